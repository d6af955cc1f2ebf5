/*
 * Builds DVB bins from a DVBComposite and checks their text, including toolVersion, which comes
 * from the plug-in's bundle version. The Activator is started on a BundleContext built with
 * java.lang.reflect.Proxy, so no OSGi framework has to run. The bundle proxy answers getVersion
 * and getSymbolicName, and the context proxy answers getBundle. Every other call returns null.
 * First a satellite bin is made, then a cable bin after switching the signal type, and finally
 * setting.create is checked on a good path and a bad one.
 */
package com.selnelor.fastplay.ui;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.selnelor.fastplay.Activator;
import com.selnelor.fastplay.processor.PrepareSetting;

import java.io.File;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.nio.file.Path;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.osgi.framework.Bundle;
import org.osgi.framework.BundleContext;
import org.osgi.framework.Version;

/** DVB: a DVB bin from the composite, stamped with the plug-in's version as its tool version. */
class DvbBinTest {

    /** A bundle context whose bundle is this plug-in at the given version. */
    private static BundleContext context(String version) {
        Bundle bundle = (Bundle) Proxy.newProxyInstance(DvbBinTest.class.getClassLoader(),
                new Class<?>[] { Bundle.class }, (proxy, method, args) -> switch (method.getName()) {
                    // The version string given to context() becomes the bundle version, and the
                    // expected toolVersion line comes from it.
                    case "getVersion" -> Version.parseVersion(version);
                    case "getSymbolicName" -> "com.selnelor.fastplay";
                    default -> null;
                });
        // getBundle returns the bundle proxy whatever its arguments are.
        return (BundleContext) Proxy.newProxyInstance(DvbBinTest.class.getClassLoader(),
                new Class<?>[] { BundleContext.class },
                (proxy, method, args) -> "getBundle".equals(method.getName()) ? bundle : null);
    }

    @Test
    void createsDvbBinWithToolVersion(@TempDir Path dir) throws Exception {
        Shell shell = new Shell(Display.getDefault());
        // The expected toolVersion=65536 in the assertions below comes from this version.
        BundleContext context = context("1.0.0.qualifier");
        Activator activator = new Activator();
        // Started before any bin is made and stopped in finally with the same context.
        activator.start(context);
        try {
            PrepareSetting setting = new PrepareSetting(null);
            DVBComposite composite = new DVBComposite(shell, setting);
            File satellite = dir.resolve("satellite.img").toFile();
            create(composite, setting, satellite);
            String text = Files.readString(satellite.toPath());
            // The satellite values are the composite's defaults.
            assertTrue(text.startsWith("fastplay-stub dvb\nsingleType=1\nfreq=3840\nsymbolRate=27500\n"), text);
            assertTrue(text.contains("\nlowloFrep=5150\nhighloFrep=5750\n"), text);
            assertTrue(text.endsWith("\ntoolVersion=65536\n"), text);

            // Cable: the signal type combo swaps in the cable group, whose fields are sent instead.
            Combo signalType = Ui.all(composite, Combo.class).get(0);
            signalType.select(0);
            // In SWT, select() does not send a Selection event, so the event is fired by hand to
            // make the composite swap in the cable group.
            signalType.notifyListeners(SWT.Selection, null);
            File cable = dir.resolve("cable.img").toFile();
            create(composite, setting, cable);
            text = Files.readString(cable.toPath());
            // singleType changes from 1 to 0, and the cable frequency, symbol rate and qamType
            // replace the satellite fields.
            assertTrue(text.startsWith("fastplay-stub dvb\nsingleType=0\nfreq=618\nsymbolRate=6875\nqamType=2\n"), text);
            assertTrue(text.endsWith("\ntoolVersion=65536\n"), text);

            // The Setting entry point tells a failed build from a made one.
            assertTrue(setting.create(cable).isOK());
            // The directory "none" does not exist under the temp dir, so the bin cannot be written
            // and the status is not OK.
            assertFalse(setting.create(dir.resolve("none/cable.img").toFile()).isOK());
        } finally {
            activator.stop(context);
            shell.dispose();
        }
    }

    /** CreateListener's steps for a DVB bin. */
    private static void create(DVBComposite composite, PrepareSetting setting, File bin) {
        // Validate the texts, read the parameter, check it, then build, in the order the Create
        // button uses.
        assertTrue(composite.checkAllTextValue());
        Object param = composite.getParam();
        assertTrue(composite.checkInfo(param));
        assertTrue(setting.createDvbBin(bin).isOK());
    }
}
