#!/usr/bin/env python3
"""Copy the sources that are in the build into the staged source root.
usage: stage.py PROJECT_DIR OUT_DIR
Takes src/main/java and every stubs/<name>/src but stubs/backend (the backend runs apart), leaving out
each path that a line of build/out/*.txt names ('path/to/File.kt' or 'a/folder/', relative to
src/main/java; text after '#' says why)."""
import glob, os, shutil, sys
root, out = sys.argv[1:3]
outs = []
for f in sorted(glob.glob(os.path.join(root, 'build', 'out', '*.txt'))):
    for line in open(f, encoding='utf-8'):
        p = line.split('#', 1)[0].strip()
        if p:
            outs.append(p)
files, dirs = set(p for p in outs if not p.endswith('/')), tuple(p for p in outs if p.endswith('/'))
shutil.rmtree(out, ignore_errors=True)
n = 0
trees = [(os.path.join(root, 'src', 'main', 'java'), True)]
trees += [(d, False) for d in sorted(glob.glob(os.path.join(root, 'stubs', '*', 'src'))) if '/stubs/backend/' not in d]
for tree, filtered in trees:
    for dirpath, _, names in os.walk(tree):
        for name in names:
            src = os.path.join(dirpath, name)
            rel = os.path.relpath(src, tree)
            if filtered and (rel in files or rel.startswith(dirs)):
                continue
            dst = os.path.join(out, rel)
            os.makedirs(os.path.dirname(dst), exist_ok=True)
            shutil.copy2(src, dst)
            n += 1
print('stage: %d source files in the build' % n)
