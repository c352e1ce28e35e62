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


DECL = re.compile(r'^(?:(?:public|internal|private|protected|open|abstract|sealed|data|final|static|enum|annotation|'
                  r'inline|value|const|inner|fun|suspend|operator|infix|@\w+)\s+)*(?:class|interface|object|typealias|enum|'
                  r'@interface|record|fun|val|var)\s+(?:<[^>]*>\s*)?(?:[\w.]+\.)?(\w+)', re.M)
IMPORT = re.compile(r'^import\s+(?:static\s+)?([\w.]+)', re.M)


def sources():
    for base in ROOTS + ('target/r-lib/',):
        for root, dirs, files in os.walk(base):
            if root == 'stubs' and 'server' in dirs:
                dirs.remove('server')
            for f in files:
                if f.endswith(('.kt', '.java')):
                    yield f'{root}/{f}'


def predict(entries):
    """Leave out beforehand each file that imports a name declared only in left-out files (saves rounds)."""
    info = {}
    for p in sources():
        text = open(p, encoding='utf-8', errors='replace').read()
        m = re.search(r'^package\s+([\w.]+)', text, re.M)
        pkg = m.group(1) + '.' if m else ''
        info[p] = ({pkg + n for n in DECL.findall(text)}, set(IMPORT.findall(text)))
    added = 0
    while True:
        inside = set().union(*(d for p, (d, _) in info.items() if p not in entries))
        gone = set().union(*(d for p, (d, _) in info.items() if p in entries)) - inside
        new = [p for p, (_, imps) in info.items() if p not in entries and p.startswith(ROOTS) and
               any(i in gone or i.rsplit('.', 1)[0] in gone for i in imps)]
        if not new:
            return added
        for p in new:
            entries[p] = REASON
        added += len(new)


def stub_source(rel):
    """The source file of a class whose kapt stub has an error (Room reports on stubs)."""
    for ext in ('.kt', '.java'):
        if source_of(rel + ext):
            return source_of(rel + ext)
    d, name = os.path.split(rel)
    for r in ROOTS:
        if os.path.isdir(r + d):
            for f in sorted(os.listdir(r + d)):
                p = f'{r}{d}/{f}'
                if f.endswith(('.kt', '.java')) and re.search(rf'(class|interface|object)\s+{name}\b', open(p).read()):
                    return p
    return None


def main():
    entries = {p: w for p, w in read().items() if os.path.exists(p)}
    if '--keep' not in sys.argv:
        entries = {p: w for p, w in entries.items() if w != REASON}
    n, kapt = 0, False
    while True:
        n += 1
        write(entries)
        t = time.time()
        # rounds skip Room's kapt step (-Dnokapt) until the compile passes; then one round with it checks the Room files
        mvn = ['mvn', '-o', '-B', 'compile'] + ([] if kapt else ['-Dnokapt'])
        out = subprocess.run(mvn, stdout=subprocess.PIPE, stderr=subprocess.STDOUT, text=True).stdout
        os.makedirs('target', exist_ok=True)
        open(f'target/leftout-round-{n}.log', 'w').write(out)
        bad = set()
        for m in re.finditer(r'^\[ERROR\] (?:file://)?(/\S+?/target/src/(\S+?\.(?:kt|java)))[:\[]', out, re.M):
            src = source_of(m.group(2))
            if src and src not in entries:
                bad.add(src)
        for m in re.finditer(r'/target/kaptStubs/compile/(\S+?)\.java:\d+: error', out):
            src = stub_source(m.group(1))
            if src and src not in entries:
                bad.add(src)
        ok = 'BUILD SUCCESS' in out
        print(f'round {n}{" (kapt)" if kapt else ""}: {time.time() - t:.0f}s, {len(bad)} files out, build {"passes" if ok else "fails"}',
              ' '.join(sorted(bad)) if len(bad) < 4 else '', flush=True)
        if ok and kapt:
            return
        kapt = ok
        if ok:
            continue
        if not bad:
            sys.stdout.write(out[-4000:])
            sys.exit('the compile fails with no file to leave out')
        for p in bad:
            entries[p] = REASON
        print(f'  and {predict(entries)} files that import what they declare', flush=True)


if __name__ == '__main__':
    main()
