#!/usr/bin/env bash
# Links the app's res (and each AAR's res listed by android-libs) with Debian's aapt v1: R.java for the app and
# the libraries into $2/generated-sources/r, the compiled resources and assets into $2/resources.ap_.
set -euo pipefail
main=$1/src/main
target=$2
libs=$3/aar-res.txt
framework=/usr/share/android-framework-res/framework-res.apk
args=(-S "$main/res")
packages=()
while read -r res package; do
    args+=(-S "$res")
    packages+=("$package")
done < "$libs"
[ -d "$main/assets" ] && args+=(-A "$main/assets")
rm -rf "$target/generated-sources/r"
mkdir -p "$target/generated-sources/r"
aapt package -f -m --auto-add-overlay -M "$main/AndroidManifest.xml" "${args[@]}" -I "$framework" \
    -J "$target/generated-sources/r" --extra-packages "$(IFS=:; echo "${packages[*]}")" -F "$target/resources.ap_"
