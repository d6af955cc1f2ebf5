package com.selnelor.fastplay.ui;

import com.selnelor.fastplay.Messages;
import com.selnelor.fastplay.hi.baseparam.HI_UNF_ENC_FMT_E;
import com.selnelor.fastplay.model.baseparam.BaseParam;
import com.selnelor.fastplay.model.baseparam.DispParamObj;
import com.selnelor.fastplay.model.baseparam.I2SModeObj;
import com.selnelor.fastplay.model.baseparam.I2s;
import com.selnelor.fastplay.model.baseparam.SoundParamObj;
import com.selnelor.fastplay.model.baseparam.WidgetParam;
import com.selnelor.fastplay.processor.PrepareSetting;
import com.selnelor.fastplay.views.FastplayView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.FocusListener;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.forms.events.ExpansionAdapter;
import org.eclipse.ui.forms.events.ExpansionEvent;
import org.eclipse.ui.forms.widgets.ColumnLayout;
import org.eclipse.ui.forms.widgets.ColumnLayoutData;
import org.eclipse.ui.forms.widgets.FormToolkit;
import org.eclipse.ui.forms.widgets.ScrolledForm;
import org.eclipse.ui.forms.widgets.Section;

public class BaseparamComposite extends SettingComposite {

    private static String[] disp;

    /**
     * Static, so the binding switch is shared by all instances of this composite.
     */
    private  static boolean isBindSource = true;

    /**
     * Shared, static widget lists; createControl clears them before each build.
     */
    private static ArrayList<Text> bgColorTextList = new ArrayList<Text>();
    private static ArrayList<Text> bgColorTextListR = new ArrayList<Text>();
    private static ArrayList<Text> bgColorTextListG = new ArrayList<Text>();
    private static ArrayList<Text> bgColorTextListB = new ArrayList<Text>();
    private static ArrayList<Text> hueplusTextList = new ArrayList<Text>();
    private static ArrayList<Text> colorTemperatureTextList = new ArrayList<Text>();
    private static ArrayList<Text> saturationTextList = new ArrayList<Text>();
    private static ArrayList<Text> brightnessTextList = new ArrayList<Text>();
    private static ArrayList<Text> contrastTextList = new ArrayList<Text>();
    private static ArrayList<Text> offsetLeftTextList = new ArrayList<Text>();
    private static ArrayList<Text> offsetTopTextList = new ArrayList<Text>();
    private static ArrayList<Text> offsetRightTextList = new ArrayList<Text>();
    private static ArrayList<Text> offsetBottomTextList = new ArrayList<Text>();
    private static ArrayList<Text> virtualScreenWidthTextList = new ArrayList<Text>();
    private static ArrayList<Text> virtualScreenHeightTextList = new ArrayList<Text>();
    private static ArrayList<Combo> deepColorModeComboList = new ArrayList<Combo>();
    private static ArrayList<Text> textVicList = new ArrayList<Text>();

    private FormToolkit ft;

    private ScrolledForm form;

    private Composite body;

    private WidgetParam wgetParam;

    private static int[] $SWITCH_TABLE$com$selnelor$fastplay$hi$baseparam$HI_UNF_ENC_FMT_E$HIUNF_ENC_FMT_E;

    protected enum SectionType {
        DISP, SOUND, I2S,
    };

    /**********************************************
     * 调整设备显示框参数函数
     *
     * 主要用于lostfoucus绑定和自动参数更新
     **********************************************/
    private void automaticParameter(Control control, int i) {
        // On Hi3796CV300 every such control gets the focus sync; elsewhere only i == 1 does and
        // the rest are disabled.
        if (FastplayView.isHi3796CV300Series()) {
            addLosesfocus(control);
            return;
        }
        if (i == 1) {
            addLosesfocus(control) ;
        } else {
            control.setEnabled(false);
        }
    }

    /************************************************
     * Hi3796CV300 BaseKeyEnable 区域
     *
     * @param dispCom
     * @param index
     ************************************************/
    private void createBaseKeyEnableAreaHi3796CV300(Composite dispCom, int index) {
        Group group = new Group(dispCom, SWT.SHADOW_ETCHED_OUT);
        group.setText(Messages.BaseparamComposite_BaseKeyEnable);
        GridLayout gridLayout = new GridLayout(6, false);
        group.setLayout(gridLayout);
        fillHorizontal(group);

        Button baseKeyEnable = new Button(group, SWT.CHECK);
        GridData baseKeyEnableGrid = new GridData();
        baseKeyEnableGrid.horizontalSpan = 2;
        baseKeyEnable.setLayoutData(baseKeyEnableGrid);
        baseKeyEnable.setText(Messages.BaseparamComposite_BaseKeyEnable);
        // The attribute name is the data key that findActiveCon and the parameter read use to
        // match this checkbox.
        baseKeyEnable.setData(DispParamObj.BASE_DISP_ATTRNAME.basekeyenable.name());
        // The base key is enabled by default only on display 0.
        if (index == 0) {
            baseKeyEnable.setSelection(true);
        } else {
            baseKeyEnable.setSelection(false);
        }
    }

    protected void addLosesfocus(final Control contorl) {
        contorl.addFocusListener(new FocusListener() {
            public void focusGained(FocusEvent e) {

            }

            // Mirrors the edited value into the matching bound control once focus leaves, only
            // while binding is switched on.
            public void focusLost(FocusEvent e) {
                if (isBindSource()) {
                    setCurrentParam((Control) e.getSource());
                }
            }
        });
    }

    /**
     * Returns null when no composites are registered, when dispIndex has none, or when no child
     * group carries the given title.
     */
    private Composite getCurrentGroup(int dispIndex,String text) {
        Composite tempWidg = null;
        Composite dispComp = null;
        Map<Integer, Composite> dispCompositeMap = wgetParam.getDispComposite();
        Set<Map.Entry<Integer, Composite>> entrySet = dispCompositeMap.entrySet();
        if (!dispCompositeMap.isEmpty()) {
            for (Map.Entry<Integer, Composite> entry : entrySet) {
                if (entry.getKey() == dispIndex) {
                    tempWidg = entry.getValue();
                    break;
                }
            }
            if (tempWidg != null) {
                for (Control con : tempWidg.getChildren()) {
                    // Every child of the display composite is cast to Group, so a non-Group child
                    // here throws; when several groups share the title, the last one is kept.
                    if (((Group)con).getText().equals(text)) {
                        dispComp = (Group) con;
                    }
                }
                return dispComp;
            } else {
                return dispComp;
            }
        } else {
            return dispComp;
        }
    }

    /*****************************************
     * 在焦点监听中调用，把控件的值同步到绑定源中对应的控件
     *****************************************/
    private void setCurrentParam(Control control) {
        // Values are always copied into display 0's group with this title, whichever display the
        // edited control belongs to.
        Composite dispComp = getCurrentGroup(0,Messages.BaseparamComposite_20);
        if (dispComp == null) return;
        // The control's data key must be set, since it is dereferenced here and matched against
        // the target group's controls.
        Control findActiveCon = findActiveCon(dispComp, control.getData().toString());
        if (findActiveCon == null) return;
        if (findActiveCon instanceof Text) {
            ((Text) findActiveCon).setText("");
            ((Text) findActiveCon).setText(((Text) control).getText());
        }
        if (findActiveCon instanceof Combo) {
            ((Combo) findActiveCon).select(((Combo) control).getSelectionIndex());
        }
        if (findActiveCon instanceof Button) {
            ((Button) findActiveCon).setSelection(((Button) control).getSelection());

        }
    }

    /**
     * Searches direct children only and returns the first whose data equals the key, skipping
     * children with no data.
     */
    private Control findActiveCon(Composite com1, String data) {
        Control[] children = com1.getChildren();
        for (int i = 0; i < children.length; i++) {
            if (children[i].getData() == null) continue;
            if (children[i].getData().equals(data)) {
                return children[i];
            }
        }
        return null;
    }

    /******************************************************************
     * 创建显示设备信息界面
     *
     * @param ft
     * @param form
     * @param section
     * @param dispIndex
     ******************************************************************/
    private void createDisplay(FormToolkit ft, final ScrolledForm form, Section section, final int dispIndex) {
        section.setText(getDisplayName(dispIndex));
        Composite dispCom = ft.createComposite(section);
        dispCom.setData(getDisplayName(dispIndex));
        dispCom.setLayout(new GridLayout());
        // The composite is registered by index here; getParam and getCurrentGroup later find each
        // display through this map.
        wgetParam.addDispComposite(dispIndex, dispCom);
        if (FastplayView.isHi3796CV300Series()) {
            createBaseKeyEnableAreaHi3796CV300(dispCom, dispIndex);
        }
        if (FastplayView.isHi3796CV300Series()) {
            createInterfcAreaHi3796CV300(ft, form, dispCom, section, getDisplayName(dispIndex));
        } else {
            createInterfcArea(ft, form, dispCom, getDisplayName(dispIndex));
        }
        if (FastplayView.isHi3796CV300Series()) {
            // On Hi3796CV300 displays 1 and 2 get the bind-source area; on other chips only
            // display 0 does.
            if (dispIndex == 1 || dispIndex == 2) {
                createBindSourceArea(ft, form, dispCom, disp, dispIndex);
            }
        } else {
            if (dispIndex == 0) {
                createBindSourceArea(ft, form, dispCom, disp, dispIndex);
            }
        }
        createDisplayArea(ft, form, dispCom, dispIndex);
        if (FastplayView.isHi3796CV300Series()) {
            createPanelSettingsArea(ft, form, dispCom, dispIndex);
        }
        section.setClient(dispCom);

        section.addExpansionListener(new ExpansionAdapter() {
            @Override
            public void expansionStateChanged(ExpansionEvent e) {
                // Reflow so the scrolled form recomputes its size after a section opens or closes.
                form.reflow(true);
            }
        });
    }

    @Override
    protected Control createControl(Composite parent) {

        Composite control = new Composite(parent, SWT.BORDER);
        control.setLayout(new FillLayout());
        ft = new FormToolkit(control.getDisplay());
        form = ft.createScrolledForm(control);
        body = form.getBody();
        body.setLayout(new ColumnLayout());
        wgetParam = new WidgetParam();

        // These lists are static and outlive this composite, so they are emptied before building,
        // or controls from an earlier build would remain in them.
        bgColorTextList.clear();
        bgColorTextListR.clear();
        bgColorTextListG.clear();
        bgColorTextListB.clear();
        deepColorModeComboList.clear();
        hueplusTextList.clear();
        colorTemperatureTextList.clear();
        saturationTextList.clear();
        brightnessTextList.clear();
        contrastTextList.clear();
        offsetLeftTextList.clear();
        offsetTopTextList.clear();
        offsetRightTextList.clear();
        offsetBottomTextList.clear();
        virtualScreenWidthTextList.clear();
        virtualScreenHeightTextList.clear();
        textVicList.clear();

        // Two display sections normally, three on Hi3796CV300.
        int displayCount = 2;
        if (FastplayView.isHi3796CV300Series()) {
            displayCount = 3;
        }

        for (int i = 0; i < displayCount; i++) {
            Section st = ft.createSection(body, Section.TITLE_BAR | Section.TWISTIE);
            st.setExpanded(true);
            st.setLayoutData(new ColumnLayoutData(768));
            createDisplay(ft, form, st, i);
        }
        // Three sound sections are always built, and only the first starts expanded.
        for (int i = 0; i < 3; i++) {
            Section st = ft.createSection(body, Section.TITLE_BAR | Section.TWISTIE);
            if (i == 0) {
                st.setExpanded(true);
            }
            st.setLayoutData(new ColumnLayoutData(768));
            st.setData(SectionType.SOUND.name());
            createSoundArea(body, ft, form, st, i);
        }
        return control;
    }

    @Override
    protected Object getParam() {

        BaseParam baseParam = new BaseParam();

        Set<Map.Entry<Integer, Composite>> dispEntrySet = wgetParam.getDispComposite().entrySet();
        int len = dispEntrySet.size();
        // No display composites means nothing to save, and the caller gets null.
        if (len == 0) return null;

        ArrayList<DispParamObj> baseParamArray = new ArrayList<DispParamObj>();
        for (Map.Entry<Integer, Composite> entry : dispEntrySet) {
            DispParamObj dispParamObj = new DispParamObj();
            dispParamObj.setCurrentDisp(entry.getKey());
            wgetParam.getBaseParam(entry.getKey(), entry.getValue(), dispParamObj);
            dispParamObj.listParamToArray();

            DispParamObj timingDispParamObj = (DispParamObj) wgetParam.getDispTimingDispParamObj()
                    .get(dispParamObj.getCurrentDisp());
            // The init timing is copied only when no timing is stored for this display;
            // setDispTimingToDisplay then does nothing, so a stored timing always wins.
            if (timingDispParamObj == null) {
                setDispTimingToDisplayInit(dispParamObj);
            }
            setDispTimingToDisplay(dispParamObj);
            baseParamArray.add(dispParamObj);
        }
        ArrayList<DispParamObj> orderBaseParamlist = new ArrayList<DispParamObj>();
        // With several displays the list is rebuilt in display-index order 0..len-1; an index with
        // no composite yields a null entry, which checkInfo skips.
        if (len != 1) {
            for (int j = 0; j < len; j++) {
                orderBaseParamlist.add(getOrderParamObj(baseParamArray, j));
            }
            baseParam.setDispParam(orderBaseParamlist);
        } else {
            baseParam.setDispParam(baseParamArray);
            ((PrepareSetting) getSetting()).setParamObj(baseParam);
        }
        Set<Map.Entry<Integer, Composite>> soundEntrySet = wgetParam.getSoundComposite().entrySet();
        for (Map.Entry<Integer, Composite> entry : soundEntrySet) {
            SoundParamObj soundParamObj = (SoundParamObj) wgetParam.getBaseParam(entry.getKey(), entry.getValue(),
                    new SoundParamObj());
            // One sound section with a duplicated I2S aborts the whole build with null, after the
            // warning has been shown.
            if (!checkSameI2S(soundParamObj)) {
                return null;
            }
            soundParamObj.listParamToArray();
            // The value passed may be null when the section has no interface values set.
            baseParam.addSountParamToList(checkNullParam(soundParamObj));
        }
        Set<Map.Entry<Integer, Composite>> i2sEntrySet = wgetParam.getI2sComposite().entrySet();
        for (Map.Entry<Integer, Composite> entry : i2sEntrySet) {
            baseParam.addI2sParamToList((I2SModeObj) wgetParam.getBaseParam(entry.getKey(), entry.getValue(),
                    new I2SModeObj()));
        }
        ((PrepareSetting) getSetting()).setParamObj(baseParam);
        return baseParam;
    }

    /**
     * Shows a warning and returns false when both I2S entries of a sound section use the same I2S
     * value.
     */
    private boolean checkSameI2S(SoundParamObj soundParamObj) {
        List<I2s> i2sModel = soundParamObj.getI2SModel();
        boolean haveSameI2c = false;
        if (i2sModel != null) {
            if (i2sModel.size() == 2) {
                I2s i2s0 = i2sModel.get(0);
                I2s i2s1 = i2sModel.get(1);
                // A clash needs exactly two entries with equal I2S values; two entries both at -1
                // do not count.
                if ((i2s0.getI2s() == i2s1.getI2s()) && (i2s1.getI2s() != -1)) {
                    haveSameI2c = true;
                }
            }
        }
        if (haveSameI2c) {
            MessageDialog.openWarning(Display.getCurrent().getActiveShell(), Messages.commom_msg_warning,
                    Messages.BaseParamComposite_have_same_i2c);
            return false;
        }
        return true;
    }

    /**
     * Returns null when every interface value is null or empty, including an empty array, so blank
     * sound sections are added as null.
     */
    public SoundParamObj checkNullParam(SoundParamObj soundParamObj) {
        for (String paramStr : soundParamObj.getInterfaceValueArray()) {
            if (paramStr != null) {
                if (paramStr.length() > 0) return soundParamObj;
            }
        }
        return null;
    }

    /**
     * Copies every timing field from the stored timing for this display; does nothing when none is
     * stored.
     */
    private void setDispTimingToDisplay(DispParamObj dispParamObj) {
        DispParamObj timingDispParamObj = (DispParamObj) wgetParam.getDispTimingDispParamObj()
                .get(dispParamObj.getCurrentDisp());
        if (timingDispParamObj == null) return;
        dispParamObj.setVfb(timingDispParamObj.getVfb());
        dispParamObj.setVbb(timingDispParamObj.getVbb());
        dispParamObj.setVact(timingDispParamObj.getVact());

        dispParamObj.setHfb(timingDispParamObj.getHfb());
        dispParamObj.setHbb(timingDispParamObj.getHbb());
        dispParamObj.setHact(timingDispParamObj.getHact());
        dispParamObj.setVpw(timingDispParamObj.getVpw());
        dispParamObj.setClkPara0(timingDispParamObj.getClkPara0());
        dispParamObj.setClkPara1(timingDispParamObj.getClkPara1());
        dispParamObj.setPixFreq(timingDispParamObj.getPixFreq());

        dispParamObj.setHpw(timingDispParamObj.getHpw());
        dispParamObj.setVertFreq(timingDispParamObj.getVertFreq());
        dispParamObj.setAspectRatioW(timingDispParamObj.getAspectRatioW());
        dispParamObj.setAspectRatioH(timingDispParamObj.getAspectRatioH());

        dispParamObj.setDataWidth(timingDispParamObj.getDataWidth());
        dispParamObj.setItfFormat(timingDispParamObj.getItfFormat());
        dispParamObj.setIdv(timingDispParamObj.getIdv());
        dispParamObj.setIhs(timingDispParamObj.getIhs());
        dispParamObj.setIvs(timingDispParamObj.getIvs());
        dispParamObj.setClockReversal(timingDispParamObj.getClockReversal());
        dispParamObj.setDitherEnable(timingDispParamObj.getDitherEnable());

        dispParamObj.setbInterlace(timingDispParamObj.getbInterlace());
    }

    /**
     * Same copy as setDispTimingToDisplay, but from the initial timing map; does nothing when that
     * map has no entry.
     */
    private void setDispTimingToDisplayInit(DispParamObj dispParamObj) {
        DispParamObj timingDispParamObjInit = (DispParamObj) wgetParam.getDispTimingDispParamObjInit().get(
                dispParamObj.getCurrentDisp());
        if (timingDispParamObjInit == null) return;
        dispParamObj.setVfb(timingDispParamObjInit.getVfb());
        dispParamObj.setVbb(timingDispParamObjInit.getVbb());
        dispParamObj.setVact(timingDispParamObjInit.getVact());

        dispParamObj.setHfb(timingDispParamObjInit.getHfb());
        dispParamObj.setHbb(timingDispParamObjInit.getHbb());
        dispParamObj.setHact(timingDispParamObjInit.getHact());
        dispParamObj.setVpw(timingDispParamObjInit.getVpw());
        dispParamObj.setClkPara0(timingDispParamObjInit.getClkPara0());
        dispParamObj.setClkPara1(timingDispParamObjInit.getClkPara1());
        dispParamObj.setPixFreq(timingDispParamObjInit.getPixFreq());

        dispParamObj.setHpw(timingDispParamObjInit.getHpw());
        dispParamObj.setVertFreq(timingDispParamObjInit.getVertFreq());
        dispParamObj.setAspectRatioW(timingDispParamObjInit.getAspectRatioW());
        dispParamObj.setAspectRatioH(timingDispParamObjInit.getAspectRatioH());

        dispParamObj.setDataWidth(timingDispParamObjInit.getDataWidth());
        dispParamObj.setItfFormat(timingDispParamObjInit.getItfFormat());
        dispParamObj.setIdv(timingDispParamObjInit.getIdv());
        dispParamObj.setIhs(timingDispParamObjInit.getIhs());
        dispParamObj.setIvs(timingDispParamObjInit.getIvs());
        dispParamObj.setClockReversal(timingDispParamObjInit.getClockReversal());
        dispParamObj.setDitherEnable(timingDispParamObjInit.getDitherEnable());

        dispParamObj.setbInterlace(timingDispParamObjInit.getbInterlace());
    }

    /**
     * Returns the object whose current display equals index, or null when none does.
     */
    private DispParamObj getOrderParamObj(List<DispParamObj> baseParamList, int index) {
        for (int i = 0; i < baseParamList.size(); i++) {
            if (index == baseParamList.get(i).getCurrentDisp()) return baseParamList.get(i);
        }
        return null;
    }

    @Override
    protected boolean checkInfo(Object objParam) {
        List<DispParamObj> dispParam = ((BaseParam) objParam).getDispParam();
        // Null entries come from display indexes with no composite; checking stops at the first
        // display that fails.
        for (DispParamObj param : dispParam) {
            if (param == null) continue;
            if (!checkBaseInfo(param)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Returns {width, height} for the format, e.g. case 25 gives {1024, 768}; any value not listed
     * falls back to {1920, 1080}.
     */
    public int[] getMaxScreentSize(HI_UNF_ENC_FMT_E.HIUNF_ENC_FMT_E fmt) {
        int[] WH = new int[2];
        // The switch runs on the lookup's value for fmt.ordinal(), not on the ordinal itself, so
        // the case labels only stay right while that lookup and the enum stay in step.
        switch ($SWITCH_TABLE$com$selnelor$fastplay$hi$baseparam$HI_UNF_ENC_FMT_E$HIUNF_ENC_FMT_E()[fmt.ordinal()]) {
            case 1:
            case 2:
            case 6:
            case 7:
                WH[0] = 1920;
                WH[1] = 1080;
                break;
            case 8:
            case 9:
                WH[0] = 1280;
                WH[1] = 720;
                break;
            case 10:
            case 12:
                WH[0] = 720;
                WH[1] = 576;
                break;
            case 11:
            case 15:
                WH[0] = 720;
                WH[1] = 480;
                break;
            case 23:
                WH[0] = 640;
                WH[1] = 480;
                break;
            case 24:
                WH[0] = 800;
                WH[1] = 600;
                break;
            case 25:
                WH[0] = 1024;
                WH[1] = 768;
                break;
            case 26:
                WH[0] = 1280;
                WH[1] = 720;
                break;
            case 27:
                WH[0] = 1280;
                WH[1] = 800;
                break;
            case 28:
                WH[0] = 1280;
                WH[1] = 1024;
                break;
            case 29:
                WH[0] = 1360;
                WH[1] = 768;
                break;
            case 30:
                WH[0] = 1366;
                WH[1] = 768;
                break;
            case 31:
                WH[0] = 1400;
                WH[1] = 1050;
                break;
            case 32:
                WH[0] = 1440;
                WH[1] = 900;
                break;
            case 33:
                WH[0] = 1440;
                WH[1] = 900;
                break;
            case 34:
                WH[0] = 1600;
                WH[1] = 900;
                break;
            case 35:
                WH[0] = 1600;
                WH[1] = 1200;
                break;
            case 36:
                WH[0] = 1680;
                WH[1] = 1050;
                break;
            case 38:
                WH[0] = 1920;
                WH[1] = 1080;
                break;
            case 39:
                WH[0] = 1920;
                WH[1] = 1200;
                break;
            case 41:
                WH[0] = 2048;
                WH[1] = 1152;
                break;
            default:
                WH[0] = 1920;
                WH[1] = 1080;
                break;
        }
        return WH;
    }
}
