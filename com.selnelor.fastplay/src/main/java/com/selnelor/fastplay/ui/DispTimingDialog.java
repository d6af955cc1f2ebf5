/*
 * Shows a form for editing one display's timing parameters, prefilled with built-in defaults and
 * then overwritten by the saved entry at dispIndex, if one exists. createContents builds the
 * controls and calls loadTimingParam. Pressing OK runs getTimingParamValue, which first validates
 * through checkTimingParam and, only if that passes, copies every control into a fresh
 * DispParamObj and lets the dialog close. Cancel closes without building one, so getDispParamObj
 * stays null unless set from outside. Decimal fields are kept digit-only by a shared modify
 * listener, while the two clock fields are free text checked as hexadecimal only at OK time.
 */
package com.selnelor.fastplay.ui;

import com.selnelor.fastplay.Messages;
import com.selnelor.fastplay.hi.baseparam.HI_UNF_DISP;
import com.selnelor.fastplay.model.baseparam.DispParamObj;
import com.selnelor.fastplay.model.baseparam.WidgetParam;
import com.selnelor.fastplay.utility.CommonUtil;

import java.util.regex.Pattern;

import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

/**
 * Each control stores its DispParamObj.BASE_DISP_ATTRNAME name via setData. Within this class,
 * controls are read and written directly through their fields, not by that key.
 */
public class DispTimingDialog extends Dialog{
	/**
	 * Accepts only unsigned decimal digits, and also the empty string. addModifyListene handles
	 * empty text before testing it, so a minus sign or letter never survives in a guarded field.
	 */
	private Pattern patten =  Pattern.compile("^[0-9]*$");
	
	/**
	 * Result built on a successful OK; null until then and after Cancel.
	 */
	private DispParamObj dispParamObj ;
	/**
	 * Saved entry read in loadTimingParam; may be null, in which case the controls keep their
	 * defaults.
	 */
	private DispParamObj lastDispParamObj;
	private WidgetParam wgetParam;
	
	/**
	 * Key passed to get() on the saved timing collection to pick the entry this dialog edits.
	 */
	private int dispIndex;
	
	// 定义所有的控件
	private Text text_VFB ;
	private Text text_VBB ;
	private Text text_VACT ;
	private Text text_HFB ;
	private Text text_HBB ;
	private Text text_HACT ;
	private Text text_VPW ;
	private Text text_ClkPara0 ;
	private Text text_ClkPara1 ;
	private Text text_PixFreq ;
	private Text text_HPW ;
	private Text text_VertFreq ;
	private Text text_AspectRatioW ;
	private Text text_AspectRatioH ;

	private Combo combo_DataWidth ;
	private Combo combo_ItfFormat ;

	private Button btn_IDV ;
	private Button btn_IHS ;
	private Button btn_IVS ;
	private Button btn_ClockReversal ;
	private Button btn_DitherEnable ;
	private Button btn_bInterlace ;


	/**
	 * Only stores the parameters; no controls exist until the dialog is opened and createContents
	 * runs.
	 */
	protected DispTimingDialog(Shell comShell,WidgetParam wgetParam,int dispIndex) {
		super(comShell);
		this.wgetParam=wgetParam;
		this.dispIndex=dispIndex;
	}

	@Override
	protected Control createContents(Composite parent) {
		
		parent.getShell().setText(Messages.BaseparamComposite_DispTimingDialog_title);
		
		parent.setSize(880, 300);

		parent.setLayout(new GridLayout(1, false));
		parent.setLayoutData(new GridData(GridData.GRAB_HORIZONTAL
				| GridData.GRAB_VERTICAL | GridData.FILL_BOTH));
		

		Composite com1 = new Composite(parent, SWT.NONE);
		// Eight equal columns: each label and its field take two cells, so the fourteen text pairs
		// and two combo pairs (32 cells) fill four rows, and the six check boxes then sit one per
		// cell in the fifth row.
		com1.setLayout(new GridLayout(8, true));
		GridData gridData = new GridData(GridData.FILL_BOTH);
		com1.setLayoutData(gridData);
		
		Label label_VFB = new Label(com1, SWT.NONE);
		label_VFB.setText(Messages.BaseparamComposite_DispTimingDialog_VFB);
		text_VFB = new Text(com1, SWT.BORDER);
		text_VFB.setText("3");
		// Eight digits at most keeps the value under 100,000,000, so the Integer.parseInt calls in
		// checkTimingParam and getTimingParamValue cannot overflow.
		text_VFB.setTextLimit(8);
		text_VFB.setData(DispParamObj.BASE_DISP_ATTRNAME.vfb.name());
		addModifyListene(text_VFB);
		fillHorizontal(text_VFB);

		
		Label label_VBB = new Label(com1, SWT.NONE);
		label_VBB.setText(Messages.BaseparamComposite_DispTimingDialog_VBB);
		text_VBB = new Text(com1, SWT.BORDER);
		text_VBB.setText("35");
		text_VBB.setTextLimit(8);
		text_VBB.setData(DispParamObj.BASE_DISP_ATTRNAME.vbb.name());
		addModifyListene(text_VBB);
		fillHorizontal(text_VBB);

		
		Label label_VACT = new Label(com1, SWT.NONE);
		label_VACT.setText(Messages.BaseparamComposite_DispTimingDialog_VACT);
		text_VACT = new Text(com1, SWT.BORDER);
		text_VACT.setText("768");
		text_VACT.setTextLimit(8);
		text_VACT.setData(DispParamObj.BASE_DISP_ATTRNAME.vact.name());
		addModifyListene(text_VACT);
		fillHorizontal(text_VACT);

		
		Label label_HFB = new Label(com1, SWT.NONE);
		label_HFB.setText(Messages.BaseparamComposite_DispTimingDialog_HFB);
		text_HFB = new Text(com1, SWT.BORDER);
		text_HFB.setText("24");
		text_HFB.setTextLimit(8);
		text_HFB.setData(DispParamObj.BASE_DISP_ATTRNAME.hfb.name());
		addModifyListene(text_HFB);
		fillHorizontal(text_HFB);

		
		Label label_HBB = new Label(com1, SWT.NONE);
		label_HBB.setText(Messages.BaseparamComposite_DispTimingDialog_HBB);
		text_HBB = new Text(com1, SWT.BORDER);
		text_HBB.setText("296");
		text_HBB.setTextLimit(8);
		text_HBB.setData(DispParamObj.BASE_DISP_ATTRNAME.hbb.name());
		addModifyListene(text_HBB);
		fillHorizontal(text_HBB);

		
		Label label_HACT = new Label(com1, SWT.NONE);
		label_HACT.setText(Messages.BaseparamComposite_DispTimingDialog_HACT);
		text_HACT = new Text(com1, SWT.BORDER);
		text_HACT.setText("1024");
		text_HACT.setTextLimit(8);
		text_HACT.setData(DispParamObj.BASE_DISP_ATTRNAME.hact.name());
		addModifyListene(text_HACT);
		fillHorizontal(text_HACT);

		
		Label label_VPW = new Label(com1, SWT.NONE);
		label_VPW.setText(Messages.BaseparamComposite_DispTimingDialog_VPW);
		text_VPW = new Text(com1, SWT.BORDER);
		text_VPW.setText("6");
		text_VPW.setTextLimit(8);
		text_VPW.setData(DispParamObj.BASE_DISP_ATTRNAME.vpw.name());
		addModifyListene(text_VPW);
		fillHorizontal(text_VPW);

		
		Label label_HPW = new Label(com1, SWT.NONE);
		label_HPW.setText(Messages.BaseparamComposite_DispTimingDialog_HPW);
		text_HPW = new Text(com1, SWT.BORDER);
		text_HPW.setText("136");
		text_HPW.setTextLimit(8);
		text_HPW.setData(DispParamObj.BASE_DISP_ATTRNAME.hpw.name());
		addModifyListene(text_HPW);
		fillHorizontal(text_HPW);

		
		Label label_ClkPara0 = new Label(com1, SWT.NONE);
		label_ClkPara0.setText(Messages.BaseparamComposite_DispTimingDialog_ClkPara0);
		text_ClkPara0 = new Text(com1, SWT.BORDER);
		text_ClkPara0.setText("0x15000000");
		// Ten characters allow a "0x" prefix plus eight hex digits. These two clock fields get no
		// digit-only listener, since they take hex letters, and are checked only when OK is
		// pressed.
		text_ClkPara0.setTextLimit(10);
		text_ClkPara0.setData(DispParamObj.BASE_DISP_ATTRNAME.clkPara0.name());
		fillHorizontal(text_ClkPara0);

		
		Label label_ClkPara1 = new Label(com1, SWT.NONE);
		label_ClkPara1.setText(Messages.BaseparamComposite_DispTimingDialog_ClkPara1);
		text_ClkPara1 = new Text(com1, SWT.BORDER);
		text_ClkPara1.setText("0x201954a");
		text_ClkPara1.setTextLimit(10);
		text_ClkPara1.setData(DispParamObj.BASE_DISP_ATTRNAME.clkPara1.name());
		fillHorizontal(text_ClkPara1);

		
		Label label_PixFreq = new Label(com1, SWT.NONE);
		label_PixFreq.setText(Messages.BaseparamComposite_DispTimingDialog_PixFreq);
		text_PixFreq = new Text(com1, SWT.BORDER);
		text_PixFreq.setText("65000");
		text_PixFreq.setTextLimit(8);
		text_PixFreq.setData(DispParamObj.BASE_DISP_ATTRNAME.pixFreq.name());
		addModifyListene(text_PixFreq);
		fillHorizontal(text_PixFreq);

		
		Label label_VertFreq = new Label(com1, SWT.NONE);
		label_VertFreq.setText(Messages.BaseparamComposite_DispTimingDialog_VertFreq);
		text_VertFreq = new Text(com1, SWT.BORDER);
		text_VertFreq.setText("60000");
		text_VertFreq.setTextLimit(8);
		text_VertFreq.setData(DispParamObj.BASE_DISP_ATTRNAME.vertFreq.name());
		addModifyListene(text_VertFreq);
		fillHorizontal(text_VertFreq);

		
		Label label_AspectRatioW = new Label(com1, SWT.NONE);
		label_AspectRatioW.setText(Messages.BaseparamComposite_DispTimingDialog_AspectRatioW);
		text_AspectRatioW = new Text(com1, SWT.BORDER);
		text_AspectRatioW.setText("4");
		text_AspectRatioW.setTextLimit(8);
		text_AspectRatioW.setData(DispParamObj.BASE_DISP_ATTRNAME.aspectRatioW.name());
		addModifyListene(text_AspectRatioW);
		fillHorizontal(text_AspectRatioW);

		
		Label label_AspectRatioH = new Label(com1, SWT.NONE);
		label_AspectRatioH.setText(Messages.BaseparamComposite_DispTimingDialog_AspectRatioH);
		text_AspectRatioH = new Text(com1, SWT.BORDER);
		text_AspectRatioH.setText("3");
		text_AspectRatioH.setTextLimit(8);
		text_AspectRatioH.setData(DispParamObj.BASE_DISP_ATTRNAME.aspectRatioH.name());
		addModifyListene(text_AspectRatioH);
		fillHorizontal(text_AspectRatioH);

		
		Label label_DataWidth = new Label(com1, SWT.NONE);
		label_DataWidth.setText(Messages.BaseparamComposite_DispTimingDialog_DataWidth);
		combo_DataWidth = new Combo(com1, SWT.READ_ONLY);
		combo_DataWidth.setData(DispParamObj.BASE_DISP_ATTRNAME.dataWidth.name());
		combo_DataWidth.setItems(CommonUtil
				.getEnumNames(HI_UNF_DISP.HI_UNF_DISP_INTF_DATA_WIDTH_E.values()));
		// Defaults are item positions in the list built from the enum's values(), not enum
		// constants.
		combo_DataWidth.select(2);
		fillHorizontal(combo_DataWidth);

		
		Label label_ItfFormat = new Label(com1, SWT.NONE);
		label_ItfFormat.setText(Messages.BaseparamComposite_DispTimingDialog_ItfFormat);
		combo_ItfFormat = new Combo(com1, SWT.READ_ONLY);
		combo_ItfFormat.setData(DispParamObj.BASE_DISP_ATTRNAME.itfFormat.name());
		combo_ItfFormat.setItems(CommonUtil
				.getEnumNames(HI_UNF_DISP.HI_HI_UNF_DISP_INTF_DATA_FMT.values()));
		combo_ItfFormat.select(4);
		fillHorizontal(combo_ItfFormat);

		
		btn_IDV = new Button(com1, SWT.CHECK);
		btn_IDV.setText(Messages.BaseparamComposite_DispTimingDialog_IDV);
		btn_IDV.setData(DispParamObj.BASE_DISP_ATTRNAME.idv.name());
		beginHorizontal(btn_IDV);

		
		btn_IHS = new Button(com1, SWT.CHECK);
		btn_IHS.setText(Messages.BaseparamComposite_DispTimingDialog_IHS);
		btn_IHS.setData(DispParamObj.BASE_DISP_ATTRNAME.ihs.name());
		beginHorizontal(btn_IHS);

		
		btn_IVS = new Button(com1, SWT.CHECK);
		btn_IVS.setText(Messages.BaseparamComposite_DispTimingDialog_IVS);
		btn_IVS.setData(DispParamObj.BASE_DISP_ATTRNAME.ivs.name());
		beginHorizontal(btn_IVS);

		
		btn_DitherEnable = new Button(com1, SWT.CHECK);
		btn_DitherEnable.setText(Messages.BaseparamComposite_DispTimingDialog_DitherEnable);
		btn_DitherEnable.setData(DispParamObj.BASE_DISP_ATTRNAME.ditherEnable.name());
		beginHorizontal(btn_DitherEnable);

		
		btn_bInterlace = new Button(com1, SWT.CHECK);
		btn_bInterlace.setText(Messages.BaseparamComposite_DispTimingDialog_bInterlace);
		btn_bInterlace.setData(DispParamObj.BASE_DISP_ATTRNAME.bInterlace.name());
		beginHorizontal(btn_bInterlace);

		
		btn_ClockReversal = new Button(com1, SWT.CHECK);
		btn_ClockReversal.setText(Messages.BaseparamComposite_DispTimingDialog_ClockReversal);
		btn_ClockReversal.setData(DispParamObj.BASE_DISP_ATTRNAME.clockReversal.name());
		beginHorizontal(btn_ClockReversal);

		
		// Must run after every control above exists, since it writes into all of them; setting
		// text here also fires the modify listeners.
		loadTimingParam();

		
		// The base class then adds its own dialog area and the OK/Cancel button bar below com1.
		return super.createContents(parent);
	}

	/**
	 * Lets the control stretch across its grid cell's width and returns the GridData it set.
	 */
	protected GridData fillHorizontal(Control control) {
		GridData layoutData = new GridData(GridData.FILL_HORIZONTAL);
		control.setLayoutData(layoutData);
		return layoutData;
	}

	/**
	 * Pins a check box to the top-left of its cell while the cell still grabs spare space in both
	 * directions.
	 */
	protected GridData beginHorizontal(Control control) {
		GridData btnGridData = new GridData(SWT.BEGINNING, SWT.BEGINNING, true, true);
		control.setLayoutData(btnGridData);
		return btnGridData;
	}
	/**
	 * OK closes the dialog only when getTimingParamValue succeeds; on a validation failure a
	 * message has already been shown and the dialog stays open for correction. Any other button id
	 * is ignored.
	 */
	@Override
	protected void buttonPressed(int buttonId) {
		 if (buttonId == IDialogConstants.OK_ID) {			 
			 if(getTimingParamValue()){
					 okPressed();
			 }

		 }else if ( IDialogConstants.CANCEL_ID== buttonId) {			 
			 cancelPressed();
		 }
	}
	
	/**
	 * 取得界面上的值
	 * @return
	 */
	private boolean getTimingParamValue() {
		// Validation comes first, so no DispParamObj is built, and the previous result is left
		// untouched, when any field is rejected.
		if(!checkTimingParam()){
			return false;
		}
		
		// A new object per successful OK rather than changing lastDispParamObj, so this dialog
		// never alters the saved entry itself.
		dispParamObj=new DispParamObj();

		dispParamObj.setVfb(Integer.parseInt(text_VFB.getText()));
		dispParamObj.setVbb(Integer.parseInt(text_VBB.getText()));
		dispParamObj.setVact(Integer.parseInt(text_VACT.getText()));
		dispParamObj.setHfb(Integer.parseInt(text_HFB.getText()));
		dispParamObj.setHbb(Integer.parseInt(text_HBB.getText()));
		dispParamObj.setHact(Integer.parseInt(text_HACT.getText()));
		dispParamObj.setVpw(Integer.parseInt(text_VPW.getText()));
		
		String strClkPara0=text_ClkPara0.getText();
		String	strClkPara1=text_ClkPara1.getText();			
				
		// The prefix is stripped again here because checkTimingParam worked on its own local
		// copies; Long.valueOf with radix 16 does not accept "0x".
		if(strClkPara0.startsWith("0x")||strClkPara0.startsWith("0X")){
			strClkPara0=strClkPara0.substring(2,strClkPara0.length());
		 }	
		
		if(strClkPara1.startsWith("0x")||strClkPara1.startsWith("0X")){
			strClkPara1=strClkPara1.substring(2,strClkPara1.length());
		 }
		
		long clkPara0=Long.valueOf(strClkPara0,16);
		long clkPara1=Long.valueOf(strClkPara1, 16);
		
		// Narrowing keeps the low 32 bits: "0x15000000" gives 352321536 and stays positive, while
		// "0x80000000" becomes -2147483648. loadTimingParam reverses this with
		// Integer.toHexString, which prints the unsigned form, so the value shows as 0x80000000
		// again.
		dispParamObj.setClkPara0((int)clkPara0);
		dispParamObj.setClkPara1((int)clkPara1);
		dispParamObj.setPixFreq(Integer.parseInt(text_PixFreq.getText()));
		dispParamObj.setHpw(Integer.parseInt(text_HPW.getText()));
		dispParamObj.setVertFreq(Integer.parseInt(text_VertFreq.getText()));
		dispParamObj.setAspectRatioW(Integer.parseInt(text_AspectRatioW.getText()));
		dispParamObj.setAspectRatioH(Integer.parseInt(text_AspectRatioH.getText()));
		// Stored as the item's position in the combo, matching how loadTimingParam selects it.
		dispParamObj.setDataWidth(combo_DataWidth.getSelectionIndex());
		dispParamObj.setItfFormat(combo_ItfFormat.getSelectionIndex());
		// Check boxes are stored as 1 when ticked and 0 when clear.
		dispParamObj.setIdv(booleanToInt(btn_IDV.getSelection()));
		dispParamObj.setIhs(booleanToInt(btn_IHS.getSelection()));
		dispParamObj.setIvs(booleanToInt(btn_IVS.getSelection()));
		dispParamObj.setClockReversal(booleanToInt(btn_ClockReversal.getSelection()));
		dispParamObj.setDitherEnable(booleanToInt(btn_DitherEnable.getSelection()));
		dispParamObj.setbInterlace( booleanToInt(btn_bInterlace.getSelection()));
		return true;
	}

	/**
	 *  将已保存的时序参数填入界面
	 */
	private void loadTimingParam() {
		// A null entry means no timing was saved for this display; the defaults set in
		// createContents then remain.
		lastDispParamObj=wgetParam.getDispTimingDispParamObj().get(dispIndex);
		if(lastDispParamObj==null){
			return ;
		}
		
		// Each setText fires the digit-only modify listener, so a negative saved value, whose
		// minus sign fails the pattern, is shown as 0.
		text_VFB.setText(String.valueOf(lastDispParamObj.getVfb()));
		text_VBB.setText(String.valueOf(lastDispParamObj.getVbb()));
		text_VACT.setText(String.valueOf(lastDispParamObj.getVact()));
		text_HFB.setText(String.valueOf(lastDispParamObj.getHfb()));
		text_HBB.setText(String.valueOf(lastDispParamObj.getHbb()));
		text_HACT.setText(String.valueOf(lastDispParamObj.getHact()));
		text_VPW.setText(String.valueOf(lastDispParamObj.getVpw()));
		// Integer.toHexString writes lowercase digits without a prefix, so "0x" is added to match
		// the form of the defaults, e.g. 352321536 becomes "15000000" and then "0x15000000".
		String clkPara0=String.valueOf(Integer.toHexString(lastDispParamObj.getClkPara0()));
		String clkPara1=String.valueOf(Integer.toHexString(lastDispParamObj.getClkPara1()));
		if(clkPara0!=null&&!clkPara0.startsWith("0x")){
			clkPara0="0x"+clkPara0;
		}
		if(clkPara1!=null&&!clkPara1.startsWith("0x")){
			clkPara1="0x"+clkPara1;
		}
		text_ClkPara0.setText(clkPara0);
		text_ClkPara1.setText(clkPara1);
		text_PixFreq.setText(String.valueOf(lastDispParamObj.getPixFreq()));
		text_HPW.setText(String.valueOf(lastDispParamObj.getHpw()));
		text_VertFreq.setText(String.valueOf(lastDispParamObj.getVertFreq()));
		text_AspectRatioW.setText(String.valueOf(lastDispParamObj.getAspectRatioW()));
		text_AspectRatioH.setText(String.valueOf(lastDispParamObj.getAspectRatioH()));
		// SWT's Combo.select ignores an index outside the item list, leaving the default selection
		// in place.
		combo_DataWidth.select(lastDispParamObj.getDataWidth());
		combo_ItfFormat.select(lastDispParamObj.getItfFormat());
		// Only exactly 1 ticks a box; any other stored number leaves it clear.
		btn_IDV.setSelection(IntToBoolean(lastDispParamObj.getIdv()));
		btn_IHS.setSelection(IntToBoolean(lastDispParamObj.getIhs()));
		btn_IVS.setSelection(IntToBoolean(lastDispParamObj.getIvs()));
		btn_ClockReversal.setSelection(IntToBoolean(lastDispParamObj.getClockReversal()));
		btn_DitherEnable.setSelection(IntToBoolean(lastDispParamObj.getDitherEnable()));
		btn_bInterlace.setSelection( IntToBoolean(lastDispParamObj.getbInterlace()));
	}

	/**
	 * Checks run in order and stop at the first failure, each showing a message and returning
	 * false: both clock fields must be non-empty and pass SettingComposite.isValidHexString, both
	 * must be below 0xffffffff, the pixel frequency must lie in 20000..600000 inclusive, and the
	 * vertical frequency must be under 120000.
	 */
	private boolean checkTimingParam() {

			// Parsed before any message is shown; the digit-only listener and eight-character
			// limit keep these texts parseable as int.
			int pixFreq=Integer.parseInt(text_PixFreq.getText());
			int vertFreq=Integer.parseInt(text_VertFreq.getText());
			String strClkPara0=text_ClkPara0.getText();
			String strClkPara1=text_ClkPara1.getText();	
			
			if(strClkPara0==null){
				MessageDialog.openInformation(getShell(), Messages.commom_msg_warning,
						"ClkPara0 " + Messages.Composite_Text_Can_Not_Empty);
				return false;
			}	
			
			if(strClkPara1==null){
				MessageDialog.openInformation(getShell(), Messages.commom_msg_warning,
						"ClkPara1 " + Messages.Composite_Text_Can_Not_Empty);
				return false;
			}
			if(strClkPara0.isEmpty()){
				MessageDialog.openInformation(getShell(), Messages.commom_msg_warning,
						"ClkPara0 " + Messages.Composite_Text_Can_Not_Empty);
				return false;
			}	
			
			if(strClkPara1.isEmpty()){
				MessageDialog.openInformation(getShell(), Messages.commom_msg_warning,
						"ClkPara1 " + Messages.Composite_Text_Can_Not_Empty);
				return false;
			}
			if(!SettingComposite.isValidHexString(strClkPara0)){
				MessageDialog.openInformation(getShell(), Messages.commom_msg_warning,
						Messages.ClkPara0_execed);
				return false;
			}
			if(!SettingComposite.isValidHexString(strClkPara1)){
				MessageDialog.openInformation(getShell(), Messages.commom_msg_warning,
						Messages.ClkPara1_execed);
				return false;
			}
			if(strClkPara0.startsWith("0x")||strClkPara0.startsWith("0X")){
				strClkPara0=strClkPara0.substring(2,strClkPara0.length());
			 }	
			
			if(strClkPara1.startsWith("0x")||strClkPara1.startsWith("0X")){
				strClkPara1=strClkPara1.substring(2,strClkPara1.length());
			 }
				
			// Long holds any ten-character hex text, so the range test below sees the true value.
			long clkPara0=Long.valueOf(strClkPara0,16);
			long clkPara1=Long.valueOf(strClkPara1, 16);
			
			// The bound is 4294967295, so the largest accepted value is 0xfffffffe.
			if(clkPara0>=Long.valueOf("ffffffff", 16)){
				MessageDialog.openInformation(getShell(), Messages.SettingComposite_14,
						Messages.ClkPara0_execed);
				return false;
			}
			if(clkPara1>=Long.valueOf("ffffffff", 16)){
				MessageDialog.openInformation(getShell(), Messages.SettingComposite_14,
						Messages.ClkPara1_execed);
				return false;
			}
		
			// Both ends are included: 20000 and 600000 pass, 19999 and 600001 are rejected.
			if (pixFreq<20000||pixFreq>600000){
				MessageDialog.openInformation(getShell(), Messages.SettingComposite_14,
						Messages.PixFreq_size_execed);
				return false;
			}
			
			// There is no lower bound, so 0 passes; 119999 is the largest accepted value.
			if (vertFreq>=120000){
				MessageDialog.openInformation(getShell(), Messages.SettingComposite_14,
						Messages.VertFreq_size_execed);
				return false;
			}
		return true;
	}

	    /**
	     * boolean to int 
	     * @param bool
	     * @return
	     */
	    private int booleanToInt(boolean bool) {

	        // Matches the 1/0 form that IntToBoolean reads back.
	        return bool ? 1 : 0;
	    }

	    /**
	     * int to boolean
	     * @param i
	     * @return
	     */
	    private boolean IntToBoolean(int i) {

	        // Only exactly 1 maps to true; 0, 2 or -1 all give false.
	        return (i == 1) ? true : false;
	    }
	
	/**
	 * On every edit, empty text or anything containing a non-digit replaces the whole field with
	 * "0", e.g. typing "12a" leaves "0", not "12". The inner setText fires the listener again, but
	 * "0" matches the pattern, so the second call returns without further change.
	 */
	protected void addModifyListene(final Text text) {
		text.addModifyListener(new ModifyListener() {
			@Override
			public void modifyText(ModifyEvent e) {
				String textStr = text.getText();
				if(textStr == null) return;
				if (textStr.isEmpty() ) {
					text.setText("0");
					return;
				}
					if (!patten.matcher(textStr).matches()) {
						text.setText("0");
						return;
					}
			}
		});
	}

	/**
	 * Null after Cancel or before any OK has passed validation.
	 */
	public DispParamObj getDispParamObj() {
		return dispParamObj;
	}

	public void setDispParamObj(DispParamObj dispParamObj) {
		this.dispParamObj = dispParamObj;
	}

	/**
	 * The entry loaded when the dialog opened, or null if none was saved.
	 */
	public DispParamObj getLastDispParamObj() {
		return lastDispParamObj;
	}

	public void setLastDispParamObj(DispParamObj lastDispParamObj) {
		this.lastDispParamObj = lastDispParamObj;
	}



}
