#!/usr/bin/env bash
# Called by exec-maven-plugin in generate-sources:  android-prep.sh <basedir> <build dir>
# - puts every unpacked AAR's classes.jar (+ libs/*.jar) into <build>/classes
# - runs aapt over the app res + every AAR res: R.java for the app package and for
#   every AAR package (AAR classes.jar carries no R), and the resource apk for Robolectric.
set -euo pipefail
BASE=$1
OUT=$2
AARS=$OUT/aars
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
APP_PKG=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$BASE/src/main/AndroidManifest.xml" | head -1)

mkdir -p "$OUT/classes" "$OUT/generated-sources/r"
rm -rf "$AARS"; mkdir -p "$AARS"
for f in "$OUT"/aar-files/*.aar; do
  n=$(basename "$f" .aar)
  unzip -qo "$f" -d "$AARS/$n"
done
res_args=()
pkgs=()
while IFS= read -r manifest; do
  d=$(dirname "$manifest")
  [ ! -f "$d/classes.jar" ] || unzip -qqo "$d/classes.jar" -d "$OUT/classes" -x 'META-INF/*' >/dev/null 2>&1 || [ $? -eq 11 ]
  if [ -d "$d/libs" ]; then
    for j in "$d"/libs/*.jar; do [ ! -f "$j" ] || unzip -qqo "$j" -d "$OUT/classes" -x 'META-INF/*' >/dev/null 2>&1 || [ $? -eq 11 ]; done
  fi
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    res_args+=(-S "$d/res")
    # an R only for the library packages that have resources of their own
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$manifest" | head -1)
    if [ -n "$pkg" ] && [ "$pkg" != "$APP_PKG" ]; then pkgs+=("$pkg"); fi
  fi
done < <(find "$AARS" -maxdepth 2 -name AndroidManifest.xml | sort)

extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)
rm -rf "$OUT/generated-sources/r"; mkdir -p "$OUT/generated-sources/r"
assets=(); [ -d "$BASE/src/main/assets" ] && assets=(-A "$BASE/src/main/assets")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$BASE/src/main/AndroidManifest.xml" \
  -S "$BASE/src/main/res" "${res_args[@]}" \
  "${assets[@]}" -I "$FRAMEWORK" \
  --extra-packages "$extra" \
  -J "$OUT/generated-sources/r" \
  -F "$OUT/resources.ap_"
echo "android-prep: $(( ${#res_args[@]} / 2 )) AAR res dirs / ${#pkgs[@]} library R packages"
