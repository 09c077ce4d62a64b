# Builds the Android resources with Debian's aapt: unpacks the AARs onto the class paths, writes R
# for the app and every library package, packs res and assets for Robolectric.
# usage: android-prepare.sh <basedir> <builddir> <app-package>
set -euo pipefail
BASE=$(cd "$1" && pwd); T=$(cd "$2" && pwd); PKG=$3
FW=/usr/share/android-framework-res/framework-res.apk
command -v aapt >/dev/null && [ -f "$FW" ] || { echo "needs: apt-get install -y aapt android-framework-res" >&2; exit 1; }
GEN=$T/generated-sources/r
rm -rf "$GEN" "$T/aars"; mkdir -p "$GEN" "$T/classes" "$T/test-classes/com/android/tools"
RES=(-S "$BASE/src/main/res"); PKGS=()
for f in "$T"/aar-files/*/*.aar; do
  kind=$(basename "$(dirname "$f")"); d=$T/aars/$kind/$(basename "$f" .aar)
  mkdir -p "$d"; unzip -qo "$f" -d "$d"
  out=$T/classes; [ "$kind" = test ] && out=$T/test-classes
  for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$out"; done
  [ "$kind" = main ] || continue
  PKGS+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  if [ -n "$(ls -A "$d/res" 2>/dev/null)" ]; then
    # aapt v1 spellings of aapt2-era syntax in library res
    grep -rlZ -e '<id name=' -e '<attr format="[^"]*" name="android:' "$d/res" | xargs -0 -r sed -i -E \
      -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g' || true
    grep -rlZ '"@id/' "$d"/res/layout* 2>/dev/null | xargs -0 -r sed -i 's#"@id/#"@+id/#g' || true
    RES+=(-S "$d/res")
  fi
done
rm -f "$T/classes/META-INF/MANIFEST.MF" "$T/test-classes/META-INF/MANIFEST.MF"
aapt package -f -m --auto-add-overlay -M "$BASE/src/main/AndroidManifest.xml" "${RES[@]}" \
  -A "$BASE/src/main/assets" -I "$FW" -J "$GEN" --custom-package "$PKG" \
  --extra-packages "$(printf '%s\n' "${PKGS[@]}" | grep -vx "$PKG" | sort -u | paste -sd: -)" -F "$T/resources.ap_"
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n' \
  "$BASE/src/main/AndroidManifest.xml" "$T/resources.ap_" "$PKG" > "$T/test-classes/com/android/tools/test_config.properties"
