package com.selnelor.fastplay.ui;

import com.selnelor.fastplay.Messages;
import com.selnelor.fastplay.hi.HI_UNF_MCE;
import com.selnelor.fastplay.model.baseparam.Cvbs;
import com.selnelor.fastplay.model.baseparam.DispParamObj;
import com.selnelor.fastplay.model.baseparam.MipiModeObj;
import com.selnelor.fastplay.model.baseparam.Rgb;
import com.selnelor.fastplay.model.baseparam.Svideo;
import com.selnelor.fastplay.model.baseparam.Vga;
import com.selnelor.fastplay.model.baseparam.Ypbpr;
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

public class BaseparamComposite extends SettingComposite {
	// Array of MIPI
	public static final String[] mipiArray = new String[] { "MIPI_ID_0","MIPI_ID_1" };
	private static String[] mipi;
	/**
	 * These statics are shared by every instance. A value typed in one composite is the starting
	 * value the next time an interface block is built.
	 */
	private static int disPlay0Cvbs = 3;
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
	 * Matches digits only, so signs and spaces are rejected. It also matches the empty string,
	 * which is why each listener checks the length separately afterwards.
	 */
	private final Pattern patten = Pattern.compile("^[0-9]*$");
	
	/**
	 * Builds the widgets for one display interface of display 0 inside cs. Each if is checked on
	 * its own against displayType, so an unknown or null type adds nothing. The text fields start
	 * from the static display0 values and write accepted input straight back to them.
	 */
	private void createDisp0Interface(Composite cs, String displayType) {
		// YPBPR interface
		if (HI_UNF_MCE.DISPINTERFACE.YPBPR.name().equals(displayType)) {
			final Ypbpr ypbpr = new Ypbpr(String.valueOf(display0_u8DacY),
					String.valueOf(display0_u8DacPb), String.valueOf(display0_u8DacPr));
			final Composite ypbprCom = new Composite(cs, SWT.NONE);// YPBPR
			ypbprCom.setLayout(rowLayout());
			ypbprCom.setData(DispParamObj.BASE_DISP_ATTRNAME.ypbpr.name());
			Label label_1 = new Label(ypbprCom, SWT.NONE);
			label_1.setText(Messages.BaseparamComposite_35);
			final Text text_5 = new Text(ypbprCom, SWT.BORDER);
			text_5.setText(ypbpr.getU8DacY());
			// Tags the field with the attribute name plus its 1-based position. "ypbpr" + 1 is
			// string concatenation, giving "ypbpr1". Pb and Pr get "ypbpr2" and "ypbpr3".
			text_5.setData(new StringBuilder(DispParamObj.BASE_DISP_ATTRNAME.ypbpr.name() + 1).toString());
			// Three digits cap the input at 999, so parseInt below cannot overflow. The 255 check
			// only has to reject 256 through 999.
			text_5.setTextLimit(3);
			textRowData(text_5);
			// The listener is added after the initial setText, so filling in the starting value
			// does not write back to the static.
			text_5.addModifyListener(new ModifyListener() {
				@Override
				public void modifyText(ModifyEvent e) {
					String textStr = text_5.getText();
					if (null == textStr) {
						return;
					}
					// setText fires this listener again with "0". That passes every check, so
					// rejected input also resets display0_u8DacY to 0.
					if (!BaseparamComposite.this.patten.matcher(textStr).matches()) {
						text_5.setText("0");
						return;
					}
					// Reached only for an empty field, since the pattern accepts "". Clearing the
					// field stores 0 through the re-entrant event.
					if (textStr.length() <= 0) {
						text_5.setText("0");
						return;
					}
					// Accepted range is 0 to 255. For example, "300" shows the warning, the field
					// becomes "0" and the stored value becomes 0.
					if (Integer.parseInt(textStr) > 255) {
						// The warning text is prefixed with the interface name and bound to the
						// range 0..255.
						MessageDialog.openWarning(Display.getCurrent().getActiveShell(),Messages.commom_msg_warning,
								"Ypbpr" + NLS.bind(Messages.BaseComposite_EnterIntNumbers, String.valueOf(0),String.valueOf(255)));
						text_5.setText("0");
						return;
					}
					display0_u8DacY = Integer.parseInt(textStr);
				}
			});
			final Text text_6 = new Text(ypbprCom, SWT.BORDER);
			text_6.setText(ypbpr.getU8DacPb());
			text_6.setData(new StringBuilder(DispParamObj.BASE_DISP_ATTRNAME.ypbpr.name() + 2).toString());
			text_6.setTextLimit(3);
			textRowData(text_6);
			text_6.addModifyListener(new ModifyListener() {
				@Override
				public void modifyText(ModifyEvent e) {
					String textStr = text_6.getText();
					if (null == textStr) {
						return;
					}
					if (!BaseparamComposite.this.patten.matcher(textStr).matches()) {
						text_6.setText("0");
						return;
					}
					if (textStr.length() <= 0) {
						text_6.setText("0");
						return;
					}
					if (Integer.parseInt(textStr) > 255) {
						MessageDialog.openWarning(Display.getCurrent().getActiveShell(),Messages.commom_msg_warning,
								"Ypbpr" + NLS.bind(Messages.BaseComposite_EnterIntNumbers, String.valueOf(0),String.valueOf(255)));
						text_6.setText("0");
						return;
					}
					display0_u8DacPb = Integer.parseInt(textStr);
				}
			});
			final Text text_7 = new Text(ypbprCom, SWT.BORDER);
			text_7.setText(ypbpr.getU8DacPr());
			text_7.setData(new StringBuilder(DispParamObj.BASE_DISP_ATTRNAME.ypbpr.name() + 3).toString());
			textRowData(text_7);
			text_7.setTextLimit(3);
			// This replaces the text set from ypbpr.getU8DacPr() with the same static value. It
			// runs before the listener is attached, so it stores nothing.
			text_7.setText(String.valueOf(display0_u8DacPr));
			text_7.addModifyListener(new ModifyListener() {
				@Override
				public void modifyText(ModifyEvent e) {
					String textStr = text_7.getText();
					if (null == textStr) {
						return;
					}
					if (!BaseparamComposite.this.patten.matcher(textStr).matches()) {
						text_7.setText("0");
						return;
					}
					if (textStr.length() <= 0) {
						text_7.setText("0");
						return;
					}
					if (Integer.parseInt(textStr) > 255) {
						MessageDialog.openWarning(Display.getCurrent().getActiveShell(),Messages.commom_msg_warning,
								"Ypbpr" + NLS.bind(Messages.BaseComposite_EnterIntNumbers, String.valueOf(0),String.valueOf(255)));
						text_7.setText("0");
						return;
					}
					display0_u8DacPr = Integer.parseInt(textStr);
				}
			});
		}
		// RGB
		if (HI_UNF_MCE.DISPINTERFACE.RGB.name().equals(displayType)) {// RGB interface
			// The RGB fields follow the same rules as the YPBPR ones: digits only, empty or
			// invalid input becomes 0, values above 255 warn and reset to 0. The data tags are
			// "rgb1" to "rgb3".
			final Rgb rgb = new Rgb(display0_r, display0_g, display0_b);
			final Composite rgbCom = new Composite(cs, SWT.NONE);// RGB
			rgbCom.setLayout(rowLayout());
			rgbCom.setData(DispParamObj.BASE_DISP_ATTRNAME.rgb.name());
			Label label_2 = new Label(rgbCom, SWT.NONE);
			label_2.setText(Messages.BaseparamComposite_36);
			final Text text_8 = new Text(rgbCom, SWT.BORDER);
			text_8.setText(String.valueOf(rgb.getR()));
			text_8.setData(new StringBuilder(DispParamObj.BASE_DISP_ATTRNAME.rgb.name() + 1).toString());
			textRowData(text_8);
			text_8.setTextLimit(3);
			text_8.addModifyListener(new ModifyListener() {
				@Override
				public void modifyText(ModifyEvent e) {
					String textStr = text_8.getText();
					if (null == textStr) {
						return;
					}
					if (!BaseparamComposite.this.patten.matcher(textStr).matches()) {
						text_8.setText("0");
						return;
					}
					if (textStr.length() <= 0) {
						text_8.setText("0");
						return;
					}
					if (Integer.parseInt(textStr) > 255) {
						MessageDialog.openWarning(Display.getCurrent().getActiveShell(),Messages.commom_msg_warning,
								"RGB" + NLS.bind(Messages.BaseComposite_EnterIntNumbers, String.valueOf(0),String.valueOf(255)));
						text_8.setText("0");
						return;
					}
					display0_r = Integer.parseInt(textStr);
				}
			});
			final Text text_9 = new Text(rgbCom, SWT.BORDER);
			text_9.setText(String.valueOf(rgb.getG()));
			text_9.setData(new StringBuilder(DispParamObj.BASE_DISP_ATTRNAME.rgb.name() + 2).toString());
			textRowData(text_9);
			text_9.setTextLimit(3);
			text_9.addModifyListener(new ModifyListener() {
				@Override
				public void modifyText(ModifyEvent e) {
					String textStr = text_9.getText();
					if (null == textStr) {
						return;
					}
					if (!BaseparamComposite.this.patten.matcher(textStr).matches()) {
						text_9.setText("0");
						return;
					}
					if (textStr.length() <= 0) {
						text_9.setText("0");
						return;
					}
					if (Integer.parseInt(textStr) > 255) {
						MessageDialog.openWarning(Display.getCurrent().getActiveShell(),Messages.commom_msg_warning,
								"RGB" + NLS.bind(Messages.BaseComposite_EnterIntNumbers, String.valueOf(0),String.valueOf(255)));
						text_9.setText("0");
						return;
					}
					display0_g = Integer.parseInt(textStr);
				}
			});
			final Text text_10 = new Text(rgbCom, SWT.BORDER);
			text_10.setText(String.valueOf(rgb.getB()));
			text_10.setData(new StringBuilder(DispParamObj.BASE_DISP_ATTRNAME.rgb.name() + 3).toString());
			textRowData(text_10);
			text_10.setTextLimit(3);
			text_10.addModifyListener(new ModifyListener() {
				@Override
				public void modifyText(ModifyEvent e) {
					String textStr = text_10.getText();
					if (null == textStr) {
						return;
					}
					if (!BaseparamComposite.this.patten.matcher(textStr).matches()) {
						text_10.setText("0");
						return;
					}
					if (textStr.length() <= 0) {
						text_10.setText("0");
						return;
					}
					if (Integer.parseInt(textStr) > 255) {
						MessageDialog.openWarning(Display.getCurrent().getActiveShell(),Messages.commom_msg_warning,
								"RGB" + NLS.bind(Messages.BaseComposite_EnterIntNumbers, String.valueOf(0),String.valueOf(255)));
						text_10.setText("0");
						return;
					}
					display0_b = Integer.parseInt(textStr);
				}
			});
		}
		if (HI_UNF_MCE.DISPINTERFACE.SVIDEO.name().equals(displayType)) {
			// S-Video has two fields, tagged "svideo1" and "svideo2", with the same 0..255 rules.
			final Svideo svideo = new Svideo(display0_svideoU8DacY, display0_svideoU8DacC);
			final Composite svideoCom = new Composite(cs, SWT.NONE);// SVIDEO
			svideoCom.setLayout(rowLayout());
			svideoCom.setData(DispParamObj.BASE_DISP_ATTRNAME.svideo.name());
			Label label_4 = new Label(svideoCom, SWT.NONE);
			label_4.setText(Messages.BaseparamComposite_37);
			final Text text_12 = new Text(svideoCom, SWT.BORDER);
			text_12.setText(String.valueOf(svideo.getU8DacY()));
			text_12.setData(new StringBuilder(DispParamObj.BASE_DISP_ATTRNAME.svideo.name() + 1).toString());
			textRowData(text_12);
			text_12.setTextLimit(3);
			text_12.addModifyListener(new ModifyListener() {
				@Override
				public void modifyText(ModifyEvent e) {
					String textStr = text_12.getText();
					if (null == textStr) {
						return;
					}
					if (!BaseparamComposite.this.patten.matcher(textStr).matches()) {
						text_12.setText("0");
						return;
					}
					if (textStr.length() <= 0) {
						text_12.setText("0");
						return;
					}
					if (Integer.parseInt(textStr) > 255) {
						MessageDialog.openWarning(Display.getCurrent().getActiveShell(),Messages.commom_msg_warning,
								"SVIDEO" + NLS.bind(Messages.BaseComposite_EnterIntNumbers, String.valueOf(0),String.valueOf(255)));
						text_12.setText("0");
						return;
					}
					display0_svideoU8DacY = Integer.parseInt(textStr);
				}
			});
			final Text text_13 = new Text(svideoCom, SWT.BORDER);
			text_13.setText(String.valueOf(svideo.getU8DacC()));
			text_13.setData(new StringBuilder(DispParamObj.BASE_DISP_ATTRNAME.svideo.name() + 2).toString());
			textRowData(text_13);
			text_13.setTextLimit(3);
			text_13.addModifyListener(new ModifyListener() {
				@Override
				public void modifyText(ModifyEvent e) {
					String textStr = text_13.getText();
					if (null == textStr) {
						return;
					}
					if (!BaseparamComposite.this.patten.matcher(textStr).matches()) {
						text_13.setText("0");
						return;
					}
					if (textStr.length() <= 0) {
						text_13.setText("0");
						return;
					}
					if (Integer.parseInt(textStr) > 255) {
						MessageDialog.openWarning(Display.getCurrent().getActiveShell(),Messages.commom_msg_warning,
								"SVIDEO" + NLS.bind(Messages.BaseComposite_EnterIntNumbers, String.valueOf(0),String.valueOf(255)));
						text_13.setText("0");
						return;
					}
					display0_svideoU8DacC = Integer.parseInt(textStr);
				}
			});
		}
		if (HI_UNF_MCE.DISPINTERFACE.CVBS.name().equals(displayType)) {// CVBS interface
			// CVBS has a single field, seeded from disPlay0Cvbs, which starts at 3.
			final Cvbs cvbsOjb = new Cvbs(String.valueOf(disPlay0Cvbs));
			final Composite cvbsCom = new Composite(cs, SWT.NONE);// CVBS
			cvbsCom.setLayout(rowLayout());
			cvbsCom.setData(DispParamObj.BASE_DISP_ATTRNAME.cvbs.name());
			Label label_3 = new Label(cvbsCom, SWT.NONE);
			label_3.setText(Messages.BaseparamComposite_38);
			final Text text_11 = new Text(cvbsCom, SWT.BORDER);
			text_11.setText(cvbsOjb.getCvbs());
			text_11.setData(new StringBuilder(DispParamObj.BASE_DISP_ATTRNAME.cvbs.name() + 1).toString());
			textRowData(text_11);
			text_11.setTextLimit(3);
			text_11.addModifyListener(new ModifyListener() {
				@Override
				public void modifyText(ModifyEvent e) {
					String textStr = text_11.getText();
					if (null == textStr) {
						return;
					}
					if (!BaseparamComposite.this.patten.matcher(textStr).matches()) {
						text_11.setText("0");
						return;
					}
					if (textStr.length() <= 0) {
						text_11.setText("0");
						return;
					}
					if (textStr.length() <= 0) {
						text_11.setText("0");
						return;
					}
					if (Integer.parseInt(textStr) > 255) {
						MessageDialog.openWarning(Display.getCurrent().getActiveShell(),Messages.commom_msg_warning,
								"CVBS" + NLS.bind(Messages.BaseComposite_EnterIntNumbers, String.valueOf(0),String.valueOf(255)));
						text_11.setText("0");
						return;
					}
					// Unlike the other fields, CVBS stores through setDisPlay0Cvbs rather than
					// assigning the static directly.
					BaseparamComposite.this.setDisPlay0Cvbs(Integer.parseInt(textStr));
				}
			});
		}
		if (HI_UNF_MCE.DISPINTERFACE.HDMI.name().equals(displayType)) {// HDMI interface
			final Composite hdmiCom = new Composite(cs, SWT.NONE);
			hdmiCom.setLayout(rowLayout());
			hdmiCom.setData(DispParamObj.BASE_DISP_ATTRNAME.hdmi.name());
			Label label_5 = new Label(hdmiCom, SWT.NONE);
			label_5.setText(Messages.BaseparamComposite_39);
			// The combo is read-only, so only the listed item can be chosen. Index 0 is selected
			// so a value is always shown.
			Combo combo_1 = new Combo(hdmiCom, SWT.READ_ONLY);
			combo_1.setData(new StringBuilder(DispParamObj.BASE_DISP_ATTRNAME.hdmi.name() + 1).toString());
			// HDMI offers a single entry, getHdmiArray(0).
			combo_1.setItems(new String[] { getHdmiArray(0) });
			combo_1.select(0);
		}
		if (HI_UNF_MCE.DISPINTERFACE.BT656.name().equals(displayType)) {// BT656 interface
			final Composite bt656Com = new Composite(cs, SWT.NONE);
			bt656Com.setLayout(rowLayout());
			bt656Com.setData(DispParamObj.BASE_DISP_ATTRNAME.bt656.name());
			Label label_6 = new Label(bt656Com, SWT.NONE);
			label_6.setText(Messages.BaseparamComposite_40);
			Combo combo_2 = new Combo(bt656Com, SWT.READ_ONLY);
			combo_2.setData(new StringBuilder(DispParamObj.BASE_DISP_ATTRNAME.bt656.name() + 1).toString());
			combo_2.setItems(getBt656Array());
			combo_2.select(0);
		}
		if (HI_UNF_MCE.DISPINTERFACE.BT1120.name().equals(displayType)) {// BT1120 Interface
			final Composite bt1120Com = new Composite(cs, SWT.NONE);
			bt1120Com.setLayout(rowLayout());
			bt1120Com.setData(DispParamObj.BASE_DISP_ATTRNAME.bt1120.name());
			Label Label_7 = new Label(bt1120Com, SWT.NONE);
			Label_7.setText(Messages.BaseparamComposite_41);
			Combo combo_3 = new Combo(bt1120Com, SWT.READ_ONLY);
			combo_3.setData(new StringBuilder(DispParamObj.BASE_DISP_ATTRNAME.bt1120.name() + 1).toString());
			combo_3.setItems(getBt1120Array());
			combo_3.select(0);
		}
		if (HI_UNF_MCE.DISPINTERFACE.LCD.name().equals(displayType)) {// LCD
			final Composite lcdCom = new Composite(cs, SWT.NONE);
			lcdCom.setLayout(rowLayout());
			lcdCom.setData(DispParamObj.BASE_DISP_ATTRNAME.lcd.name());
			Label label_8 = new Label(lcdCom, SWT.NONE);
			label_8.setText(Messages.BaseparamComposite_42);
			Combo combo_4 = new Combo(lcdCom, SWT.READ_ONLY);
			combo_4.setData(new StringBuilder(DispParamObj.BASE_DISP_ATTRNAME.lcd.name() + 1).toString());
			combo_4.setItems(getLcdArray());
			combo_4.select(0);
		}
		// VGA
		if (HI_UNF_MCE.DISPINTERFACE.VGA.name().equals(displayType)) {// VGA interface
			// The Vga values come from display0_vga_v, _g and _a, and are read back through getR,
			// getG and getB. Fields vga1 to vga3 write to v, g and a in that order.
			final Vga vga = new Vga(display0_vga_v, display0_vga_g, display0_vga_a);
			final Composite vgaCom = new Composite(cs, SWT.NONE);// VGA
			vgaCom.setLayout(rowLayout());
			vgaCom.setData(DispParamObj.BASE_DISP_ATTRNAME.vga.name());
			Label label_2 = new Label(vgaCom, SWT.NONE);
			label_2.setText(Messages.BaseparamComposite_46);
			final Text text_8 = new Text(vgaCom, SWT.BORDER);
			text_8.setText(String.valueOf(vga.getR()));
			text_8.setData(new StringBuilder(DispParamObj.BASE_DISP_ATTRNAME.vga.name() + 1).toString());
			textRowData(text_8);
			text_8.setTextLimit(3);
			text_8.addModifyListener(new ModifyListener() {
				@Override
				public void modifyText(ModifyEvent e) {
					String textStr = text_8.getText();
					if (null == textStr) {
						return;
					}
					if (!BaseparamComposite.this.patten.matcher(textStr).matches()) {
						text_8.setText("0");
						return;
					}
					if (textStr.length() <= 0) {
						text_8.setText("0");
						return;
					}
					if (Integer.parseInt(textStr) > 255) {
						MessageDialog.openWarning(Display.getCurrent().getActiveShell(),Messages.commom_msg_warning,
								"VGA" + NLS.bind(Messages.BaseComposite_EnterIntNumbers, String.valueOf(0),String.valueOf(255)));
						text_8.setText("0");
						return;
					}
					display0_vga_v = Integer.parseInt(textStr);
				}
			});
			final Text text_9 = new Text(vgaCom, SWT.BORDER);
			text_9.setText(String.valueOf(vga.getG()));
			text_9.setData(new StringBuilder(DispParamObj.BASE_DISP_ATTRNAME.vga.name() + 2).toString());
			textRowData(text_9);
			text_9.setTextLimit(3);
			text_9.addModifyListener(new ModifyListener() {
				@Override
				public void modifyText(ModifyEvent e) {
					String textStr = text_9.getText();
					if (null == textStr) {
						return;
					}
					if (!BaseparamComposite.this.patten.matcher(textStr).matches()) {
						text_9.setText("0");
						return;
					}
					if (textStr.length() <= 0) {
						text_9.setText("0");
						return;
					}
					if (Integer.parseInt(textStr) > 255) {
						MessageDialog.openWarning(Display.getCurrent().getActiveShell(),Messages.commom_msg_warning,
								"VGA" + NLS.bind(Messages.BaseComposite_EnterIntNumbers, String.valueOf(0),String.valueOf(255)));
						text_9.setText("0");
						return;
					}
					display0_vga_g = Integer.parseInt(textStr);
				}
			});
			final Text text_10 = new Text(vgaCom, SWT.BORDER);
			text_10.setText(String.valueOf(vga.getB()));
			text_10.setData(new StringBuilder(DispParamObj.BASE_DISP_ATTRNAME.vga.name() + 3).toString());
			textRowData(text_10);
			text_10.setTextLimit(3);
			text_10.addModifyListener(new ModifyListener() {
				@Override
				public void modifyText(ModifyEvent e) {
					String textStr = text_10.getText();
					if (null == textStr) {
						return;
					}
					if (!BaseparamComposite.this.patten.matcher(textStr).matches()) {
						text_10.setText("0");
						return;
					}
					if (textStr.length() <= 0) {
						text_10.setText("0");
						return;
					}
					if (Integer.parseInt(textStr) > 255) {
						MessageDialog.openWarning(Display.getCurrent().getActiveShell(),Messages.commom_msg_warning,
								"VGA" + NLS.bind(Messages.BaseComposite_EnterIntNumbers, String.valueOf(0),String.valueOf(255)));
						text_10.setText("0");
						return;
					}
					display0_vga_a = Integer.parseInt(textStr);
				}
			});
		}
		// MIPI
		if (HI_UNF_MCE.DISPINTERFACEHI3796CV300.MIPI.name().equalsIgnoreCase(displayType)) {// MIPI interface
			final Composite mipiCom = new Composite(cs, SWT.NONE);
			mipiCom.setLayout(rowLayout());
			// mipiCom keeps two data entries. The default entry is the attribute name, and the
			// "key" entry holds the MIPI mode object used by the dialog.
			mipiCom.setData(DispParamObj.BASE_DISP_ATTRNAME.mipi.name());
			final Label mipiLabel = new Label(mipiCom, SWT.NONE);
			mipiLabel.setText(Messages.BaseparamComposite_mipi);
			//save mipi mode to mipiCom
			mipiCom.setData(DispParamObj.BASE_DISP_ATTRNAME.key.name(),getMipiModeObj());
			final Combo mipiCombo = new Combo(mipiCom, SWT.READ_ONLY);
			mipiCombo.setData(new StringBuilder(DispParamObj.BASE_DISP_ATTRNAME.mipi.name() + 1).toString());
			// The combo lists mipiArray, and MIPI_ID_0 is selected at start.
			mipiCombo.setItems(mipiArray);
			mipiCombo.select(0);
			// Each selection opens the MIPI dialog with the mode object stored on mipiCom. The
			// typed IDs are not read here.
			mipiCombo.addSelectionListener(new SelectionListener() {

				@Override
				public void widgetSelected(SelectionEvent e) {
					// get mipi mode from the data stored on mipiCom above
					MipiModeObj mipiModeObj = (MipiModeObj) mipiCom.getData(DispParamObj.BASE_DISP_ATTRNAME.key.name());
					// pass mipiModeObj to the mipi dialog
					DispMipiDialog dispMipiDialog = new DispMipiDialog(
							BaseparamComposite.this.getShell(), mipiModeObj);
					// Whatever state the dialog leaves on mipiModeObj is what gets stored back on
					// mipiCom after open() returns.
					dispMipiDialog.open();
					//save mipi mode onto mipiCom
					mipiCom.setData(DispParamObj.BASE_DISP_ATTRNAME.key.name(),mipiModeObj);
				}

				@Override
				public void widgetDefaultSelected(SelectionEvent e) {
				}
			});
		}
	}


}
