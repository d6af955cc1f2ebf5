package com.selnelor.fastplay.ui;

import com.selnelor.fastplay.Messages;
import com.selnelor.fastplay.hi.HI_UNF_MCE;
import com.selnelor.fastplay.model.baseparam.Bt1120;
import com.selnelor.fastplay.model.baseparam.Bt656;
import com.selnelor.fastplay.model.baseparam.Cvbs;
import com.selnelor.fastplay.model.baseparam.DispParamObj;
import com.selnelor.fastplay.model.baseparam.Hdmi;
import com.selnelor.fastplay.model.baseparam.Lcd;
import com.selnelor.fastplay.model.baseparam.Mipi;
import com.selnelor.fastplay.model.baseparam.MipiModeObj;
import com.selnelor.fastplay.model.baseparam.Rgb;
import com.selnelor.fastplay.model.baseparam.SubParam;
import com.selnelor.fastplay.model.baseparam.Svideo;
import com.selnelor.fastplay.model.baseparam.Vga;
import com.selnelor.fastplay.model.baseparam.Ypbpr;
import java.util.List;
import java.util.regex.Pattern;

import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;

/**
 * Settings page for base parameters. Each interface gets its own composite and fields, tagged
 * through setData with keys from DispParamObj.BASE_DISP_ATTRNAME so they can be looked up by key.
 */
public class BaseparamComposite extends SettingComposite {
	/**
	 * These values are static, so they are shared by every instance and outlast a rebuild of the
	 * composite. Each holds the last value its field's listener accepted. Until a listener runs,
	 * the defaults apply: DacPr 0, DacY 1, DacPb 2, cvbs 3, the rest 0.
	 */
	private static int display1_u8DacPr = 0;

	/**
	 * The position of each entry is the combo index, and the index selected comes from
	 * Mipi.getMipi(). For example, 0 selects "MIPI_ID_0".
	 */
	public static final String[] mipiArray = new String[] { "MIPI_ID_0", "MIPI_ID_1" };
	private static String[] mipi;
	private static int display1_u8DacY = 1;
	private static int display1_u8DacPb = 2;
	private static int display1_r = 0;
	private static int display1_g = 0;
	private static int display1_b = 0;
	private static int display1_svideoU8DacY = 0;
	private static int display1_svideoU8DacC = 0;
	private static int display1_cvbs = 3;
	private static int display1_vga_v = 0;
	private static int display1_vga_g = 0;
	private static int display1_vga_a = 0;
	/**
	 * Accepts digits only. Because of the star it also matches the empty string, so a cleared
	 * field passes here and is caught by the length check. With no sign allowed and a
	 * three-character limit, parseInt only ever sees 0 to 999 and cannot throw or overflow.
	 */
	private final Pattern patten = Pattern.compile("^[0-9]*$");
	
	/**
	 * Builds the display 1 widgets for the interface given by name, adding one composite to cs for
	 * each branch that matches. The branches are separate if statements, not an else chain.
	 * Accepted edits go into the static display1_ fields.
	 */
	private void readAndCreatDisplay1(Composite cs,String name,final DispParamObj dispParamObj){
		// Display index passed to getHdmiArray.
		int index = 1;
		// ypbPr
		if (HI_UNF_MCE.DISPINTERFACE.YPBPR.name().equals(name)) {
			
			// Assumes the list has at least one element of this type. An empty list throws
			// IndexOutOfBoundsException and any other element type throws ClassCastException. Only
			// the MIPI branch guards against this.
			final Ypbpr ypbpr = (Ypbpr) dispParamObj.getYpbpr().get(0);
		    final 	Composite ypbprCom = new Composite(cs, SWT.NONE);
	        ypbprCom.setLayout(rowLayout());
	        ypbprCom.setData(DispParamObj.BASE_DISP_ATTRNAME.ypbpr.name());
	        Label ypbprLabel = new Label(ypbprCom, SWT.NONE);
	        ypbprLabel.setText(Messages.BaseparamComposite_35);
	        final Text ypbprYText = new Text(ypbprCom, SWT.BORDER);
	        // The initial value is set before the listener is attached, so loading it runs no
	        // validation and does not change display1_u8DacY.
	        ypbprYText.setText(ypbpr.getU8DacY());
	        // The lookup key is the attribute name plus the field's position, so "ypbpr" and "1"
	        // give "ypbpr1". The other branches append an int, which concatenates to the same
	        // form, such as "rgb1".
	        ypbprYText.setData(DispParamObj.BASE_DISP_ATTRNAME.ypbpr.name()+"1");
	        textRowData(ypbprYText);
	        ypbprYText.setTextLimit(3);
	        ypbprYText.addModifyListener(new ModifyListener() {
	            public void modifyText(ModifyEvent e) {
	                 String textStr = ypbprYText.getText();
	                 if (null == textStr) {
						return;
					}
	                 if(!patten.matcher(textStr).matches()){ 
	                	 // Setting the text fires this listener again with "0". That pass clears
	                	 // every check and stores 0 in the static field, so a rejected entry
	                	 // leaves 0 stored, not the previous value.
	                	 ypbprYText.setText("0");
	                	 return;
					}
	                 // Only the empty string gets here, since null returned earlier and non-digits
	                 // were already reset.
	                 if(textStr.length()<=0){
	                	 ypbprYText.setText("0");
	                	 return;
	                 }
	                 // The accepted range is 0 to 255. For example, "300" fits the three-character
	                 // limit but is rejected here: the warning shows, the field becomes "0", and
	                 // the static field ends at 0 through the re-entry.
	                 if (Integer.parseInt(textStr) > 255) {
	                     MessageDialog.openWarning(Display.getCurrent().getActiveShell(), Messages.commom_msg_warning, "Ypbpr"+NLS.bind(Messages.BaseComposite_EnterIntNumbers,String.valueOf(0),String.valueOf(255)));
	                     ypbprYText.setText("0");
	                     return;
	                 } 
	                 else{
	                	 display1_u8DacY = Integer.parseInt(textStr);
	                 }
	            }
	        });
	        final Text ypbprPbText = new Text(ypbprCom, SWT.BORDER);
	        ypbprPbText.setText(ypbpr.getU8DacPb());
	        ypbprPbText.setData(DispParamObj.BASE_DISP_ATTRNAME.ypbpr.name()+"2");
	        textRowData(ypbprPbText);
	        ypbprPbText.setTextLimit(3);
	        ypbprPbText.addModifyListener(new ModifyListener() {
	            public void modifyText(ModifyEvent e) {
	                 String textStr = ypbprPbText.getText();
	                 if (null == textStr) {
						return;
					}
	                 if(!patten.matcher(textStr).matches()){ 
	                	 ypbprPbText.setText("0");
	                	 return;
					}
	                 if(textStr.length()<=0){
	                	 ypbprPbText.setText("0");
	                	 return;
	                 }
	                 if (Integer.parseInt(textStr) > 255) {
	                     MessageDialog.openWarning(Display.getCurrent().getActiveShell(), Messages.commom_msg_warning, "Ypbpr"+NLS.bind(Messages.BaseComposite_EnterIntNumbers,String.valueOf(0),String.valueOf(255)));
	                     ypbprPbText.setText("0");
	                     return;
	                 } 
	                 else{
	                	 display1_u8DacPb = Integer.parseInt(textStr);
	                 }
	            }
	        });
	        final Text ypbprPrText = new Text(ypbprCom, SWT.BORDER);
	        ypbprPrText.setText(ypbpr.getU8DacPr());
	        ypbprPrText.setData(DispParamObj.BASE_DISP_ATTRNAME.ypbpr.name()+"3");
	        textRowData(ypbprPrText);
	        // Overwrites the model value just set, so this field starts from display1_u8DacPr. It
	        // runs before the listener is attached, so no validation happens.
	        ypbprPrText.setText(String.valueOf(display1_u8DacPr));
	        ypbprPrText.setTextLimit(3);
	        ypbprPrText.addModifyListener(new ModifyListener() {
	            public void modifyText(ModifyEvent e) {
	                 String textStr = ypbprPrText.getText();
	                 if (null == textStr) {
						return;
					}
	                 if(!patten.matcher(textStr).matches()){ 
	                	 ypbprPrText.setText("0");
	                	 return;
					}
	                 if(textStr.length()<=0){
	                	 ypbprPrText.setText("0");
	                	 return;
	                 }
	                 if (Integer.parseInt(textStr) > 255) {
	                     MessageDialog.openWarning(Display.getCurrent().getActiveShell(), Messages.commom_msg_warning, "Ypbpr"+NLS.bind(Messages.BaseComposite_EnterIntNumbers,String.valueOf(0),String.valueOf(255)));
	                     ypbprPrText.setText("0");
	                     return;
	                 } 
	                 else{
	                	 display1_u8DacPr = Integer.parseInt(textStr);
	                 }
	            }
	        });
		}
		if (HI_UNF_MCE.DISPINTERFACE.RGB.name().equals(name)) {
			
			final Rgb rgb = (Rgb) dispParamObj.getRgb().get(0);
	        
		    final Composite rgbCom = new Composite(cs, SWT.NONE);
	        rgbCom.setLayout(rowLayout());
	        rgbCom.setData(DispParamObj.BASE_DISP_ATTRNAME.rgb.name());
	        Label rgbLabel = new Label(rgbCom, SWT.NONE);
	        rgbLabel.setText(Messages.BaseparamComposite_36);
	        final Text rgbRText = new Text(rgbCom, SWT.BORDER);
	        rgbRText.setText(String.valueOf(rgb.getR()));
	        rgbRText.setData(DispParamObj.BASE_DISP_ATTRNAME.rgb.name()+1);
	        textRowData(rgbRText);
	        rgbRText.setTextLimit(3);
	        rgbRText.addModifyListener(new ModifyListener() {
	            public void modifyText(ModifyEvent e) {
	                 String textStr = rgbRText.getText();
	                 if (null == textStr) {
						return;
					}
	                 if(!patten.matcher(textStr).matches()){ 
	                	 rgbRText.setText("0");
	                	 return;
					}
	                 if(textStr.length()<=0){
	                	 rgbRText.setText("0");
	                	 return;
	                 }
	                 if (Integer.parseInt(textStr) > 255) {
	                     MessageDialog.openWarning(Display.getCurrent().getActiveShell(),Messages.commom_msg_warning, "RGB"+NLS.bind(Messages.BaseComposite_EnterIntNumbers,String.valueOf(0),String.valueOf(255)));
	                     rgbRText.setText("0");
	                     return;
	                 } 
	                 else{
	                	 display1_r = Integer.parseInt(textStr);
	                 }
	            }
	        });
	        final Text rgbGText = new Text(rgbCom, SWT.BORDER);
	        rgbGText.setText(String.valueOf(rgb.getG()));
	        rgbGText.setData(DispParamObj.BASE_DISP_ATTRNAME.rgb.name()+2);
	        textRowData(rgbGText);
	        rgbGText.setTextLimit(3);
	        rgbGText.addModifyListener(new ModifyListener() {
	            public void modifyText(ModifyEvent e) {
	                 String textStr = rgbGText.getText();
	                 if (null == textStr) {
						return;
					}
	                 if(!patten.matcher(textStr).matches()){ 
	                	 rgbGText.setText("0");
	                	 return;
					}
	                 if(textStr.length()<=0){
	                	 rgbGText.setText("0");
	                	 return;
	                 }
	                 if (Integer.parseInt(textStr) > 255) {
	                     MessageDialog.openWarning(Display.getCurrent().getActiveShell(),Messages.commom_msg_warning, "RGB"+NLS.bind(Messages.BaseComposite_EnterIntNumbers,String.valueOf(0),String.valueOf(255)));
	                     rgbGText.setText("0");
	                     return;
	                 } 
	                 else{
	                	 display1_g = Integer.parseInt(textStr);
	                 }
	            }
	        });
	        final Text rgbBText = new Text(rgbCom, SWT.BORDER);
	        rgbBText.setText(String.valueOf(rgb.getB()));
	        rgbBText.setData(DispParamObj.BASE_DISP_ATTRNAME.rgb.name()+3);
	        textRowData(rgbBText);
	        rgbBText.setTextLimit(3);
	        rgbBText.addModifyListener(new ModifyListener() {
	            public void modifyText(ModifyEvent e) {
	                 String textStr = rgbBText.getText();
	                 if (null == textStr) {
						return;
					}
	                 if(!patten.matcher(textStr).matches()){ 
	                	 rgbBText.setText("0");
	                	 return;
					}
	                 if(textStr.length()<=0){
	                	 rgbBText.setText("0");
	                	 return;
	                 }
	                 if (Integer.parseInt(textStr) > 255) {
	                     MessageDialog.openWarning(Display.getCurrent().getActiveShell(), Messages.commom_msg_warning, "RGB"+NLS.bind(Messages.BaseComposite_EnterIntNumbers,String.valueOf(0),String.valueOf(255)));
	                     rgbBText.setText("0");
	                     return;
	                 } 
	                 else{
	                	 display1_b = Integer.parseInt(textStr);
	                 }
	            }
	        });
		}
		if (HI_UNF_MCE.DISPINTERFACE.SVIDEO.name().equals(name)) {
			
			final Svideo svideo= (Svideo) dispParamObj.getSvideo().get(0);
	        
		    final 	Composite svideoCom = new Composite(cs, SWT.NONE);
	        svideoCom.setLayout(rowLayout());
	        svideoCom.setData(DispParamObj.BASE_DISP_ATTRNAME.svideo.name());
	        Label svideoLabel = new Label(svideoCom, SWT.NONE);
	        svideoLabel.setText(Messages.BaseparamComposite_37);
	        final Text svideoYText = new Text(svideoCom, SWT.BORDER);
	        svideoYText.setText(String.valueOf(svideo.getU8DacY()));
	        svideoYText.setData(DispParamObj.BASE_DISP_ATTRNAME.svideo.name()+1);
	        textRowData(svideoYText);
	        svideoYText.setTextLimit(3);
	        svideoYText.addModifyListener(new ModifyListener() {
	            public void modifyText(ModifyEvent e) {
	                 String textStr = svideoYText.getText();
	                 if (null == textStr) {
						return;
					}
	                 if(!patten.matcher(textStr).matches()){ 
	                	 svideoYText.setText("0");
	                	 return;
					}
	                 if(textStr.length()<=0){
	                	 svideoYText.setText("0");
	                	 return;
	                 }
	                 if (Integer.parseInt(textStr) > 255) {
	                     MessageDialog.openWarning(Display.getCurrent().getActiveShell(), Messages.commom_msg_warning,"SVIDEO"+NLS.bind(Messages.BaseComposite_EnterIntNumbers,String.valueOf(0),String.valueOf(255)));
	                     svideoYText.setText("0");
	                     return;
	                 } 
	                 else{
	                	 display1_svideoU8DacY = Integer.parseInt(textStr);
	                 }
	            }
	        });
	        final Text svideoCText = new Text(svideoCom, SWT.BORDER);
	        svideoCText.setText(String.valueOf(svideo.getU8DacC()));
	        svideoCText.setData(DispParamObj.BASE_DISP_ATTRNAME.svideo.name()+2);
	        textRowData(svideoCText);
	        svideoCText.setTextLimit(3);
	        svideoCText.addModifyListener(new ModifyListener() {
	            public void modifyText(ModifyEvent e) {
	                 String textStr = svideoCText.getText();
	                 if (null == textStr) {
						return;
					} 
	                 if(!patten.matcher(textStr).matches()){ 
	                	 svideoCText.setText("0");
	                	 return;
					}
	                 if(textStr.length()<=0){
	                	 svideoCText.setText("0");
	                	 return;
	                 }
	                 if (Integer.parseInt(textStr) > 255) {
	                     MessageDialog.openWarning(Display.getCurrent().getActiveShell(), Messages.commom_msg_warning,"SVIDEO"+NLS.bind(Messages.BaseComposite_EnterIntNumbers,String.valueOf(0),String.valueOf(255)));
	                     svideoCText.setText("0");
	                     return;
	                 } 
	                 else{
	                	 display1_svideoU8DacC = Integer.parseInt(textStr);
	                 }
	            }
	        });
		}
		if (HI_UNF_MCE.DISPINTERFACE.CVBS.name().equals(name)) {
			
			final Cvbs cvbsOjb = (Cvbs) dispParamObj.getCvbs().get(0);
	        final Composite cvbsCom = new Composite(cs, SWT.NONE);
	        cvbsCom.setLayout(rowLayout());
	        cvbsCom.setData(DispParamObj.BASE_DISP_ATTRNAME.cvbs.name());
	        Label cvbsLabel = new Label(cvbsCom, SWT.NONE);
	        cvbsLabel.setText(Messages.BaseparamComposite_38);
	        final Text cvbsText = new Text(cvbsCom, SWT.BORDER);
	        cvbsText.setText(cvbsOjb.getCvbs());
	        cvbsText.setData(DispParamObj.BASE_DISP_ATTRNAME.cvbs.name()+1);
	        textRowData(cvbsText);
	        cvbsText.setTextLimit(3);
	        cvbsText.addModifyListener(new ModifyListener() {
	            public void modifyText(ModifyEvent e) {
	                 String textStr = cvbsText.getText();
	                 if (null == textStr) {
						return;
					} 
	                 if(!patten.matcher(textStr).matches()){ 
	                	 cvbsText.setText("0");
	                	 return;
					}
	                 if(textStr.length()<=0){
	                	 cvbsText.setText("0");
	                	 return;
	                 }
	                 if (Integer.parseInt(textStr) > 255) {
	                     MessageDialog.openWarning(Display.getCurrent().getActiveShell(), Messages.commom_msg_warning,"CVBS"+NLS.bind(Messages.BaseComposite_EnterIntNumbers,String.valueOf(0),String.valueOf(255)));
	                     cvbsText.setText("0");
	                     return;
	                 } 
	                 else{
	                	 display1_cvbs = Integer.parseInt(textStr);
	                 }
	            }
	        });
		}
		// hdmi
		if (HI_UNF_MCE.DISPINTERFACE.HDMI.name().equals(name)) {
			
			final Hdmi hdmiObj = (Hdmi) dispParamObj.getHdmi().get(0);
	        int hdmi = hdmiObj.getHdmi();
	        final Composite hdmiCom = new Composite(cs, SWT.NONE);
	        hdmiCom.setLayout(rowLayout());
	        hdmiCom.setData(DispParamObj.BASE_DISP_ATTRNAME.hdmi.name());
	        Label hdmiLabel = new Label(hdmiCom, SWT.NONE);
	        hdmiLabel.setText(Messages.BaseparamComposite_39);
	        final Combo hdmiCombo = new Combo(hdmiCom, SWT.READ_ONLY);
	        hdmiCombo.setData(DispParamObj.BASE_DISP_ATTRNAME.hdmi.name()+1);
	        // The combo gets exactly one item, the entry from getHdmiArray for display index 1. So
	        // select only takes effect when hdmi is 0; SWT ignores an out-of-range index and
	        // leaves nothing selected.
	        hdmiCombo.setItems(new String[] { getHdmiArray(index) });
	        hdmiCombo.select(hdmi);
		}
		//mipi
		if (HI_UNF_MCE.DISPINTERFACEHI3796CV300.MIPI.name().equalsIgnoreCase(name)) {
			final Composite mipiCom = new Composite(cs, SWT.NONE);
			mipiCom.setLayout(rowLayout());
			mipiCom.setData(DispParamObj.BASE_DISP_ATTRNAME.mipi.name());
			Label mipiLabel = new Label(mipiCom, SWT.NONE);
			mipiLabel.setText(Messages.BaseparamComposite_mipi);
			// The mode object is fetched once, when the widgets are built. Every later selection
			// reads it back from the composite under this key.
			mipiCom.setData(DispParamObj.BASE_DISP_ATTRNAME.key.name(),getMipiModeObj());
			
			final Combo mipiCombo = new Combo(mipiCom, SWT.READ_ONLY);
			mipiCombo.setData(DispParamObj.BASE_DISP_ATTRNAME.mipi.name()+1);
			mipiCombo.setItems(mipiArray);
			List<SubParam> SubParamMipi = dispParamObj.getMipi();
			// If there is no MIPI entry, or the first one is not a Mipi, the combo is left
			// unselected instead of throwing.
			if (SubParamMipi != null&&SubParamMipi.size()>0) {
				SubParam mipiParam = SubParamMipi.get(0);
				if (mipiParam instanceof Mipi) {
					Mipi mipiData = (Mipi) mipiParam;
					mipiCombo.select(mipiData.getMipi());
				}
			}
			mipiCombo.addSelectionListener(new SelectionListener() {
				public void widgetSelected(SelectionEvent e) {
					// Every selection event opens the mode dialog with the object kept on the
					// composite.
					MipiModeObj mipiModeObj = (MipiModeObj) mipiCom.getData(DispParamObj.BASE_DISP_ATTRNAME.key.name());
					DispMipiDialog dispMipiDialog = new DispMipiDialog(getShell(), mipiModeObj);
					dispMipiDialog.open();
					
					// Stores back the same reference that was read, whatever the dialog returns.
					mipiCom.setData(DispParamObj.BASE_DISP_ATTRNAME.key.name(),mipiModeObj);
				}

				public void widgetDefaultSelected(SelectionEvent e) {

				}
			});
		}
		if (HI_UNF_MCE.DISPINTERFACE.BT656.name().equals(name)) {
			final Bt656 bt656Obj = (Bt656) dispParamObj.getBt656().get(0);
	        int bt656 = bt656Obj.getBt656();
	        final Composite bt656Com= new Composite(cs, SWT.NONE);
	        bt656Com.setLayout(rowLayout());
	        bt656Com.setData(DispParamObj.BASE_DISP_ATTRNAME.bt656.name());
	        Label bt656Label = new Label(bt656Com, SWT.NONE);
	        bt656Label.setText(Messages.BaseparamComposite_40);
	        final Combo bt656Combo = new Combo(bt656Com, SWT.READ_ONLY);
	        bt656Combo.setData(DispParamObj.BASE_DISP_ATTRNAME.bt656.name()+1);
	        bt656Combo.setItems(getBt656Array());
	        // An index outside the item list is ignored by SWT, leaving the combo with no
	        // selection. The same holds for the BT1120 and LCD combos.
	        bt656Combo.select(bt656);
		}
		if (HI_UNF_MCE.DISPINTERFACE.BT1120.name().equals(name)) {
			
			final Bt1120 bt1120Obj = (Bt1120) dispParamObj.getBt1120().get(0);
	        int bt1120 = bt1120Obj.getBt1120();
	        final Composite bt1120Com = new Composite(cs, SWT.NONE);
	        bt1120Com.setLayout(rowLayout());
	        bt1120Com.setData(DispParamObj.BASE_DISP_ATTRNAME.bt1120.name());
	        Label bt1120Label = new Label(bt1120Com, SWT.NONE);
	        bt1120Label.setText(Messages.BaseparamComposite_41);
	        final Combo bt1120Combo = new Combo(bt1120Com, SWT.READ_ONLY);
	        bt1120Combo.setData(DispParamObj.BASE_DISP_ATTRNAME.bt1120.name()+1);
	        bt1120Combo.setItems(getBt1120Array());
	        bt1120Combo.select(bt1120);
		}
		// lcd
		if (HI_UNF_MCE.DISPINTERFACE.LCD.name().equals(name)) {
			
			final Lcd lcdObj = (Lcd) dispParamObj.getLcd().get(0);
	        int lcd = lcdObj.getLcd();
	        final Composite lcdCom = new Composite(cs, SWT.NONE);
	        lcdCom.setLayout(rowLayout());
	        lcdCom.setData(DispParamObj.BASE_DISP_ATTRNAME.lcd.name());
	        Label lcdLabel = new Label(lcdCom, SWT.NONE);
	        lcdLabel.setText(Messages.BaseparamComposite_42);
	        final Combo lcdCombo = new Combo(lcdCom, SWT.READ_ONLY);
	        lcdCombo.setData(DispParamObj.BASE_DISP_ATTRNAME.lcd.name()+1);
	        lcdCombo.setItems(getLcdArray());
	        lcdCombo.select(lcd);
		}
		// vga
		if (HI_UNF_MCE.DISPINTERFACE.VGA.name().equals(name)) {
			
			final Vga vga = (Vga) dispParamObj.getVga().get(0);
	        final Composite vgaCom = new Composite(cs, SWT.NONE);
	        vgaCom.setLayout(rowLayout());
	        vgaCom.setData(DispParamObj.BASE_DISP_ATTRNAME.vga.name());
	        Label vgaLabel = new Label(vgaCom, SWT.NONE);
	        vgaLabel.setText(Messages.BaseparamComposite_46);
	        final Text vgaRText = new Text(vgaCom, SWT.BORDER);
	        vgaRText.setText(String.valueOf(vga.getR()));
	        vgaRText.setData(DispParamObj.BASE_DISP_ATTRNAME.vga.name()+1);
	        textRowData(vgaRText);
	        vgaRText.setTextLimit(3);
	        vgaRText.addModifyListener(new ModifyListener() {
	            public void modifyText(ModifyEvent e) {
	                 String textStr = vgaRText.getText();
	                 if (null == textStr) {
						return;
					}
	                 if(!patten.matcher(textStr).matches()){ 
	                	 vgaRText.setText("0");
	                	 return;
					}
	                 if(textStr.length()<=0){
	                	 vgaRText.setText("0");
	                	 return;
	                 }
	                 if (Integer.parseInt(textStr) > 255) {
	                     MessageDialog.openWarning(Display.getCurrent().getActiveShell(), Messages.commom_msg_warning, "VGA"+NLS.bind(Messages.BaseComposite_EnterIntNumbers,String.valueOf(0),String.valueOf(255)));
	                     vgaRText.setText("0");
	                     return;
	                 } 
	                 else{
	                	 // The R field is stored in display1_vga_v, G in display1_vga_g and B in
	                	 // display1_vga_a.
	                	 display1_vga_v = Integer.parseInt(textStr);
	                 }
	            }
	        });
	        final Text vgaGText = new Text(vgaCom, SWT.BORDER);
	        vgaGText.setText(String.valueOf(vga.getG()));
	        vgaGText.setData(DispParamObj.BASE_DISP_ATTRNAME.vga.name()+2);
	        textRowData(vgaGText);
	        vgaGText.setTextLimit(3);
	        vgaGText.addModifyListener(new ModifyListener() {
	            public void modifyText(ModifyEvent e) {
	                 String textStr = vgaGText.getText();
	                 if (null == textStr) {
						return;
					}
	                 if(!patten.matcher(textStr).matches()){ 
	                	 vgaGText.setText("0");
	                	 return;
					}
	                 if(textStr.length()<=0){
	                	 vgaGText.setText("0");
	                	 return;
	                 }
	                 if (Integer.parseInt(textStr) > 255) {
	                     MessageDialog.openWarning(Display.getCurrent().getActiveShell(), Messages.commom_msg_warning, "VGA"+NLS.bind(Messages.BaseComposite_EnterIntNumbers,String.valueOf(0),String.valueOf(255)));
	                     vgaGText.setText("0");
	                     return;
	                 } 
	                 else{
	                	 display1_vga_g = Integer.parseInt(textStr);
	                 }
	            }
	        });
	        final Text vgaBText = new Text(vgaCom, SWT.BORDER);
	        vgaBText.setText(String.valueOf(vga.getB()));
	        vgaBText.setData(DispParamObj.BASE_DISP_ATTRNAME.vga.name()+3);
	        textRowData(vgaBText);
	        vgaBText.setTextLimit(3);
	        vgaBText.addModifyListener(new ModifyListener() {
	            public void modifyText(ModifyEvent e) {
	                 String textStr = vgaBText.getText();
	                 if (null == textStr) {
						return;
					}
	                 if(!patten.matcher(textStr).matches()){ 
	                	 vgaBText.setText("0");
	                	 return;
					}
	                 if(textStr.length()<=0){
	                	 vgaBText.setText("0");
	                	 return;
	                 }
	                 if (Integer.parseInt(textStr) > 255) {
	                     MessageDialog.openWarning(Display.getCurrent().getActiveShell(), Messages.commom_msg_warning, "VGA"+NLS.bind(Messages.BaseComposite_EnterIntNumbers,String.valueOf(0),String.valueOf(255)));
	                     vgaBText.setText("0");
	                     return;
	                 } 
	                 else{
	                	 display1_vga_a = Integer.parseInt(textStr);
	                 }
	            }
	        });
		}
	}


}
