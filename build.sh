#!/bin/sh -e
# Compile, pack res with R.java's ids, run the test.
mvn -q test-compile dependency:copy-dependencies -Dmdep.stripVersion
cd target
rm -rf res && cp -r ../src/main/res .
sed -n '1i<resources>
/class/h; / int /{G; s/.*int \(.*\) = \(.*\);\n.*class \(.*\) {/<public type="\3" name="\1" id="\2"\/>/p; s/public\(.*"id".*\) id=.*/item\1\/>/p}
$a</resources>' ../src/main/java/com/sellerex/books24075/R.java > res/values/public.xml
aapt package -f -M ../src/main/AndroidManifest.xml -S res -I dependency/android-all.jar -F app.apk
jar xf dependency/monitor.aar classes.jar
cd test-classes && jar xf ../classes.jar && cd ../..
mvn test
