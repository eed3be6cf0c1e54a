#!/usr/bin/env bash
# The Android resource step (run by exec-maven-plugin): AAR classes onto the classpath, aapt2 links
# src/main/res with the libraries' resources at the fixed ids of the hand-written R.java, library R
# classes, BuildConfig, and the Robolectric test config. Arguments: versionCode versionName.
set -euo pipefail
T=${1:-$PWD/target}; VERSION_CODE=${2:-1}; VERSION_NAME=${3:-1.0}
FW=/usr/share/android-framework-res/framework-res.apk
MANIFEST=src/main/AndroidManifest.xml
PKG=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $MANIFEST | head -1)
APP_R=src/main/java/${PKG//.//}/R.java          # hand-written, FIXED ids
W=$T/aapt
rm -rf "$W"; mkdir -p "$W/aar" "$W/res" "$W/flat" "$W/gen" "$T/classes" "$T/test-classes/com/android/tools"

# 1. AAR classes.jar (+ libs/*.jar) onto the classpath; AAR res/ into a scratch copy
pkgs=()
for a in "$T"/aar/*.aar; do
  n=$(basename "$a" .aar); d=$W/aar/$n/
  unzip -qo "$a" -d "$d"
  for j in "$d"classes.jar "$d"libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$T/classes"; done
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    cp -r "$d/res" "$W/res/$n"
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done

# 2. Filters (Debian's aapt2 is Android 10's; framework-res.apk is API 29)
find "$W/res" -mindepth 2 -maxdepth 2 -type d -regex '.*-v3[1-9]' -exec rm -rf {} +        # a) *-v31+ folders
for v in "$W"/res/*/values/values.xml; do                                                   # b) inline <macro>s
  grep -o '<macro name="[^"]*">[^<]*</macro>' "$v" \
    | sed 's|<macro name="\(.*\)">\(.*\)</macro>|s#@macro/\1\\b#\2#g|' > "$W/macros.sed" || true
  [ -s "$W/macros.sed" ] || continue
  grep -rl '@macro/' "$(dirname "$(dirname "$v")")" | xargs -r sed -i -f "$W/macros.sed"
  sed -i '/<macro name=/d' "$v"
done
sed -i '/<attr name="android:lStar"\/>/d' "$W"/res/*/values/values.xml                     # c) androidx.core lStar

# 3. Stable ids = the hand-written R (styleable skipped; dotted names such as Theme.App restored)
{ grep -rhoE '(^|[[:space:]])name="[^"]*\.[^"]*"' src/main/res/values* "$W"/res/*/values* || true; } | cut -d'"' -f2 | sort -u > "$W/dotted.txt"
awk -v pkg="$PKG" -v want="$W/want.txt" '
  FNR==NR { k=$0; gsub(/\./, "_", k); real[k]=$0; next }
  match($0, /static (final )?class [a-z_]+/) { t=$0; sub(/.*class /, "", t); sub(/[^a-z_].*/, "", t) }
  t != "styleable" && match($0, /int [A-Za-z0-9_]+ *= *(0x[0-9a-fA-F]+|[0-9]+)/) {
    split(substr($0, RSTART+4, RLENGTH-4), a, / *= */); n=a[1]; v=a[2]
    v = (v ~ /^0x/) ? tolower(v) : sprintf("0x%08x", v)
    print t, n, v > want
    if (n in real) n=real[n]
    print pkg ":" t "/" n " = " v
  }' "$W/dotted.txt" "$APP_R" > "$W/stable-ids.txt"

# 4. Compile + link (libraries first, app last = app wins on conflicts)
for r in "$W"/res/*/; do aapt2 compile --dir "$r" -o "$W/flat/$(basename "$r").zip"; done
aapt2 compile --dir src/main/res -o "$W/app.zip"
ASSETS=(); [ -d src/main/assets ] && ASSETS=(-A src/main/assets)
aapt2 link -o "$T/resources.ap_" -I $FW --manifest $MANIFEST "${ASSETS[@]}" \
  $(printf -- '-R %s ' "$W"/flat/*.zip) -R "$W/app.zip" --auto-add-overlay \
  --stable-ids "$W/stable-ids.txt" --output-text-symbols "$W/R.txt" \
  --java "$W/gen" --extra-packages "$(IFS=:; echo "${pkgs[*]}")" --non-final-ids 2> >(grep -v 'warn: generated id' >&2)

# 5. Library R classes: drop aapt's app R (the hand-written one is used), add the lStar alias, compile
rm -f "$W/gen/${PKG//.//}/R.java"
find "$W/gen" -name R.java -exec sed -i \
  's/^\( *\)public static int ColorStateListItem_lStar=\([0-9]*\);/&\n\1public static int ColorStateListItem_android_lStar=\2;/' {} +
javac -nowarn -encoding UTF-8 -d "$T/classes" $(find "$W/gen" -name R.java)

# 6. Check: every resource of the hand-written R that the table holds has exactly R.java's id
#    (names that R.java lists but no resource defines are no error)
awk '$1 == "int" && $2 != "styleable" { print $2, $3, $4 }' "$W/R.txt" | sort > "$W/got.txt"
sort -o "$W/want.txt" "$W/want.txt"
awk 'NR==FNR { id[$1" "$2]=$3; next } ($1" "$2) in id && id[$1" "$2] != $3 { print $1, $2, "R.java", $3, "table", id[$1" "$2] }' \
  "$W/got.txt" "$W/want.txt" > "$W/differ.txt"
if [ -s "$W/differ.txt" ]; then
  echo "ERROR: resources whose id differs from the hand-written R:" >&2; cat "$W/differ.txt" >&2; exit 1
fi

# BuildConfig (no Gradle here)
B=$T/generated-sources/buildconfig/${PKG//.//}; mkdir -p "$B"
cat > "$B/BuildConfig.java" <<EOB
package $PKG;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "$PKG";
    public static final int VERSION_CODE = $VERSION_CODE;
    public static final String VERSION_NAME = "$VERSION_NAME";
}
EOB

# 7. Robolectric build-system integration (binary resources)
cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$PWD/$MANIFEST
android_resource_apk=$T/resources.ap_
android_custom_package=$PKG
EOF
