#!/usr/bin/env bash
# Unpacks the AARs that maven-dependency-plugin copied to $1/aars: their classes (and libs/*.jar) into $1/classes,
# their res into $1/aar/<name>/res, mended for Debian's aapt v1. Lists "res-dir package" of each in $1/aar-res.txt.
set -euo pipefail
target=$1
mkdir -p "$target/classes" "$target/aar"
: > "$target/aar-res.txt"
for aar in "$target"/aars/*.aar; do
    name=$(basename "$aar" .aar)
    dir="$target/aar/$name"
    rm -rf "$dir"
    unzip -q -o "$aar" -d "$dir"
    for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
        [ -f "$jar" ] && unzip -q -o "$jar" -d "$target/classes"
    done
    rm -f "$target/classes/META-INF/MANIFEST.MF"
    res="$dir/res"
    [ -d "$res" ] && [ -n "$(ls -A "$res")" ] || continue
    rm -rf "$res"/*-v3[1-5] "$res"/*-v3[1-5]-*
    find "$res" -path '*/values*' -name '*.xml' -print0 | xargs -0 -r sed -i -E \
        -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
        -e 's#<dimen name="([^"]*)">([^<]*%)</dimen>#<item type="dimen" format="fraction" name="\1">\2</item>#g' \
        -e '/<declare-styleable/,/<\/declare-styleable>/ s#(<attr name="android:[^"]*")\s+format="[^"]*"#\1#g' \
        -e '/<declare-styleable/,/<\/declare-styleable>/ s#<attr format="[^"]*"\s+(name="android:)#<attr \1#g'
    find "$res" -name '*.xml' -not -path '*/values*' -print0 | xargs -0 -r sed -i -e 's#="@id/#="@+id/#g'
    package=$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
    echo "$res $package" >> "$target/aar-res.txt"
done
