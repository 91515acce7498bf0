"""Routes of the calendar area: the weather forecast API (GET /v1/forecast.json with key, q, days),
answered for the asked place from data/weather.json, an hourly pattern of conditions repeated on
each day from today, in the shape of the forecast API (location, current, forecast.forecastday[]
with each day's hours). Condition icons point at the app's weather/64x64/<day|night>/<code>.png
assets.
The search screen's people and events search (GET /api/social/search/users and .../events with
name): the social server's users and events (routes_social.py) whose names contain the text.
"""
import time

from server import collection, load


def condition(data, code, hour):
    part = 'day' if 6 <= hour < 18 else 'night'
    return {'text': data['conditions'][str(code)][part],
            'icon': '//icons.local/weather/64x64/%s/%d.png' % (part, code), 'code': code}


def hour_row(data, midnight, hour):
    row = data['hours'][hour]
    return {'time_epoch': midnight + hour * 3600, 'temp_c': row['temp_c'],
            'temp_f': round(row['temp_c'] * 9 / 5 + 32, 1), 'wind_kph': row['wind_kph'],
            'humidity': row['humidity'], 'wind_degree': row['wind_degree'],
            'condition': condition(data, row['code'], hour)}


def forecast(req):
    place = (req.query.get('q') or '').strip()
    if not place:
        return 400, {'error': {'code': 1003, 'message': 'Parameter q is missing.'}}
    data = load('weather')
    days = max(1, min(int(req.query.get('days') or 1), 3))
    now = time.localtime()
    midnight = int(time.mktime((now.tm_year, now.tm_mon, now.tm_mday, 0, 0, 0, 0, 0, -1)))
    current = hour_row(data, midnight, now.tm_hour)
    return 200, {
        'location': {'name': place},
        'current': {'last_updated_epoch': int(time.time()), 'temp_c': current['temp_c'],
                    'temp_f': current['temp_f'], 'wind_kph': current['wind_kph'],
                    'condition': current['condition']},
        'forecast': {'forecastday': [
            {'date_epoch': midnight + d * 86400,
             'hour': [hour_row(data, midnight + d * 86400, h) for h in range(24)]}
            for d in range(days)]},
    }


def matches(row, fields, text):
    return any(text in str(row.get(f) or '').lower() for f in fields)


def search_users(req):
    text = (req.query.get('name') or '').strip().lower()
    return 200, [u for u in collection('social_users')
                 if text and matches(u, ('userName', 'firstName', 'lastName'), text)]


def search_events(req):
    text = (req.query.get('name') or '').strip().lower()
    return 200, [e for e in collection('social_events')
                 if text and matches(e, ('title', 'categoryName'), text)]


ROUTES = [
    ('GET', r'/v1/forecast\.json', forecast),
    ('GET', r'/api/social/search/users', search_users),
    ('GET', r'/api/social/search/events', search_events),
]
