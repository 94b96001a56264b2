#!/bin/bash
# Build step run by Maven (generate-sources): unpacks the AARs that copy-dependencies left in
# target/aars/<scope>/, puts their classes on the class path and makes R with Debian's aapt v1.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
rm -rf "$T/aar" "$T/generated-sources/r"
mkdir -p "$T/aar" "$T/classes" "$T/test-classes" "$T/generated-sources/r"
res=() pkgs=()
for f in "$T"/aars/*/*.aar; do
  scope=$(basename "$(dirname "$f")") d="$T/aar/$(basename "$f" .aar)"
  out="$T/classes"; [ "$scope" = test ] && out="$T/test-classes"
  unzip -qo "$f" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$j" ] && unzip -qo "$j" -d "$out"
  done
  [ "$scope" = test ] && continue
  if [ -d "$d/res" ]; then
    # aapt v1 rejects the <id name="x"/> shorthand
    find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E 's#<id name="([^"]+)" */>#<item type="id" name="\1"/>#g' {} +
    res+=(-S "$d/res")
  fi
  if [ -s "$d/R.txt" ]; then
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
rm -rf "$T/classes/META-INF" "$T/test-classes/META-INF"   # only jar manifests and version files
assets=(); [ -d src/main/assets ] && assets=(-A src/main/assets)
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd:)
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml \
  -S src/main/res "${res[@]}" "${assets[@]}" -I /usr/share/android-framework-res/framework-res.apk \
  --min-sdk-version 21 --target-sdk-version 29 -J "$T/generated-sources/r" \
  --extra-packages "$extra" -F "$T/resources.ap_"
# Material's R.dimen is a hand-written class in src/main/java (compiled on its own, see pom.xml)
M="$T/generated-sources/r/com/google/android/material/R.java"
if [ -f 'src/main/java/com/google/android/material/R$dimen.java' ] && [ -f "$M" ]; then
  python3 - "$M" <<'PY'
import re, sys
p = sys.argv[1]; s = open(p).read()
open(p, "w").write(re.sub(r"\n    public static final class dimen \{.*?\n    \}", "", s, count=1, flags=re.S))
PY
fi
