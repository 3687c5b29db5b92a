#!/bin/bash
# Unpacks the AARs' classes; makes R for the app and each AAR, and the apk that Robolectric reads.
set -e
cd target
rm -rf gen
mkdir -p aar/x gen classes
res=(-S ../src/main/res)
packages=
for aar in aar/*.aar; do
  dir=aar/x/$(basename "$aar" .aar)
  unzip -qo "$aar" -d "$dir"
  [ ! -f "$dir/classes.jar" ] || unzip -qo "$dir/classes.jar" -d classes
  if [ -d "$dir/res" ]; then
    # aapt1 reads no <id name=.../> in values.
    grep -rl '<id name=' "$dir/res" | xargs -r sed -i 's/<id name=/<item type="id" name=/g'
    res+=(-S "$dir/res")
  fi
  packages=$packages:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml")
done
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk "${res[@]}" \
  --extra-packages "${packages#:}" -J gen -F resources.ap_
javac -d classes $(find gen -name R.java)
