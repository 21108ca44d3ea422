#!/bin/sh
# Called by Maven (generate-sources) right after maven-dependency-plugin wrote target/aar.list, the
# ':'-separated paths of every resolved AAR (compile and test scope). Maven itself leaves AARs off the
# class path, so this script
#  1. unpacks each AAR to target/aar/<n>/ and its classes.jar (+ libs/*.jar) into target/classes;
#  2. runs Debian's aapt (v10 = API 29) over src/main/res (+ src/main/assets) + the AARs' res/ to make
#     target/generated-sources/r/**/R.java  for com.dorvoro.pp and each AAR package with resources
#                                           (AAR classes.jar files ship without their R classes)
#     target/app-res.apk                    the resource APK Robolectric loads (test_config.properties)
set -eu
cd "$(dirname "$0")"
FW=/usr/share/android-framework-res/framework-res.apk
if ! command -v aapt >/dev/null || ! command -v unzip >/dev/null || [ ! -f "$FW" ]; then
  echo "android-res.sh: needs 'apt-get install -y aapt android-framework-res unzip'" >&2; exit 1
fi
STAMP=target/classes/.android-res.stamp
# nothing changed since the last run: done
if [ -f "$STAMP" ] && [ -z "$(find src/main/res src/main/assets src/main/AndroidManifest.xml target/aar.list android-res.sh jetify.py -newer "$STAMP" | head -n 1)" ]; then
  exit 0
fi
# the AAR set changed (or first run): drop classes of AARs no longer wanted
cmp -s target/aar.list target/aar/.list 2>/dev/null || rm -rf target/classes
rm -rf target/aar target/generated-sources/r
mkdir -p target/aar target/classes target/generated-sources/r
set --          # collects "-S <aar>/res" argument pairs
pkgs= n=0 IFS=':
'
for aar in $(cat target/aar.list); do
  n=$((n + 1)) d=target/aar/$n
  unzip -qo "$aar" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do  # unzip exits 1 on an empty jar: fine
    [ -f "$j" ] && { unzip -qo "$j" -d target/classes || [ $? = 1 ]; }
  done
  [ -d "$d/res" ] && set -- "$@" -S "$d/res"
  # a non-empty R.txt means the AAR's classes use <its package>.R
  [ -s "$d/R.txt" ] && pkgs="$pkgs:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)"
done
python3 jetify.py target/classes/com/scwang
# com.abeanman.basic_fk: the maker framework's R (its resources ship in src/main/res, see stubs/)
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I "$FW" \
  -S src/main/res -A src/main/assets "$@" --extra-packages "com.abeanman.basic_fk$pkgs" -J target/generated-sources/r -F target/app-res.apk
cp target/aar.list target/aar/.list
touch "$STAMP"
