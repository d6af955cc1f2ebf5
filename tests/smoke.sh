#!/bin/bash
# Smoke test: starts the assembled workbench in install folder $1 on the current display once for a
# chip of each kind, lets it come up, and fails if the console log or the workspace log shows an
# error or exception; then ends it by its process id.
set -u
dir=$1
status=0
for chip in Hi3798MV200 Hi3751V811; do
	ws=$(mktemp -d)
	FASTPLAY_DEVICE=$chip FASTPLAY_WORKSPACE=$ws "$dir/fastplay.sh" > "$ws.console" 2>&1 &
	pid=$!
	for _ in $(seq 90); do
		[ -d "$ws/.metadata/.plugins/org.eclipse.e4.workbench" ] && break
		sleep 1
	done
	sleep 15
	pkill -P "$pid"; kill "$pid"; wait "$pid" 2>/dev/null
	if grep -E -i "error|exception" "$ws.console" "$ws/.metadata/.log" 2>/dev/null; then
		echo "smoke $chip: FAILED"; status=1
	elif ! grep -q "com.selnelor.fastplay.views.FastplayView" "$ws/.metadata/.plugins/org.eclipse.e4.workbench/workbench.xmi" 2>/dev/null; then
		echo "smoke $chip: FAILED (the workbench did not come up with the Fastplay view)"; status=1
	else
		echo "smoke $chip: passed"
	fi
done
exit $status
