#!/usr/bin/env bash
# Android build steps that Maven has no plugin for (run in generate-sources from pom.xml):
# puts each AAR's classes on the class path, links the app's and the AARs' resources with
# Debian's aapt into target/resources.ap_, writes R for the app and each library, and tells
# Robolectric where the linked resources are.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
rm -rf "$T/aar-x" "$T/aar-res" "$T/generated-sources/r"
mkdir -p "$T/aar-x" "$T/aar-res" "$T/generated-sources/r" "$T/classes" "$T/test-classes/com/android/tools" "$T/tmp"

res_dirs=()
packages=()
for aar in "$T"/aar/*.aar; do
    name=$(basename "$aar" .aar)
    x="$T/aar-x/$name"
    unzip -q -o "$aar" -d "$x"
    # The AARs that Robolectric brings belong on the test class path only.
    case "$name" in
        monitor-*|espresso-*) out="$T/test-classes" ;;
        *) out="$T/classes" ;;
    esac
    for jar in "$x/classes.jar" "$x"/libs/*.jar; do
        [ -f "$jar" ] && { unzip -q -o "$jar" -d "$out" -x "META-INF/*" || [ $? -eq 11 ]; }
    done
    if [ -d "$x/res" ] && [ -n "$(ls -A "$x/res")" ] && [ "$out" = "$T/classes" ]; then
        r="$T/aar-res/$name"
        cp -r "$x/res" "$r"
        # Rewrites that aapt v1 needs to read resources written for newer tools.
        find "$r" -path '*/values*' -name '*.xml' -exec perl -pi -e \
            's{<id name="([^"]+)"\s*/>}{<item type="id" name="$1"/>}g; s{<attr format="[^"]*" name="(android:[^"]+)"}{<attr name="$1"}g; s{<attr name="(android:[^"]+)" format="[^"]*"}{<attr name="$1"}g' {} +
        find "$r" -name '*.xml' -not -path '*/values*' -exec perl -pi -e 's{"\@id/}{"\@+id/}g' {} +
        res_dirs+=(-S "$r")
        pkg=$(perl -ne 'print $1 if /package="([^"]+)"/' "$x/AndroidManifest.xml")
        if [ -s "$x/R.txt" ] && [ "$pkg" != "androidx.cardview" ]; then
            packages+=("$pkg")
        fi
    fi
done

extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res_dirs[@]}" \
    -I "$FRAMEWORK" -J "$T/generated-sources/r" -F "$T/resources.ap_" --extra-packages "$extra"

cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOF
android_resource_apk=$PWD/$T/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$PWD/src/main/assets
android_custom_package=com.lansano.transportationhelper
EOF
