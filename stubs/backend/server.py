#!/usr/bin/env python3
"""Stand-in for the app's backends (every base URL in the code is a placeholder host).

Run: python3 stubs/backend/server.py [port]   (default 3004, on 127.0.0.1)
The app reaches it when the system property backend.url is set (for example
-Dbackend.url=http://127.0.0.1:3004); each client keeps the path of its given URL.

Routes live in the modules routes_*.py beside this file: each has ROUTES, a list of
(method, path regex, handler). A handler gets a Request and returns (status, body); a body that is
not bytes is sent as JSON. It keeps what it is sent in STORE and answers from that, and from the
JSON files in data/ (read once, by name, through load()).
"""
import email.policy, glob, importlib.util, json, os, re, sys, threading
from email.parser import BytesParser
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qs, urlparse

HERE = os.path.dirname(os.path.abspath(__file__))
STORE = {}
LOCK = threading.Lock()
ROUTES = []


def load(name):
    """The content of data/<name>.json."""
    with open(os.path.join(HERE, 'data', name + '.json'), encoding='utf-8') as f:
        return json.load(f)


def collection(name):
    """A list kept in memory under name, seeded from data/<name>.json when that file exists."""
    with LOCK:
        if name not in STORE:
            path = os.path.join(HERE, 'data', name + '.json')
            STORE[name] = load(name) if os.path.exists(path) else []
        return STORE[name]


class Request:
    def __init__(self, handler, match):
        url = urlparse(handler.path)
        self.method = handler.command
        self.path = url.path
        self.params = match.groupdict()
        self.query = {k: v[-1] for k, v in parse_qs(url.query).items()}
        self.headers = handler.headers
        length = int(handler.headers.get('Content-Length') or 0)
        self.raw = handler.rfile.read(length) if length else b''
        self.form = {}
        kind = handler.headers.get('Content-Type', '')
        if 'application/x-www-form-urlencoded' in kind:
            self.form = {k: v[-1] for k, v in parse_qs(self.raw.decode('utf-8')).items()}

    def parts(self):
        """The parts of a multipart/form-data body: (field name, file name, content type, bytes)."""
        kind = self.headers.get('Content-Type', '')
        if 'multipart/form-data' not in kind:
            return []
        message = BytesParser(policy=email.policy.default).parsebytes(
            b'Content-Type: ' + kind.encode('latin-1') + b'\r\n\r\n' + self.raw)
        return [(part.get_param('name', header='content-disposition'), part.get_filename(),
                 part.get_content_type(), part.get_payload(decode=True) or b'')
                for part in message.iter_parts()]

    def json(self):
        try:
            return json.loads(self.raw.decode('utf-8')) if self.raw else {}
        except ValueError:
            return {}


class Handler(BaseHTTPRequestHandler):
    def handle_any(self):
        path = urlparse(self.path).path
        for method, pattern, handler in ROUTES:
            match = re.fullmatch(pattern, path)
            if match and method == self.command:
                status, body = handler(Request(self, match))
                break
        else:
            status, body = 404, {'status': False, 'message': 'no route ' + self.command + ' ' + path}
        data = body if isinstance(body, bytes) else json.dumps(body).encode('utf-8')
        self.send_response(status)
        self.send_header('Content-Type', 'application/octet-stream' if isinstance(body, bytes) else 'application/json')
        self.send_header('Content-Length', str(len(data)))
        self.end_headers()
        self.wfile.write(data)

    do_GET = do_POST = do_PUT = do_DELETE = do_PATCH = handle_any

    def log_message(self, fmt, *args):
        sys.stderr.write('backend: ' + (fmt % args) + '\n')


def load_routes():
    for path in sorted(glob.glob(os.path.join(HERE, 'routes_*.py'))):
        spec = importlib.util.spec_from_file_location(os.path.basename(path)[:-3], path)
        module = importlib.util.module_from_spec(spec)
        spec.loader.exec_module(module)
        ROUTES.extend(module.ROUTES)


if __name__ == '__main__':
    sys.modules.setdefault('server', sys.modules[__name__])
    load_routes()
    port = int(sys.argv[1]) if len(sys.argv) > 1 else 3004
    server = ThreadingHTTPServer(('127.0.0.1', port), Handler)
    print('backend stand-in on http://127.0.0.1:%d' % server.server_port, flush=True)
    server.serve_forever()
