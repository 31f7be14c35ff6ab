#!/usr/bin/env python3
"""Make aapt2-era AAR values XML digestible for aapt v1: copy res dir $1 -> $2 with
 - <id name=x/>            -> <item type="id" name="x"/>
 - <macro name=m>V</macro> removed and every @macro/m replaced by V (all files)
 - duplicate <attr> inside one <declare-styleable> dropped"""
import os, re, shutil, sys
src, dst = sys.argv[1], sys.argv[2]
os.makedirs(dst, exist_ok=True)
macros = {}
files = []
for root, _, names in os.walk(src):
    for n in names:
        files.append(os.path.join(root, n))
for f in files:
    if f.endswith('.xml') and os.path.basename(os.path.dirname(f)).startswith('values'):
        for m in re.finditer(r'<macro name="([^"]+)">(.*?)</macro>', open(f, encoding='utf-8').read(), re.S):
            macros[m.group(1)] = m.group(2).strip()
def fix_styleable(m):
    seen, out = set(), []
    for line in re.split(r'(?=<attr )', m.group(0)):
        k = re.match(r'<attr name="([^"]+)"', line)
        if k and k.group(1) in seen and '/>' in line.split('>')[0] + '>':
            # keep any trailing text (e.g. closing tag) after the duplicate self-closing attr
            out.append(line[line.index('/>') + 2:]); continue
        if k: seen.add(k.group(1))
        out.append(line)
    return ''.join(out)
POST29 = re.compile(r'-v(3\d|[4-9]\d)$')   # values-v31, color-v31, ... : need a post-API-29 framework
for f in files:
    rel = os.path.relpath(f, src); out = os.path.join(dst, rel)
    if POST29.search(os.path.basename(os.path.dirname(f))): continue
    os.makedirs(os.path.dirname(out), exist_ok=True)
    if not f.endswith('.xml'):
        shutil.copyfile(f, out); continue
    s = open(f, encoding='utf-8').read()
    if macros and '@macro/' in s:
        for _ in range(5):
            s = re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: macros.get(m.group(1), m.group(0)), s)
    if not os.path.basename(os.path.dirname(f)).startswith('values'):
        s = re.sub(r'"@id/', '"@+id/', s)          # aapt2 allows forward @id refs, aapt v1 does not
    if os.path.basename(os.path.dirname(f)).startswith('values'):
        s = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"', r'<attr name="\1"', s)
        s = re.sub(r'<attr name="(android:[^"]+)" format="[^"]*"', r'<attr name="\1"', s)
        # API-31 framework attr unknown to the API-29 framework-res: keep the styleable index/field name
        s = s.replace('<attr name="android:lStar"/>', '<attr name="android_lStar" format="float"/>')
        s = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>', r'<item name="\1" type="dimen" format="fraction">\2</item>', s)
        s = re.sub(r'<macro name="[^"]+">.*?</macro>\s*', '', s, flags=re.S)
        s = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', s)
        s = re.sub(r'<id name="([^"]+)"\s*>\s*</id>', r'<item type="id" name="\1"/>', s)
        s = re.sub(r'<declare-styleable[^>]*>.*?</declare-styleable>', fix_styleable, s, flags=re.S)
    open(out, 'w', encoding='utf-8').write(s)
