#!/usr/bin/env python3
"""Keeps build-excluded.txt: compiles (kotlinc, then javac, as the Maven build does) every source file not on
the list, puts each file with an error on it, and repeats until the rest compiles.
usage: python3 app/fixpoint.py . [--from-scratch] [--only-check]
  --from-scratch: starts from an empty list, to find every file that compiles now; --only-check: changes nothing.
Run `mvn -B -ntp -q install -DskipTests` once first (the libraries' classes and the R classes). Every error of
a run is in /tmp/fixpoint-<path>/errors.log."""
import glob, os, re, subprocess, sys, time, collections
repo = os.path.abspath(sys.argv[1]); check_only = '--only-check' in sys.argv
M2 = os.path.expanduser('~/.m2/repository'); KV = '1.9.25'
excl_path = f'{repo}/build-excluded.txt'
def rel(p): return os.path.relpath(os.path.realpath(p), repo)
allsrc = sorted(rel(p) for root in ('src/main/java', 'stubs/java') for p in glob.glob(f'{repo}/{root}/**/*.*', recursive=True) if p.endswith(('.java', '.kt')))
before = set(l.strip() for l in open(excl_path) if l.strip()) if os.path.exists(excl_path) else set()
excluded = set() if '--from-scratch' in sys.argv else set(before)
cpfile = f'{repo}/app/target/compile.cp'
if not os.path.exists(cpfile):
    subprocess.run(['mvn', '-q', '-B', '-ntp', 'dependency:build-classpath', '-Dmdep.includeScope=compile', f'-Dmdep.outputFile={cpfile}'], cwd=f'{repo}/app', check=True)
cp = [(f'{repo}/aar/target/classes' if 'gg-libs' in p else p) for p in open(cpfile).read().strip().split(':')
      if not p.endswith('.aar') and not re.search(r'/(junit|hamcrest|robolectric/(?!android-all)|testparameterinjector)', p)]
kjars = [f'{M2}/org/jetbrains/kotlin/{a}/{KV}/{a}-{KV}.jar' for a in ('kotlin-compiler-embeddable', 'kotlin-stdlib', 'kotlin-script-runtime', 'kotlin-reflect', 'kotlin-daemon-embeddable')]
kjars += glob.glob(f'{M2}/org/jetbrains/intellij/deps/trove4j/*/trove4j-*.jar')[:1] + glob.glob(f'{M2}/org/jetbrains/annotations/13.0/*.jar')
parcelize = f'{M2}/org/jetbrains/kotlin/kotlin-parcelize-compiler/{KV}/kotlin-parcelize-compiler-{KV}.jar'
rsrc = sorted(glob.glob(f'{repo}/app/target/generated-sources/r/**/*.java', recursive=True))
work = '/tmp/fixpoint-' + re.sub(r'\W', '_', repo); os.makedirs(work, exist_ok=True)
def run_kotlin(files):
    out = f'{work}/kout'; subprocess.run(['rm', '-rf', out]); os.makedirs(out)
    kt = [f'{repo}/{f}' for f in files if f.endswith('.kt')]
    if not kt: return {}, out
    java = [f'{repo}/{f}' for f in files if f.endswith('.java')] + rsrc
    with open(f'{work}/k.args', 'w') as a:
        a.write('\n'.join(['-d', out, '-cp', ':'.join(cp), '-jvm-target', '17', '-Xjvm-default=all', f'-Xplugin={parcelize}', '-nowarn', '-no-reflect', '-no-stdlib'] + kt + java))
    r = subprocess.run(['java', '-Xmx5g', '-cp', ':'.join(kjars), 'org.jetbrains.kotlin.cli.jvm.K2JVMCompiler', f'@{work}/k.args'], capture_output=True, text=True, cwd=repo)
    errs = collections.defaultdict(list)
    for m in re.finditer(r'^(?:e: )?(?:file://)?([^:\n ]+\.(?:kt|java)):(\d+):(\d+):? (?:error: )?(.*)$', r.stdout + r.stderr, re.M):
        if 'warning:' in m.group(4)[:10]: continue
        errs[rel(os.path.join(repo, m.group(1)))].append(m.group(2) + ': ' + m.group(4))
    if r.returncode != 0 and not errs:
        print((r.stdout + r.stderr)[-3000:]); sys.exit('kotlinc failed without file errors')
    return errs, out
def run_javac(files, kout):
    out = f'{work}/jout'; subprocess.run(['rm', '-rf', out]); os.makedirs(out)
    java = [f'{repo}/{f}' for f in files if f.endswith('.java')] + rsrc
    with open(f'{work}/j.args', 'w') as a:
        a.write('\n'.join(['-d', out, '-cp', ':'.join(cp + [kout]), '--release', '17', '-nowarn', '-encoding', 'UTF-8', '-proc:none', '-Xmaxerrs', '1000000', '-XDshould-stop.ifError=FLOW', '-J-Xmx4g'] + java))
    r = subprocess.run(['javac', f'@{work}/j.args'], capture_output=True, text=True)
    errs = collections.defaultdict(list)
    for m in re.finditer(r'^(/[^:\n]+\.java):(\d+): error: (.*)$', r.stdout + r.stderr, re.M):
        errs[rel(m.group(1))].append(m.group(2) + ': ' + m.group(3))
    for m in set(re.findall(r'class file for (\S+) not found', r.stdout + r.stderr)):
        print('  missing class file:', m, flush=True)
    if r.returncode != 0 and not errs:
        print((r.stdout + r.stderr)[-3000:]); sys.exit('javac failed without file errors')
    return errs
# A file that imports a class of an excluded file can't compile either.
fqn_file = {}
for f in allsrc:
    root = 'src/main/java/' if f.startswith('src/main/java/') else 'stubs/java/'
    fqn_file[f[len(root):].rsplit('.', 1)[0].replace('/', '.')] = f
importers = collections.defaultdict(set)
for f in allsrc:
    for m in re.finditer(r'^import\s+(?:static\s+)?([\w.]+)', open(f'{repo}/{f}', encoding='utf-8', errors='replace').read(), re.M):
        name = m.group(1)
        while name:
            if name in fqn_file: importers[fqn_file[name]].add(f); break
            name = name.rpartition('.')[0]
def propagate(new):
    todo = list(new)
    while todo:
        f = todo.pop()
        for g in importers.get(f, ()):
            if g not in excluded: excluded.add(g); todo.append(g)
def save():
    if not check_only:
        open(excl_path, 'w').write(''.join(f + '\n' for f in sorted(excluded & set(allsrc))))
# A file that names a com.elrino.R resource that aapt did not make can't compile either.
rnames = set(); cur = None
for line in open(f'{repo}/app/target/generated-sources/r/com/elrino/R.java', encoding='utf-8'):
    m = re.match(r'\s*public static final class (\w+)', line)
    if m: cur = m.group(1); continue
    m = re.match(r'\s*public static final int(?:\[\])? (\w+)', line)
    if m and cur: rnames.add(cur + '.' + m.group(1))
pre = set()
for f in allsrc:
    if f in excluded: continue
    txt = open(f'{repo}/{f}', encoding='utf-8', errors='replace').read()
    if not ('com.elrino.R' in txt or txt.lstrip().startswith('package com.elrino') or '\npackage com.elrino' in txt): continue
    if re.search(r'^import android\.R;', txt, re.M): continue
    if any(a + '.' + b not in rnames for a, b in re.findall(r'(?<![\w.])R\.(\w+)\.(\w+)', txt)):
        pre.add(f)
excluded |= pre; propagate(pre)
print(f'{len(pre)} files name missing resources', flush=True)
rnd = 0
log = open(f'{work}/errors.log', 'w')
while True:
    rnd += 1; t = time.time()
    files = [f for f in allsrc if f not in excluded]
    kerr, kout = run_kotlin(files)
    if kerr:
        for f, e in kerr.items(): log.write(''.join(f'{f}\t{x}\n' for x in e[:8]))
        print(f'round {rnd}: kotlin errors in {len(kerr)} files ({time.time()-t:.0f}s)', flush=True)
        if check_only: sys.exit(1)
        excluded |= set(kerr); propagate(kerr); save(); continue
    jerr = run_javac(files, kout)
    if jerr:
        for f, e in jerr.items(): log.write(''.join(f'{f}\t{x}\n' for x in e[:8]))
        print(f'round {rnd}: javac errors in {len(jerr)} files ({time.time()-t:.0f}s)', flush=True)
        if check_only: sys.exit(1)
        excluded |= set(jerr); propagate(jerr); save(); continue
    print(f'round {rnd}: clean with {len(files)} files in, {len(excluded & set(allsrc))} out ({time.time()-t:.0f}s)')
    break
save()
back = sorted((excluded & set(allsrc)) - before)
if back: print('NOTE: these were in the build before and are out now (find out why):\n  ' + '\n  '.join(back))
print(f'errors of this run: {work}/errors.log')
