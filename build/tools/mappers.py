#!/usr/bin/env python3
"""Write androidx.databinding.DataBinderMapperImpl, the class DataBindingUtil loads, as the data-binding
compiler does for an app: a merged mapper of the binding mappers of the modules in the build (every
staged <package>.DataBinderMapperImpl; each also brings the mappers it depends on).
usage: mappers.py SRC_DIR GEN_DIR"""
import os, sys
src, gen = sys.argv[1:3]
mappers = sorted(os.path.relpath(d, src).replace(os.sep, '.') for d, _, names in os.walk(src)
                 if 'DataBinderMapperImpl.java' in names and not d.endswith(os.path.join('androidx', 'databinding')))
out = os.path.join(gen, 'androidx', 'databinding', 'DataBinderMapperImpl.java')
os.makedirs(os.path.dirname(out), exist_ok=True)
with open(out, 'w') as f:
    f.write('package androidx.databinding;\n\npublic class DataBinderMapperImpl extends MergedDataBinderMapper {\n'
            '  DataBinderMapperImpl() {\n')
    for m in mappers:
        f.write('    addMapper(new %s.DataBinderMapperImpl());\n' % m)
    f.write('  }\n}\n')
print('mappers: %d binding mappers' % len(mappers))
