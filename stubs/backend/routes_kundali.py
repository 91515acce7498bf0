"""Stand-ins for the kundali area's third-party services.

- The astrology API (POST /v1/<report>, form fields, Basic auth): each report answers from
  data/astrology.json in the shape the app's models read; numero_table works out the numbers from
  the birth date, timezone_with_dst and geo_details answer from data/places.json.
- Google Places text search (GET /maps/api/place/findplacefromtext/json): places of
  data/places.json whose name or address holds the input.
- The app backend's calls of the area (GET /api/...): city search and the city nearest a location
  (data/places.json), the numerology readings (data/numerology.json); kundali PDF orders per user
  (made into a one-page PDF) and purchase records; the shop's banners (data/shop_banners.json:
  switched-on banners of the language, by position) and featured items (data/affiliates.json, with
  a click count per item). Image paths starting with /api/media/ become links to this server.
"""
from server import collection, load


def digit_root(number):
    while number > 9:
        number = sum(int(d) for d in str(number))
    return number


def candidate(place):
    return {'formatted_address': place['formatted_address'], 'name': place['name'],
            'geometry': {'location': {'lat': place['lat'], 'lng': place['lng']}}}


def matching_places(text, limit):
    text = (text or '').strip().lower()
    found = [p for p in load('places') if text and (text in p['name'].lower() or text in p['formatted_address'].lower())]
    return [candidate(p) for p in found[:limit]]


def numero_table(form):
    day, month, year = (int(form.get(k, 0)) for k in ('day', 'month', 'year'))
    table = dict(load('astrology')['numero_table'])
    radical = digit_root(day)
    table.update({'name': form.get('name', ''), 'date': '%d-%d-%d' % (day, month, year),
                  'radical_number': radical, 'radical_num': str(radical),
                  'destiny_number': digit_root(sum(int(d) for d in '%d%d%d' % (day, month, year))),
                  'name_number': digit_root(sum(ord(c) - 96 for c in form.get('name', '').lower() if c.isalpha()))})
    return table


def timezone(form):
    lat, lng = float(form.get('latitude', 0)), float(form.get('longitude', 0))
    nearest = min(load('places'), key=lambda p: (p['lat'] - lat) ** 2 + (p['lng'] - lng) ** 2)
    if abs(nearest['lat'] - lat) < 1 and abs(nearest['lng'] - lng) < 1:
        return {'timezone': nearest['timezone']}
    return {'timezone': round(lng / 7.5) / 2}


def astrology(request):
    if not request.headers.get('Authorization', '').startswith('Basic '):
        return 401, {'status': False, 'msg': 'Authorization required'}
    name = request.params['name']
    if name == 'numero_table':
        return 200, numero_table(request.form)
    if name == 'timezone_with_dst':
        return 200, timezone(request.form)
    if name == 'geo_details':
        return 200, {'candidates': matching_places(request.form.get('place'), int(request.form.get('maxRows', 10))), 'status': 'OK'}
    reports = load('astrology')
    if name not in reports:
        return 404, {'status': False, 'msg': 'no report ' + name}
    return 200, reports[name]


def geo_data(place):
    return {'city': place['name'], 'district': place['name'], 'taluk': place['name'],
            'latitude': str(place['lat']), 'longitude': str(place['lng'])}


def cities(request):
    text = request.query.get('search', '').strip().lower()
    return 200, [geo_data(p) for p in load('places') if text and p['name'].lower().startswith(text)]


def reverse_location(request):
    lat, lng = float(request.query.get('lat', 0)), float(request.query.get('lng', 0))
    nearest = min(load('places'), key=lambda p: (p['lat'] - lat) ** 2 + (p['lng'] - lng) ** 2)
    return 200, {'city': nearest['name'], 'coordinates': {'lat': lat, 'lng': lng}}


def numerology(request):
    return 200, load('numerology')


def pdf_list(request):
    user = request.query.get('userId')
    return 200, {'status': True, 'data': [p for p in collection('kundali_pdfs') if p['userId'] == user]}


def pdf_order(request):
    order = request.json()
    pdfs = collection('kundali_pdfs')
    number = len(pdfs) + 1
    base = 'http://%s' % request.headers.get('Host', '127.0.0.1')
    pdf = {'userId': order.get('userId'), 'userName': order.get('name'), 'order': order,
           'pdfUrl': '%s/api/kundali-pdf/%d.pdf' % (base, number), 'createdAt': '%d' % number}
    pdfs.append(pdf)
    return 200, pdf


def pdf_file(request):
    pdfs = collection('kundali_pdfs')
    number = int(request.params['number'])
    if not 0 < number <= len(pdfs):
        return 404, {'status': False}
    order = pdfs[number - 1]['order']
    text = 'Kundali of %s, born %s-%s-%s at %s' % (order.get('name'), order.get('day'), order.get('month'),
                                                   order.get('year'), order.get('place'))
    stream = 'BT /F1 14 Tf 40 780 Td (%s) Tj ET' % text.replace('(', '[').replace(')', ']')
    objects = ['<< /Type /Catalog /Pages 2 0 R >>', '<< /Type /Pages /Kids [3 0 R] /Count 1 >>',
               '<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>',
               '<< /Length %d >>\nstream\n%s\nendstream' % (len(stream), stream),
               '<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>']
    out, offsets = '%PDF-1.4\n', []
    for i, body in enumerate(objects):
        offsets.append(len(out))
        out += '%d 0 obj\n%s\nendobj\n' % (i + 1, body)
    xref = len(out)
    out += 'xref\n0 %d\n0000000000 65535 f \n' % (len(objects) + 1) + ''.join('%010d 00000 n \n' % o for o in offsets)
    out += 'trailer\n<< /Size %d /Root 1 0 R >>\nstartxref\n%d\n%%%%EOF\n' % (len(objects) + 1, xref)
    return 200, out.encode('latin-1')


def purchase(request):
    collection('purchases').append(request.json())
    return 200, {'status': True}


def media_links(row, request):
    base = 'http://%s' % request.headers.get('Host', '127.0.0.1')
    return {k: base + v if isinstance(v, str) and v.startswith('/api/media/') else v for k, v in row.items()}


def shop_banners(request):
    language = request.query.get('lang', 'en').lower()
    found = [b for b in load('shop_banners') if b['status'] and b['language'].lower() == language]
    found.sort(key=lambda b: int(b['position']))
    return 200, [media_links(b, request) for b in found]


def affiliates(request):
    language = request.query.get('lang', 'en').lower()
    return 200, [media_links(a, request) for a in load('affiliates') if a['language'].lower() == language]


def affiliate_click(request):
    item = request.params['id']
    if not any(a['_id'] == item for a in load('affiliates')):
        return 404, {'status': False}
    collection('affiliate_clicks').append({'id': item})
    return 200, {'status': True, 'clicks': sum(1 for c in collection('affiliate_clicks') if c['id'] == item)}


def find_place(request):
    found = matching_places(request.query.get('input'), 5)
    return 200, {'candidates': found, 'status': 'OK' if found else 'ZERO_RESULTS'}


ROUTES = [
    ('POST', r'/v1/(?P<name>[a-z_]+)', astrology),
    ('GET', r'/maps/api/place/findplacefromtext/json', find_place),
    ('GET', r'/api/cities', cities),
    ('GET', r'/api/location/reverse', reverse_location),
    ('GET', r'/api/numerology', numerology),
    ('GET', r'/api/kundali-pdf', pdf_list),
    ('POST', r'/api/kundali-pdf', pdf_order),
    ('GET', r'/api/kundali-pdf/(?P<number>\d+)\.pdf', pdf_file),
    ('POST', r'/api/billing', purchase),
    ('GET', r'/api/shop-banners', shop_banners),
    ('GET', r'/api/affiliates', affiliates),
    ('POST', r'/api/affiliates/(?P<id>[A-Za-z0-9_-]+)/click', affiliate_click),
]
