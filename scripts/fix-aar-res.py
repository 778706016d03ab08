#!/usr/bin/env python3
"""Rewrites the res/ folders of the aars (written for aapt2) into what Debian's aapt1 reads:
<id> tags become <item type="id">, <macro> values are put where they are used, repeated
attrs of a styleable go, android: attrs lose their format, a fraction
<dimen> becomes an <item type="dimen">, @id/ in files becomes @+id/,
and folders for API levels past 29 go.
usage: fix-aar-res.py RES_DIR..."""
import re, shutil, sys, pathlib

roots = [pathlib.Path(a) for a in sys.argv[1:]]
for root in roots:  # framework-res is API 29: folders for later versions go
    for d in list(root.iterdir()):
        v = re.search(r"-v(\d+)", d.name)
        if v and int(v.group(1)) > 29:
            shutil.rmtree(d)
macros = {}
for root in roots:
    for f in root.glob("values*/*.xml"):
        for m in re.finditer(r'<macro name="([^"]+)">(.*?)</macro>', f.read_text(encoding="utf-8"), re.S):
            macros[m.group(1)] = m.group(2).strip()

def dedupe(m):
    seen, out = set(), []
    for line in m.group(0).split("\n"):
        a = re.search(r'<attr name="([^"]+)"', line)
        if a and a.group(1) in seen and line.strip().endswith("/>"):
            continue
        if a:
            seen.add(a.group(1))
        out.append(line)
    return "\n".join(out)

for root in roots:
    for f in root.glob("*/*.xml"):
        s = f.read_text(encoding="utf-8")
        t = s
        for _ in range(3):
            t = re.sub(r"@macro/([\w.]+)", lambda m: macros.get(m.group(1), m.group(0)), t)
        if f.parent.name.startswith("values"):
            t = re.sub(r'<dimen name="([^"]+)">([\d.]+%)</dimen>', r'<item name="\1" type="dimen">\2</item>', t)
            t = re.sub(r'\s*<attr name="android:lStar"/>', "", t)  # API 31, unknown to framework-res
            t = re.sub(r"<id name=", '<item type="id" name=', t)
            t = re.sub(r"<macro\b[^>]*>.*?</macro>", "", t, flags=re.S)
            t = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"', r'<attr name="\1"', t)
            t = re.sub(r"<declare-styleable\b.*?</declare-styleable>", dedupe, t, flags=re.S)
        else:
            t = t.replace('"@id/', '"@+id/')
        if t != s:
            f.write_text(t, encoding="utf-8")
