/*
 * Builds the settings page for music playback and turns the user's choices into a MusicParam. The
 * Add button validates the chosen file and converts it through paramServer. It then reads the
 * converted auto.pcm from the install path and derives the source duration in milliseconds from
 * that file's byte length. The user can keep the play time bound to that duration or type a
 * shorter one. getParam turns both times back into byte counts, stores the result in the setting
 * and returns it, and checkAllTextValue guards the field ranges. Every widget field is assigned
 * only inside createControl, so getParam and checkAllTextValue must not run before it.
 */
package com.selnelor.fastplay.ui;

import com.selnelor.fastplay.Messages;
import com.selnelor.fastplay.model.Music.MusicParam;
import com.selnelor.fastplay.model.Setting;
import com.selnelor.fastplay.processor.MusicParamProcess;
import com.selnelor.fastplay.processor.PrepareSetting;
import com.selnelor.fastplay.utility.HiToolUtils;

import java.io.File;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import org.eclipse.core.runtime.Status;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.FileDialog;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Spinner;
import org.eclipse.swt.widgets.Text;

/**
 * Settings page whose state is spread between widgets and two path fields; converFilePath is
 * written by the Add button handler and read by getParam, so the two only agree after a successful
 * conversion.
 */
public class MusicComposite extends SettingComposite {
    /**
     * the min range of music volume.
     */
    private static final int MUSIC_VOLUME_MIN = 0;
    /**
     * the max range of music volume.
     */
    private static final int MUSIC_VOLUME_MAX = 100;
    /**
     * the init value of music volume.
     */
    private static final int MUSIC_VOLUME_INIT = 50;
    /**
     * the spinner increment value.
     */
    private static final int SPINNER_INC_VALUE = 1;
    /**
     * the spinner page increment value.
     */
    private static final int SPINNER_PAGEINC_VALUE = 1;
    /**
     * the spinner digits value.
     */
    private static final int SPINNER_DIGITS_VALUE = 0;
    /**
     * the min range of music play time.
     */
    private static final int MUSIC_ACTUAL_TIME_MIN = 0;
    /**
     * the max range of music play time.
     */
    private static final int MUSIC_ACTUAL_TIME_MAX = 8000;

    /**
     * the width hint of 10.
     */
    private static final int WIDTH_HINT_10 = 10;

    /**
     * the width hint of 30.
     */
    private static final int WIDTH_HINT_30 = 30;
    
    /**
     * the width hint of 60.
     */
    private static final int WIDTH_HINT_60 = 60;

    /**
     * the width hint of 80.
     */
    private static final int WIDTH_HINT_80 = 80;

    /**
     * sample rate.
     */
    private static final int U32_SAMPLE_RATE = 48000;

    /**
     * u32 bit depth.
     */
    private static final int U32_BIT_DEPTH = 16;

    /**
     * Path typed or picked by the user; its Modify listener copies every change, including
     * programmatic ones, into musicFilePath.
     */
    private Text musicFileText;
    private Combo comboMusicSwitch;
    private Spinner spinnerMusicVolume;
    /**
     * Duration of the converted file in milliseconds; disabled so only the Add button handler
     * changes it, and it serves as the upper bound for the play time.
     */
    private Text textMusicActualTime;
    /**
     * Requested play time in milliseconds; editable only while the bind checkbox is cleared.
     */
    private Text textMusicPlayTime;

    /**
     * Kept equal to musicFileText's text by the Modify listener; getParam does not use it and
     * sends converFilePath instead.
     */
    private String musicFilePath;
    private Button btnBindPlayTime;
    /**
     * Stays null until a file has been picked and its conversion reported success, so getParam
     * sends a null path and a zero actual size before then.
     */
    private String converFilePath;


    /**
     * the music file formats: mp3, pcm and wav.
     */
    protected String[] musicSuffix = { ".mp3", ".pcm", ".wav" };

    /**
     * the constructor for music param.
     * 
     * @param parent
     *            father composite
     * @param setting
     *            prepare setting
     */
    public MusicComposite(Composite parent, Setting setting) {
        super(parent, setting);
        // The Add button handler calls paramProcess on this processor to run the conversion.
        paramServer = new MusicParamProcess();
    }

    public PrepareSetting getSetting() {
        // The cast fails with ClassCastException if the setting passed to the constructor is not a
        // PrepareSetting.
        return (PrepareSetting) super.getSetting();
    }

    @Override
    protected Control createControl(Composite parent) {
        // Default play time shown before any file is chosen, while the actual time still reads 0.
        final int MUSIC_ACTUAL_TIME_INIT = 3000;
        Composite control = new Composite(parent, SWT.NONE);
        // 主容器
        GridLayout fatherGrid = new GridLayout(1, false);
        fatherGrid.marginHeight = 20;
        fatherGrid.verticalSpacing = 20;
        control.setLayout(fatherGrid);

        // 音乐配置
        Group group = new Group(control, SWT.NONE);
        group.setLayout(new GridLayout(1, false));
        group.setText(Messages.MusicComposite_Music_Param);
        group.setLayoutData(new GridData(SWT.FILL, SWT.BEGINNING, true, false));
        // 创建一个容器，放置音乐配置参数界面
        Composite paramComposite = new Composite(group, SWT.NONE);
        // 参数配置内容
        GridLayout paramLayout = new GridLayout(12, false);
        paramComposite.setLayout(paramLayout);
        paramComposite.setLayoutData(new GridData(GridData.FILL_BOTH));

        Label lblMusicFile = new Label(paramComposite, SWT.NONE);
        lblMusicFile.setText(Messages.MusicComposite_Music_File);

        GridData gridData = new GridData(SWT.FILL, SWT.BEGINNING, true, false);
        gridData.horizontalIndent = WIDTH_HINT_10;
        // Label (1) + text (10) + Add button (1) fill the 12 grid columns exactly, so the switch,
        // volume and time controls start on the next row.
        gridData.horizontalSpan = 10;
        musicFileText = new Text(paramComposite, SWT.BORDER);
        musicFileText.setLayoutData(gridData);
        // Modify also fires on setText, so the clears done by the Add handler reset musicFilePath
        // too.
        musicFileText.addListener(SWT.Modify, new Listener() {
            public void handleEvent(Event event) {
                musicFilePath = musicFileText.getText();
            }
        });

        Button button = new Button(paramComposite, SWT.NONE);
        button.setText(Messages.MusicComposite_Add_Button);
        gridData = new GridData();
        gridData.widthHint = WIDTH_HINT_80;
        button.setLayoutData(gridData);
        button.addListener(SWT.Selection, new Listener() {

            public void handleEvent(Event event) {
                FileDialog dialog = new FileDialog(getShell(), SWT.OPEN);
                // "*" comes first so all files are listed by default; checkMusicPath still rejects
                // suffixes other than mp3, pcm and wav.
                dialog.setFilterExtensions(new String[] { "*", "*.mp3", "*.pcm", "*.wav" });
                dialog.setFileName(musicFileText.getText());
                // A null result means the dialog was cancelled, and nothing changes.
                String filePath = dialog.open();
                if (filePath == null) {
                    return;
                }

                // 检查
                if (checkMusicPath(filePath)) {
                    MusicParam musicParam = new MusicParam();
                    musicFileText.setText(filePath);
                    musicParam.setMusicFilePath(filePath);
                    // The result is compared by reference with Status.OK_STATUS; on any other
                    // result the path is cleared so checkAllTextValue later reports that no file
                    // is set.
                    if (paramServer.paramProcess(musicParam) != Status.OK_STATUS) {
                        musicFileText.setText("");
                        MessageDialog.openInformation(getShell(), Messages.commom_msg_warning,
                                Messages.MusicComposite_Convert_Fail);
                        return;
                    }
                    // The converted data is read from a fixed auto.pcm below the install path, and
                    // backslashes are turned into forward slashes.
                    converFilePath = new StringBuilder(String.valueOf(HiToolUtils.getInstallPath())).append("Resources/HiFastplay/AudioConvertTool")
                            .append(File.separator).append("auto.pcm").toString().replace("\\", "/");
                    File converFile = new File(converFilePath);
                    // If the converted file is absent, the field is cleared and the play times
                    // keep their old values.
                    if (!converFile.exists()) {
                        musicFileText.setText("");
                        MessageDialog.openInformation(getShell(), Messages.commom_msg_warning,
                                Messages.MusicComposite_Convert_Fail);
                        return;
                    }
                    long fileLen = converFile.length();
                    // With 48000 Hz, 16 bits and the factor 2 in calculatePlayTime, one second is
                    // 192000 bytes; a 384000-byte file yields 2000 ms.
                    int filePlayTime = calculatePlayTime(fileLen, U32_SAMPLE_RATE, U32_BIT_DEPTH);
                    // An empty converted file yields 0 ms; the warning is shown but the path text
                    // and converFilePath stay set.
                    if (filePlayTime <= 0) {
                        MessageDialog.openInformation(getShell(), Messages.commom_msg_warning,
                                Messages.MusicComposite_Calculate_PlayTime_Fail);
                        return;
                    }

                    textMusicActualTime.setText(String.valueOf(filePlayTime));
                    // While binding is on, the play time follows the new duration; otherwise the
                    // user's value is kept.
                    if (btnBindPlayTime.getSelection()) {
                        textMusicPlayTime.setText(String.valueOf(filePlayTime));
                    } else {
                        textMusicPlayTime.setText(textMusicPlayTime.getText());
                    }
                } else {
                    // checkMusicPath has already shown the reason, so only the field is cleared.
                    musicFileText.setText("");
                }
            }
        });
        
        // 音乐开关
        Label lblMusicSwitch = new Label(paramComposite, SWT.NONE);
        lblMusicSwitch.setText(Messages.MusicComposite_Switch_INHIBIT);

        comboMusicSwitch = new Combo(paramComposite, SWT.READ_ONLY);
        // Index 0 is OFF and 1 is ON; getParam sends the selection index itself as the switch
        // value.
        comboMusicSwitch.setItems(new String[] { "OFF", "ON" });
        comboMusicSwitch.select(1);
        comboMusicSwitch.setData(MusicParam.BASE_MUSIC_PARAM.musicSwitch.name());

        gridData = new GridData();
        gridData.horizontalIndent = WIDTH_HINT_10;
        gridData.widthHint = WIDTH_HINT_30;
        comboMusicSwitch.setLayoutData(gridData);

        // 音乐音量
        Label lblMusicVolume = new Label(paramComposite, SWT.NONE);
        lblMusicVolume.setText(Messages.MusicComposite_Volume);
        gridData = new GridData();
        gridData.horizontalIndent = WIDTH_HINT_30;
        lblMusicVolume.setLayoutData(gridData);

        // Volume runs 0..100 in steps of 1 with no decimals, starting at 50.
        spinnerMusicVolume = createSpinner(paramComposite, SWT.BORDER, MUSIC_VOLUME_MIN,
                MUSIC_VOLUME_INIT, MUSIC_VOLUME_MAX, SPINNER_INC_VALUE, SPINNER_PAGEINC_VALUE, SPINNER_DIGITS_VALUE);

        spinnerMusicVolume.setData(MusicParam.BASE_MUSIC_PARAM.musicVolume.name());
        gridData = new GridData();
        gridData.widthHint = WIDTH_HINT_30;
        spinnerMusicVolume.setLayoutData(gridData);
        addModifyListenerForSpinner(spinnerMusicVolume);

        Label lblMusicPlayTime = new Label(paramComposite, SWT.NONE);
        lblMusicPlayTime.setText(Messages.MusicComposite_PlayTime);
        gridData = new GridData();
        gridData.horizontalIndent = WIDTH_HINT_30;
        lblMusicPlayTime.setLayoutData(gridData);
        
        textMusicPlayTime = new Text(paramComposite, SWT.BORDER);
        textMusicPlayTime.setText(String.valueOf(MUSIC_ACTUAL_TIME_INIT));
        // The 4-character limit caps typed values at 9999; checkAllTextValue narrows this to
        // 0..actual time.
        textMusicPlayTime.setTextLimit(4);
        // Starts disabled because the bind checkbox below starts checked.
        textMusicPlayTime.setEnabled(false);

        addModifyListene(textMusicPlayTime);
        gridData = new GridData();
        gridData.widthHint = WIDTH_HINT_60;
        textMusicPlayTime.setLayoutData(gridData);

        Label lblms = new Label(paramComposite, SWT.NONE);
        lblms.setText("(ms)");


        btnBindPlayTime = new Button(paramComposite, SWT.CHECK);
        btnBindPlayTime.setText(Messages.MusicComposite_AccordingSourceFile);
        // Checked by default, so the play time tracks the source duration until the user clears
        // it.
        btnBindPlayTime.setSelection(true);
        gridData = new GridData();
        gridData.horizontalIndent = WIDTH_HINT_30;
        gridData.verticalIndent = 2;
        btnBindPlayTime.setLayoutData(gridData);

        btnBindPlayTime.addSelectionListener(new SelectionListener() {

            public void widgetSelected(SelectionEvent e) {
                if (btnBindPlayTime.getSelection()) {
                    // Rechecking binding copies the current actual time back into the play time
                    // and locks the field again.
                    if (textMusicActualTime != null) {
                        textMusicPlayTime.setText(textMusicActualTime.getText());
                    }
                    textMusicPlayTime.setEnabled(false);
                } else {
                    textMusicPlayTime.setEnabled(true);
                }

            }

            // Default selection, such as pressing Enter, needs no extra handling here.
            public void widgetDefaultSelected(SelectionEvent e) {
            }
        });
        Label lblMusicActualTime = new Label(paramComposite, SWT.NONE);
        lblMusicActualTime.setText(Messages.MusicComposite_SourceFilePlayTime);
        gridData = new GridData();
        gridData.horizontalIndent = WIDTH_HINT_30;
        lblMusicActualTime.setLayoutData(gridData);
        

        textMusicActualTime = new Text(paramComposite, SWT.BORDER);
        // Until a file is converted this stays "0", which makes 0..0 the only play time
        // checkAllTextValue accepts.
        textMusicActualTime.setText(String.valueOf("0"));
        textMusicActualTime.setEnabled(false);
        addModifyListene(textMusicActualTime);
        gridData = new GridData();
        gridData.widthHint = WIDTH_HINT_60;
        textMusicActualTime.setLayoutData(gridData);
        

        Label lblms2 = new Label(paramComposite, SWT.NONE);
        lblms2.setText("(ms)");

        Button createButton = new Button(control, SWT.NONE);
        createButton.setText(Messages.SettingComposite_0);
        createButton.setLayoutData(new GridData(GridData.HORIZONTAL_ALIGN_CENTER | GridData.GRAB_HORIZONTAL));

        createButton.addListener(SWT.Selection, new CreateListener());

        return control;
    }

    @Override
    protected Object getParam() {
        MusicParam musicParam = new MusicParam();
        // The switch is sent as the combo index, 0 or 1.
        musicParam.setMusicSwitch(comboMusicSwitch.getSelectionIndex());
        musicParam.setMusicVolume(spinnerMusicVolume.getSelection());
        long actualDataSize = 0;
        if (musicFileText.getText() != null && converFilePath != null) {
            // File.length returns 0 for a missing file, so a converted file deleted after
            // selection is sent as size 0.
            actualDataSize = new File(converFilePath).length();
        }
        musicParam.setMusicActualDataSize((int) actualDataSize);

        String musicPlayTimeStr = textMusicPlayTime.getText();
        String musicActualTime = textMusicActualTime.getText();
        // Equal texts mean the play time matches the source, so the exact byte count is reused
        // instead of being rebuilt from rounded milliseconds.
        if (musicPlayTimeStr.equalsIgnoreCase(musicActualTime)) {
            musicParam.setMusicPlayDataSize(musicParam.getMusicActualDataSize());
        } else {
            // Milliseconds become seconds for calculateDateSize; for example 1500 ms gives 1.5 s
            // and 288000 bytes. Non-numeric text makes Double.valueOf throw NumberFormatException.
            int playDateSize = calculateDateSize(U32_SAMPLE_RATE, U32_BIT_DEPTH, (Double.valueOf(musicPlayTimeStr) / 1000));
            musicParam.setMusicPlayDataSize(playDateSize);
        }
        musicParam.setMusicFilePath(converFilePath);
        // The same object is stored in the setting and returned.
        getSetting().setParamObj(musicParam);
        
        return musicParam;
    }

    @Override
    protected boolean checkInfo(Object objParam) {
        // Always accepts; the field checks live in checkAllTextValue.
        return true;
    }

    /**
     * Checks in order: a file path is set, actual time is 0..8000, play time is 0..actual time,
     * volume is 0..100. The first failure shows a warning and returns false, and disposed widgets
     * are skipped.
     */
    protected boolean checkAllTextValue() {
        String textMusicActualTimeValue;
        int musicActualTimeValue;
        if (!musicFileText.isDisposed()
                && (musicFileText.getText() == null || musicFileText.getText().equals(""))) {
            MessageDialog.openWarning(Display.getCurrent().getActiveShell(), Messages.commom_msg_warning,
                    Messages.MusicComposite_File_Not_Exit);
            return false;
        }
        
        // 音乐播放时长
        if (!textMusicActualTime.isDisposed() && !checkTextValue(textMusicActualTime, MUSIC_ACTUAL_TIME_MIN, MUSIC_ACTUAL_TIME_MAX)) {
            MessageDialog.openWarning(Display.getCurrent().getActiveShell(), Messages.commom_msg_warning, Messages.MusicComposite_SourceFilePlayTime
                    + Messages.ValidityCheck_EnterIntNumbers_Range + String.valueOf(MUSIC_ACTUAL_TIME_MIN) + " "
                    + Messages.ValidityCheck_EnterIntNumbers_To + String.valueOf(MUSIC_ACTUAL_TIME_MAX) + "!");
            return false;
        }

        if (!textMusicPlayTime.isDisposed()) {
            textMusicActualTimeValue = textMusicActualTime.getText();
            // The play time's upper bound is the current actual time; a 2000 ms source allows
            // 0..2000. parseInt throws if that text is not an integer.
            musicActualTimeValue = Integer.parseInt(textMusicActualTimeValue);
            if (!checkTextValue(textMusicPlayTime, MUSIC_ACTUAL_TIME_MIN, musicActualTimeValue)) {
                MessageDialog.openWarning(Display.getCurrent().getActiveShell(), Messages.commom_msg_warning,
                        Messages.MusicComposite_PlayTime + Messages.ValidityCheck_EnterIntNumbers_Range + String.valueOf(MUSIC_ACTUAL_TIME_MIN)
                        + " " + Messages.ValidityCheck_EnterIntNumbers_To + String.valueOf(musicActualTimeValue) + "!");
                return false;
            }
        }

        // 音乐音量
        if (!spinnerMusicVolume.isDisposed() && !checkTextValue(spinnerMusicVolume, MUSIC_VOLUME_MIN, MUSIC_VOLUME_MAX)) {
            MessageDialog.openWarning(Display.getCurrent().getActiveShell(), Messages.commom_msg_warning, Messages.MusicComposite_Volume
                    + Messages.ValidityCheck_EnterIntNumbers_Range + String.valueOf(MUSIC_VOLUME_MIN) + " "
                    + Messages.ValidityCheck_EnterIntNumbers_To + String.valueOf(MUSIC_VOLUME_MAX) + "!");
            return false;
        }

        return true;
    }

    private boolean checkMusicPath(String fileName) {
        // Empty and null names get a path error; an existing file is then checked for a supported
        // suffix.
        if (fileName == null || "".equals(fileName)) {
            MessageDialog.openInformation(getShell(), Messages.commom_msg_warning, Messages.MusicComposite_File_Path_Error);
            return false;
        } else {
            File file = new File(fileName);
            if (!file.exists()) {
                MessageDialog.openInformation(getShell(), Messages.commom_msg_warning, Messages.MusicComposite_File_Not_Exit);
                return false;
            }
            if (!checkMusicSuffix(fileName)) {
                MessageDialog.openInformation(getShell(), Messages.commom_msg_warning, Messages.MusicComposite_Invalid_Music_File);
                return false;
            }
        }
        return true;
    }

    /**
     * Takes everything from the last dot and compares it case-insensitively; "song.MP3" gives
     * ".MP3", which matches ".mp3", and a name without a dot is rejected.
     */
    private boolean checkMusicSuffix(String fileName) {
        int location = fileName.lastIndexOf(".");
        if (location == -1) {
            return false;
        }
        String musicFileSuffix = fileName.substring(location);

        for (String su : musicSuffix) {
            if (su.equalsIgnoreCase(musicFileSuffix)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Example: 96000 bytes × 8 / (48000 × 16 × 2) = 0.5 s, then 500 ms after the formatting steps
     * below.
     */
    private int calculatePlayTime(double u32DataPlayLen, double u32SampleRate, double u32BitDepth) {
        // 时长计算规则 时长（秒）=音频数据量（bit）/音频采样频率（Hz）/音频量化（bit）/2
        double filePlayTime = (u32DataPlayLen * 8) / (u32SampleRate * u32BitDepth * 2);

        // Rounding to three decimals first keeps the later conversion to milliseconds at a whole
        // number before it is parsed as an int. The point as separator is what Double.valueOf reads.
        DecimalFormat df = new DecimalFormat(".000", DecimalFormatSymbols.getInstance(Locale.ROOT));
        // Seconds are rounded half-even to three decimals, e.g. 1.23456 becomes "1.235"; values
        // below 1 come out like ".500", which Double.valueOf still reads.
        String filePlayTimeStr = df.format(filePlayTime);

        DecimalFormat ddf = new DecimalFormat("0");
        // The "0" pattern has no grouping, so 1235.0 is formatted as "1235" and parses as an int.
        filePlayTimeStr = ddf.format(Double.valueOf(filePlayTimeStr) * 1000);

        return Integer.parseInt(filePlayTimeStr);
    }

    /**
     * Inverse of calculatePlayTime: 48000 × 16 × 2 × 1.5 / 8 = 288000 bytes for 1.5 s.
     */
    private int calculateDateSize(double u32SampleRate, double u32BitDepth, double u32PlayTime) {
        // 音频数据量（byte）= 音频采样频率（Hz）× 2 × 音频量化（bit） × 时长（S） / 8
        double u32DataPlayLen = (u32SampleRate * u32BitDepth * 2 * u32PlayTime) / 8;

        DecimalFormat ddf = new DecimalFormat("0");
        // The byte count is rounded half-even to a whole number, e.g. 0.0001 s gives 19.2 and then
        // 19.
        String filePlayLen = ddf.format(Double.valueOf(u32DataPlayLen));

        return Integer.parseInt(filePlayLen);
    }

    /**
     * Returns the text-field mirror; the path sent in the MusicParam comes from getConverFilePath
     * instead.
     */
    public String getMusicFilePath() {
        return musicFilePath;
    }

    public void setMusicFilePath(String musicFilePath) {
        this.musicFilePath = musicFilePath;
    }

    public String getConverFilePath() {
        return converFilePath;
    }

    /**
     * Setting this directly changes the file whose length getParam reads and the path it sends.
     */
    public void setConverFilePath(String converFilePath) {
        this.converFilePath = converFilePath;
    }
}
