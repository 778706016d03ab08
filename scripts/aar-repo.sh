#!/bin/bash
# Builds a file-based Maven repo of jars unpacked from the Android .aar files of
# deps/closure-flat.tsv and deps/test-aars.tsv, and keeps each aar's res/ and package name for aapt.
# usage: scripts/aar-repo.sh [repo-dir]   (default .aar-repo, git-ignored)
#   <repo>/aar/<g>/<a>/<v>/<a>-<v>.jar   classes.jar, with a dependency-free pom,
#   <repo>/res/<g>_<a>/res + package     the aar's resources, for aapt --extra-packages
set -e
cd "$(dirname "$0")/.."
list=$(mktemp); cat deps/closure-flat.tsv deps/test-aars.tsv > "$list"; repo=$(mkdir -p "${1:-.aar-repo}" && cd "${1:-.aar-repo}" && pwd)
m2=$(mvn -B -q help:evaluate -Dexpression=settings.localRepository -DforceStdout -Dstyle.color=never 2>/dev/null | sed "s/\x1b\[[0-9;]*m//g")
[ -d "$m2" ] || m2=$HOME/.m2/repository
# one Maven run fetches every aar that the local repository lacks
missing=$(grep ':aar$' "$list" | while IFS=: read g a v t; do
  [ -f "$m2/${g//.//}/$a/$v/$a-$v.aar" ] || echo "<dependency><groupId>$g</groupId><artifactId>$a</artifactId><version>$v</version><type>aar</type><exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>"
done)
if [ -n "$missing" ]; then
  tmp=$(mktemp -d)
  printf '<project xmlns="http://maven.apache.org/POM/4.0.0"><modelVersion>4.0.0</modelVersion><groupId>local</groupId><artifactId>aar-fetch</artifactId><version>1</version><dependencies>%s</dependencies></project>\n' "$missing" > "$tmp/pom.xml"
  mvn -B -q -f "$tmp/pom.xml" dependency:resolve >/dev/null
  rm -rf "$tmp"
fi
grep ':aar$' "$list" | while IFS=: read g a v t; do
  src="$m2/${g//.//}/$a/$v/$a-$v.aar"
  ng="aar.$g"; d="$repo/${ng//.//}/$a/$v"; mkdir -p "$d"
  if [ ! -f "$d/$a-$v.pom" ]; then
    tmp=$(mktemp -d); (cd "$tmp" && unzip -q -o "$src" 'classes.jar' 'libs/*.jar' 'res/*' 'AndroidManifest.xml' 2>/dev/null || true)
    if [ -f "$tmp/classes.jar" ]; then cp "$tmp/classes.jar" "$d/$a-$v.jar"; else (mkdir -p "$tmp/e" && jar cf "$d/$a-$v.jar" -C "$tmp/e" .); fi
    for j in "$tmp"/libs/*.jar; do [ -f "$j" ] && cp "$j" "$d/$a-$v-$(basename "$j" .jar).jar"; done
    if [ -d "$tmp/res" ] && [ -n "$(ls -A "$tmp/res")" ]; then
      r="$repo/res/${g}_$a"; rm -rf "$r"; mkdir -p "$r"; cp -r "$tmp/res" "$r/res"
      sed -n 's/.*package="\([^"]*\)".*/\1/p' "$tmp/AndroidManifest.xml" | head -1 > "$r/package"
    fi
    rm -rf "$tmp"
    printf '<project xmlns="http://maven.apache.org/POM/4.0.0"><modelVersion>4.0.0</modelVersion><groupId>%s</groupId><artifactId>%s</artifactId><version>%s</version><packaging>jar</packaging></project>\n' "$ng" "$a" "$v" > "$d/$a-$v.pom"
  fi
done
python3 scripts/fix-aar-res.py "$repo"/res/*/res
echo "aar repo ready: $repo"
