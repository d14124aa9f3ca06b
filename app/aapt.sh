#!/bin/bash
# aapt v1 (Debian 'aapt' 1:10.0.0) resource link for the app + every unpacked AAR.
# usage: aapt.sh AAR_DIR TARGET_DIR BASEDIR
set -euo pipefail
AARS=$1; TARGET=$2; BASE=$3
FW=/usr/share/android-framework-res/framework-res.apk       # Debian 'android-framework-res' (API 29)
PREP=$TARGET/aar-res; GEN=$TARGET/generated-sources/r
rm -rf "$PREP" "$GEN"; mkdir -p "$PREP" "$GEN" "$TARGET/generated-test-resources/com/android/tools" "$TARGET/assets"
# copy each AAR's res/ and apply the fixes aapt v1 needs (see prep.py)
python3 "$(dirname "$0")/prep.py" "$AARS" "$PREP" > "$TARGET/aapt-prep.log"
# -S order: app first (highest priority), then dependents before their dependencies
order() { for d in "$PREP"/*/; do n=$(basename "$d"); p=50
  case "$n" in *material*|*facebook-login*) p=10;; *facebook*|*play-services*|*paris*) p=20;; *appcompat-resources*) p=35;; *appcompat*) p=30;;
               *androidx.core.core-*) p=90;; esac; echo "$p $n"; done | sort -n | cut -d' ' -f2; }
S=(-S "$BASE/src/main/res"); PK=()
for n in $(order); do S+=(-S "$PREP/$n/res"); PK+=("$(grep -o 'package="[^"]*"' "$PREP/$n/AndroidManifest.xml" | head -1 | cut -d'"' -f2)"); done
EXTRA=$(IFS=:; echo "${PK[*]}")
set -x
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$BASE/src/main/AndroidManifest.xml" -I "$FW" "${S[@]}" -A "$TARGET/assets" \
  --extra-packages "$EXTRA" -J "$GEN" -F "$TARGET/res.apk"
set +x
PKG=$(grep -o 'package="[^"]*"' "$BASE/src/main/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
cat > "$TARGET/generated-test-resources/com/android/tools/test_config.properties" <<P
android_merged_manifest=$BASE/src/main/AndroidManifest.xml
android_merged_assets=$TARGET/assets
android_resource_apk=$TARGET/res.apk
android_custom_package=$PKG
P
