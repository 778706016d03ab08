#!/bin/bash
# Makes ru.wb.quatalio.R, the libraries' R classes and the resources apk in one aapt call.
# usage: scripts/aapt.sh GEN_DIR APK   (run by the pom in generate-sources)
set -e
cd "$(dirname "$0")/.."
gen=$1; apk=$2; mkdir -p "$gen"
# nothing to do when the apk and R are newer than every resource
if [ -f "$apk" ] && [ -d "$gen/ru" ] && [ -z "$(find src/main/res src/main/assets src/main/AndroidManifest.xml .aar-repo/res -newer "$apk" -print -quit)" ]; then exit 0; fi
S=(); P=""
for d in .aar-repo/res/*/; do S+=(-S "$d/res"); P="$P:$(cat "$d/package")"; done
aapt package -f -m --auto-add-overlay -I /usr/share/android-framework-res/framework-res.apk \
  -M src/main/AndroidManifest.xml -S src/main/res -A src/main/assets "${S[@]}" --extra-packages "${P#:}" -J "$gen" -F "$apk"
