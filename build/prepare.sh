#!/usr/bin/env bash
# Runs in Maven's generate-sources phase (pom.xml):
#  1. stages src/main/java and src/test/java into <build>/staged-java and staged-test, leaving out the files
#     listed in the staging list;
#  2. unpacks the .aar dependencies (target/aar, copied there in the initialize phase): their classes go to
#     aar-classes (classes/ is made from it on each run), their res/ is made readable for Debian's aapt;
#  3. links the app's res/ and the libraries' res/ with aapt into target/resources.ap_ (what Robolectric
#     loads) and writes R.java for the app, for each library package and for the packages the code imports an
#     R from.
set -euo pipefail
# Arguments: the build folder (default target) and the staging list (default build/staged-out.txt).
cd "$(dirname "$0")/.."
T=${1:-target}
OUT=${2:-build/staged-out.txt}
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk

# 1. staging (tests too: a test of a file that is left out is listed beside it)
rm -rf "$T/staged-java" "$T/staged-test"
mkdir -p "$T" src/test/java
cp -al src/main/java "$T/staged-java"
cp -al src/test/java "$T/staged-test"
{ grep -vE '^\s*(#|$)' "$OUT" || true; } | sed -e 's#^src/main/java/#staged-java/#' -e 's#^src/test/java/#staged-test/#' | while read -r f; do
  rm -f "$T/$f"
done

# 2. the .aar libraries (their classes are unpacked once into aar-classes; classes/ starts from them on each
#    run, so no class of a file that has left the build stays behind)
mkdir -p "$T/aar-classes" "$T/aar-unpacked"
packages=()
res_dirs=()
for aar in "$T"/aar/*.aar; do
  name=$(basename "$aar" .aar)
  dir="$T/aar-unpacked/$name"
  if [ ! -f "$dir/.unpacked" ]; then
    rm -rf "$dir" && mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -f "$jar" ] && unzip -q -o "$jar" -d "$T/aar-classes"
    done
    if [ -d "$dir/res" ]; then
      # Newer tools write <id name=".."/> and format= on android: attributes; aapt v1 takes neither.
      find "$dir/res" -name '*.xml' -path '*/values*' -print0 | xargs -0 -r sed -i -E \
        -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
        -e 's#<id name="([^"]*)">[^<]*</id>#<item type="id" name="\1"/>#g' \
        -e 's#(<attr name="android:[^"]*")\s+format="[^"]*"#\1#g' \
        -e 's#<attr format="[^"]*" (name="android:[^"]*")#<attr \1#g'
    fi
    touch "$dir/.unpacked"
  fi
  if [ -d "$dir/res" ]; then res_dirs+=(-S "$dir/res"); fi
  if [ -s "$dir/R.txt" ]; then
    packages+=("$(sed -nE 's/.*package="([^"]+)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done

rm -rf "$T/classes" && cp -al "$T/aar-classes" "$T/classes"

# 3. resources and R
rm -rf "$T/generated-sources/r"
mkdir -p "$T/generated-sources/r"
# the packages that the code imports an R from
imported=$({ grep -rhoE '^import [a-zA-Z0-9_.]+\.R;?\s*$' src/main/java stubs 2>/dev/null || true; } | sed -E 's/^import (.*)\.R;?\s*$/\1/')
extra=$(printf '%s\n' "${packages[@]}" $imported | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -I "$FRAMEWORK" \
  -S src/main/res "${res_dirs[@]}" $( [ -d src/main/assets ] && echo -A src/main/assets ) \
  -J "$T/generated-sources/r" --extra-packages "$extra" -F "$T/resources.ap_"
