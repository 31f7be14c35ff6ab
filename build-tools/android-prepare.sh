#!/usr/bin/env bash
# Called by Maven (exec-maven-plugin, phase generate-sources) after
# maven-dependency-plugin wrote target/aar-main.txt and target/aar-all.txt
# (paths of every direct+transitive AAR, in Maven resolution order).
#  1. unpack each AAR into target/aars/<name>/
#  2. unzip classes.jar (+ libs/*.jar) of compile-scope AARs into target/classes,
#     of test-only AARs into target/test-classes  -> on javac/kotlinc/surefire class paths
#  3. aapt (v1) package: R.java for app + all library packages, resources.ap_
#  4. compile the R.java files straight into target/classes (javac, fast)
#  5. write com/android/tools/test_config.properties for Robolectric
set -euo pipefail
cd "$(dirname "$0")/.."
BASE=$PWD
T=$BASE/target
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
APP_PKG=$(grep -o 'package="[^"]*"' src/main/AndroidManifest.xml | head -1 | cut -d'"' -f2)
# packages whose R class must NOT be generated (e.g. a hand-written R.java is in src)
SKIP_R_PKGS=${SKIP_R_PKGS:-androidx.cardview}

# 0. the sources that build: src/main/java less the files named in build-tools/excluded.txt,
#    plus the library stand-ins of stubs/libs
rm -rf "$T/main-src"; mkdir -p "$T/main-src"
cp -rp src/main/java/. "$T/main-src/"
[ -d stubs/libs ] && cp -rp stubs/libs/. "$T/main-src/"
{ grep -v '^\s*\(#\|$\)' build-tools/excluded.txt || true; } | while read -r f; do rm -rf "$T/main-src/$f"; done

mkdir -p "$T/aars" "$T/classes" "$T/test-classes/com/android/tools" "$T/r-src" "$T/r-classes"

unpack() { # $1 = aar path -> echoes unpack dir
  local aar=$1 name dir
  name=$(basename "$aar" .aar)
  dir=$T/aars/$name
  if [ ! -f "$dir/.done" ] || [ "$aar" -nt "$dir/.done" ]; then
    rm -rf "$dir"; mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    touch "$dir/.done"
  fi
  echo "$dir"
}

mapfile -t MAIN < <(tr ":" "\n" < "$T/aar-main.txt" | grep -v "^$" || true)
mapfile -t ALL  < <(tr ":" "\n" < "$T/aar-all.txt" | grep -v "^$" || true)

declare -A IS_MAIN=()
for a in "${MAIN[@]}"; do IS_MAIN[$a]=1; done

RES_ARGS=()
PKGS=()
for a in "${ALL[@]}"; do
  dir=$(unpack "$a")
  if [ -n "${IS_MAIN[$a]:-}" ]; then dest=$T/classes; else dest=$T/test-classes; fi
  mark=$dir/.in-$(basename "$dest")
  if [ ! -f "$mark" ] || [ "$dir/.done" -nt "$mark" ] || [ ! -d "$dest/androidx" ]; then
    for j in "$dir/classes.jar" "$dir"/libs/*.jar; do
      if [ -f "$j" ]; then unzip -qq -o "$j" -d "$dest"; fi
    done
    rm -rf "$dest/META-INF/MANIFEST.MF" "$dest/module-info.class" "$dest/META-INF/versions"
    touch "$mark"
  fi
  if [ -n "${IS_MAIN[$a]:-}" ]; then
    if [ -d "$dir/res" ]; then
      if [ ! -d "$dir/res-v1" ] || [ "$dir/.done" -nt "$dir/res-v1" ]; then
        rm -rf "$dir/res-v1"; python3 "$BASE/build-tools/aar-res-fix.py" "$dir/res" "$dir/res-v1"
      fi
      RES_ARGS+=(-S "$dir/res-v1")
    fi
    if [ -f "$dir/AndroidManifest.xml" ]; then
      p=$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
      case " $SKIP_R_PKGS $APP_PKG " in *" $p "*) ;; *) PKGS+=("$p");; esac
    fi
  fi
done
PKGS+=(com.solvera.gateway)
EXTRA=$(printf '%s\n' "${PKGS[@]}" | sort -u | paste -sd: -)

mkdir -p src/main/assets
rm -rf "$T/r-src"; mkdir -p "$T/r-src"
INCLUDES=(-I "$FRAMEWORK")
[ -f "$BASE/android-compat/android-compat.apk" ] && INCLUDES+=(-I "$BASE/android-compat/android-compat.apk")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml \
  -S src/main/res "${RES_ARGS[@]}" \
  -A src/main/assets \
  "${INCLUDES[@]}" \
  -J "$T/r-src" \
  --custom-package "$APP_PKG" \
  --extra-packages "$EXTRA" \
  -F "$T/resources.ap_"

# aapt v1 has no navigation type: graphs live in res/xml, and R.navigation names them
if ls src/main/res/xml/nav_*.xml >/dev/null 2>&1; then
  nav=$(for f in src/main/res/xml/nav_*.xml; do n=$(basename "$f" .xml); echo "    public static final int $n = xml.$n;"; done)
  R=$T/r-src/${APP_PKG//.//}/R.java
  python3 - "$R" "$nav" <<'PY'
import sys
p, body = sys.argv[1], sys.argv[2]
s = open(p).read().rstrip()
assert s.endswith('}')
open(p, 'w').write(s[:-1] + '  public static final class navigation {\n' + body + '\n  }\n}\n')
PY
fi

# R classes -> target/classes (not a source root: keeps kotlinc from parsing ~25 huge R.java files)
rm -rf "$T/r-classes"; mkdir -p "$T/r-classes"
find "$T/r-src" -name R.java | sort > "$T/r-files.txt"
sum=$(cat $(cat "$T/r-files.txt") | md5sum)
if [ "$sum" != "$(cat "$T/r-sum.txt" 2>/dev/null)" ] || [ ! -f "$T/classes/ac/jawwal/info/R.class" ]; then
  javac -nowarn -encoding UTF-8 --release 17 -d "$T/classes" @"$T/r-files.txt"
  echo "$sum" > "$T/r-sum.txt"
fi

cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$BASE/src/main/AndroidManifest.xml
android_merged_assets=$BASE/src/main/assets
android_resource_apk=$T/resources.ap_
android_custom_package=$APP_PKG
EOF
echo "android-prepare: ${#ALL[@]} AARs (${#MAIN[@]} compile), R for $APP_PKG + ${#PKGS[@]} library packages"
