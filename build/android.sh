#!/usr/bin/env bash
# Build step run by Maven (generate-sources): unpacks every AAR that Maven copied, puts its classes
# where javac and surefire see them, and has aapt write R.java and the resource APK that Robolectric loads.
# Usage: android.sh <aar folder> <classes folder> <generated sources folder> <resource apk>
set -euo pipefail
aars=$1 classes=$2 gen=$3 apk=$4
mkdir -p "$classes" "$gen"
res=() pkgs=com.pelredor.fastlibrary
for f in $(find "$aars" -name '*.aar' | sort); do
  d=${f%.aar}
  if [ ! -d "$d" ]; then mkdir -p "$d"; (cd "$d" && jar xf "$f"); fi
  [ -f "$d/classes.jar" ] && (cd "$classes" && jar xf "$d/classes.jar")
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    res+=(-S "$d/res")
    pkgs+=":$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)"
  fi
done
rm -rf "$classes/META-INF"
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J "$gen" --extra-packages "$pkgs" -F "$apk"
