/*
 * Settings panel for choosing a logo image file and a quality value, with a scaled preview;
 * Hi3796CV300 series gets a second, independent set of preview, quality combo, path field and
 * browse button. Path fields and combos copy their values into the logFile and logQuality fields
 * through Modify listeners, and the browse buttons validate the chosen file with checkImagePath,
 * load it through getImage and paint it with loadImage. getParam packs those fields with the JPEG
 * conversion preference into a LogParam and stores it on the setting, and checkInfo validates its
 * paths. Preview images live as CLabel backgrounds and are disposed when replaced or in
 * displayBackground.
 */
package com.selnelor.fastplay.ui;

import com.selnelor.fastplay.Messages;
import com.selnelor.fastplay.model.Setting;
import com.selnelor.fastplay.model.logoimage.LogParam;
import com.selnelor.fastplay.preferences.FastplayPreferences;
import com.selnelor.fastplay.processor.PrepareSetting;
import com.selnelor.fastplay.views.FastplayView;

import java.io.File;

import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.SWTException;
import org.eclipse.swt.custom.CLabel;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.ImageData;
import org.eclipse.swt.graphics.ImageLoader;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.FileDialog;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Text;

public class LogoComposite extends SettingComposite
{
    /**
     * Images wider or taller than this are refused in getImage; for example 5000 by 3000 fails on
     * width.
     */
    private static final int MAX_RESOLUTION_WIDTH = 4096;
    private static final int MAX_RESOLUTION_HIGHT = 4096;
    /**
     * Preview labels; the second exists only on Hi3796CV300 series and is null otherwise.
     */
    private CLabel backgrundImg1, backgrundImg2;
    
    /**
     * Mirror the path fields and quality combos; the second pair is set only on Hi3796CV300
     * series.
     */
    private String logFile1, logFile2;
    private int logQuality1, logQuality2;

    public LogoComposite(Composite parent, Setting setting) {
        super(parent, setting);
    }

    /**
     * Returns a fresh array each call; a combo index maps to the same position, so index 1 gives
     * 80.
     */
    private String[] getQualityValue() {
        String[] quality = { "100", "80", "60", "40", "20" };
        return quality;
    }

    /**
     * Casts the inherited setting, so the setting passed to the constructor must be a
     * PrepareSetting.
     */
    public PrepareSetting getSetting() {
        return (PrepareSetting) super.getSetting();
    }
    private Composite imgCompo1, imgCompo2;
    /**
     * Scaled images from getImage handed to loadImage; null when loading failed.
     */
    private Image backImg1, backImg2;
    /**
     * Stretches the whole of src onto des at the label's current size, then disposes src and the
     * GC, so src cannot be used after this call.
     */
    void copyImageToCanvas(Image src, Image des, CLabel canvas){
        GC gc = new GC(des);
        ImageData srcData = src.getImageData();
        Rectangle rectangle = canvas.getBounds();
        gc.drawImage(src, 0, 0, srcData.width, srcData.height,
                0,0, rectangle.width, rectangle.height);
        src.dispose();
        gc.dispose();
    }
    /**
     * Replaces the label's background with a new image the size of the label: with img it holds
     * img stretched to fit, with null it is blank, which clears the preview. The previous
     * background is disposed only after the new one is set, so the label is not left pointing at a
     * disposed image.
     */
    public void loadImage(Image img, CLabel canvas){
        Image oldImage = canvas.getBackgroundImage();
        Image newImage = new Image(null, canvas.getSize().x, canvas.getSize().y);
        try{
            if (img != null){
                copyImageToCanvas(img, newImage, canvas);
                canvas.setBackground(newImage);
                //dispose old image
                img.dispose();
            }else{
                canvas.setBackground(newImage);
            }
            if (oldImage != null)
                oldImage.dispose();
        }catch (SWTException e){
            e.printStackTrace();
        }
    }
    protected Control createControl(Composite parent) {

        Composite composite = new Composite(parent, SWT.BORDER);

        // One column, so the image areas and control rows stack vertically.
        GridLayout fatherLayout = new GridLayout(1, false);
        composite.setLayout(fatherLayout);
        
        imgCompo1 = new Composite(composite, SWT.NONE);
        FillLayout imgLayout = new FillLayout();
        imgCompo1.setLayout(imgLayout);
        
        fillHorizVert(imgCompo1);
        
        backgrundImg1 = new CLabel(imgCompo1, SWT.SHADOW_IN | SWT.SHADOW_NONE);
        backgrundImg1.setText(Messages.Logo_7);
        backgrundImg1.setAlignment(SWT.CENTER);
        if (FastplayView.isHi3796CV300Series()){
            imgCompo2 = new Composite(composite, SWT.NONE);
            imgLayout = new FillLayout();
            imgCompo2.setLayout(imgLayout);
            
            fillHorizVert(imgCompo2);
            
            backgrundImg2 = new CLabel(imgCompo2, SWT.SHADOW_IN | SWT.SHADOW_NONE);
            backgrundImg2.setText(Messages.Logo_7);
            backgrundImg2.setAlignment(SWT.CENTER);
        }

        Composite comGroup = new Composite(composite, SWT.BORDER);
        comGroup.setLayout(new GridLayout(1, false));
        fillHorizontal(comGroup);

        Composite subComGroup = new Composite(comGroup, SWT.NONE);
        subComGroup.setLayout(new GridLayout(6, false));
        fillHorizontal(subComGroup);
        
        Label labelQuality = new Label(subComGroup, SWT.NONE);
        labelQuality.setText(Messages.LogoComposite_Image_Quality);
        // Read-only limits the quality to the listed values.
        Combo comboQuality = new Combo(subComGroup, SWT.READ_ONLY);
        comboQuality.setItems(getQualityValue());
        comboQuality.addListener(SWT.Modify, new Listener() {
            public void handleEvent(Event event) {
                int selectionIndex = comboQuality.getSelectionIndex();
                logQuality1 = Integer.parseInt(getQualityValue()[selectionIndex]);
            }
        });
        // Shows 100 as the initial choice.
        comboQuality.select(0);

        GridData labelGD = new GridData();
        labelGD.horizontalIndent = 20;
        Label label = new Label(subComGroup, SWT.NONE);
        label.setText(Messages.LogoComposite_0);
        label.setLayoutData(labelGD);
        final Text imageText = new Text(subComGroup, SWT.BORDER);
        // Every edit, including setText from the browse button, updates logFile1; an emptied field
        // also blanks the preview.
        imageText.addListener(SWT.Modify, new Listener() {

            public void handleEvent(Event event) {
                logFile1 = imageText.getText();
                if (null == logFile1 || logFile1.isEmpty())
                    loadImage(null, backgrundImg1);
            }
        });
        
        imageText.setLayoutData(new GridData(SWT.FILL, SWT.BEGINNING, true, false));
        Button button = new Button(subComGroup, SWT.NONE);
        button.setText(Messages.LogoComposite_1);
        button.addListener(SWT.Selection, new Listener() {

            public void handleEvent(Event event) {
                FileDialog dialog = new FileDialog(getShell(), SWT.OPEN);
                // The plain wildcard comes first so all files are offered by default; the suffix
                // is still checked by checkImagePath.
                dialog.setFilterExtensions(new String[] { "*", "*.bmp", "*.gif", "*.jpeg", "*.png" });//$NON-NLS-1$ //$NON-NLS-2$
                dialog.setFileName(imageText.getText());
                String open = dialog.open();

                // null means the file dialog was cancelled, so the current path is kept.
                if (open == null) {
                    return;
                }

                // On failure checkImagePath has already shown its message, so nothing more is
                // done.
                if (checkImagePath(open)) {
                    // old image
                    backgrundImg1.getImage();
                    backgrundImg1.getBackgroundImage();

                    // Setting the text fires the Modify listener, which updates logFile1 before
                    // the preview loads.
                    imageText.setText(open);
                    backgrundImg1.setText("");
                    // getImage returns null on failure; the preview is then blanked and clearing
                    // the text fires the listener again, leaving logFile1 empty.
                    backImg1 = getImage(open, imgCompo1);
                    loadImage(backImg1, backgrundImg1);
                    // if the image cannot be loaded, the backImg1 is null
                    if (null == backImg1)
                        imageText.setText("");
                }
            }
        });
        
        // The second group repeats the first for logFile2 and logQuality2 with its own preview,
        // following the same order of steps.
        if (FastplayView.isHi3796CV300Series()){
            comGroup = new Composite(composite, SWT.BORDER);
            comGroup.setLayout(new GridLayout(1, false));
            fillHorizontal(comGroup);
            
            subComGroup = new Composite(comGroup, SWT.NONE);
            subComGroup.setLayout(new GridLayout(6, false));
            fillHorizontal(subComGroup);
            
            labelQuality = new Label(subComGroup, SWT.NONE);
            labelQuality.setText(Messages.LogoComposite_Image_Quality);
            Combo comboQuality2 = new Combo(subComGroup, SWT.READ_ONLY);
            comboQuality2.setItems(getQualityValue());
            comboQuality2.addListener(SWT.Modify, new Listener() {
                public void handleEvent(Event event) {
                    int selectionIndex = comboQuality2.getSelectionIndex();
                    logQuality2 = Integer.parseInt(getQualityValue()[selectionIndex]);
                }
            });
            comboQuality2.select(0);
            
            labelGD = new GridData();
            labelGD.horizontalIndent = 20;
            label = new Label(subComGroup, SWT.NONE);
            label.setText(Messages.LogoComposite_0);
            label.setLayoutData(labelGD);
            final Text imageText2 = new Text(subComGroup, SWT.BORDER);
            imageText2.addListener(SWT.Modify, new Listener() {
                
                public void handleEvent(Event event) {
                    logFile2 = imageText2.getText();
                    if (null == logFile2 || logFile2.isEmpty())
                        loadImage(null, backgrundImg2);
                }
            });
            
            imageText2.setLayoutData(new GridData(SWT.FILL, SWT.BEGINNING, true, false));
            Button button2 = new Button(subComGroup, SWT.NONE);
            button2.setText(Messages.LogoComposite_1);
            button2.addListener(SWT.Selection, new Listener() {
                
                public void handleEvent(Event event) {
                    FileDialog dialog = new FileDialog(getShell(), SWT.OPEN);
                    dialog.setFilterExtensions(new String[] { "*", "*.bmp", "*.gif", "*.jpeg", "*.png" });//$NON-NLS-1$ //$NON-NLS-2$
                    dialog.setFileName(imageText2.getText());
                    String open = dialog.open();
                    
                    if (open == null) {
                        return;
                    }
                    
                    if (checkImagePath(open)) {
                        // old image
                        backgrundImg2.getImage();
                        backgrundImg2.getBackgroundImage();
                        
                        imageText2.setText(open);
                        backgrundImg2.setText("");
                        backImg2 = getImage(open, imgCompo2);
                        loadImage(backImg2, backgrundImg2);
                        // if the image cannot be loaded, the backImg2 is null
                        if (null == backImg2)
                            imageText2.setText("");
                    }
                }
            });
        }
        return composite;
    }

    /**
     * Loads the file, scales its first frame to imgCompo's current size, and returns a new image
     * on the shell's display that the caller must dispose. Any Error, IllegalArgumentException or
     * SWTException while loading shows the warning and returns null, as does a first frame above
     * 4096 in either dimension; a file yielding no frames returns null without a message.
     */
    private Image getImage(String filePath, Composite imgCompo) {
        Image image = null;
        ImageData newImageData = null;
        ImageData imagesData[] = null;
        Rectangle bounds = imgCompo.getBounds();
        try {
            ImageLoader imageloader = new ImageLoader();
            imagesData = imageloader.load(filePath);
        } catch (Error e1) {
            MessageDialog.openWarning(getShell(), Messages.commom_msg_warning, Messages.LogoComposite_Resolution_To_Much_CanNot_load);
            return null;
        } catch (IllegalArgumentException e2) {
            MessageDialog.openWarning(getShell(), Messages.commom_msg_warning, Messages.LogoComposite_Resolution_To_Much_CanNot_load);
            return null;
        } catch (SWTException e3) {
            MessageDialog.openWarning(getShell(), Messages.commom_msg_warning, Messages.LogoComposite_Resolution_To_Much_CanNot_load);
            return null;
        }
        // Only the first frame is used, so an animated GIF previews as its first image.
        if (imagesData != null && imagesData.length > 0) {
            newImageData = imagesData[0].scaledTo(bounds.width, bounds.height);
            
            int imgWidth = imagesData[0].width;
            int imgHight = imagesData[0].height;
            // The limit is checked on the original size, not the scaled one.
            if (imgWidth > MAX_RESOLUTION_WIDTH || imgHight > MAX_RESOLUTION_HIGHT) {
                MessageDialog
                        .openWarning(getShell(), Messages.commom_msg_warning, Messages.LogoComposite_Resolution_To_Much);
                return null;
            }
            image = new Image(getShell().getDisplay(), newImageData);
        }
        return image;
    }

    /**
     * Releases the preview images held as label backgrounds; the null checks cover the absent
     * second label and a label never given an image.
     */
    public void displayBackground() {
        if (backgrundImg1 != null && backgrundImg1.getBackgroundImage() != null)
            backgrundImg1.getBackgroundImage().dispose();
        if(backgrundImg2 != null && backgrundImg2.getBackgroundImage() != null)
            backgrundImg2.getBackgroundImage().dispose();
    }

    protected Object getParam() {
        // The preference is read on each call, so a change applies to the next LogParam built.
        boolean isNotConvertJPG = FastplayPreferences.isNotConvertJPG();
        LogParam logParam = null;
        // Only Hi3796CV300 series passes the second file and quality.
        if (FastplayView.isHi3796CV300Series()){
            logParam = new LogParam(logFile1, logQuality1, logFile2, logQuality2,
                    isNotConvertJPG);
        }else {
            logParam = new LogParam(logFile1, logQuality1, isNotConvertJPG);
        }
        // Stored on the setting as well as returned, so the setting holds the latest values.
        getSetting().setParamObj(logParam);

        return logParam;
    }

    protected boolean checkInfo(Object objParam) {
        LogParam logParam = (LogParam) objParam;
        // Null or empty fails with the file-path message. The second path is checked when given.
        String fileName = logParam.getLogFileName();
        String fileName1 = logParam.getLogFileName1();
        return checkImagePath(fileName) && (fileName1 == null || fileName1.isEmpty() || checkImagePath(fileName1));
    }

    /**
     * The suffix starts at the last dot and includes it, so logo.PNG gives .PNG, matched
     * case-insensitively against getImgsuffix(); a name without a dot fails.
     */
    private boolean checkImgSuffix(String fileName) {
        int index = fileName.lastIndexOf(".");
        if (index == -1)
            return false;
        String suffix = fileName.substring(index);
        for (String su : getImgsuffix()) {
            if (su.equalsIgnoreCase(suffix))
                return true;
        }
        return false;
    }

    /**
     * Checks in order for a non-empty path, an existing file and an accepted suffix; each failure
     * shows one message and returns false, so callers need not report it.
     */
    private boolean checkImagePath(String fileName) {
        if (fileName != null && fileName.length() > 0) {
            File file = new File(fileName);
            if (!file.exists()) {
                MessageDialog.openInformation(getShell(), Messages.commom_msg_warning, Messages.Logo_3);
                return false;
            }
            if (!checkImgSuffix(fileName)) {
                MessageDialog.openInformation(getShell(), Messages.commom_msg_warning, Messages.Logo_2);
                return false;
            }
        } else {
            MessageDialog.openInformation(getShell(), Messages.commom_msg_warning,
                    Messages.commom_msg_file_path);
            return false;
        }
        return true;
    }

}
