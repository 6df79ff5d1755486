#!/usr/bin/env bash
# Build step run by maven-antrun-plugin (phase generate-sources): unpacks the AARs that
# maven-dependency-plugin copied, puts their classes on the class paths, and makes the resource
# apk and every R class with Debian's aapt. Each part is skipped when nothing it reads changed.
set -euo pipefail
cd "$(dirname "$0")"
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk

unpack() { # $1 = folder of .aar files, $2 = class folder their jars go to
  for f in "$1"/*.aar; do
    d=$T/aar/$(basename "$f" .aar)
    rm -rf "$d"; mkdir -p "$d"; unzip -qo "$f" -d "$d"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      [ -f "$j" ] && unzip -qo "$j" -d "$2" -x 'META-INF/*' 2>/dev/null || true
    done
  done
  return 0
}
if [ ! -f $T/aar/.done ] || [ -n "$(find $T/aars $T/test-aars -newer $T/aar/.done -name '*.aar')" ]; then
  mkdir -p $T/classes $T/test-classes
  unpack $T/aars $T/classes
  unpack $T/test-aars $T/test-classes
  touch $T/aar/.done
fi

APK=$T/resources.ap_
if [ ! -f $APK ] || [ -n "$(find src/main/res src/main/assets src/main/AndroidManifest.xml $T/aar/.done -newer $APK 2>/dev/null)" ]; then
  res=(-S src/main/res)
  pkgs=()
  for f in $T/aars/*.aar; do
    d=$T/aar/$(basename "$f" .aar)
    [ -d "$d/res" ] && res+=(-S "$d/res")
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    [ -n "$p" ] && pkgs+=("$p")
  done
  assets=()
  [ -d src/main/assets ] && assets=(-A src/main/assets)
  rm -rf $T/generated-sources/r; mkdir -p $T/generated-sources/r
  aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res[@]}" "${assets[@]}" \
    -I $FRAMEWORK -F $APK -J $T/generated-sources/r \
    --extra-packages "$(IFS=:; echo "${pkgs[*]}")"
fi

mkdir -p $T/test-classes/com/android/tools
cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$APK
android_custom_package=com.evlador
PROPS
