#!/usr/bin/env bash
# Copies src/main/java to target/main-src, less the files listed in build/left-out.txt (files that an open
# issue still has to fill). Kotlin and javac compile target/main-src with stubs/.
# Usage: main-src.sh <project.basedir> <project.build.directory>
set -euo pipefail
B=$1; T=$2
rm -rf "$T/main-src"; mkdir -p "$T"
cp -r "$B/src/main/java" "$T/main-src"
grep -v '^#' "$B/build/left-out.txt" | while IFS= read -r f; do
  [ -n "$f" ] && rm -f "$T/main-src/$f"
done
