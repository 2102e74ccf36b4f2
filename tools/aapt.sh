#!/usr/bin/env bash
# Unpacks the AARs that maven-dependency-plugin copied, puts their classes where javac/kotlinc/
# surefire look (target/classes, target/test-classes), and runs Debian's aapt to make R.java
# (app package + every library package) and a binary resources APK for Robolectric.
# usage: tools/aapt.sh <basedir> <builddir>      needs: aapt android-framework-res unzip
set -euo pipefail
BASE=$1; OUT=$2
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
GEN=$OUT/generated-sources/r
MANIFEST=$BASE/src/main/AndroidManifest.xml
APP_PKG=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$MANIFEST" | head -1)

# Debian's aapt is aapt1 and links against API 29: rewrite what newer AARs use and it lacks
sanitize() {  # $1 = res dir (a private copy)
  rm -rf "$1"/*-v3[1-9] "$1"/*-v3[1-9]-* "$1"/*-v[4-9][0-9] "$1"/*-v[4-9][0-9]-*    # API 31+ only
  find "$1" -path '*/values*' -name '*.xml' -print0 | xargs -0 -r sed -i -E \
    -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
    -e 's#<attr name="android:lStar"[[:space:]]*/>#<attr name="android_lStar" format="float"/>#g' \
    -e 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g' \
    -e 's#<dimen name="([^"]+)">([-0-9.]+%p?)</dimen>#<item name="\1" type="dimen">\2</item>#g'
  # aapt1 wants an id declared before a layout refers to it
  find "$1" -name '*.xml' ! -path '*/values*' -print0 | xargs -0 -r sed -i 's#"@id/#"@+id/#g'
  # aapt1 rejects an attr listed twice in one declare-styleable
  find "$1" -path '*/values*' -name '*.xml' -print0 | while IFS= read -r -d '' f; do
    awk '/<declare-styleable/{delete seen} /<attr name="[^"]*"[[:space:]]*\/>/{match($0,/name="[^"]*"/); k=substr($0,RSTART,RLENGTH); if (k in seen) next; seen[k]=1} {print}' "$f" > "$f.tmp" && mv "$f.tmp" "$f"
  done
}

unpack() {  # $1 = dir of copied .aar files, $2 = unpack root, $3 = class output dir
  mkdir -p "$2" "$3"
  for aar in "$1"/*.aar; do
    [ -e "$aar" ] || continue
    d=$2/$(basename "$aar" .aar)
    if [ ! -d "$d" ] || [ "$aar" -nt "$d" ]; then
      rm -rf "$d"; mkdir -p "$d"
      unzip -q -o "$aar" 'classes.jar' 'libs/*' 'res/*' 'AndroidManifest.xml' 'R.txt' -d "$d" 2>/dev/null || true
      [ -d "$d/res" ] && sanitize "$d/res"
    fi
    for j in "$d/classes.jar" "$d"/libs/*.jar; do
      [ -f "$j" ] || continue
      unzip -qq -o "$j" -d "$3"
    done
  done
  rm -f "$3/META-INF/MANIFEST.MF"
}
unpack "$OUT/aar-files/main" "$OUT/aar/main" "$OUT/classes"
unpack "$OUT/aar-files/test" "$OUT/aar/test" "$OUT/test-classes"

rm -rf "$GEN"; mkdir -p "$GEN"
RES_ARGS=(-S "$BASE/src/main/res")   # first -S wins; the rest are overlays
PKGS=()
for d in "$OUT"/aar/main/*/; do
  d=${d%/}
  [ -f "$d/AndroidManifest.xml" ] || continue
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  if [ -d "$d/res" ]; then RES_ARGS+=(-S "$d/res"); fi
  if [ -n "$pkg" ] && [ "$pkg" != "$APP_PKG" ] && { [ -d "$d/res" ] || [ -s "$d/R.txt" ]; }; then PKGS+=("$pkg"); fi
done
ASSET_ARGS=()                        # the app's assets (web pages it loads from file:///android_asset/)
if [ -d "$BASE/src/main/assets" ]; then ASSET_ARGS=(-A "$BASE/src/main/assets"); fi
aapt package -f -m --auto-add-overlay -M "$MANIFEST" "${RES_ARGS[@]}" "${ASSET_ARGS[@]}" \
  -I "$FRAMEWORK" -J "$GEN" -F "$OUT/resources.ap_"

# Library code reads <its package>.R$<type>.<name>. Instead of a 2 MB copy of R per library
# (aapt --extra-packages), write small subclasses of the app's R: the JVM resolves a static
# field through superclasses, so the ids are the app's. The app's nested classes lose 'final'.
APP_R=$GEN/${APP_PKG//.//}/R.java
sed -i -E 's/^    public static final class ([A-Za-z_]+) \{/    public static class \1 {/' "$APP_R"
TYPES=$(sed -n -E 's/^    public static class ([A-Za-z_]+) \{.*/\1/p' "$APP_R")
for pkg in $(printf '%s\n' "${PKGS[@]}" | sort -u); do
  mkdir -p "$GEN/${pkg//.//}"
  { echo "package $pkg;"; echo "public final class R {"
    for t in $TYPES; do echo "    public static class $t extends $APP_PKG.R.$t { }"; done
    echo "}"; } > "$GEN/${pkg//.//}/R.java"
done
echo "aapt: R for $APP_PKG + ${#PKGS[@]} library packages from $(( ${#RES_ARGS[@]} / 2 )) res dirs"
