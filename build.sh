#!/bin/sh
# Compiles R.java into target/classes and packs the app into target/app.ap_.
set -e
v=14-robolectric-10818077 m=src/main t=target
r=$m/java/com/miravik/app/R.java
mvn -q dependency:get -Dartifact=org.robolectric:android-all:$v
rm -rf $t; mkdir -p $t/classes; cp -r $m/res $t
# public.xml keeps R.java's ids
awk 'BEGIN{print "<resources>"} /class/{t=$5} / int /{n=$4; if(t=="style")gsub("_",".",n); sub(";","",$6)
  print "<public type=\""t"\" name=\""n"\" id=\""$6"\"/>"} END{print "</resources>"}' $r > $t/res/values/public.xml
javac -d $t/classes $r
aapt package -f -m -J $t -M $m/AndroidManifest.xml -S $t/res -F $t/app.ap_ \
  -I ~/.m2/repository/org/robolectric/android-all/$v/android-all-$v.jar
