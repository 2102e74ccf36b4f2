#!/usr/bin/env bash
# Lays out the sources that are in the build: a tree of links to src/main/java, less the files
# that pom.xml lists as out of the build (kotlinc and javac both compile this tree, so one list
# serves both), and to stubs/ (stand-ins for outside code, README says which). An entry is a path
# under src/main/java; one that ends in / names a whole folder.
# usage: tools/stage-sources.sh <basedir> <staged dir> [excluded path ...]
set -euo pipefail
BASE=$1; STAGE=$2; shift 2
SRC=$BASE/src/main/java
rm -rf "$STAGE"; mkdir -p "$STAGE"
declare -A OUT=()
PREFIXES=()
for e in "$@"; do
  e=$(echo "$e" | tr -d '[:space:]')
  [ -n "$e" ] || continue
  case $e in */) PREFIXES+=("$e") ;; *) OUT[$e]=1 ;; esac
done
n=0
while IFS= read -r -d '' f; do
  rel=${f#"$SRC"/}
  [ -n "${OUT[$rel]:-}" ] && continue
  skip=
  for p in "${PREFIXES[@]}"; do case $rel in "$p"*) skip=1; break ;; esac; done
  [ -n "$skip" ] && continue
  mkdir -p "$STAGE/$(dirname "$rel")"
  ln -s "$f" "$STAGE/$rel"
  n=$((n + 1))
done < <(find "$SRC" -type f \( -name '*.java' -o -name '*.kt' \) -print0)
if [ -d "$BASE/stubs" ]; then
  while IFS= read -r -d '' f; do
    rel=${f#"$BASE/stubs"/}
    mkdir -p "$STAGE/$(dirname "$rel")"
    ln -s "$f" "$STAGE/$rel"
    n=$((n + 1))
  done < <(find "$BASE/stubs" -type f \( -name '*.java' -o -name '*.kt' \) -print0)
fi
echo "sources: $n files in the build"
