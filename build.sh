# Builds the app and launches MainActivity under Robolectric in MainActivityTest.
set -e
cd "$(dirname "$0")"
[ -f /usr/share/java/ivy.jar ] && command -v aapt || { apt-get update; apt-get install -y aapt ivy; }
B=build
mkdir -p $B/gen
npm pack -q @capacitor/android@7.0.0 --pack-destination $B
tar xzf $B/*.tgz -C $B --strip=4
java -jar /usr/share/java/ivy.jar -cachepath $B/cp
L=$(tr : '\n' < $B/cp)
for a in $(grep aar$ <<< "$L"); do
  d=$B/${a##*/}; unzip -qo $a -d $d; unzip -qo $d/classes.jar -d $B/classes
  [ -d $d/res/values ] && sed -i 's/<id /<item type="id" /' $d/res/values/*.xml && S+=" -S $d/res" && P+=:$(grep -o 'package="[^"]*' $d/AndroidManifest.xml | cut -c10-)
done
aapt p -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I $(grep android-all <<< "$L") -S $B/res $S -A src/main/assets -A $B/assets --custom-package com.getcapacitor.android --extra-packages ${P#:} -J $B/gen -F $B/app.apk
C=$B/classes:$(<$B/cp)
javac -d $B/classes -cp $C $(find $B/gen $B/java src -name '*.java')
java -cp $C:src/test/resources org.junit.runner.JUnitCore com.sylarex.apps.app79761.MainActivityTest
