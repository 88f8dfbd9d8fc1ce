#!/bin/bash
# Unpacks the AARs that Maven copied into target/aars (their classes onto the class path) and has
# Debian's aapt make R for the app and for each library package, and the resource apk that
# Robolectric reads.
set -e
cd "$(dirname "$0")/.."
T=target
mkdir -p $T/classes $T/test-classes $T/generated-sources/r $T/aars/unpacked
unpack() { # aar, classes dir
    local d=$T/aars/unpacked/$(basename "$1" .aar)
    if [ ! -d "$d" ]; then
        mkdir -p "$d" && unzip -qo "$1" -d "$d"
    fi
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
        [ -f "$j" ] && { unzip -qo "$j" -x 'META-INF/*' -d "$2" || [ $? -eq 11 ]; }
    done
    echo "$d"
}
res=(-S src/main/res)
pkgs=()
for a in $T/aars/main/*.aar; do
    d=$(unpack "$a" $T/classes)
    if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then res+=(-S "$d/res"); fi
    pkgs+=($(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1))
done
for a in $T/aars/test/*.aar; do
    [ -f "$T/aars/main/$(basename "$a")" ] || unpack "$a" $T/test-classes > /dev/null
done
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
    -I /usr/share/android-framework-res/framework-res.apk \
    "${res[@]}" $([ -d src/main/assets ] && echo -A src/main/assets) --extra-packages "$extra" \
    -J $T/generated-sources/r -F $T/resources.ap_
