#!/usr/bin/env python3
"""Run by the build (generate-sources): unzip the AARs' classes, fix and link their res with the app's
res in one aapt call, write the R classes, and copy the sources that are in the build (src/main/java minus
left-out.txt, plus stubs/ without stubs/server) into target/src, the source root that Maven compiles."""
import os, re, shutil, subprocess, sys, zipfile

T = 'target'
AARS = f'{T}/aars'
APP = 'com.evvotec.app.hiclass.android'
TEST_AAR = 'androidx.test.'  # Robolectric's monitor and idling-resource: test class path only
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'


def unzip_classes():
    """Unpack each AAR; classes.jar and libs/*.jar into target/classes (androidx.test's monitor into test-classes)."""
    for f in sorted(os.listdir(f'{T}/aar-files')):
        d = f'{AARS}/{f[:-4]}'
        st = os.stat(f'{T}/aar-files/{f}')
        stamp = f'{st.st_size} {st.st_mtime}'
        if os.path.isdir(d) and (not os.path.exists(f'{d}/.unzipped') or open(f'{d}/.unzipped').read() != stamp):
            shutil.rmtree(d)  # another version of this AAR: unpack it again
            shutil.rmtree(f'{T}/aar-res/{f[:-4]}', ignore_errors=True)
        if not os.path.isdir(d):
            with zipfile.ZipFile(f'{T}/aar-files/{f}') as z:
                z.extractall(d, [n for n in z.namelist() if n.startswith(('classes.jar', 'libs/', 'res/', 'R.txt', 'AndroidManifest'))])
    for name in sorted(os.listdir(AARS)):
        d = f'{AARS}/{name}'
        mark = f'{d}/.unzipped'
        if os.path.exists(mark) or not os.path.exists(f'{T}/aar-files/{name}.aar'):
            continue
        dest = f'{T}/test-classes' if name.startswith(TEST_AAR) else f'{T}/classes'
        jars = [f'{d}/classes.jar'] + [f'{d}/libs/{j}' for j in sorted(os.listdir(f'{d}/libs'))] \
            if os.path.isdir(f'{d}/libs') else [f'{d}/classes.jar']
        for j in jars:
            if os.path.exists(j):
                with zipfile.ZipFile(j) as z:
                    z.extractall(dest, [n for n in z.namelist() if not n.startswith('META-INF/MANIFEST')])
        st = os.stat(f'{T}/aar-files/{name}.aar')
        open(mark, 'w').write(f'{st.st_size} {st.st_mtime}')


def aar_package(name):
    m = re.search(r'package="([^"]+)"', open(f'{AARS}/{name}/AndroidManifest.xml').read())
    return m.group(1)


def fix_res(src, dst):
    """The mechanical fixes that aapt v1 (and API 29 framework-res) need in aapt2-era AAR resources."""
    for root, _, files in os.walk(src):
        out = root.replace(src, dst, 1)
        os.makedirs(out, exist_ok=True)
        for f in files:
            p = f'{root}/{f}'
            if not f.endswith('.xml'):
                shutil.copy(p, out)
                continue
            s = open(p, encoding='utf-8').read()
            folder = os.path.basename(root)
            if folder.startswith('values'):
                s = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', s)
                s = re.sub(r'<declare-styleable.*?</declare-styleable>', fix_styleable, s, flags=re.S)
            elif folder.startswith('layout'):
                s = s.replace('"@id/', '"@+id/')
            open(f'{out}/{f}', 'w', encoding='utf-8').write(s)


def fix_styleable(m):
    seen = set()

    def attr(a):
        name = re.search(r'name="([^"]+)"', a.group(0)).group(1)
        if name in seen:
            return ''
        seen.add(name)
        if name == 'android:lStar':  # API 31; framework-res.apk here is API 29
            return ''
        if name.startswith('android:'):
            return re.sub(r'\s*format="[^"]*"', '', a.group(0))
        return a.group(0)
    return re.sub(r'<attr\b[^>]*?/>|<attr\b[^>]*?>.*?</attr>', attr, m.group(0), flags=re.S)


def newest(paths):
    t = 0
    for p in paths:
        for root, _, files in os.walk(p):
            for f in files:
                t = max(t, os.path.getmtime(f'{root}/{f}'))
        if os.path.isfile(p):
            t = max(t, os.path.getmtime(p))
    return t


def parse_r(path):
    """Fields of aapt's R.java: {type: {name: value-text}} (int arrays kept as their brace text)."""
    text = re.sub(r'/\*.*?\*/', '', open(path).read(), flags=re.S)
    r = {}
    for cls, body in re.findall(r'public static final class (\w+) \{(.*?)\n    \}', text, flags=re.S):
        fields = r.setdefault(cls, {})
        for n, v in re.findall(r'public static final int\[\] (\w+)\s*=\s*(\{.*?\});', body, flags=re.S):
            fields[n] = ' '.join(v.split())
        for n, v in re.findall(r'public static final int (\w+)\s*=\s*([^;]+);', body):
            fields[n] = v.strip()
    return r


def write_r(pkg, r, symbols, out):
    lines = [f'package {pkg};', '', 'public final class R {']
    for t in sorted(symbols):
        lines.append(f'  public static final class {t} {{')
        for n in sorted(symbols[t]):
            if n in r.get(t, {}):
                v = r[t][n]
                lines.append(f'    public static final int{"[]" if v.startswith("{") else ""} {n} = {v};')
        lines.append('  }')
    lines.append('}')
    d = f'{out}/{pkg.replace(".", "/")}'
    os.makedirs(d, exist_ok=True)
    open(f'{d}/R.java', 'w').write('\n'.join(lines) + '\n')


def link_resources():
    """One aapt call; then R for the app (all symbols) and for each AAR package (its R.txt symbols)."""
    names = sorted(n for n in os.listdir(AARS) if not n.startswith(TEST_AAR))
    res_dirs = []
    for n in names:
        if os.path.isdir(f'{AARS}/{n}/res') and os.listdir(f'{AARS}/{n}/res'):
            dst = f'{T}/aar-res/{n}'
            if not os.path.isdir(dst):
                fix_res(f'{AARS}/{n}/res', dst)
            res_dirs.append(dst)
    app_res = [d for d in ['src/main/res'] if os.path.isdir(d)]
    ap = f'{T}/resources.ap_'
    if os.path.exists(ap) and os.path.exists(f'{T}/r-lib/.done') and \
            newest(app_res + res_dirs + ['src/main/AndroidManifest.xml', 'build/prepare.py']) < os.path.getmtime(ap):
        return
    shutil.rmtree(f'{T}/r', ignore_errors=True)
    os.makedirs(f'{T}/r')
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-M', 'src/main/AndroidManifest.xml', '-I', FRAMEWORK, '-J', f'{T}/r', '-F', ap]
    for d in app_res + res_dirs:
        cmd += ['-S', d]
    if subprocess.call(cmd) != 0:
        sys.exit('aapt failed')
    r = parse_r(f'{T}/r/{APP.replace(".", "/")}/R.java')
    shutil.rmtree(f'{T}/r-lib', ignore_errors=True)
    write_r(APP, r, {t: set(f) for t, f in r.items()}, f'{T}/r-lib')
    pkgs = {}
    for n in names:
        pkg = aar_package(n)
        if pkg == APP or not os.path.exists(f'{AARS}/{n}/R.txt'):
            continue
        syms = pkgs.setdefault(pkg, {})
        for line in open(f'{AARS}/{n}/R.txt'):
            p = line.split()
            if len(p) >= 3:
                syms.setdefault(p[1], set()).add(p[2])
    for pkg, syms in pkgs.items():
        write_r(pkg, r, syms, f'{T}/r-lib')
    open(f'{T}/r-lib/.done', 'w').close()


def left_out():
    out = set()
    for line in open('left-out.txt'):
        p = line.split('#', 1)[0].strip()
        if p:
            out.add(p)
    return out


def sync_sources():
    """target/src = src/main/java - left-out.txt + stubs/ (not stubs/server) + the R classes."""
    skip = left_out()
    want = {}
    for base in ('src/main/java', 'stubs', f'{T}/r-lib'):
        for root, dirs, files in os.walk(base):
            if base == 'stubs' and root == 'stubs' and 'server' in dirs:
                dirs.remove('server')
            for f in files:
                if not f.endswith(('.kt', '.java')):
                    continue
                p = f'{root}/{f}'
                if p in skip:
                    continue
                want[os.path.relpath(p, base)] = p
    dst = f'{T}/src'
    for root, _, files in os.walk(dst):
        for f in files:
            rel = os.path.relpath(f'{root}/{f}', dst)
            if rel not in want:
                os.remove(f'{root}/{f}')
    for rel, p in want.items():
        q = f'{dst}/{rel}'
        if not os.path.exists(q) or os.path.getmtime(q) != os.path.getmtime(p) or os.path.getsize(q) != os.path.getsize(p):
            os.makedirs(os.path.dirname(q), exist_ok=True)
            shutil.copy2(p, q)


if __name__ == '__main__':
    unzip_classes()
    link_resources()
    sync_sources()
