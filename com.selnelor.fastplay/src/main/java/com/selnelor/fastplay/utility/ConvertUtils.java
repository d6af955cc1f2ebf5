package com.selnelor.fastplay.utility;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import javax.imageio.ImageIO;

public class ConvertUtils {

    private static final String RESOURCES = "Resources"; //$NON-NLS-1$

    private static final String HIFASTPLAY = "HiFastplay"; //$NON-NLS-1$

    private static final String FFMPEG = "ffmpeg"; //$NON-NLS-1$

    /**
     * convert Gif file to JPEG file.
     *
     * @param realPath realPath
     * @return JPEG file path, or null when the image could not be read or converted
     */
    public static String gifConvertToJPEG(String realPath) {
        /* ffmpeg path */
        String ffmpegPath = new StringBuilder().append(RESOURCES).append(File.separator).append(HIFASTPLAY)
                .append(File.separator).append(FFMPEG).append(File.separator).append("ffmpeg.exe").toString(); //$NON-NLS-1$
        /* jpg file path, a name of its own for each call, so that two conversions keep both files */
        String imgeRealPath = new StringBuilder().append(RESOURCES).append(File.separator).append(HIFASTPLAY)
                .append(File.separator).append("tmp").append(UUID.randomUUID()).append(".jpg").toString(); //$NON-NLS-1$ //$NON-NLS-2$

        File file = new File(realPath);
        try (FileInputStream fis = new FileInputStream(file)) {
            BufferedImage bufferedImg = ImageIO.read(fis);
            // ImageIO returns null when no reader handles the file, and then no conversion runs.
            if (bufferedImg == null) {
                return null;
            }
            int imgWidth = bufferedImg.getWidth();
            int imgHeight = bufferedImg.getHeight();

            /* build command */
            List<String> commend = new ArrayList<String>();
            // Both paths are relative to the working directory.
            commend.add(ffmpegPath);

            commend.add("-i"); //$NON-NLS-1$
            commend.add(realPath);

            // -y lets ffmpeg write the output file without prompting on stdin.
            commend.add("-y"); //$NON-NLS-1$
            commend.add("-s"); //$NON-NLS-1$
            // The output keeps the source size; for example 640 by 480 gives "640*480".
            commend.add(new StringBuilder().append(String.valueOf(imgWidth)).append("*") //$NON-NLS-1$
                .append(String.valueOf(imgHeight)).toString());

            commend.add("-pix_fmt"); //$NON-NLS-1$
            // yuvj420p is the full-range pixel format the JPEG encoder expects.
            commend.add("yuvj420p"); //$NON-NLS-1$

            commend.add(imgeRealPath);

            /* convert */
            ProcessBuilder builder = new ProcessBuilder();
            builder.command(commend);
            // ffmpeg writes its log to stderr; merging it into stdout lets the single read loop
            // drain both.
            builder.redirectErrorStream(true);

            Process process = builder.start();
            InputStream in = process.getInputStream();
            byte[] buffer = new byte[1024];
            // Reading to the end of the stream keeps ffmpeg from blocking on a full output pipe;
            // the loop ends once ffmpeg closes its output.
            while (in.read(buffer) != -1) {
                // drain the process output until it finishes
            }
            in.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return null;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        // A failed read or start returns null above; the caller deletes the file.
        return imgeRealPath;
    }

    /**
     * split the two-dimensional data into one-dimensional array
     *
     * @param array two-dimensional array
     * @param rowCount rows
     * @param colCount columns
     * @param cmdValueList data
     */
    public static void twoToArray(byte[][] array, int rowCount, int colCount, byte[] cmdValueList) {
        for (int i = 0; i < rowCount; i++) {
            for (int j = 0; j < colCount; j++) {
                // Row-major order: with colCount 4, array[2][1] lands at index 9. cmdValueList
                // must hold rowCount*colCount bytes.
                cmdValueList[i * colCount + j] = array[i][j];
            }
        }
    }

    /**
     * convert one-dimensional array to
     * two-dimensional array.
     *
     * @param array
     *            one-dimensional array
     * @param rowCount
     *            rows
     * @param colCount
     *            columns
     * @return two-dimensional array
     */
    public static byte[][] arrayTo2DArray(byte[] array, int rowCount, int colCount) {
        if (array == null) {
            return null;
        }
        byte[][] newArray = new byte[rowCount][colCount];
        for (int i = 0; i < rowCount; i++) {
            for (int j = 0; j < colCount; j++) {
                // Reads in row-major order, so array needs at least rowCount*colCount bytes; extra
                // bytes are ignored. Null in gives null out.
                newArray[i][j] = array[i * colCount + j];
            }
        }

        return newArray;
    }

}
