#!/usr/bin/python3
"""SMS gateway stand-in for appsapis (the real operator gateway can't be had here).

Listens on 127.0.0.1 and takes what request.SmsService sends:
  GET /send?to=<number>&text=<text>   -> 200 "OK", the SMS is appended as one JSON line to the log file;
                                          400 if `to` is not a phone number (digits, optional leading +),
                                          as a real gateway refuses a bad destination.
  GET /received                       -> the log file (one JSON object {"to", "text"} a line).
Usage: python3 stubs/sms_gateway.py [port (9501)] [log file (/tmp/sms-gateway-<port>.log)]
"""
import json
import re
import sys
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qs, urlparse

PORT = int(sys.argv[1]) if len(sys.argv) > 1 else 9501
LOG = sys.argv[2] if len(sys.argv) > 2 else "/tmp/sms-gateway-%d.log" % PORT


class Handler(BaseHTTPRequestHandler):
    def answer(self, code, body):
        data = body.encode("utf-8")
        self.send_response(code)
        self.send_header("Content-Type", "text/plain; charset=utf-8")
        self.send_header("Content-Length", str(len(data)))
        self.end_headers()
        self.wfile.write(data)

    def do_GET(self):
        url = urlparse(self.path)
        if url.path == "/send":
            query = parse_qs(url.query)
            to = query.get("to", [""])[0]
            text = query.get("text", [""])[0]
            if not re.fullmatch(r"\+?[0-9]{6,15}", to):
                return self.answer(400, "numero invalide : " + to)
            with open(LOG, "a", encoding="utf-8") as log:
                log.write(json.dumps({"to": to, "text": text}, ensure_ascii=False) + "\n")
            return self.answer(200, "OK")
        if url.path == "/received":
            try:
                with open(LOG, encoding="utf-8") as log:
                    return self.answer(200, log.read())
            except FileNotFoundError:
                return self.answer(200, "")
        return self.answer(404, "inconnu : " + url.path)


if __name__ == "__main__":
    ThreadingHTTPServer(("127.0.0.1", PORT), Handler).serve_forever()
