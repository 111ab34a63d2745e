#!/usr/bin/env python3
"""Stand-in for the app's JSON API, whose server can't be had here.

Serves under /api/ exactly the paths and keys that the app's screens read, from a JSON data
file (default: api_data.json beside this file):

  Page/about/{lang}                 the about page: {"details": html}
  partner/{lang}                    [{"title", "photoName", "website"}]
  Category/{cat}/{lang}/{page}      {"is_more": "1" or "0", "data": [posts]}, PAGE_SIZE a page
  {kind}/{lang}/{page}              the account's readings of that kind, e.g. Weight/2/1
  FatData                           the account's ten body area values

The readings and FatData answer only a request whose Token header is an account's token, else
401. An unknown path or language is 404. Each answer is one line of JSON.

Usage: python3 stubs/api_server.py [--port 8080] [--data stubs/api_data.json]
"""
import argparse
import json
import os
import re
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer

PAGE_SIZE = 2
READING_KINDS = ("Metabolism", "BloodPressure", "BMI", "FatRate", "MuscleMass", "Protein", "Pulse",
                 "Temperature", "WaterRate", "Weight")
LANGUAGES = ("1", "2")


class NotFound(Exception):
    pass


class Unauthorized(Exception):
    pass


def answer(data, path, token):
    """The JSON answer to a GET of path (below /api/) with the given Token header."""
    parts = path.split("/")
    if re.fullmatch(r"Page/about/\d+", path):
        return by_language(data["about"], parts[2])
    if re.fullmatch(r"partner/\d+", path):
        return by_language(data["partners"], parts[1])
    if re.fullmatch(r"Category/\d+/\d+/\d+", path):
        category, language, page = parts[1], parts[2], int(parts[3])
        if category not in data["posts"] or page < 1:
            raise NotFound()
        posts = by_language(data["posts"][category], language)
        start = (page - 1) * PAGE_SIZE
        return {"is_more": "1" if start + PAGE_SIZE < len(posts) else "0", "data": posts[start:start + PAGE_SIZE]}
    if path == "FatData":
        return account(data, token)["FatData"]
    if re.fullmatch(r"(%s)/\d+/\d+" % "|".join(READING_KINDS), path):
        if parts[1] not in LANGUAGES:
            raise NotFound()
        return account(data, token)["readings"][parts[0]]
    raise NotFound()


def by_language(entries, language):
    if language not in entries:
        raise NotFound()
    return entries[language]


def account(data, token):
    for entry in data["accounts"]:
        if token and entry["token"] == token:
            return entry
    raise Unauthorized()


def handler_for(data):
    class Handler(BaseHTTPRequestHandler):
        def do_GET(self):
            path = self.path.split("?")[0]
            status, body = 200, None
            try:
                if not path.startswith("/api/"):
                    raise NotFound()
                body = answer(data, path[len("/api/"):], self.headers.get("Token"))
            except NotFound:
                status, body = 404, {"error": "not found"}
            except Unauthorized:
                status, body = 401, {"error": "unknown token"}
            payload = (json.dumps(body, ensure_ascii=False) + "\n").encode("utf-8")
            self.send_response(status)
            self.send_header("Content-Type", "application/json; charset=utf-8")
            self.send_header("Content-Length", str(len(payload)))
            self.end_headers()
            self.wfile.write(payload)

    return Handler


def main():
    parser = argparse.ArgumentParser(description="Stand-in for the app's JSON API.")
    parser.add_argument("--port", type=int, default=8080)
    parser.add_argument("--data", default=os.path.join(os.path.dirname(os.path.abspath(__file__)), "api_data.json"))
    args = parser.parse_args()
    with open(args.data, encoding="utf-8") as f:
        data = json.load(f)
    server = ThreadingHTTPServer(("127.0.0.1", args.port), handler_for(data))
    print("API stand-in on http://localhost:%d/api/ from %s" % (args.port, args.data), flush=True)
    server.serve_forever()


if __name__ == "__main__":
    main()
