#!/bin/sh
# Makes the backend stand-in's self-signed certificate (backend.jks) for every host in stubs/hosts,
# and truststore.jks holding only that certificate. Password: changeit. Run from the project root.
set -e
cd "$(dirname "$0")"
san=$(grep -v '^#' ../hosts | awk 'NF>1 {for (i = 2; i <= NF; i++) printf "%sdns:%s", (n++ ? "," : ""), $i}')
rm -f backend.jks truststore.jks backend.crt
keytool -genkeypair -alias backend -keyalg RSA -keysize 2048 -validity 7300 -dname "CN=backend stand-in" \
  -ext "SAN=$san" -keystore backend.jks -storetype JKS -storepass changeit -keypass changeit
keytool -exportcert -alias backend -keystore backend.jks -storepass changeit -file backend.crt
keytool -importcert -noprompt -alias backend -file backend.crt -keystore truststore.jks -storetype JKS -storepass changeit
rm -f backend.crt
