#!/usr/bin/env bash
# Unpacks the AARs onto the class path and links all resources with Debian's aapt2 against
# framework-res.apk into target/resources.ap_ (what Robolectric loads), keeping the numbers of the
# committed R classes through stable ids. Run by Maven (exec-maven-plugin, generate-sources).
set -euo pipefail
cd "$(dirname "$0")/.."
T=target; FW=/usr/share/android-framework-res/framework-res.apk
COMMITTED="com.daltanor.dz androidx.cardview androidx.recyclerview coil.base"
mkdir -p $T/aar $T/classes $T/test-classes $T/generated-sources/r

unpack() { # $1 aar, $2 class folder
  local d=$T/aar/$(basename "$1" .aar)
  [ -d "$d" ] || unzip -q -o "$1" -d "$d"
  # Checked by its output, so a compile that failed on an earlier run is done again.
  if [ ! -f "$d.zip" ] && [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    aapt2 compile --dir "$d/res" -o "$d.zip"
  fi
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$j" ] && unzip -q -o "$j" -d "$2"
  done
  true
}
for a in $T/aars/main/*.aar; do unpack "$a" $T/classes; done
for a in $T/aars/test/*.aar; do unpack "$a" $T/test-classes; done

# Stable ids from the committed R classes: "com.daltanor.dz:type/name = 0x7f......".
awk '/static final class/ { type = $5 }
     type != "styleable" && /static final int / {
       name = $5; if (type == "style") gsub(/_/, ".", name)
       sub(/;/, "", $7); printf "com.daltanor.dz:%s/%s = 0x%08x\n", type, name, $7 }' \
  src/main/java/com/daltanor/dz/R.java src/main/java/androidx/cardview/R.java \
  src/main/java/androidx/recyclerview/R.java src/main/java/coil/base/R.java > $T/stable-ids.txt

aapt2 compile --dir src/main/res -o $T/app.zip
libs=(); pkgs=()
for z in $T/aar/*.zip; do
  libs+=(-R "$z")
  p=$(grep -o 'package="[^"]*"' "${z%.zip}/AndroidManifest.xml" | cut -d'"' -f2)
  [[ " $COMMITTED " == *" $p "* ]] || pkgs+=("$p")
done
extra=$(IFS=:; echo "${pkgs[*]}")
aapt2 link -o $T/resources.ap_ -I $FW --manifest src/main/AndroidManifest.xml --auto-add-overlay \
  "${libs[@]}" -R $T/app.zip --java $T/generated-sources/r --extra-packages "$extra" \
  --stable-ids $T/stable-ids.txt
rm -f $T/generated-sources/r/com/daltanor/dz/R.java
