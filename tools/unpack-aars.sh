#!/usr/bin/env bash
# Run by Maven at generate-sources. Maven copies the AARs to target/aar/{main,support,test};
# this script runs the pre-AndroidX ones (support) through Jetifier, unpacks every AAR's classes
# onto the class path, then has Debian's aapt make R (the app's and each AAR's) and the resource
# apk that Robolectric loads.
set -euo pipefail
base=$(cd "$(dirname "$0")/.." && pwd)
t=$base/target
aars=$t/aar
framework=/usr/share/android-framework-res/framework-res.apk

if ! command -v aapt >/dev/null || [ ! -f "$framework" ]; then
    apt-get update -qq && apt-get install -y -qq aapt android-framework-res >/dev/null
fi

# Jetifier: support-library AARs to AndroidX
shopt -s nullglob
support=("$aars"/support/*.aar)
if [ ${#support[@]} -gt 0 ]; then
    cp=$t/jetifier.cp
    [ -s "$cp" ] || mvn -q -B -f "$base/tools/jetifier/pom.xml" dependency:build-classpath -Dmdep.outputFile="$cp"
    for aar in "${support[@]}"; do
        out=$aars/main/$(basename "$aar")
        [ "$out" -nt "$aar" ] || java -cp "$(cat "$cp")" "$base/tools/jetifier/Jetify.java" "$aar" "$out" 2>/dev/null
    done
fi

unpacked=$aars/unpacked
mkdir -p "$unpacked" "$t/classes" "$t/test-classes"
res_dirs=()
packages=()
unpack() { # $1 = aar, $2 = classes dir
    local name dir
    name=$(basename "$1" .aar)
    dir=$unpacked/$name
    if [ ! -d "$dir" ] || [ "$1" -nt "$dir" ]; then
        rm -rf "$dir" && mkdir -p "$dir" && unzip -qo "$1" -d "$dir"
        # aapt v1 does not read some aapt2 syntax
        if [ -d "$dir/res" ]; then
            find "$dir/res" -name '*.xml' -path '*/values*' -exec sed -i -E \
                -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
                -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
                -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' {} +
            case "$name" in material-*) find "$dir/res" -name '*.xml' -path '*/layout*' -exec sed -i 's#"@id/#"@+id/#g' {} + ;; esac
        fi
    fi
    [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d "$2" -x 'META-INF/MANIFEST.MF'
    for jar in "$dir"/libs/*.jar; do unzip -qo "$jar" -d "$2" -x 'META-INF/MANIFEST.MF'; done
    if [ "$2" = "$t/classes" ] && [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
        res_dirs+=(-S "$dir/res")
        if [ -s "$dir/R.txt" ]; then
            packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
        fi
    fi
}
for aar in "$aars"/main/*.aar; do unpack "$aar" "$t/classes"; done
for aar in "$aars"/test/*.aar; do unpack "$aar" "$t/test-classes"; done

# R and the resource apk
gen=$t/generated-sources/r
rm -rf "$gen" && mkdir -p "$gen"
own=(-S "$base/src/main/res")
[ -d "$base/stubs/res" ] && own+=(-S "$base/stubs/res")
[ -d "$base/src/main/assets" ] && own+=(-A "$base/src/main/assets")
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay \
    -M "$base/src/main/AndroidManifest.xml" -I "$framework" \
    "${own[@]}" "${res_dirs[@]}" \
    --extra-packages "$extra" -J "$gen" -F "$t/resources.ap_"

# Where Robolectric finds them
config=$t/test-classes/com/android/tools
mkdir -p "$config"
cat > "$config/test_config.properties" <<EOF
android_resource_apk=$t/resources.ap_
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_custom_package=com.soltelin.ring
EOF
