#!/usr/bin/env python3
"""trial.py REPO LISTFILE [OUTDIR] [--kotlin-only|--java-only]: compiles the build's files plus the excluded files named
in LISTFILE (e.g. files that reach each other, see README) together
(nothing is dropped) and writes every error: OUTDIR/kotlin.txt, OUTDIR/javac.txt (file<TAB>line: message),
OUTDIR/summary.txt (missing names by count). Needs app/target/classes from a `mvn -o compile` of REPO
(the included Kotlin classes) and app/target/compile.cp (made by app/fixpoint.py). At most TRIAL_SLOTS (4) trials run at once on a machine."""
import glob, os, re, subprocess, sys, collections
repo = os.path.abspath(sys.argv[1]); trial = set(l.strip() for l in open(sys.argv[2]) if l.strip())
args = [a for a in sys.argv if not a.startswith('--')]
out = args[3] if len(args) > 3 else '/tmp/trial-' + re.sub(r'\W', '_', repo)
os.makedirs(out, exist_ok=True)
M2 = os.path.expanduser('~/.m2/repository'); KV = '1.9.25'
excl = set(l.strip() for l in open(f'{repo}/build-excluded.txt') if l.strip())
allsrc = sorted(os.path.relpath(p, repo) for root in ('src/main/java', 'stubs/java') for p in glob.glob(f'{repo}/{root}/**/*.*', recursive=True) if p.endswith(('.java', '.kt')))
files = [f for f in allsrc if f not in excl or f in trial]
cp = [(f'{repo}/aar/target/classes' if 'gg-libs' in p else p) for p in open(f'{repo}/app/target/compile.cp').read().strip().split(':')
      if not p.endswith('.aar') and not re.search(r'/(junit|hamcrest|robolectric/(?!android-all)|testparameterinjector)', p)]
kjars = [f'{M2}/org/jetbrains/kotlin/{a}/{KV}/{a}-{KV}.jar' for a in ('kotlin-compiler-embeddable', 'kotlin-stdlib', 'kotlin-script-runtime', 'kotlin-reflect', 'kotlin-daemon-embeddable')]
kjars += glob.glob(f'{M2}/org/jetbrains/intellij/deps/trove4j/*/trove4j-*.jar')[:1] + glob.glob(f'{M2}/org/jetbrains/annotations/13.0/*.jar')
parcelize = f'{M2}/org/jetbrains/kotlin/kotlin-parcelize-compiler/{KV}/kotlin-parcelize-compiler-{KV}.jar'
rsrc = sorted(glob.glob(f'{repo}/app/target/generated-sources/r/**/*.java', recursive=True))
def rel(p): return os.path.relpath(os.path.realpath(os.path.join(repo, p)), repo)
import fcntl, time
slot = None
while slot is None:
    for i in range(int(os.environ.get('TRIAL_SLOTS', '4'))):
        fd = open(f'/tmp/trial-slot-{i}.lock', 'w')
        try: fcntl.flock(fd, fcntl.LOCK_EX | fcntl.LOCK_NB); slot = fd; break
        except OSError: fd.close()
    else: time.sleep(3)
kout = f'{out}/kout'; subprocess.run(['rm', '-rf', kout]); os.makedirs(kout)
kt = [f'{repo}/{f}' for f in files if f.endswith('.kt')]; java = [f'{repo}/{f}' for f in files if f.endswith('.java')] + rsrc
kerrs = collections.defaultdict(list)
if any(f.endswith('.kt') for f in trial) and '--java-only' not in sys.argv:
    open(f'{out}/k.args', 'w').write('\n'.join(['-d', kout, '-cp', ':'.join(cp), '-jvm-target', '17', '-Xjvm-default=all', '-Xskip-metadata-version-check', f'-Xplugin={parcelize}', '-nowarn', '-no-reflect', '-no-stdlib'] + kt + java))
    r = subprocess.run(['java', '-Xmx' + os.environ.get('TRIAL_XMX', '4g'), '-cp', ':'.join(kjars), 'org.jetbrains.kotlin.cli.jvm.K2JVMCompiler', f'@{out}/k.args'], capture_output=True, text=True, cwd=repo)
    for m in re.finditer(r'^(?:e: )?(?:file://)?([^:\n ]+\.(?:kt|java)):(\d+):(\d+):? (?:error: )?(.*)$', r.stdout + r.stderr, re.M):
        if 'warning:' in m.group(4)[:10]: continue
        kerrs[rel(m.group(1))].append(m.group(2) + ': ' + m.group(4))
    if r.returncode != 0 and not kerrs: print((r.stdout + r.stderr)[-3000:]); sys.exit('kotlinc failed without file errors')
kok = not kerrs and '--java-only' not in sys.argv
jout = f'{out}/jout'; subprocess.run(['rm', '-rf', jout]); os.makedirs(jout)
jcp = cp + [kout if kok else f'{repo}/app/target/classes']
open(f'{out}/j.args', 'w').write('\n'.join(['-d', jout, '-cp', ':'.join(jcp), '--release', '17', '-nowarn', '-encoding', 'UTF-8', '-proc:none', '-Xmaxerrs', '1000000', '-XDshould-stop.ifError=FLOW', '-J-Xmx3g'] + java))
jerrs = collections.defaultdict(list); text = ''
if '--kotlin-only' not in sys.argv:
    r = subprocess.run(['javac', f'@{out}/j.args'], capture_output=True, text=True); text = r.stdout + r.stderr
ktnames = set(os.path.basename(f)[:-3] for f in trial if f.endswith('.kt'))
cur = None
for line in text.split('\n'):
    m = re.match(r'^(/[^:]+\.java):(\d+): error: (.*)$', line)
    if m: cur = [rel(m.group(1)), m.group(2) + ': ' + m.group(3)]; jerrs[cur[0]].append(cur[1]); continue
    m = re.match(r'^  (symbol|location): +(.*)$', line)
    if m and cur:
        jerrs[cur[0]][-1] += (' [' if m.group(1) == 'symbol' else ' @ ') + m.group(2) + (']' if m.group(1) == 'symbol' else '')
        sm = re.match(r'(class|variable) (\w+)$', m.group(2))
        if not kok and sm and sm.group(2) in ktnames:
            jerrs[cur[0]].pop()
            if not jerrs[cur[0]]: del jerrs[cur[0]]
            cur = None
with open(f'{out}/kotlin.txt', 'w') as o:
    for f in sorted(kerrs): o.write(''.join(f'{f}\t{e}\n' for e in kerrs[f]))
with open(f'{out}/javac.txt', 'w') as o:
    for f in sorted(jerrs): o.write(''.join(f'{f}\t{e}\n' for e in jerrs[f]))
names = collections.Counter()
for f, es in list(kerrs.items()) + list(jerrs.items()):
    for e in es:
        m = re.search(r'unresolved reference: (\S+)', e, re.I) or re.search(r'cannot find symbol \[(?:class|variable|method) ([^\]]+)\]', e) or re.search(r'package (\S+) does not exist', e)
        names[m.group(1) if m else re.sub(r'^\d+: ', '', e)[:90]] += 1
with open(f'{out}/summary.txt', 'w') as o:
    for n, c in names.most_common(): o.write(f'{c}\t{n}\n')
outside = [f for f in set(kerrs) | set(jerrs) if f not in trial]
print(f'kotlin: {sum(map(len, kerrs.values()))} errors in {len(kerrs)} files; javac: {sum(map(len, jerrs.values()))} errors in {len(jerrs)} files'
      + (' (javac against the last build\'s Kotlin classes)' if not kok else '') + f'; errors in {len(outside)} files outside the trial; see {out}')
