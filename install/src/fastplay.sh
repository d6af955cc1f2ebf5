#!/bin/sh
# Starts the Fastplay workbench from its install folder (Resources/ resolves against it).
# FASTPLAY_DEVICE picks the chip of the host platform stand-in, FASTPLAY_TOOL_PARAM its tool param.
cd "$(dirname "$0")" || exit 1
while :; do
	java -Dfastplay.device="${FASTPLAY_DEVICE:-Hi3798MV200}" ${FASTPLAY_TOOL_PARAM:+"-Dfastplay.toolParam=$FASTPLAY_TOOL_PARAM"} \
		-jar plugins/org.eclipse.equinox.launcher-1.6.900.jar -data "${FASTPLAY_WORKSPACE:-$HOME/fastplay-workspace}" \
		-pluginCustomization "$PWD/plugin_customization.ini" -consoleLog "$@"
	rc=$?
	[ "$rc" -eq 23 ] || [ "$rc" -eq 24 ] || exit "$rc"
done
