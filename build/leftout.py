#!/usr/bin/env python3
"""Compute left-out.txt: start with every source file in the build, compile, put each file that the Kotlin
or Java compiler reports an error in on the list ("not yet in the build"), and repeat until the compile
passes. Entries with another reason (repeats, the R classes that aapt writes) are kept as they are.
Usage (from the project root): python3 build/leftout.py [--keep]   (--keep: start from the current list)"""
import os, re, subprocess, sys, time

REASON = 'not yet in the build'
ROOTS = ('src/main/java/', 'stubs/')


def read():
    entries = {}
    for line in open('left-out.txt'):
        if line.split('#', 1)[0].strip():
            p, _, why = line.partition('#')
            entries[p.strip()] = why.strip()
    return entries


def write(entries):
    with open('left-out.txt', 'w') as f:
        for p in sorted(entries):
            f.write(f'{p} # {entries[p]}\n')


def source_of(rel):
    for r in ROOTS:
        if os.path.exists(r + rel):
            return r + rel
    return None


def main():
    entries = {p: w for p, w in read().items() if os.path.exists(p)}
    if '--keep' not in sys.argv:
        entries = {p: w for p, w in entries.items() if w != REASON}
    mvn = ['mvn', '-o', '-B', 'compile']
    n = 0
    while True:
        n += 1
        write(entries)
        t = time.time()
        out = subprocess.run(mvn, stdout=subprocess.PIPE, stderr=subprocess.STDOUT, text=True).stdout
        bad = set()
        for m in re.finditer(r'^\[ERROR\] (?:file://)?(/\S+?/target/src/(\S+?\.(?:kt|java)))[:\[]', out, re.M):
            src = source_of(m.group(2))
            if src and src not in entries:
                bad.add(src)
        ok = 'BUILD SUCCESS' in out
        print(f'round {n}: {time.time() - t:.0f}s, {len(bad)} files out, build {"passes" if ok else "fails"}', flush=True)
        if ok:
            return
        if not bad:
            sys.stdout.write(out[-4000:])
            sys.exit('the compile fails with no file to leave out')
        for p in bad:
            entries[p] = REASON


if __name__ == '__main__':
    main()
