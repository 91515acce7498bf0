"""Routes of the social area: contests, participants and votes (base /api/ of the contest client)."""
from server import LOCK, collection


def contests(req):
    """Active contests of one status ("current", "upcoming", "past") in one language."""
    status = req.query.get('status')
    language = (req.query.get('language') or '').upper()
    active = req.query.get('active', 'true') == 'true'
    found = [c for c in collection('contests')
             if (status is None or c.get('status') == status)
             and (not language or c.get('language', '').upper() == language)
             and c.get('active', True) == active]
    return 200, found


def participants(req):
    """A contest's participants, most votes first."""
    contest = req.query.get('id')
    active = req.query.get('active', 'true') == 'true'
    found = [p for p in collection('participants')
             if p.get('contestId') == contest and p.get('active', True) == active]
    return 200, sorted(found, key=lambda p: -p.get('vote', 0))


def vote(req):
    """Adds the e-mail to a participant's voters, or takes it away when it is there already."""
    email = req.json().get('email')
    found = collection('participants')
    with LOCK:
        return toggle_vote(found, req.query.get('id'), email)


def toggle_vote(found, participant, email):
    for p in found:
        if p.get('_id') == participant:
            if not email:
                return 400, {'status': False, 'message': 'email is required'}
            users = p.setdefault('users', [])
            if email in users:
                users.remove(email)
            else:
                users.append(email)
            p['vote'] = len(users)
            return 200, p
    return 404, {'status': False, 'message': 'no such participant'}


ROUTES = [
    ('GET', r'/api/contest', contests),
    ('GET', r'/api/participants', participants),
    ('PUT', r'/api/participants/vote', vote),
]
