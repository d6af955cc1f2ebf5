package com.selnelor.fastplay.ui;

import com.selnelor.fastplay.Messages;
import com.selnelor.fastplay.hi.HI_UNF_MCE;
import com.selnelor.fastplay.model.baseparam.Bt1120;
import com.selnelor.fastplay.model.baseparam.Bt656;
import com.selnelor.fastplay.model.baseparam.Cvbs;
import com.selnelor.fastplay.model.baseparam.DispParamObj;
import com.selnelor.fastplay.model.baseparam.DispParamObj.BASE_DISP_ATTRNAME;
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
 * Builds the display 0 widgets for one output interface. The values typed in are kept in the
 * static fields below, so they are shared by every instance of this composite.
 */
public class BaseparamComposite extends SettingComposite {

	/**
	 * Items of the MIPI combo. The stored MIPI value is used as an index into this list, so 0 and
	 * 1 are the only values that select an item.
	 */
	public static final String[] mipiArray = { "MIPI_ID_0", "MIPI_ID_1" };
	private static String[] mipi;
	private static int display0_u8DacY = 1;
	private static int display0_u8DacPb = 2;
	private static int display0_u8DacPr = 0;
	private static int display0_r = 0;
	private static int display0_g = 0;
	private static int display0_b = 0;
	private static int display0_svideoU8DacY = 0;
	private static int display0_svideoU8DacC = 0;

	private static int display0_vga_v = 0;
	private static int display0_vga_g = 0;
	private static int display0_vga_a = 0;
	
	/**
	 * Accepts digits only, and also matches the empty string because of '*'. The empty case is
	 * handled separately in each listener.
	 */
	private final Pattern patten = Pattern.compile("^[0-9]*$");
	
	/**
	 * Adds the widgets for the interface given by name to cs. Each branch reads element 0 of the
	 * matching list in dispParamObj. For every branch except MIPI, that list must be non-null and
	 * non-empty, or get(0) throws.
	 */
	private void readAndCreatDisplay0(Composite cs, String name,
			final DispParamObj dispParamObj) {
		// Hdmi item index
		int index = 0;
		// Ypbpr
		if (HI_UNF_MCE.DISPINTERFACE.YPBPR.name().equals(name)) {
			// Rule shared by every numeric field in this method. Text that is not all digits, or
			// is empty, is replaced by "0". A value above 255 shows a warning and is also replaced
			// by "0". Only a value from 0 to 255 is stored in its static field.
			Ypbpr ypbpr = (Ypbpr) dispParamObj.getYpbpr().get(0);
			final Composite ypbprCom = new Composite(cs, SWT.NONE);
			ypbprCom.setLayout(rowLayout());
			// The composite carries the attribute name, and each field carries that name plus its
			// position. For example "ypbpr" + 1 gives "ypbpr1".
			ypbprCom.setData(BASE_DISP_ATTRNAME.ypbpr.name());
			Label ypbprLabel = new Label(ypbprCom, SWT.NONE);
			ypbprLabel.setText(Messages.BaseparamComposite_35);
			final Text ypbprY = new Text(ypbprCom, SWT.BORDER);
			ypbprY.setText(ypbpr.getU8DacY());
			ypbprY.setData(BASE_DISP_ATTRNAME.ypbpr.name() + 1);
			textRowData(ypbprY);
			// Three digits allow at most 999, so parseInt below cannot overflow. The 255 check
			// then catches values from 256 to 999.
			ypbprY.setTextLimit(3);
			ypbprY.addModifyListener(new ModifyListener() {
				public void modifyText(ModifyEvent e) {
					String textStr = ypbprY.getText();
					if(textStr == null) {return;}
					if (!patten.matcher(textStr).matches()) {
						// setText fires this listener again with "0". That second pass matches the
						// pattern and stores 0, so a rejected entry ends as 0 in the static field,
						// not as the previous value.
						ypbprY.setText("0");
					}else {
						if(textStr.length() <=0) {
							ypbprY.setText("0");
						}
						else if(Integer.parseInt(textStr) > 255) {
							// getCurrent is non-null here because modify events are delivered on
							// the UI thread.
							MessageDialog.openWarning(Display.getCurrent().getActiveShell(), Messages.commom_msg_warning, "Ypbpr"+
									NLS.bind(Messages.BaseComposite_EnterIntNumbers,String.valueOf(0),String.valueOf(255)));
							ypbprY.setText("0");
						} else {
							display0_u8DacY = Integer.parseInt(textStr);
						}
					}
				}

			});
			final Text ypbprPb = new Text(ypbprCom, SWT.BORDER);
			ypbprPb.setText(ypbpr.getU8DacPb());
			ypbprPb.setData(BASE_DISP_ATTRNAME.ypbpr.name() + 2);
			textRowData(ypbprPb);
			ypbprPb.setTextLimit(3);
			ypbprPb.addModifyListener(new ModifyListener() {
				public void modifyText(ModifyEvent e) {
					String textStr = ypbprPb.getText();
					if(textStr == null) {return;}
					if (!patten.matcher(textStr).matches()) {
						ypbprPb.setText("0");
					}else {
						if(textStr.length() <=0) {
							ypbprPb.setText("0");
						}
						else if(Integer.parseInt(textStr) > 255) {
							MessageDialog.openWarning(Display.getCurrent().getActiveShell(), Messages.commom_msg_warning, "Ypbpr"+
									NLS.bind(Messages.BaseComposite_EnterIntNumbers,String.valueOf(0),String.valueOf(255)));
							ypbprPb.setText("0");
						} else {
							display0_u8DacPb = Integer.parseInt(textStr);
						}
					}
				}

			});
			final Text ypbprPr = new Text(ypbprCom, SWT.BORDER);
			ypbprPr.setText(ypbpr.getU8DacPr());
			ypbprPr.setData(BASE_DISP_ATTRNAME.ypbpr.name() + 3);
			textRowData(ypbprPr);
			ypbprPr.setTextLimit(3);
			// This replaces the text set from the model above with the last value stored in
			// display0_u8DacPr. It is set before the listener is added, so this write does not
			// trigger the listener.
			ypbprPr.setText(String.valueOf(display0_u8DacPr));
			ypbprPr.addModifyListener(new ModifyListener() {
				public void modifyText(ModifyEvent e) {
					String textStr = ypbprPr.getText();
					if(textStr == null) {return;}
					if (!patten.matcher(textStr).matches()) {
						ypbprPr.setText("0");
					}else {
						if(textStr.length() <=0) {
							ypbprPr.setText("0");
						}
						else if(Integer.parseInt(textStr) > 255) {
							MessageDialog.openWarning(Display.getCurrent().getActiveShell(), Messages.commom_msg_warning, "Ypbpr"+
									NLS.bind(Messages.BaseComposite_EnterIntNumbers,String.valueOf(0),String.valueOf(255)));
							ypbprPr.setText("0");
						} else {
							display0_u8DacPr = Integer.parseInt(textStr);
						}
					}
				}

			});
		}

		// RGB
		if (HI_UNF_MCE.DISPINTERFACE.RGB.name().equals(name)) {
			Rgb rgb = (Rgb) dispParamObj.getRgb().get(0);
			final Composite rgbCom = new Composite(cs, SWT.NONE);
			rgbCom.setLayout(rowLayout());
			rgbCom.setData(BASE_DISP_ATTRNAME.rgb.name());
			Label rgbLabel = new Label(rgbCom, SWT.NONE);
			rgbLabel.setText(Messages.BaseparamComposite_36);
			final Text rgbR = new Text(rgbCom, SWT.BORDER);
			rgbR.setText(String.valueOf(rgb.getR()));
			rgbR.setData(BASE_DISP_ATTRNAME.rgb.name() + 1);
			textRowData(rgbR);
			rgbR.setTextLimit(3);
			rgbR.addModifyListener(new ModifyListener() {
				public void modifyText(ModifyEvent e) {
					String textStr = rgbR.getText();
					if(textStr == null) {return;}
					if (!patten.matcher(textStr).matches()) {
						rgbR.setText("0");
					}else {
						if(textStr.length() <=0) {
							rgbR.setText("0");
						}
						else if(Integer.parseInt(textStr) > 255) {
							MessageDialog.openWarning(Display.getCurrent().getActiveShell(), Messages.commom_msg_warning, "RGB"+
									NLS.bind(Messages.BaseComposite_EnterIntNumbers,String.valueOf(0),String.valueOf(255)));
							rgbR.setText("0");
						} else {
							display0_r = Integer.parseInt(textStr);
						}
					}
				}

			});
			final Text rgbG = new Text(rgbCom, SWT.BORDER);
			rgbG.setText(String.valueOf(rgb.getG()));
			rgbG.setData(BASE_DISP_ATTRNAME.rgb.name() + 2);
			textRowData(rgbG);
			rgbG.setTextLimit(3);
			rgbG.addModifyListener(new ModifyListener() {
				public void modifyText(ModifyEvent e) {
					String textStr = rgbG.getText();
					if(textStr == null) {return;}
					if (!patten.matcher(textStr).matches()) {
						rgbG.setText("0");
					}else {
						if(textStr.length() <=0) {
							rgbG.setText("0");
						}
						else if(Integer.parseInt(textStr) > 255) {
							MessageDialog.openWarning(Display.getCurrent().getActiveShell(), Messages.commom_msg_warning, "RGB"+
									NLS.bind(Messages.BaseComposite_EnterIntNumbers,String.valueOf(0),String.valueOf(255)));
							rgbG.setText("0");
						} else {
							display0_g = Integer.parseInt(textStr);
						}
					}
				}

			});
			final Text rgbB = new Text(rgbCom, SWT.BORDER);
			rgbB.setText(String.valueOf(rgb.getB()));
			rgbB.setData(BASE_DISP_ATTRNAME.rgb.name() + 3);
			textRowData(rgbB);
			rgbB.setTextLimit(3);
			rgbB.addModifyListener(new ModifyListener() {
				public void modifyText(ModifyEvent e) {
					String textStr = rgbB.getText();
					if(textStr == null) {return;}
					if (!patten.matcher(textStr).matches()) {
						rgbB.setText("0");
					}else {
						if(textStr.length() <=0) {
							rgbB.setText("0");
						}
						else if(Integer.parseInt(textStr) > 255) {
							MessageDialog.openWarning(Display.getCurrent().getActiveShell(), Messages.commom_msg_warning, "RGB"+
									NLS.bind(Messages.BaseComposite_EnterIntNumbers,String.valueOf(0),String.valueOf(255)));
							rgbB.setText("0");
						} else {
							display0_b = Integer.parseInt(textStr);
						}
					}
				}

			});
		}

		// Svideo
		if (HI_UNF_MCE.DISPINTERFACE.SVIDEO.name().equals(name)) {
			Svideo svideo = (Svideo) dispParamObj.getSvideo().get(0);
			final Composite svideoCom = new Composite(cs, SWT.NONE);
			svideoCom.setLayout(rowLayout());
			svideoCom.setData(BASE_DISP_ATTRNAME.svideo.name());
			Label svideoLabel = new Label(svideoCom, SWT.NONE);
			svideoLabel.setText(Messages.BaseparamComposite_37);
			final Text svideoY = new Text(svideoCom, SWT.BORDER);
			svideoY.setText(String.valueOf(svideo.getU8DacY()));
			svideoY.setData(BASE_DISP_ATTRNAME.svideo.name() + 1);
			textRowData(svideoY);
			svideoY.setTextLimit(3);
			svideoY.addModifyListener(new ModifyListener() {
				public void modifyText(ModifyEvent e) {
					String textStr = svideoY.getText();
					if(textStr == null) {return;}
					if (!patten.matcher(textStr).matches()) {
						svideoY.setText("0");
					}else {
						if(textStr.length() <=0) {
							svideoY.setText("0");
						}
						else if(Integer.parseInt(textStr) > 255) {
							MessageDialog.openWarning(Display.getCurrent().getActiveShell(), Messages.commom_msg_warning, "SVIDEO"+
									NLS.bind(Messages.BaseComposite_EnterIntNumbers,String.valueOf(0),String.valueOf(255)));
							svideoY.setText("0");
						} else {
							display0_svideoU8DacY = Integer.parseInt(textStr);
						}
					}
				}

			});
			final Text svideoC = new Text(svideoCom, SWT.BORDER);
			svideoC.setText(String.valueOf(svideo.getU8DacC()));
			svideoC.setData(BASE_DISP_ATTRNAME.svideo.name() + 2);
			textRowData(svideoC);
			svideoC.setTextLimit(3);
			svideoC.addModifyListener(new ModifyListener() {
				public void modifyText(ModifyEvent e) {
					String textStr = svideoC.getText();
					if(textStr == null) {return;}
					if (!patten.matcher(textStr).matches()) {
						svideoC.setText("0");
					}else {
						if(textStr.length() <=0) {
							svideoC.setText("0");
						}
						else if(Integer.parseInt(textStr) > 255) {
							MessageDialog.openWarning(Display.getCurrent().getActiveShell(), Messages.commom_msg_warning, "SVIDEO"+
									NLS.bind(Messages.BaseComposite_EnterIntNumbers,String.valueOf(0),String.valueOf(255)));
							svideoC.setText("0");
						} else {
							display0_svideoU8DacC = Integer.parseInt(textStr);
						}
					}
				}
			});
		}

		// CVBS
		if (HI_UNF_MCE.DISPINTERFACE.CVBS.name().equals(name)) {
			Cvbs cvbsOjb = (Cvbs) dispParamObj.getCvbs().get(0);
			final Composite cvbsCom = new Composite(cs, SWT.NONE);
			cvbsCom.setLayout(rowLayout());
			cvbsCom.setData(BASE_DISP_ATTRNAME.cvbs.name());
			Label cvbsLabel = new Label(cvbsCom, SWT.NONE);
			cvbsLabel.setText(Messages.BaseparamComposite_38);
			final Text cvbsText = new Text(cvbsCom, SWT.BORDER);
			cvbsText.setText(cvbsOjb.getCvbs());
			cvbsText.setData(BASE_DISP_ATTRNAME.cvbs.name() + 1);
			textRowData(cvbsText);
			cvbsText.setTextLimit(3);
			cvbsText.addModifyListener(new ModifyListener() {
				public void modifyText(ModifyEvent e) {
					String textStr = cvbsText.getText();
					if(textStr == null) {return;}
					if (!patten.matcher(textStr).matches()) {
						cvbsText.setText("0");
					}else {
						if(textStr.length() <=0) {
							cvbsText.setText("0");
						}
						else if(Integer.parseInt(textStr) > 255) {
							MessageDialog.openWarning(Display.getCurrent().getActiveShell(), Messages.commom_msg_warning, "CVBS"+
									NLS.bind(Messages.BaseComposite_EnterIntNumbers,String.valueOf(0),String.valueOf(255)));
							cvbsText.setText("0");
						} else {
							// Unlike the other fields, the CVBS value goes through a setter
							// instead of a static field of this class.
							setDisPlay0Cvbs(Integer.parseInt(textStr));
						}
					}
				}
			});
		}

		// HDMI
		if (HI_UNF_MCE.DISPINTERFACE.HDMI.name().equals(name)) {
			// hdmi is later used as a combo index.
			Hdmi hdmiObj = (Hdmi) dispParamObj.getHdmi().get(0);
			int hdmi = hdmiObj.getHdmi();
			final Composite hdmiCom = new Composite(cs, SWT.NONE);
			hdmiCom.setLayout(rowLayout());
			hdmiCom.setData(BASE_DISP_ATTRNAME.hdmi.name());
			Label hdmiLabel = new Label(hdmiCom, SWT.NONE);
			hdmiLabel.setText(Messages.BaseparamComposite_39);
			Combo hdmiCombo = new Combo(hdmiCom, SWT.NONE | SWT.READ_ONLY);
			hdmiCombo.setData(BASE_DISP_ATTRNAME.hdmi.name() + 1);
			// The combo gets a single item built from index 0. Combo.select ignores an
			// out-of-range index, so any hdmi value other than 0 leaves the combo with no
			// selection.
			hdmiCombo.setItems(new String[] { getHdmiArray(index) });
			hdmiCombo.select(hdmi);
		}

		// MIPI
		if (HI_UNF_MCE.DISPINTERFACEHI3796CV300.MIPI.name()
				.equalsIgnoreCase(name)) {
			final Composite mipiCom = new Composite(cs, SWT.NONE);
			mipiCom.setLayout(rowLayout());
			mipiCom.setData(BASE_DISP_ATTRNAME.mipi.name());
			Label mipiLabel = new Label(mipiCom, SWT.NONE);
			mipiLabel.setText(Messages.BaseparamComposite_mipi);
			// The MIPI mode object is kept on the composite under the key name, separate from the
			// plain data set above. The selection listener reads it back from there.
			mipiCom.setData(BASE_DISP_ATTRNAME.key.name(), getMipiModeObj());
			Combo mipiCombo = new Combo(mipiCom, SWT.NONE | SWT.READ_ONLY);
			mipiCombo.setData(BASE_DISP_ATTRNAME.mipi.name() + 1);
			mipiCombo.setItems(mipiArray);
			List<SubParam> SubParamMipi = dispParamObj.getMipi();
			// Unlike the other interfaces, a missing or empty MIPI list is tolerated. In that case
			// the combo starts with no selection.
			if (SubParamMipi != null && SubParamMipi.size() > 0) {
				SubParam subParam = SubParamMipi.get(0);
				if (subParam instanceof Mipi) {
					Mipi mipiData = (Mipi) subParam;
					// select does not fire selection events, so this initial choice does not open
					// the MIPI dialog.
					mipiCombo.select(mipiData.getMipi());
				}
			}
			mipiCombo.addSelectionListener(new SelectionListener() {

				// Every user selection, including choosing the same entry again, opens the dialog
				// on the stored mode object. The same reference is then stored back, so any edits
				// the dialog made to that object are kept.
				public void widgetSelected(SelectionEvent e) {
					MipiModeObj mipiModeObj = (MipiModeObj) mipiCom
							.getData(BASE_DISP_ATTRNAME.key.name());
					DispMipiDialog dispMipiDialog = new DispMipiDialog(
							getShell(), mipiModeObj);
					dispMipiDialog.open();
					mipiCom.setData(BASE_DISP_ATTRNAME.key.name(), mipiModeObj);
				}

				public void widgetDefaultSelected(SelectionEvent e) {
				}
			});

		}

		// Bt656
		if (HI_UNF_MCE.DISPINTERFACE.BT656.name().equals(name)) {
			Bt656 bt656Obj = (Bt656) dispParamObj.getBt656().get(0);
			int bt656 = bt656Obj.getBt656();
			final Composite bt656Com = new Composite(cs, SWT.NONE);
			bt656Com.setLayout(rowLayout());
			bt656Com.setData(BASE_DISP_ATTRNAME.bt656.name());
			Label bt656Label = new Label(bt656Com, SWT.NONE);
			bt656Label.setText(Messages.BaseparamComposite_40);
			Combo bt656Combo = new Combo(bt656Com, SWT.NONE | SWT.READ_ONLY);
			bt656Combo.setData(BASE_DISP_ATTRNAME.bt656.name() + 1);
			bt656Combo.setItems(getBt656Array());
			// Combo.select ignores an index outside the items returned by getBt656Array, which
			// leaves the combo empty. The same applies to the Bt1120 and LCD combos below.
			bt656Combo.select(bt656);
		}

		// Bt1120
		if (HI_UNF_MCE.DISPINTERFACE.BT1120.name().equals(name)) {
			Bt1120 bt1120Obj = (Bt1120) dispParamObj.getBt1120().get(0);
			int bt1120 = bt1120Obj.getBt1120();
			final Composite bt1120Com = new Composite(cs, SWT.NONE);
			bt1120Com.setLayout(rowLayout());
			bt1120Com.setData(BASE_DISP_ATTRNAME.bt1120.name());
			Label bt1120Label = new Label(bt1120Com, SWT.NONE);
			bt1120Label.setText(Messages.BaseparamComposite_41);
			Combo bt1120Combo = new Combo(bt1120Com, SWT.NONE | SWT.READ_ONLY);
			bt1120Combo.setData(BASE_DISP_ATTRNAME.bt1120.name() + 1);
			bt1120Combo.setItems(getBt1120Array());
			bt1120Combo.select(bt1120);
		}

		// LCD
		if (HI_UNF_MCE.DISPINTERFACE.LCD.name().equals(name)) {
			Lcd lcdObj = (Lcd) dispParamObj.getLcd().get(0);
			int lcd = lcdObj.getLcd();
			final Composite lcdCom = new Composite(cs, SWT.NONE);
			lcdCom.setLayout(rowLayout());
			lcdCom.setData(BASE_DISP_ATTRNAME.lcd.name());
			Label lcdLabel = new Label(lcdCom, SWT.NONE);
			lcdLabel.setText(Messages.BaseparamComposite_42);
			Combo lcdCombo = new Combo(lcdCom, SWT.NONE | SWT.READ_ONLY);
			lcdCombo.setData(BASE_DISP_ATTRNAME.lcd.name() + 1);
			lcdCombo.setItems(getLcdArray());
			lcdCombo.select(lcd);
		}
		

		// VGA
		if (HI_UNF_MCE.DISPINTERFACE.VGA.name().equals(name)) {
			Vga vga = (Vga) dispParamObj.getVga().get(0);
			final Composite vgaCom = new Composite(cs, SWT.NONE);
			vgaCom.setLayout(rowLayout());
			vgaCom.setData(BASE_DISP_ATTRNAME.vga.name());
			Label vgaLabel = new Label(vgaCom, SWT.NONE);
			vgaLabel.setText(Messages.BaseparamComposite_46);
			final Text vgaR = new Text(vgaCom, SWT.BORDER);
			vgaR.setText(String.valueOf(vga.getR()));
			vgaR.setData(BASE_DISP_ATTRNAME.vga.name() + 1);
			textRowData(vgaR);
			vgaR.setTextLimit(3);
			// Same rules as the other numeric fields. The red value is kept in display0_vga_v.
			vgaR.addModifyListener(new ModifyListener() {
				public void modifyText(ModifyEvent e) {
					String textStr = vgaR.getText();
					if(textStr == null) {return;}
					if (!patten.matcher(textStr).matches()) {
						vgaR.setText("0");
					}else {
						
						if(textStr.length() <= 0) {
							
							vgaR.setText("0");
						}
						else if(Integer.parseInt(textStr) > 255) {
							MessageDialog.openWarning(Display.getCurrent().getActiveShell(), Messages.commom_msg_warning, "VGA"+
									NLS.bind(Messages.BaseComposite_EnterIntNumbers,String.valueOf(0),String.valueOf(255)));
							vgaR.setText("0");
						} else {
							display0_vga_v = Integer.parseInt(textStr);
						}
					}
				}

			});
			final Text vgaG = new Text(vgaCom, SWT.BORDER);
			vgaG.setText(String.valueOf(vga.getG()));
			vgaG.setData(BASE_DISP_ATTRNAME.vga.name() + 2);
			textRowData(vgaG);
			vgaG.setTextLimit(3);
			vgaG.addModifyListener(new ModifyListener() {
				public void modifyText(ModifyEvent e) {
					String textStr = vgaG.getText();
					if(textStr == null) {return;}
					if (!patten.matcher(textStr).matches()) {
						vgaG.setText("0");
					}else {
						if(textStr.length() <=0) {
							vgaG.setText("0");
						}
						else if(Integer.parseInt(textStr) > 255) {
							MessageDialog.openWarning(Display.getCurrent().getActiveShell(), Messages.commom_msg_warning, "VGA"+
									NLS.bind(Messages.BaseComposite_EnterIntNumbers,String.valueOf(0),String.valueOf(255)));
							vgaG.setText("0");
						} else {
							display0_vga_g = Integer.parseInt(textStr);
						}
					}
				}

			});
			final Text vgaB = new Text(vgaCom, SWT.BORDER);
			vgaB.setText(String.valueOf(vga.getB()));
			vgaB.setData(BASE_DISP_ATTRNAME.vga.name() + 3);
			textRowData(vgaB);
			vgaB.setTextLimit(3);
			vgaB.addModifyListener(new ModifyListener() {
				public void modifyText(ModifyEvent e) {
					String textStr = vgaB.getText();
					if(textStr == null) {return;}
					if (!patten.matcher(textStr).matches()) {
						vgaB.setText("0");
					}else {
						
						if(textStr.length() <=0) {
							vgaB.setText("0");
						}
						else if(Integer.parseInt(textStr) > 255) {
							MessageDialog.openWarning(Display.getCurrent().getActiveShell(), Messages.commom_msg_warning, "VGA"+
									NLS.bind(Messages.BaseComposite_EnterIntNumbers,String.valueOf(0),String.valueOf(255)));
							vgaB.setText("0");
						} else {
							// The blue value is kept in display0_vga_a.
							display0_vga_a = Integer.parseInt(textStr);
						}
					}
				}

			});
		}

	}

}
