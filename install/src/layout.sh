#!/bin/sh
# Lays out the install folder $1 around its plugins/: config.ini, plugin_customization.ini, the
# Resources tree $2 (symlinks kept) and the start script. The configuration folder is laid anew, so
# that no framework cache from an earlier build keeps a bundle's old manifest.
set -e
dir=$1
cd "$dir"
rm -rf configuration
mkdir configuration
bundles=$(cd plugins && ls *.jar | grep -v -e '^org\.eclipse\.equinox\.launcher-' -e '^org\.eclipse\.osgi-[0-9]' | while read -r jar; do
	case $jar in
	org.eclipse.equinox.common-*|org.apache.felix.scr-*|org.eclipse.equinox.event-*) start=@2:start ;;
	org.eclipse.core.runtime-*|com.soyatec.selnelor.platform-*) start=@4:start ;;
	*) start= ;;
	esac
	printf 'reference\\:file\\:%s%s,' "$jar" "$start"
done)
cat > configuration/config.ini <<INI
osgi.framework=file\:plugins/$(cd plugins && ls org.eclipse.osgi-[0-9]*.jar)
eclipse.application=org.eclipse.ui.ide.workbench
osgi.bundles.defaultStartLevel=4
osgi.bundles=${bundles%,}
INI
cat > plugin_customization.ini <<INI
org.eclipse.ui/defaultPerspectiveId=com.selnelor.fastplay.perspectives.FastplayPerspective
org.eclipse.ui.ide/SHOW_WORKSPACE_SELECTION_DIALOG=false
INI
rm -rf Resources
cp -a "$2" Resources
cp "$(dirname "$0")/fastplay.sh" fastplay.sh
chmod +x fastplay.sh
