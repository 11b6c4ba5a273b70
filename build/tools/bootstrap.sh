#!/usr/bin/env bash
# Resolve build/android-deps.xml, explode every AAR, install each AAR's classes.jar
# as <g>:<a>:<v>:jar into the local Maven repo, and install two flat aggregator POMs
# (local.android:android-deps-flat / android-test-deps-flat) that list every artifact
# as a plain jar with all transitives excluded. Their version is a hash of build/android-deps.xml, which
# .mvn/maven.config hands to pom.xml (-Dandroid.deps), so checkouts with other lists don't share them.
# Does nothing when that list, and this script, are as they were at its last run here.
set -euo pipefail
ROOT="$(cd "$(dirname "$0")/../.." && pwd)"
DEPS_POM="$ROOT/build/android-deps.xml"
OUT="$ROOT/.android"                 # exploded AARs (res/, manifests, R.txt) for aapt
MVN="mvn -B -q"
DEP_PLUGIN=org.apache.maven.plugins:maven-dependency-plugin:3.8.1
REPO="$($MVN help:evaluate -Dexpression=settings.localRepository -DforceStdout 2>/dev/null || true)"
[ -d "$REPO" ] || REPO="$HOME/.m2/repository"
V=$(sha1sum "$DEPS_POM" | cut -c1-12)
SUM=$(sha1sum "$DEPS_POM" "$0" | sha1sum)
if [ "$(cat "$OUT/stamp" 2>/dev/null)" = "$SUM" ] && [ -f "$REPO/local/android/android-deps-flat/$V/android-deps-flat-$V.pom" ]; then
  exit 0
fi
mkdir -p "$OUT"
# 1. collect the graph (POMs only; no artifact files are needed for this). Maven mediates "nearest wins"
#    (androidx.collection 1.0.0 beats 1.5.0!), so pin every g:a to the highest version seen, re-collect,
#    until nothing changes (Gradle semantics). The pinned POM is written to $OUT/resolve/pom.xml.
mkdir -p "$OUT/resolve"; rm -f "$OUT/resolve/pom.xml"; cp "$DEPS_POM" "$OUT/resolve/pom.xml"
for round in 1 2 3 4 5 6; do
  $MVN -f "$OUT/resolve/pom.xml" $DEP_PLUGIN:tree -Dverbose -DoutputFile="$OUT/tree-verbose.txt"
  changed=$(python3 "$ROOT/build/tools/pins.py" "$OUT/tree-verbose.txt" "$DEPS_POM" "$OUT/resolve/pom.xml")
  echo "bootstrap: resolve round $round: $changed versions raised"
  [ "$changed" = 0 ] && break
done
$MVN -f "$OUT/resolve/pom.xml" $DEP_PLUGIN:tree -DoutputFile="$OUT/tree.txt"
# 2. one version per g:a, kind from the POM's <packaging>
python3 "$ROOT/build/tools/flatten.py" "$OUT/tree.txt" "$REPO" "$OUT/flat.tsv"
# 3. download all files in one go via a generated POM with explicit <type> and no transitives
gen_pom() { # $1 artifactId, $2 packaging, $3 type-mode(real|jar), $4 scope filter
  echo "<project><modelVersion>4.0.0</modelVersion><groupId>local.android</groupId><artifactId>$1</artifactId><version>1.0</version><packaging>$2</packaging><dependencies>"
  while IFS=$'\t' read -r g a v kind scope; do
    [ "$4" = any ] || [ "$scope" = "$4" ] || continue
    t=jar; [ "$3" = real ] && t=$kind
    echo "<dependency><groupId>$g</groupId><artifactId>$a</artifactId><version>$v</version><type>$t</type><exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>"
  done < "$OUT/flat.tsv"
  echo "</dependencies></project>"
}
mkdir -p "$OUT/download"
gen_pom download pom real any > "$OUT/download/pom.xml"
$MVN -f "$OUT/download/pom.xml" $DEP_PLUGIN:resolve
# 4. explode AARs, install classes.jar (+ libs/*.jar merged) as the jar of the same coordinates
rm -rf "$OUT/exploded"; mkdir -p "$OUT/exploded"
while IFS=$'\t' read -r g a v kind scope; do
  [ "$kind" = aar ] || continue
  dir="$REPO/${g//.//}/$a/$v"; aar="$dir/$a-$v.aar"; x="$OUT/exploded/$g/$a"
  mkdir -p "$x"; (cd "$x" && unzip -qo "$aar")
  [ -f "$x/classes.jar" ] || (mkdir -p "$x/empty" && cd "$x/empty" && jar cf ../classes.jar .)  # rare
  if ls "$x"/libs/*.jar >/dev/null 2>&1; then   # merge local jars shipped inside the AAR
    mkdir -p "$x/merged"; (cd "$x/merged" && for j in ../libs/*.jar ../classes.jar; do unzip -qo "$j"; done && jar cf ../classes-merged.jar .)
    cp "$x/classes-merged.jar" "$dir/$a-$v.jar"
  else
    cp "$x/classes.jar" "$dir/$a-$v.jar"
  fi
  echo "$v" > "$x/VERSION"
done < "$OUT/flat.tsv"
# 5. drop Kotlin-Multiplatform metadata-only root jars (no .class; the JVM/Android variant must be in the graph)
: > "$OUT/kmp-roots.txt"
while IFS=$'\t' read -r g a v kind scope; do
  [ "$kind" = jar ] || continue
  f="$REPO/${g//.//}/$a/$v/$a-$v.jar"
  list="$(unzip -Z1 "$f" 2>/dev/null || true)"   # (no 'unzip | grep -q' under pipefail: SIGPIPE)
  if grep -q 'META-INF/kotlin-project-structure-metadata.json' <<<"$list" && ! grep -q '\.class$' <<<"$list"; then
    echo "$g:$a:$v" >> "$OUT/kmp-roots.txt"
  fi
done < "$OUT/flat.tsv"
grep -v -F -f <(sed 's/:/\t/g' "$OUT/kmp-roots.txt") "$OUT/flat.tsv" > "$OUT/flat2.tsv" || true
mv "$OUT/flat2.tsv" "$OUT/flat.tsv"
echo "bootstrap: skipped $(wc -l < "$OUT/kmp-roots.txt") KMP metadata-only jars (see $OUT/kmp-roots.txt; if a library's classes are missing, add its -android or -jvm artifact to android-deps/pom.xml)"
# 6. install the flat aggregator POMs
for spec in "android-deps-flat compile" "android-test-deps-flat test"; do
  set -- $spec
  d="$REPO/local/android/$1/$V"; mkdir -p "$d"
  gen_pom "$1" pom jar "$2" | sed "s#<version>1.0</version><packaging>#<version>$V</version><packaging>#" > "$d/$1-$V.pom"
done
mkdir -p "$ROOT/.mvn"; echo "-Dandroid.deps=$V" > "$ROOT/.mvn/maven.config"
echo "$SUM" > "$OUT/stamp"
echo "bootstrap: $(grep -c aar "$OUT/flat.tsv") AARs, $(grep -vc aar "$OUT/flat.tsv") jars; exploded into $OUT/exploded"
