# Run by the build at generate-sources: unpacks the AARs that copy-dependencies put in target/aar onto the
# class path, makes R and the resource apk with Debian's aapt, and tells Robolectric where they are.
set -e
cd target
mkdir -p x classes test-classes/com/android/tools gen
res= pkgs=
for a in aar/*.aar; do
  d=x/$(basename $a .aar)
  unzip -qo $a -d $d
  for j in $d/classes.jar $d/libs/*.jar; do [ ! -f $j ] || unzip -qo $j -d classes; done
  if [ -n "$(ls $d/res 2>/dev/null)" ]; then
    res="$res -S $d/res"
    pkgs="$pkgs:$(grep -o 'package="[^"]*' $d/AndroidManifest.xml | cut -d'"' -f2)"
  fi
done
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -S ../src/main/res $res \
  -I /usr/share/android-framework-res/framework-res.apk --extra-packages ${pkgs#:} -J gen -F app.apk
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=com.zaltalin.furnicraftaddon\n' \
  $PWD/../src/main/AndroidManifest.xml $PWD/app.apk > test-classes/com/android/tools/test_config.properties
