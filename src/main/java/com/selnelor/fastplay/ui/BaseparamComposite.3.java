package com.selnelor.fastplay.ui;

import com.selnelor.fastplay.hi.HI_UNF_MCE;
import com.selnelor.fastplay.model.baseparam.SoundParamObj;
import com.selnelor.fastplay.views.FastplayView;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.RowLayout;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Spinner;
import org.eclipse.ui.forms.widgets.FormToolkit;
import org.eclipse.ui.forms.widgets.ScrolledForm;
import org.eclipse.ui.forms.widgets.Section;

public class BaseparamComposite extends SettingComposite{
	private Composite i2sCom;

	// Builds the widgets of one audio output; combos are tagged "<attr>1", volume spinners "<attr>2".
	private void createSoundInterface(Composite cs, String name, Composite body, FormToolkit ft, ScrolledForm form, Section section,String soundName,int i2sSelect,int arcSelect) {
		
		// The tip marker is stripped first so the name can match the interface enum names exactly;
		// an unmatched name builds no widgets.
		name=InterFaceDialog.removeTipMultiChoice(name);
		
		// Enum names are distinct, so at most one of these independent branches runs for a given
		// name.
		if (HI_UNF_MCE.AUDIOINTERFACE.SPDIF.name().equals(name)){
				Composite spdifCom=new Composite(cs, SWT.NONE);
				RowLayout row = rowLayout();
			    spdifCom.setLayout(row);
			    spdifCom.setData(SoundParamObj.BASE_SOUND_ATTRNAME.spdif.name());
				Label spdiLbl=new Label(spdifCom, SWT.NONE);
				spdiLbl.setText("SPDIF:");
				spdiLbl.setAlignment(SWT.CENTER);
			    
			    Combo spdicb=new Combo(spdifCom, SWT.READ_ONLY);
			    spdicb.setItems(HI_UNF_MCE.getEnumNames(HI_UNF_MCE.HIUNF_SPDIF_OUTPUTPORT_E.values()));
			    spdicb.setData(SoundParamObj.BASE_SOUND_ATTRNAME.spdif.name()+1);
			    spdicb.select(0);
			    
			    Label volLabel=new Label(spdifCom, SWT.NONE);
			    volLabel.setText("VOL:");
			    Spinner spdifSpinner=createSpinner(spdifCom, SWT.BORDER, 0, 30, 100, 1, 1, 0);
			    spdifSpinner.setData(SoundParamObj.BASE_SOUND_ATTRNAME.spdif.name()+2);
				spdifSpinner.setToolTipText("Spdif Volume");
				
		}
		if (HI_UNF_MCE.AUDIOINTERFACE.DAC.name().equals(name)){
			Composite dacCom=new Composite(cs, SWT.NONE);
			dacCom.setLayout(rowLayout());
			dacCom.setData(SoundParamObj.BASE_SOUND_ATTRNAME.dac.name());
			
			Label dacLbl=new Label(dacCom, SWT.NONE);
			dacLbl.setText("DAC:");
			
			Combo daccb=new Combo(dacCom, SWT.READ_ONLY);
			daccb.setItems(HI_UNF_MCE.getEnumNames(HI_UNF_MCE.HIUNF_DAC_OUTPUTPORT_E.values()));
			daccb.setData(SoundParamObj.BASE_SOUND_ATTRNAME.dac.name()+1);
			daccb.select(0);
			
			Label volLabel=new Label(dacCom, SWT.NONE);
			volLabel.setText("VOL:");
			Spinner dacSpinner=createSpinner(dacCom, SWT.BORDER, 0, 30, 100, 1, 1, 0);
			dacSpinner.setData(SoundParamObj.BASE_SOUND_ATTRNAME.dac.name()+2);
			dacSpinner.setToolTipText("Dac Volume");

		}
		if (HI_UNF_MCE.AUDIOINTERFACE.HDMI.name().equals(name)){
			Composite hdmiCom=new Composite(cs, SWT.NONE);
			hdmiCom.setLayout(rowLayout());
			hdmiCom.setData(SoundParamObj.BASE_SOUND_ATTRNAME.sound_hdmi.name());
			
			Label hdmiLbl=new Label(hdmiCom, SWT.NONE);
			hdmiLbl.setText("HDMI:");
			// Index 0 is used unless the chip is in the Hi3796CV300 series and soundName contains
			// no '0'. For example, "Sound1" gives 1, but "Sound10" gives 0 because it contains a
			// '0'.
			int hdmiIndex=0;
			if(FastplayView.isHi3796CV300Series()) 	{
				if(soundName.contains("0")) {
					hdmiIndex=0;}
				else {
					hdmiIndex=1;}
			}
			
			Combo hdmicb=new Combo(hdmiCom, SWT.READ_ONLY);
			hdmicb.setItems(new String[]{getHdmiArray(hdmiIndex)});
			hdmicb.setData(SoundParamObj.BASE_SOUND_ATTRNAME.sound_hdmi.name()+1);
			hdmicb.select(0);
			Label volLabel=new Label(hdmiCom, SWT.NONE);
			volLabel.setText("VOL:");
			Spinner soundHdmiSpinner=createSpinner(hdmiCom, SWT.BORDER, 0, 30, 100, 1, 1, 0);
			soundHdmiSpinner.setData(SoundParamObj.BASE_SOUND_ATTRNAME.sound_hdmi.name()+2);
			soundHdmiSpinner.setToolTipText("Sound Hdmi Volume");
			
		}
		
		if (HI_UNF_MCE.AUDIOINTERFACE.I2S.name().equals(name)){
			// This local shadows the field of the same name, so the field is not set by this
			// method.
			Composite i2sCom=new Composite(cs, SWT.NONE);
			i2sCom.setLayout(rowLayout());
			i2sCom.setData(SoundParamObj.BASE_SOUND_ATTRNAME.i2s.name());
			
			Label i2sLbl=new Label(i2sCom, SWT.NONE);
			i2sLbl.setText("I2S:");
			
			Combo i2scb=new Combo(i2sCom, SWT.READ_ONLY);
			i2scb.setItems(HI_UNF_MCE.getEnumNames(getI2sItems()));
			i2scb.setData(SoundParamObj.BASE_SOUND_ATTRNAME.i2s.name()+1);
			// SWT ignores an out-of-range index, so an invalid i2sSelect leaves the combo with no
			// selection.
			i2scb.select(i2sSelect);
			addSelectionListener(i2scb, body, ft, form);
			
			Label volLabel=new Label(i2sCom, SWT.NONE);
			volLabel.setText("VOL:");
			Spinner i2sSpinner=createSpinner(i2sCom, SWT.BORDER, 0, 30, 100, 1, 1, 0);
			i2sSpinner.setData(SoundParamObj.BASE_SOUND_ATTRNAME.i2s.name()+2);
			i2sSpinner.setToolTipText("I2s Volume");
		}
		if (HI_UNF_MCE.AUDIOINTERFACE.ARC.name().equals(name)){
			Composite arcCom=new Composite(cs, SWT.NONE);
			arcCom.setLayout(rowLayout());
			arcCom.setData(SoundParamObj.BASE_SOUND_ATTRNAME.arc.name());
			
			Label arcLbl=new Label(arcCom, SWT.NONE);
			arcLbl.setText("ARC:");
			// The caller's arcSelect is used only for the Hi3796CV300 series, which has its own
			// port list; other chips always start on the first item.
			int select=0;
			Combo arccb=new Combo(arcCom, SWT.READ_ONLY);
			Object[] objs=null;
			if(FastplayView.isHi3796CV300Series()) {
				select=arcSelect;
				objs=HI_UNF_MCE.HIUNF_ARC_OUTPUTPORT_E_HI3796CV300.values();
			}else {
				objs=HI_UNF_MCE.HIUNF_ARC_OUTPUTPORT_E.values();
			}
			arccb.setItems(HI_UNF_MCE.getEnumNames(objs));
			arccb.setData(SoundParamObj.BASE_SOUND_ATTRNAME.arc.name()+1);
			arccb.select(select);
			Label volLabel=new Label(arcCom, SWT.NONE);
			volLabel.setText("VOL:");
			Spinner arcSpinner=createSpinner(arcCom, SWT.BORDER, 0, 30, 100, 1, 1, 0);
			arcSpinner.setData(SoundParamObj.BASE_SOUND_ATTRNAME.arc.name()+2);
			arcSpinner.setToolTipText("Arc Volume");
			
		}
		
	}
		
	

	public void createDispInterface(Composite cs, String name,String dispName) {
		// The match is exact and case-sensitive; any other display name creates nothing.
		if("Display0".equals(dispName)){
			createDisp0Interface(cs, name);
		}else if("Display1".equals(dispName)||"Display2".equals(dispName)){
			createOtherDispInterface(cs, name);
		}
	}
}
