package com.selnelor.fastplay.ui;

import com.selnelor.fastplay.Messages;
import com.selnelor.fastplay.hi.HI_UNF_MCE;
import com.selnelor.fastplay.hi.baseparam.HI_UNF_DISP;
import com.selnelor.fastplay.hi.baseparam.HI_UNF_ENC_FMT_E;
import com.selnelor.fastplay.model.baseparam.DispParamObj;
import com.selnelor.fastplay.model.baseparam.WidgetParam;
import com.selnelor.fastplay.views.FastplayView;

import java.util.ArrayList;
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
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.forms.widgets.FormToolkit;
import org.eclipse.ui.forms.widgets.ScrolledForm;

/**
 * Settings page for base parameters. Each display gets its own group of controls, and their
 * defaults depend on which chip series FastplayView reports.
 */
public class BaseparamComposite extends SettingComposite {

    private static final int BIT_WIDTH_8BIT = 0;
    private DispTimingDialog dispTimingDialog;

    // widgets of every display, kept for refreshing the ui with stored values
    private static ArrayList<Text> bgColorTextList = new ArrayList<Text>();
    /**
     * These lists are static, so every instance shares them. Each call to createDisplayArea
     * appends one widget per list, so positions follow creation order rather than dispIndex, and
     * the lists keep growing if display areas are built again.
     */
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

    /**
     * These combo fields are per instance and are reassigned on each call that creates them, so
     * they hold only the most recently built display's widgets.
     */
    private Combo vidOutModeCombo;
    private Combo hdrCombo;
    private Combo colorSpaceTypeCombo;
    private Combo comboCvbsOutputStandard;

    /**
     * Static like the other per-display lists; this one only gets entries on the Hi3796CV300
     * series.
     */
    private static ArrayList<Text> textVicList = new ArrayList<Text>();
    private Combo comHdrMatchContent;
    private Combo comDispmngSceneMode;

    private WidgetParam wgetParam;

	/**
     * Create Display Area.
     * 
     * @param ft
     *            form toolkit
     * @param form
     *            scrolled form reflowed after a custom timing is set
     * @param section
     *            parent of the display area group
     * @param dispIndex
     *            index of the display
     */
    private void createDisplayArea(FormToolkit ft, ScrolledForm form, Composite section,int dispIndex) {
        final Composite cs = new Group(section, 64);
        ((Group) cs).setText(Messages.BaseparamComposite_20);
        // Twelve columns hold six label/field pairs per row. The gamma check box spans 4 cells,
        // and the user-aspect width, ":" and height take one cell each.
        GridLayout gridLayout = new GridLayout(12, false);
        gridLayout.horizontalSpacing = 15;
        cs.setLayout(gridLayout);
        fillHorizontal(cs);

        Label formatLabel = new Label(cs, SWT.NONE);
        formatLabel.setText(Messages.BaseparamComposite_21);

        // Each widget's data string names the display attribute it maps to. findActiveCon relies
        // on these names to locate widgets.
        final Combo formatCombo = new Combo(cs, SWT.READ_ONLY);
        formatCombo.setData(DispParamObj.BASE_DISP_ATTRNAME.format.name());
        if(FastplayView.isHi3796CV300Series()){
        	  formatCombo.setItems(HI_UNF_MCE.getEnumNames(HI_UNF_ENC_FMT_E.HIUNF_ENC_FMT_E_HI3796CV300.values()));
        	  // Hi3796CV300 defaults: display 0 starts at 3840x2160 at 60, while displays 1 and 2
        	  // start at 1080p at 60.
        	  int select=HI_UNF_ENC_FMT_E.HIUNF_ENC_FMT_E_HI3796CV300.FMT_3840X2160_60.ordinal();
			if(dispIndex==1 || dispIndex ==2){
        		  select = HI_UNF_ENC_FMT_E.HIUNF_ENC_FMT_E_HI3796CV300.FMT_1080P_60.ordinal();
        	  }
        	  
        	  formatCombo.select(select);
        }else{
        	 formatCombo.setItems(HI_UNF_MCE.getEnumNames(HI_UNF_ENC_FMT_E.HIUNF_ENC_FMT_E.values()));
        	 // Other series start every display at 1080i at 50.
        	 formatCombo.select(HI_UNF_ENC_FMT_E.HIUNF_ENC_FMT_E.FMT_1080i_50.ordinal());
             
        }
       
        initFormatValue(dispIndex);
      

        formatCombo.addSelectionListener(new SelectionAdapter() {
            public void widgetSelected(SelectionEvent e) {
                int index = formatCombo.getSelectionIndex();

                // The selection index equals the enum ordinal because the items come from values()
                // in declaration order. It is checked against the custom-timing ordinal of both
                // format enums, so this test works whichever list was loaded.
                if (index == HI_UNF_ENC_FMT_E.HIUNF_ENC_FMT_E.CUSTOM_TIMING.ordinal()
                        || index == HI_UNF_ENC_FMT_E.HIUNF_ENC_FMT_E_HI3796CV300.CUSTOM_TIMING.ordinal()) {
                    // The dialog gets the shared parameter object and this display's index, so any
                    // timing it returns belongs to this display.
                    dispTimingDialog = new DispTimingDialog(getShell(),wgetParam,dispIndex);
                    dispTimingDialog.open();

                    DispParamObj dispParamObj = dispTimingDialog.getDispParamObj();

                    // A null result means the dialog produced no timing, so nothing is stored and
                    // the layout is left as it is.
                    if (null == dispParamObj) {
                        // no timing was set in the dialog, nothing to add
                        return;
                    }

                    // The timing is stored for this display only, then the layout is refreshed.
                    wgetParam.addDispTimingDispParamObj(dispIndex, dispParamObj);
                    
                    // Lay out the group before reflowing the form, so the scrolled form measures
                    // the group at its updated size.
                    cs.layout(true);
                    form.reflow(true);
                }
            }
        });
        fillHorizontal(formatCombo);

        // Hi3796CV300 takes the background colour as three separate R, G and B fields. Other
        // series take one hex field.
        if(FastplayView.isHi3796CV300Series()){
        	Label bgColorRLabel = new Label(cs, SWT.NONE);
            bgColorRLabel.setText(Messages.BaseparamComposite_bgColorR);
            Text bgColorTextR = new Text(cs, SWT.BORDER);
            bgColorTextR.setText("0");
            // Five characters per channel field.
            bgColorTextR.setTextLimit(5);
            bgColorTextR.setData(DispParamObj.BASE_DISP_ATTRNAME.bgColorR.name());
            fillHorizontal(bgColorTextR);
            automaticParameter(bgColorTextR,dispIndex);
            bgColorTextListR.add(bgColorTextR);
            
            Label bgColorGLabel = new Label(cs, SWT.NONE);
            bgColorGLabel.setText(Messages.BaseparamComposite_bgColorG);
            Text bgColorTextG = new Text(cs, SWT.BORDER);
            bgColorTextG.setText("0");
            bgColorTextG.setTextLimit(5);
            bgColorTextG.setData(DispParamObj.BASE_DISP_ATTRNAME.bgColorG.name());
            fillHorizontal(bgColorTextG);
            automaticParameter(bgColorTextG,dispIndex);
            bgColorTextListG.add(bgColorTextG);
            
            Label bgColorBLabel = new Label(cs, SWT.NONE);
            bgColorBLabel.setText(Messages.BaseparamComposite_bgColorB);
            Text bgColorTextB = new Text(cs, SWT.BORDER);
            bgColorTextB.setText("0");
            bgColorTextB.setTextLimit(5);
            bgColorTextB.setData(DispParamObj.BASE_DISP_ATTRNAME.bgColorB.name());
            fillHorizontal(bgColorTextB);
            automaticParameter(bgColorTextB,dispIndex);
            bgColorTextListB.add(bgColorTextB);
            
        }else{
        	 Label bgColorLabel = new Label(cs, SWT.NONE);
             bgColorLabel.setText(Messages.BaseparamComposite_23);

             final Text bgColorText = new Text(cs, SWT.BORDER);
             // The limit of 8 fits "0x" plus six hex digits, as in the default "0x000000".
             bgColorText.setText("0x000000");
             bgColorText.setTextLimit(8);
             bgColorText.setData(DispParamObj.BASE_DISP_ATTRNAME.bgColor.name());
             fillHorizontal(bgColorText);
             automaticParameter(bgColorText,dispIndex);
             bgColorText.addModifyListener(new ModifyListener() {
                 public void modifyText(ModifyEvent e) {
                     String textStr = bgColorText.getText();
                     if (null == textStr) {
                         return;
                     }

                     // Clearing the field writes "0x0" back. That setText fires this listener once
                     // more, but the text is then non-empty, so it stops after one pass.
                     if (textStr.equalsIgnoreCase("")) {
                         bgColorText.setText("0x0");
                         return;
                     }
                 }
             });
             bgColorTextList.add(bgColorText);
        }

        Label hueplusLabel = new Label(cs, SWT.NONE);
        hueplusLabel.setText(Messages.BaseparamComposite_22);

        Text hueplusText = new Text(cs, SWT.BORDER);
        hueplusText.setText("50");       
        hueplusText.setTextLimit(3);
        hueplusText.setData(DispParamObj.BASE_DISP_ATTRNAME.hueplus.name());
        fillHorizontal(hueplusText);
        addModifyListene(hueplusText);
        automaticParameter(hueplusText,dispIndex);
        hueplusTextList.add(hueplusText);
        
        //color temperature is only offered on the Hi3796CV300 series
        if(FastplayView.isHi3796CV300Series()){
               Label labelColorTemperature = new Label(cs, SWT.NONE);
               labelColorTemperature.setText(Messages.BaseparamComposite_ColorTemperature);
                
               Text textColorTemperature = new Text(cs, SWT.BORDER);
               textColorTemperature.setText("50");       
               textColorTemperature.setTextLimit(4);
               textColorTemperature.setData(DispParamObj.BASE_DISP_ATTRNAME.colortemperature.name());
               fillHorizontal(textColorTemperature);
               addModifyListene(textColorTemperature);
               automaticParameter(textColorTemperature,dispIndex);
               colorTemperatureTextList.add(textColorTemperature);
        }
        
        
        Label saturationLabel = new Label(cs, SWT.NONE);
        saturationLabel.setText(Messages.BaseparamComposite_24);
        Text saturationText = new Text(cs, SWT.BORDER);
        saturationText.setText("50");
        
        saturationText.setTextLimit(3);
        saturationText.setData(DispParamObj.BASE_DISP_ATTRNAME.saturation.name());
        fillHorizontal(saturationText);
        addModifyListene(saturationText);
        automaticParameter(saturationText,dispIndex);
        saturationTextList.add(saturationText);
       

        Label brightnessLabel = new Label(cs, SWT.NONE);
        brightnessLabel.setText(Messages.BaseparamComposite_25);
        Text brightnessText = new Text(cs, SWT.BORDER);
        brightnessText.setText("50");
        brightnessText.setTextLimit(3);
        brightnessText.setData(DispParamObj.BASE_DISP_ATTRNAME.brightness.name());
        // This second limit replaces the 3 set above, so brightness accepts 8 characters unless
        // the Hi3796CV300 block below narrows it.
        brightnessText.setTextLimit(8);
        fillHorizontal(brightnessText);
        addModifyListene(brightnessText);
        automaticParameter(brightnessText,dispIndex);
        brightnessTextList.add(brightnessText);
       

        Label contrastLabel = new Label(cs, SWT.NONE);
        contrastLabel.setText(Messages.BaseparamComposite_26);
        final Text contrastText = new Text(cs, SWT.BORDER);
        contrastText.setText("50");
        contrastText.setTextLimit(3);
        contrastText.setData(DispParamObj.BASE_DISP_ATTRNAME.constrast.name());
        // As with brightness, the later limit of 8 replaces 3.
        contrastText.setTextLimit(8);
        addModifyListene(contrastText);
        fillHorizontal(contrastText);
        automaticParameter(contrastText,dispIndex);
        contrastTextList.add(contrastText);
        
        // This must run after the limits set above, since the last setTextLimit call wins. On this
        // series hue, saturation, brightness and contrast all end up with a limit of 4.
        if(FastplayView.isHi3796CV300Series()){
        	  hueplusText.setTextLimit(4);
        	  saturationText.setTextLimit(4);
        	  brightnessText.setTextLimit(4);
        	  contrastText.setTextLimit(4);
        }
        
        Label virtualScreenWidthLabel = new Label(cs, SWT.NONE);
        virtualScreenWidthLabel.setText(Messages.BaseparamComposite_31);        
        // Virtual screen defaults match the default formats: 1280x720 normally, and on Hi3796CV300
        // 3840x2160 for display 0 and 1920x1080 for the others.
        String widthStr ="1280";
        if(FastplayView.isHi3796CV300Series()){
        	widthStr="1920";
        	if(dispIndex==0){
        		widthStr="3840";
        	}
        }
      
        Text virtualScreenWidthText = new Text(cs, SWT.BORDER);
        virtualScreenWidthText.setText(widthStr);
        virtualScreenWidthText.setData(DispParamObj.BASE_DISP_ATTRNAME.virtualWidth.name());
        // Four characters cover widths up to 9999, which includes 3840.
        virtualScreenWidthText.setTextLimit(4);
        fillHorizontal(virtualScreenWidthText);
        addModifyListene(virtualScreenWidthText);
        automaticParameter(virtualScreenWidthText,dispIndex);
        virtualScreenWidthTextList.add(virtualScreenWidthText);
       

        Label virtualScreenHeightLabel = new Label(cs, SWT.NONE);
        virtualScreenHeightLabel.setText(Messages.BaseparamComposite_32);
        String heightStr ="720";
        if(FastplayView.isHi3796CV300Series()){
        	heightStr="1080";
        	if(dispIndex==0){
        		heightStr="2160";
        	}
        }
        Text virtualScreenHeightText = new Text(cs, SWT.BORDER);
        virtualScreenHeightText.setText(heightStr);
        virtualScreenHeightText.setData(DispParamObj.BASE_DISP_ATTRNAME.virtualHeight.name());
        virtualScreenHeightText.setTextLimit(4);
        fillHorizontal(virtualScreenHeightText);
        addModifyListene(virtualScreenHeightText);
        automaticParameter(virtualScreenHeightText, dispIndex);       
        virtualScreenHeightTextList.add(virtualScreenHeightText);
        
        /* screen offsets */
        Label offsetTopLabel = new Label(cs, SWT.NONE);
        offsetTopLabel.setText(Messages.BaseparamComposite_28);
        Text offsetTopText = new Text(cs, SWT.BORDER);
        offsetTopText.setData(DispParamObj.BASE_DISP_ATTRNAME.top.name());
        offsetTopText.setText("0");
        offsetTopText.setTextLimit(3);
        fillHorizontal(offsetTopText);
        addModifyListene(offsetTopText);
        
        offsetTopTextList.add(offsetTopText);      

        Label offsetBottomLabel = new Label(cs, SWT.NONE);
        offsetBottomLabel.setText(Messages.BaseparamComposite_30);
       
        Text offsetBottomText = new Text(cs, SWT.BORDER);
        offsetBottomText.setText("0");
        offsetBottomText.setData(DispParamObj.BASE_DISP_ATTRNAME.bottom.name());
        offsetBottomText.setTextLimit(3);
        fillHorizontal(offsetBottomText);
        addModifyListene(offsetBottomText);
        
        offsetBottomTextList.add(offsetBottomText);

        Label offsetLeftLabel = new Label(cs, SWT.NONE);
        offsetLeftLabel.setText(Messages.BaseparamComposite_27);
        
        Text offsetLeftText = new Text(cs, SWT.BORDER);
        offsetLeftText.setText("0");
        offsetLeftText.setData(DispParamObj.BASE_DISP_ATTRNAME.left.name());
        offsetLeftText.setTextLimit(3);
        addModifyListene(offsetLeftText);
        fillHorizontal(offsetLeftText);
        
        offsetLeftTextList.add(offsetLeftText);

        Label offsetRightLabel = new Label(cs, SWT.NONE);
        offsetRightLabel.setText(Messages.BaseparamComposite_29);
        Text offsetRightText = new Text(cs, SWT.BORDER);
        offsetRightText.setText("0");
        offsetRightText.setData(DispParamObj.BASE_DISP_ATTRNAME.right.name());
        offsetRightText.setTextLimit(3);
        fillHorizontal(offsetRightText);
        addModifyListene(offsetRightText);
        
        offsetRightTextList.add(offsetRightText);
        
        Label pixelFormatLabel = new Label(cs, SWT.NONE);
        pixelFormatLabel.setText(Messages.BaseparamComposite_33);
        Combo pixelFormatCombo = new Combo(cs, SWT.READ_ONLY);
        
        pixelFormatCombo.setData(DispParamObj.BASE_DISP_ATTRNAME.pixelFormat.name());
        // The first pixel format is the default.
        pixelFormatCombo.setItems(getPiexlFormatArray());
        pixelFormatCombo.select(0);
        fillHorizontal(pixelFormatCombo);
        automaticParameter(pixelFormatCombo, dispIndex);        



        Label aspectRatioLabel = new Label(cs, SWT.NONE);
        aspectRatioLabel.setText(Messages.BaseparamComposite_43);
        Combo aspectRatioCombo = new Combo(cs, SWT.READ_ONLY);
        aspectRatioCombo.setData(DispParamObj.BASE_DISP_ATTRNAME.aspectRatio.name());
        aspectRatioCombo.setItems(getAspectArray());
        aspectRatioCombo.select(2);
        fillHorizontal(aspectRatioCombo);

        aspectRatioCombo.addSelectionListener(new SelectionAdapter() {
            public void widgetSelected(SelectionEvent e) {
                Combo combo = (Combo) e.getSource();

                // These lookups find the user-aspect texts by their data name inside this group.
                // They are created further down, but always before any selection event can fire.
                Text userAspectW = (Text) findActiveCon(cs,
                        DispParamObj.BASE_DISP_ATTRNAME.userAspectW.name());
                Text userAspectH = (Text) findActiveCon(cs,
                        DispParamObj.BASE_DISP_ATTRNAME.userAspectH.name());

                // Any ratio other than the user ratio resets both user-aspect fields to "0" and
                // disables them. Choosing the user ratio only enables them and keeps their values.
                if (combo.getSelectionIndex() != HI_UNF_DISP.HI_UNF_DISP_ASPECT_RATIO_E.ASPECT_RATIO_USER.ordinal()) {
                    userAspectW.setText("0");
                    userAspectH.setText("0");

                    userAspectW.setEnabled(false);
                    userAspectH.setEnabled(false);
                } else {
                    userAspectW.setEnabled(true);
                    userAspectH.setEnabled(true);
                }
            }
        });

        // The user-aspect fields start at "0" and disabled. They are enabled only when the user
        // aspect ratio is selected.
        Label userAspectWLabel = new Label(cs, SWT.NONE);
        userAspectWLabel.setText(Messages.BaseparamComposite_44);
        Text userAspectWText = new Text(cs, SWT.BORDER);
        userAspectWText.setText("0");
        userAspectWText.setEnabled(false);
        userAspectWText.setData(DispParamObj.BASE_DISP_ATTRNAME.userAspectW.name());
        userAspectWText.setTextLimit(8);
        addModifyListene(userAspectWText);
        fillHorizontal(userAspectWText);

        Label userAspectSeparatorLabel = new Label(cs, SWT.NONE);
        userAspectSeparatorLabel.setText(":");
        userAspectSeparatorLabel.setLayoutData(new GridData(66));

        Text userAspectHText = new Text(cs, SWT.BORDER);
        userAspectHText.setText("0");
        userAspectHText.setEnabled(false);
        userAspectHText.setData(DispParamObj.BASE_DISP_ATTRNAME.userAspectH.name());
        userAspectHText.setTextLimit(8);
        addModifyListene(userAspectHText);
        fillHorizontal(userAspectHText);     

        // The gamma check box spans four grid cells, so the row after it stays aligned to the
        // twelve columns.
        final Button button = new Button(cs, SWT.CHECK);
        GridData gridData = new GridData();
        gridData.horizontalSpan = 4;
        button.setLayoutData(gridData);
        button.setText(Messages.BaseparamComposite_34);
        button.setData(DispParamObj.BASE_DISP_ATTRNAME.gammaEnable.name());
        automaticParameter(button, dispIndex);
        
    	// Output mode and colour-depth controls are built only for display 1, or for every display
    	// on the Hi3796CV300 series.
    	if(dispIndex==1||FastplayView.isHi3796CV300Series()){
    	    //VidOutMode
    		Label vidOutModeLabel=new Label(cs,SWT.NONE);
    		vidOutModeLabel.setText(Messages.BaseParamComposite_VidOutMode+":");
    		
    		vidOutModeCombo=new Combo(cs, SWT.READ_ONLY);
    		vidOutModeCombo.setItems(HI_UNF_MCE.getEnumNames(HI_UNF_DISP.HI_UNF_HDMI_VIDEO_MODE_E.values()));
    		fillHorizontal(vidOutModeCombo);
    		vidOutModeCombo.select(HI_UNF_DISP.HI_UNF_HDMI_VIDEO_MODE_E.RGB444.ordinal());    		
    		vidOutModeCombo.setData(DispParamObj.BASE_DISP_ATTRNAME.vidOutMode.name());   		
    	    
            //DeepColorMode Combo    		
    		Label deepColorModeComboLabel=new Label(cs, SWT.NONE);
    		deepColorModeComboLabel.setText(Messages.BaseParamComposite_DeepColorModeCombo+":");    				
    		// On Hi3796CV300 the same combo is labelled as HDMI colour bit width and lists that
    		// series' bit-width values, defaulting to 8-bit. Elsewhere it defaults to 24-bit deep
    		// colour.
    		if(FastplayView.isHi3796CV300Series()){
    			deepColorModeComboLabel.setText(Messages.BaseParamComposite_HDMIColorBitWidth+":"); 
    		}
    		
    		final Combo deepColorModeCombo=new Combo(cs, SWT.READ_ONLY);  
    		if(FastplayView.isHi3796CV300Series()){
    			deepColorModeCombo.setItems(HI_UNF_MCE.getEnumNames(HI_UNF_DISP.HI_UNF_HDMI_DEEP_COLOR_E_HI3796CV300.values()));
        		deepColorModeCombo.select(HI_UNF_DISP.HI_UNF_HDMI_DEEP_COLOR_E_HI3796CV300.BIT_WIDTH_8BIT.ordinal());    		
    		}else{
    			deepColorModeCombo.setItems(HI_UNF_MCE.getEnumNames(HI_UNF_DISP.HI_UNF_HDMI_DEEP_COLOR_E.values()));
        		deepColorModeCombo.select(HI_UNF_DISP.HI_UNF_HDMI_DEEP_COLOR_E.DEEP_COLOR_24BIT.ordinal());    		
    		}  		
    		fillHorizontal(deepColorModeCombo);
    		deepColorModeCombo.setData(DispParamObj.BASE_DISP_ATTRNAME.deepColorMode.name());
    		deepColorModeComboList.add(deepColorModeCombo);
    		
            //HdrTypeCombo
    		if(FastplayView.isHi3798MV200Series()){
	    		Label hdrTypeComboLabel=new Label(cs, SWT.NONE);
	    		hdrTypeComboLabel.setText(Messages.BaseParamComposite_HdrTypeCombo+":");		
	    		
	    		hdrCombo=new Combo(cs, SWT.READ_ONLY);
	    		fillHorizontal(hdrCombo);
	    		// HDR defaults to SDR on Hi3796CV300. Other series default to the auto entry.
	    		if(FastplayView.isHi3796CV300Series()){
	    			hdrCombo.setItems(HI_UNF_MCE.getEnumNames(HI_UNF_DISP.HI_UNF_HDR_TYPE_HI3796CV300.values()));
	    			hdrCombo.select(HI_UNF_DISP.HI_UNF_HDR_TYPE_HI3796CV300.SDR.ordinal());
	    		}else{
	    			hdrCombo.setItems(HI_UNF_MCE.getEnumNames(HI_UNF_DISP.HI_UNF_HDR_TYPE.values()));
	    			hdrCombo.select(HI_UNF_DISP.HI_UNF_HDR_TYPE.AUTO_FellowTVAndVideo.ordinal());
	    		}
	    		hdrCombo.setData(DispParamObj.BASE_DISP_ATTRNAME.hdrType.name());
    		
            //ColorSpaceTyep Combo
    		Label colorSpaceComboLabel=new Label(cs, SWT.NONE);
    		colorSpaceComboLabel.setText(Messages.BaseParamComposite_ColorSpaceTypeCombo+":");		
    		
    		colorSpaceTypeCombo=new Combo(cs, SWT.READ_ONLY);
    		colorSpaceTypeCombo.setItems(HI_UNF_MCE.getEnumNames(HI_UNF_DISP.HI_UNF_COLOR_SPACE_TYPE_TYPE.values()));
    		fillHorizontal(colorSpaceTypeCombo);
    		colorSpaceTypeCombo.select(HI_UNF_DISP.HI_UNF_COLOR_SPACE_TYPE_TYPE.BT709.ordinal());
    		// setItems replaces the whole item list and drops the earlier selection, so the
    		// default must be selected again from the new enum.
    		if(FastplayView.isHi3796CV300Series()){
    			colorSpaceTypeCombo.setItems(HI_UNF_MCE.getEnumNames(HI_UNF_DISP.HI_UNF_COLOR_SPACE_TYPE_TYPE_HI3796CV300.values()));
    			colorSpaceTypeCombo.select(HI_UNF_DISP.HI_UNF_COLOR_SPACE_TYPE_TYPE_HI3796CV300.BT709.ordinal());
    		}
    		colorSpaceTypeCombo.setData(DispParamObj.BASE_DISP_ATTRNAME.colorSpaceType.name());
    		
    		Label labelCvbsOutputStandard=new Label(cs,SWT.NONE);
    		labelCvbsOutputStandard.setText(Messages.BaseParamComposite_CvbsOutputStandard);   		
    		
    		comboCvbsOutputStandard=new Combo(cs, SWT.READ_ONLY);
    		comboCvbsOutputStandard.setItems(HI_UNF_MCE.getEnumNames(HI_UNF_DISP.HI_UNF_CVBS_OUTPUT_STANDARD_TYPE.values()));
    		fillHorizontal(comboCvbsOutputStandard);
    		// CVBS output defaults to following the HD output.
    		comboCvbsOutputStandard.select(HI_UNF_DISP.HI_UNF_CVBS_OUTPUT_STANDARD_TYPE.FOLLOW_HD.ordinal()); 
    		comboCvbsOutputStandard.setData(DispParamObj.BASE_DISP_ATTRNAME.cvbsoutputstandardtype.name());
    		
    		if(FastplayView.isHi3796CV300Series()){   			
    			Label labelVic=new Label(cs,SWT.NONE);
    			// The VIC is entered in hex, as the label says, and is limited to four characters.
    			labelVic.setText(Messages.BaseParamComposite_Vic+"(HEX)");
    			
    			Text textVic=new Text(cs,SWT.BORDER);
    			fillHorizontal(textVic);
    			textVic.setText("0");
    			addModifyListene(textVic,true);
    			textVic.setTextLimit(4);
    			textVic.setData(DispParamObj.BASE_DISP_ATTRNAME.vic.name());
    			textVicList.add(textVic);
    		
    			Label labelHdrMatchContent=new Label(cs,SWT.NONE);
    			labelHdrMatchContent.setText(Messages.BaseParamComposite_HdrMatchContent);
    			
    			comHdrMatchContent=new Combo(cs,SWT.READ_ONLY);
    			comHdrMatchContent.setItems(HI_UNF_MCE.getEnumNames(HI_UNF_DISP.HI_HDR_MATCH_CONTENT_TYPE.values()));
    			fillHorizontal(comHdrMatchContent);
    			// HDR content matching starts disabled and the scene mode starts at normal.
    			comHdrMatchContent.select(HI_UNF_DISP.HI_HDR_MATCH_CONTENT_TYPE.DISABLE.ordinal());
    			comHdrMatchContent.setData(DispParamObj.BASE_DISP_ATTRNAME.matchcontenttype.name());
    			
    			Label labelDispmngSceneMode=new Label(cs,SWT.NONE);
    			labelDispmngSceneMode.setText(Messages.BaseParamComposite_ScenarioMode);
    			comDispmngSceneMode=new Combo(cs, SWT.READ_ONLY);
    			comDispmngSceneMode.setItems(HI_UNF_MCE.getEnumNames(HI_UNF_DISP.HI_DISPMNG_SCENE_MODE_TYPE.values()));
    			fillHorizontal(comDispmngSceneMode);
    			comDispmngSceneMode.select(HI_UNF_DISP.HI_DISPMNG_SCENE_MODE_TYPE.NORMAL.ordinal());
    			comDispmngSceneMode.setData(DispParamObj.BASE_DISP_ATTRNAME.scenemode.name());
    			
    			Label labelLogoIndex=new Label(cs,SWT.NONE);
    			labelLogoIndex.setText(Messages.BaseParamComposite_LogoIndex);
    			
    			Text logoIndexText=new Text(cs,SWT.BORDER);
    			logoIndexText.setData(DispParamObj.BASE_DISP_ATTRNAME.logoIndex.name());
    		    // The logo index allows up to nine characters and starts at "0".
    		    logoIndexText.setTextLimit(9);
                logoIndexText.setText("0");
                fillHorizontal(logoIndexText);
                addModifyListene(logoIndexText);
            }
    		}
    	}    	
     }  

}
