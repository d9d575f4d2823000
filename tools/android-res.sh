#!/usr/bin/env bash
# Android resources for a Maven build without the Android SDK. exec-maven-plugin runs it in generate-sources,
# after maven-dependency-plugin copied the AARs to target/aar (compile+runtime) and target/aar-test (test only).
# 1. unzips each AAR beside itself; its classes.jar and libs/*.jar go into target/classes (resp. test-classes);
# 2. Debian's aapt compiles src/main/res + every AAR's res/ into target/resources.ap_ with the app's R.java;
#    each AAR package gets an R.java with the symbols of its R.txt, at the ids aapt gave them.
set -euo pipefail
base=${1:?usage: android-res.sh BASEDIR}
t=$base/target
fw=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
command -v aapt >/dev/null && command -v unzip >/dev/null && [ -f "$fw" ] || {
  echo "android-res.sh: needs the Debian packages aapt, android-framework-res and unzip" >&2; exit 1; }

aapt1_dialect() {  # AAR res are written for aapt2: rewrite the aapt2-only forms aapt1 rejects
  [ -d "$1/res" ] || return 0
  find "$1/res" -path '*/values*' -name '*.xml' -print0 | xargs -0r sed -i -E \
    -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
    -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
    -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g'
  # aapt1 wants an id declared (@+id) before a file refers to it (@id)
  find "$1/res" -name '*.xml' -not -path '*/values*' -print0 | xargs -0r sed -i -e 's#"@id/#"@+id/#g'
}
unpack() {  # dir-with-.aar-files class-output-dir
  mkdir -p "$2"
  for f in "$1"/*.aar; do
    [ -f "$f" ] || continue
    d=${f%.aar}
    if [ ! -d "$d" ] || [ "$f" -nt "$d" ]; then rm -rf "$d"; unzip -qo "$f" -d "$d"; aapt1_dialect "$d"; fi
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      if [ -f "$j" ]; then unzip -qo "$j" -d "$2"; fi
    done
  done
}
unpack "$t/aar" "$t/classes"
unpack "$t/aar-test" "$t/test-classes"

pkg_of() { sed -n 's/.*package="\([^"]*\)".*/\1/p' "$1" | head -n1; }
app_pkg=$(pkg_of "$base/src/main/AndroidManifest.xml")
res=(-S "$base/src/main/res")   # the app's res first: they win over the AARs' (overlays)
[ -d "$base/src/main/assets" ] && res+=(-A "$base/src/main/assets")
declare -A rtxt=()   # AAR package -> its R.txt files
extra=()             # AAR packages with resources but no R.txt (old AARs): aapt writes them a full R
for m in "$t"/aar/*/AndroidManifest.xml; do
  [ -f "$m" ] || continue
  d=$(dirname "$m"); p=$(pkg_of "$m")
  [ -n "$(ls -A "$d/res" 2>/dev/null)" ] && res+=(-S "$d/res")
  [ -d "$d/assets" ] && res+=(-A "$d/assets")
  if [ -e "$d/R.txt" ]; then [ -s "$d/R.txt" ] && rtxt[$p]+=" $d/R.txt"
  elif grep -rqs 'name=' "$d/res" || [ -n "$(find "$d/res" -type f -not -path '*/values*' 2>/dev/null)" ]
  then extra+=("$p"); fi
done
gen=$t/generated-sources/r
rm -rf "$gen" "$t/aapt"; mkdir -p "$gen" "$t/aapt"
x=(); [ ${#extra[@]} -gt 0 ] && x=(--extra-packages "$(IFS=:; echo "${extra[*]}")")
aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" -I "$fw" "${res[@]}" \
  -J "$gen" --output-text-symbols "$t/aapt" "${x[@]}" -F "$t/resources.ap_"

for p in "${!rtxt[@]}"; do
  [ "$p" = "$app_pkg" ] && continue
  mkdir -p "$gen/${p//.//}"
  # shellcheck disable=SC2086
  awk -v pkg="$p" '
    NR == FNR { v[$2 " " $3] = $0; next }
    { k = $2 " " $3
      if (!(k in v) || (k in seen)) next
      seen[k] = 1; n = split(v[k], a, " "); val = a[4]; for (i = 5; i <= n; i++) val = val " " a[i]
      if (!($2 in body)) order[++nt] = $2
      body[$2] = body[$2] "    public static final " a[1] " " a[3] " = " val ";\n" }
    END { print "package " pkg ";\npublic final class R {"
          for (i = 1; i <= nt; i++) printf "  public static final class %s {\n%s  }\n", order[i], body[order[i]]
          print "}" }' "$t/aapt/R.txt" ${rtxt[$p]} > "$gen/${p//.//}/R.java"
done
echo "android-res.sh: res of ${#rtxt[@]} AAR packages -> target/resources.ap_; R for $app_pkg + ${#rtxt[@]} + ${#extra[@]} packages"
