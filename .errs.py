#!/usr/bin/env python3
# print kotlin/java errors with source line: errs.py LOG [path-filter]
import re, sys
log = sys.argv[1]; flt = sys.argv[2] if len(sys.argv) > 2 else ''
seen = set()
for line in open(log, errors='replace'):
    m = re.match(r'\[ERROR\] file://(\S+?):(\d+):(\d+) (.*)', line)
    if not m:
        m2 = re.match(r'\[ERROR\] (/\S+\.java):\[(\d+),(\d+)\] (.*)', line)
        if not m2: continue
        m = m2
    f, ln, col, msg = m.group(1), int(m.group(2)), m.group(3), m.group(4)
    if flt not in f: continue
    key = (f, ln, col, msg)
    if key in seen: continue
    seen.add(key)
    try: src = open(f, errors='replace').read().split('\n')[ln-1].strip()
    except Exception: src = '?'
    print('%s:%d: %s\n      | %s' % (f.split('filtered-src/')[-1], ln, msg[:200], src[:160]))
