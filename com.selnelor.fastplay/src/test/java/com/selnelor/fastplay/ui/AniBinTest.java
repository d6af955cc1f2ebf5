/*
 * Tests that the ANI composite turns its startup images into an image file, once from a JPEG
 * sequence and once from a TS file, and that it refuses an oversized TS file. Each test gets a
 * fresh shell and composite. It drives them in the order the Create button uses:
 * checkAllTextValue, getParam, checkInfo, and then the param server or a create method of the
 * PrepareSetting the composite was built over. The JPEG test converts its images through ffmpeg,
 * and the TS test makes its input with ffmpeg, so both need ffmpeg on the PATH.
 */
package com.selnelor.fastplay.ui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.selnelor.fastplay.Messages;
import com.selnelor.fastplay.model.ts.StartupImage;
import com.selnelor.fastplay.model.ts.TSParam;
import com.selnelor.fastplay.processor.PrepareSetting;
import com.selnelor.fastplay.processor.TSParamProcess;
import com.selnelor.fastplay.utility.FileUtils;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.RandomAccessFile;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import javax.imageio.ImageIO;

import org.eclipse.core.runtime.Status;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** ANI: a startup animation from a JPEG sequence or from a TS file, as the Create button makes it. */
class AniBinTest {

    @TempDir
    Path dir;
    private Shell shell;
    /**
     * The composite is built over this instance, and the tests call createTsBin and
     * createMultiTsBin on it directly, so it must be the same object passed to the composite.
     */
    private final PrepareSetting setting = new PrepareSetting(null);
    private ANIComposite composite;

    @BeforeEach
    void open() {
        shell = new Shell(Display.getDefault());
        composite = new ANIComposite(shell, setting);
    }

    @AfterEach
    void close() {
        shell.dispose();
    }

    /** The startup images of TS mode, which the Add button fills. */
    private List<StartupImage> tsImages() throws Exception {
        // tsParam is private, so reflection reads it; renaming that field breaks every TS test.
        java.lang.reflect.Field field = ANIComposite.class.getDeclaredField("tsParam");
        field.setAccessible(true);
        return ((TSParam) field.get(composite)).getStartupImages();
    }

    private static StartupImage image(Path file, int delay) {
        StartupImage image = new StartupImage();
        image.setFilePath(file.toString());
        image.setDelay(delay);
        return image;
    }

    @Test
    void createsAnimationFromJpegSequence() throws Exception {
        // The JPEG radio button is found by its data matching jpegType; SWT's setSelection sends
        // no event, so notifyListeners is needed to switch the composite into JPEG mode.
        Button jpeg = Ui.all(composite, Button.class).stream()
                .filter(b -> ANIComposite.jpegType.equals(b.getData())).findFirst().get();
        jpeg.setSelection(true);
        jpeg.notifyListeners(SWT.Selection, null);
        for (int delay : new int[] { 200, 400 }) {
            Path file = dir.resolve(delay + ".jpg");
            // Each image is a blank 64x48 RGB JPEG named after its delay; the delays 200 and 400
            // are expected back, in add order, as the line delays=200,400.
            ImageIO.write(new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "jpeg", file.toFile());
            composite.jpegParam.getStartupImages().add(image(file, delay));
        }

        // prepareWork: checks, getParam, checkInfo, then the param server (ffmpeg), here from an
        // install folder whose path holds a space.
        Path install = Files.createDirectory(dir.resolve("fast play"));
        // Resources in the temporary install folder links to Resources under the working
        // directory, so tools found relative to the install path still resolve.
        Files.createSymbolicLink(install.resolve("Resources"), Path.of("Resources").toAbsolutePath());
        String area = System.getProperty("osgi.install.area");
        // The space in the folder name is the case under test: getInstallPath turns it into %20
        // before URI.create and then back into a plain path ending in "/".
        System.setProperty("osgi.install.area", "file:" + install + "/");
        TSParam param;
        Object[] status = new Object[1];
        try {
            assertTrue(composite.checkAllTextValue());
            param = (TSParam) composite.getParam();
            assertTrue(composite.checkInfo(param));
            assertEquals(List.of(), Ui.dismissing(shell, () -> status[0] = composite.paramServer.paramProcess(param)));
        } finally {
            System.setProperty("osgi.install.area", area);
        }
        // paramProcess runs inside the lambda, so its result is caught through the one-element
        // array.
        assertSame(Status.OK_STATUS, status[0]);
        // After processing, tsSrcPath names the h264 file made from the JPEGs, and its length must
        // appear in the image header.
        File h264 = new File(param.getTsSrcPath());
        long size = h264.length();
        assertTrue(size > 0);

        File bin = dir.resolve("fastplay.img").toFile();
        assertTrue(setting.createMultiTsBin(bin).isOK());
        ((TSParamProcess) composite.paramServer).clearFile();
        String text = Files.readString(bin.toPath(), StandardCharsets.ISO_8859_1);
        assertTrue(text.startsWith("fastplay-stub multits\ndelays=200,400\n[file " + size + " animation.h264]\n"), text);
        assertFalse(h264.exists());
    }

    @Test
    void createsAnimationFromTsFile() throws Exception {
        Path ts = dir.resolve("startup.ts");
        // This makes a one-second 64x48 MPEG-2 transport stream at 5 frames a second; a nonzero
        // exit fails the test.
        Process ffmpeg = new ProcessBuilder("ffmpeg", "-nostdin", "-loglevel", "error", "-f", "lavfi", "-i",
                "testsrc=size=64x48:rate=5:duration=1", "-c:v", "mpeg2video", "-f", "mpegts", ts.toString())
                .inheritIO().start();
        assertEquals(0, ffmpeg.waitFor());
        tsImages().add(image(ts, 300));

        assertTrue(composite.checkAllTextValue());
        TSParam param = (TSParam) composite.getParam();
        assertTrue(composite.checkInfo(param));
        File bin = dir.resolve("fastplay.img").toFile();
        assertTrue(setting.createTsBin(bin).isOK());
        String text = Files.readString(bin.toPath(), StandardCharsets.ISO_8859_1);
        assertTrue(text.startsWith("fastplay-stub ts\nactiontype=ts\ntsSrcPath=" + ts + "\n"), text);
        // 512 and 650 are the video and audio PIDs the image must record for this file.
        assertTrue(text.contains("\nvideoPid=512\n"), text);
        assertTrue(text.contains("\naudioPid=650\n"), text);
        assertTrue(text.contains("[file " + Files.size(ts) + " startup.ts]\n"), text);
    }

    @Test
    void refusesTsFileOverSizeLimit() throws Exception {
        Path ts = dir.resolve("big.ts");
        try (RandomAccessFile file = new RandomAccessFile(ts.toFile(), "rw")) {
            // A file of exactly MAX_TS_FILE_SIZE bytes (52428800) passes, because checkFileSize
            // tests length <= limit.
            file.setLength(FileUtils.MAX_TS_FILE_SIZE);
        }
        tsImages().add(image(ts, 300));
        assertTrue(composite.checkInfo(composite.getParam()));

        try (RandomAccessFile file = new RandomAccessFile(ts.toFile(), "rw")) {
            // One byte more (52428801) must fail checkInfo and show exactly one message, naming
            // the size limit.
            file.setLength(FileUtils.MAX_TS_FILE_SIZE + 1);
        }
        List<String> shown = Ui.dismissing(shell, () -> assertFalse(composite.checkInfo(composite.getParam())));
        assertEquals(1, shown.size());
        assertTrue(shown.get(0).contains(Messages.TS_file_size_execed), shown.get(0));
    }
}
