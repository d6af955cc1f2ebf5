/*
 * Lets the user build a list of display or audio output interfaces by moving entries from a left
 * list of every choice into a right list of selected entries, and reports the result through
 * getTypeObj. createContents fills the left list according to interfaceType and the chip series,
 * and preloads the right list from the names passed in. The add buttons go through filterItem,
 * which rejects duplicates and caps the repeatable I2S and ARC entries, while the remove buttons
 * only delete from the right list. OK checks chip-specific limits before storeListValues records
 * an add action, and Cancel records a delete action.
 */
package com.selnelor.fastplay.ui;

import com.selnelor.fastplay.Messages;
import com.selnelor.fastplay.hi.HI_UNF_MCE;
import com.selnelor.fastplay.model.baseparam.SoundParamObj;
import com.selnelor.fastplay.views.FastplayView;

import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.List;
import org.eclipse.swt.widgets.Shell;

public class InterFaceDialog extends Dialog {
    /**
     * Left list of every interface the current type and chip allow; entries are never removed from
     * it, so they can be added again.
     */
    private List allList;
    /**
     * Right list holding the current selection, which OK copies into typeObj.
     */
    private List selectList;

    /**
     * Result read by callers: element 0 is action_type_add or action_type_del, element 1 is the
     * selected names or null. It is set only when OK or Cancel runs.
     */
    private Object[] typeObj;
    /**
     * Names already chosen, shown in the right list on open; null or empty opens it empty.
     */
    private String[] selectNames;
    /**
     * DISP_INTERFACE_TYPE selects display interfaces; any other non-null value selects audio
     * interfaces.
     */
    private String interfaceType;

    public static final int action_type_del = 0;
    public static final int action_type_add = 1;

    public static final String DISP_INTERFACE_TYPE = "disp";
    public static final String SOUND_INTERFACE_TYPE = "SOUND";
    public static final String SOUND_DAC = "DAC";
    public static final String SOUND_HDMI = "HDMI";
    public static final String SOUND_I2S = "I2S";
    /**
     * Highest number of DAC, HDMI and I2S entries combined that OK accepts on Hi3796CV300 series.
     */
    public static final int SOUND_INTERFACE_NUMBER = 5;

    /**
     * Caps on how many I2S and ARC entries filterItem lets into the selected list; the larger
     * values apply on Hi3796CV300 series.
     */
    public static final int MAX_I2S_COUNT = 2;
    public static final int MAX_I2S_COUNT_HI3796CV300 = 5;
    public static final int MAX_ARC_COUNT = 1;
    public static final int MAX_ARC_COUNT_HI3796CV300 = 2;
    private static int getMaxI2sCount(){
        if (FastplayView.isHi3796CV300Series()){
            return MAX_I2S_COUNT_HI3796CV300;
        }else {
            return MAX_I2S_COUNT;
        }
    }
    private static int getMaxArcCount(){
        if (FastplayView.isHi3796CV300Series()){
            return MAX_ARC_COUNT_HI3796CV300;
        }else {
            return MAX_ARC_COUNT;
        }
    }
    /**
     * names become the initial selection, and type chooses which enum fills the left list.
     */
    protected InterFaceDialog(Shell comShell, String[] names, String type) {
        super(comShell);
        selectNames = names;
        interfaceType = type;
    }

    protected Control createContents(Composite parent) {
        parent.getShell().setText(Messages.BaseparamComposite_InterFaceDialog_title);
        parent.setSize(610, 396);
        parent.setLayout(new FillLayout());

        final Composite com1 = new Composite(parent, SWT.BORDER);
        Label lblType = new Label(com1, SWT.NONE);
        lblType.setBounds(33, 29, 80, 17);
        lblType.setText(Messages.InterFaceType);

        allList = new List(com1, SWT.MULTI | SWT.V_SCROLL);
        // With no type the method returns null after the label and list already exist, so no
        // buttons or dialog area are added.
        if (interfaceType == null)
            return null;
        else if (interfaceType.equals(DISP_INTERFACE_TYPE)) {
            // Display choices differ by chip: Hi3796CV300 series uses its own enum.
            if (FastplayView.isHi3796CV300Series())
                allList.setItems(HI_UNF_MCE.getEnumNames(HI_UNF_MCE.DISPINTERFACEHI3796CV300.values()));
            else 
                allList.setItems(HI_UNF_MCE.getEnumNames(HI_UNF_MCE.DISPINTERFACE.values()));
        }
        else
            allList.setItems(HI_UNF_MCE.getEnumNames(HI_UNF_MCE.AUDIOINTERFACE.values()));

        allList.setBounds(32, 52, 185, 233);

        Button btnAdd = new Button(com1, SWT.NONE);
        btnAdd.setBounds(251, 106, 80, 27);
        btnAdd.setText(">");
        btnAdd.addSelectionListener(new SelectionAdapter() {
            @Override
            public void widgetSelected(SelectionEvent e) {
                addItem(allList, selectList, false);
            }
        });

        Button btnRemove = new Button(com1, SWT.NONE);
        btnRemove.setText("<");
        btnRemove.setBounds(251, 139, 80, 27);
        btnRemove.addSelectionListener(new SelectionAdapter() {
            @Override
            public void widgetSelected(SelectionEvent e) {
                removeItem(selectList, allList, false);
            }
        });

        Button btnAddAll = new Button(com1, SWT.NONE);
        btnAddAll.setText(">>");
        btnAddAll.setBounds(251, 172, 80, 27);
        btnAddAll.addSelectionListener(new SelectionAdapter() {
            @Override
            public void widgetSelected(SelectionEvent e) {
                addItem(allList, selectList, true);
            }
        });

        Button btnRemoveAll = new Button(com1, SWT.NONE);
        btnRemoveAll.setText("<<");
        btnRemoveAll.setBounds(251, 205, 80, 27);
        btnRemoveAll.addSelectionListener(new SelectionAdapter() {
            @Override
            public void widgetSelected(SelectionEvent e) {
                removeItem(selectList, allList, true);
            }
        });

        selectList = new List(com1, SWT.MULTI | SWT.V_SCROLL);
        selectList.setBounds(372, 52, 185, 233);
        // Runs after selectList exists because setSelectList adds to it.
        setSelectList();

        Label lblSelect = new Label(com1, SWT.NONE);
        lblSelect.setText(Messages.BaseparamComposite_12);
        lblSelect.setBounds(375, 29, 61, 17);

        Button btnOK = new Button(com1, SWT.NONE);
        btnOK.setText(Messages.BaseparamComposite_13);
        btnOK.setBounds(149, 306, 80, 27);
        btnOK.addSelectionListener(new SelectionAdapter() {
            @Override
            public void widgetSelected(SelectionEvent e) {
                // The limits apply only on Hi3796CV300 series; on other chips OK accepts any
                // selection.
                if (FastplayView.isHi3796CV300Series()){
                    String[] itmes = selectList.getItems();
                        if (interfaceType.equals(DISP_INTERFACE_TYPE)){
                            // Display allows one interface: two selected entries show the warning
                            // and keep the dialog open.
                            if (itmes.length > 1){
                            MessageDialog.openInformation(getShell(), Messages.commom_msg_warning,Messages.INTERFACE_TYPE_ERROR);
                            return;
                        }
                    }else if (interfaceType.equals(SOUND_INTERFACE_TYPE)){
                        // Only entries starting with DAC, HDMI or I2S count; for example DAC, HDMI
                        // and four I2S give 6, above SOUND_INTERFACE_NUMBER, so the warning shows
                        // and nothing is stored.
                        int count = 0;
                        for (String item: itmes){
                            if (item.startsWith(SOUND_DAC)){
                                count ++;
                            }else if (item.startsWith(SOUND_HDMI)){
                                count ++;
                            }else if (item.startsWith(SOUND_I2S)){
                                count += 1;
                            }
                        }
                        if (count > SOUND_INTERFACE_NUMBER){
                            MessageDialog.openInformation(getShell(), Messages.commom_msg_warning,Messages.INTEFACE_NUMBER_ERROR);
                            return;
                        }
                    }
                }
                // Store before closing so the selection is read while the list still exists.
                storeListValues(InterFaceDialog.action_type_add);
                close();
            }
        });

        Button btnCancle = new Button(com1, SWT.NONE);
        btnCancle.setText(Messages.BaseparamComposite_15);
        btnCancle.setBounds(390, 306, 80, 27);
        btnCancle.addSelectionListener(new SelectionAdapter() {
            @Override
            public void widgetSelected(SelectionEvent e) {
                // Cancel records a delete action with no names, not the unchanged initial
                // selection.
                storeListValues(InterFaceDialog.action_type_del);
                close();
            }
        });

        // Builds the standard dialog area and button bar inside com1, after the custom controls.
        return super.createContents(com1);
    }

    private void setSelectList() {
        if (selectNames == null || selectNames.length <= 0)
            return;
        // A stored name equal to the upper-cased sound_hdmi enum name, SOUND_HDMI, is shown as
        // HDMI; other names appear unchanged.
        for (int i = 0; i < selectNames.length; i++) {
            // show HDMI for sound_hdmi
            if (SoundParamObj.BASE_SOUND_ATTRNAME.sound_hdmi.name().
                    toUpperCase().equals(selectNames[i])) {
                selectList.add(SOUND_HDMI);
            }
            else
                selectList.add(selectNames[i]);
        }
    }

    private void storeListValues(int type) {
        if (type == action_type_del) {
            typeObj = new Object[] { InterFaceDialog.action_type_del, null };
            return;
        }
        // Copied into a fresh array so typeObj holds the names themselves.
        String[] itmes = selectList.getItems();
        String[] interfaceNames = new String[itmes.length];
        System.arraycopy(itmes, 0, interfaceNames, 0, itmes.length);
        typeObj = new Object[] { InterFaceDialog.action_type_add, interfaceNames };
    }

    public Object[] getTypeObj() {
        // Returns a shallow copy of the two-element array; call it after the dialog has closed
        // through OK or Cancel.
        return typeObj.clone();
    }

    /**
     * isAll walks every left entry, otherwise only the highlighted ones. Each candidate is checked
     * against the right list as it stands at that moment, so entries added earlier in the same
     * loop count, and the multi-choice tip is stripped before adding.
     */
    private void addItem(List srcList, List targList, boolean isAll) {
        if (isAll) {
            String[] items = srcList.getItems();
            for (int i = 0; i < items.length; i++) {
                if (filterItem(targList.getItems(), items[i]))
                    continue;
                items[i] = removeTipMultiChoice(items[i]);
                targList.add(items[i]);
            }
        }
        else {
            String[] selection = srcList.getSelection();
            for (int i = 0; i < selection.length; i++) {
                if (filterItem(targList.getItems(), selection[i]))
                    continue;
                selection[i] = removeTipMultiChoice(selection[i]);
                targList.add(selection[i]);
            }
        }
    }

    /**
     * Returns true when itemName must not be added. Both sides are compared without the
     * multi-choice tip. A repeat of any name is rejected, except I2S, and also ARC on Hi3796CV300
     * series, which may repeat until their count in the list reaches getMaxI2sCount or
     * getMaxArcCount. Example on another chip: with two I2S already listed, i2sCount is 2, equal
     * to MAX_I2S_COUNT, so a third I2S returns true.
     */
    private boolean filterItem(String[] items, String itemName) {
        int i2sCount = 0;
        int arcCount = 0;
        itemName = removeTipMultiChoice(itemName);
        for (String item : items) {
            item = removeTipMultiChoice(item);
            if (FastplayView.isHi3796CV300Series()){
                if (!itemName.equalsIgnoreCase(HI_UNF_MCE.AUDIOINTERFACE.ARC.name())
                &&!itemName.equalsIgnoreCase(HI_UNF_MCE.AUDIOINTERFACE.I2S.name()) && itemName.equals(item))
                    return true;
            } else {
                if (!itemName.equalsIgnoreCase(HI_UNF_MCE.AUDIOINTERFACE.I2S.name()) && itemName.equals(item))
                    return true;
            }
            if (HI_UNF_MCE.AUDIOINTERFACE.ARC.name().equals(item))
                arcCount += 1;
            if (HI_UNF_MCE.AUDIOINTERFACE.I2S.name().equals(item))
                i2sCount += 1;
        }
        if (HI_UNF_MCE.AUDIOINTERFACE.I2S.name().equals(itemName) && i2sCount == getMaxI2sCount())
            return true;
        if (HI_UNF_MCE.AUDIOINTERFACE.ARC.name().equals(itemName) && arcCount == getMaxArcCount())
            return true;
        return false;
    }
    /**
     * Only the right list changes, since the left list always keeps every entry; srcList here is
     * the selected list.
     */
    private void removeItem(List srcList, List targList, boolean isAll) {
        if (isAll)
            srcList.removeAll();
        else {
            srcList.remove(srcList.getSelectionIndices());
        }
    }

    public boolean close() {
        return super.close();
    }

    /**
     * Cuts Messages.CanSelectMore off the end of an entry at its first occurrence, so I2S followed
     * by the tip becomes I2S; strings not ending with the tip return unchanged.
     */
    public static String removeTipMultiChoice(String str) {
        if (str.endsWith(Messages.CanSelectMore)) {
            str = str.substring(0, str.indexOf(Messages.CanSelectMore));
        }
        return str;
    }
}
