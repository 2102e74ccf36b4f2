#!/usr/bin/env bash
# Compiles the WHOLE source tree, out-of-build files included, to show what still fails: all Kotlin
# first (reading the Java sources), then all Java against the Kotlin that compiles (Kotlin files
# with errors are dropped from later kotlinc passes until the rest compiles, so that javac gets classes). Logs go to
# target/check-tree/kotlin.log and java.log. Needs a build run before (mvn -o -q generate-sources)
# for the unpacked AAR resources and the library class path.
# usage: bash tools/check-tree.sh            (from the project root; about a minute)
set -uo pipefail
BASE=$(pwd); W=$BASE/target/check-tree; rm -rf "$W"; mkdir -p "$W/gen" "$W/kout" "$W/jout" "$W/aarclasses"
mvn -B -o -q dependency:build-classpath -Dmdep.outputFile="$W/cp.txt" -Dmdep.includeScope=compile > /dev/null
for j in "$BASE"/target/aar/main/*/classes.jar "$BASE"/target/aar/main/*/libs/*.jar; do [ -f "$j" ] && unzip -qq -o "$j" -d "$W/aarclasses"; done
CP="$(tr ':' '\n' < "$W/cp.txt" | grep '\.jar$' | paste -sd:):$W/aarclasses"
KC=$(ls ~/.m2/repository/org/jetbrains/kotlin/kotlin-compiler-embeddable/2.2.21/*.jar ~/.m2/repository/org/jetbrains/kotlin/kotlin-stdlib/2.2.21/kotlin-stdlib-2.2.21.jar \
  ~/.m2/repository/org/jetbrains/kotlin/kotlin-script-runtime/2.2.21/*.jar ~/.m2/repository/org/jetbrains/kotlin/kotlin-daemon-embeddable/2.2.21/*.jar \
  ~/.m2/repository/org/jetbrains/kotlin/kotlin-reflect/1.6.10/*.jar ~/.m2/repository/org/jetbrains/kotlinx/kotlinx-coroutines-core-jvm/1.6.4/*.jar \
  ~/.m2/repository/org/jetbrains/intellij/deps/trove4j/1.0.20200330/*.jar ~/.m2/repository/org/jetbrains/annotations/13.0/*.jar 2>/dev/null | paste -sd:)
ARGS=(-S "$BASE/src/main/res"); for d in "$BASE"/target/aar/main/*/res; do ARGS+=(-S "$d"); done
aapt package -f -m --auto-add-overlay -M "$BASE/src/main/AndroidManifest.xml" "${ARGS[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J "$W/gen" > "$W/aapt.log" 2>&1 || { echo "aapt failed"; cat "$W/aapt.log"; exit 1; }
mapfile -t KT < <(find "$BASE/src/main/java" "$BASE/stubs" -name '*.kt' | sort)
for pass in $(seq 1 25); do
  rm -rf "$W/kout"; mkdir -p "$W/kout"
  java -Xmx6g -cp "$KC" org.jetbrains.kotlin.cli.jvm.K2JVMCompiler -no-stdlib -nowarn -Xnullability-annotations=@android.annotation:ignore \
    -cp "$CP" -Xjava-source-roots="$BASE/src/main/java,$BASE/stubs,$W/gen" -d "$W/kout" "${KT[@]}" > "$W/kotlin-pass$pass.log" 2>&1
  [ $pass = 1 ] && cp "$W/kotlin-pass1.log" "$W/kotlin.log" && \
    echo "kotlin errors: $(grep -c ': error: ' "$W/kotlin.log") in $(grep ': error: ' "$W/kotlin.log" | cut -d: -f1 | sort -u | wc -l) files"
  BAD=$(grep ': error: ' "$W/kotlin-pass$pass.log" | cut -d: -f1 | sort -u)
  [ -z "$BAD" ] && break
  # A file that failed once stays out: dropping a file makes its users fail in the next pass.
  echo "$BAD" | sed "s#^#$BASE/#" >> "$W/dropped.txt"
  mapfile -t KT < <(printf '%s\n' "${KT[@]}" | grep -vxF -f "$W/dropped.txt")
done
mapfile -t JV < <(find "$BASE/src/main/java" "$BASE/stubs" "$W/gen" -name '*.java')
javac -proc:none -nowarn -Xmaxerrs 100000 -d "$W/jout" -cp "$CP:$W/kout" "${JV[@]}" > "$W/java.log" 2>&1
echo "java errors: $(grep -c ': error:' "$W/java.log") in $(grep ': error:' "$W/java.log" | cut -d: -f1 | sort -u | wc -l) files"
