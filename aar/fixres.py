#!/usr/bin/env python3
"""Makes the AARs' res readable by Debian's aapt (v1) linking against the API 29 framework-res:
drops android:lStar (API 31), writes <id name> as <item type="id">, drops the format that a styleable
gives an android: attr, and expands material's <macro>s where they are used;
writes a percent dimen as a fraction, drops folders for API 30+ and lets a layout make the ids it names."""
import glob, os, re, shutil, sys
# Resource folders for API 30 and later name framework resources that API 29 lacks.
for d in glob.glob(sys.argv[1] + '/*/res/*-v3[0-9]*'):
    shutil.rmtree(d)
files = glob.glob(sys.argv[1] + '/*/res/**/*.xml', recursive=True)
macros, texts = {}, {}
for f in files:
    s = open(f, encoding='utf-8').read()
    for n, v in re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', s):
        macros[n] = v.strip()
    texts[f] = s
fractions = {n for t in texts.values() for n in re.findall(r'<dimen name="([^"]+)">[\d.]+%</dimen>', t)}
def expand(v, depth=0):
    return re.sub(r'@macro/([\w.]+)', lambda m: expand(macros[m.group(1)], depth + 1) if depth < 10 else m.group(0), v)
for f, s in texts.items():
    t = re.sub(r'\s*android:lStar="[^"]*"', '', s)
    t = re.sub(r'\s*<(attr|item) name="android:lStar"[^<]*(/>|</item>|</attr>)', '', t)
    t = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', t)
    t = re.sub(r'<id name="([^"]+)"\s*>\s*</id>', r'<item type="id" name="\1"/>', t)
    t = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"', r'<attr name="\1"', t)
    t = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', t)
    t = re.sub(r'<dimen name="([^"]+)">([\d.]+%)</dimen>', r'<fraction name="\1">\2</fraction>', t)
    t = re.sub(r'@dimen/([\w.]+)', lambda m: ('@fraction/' if m.group(1) in fractions else '@dimen/') + m.group(1), t)
    if '/res/layout' in f:  # aapt v1 wants an id made before a layout names it
        t = t.replace('"@id/', '"@+id/')
    if '@macro/' in t:
        t = expand(t)
    if t != s:
        open(f, 'w', encoding='utf-8').write(t)
