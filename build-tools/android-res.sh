#!/usr/bin/env bash
# Android resource step for a Maven module, without the Android SDK or Gradle.
# Run by exec-maven-plugin in phase generate-sources, in the module's base directory:
#   bash android-res.sh <project.build.directory> <framework-res.apk> <android-all.jar>
# Inputs:  src/main/AndroidManifest.xml, src/main/res, src/main/assets (optional),
#          target/android/aars-main.txt, target/android/aars-test.txt (from dependency:build-classpath)
# Outputs: target/classes/...                 classes of main AARs (classes.jar + libs/*.jar)
#          target/test-classes/...            classes of test-only AARs (androidx.test:monitor, ...)
#          target/android/AndroidManifest.xml merged manifest
#          target/android/resources.ap_       resource apk (resources.arsc, compiled xml, assets)
#          target/android/R.txt               symbols
#          target/generated-sources/android-r R.java for the app package and every library package
#          target/test-classes/com/android/tools/test_config.properties (read by Robolectric)
#          target/src                          the sources to compile (see below)
# Optional environment (set in the module's POM):
#   EXCLUDED       a file listing sources (relative to src/main/java) that are left out of the build
#   EXTRA_SOURCES  ':'-separated source roots compiled with the app (the stand-ins of stubs/)
#   EXTRA_RES      ':'-separated resource dirs linked after the app's own
#   EXTRA_R        ','-separated packages that get an R class with the app's symbols
set -euo pipefail
export LC_ALL=C
T=$(cd "$1" && pwd); FW=$2; ANDROID_ALL=$3
HERE=$(cd "$(dirname "$0")" && pwd)
W=$T/android; GEN=$T/generated-sources/android-r
command -v aapt >/dev/null || { echo "aapt missing: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$FW" ] || { echo "$FW missing: apt-get install android-framework-res" >&2; exit 1; }

# The sources to compile: target/src holds a link to every file of src/main/java and of
# EXTRA_SOURCES, except those that EXCLUDED lists (both kotlinc and javac read target/src).
rm -rf "$T/src" && mkdir -p "$T/src"
list_sources() { (cd "$1" && find . -type f \( -name '*.java' -o -name '*.kt' \) | sed 's|^\./||' | sort); }
{ [ -n "${EXCLUDED:-}" ] && [ -f "$EXCLUDED" ] && grep -v -e '^#' -e '^$' "$EXCLUDED" | sort -u; } > "$T/excluded.lst" || true
for root in src/main/java ${EXTRA_SOURCES:+${EXTRA_SOURCES//:/ }}; do
  [ -d "$root" ] || continue
  root=$(cd "$root" && pwd)
  list_sources "$root" | comm -23 - "$T/excluded.lst" | while IFS= read -r f; do
    mkdir -p "$T/src/$(dirname "$f")" && ln -s "$root/$f" "$T/src/$f"
  done
done

# Remove what the previous run unpacked into the class directories (a dependency may be gone).
for l in "$W"/unpacked-*.lst; do
  [ -f "$l" ] || continue
  d=$(head -1 "$l"); tail -n +2 "$l" | (cd "$d" && xargs -r -d '\n' rm -f --) || true
done
rm -rf "$W/aar" "$W/assets" "$W"/unpacked-*.lst "$W/R.txt" "$W/aapt-java" "$GEN"
mkdir -p "$W/aar" "$W/assets" "$W/aapt-java" "$GEN" "$T/classes" "$T/test-classes/com/android/tools"

# unpack LISTFILE CLASSDIR TAG: unzip each AAR to $W/aar/<name>/, its classes.jar and libs/*.jar
# into CLASSDIR; prints the unpacked AAR directories in class-path order.
unpack() {
  local n=0
  echo "$2" > "$W/unpacked-$3.lst"
  { tr ":" "\n" < "$1"; echo; } | while IFS= read -r f; do
    [ -n "$f" ] || continue
    n=$((n + 1))
    d=$W/aar/$(printf '%03d' $n)-$3-$(basename "$f" .aar)
    mkdir -p "$d" && unzip -q -o "$f" -d "$d"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      [ -f "$j" ] || continue
      unzip -Z1 "$j" | grep -v -e '/$' -e '^META-INF/MANIFEST.MF$' >> "$W/unpacked-$3.lst" || true
      unzip -q -o "$j" -d "$2"
    done
    rm -f "$2/META-INF/MANIFEST.MF"
    echo "$d"
  done
}
MAIN_AARS=$(unpack "$W/aars-main.txt" "$T/classes" main)
unpack "$W/aars-test.txt" "$T/test-classes" test > /dev/null
# Libraries still built against the old support library are pointed at AndroidX (see Jetify.java).
grep '\.class$' "$W/unpacked-main.lst" | grep -v -e '^androidx/' -e '^android/' > "$W/jetify.lst" || true
(cd "$T/classes" && { xargs -r -d '\n' grep -l -a 'android/support/' -- < "$W/jetify.lst" || true; } \
  | xargs -r -d '\n' java "$HERE/Jetify.java")

# Merged manifest: app manifest + components of every main AAR's manifest.
LIB_MANIFESTS=()
for d in $MAIN_AARS; do [ -f "$d/AndroidManifest.xml" ] && LIB_MANIFESTS+=("$d/AndroidManifest.xml"); done
java "$HERE/ManifestMerger.java" "$W/AndroidManifest.xml" src/main/AndroidManifest.xml "${LIB_MANIFESTS[@]}"
PKG=$(sed -n 's/.*[[:space:]]package="\([^"]*\)".*/\1/p' src/main/AndroidManifest.xml | head -1)

# Resource dirs: the app's first (leftmost -S wins), then the AARs in class-path order.
# The app's res is copied too, so that the same aapt2-to-aapt fix-ups below apply to it.
RES=(); RES_DIRS=()
rm -rf "$W"/app-res*; n=0
for r in src/main/res ${EXTRA_RES:+${EXTRA_RES//:/ }}; do
  [ -d "$r" ] || continue
  n=$((n + 1)); cp -r "$r" "$W/app-res$n"
  RES+=(-S "$W/app-res$n"); RES_DIRS+=("$W/app-res$n")
done
LIB_R=()
for d in $MAIN_AARS; do
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then RES+=(-S "$d/res"); RES_DIRS+=("$d/res"); fi
  [ -d "$d/assets" ] && cp -r "$d/assets/." "$W/assets/"
  # A library needs its own R class when it declares resource symbols (R.txt not empty).
  if [ -s "$d/R.txt" ]; then
    p=$(sed -n 's/.*[[:space:]]package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    [ -n "$p" ] && LIB_R+=("$p=$d/R.txt")
  fi
done
[ -d src/main/assets ] && cp -r src/main/assets/. "$W/assets/"

# AARs (and modern app res) are written for aapt2: rewrite what aapt (v1) rejects, see AaptCompat.java.
java "$HERE/AaptCompat.java" "${RES_DIRS[@]}"

# framework-ext.apk: the public framework resources of android-all (API 35) that the API 29
# framework-res.apk lacks (attr/lStar, color/system_*, ...), with their real ids; see FrameworkExt.java.
if [ ! -s "$W/framework-ext.apk" ] || [ "$ANDROID_ALL" -nt "$W/framework-ext.apk" ]; then
  rm -rf "$W/framework-ext"
  aapt dump resources "$FW" > "$W/framework-res.dump"
  java "$HERE/FrameworkExt.java" "$ANDROID_ALL" "$W/framework-res.dump" "$W/framework-ext"
  aapt package -f -x -M "$W/framework-ext/AndroidManifest.xml" -S "$W/framework-ext/res" -F "$W/framework-ext.apk"
fi

# aapt warns ("ResourceType W ... entry index beyond type entryCount") for every lookup that meets
# the second, smaller "android" package of framework-ext.apk: harmless, filtered out.
if ! aapt package -f --auto-add-overlay --no-version-vectors \
  -M "$W/AndroidManifest.xml" \
  -I "$FW" -I "$W/framework-ext.apk" \
  "${RES[@]}" \
  -A "$W/assets" \
  -J "$W/aapt-java" --output-text-symbols "$W" \
  -F "$W/resources.ap_" 2> "$W/aapt.log"; then
  grep -v '^ResourceType W' "$W/aapt.log" >&2; exit 1
fi
grep -v -e '^ResourceType W' -e 'Package not found for resource' "$W/aapt.log" >&2 || true

# R.java: the app's with every symbol, each library's with its own symbols (from its R.txt).
for p in ${EXTRA_R:+${EXTRA_R//,/ }}; do LIB_R+=("$p=$W/R.txt"); done
java "$HERE/RGen.java" "$GEN" "$PKG" "$W/R.txt" "${LIB_R[@]}"

cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$W/AndroidManifest.xml
android_resource_apk=$W/resources.ap_
android_custom_package=$PKG
EOF
echo "android-res: package $PKG, $(echo "$MAIN_AARS" | wc -w) AARs, $(find "$GEN" -name R.java | wc -l) R classes"
