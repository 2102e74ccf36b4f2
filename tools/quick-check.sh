#!/usr/bin/env bash
# Compiles only the given files against the rest of the tree, to check one area quickly: Kotlin
# files against the classes of the last tools/check-tree.sh run (its kout, copied to $SNAP by
# `bash tools/quick-check.sh --snapshot`) for Java, the whole Kotlin tree for Kotlin, Java files with the source tree on javac's source path.
# Prints the errors of the given files only.
# usage: bash tools/quick-check.sh path/A.kt path/B.java ...   (from the project root)
set -uo pipefail
BASE=$(pwd); SNAP=${SNAP:-/work/snap}; CT=$BASE/target/check-tree
if [ "${1:-}" = --snapshot ]; then rm -rf "$SNAP.new"; mkdir -p "$SNAP.new"; cp -r "$CT/kout" "$CT/aarclasses" "$CT/cp.txt" "$SNAP.new/" && rm -rf "$SNAP" && mv "$SNAP.new" "$SNAP"; exit; fi
W=$(mktemp -d /tmp/qc.XXXXXX); trap 'rm -rf "$W"' EXIT; mkdir -p "$W/gen" "$W/out"
CP="$(tr ':' '\n' < "$SNAP/cp.txt" | grep '\.jar$' | paste -sd:):$SNAP/aarclasses"
M2=~/.m2/repository/org/jetbrains
KC=$(ls $M2/kotlin/kotlin-compiler-embeddable/2.2.21/*.jar $M2/kotlin/kotlin-stdlib/2.2.21/kotlin-stdlib-2.2.21.jar \
  $M2/kotlin/kotlin-script-runtime/2.2.21/*.jar $M2/kotlin/kotlin-daemon-embeddable/2.2.21/*.jar $M2/kotlin/kotlin-reflect/1.6.10/*.jar \
  $M2/kotlinx/kotlinx-coroutines-core-jvm/1.6.4/*.jar $M2/intellij/deps/trove4j/1.0.20200330/*.jar $M2/annotations/13.0/*.jar 2>/dev/null | paste -sd:)
ARGS=(-S "$BASE/src/main/res"); for d in "$BASE"/target/aar/main/*/res; do ARGS+=(-S "$d"); done
aapt package -f -m --auto-add-overlay -M "$BASE/src/main/AndroidManifest.xml" "${ARGS[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J "$W/gen" > "$W/aapt.log" 2>&1 || { echo "aapt failed:"; cat "$W/aapt.log"; exit 1; }
KT=(); JV=(); for f in "$@"; do case $f in *.kt) KT+=("$f");; *.java) JV+=("$f");; esac; done
KOUT=$SNAP/kout
if [ ${#KT[@]} -gt 0 ]; then
  # Kotlin files are checked with every other Kotlin file of the tree beside them (errors of the
  # others are not shown), so that a reference to a file that fails elsewhere still resolves.
  # At most three whole-tree Kotlin compiles at once (memory).
  until { for i in 1 2 3; do exec 9>"$SNAP/.lock$i"; flock -n 9 && break 2; done; false; }; do sleep 3; done
  mapfile -t ALL < <(find "$BASE/src/main/java" "$BASE/stubs" -name '*.kt')
  java -Xmx4g -cp "$KC" org.jetbrains.kotlin.cli.jvm.K2JVMCompiler -no-stdlib -nowarn -Xnullability-annotations=@android.annotation:ignore \
    -cp "$CP:$SNAP/kout" -Xjava-source-roots="$BASE/src/main/java,$BASE/stubs,$W/gen" -d "$W/out" "${ALL[@]}" > "$W/kotlin.log" 2>&1
  for f in "${KT[@]}"; do grep -A2 "^$(realpath --relative-to="$BASE" "$f"):[0-9]*:[0-9]*: error: " "$W/kotlin.log"; done
fi
if [ ${#JV[@]} -gt 0 ]; then
  javac -proc:none -nowarn -implicit:none -Xmaxerrs 100000 -d "$W/jout" -cp "$CP:$KOUT" \
    -sourcepath "$BASE/src/main/java:$BASE/stubs:$W/gen" "${JV[@]}" > "$W/java.log" 2>&1
  python3 - "$W/java.log" "$@" <<'EOF'
import sys, os
log, files = sys.argv[1], [os.path.abspath(f) for f in sys.argv[2:] if f.endswith('.java')]
keep = False
for line in open(log):
    if ': error:' in line or ': warning:' in line or line.startswith('Note:'):
        keep = ': error:' in line and any(line.startswith(f + ':') or line.startswith(os.path.relpath(f) + ':') for f in files)
    if keep: print(line, end='')
EOF
fi
