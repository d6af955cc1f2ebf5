package com.selnelor.fastplay.ui;

import com.selnelor.fastplay.Messages;
import com.selnelor.fastplay.hi.HI_UNF_MCE.DISPINTERFACE;
import com.selnelor.fastplay.hi.HI_UNF_MCE.DISPINTERFACEHI3796CV300;
import com.selnelor.fastplay.model.baseparam.Cvbs;
import com.selnelor.fastplay.model.baseparam.DispParamObj.BASE_DISP_ATTRNAME;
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

/**
 * Settings panel for the base parameters. The entered DAC values are kept in static fields, so all
 * instances share them and a rebuilt panel shows the last accepted values.
 */
public class BaseparamComposite extends SettingComposite {
    public static final String[] mipiArray = { "MIPI_ID_0", "MIPI_ID_1" };
    private static String[] mipi;
    /**
     * Starting values before anything is entered: YPbPr Y=1, Pb=2, Pr=0, CVBS=3, the rest 0. Each
     * listener below overwrites one of these only when its field holds a valid value.
     */
    private static int display1_u8DacY = 1;
    private static int display1_u8DacPb = 2;
    private static int display1_u8DacPr = 0;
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
     * Matches only a run of ASCII digits, including the empty string. A minus sign, space or
     * letter fails here, so later checks only see unsigned digit strings or "".
     */
    private final Pattern patten = Pattern.compile("^[0-9]*$");

	// Builds the controls of the named display interface (YPBPR, RGB, S-Video, CVBS,
	// HDMI, BT656, BT1120, LCD, VGA or MIPI), with checks on the entered values.
	private void createOtherDispInterface(Composite dispInterfaceCom, String dispName) {
		// Suffix for the widget data keys. Only the branch whose name matches adds widgets, and n
		// starts at 1 for it, so YPbPr fields get "ypbpr1", "ypbpr2" and "ypbpr3".
		int n = 1;
		if (DISPINTERFACE.YPBPR.name().equals(dispName)) {
			Ypbpr dis = new Ypbpr(String.valueOf(display1_u8DacY), String.valueOf(display1_u8DacPb), String.valueOf(display1_u8DacPr));
			final Composite top = new Composite(dispInterfaceCom, SWT.NULL);
			top.setLayout(rowLayout());
			top.setData(BASE_DISP_ATTRNAME.ypbpr.name());
			Label label = new Label(top, SWT.NULL);
			label.setText(Messages.BaseparamComposite_35);
			final Text textYOne = new Text(top, SWT.BORDER);
			textYOne.setText(dis.getU8DacY());
			textYOne.setData(BASE_DISP_ATTRNAME.ypbpr.name() + n++);
			textRowData(textYOne);
			// Three digits at most, so parseInt cannot overflow and the largest value is 999. The
			// > 255 check below rejects 256 to 999.
			textYOne.setTextLimit(3);
			// The initial text is set before the listener is attached, so that value is not
			// checked or stored again.
			textYOne.addModifyListener(new ModifyListener() {
				public void modifyText(ModifyEvent e) {
					String str = textYOne.getText();
					if(str == null) {
						return;
					}
					// setText("0") fires this listener again. "0" passes every check, so any
					// rejected input ends with the static field set to 0, not its old value.
					if(!patten.matcher(str).matches()) {
						textYOne.setText("0");
						return;
					}
					// Clearing the field is also turned into "0", so a field is never left empty.
					if(str.length() <= 0) {
						textYOne.setText("0");
						return;
					}
					// Out-of-range input shows a warning with the range 0 to 255, then resets to 0
					// (which re-enters this listener).
					if(Integer.parseInt(str)>255) {
						MessageDialog.openWarning(Display.getCurrent().getActiveShell(), Messages.commom_msg_warning, "Ypbpr"+NLS.bind(Messages.BaseComposite_EnterIntNumbers, String.valueOf(0), String.valueOf(255)));
						textYOne.setText("0");
						return;
					}
					// Reached only after every check passes, so the stored value is always within
					// 0..255.
					BaseparamComposite.display1_u8DacY = Integer.parseInt(str);
				}
			});
			
			final Text textTow = new Text(top, SWT.BORDER);
			textTow.setText(dis.getU8DacPb());
			textTow.setData(BASE_DISP_ATTRNAME.ypbpr.name() + n++);
			textRowData(textTow);
			textTow.setTextLimit(3);
			textTow.addModifyListener(new ModifyListener() {
				public void modifyText(ModifyEvent e) {
					String str = textTow.getText();
					if(str == null) {
						return;
					}
					if(!patten.matcher(str).matches()) {
						textTow.setText("0");
						return;
					}
					if(str.length() <= 0) {
						textTow.setText("0");
						return;
					}
					if(Integer.parseInt(str)>255) {
						MessageDialog.openWarning(Display.getCurrent().getActiveShell(), Messages.commom_msg_warning, "Ypbpr"+NLS.bind(Messages.BaseComposite_EnterIntNumbers, String.valueOf(0), String.valueOf(255)));
						textTow.setText("0");
						return;
					}
					BaseparamComposite.display1_u8DacPb = Integer.parseInt(str);
				}
			});
			
			final Text textThree = new Text(top, SWT.BORDER);
			textThree.setText(dis.getU8DacPr());
			textThree.setData(BASE_DISP_ATTRNAME.ypbpr.name() + n++);
			textRowData(textThree);
			textThree.setTextLimit(3);
			// Sets the text from the static field again, still before the listener is attached.
			textThree.setText(String.valueOf(display1_u8DacPr));
			textThree.addModifyListener(new ModifyListener() {
				public void modifyText(ModifyEvent e) {
					String str = textThree.getText();
					if(str == null) {
						return;
					}
					if(!patten.matcher(str).matches()) {
						textThree.setText("0");
						return;
					}
					if(str.length() <= 0) {
						textThree.setText("0");
						return;
					}
					if(Integer.parseInt(str)<0||Integer.parseInt(str)>255) {
						MessageDialog.openWarning(Display.getCurrent().getActiveShell(), Messages.commom_msg_warning, "Ypbpr"+NLS.bind(Messages.BaseComposite_EnterIntNumbers, String.valueOf(0), String.valueOf(255)));
						textThree.setText("0");
						return;
					}
					BaseparamComposite.display1_u8DacPr = Integer.parseInt(str);
				}
			});
		}
		// Same per-field rule as YPbPr: digits only, empty becomes "0", above 255 warns and
		// resets. Keys run "rgb1" to "rgb3".
		if (DISPINTERFACE.RGB.name().equals(dispName)) {
			Rgb rgb = new Rgb(display1_r,display1_g,display1_b);
			final Composite top = new Composite(dispInterfaceCom, SWT.NULL);
			top.setLayout(rowLayout());
			top.setData(BASE_DISP_ATTRNAME.rgb.name());
			Label label = new Label(top, SWT.NULL);
			label.setText(Messages.BaseparamComposite_36);
			
			final Text textR = new Text(top, SWT.BORDER);
			textR.setText(String.valueOf(rgb.getR()));
			textR.setData(BASE_DISP_ATTRNAME.rgb.name() + n++);
			textRowData(textR);
			textR.setTextLimit(3);
			textR.addModifyListener(new ModifyListener() {
				public void modifyText(ModifyEvent e) {
					String str = textR.getText();
					if(str == null) {
						return;
					}
					if(!patten.matcher(str).matches()) {
						textR.setText("0");
						return;
					}
					if(str.length() <= 0) {
						textR.setText("0");
						return;
					}
					if(Integer.parseInt(str)<0||Integer.parseInt(str)>255) {
						MessageDialog.openWarning(Display.getCurrent().getActiveShell(), Messages.commom_msg_warning, "RGB"+NLS.bind(Messages.BaseComposite_EnterIntNumbers, String.valueOf(0), String.valueOf(255)));
						textR.setText("0");
						return;
					}
					BaseparamComposite.display1_r = Integer.parseInt(str);
				}
			});
			
			final Text textG = new Text(top, SWT.BORDER);
			textG.setText(String.valueOf(rgb.getG()));
			textG.setData(BASE_DISP_ATTRNAME.rgb.name() + n++);
			textRowData(textG);
			textG.setTextLimit(3);
			textG.addModifyListener(new ModifyListener() {
				public void modifyText(ModifyEvent e) {
					String str = textG.getText();
					if(str == null) {
						return;
					}
					if(!patten.matcher(str).matches()) {
						textG.setText("0");
						return;
					}
					if(str.length() <= 0) {
						textG.setText("0");
						return;
					}
					if(Integer.parseInt(str)<0||Integer.parseInt(str)>255) {
						MessageDialog.openWarning(Display.getCurrent().getActiveShell(), Messages.commom_msg_warning, "RGB"+NLS.bind(Messages.BaseComposite_EnterIntNumbers, String.valueOf(0), String.valueOf(255)));
						textG.setText("0");
						return;
					}
					BaseparamComposite.display1_g = Integer.parseInt(str);
				}
			});
			
			final Text textB = new Text(top, SWT.BORDER);
			textB.setText(String.valueOf(rgb.getB()));
			textB.setData(BASE_DISP_ATTRNAME.rgb.name() + n++);
			textRowData(textB);
			textB.setTextLimit(3);
			textB.addModifyListener(new ModifyListener() {
				public void modifyText(ModifyEvent e) {
					String str = textB.getText();
					if(str == null) {
						return;
					}
					if(!patten.matcher(str).matches()) {
						textB.setText("0");
						return;
					}
					if(str.length() <= 0) {
						textB.setText("0");
						return;
					}
					if(Integer.parseInt(str)<0||Integer.parseInt(str)>255) {
						MessageDialog.openWarning(Display.getCurrent().getActiveShell(), Messages.commom_msg_warning, "RGB"+NLS.bind(Messages.BaseComposite_EnterIntNumbers, String.valueOf(0), String.valueOf(255)));
						textB.setText("0");
						return;
					}
					BaseparamComposite.display1_b = Integer.parseInt(str);
				}
			});
		}
		// Two fields, keys "svideo1" and "svideo2", with the same 0..255 rule.
		if (DISPINTERFACE.SVIDEO.name().equals(dispName)) {
			Svideo dis = new Svideo(display1_svideoU8DacY,display1_svideoU8DacC);
			final Composite top = new Composite(dispInterfaceCom, SWT.NULL);
			top.setLayout(rowLayout());
			top.setData(BASE_DISP_ATTRNAME.svideo.name());
			Label label = new Label(top, SWT.NULL);
			label.setText(Messages.BaseparamComposite_37);
			
			final Text textY = new Text(top, SWT.BORDER);
			textY.setText(String.valueOf(dis.getU8DacY()));
			textY.setData(BASE_DISP_ATTRNAME.svideo.name() + n++);
			textRowData(textY);
			textY.setTextLimit(3);
			textY.addModifyListener(new ModifyListener() {
				public void modifyText(ModifyEvent e) {
					String str = textY.getText();
					if(str == null) {
						return;
					}
					if(!patten.matcher(str).matches()) {
						textY.setText("0");
						return;
					}
					if(str.length() <= 0) {
						textY.setText("0");
						return;
					}
					if(Integer.parseInt(str)<0||Integer.parseInt(str)>255) {
						MessageDialog.openWarning(Display.getCurrent().getActiveShell(), Messages.commom_msg_warning, "SVIDEO"+NLS.bind(Messages.BaseComposite_EnterIntNumbers, String.valueOf(0), String.valueOf(255)));
						textY.setText("0");
						return;
					}
					BaseparamComposite.display1_svideoU8DacY = Integer.parseInt(str);
				}
			});
			
			final Text textC = new Text(top, SWT.BORDER);
			textC.setText(String.valueOf(dis.getU8DacC()));
			textC.setData(BASE_DISP_ATTRNAME.svideo.name() + n++);
			textRowData(textC);
			textC.setTextLimit(3);
			textC.addModifyListener(new ModifyListener() {
				public void modifyText(ModifyEvent e) {
					String str = textC.getText();
					if(str == null) {
						return;
					}
					if(!patten.matcher(str).matches()) {
						textC.setText("0");
						return;
					}
					if(str.length() <= 0) {
						textC.setText("0");
						return;
					}
					if(Integer.parseInt(str)<0||Integer.parseInt(str)>255) {
						MessageDialog.openWarning(Display.getCurrent().getActiveShell(), Messages.commom_msg_warning, "SVIDEO"+NLS.bind(Messages.BaseComposite_EnterIntNumbers, String.valueOf(0), String.valueOf(255)));
						textC.setText("0");
						return;
					}
					BaseparamComposite.display1_svideoU8DacC = Integer.parseInt(str);
				}
			});
		}
		// A single field keyed "cvbs1", with the same 0..255 rule. Its starting value is 3.
		if (DISPINTERFACE.CVBS.name().equals(dispName)) {
			Cvbs cvbsOjb = new Cvbs(String.valueOf(display1_cvbs));
			final Composite top = new Composite(dispInterfaceCom, SWT.NULL);
			top.setLayout(rowLayout());
			top.setData(BASE_DISP_ATTRNAME.cvbs.name());
			Label label = new Label(top, SWT.NULL);
			label.setText(Messages.BaseparamComposite_38);
			final Text textCvbs = new Text(top, SWT.BORDER);
			textCvbs.setText(cvbsOjb.getCvbs());
			textCvbs.setData(BASE_DISP_ATTRNAME.cvbs.name() + n++);
			textRowData(textCvbs);
			textCvbs.setTextLimit(3);
			textCvbs.addModifyListener(new ModifyListener() {
				public void modifyText(ModifyEvent e) {
					String str = textCvbs.getText();
					if(str == null) {
						return;
					}
					if(!patten.matcher(str).matches()) {
						textCvbs.setText("0");
						return;
					}
					if(str.length() <= 0) {
						textCvbs.setText("0");
						return;
					}
					if(Integer.parseInt(str)<0||Integer.parseInt(str)>255) {
						MessageDialog.openWarning(Display.getCurrent().getActiveShell(), Messages.commom_msg_warning, "CVBS"+NLS.bind(Messages.BaseComposite_EnterIntNumbers, String.valueOf(0), String.valueOf(255)));
						textCvbs.setText("0");
						return;
					}
					BaseparamComposite.display1_cvbs = Integer.parseInt(str);
				}
			});
		}
		
		// The HDMI, BT656, BT1120 and LCD combos are read-only, start at their first entry and
		// have no listener. The choice stays only in the widget, found by its data key, e.g.
		// "hdmi1".
		if (DISPINTERFACE.HDMI.name().equals(dispName)) {
			Composite top = new Composite(dispInterfaceCom, SWT.NULL);
			top.setLayout(rowLayout());
			top.setData(BASE_DISP_ATTRNAME.hdmi.name());
			Label label = new Label(top, SWT.NULL);
			label.setText(Messages.BaseparamComposite_39);
			Combo comboUsb = new Combo(top, SWT.READ_ONLY);
			comboUsb.setData(BASE_DISP_ATTRNAME.hdmi.name()+n++);
			// Holds a single item, whatever getHdmiArray(1) returns.
			comboUsb.setItems(new String[]{getHdmiArray(1)});
			comboUsb.select(0);
		}
		if (DISPINTERFACE.BT656.name().equals(dispName)) {
			Composite top = new Composite(dispInterfaceCom, SWT.NULL);
			top.setLayout(rowLayout());
			top.setData(BASE_DISP_ATTRNAME.bt656.name());
			Label label = new Label(top, SWT.NULL);
			label.setText(Messages.BaseparamComposite_40);
			Combo comboUsb = new Combo(top, SWT.READ_ONLY);
			comboUsb.setData(BASE_DISP_ATTRNAME.bt656.name()+n++);
			comboUsb.setItems(getBt656Array());
			comboUsb.select(0);
		}
		if (DISPINTERFACE.BT1120.name().equals(dispName)) {
			Composite top = new Composite(dispInterfaceCom, SWT.NULL);
			top.setLayout(rowLayout());
			top.setData(BASE_DISP_ATTRNAME.bt1120.name());
			Label label = new Label(top, SWT.NULL);
			label.setText(Messages.BaseparamComposite_41);
			Combo comboUsb = new Combo(top, SWT.READ_ONLY);
			comboUsb.setData(BASE_DISP_ATTRNAME.bt1120.name()+n++);
			comboUsb.setItems(getBt1120Array());
			comboUsb.select(0);
		}
		if (DISPINTERFACE.LCD.name().equals(dispName)) {
			Composite top = new Composite(dispInterfaceCom, SWT.NULL);
			top.setLayout(rowLayout());
			top.setData(BASE_DISP_ATTRNAME.lcd.name());
			Label label = new Label(top, SWT.NULL);
			label.setText(Messages.BaseparamComposite_42);
			Combo comboUsb = new Combo(top, SWT.READ_ONLY);
			comboUsb.setData(BASE_DISP_ATTRNAME.lcd.name()+n++);
			comboUsb.setItems(getLcdArray());
			comboUsb.select(0);
		}
		// The VGA fields are named R, G and B, but they write display1_vga_v, display1_vga_g and
		// display1_vga_a in that order. The keys are "vga1" to "vga3".
		if (DISPINTERFACE.VGA.name().equals(dispName)) {
			Vga dis = new Vga(display1_vga_v,display1_vga_g,display1_vga_a);
			final Composite top = new Composite(dispInterfaceCom, SWT.NULL);
			top.setLayout(rowLayout());
			top.setData(BASE_DISP_ATTRNAME.vga.name());
			Label label = new Label(top, SWT.NULL);
			label.setText(Messages.BaseparamComposite_46);
			final Text textR = new Text(top, SWT.BORDER);
			textR.setText(String.valueOf(dis.getR()));
			textR.setData(BASE_DISP_ATTRNAME.vga.name() + n++);
			textRowData(textR);
			textR.setTextLimit(3);
			textR.addModifyListener(new ModifyListener() {
				public void modifyText(ModifyEvent e) {
					String str = textR.getText();
					if(str == null) {
						return;
					}
					if(!patten.matcher(str).matches()) {
						textR.setText("0");
						return;
					}
					if(str.length() <= 0) {
						textR.setText("0");
						return;
					}
					if(Integer.parseInt(str)>255) {
						MessageDialog.openWarning(Display.getCurrent().getActiveShell(), Messages.commom_msg_warning, "VGA"+NLS.bind(Messages.BaseComposite_EnterIntNumbers, String.valueOf(0), String.valueOf(255)));
						textR.setText("0");
						return;
					}
					// Field R (the first) writes display1_vga_v.
					BaseparamComposite.display1_vga_v = Integer.parseInt(str);
				}
			});
			
			final Text textG = new Text(top, SWT.BORDER);
			textG.setText(String.valueOf(dis.getG()));
			textG.setData(BASE_DISP_ATTRNAME.vga.name() + n++);
			textRowData(textG);
			textG.setTextLimit(3);
			textG.addModifyListener(new ModifyListener() {
				public void modifyText(ModifyEvent e) {
					String str = textG.getText();
					if(str == null) {
						return;
					}
					if(!patten.matcher(str).matches()) {
						textG.setText("0");
						return;
					}
					if(str.length() <= 0) {
						textG.setText("0");
						return;
					}
					if(Integer.parseInt(str)>255) {
						MessageDialog.openWarning(Display.getCurrent().getActiveShell(), Messages.commom_msg_warning, "VGA"+NLS.bind(Messages.BaseComposite_EnterIntNumbers, String.valueOf(0), String.valueOf(255)));
						textG.setText("0");
						return;
					}
					BaseparamComposite.display1_vga_g = Integer.parseInt(str);
				}
			});
			
			final Text textB = new Text(top, SWT.BORDER);
			textB.setText(String.valueOf(dis.getB()));
			textB.setData(BASE_DISP_ATTRNAME.vga.name() + n++);
			textRowData(textB);
			textB.setTextLimit(3);
			textB.addModifyListener(new ModifyListener() {
				public void modifyText(ModifyEvent e) {
					String str = textB.getText();
					if(str == null) {
						return;
					}
					if(!patten.matcher(str).matches()) {
						textB.setText("0");
						return;
					}
					if(str.length() <= 0) {
						textB.setText("0");
						return;
					}
					if(Integer.parseInt(str)>255) {
						MessageDialog.openWarning(Display.getCurrent().getActiveShell(), Messages.commom_msg_warning, "VGA"+NLS.bind(Messages.BaseComposite_EnterIntNumbers, String.valueOf(0), String.valueOf(255)));
						textB.setText("0");
						return;
					}
					// Field B (the third) writes display1_vga_a.
					BaseparamComposite.display1_vga_a = Integer.parseInt(str);
				}
			});
		}
		// Unlike the branches above, this one uses the DISPINTERFACEHI3796CV300 enum and compares
		// without regard to case, so "mipi" or "Mipi" also match.
		if (DISPINTERFACEHI3796CV300.MIPI.name().equalsIgnoreCase(dispName)) {
			final Composite top = new Composite(dispInterfaceCom, SWT.NULL);
			top.setLayout(rowLayout());
			top.setData(BASE_DISP_ATTRNAME.mipi.name());
			Label label = new Label(top, SWT.NULL);
			label.setText(Messages.BaseparamComposite_mipi);
			// The composite carries the MipiModeObj under the key attribute's name, separate from
			// its plain data. The listener reads it back from there.
			top.setData(BASE_DISP_ATTRNAME.key.name(), getMipiModeObj());
			Combo comboUsb = new Combo(top, SWT.READ_ONLY);
			comboUsb.setData(BASE_DISP_ATTRNAME.mipi.name()+n++);
			comboUsb.setItems(mipiArray);
			// MIPI_ID_1 is preselected. This is not a selection event, so the dialog does not open
			// on creation.
			comboUsb.select(1);
			comboUsb.addSelectionListener(new SelectionListener() {
				public void widgetSelected(SelectionEvent e) {
					// Any user selection opens the dialog on the stored object, even picking the
					// entry already shown. The chosen ID itself is not written into the object
					// here.
					MipiModeObj mipiObj = (MipiModeObj) top.getData(BASE_DISP_ATTRNAME.key.name());
					DispMipiDialog dispMipiDialog = new DispMipiDialog(getShell(), mipiObj);
					dispMipiDialog.open();
					// Stores the same reference again. Whatever the dialog changed inside that
					// object stays under the key.
					top.setData(BASE_DISP_ATTRNAME.key.name(), mipiObj);
				}
				// Default selection (e.g. Enter) is ignored and does not open the dialog.
				public void widgetDefaultSelected(SelectionEvent e) {}
			});
		}
	}
}
