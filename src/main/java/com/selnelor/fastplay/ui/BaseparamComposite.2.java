package com.selnelor.fastplay.ui;

import com.selnelor.fastplay.hi.HI_UNF_MCE;
import com.selnelor.fastplay.model.baseparam.AbstractBaseParam;
import com.selnelor.fastplay.model.baseparam.Arc;
import com.selnelor.fastplay.model.baseparam.BaseParam;
import com.selnelor.fastplay.model.baseparam.Bt1120;
import com.selnelor.fastplay.model.baseparam.Bt656;
import com.selnelor.fastplay.model.baseparam.Cvbs;
import com.selnelor.fastplay.model.baseparam.Dac;
import com.selnelor.fastplay.model.baseparam.DispParamObj;
import com.selnelor.fastplay.model.baseparam.Hdmi;
import com.selnelor.fastplay.model.baseparam.I2s;
import com.selnelor.fastplay.model.baseparam.Lcd;
import com.selnelor.fastplay.model.baseparam.Mipi;
import com.selnelor.fastplay.model.baseparam.Rgb;
import com.selnelor.fastplay.model.baseparam.SoundHdmi;
import com.selnelor.fastplay.model.baseparam.SoundParamObj;
import com.selnelor.fastplay.model.baseparam.Spdif;
import com.selnelor.fastplay.model.baseparam.SubParam;
import com.selnelor.fastplay.model.baseparam.Svideo;
import com.selnelor.fastplay.model.baseparam.Vga;
import com.selnelor.fastplay.model.baseparam.Ypbpr;
import com.selnelor.fastplay.views.FastplayView;
import java.util.List;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.RowLayout;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Spinner;
import org.eclipse.ui.forms.widgets.FormToolkit;
import org.eclipse.ui.forms.widgets.ScrolledForm;
import org.eclipse.ui.forms.widgets.Section;

public class BaseparamComposite extends SettingComposite {

    private static String[] i2s = null;

    private static String[] mipi = null;

    private Composite i2sCom;

    /**
     * Collects the names of the configured display interfaces; an interface whose
     * values are all -1 is treated as unused and dropped from the parameters.
     */
    private void createDisp(int index, List<String> interfaceNames, BaseParam readParam) {
        DispParamObj[] dispParamObj = readParam.getDispParamArray();
        // index must lie within the display array, or an ArrayIndexOutOfBoundsException is thrown
        // before anything is collected.
        DispParamObj dispParam = dispParamObj[index];
        List<SubParam> ypbprs = dispParam.getYpbpr();
        if (ypbprs != null && ypbprs.size() > 0) {
            Ypbpr ypbpr = (Ypbpr) ypbprs.get(0);
            // Only the first entry decides: the interface counts as unused only when all three DAC
            // values equal the string "-1"; any other value keeps every entry.
            if (!(ypbpr.getU8DacPb().equals("-1") && ypbpr.getU8DacPr().equals("-1") && ypbpr.getU8DacY().equals("-1"))) {
                // One name is added per non-null entry, so a list holding two entries adds "YPBPR"
                // twice; the same holds for each interface below.
                for (int i = 0; i < ypbprs.size(); i++) {
                    if (ypbprs.get(i) != null) {
                        interfaceNames.add(HI_UNF_MCE.DISPINTERFACE.YPBPR.name());
                    }
                }
            } else {
                // Only the first entry is removed; any later entries stay in the list.
                dispParam.getYpbpr().remove(ypbpr);
            }
        }
        List<SubParam> rgbs = dispParam.getRgb();
        if (rgbs != null && rgbs.size() > 0) {
            Rgb rgb = (Rgb) rgbs.get(0);
            if (!(rgb.getR() == -1 && rgb.getG() == -1 && rgb.getB() == -1)) {
                for (int i = 0; i < rgbs.size(); i++) {
                    if (rgbs.get(i) != null) {
                        interfaceNames.add(HI_UNF_MCE.DISPINTERFACE.RGB.name());
                    }
                }
            } else {
                dispParam.getRgb().remove(rgb);
            }
        }
        List<SubParam> svideos = dispParam.getSvideo();
        if (svideos != null && svideos.size() > 0) {
            Svideo svideo = (Svideo) svideos.get(0);
            if (!(svideo.getU8DacC() == -1 && svideo.getU8DacY() == -1)) {
                for (int i = 0; i < svideos.size(); i++) {
                    if (svideos.get(i) != null) {
                        interfaceNames.add(HI_UNF_MCE.DISPINTERFACE.SVIDEO.name());
                    }
                }
            } else {
                dispParam.getSvideo().remove(svideo);
            }
        }
        List<SubParam> cvbss = dispParam.getCvbs();
        if (cvbss != null && cvbss.size() > 0) {
            Cvbs cvbs = (Cvbs) cvbss.get(0);
            // The value is compared as text without regard to case, so only "-1" marks CVBS as
            // unused.
            if (!(cvbs.getCvbs().equalsIgnoreCase("-1"))) {
                for (int i = 0; i < cvbss.size(); i++) {
                    if (cvbss.get(i) != null) {
                        interfaceNames.add(HI_UNF_MCE.DISPINTERFACE.CVBS.name());
                    }
                }
            } else {
                dispParam.getCvbs().remove(cvbs);
            }
        }

        List<SubParam> hdmi = dispParam.getHdmi();
        if (hdmi != null && hdmi.size() > 0) {
            Hdmi h = (Hdmi) hdmi.get(0);
            if (!(h.getHdmi() == -1)) {
                for (int i = 0; i < hdmi.size(); i++) {
                    if (hdmi.get(i) != null) {
                        interfaceNames.add(HI_UNF_MCE.DISPINTERFACE.HDMI.name());
                    }
                }
            } else {
                dispParam.getHdmi().remove(h);
            }
        }
        // This local list shadows the static field of the same name for the rest of the method.
        List<SubParam> mipi = dispParam.getMipi();
        if (mipi != null && mipi.size() > 0) {
            Mipi h = (Mipi) mipi.get(0);
            if (!(h.getMipi() == -1)) {
                for (int i = 0; i < mipi.size(); i++) {
                    if (mipi.get(i) != null) {
                        // The name comes from the Hi3796CV300 interface enum, not from
                        // DISPINTERFACE like the others.
                        interfaceNames.add(HI_UNF_MCE.DISPINTERFACEHI3796CV300.MIPI.name());
                    }
                }
            } else {
                // A MIPI list marked unused is emptied completely, while every other interface
                // here removes only its first entry.
                dispParam.getMipi().clear();
            }
        }

        List<SubParam> bt656 = dispParam.getBt656();
        if (bt656 != null && bt656.size() > 0) {
            Bt656 b = (Bt656) bt656.get(0);
            if (!(b.getBt656() == -1)) {
                for (int i = 0; i < bt656.size(); i++) {
                    if (bt656.get(i) != null) {
                        interfaceNames.add(HI_UNF_MCE.DISPINTERFACE.BT656.name());
                    }
                }
            } else {
                dispParam.getBt656().remove(b);
            }
        }
        List<SubParam> bt1120 = dispParam.getBt1120();
        if (bt1120 != null && bt1120.size() > 0) {
            Bt1120 b = (Bt1120) bt1120.get(0);
            if (!(b.getBt1120() == -1)) {
                for (int i = 0; i < bt1120.size(); i++) {
                    if (bt1120.get(i) != null) {
                        interfaceNames.add(HI_UNF_MCE.DISPINTERFACE.BT1120.name());
                    }
                }
            } else {
                dispParam.getBt1120().remove(b);
            }
        }
        List<SubParam> lcd = dispParam.getLcd();
        if (lcd != null && lcd.size() > 0) {
            Lcd l = (Lcd) lcd.get(0);
            if (!(l.getLcd() == -1)) {
                for (int i = 0; i < lcd.size(); i++) {
                    if (lcd.get(i) != null) {
                        interfaceNames.add(HI_UNF_MCE.DISPINTERFACE.LCD.name());
                    }
                }
            } else {
                dispParam.getLcd().remove(l);
            }
        }

        List<SubParam> vga = dispParam.getVga();
        if (vga != null && vga.size() > 0) {
            Vga vg = (Vga) vga.get(0);
            if (!(vg.getR() == -1 && vg.getG() == -1 && vg.getB() == -1)) {
                for (int i = 0; i < vga.size(); i++) {
                    if (vga.get(i) != null) {
                        interfaceNames.add(HI_UNF_MCE.DISPINTERFACE.VGA.name());
                    }
                }
            } else {
                dispParam.getVga().remove(vg);
            }
        }
        // The same array is stored back on readParam after the per-interface removals.
        readParam.setDispParamArray(dispParamObj);
    }

    /**
     * Builds one row of widgets (label, combo, volume spinner) for the audio interface named by
     * name, filled from the stored values. Inputs that are not a SoundParamObj, or names that
     * match no interface, add nothing.
     */
    private void readSoundAndCreate(Composite cs, String name, Composite composite, FormToolkit ft,
            ScrolledForm parentForm, Section parentSection, AbstractBaseParam abstractBaseParam, int soundindex,
            int arcNumber) {
        // The name is normalized before it is compared against the enum names below.
        name = InterFaceDialog.removeTipMultiChoice(name);
        SoundParamObj soundParamObj = null;
        if (abstractBaseParam instanceof SoundParamObj) {
            soundParamObj = (SoundParamObj) abstractBaseParam;
        }
        if (soundParamObj != null) {
            if (HI_UNF_MCE.AUDIOINTERFACE.SPDIF.name().equals(name)) {
                // SPDIF and HDMI always read the first list entry, while DAC uses soundindex and
                // ARC uses arcNumber; an empty list throws IndexOutOfBoundsException.
                Spdif s = (Spdif) soundParamObj.getSpdif().get(0);
                int spdif = s.getSpdif();
                int spdifV = s.getSpdifVolume();
                Composite sound_spdif = new Composite(cs, SWT.NONE);
                RowLayout row = rowLayout();
                sound_spdif.setLayout(row);
                // Each row is tagged with the attribute name, its combo with that name plus 1 and
                // its spinner with that name plus 2. For example, "spdif" + 1 gives "spdif1" and
                // "spdif" + 2 gives "spdif2".
                sound_spdif.setData(SoundParamObj.BASE_SOUND_ATTRNAME.spdif.name());
                Label spdiLbl = new Label(sound_spdif, SWT.NONE);
                spdiLbl.setText("SPDIF:");
                spdiLbl.setAlignment(SWT.CENTER);
                Combo spdicb = new Combo(sound_spdif, SWT.READ_ONLY);
                spdicb.setItems(HI_UNF_MCE.getEnumNames(HI_UNF_MCE.HIUNF_SPDIF_OUTPUTPORT_E.values()));
                spdicb.setData(SoundParamObj.BASE_SOUND_ATTRNAME.spdif.name() + 1);
                // The stored value is used as an item index. SWT ignores an out-of-range index, so
                // a value of -1 leaves the combo with nothing selected.
                spdicb.select(spdif);

                Label volLabel = new Label(sound_spdif, SWT.NONE);
                volLabel.setText("VOL:");
                Spinner spdifSpinner = createSpinner(sound_spdif, SWT.BORDER, 0, 30, 100, 1, 1, 0);
                spdifSpinner.setData(SoundParamObj.BASE_SOUND_ATTRNAME.spdif.name() + 2);
                spdifSpinner.setToolTipText("Spdif Volume");
                spdifSpinner.setSelection(spdifV);

            } else if (HI_UNF_MCE.AUDIOINTERFACE.DAC.name().equals(name)) {
                Dac s = (Dac) soundParamObj.getDac().get(soundindex);
                int dac = s.getDac();
                int dacV = s.getDacVolume();
                Composite composite1 = new Composite(cs, SWT.NONE);
                RowLayout rowLayout4 = rowLayout();
                composite1.setLayout(rowLayout4);
                composite1.setData(SoundParamObj.BASE_SOUND_ATTRNAME.dac.name());
                Label dacLbl = new Label(composite1, SWT.NONE);
                dacLbl.setText("DAC:");
                Combo daccb = new Combo(composite1, SWT.READ_ONLY);
                daccb.setItems(HI_UNF_MCE.getEnumNames(HI_UNF_MCE.HIUNF_DAC_OUTPUTPORT_E.values()));
                daccb.setData(SoundParamObj.BASE_SOUND_ATTRNAME.dac.name() + 1);
                daccb.select(dac);
                Label volLabel = new Label(composite1, SWT.NONE);
                volLabel.setText("VOL:");
                Spinner dacSpinner = createSpinner(composite1, SWT.BORDER, 0, 30, 100, 1, 1, 0);
                dacSpinner.setData(SoundParamObj.BASE_SOUND_ATTRNAME.dac.name() + 2);
                dacSpinner.setToolTipText("Dac Volume");
                dacSpinner.setSelection(dacV);
            } else if (HI_UNF_MCE.AUDIOINTERFACE.HDMI.name().equals(name)) {
                SoundHdmi s = (SoundHdmi) soundParamObj.getSound_hdmi().get(0);
                int hdmi = s.getHdmi();
                int hdmiV = s.getSoundHdmiVolume();
                Composite sound_hdmi = new Composite(cs, SWT.NONE);
                sound_hdmi.setLayout(rowLayout());
                sound_hdmi.setData(SoundParamObj.BASE_SOUND_ATTRNAME.sound_hdmi.name());
                Label hdmiLbl = new Label(sound_hdmi, SWT.NONE);
                hdmiLbl.setText("HDMI:");

                // On Hi3796CV300 the stored HDMI value is replaced by 0, so the single item is
                // always selected.
                if (FastplayView.isHi3796CV300Series()) {
                    hdmi = 0;
                }

                Combo hdmicb = new Combo(sound_hdmi, SWT.READ_ONLY);
                // The combo holds exactly one item, so any stored value other than 0 selects
                // nothing.
                hdmicb.setItems(new String[] { getHdmiArray(soundindex) });
                hdmicb.setData(SoundParamObj.BASE_SOUND_ATTRNAME.sound_hdmi.name() + 1);
                hdmicb.select(hdmi);
                Label vollbel = new Label(sound_hdmi, SWT.NONE);
                vollbel.setText("VOL:");
                Spinner soundHdmiSpinner = createSpinner(sound_hdmi, SWT.BORDER, 0, 30, 100, 1, 1, 0);
                soundHdmiSpinner.setData(SoundParamObj.BASE_SOUND_ATTRNAME.sound_hdmi.name() + 2);
                soundHdmiSpinner.setToolTipText("Sound Hdmi Volume");
                soundHdmiSpinner.setSelection(hdmiV);

            } else if (HI_UNF_MCE.AUDIOINTERFACE.ARC.name().equals(name)) {
                Arc s = (Arc) soundParamObj.getArc().get(arcNumber);
                int arc = s.getArc();
                int arcV = s.getArcVolume();
                Composite sound_arc = new Composite(cs, SWT.NONE);
                sound_arc.setLayout(rowLayout());
                sound_arc.setData(SoundParamObj.BASE_SOUND_ATTRNAME.arc.name());
                Label arcLbl = new Label(sound_arc, SWT.NONE);
                arcLbl.setText("ARC:");
                Object[] objs = null;
                // The ARC port list depends on the chip series, so the same stored index can name
                // a different port on each series.
                if (FastplayView.isHi3796CV300Series()) {
                    objs = HI_UNF_MCE.HIUNF_ARC_OUTPUTPORT_E_HI3796CV300.values();
                } else {
                    objs = HI_UNF_MCE.HIUNF_ARC_OUTPUTPORT_E.values();
                }
                Combo arccb = new Combo(sound_arc, SWT.READ_ONLY);
                arccb.setItems(HI_UNF_MCE.getEnumNames(objs));
                arccb.setData(SoundParamObj.BASE_SOUND_ATTRNAME.arc.name() + 1);
                arccb.select(arc);
                Label volLabel = new Label(sound_arc, SWT.NONE);
                volLabel.setText("VOL:");
                Spinner arcSpinner = createSpinner(sound_arc, SWT.BORDER, 0, 30, 100, 1, 1, 0);
                arcSpinner.setData(SoundParamObj.BASE_SOUND_ATTRNAME.arc.name() + 2);
                arcSpinner.setToolTipText("Arc Volume");
                arcSpinner.setSelection(arcV);
            } else {
                // I2S rows are matched by "I2S" followed by the list position, for example "I2S0"
                // or "I2S1".
                for (int i = 0; i < soundParamObj.getI2SModel().size(); i++) {
                    if ((HI_UNF_MCE.AUDIOINTERFACE.I2S.name() + i).equals(name)) {
                        I2s s = (I2s) soundParamObj.getI2SModel().get(i);
                        if (s != null) {
                            // This local value shadows the static i2s field inside this block.
                            int i2s = s.getI2s();
                            int i2sV = s.getI2sVolume();
                            // An entry whose port is -1 gets no row at all, unlike the other
                            // interfaces, which always build one.
                            if (i2s != -1) {
                                Composite sound_i2s = new Composite(cs, SWT.NONE);
                                sound_i2s.setLayout(rowLayout());
                                sound_i2s.setData(SoundParamObj.BASE_SOUND_ATTRNAME.i2s.name());
                                Label i2sLbl = new Label(sound_i2s, SWT.NONE);
                                i2sLbl.setText("I2S:");
                                Combo i2scb = new Combo(sound_i2s, SWT.READ_ONLY);
                                i2scb.setItems(HI_UNF_MCE.getEnumNames(getI2sItems()));
                                i2scb.setData(SoundParamObj.BASE_SOUND_ATTRNAME.i2s.name() + 1);
                                i2scb.select(i2s);

                                // Only the I2S combo gets a selection listener. It is given the
                                // outer composite, toolkit and form, not the row it sits in.
                                addSelectionListener(i2scb, composite, ft, parentForm);

                                Label volLabel = new Label(sound_i2s, SWT.NONE);
                                volLabel.setText("VOL:");
                                Spinner i2sSpinner = createSpinner(sound_i2s, SWT.BORDER, 0, 30, 100, 1, 1, 0);
                                i2sSpinner.setData(SoundParamObj.BASE_SOUND_ATTRNAME.i2s.name() + 2);
                                i2sSpinner.setToolTipText("I2s Volume");
                                i2sSpinner.setSelection(i2sV);
                            }
                        }
                        // The method returns after the first matching position, whether or not a
                        // row was built.
                        return;
                    }
                }
            }
        }
    }

    /**
     * Returns the I2S port enum values for the current chip series; the default list is replaced
     * on Hi3796CV300.
     */
    private Object[] getI2sItems() {
        Object[] objs = HI_UNF_MCE.HIUNF_I2S_OUTPUTPORT_E.values();
        if (FastplayView.isHi3796CV300Series()) {
            objs = HI_UNF_MCE.HIUNF_I2S_OUTPUTPORT_E_HI3796CV300.values();
        }
        return objs;
    }
}
