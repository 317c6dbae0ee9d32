# Unpacks the AARs that Maven copied, puts their classes on the class path and makes R.
set -e
cd target
mkdir -p aars gen classes
for a in dependency/*.aar; do
  d=aars/$(basename $a .aar)
  unzip -qo $a -d $d
  [ -f $d/classes.jar ] && unzip -qo $d/classes.jar -d classes
  [ -d $d/res ] && S="$S -S $d/res"
  P="$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)"
done
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -S ../src/main/res $S \
  -I /usr/share/android-framework-res/framework-res.apk --extra-packages ${P#:} -J gen -F resources.ap_
javac -nowarn -d classes $(find gen -name '*.java')
