#!/usr/bin/env bash
# Android resource step for a plain Maven build (no Gradle, no Android SDK).
# Called by maven-antrun-plugin in phase generate-sources:
#   build-android-res.sh <basedir> <build-dir>
# Inputs, written just before by maven-dependency-plugin:build-classpath:
#   <build-dir>/aar-main.txt  ':'-separated .aar files of scope compile+runtime (Maven's order)
#   <build-dir>/aar-test.txt  ':'-separated .aar files of every scope (test-only = these minus main)
# Outputs:
#   <build-dir>/classes/                      classes.jar (+ libs/*.jar) of every main AAR, unzipped:
#                                             target/classes is on javac's, kotlinc's and surefire's class path
#   <build-dir>/test-classes/                 classes.jar of every test-only AAR (androidx.test:monitor)
#   <build-dir>/generated-sources/android-r/  R.java for the app package and for every AAR package
#                                             (one aapt run, so all R classes carry the same ids)
#   <build-dir>/android-resources.apk         linked resources.arsc + binary manifest (Robolectric reads it
#                                             through com/android/tools/test_config.properties)
# Tools: aapt (Debian 'aapt', aapt 1 10.0.0), /usr/share/android-framework-res/framework-res.apk (API 29), unzip.
set -euo pipefail
base=$1
out=$2
aapt=${AAPT:-aapt}
framework=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
manifest=$base/src/main/AndroidManifest.xml
work=$out/aar
gen=$out/generated-sources/android-r
stage=$out/app-res
assets=$out/merged-assets
rm -rf "$work" "$gen" "$stage" "$assets" "$out/aar-ids"
mkdir -p "$work" "$gen" "$stage" "$assets" "$out/classes" "$out/test-classes"

split() { { tr ':' '\n' < "$1"; echo; } | sed '/^$/d'; }

unzip_to() {  # unzip wrapper: exit 1 = warnings only; fail on real errors
  local rc=0
  unzip -qo "$@" || rc=$?
  if [ "$rc" -gt 1 ]; then echo "unzip failed ($rc): $1" >&2; exit 1; fi
}

# aapt 1 cannot parse two constructs that aapt2-era AARs contain; rewrite them in our copy to the
# equivalent aapt 1 syntax (meaning unchanged):
#   <id name="x"/>                      -> <item type="id" name="x"/>  (lifecycle 2.3+, savedstate 1.1+)
#   <attr format="f" name="android:x"/> -> <attr name="android:x"/>   (a framework attr can't be re-typed;
#                                          aapt 1 reads it as a redefinition: constraintlayout 2.x)
normalize() {  # <res dir>
  local res=$1
  [ -d "$res" ] || return 0
  find "$res" -path '*/values*' -name '*.xml' -print0 | xargs -0 -r sed -i -E \
    -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
    -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
    -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g'
}

# aapt 1 has no 'navigation' resource type (aapt2 added it). Move res/navigation*/x.xml to
# res/xml*/x.xml, point '@navigation/' references at '@xml/', and (after aapt) add
# R.navigation.x = R.xml.x to every R class, so code and layouts keep using R.navigation / @navigation.
nav_names=()
navigation_shim() {  # <res dir>
  local res=$1 dir q f name
  for dir in "$res"/navigation "$res"/navigation-*; do
    [ -d "$dir" ] || continue
    q=${dir##*/navigation}
    mkdir -p "$res/xml$q"
    for f in "$dir"/*.xml; do
      name=$(basename "$f" .xml)
      if [ -e "$res/xml$q/$name.xml" ]; then echo "navigation shim: xml$q/$name.xml exists in $res" >&2; exit 1; fi
      mv "$f" "$res/xml$q/$name.xml"
      nav_names+=("$name")
    done
    rmdir "$dir"
  done
  grep -rlZ '@navigation/' "$res" --include='*.xml' | xargs -0 -r sed -i 's#@navigation/#@xml/#g' || true
}

extract() {  # <aar> <classes dest>; prints the directory the AAR was unpacked to
  local aar=$1 dest=$2 d j
  d=$work/$(basename "$aar" .aar)
  mkdir -p "$d"
  unzip_to "$aar" -d "$d"
  if [ -f "$d/classes.jar" ]; then unzip_to "$d/classes.jar" -d "$dest"; fi
  for j in "$d"/libs/*.jar; do
    if [ -f "$j" ]; then unzip_to "$j" -d "$dest"; fi
  done
  echo "$d"
}

# the app's own res, staged so that the same rewrites can apply to it
if [ -d "$base/src/main/res" ]; then cp -r "$base/src/main/res/." "$stage/"; fi
if [ -d "$base/src/main/assets" ]; then cp -r "$base/src/main/assets/." "$assets/"; fi
normalize "$stage"
navigation_shim "$stage"

manifest_package() { sed -n '/package="/{s/.*package="\([^"]*\)".*/\1/p;q}' "$1"; }
app_pkg=$(manifest_package "$manifest")
res_args=(-S "$stage")     # first -S wins: app, then AARs in Maven's order (dependents first)
pkgs=()
while read -r aar; do
  d=$(extract "$aar" "$out/classes")
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    normalize "$d/res"
    navigation_shim "$d/res"
    res_args+=(-S "$d/res")
  fi
  if [ -d "$d/assets" ]; then cp -rn "$d/assets/." "$assets/"; fi   # app's assets win
  pkg=$(manifest_package "$d/AndroidManifest.xml")
  if [ -n "$pkg" ] && [ "$pkg" != "$app_pkg" ]; then pkgs+=("$pkg"); fi
done < <(split "$out/aar-main.txt")

declare -A is_main=()
while read -r aar; do is_main[$aar]=1; done < <(split "$out/aar-main.txt")
while read -r aar; do   # test-only AARs (no grep -q in a pipe here: with pipefail its SIGPIPE reads as "no match")
  if [ -z "${is_main[$aar]:-}" ]; then extract "$aar" "$out/test-classes" >/dev/null; fi
done < <(split "$out/aar-test.txt")

# aapt 1 resolves '@id/x' only once some file has declared '@+id/x'; aapt2 (which built these AARs)
# treats ids globally, so layouts forward-reference ids (material 1.4: material_timepicker_dialog.xml).
# Pre-declare every '@+id/x' of every res dir as <item type="id"> in a lowest-priority res dir.
ids=$out/aar-ids/res/values
mkdir -p "$ids"
{
  echo '<?xml version="1.0" encoding="utf-8"?>'
  echo '<resources>'
  for ((i = 1; i < ${#res_args[@]}; i += 2)); do
    grep -rhoE '@\+id/[A-Za-z_][A-Za-z0-9_]*' "${res_args[$i]}" || true
  done | sed 's#@+id/##' | sort -u | sed 's#.*#  <item type="id" name="&"/>#'
  echo '</resources>'
} > "$ids/ids.xml"
res_args+=(-S "$out/aar-ids/res")

extra_args=()
if [ ${#pkgs[@]} -gt 0 ]; then extra_args=(--extra-packages "$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)"); fi
asset_args=()
if [ -n "$(ls -A "$assets")" ]; then asset_args=(-A "$assets"); fi   # Robolectric 4.18 reads assets from the apk

"$aapt" package -f -m --auto-add-overlay \
  -M "$manifest" "${res_args[@]}" "${asset_args[@]}" \
  -I "$framework" \
  -J "$gen" "${extra_args[@]}" \
  -F "$out/android-resources.apk"

if [ ${#nav_names[@]} -gt 0 ]; then
  nav_class="    public static final class navigation {"$'\n'
  for name in $(printf '%s\n' "${nav_names[@]}" | sort -u); do
    nav_class+="        public static final int $name = xml.$name;"$'\n'
  done
  nav_class+="    }"
  find "$gen" -name R.java -print0 | while IFS= read -r -d '' r; do
    { head -n -1 "$r"; printf '%s\n}\n' "$nav_class"; } > "$r.tmp" && mv "$r.tmp" "$r"
  done
fi
echo "aapt: linked $(( ${#res_args[@]} / 2 )) res dirs; R classes for $app_pkg and $(printf '%s\n' "${pkgs[@]}" | sort -u | wc -l) AAR packages; navigation shim: ${#nav_names[@]} graph(s)"
