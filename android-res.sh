#!/bin/bash
# Run by Maven (generate-resources) after dependency:copy-dependencies has copied every AAR into
# target/aars/. It unpacks them, puts the AARs' classes on the class path (target/classes), links all
# resources (the app's, the stand-ins' under stubs/libs/res and the AARs') with Debian's aapt into
# target/resources.ap_, writes R.java for the app and every library package into
# target/generated-sources/r, and tells Robolectric where the manifest and the resource apk are.
set -euo pipefail
B=$(cd "${1:-.}" && pwd); T=${2:-$B/target}
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
GEN=$T/generated-sources/r; OUT=$T/classes
rm -rf "$GEN"; mkdir -p "$GEN" "$OUT/com/android/tools"
res=(-S "$B/stubs/libs/res"); pkgs=(com.uuzuche.lib_zxing)
for a in "$T"/aars/*.aar; do
  d=${a%.aar}; rm -rf "$d"; unzip -qo "$a" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$OUT"; done
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] && res+=(-S "$d/res")
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$p" ] && pkgs+=("$p")
done
rm -rf "$OUT/META-INF"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$B/src/main/AndroidManifest.xml" -S "$B/src/main/res" "${res[@]}" -I "$FRAMEWORK" \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -J "$GEN" -F "$T/resources.ap_"
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\n' \
  "$B/src/main/AndroidManifest.xml" "$T/resources.ap_" > "$OUT/com/android/tools/test_config.properties"
