package com.selnelor.fastplay.ui;

import com.selnelor.fastplay.Messages;
import com.selnelor.fastplay.hi.HI_UNF_MCE;
import com.selnelor.fastplay.model.baseparam.DispParamObj;
import com.selnelor.fastplay.model.baseparam.I2SModeObj;
import com.selnelor.fastplay.model.baseparam.SoundParamObj;
import com.selnelor.fastplay.model.baseparam.WidgetParam;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.forms.events.ExpansionAdapter;
import org.eclipse.ui.forms.events.ExpansionEvent;
import org.eclipse.ui.forms.widgets.ColumnLayoutData;
import org.eclipse.ui.forms.widgets.FormToolkit;
import org.eclipse.ui.forms.widgets.ScrolledForm;
import org.eclipse.ui.forms.widgets.Section;

public class BaseparamComposite extends SettingComposite {
    protected enum SectionType {
        DISP, SOUND, I2S
    }

    private final Pattern patten = Pattern.compile("^[0-9]*$");
    private Pattern pattenHex = Pattern.compile("^[0-9a-f]*$");

    private Composite i2sCom;

    private WidgetParam wgetParam;

    private void createPanelSettingsArea(FormToolkit ft, final ScrolledForm form, Composite body, int dispIndex) {
        Group cs = new Group(body, SWT.SHADOW_ETCHED_OUT);
        cs.setText(Messages.BaseparamComposite_PanelSetting);
        GridLayout gridLayout = new GridLayout(2, false);
        gridLayout.horizontalSpacing = 15;
        cs.setLayout(gridLayout);
        fillHorizontal(cs);

        Label panelIndexLabel = new Label(cs, SWT.NONE);
        panelIndexLabel.setText(Messages.BaseparamComposite_PanelIndex);
        Text panelIndexText = new Text(cs, SWT.BORDER);
        // Nine digits cap the value at 999,999,999, which stays below Integer.MAX_VALUE
        // (2,147,483,647), so a digits-only entry always fits in an int.
        panelIndexText.setTextLimit(9);
        panelIndexText.setText("0");
        panelIndexText.setData(DispParamObj.BASE_DISP_ATTRNAME.panelIndex.name());
        GridData layoutData = new GridData(GridData.GRAB_HORIZONTAL);
        layoutData.widthHint = 80;
        panelIndexText.setLayoutData(layoutData);
        automaticParameter(panelIndexText, dispIndex);
    }

    /**
     * Validation replaces the whole field with "0" on empty or invalid input instead of stripping
     * the bad character. setText fires this listener again, and the second pass stops because "0"
     * matches both patterns.
     */
    protected void addModifyListene(final Text text, final boolean isHex) {
        text.addModifyListener(new ModifyListener() {
            public void modifyText(ModifyEvent e) {

                String textStr = text.getText();
                if (textStr == null) {
                    return;
                }
                if (textStr.isEmpty()) {
                    text.setText("0");
                    return;
                }
                if (isHex) {
                    // Text is lowercased before matching, so uppercase hex digits are accepted
                    // while the stored text keeps its case.
                    if (!pattenHex.matcher(textStr.toLowerCase()).matches()) {
                        text.setText("0");
                        return;
                    }
                } else {
                    // Only unsigned decimal digits pass; a minus sign or space resets the field.
                    if (!patten.matcher(textStr).matches()) {
                        text.setText("0");
                        return;
                    }
                }

            }

        });
    }

    private void addSelectionListener(Combo combo, final Composite body, final FormToolkit ft, final ScrolledForm form) {
        combo.addSelectionListener(new SelectionAdapter() {
            // Any selection change rebuilds all I2S sections, not only the one tied to this combo.
            public void widgetSelected(SelectionEvent e) {
                checkCreateI2sArea(body, ft, form);
            }
        });
    }

    /**
     * Rebuilds every I2S section from scratch. The I2S selection widgets are collected before the
     * old I2S sections are disposed; this is safe only because removal touches I2S sections alone,
     * so the sound sections and their combos survive. One section is created per combo, in the
     * combos' order, so two combos with the same selection give two sections with the same index.
     */
    private void checkCreateI2sArea(Composite body, final FormToolkit ft, final ScrolledForm form) {

        List<Object> createI2S = getCreateI2S(body);
        removeI2SPanel(body);
        // The I2S registry is emptied before rebuilding so it holds only the composites created
        // below, each re-added under its index by the create call.
        wgetParam.getI2sComposite().clear();

        Combo combo = null;
        ArrayList<Integer> selectList = new ArrayList<Integer>();
        for (int i = 0; i < createI2S.size(); i++) {
            combo = (Combo) createI2S.get(i);
            selectList.add(combo.getSelectionIndex());
        }
        // With no I2S combos, the old sections are still removed, but the form is not laid out or
        // reflowed.
        if (selectList.size() > 0) {
            for (int i = 0; i < selectList.size(); i++) {
                createI2sModeArea(body, ft, form, selectList.get(i));
            }
            form.layout();
            form.reflow(true);
            return;
        }

    }

    /**
     * Disposes every I2S section in the given body.
     */
    private void removeI2SPanel(Composite body) {
        Control[] children = body.getChildren();
        Section sctn = null;
        for (int i = 0; i < children.length; i++) {
            // Every direct child of body is assumed to be a Section; any other control would throw
            // ClassCastException here.
            sctn = (Section) children[i];
            // Only the section itself carries the bare "I2S" tag. Its client composite is tagged
            // "I2S" plus the index, for example "I2S2", so it never matches here.
            if (sctn.getData() != null && SectionType.I2S.name().equals(sctn.getData())) {
                sctn.dispose();
                children[i] = null;
            }
        }
    }

    /**
     * Collects the I2S selection widgets of all sound sections in the given body.
     */
    private List<Object> getCreateI2S(Composite body) {
        Control[] children = body.getChildren();
        Section sctn = null;
        ArrayList<Object> findComtrol = new ArrayList<Object>();
        List<Object> conrolList = new ArrayList<Object>(0);
        for (Control con : children) {
            sctn = (Section) con;
            if (sctn.getData() != null && SectionType.SOUND.name().equals(sctn.getData())) {
                // The lookup key is the attribute name with the int 1 appended as text, "i2s1".
                // This matches the value widgets, which carry the "1" suffix, and never their
                // container composites, which carry the bare name.
                findWidgetByData(sctn, SoundParamObj.BASE_SOUND_ATTRNAME.i2s.name() + 1, findComtrol);
                if (findComtrol != null) {

                    conrolList.addAll(findComtrol);
                    // The buffer is reused across sound sections, so it is cleared after each copy
                    // to keep earlier results from being added twice.
                    findComtrol.clear();
                }
            }
        }
        return conrolList;
    }

    /**
     * Recursively adds every descendant of parent whose data equals the given value.
     */
    public void findWidgetByData(Control parent, String data, ArrayList<Object> findComtrol) {
        if (!(parent instanceof Composite)) {
            return;
        }
        Composite parentComposite = (Composite) parent;
        Control[] children = ((parentComposite).getChildren());
        if (children != null && children.length >= 1) {

            for (Control con : children) {
                if (con instanceof Composite && ((Composite) con).getChildren() != null) {
                    findWidgetByData(con, data, findComtrol);
                    if (con.getData() != null && con.getData().equals(data)) {
                        findComtrol.add(con);
                    }
                } else {
                    if (con.getData() == null) {
                        continue;
                    }
                    if (con.getData().equals(data)) {
                        findComtrol.add(con);
                    }
                }

            }
        } else {
            return;
        }

    }

    /**
     * Builds an I2S section from stored values, while createI2sModeArea builds one from fixed
     * defaults. Both must keep the same widget order and data tags so lookups by tag find either
     * kind. Null input creates nothing.
     */
    private void readI2sAndCreate(Composite body, final FormToolkit ft, final ScrolledForm form, I2SModeObj i2SModeObj) {
        if (i2SModeObj == null) {
            return;
        }

        int i2sIndex = i2SModeObj.getI2smodel();
        int bclk = i2SModeObj.getBclk();
        int bitdepth = i2SModeObj.getBitdepth();
        int chnum = i2SModeObj.getChnum();
        int master = i2SModeObj.getMaster();
        int mclk = i2SModeObj.getMclk();
        int pcmdelay = i2SModeObj.getPcmdelay();
        int pcmSampleRiseEdge = i2SModeObj.getPcmSampleRiseEdge();
        boolean boolMaster = IntToBoolean(master);
        boolean boolPcmSampleRiseEdge = IntToBoolean(pcmSampleRiseEdge);

        Section section = ft.createSection(body, Section.TWISTIE | Section.TITLE_BAR);
        section.setExpanded(true);
        section.setLayoutData(new ColumnLayoutData(768));
        // The section tag is what removeI2SPanel uses to find and dispose this section.
        section.setData(SectionType.I2S.name());
        section.setText(getI2sModelNames(i2sIndex));
        Composite i2sCom = ft.createComposite(section);
        i2sCom.setData(SectionType.I2S.name() + i2sIndex);

        i2sCom.setLayout(new GridLayout());
        Group cs = new Group(i2sCom, SWT.SHADOW_ETCHED_OUT);
        GridLayout gridLayout = new GridLayout(5, false);
        gridLayout.horizontalSpacing = 15;
        cs.setLayout(gridLayout);
        fillHorizontal(cs);

        Composite spdifCom = new Composite(cs, SWT.NONE);
        spdifCom.setLayout(rowLayout());
        spdifCom.setData(I2SModeObj.BASE_I2S_ATTRNAME.i2smodel.name());
        Label spdiLbl = new Label(spdifCom, SWT.NONE);
        spdiLbl.setText(Messages.BaseparamComposite_i2s_model);
        Combo spdifcb = new Combo(spdifCom, SWT.READ_ONLY);
        spdifcb.setItems(HI_UNF_MCE.getEnumNames(HI_UNF_MCE.HI_UNF_I2S_MODE_E.values()));
        // SWT's Combo.select ignores an out-of-range index, so a stored value outside the enum
        // leaves the combo with no selection.
        spdifcb.select(i2sIndex);
        // Value widgets are tagged with the attribute name plus "1", for example "mclk1". Their
        // row composites carry the bare name, so both can be found separately by tag.
        spdifcb.setData(I2SModeObj.BASE_I2S_ATTRNAME.i2smodel.name() + 1);

        Composite mclkCom = new Composite(cs, SWT.NONE);
        mclkCom.setLayout(rowLayout());
        mclkCom.setData(I2SModeObj.BASE_I2S_ATTRNAME.mclk.name());
        Label dacLbl = new Label(mclkCom, SWT.NONE);
        dacLbl.setText(Messages.BaseparamComposite_i2s_mclk);
        Combo mclkcb = new Combo(mclkCom, SWT.READ_ONLY);
        mclkcb.setItems(HI_UNF_MCE.getEnumNames(HI_UNF_MCE.HI_UNF_I2S_MCLK_SEL_E.values()));
        mclkcb.select(mclk);
        mclkcb.setData(I2SModeObj.BASE_I2S_ATTRNAME.mclk.name() + 1);

        Composite bclkCom = new Composite(cs, SWT.NONE);
        bclkCom.setLayout(rowLayout());
        bclkCom.setData(I2SModeObj.BASE_I2S_ATTRNAME.bclk.name());
        Label bclkLbl = new Label(bclkCom, SWT.NONE);
        bclkLbl.setText(Messages.BaseparamComposite_i2s_bclk);
        Combo bclkcb = new Combo(bclkCom, SWT.READ_ONLY);
        bclkcb.setItems(HI_UNF_MCE.getEnumNames(HI_UNF_MCE.HI_UNF_I2S_BCLK_SEL_E.values()));
        bclkcb.select(bclk);
        bclkcb.setData(I2SModeObj.BASE_I2S_ATTRNAME.bclk.name() + 1);

        Composite chnumCom = new Composite(cs, SWT.NONE);
        chnumCom.setLayout(rowLayout());
        chnumCom.setData(I2SModeObj.BASE_I2S_ATTRNAME.chnum.name());
        Label chnumLbl = new Label(chnumCom, SWT.NONE);
        chnumLbl.setText(Messages.BaseparamComposite_i2s_chnum);
        Combo chnumcb = new Combo(chnumCom, SWT.READ_ONLY);
        chnumcb.setItems(HI_UNF_MCE.getEnumNames(HI_UNF_MCE.HI_UNF_I2S_CHNUM_E.values()));
        chnumcb.select(chnum);
        chnumcb.setData(I2SModeObj.BASE_I2S_ATTRNAME.chnum.name() + 1);

        Composite bitdepthCom = new Composite(cs, SWT.NONE);
        bitdepthCom.setLayout(rowLayout());
        bitdepthCom.setData(I2SModeObj.BASE_I2S_ATTRNAME.bitdepth.name());
        Label bitdepthLbl = new Label(bitdepthCom, SWT.NONE);
        bitdepthLbl.setText(Messages.BaseparamComposite_i2s_ditdepth);
        Combo bitdepthkcb = new Combo(bitdepthCom, SWT.READ_ONLY);
        bitdepthkcb.setItems(HI_UNF_MCE.getEnumNames(HI_UNF_MCE.HI_UNF_I2S_BITDEPTH_E.values()));
        bitdepthkcb.select(bitdepth);
        bitdepthkcb.setData(I2SModeObj.BASE_I2S_ATTRNAME.bitdepth.name() + 1);

        Composite pcmdelayCom = new Composite(cs, SWT.NONE);
        pcmdelayCom.setLayout(rowLayout());
        pcmdelayCom.setData(I2SModeObj.BASE_I2S_ATTRNAME.pcmdelay.name());
        Label pcmdelayLbl = new Label(pcmdelayCom, SWT.NONE);
        pcmdelayLbl.setText(Messages.BaseparamComposite_i2s_pcmodelay);
        Combo pcmdelaykcb = new Combo(pcmdelayCom, SWT.READ_ONLY);
        pcmdelaykcb.setItems(HI_UNF_MCE.getEnumNames(HI_UNF_MCE.HI_UNF_I2S_PCMDELAY_E.values()));
        pcmdelaykcb.select(pcmdelay);
        pcmdelaykcb.setData(I2SModeObj.BASE_I2S_ATTRNAME.pcmdelay.name() + 1);

        Composite masterCom = new Composite(cs, SWT.NONE);
        masterCom.setLayout(rowLayout());
        masterCom.setData(I2SModeObj.BASE_I2S_ATTRNAME.master.name());
        Label masterLbl = new Label(masterCom, SWT.NONE);
        masterLbl.setText(Messages.BaseparamComposite_i2s_master);
        Button masterBtn = new Button(masterCom, SWT.CHECK);
        masterBtn.setSelection(boolMaster);
        masterBtn.setData(I2SModeObj.BASE_I2S_ATTRNAME.master.name() + 1);

        Composite pcmeEdgeCom = new Composite(cs, SWT.NONE);
        pcmeEdgeCom.setLayout(rowLayout());
        pcmeEdgeCom.setData(I2SModeObj.BASE_I2S_ATTRNAME.pcmSampleRiseEdge.name());
        Label pcmeEdgeLbl = new Label(pcmeEdgeCom, SWT.NONE);
        pcmeEdgeLbl.setText(Messages.BaseparamComposite_i2s_pcmriseedge);
        Button pcmeEdgekcb = new Button(pcmeEdgeCom, SWT.CHECK);
        pcmeEdgekcb.setData(I2SModeObj.BASE_I2S_ATTRNAME.pcmSampleRiseEdge.name() + 1);
        pcmeEdgekcb.setSelection(boolPcmSampleRiseEdge);

        // The client must be set after its content is built so the section shows the finished
        // composite.
        section.setClient(i2sCom);

        section.addExpansionListener(new ExpansionAdapter() {
            public void expansionStateChanged(ExpansionEvent e) {
                // Reflow makes the scrolled form recompute its size after a section collapses or
                // expands.
                form.reflow(true);
            }
        });

        // Registers this composite under the I2S model index; checkCreateI2sArea clears the
        // registry before the sections are recreated.
        wgetParam.addI2SComposite(i2sIndex, i2sCom);

    }

    /**
     * Creates an I2S section with default selections: model 0, MCLK 1, BCLK 3, channel count 1,
     * bit depth 0, PCM delay 0, and both check boxes on. i2sIndex only sets the title, the tag and
     * the registry key; it does not choose the model combo's selection.
     */
    private void createI2sModeArea(Composite body, FormToolkit ft, final ScrolledForm form, int i2sIndex) {
        Section section = ft.createSection(body, Section.TWISTIE | Section.TITLE_BAR);
        section.setExpanded(true);
        section.setLayoutData(new ColumnLayoutData(768));
        section.setData(SectionType.I2S.name());

        section.setText(getI2sModelNames(i2sIndex));
        // Unlike readI2sAndCreate, this writes the field, so the field holds the composite of the
        // last section created here.
        i2sCom = ft.createComposite(section);
        i2sCom.setData(SectionType.I2S.name() + i2sIndex);

        i2sCom.setLayout(new GridLayout());

        Group cs = new Group(i2sCom, SWT.SHADOW_ETCHED_OUT);
        GridLayout gridLayout = new GridLayout(5, false);
        gridLayout.horizontalSpacing = 15;
        cs.setLayout(gridLayout);
        fillHorizontal(cs);

        Composite spdifCom = new Composite(cs, SWT.NONE);
        spdifCom.setLayout(rowLayout());
        spdifCom.setData(I2SModeObj.BASE_I2S_ATTRNAME.i2smodel.name());
        Label spdiLbl = new Label(spdifCom, SWT.NONE);
        spdiLbl.setText(Messages.BaseparamComposite_i2s_model);
        Combo spdifcb = new Combo(spdifCom, SWT.READ_ONLY);
        spdifcb.setItems(HI_UNF_MCE.getEnumNames(HI_UNF_MCE.HI_UNF_I2S_MODE_E.values()));
        // The model combo always starts at item 0, whatever i2sIndex was passed.
        spdifcb.select(0);
        spdifcb.setData(I2SModeObj.BASE_I2S_ATTRNAME.i2smodel.name() + 1);

        Composite mclkCom = new Composite(cs, SWT.NONE);
        mclkCom.setLayout(rowLayout());
        mclkCom.setData(I2SModeObj.BASE_I2S_ATTRNAME.mclk.name());
        Label dacLbl = new Label(mclkCom, SWT.NONE);
        dacLbl.setText(Messages.BaseparamComposite_i2s_mclk);
        Combo mclkcb = new Combo(mclkCom, SWT.READ_ONLY);
        mclkcb.setItems(HI_UNF_MCE.getEnumNames(HI_UNF_MCE.HI_UNF_I2S_MCLK_SEL_E.values()));
        mclkcb.select(1);
        mclkcb.setData(I2SModeObj.BASE_I2S_ATTRNAME.mclk.name() + 1);

        Composite bclkCom = new Composite(cs, SWT.NONE);
        bclkCom.setLayout(rowLayout());
        bclkCom.setData(I2SModeObj.BASE_I2S_ATTRNAME.bclk.name());
        Label bclkLbl = new Label(bclkCom, SWT.NONE);
        bclkLbl.setText(Messages.BaseparamComposite_i2s_bclk);
        Combo bclkcb = new Combo(bclkCom, SWT.READ_ONLY);
        bclkcb.setItems(HI_UNF_MCE.getEnumNames(HI_UNF_MCE.HI_UNF_I2S_BCLK_SEL_E.values()));
        bclkcb.select(3);
        bclkcb.setData(I2SModeObj.BASE_I2S_ATTRNAME.bclk.name() + 1);

        Composite chnumCom = new Composite(cs, SWT.NONE);
        chnumCom.setLayout(rowLayout());
        chnumCom.setData(I2SModeObj.BASE_I2S_ATTRNAME.chnum.name());
        Label chnumLbl = new Label(chnumCom, SWT.NONE);
        chnumLbl.setText(Messages.BaseparamComposite_i2s_chnum);
        Combo chnumcb = new Combo(chnumCom, SWT.READ_ONLY);
        chnumcb.setItems(HI_UNF_MCE.getEnumNames(HI_UNF_MCE.HI_UNF_I2S_CHNUM_E.values()));
        chnumcb.select(1);
        chnumcb.setData(I2SModeObj.BASE_I2S_ATTRNAME.chnum.name() + 1);

        Composite bitdepthCom = new Composite(cs, SWT.NONE);
        bitdepthCom.setLayout(rowLayout());
        bitdepthCom.setData(I2SModeObj.BASE_I2S_ATTRNAME.bitdepth.name());
        Label bitdepthLbl = new Label(bitdepthCom, SWT.NONE);
        bitdepthLbl.setText(Messages.BaseparamComposite_i2s_ditdepth);
        Combo bitdepthkcb = new Combo(bitdepthCom, SWT.READ_ONLY);
        bitdepthkcb.setItems(HI_UNF_MCE.getEnumNames(HI_UNF_MCE.HI_UNF_I2S_BITDEPTH_E.values()));
        bitdepthkcb.select(0);
        bitdepthkcb.setData(I2SModeObj.BASE_I2S_ATTRNAME.bitdepth.name() + 1);

        Composite pcmdelayCom = new Composite(cs, SWT.NONE);
        pcmdelayCom.setLayout(rowLayout());
        pcmdelayCom.setData(I2SModeObj.BASE_I2S_ATTRNAME.pcmdelay.name());
        Label pcmdelayLbl = new Label(pcmdelayCom, SWT.NONE);
        pcmdelayLbl.setText(Messages.BaseparamComposite_i2s_pcmodelay);
        Combo pcmdelaykcb = new Combo(pcmdelayCom, SWT.READ_ONLY);
        pcmdelaykcb.setItems(HI_UNF_MCE.getEnumNames(HI_UNF_MCE.HI_UNF_I2S_PCMDELAY_E.values()));
        pcmdelaykcb.select(0);
        pcmdelaykcb.setData(I2SModeObj.BASE_I2S_ATTRNAME.pcmdelay.name() + 1);

        Composite masterCom = new Composite(cs, SWT.NONE);
        masterCom.setLayout(rowLayout());
        masterCom.setData(I2SModeObj.BASE_I2S_ATTRNAME.master.name());
        Label masterLbl = new Label(masterCom, SWT.NONE);
        masterLbl.setText(Messages.BaseparamComposite_i2s_master);
        Button masterBtn = new Button(masterCom, SWT.CHECK);
        masterBtn.setSelection(true);
        masterBtn.setData(I2SModeObj.BASE_I2S_ATTRNAME.master.name() + 1);

        Composite pcmeEdgeCom = new Composite(cs, SWT.NONE);
        pcmeEdgeCom.setLayout(rowLayout());
        pcmeEdgeCom.setData(I2SModeObj.BASE_I2S_ATTRNAME.pcmSampleRiseEdge.name());
        Label pcmeEdgeLbl = new Label(pcmeEdgeCom, SWT.NONE);
        pcmeEdgeLbl.setText(Messages.BaseparamComposite_i2s_pcmriseedge);
        Button pcmeEdgekcb = new Button(pcmeEdgeCom, SWT.CHECK);
        pcmeEdgekcb.setData(I2SModeObj.BASE_I2S_ATTRNAME.pcmSampleRiseEdge.name() + 1);
        pcmeEdgekcb.setSelection(true);

        section.setClient(i2sCom);

        section.addExpansionListener(new ExpansionAdapter() {
            public void expansionStateChanged(ExpansionEvent e) {
                form.reflow(true);
            }
        });
        wgetParam.addI2SComposite(i2sIndex, i2sCom);

    }

}
