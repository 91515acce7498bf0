"""Stand-ins for the module packages' services (every base URL keeps its given /api/ path).

- Banners (POST /api/banner/get, body {language, sort, status, isToday}): the banners of
  data/banners.json in the asked language with the asked status, running today when isToday is
  "true", ordered by position ("DESC" reverses it).
- Horoscope (GET /api/horoscope/?day=|month=|year=&language=): the readings of data/horoscope.json
  for the twelve signs in the asked language (English where it has none), with the English ones
  under "EN" and the asked day, month or year as "Date".
- Promotions (POST /api/promotedApp/get, body {appKey, filter}): the promoted apps of
  data/promotions.json for that app key; the app orders and picks them by the filter itself.
- Gods and music (GET /api/gods?language=, GET /api/music?language=&category=&god=): the rows of
  data/gods.json and data/music.json that match.
- Media (GET /api/media/<name>): the files of data/media/. Image and music links of the data files
  that start with /api/media/ are answered as links to this server.
"""
import datetime, os, sys
from server import HERE, load

MEDIA = 'http://127.0.0.1:%s' % (sys.argv[1] if len(sys.argv) > 1 else '3004')

SIGNS = ['ARIES', 'TAURUS', 'GEMINI', 'CANCER', 'LEO', 'VIRGO', 'LIBRA', 'SCORPIO',
         'SAGITTARIUS', 'CAPRICORN', 'AQUARIUS', 'PISCES']


def linked(value):
    """Links to this server's media for the /api/media/ paths of a data row, in nested rows too."""
    if isinstance(value, dict):
        return {k: linked(v) for k, v in value.items()}
    if isinstance(value, str) and value.startswith('/api/media/'):
        return MEDIA + value
    return value


def running_today(banner):
    today = datetime.date.today().isoformat()
    return banner['startDate'][:10] <= today <= banner['endDate'][:10]


def banners(request):
    body = request.json()
    language = str(body.get('language', '')).upper()
    status = str(body.get('status', '1')) == '1'
    found = [b for b in load('banners') if b['language'].upper() == language and b['status'] == status
             and (str(body.get('isToday')) != 'true' or running_today(b))]
    found.sort(key=lambda b: b['position'], reverse=str(body.get('sort', 'ASC')).upper() == 'DESC')
    return 200, {'status': True, 'data': [linked(b) for b in found]}


def horoscope(request):
    query = request.query
    date = query.get('day') or query.get('month') or query.get('year')
    if not date or 'language' not in query:
        return 400, {'status': False, 'message': 'day, month or year and language are required'}
    readings = load('horoscope')
    english = readings['EN']
    chosen = readings.get(query['language'].upper(), english)
    answer = {sign: chosen[sign] for sign in SIGNS}
    answer['Date'] = date
    answer['EN'] = {sign: english[sign] for sign in SIGNS}
    return 200, answer


def promotions(request):
    body = request.json()
    if not body.get('appKey') or not body.get('filter'):
        return 200, {'status': False, 'code': 400, 'message': 'appKey and filter are required', 'data': []}
    found = [p for p in load('promotions') if p['appKey'] == body['appKey']]
    return 200, {'status': True, 'code': 200, 'data': [linked(p) for p in found]}


def gods(request):
    language = request.query.get('language', '').upper()
    return 200, [linked(g) for g in load('gods') if g['language'].upper() == language]


def music(request):
    query = request.query
    return 200, [linked(m) for m in load('music') if m['language'].upper() == query.get('language', '').upper()
                 and m['category'] == query.get('category') and m['god'] == query.get('god')]


def media(request):
    path = os.path.join(HERE, 'data', 'media', os.path.basename(request.params['name']))
    if not os.path.isfile(path):
        return 404, {'status': False, 'message': 'no media ' + request.params['name']}
    with open(path, 'rb') as f:
        return 200, f.read()


ROUTES = [
    ('POST', r'/api/banner/get', banners),
    ('GET', r'/api/horoscope/?', horoscope),
    ('POST', r'/api/promotedApp/get', promotions),
    ('GET', r'/api/gods', gods),
    ('GET', r'/api/music', music),
    ('GET', r'/api/media/(?P<name>[^/]+)', media),
]
