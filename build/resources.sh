#!/bin/bash
# Unpacks the AARs (classes onto the class path, res/ to aapt), pins the ids that the decompiled
# R$*.java records give, runs Debian's aapt for R.java and the resource table, and points Robolectric at them.
set -euo pipefail
B=${1:-target}
ROOT=$(cd "$(dirname "$0")/.." && pwd)
mkdir -p "$B/classes" "$B/aar-x" "$B/generated-sources/r" "$B/generated-res/values" "$B/test-classes/com/android/tools"
RES_ARGS=()
PKGS=(com.norvivik.discount.interlinkage com.norvivik.doyao.i com.norvivik.doyao.common com.norvivik.doyao.skeleton
      com.norvivik.doyao.ext.bdmap com.norvivik.doyao.ext.version.update
      com.norvivik.doyao.ext.jpush com.norvivik.doyao.ext.share)
for aar in "$B"/aar/*.aar; do
  name=$(basename "$aar" .aar)
  x="$B/aar-x/$name"
  if [ ! -f "$x/.done" ] || [ "$aar" -nt "$x/.done" ]; then
    rm -rf "$x"; mkdir -p "$x"
    unzip -q -o "$aar" -d "$x"
    [ -f "$x/classes.jar" ] && { unzip -qq -o "$x/classes.jar" -d "$B/classes" -x 'META-INF/*' || [ $? -eq 11 ]; }
    touch "$x/.done"
  fi
  if [ -d "$x/res" ] && [ -n "$(ls -A "$x/res")" ]; then
    RES_ARGS+=(-S "$x/res")
    PKGS+=("$(grep -o 'package="[^"]*"' "$x/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
  fi
done
# public ids: every resource src/main/res defines and an R$*.java names keeps the id given there
python3 - "$ROOT/src/main" "$B/generated-res/values/public.xml" <<'PY'
import os, re, sys, glob
main, out = sys.argv[1], sys.argv[2]
ids = {}
for f in glob.glob(main + '/java/**/R$*.java', recursive=True):
    t = os.path.basename(f)[2:-5]
    for n, v in re.findall(r'int\s+(\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+)\s*;', open(f, encoding='utf-8').read()):
        ids[(t, n)] = '0x%08x' % int(v, 0)
defined = set()
res = main + '/res'
for f in glob.glob(res + '/*/*.xml'):
    d = os.path.basename(os.path.dirname(f)).split('-')[0]
    text = open(f, encoding='utf-8').read()
    if d == 'values':
        for t, n in re.findall(r'<(\w+)[^>]*\bname="([^"]+)"', text):
            if t == 'item':
                m = re.search(r'<item[^>]*\bname="%s"[^>]*\btype="(\w+)"|<item[^>]*\btype="(\w+)"[^>]*\bname="%s"' % (n, n), text)
                t = m and (m.group(1) or m.group(2)) or 'item'
            t = {'string-array': 'array', 'integer-array': 'array', 'declare-styleable': 'styleable'}.get(t, t)
            defined.add((t, n.replace('.', '_')))
    else:
        defined.add((d, os.path.splitext(os.path.basename(f))[0]))
    defined.update(('id', n) for n in re.findall(r'@\+id/(\w+)', text))
for f in glob.glob(res + '/*/*'):
    d = os.path.basename(os.path.dirname(f)).split('-')[0]
    if d != 'values':
        defined.add((d, os.path.basename(f).split('.')[0]))
with open(out, 'w', encoding='utf-8') as o:
    o.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n')
    for (t, n), v in sorted(ids.items()):
        if (t, n) in defined:
            o.write('  <public type="%s" name="%s" id="%s"/>\n' % (t, n, v))
            if t == 'id':  # aapt counts an @+id of a layout as undefined for <public>
                o.write('  <item type="id" name="%s"/>\n' % n)
    o.write('</resources>\n')
PY
MAIN_RES=()
[ -d "$ROOT/src/main/res" ] && MAIN_RES=(-S "$ROOT/src/main/res")
ASSETS=()
[ -d "$ROOT/src/main/assets" ] && ASSETS=(-A "$ROOT/src/main/assets")
EXTRA=$(IFS=:; echo "${PKGS[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors -M "$ROOT/src/main/AndroidManifest.xml" \
  -S "$B/generated-res" "${MAIN_RES[@]}" "${RES_ARGS[@]}" "${ASSETS[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J "$B/generated-sources/r" -F "$B/resources.ap_" --extra-packages "$EXTRA"
cat > "$B/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$(cd "$B" && pwd)/resources.ap_
android_merged_manifest=$ROOT/src/main/AndroidManifest.xml
android_custom_package=com.norvivik.interlinkage
PROPS
