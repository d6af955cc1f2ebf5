/*
 * Eclipse view that shows the fastplay settings as tabs along the bottom of a tab folder. The tabs
 * depend on the current chip name and on the board TYPE read from an encrypted per-chip properties
 * file. On init it gets the device manager service, loads the properties for the current device
 * and runs the chip change path, which sets the static chip flags and stored chip name;
 * createPartControl then builds the tabs from that state. Later device or perspective changes go
 * through deviceChanged(Chip), which works out the name to load (possibly from a tool's type
 * parameter), reloads the properties, and disposes and rebuilds the tab folder. The chip name and
 * both series flags are static, so every view instance and every caller of the static getters
 * share one value.
 */
package com.selnelor.fastplay.views;

import com.selnelor.fastplay.Activator;
import com.selnelor.fastplay.Messages;
import com.selnelor.fastplay.editor.IDeviceListener;
import com.selnelor.fastplay.editor.IDeviceSetting;
import com.selnelor.fastplay.editor.UDProperties;
import com.selnelor.fastplay.perspectives.FastplayPerspective;
import com.selnelor.fastplay.processor.PrepareSetting;
import com.selnelor.fastplay.ui.ANIComposite;
import com.selnelor.fastplay.ui.BaseparamComposite;
import com.selnelor.fastplay.ui.DVBComposite;
import com.selnelor.fastplay.ui.LogoComposite;
import com.selnelor.fastplay.ui.MusicComposite;
import com.selnelor.fastplay.utility.AESUtils;
import com.selnelor.fastplay.utility.FileUtils;
import com.soyatec.selnelor.platform.api.IDeviceChangedListener;
import com.soyatec.selnelor.platform.api.IDeviceManager;
import com.soyatec.selnelor.platform.api.chips.Chip;
import com.soyatec.selnelor.platform.api.chips.Tool;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.Platform;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.TabFolder;
import org.eclipse.swt.widgets.TabItem;
import org.eclipse.ui.IPerspectiveDescriptor;
import org.eclipse.ui.IPerspectiveListener4;
import org.eclipse.ui.IViewSite;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchPartReference;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.forms.widgets.FormToolkit;
import org.eclipse.ui.part.ViewPart;
import org.osgi.framework.BundleContext;
import org.osgi.framework.ServiceReference;

/**
 * @see org.eclipse.ui.part.ViewPart
 */
public class FastplayView extends ViewPart implements IDeviceChangedListener, IPerspectiveListener4, IDeviceListener {

    /**
     * ID.
     */
    public static final String ID = FastplayView.class.getName();

    /**
     * Relative folder of the chip files; loadChipProperties appends the chip name and ".chip",
     * e.g. "Resources/Common/ChipProperties/Hi3798MV200.chip", and resolves it with
     * FileUtils.toAbsolutePath.
     */
    static final String DEVICE_SETTING_FOLDER = "Resources/Common/ChipProperties/"; //$NON-NLS-1$

    /**
     * Key passed to AESUtils.decrypt for every .chip file read by loadChipProperties.
     */
    static final String AES_KEY = "YOUR_AES_KEY"; //$NON-NLS-1$

    private FormToolkit toolkit;

    private TabFolder tabFolder;

    /**
     * Null when no device manager service was registered at init; dispose checks for this before
     * removing the listener.
     */
    private IDeviceManager deviceManager;

    /**
     * Last setting seen by deviceChanged(IDeviceSetting), compared there by identity so a repeated
     * notification for the same object does nothing.
     */
    private IDeviceSetting deviceSetting = null;

    /**
     * Pairs from the decrypted chip file; null until a file is found, and createPartControl reads
     * its TYPE entry to choose the trailing tabs.
     */
    private UDProperties properties;

    /**
     * Static, so all view instances share it; null until the first chip change, and
     * createPartControl treats null as a chip that keeps the baseparam tab.
     */
    private static String currentChip;

    private BaseparamComposite baseparamComposite;

    private LogoComposite logoComposite;

    private DVBComposite dvbComposite;

    private ANIComposite aniComposite;

    private MusicComposite musicComposite;

    /**
     * Kept so deviceChanged() can dispose and rebuild the tab folder inside the same parent after
     * createPartControl has run.
     */
    private Composite parent;

    /**
     * These names are compared case-insensitively against the device manager's current device in
     * setChip.
     */
    private static final String Hi3798MV200SERIESCHIPNAME = "Hi3798MV200"; //$NON-NLS-1$

    private static final String Hi3798MV200HSERIESCHIPNAME = "Hi3798MV200H"; //$NON-NLS-1$

    private static final String Hi3798MV300SERIESCHIPNAME = "Hi3798MV300"; //$NON-NLS-1$

    private static final String Hi3798MV300HSERIESCHIPNAME = "Hi3798MV300H"; //$NON-NLS-1$

    private static final String Hi3798MV310SERIESCHIPNAME = "Hi3798MV310"; //$NON-NLS-1$

    private static final String Hi3798MV300ESERIESCHIPNAME = "Hi3798MV300E"; //$NON-NLS-1$

    private static final String Hi3796CV300SERIESCHIPNAME = "Hi3796CV300"; //$NON-NLS-1$

    private static final String Hi3751V350_Hi3751V351SERIESCHIPNAME = "Hi3751V350 Hi3751V351"; //$NON-NLS-1$

    private static final String Hi3751V560SERIESCHIPNAME = "Hi3751V560"; //$NON-NLS-1$

    private static final String Hi3751V811SERIESCHIPNAME = "Hi3751V811"; //$NON-NLS-1$

    /**
     * Set by setChip: true for Hi3798MV200 and its H, MV300, MV300H, MV310 and MV300E names, and
     * also for Hi3796CV300.
     */
    private static boolean isHi3798MV200Series = false;

    /**
     * Set by setChip only for Hi3796CV300, so that chip has both flags true.
     */
    private static boolean isHi3796CV300Series = false;

    /**
     * init.
     *
     * @param parent parent
     */
    public void createPartControl(Composite parent) {
        this.parent = parent;
        // Delegates to the no-argument form, which deviceChanged() calls again on each rebuild
        // using the stored parent.
        createPartControl();
    }

    /**
     * @return the isHi3798MV200Series
     */
    public static boolean isHi3798MV200Series() {
        return isHi3798MV200Series;
    }

    /**
     * @param isHi3798MV200Series
     *            the isHi3798MV200Series to set
     */
    public static void setHi3798MV200Series(boolean isHi3798MV200Series) {
        FastplayView.isHi3798MV200Series = isHi3798MV200Series;
    }

    /**
     * @param currentChip the currentChip to set
     */
    public static void setCurrentChip(String currentChip) {
        FastplayView.currentChip = currentChip;
    }

    /**
     * @return the isHi3796CV300Series
     */
    public static boolean isHi3796CV300Series() {
        return isHi3796CV300Series;
    }

    /**
     * @param isHi3796CV300Series the isHi3796CV300Series to set
     */
    public static void setHi3796CV300Series(boolean isHi3796CV300Series) {
        FastplayView.isHi3796CV300Series = isHi3796CV300Series;
    }

    public void createPartControl() {
        // A fresh toolkit on every build, because deviceChanged() disposes the previous one before
        // calling this method again.
        toolkit = new FormToolkit(parent.getDisplay());
        tabFolder = new TabFolder(parent, SWT.BOTTOM);
        TabItem item = null;

        // The baseparam tab is left out for the listed Hi3751 chips, compared case-insensitively.
        // A chip name never set (no device manager, or a blank device) keeps it.
        boolean isSupport = currentChip == null || !currentChip.equalsIgnoreCase("Hi3751V350 Hi3751V351") //$NON-NLS-1$
                && !currentChip.equalsIgnoreCase("Hi3751V811") && !currentChip.equalsIgnoreCase("Hi3751V810") //$NON-NLS-1$ //$NON-NLS-2$
                && !currentChip.equalsIgnoreCase("Hi3751V551") && !currentChip.equalsIgnoreCase("Hi3751V553") //$NON-NLS-1$ //$NON-NLS-2$
                && !currentChip.equalsIgnoreCase("Hi3751V620") && !currentChip.equalsIgnoreCase("Hi3751V560");//$NON-NLS-1$ //$NON-NLS-2$



        /* support baseparam */
        if (isSupport) {
            // Each tab's control is created with the folder as parent and then attached to its
            // item; the order of the items here is the order of the tabs.
            item = new TabItem(tabFolder, SWT.NONE);
            item.setControl(createBaseparamControl(tabFolder));
            item.setText(Messages.BaseparamPage_1);
        }



        /* support logo */
        item = new TabItem(tabFolder, SWT.NONE);
        item.setControl(createLogoControl(tabFolder));
        item.setText(Messages.LogoPage_1);


        // The trailing tabs depend on the board TYPE. No properties, no TYPE entry, or "STB" in
        // any case give the ANI and DVB tabs; any other value gives only the music tab, so a file
        // with "TYPE=TV" yields logo plus music.
        if (this.properties != null) {
            String boardType = this.properties.queryForString("TYPE"); //$NON-NLS-1$
            if (boardType == null) {
                item = new TabItem(tabFolder, SWT.NONE);
                item.setControl(createANIControl(tabFolder));
                item.setText(Messages.ANIPage_1);

                item = new TabItem(tabFolder, SWT.NONE);
                item.setControl(createDVBControl(tabFolder));
                item.setText(Messages.DVBPage_1);

            }else if (boardType.equalsIgnoreCase("STB")) { //$NON-NLS-1$
                item = new TabItem(tabFolder, SWT.NONE);
                item.setControl(createANIControl(tabFolder));
                item.setText(Messages.ANIPage_1);
                item = new TabItem(tabFolder, SWT.NONE);
                item.setControl(createDVBControl(tabFolder));
                item.setText(Messages.DVBPage_1);
            } else {
                item = new TabItem(tabFolder, SWT.NONE);
                item.setControl(createMusicControl(tabFolder));
                item.setText(Messages.MusicComposite_Page);

            }
        } else {
            item = new TabItem(tabFolder, SWT.NONE);
            item.setControl(createANIControl(tabFolder));
            item.setText(Messages.ANIPage_1);
            item = new TabItem(tabFolder, SWT.NONE);
            item.setControl(createDVBControl(tabFolder));
            item.setText(Messages.DVBPage_1);
        }

    }

    @Override
    public void init(IViewSite site) throws PartInitException {
        // Eclipse calls init before createPartControl, so the properties and chip name set here
        // are already in place when the tabs are first built.
        super.init(site);
        BundleContext bundleContext = Activator.getDefault().getBundle().getBundleContext();
        // Looks up the device manager as an OSGi service through this bundle's context; a null
        // reference means no provider is registered.
        ServiceReference<?> serviceReference = bundleContext.getServiceReference(IDeviceManager.class);
        if (serviceReference == null) {
            /* if device manager has not been initialized */
            loadChipProperties("Hi3798CV100"); //$NON-NLS-1$
            return;
        }
        deviceManager = (IDeviceManager) bundleContext.getService(serviceReference);
        deviceManager.addDeviceChangedListener(this);

        String currentDevice = deviceManager.getCurrentDevice();
        // A blank name returns before the perspective listener is added, so such a view reacts
        // only to device manager events.
        if (currentDevice == null || currentDevice.trim().length() == 0) {
            /* if currentDevice is null or empty string */
            return;
        }

        // The chip path below loads the properties again, and its closing deviceChanged() returns
        // at the parent check because createPartControl has not run yet.
        loadChipProperties(currentDevice);
        deviceChanged(deviceManager.findChipByName(currentDevice));
        // Registered only once a device is known, so perspective switches are tracked just in that
        // case.
        getViewSite().getPage().getWorkbenchWindow().addPerspectiveListener(this);
    }

    @Override
    public void dispose() {
        if (deviceManager != null) {
            deviceManager.removeDeviceChangedListener(this);
        }
        getViewSite().getPage().getWorkbenchWindow().removePerspectiveListener(this);
        // Null if the part control was never created.
        if (toolkit != null) {
            toolkit.dispose();
        }
        super.dispose();
    }

    /**
     * the baseparam control
     *
     * @param tabFolder tabFolder
     * @return control
     */
    private Control createBaseparamControl(TabFolder tabFolder) {
        // Stored in a field so getBaseparamComposite returns the composite of the latest build;
        // each rebuild replaces it.
        baseparamComposite = new BaseparamComposite(tabFolder, new PrepareSetting(null));
        adapt(baseparamComposite);
        // Binds a context help id so the workbench help system offers the baseparam help topic for
        // this tab.
        PlatformUI.getWorkbench().getHelpSystem().setHelp(baseparamComposite,
                "com.selnelor.fastplay.fastplay_context_baseparam"); //$NON-NLS-1$ ;
        return baseparamComposite;
    }

    /**
     * the Logo Control.
     *
     * @param tabFolder tabFolder
     * @return Control
     */
    private Control createLogoControl(TabFolder tabFolder) {
        // Same pattern as the baseparam tab: own PrepareSetting, toolkit styling applied by adapt,
        // then the logo help context.
        logoComposite = new LogoComposite(tabFolder, new PrepareSetting(null));
        adapt(logoComposite);
        PlatformUI.getWorkbench().getHelpSystem()
                .setHelp(logoComposite, "com.selnelor.fastplay.fastplay_context_logo"); //$NON-NLS-1$ ;
        return logoComposite;
    }

    /**
     * the DVB control.
     *
     * @param tabFolder tabFolder
     * @return Control.
     */
    private Control createDVBControl(TabFolder tabFolder) {
        dvbComposite = new DVBComposite(tabFolder, new PrepareSetting(null));
        adapt(dvbComposite);
        PlatformUI.getWorkbench().getHelpSystem()
                .setHelp(dvbComposite, "com.selnelor.fastplay.fastplay_context_dvb"); //$NON-NLS-1$ ;
        return dvbComposite;
    }

    /**
     * the ANI control.
     *
     * @param tabFolder tabFolder
     * @return Contorl.
     */
    private Control createANIControl(TabFolder tabFolder) {
        aniComposite = new ANIComposite(tabFolder, new PrepareSetting(null));
        adapt(aniComposite);
        PlatformUI.getWorkbench().getHelpSystem()
                .setHelp(aniComposite, "com.selnelor.fastplay.fastplay_context_ani"); //$NON-NLS-1$ ;

        return aniComposite;
    }

    /**
     * @param tabFolder tabFolder
     * @return Contorl.
     */
    private Control createMusicControl(TabFolder tabFolder) {
        musicComposite = new MusicComposite(tabFolder, new PrepareSetting(null));
        adapt(musicComposite);
        PlatformUI.getWorkbench().getHelpSystem()
                .setHelp(musicComposite, "com.selnelor.fastplay.fastplay_context_music"); //$NON-NLS-1$ ;

        return musicComposite;
    }

    /**
     * adapt the control and all its children to the toolkit.
     *
     * @param control control
     */
    private void adapt(Control control) {
        // Adapts without focus or keyboard tracking (the two false flags), then recurses into
        // every child so nested controls take the toolkit look too; a plain control ends the
        // recursion.
        toolkit.adapt(control, false, false);
        if (control instanceof Composite) {
            Control[] children = ((Composite) control).getChildren();
            for (Control child : children) {
                adapt(child);
            }
        }
    }

    /*
     * (non-Javadoc)
     *
     * @see org.eclipse.ui.part.WorkbenchPart#setFocus()
     */
    public void setFocus() {
        // A rebuild or a device setting change can leave the folder disposed, so focus requests
        // are ignored then.
        if (tabFolder == null || tabFolder.isDisposed()) {
            return;
        }
        // Uses the selection index to pick from the tab list, giving the control of the selected
        // tab.
        tabFolder.getTabList()[tabFolder.getSelectionIndex()].setFocus();
    }

    /**
     * @param chipName chipName
     */
    public void loadChipProperties(String chipName) {
        String name = ""; //$NON-NLS-1$
        // Both names read the Hi3751V811 file, e.g. "hi3751v560" loads
        // "Resources/Common/ChipProperties/Hi3751V811.chip"; the comparison ignores case, and
        // other names are used unchanged.
        if ("Hi3751V350 Hi3751V351".equalsIgnoreCase(chipName) || "Hi3751V560".equalsIgnoreCase(chipName)) { //$NON-NLS-1$ //$NON-NLS-2$
            name = "Hi3751V811"; //$NON-NLS-1$
        } else {
            name = chipName;
        }
        String propertiesFile = new StringBuilder().append(DEVICE_SETTING_FOLDER).append(name).append(".chip") //$NON-NLS-1$
                .toString();
        // A path that cannot be resolved, or a file that does not exist, returns before properties
        // is touched, so the earlier chip's properties stay in effect.
        if (FileUtils.toAbsolutePath(propertiesFile) == null) {
            return;
        }

        if (!FileUtils.isExists(FileUtils.toAbsolutePath(propertiesFile))) {
            return;
        }

        // Replaced with an empty object before decryption, so a decoding failure below leaves
        // empty properties rather than the previous chip's.
        properties = new UDProperties();

        byte[] definitionData = AESUtils.decrypt(
                FileUtils.readAllBytes(FileUtils.toAbsolutePath(propertiesFile)), AES_KEY);
        try {
            // Decrypted bytes are decoded with the JVM's file.encoding and split on CRLF only, so
            // a file with bare LF line ends arrives as one line.
            String[] definitionLines = new String(definitionData, System.getProperty("file.encoding")) //$NON-NLS-1$
                    .split("\r\n"); //$NON-NLS-1$
            for (String s : definitionLines) {
                // Tabs are removed anywhere in the line, including inside keys and values.
                String line = s.trim().replace("\t", ""); //$NON-NLS-1$ //$NON-NLS-2$
                if (!line.startsWith("[") && line.contains("=")) { //$NON-NLS-1$ //$NON-NLS-2$
                    String[] keyValue = line.split("="); //$NON-NLS-1$
                    // Only the first two pieces are used: "TYPE=STB" stores TYPE with STB, "A=B=C"
                    // stores A with B, and "A=" splits into one piece and is dropped.
                    if (keyValue.length > 1) {
                        properties.set(keyValue[0], keyValue[1]);
                    }
                }
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

    }

    /*
     * (non-Javadoc)
     *
     * @see com.soyatec.selnelor.platform.api.IDeviceChangedListener#deviceChanged(com.soyatec.selnelor.platform.api.
     * chips.Chip)
     */
    public void deviceChanged(Chip chip) {
        // A null chip is ignored before any state changes.
        if (chip == null) {
            return;
        }
        // The flags come from the device manager's current device, not from the chip argument, and
        // are set before the unchanged check, so they update even when the name is the same.
        setChip();
        if (currentChip != null) {
            // When deviceChanged(String) passes down the name already stored, as on the chip-name
            // paths below, the nested call returns here instead of recursing.
            if (currentChip.equals(chip.getName())) {
                /* if the device is not changed */
                return;
            }
        }
        // Stored before any properties load, so the nested call through deviceChanged(String)
        // already sees the new name.
        setCurrentChip(chip.getName());

        // In development mode the chip name is used as is; otherwise the chip's tools are searched
        // for one that lists this bundle's symbolic name.
        if (!Platform.inDevelopmentMode()) {
            ArrayList<Tool> toolList = chip.getToolList();
            // If no tool lists this bundle, the loop ends without loading properties or
            // rebuilding; only the stored name and the flags have changed.
            for (Tool tool : toolList) {
                /* get the containing plugin */
                List<String> containingPlugin = tool.getContainingPlugin();
                if (containingPlugin == null) {
                    continue;
                }

                for (String pluginId : containingPlugin) {
                    if (pluginId.equals(Activator.getDefault().getBundle().getSymbolicName())) {
                        /* get the param */
                        String param = tool.getParam();
                        if (param == null) {
                            /* if the param is null */
                            deviceChanged(chip.getName());
                            return;
                        }

                        /* get the params */
                        String[] split = param.split(","); //$NON-NLS-1$
                        // Parameters are comma-separated key=value pairs; the key is trimmed and
                        // compared ignoring case, and the value is used as is. For "mode=a,
                        // type=Hi3798MV200" the second pair matches and "Hi3798MV200" is loaded,
                        // while a pair like "type=a=b" has three pieces and is skipped.
                        for (String p : split) {
                            String[] keyvalue = p.split("="); //$NON-NLS-1$
                            if (keyvalue.length == 2) {
                                if ("type".equalsIgnoreCase(keyvalue[0].trim())) { //$NON-NLS-1$
                                    /*
                                     * if the key is 'type'
                                     */
                                    deviceChanged(keyvalue[1]);
                                    return;
                                }
                            }
                        }
                        /* no 'type' param, use the chip name */
                        deviceChanged(chip.getName());
                        return;
                    }
                }

            }
        } else {
            deviceChanged(chip.getName());
            return;
        }
    }

    /**
     * set chip name for check valid property.
     */
    private void setChip() {
        // Needs deviceManager and a non-null current device; any name not in the list clears the
        // flag.
        String currentDevice = this.deviceManager.getCurrentDevice();
        if (currentDevice.equalsIgnoreCase(Hi3798MV200SERIESCHIPNAME)
                || currentDevice.equalsIgnoreCase(Hi3798MV200HSERIESCHIPNAME)
                || currentDevice.equalsIgnoreCase(Hi3798MV300SERIESCHIPNAME)
                || currentDevice.equalsIgnoreCase(Hi3798MV300HSERIESCHIPNAME)
                || currentDevice.equalsIgnoreCase(Hi3798MV310SERIESCHIPNAME)
                || currentDevice.equalsIgnoreCase(Hi3796CV300SERIESCHIPNAME)
                || currentDevice.equalsIgnoreCase(Hi3798MV300ESERIESCHIPNAME)) {
            FastplayView.setHi3798MV200Series(true);
        } else {
            FastplayView.setHi3798MV200Series(false);
        }

        if (currentDevice.equalsIgnoreCase(Hi3796CV300SERIESCHIPNAME)) {
            FastplayView.setHi3796CV300Series(true);
        } else {
            FastplayView.setHi3796CV300Series(false);
        }
    }

    /**
     * load the properties of the named device and rebuild the view.
     *
     * @param deviceName device name
     */
    public void deviceChanged(String deviceName) {
        // A null or blank name loads nothing and rebuilds nothing.
        if (deviceName == null || deviceName.trim().length() == 0) {
            return;
        }
        // Properties are loaded first so the rebuild sees them; the chip path then updates the
        // flags and stored name, and only after that is the folder rebuilt.
        loadChipProperties(deviceName);
        Chip chip = new Chip();
        chip.setName(deviceName);
        deviceChanged(chip);
        deviceChanged();
    }

    /**
     * rebuild the tab folder.
     */
    public void deviceChanged() {
        // There is nothing to rebuild before createPartControl has run; the call made from init
        // relies on this.
        if (parent == null) {
            return;
        }
        // The old toolkit is disposed here, and createPartControl creates the new one.
        if (toolkit != null) {
            toolkit.dispose();
        }
        // Rebuilds only a live folder, so once deviceChanged(IDeviceSetting) has disposed it, no
        // tabs are recreated here.
        if (tabFolder != null && !tabFolder.isDisposed()) {
            tabFolder.dispose();
            createPartControl();
            parent.layout();
        }

    }

    /*
     * (non-Javadoc)
     *
     * @see org.eclipse.ui.IPerspectiveListener4#perspectiveActivated(org.eclipse.ui.IWorkbenchPage,
     * org.eclipse.ui.IPerspectiveDescriptor)
     */
    public void perspectiveActivated(IWorkbenchPage page, IPerspectiveDescriptor perspective) {
        // Reacts only when the fastplay perspective becomes active, and then only if the manager's
        // device differs from the stored chip name.
        if (FastplayPerspective.class.getName().equals(perspective.getId())) {
            if (deviceManager == null) {
                return;
            }
            String currentDevice = deviceManager.getCurrentDevice();
            if (currentChip.equals(currentDevice)) {
                return;
            }
            // deviceChanged stores the new name itself; stored here first, it would find the chip
            // unchanged and reload nothing.
            deviceChanged(deviceManager.findChipByName(currentDevice));
        }
    }

    /**
     * @see org.eclipse.ui.IPerspectiveListener4#perspectiveChanged(org.eclipse.ui.IWorkbenchPage,
     *      org.eclipse.ui.IPerspectiveDescriptor, java.lang.String)
     */
    public void perspectiveChanged(IWorkbenchPage page, IPerspectiveDescriptor perspective, String changeId) {

    }

    /**
     * @see org.eclipse.ui.IPerspectiveListener4#perspectiveOpened(org.eclipse.ui.IWorkbenchPage,
     *      org.eclipse.ui.IPerspectiveDescriptor)
     */
    public void perspectiveOpened(IWorkbenchPage page, IPerspectiveDescriptor perspective) {
    }

    /**
     * @see org.eclipse.ui.IPerspectiveListener4#perspectiveClosed(org.eclipse.ui.IWorkbenchPage,
     *      org.eclipse.ui.IPerspectiveDescriptor)
     */
    public void perspectiveClosed(IWorkbenchPage page, IPerspectiveDescriptor perspective) {
    }

    /**
     * @see org.eclipse.ui.IPerspectiveListener4#perspectiveDeactivated(org.eclipse.ui.IWorkbenchPage,
     *      org.eclipse.ui.IPerspectiveDescriptor)
     */
    public void perspectiveDeactivated(IWorkbenchPage page, IPerspectiveDescriptor perspective) {
    }

    /**
     * @see org.eclipse.ui.IPerspectiveListener4#perspectivePreDeactivate(org.eclipse.ui.IWorkbenchPage,
     *      org.eclipse.ui.IPerspectiveDescriptor)
     */
    public void perspectivePreDeactivate(IWorkbenchPage page, IPerspectiveDescriptor perspective) {
    }

    /**
     * @see org.eclipse.ui.IPerspectiveListener4#perspectiveSavedAs(org.eclipse.ui.IWorkbenchPage,
     *      org.eclipse.ui.IPerspectiveDescriptor, org.eclipse.ui.IPerspectiveDescriptor)
     */
    public void perspectiveSavedAs(IWorkbenchPage page, IPerspectiveDescriptor oldPerspective,
            IPerspectiveDescriptor newPerspective) {
    }

    /**
     * @see org.eclipse.ui.IPerspectiveListener4#perspectiveChanged(org.eclipse.ui.IWorkbenchPage,
     *      org.eclipse.ui.IPerspectiveDescriptor, org.eclipse.ui.IWorkbenchPartReference, java.lang.String)
     */
    public void perspectiveChanged(IWorkbenchPage page, IPerspectiveDescriptor perspective,
            IWorkbenchPartReference partRef, String changeId) {

    }

    @Override
    public void deviceChanged(IDeviceSetting device) {
        // Identity comparison: the same setting object twice does nothing, and so does null twice.
        if (device == deviceSetting) {
            return;
        }
        // Each tab control is disposed first, then the folder itself.
        if (tabFolder != null && !tabFolder.isDisposed()) {
            Control[] tabList = tabFolder.getTabList();
            for (int i = 0; i < tabList.length; i++) {
                tabList[i].dispose();
            }
            tabFolder.dispose();
        }
        // Stored even when null, so a later non-null setting counts as a change.
        this.deviceSetting = device;
        if (device == null) {
            return;
        }
    }

    /**
     * @return the baseparamComposite
     */
    public BaseparamComposite getBaseparamComposite() {
        // Null until a baseparam tab has been built; it keeps the old reference when a rebuild
        // leaves that tab out.
        return baseparamComposite;
    }

    /**
     * @return the currentChip
     */
    public static String getCurrentChip() {
        // Static, so it returns the name stored by whichever view last changed chip.
        return currentChip;
    }

    /**
     * @return the hi3798mv300hserieschipname
     */

    public static String getHi3798mv300hserieschipname() {
        // The MV300H name is the only chip name constant with a getter for other classes.
        return Hi3798MV300HSERIESCHIPNAME;
    }

}
