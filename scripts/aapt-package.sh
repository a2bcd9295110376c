#!/usr/bin/env bash
# Unpacks the AARs that maven-dependency-plugin copied to target/aar, puts their classes on the
# class paths, and compiles the app's and the AARs' resources with Debian's aapt (v1).
# Usage (run by pom.xml in generate-sources): scripts/aapt-package.sh <framework-res.apk>
set -euo pipefail
framework=$1
target=target
mkdir -p $target/aar/x $target/classes $target/test-classes $target/generated-sources/r

res_args=() packages=()
for aar in $target/aar/all/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$target/aar/x/$name
  if [ ! -e "$dir/.done" ]; then
    rm -rf "$dir" && mkdir -p "$dir" && unzip -qo "$aar" -d "$dir"
    if [ -d "$dir/res" ]; then
      # aapt v1 rejects some AAR resources as they come.
      find "$dir/res" -path '*/values*/*.xml' -exec sed -i -E \
        -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
        -e 's#(<attr name="android:[^"]*")[[:space:]]+format="[^"]*"#\1#g' \
        -e 's#<attr[[:space:]]+format="[^"]*"[[:space:]]+(name="android:[^"]*")#<attr \1#g' {} +
      find "$dir/res" -path '*/layout*/*.xml' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
    fi
    touch "$dir/.done"
  fi
  # The app's AARs go to the main classes; the test-only ones (Robolectric's) to the test classes.
  if [ -e "$target/aar/main/$name.aar" ]; then
    out=$target/classes
    [ -d "$dir/res" ] && res_args+=(-S "$dir/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  else
    out=$target/test-classes
  fi
  for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qqo "$jar" -x 'META-INF/*' -d "$out"
  done
done

assets=(); [ -d src/main/assets ] && assets=(-A src/main/assets)
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I "$framework" \
  -S src/main/res "${res_args[@]}" "${assets[@]}" \
  --extra-packages "$(IFS=:; echo "${packages[*]}")" \
  -J $target/generated-sources/r -F $target/resources.ap_
# The committed R of the app keeps its ids (pinned by res/values/public.xml).
rm -f $target/generated-sources/r/com/lorranor/areacalculator/R.java

# Robolectric finds the compiled resources through this file on the test class path.
mkdir -p $target/test-classes/com/android/tools
base=$(pwd)
cat > $target/test-classes/com/android/tools/test_config.properties <<PROPS
android_resource_apk=$base/$target/resources.ap_
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_merged_assets=$base/src/main/assets
android_custom_package=com.lorranor.areacalculator
PROPS
