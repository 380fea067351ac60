# Packs the resources with R.java's ids, then compiles and runs the test under Robolectric.
set -e
mvn -B -q dependency:resolve
m=~/.m2/repository
rm -rf target/res
mkdir -p target/test-classes
cp -r src/main/res target/res
awk 'BEGIN{print "<resources>"} /class /{t=$5} /int /{print "<public type=\""t"\" name=\""$4"\" id=\""substr($6,1,10)"\" />"} END{print "</resources>"}' src/main/java/com/sellerex/books23695/R.java > target/res/values/public.xml
aapt package -f -M src/main/AndroidManifest.xml -S target/res -F target/app.ap_ -I $m/org/robolectric/android-all/14-robolectric-10818077/android-all-14-robolectric-10818077.jar
unzip -p $m/androidx/test/monitor/1.8.0/monitor-1.8.0.aar classes.jar | (cd target/test-classes && jar x)
mvn -B test
