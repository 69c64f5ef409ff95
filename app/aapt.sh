#!/bin/bash
# Debian's aapt makes com.elrino.R and the libraries' R classes (one resource table) from src/main/res,
# the manifest and the AARs' res, and the resource package that Robolectric loads (binary resources).
set -e
APP="$(cd "$(dirname "$0")" && pwd)"; ROOT="$(dirname "$APP")"; OUT="$APP/target"; AARS="$ROOT/aar/target/aars"
rm -rf "$OUT/generated-sources/r"; mkdir -p "$OUT/generated-sources/r" "$OUT/test-classes/com/android/tools"
RES=(-S "$ROOT/src/main/res"); PKGS=()
for d in "$AARS"/*/; do
  [ -d "$d/res" ] && RES+=(-S "$d/res")
  PKGS+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
done
PKGS+=(cardtek.masterpass)  # the Masterpass SDK stand-in (stubs/java) keeps its resources in src/main/res
EXTRA=$(printf '%s\n' "${PKGS[@]}" | sort -u | paste -sd:)
aapt package -f -m --auto-add-overlay --no-version-vectors -M "$ROOT/src/main/AndroidManifest.xml" "${RES[@]}" \
  -A "$ROOT/src/main/assets" -I /usr/share/android-framework-res/framework-res.apk -J "$OUT/generated-sources/r" -F "$OUT/resources.ap_" \
  --extra-packages "$EXTRA"
python3 "$APP/patch_lstar.py" "$OUT/generated-sources/r"
cat > "$OUT/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$ROOT/src/main/AndroidManifest.xml
android_resource_apk=$OUT/resources.ap_
android_custom_package=com.elrino
PROPS
