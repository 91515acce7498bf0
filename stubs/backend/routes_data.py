"""The app backend's user data: create user (token), then per user notes, holidays, checklists and
events (list, create, update, delete) and file upload. A request names its user by the header
"Authorization: Bearer <token>" that create-user handed out."""
import datetime, uuid

from server import collection

BASE = '/api/'
KINDS = ('notes', 'holidays', 'checklists', 'events')


def now():
    return datetime.datetime.now(datetime.timezone.utc).strftime('%Y-%m-%dT%H:%M:%S.%f')[:-3] + 'Z'


def create_user(req):
    body = req.json()
    email = body.get('userEmail')
    if not email:
        return 400, {'status': False, 'error': 'userEmail is required'}
    users = collection('users')
    user = next((u for u in users if u['userEmail'] == email), None)
    if user is None:
        user = {'_id': uuid.uuid4().hex, 'userEmail': email, 'token': uuid.uuid4().hex}
        users.append(user)
    user['language'] = body.get('language')
    return 200, {'status': True, 'message': 'user created', 'data': {'token': user['token']}}


def user_of(req):
    auth = req.headers.get('Authorization', '')
    token = auth[len('Bearer '):] if auth.startswith('Bearer ') else ''
    return next((u for u in collection('users') if token and u['token'] == token), None)


def stored(kind, req, body):
    """The record as kept: the request's fields, an id for each checklist item, files for events."""
    record = dict(body)
    if kind == 'checklists':
        record['items'] = [dict(item, _id=item.get('_id') or uuid.uuid4().hex, date=item.get('date') or now())
                           for item in body.get('items') or []]
    if kind == 'events':
        uploads = {f['url']: f for f in collection('uploads')}
        record['file'] = [{k: v for k, v in uploads.get(url, {'_id': None, 'url': url}).items() if k != 'content'}
                          for url in body.get('file') or []]
    return record


def handlers(kind):
    def listing(req):
        user = user_of(req)
        if user is None:
            return 401, {'status': False, 'error': 'unknown token'}
        return 200, {'status': True, 'data': [r for r in collection(kind) if r['userId'] == user['_id']]}

    def create(req):
        user = user_of(req)
        if user is None:
            return 401, {'status': False, 'error': 'unknown token'}
        record = stored(kind, req, req.json())
        record.update(_id=uuid.uuid4().hex, userId=user['_id'], date=now())
        collection(kind).append(record)
        return 200, {'status': True, 'message': 'created', 'data': record}

    def find(req):
        user = user_of(req)
        if user is None:
            return None, (401, {'status': False, 'error': 'unknown token'})
        record = next((r for r in collection(kind) if r['_id'] == req.params['id'] and r['userId'] == user['_id']), None)
        if record is None:
            return None, (404, {'status': False, 'error': 'no such record'})
        return record, None

    def update(req):
        record, failure = find(req)
        if failure:
            return failure
        record.update(stored(kind, req, req.json()))
        return 200, {'status': True, 'message': 'updated', 'data': record}

    def delete(req):
        record, failure = find(req)
        if failure:
            return failure
        collection(kind).remove(record)
        return 200, {'status': True, 'message': 'deleted'}

    path = BASE + kind
    return [('GET', path, listing), ('POST', path, create),
            ('PUT', path + '/(?P<id>[^/]+)', update), ('DELETE', path + '/(?P<id>[^/]+)', delete)]


def upload(req):
    if user_of(req) is None:
        return 401, {'status': False, 'error': 'unknown token'}
    files = []
    for name, filename, content_type, content in req.parts():
        if name != 'file':
            continue
        file_id = uuid.uuid4().hex
        url = 'http://%s%suploads/%s' % (req.headers.get('Host', '127.0.0.1'), BASE, file_id)
        collection('uploads').append({'_id': file_id, 'fileType': content_type, 'url': url,
                                      'name': filename, 'content': content})
        files.append({'_id': file_id, 'fileType': content_type, 'url': url})
    return 200, {'status': True, 'files': files}


def uploaded(req):
    found = next((f for f in collection('uploads') if f['_id'] == req.params['id']), None)
    return (200, found['content']) if found else (404, {'status': False, 'error': 'no such file'})


ROUTES = [('POST', BASE + 'users', create_user), ('POST', BASE + 'upload', upload),
          ('GET', BASE + 'uploads/(?P<id>[^/]+)', uploaded)]
for _kind in KINDS:
    ROUTES += handlers(_kind)
