#!/bin/sh
# Unpacks the AARs that Maven copied to target/aars (classes.jar onto the class path, res/ to aapt)
# and runs Debian's aapt over src/main/res and the AARs' res: R classes and target/resources.ap_.
set -e
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
rm -rf $T/aar $T/generated-sources/r
mkdir -p $T/aar $T/classes $T/test-aar-classes $T/generated-sources/r
RES="" PKGS="com.lorridor.uicomoponent:com.lorridor.common:com.lorridor.module.college:com.seldeno.sdk:com.solvivan.android.view"
unpack() { # $1 aar, $2 folder its classes go to
  n=$(basename "$1" .aar); d=$T/aar/$n
  mkdir -p $d && unzip -qo "$1" -d $d
  if [ -f $d/classes.jar ]; then
    case $n in
      # built against the support library: rename to androidx first (scripts/Jetify.java)
      fresco-*|fbcore-*|drawee-*|imagepipeline-*|refresh-layout-kernel-*|butterknife-*|okdownload-*)
        mkdir -p $d/jetified && unzip -qo $d/classes.jar -d $d/jetified
        java -cp "$(ls $T/tools/*.jar | tr '\n' ':')" scripts/Jetify.java $d/jetified
        cp -r $d/jetified/. "$2" ;;
      *) unzip -qo $d/classes.jar -d "$2" ;;
    esac
  fi
  for j in $d/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$2"; done
  if [ "$2" = $T/classes ] && [ -d $d/res ] && [ -n "$(ls -A $d/res)" ]; then
    # this aapt knows <item type="id">, not the newer <id> tag
    sed -i 's#<id name="\([^"]*\)" */>#<item type="id" name="\1"/>#g' $d/res/values*/*.xml
    RES="$RES -S $d/res"
    PKGS="$PKGS:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml | head -n 1)"
  fi
}
for a in $T/aars/*.aar; do unpack "$a" $T/classes; done
for a in $T/aars-test/*.aar; do [ -f "$a" ] && unpack "$a" $T/test-aar-classes; done
aapt package -f -m --auto-add-overlay --no-version-vectors -J $T/generated-sources/r \
  -M src/main/AndroidManifest.xml -S src/main/res $RES -A src/main/assets -I $FRAMEWORK \
  --custom-package com.lorridor --extra-packages "$PKGS" -F $T/resources.ap_
