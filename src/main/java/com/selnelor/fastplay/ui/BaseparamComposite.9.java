package com.selnelor.fastplay.ui;

import com.selnelor.fastplay.Messages;
import com.selnelor.fastplay.model.baseparam.Cvbs;
import com.selnelor.fastplay.model.baseparam.DispParamObj.BASE_DISP_ATTRNAME;
import com.selnelor.fastplay.model.baseparam.Ypbpr;
import com.selnelor.fastplay.views.FastplayView;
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
import org.eclipse.swt.layout.RowData;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.forms.widgets.FormToolkit;
import org.eclipse.ui.forms.widgets.ScrolledForm;

public class BaseparamComposite extends SettingComposite {
	/**
	 * These statics are shared by every instance and survive rebuilding the form, so the text
	 * fields below start from the last accepted value. The defaults apply only until a listener
	 * overwrites them.
	 */
	private static int disPlay0Cvbs = 3;
	private static int display1_u8DacY = 1;
	private static int display1_u8DacPb = 2;
	private static int display1_u8DacPr = 0;
	
	private InterFaceDialog interFaceDialog;
	
	/**
	 * This also matches the empty string, so the listeners check for empty input separately.
	 * Non-digit input is rejected here and the field is reset to "0".
	 */
	private final Pattern patten = Pattern.compile("^[0-9]*$");

	private void createInterfcArea(final FormToolkit ft,
			final ScrolledForm form, final Composite section,
			final String dispName) {
		// 创建接口按钮，用来选择接口类型
		final Group cs = new Group(section, 64);
		cs.setText(Messages.BaseparamComposite_16);
		// The interface button spans all 7 columns, so it sits alone on the first row and the
		// interface controls wrap below it.
		GridLayout gridLayout = new GridLayout(7, false);
		gridLayout.horizontalSpacing = 15;
		cs.setLayout(gridLayout);
		fillHorizontal(cs);
		final Button interButton = ft.createButton(cs,
				Messages.BaseparamComposite_9, SWT.NONE);
		interButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				String[] oldNames = getInterfaceNames(cs);
				interFaceDialog = new InterFaceDialog(getShell(), oldNames,
						"disp");
				interFaceDialog.open();
				Object[] typeObj = interFaceDialog.getTypeObj();
				if (((Integer) typeObj[0]).intValue() == 0) {
					return;// 取消时不需要改变当前的内容
				}
				setInterfaceCntrol(cs, (String[]) typeObj[1], "disp", null,
						null, null, null, dispName);
				cs.layout(true);
				form.reflow(true);
			}
		});
		GridData interBData = new GridData();
		interBData.horizontalSpan = 7;
		interButton.setLayoutData(interBData);
		// Only Display0 gets a CVBS field, and only Display1 gets the YPbPr and HDMI rows. Any
		// other name gets just the button.
		if ("Display0".equals(dispName)) {
			final Cvbs cvbs = new Cvbs(String.valueOf(disPlay0Cvbs));
			Composite cvbsCom = new Composite(cs, SWT.NONE);
			cvbsCom.setLayout(rowLayout());
			cvbsCom.setData(BASE_DISP_ATTRNAME.cvbs.name());
			Label cvbsLabel = new Label(cvbsCom, SWT.NONE);
			cvbsLabel.setText(Messages.BaseparamComposite_38);
			final Text cvbsText = ft.createText(cvbsCom, cvbs.getCvbs());
			// This tags the field as "cvbs1". The YPbPr fields follow the same scheme as "ypbpr1",
			// "ypbpr2" and "ypbpr3" for Y, Pb and Pr, so keep the suffixes distinct.
			cvbsText.setData(BASE_DISP_ATTRNAME.cvbs.name() + 1);
			textRowData(cvbsText);
			// Three digits keep parseInt well inside int range (at most 999), so only the 0..255
			// bound needs checking.
			cvbsText.setTextLimit(3);
			cvbsText.addModifyListener(new ModifyListener() {
				@Override
				public void modifyText(ModifyEvent e) {
					String textStr = cvbsText.getText();
					if (textStr == null) {
						return;
					}
					if (!patten.matcher(textStr).matches()) {
						// Setting the text fires this listener again with "0", which passes every
						// check and stores 0. A rejected entry therefore leaves the stored value
						// at 0, not at its previous value.
						cvbsText.setText("0");
						return;
					} else {
						if (textStr.length() <= 0) {
							cvbsText.setText("0");
							return;
						} else {
							int tmp = Integer.parseInt(textStr);
							// For example, "300" fits the 3-character limit but exceeds 255, so
							// the user is warned and the value drops to 0.
							if(tmp > 255){
								MessageDialog.openWarning(Display.getCurrent().getActiveShell(),Messages.commom_msg_warning,"CVBS"+NLS.bind(Messages.BaseComposite_EnterIntNumbers, String.valueOf(0),String.valueOf(255)));
								cvbsText.setText("0");
								return;
							}
							setDisPlay0Cvbs(Integer.parseInt(textStr));
						}
					}
				}
			});
		}
		if ("Display1".equals(dispName)) {
			final Ypbpr ypbpr = new Ypbpr(String.valueOf(display1_u8DacY),
					String.valueOf(display1_u8DacPb),
					String.valueOf(display1_u8DacPr));
			Composite ypbprCom = new Composite(cs, SWT.NONE);
			ypbprCom.setData(BASE_DISP_ATTRNAME.ypbpr.name());
			ypbprCom.setLayout(rowLayout());
			Label ypbprLabel = new Label(ypbprCom, SWT.NONE);
			ypbprLabel.setText(Messages.BaseparamComposite_35);
			final Text yText = new Text(ypbprCom, SWT.BORDER);
			yText.setText(ypbpr.getU8DacY());
			yText.setData(BASE_DISP_ATTRNAME.ypbpr.name() + 1);
			textRowData(yText);
			yText.setTextLimit(3);
			yText.addModifyListener(new ModifyListener() {
				@Override
				public void modifyText(ModifyEvent e) {
					String textStr = yText.getText();
					if (textStr == null) {
						return;
					}
					if (!patten.matcher(textStr).matches()) {
						yText.setText("0");
						return;
					} else {
						if (textStr.length() <= 0) {
							yText.setText("0");
							return;
						} else {
							int tmp = Integer.parseInt(textStr);
							if(tmp > 255){
								MessageDialog.openWarning(Display.getCurrent().getActiveShell(),Messages.commom_msg_warning,"Ypbpr"+NLS.bind(Messages.BaseComposite_EnterIntNumbers, String.valueOf(0),String.valueOf(255)));
								yText.setText("0");
								return;
							}
							display1_u8DacY = Integer.parseInt(textStr);
						}
					}
				}
			});
			final Text pbText = new Text(ypbprCom, SWT.BORDER);
			pbText.setText(ypbpr.getU8DacPb());
			pbText.setData(BASE_DISP_ATTRNAME.ypbpr.name() + 2);
			textRowData(pbText);
			pbText.setTextLimit(3);
			pbText.addModifyListener(new ModifyListener() {
				@Override
				public void modifyText(ModifyEvent e) {
					String textStr = pbText.getText();
					if (textStr == null) {
						return;
					}
					if (!patten.matcher(textStr).matches()) {
						pbText.setText("0");
						return;
					} else {
						if (textStr.length() <= 0) {
							pbText.setText("0");
							return;
						} else {
							int tmp = Integer.parseInt(textStr);
							if(tmp > 255){
								MessageDialog.openWarning(Display.getCurrent().getActiveShell(),Messages.commom_msg_warning,"Ypbpr"+NLS.bind(Messages.BaseComposite_EnterIntNumbers, String.valueOf(0),String.valueOf(255)));
								pbText.setText("0");
								return;
							}
							display1_u8DacPb = Integer.parseInt(textStr);
						}
					}
				}
			});
			final Text prText = new Text(ypbprCom, SWT.BORDER);
			prText.setText(ypbpr.getU8DacPr());
			prText.setData(BASE_DISP_ATTRNAME.ypbpr.name() + 3);
			textRowData(prText);
			prText.setTextLimit(3);
			prText.addModifyListener(new ModifyListener() {
				@Override
				public void modifyText(ModifyEvent e) {
					String textStr = prText.getText();
					if (textStr == null) {
						return;
					}
					if (!patten.matcher(textStr).matches()) {
						prText.setText("0");
						return;
					} else {
						if (textStr.length() <= 0) {
							prText.setText("0");
							return;
						} else {
							int tmp = Integer.parseInt(textStr);
							if(tmp > 255){
								MessageDialog.openWarning(Display.getCurrent().getActiveShell(),Messages.commom_msg_warning,"Ypbpr"+NLS.bind(Messages.BaseComposite_EnterIntNumbers, String.valueOf(0),String.valueOf(255)));
								prText.setText("0");
								return;
							}
							display1_u8DacPr = Integer.parseInt(textStr);
						}
					}
				}
			});

			Composite hdmiCom = new Composite(cs, SWT.NONE);
			hdmiCom.setData(BASE_DISP_ATTRNAME.hdmi.name());
			hdmiCom.setLayout(rowLayout());
			Label hdmiLabel = new Label(hdmiCom, SWT.NONE);
			hdmiLabel.setText(Messages.BaseparamComposite_39);
			Combo hdmiCombo = new Combo(hdmiCom, SWT.READ_ONLY);
			hdmiCombo.setData(BASE_DISP_ATTRNAME.hdmi.name() + 1);

			// Read-only with a single entry, so Display1 always reports the first HDMI choice.
			hdmiCombo.setItems(new String[]{getHdmiArray(1)});
			hdmiCombo.select(0);
		}
	}

	private void textRowData(Text text) {
		// Fixed size of 50 by 15 pixels, wide enough for three digits.
		text.setLayoutData(new RowData(50, 15));
	}

	// 屏蔽背景，色调，饱和度。亮度，对比度和控件
	private void enabledControl(boolean isSelect, Composite group, int dispIndex) {
		String[] tempStr = new String[]{BASE_DISP_ATTRNAME.bgColor.name(), 
				BASE_DISP_ATTRNAME.hueplus.name(),
				BASE_DISP_ATTRNAME.saturation.name(), 
				BASE_DISP_ATTRNAME.brightness.name(),
				BASE_DISP_ATTRNAME.constrast.name(),
				BASE_DISP_ATTRNAME.virtualWidth.name(), 
				BASE_DISP_ATTRNAME.virtualHeight.name(), 
				BASE_DISP_ATTRNAME.pixelFormat.name(), 
				BASE_DISP_ATTRNAME.gammaEnable.name() };
		// Hi3796CV300 series boards split the background colour into R, G and B and add colour
		// temperature, logo and panel index.
		if (FastplayView.isHi3796CV300Series()) {
			tempStr = new String[] { 
					BASE_DISP_ATTRNAME.bgColorR.name(), 
					BASE_DISP_ATTRNAME.bgColorG.name(), 
					BASE_DISP_ATTRNAME.bgColorB.name(), 
					BASE_DISP_ATTRNAME.hueplus.name(),
					BASE_DISP_ATTRNAME.colortemperature.name(), 
					BASE_DISP_ATTRNAME.saturation.name(), 
					BASE_DISP_ATTRNAME.brightness.name(),
					BASE_DISP_ATTRNAME.constrast.name(), 
					BASE_DISP_ATTRNAME.virtualWidth.name(), 
					BASE_DISP_ATTRNAME.virtualHeight.name(), 
					BASE_DISP_ATTRNAME.pixelFormat.name(),
					BASE_DISP_ATTRNAME.gammaEnable.name(), 
					BASE_DISP_ATTRNAME.logoIndex.name(),
					BASE_DISP_ATTRNAME.panelIndex.name() };
		}
		// This always looks up the first display group by its title, whatever group is passed in.
		Composite dispGroup = getCurrentGroup(0, Messages.BaseparamComposite_20);
		if (dispGroup == null) {
			return;
		}
		if (isSelect) {
			for (String data : tempStr) {
				// The first missing control stops the loop, so controls later in the list keep
				// their old state. The list order therefore decides what gets toggled.
				if (findActiveCon(dispGroup, data) == null) {
					return;
				}
				findActiveCon(dispGroup, data).setEnabled(false);
			}
		} else {
			for (String data : tempStr) {
				if (findActiveCon(dispGroup, data) == null) {
					return;
				}
				findActiveCon(dispGroup, data).setEnabled(true);
			}
		}
	}

	private void createBindSourceArea(final FormToolkit ft,
			final ScrolledForm form, final Composite section,
			final String[] dispNameArray, final int dispIndex) {
		final Group cs = new Group(section, 64);
		cs.setText(Messages.BaseparamComposite_17);
		GridLayout gridLayout = new GridLayout(4, false);
		gridLayout.horizontalSpacing = 15;
		cs.setLayout(gridLayout);
		fillHorizontal(cs);
		final Composite buindCom = new Composite(cs, SWT.NONE);
		buindCom.setData(BASE_DISP_ATTRNAME.bindDisp.name());
		buindCom.setLayout(new GridLayout(2, false));
		final Button isBind = new Button(buindCom, SWT.CHECK);
		isBind.setText(Messages.BaseparamComposite_18);
		isBind.setData(BASE_DISP_ATTRNAME.bindDisp.name());
		GridData data1 = new GridData();
		data1.horizontalSpan = 4;
		isBind.setLayoutData(data1);
		// On Hi3796CV300 series boards binding starts off and the picture controls stay editable.
		// Elsewhere it starts on and they are locked. The checkbox, the controls and setBindSource
		// must agree.
		if (FastplayView.isHi3796CV300Series()) {
			isBind.setSelection(false);
			enabledControl(false, cs, dispIndex);
			setBindSource(false);
		} else {
			isBind.setSelection(true);
			enabledControl(true, cs, dispIndex);
			setBindSource(true);
		}
		isBind.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				Button checkBtn = (Button) e.getSource();
				Control findActiveCon = findActiveCon(buindCom, 
						BASE_DISP_ATTRNAME.bindDisp.name());
				if (checkBtn.getSelection()) {
					enabledControl(true,cs,dispIndex);
					((Button)findActiveCon).setSelection(true);
					setBindSource(true);
				} else {
					enabledControl(false,cs,dispIndex);
					((Button)findActiveCon).setSelection(false);
					setBindSource(false);
				}
				
			}
		});
		Label sourceLbl = new Label(buindCom, SWT.NONE);
		sourceLbl.setText(Messages.BaseparamComposite_19);
		// Display 0 offers binding to the second display name, so dispNameArray needs at least two
		// entries. Other displays get a binding choice only on Hi3796CV300 series boards.
		if (dispIndex == 0) {
			final Button bindDisp = new Button(buindCom, SWT.RADIO);
			bindDisp.setText(dispNameArray[1]);
			bindDisp.setData(BASE_DISP_ATTRNAME.bindDisp.name() + 1);
			bindDisp.setSelection(true);
		} else if (FastplayView.isHi3796CV300Series()) {
			final Button bindDisp = new Button(buindCom, SWT.RADIO);
			bindDisp.setText(dispNameArray[0]);
			bindDisp.setData(BASE_DISP_ATTRNAME.bindDisp.name() + 1);
			bindDisp.setSelection(true);
		}
	}

}
