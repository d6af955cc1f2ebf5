package com.selnelor.fastplay.ui;

import com.selnelor.fastplay.Messages;
import com.selnelor.fastplay.hi.HI_UNF_MCE;
import com.selnelor.fastplay.model.baseparam.Cvbs;
import com.selnelor.fastplay.model.baseparam.DispParamObj;
import com.selnelor.fastplay.model.baseparam.SoundParamObj;
import com.selnelor.fastplay.model.baseparam.WidgetParam;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.regex.Pattern;

import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.osgi.util.NLS;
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
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Spinner;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.forms.events.ExpansionAdapter;
import org.eclipse.ui.forms.events.ExpansionEvent;
import org.eclipse.ui.forms.widgets.FormToolkit;
import org.eclipse.ui.forms.widgets.ScrolledForm;
import org.eclipse.ui.forms.widgets.Section;

public class BaseparamComposite extends SettingComposite {

	private InterFaceDialog interFaceDialog;
	
	/**
	 * Matches digits only. The empty string also matches, which is why the CVBS listener checks
	 * the length separately.
	 */
	private final Pattern patten = Pattern.compile("^[0-9]*$");
	
	/**
	 * Static, so the CVBS value is shared by every instance of this composite. It also seeds the
	 * Display0 text with 3 each time that text is built.
	 */
	private static int disPlay0Cvbs = 3;
	
    protected static enum SectionType{
    	DISP,SOUND,I2S
    }
    
	private WidgetParam wgetParam;
    
	/**
	 * Returns null when the group has no children, and an empty array when none of them carries
	 * data. Names come back upper-cased, and BASEKEYENABLE is left out in any case.
	 */
	private String[] getInterfaceNames(Group cs) {
		Control[] children = cs.getChildren();
		int len = children.length;
		if(len<1)
			return null;
		List<String> nameList = new ArrayList<String>();
		String name ;
		for (Control con : children) {
			// Controls without data, such as the interface button, are not interface rows.
			if(con==null || con.getData()==null)
				continue;
			name = con.getData().toString();
			if(!"BASEKEYENABLE".equalsIgnoreCase(name))
				nameList.add(con.getData().toString().toUpperCase());
		}
		String[] names = new String[nameList.size()];
		for (int i = 0; i < names.length; i++) {
			names[i] = nameList.get(i).toString();
		}
		return names;
	}

    public static GridData fillGridFill(Control control) {
    	GridData layoutData = new GridData(GridData.FILL, GridData.BEGINNING,
    			true, false);
    	control.setLayoutData(layoutData);
    	return layoutData;
    }
	
	public static GridData fillGridBeginning(Control control) {
		GridData layoutData = new GridData(GridData.BEGINNING, GridData.BEGINNING,
				false, false);
		control.setLayoutData(layoutData);
		return layoutData;
	}
	
	public static GridData fillDefaultSpinner(Control control) {
		GridData spinnerGD = new GridData(GridData.BEGINNING, GridData.BEGINNING,
				false, false);
		spinnerGD.widthHint = 35;
		control.setLayoutData(spinnerGD);
		return spinnerGD;
	}
	
	/**
	 * Builds the I2S area when any sound composite holds a control tagged i2s, and removes it only
	 * when it exists. This keeps repeated calls from duplicating or re-removing it.
	 */
	private void hideOrShowI2sArea(final Composite body,FormToolkit ft,ScrolledForm form) {
		Collection<Composite> soundComposite = wgetParam.getSoundComposite().values();
		ArrayList<Object> findComtrol = new ArrayList<Object>();
		boolean exsitI2sControl = false;
		for (Composite com1 : soundComposite) {
			// findComtrol is never cleared, so the loop stops at the first composite that yields a
			// match.
			findWidgetByData(com1, SoundParamObj.BASE_SOUND_ATTRNAME.i2s.name(), findComtrol);
			if(findComtrol.size()>0){
				exsitI2sControl = true;
				break;
			}
		}
		int i2sNum = wgetParam.getI2sComposite().values().size();
		if (exsitI2sControl) {
			checkCreateI2sArea(body, ft, form);
		}else {
			if(i2sNum>0){
				removeI2sPanle(body);
			}
		}
	}
	/**
	 * remove I2s panle
	 * @param body
	 */
	private void removeI2sPanle(Composite body) {
		// Only children tagged I2S are disposed; the other sections stay in place.
		Control[] children = body.getChildren();
		for(int i=0;i<children.length;i++){
			if (SectionType.I2S.name().equals(children[i].getData())) {
				children[i].dispose();
				children[i] = null;
			}
		}
		// The map is cleared so that a later size check sees that no I2S area exists.
		wgetParam.getI2sComposite().clear();
	}
    private void createSoundArea(final Composite body,final FormToolkit ft, final ScrolledForm form,
    		final Section section,final int soundIndex) {
    	final String soundName = getSoundNames(soundIndex);
    	section.setText(soundName);
    	Composite soundCom = ft.createComposite(section);
        soundCom.setLayout(new GridLayout());
        
        final Group cs = new Group(soundCom, SWT.SHADOW_ETCHED_OUT);
        cs.setText(Messages.BaseparamComposite_16);
        GridLayout gridLayout = new GridLayout(10, false);
        gridLayout.horizontalSpacing = 15;
        cs.setLayout(gridLayout);
    	fillHorizontal(cs);
    	

    	final Button interButton = ft.createButton(cs, Messages.BaseparamComposite_9, SWT.NONE);
    	
    	interButton.addSelectionListener(new SelectionAdapter() {
    		public void widgetSelected(SelectionEvent e) {
    			String[] oldNames = getInterfaceNames(cs);
    			interFaceDialog = new InterFaceDialog(getShell(), oldNames, "SOUND");
    		
	    		interFaceDialog.open();
	    		Object[] typeObj = interFaceDialog.getTypeObj();
	    		// A first element of 0 means the dialog changed nothing, so the controls are left
	    		// as they are.
	    		if (((Integer)typeObj[0]).intValue() == 0) {
					return;
				}
	    		setInterfaceCntrol(cs,(String[])typeObj[1], "SOUND",body,ft,form,section,soundName);
	    		// Must follow setInterfaceCntrol, because it looks for the i2s controls that call
	    		// may have just added or removed.
	    		hideOrShowI2sArea(body,ft,form);
	    		cs.layout(true);
    			// Reflow is needed so the scrolled form picks up the group's new height.
    			form.reflow(true);
			}
    	});
    	
    	// Only the first sound output starts with SPDIF, DAC and HDMI rows; the others start with
    	// just the button. Spanning all 10 columns puts those rows on the next line.
    	if (soundIndex == 0) {
    		GridData interBData = new GridData();
    		interBData.horizontalSpan = 10;
	    	interButton.setLayoutData(interBData);
	    	createSpdif(cs);
	    	createDac(cs);
    		createHdmi(cs,soundIndex);
		}
    	
    	section.setClient(soundCom);
        section.addExpansionListener(new ExpansionAdapter() {
    	public void expansionStateChanged(ExpansionEvent e) {
    			form.reflow(true);
    		}
    	});
        
        wgetParam.addSoundComposite(soundIndex, soundCom);
    }
    
    private void createSpdif(Group cs) {
    	Composite spdifCom = new Composite(cs, SWT.NONE);
    	spdifCom.setLayout(rowLayout());
    	spdifCom.setData(SoundParamObj.BASE_SOUND_ATTRNAME.spdif.name());
    	Label spdiLbl = new Label(spdifCom, SWT.NONE);
    	spdiLbl.setText("SPDIF:");
    	Combo spdicb = new Combo(spdifCom, SWT.READ_ONLY);
    	// Each row uses a data key convention: the row is tagged with the attribute name, its
    	// combo with name+1 and its spinner with name+2. For example, "spdif", "spdif1" and
    	// "spdif2".
    	spdicb.setData(SoundParamObj.BASE_SOUND_ATTRNAME.spdif.name() + 1);
    	spdicb.setItems(HI_UNF_MCE.getEnumNames(HI_UNF_MCE.HIUNF_SPDIF_OUTPUTPORT_E.values()));
    	spdicb.select(0);
    	
    	Label spdofVolLabel = new Label(spdifCom, SWT.NONE);
    	spdofVolLabel.setText("VOL:");
    	Spinner spdifSpinner = createSpinner(spdifCom, SWT.BORDER, 0, 30, 100, 1, 1, 0);
    	spdifSpinner.setData(SoundParamObj.BASE_SOUND_ATTRNAME.spdif.name() + 2);
    	spdifSpinner.setToolTipText("Spdif Volume");
    }
    
    private void createDac(Group cs) {
    	Composite dacCom = new Composite(cs, SWT.NONE);
    	dacCom.setLayout(rowLayout());
    	dacCom.setData(SoundParamObj.BASE_SOUND_ATTRNAME.dac.name());
    	Label dacLbl = new Label(dacCom, SWT.NONE);
    	dacLbl.setText("DAC:");
    	Combo daccb = new Combo(dacCom, SWT.READ_ONLY);
    	daccb.setData(SoundParamObj.BASE_SOUND_ATTRNAME.dac.name() + 1);
    	daccb.setItems(HI_UNF_MCE.getEnumNames(HI_UNF_MCE.HIUNF_DAC_OUTPUTPORT_E.values()));
    	daccb.select(0);
    	
    	Label dacVolLabel = new Label(dacCom, SWT.NONE);
    	dacVolLabel.setText("VOL:");
    	Spinner dacSpinner = createSpinner(dacCom, SWT.BORDER, 0, 30, 100, 1, 1, 0);
    	dacSpinner.setData(SoundParamObj.BASE_SOUND_ATTRNAME.dac.name() + 2);
    	dacSpinner.setToolTipText("Dac Volume");
    }
    
    private void createHdmi(Group cs,int soundIndex) {
    	Composite hdmiCom = new Composite(cs, SWT.NONE);
    	hdmiCom.setLayout(rowLayout());
    	hdmiCom.setData(SoundParamObj.BASE_SOUND_ATTRNAME.sound_hdmi.name());
    	Label hdmiLbl = new Label(hdmiCom, SWT.NONE);
    	hdmiLbl.setText("HDMI:");
    	Combo hdmicb = new Combo(hdmiCom, SWT.READ_ONLY);
    	hdmicb.setData(SoundParamObj.BASE_SOUND_ATTRNAME.sound_hdmi.name() + 1);
    	// The HDMI port list has exactly one item, which depends on the sound index.
    	hdmicb.setItems(new String[]{getHdmiArray(soundIndex)});
    	hdmicb.select(0);
    	
    	Label soundHdmiVolLabel = new Label(hdmiCom, SWT.NONE);
    	soundHdmiVolLabel.setText("VOL:");
    	Spinner soundHdmiSpinner = createSpinner(hdmiCom, SWT.BORDER, 0, 30, 100, 1, 1, 0);
    	soundHdmiSpinner.setData(SoundParamObj.BASE_SOUND_ATTRNAME.sound_hdmi.name() + 2);
    	soundHdmiSpinner.setToolTipText("Sound Hdmi Volume");
    }
    /**
     * HI3796C_V300 create interface panel
     * 
     * @param ft
     * @param form
     * @param dispCom
     * @param section
     * @param dispName
     */
    private void createInterfcAreaHi3796CV300(FormToolkit ft,final ScrolledForm form,Composite dispCom,Section section,final String dispName) {
    	final Group cs = new Group(dispCom, SWT.SHADOW_ETCHED_OUT);
    	cs.setText(Messages.BaseparamComposite_16);
    	GridLayout gridLayout = new GridLayout(7, false);
    	gridLayout.horizontalSpacing = 15;
    	cs.setLayout(gridLayout);
    	fillHorizontal(cs);
    	

    	final Button interButton = ft.createButton(cs, Messages.BaseparamComposite_9, SWT.NONE);
    	
    	interButton.addSelectionListener(new SelectionAdapter() {
    		public void widgetSelected(SelectionEvent e) {
    			String[] oldNames = getInterfaceNames(cs);
    			interFaceDialog = new InterFaceDialog(getShell(), oldNames, "disp");
    		
    		interFaceDialog.open();
    		Object[] typeObj = interFaceDialog.getTypeObj();
    		if (((Integer)typeObj[0]).intValue() == 0) {
				return;
			}
    		setInterfaceCntrol(cs,(String[])typeObj[1], "disp",null,null,null,null,dispName);
    		
    			cs.layout(true);
    			form.reflow(true);
			}
    	});
    	
    	GridData interBData = new GridData();
    	// Spans all 7 columns so the interface rows begin on their own line.
    	interBData.horizontalSpan =  7;
    	interButton.setLayoutData(interBData);
    	// Only Display0 gets a CVBS field; only Display1 and Display2 get an HDMI combo.
    	if ("Display0".equals(dispName)) {
    		Cvbs cvbs = new Cvbs(String.valueOf(disPlay0Cvbs));
    		
    		Composite cvbsCom = new Composite(cs, SWT.NONE);
    		cvbsCom.setLayout(rowLayout());
    		cvbsCom.setData(DispParamObj.BASE_DISP_ATTRNAME.cvbs.name());
    		Label cvbsLabel = new Label(cvbsCom, SWT.NONE);
    		cvbsLabel.setText(Messages.BaseparamComposite_38);
    		final Text cvbsText = ft.createText(cvbsCom,cvbs.getCvbs());
    		cvbsText.setData(DispParamObj.BASE_DISP_ATTRNAME.cvbs.name() + 1);
    		textRowData(cvbsText);
    		// Three characters allow at most 999, so the 255 check below is still needed.
    		cvbsText.setTextLimit(3);
    		cvbsText.addModifyListener(new ModifyListener() {
				
				@Override
				public void modifyText(ModifyEvent e) {
					String textStr = cvbsText.getText();
					if (textStr==null) {
						return;
					}
					if (!patten.matcher(textStr).matches()) {
	            		// setText fires this listener again. "0" then passes every check and is
	            		// stored, so invalid input leaves the CVBS value at 0.
	            		cvbsText.setText("0");
						return;
	            	}
					if(textStr.length() <= 0) {
						cvbsText.setText("0");
						return;
					}else {
						// Valid range is 0 to 255. For example, "300" warns and resets to 0, while
						// "255" is stored.
						if(Integer.parseInt(textStr) < 0 || Integer.parseInt(textStr) > 255) {
							MessageDialog.openWarning(Display.getCurrent().getActiveShell(),
					                Messages.commom_msg_warning,
					                "CVBS" + NLS.bind(Messages.BaseComposite_EnterIntNumbers, String.valueOf(0),
					                		String.valueOf(255)));
							cvbsText.setText("0");
							return;
						}
					}
					setDisPlay0Cvbs(Integer.parseInt(textStr));
				}
			});
    		
    	}
    	 
    	if ("Display1".equals(dispName)||"Display2".equals(dispName)) {
    		Composite hdmiCom = new Composite(cs, SWT.NONE);
    		hdmiCom.setData(DispParamObj.BASE_DISP_ATTRNAME.hdmi.name());
    		hdmiCom.setLayout(rowLayout());
    		Label hdmiLabel = new Label(hdmiCom, SWT.NONE);
    		hdmiLabel.setText(Messages.BaseparamComposite_39);
    		Combo hdmiCombo = new Combo(hdmiCom, SWT.READ_ONLY);
            hdmiCombo.setData(DispParamObj.BASE_DISP_ATTRNAME.hdmi.name() + 1);
            // Both displays offer the HDMI entry for index 1.
            String[] data = new String[]{getHdmiArray(1)};
            hdmiCombo.setItems(data);
    		hdmiCombo.select(0);
		
    	}
    	
    }
    
}
