/*
 * An abstract SWT settings page: the constructor fixes a one-column grid, asks the subclass for
 * its main control through createControl, and adds a button row whose buttons depend on the
 * concrete subclass type. Generating a file runs from CreateListener through a save dialog,
 * checkExitBeforeSave and prepareWork to a PrepareSetting create method picked by subclass, then
 * ends in a result dialog. prepareWork calls the overridable hooks in order: checkAllTextValue,
 * getParam, checkInfo, then the optional paramServer. The Setting given to the constructor is the
 * shared model; every listener casts it to PrepareSetting. Static helpers validate and constrain
 * integer and hex input in Text and Spinner fields.
 */
package com.selnelor.fastplay.ui;

import com.selnelor.fastplay.Messages;
import com.selnelor.fastplay.hi.baseparam.HI_UNF_ENC_FMT_E;
import com.selnelor.fastplay.model.Setting;
import com.selnelor.fastplay.model.baseparam.BaseParam;
import com.selnelor.fastplay.model.baseparam.DispParamObj;
import com.selnelor.fastplay.model.baseparam.I2SModeObj;
import com.selnelor.fastplay.model.baseparam.SoundParamObj;
import com.selnelor.fastplay.model.baseparam.WidgetParam;
import com.selnelor.fastplay.model.ts.TSParam;
import com.selnelor.fastplay.processor.IBniParamServer;
import com.selnelor.fastplay.processor.PrepareSetting;
import com.selnelor.fastplay.processor.TSParamProcess;
import com.selnelor.fastplay.views.FastplayView;

import java.awt.Dimension;
import java.awt.Toolkit;
import java.io.File;
import java.util.List;
import java.util.Map.Entry;
import java.util.Set;
import java.util.regex.Pattern;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.layout.RowLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.FileDialog;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Layout;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Spinner;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.IViewPart;
import org.eclipse.ui.PlatformUI;

/**
 * 一级菜单对应的 UI顶层类.
 */
public abstract class SettingComposite extends Composite implements HI_UNF_ENC_FMT_E {

    /**
     * Whole-string match of decimal digits only; because of the star, the empty string also
     * matches, which the integer listeners handle separately.
     */
    private static Pattern patten = Pattern.compile("^[0-9]*$");
    /**
     * Lowercase "0x" followed by one to eight hex digits, so at most 32 bits; "0X1F" and
     * "0x123456789" both fail.
     */
    protected static final Pattern hexDataPatternWithPerfix = Pattern.compile("0x[0-9a-fA-F]{1,8}");
    /**
     * Same one to eight hex digits with no prefix, e.g. "ff" passes and a nine-digit string fails.
     */
    protected static final Pattern hexDataPattern = Pattern.compile("[0-9a-fA-F]{1,8}");
    
    public final static int MIN_INPUT_0 = 0;
    public final static int MAX_INPUT_100 = 100;
    public final static int MAX_INPUT_200 = 200;
    
    public final static int MAX_INPUT_1023 = 1023;
    public final static int MAX_INPUT_8192 = 8192;
    
    public final static int TEXT_LIMIT_3 = 3;
    public final static int TEXT_LIMIT_4 = 4;
    public final static int TEXT_LIMIT_5 = 5;
    public final static int TEXT_LIMIT_8 = 8;
    public final static int TEXT_LIMIT_9 = 9;
    public final static int TEXT_LIMIT_10 = 10;
    
    protected final static int MULTIPLE_2 = 2;
    protected final static int MULTIPLE_4 = 4;
    
    /**
     * Exposed only through getImgsuffix, which hands out a clone so callers cannot change this
     * array.
     */
    private static final String[] imgSuffix = {".jpg", ".jpeg", ".bmp", ".png", ".gif"};
    /**
     * Set once in the constructor; all three listeners cast it to PrepareSetting, so any other
     * Setting type makes them throw ClassCastException.
     */
    private Setting setting;
    
    /**
     * When non-null, prepareWork passes the parameter object to it before a file is built; this
     * class never assigns it except to clear it to null after a jpeg ANI build.
     */
    protected IBniParamServer paramServer;

    /**
     * setting is stored before createContents because that call runs the abstract createControl,
     * which may read getSetting(); subclass fields set in their own constructors are not yet
     * initialised at that point.
     */
    public SettingComposite(Composite parent, Setting setting) {
        super(parent, SWT.NONE);
        this.setting = setting;
        // _setLayout is needed because the overridden setLayout below ignores every call.
        this._setLayout(new GridLayout());
        createContents(this);
    }

    /**
     * The main control fills the remaining space and the button area sits below it in a two-column
     * grid.
     */
    private void createContents(Composite parent) {
        Control control = createControl(parent);
        if (control != null) {
            control.setLayoutData(new GridData(GridData.FILL_BOTH));
        }
        
        Composite buttonArea = new Composite(parent, SWT.NONE);
        GridLayout layout = new GridLayout(2, false);
        buttonArea.setLayout(layout);

        GridData areaGD = new GridData(GridData.FILL_HORIZONTAL);
        buttonArea.setLayoutData(areaGD);
        
        // The tip label spans both columns, so it takes a row of its own above the buttons.
        if(this instanceof BaseparamComposite) {
            Label tipLabel = new Label(buttonArea, SWT.NONE);
            tipLabel.setText(Messages.TipLabel);
            GridData lblGD = new GridData(SWT.FILL, SWT.BEGINNING, true, false);
            lblGD.horizontalSpan = 2;
            tipLabel.setLayoutData(lblGD);
        }
        // Every page except MusicComposite gets the generate button wired to CreateListener.
        if(!(this instanceof MusicComposite)) {
            Button createButton = new Button(buttonArea, SWT.NONE);
            createButton.setText(Messages.SettingComposite_0);

            GridData gridData = new GridData(GridData.GRAB_HORIZONTAL | GridData.HORIZONTAL_ALIGN_CENTER);
            gridData.widthHint = 150;
            createButton.setLayoutData(gridData);
            createButton.addListener(SWT.Selection, new CreateListener());
        }
        // Baseparam pages get a second button in the same row for loading an existing baseparam
        // file through ReadBaseBinListener.
        if(this instanceof BaseparamComposite) {
            Button readBaseBinBtn = new Button(buttonArea, SWT.NONE);
            GridData gridData = new GridData(GridData.GRAB_HORIZONTAL | GridData.HORIZONTAL_ALIGN_CENTER);
            gridData.widthHint = 150;
            readBaseBinBtn.setLayoutData(gridData);
            readBaseBinBtn.setText(Messages.BaseParamComposite_ReadBin_Button);
            readBaseBinBtn.addListener(SWT.Selection, new ReadBaseBinListener());
            
        }
        // Only logo pages get the convert button, which is why ConvertListener only handles
        // LogoComposite.
        if(this instanceof LogoComposite) {
            Button convertButton = new Button(buttonArea, SWT.NONE);
            convertButton.setText(Messages.LogoComposite_ConvertImage);
            GridData gridData = new GridData(GridData.GRAB_HORIZONTAL | GridData.HORIZONTAL_ALIGN_CENTER);
            gridData.widthHint = 150;
            convertButton.setLayoutData(gridData);
            convertButton.setToolTipText(Messages.LogoComposite_ConvertImageToJPG);
            convertButton.addListener(SWT.Selection, new ConvertListener());
        }
    }

    public Setting getSetting() {
        return setting;
    }
    
    /**
     * The default null makes prepareWork return false, so a page that generates files must
     * override this.
     */
    protected Object getParam() {
        return null;
    }

    /**
     * Called once from the constructor; the returned control gets FILL_BOTH, and a null return
     * leaves only the button area.
     */
    protected abstract Control createControl(Composite parent);

    /**
     * The only route to Composite.setLayout, since the public setLayout is a no-op.
     */
    public void _setLayout(Layout layout) {
        super.setLayout(layout);
    }

    /**
     * The layout is fixed by the constructor; external calls are ignored.
     */
    public void setLayout(Layout layout) {
    }

    /**
     * Returns the GridData already attached, so callers can still adjust spans or hints on it.
     */
    protected GridData fillHorizontal(Control control) {
        GridData layoutData = new GridData(GridData.FILL_HORIZONTAL);
        control.setLayoutData(layoutData);
        return layoutData;
    }

    protected GridData fillHorizVert(Control control) {
        GridData layoutData = new GridData(GridData.FILL_BOTH);
        control.setLayoutData(layoutData);
        return layoutData;
    }

    /**
     * center aligns the controls of each row vertically.
     */
    protected RowLayout rowLayout() {
        RowLayout row = new RowLayout();
        row.center = true;
        return row;
    }
    /**
     * Returns true when the path does not exist yet or the user answers Yes (button index 0). No
     * (index 1) or closing the question (SWT.DEFAULT) returns false. open starts at 1 only so that
     * the loop is entered, and the loop never runs a second time because every answer leaves it.
     */
    protected boolean checkExitBeforeSave(String savePath) {
          File saveFile = new File(savePath);
          int open = 1;
          while(saveFile != null && saveFile.exists() && open == 1) {
              // The dialog carries only Yes and No labels with Yes (index 0) as the default.
              MessageDialog dialog = new MessageDialog(SettingComposite.this.getShell(), "HiFastplay", null, NLS.bind(Messages.Composite_msg_file_exists_already_whether_to_overwrite_it,
                      saveFile.getAbsolutePath()), MessageDialog.QUESTION_WITH_CANCEL, new String[] {
                      IDialogConstants.YES_LABEL, IDialogConstants.NO_LABEL }, 0);
              open = dialog.open();
              if (open != 0) {
                  return false;
              }
          }
          if(open == 2) {
              return false;
          }
          return true;
    }

    /**
     * Gate run before any file is written; it stops at the first failing step, and a false from
     * checkAllTextValue, a null getParam or a false checkInfo returns without showing any dialog
     * here.
     */
    private boolean prepareWork() {
        boolean bool = true;
        bool = this.checkAllTextValue();
        if(!bool) {
            return false;
        }
        Object paramObj = this.getParam();
        if(paramObj == null) {
            return false;
        }
        if(!this.checkInfo(paramObj)) {
                return false;
        }
        // MusicComposite skips the server. Only a TSParamProcess result is inspected: the
        // identical CANCEL_STATUS object returns false silently, any other non-OK status shows an
        // error, and a null result passes. Results from other servers are ignored.
        if(paramServer != null && !(this instanceof MusicComposite)) {
            Object result = paramServer.paramProcess(paramObj);
            if(paramServer instanceof TSParamProcess) {
                // The cast is to Status, so a result that is some other IStatus implementation
                // would throw ClassCastException.
                IStatus status = (Status) result;
                if (status != null && status == Status.CANCEL_STATUS) {
                    return false;
                }
                if(status != null && status.isOK() == false) {
                    MessageDialog.openError(this.getShell(), Messages.SettingComposite_14, Messages.TSParamProcessCheck_2);
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Text文本框， 设置modifyListener,只能输入大于等于0的整数
     * 
     * @param text
     */
    protected static void addModifyListene(final Text text) {
        // Any non-digit character, e.g. "12a", resets the whole field to "0". An empty text
        // matches the pattern and is caught by the length test instead. setText fires this
        // listener again, but "0" is valid, so the second pass changes nothing.
        text.addModifyListener(new ModifyListener() {
            public void modifyText(ModifyEvent e) {
                String textStr = text.getText();
                if (textStr == null)
                    return;
                if (!patten.matcher(textStr).matches()) {
                    text.setText("0");
                    return;
                }
                if(textStr.length()<=0){
                    text.setText("0");
                    return;
                }
            }
        });
    }

    /**
     * Defaults to false, so prepareWork always fails unless a subclass overrides this.
     */
    protected boolean checkInfo(Object objParam) {
        return false;
    }

    /**
     * Screen size in pixels of the default AWT toolkit.
     */
    protected Dimension getWindowSize() {
        return Toolkit.getDefaultToolkit().getScreenSize();
    }

    /**
     * Default accepts everything; subclasses override it to validate their fields before getParam
     * runs.
     */
    protected boolean checkAllTextValue() {
        return true;
    }

    /**
     * True only for text of one to nine characters, which is shorter than the ten digits of
     * Integer.MAX_VALUE. The content is not parsed, so "abc" passes.
     */
    protected boolean checkTextValue(Text text) {
        String textStr = text.getText();
        if (textStr == null)
            return false;
        if (textStr.length() > 0) {
            if (textStr.length() < String.valueOf(Integer.MAX_VALUE).length()) {
                return true;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }
    
    /**
     * Text文本框， 设置modifyListener,只能输入0xXX或XX格式的16进制数字
     * 
     * @param text
     */
    protected static void addModifyListenerForHexText(final Text text) {
        // An empty field becomes "0x0". Anything that is neither plain hex nor prefixed hex resets
        // to "0", except the partial "0x", which is kept so the user can go on typing. For
        // example, "0xG" becomes "0", and the follow-up event for "0" passes unchanged.
        text.addModifyListener(new ModifyListener() {
            public void modifyText(ModifyEvent e) {
                String textStr = text.getText();
                if (textStr == null) {
                    return;
                }
                if(textStr.isEmpty()) {
                    text.setText("0x0");
                    return;
                }
                if(!isValidHexString(textStr) && !"0x".equals(textStr)) {
                    text.setText("0");
                    return;
                }
            }
        });
    }
    
    /**
     * Text is limited to nine characters, so a "0x" value has at most seven hex digits and fits an
     * int without wrapping. For example, "0xFF" parses to 255, which fails for min 0 and max 200.
     * On a parse error value stays -1, so it fails whenever min is above -1.
     */
    protected boolean checkTextValue(Text text, int min, int max) {
        String textStr = text.getText();
        if (textStr == null)
            return false;
        if (textStr.length() > 0) {
            if (text.getText().length() < String.valueOf(Integer.MAX_VALUE).length()) {
                long  value = -1;
                try {
                    if(textStr.startsWith("0x")) {
                        Long hexNum = Long.parseLong(textStr.substring(2),16);
                        value = (hexNum.intValue());
                    } else {
                        value = Integer.parseInt(textStr);
                    }
                } catch (NumberFormatException numberFormatException) {
                    numberFormatException.printStackTrace();
                }
                    
                if(value <min || value >max) {
                    return false;
                }
                return true;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    /**
     * Same parsing as the three-argument checkTextValue, but a NumberFormatException is not caught
     * here and reaches the caller. After the range test the value must divide evenly by multiple;
     * a multiple of 0 throws ArithmeticException.
     */
    protected boolean checkTextOffsetValue(Text text, int min, int max, int multiple) {
        String textStr = text.getText();
        if (textStr == null)
            return false;
        if (textStr.length() > 0) {
            if (text.getText().length() < String.valueOf(Integer.MAX_VALUE).length()) {
                long  value = 0;
                if(textStr.startsWith("0x")) {
                    Long hexNum = Long.parseLong(textStr.substring(2),16);
                    value = (hexNum.intValue());
                } else {
                    value = Integer.parseInt(textStr);
                }
                if(value <min || value >max) {
                    return false;
                }
                // E.g. "0x100" gives 256, and 256 % 4 is 0, so it passes with multiple 4; "6"
                // fails with multiple 4.
                if(value%multiple != 0)
                    return false;
                return true;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }
    
    
    /**
     * Unlike the Text variants, empty text returns true. Text of ten or more characters returns
     * false. Non-numeric text throws NumberFormatException from Integer.valueOf.
     */
    protected boolean checkTextValue(Spinner spinner, int min, int max) {
        String textStr = spinner.getText();
        if (textStr == null)
            return false;
        if (textStr.length() > 0) {
            if (spinner.getText().length() < String.valueOf(Integer.MAX_VALUE).length()) {
                Integer value = Integer.valueOf(textStr);
                if(value <min || value >max) {
                    return false;
                }
            } else {
                return false;
            }
        }  
       return true;
        
    }


    /**
     * A negative min, max, current or digits, or an inc or pageinc below 1, leaves that Spinner
     * property at its default. The selection is set after both bounds, so it is applied within the
     * final range.
     */
    protected Spinner createSpinner(Composite parent, int style, int min, int current, int max, int inc,
            int pageinc, int digits) {
        Spinner spinner = new Spinner(parent, style);
        // The maximum is set first, so a minimum above the default maximum of 100 is kept.
        if(max>=0)
            spinner.setMaximum(max);
        if(min>=0)
            spinner.setMinimum(min);
        if(current>=0)
            spinner.setSelection(current);
        if(inc>=1)
        spinner.setIncrement(inc);;
        if(pageinc>=1)
        spinner.setPageIncrement(pageinc);
        if(digits>=0)
        spinner.setDigits(digits);
        return spinner;
    }
    
    /**
     * Spinner文本框， 设置modifyListener,只能输入大于等于0的整数
     * 
     * @param spinner
     */
    protected void addModifyListenerForSpinner(final Spinner spinner) {
        // Text with any non-digit character resets the selection to 0; empty text matches the
        // pattern and is left alone.
        spinner.addModifyListener(new ModifyListener() {
            public void modifyText(ModifyEvent e) {
                String spinneStr = spinner.getText();
                if (spinneStr == null)
                    return;
                if (!patten.matcher(spinneStr).matches()) {
                    spinner.setSelection(0);
                    return;
                }
            }
        });
    }

    /**
     * Reads the Setting on each click, so it always uses the model the page was built with.
     */
    protected final class CreateListener implements Listener {

        @Override
        public void handleEvent(Event event) {
            Setting setting = SettingComposite.this.getSetting();
            saveInFileSystem(setting);
        }

        public void saveInFileSystem(Setting setting) {
            // The default file name depends on the page type; no extension is appended by this
            // code.
            FileDialog dialog = new FileDialog(SettingComposite.this.getShell(), SWT.SAVE);
            dialog.setFilterExtensions(new String[] {
                    "*.img", "*.bin", "*.*"
            });
            if(SettingComposite.this instanceof BaseparamComposite) {
                dialog.setFileName("baseparam");
            } else if(SettingComposite.this instanceof DVBComposite) {
                dialog.setFileName("fastplay");
            } else if(SettingComposite.this instanceof LogoComposite) {
                dialog.setFileName("logo");
            } else if(SettingComposite.this instanceof ANIComposite) {
                dialog.setFileName("fastplay");
            } else if(SettingComposite.this instanceof MusicComposite) {
                dialog.setFileName("bootmusic");
            }
            String savePath = dialog.open();
            if (savePath != null) {
                // The overwrite question comes before validation, so a user may confirm
                // overwriting and then have prepareWork stop the build with nothing written.
                boolean checkExitBeforeSaveResult = checkExitBeforeSave(savePath);
                if (checkExitBeforeSaveResult) {
                    File file = new File(savePath);
                    // CANCEL_STATUS is not OK, so if no page branch runs, the error dialog shows
                    // its message.
                    IStatus create = Status.CANCEL_STATUS;
                    if(!prepareWork()) 
                        return;

                    // prepareWork has already run, and for TS pages this may have sent the
                    // parameters through paramServer before the bin is built.
                    PrepareSetting prepareSetting = (PrepareSetting)setting;
                    if(SettingComposite.this instanceof BaseparamComposite) {
                        create = prepareSetting.createBaseBin(savePath);
                    } else if(SettingComposite.this instanceof DVBComposite) {
                        create = prepareSetting.createDvbBin(file);
                    } else if(SettingComposite.this instanceof LogoComposite) {
                        create = prepareSetting.createLogoBin(file);
                        ((LogoComposite)SettingComposite.this).displayBackground();
                    } else if(SettingComposite.this instanceof ANIComposite) {
                        // A "jpeg" action type builds a multi-TS file, then clears the
                        // TSParamProcess files and drops paramServer. Later generations on this
                        // page skip server processing until a subclass sets the field again.
                        if("jpeg".equals((((TSParam)prepareSetting.getParamObj()).getActiontype()))) {
                            create = prepareSetting.createMultiTsBin(file);
                            ((TSParamProcess)paramServer).clearFile();
                            paramServer = null;
                        } else {
                            create = prepareSetting.createTsBin(file);
                        }
                    } else if(SettingComposite.this instanceof MusicComposite) {
                        create = prepareSetting.createMusicBin(savePath);
                    }
                    // A null status counts as success and shows the information dialog.
                    if(create!= null && create.isOK() == false) {
                        MessageDialog.openError(SettingComposite.this.getShell(), Messages.SettingComposite_14, create.getMessage());
                    } else {
                        MessageDialog.openInformation(SettingComposite.this.getShell(), Messages.SettingComposite_12, Messages.SettingComposite_13);
                    }
                }
            } 
        }
        
    }
    
    /**
     * Follows the same overwrite and prepareWork steps as CreateListener, but converts only on a
     * LogoComposite; on any other page create stays CANCEL_STATUS and an error dialog follows.
     */
    private final class ConvertListener implements Listener {

        public void handleEvent(Event event) {
            Setting setting = getSetting();
            saveInFileSystem(setting);
        }
        
        public void saveInFileSystem(Setting setting) {
            FileDialog dialog = new FileDialog(getShell(), SWT.SAVE);
            dialog.setFilterExtensions(new String[] {
                "*.jpg", 
            });
            String savePath = dialog.open();
            if (savePath != null) {
                boolean checkExitBeforeSaveResult = checkExitBeforeSave(savePath);
                if(!checkExitBeforeSaveResult) {
                    return;
                }
                File file = new File(savePath);
                IStatus create = Status.CANCEL_STATUS;
                if(!prepareWork()) 
                    return;

                PrepareSetting prepareSetting = (PrepareSetting)setting;
                if(SettingComposite.this instanceof LogoComposite) {
                    create = prepareSetting.convertImageToJPG(file);
                    ((LogoComposite)SettingComposite.this).displayBackground();
                }
                if(create!= null && create.isOK() == false) {
                    MessageDialog.openError(SettingComposite.this.getShell(), Messages.SettingComposite_14, create.getMessage());
                } else {
                    MessageDialog.openInformation(SettingComposite.this.getShell(), Messages.SettingComposite_12, Messages.SettingComposite_13);
                }
            }
                
        }
        
    } 
    private final class ReadBaseBinListener implements Listener {
        @Override
        public void handleEvent(Event event) {
            Setting setting = getSetting();
            readInFileSystem(setting);
        }

        /**
         * "*.*" is listed first, so the dialog shows all files by default.
         */
        public void readInFileSystem(Setting setting) {
            FileDialog dialog = new FileDialog(getShell(), SWT.OPEN);
            dialog.setFilterExtensions(new String[] {
                    "*.*", "*.img", "*.bin", 
            });

            String binPath = dialog.open();
            if (binPath != null) {
                File file = new File(binPath);
                IStatus readResult = Status.CANCEL_STATUS;
                PrepareSetting prepareSetting = (PrepareSetting) setting;
                if (SettingComposite.this instanceof BaseparamComposite) {
                    readResult = prepareSetting.readBaseparamBin(file.getPath());
                }
                // A null result is reported as file not found; a non-OK result is reported as a
                // read error. Both return before any model or widget is changed.
                if(readResult==null) {
                    MessageDialog.openError(getShell(), Messages.SettingComposite_12, Messages.BaseParamComposite_ReadBin_FileNotFind);
                    return ;
                }

                if (!readResult.isOK()) {
                    MessageDialog.openError(getShell(), Messages.SettingComposite_12, Messages.BaseParamComposite_ReadBin_Error);
                    return;
                }
                // The getters return what readBaseparamBin loaded, three displays, three sounds
                // and an I2S list, and these are read only after a successful read.
                DispParamObj readDisplay0 = prepareSetting.getReadDisplay0();
                DispParamObj readDisplay1 = prepareSetting.getReadDisplay1();
                DispParamObj readDisplay2 = prepareSetting.getReadDisplay2();
                SoundParamObj readSound0 = prepareSetting.getReadSound0();
                SoundParamObj readSound1 = prepareSetting.getReadSound1();
                SoundParamObj readSound2 = prepareSetting.getReadSound2();
                
                List<I2SModeObj> i2sModeObjList = prepareSetting.getI2SModeObjList();
                
                // Built in a fixed order, displays 0–2 then sounds 0–2 then I2S entries in list
                // order, and stored on the setting before the view is looked up, so the model is
                // updated even when the view is closed.
                BaseParam readBaseParam = new BaseParam();
                readBaseParam.addDispParamToList(readDisplay0); 
                readBaseParam.addDispParamToList(readDisplay1);
                readBaseParam.addDispParamToList(readDisplay2);
                readBaseParam.addSountParamToList(readSound0);
                readBaseParam.addSountParamToList(readSound1);
                readBaseParam.addSountParamToList(readSound2);
                for (I2SModeObj i2SModeObj : i2sModeObjList) {
                    readBaseParam.addI2sParamToList(i2SModeObj);
                }
                
                ((PrepareSetting) getSetting()).setReadParamObj(readBaseParam);

                // Widgets are refreshed only when FastplayView is open in the active page and its
                // baseparam composite is still alive. Each map key 0–2 selects the matching read
                // object; other keys are skipped.
                IViewPart view = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage().findView(FastplayView.ID);
                if(view!=null && view instanceof FastplayView) {
                    FastplayView fastplayView = (FastplayView) view;
                    BaseparamComposite baseparamComposite = fastplayView.getBaseparamComposite();
                    if(baseparamComposite!=null && !baseparamComposite.isDisposed()) {
                        WidgetParam widgetParam = baseparamComposite.getWgetParam();
                        Set<Entry<Integer, Composite>> dataEntrySet = widgetParam.getDispComposite().entrySet();
                        for (Entry<Integer, Composite> entry : dataEntrySet) {
                            if(entry.getKey() == 0 && readDisplay0 != null) {
                                // setBaseParam's return value replaces the local reference, and
                                // setCurrentDisp then records the display index on it.
                                readDisplay0 = (DispParamObj) widgetParam.setBaseParam(0, entry.getValue(), readDisplay0, baseparamComposite);
                                readDisplay0.setCurrentDisp(0);
                            } else if(entry.getKey() == 1 && readDisplay1 != null) {
                                readDisplay1 = (DispParamObj) widgetParam.setBaseParam(1, entry.getValue(), readDisplay1, baseparamComposite);
                                readDisplay1.setCurrentDisp(1);
                            } else if(entry.getKey() == 2 && readDisplay2 != null) {
                                readDisplay2 = (DispParamObj) widgetParam.setBaseParam(2, entry.getValue(), readDisplay2, baseparamComposite);
                                readDisplay2.setCurrentDisp(2);
                            }
                        }
                        Set<Entry<Integer,Composite>> soundEntrySet = widgetParam.getSoundComposite().entrySet();
                        for (Entry<Integer,Composite> entry : soundEntrySet) {
                            if(entry.getKey() == 0) {
                                if(readSound0 != null) 
                                    readSound0 = (SoundParamObj) widgetParam.setBaseParam(0, entry.getValue(),readSound0, baseparamComposite);
                            } else if(entry.getKey() == 1) {
                                if(readSound1 != null) 
                                    readSound1 = (SoundParamObj) widgetParam.setBaseParam(1, entry.getValue(),readSound1, baseparamComposite);
                            } else if(entry.getKey() == 2) {
                                if(readSound2 != null)
                                    readSound2 = (SoundParamObj) widgetParam.setBaseParam(2, entry.getValue(),readSound2, baseparamComposite);
                            }
                        }
                        
                        // I2S widgets are matched by map key to list position in setI2sBaseParam.
                        Set<Entry<Integer, Composite>> i2sEntrySet = widgetParam.getI2sComposite().entrySet();
                        for (Entry<Integer, Composite> entry : i2sEntrySet) {
                            setI2sBaseParam(i2sModeObjList, baseparamComposite, widgetParam, entry);
                        }
                        
                        ((PrepareSetting) getSetting()).setReadParamObj(readBaseParam);

                        // update() forces any pending repaint so the loaded values show at once.
                        baseparamComposite.update();
                    }
                }
                
                if (readResult.isOK()) {
                    MessageDialog.openInformation(getShell(), Messages.SettingComposite_12, Messages.BaseParamComposite_ReadBin_Success);
                }
            }
        }

        /**
         * Map key k uses list element k for keys 0 to 4; other keys are ignored and an empty list
         * returns at once. A list shorter than key plus one throws IndexOutOfBoundsException, e.g.
         * a two-element list with key 2.
         */
        private void setI2sBaseParam(List<I2SModeObj> i2sModeObjList, BaseparamComposite baseparamComposite,
                WidgetParam widgetParam, Entry<Integer, Composite> entry) {
            if(i2sModeObjList.size() == 0 ) {
                return;
            }
            if(entry.getKey() == 0) {
                I2SModeObj i2sModeObj = i2sModeObjList.get(0);
                if(i2sModeObj != null) 
                    widgetParam.setBaseParam(0, entry.getValue(),i2sModeObj, baseparamComposite);
            }
            if(entry.getKey() == 1) {
                I2SModeObj i2sModeObj = i2sModeObjList.get(1);
                if(i2sModeObj != null) 
                    widgetParam.setBaseParam(1, entry.getValue(),i2sModeObj, baseparamComposite);
            }
            if(entry.getKey() == 2) {
                I2SModeObj i2sModeObj = i2sModeObjList.get(2);
                if(i2sModeObj != null) 
                    widgetParam.setBaseParam(2, entry.getValue(),i2sModeObj, baseparamComposite);
            }
            if(entry.getKey() == 3) {
                I2SModeObj i2sModeObj = i2sModeObjList.get(3);
                if(i2sModeObj != null) 
                    widgetParam.setBaseParam(3, entry.getValue(),i2sModeObj, baseparamComposite);
            }
            if(entry.getKey() == 4) {
                I2SModeObj i2sModeObj = i2sModeObjList.get(4);
                if(i2sModeObj != null) 
                    widgetParam.setBaseParam(4, entry.getValue(),i2sModeObj, baseparamComposite);
            }
        }
        
    }
    /**
     * @return the imgsuffix
     */
    public static String[] getImgsuffix() {
        // The clone keeps callers from changing the shared suffix array.
        return imgSuffix.clone();
    }

    /**
     * withPrefix selects which pattern must match the whole string; a null string throws from the
     * matcher.
     */
    public static boolean isValidHexString(String hexString, boolean withPrefix) {
        if(withPrefix) {
            return hexDataPatternWithPerfix.matcher(hexString).matches();
        }
        return hexDataPattern.matcher(hexString).matches();
    }
    
    /**
     * Either form is accepted, e.g. "1A" and "0x1A" are true, while "0x" and the empty string are
     * false.
     */
    public static boolean isValidHexString(String str) {
        if(isValidHexString(str, false) || isValidHexString(str, true))
            return true;
        return false;
    }
}
