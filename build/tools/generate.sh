#!/usr/bin/env bash
# Runs in Maven's generate-sources: stages the sources that are in the build, compiles the resources with
# aapt (R classes for the app, its libraries and the project's own packages), and writes the backend
# stand-in's certificate, trust store and hosts file.
# usage: generate.sh <target-dir> <backend-ip>
set -euo pipefail
ROOT="$(cd "$(dirname "$0")/../.." && pwd)"; T="$1"; IP="$2"; TOOLS="$ROOT/build/tools"
# the Android libraries of build/android-deps.xml, as build/tools/bootstrap.sh last resolved them
V=$(sha1sum "$ROOT/build/android-deps.xml" | cut -c1-12)
if ! grep -q -- "-Dandroid.deps=$V" "$ROOT/.mvn/maven.config" 2>/dev/null; then
  echo "build/android-deps.xml has changed: run build/tools/bootstrap.sh, then Maven again" >&2; exit 1
fi
python3 "$TOOLS/stage.py" "$ROOT" "$T/filtered-src"
bash "$TOOLS/aapt.sh" "$ROOT" "$ROOT/.android/exploded" "$T/aapt"
python3 "$TOOLS/projr.py" "$T/aapt/R.txt" "$T/filtered-src" "$T/aapt/gen" com.p97.mfp
python3 "$TOOLS/mappers.py" "$T/filtered-src" "$T/aapt/gen"
# backend stand-in: the app's host names (stubs/backend/hosts) point at $IP, whose certificate the JVM trusts
B="$T/backend"; mkdir -p "$B"
NAMES=$(grep -v '^#' "$ROOT/stubs/backend/hosts" | xargs)
if [ "$(cat "$B/names" 2>/dev/null)" != "$NAMES" ]; then
  rm -f "$B"/*.p12 "$B/cert.pem"
  SAN=$(for n in $NAMES; do printf 'dns:%s,' "$n"; done)
  keytool -genkeypair -alias backend -keyalg RSA -keysize 2048 -validity 3650 -dname CN=backend \
    -ext "san=${SAN}ip:127.0.0.1" -keystore "$B/keystore.p12" -storetype PKCS12 -storepass changeit -keypass changeit -noprompt 2>/dev/null
  keytool -exportcert -rfc -alias backend -keystore "$B/keystore.p12" -storepass changeit -file "$B/cert.pem" 2>/dev/null
  keytool -importcert -alias backend -file "$B/cert.pem" -keystore "$B/truststore.p12" -storetype PKCS12 -storepass changeit -noprompt 2>/dev/null
  echo "$NAMES" > "$B/names"
fi
for n in $NAMES; do echo "$IP $n"; done > "$B/hosts"
