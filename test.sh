#!/bin/sh
# Builds the app, then checks each job; prints "N passed, N failed".
sh build.sh || exit 1
p=0 f=0
ok() { if eval "$1"; then p=$((p+1)); else f=$((f+1)); echo "FAIL: $1"; fi; }
ids() { sed -n 's/.* int //p' $1/com/miravik/app/R.java | tr -d ' ;' | sort; }
# aapt's R has R.java's ids
ok '[ "$(ids src/main/java)" = "$(ids target)" ]'
# the app starts with its label and icon
ok "aapt dump badging target/app.ap_ | grep -q \"label='MiraVik' icon='res/mipmap/ic_launcher.png'\""
echo "$p passed, $f failed"
[ $f = 0 ]
