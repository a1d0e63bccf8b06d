#!/usr/bin/env bash
# Unpacks the AARs that Maven copied into target/aars (their classes into target/classes) and the
# test AARs into target/test-classes, then compiles src/main/res with the libraries' res into R.java
# and target/resources.ap_ for Robolectric.
set -euo pipefail
cd "$(dirname "$0")/../target"
mkdir -p aar classes test-classes generated-sources/r
res=() packages=()
for a in aars/*.aar test-aars/*.aar; do
    [ -f "$a" ] || continue
    n=$(basename "$a" .aar)
    out=classes
    case "$a" in test-aars/*) out=test-classes ;; esac
    rm -rf "aar/$n" && unzip -qo "$a" -d "aar/$n"
    [ -f "aar/$n/classes.jar" ] && unzip -qo "aar/$n/classes.jar" -d "$out"
    [ "$out" = classes ] || continue
    [ -d "aar/$n/res" ] && res+=(-S "aar/$n/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "aar/$n/AndroidManifest.xml" | head -1)")
done
rm -f resources.ap_
aapt package -f -m --auto-add-overlay --extra-packages "$(IFS=:; echo "${packages[*]}")" \
    -M ../src/main/AndroidManifest.xml -I /usr/share/android-framework-res/framework-res.apk \
    -S ../src/main/res "${res[@]}" -J generated-sources/r -F resources.ap_
[ -f resources.ap_ ] || { echo "aapt wrote no resources.ap_" >&2; exit 1; }
