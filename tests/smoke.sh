#!/bin/bash
# Smoke test: starts the assembled workbench in install folder $1 on the current display once for a
# chip of each kind and once with a blank device, lets it come up, and fails if the console log or
# the workspace log shows an error or exception; then ends it by its process id.
set -u
dir=$1
status=0
for chip in Hi3798MV200 Hi3751V811 " "; do
	ws=$(mktemp -d)
	FASTPLAY_DEVICE=$chip FASTPLAY_WORKSPACE=$ws "$dir/fastplay.sh" > "$ws.console" 2>&1 &
	pid=$!
	# The workbench window is titled with the workspace folder's name.
	up=$(timeout 120 xdotool search --sync --onlyvisible --name "^$(basename "$ws")")
	sleep 10
	pkill -P "$pid"; kill "$pid"; wait "$pid" 2>/dev/null
	if grep -E -i "error|exception" "$ws.console" "$ws/.metadata/.log" 2>/dev/null; then
		echo "smoke $chip: FAILED"; status=1
	elif [ -z "$up" ]; then
		echo "smoke $chip: FAILED (no workbench window)"; cat "$ws.console"; status=1
	else
		echo "smoke $chip: passed"
	fi
done
exit $status
