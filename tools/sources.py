#!/usr/bin/env python3
"""sources.py SRC_DIR LEFT_OUT_LIST OUT_DIR
Copy every source file under SRC_DIR into OUT_DIR except those the list names (one path a line,
relative to SRC_DIR; '#' starts a comment). The list is the build's record of the first-commit
files that are not compiled yet: it only shrinks."""
import os, shutil, sys

src, listing, out = sys.argv[1:4]
left_out = set()
for line in open(listing, encoding='utf-8'):
    line = line.split('#', 1)[0].strip()
    if line:
        left_out.add(line)
shutil.rmtree(out, ignore_errors=True)
n = 0
for root, _, files in os.walk(src):
    for f in files:
        rel = os.path.relpath(os.path.join(root, f), src)
        if rel in left_out or not f.endswith(('.kt', '.java')):
            continue
        os.makedirs(os.path.join(out, os.path.dirname(rel)), exist_ok=True)
        shutil.copy2(os.path.join(root, f), os.path.join(out, rel))
        n += 1
missing = [p for p in left_out if not os.path.exists(os.path.join(src, p))]
if missing:
    sys.exit('sources.py: the left-out list names files that do not exist: ' + ', '.join(sorted(missing)[:10]))
print(f'sources.py: {n} files compiled, {len(left_out)} left out')
