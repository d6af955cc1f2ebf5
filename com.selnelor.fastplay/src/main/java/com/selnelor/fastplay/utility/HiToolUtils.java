package com.selnelor.fastplay.utility;

import java.io.File;
import java.net.URI;

/**
 * install folder and OS helpers.
 */
public class HiToolUtils {

    /**
     * the Eclipse install folder, from osgi.install.area, ending in '/'; null when it is not set.
     *
     * @return install path
     */
    public static String getInstallPath() {
        String area = System.getProperty("osgi.install.area"); //$NON-NLS-1$
        if (area == null) {
            return null;
        }
        String path = area.startsWith("file:") ? new File(URI.create(area.replace(" ", "%20"))).getPath() : area; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        return path.endsWith("/") ? path : path + "/"; //$NON-NLS-1$ //$NON-NLS-2$
    }

    /**
     * @return true on Linux
     */
    public static boolean isLinux() {
        return System.getProperty("os.name").toLowerCase().startsWith("linux"); //$NON-NLS-1$ //$NON-NLS-2$
    }
}
