#!/usr/bin/env python3
"""Finds the files of src/main/java that compile together: kotlinc, then javac, dropping the files with
errors until none is left; writes build.list (folders whose whole tree compiles, else single files).
Run from the project root after `mvn -B compile` (which fetches the libraries, unpacks the AARs and
makes the R classes, which this compiles first and puts on the class path):
  python3 tools/compilable.py [--only FILE_OF_PREFIXES] [--extra-cp DIR_OR_JAR:...]
--only tries what build.list names now plus the files under the prefixes (folders or files of
src/main/java, one a line) that FILE names; KOTLINC_XMX sets kotlinc's heap (default 6g).
Work files go to target/compilable/ (kotlinc and javac logs of each round). The stand-ins in stubs/
are always compiled with them; an error in one of those stops the run."""
import argparse, glob, os, re, subprocess, sys
ap = argparse.ArgumentParser()
ap.add_argument('--only'); ap.add_argument('--extra-cp', default=''); ap.add_argument('--no-write', action='store_true')
args = ap.parse_args()
SRC, WORK = 'src/main/java', os.path.abspath('target/compilable')
os.makedirs(WORK, exist_ok=True)
cpfile = WORK + '/cp.txt'
subprocess.run(['mvn', '-q', '-B', 'dependency:build-classpath', '-Dmdep.includeScope=compile', f'-Dmdep.outputFile={cpfile}'], check=True)
CP = ':'.join([open(cpfile).read().strip()] + sorted(glob.glob('target/aar/*/classes.jar')) + ([args.extra_cp] if args.extra_cp else []))
R = sorted(glob.glob('target/generated-sources/r/**/R.java', recursive=True))
if R:  # the R classes that tools/resources.py made in `mvn compile`, compiled once onto the class path
    subprocess.run(['rm', '-rf', WORK + '/r']); subprocess.run(['javac', '-J-Xmx4g', '-nowarn', '-d', WORK + '/r'] + R, check=True)
    CP += ':' + WORK + '/r'
M2 = os.path.expanduser('~/.m2/repository')
def m2(path): return sorted(glob.glob(f'{M2}/{path}'))[-1]
KV = re.search(r'<kotlin.version>([^<]+)', open('pom.xml').read()).group(1)
KCP = ':'.join(m2(p) for p in [f'org/jetbrains/kotlin/kotlin-compiler-embeddable/{KV}/*.jar', f'org/jetbrains/kotlin/kotlin-stdlib/{KV}/kotlin-stdlib-{KV}.jar',
    f'org/jetbrains/kotlin/kotlin-script-runtime/{KV}/*.jar', 'org/jetbrains/kotlin/kotlin-reflect/1.6.10/*.jar', f'org/jetbrains/kotlin/kotlin-daemon-embeddable/{KV}/*.jar',
    'org/jetbrains/kotlinx/kotlinx-coroutines-core-jvm/1.8.0/*.jar', 'org/jetbrains/annotations/13.0/*.jar', 'org/jetbrains/intellij/deps/trove4j/*/*.jar'])
COMPOSE = os.path.abspath('target/plugins/compose-compiler-plugin.jar')
files = set()
for root, _, fs in os.walk(SRC):
    for f in fs:
        if f.endswith(('.kt', '.java')) and not re.search(r'\.\d+\.(kt|java)$', f): files.add(os.path.join(root, f))
if args.only:
    pre = [os.path.join(SRC, p) for p in open(args.only).read().split() + open('build.list').read().split()]
    files = {f for f in files if any(f.startswith(p) for p in pre)}
STUBS = sorted(os.path.join(r, f) for r, _, fs in os.walk('stubs') for f in fs if f.endswith(('.kt', '.java')))
def errors(out, pattern): return {os.path.normpath(b) for b in re.findall(pattern, out, re.M)}
def run(cmd, log):
    r = subprocess.run(cmd, capture_output=True, text=True); out = r.stdout + r.stderr
    open(log, 'w').write(out)
    return r.returncode, out
rnd = 0
while True:
    while True:
        rnd += 1
        subprocess.run(['rm', '-rf', WORK + '/k', WORK + '/j'])
        open(WORK + '/kargs', 'w').write('\n'.join(sorted(files) + STUBS))
        rc, out = run(['java', '-Xmx' + os.environ.get('KOTLINC_XMX', '6g'), '-cp', KCP, 'org.jetbrains.kotlin.cli.jvm.K2JVMCompiler', '-cp', CP, '-d', WORK + '/k', '-jvm-target', '17',
                       '-no-stdlib', '-no-reflect', f'-Xplugin={COMPOSE}', '-Xsuppress-version-warnings', '-Xnullability-annotations=@android.annotation:ignore', '-nowarn', '@' + WORK + '/kargs'], f'{WORK}/kotlin{rnd}.log')
        bad = errors(out, r'^(\S+?\.(?:kt|java)):\d+:\d+: error')
        if bad & set(STUBS): sys.exit('errors in stubs/:\n' + out[-3000:])
        print(f'round {rnd}: kotlinc on {len(files)} files, {len(bad)} with errors', flush=True)
        if rc and not bad: sys.exit('kotlinc failed:\n' + out[-3000:])
        if not bad: break
        files -= bad
    jf = sorted(f for f in files if f.endswith('.java')) + [f for f in STUBS if f.endswith('.java')]
    if not jf: break
    open(WORK + '/jargs', 'w').write('\n'.join(jf))
    rc, out = run(['javac', '-J-Xmx8g', '-Xmaxerrs', '100000', '-nowarn', '-proc:none', '-d', WORK + '/j', '-cp', CP + ':' + WORK + '/k', '@' + WORK + '/jargs'], f'{WORK}/javac{rnd}.log')
    bad = errors(out, r'^(\S+?\.java):\d+: error')
    if bad & set(STUBS): sys.exit('errors in stubs/:\n' + out[-3000:])
    print(f'round {rnd}: javac on {len(jf)} files, {len(bad)} with errors', flush=True)
    if rc and not bad: sys.exit('javac failed:\n' + out[-3000:])
    if not bad: break
    files -= bad
ok = {os.path.relpath(f, SRC) for f in files}
open(WORK + '/ok.txt', 'w').write('\n'.join(sorted(ok)) + '\n')
if args.no_write: sys.exit(0)
allf = set()
for root, _, fs in os.walk(SRC):
    for f in fs:
        if f.endswith(('.kt', '.java')) and not re.search(r'\.\d+\.(kt|java)$', f): allf.add(os.path.relpath(os.path.join(root, f), SRC))
bad_dirs = {'/'.join(f.split('/')[:i]) for f in allf - ok for i in range(1, len(f.split('/')))}
def cover(f):
    parts = f.split('/')
    for i in range(1, len(parts)):
        d = '/'.join(parts[:i])
        if d not in bad_dirs: return d + '/'
    return f
lst = sorted({cover(f) for f in ok})
open('build.list', 'w').write('\n'.join(lst) + '\n')
print(f'build.list: {len(lst)} lines, {len(ok)} files')
