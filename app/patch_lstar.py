#!/usr/bin/env python3
"""After aapt: put android:lStar (0x01010647, API 31) back into each R's ColorStateListItem styleable,
so androidx.core's ColorStateListInflaterCompat finds R.styleable.ColorStateListItem_android_lStar.
aapt could not keep it because the API 29 framework-res lacks the attribute; Robolectric's SDK 35 has it."""
import glob, re, sys
LSTAR = 0x01010647
for f in glob.glob(sys.argv[1] + '/**/R.java', recursive=True):
    s = open(f, encoding='utf-8').read()
    m = re.search(r'(public static final int\[\] ColorStateListItem = \{)([^}]*)(\};)', s)
    if not m or 'ColorStateListItem_android_lStar' in s: continue
    ids = [int(x, 16) for x in re.findall(r'0x[0-9a-fA-F]+', m.group(2))]
    old = {n: ids[int(i)] for n, i in re.findall(r'public static final int ColorStateListItem_(\w+) = (\d+);', s)}
    ids = sorted(ids + [LSTAR]); old['android_lStar'] = LSTAR
    s = s[:m.start()] + m.group(1) + '\n            ' + ', '.join('0x%08x' % i for i in ids) + '\n        ' + m.group(3) + s[m.end():]
    s = re.sub(r'public static final int ColorStateListItem_(\w+) = (\d+);', lambda mm: f'public static final int ColorStateListItem_{mm.group(1)} = {ids.index(old[mm.group(1)])};', s)
    s = s.replace('public static final int ColorStateListItem_android_alpha', 'public static final int ColorStateListItem_android_lStar = %d;\n        public static final int ColorStateListItem_android_alpha' % ids.index(LSTAR), 1)
    open(f, 'w', encoding='utf-8').write(s)
