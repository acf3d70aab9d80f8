#!/usr/bin/env bash
# Run by Maven (generate-sources) after it has copied each AAR the app uses to target/aars.
# - unpacks each AAR and puts its classes (classes.jar, libs/*.jar) on the class paths, in target/classes;
# - links the app's resources with each AAR's res/ through Debian's aapt, against
#   framework-res.apk, into target/app-resources.apk, and writes R for the app and for each
#   library package into target/generated-sources/r;
# - writes Robolectric's test_config.properties, which points it at that APK and the manifest.
set -euo pipefail
cd "$(dirname "$0")/.."
target="$PWD/target"
mkdir -p "$target/classes" "$target/test-classes/com/android/tools" "$target/generated-sources/r"

res=()
packages=()
for file in "$target"/aars/*.aar; do
  aar="${file%.aar}/"
  rm -rf "$aar" && mkdir -p "$aar" && (cd "$aar" && jar xf "$file")
  for jar in "$aar"classes.jar "$aar"libs/*.jar; do
    if [ -f "$jar" ]; then (cd "$target/classes" && jar xf "$jar"); fi
  done
  if [ -d "$aar"res ]; then res+=(-S "$aar"res); fi
  packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar"AndroidManifest.xml | head -n 1)")
done
rm -rf "$target/classes/META-INF"

aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages "$(IFS=:; echo "${packages[*]}")" \
  -J "$target/generated-sources/r" -F "$target/app-resources.apk"

cat > "$target/test-classes/com/android/tools/test_config.properties" <<EOF
android_resource_apk=$target/app-resources.apk
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.calvilio.ieltspractice
EOF
