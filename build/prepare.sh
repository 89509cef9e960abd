#!/usr/bin/env bash
# Unpacks the AARs, generates R and the resource APK with Debian's aapt, builds the native
# stand-in libraries and writes Robolectric's test_config.properties. Run by Maven from the
# project folder during generate-sources.
set -euo pipefail
T=target
mkdir -p src/main/assets $T/aar-exploded $T/classes $T/generated-sources/r $T/native $T/test-classes/com/android/tools
extra=()
resdirs=()
for aar in $T/aars/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$T/aar-exploded/$name
  if [ ! -f "$dir/.done" ] || [ "$aar" -nt "$dir/.done" ]; then
    rm -rf "$dir"; mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    if [ -d "$dir/res" ]; then
      # aapt v1 reads neither format= on android: attrs, "@id/" references to ids that are
      # declared nowhere else, <id name=".."/> items, nor android:lStar (newer than its
      # framework-res); rewrite them in place.
      find "$dir/res" -name '*.xml' -print0 | xargs -0 -r sed -i -E \
        -e 's#(<attr[^>]*name="android:[^"]*"[^>]*) format="[^"]*"#\1#g' \
        -e 's#(<attr[^>]*) format="[^"]*"([^>]*name="android:[^"]*")#\1\2#g' \
        -e 's#"@id/#"@+id/#g' \
        -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
        -e 's#<attr name="android:lStar"[[:space:]]*/>##g'
    fi
    touch "$dir/.done"
  fi
  for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -q -o "$jar" -d $T/classes
  done
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    resdirs+=(-S "$dir/res")
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    [ -n "$pkg" ] && extra+=("$pkg")
  fi
done
extra_pkgs=$(printf '%s\n' "${extra[@]}" | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -S src/main/res "${resdirs[@]}" -A src/main/assets \
  -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages "$extra_pkgs" \
  -J $T/generated-sources/r -F $T/resources.ap_ >$T/aapt.log 2>&1 || { cat $T/aapt.log; exit 1; }

# Native stand-ins that App loads with System.loadLibrary
jhome=$(dirname "$(dirname "$(readlink -f "$(command -v javac)")")")
for c in stubs/native/*.c; do
  gcc -shared -fPIC -O2 -I"$jhome/include" -I"$jhome/include/linux" -o "$T/native/lib$(basename "$c" .c).so" "$c"
done

root=$(pwd)
cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_resource_apk=$root/$T/resources.ap_
android_merged_assets=$root/src/main/assets
android_custom_package=com.csct.ctcalculator
PROPS
