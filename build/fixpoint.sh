#!/usr/bin/env bash
# Adds first-commit files that fail to compile to build/pending.txt until the build compiles.
cd "$(dirname "$0")/.."
for i in $(seq 1 40); do
  mvn -o compile > /tmp/compile.log 2>&1 && { echo "compiled after $i rounds"; exit 0; }
  grep -oE 'filtered-src/[^: ]+\.(kt|java)' /tmp/compile.log | sed 's#filtered-src/##' | sort -u > /tmp/bad.txt
  n=$(wc -l < /tmp/bad.txt)
  if [ "$n" = 0 ]; then echo "errors outside first-commit files"; grep -E 'ERROR|error:' /tmp/compile.log | head -30; exit 1; fi
  cat build/pending.txt /tmp/bad.txt | sort -u > /tmp/p.txt; cp /tmp/p.txt build/pending.txt
  echo "round $i: +$n -> $(wc -l < build/pending.txt)"
done
