"""Routes of the social area, under /api/:
- contests, participants and votes (the contest client);
- daily share: categories and posts of a language, posts of a category or a tag page by page, and
  the share counts of a post.
Image links of the data files that start with /api/media/ are answered as links to this server's
media route (routes_modules.py serves data/media/).
"""
import sys

from server import LOCK, collection

MEDIA = 'http://127.0.0.1:%s' % (sys.argv[1] if len(sys.argv) > 1 else '3004')


def linked(value):
    """Links to this server's media for the /api/media/ paths of a row, in nested rows and lists."""
    if isinstance(value, dict):
        return {k: linked(v) for k, v in value.items()}
    if isinstance(value, list):
        return [linked(v) for v in value]
    if isinstance(value, str) and value.startswith('/api/media/'):
        return MEDIA + value
    return value


def contests(req):
    """Active contests of one status ("current", "upcoming", "past") in one language."""
    status = req.query.get('status')
    language = (req.query.get('language') or '').upper()
    active = req.query.get('active', 'true') == 'true'
    found = [c for c in collection('contests')
             if (status is None or c.get('status') == status)
             and (not language or c.get('language', '').upper() == language)
             and c.get('active', True) == active]
    return 200, linked(found)


def participants(req):
    """A contest's participants, most votes first."""
    contest = req.query.get('id')
    active = req.query.get('active', 'true') == 'true'
    found = [p for p in collection('participants')
             if p.get('contestId') == contest and p.get('active', True) == active]
    return 200, linked(sorted(found, key=lambda p: -p.get('vote', 0)))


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
            return 200, linked(p)
    return 404, {'status': False, 'message': 'no such participant'}


def categories(req):
    """The daily-share categories of a language, by their position."""
    language = str(req.json().get('language', '')).upper()
    found = [c for c in collection('share_categories') if c['language'].upper() == language]
    found.sort(key=lambda c: int(c.get('position') or 0))
    return 200, {'status': True, 'message': 'categories', 'data': linked(found)}


def page(req, rows):
    """One page of posts, newest first unless the request asks for "ASC"."""
    body = req.json()
    rows = sorted(rows, key=lambda p: p['createdAt'], reverse=str(body.get('sort', 'DESC')).upper() != 'ASC')
    offset, size = int(body.get('offset') or 0), int(body.get('size') or 10)
    return 200, {'status': True, 'message': 'posts', 'data': {'count': str(len(rows)), 'rows': linked(rows[offset:offset + size])}}


def posts(req):
    guid = req.json().get('categoryGuid')
    return page(req, [p for p in collection('share_posts') if p['categoryGuid'] == guid])


def posts_by_tag(req):
    body = req.json()
    tag, language = body.get('tagName'), str(body.get('language', '')).upper()
    return page(req, [p for p in collection('share_posts')
                      if tag in p['tags']['list'] and p['language'].upper() == language])


def update_post(req):
    """Keeps the share counts the app sends for a post and answers with the post."""
    body = req.json()
    for p in collection('share_posts'):
        if p['guid'] == body.get('guid'):
            count = body.get('count') or {}
            for key in ('facebook', 'instagram', 'whatsapp'):
                if count.get(key) is not None:
                    p['count'][key] = str(count[key])
            return 200, linked(p)
    return 404, {'status': False, 'error': 'no such post'}


ROUTES = [
    ('POST', r'/api/categories', categories),
    ('POST', r'/api/posts', posts),
    ('POST', r'/api/posts/tag', posts_by_tag),
    ('POST', r'/api/posts/update', update_post),
    ('GET', r'/api/contest', contests),
    ('GET', r'/api/participants', participants),
    ('PUT', r'/api/participants/vote', vote),
]
