/*
 * Drives a LogoComposite and its shared PrepareSetting the way the Create and Convert buttons do.
 * A logo path is typed into a Text, getParam and checkInfo run, and then createLogoBin or
 * convertImageToJPG does the work. Test images are written with ImageIO into the per-test temp
 * dir. The tests check the bin contents, that temporary JPEGs are removed from
 * Resources/HiFastplay and that no descriptor of a GIF stays open. They also check the error
 * dialogs, collected by Ui.dismissing, for bad input.
 */
package com.selnelor.fastplay.ui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.selnelor.fastplay.Messages;
import com.selnelor.fastplay.model.logoimage.LogParam;
import com.selnelor.fastplay.processor.PrepareSetting;
import com.selnelor.fastplay.views.FastplayView;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import javax.imageio.ImageIO;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Logo: make a logo bin and convert a logo to JPEG as the Create and Convert buttons do. */
class LogoBinTest {

    @TempDir
    Path dir;
    private Shell shell;
    private final PrepareSetting setting = new PrepareSetting(null);
    private LogoComposite composite;

    @BeforeEach
    void open() {
        shell = new Shell(Display.getDefault());
        // Built in the default mode; the two-logo test builds its own composite after changing the
        // series flag.
        composite = new LogoComposite(shell, setting);
    }

    @AfterEach
    void close() {
        shell.dispose();
    }

    private Path image(String name, String format) throws Exception {
        // 64x48 is the default size, which convertsLogoToJpeg checks after conversion.
        return image(name, format, 64, 48);
    }

    private Path image(String name, String format, int width, int height) throws Exception {
        Path file = dir.resolve(name);
        // ImageIO.write returns false when it has no writer for the format, so the assertion stops
        // the test on a missing writer instead of a missing file later.
        assertTrue(ImageIO.write(new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB), format, file.toFile()));
        return file;
    }

    /** Types the path in the logo field, then getParam and checkInfo as prepareWork does. */
    private LogParam choose(Path logo) {
        // The first Text in tree order is the logo path field.
        Ui.all(composite, Text.class).get(0).setText(logo.toString());
        LogParam param = (LogParam) composite.getParam();
        assertTrue(composite.checkInfo(param));
        return param;
    }

    @Test
    void createsLogoBinFromPngAndFromGif() throws Exception {
        Path png = image("logo.png", "png");
        choose(png);
        File bin = dir.resolve("logo.img").toFile();
        assertTrue(setting.createLogoBin(bin).isOK());
        // Read as ISO-8859-1 so each byte becomes exactly one char; the embedded image bytes can
        // then be searched, and char offsets equal byte offsets.
        String text = Files.readString(bin.toPath(), StandardCharsets.ISO_8859_1);
        assertTrue(text.startsWith("fastplay-stub logo\nquality=100\n"), text);
        // The entry size equals the PNG's size on disk, so the PNG went into the bin unchanged.
        assertTrue(text.contains("[file " + Files.size(png) + " logo.png]"));

        // A GIF goes through ffmpeg to a temporary JPEG, which is deleted afterwards.
        Path gif = image("logo.gif", "gif");
        choose(gif);
        assertTrue(setting.createLogoBin(bin).isOK());
        text = Files.readString(bin.toPath(), StandardCharsets.ISO_8859_1);
        // The pattern looks for an entry whose name starts with tmp and ends in .jpg, followed by
        // the two bytes that open every JPEG file.
        assertTrue(Pattern.compile(" tmp[^]]*\\.jpg]\n\u00ff\u00d8").matcher(text).find(), "a JPEG taken from the GIF");
        assertNoTempJpeg();
        assertNotOpen(gif);
    }

    /** No file descriptor of this process still refers to file. */
    private static void assertNotOpen(Path file) throws Exception {
        // Linux-only: each entry of /proc/self/fd is a symbolic link to a file this process has
        // open.
        try (Stream<Path> fds = Files.list(Path.of("/proc/self/fd"))) {
            assertTrue(fds.noneMatch(fd -> {
                try {
                    return Files.readSymbolicLink(fd).equals(file);
                } catch (IOException e) {
                    // A descriptor that closes between listing and reading the link counts as not
                    // referring to the file.
                    return false;
                }
            }), file + " is still open");
        }
    }

    private static void assertNoTempJpeg() throws Exception {
        // A relative path resolved against the working directory, where the temporary JPEGs are
        // made; Files.list throws if the directory is missing.
        try (Stream<Path> files = Files.list(Path.of("Resources/HiFastplay"))) {
            assertTrue(files.noneMatch(f -> f.toString().endsWith(".jpg")));
        }
    }

    @Test
    void twoGifLogosKeepEachTheirOwnImage() throws Exception {
        // A static flag, saved and restored in finally; with it set, the composite shows a second
        // logo path field.
        boolean series = FastplayView.isHi3796CV300Series();
        FastplayView.setHi3796CV300Series(true);
        try {
            // Rebuilt after the flag is set, because the composite from open() was made without
            // it.
            composite = new LogoComposite(shell, setting);
            List<Text> paths = Ui.all(composite, Text.class);
            // Two different sizes, 100x60 and 240x160, show whether each bin entry holds its own
            // image rather than a copy of the other.
            paths.get(0).setText(image("one.gif", "gif", 100, 60).toString());
            paths.get(1).setText(image("two.gif", "gif", 240, 160).toString());
            assertTrue(composite.checkInfo(composite.getParam()));
            Path bin = dir.resolve("logo.img");
            assertTrue(setting.createLogoBin(bin.toFile()).isOK());

            byte[] data = Files.readAllBytes(bin);
            // Each match is an entry header; group 1 is the byte count, and the entry's data
            // starts right after the header's newline.
            Matcher file = Pattern.compile("\\[file (\\d+) [^]]*]\n")
                    .matcher(new String(data, StandardCharsets.ISO_8859_1));
            for (int[] size : new int[][] { { 100, 60 }, { 240, 160 } }) {
                assertTrue(file.find());
                // Because of ISO-8859-1, file.end() is also a byte offset into data, so exactly
                // that entry's bytes are decoded.
                BufferedImage logo = ImageIO.read(new ByteArrayInputStream(data, file.end(), Integer.parseInt(file.group(1))));
                assertEquals(size[0], logo.getWidth());
                assertEquals(size[1], logo.getHeight());
            }
            assertNoTempJpeg();

            // The second path is checked as the first one is.
            paths.get(1).setText(dir.resolve("three.gif").toString());
            // three.gif was never created, so checkInfo refuses the second path with one Logo_3
            // dialog.
            List<String> shown = Ui.dismissing(shell, () -> assertFalse(composite.checkInfo(composite.getParam())));
            assertEquals(1, shown.size());
            assertTrue(shown.get(0).contains(Messages.Logo_3), shown.get(0));
        } finally {
            FastplayView.setHi3796CV300Series(series);
        }
    }

    @Test
    void convertsLogoToJpeg() throws Exception {
        choose(image("logo.png", "png"));
        File jpg = dir.resolve("logo.jpg").toFile();
        // The PNG is converted directly and keeps its 64x48 size.
        assertTrue(setting.convertImageToJPG(jpg).isOK());
        BufferedImage read = ImageIO.read(jpg);
        assertEquals(64, read.getWidth());
        assertEquals(48, read.getHeight());

        // A GIF gone by the time of the conversion: no JPEG, and no success.
        Path gif = image("logo.gif", "gif");
        choose(gif);
        // Deleted after checkInfo has accepted it, so only the conversion step finds the file
        // missing.
        Files.delete(gif);
        File gone = dir.resolve("gone.jpg").toFile();
        assertFalse(setting.convertImageToJPG(gone).isOK());
        // A failed conversion leaves no output file behind.
        assertFalse(gone.exists());
    }

    @Test
    void closingTheOverwriteQuestionKeepsTheFile() throws Exception {
        Path bin = Files.writeString(dir.resolve("logo.img"), "old");
        // Ui.dismissing closes the overwrite question without an answer, which checkExitBeforeSave
        // takes as "don't save"; the dialog names the existing file.
        List<String> shown = Ui.dismissing(shell, () -> assertFalse(composite.checkExitBeforeSave(bin.toString())));
        assertEquals(1, shown.size());
        assertTrue(shown.get(0).contains(bin.toString()), shown.get(0));
    }

    @Test
    void refusesFilesThatAreNoImage() throws Exception {
        // A file that does not look like an image is refused at checkInfo with Logo_2.
        Path txt = Files.writeString(dir.resolve("logo.txt"), "no image");
        Ui.all(composite, Text.class).get(0).setText(txt.toString());
        List<String> shown = Ui.dismissing(shell, () -> assertFalse(composite.checkInfo(composite.getParam())));
        assertEquals(1, shown.size());
        assertTrue(shown.get(0).contains(Messages.Logo_2), shown.get(0));

        // Named as an image but not one: the bin maker refuses it.
        choose(Files.writeString(dir.resolve("logo.png"), "no image"));
        IStatus status = setting.createLogoBin(dir.resolve("logo.img").toFile());
        assertEquals(Messages.Logo_4, status.getMessage());
        assertFalse(status.isOK());
        assertFalse(Files.exists(dir.resolve("logo.img")));
    }
}
