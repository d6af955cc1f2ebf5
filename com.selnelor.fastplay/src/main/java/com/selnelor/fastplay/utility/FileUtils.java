package com.selnelor.fastplay.utility;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;

/**
 * file utility.
 */
public class FileUtils {

    /**
     * TS files over this size are refused; the TS_file_size_execed message names it.
     */
    public static final long MAX_TS_FILE_SIZE = 50L * 1024 * 1024;

    /**
     * @param relativePath path under the install folder
     * @return the absolute path, or null when there is no install path
     */
    public static String toAbsolutePath(String relativePath) {
        String installPath = HiToolUtils.getInstallPath();
        return installPath == null ? null : installPath + relativePath;
    }

    public static boolean isExists(String path) {
        return path != null && new File(path).exists();
    }

    /**
     * @return the file's bytes, or an empty array when it can't be read
     */
    public static byte[] readAllBytes(String path) {
        try {
            return Files.readAllBytes(Paths.get(path));
        } catch (IOException e) {
            e.printStackTrace();
            return new byte[0];
        }
    }

    /**
     * @return false when the file is over MAX_TS_FILE_SIZE
     */
    public static boolean checkFileSize(String path) {
        return new File(path).length() <= MAX_TS_FILE_SIZE;
    }

    public static void copyFile(String src, String dest) {
        try {
            Files.copy(Paths.get(src), Paths.get(dest), StandardCopyOption.REPLACE_EXISTING);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
