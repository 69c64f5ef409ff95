#!/bin/bash
# Unpacks each AAR that Maven copied: its res/ and manifest stay in target/aars/NAME for aapt,
# its classes.jar (and libs/*.jar) go into this module's classes.
set -e
cd "$(dirname "$0")/target"
mkdir -p aars classes
for f in aar-files/*.aar; do
  n=$(basename "$f" .aar)
  [ -d "aars/$n" ] && continue
  mkdir -p "aars/$n"
  unzip -qo "$f" -d "aars/$n"
  for j in "aars/$n"/classes.jar "aars/$n"/libs/*.jar; do
    [ -f "$j" ] && unzip -qo "$j" -x 'META-INF/*' -d classes
    # Kotlin finds a library's top-level functions through its module file.
    [ -f "$j" ] && { unzip -qo "$j" 'META-INF/*.kotlin_module' -d classes 2>/dev/null || true; }
  done
done
python3 ../fixres.py aars
