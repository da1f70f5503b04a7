#!/usr/bin/env bash
# Run by Maven (exec-maven-plugin, generate-sources) after maven-dependency-plugin copied the AARs
# into target/aar/main (runtime scope) and target/aar/test (test scope). It unzips them, puts their
# classes on the class path (main -> target/classes, test -> target/test-classes), compiles app +
# library resources with aapt v1 into R.java and a resources apk, and writes Robolectric's
# com/android/tools/test_config.properties.   usage: build-res.sh BASEDIR TARGETDIR
set -euo pipefail
BASE=$1; T=$2
FW=/usr/share/android-framework-res/framework-res.apk
APP_PKG=com.exo.secure.player.plus.app
EXTRA_R_PKGS=com.Api.player   # R is generated in these packages too (colon-separated)
if ! command -v aapt >/dev/null || [ ! -f "$FW" ]; then
  echo "build-res.sh: run: apt-get update && apt-get install -y aapt android-framework-res" >&2; exit 1
fi

unpack() {  # $1 = dir of copied .aar files, $2 = class directory
  local a d j; rm -rf "$1/x"; mkdir -p "$2"
  for a in "$1"/*.aar; do
    [ -f "$a" ] || continue
    d="$1/x/$(basename "$a" .aar)"; mkdir -p "$d"; unzip -qo "$a" -d "$d"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$2"; done
  done
  rm -rf "$2/module-info.class" "$2/META-INF/versions" "$2/META-INF/MANIFEST.MF"  # stay an unnamed module
}
unpack "$T/aar/main" "$T/classes"
unpack "$T/aar/test" "$T/test-classes"

rm -rf "$T/aar-res" "$T/generated-sources/r" "$T/robolectric"
mkdir -p "$T/aar-res" "$T/generated-sources/r" "$T/robolectric"
python3 "$BASE/tools/prep_res.py" "$FW" "$T/aar-res" "$T"/aar/main/x/*/
S_ARGS=(-S "$BASE/src/main/res")   # first -S wins over the library overlays
while read -r d; do S_ARGS+=(-S "$d"); done < "$T/aar-res/resdirs.txt"
A_ARGS=(); [ -d "$BASE/src/main/assets" ] && A_ARGS=(-A "$BASE/src/main/assets")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$BASE/src/main/AndroidManifest.xml" "${S_ARGS[@]}" "${A_ARGS[@]}" -I "$FW" \
  -J "$T/generated-sources/r" --extra-packages "$EXTRA_R_PKGS:$(paste -sd: "$T/aar-res/packages.txt")" \
  -F "$T/robolectric/resources.ap_"

# src/main/java ships androidx/customview/poolingcontainer/R$xml.java: drop the generated twin of that class
python3 - "$T/generated-sources/r/androidx/customview/poolingcontainer/R.java" <<'PY'
import re, sys
p = sys.argv[1]
text = open(p).read()
open(p, "w").write(re.sub(r"\n    public static final class xml \{.*?\n    \}", "", text, flags=re.S))
PY

mkdir -p "$T/test-classes/com/android/tools"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$BASE/src/main/AndroidManifest.xml
android_resource_apk=$T/robolectric/resources.ap_
android_custom_package=$APP_PKG
EOF
echo "build-res.sh: R.java in $(find "$T/generated-sources/r" -name R.java | wc -l) packages, resources apk $(du -h "$T/robolectric/resources.ap_" | cut -f1)"
