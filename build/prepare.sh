#!/usr/bin/env bash
# Prepares what the app module compiles against: unpacks the AARs that the root pom copied,
# runs Debian's aapt over the app's and the AARs' resources (R classes and the binary
# resources that Robolectric reads), merges the AAR classes and R into jars, and lays out
# the sources in the build (src/main/java less excluded-sources.txt).
set -euo pipefail
root=$(cd "$(dirname "$0")/.." && pwd)
prep=$root/target/prep
framework=/usr/share/android-framework-res/framework-res.apk
test_aars="monitor-1.8.0 core-1.6.1 espresso-idling-resource-3.7.0"
# Packages the code imports R from, besides the manifest's own (committed R classes stay as they are).
app_r_packages="com.b.w.mob.ui.home:com.b.w.mobile.ui.gchat:com.b.w.mobile.ui.crossword:com.b.w.mob.ui.chargestation:com.mobile.ui.flop:com.mob.ui.noviceaward:com.b.w.mob.ui.noviceaward"
committed_r=$(cd "$root" && find src/main/java -name R.java | sort)

command -v aapt >/dev/null && [ -f "$framework" ] || { echo "prepare.sh: needs Debian's aapt and android-framework-res (apt-get install aapt android-framework-res unzip)" >&2; exit 1; }

# 1. The sources in the build (and no classes left from a file that has since left it).
rm -rf "$prep/src" "$root/app/target/classes" "$root/app/target/test-classes" "$root/app/target/kaptStubs"; mkdir -p "$prep/src"
cp -r "$root/src/main/java/." "$prep/src/"
{ grep -v '^\s*\(#\|$\)' "$root/excluded-sources.txt" || true; } | sed 's|^src/main/java/||' | while read -r f; do rm -f "$prep/src/$f"; done

# 2. Unpack the AARs; aapt v1 cannot read two forms that aapt2 writes.
mkdir -p "$prep/aars"
for aar in "$prep"/aar/*.aar; do
  name=$(basename "$aar" .aar); dir=$prep/aars/$name
  [ -d "$dir" ] && [ "$dir" -nt "$aar" ] && continue
  rm -rf "$dir"; mkdir -p "$dir"; unzip -q -o "$aar" -d "$dir"
  if [ -d "$dir/res" ]; then
    find "$dir/res" -path '*/values*' -name '*.xml' -print0 | xargs -0 -r sed -i -E \
      -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
      -e 's#(<attr name="android:[^"]*") format="[^"]*"#\1#g' \
      -e 's#<attr format="[^"]*" (name="android:[^"]*")#<attr \1#g'
  fi
done

# 3. android:lStar (API 31) is missing from Debian's framework-res (API 29): a tiny include package holds it.
extra=$prep/lstar
if [ ! -f "$extra/lstar.apk" ]; then
  mkdir -p "$extra/res/values"
  cat > "$extra/AndroidManifest.xml" <<'XML'
<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>
XML
  cat > "$extra/res/values/attrs.xml" <<'XML'
<resources>
  <attr name="lStar" format="float"/>
  <public type="attr" name="lStar" id="0x01010647"/>
</resources>
XML
  aapt package -f -x -M "$extra/AndroidManifest.xml" -S "$extra/res" -F "$extra/lstar.apk" > "$extra/aapt.log" 2>&1
fi

# 4. Resources: the app's own first, then each AAR's.
res_args=(); extra_pkgs=$app_r_packages; main_aars=(); test_list=()
[ -d "$root/src/main/res" ] && res_args+=(-S "$root/src/main/res")
for dir in "$prep"/aars/*/; do
  name=$(basename "$dir")
  [[ " $test_aars " == *" $name "* ]] && { test_list+=("$name"); continue; }
  main_aars+=("$name")
  [ -d "$dir/res" ] && res_args+=(-S "$dir/res")
  if [ -s "$dir/R.txt" ]; then
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    extra_pkgs="$extra_pkgs:$pkg"
  fi
done
assets=(); [ -d "$root/src/main/assets" ] && assets=(-A "$root/src/main/assets")
run_aapt() { # $1: gen dir; rest: extra args
  local gen=$1; shift
  rm -rf "$gen"; mkdir -p "$gen"
  aapt package -f -m --auto-add-overlay --no-version-vectors -M "$root/src/main/AndroidManifest.xml" \
    -I "$framework" -I "$extra/lstar.apk" "$@" "${res_args[@]}" "${assets[@]}" \
    -J "$gen" --extra-packages "$extra_pkgs" >> "$prep/aapt.log" 2>&1 || { grep -v 'ResourceType' "$prep/aapt.log" >&2; exit 1; }
}
: > "$prep/aapt.log"
# First pass: which resources exist, so that the committed R ids can be made public.
run_aapt "$prep/gen-probe" --output-text-symbols "$prep/gen-probe"
pub=$prep/public-res/values; rm -rf "$prep/public-res"; mkdir -p "$pub"
{
  echo '<resources>'
  for f in $committed_r; do
    awk '/static final class/ { t=$5 } /static final int/ { n=$5; v=$7; sub(/;/, "", v); print t, n, v }' "$root/$f"
  done | sort -u | while read -r type name value; do
    grep -q "^int $type $name " "$prep"/gen-probe/R.txt || continue
    printf '  <public type="%s" name="%s" id="0x%08x"/>\n' "$type" "$name" "$((value))"
    [ "$type" = id ] && printf '  <item type="id" name="%s"/>\n' "$name"
  done
  echo '</resources>'
} > "$pub/public.xml"
res_args=(-S "$prep/public-res" "${res_args[@]}")
run_aapt "$prep/gen" -F "$prep/resources.ap_"
for f in $committed_r; do rm -f "$prep/gen/${f#src/main/java/}"; done

# 5. The AAR classes in one jar (the test AARs in another), the R classes in a third.
merge() { # $1: jar; rest: aar names
  local jar=$1 work name j; shift
  [ -f "$jar" ] && [ -z "$(find "$prep/aar" -newer "$jar" -name '*.aar')" ] && return
  work=$(mktemp -d)
  for name in "$@"; do
    for j in "$prep/aars/$name/classes.jar" "$prep/aars/$name"/libs/*.jar; do
      [ -f "$j" ] && { unzip -qq -o "$j" -d "$work" -x 'META-INF/MANIFEST.MF' 'module-info.class' 'META-INF/versions/*' 2>/dev/null || true; }
    done
  done
  rm -f "$jar"; (cd "$work" && zip -q -r "$jar" .); rm -rf "$work"
}
merge "$prep/android-libs.jar" "${main_aars[@]}"
merge "$prep/android-test-libs.jar" "${test_list[@]}"
rm -rf "$prep/r-classes"; mkdir -p "$prep/r-classes"
find "$prep/gen" -name '*.java' > "$prep/r-sources.txt"
javac -nowarn -d "$prep/r-classes" @"$prep/r-sources.txt"
rm -f "$prep/android-r.jar"; (cd "$prep/r-classes" && zip -q -r "$prep/android-r.jar" .)

# 6. Robolectric reads the binary resources (manifest, Application, package) from this apk.
mkdir -p "$prep/test-config/com/android/tools"
echo "android_resource_apk=$prep/resources.ap_" > "$prep/test-config/com/android/tools/test_config.properties"
