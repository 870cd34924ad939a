#!/usr/bin/env bash
# One-time machine setup for the Android resource step (Debian bookworm; run as root).
# aapt 1 (10.0.0) + framework-res.apk of API 29 + unzip (used by build-android-res.sh).
set -euo pipefail
if ! command -v aapt >/dev/null 2>&1 || ! command -v unzip >/dev/null 2>&1 \
   || [ ! -f /usr/share/android-framework-res/framework-res.apk ]; then
  apt-get update
  DEBIAN_FRONTEND=noninteractive apt-get install -y aapt android-framework-res unzip
fi
