#!/bin/bash
# Build step run by Maven (generate-sources): makes R.java for the app and every AAR package with
# Debian's aapt, puts each AAR's classes into target/classes, and writes Robolectric's test config.
set -euo pipefail
cd "$(dirname "$0")/.."
T=$(realpath -m "${1:-target}")
AARS=$T/aars
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p $T/generated-sources/r $T/classes $T/generated-test-resources/com/android/tools

for a in "$AARS"/*.aar; do
    d="${a%.aar}"
    if [ ! -d "$d" ] || [ "$a" -nt "$d" ]; then
        rm -rf "$d"; unzip -qo "$a" -d "$d"
    fi
done

res_args=()
pkgs=()
for d in "$AARS"/*/; do
    if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
        res_args+=(-S "$d/res")
    fi
    if [ -f "$d/AndroidManifest.xml" ]; then
        p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
        [ -n "$p" ] && pkgs+=("$p")
    fi
    if [ -f "$d/classes.jar" ]; then
        unzip -qqo "$d/classes.jar" -d $T/classes; rm -rf $T/classes/META-INF
    fi
    for j in "$d"/libs/*.jar; do
        [ -f "$j" ] && unzip -qqo "$j" -d $T/classes
    done
done
extra=$(IFS=:; echo "${pkgs[*]}")

aapt package -f -m --auto-add-overlay \
    -M src/main/AndroidManifest.xml \
    -S src/main/res "${res_args[@]}" \
    -A src/main/assets \
    -I "$FRAMEWORK" \
    -J $T/generated-sources/r \
    -F $T/resources.ap_ \
    --extra-packages "$extra"

base=$(pwd)
cat > $T/generated-test-resources/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_custom_package=com.melvodor
PROPS
