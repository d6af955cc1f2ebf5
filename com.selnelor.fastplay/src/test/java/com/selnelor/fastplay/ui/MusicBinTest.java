/*
 * Drives a MusicComposite and its shared PrepareSetting. Browse converts the chosen file and fills
 * in the source and play times in milliseconds, then create() runs the Create steps and returns
 * the bin as ISO-8859-1 text. Browse opens a native file dialog, which a timer answers by posting
 * Return key events. Any message dialogs are closed and collected by Ui.dismissing. The tests
 * cover a German locale, a shortened play time, an over-long one, and a file that cannot be
 * converted.
 */
package com.selnelor.fastplay.ui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.selnelor.fastplay.Messages;
import com.selnelor.fastplay.processor.PrepareSetting;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Locale;

import javax.sound.sampled.AudioFileFormat;
import javax.sound.sampled.AudioFormat;
import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Music: convert a music file with the Browse button, then make the music bin as Create does. */
class MusicBinTest {

    @TempDir
    Path dir;
    private Shell shell;
    private final PrepareSetting setting = new PrepareSetting(null);
    private MusicComposite composite;
    private Text file, playTime, sourceTime;

    @BeforeEach
    void open() {
        shell = new Shell(Display.getDefault());
        composite = new MusicComposite(shell, setting);
        // The three fields are taken by tree order: file path, play time, then source time.
        List<Text> texts = Ui.all(composite, Text.class);
        file = texts.get(0);
        playTime = texts.get(1);
        sourceTime = texts.get(2);
    }

    @AfterEach
    void close() {
        shell.dispose();
    }

    /** Half a second of 48 kHz 16-bit stereo: 96000 bytes of PCM, in a file whose name holds a space. */
    private Path wav() throws Exception {
        Path wav = dir.resolve("boot music.wav");
        // 48000 Hz × 2 bytes × 2 channels = 192000 bytes per second, so 96000 bytes last 0.5 s,
        // which is 24000 frames of 4 bytes.
        AudioSystem.write(new AudioInputStream(new ByteArrayInputStream(new byte[96000]),
                new AudioFormat(48000, 16, 2, true, false), 24000), AudioFileFormat.Type.WAVE, wav.toFile());
        return wav;
    }

    /**
     * Clicks Browse and answers its file dialog with Return, which picks the path preset from the
     * file field; returns the texts of the dialogs the listener showed.
     */
    private List<String> browse(Path music) {
        file.setText(music.toString());
        Button browse = Ui.all(composite, Button.class).stream()
                .filter(b -> Messages.MusicComposite_Add_Button.equals(b.getText())).findFirst().get();
        Display display = shell.getDisplay();
        Runnable enter = new Runnable() {
            public void run() {
                // Timers run only in the dialogs' event loops; stop once the file dialog is done.
                if (file.getText().equals(music.toString()) && sourceTime.getText().equals("0")) {
                    Event key = new Event();
                    key.type = SWT.KeyDown;
                    key.character = SWT.CR;
                    key.keyCode = SWT.CR;
                    // display.post sends real key events to the window that has focus, which while
                    // Browse runs is the native file dialog.
                    display.post(key);
                    key.type = SWT.KeyUp;
                    display.post(key);
                    // Schedules itself again, since one Return may arrive before the dialog is
                    // ready.
                    display.timerExec(300, this);
                }
            }
        };
        display.timerExec(300, enter);
        try {
            // Any message dialog the listener opens is closed and its text returned, so an empty
            // list means Browse reported nothing.
            return Ui.dismissing(shell, () -> browse.notifyListeners(SWT.Selection, new Event()));
        } finally {
            // A delay of -1 cancels a run of enter that is still pending.
            display.timerExec(-1, enter);
        }
    }

    private String create() throws Exception {
        assertTrue(composite.checkAllTextValue());
        Object param = composite.getParam();
        assertTrue(composite.checkInfo(param));
        Path bin = dir.resolve("bootmusic.img");
        assertTrue(setting.createMusicBin(bin.toString()).isOK());
        return Files.readString(bin, StandardCharsets.ISO_8859_1);
    }

    @Test
    void convertsMusicAndCreatesBin() throws Exception {
        // Under a locale that writes a comma as the decimal separator.
        Locale locale = Locale.getDefault();
        // Germany's locale writes decimals with a comma; the times must still come out as whole
        // milliseconds.
        Locale.setDefault(Locale.GERMANY);
        try {
            assertEquals(List.of(), browse(wav()));
        } finally {
            Locale.setDefault(locale);
        }
        // Half a second of audio gives 500 ms.
        assertEquals("500", sourceTime.getText());
        assertEquals("500", playTime.getText());

        String text = create();
        // Equal play and source times make musicPlayDataSize equal the full 96000 bytes.
        assertTrue(text.startsWith("fastplay-stub music\nmusicSwitch=1\nmusicVolume=50\n"
                + "musicActualDataSize=96000\nmusicPlayDataSize=96000\n"), text);
        // The converted PCM is embedded as auto.pcm with the same 96000 data bytes.
        assertTrue(text.contains("[file 96000 auto.pcm]\n"), text);
    }

    @Test
    void playTimeMayBeShortenedButNotLengthened() throws Exception {
        assertEquals(List.of(), browse(wav()));
        // The first check-style button is the one that binds play time to source time.
        Button bind = Ui.all(composite, Button.class).stream()
                .filter(b -> (b.getStyle() & SWT.CHECK) != 0).findFirst().get();
        bind.setSelection(false);
        // setSelection sends no event, so the listener is called by hand to unlock the play time
        // field.
        bind.notifyListeners(SWT.Selection, new Event());

        playTime.setText("250");
        // 250 of 500 ms plays half the data: 96000 × 250 / 500 = 48000 bytes.
        assertTrue(create().contains("\nmusicActualDataSize=96000\nmusicPlayDataSize=48000\n"));

        // 501 ms is longer than the 500 ms source, so the text check refuses it with a single
        // PlayTime dialog.
        playTime.setText("501");
        List<String> shown = Ui.dismissing(shell, () -> assertFalse(composite.checkAllTextValue()));
        assertEquals(1, shown.size());
        assertTrue(shown.get(0).contains(Messages.MusicComposite_PlayTime), shown.get(0));
    }

    @Test
    void refusesFileThatCannotBeConverted() throws Exception {
        // Text in a .wav file cannot be converted: one Convert_Fail dialog is shown, the path is
        // cleared and the source time stays at 0, which also stops the Return timer.
        List<String> shown = browse(Files.writeString(dir.resolve("noise.wav"), "no sound"));
        assertEquals(1, shown.size());
        assertTrue(shown.get(0).contains(Messages.MusicComposite_Convert_Fail), shown.get(0));
        assertEquals("", file.getText());
        assertEquals("0", sourceTime.getText());
    }
}
