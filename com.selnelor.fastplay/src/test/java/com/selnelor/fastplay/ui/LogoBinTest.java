package com.selnelor.fastplay.ui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.selnelor.fastplay.Messages;
import com.selnelor.fastplay.model.logoimage.LogParam;
import com.selnelor.fastplay.processor.PrepareSetting;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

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
        composite = new LogoComposite(shell, setting);
    }

    @AfterEach
    void close() {
        shell.dispose();
    }

    private Path image(String name, String format) throws Exception {
        Path file = dir.resolve(name);
        assertTrue(ImageIO.write(new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), format, file.toFile()));
        return file;
    }

    /** Types the path in the logo field, then getParam and checkInfo as prepareWork does. */
    private LogParam choose(Path logo) {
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
        String text = Files.readString(bin.toPath(), StandardCharsets.ISO_8859_1);
        assertTrue(text.startsWith("fastplay-stub logo\nquality=100\n"), text);
        assertTrue(text.contains("[file " + Files.size(png) + " logo.png]"));

        // A GIF goes through ffmpeg to a temporary JPEG, which is deleted afterwards.
        choose(image("logo.gif", "gif"));
        assertTrue(setting.createLogoBin(bin).isOK());
        text = Files.readString(bin.toPath(), StandardCharsets.ISO_8859_1);
        assertTrue(text.contains(" tmp.jpg]\n\u00ff\u00d8"), "a JPEG taken from the GIF");
        assertFalse(new File("Resources/HiFastplay/tmp.jpg").exists());
    }

    @Test
    void convertsLogoToJpeg() throws Exception {
        choose(image("logo.png", "png"));
        File jpg = dir.resolve("logo.jpg").toFile();
        assertTrue(setting.convertImageToJPG(jpg).isOK());
        BufferedImage read = ImageIO.read(jpg);
        assertEquals(64, read.getWidth());
        assertEquals(48, read.getHeight());
    }

    @Test
    void refusesFilesThatAreNoImage() throws Exception {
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
