package com.selnelor.fastplay.ui;

import com.selnelor.fastplay.Messages;
import com.selnelor.fastplay.model.baseparam.MipiModeObj;
import com.selnelor.fastplay.model.baseparam.MipiPanelCmdObj;
import com.selnelor.fastplay.model.baseparam.WidgetParam;

import java.util.ArrayList;

import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Spinner;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.forms.widgets.FormToolkit;
import org.eclipse.ui.forms.widgets.ScrolledForm;

/**
 * Holds the shared bind-source flag and the deep colour mode combos that background colour checks
 * use.
 */
public class BaseparamComposite extends SettingComposite {
    // define each form section type
    protected static enum SectionType {
        DISP, SOUND, I2S
    }

    private ScrolledForm form;
    private FormToolkit ft;
    private Composite body;
    private Composite i2sCom;
    private WidgetParam wgetParam;

    /**
     * Static, so one value is shared by every instance of this class.
     */
    private static boolean isBindSource = true;

    /**
     * Static and shared by all instances; item i is paired with the i-th background colour text.
     */
    private static ArrayList<Combo> deepColorModeComboList = new ArrayList<Combo>();

    /**
     * Checks that every background colour text holds a hex number within the
     * range allowed by the matching deep colour mode.
     */
    private boolean checkBgcolorValue(ArrayList<Text> bgColorTxtList) {
        // Position in the text list, used to pick the matching deep colour combo.
        int i = 0;
        int bgColor_max_value = 0;
        for (Text bgTxt : bgColorTxtList) {
            // check param
            if (!bgTxt.isDisposed()) {
                if (!isValidHexString(bgTxt.getText())) {
                    MessageDialog.openWarning(Display.getCurrent()
                            .getActiveShell(), Messages.commom_msg_warning,
                            Messages.Label_BackgroundColor
                                    + Messages.ValidityCheck_Must_Hex_Number);
                    return false;
                }
                // The combo list must be at least as long as the text list, or get() throws.
                int deepColorIndex = deepColorModeComboList.get(i)
                        .getSelectionIndex();
                bgColor_max_value = getBGColorMaxValue(deepColorIndex);
                if (!checkTextValue(bgTxt, 0, bgColor_max_value)) {
                    MessageDialog.openWarning(Display.getCurrent()
                            .getActiveShell(), Messages.commom_msg_warning,
                            Messages.Label_BackgroundColor
                                    + NLS
                                            .bind(Messages.BaseComposite_EnterIntNumbers,
                                                    String.valueOf(0),
                                                    String.valueOf(bgColor_max_value)));
                    return false;
                }
            }
            // Counted for disposed texts too, so texts and combos stay paired by position.
            i++;
        }
        // An empty list, or one of only disposed texts, passes.
        return true;
    }

    /**
     * get default MipiMode object
     */
    private MipiModeObj getMipiModeObj() {
        MipiModeObj obj = new MipiModeObj();
        obj.setLaneIdList(DispMipiDialog.CHANNEL_LIST_INIT);
        obj.setBpp(128);
        obj.setBriPercent(0);
        obj.setCmdNumber(3);
        // Sized from the command count (3), and every slot is filled so none is null.
        MipiPanelCmdObj[] cmdObjList = new MipiPanelCmdObj[obj.getCmdNumber()];
        for (int i = 0; i < cmdObjList.length; i++) {
            cmdObjList[i] = new MipiPanelCmdObj();
        }
        obj.setMipiPanelCmdObj(cmdObjList);
        return obj;
    }

    @Override
    protected Spinner createSpinner(Composite parent, int style, int min,
            int current, int max, int inc, int pageinc, int digits) {
        Spinner spin = new Spinner(parent, style);
        // Negative arguments, or inc and pageinc below 1, keep the Spinner's own defaults.
        if (min >= 0) {
            spin.setMinimum(min);
        }
        if (max >= 0) {
            spin.setMaximum(max);
        }
        // Set after the bounds so the selection is checked against the new range.
        if (current >= 0) {
            spin.setSelection(current);
        }
        if (inc >= 1) {
            spin.setIncrement(inc);
        }
        if (pageinc >= 1) {
            spin.setPageIncrement(pageinc);
        }
        if (digits >= 0) {
            spin.setDigits(digits);
        }
        return spin;
    }

    public WidgetParam getWgetParam() {
        return wgetParam;
    }

    public FormToolkit getFt() {
        return ft;
    }

    public ScrolledForm getForm() {
        return form;
    }

    public Composite getBody() {
        return body;
    }

    /**
     * Only 1 maps to true; 0, 2 and -1 all give false.
     */
    private boolean IntToBoolean(int i) {
        return (i == 1);
    }

    public Composite getI2sCom() {
        return i2sCom;
    }

    public static boolean isBindSource() {
        return isBindSource;
    }

    public static void setBindSource(boolean isBindSource) {
        BaseparamComposite.isBindSource = isBindSource;
    }
}
