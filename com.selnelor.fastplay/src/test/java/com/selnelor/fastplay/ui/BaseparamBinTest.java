/*
 * Builds a base parameter bin from a BaseparamComposite by the same steps the Create button takes,
 * then reads it back through PrepareSetting. The composite and the test share one PrepareSetting,
 * and createBaseBin takes no parameter object, so it builds from what the composite's steps leave
 * in that setting. For that reason param() must run before createBaseBin. Each test opens its own
 * Shell and disposes it afterwards.
 */
package com.selnelor.fastplay.ui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.selnelor.fastplay.Messages;
import com.selnelor.fastplay.model.baseparam.Arc;
import com.selnelor.fastplay.model.baseparam.BaseParam;
import com.selnelor.fastplay.model.baseparam.DispParamObj;
import com.selnelor.fastplay.model.baseparam.SoundParamObj;
import com.selnelor.fastplay.processor.PrepareSetting;
import com.selnelor.fastplay.views.FastplayView;

import java.nio.file.Files;
import java.nio.file.Path;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Spinner;
import org.eclipse.swt.widgets.Text;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Baseparam: create a base bin from the composite as the Create button does, read it back. */
class BaseparamBinTest {

    private Shell shell;
    /**
     * Starts with a null parameter; the composite built on it supplies the BaseParam that
     * createBaseBin later writes.
     */
    private final PrepareSetting setting = new PrepareSetting(null);

    @BeforeEach
    void open() {
        // A new shell for each test, so each composite starts with default values and is disposed
        // with the shell in close().
        shell = new Shell(Display.getDefault());
    }

    @AfterEach
    void close() {
        shell.dispose();
    }

    /** The steps of CreateListener's prepareWork: text checks, getParam, checkInfo. */
    private BaseParam param(BaseparamComposite composite) {
        // Same order as prepareWork: the text checks first, so that getParam only reads values
        // that have passed validation.
        assertTrue(composite.checkAllTextValue());
        BaseParam param = (BaseParam) composite.getParam();
        assertTrue(composite.checkInfo(param));
        return param;
    }

    private static Spinner dacVolume(Composite sound) {
        // The DAC volume spinner carries the data tag "dac2"; get() throws if setInterfaceCntrol
        // did not build it.
        return Ui.all(sound, Spinner.class).stream().filter(s -> "dac2".equals(s.getData())).findFirst().get();
    }

    @Test
    void createdBinReadsBack(@TempDir Path dir) {
        BaseparamComposite composite = new BaseparamComposite(shell, setting);
        // The background colour field is the Text whose data tag is the enum name of bgColor.
        Text bgColor = Ui.all(composite, Text.class).stream()
                .filter(t -> DispParamObj.BASE_DISP_ATTRNAME.bgColor.name().equals(t.getData()))
                .findFirst().get();
        bgColor.setText("0x00ff00");
        // Sound1 gets a DAC at VOL 20, as the interface dialog's choice does.
        Composite sound1 = composite.getWgetParam().getSoundComposite().get(1);
        // Chooses DAC as the only interface of the second sound composite, so that composite gains
        // the DAC spinner used below.
        composite.setInterfaceCntrol((Composite) sound1.getChildren()[0], new String[] { "DAC" }, "SOUND",
                composite.getBody(), composite.getFt(), composite.getForm(), null, "Sound1");
        dacVolume(sound1).setSelection(20);
        BaseParam param = param(composite);
        String bin = dir.resolve("baseparam.bin").toString();

        // Write and read use the same path, so the values read back come from this bin alone.
        assertTrue(setting.createBaseBin(bin).isOK());
        assertTrue(setting.readBaseparamBin(bin).isOK());

        DispParamObj made = param.getDispParamArray()[0];
        DispParamObj read = setting.getReadDisplay0();
        assertEquals("0x00ff00", read.getBgColor());
        assertEquals(made.getFormat(), read.getFormat());
        // Made and read objects are different instances, so they are compared by their string
        // form.
        assertEquals(made.getHdmi().get(0).toString(), read.getHdmi().get(0).toString());
        SoundParamObj sound = param.getSoundParayArray()[0];
        // The sound objects are also compared by their string form, field group by field group.
        assertEquals(sound.getSpdif().toString(), setting.getReadSound0().getSpdif().toString());
        assertEquals(sound.getI2SModel().toString(), setting.getReadSound0().getI2SModel().toString());

        // Read Base Bin then rebuilds each sound's widgets from what was read.
        BaseParam readParam = new BaseParam();
        readParam.addSountParamToList(setting.getReadSound0());
        readParam.addSountParamToList(setting.getReadSound1());
        // The read parameter is stored before setBaseParam rebuilds the widgets of index 1, the
        // same index as sound1.
        setting.setReadParamObj(readParam);
        composite.getWgetParam().setBaseParam(1, sound1, setting.getReadSound1(), composite);
        // The volume of 20 set before the write must come back through the bin into the rebuilt
        // spinner.
        assertEquals(20, dacVolume(sound1).getSelection());
    }

    @Test
    void paramWithoutDisplaysOrSoundsIsRefused(@TempDir Path dir) {
        // A PrepareSetting holding an empty BaseParam, with no composite in front of it, is
        // refused with Baseparam_3.
        IStatus status = new PrepareSetting(new BaseParam()).createBaseBin(dir.resolve("baseparam.bin").toString());
        assertEquals(Messages.Baseparam_3, status.getMessage());
    }

    @Test
    void hi3796CV300RefusesTwoArcEntriesOnOnePort(@TempDir Path dir) throws Exception {
        // The series flag is static, so it is saved here and restored in finally to keep it from
        // leaking into other tests.
        boolean series = FastplayView.isHi3796CV300Series();
        FastplayView.setHi3796CV300Series(true);
        try {
            BaseparamComposite composite = new BaseparamComposite(shell, setting);
            BaseParam param = param(composite);
            SoundParamObj sound = param.getSoundParayArray()[0];
            // The default composite gives sound 0 two Arc entries.
            assertEquals(2, sound.getArc().size());
            Path bin = dir.resolve("baseparam.bin");
            // Both entries start unused (-1), which may repeat.
            assertTrue(setting.createBaseBin(bin.toString()).isOK());

            // Deleting the first bin lets the check at the end prove that the refused build writes
            // nothing.
            Files.delete(bin);
            for (Arc arc : sound.getArc()) {
                // The test changes the objects that setting already holds, so putting both entries
                // on port 0 makes them collide in the next build.
                arc.setArc(0);
            }
            IStatus status = setting.createBaseBin(bin.toString());
            assertEquals(IStatus.ERROR, status.getSeverity());
            assertEquals(Messages.ARC_ERROR, status.getMessage());
            assertFalse(Files.exists(bin));
        } finally {
            FastplayView.setHi3796CV300Series(series);
        }
    }
}
