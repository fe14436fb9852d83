#!/bin/sh
# Puts the classes.jar of each AAR that copy-dependencies left in target/aar on the class path,
# and links the app's res/ with the AARs' by aapt into target/app.apk and the R classes.
set -e
cd target
S=""
P=""
for a in aar/*.aar; do
  d=${a%.aar}
  unzip -qo "$a" -d "$d"
  if [ -f "$d/classes.jar" ]; then unzip -qo "$d/classes.jar" -d classes; fi
  if [ -d "$d/res" ]; then S="$S -S $d/res"; fi
  P="$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml")"
done
mkdir -p generated-sources/r
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -S ../src/main/res $S \
  -I /usr/share/android-framework-res/framework-res.apk -J generated-sources/r -F app.apk \
  --extra-packages "${P#:}"
