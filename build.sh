# Builds as Android does (aar classes, R by aapt), then runs the tests under Robolectric.
set -e
mvn -q dependency:copy-dependencies -DincludeTypes=aar
cd target
for a in dependency/*.aar; do unzip -qo $a -d ${a%.aar}; unzip -qo ${a%.aar}/classes.jar -d classes; done
mkdir -p gen
aapt package -fm -M ../src/main/AndroidManifest.xml -S ../src/main/res -S dependency/appcompat-v7-25.3.1/res --auto-add-overlay --extra-packages android.support.v7.appcompat -I /usr/share/android-framework-res/framework-res.apk -J gen -F res.apk
javac -d classes $(find gen -name '*.java')
cd ..
mvn test
