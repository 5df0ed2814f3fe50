#!/bin/bash
# Runs Debian's aapt over src/main/res and the res of every unpacked AAR: writes com.tang.pai.R, the R
# class of each library package, and the resource .ap_ that Robolectric reads.
set -e
build="$1"
base="$(cd "$(dirname "$0")/.." && pwd)"
# Each AAR unpacked once into aar/<name>/.
for file in "$build"/aar-files/*.aar; do
  dir="$build/aar/$(basename "$file" .aar)"
  [ -d "$dir" ] || { mkdir -p "$dir" && (cd "$dir" && jar xf "$file"); }
done
args=()
packages=()
for dir in "$build"/aar/*/; do
  name="$(basename "$dir")"
  # SmartRefreshLayout's support-library classes are needed; their res clashes with androidx's.
  case "$name" in support-compat*|coordinatorlayout-28*|design-28*) continue ;; esac
  [ -f "$dir/AndroidManifest.xml" ] || continue
  packages+=("$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
  if [ -d "$dir/res" ]; then
    # aapt v1 rejects <id name="x"/>; the same id as an item it takes.
    grep -rl '<id name=' "$dir/res" | xargs -r sed -i 's|<id name="\([^"]*\)"[[:space:]]*/>|<item type="id" name="\1"/>|g'
    args+=(-S "$dir/res")
  fi
done
mkdir -p "$build/generated-sources/r"
aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -S "$base/src/main/res" "${args[@]}" \
  --extra-packages "$(IFS=:; echo "${packages[*]}")" \
  -J "$build/generated-sources/r" -F "$build/resources.ap_"
