#!/usr/bin/env python3
"""Makes R and the resource APK with Debian's aapt (API 29 framework) from src/main/AndroidManifest.xml,
src/main/res and the unpacked AARs' res/.
First it copies each AAR's res/ (AAR_DIR/NAME/res) to OUT_DIR/aar-res/NAME in a form that this aapt
compiles: folders for API levels above 29 are left out, and so are the android: attributes that API 29
lacks; aapt2-only forms are written out (<id> as <item type="id">, a fraction <dimen> as an <item>,
<macro>s inlined, inline <aapt:attr> resources dropped, @id/ in files as @+id/); a declare-styleable
names each attribute once, and android: ones without a format.
Then aapt writes OUT_DIR/resources.ap_ (the APK that Robolectric loads) and R.java, without comments,
to OUT_DIR/generated-sources/r for each package that src/main/java takes an R from (by import, or its own package's R)
and for each AAR whose classes use their own R.
  python3 tools/resources.py AAR_DIR OUT_DIR FRAMEWORK_APK"""
import glob, os, re, shutil, subprocess, sys, zipfile
aar, base, fw = sys.argv[1:4]
out = os.path.join(base, 'aar-res')
dump = subprocess.run(['aapt', 'dump', 'resources', fw], capture_output=True, text=True).stdout
known = set(re.findall(r'android:attr/([A-Za-z0-9_]+)', dump))
shutil.rmtree(out, ignore_errors=True)
def api(folder): return max([int(v) for v in re.findall(r'-v(\d+)\b', folder)] or [0])
def unknown(m): return m.group(1) not in known
macros, files, dropped = {}, [], {}  # dropped: the android: attributes of each styleable that API 29 lacks
for lib in sorted(os.listdir(aar)):
    res = os.path.join(aar, lib, 'res')
    if not os.path.isdir(res): continue
    for folder in sorted(os.listdir(res)):
        if api(folder) > 29: continue
        for f in sorted(os.listdir(os.path.join(res, folder))):
            src, dst = os.path.join(res, folder, f), os.path.join(out, lib, folder, f)
            os.makedirs(os.path.dirname(dst), exist_ok=True)
            if not f.endswith('.xml'): shutil.copy(src, dst); continue
            text = open(src, encoding='utf-8').read()
            for name, body in re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', text): macros[name] = body.strip()
            files.append((dst, folder, text))
for dst, folder, text in files:
    text = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', text)
    text = re.sub(r'@macro/([A-Za-z0-9_]+)', lambda m: macros[m.group(1)], text)
    text = re.sub(r'<dimen name="([^"]+)">([0-9.]+%)</dimen>', r'<item type="dimen" format="fraction" name="\1">\2</item>', text)
    text = re.sub(r'<id name=', '<item type="id" name=', text)
    text = re.sub(r'<attr format="[^"]*" name="android:', '<attr name="android:', text)
    if not folder.startswith('values'): text = text.replace('"@id/', '"@+id/')
    text = re.sub(r'<aapt:attr\b.*?</aapt:attr>', '', text, flags=re.S)
    for st, body in re.findall(r'<declare-styleable name="([^"]+)"[^>]*>(.*?)</declare-styleable>', text, re.S):
        for a in re.findall(r'<attr name="android:([A-Za-z0-9_]+)"', body):
            if a not in known and a not in dropped.setdefault(st, []): dropped[st].append(a)
    # attributes and style items of android: that API 29 does not know
    text = re.sub(r'\s*<attr name="android:([A-Za-z0-9_]+)"\s*/>', lambda m: '' if unknown(m) else m.group(0), text)
    text = re.sub(r'\s*<item name="android:([A-Za-z0-9_]+)">[^<]*</item>', lambda m: '' if unknown(m) else m.group(0), text)
    text = re.sub(r'\s+android:([A-Za-z0-9_]+)="[^"]*"', lambda m: '' if unknown(m) else m.group(0), text)
    def once(m):
        seen = set()
        def attr(a):
            if a.group(1) in seen: return ''
            seen.add(a.group(1)); return a.group(0)
        return re.sub(r'\s*<attr name="([^"]+)"(?:\s*/>|.*?</attr>)', attr, m.group(0), flags=re.S)
    text = re.sub(r'<declare-styleable\b.*?</declare-styleable>', once, text, flags=re.S)
    open(dst, 'w', encoding='utf-8').write(text)

pkgs = set()
for root, _, fs in os.walk('src/main/java'):
    for f in fs:
        if not f.endswith(('.kt', '.java')): continue
        text = open(os.path.join(root, f), encoding='utf-8', errors='replace').read()
        pkgs.update(re.findall(r'^import ([\w.]+)\.R(?: as \w+)?;?\s*$', text, re.M))
        own = re.search(r'^package ([\w.]+)', text, re.M)
        if own and re.search(r'(?<![\w.])R\.[a-z]+\.', text) and not re.search(r'^import [\w.]+\.R;?\s*$', text, re.M): pkgs.add(own.group(1))
for a in glob.glob(os.path.join(aar, '*.aar')):
    with zipfile.ZipFile(a) as z:
        pkg = re.search(r'package="([^"]+)"', z.read('AndroidManifest.xml').decode()).group(1)
    jar = os.path.join(a[:-4], 'classes.jar')
    if os.path.exists(jar):
        with zipfile.ZipFile(jar) as z:
            ref = (pkg.replace('.', '/') + '/R$').encode()
            if any(ref in z.read(n) for n in z.namelist() if n.endswith('.class')): pkgs.add(pkg)
main = re.search(r'package="([^"]+)"', open('src/main/AndroidManifest.xml').read()).group(1)
gen = os.path.join(base, 'generated-sources', 'r')
shutil.rmtree(gen, ignore_errors=True); os.makedirs(gen)
# aapt 1 has no navigation type: src/main/res is staged in OUT_DIR/main-res with the graphs of its
# navigation/ as xml resources, and each R gets a navigation class with their ids.
nav = sorted(f[:-4] for f in os.listdir('src/main/res/navigation') if f.endswith('.xml')) if os.path.isdir('src/main/res/navigation') else []
mainres = os.path.join(base, 'main-res')
shutil.rmtree(mainres, ignore_errors=True)
shutil.copytree('src/main/res', mainres, ignore=lambda d, fs: ['navigation'] if d == 'src/main/res' else [])
if nav: shutil.copytree('src/main/res/navigation', os.path.join(mainres, 'xml'), dirs_exist_ok=True)
cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '-M', 'src/main/AndroidManifest.xml', '-I', fw, '-J', gen,
       '-F', os.path.join(base, 'resources.ap_'), '-S', mainres] + [a for d in sorted(os.listdir(out)) for a in ('-S', os.path.join(out, d))]
cmd += ['--extra-packages', ':'.join(sorted(pkgs - {main}))]
if os.path.isdir('src/main/assets'): cmd += ['-A', 'src/main/assets']  # files the code opens by name (Lottie animations)
subprocess.run(cmd, check=True)
for f in glob.glob(gen + '/**/R.java', recursive=True):
    text = re.sub(r'\s*/\*.*?\*/', '', open(f).read(), flags=re.S)
    # their indices stay in R (the AARs' classes read them) on ids that no resource has, after the others: never set
    def keep(m):
        extra = dropped.get(m.group(1), [])
        n = len(re.findall(r'0x[0-9a-f]+', m.group(2)))
        return (m.group(0).replace('\n        };', ''.join((', ' if n or k else '') + '0x7fff%04x' % k for k in range(len(extra))) + '\n        };', 1)
                + ''.join('\n        public static final int %s_android_%s = %d;' % (m.group(1), a, n + k) for k, a in enumerate(extra)))
    text = re.sub(r'public static final int\[\] (\w+) = \{(.*?)\n        \};', keep, text, flags=re.S)
    if nav:
        ids = dict(re.findall(r'int (\w+)=(0x[0-9a-f]+);', re.search(r'class xml \{.*?\n    \}', text, re.S).group(0)))
        text = text.replace('public final class R {', 'public final class R {\n    public static final class navigation {\n'
            + ''.join('        public static final int %s=%s;\n' % (n, ids[n]) for n in nav) + '    }', 1)
    open(f, 'w').write(text)
