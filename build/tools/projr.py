#!/usr/bin/env python3
"""Write an R class for each of the project's own packages whose R the staged sources use
(com.p97.authui.R, com.p97.ui.base.R, ...), holding the symbols those sources read, with the ids
aapt gave them in the app's table. A symbol the table lacks is left out, so the compiler names it.
usage: projr.py APP_R_TXT SRC_DIR GEN_DIR APP_PACKAGE"""
import os, re, sys
rtxt, src, gen, app_pkg = sys.argv[1:5]
table = {}
for line in open(rtxt):
    parts = line.rstrip('\n').split(' ', 3)
    if len(parts) == 4:
        table[(parts[1], parts[2])] = (parts[0], parts[3])
PKG = re.compile(r'^\s*package\s+([\w.]+)', re.M)
IMPORT = re.compile(r'^\s*import\s+(com\.p97[\w.]*)\.R(?:\s+as\s+(\w+))?\s*;?\s*$', re.M)
QUALIFIED = re.compile(r'\b(com\.p97[\w.]*)\.R\.(\w+)\.(\w+)')
used = {}
for dirpath, _, names in os.walk(src):
    for name in names:
        if not name.endswith(('.kt', '.java')):
            continue
        text = open(os.path.join(dirpath, name), encoding='utf-8', errors='replace').read()
        m = PKG.search(text)
        own = m.group(1) if m else ''
        aliases = {'R': own}
        for pkg, alias in IMPORT.findall(text):
            aliases[alias or 'R'] = pkg
        for pkg, t, n in QUALIFIED.findall(text):
            used.setdefault(pkg, set()).add((t, n))
        for alias, pkg in aliases.items():
            for t, n in re.findall(r'(?<![\w.])%s\.(\w+)\.\s*(\w+)' % re.escape(alias), text):
                used.setdefault(pkg, set()).add((t, n))
count = 0
for pkg, syms in sorted(used.items()):
    if pkg == app_pkg or not pkg.startswith(('com.p97', 'com.pelvinex')):
        continue
    types = {}
    for t, n in sorted(syms):
        key = ('xml', n) if t == 'navigation' else (t, n)  # aapt v1 keeps navigation graphs as xml
        if key in table:
            jtype, val = table[key]
            types.setdefault(t, []).append('    public static final %s %s = %s;' % (jtype, n, val))
    out = os.path.join(gen, *pkg.split('.'), 'R.java')
    os.makedirs(os.path.dirname(out), exist_ok=True)
    with open(out, 'w') as f:
        f.write('package %s;\n\npublic final class R {\n' % pkg)
        for t in sorted(types):
            f.write('  public static final class %s {\n%s\n  }\n' % (t, '\n'.join(types[t])))
        f.write('}\n')
    count += 1
print('projr: %d project R classes' % count)
