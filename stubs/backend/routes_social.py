"""Routes of the social area, under /api/:
- contests, participants and votes (the contest client);
- daily share: categories and posts of a language, posts of a category or a tag page by page, and
  the share counts of a post;
- the social server (social/): login, profiles, follows, suggestions nearby, interest categories,
  social events and their invitees.
Image links of the data files that start with /api/media/ are answered as links to this server's
media route (routes_modules.py serves data/media/).
"""
import datetime, math, sys, uuid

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


def now():
    return datetime.datetime.now(datetime.timezone.utc).strftime('%Y-%m-%dT%H:%M:%S.%f')[:-3] + 'Z'


def find(name, key, value):
    return next((row for row in collection(name) if value is not None and row.get(key) == value), None)


def summary(user):
    """A user as lists of people show it."""
    return {'_id': user['_id'], 'userName': user.get('userName'),
            'fullName': ' '.join(filter(None, [user.get('firstName'), user.get('lastName')]))}


def social_login(req):
    """The user of this e-mail (Google) or phone number, made on its first login."""
    body = req.json()
    key = 'userMob' if body.get('loginType') == 2 else 'userEmail'
    if not body.get(key):
        return 400, {'status': False, 'error': key + ' is required'}
    user = find('social_users', key, body[key])
    new_user = user is None
    if new_user:
        user = dict(body, _id=uuid.uuid4().hex, joinDate=now())
        collection('social_users').append(user)
    return 200, {'status': True, 'data': {'newUser': new_user, 'user': user}}


def social_user(req):
    user = find('social_users', '_id', req.params['id'])
    if user is None:
        return 404, {'status': False, 'error': 'no such user'}
    if req.method == 'PUT':
        user.update({k: v for k, v in req.json().items() if k != '_id'})
        return 200, {'status': True, 'data': {'newUser': False, 'user': user}}
    return 200, {'status': True, 'data': {'data': [user]}}


def connections(req):
    """Whom the user follows (following=true), or who follows the user."""
    me, following = req.params['id'], req.query.get('following') == 'true'
    ids = [f['whom'] if following else f['who'] for f in collection('social_follows')
           if (f['who'] if following else f['whom']) == me]
    return 200, [summary(u) for u in collection('social_users') if u['_id'] in ids]


def follow(req):
    """followingId starts following followerId, or stops when it does already; answers with the
    followed user's followers."""
    body = req.json()
    who, whom = body.get('followingId'), body.get('followerId')
    if find('social_users', '_id', who) is None or find('social_users', '_id', whom) is None or who == whom:
        return 400, {'status': False, 'error': 'unknown user'}
    follows = collection('social_follows')
    link = next((f for f in follows if f['who'] == who and f['whom'] == whom), None)
    if link:
        follows.remove(link)
    else:
        follows.append({'who': who, 'whom': whom})
    ids = [f['who'] for f in follows if f['whom'] == whom]
    return 200, [u for u in collection('social_users') if u['_id'] in ids]


def metres(lat1, lng1, lat2, lng2):
    p1, p2 = math.radians(lat1), math.radians(lat2)
    a = math.sin((p2 - p1) / 2) ** 2 + math.cos(p1) * math.cos(p2) * math.sin(math.radians(lng2 - lng1) / 2) ** 2
    return 6371000 * 2 * math.asin(math.sqrt(a))


def suggested(req):
    """Users within distance metres that the asking user does not follow yet, nearest first."""
    body = req.json()
    me = body.get('userId')
    followed = {f['whom'] for f in collection('social_follows') if f['who'] == me}
    found = []
    for user in collection('social_users'):
        coordinates = (user.get('location') or {}).get('coordinates') or []
        if user['_id'] == me or user['_id'] in followed or len(coordinates) != 2:
            continue
        distance = metres(body.get('lat', 0), body.get('long', 0), coordinates[1], coordinates[0])
        if distance <= body.get('distance', 0):
            found.append((distance, user))
    return 200, [user for _, user in sorted(found, key=lambda pair: pair[0])]


def social_categories(req):
    return 200, collection('social_categories')


def social_events(req):
    """Events whose fields match the query; "type" is upcoming, past, or a category's first word."""
    query = dict(req.query)
    kind = query.pop('type', None)
    query.pop('userId', None)
    found = [e for e in collection('social_events') if all(e.get(k) == v for k, v in query.items())]
    if kind == 'upcoming':
        found = [e for e in found if e['startDate'] >= now()]
    elif kind == 'past':
        found = [e for e in found if e['startDate'] < now()]
    elif kind:
        found = [e for e in found if (e.get('categoryName') or '').lower().startswith(kind)]
    return 200, sorted(found, key=lambda e: e['startDate'])


def social_event(req):
    event = find('social_events', '_id', req.params['id'])
    return (200, event) if event else (404, {'status': False, 'error': 'no such event'})


def create_event(req):
    body = req.json()
    if not body.get('title') or find('social_users', '_id', body.get('usersId')) is None:
        return 400, {'status': False, 'error': 'title and a known usersId are required'}
    category = find('social_categories', '_id', body.get('categoryId'))
    event = dict(body, _id=uuid.uuid4().hex, categoryName=category['categoryName'] if category else None)
    collection('social_events').append(event)
    return 200, event


def invitees(event_id):
    rows = []
    for p in collection('social_participants'):
        if p['eventId'] == event_id:
            user = find('social_users', '_id', p.get('userId'))
            rows.append({'usersId': summary(user) if user else None, 'userMob': p.get('userMob'),
                         'status': p['status']})
    return rows


def participants_of(req):
    if find('social_events', '_id', req.params['id']) is None:
        return 404, {'status': False, 'error': 'no such event'}
    return 200, invitees(req.params['id'])


def invite(req):
    """Invites users and phone numbers to an event (each once); answers with all its invitees."""
    body = req.json()
    event_id = body.get('eventid')
    if find('social_events', '_id', event_id) is None:
        return 404, {'status': False, 'error': 'no such event'}
    rows = collection('social_participants')
    for key, values in (('userId', body.get('users') or []), ('userMob', body.get('mobile') or [])):
        for value in values:
            if not any(p['eventId'] == event_id and p.get(key) == value for p in rows):
                rows.append({'eventId': event_id, key: value, 'status': 'invited'})
    return 200, invitees(event_id)


ROUTES = [
    ('POST', r'/api/social/login', social_login),
    ('POST', r'/api/social/users/suggested', suggested),
    ('GET', r'/api/social/users/(?P<id>[^/]+)', social_user),
    ('PUT', r'/api/social/users/(?P<id>[^/]+)', social_user),
    ('GET', r'/api/social/users/(?P<id>[^/]+)/connections', connections),
    ('POST', r'/api/social/follow', follow),
    ('GET', r'/api/social/categories', social_categories),
    ('GET', r'/api/social/events', social_events),
    ('POST', r'/api/social/events', create_event),
    ('POST', r'/api/social/events/invite', invite),
    ('GET', r'/api/social/events/(?P<id>[^/]+)', social_event),
    ('GET', r'/api/social/events/(?P<id>[^/]+)/participants', participants_of),
    ('POST', r'/api/categories', categories),
    ('POST', r'/api/posts', posts),
    ('POST', r'/api/posts/tag', posts_by_tag),
    ('POST', r'/api/posts/update', update_post),
    ('GET', r'/api/contest', contests),
    ('GET', r'/api/participants', participants),
    ('PUT', r'/api/participants/vote', vote),
]
