#!/bin/sh
# Unpacks the AARs that maven-dependency-plugin copied to target/aar (their classes go to
# target/classes, or target/test-classes for test-only ones), then builds R with aapt and the
# resource package that Robolectric reads, assets included. Argument: the JDK's jar tool.
set -e
T=target
rm -rf $T/aar/x $T/generated-sources/r
mkdir -p $T/aar/x $T/classes $T/test-classes $T/generated-sources/r
res=""
packages="com.app.itssky.mylibrary"
for aar in $T/aar/test/*.aar; do
    name=$(basename "$aar" .aar)
    dir=$T/aar/x/$name
    unzip -qo "$aar" -d "$dir"
    out=$T/test-classes
    [ -f "$T/aar/main/$name.aar" ] && out=$T/classes
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        if [ -f "$jar" ]; then unzip -qo "$jar" -d "$out"; fi
    done
    [ "$out" = "$T/classes" ] || continue
    if [ -n "$(ls -A "$dir/res" 2>/dev/null)" ]; then res="$res -S $dir/res"; fi
    if [ -s "$dir/R.txt" ]; then
        packages="$packages:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)"
    fi
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res $res \
    -I /usr/share/android-framework-res/framework-res.apk -J $T/generated-sources/r \
    --extra-packages "$packages" -F $T/ralvavo.ap_
find $T/generated-sources/r -name Manifest.java -delete
if [ -d src/main/assets ]; then LC_ALL=C.UTF-8 "$1" -u -M -0 -f $T/ralvavo.ap_ -C src/main assets; fi
