#!/usr/bin/env bash
# Unpacks the aar dependencies that maven-dependency-plugin copied to <target>/aars, puts their
# classes on the class path (androidx test aars on the test one), and makes R for the app and
# every library package, plus the resource apk that Robolectric reads, with Debian's aapt.
# Usage: resources.sh <project dir> <build dir> <framework-res.apk>
set -euo pipefail
base=$1 target=$2 framework=$3
aars=$target/aars out=$target/aar
rm -rf "$out" "$target/generated-sources/r"
mkdir -p "$out" "$target/classes" "$target/test-classes" "$target/generated-sources/r"
res=() packages=()
while IFS= read -r aar; do
  rel=${aar#"$aars"/}
  dir=$out/$(dirname "$rel" | tr / .)
  unzip -qo "$aar" -d "$dir"
  classes=$target/classes
  case $rel in androidx/*) classes=$target/test-classes ;; esac
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d "$classes"
  done
  case $rel in androidx/*) continue ;; esac
  [ -d "$dir/res" ] && res+=(-S "$dir/res")
  packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
done < <(find "$aars" -name '*.aar' | sort)
extra=$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd:)
aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" -I "$framework" \
  -S "$base/src/main/res" "${res[@]}" -A "$base/src/main/assets" \
  -J "$target/generated-sources/r" --extra-packages "$extra" -F "$target/resources.ap_"
