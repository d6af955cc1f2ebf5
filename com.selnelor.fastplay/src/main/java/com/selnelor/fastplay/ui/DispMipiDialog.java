/*
 * Edits the MIPI settings of a MipiModeObj in a modal dialog: four lane channels, three mode
 * selections, bpp, brightness percent, and up to 24 panel command rows. createContents builds the
 * fixed controls from the model. createPanelCmd and updateAdvanceForPanelCmd then add one row of
 * Text fields per command, recording them in textArgCountList and mipiPanelCmdObjTextList.
 * Changing the command count disposes those rows and rebuilds them from fresh MipiPanelCmdObj
 * instances, writing the new count and commands into the model at once. Pressing OK runs
 * getMipiParamValue, which first calls checkMipiParam and only on success copies every field back
 * into the model before the dialog closes.
 */
package com.selnelor.fastplay.ui;

import com.selnelor.fastplay.Messages;
import com.selnelor.fastplay.hi.HI_UNF_MCE;
import com.selnelor.fastplay.hi.HI_UNF_MCE.HIUNF_MIPI_LENE_ID_E;
import com.selnelor.fastplay.hi.HI_UNF_MCE.HIUNF_MIPI_MIPI_MODE_E;
import com.selnelor.fastplay.hi.HI_UNF_MCE.HIUNF_MIPI_OUTPUT_MODE_E;
import com.selnelor.fastplay.hi.HI_UNF_MCE.HIUNF_MIPI_VIDEO_MODE_E;
import com.selnelor.fastplay.model.baseparam.MipiModeObj;
import com.selnelor.fastplay.model.baseparam.MipiPanelCmdObj;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.window.Window;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

public class DispMipiDialog extends Dialog {

    /**
     * Column count of the command grid. A row has six fixed controls (row label, "Type:", type
     * field, "ArgConut:", arg count field, "Value:") plus one field per value, so 6 + 24 = 30
     * fills one grid row exactly.
     */
    private final static int totalControlCount = 30;
    /**
     * Dialog width in pixels, 906 + 360 = 1266; height is the base height before each command row
     * adds its own increment.
     */
    private final static int width = 906 + 360;
    private final static int height = 280;
    /**
     * Inclusive bpp range checked by checkMipiParam, 128 to 575; the Text limit of 3 digits caps
     * typed input at 999 before this check.
     */
    private final static int BPP_MIM_VOLUME = 128;
    private final static int BPP_MAX_VOLUME = 575;
    /**
     * Upper bound of the brightness percent; checkMipiParam uses 0 as the lower bound.
     */
    private final static int BRI_PERCENT_MAX_VOLUME = 100;
    /**
     * Upper bound for each ArgCount field, and also the number of value bytes getMipiParamValue
     * reads from every row, so each row needs at least 24 value fields.
     */
    private final static int ARG_COUNT_MAX_VOLUME = 24;
    /**
     * Upper bound checked for every non-type field of a command row, which includes the arg count
     * field as well as the value fields.
     */
    private final static int VALUE_MAX_VOLUME = 24;

    /**
     * Decimal fields accept only digits; the modify listener handles the empty text before this
     * pattern is tried.
     */
    private Pattern patten = Pattern.compile("^[0-9]*$");
    /**
     * Hex fields are matched against the lowercased text, so upper-case A to F are accepted too.
     */
    private Pattern pattenHex = Pattern.compile("^[0-9a-f]*$");

    private Composite parent;
    private Composite panelCmdComposite;
    private Combo comboChannel0;
    private Combo comboChannel1;
    private Combo comboChannel2;
    private Combo comboChannel3;
    private Combo comboOutputMode;
    private Combo comboVideoMode;
    private Combo comboMipiMode;
    private Text textBpp;
    private Text textBriPercent;
    /**
     * ArgCount Text of each command row, in row order; cleared and refilled together with
     * mipiPanelCmdObjTextList.
     */
    private ArrayList<Text> textArgCountList = new ArrayList<Text>();
    /**
     * One list per command row: the type field at index 0, the arg count at index 1 and the value
     * fields from index 2 on; getMipiParamValue and checkMipiParam both rely on this order.
     */
    private List<ArrayList<Text>> mipiPanelCmdObjTextList = new ArrayList<ArrayList<Text>>();

    private MipiModeObj mipiModeObj;
    final static int CMD_NUMBER_INIT = 3;
    static final short[] CHANNEL_LIST_INIT = new short[] { 1, 2, 3, 4 };
    private static final String[] CMD_NEUMBER_VALUE_LIST = { "0", "1", "2", "3", "4", "5", "6", "7", "8", "9", "10",
            "11", "12", "13", "14", "15", "16", "17", "18", "19", "20", "21", "22", "23", "24" };
    /**
     * Command count whose rows are currently shown; the combo listener compares against it so
     * reselecting the same count keeps the typed values.
     */
    private int cmdNumber;

    /**
     * The passed model is edited in place: the count listener and getMipiParamValue both write
     * into it, so the caller sees the changes.
     */
    protected DispMipiDialog(Shell comShell, MipiModeObj mipiModeObj) {
        super(comShell);
        this.mipiModeObj = mipiModeObj;
    }

    @Override
    protected Control createContents(Composite parent) {
        this.parent = parent;
        parent.getShell().setText("MIPI Set");

        // Height grows by 29 pixels per command row; with 3 commands the area is 1266 by 280 + 87
        // = 367.
        parent.setSize(width, height + mipiModeObj.getCmdNumber() * 29);
        parent.setLayout(new GridLayout(1, false));
        parent.setLayoutData(new GridData(GridData.FILL_BOTH));

        Composite composite = new Composite(parent, SWT.NONE);
        // Eight equal columns, so each label and combo pair from createCombo takes two cells and
        // the four channel combos fill the first row.
        composite.setLayout(new GridLayout(8, true));
        GridData gridData = new GridData(GridData.FILL_BOTH);
        composite.setLayoutData(gridData);
        // Model values are used directly as combo selection indices, matching getMipiParamValue
        // which stores getSelectionIndex back, so the model holds enum positions.
        comboChannel0 = createCombo(composite, Messages.BaseparamComposite_mipi_Channel0,
                HI_UNF_MCE.getEnumNames(HIUNF_MIPI_LENE_ID_E.values()), mipiModeObj.getLaneIdList()[0]);
        comboChannel1 = createCombo(composite, Messages.BaseparamComposite_mipi_Channel1,
                HI_UNF_MCE.getEnumNames(HIUNF_MIPI_LENE_ID_E.values()), mipiModeObj.getLaneIdList()[1]);
        comboChannel2 = createCombo(composite, Messages.BaseparamComposite_mipi_Channel2,
                HI_UNF_MCE.getEnumNames(HIUNF_MIPI_LENE_ID_E.values()), mipiModeObj.getLaneIdList()[2]);
        comboChannel3 = createCombo(composite, Messages.BaseparamComposite_mipi_Channel3,
                HI_UNF_MCE.getEnumNames(HIUNF_MIPI_LENE_ID_E.values()), mipiModeObj.getLaneIdList()[3]);
        comboOutputMode = createCombo(composite, Messages.BaseparamComposite_mipi_outputmode,
                HI_UNF_MCE.getEnumNames(HIUNF_MIPI_VIDEO_MODE_E.values()), mipiModeObj.getOutputMode());
        comboVideoMode = createCombo(composite, Messages.BaseparamComposite_mipi_videomode,
                HI_UNF_MCE.getEnumNames(HIUNF_MIPI_OUTPUT_MODE_E.values()), mipiModeObj.getVideoMode());
        comboMipiMode = createCombo(composite, Messages.BaseparamComposite_mipi_mipimode,
                HI_UNF_MCE.getEnumNames(HIUNF_MIPI_MIPI_MODE_E.values()), mipiModeObj.getMipiMode());

        Label labelBpp = new Label(composite, SWT.NONE);
        labelBpp.setText(Messages.BaseparamComposite_mipi_bpp + ":");
        fillHorizontal(labelBpp);
        textBpp = new Text(composite, SWT.BORDER);
        textBpp.setTextLimit(3);
        textBpp.setText(String.valueOf(mipiModeObj.getBpp()));
        // The decimal listener keeps this field digits-only, so the parseInt calls in
        // checkMipiParam and getMipiParamValue see only digit strings.
        addModifyListene(textBpp, false);
        fillHorizontal(textBpp);

        Label labelBripercent = new Label(composite, SWT.NONE);
        labelBripercent.setText(Messages.BaseparamComposite_mipi_bripercent + ":");
        fillHorizontal(labelBripercent);
        textBriPercent = new Text(composite, SWT.BORDER);
        textBriPercent.setTextLimit(3);
        textBriPercent.setText(String.valueOf(mipiModeObj.getBriPercent()));
        addModifyListene(textBriPercent, false);
        fillHorizontal(textBriPercent);

        Label labelNumber = new Label(composite, SWT.NONE);
        labelNumber.setText("CMD Number:");
        fillHorizontal(labelNumber);
        final Combo comboNumber = new Combo(composite, SWT.READ_ONLY);
        // Each item's index equals the number it shows, so select(getCmdNumber()) picks the
        // matching entry.
        comboNumber.setItems(CMD_NEUMBER_VALUE_LIST);
        comboNumber.setTextLimit(2);
        GridData comboGD = new GridData(SWT.BEGINNING, SWT.BEGINNING, false, false);
        comboGD.widthHint = 55;
        comboNumber.setLayoutData(comboGD);
        comboNumber.select(mipiModeObj.getCmdNumber());
        cmdNumber = mipiModeObj.getCmdNumber();
        fillHorizontal(comboNumber);
        comboNumber.addSelectionListener(new SelectionListener() {
            @Override
            public void widgetSelected(SelectionEvent e) {
                // The read-only combo only offers "0" to "24", so the text always parses.
                int number = Integer.parseInt(comboNumber.getText());
                // Rebuild the panel command rows with fresh commands when the count changes
                if (cmdNumber != number) {
                    // Old rows are disposed first so the 30-column grid starts empty; the typed
                    // command values are discarded rather than carried over, and the model is
                    // changed even if the dialog is later cancelled.
                    disposeAllControl();
                    // For example, 5 rows give 280 + 5 * 28 = 420 pixels of height.
                    parent.setSize(width, height + number * 28);
                    mipiModeObj.setCmdNumber(number);
                    MipiPanelCmdObj[] cmdObjList = new MipiPanelCmdObj[number];
                    for (int index = 0; index < number; index++) {
                        cmdObjList[index] = new MipiPanelCmdObj();
                    }
                    mipiModeObj.setMipiPanelCmdObj(cmdObjList);
                    updateAdvanceForPanelCmd(mipiModeObj);
                    cmdNumber = number;
                }
            }

            @Override
            public void widgetDefaultSelected(SelectionEvent e) {
            }
        });
        Label labelNumbervalidValue = new Label(composite, SWT.NONE);
        labelNumbervalidValue.setText("([0-24])");
        fillHorizontal(labelNumbervalidValue);

        // The command rows live in their own composite so disposeAllControl can clear them without
        // touching the fixed controls above.
        panelCmdComposite = new Composite(parent, SWT.NONE);
        createPanelCmd(mipiModeObj);

        // The base implementation adds the dialog area and the OK and Cancel button bar below the
        // command rows.
        return super.createContents(parent);
    }

    /**
     * Creates the command rows in panelCmdComposite and records their Text fields. The lists are
     * cleared here, but old widgets are not, so callers must empty panelCmdComposite first.
     */
    private void updateAdvanceForPanelCmd(MipiModeObj mipiModeObj) {
        mipiPanelCmdObjTextList.clear();
        textArgCountList.clear();
        for (int cmdIndex = 0; cmdIndex < mipiModeObj.getCmdNumber(); cmdIndex++) {
            ArrayList<Text> textList = new ArrayList<Text>();
            MipiPanelCmdObj mipiPanelCmdObj = mipiModeObj.getMipiPanelCmdObj()[cmdIndex];
            Label labelPanelCmd = new Label(panelCmdComposite, SWT.NONE);
            labelPanelCmd.setText("PanelCMD" + cmdIndex + " (HEX):");

            Label labelCmdType = new Label(panelCmdComposite, SWT.NONE);
            labelCmdType.setText("Type:");
            Text textCmdType = new Text(panelCmdComposite, SWT.BORDER);
            // Type is shown in hex to match the radix-16 parse in getMipiParamValue; for example,
            // 41 appears as "29".
            textCmdType.setText(Integer.toHexString(mipiPanelCmdObj.getCmdType()));
            textCmdType.setTextLimit(2);
            fillHorizontal(textCmdType);
            addModifyListene(textCmdType, true);
            textList.add(textCmdType);

            Label labelArgCount = new Label(panelCmdComposite, SWT.NONE);
            labelArgCount.setText("ArgConut:");
            Text textArgCount = new Text(panelCmdComposite, SWT.BORDER);
            textArgCount.setText(String.valueOf(mipiPanelCmdObj.getArgCount()));
            fillHorizontal(textArgCount);
            textArgCount.setTextLimit(2);
            addModifyListene(textArgCount, false);
            textList.add(textArgCount);
            textArgCountList.add(textArgCount);

            Label labelValue = new Label(panelCmdComposite, SWT.NONE);
            labelValue.setText("Value:");
            // One value field per stored value, so the row width follows the length of the
            // command's value array.
            int argLength = mipiPanelCmdObj.getCmdValueList().length;
            for (int i = 0; i < argLength; i++) {
                Text text = new Text(panelCmdComposite, SWT.BORDER);
                String value = Integer.toString(mipiPanelCmdObj.getCmdValueList()[i]);
                text.setText(value);
                fillHorizontal(text);
                text.setTextLimit(2);
                addModifyListene(text, false);
                textList.add(text);
            }
            mipiPanelCmdObjTextList.add(textList);
        }
        // Layout places widgets created after the dialog is already open, as happens on a count
        // change.
        parent.update();
        parent.layout();
    }

    private void createPanelCmd(MipiModeObj mipiModeObj) {
        panelCmdComposite.setLayout(new GridLayout(totalControlCount, false));
        GridData comGD = new GridData(SWT.FILL, SWT.BEGINNING, true, false);
        // Spans 30 / 3 = 10 columns of the parent layout.
        comGD.horizontalSpan = totalControlCount / 3;
        panelCmdComposite.setLayoutData(comGD);

        updateAdvanceForPanelCmd(mipiModeObj);
    }

    /**
     * Disposes only the children, keeping panelCmdComposite and its grid layout for the rebuilt
     * rows. It returns quietly if the composite was never created or is already disposed.
     */
    private void disposeAllControl() {
        if (null == panelCmdComposite || panelCmdComposite.isDisposed()) {
            return;
        }
        Control[] children = panelCmdComposite.getChildren();
        for (int i = 0; i < children.length; i++) {
            Control control = children[i];
            if (null != control && !control.isDisposed()) {
                control.dispose();
                control = null;
            }
        }
    }

    /**
     * Adds a label and a read-only combo as two consecutive grid cells, preselecting the item at
     * index select.
     */
    private Combo createCombo(Composite composite, String text, String[] items, int select) {
        Label label = new Label(composite, SWT.NONE);
        fillHorizontal(label);
        label.setText(text);

        Combo combo = new Combo(composite, SWT.READ_ONLY);
        combo.setItems(items);
        combo.select(select);
        fillHorizontal(combo);
        return combo;
    }

    /**
     * Replaces any layout data set earlier with a horizontally filling GridData and returns it so
     * the caller can adjust it.
     */
    protected GridData fillHorizontal(Control control) {
        GridData layoutData = new GridData(GridData.FILL_HORIZONTAL);
        control.setLayoutData(layoutData);
        return layoutData;
    }

    /**
     * Top-left aligned layout data that grabs extra space in both directions.
     */
    protected GridData beginHorizontal(Control control) {
        GridData btnGridData = new GridData(SWT.BEGINNING, SWT.BEGINNING, true, true);
        control.setLayoutData(btnGridData);
        return btnGridData;

    }

    @Override
    protected void buttonPressed(int buttonId) {
        // OK closes the dialog only when validation and copying succeed; otherwise the warning is
        // shown and the dialog stays open.
        if (Window.OK == buttonId) {
            if (getMipiParamValue()) {
                okPressed();
            }
        } else if (IDialogConstants.CANCEL_ID == buttonId) {
            cancelPressed();
        }
    }

    /**
     * Returns false without touching the model when checkMipiParam fails; otherwise writes every
     * field back and returns true.
     */
    private boolean getMipiParamValue() {
        if (!checkMipiParam()) {
            return false;
        }

        // Lane ids are stored as combo positions, narrowed to short.
        mipiModeObj.setLaneIdList(new short[] { (short) comboChannel0.getSelectionIndex(),
                (short) comboChannel1.getSelectionIndex(), (short) comboChannel2.getSelectionIndex(),
                (short) comboChannel3.getSelectionIndex() });
        mipiModeObj.setOutputMode(comboOutputMode.getSelectionIndex());
        mipiModeObj.setVideoMode(comboVideoMode.getSelectionIndex());
        mipiModeObj.setMipiMode(comboMipiMode.getSelectionIndex());
        mipiModeObj.setBpp(Integer.parseInt(textBpp.getText().trim()));
        mipiModeObj.setBriPercent(Integer.parseInt(textBriPercent.getText().trim()));
        // The count comes from the rows on screen, so it always matches the lists read in the loop
        // below.
        mipiModeObj.setCmdNumber(mipiPanelCmdObjTextList.size());
        MipiPanelCmdObj[] cmdObjList = new MipiPanelCmdObj[mipiModeObj.getCmdNumber()];
        for (int index = 0; index < cmdObjList.length; index++) {
            ArrayList<Text> textList = mipiPanelCmdObjTextList.get(index);
            MipiPanelCmdObj mipiPanelCmdObj = new MipiPanelCmdObj();
            // The type field is parsed in radix 16; for example, "1f" becomes 31.
            mipiPanelCmdObj.setCmdType(Integer.parseInt(textList.get(0).getText().trim(), 16));
            mipiPanelCmdObj.setArgCount(Integer.parseInt(textList.get(1).getText().trim()));
            // Each command always gets 24 bytes whatever its ArgCount, read from list positions 2
            // to 25.
            byte[] cmdValueList = new byte[ARG_COUNT_MAX_VOLUME];
            for (int i = 0; i < cmdValueList.length; i++) {
                // Parsed as decimal, then cast to byte; checkMipiParam limits these to 0 to 24, so
                // the cast keeps the value unchanged.
                cmdValueList[i] = (byte) Integer.parseInt(textList.get(i + 2).getText().trim());
            }
            mipiPanelCmdObj.setCmdValueList(cmdValueList);
            cmdObjList[index] = mipiPanelCmdObj;
        }
        mipiModeObj.setMipiPanelCmdObj(cmdObjList);
        return true;
    }

    /**
     * Checks bpp, brightness, every ArgCount, then each row's non-type fields, in that order. The
     * first failure shows a warning naming the field and returns false.
     */
    private boolean checkMipiParam() {
        String bppStr = textBpp.getText();
        if (null == bppStr) {
            MessageDialog.openInformation(getShell(), Messages.commom_msg_warning, Messages.BaseparamComposite_mipi_bpp
                    + Messages.Composite_Text_Can_Not_Empty);
            return false;
        } else {
            // The digits-only listener and the 3-character limit keep this parse away from
            // letters, empty text and int overflow.
            int bpp = Integer.parseInt(bppStr);
            // For example, bpp 600 is above 575 and fails, while 128 passes.
            if (bpp < BPP_MIM_VOLUME || bpp > BPP_MAX_VOLUME) {
                MessageDialog.openInformation(getShell(), Messages.commom_msg_warning, Messages.BaseparamComposite_mipi_bpp
                        + NLS.bind(Messages.BaseComposite_EnterIntNumbers, String.valueOf(BPP_MIM_VOLUME), String.valueOf(BPP_MAX_VOLUME)));
                return false;
            }
        }

        String briPercentStr = textBriPercent.getText();
        if (null == briPercentStr) {
            MessageDialog.openInformation(getShell(), Messages.commom_msg_warning,
                    Messages.BaseparamComposite_mipi_bripercent + Messages.Composite_Text_Can_Not_Empty);
            return false;
        } else {
            int briPercent = Integer.parseInt(briPercentStr);
            // Both ends are inclusive, so 0 and 100 are accepted and 101 is rejected.
            if (briPercent < 0 || briPercent > BRI_PERCENT_MAX_VOLUME) {
                MessageDialog.openInformation(getShell(), Messages.commom_msg_warning,
                        Messages.BaseparamComposite_mipi_bripercent
                                + NLS.bind(Messages.BaseComposite_EnterIntNumbers, String.valueOf(0), String.valueOf(BRI_PERCENT_MAX_VOLUME)));
                return false;
            }
        }

        for (Text text : textArgCountList) {
            String argCountStr = text.getText();
            if (null == argCountStr) {
                MessageDialog.openInformation(getShell(), Messages.commom_msg_warning,
                        "ArgConut" + Messages.Composite_Text_Can_Not_Empty);
                return false;
            } else {
                int argCount = Integer.parseInt(argCountStr);
                if (argCount < 0 || argCount > ARG_COUNT_MAX_VOLUME) {
                    MessageDialog.openInformation(getShell(), Messages.commom_msg_warning,
                            "ArgConut"
                            + NLS.bind(Messages.BaseComposite_EnterIntNumbers, String.valueOf(0), String.valueOf(ARG_COUNT_MAX_VOLUME)));
                    return false;
                }
            }
        }

        // Index 0 is the hex type field and is skipped. Index 1 (ArgCount) and every value field
        // must lie in 0 to 24, so ArgCount is checked a second time here.
        for (ArrayList<Text> textList : mipiPanelCmdObjTextList) {
            for (int i = 0; i < textList.size(); i++) {
                Text text = textList.get(i);
                if (i == 0) {
                    continue;
                }

                String valueStr = text.getText();
                if (null == valueStr) {
                    MessageDialog.openInformation(getShell(), Messages.commom_msg_warning,
                            "Value" + Messages.Composite_Text_Can_Not_Empty);
                    return false;
                } else {
                    // Starts at -1, so text that fails to parse falls outside the range and is
                    // rejected below.
                    long value = -1;
                    try {
                        value = Integer.valueOf(valueStr).intValue();
                    } catch (NumberFormatException numberFormatException) {
                        numberFormatException.printStackTrace();
                    }
                    if (value < 0 || value > VALUE_MAX_VOLUME) {
                        MessageDialog.openInformation(getShell(), Messages.commom_msg_warning, "Value"
                                + NLS.bind(Messages.BaseComposite_EnterIntNumbers, String.valueOf(0), String.valueOf(VALUE_MAX_VOLUME)));
                        return false;
                    }
                }
            }
        }

        return true;
    }

    // Resets the text to "0" when it is empty or not a (hex) number
    protected void addModifyListene(final Text text, final boolean isHex) {
        // Clearing a field turns it into "0", and a single bad character replaces the whole text,
        // so "1x" becomes "0". Calling setText inside the listener fires it again, but "0" then
        // matches and nothing more changes.
        text.addModifyListener(new ModifyListener() {
            @Override
            public void modifyText(ModifyEvent e) {
                String textStr = text.getText();
                if (null == textStr) {
                    return;
                }
                if (textStr.isEmpty()) {
                    text.setText("0");
                } else if (isHex) {
                    // Lowercasing before matching lets "AB" pass the lower-case hex pattern.
                    Matcher matcher = pattenHex.matcher(textStr.toLowerCase());
                    if (!matcher.matches()) {
                        text.setText("0");
                    }
                } else {
                    Matcher matcher = patten.matcher(textStr);
                    if (!matcher.matches()) {
                        text.setText("0");
                    }
                }
            }
        });
    }
}
