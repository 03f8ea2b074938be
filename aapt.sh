#!/bin/sh
# Run by Maven before compiling: unpacks the AARs it copied to target/aar, puts their classes.jar
# into target/classes (as an APK holds them) and runs Debian's aapt once over the app's resources
# and theirs, writing R for the app and each AAR package and the resource package target/app.ap_
# that Robolectric loads (src/test/resources/com/android/tools/test_config.properties).
# androidx.test:monitor, which Robolectric needs, gives surefire its target/test-aar/classes.jar.
set -e
top=$(pwd)
rm -rf target/aar-x target/generated-sources/r
mkdir -p target/aar-x target/classes target/generated-sources/r
(cd target/test-aar && jar xf monitor-*.aar classes.jar)
res=""
packages=""
for aar in target/aar/*.aar; do
  dir=$top/target/aar-x/$(basename "$aar" .aar)
  mkdir -p "$dir"
  (cd "$dir" && jar xf "$top/$aar")
  if [ -f "$dir/classes.jar" ]; then (cd target/classes && jar xf "$dir/classes.jar"); fi
  if [ -d "$dir/res" ]; then res="$res -S $dir/res"; fi
  packages="$packages:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)"
done
aapt package -f -m -J target/generated-sources/r -M src/main/AndroidManifest.xml -S src/main/res $res \
  --auto-add-overlay --extra-packages "${packages#:}" \
  -I /usr/share/android-framework-res/framework-res.apk -F target/app.ap_
