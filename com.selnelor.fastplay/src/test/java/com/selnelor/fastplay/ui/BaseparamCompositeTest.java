/*
 * Checks that getMaxScreentSize maps output formats to {width, height}, and that a format missing
 * from its table gets 1920x1080.
 */
package com.selnelor.fastplay.ui;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;

import com.selnelor.fastplay.hi.baseparam.HI_UNF_ENC_FMT_E.HIUNF_ENC_FMT_E;
import com.selnelor.fastplay.processor.PrepareSetting;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.junit.jupiter.api.Test;

class BaseparamCompositeTest {

    @Test
    void maxScreenSizeFollowsFormatTable() {
        Shell shell = new Shell(Display.getDefault());
        try {
            // The composite only needs a parent shell and a setting with no parameters to answer
            // size questions.
            BaseparamComposite c = new BaseparamComposite(shell, new PrepareSetting(null));
            assertArrayEquals(new int[] {1920, 1080}, c.getMaxScreentSize(HIUNF_ENC_FMT_E.FMT_1080P_60));
            assertArrayEquals(new int[] {1280, 720}, c.getMaxScreentSize(HIUNF_ENC_FMT_E.FMT_720P_60));
            assertArrayEquals(new int[] {720, 576}, c.getMaxScreentSize(HIUNF_ENC_FMT_E.FMT_PAL));
            assertArrayEquals(new int[] {1024, 768}, c.getMaxScreentSize(HIUNF_ENC_FMT_E.FMT_VESA_1024X768_60));
            assertArrayEquals(new int[] {2048, 1152}, c.getMaxScreentSize(HIUNF_ENC_FMT_E.FMT_VESA_2048X1152_60));
            // Not in the table, so it falls to the default.
            assertArrayEquals(new int[] {1920, 1080}, c.getMaxScreentSize(HIUNF_ENC_FMT_E.FMT_3840X2160_60));
        } finally {
            // Disposing the shell also disposes the composite, even when an assertion has failed.
            shell.dispose();
        }
    }
}
