/*
 * Builds the DVB part of a settings page: a signal-type selector, one parameter group for the
 * chosen signal family (cable, satellite or terrestrial), and a video/audio group shared by all
 * types. Picking another signal type disposes the current family group and creates the matching
 * one, so at any moment only the widgets of one family are alive. getParam reads whatever widgets
 * are still alive into a DvbParam, skipping disposed ones, and stores it on the PrepareSetting.
 * checkAllTextValue validates the same live fields and shows a dialog for the first bad one.
 */
package com.selnelor.fastplay.ui;

import com.selnelor.fastplay.Messages;
import com.selnelor.fastplay.model.Setting;
import com.selnelor.fastplay.model.dvb.DvbParam;
import com.selnelor.fastplay.model.dvb.DvbParam.SignalType;
import com.selnelor.fastplay.processor.PrepareSetting;

import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;

/**
 * Tracks the visible family group through oldSignalType, and uses null or disposed widget fields
 * as the sign that a field is not on screen.
 */
public class DVBComposite extends SettingComposite {
	//Dvb base param default value
	private static final String FREQUENCY_CABLE = "618";
	/**
	 * Default texts placed into the frequency boxes when a family group is created; each
	 * recreation of a group resets its fields to these values.
	 */
	private static final String FREQUENCY_SATELLITE = "3840";
	private static final String FREQUENCY_TERRESTRIAL = "474000";


	/**
	 * Symbol-rate defaults for the cable and satellite groups; the terrestrial group has no
	 * symbol-rate field.
	 */
	private static final String SYMBOLRATE_CABLE = "6875";
	private static final String SYMBOLRATE_SATELLITE = "27500";

	/**
	 * Low LO value used when the LNB type is Single, chosen by band index: C, KU or KA.
	 */
	private static final String SINGLE_LOW_C = "5150";
	private static final String SINGLE_LOW_KU = "11300";
	private static final String SINGLE_LOW_KA = "17250";
	
	/**
	 * Dual-LNB low LO values per band; setLNBTypeDual picks one by the band combo index, e.g. band
	 * KU gives 9750.
	 */
	private static final String DUAL_LOW_C = "5150";
	private static final String DUAL_LOW_KU = "9750";
	private static final String DUAL_LOW_KA = "16750";

	/**
	 * Dual-LNB high LO values per band, paired with the low values above; e.g. band C gives low
	 * 5150 and high 5750.
	 */
	private static final String DUAL_HIGH_C = "5750";
	private static final String DUAL_HIGH_KU = "10600";
	private static final String DUAL_HIGH_KA = "18000";
	
	/**
	 * Treble-LNB values, used only with band KA, which setLNBTypeTreble forces.
	 */
	private static final String TREBLE_LOW_KA = "16350";
	private static final String TREBLE_MID_KA = "17350";
	private static final String TREBLE_HIGH_KA = "18350";
	
	/**
	 * Combo items for the signal type. Selection indices are compared directly with SignalType
	 * ordinals throughout this class, so this array's order is what links a chosen item to its
	 * enum constant.
	 */
	private static final String[] SIGNAL_TYPE = new String[] {SignalType.Cable.name(), SignalType.Satellite.name(),
			SignalType.DVB_T.name(), SignalType.DVB_T2.name(), SignalType.ISDB_T.name(), SignalType.ATSC_T.name(),
			SignalType.DTMB.name(), SignalType.J83B.name()};

	
	/**
	 * LO frequency boxes of the satellite group; they keep pointing at disposed widgets after the
	 * group is disposed, which is why reads go through checkControlVaild.
	 */
	private Text textLowloFrep;
	private Text textHighloFrep;
	private Text textMidloFrep;
	private Text videoTxt;
	private Text audioTxt;
	/**
	 * Selector whose index decides which family group exists; it is created once and never
	 * disposed.
	 */
	private Combo comboSignalType;
	private Combo comboPolarization;
	private Combo comboLNBType;
	private Combo comboLNBBand;
	private Combo comboLNBPower;
	/**
	 * Switch selectors that are created hidden, so getParam normally reads their initial index 0
	 * ("NONE").
	 */
	private Combo comboSwitch16port;
	private Combo comboSwitch4port;
	private Combo comboSwitch22K;
	/**
	 * Video and audio widgets live in a group created once in createControl, so unlike the family
	 * fields they are never null after it runs.
	 */
	private Combo comboVideoType;
	private Combo comboAudioType;
	public DVBComposite(Composite parent, Setting setting) {
		super(parent, setting);
	}

	/**
	 * Narrows the inherited setting; the cast fails with ClassCastException if the page was built
	 * with a Setting that is not a PrepareSetting.
	 */
	@Override
	public PrepareSetting getSetting() {
		return (PrepareSetting) super.getSetting();
	}

	/**
	 * Cable and terrestrial widget fields stay null until their group is first created by a
	 * signal-type change.
	 */
	private Text textCableFrequency;
	private Text textSatelliteFrequency;
	private Text textCableSymbolRate;
	private Text textSatelliteSymbolRate;
	private Combo comboCableQAMType;
	private Text textTerrestrialFrequency;
	private Combo comboTerrestrialQAMType;
	
	private Text textBandWidth;
	private Combo comboChannelMode;
	private Combo comboDVBTPrio;
	

	/**
	 * Current or past family groups; at most one of them is undisposed at a time.
	 */
	private Group comCable;
	private Group comSatellite;
	private Group comTerrestrial;
	/**
	 * Ordinal of the signal type whose group is currently shown; updateDVBParamComposite compares
	 * against it to skip rebuilding on a repeated selection.
	 */
	private int oldSignalType;
	/**
	 * Lays out the page as one column: the DVB parameter group on top and the video/audio group
	 * below it.
	 */
	@Override
	protected Control createControl(Composite parent) {
		Composite control = new Composite(parent, SWT.NONE);
		GridLayout fatherGrid = new GridLayout(1, false);
		fatherGrid.marginHeight = 20;
		fatherGrid.verticalSpacing = 20;
		control.setLayout(fatherGrid);
		final Group group = new Group(control, SWT.NONE);
		group.setLayout(new GridLayout(1, false));
		group.setText(Messages.DVBComposite_12);
		fillHorizontal(group);

		Composite composite = new Composite(group, SWT.NONE);
		GridLayout paramLayout = new GridLayout(2, false);
		composite.setLayout(paramLayout);
		fillHorizontal(composite);

		Label lblSignalType = new Label(composite, SWT.NONE);
		lblSignalType.setText(Messages.DVBComposite_13);

		// Read-only, so the index always comes from the SIGNAL_TYPE list and never from typed
		// text.
		comboSignalType = new Combo(composite, SWT.READ_ONLY);
		comboSignalType.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {

				// Passes the selection index and the outer group so the family group is rebuilt
				// inside that same group, below the selector row.
				updateDVBParamComposite(((Combo) e.getSource())
						.getSelectionIndex(), group);
			}
		});
		// Satellite is selected initially and oldSignalType is set to match; this agrees with the
		// satellite group built next, so reselecting Satellite does nothing.
		comboSignalType.setItems(SIGNAL_TYPE);
		comboSignalType.select(DvbParam.SignalType.Satellite.ordinal());
		setOldSignalType(DvbParam.SignalType.Satellite.ordinal());
        comboSignalType.setLayoutData(new GridData());
        
		// satellite dvb
		createDVBSatellite(group);

		// Created after the DVB group so it sits below it in the one-column layout.
		createVideoAndAudioGroup(control);
		return control;
	}

	/**
	 * Builds the satellite group with six columns, i.e. three label/field pairs per row. Initial
	 * state matches a Dual LNB on band C: low 5150, high 5750, and the middle field disabled.
	 */
	private void createDVBSatellite(Group parent){
		comSatellite = new Group(parent, SWT.NONE);
		comSatellite.setText("Satellite");
		comSatellite.setBackground(parent.getBackground());
		GridLayout comSatelliteGL = new GridLayout(6, false);
		comSatelliteGL.marginWidth = 20;
		comSatelliteGL.horizontalSpacing = 30;
		comSatellite.setLayout(comSatelliteGL);
		fillHorizontal(comSatellite);
		
		Label lblFrep = new Label(comSatellite, SWT.NONE);
		lblFrep.setText(Messages.DVBComposite_14);
		lblFrep.setBackground(parent.getBackground());
		// Frequency text is limited to 8 characters; its numeric content is checked later by
		// checkAllTextValue and parsed by getParam.
		textSatelliteFrequency = new Text(comSatellite, SWT.BORDER);
		textSatelliteFrequency.setText(FREQUENCY_SATELLITE);
		textSatelliteFrequency.setTextLimit(8);
		fillHorizontal(textSatelliteFrequency);
		addModifyListene(textSatelliteFrequency);
		Label lblSimbol = new Label(comSatellite, SWT.NONE);
		lblSimbol.setText(Messages.DVBComposite_15);
		lblSimbol.setBackground(parent.getBackground());
		textSatelliteSymbolRate = new Text(comSatellite, SWT.BORDER);
		textSatelliteSymbolRate.setText(SYMBOLRATE_SATELLITE);
		textSatelliteSymbolRate.setTextLimit(8);
		fillHorizontal(textSatelliteSymbolRate);
		addModifyListene(textSatelliteSymbolRate);
		Label lblPolarization = new Label(comSatellite, SWT.NONE);
		lblPolarization.setText(Messages.DVBComposite_17);
		lblPolarization.setBackground(parent.getBackground());
		// Polarization index 0..3 is stored as is by setCommonParams.
		comboPolarization = new Combo(comSatellite, SWT.READ_ONLY);
		comboPolarization.setItems(new String[] { "Horizontal", "Vertical",
				"Left Circular", "Right Circular" });
		comboPolarization.select(0);
		fillHorizontal(comboPolarization);
		
		Label lblLnbType = new Label(comSatellite, SWT.NONE);
		lblLnbType.setText(Messages.DVBComposite_18);
		lblLnbType.setBackground(parent.getBackground());
		// Dual (index 1) is the default, matching the LO texts set further down; changing type or
		// band calls handleLNBListener to refill the LO fields.
		comboLNBType = new Combo(comSatellite, SWT.READ_ONLY);
		comboLNBType.setItems(new String[] { "Single", "Dual", "Treble" });
		comboLNBType.select(1);
		comboLNBType.addSelectionListener(new SelectionListener() {
			
			@Override
			public void widgetSelected(SelectionEvent e) {
				handleLNBListener();
			}
			
			@Override
			public void widgetDefaultSelected(SelectionEvent e) {
			}
		});
		fillHorizontal(comboLNBType);
		Label lblLnbBand = new Label(comSatellite, SWT.NONE);
		lblLnbBand.setText(Messages.DVBComposite_19);
		lblLnbBand.setBackground(parent.getBackground());
		comboLNBBand = new Combo(comSatellite, SWT.READ_ONLY);
		// Band indices 0, 1, 2 map to C, KU, KA in the LO default lookups of the setLNBType
		// methods.
		comboLNBBand.setItems(new String[] { "BAND_C", "BAND_KU", "BAND_KA" });
		comboLNBBand.select(0);
		comboLNBBand.addSelectionListener(new SelectionListener() {
			
			@Override
			public void widgetSelected(SelectionEvent e) {
				handleLNBListener();
			}
			
			@Override
			public void widgetDefaultSelected(SelectionEvent e) {
			}
		});
		fillHorizontal(comboLNBBand);
		Label lblLnbPwoer = new Label(comSatellite, SWT.NONE);
		lblLnbPwoer.setText(Messages.DVBComposite_22);
		lblLnbPwoer.setBackground(parent.getBackground());
		comboLNBPower = new Combo(comSatellite, SWT.READ_ONLY);
		comboLNBPower.setItems(new String[] { "Off", "On", "Enhanced" });
		comboLNBPower.select(1);
		fillHorizontal(comboLNBPower);
		Label lblLowlo = new Label(comSatellite, SWT.NONE);
		lblLowlo.setText(Messages.DVBComposite_20);
		lblLowlo.setBackground(parent.getBackground());
		// Starts with the dual band-C value, consistent with the default LNB type and band
		// selections above.
		textLowloFrep = new Text(comSatellite, SWT.BORDER);
		textLowloFrep.setText(DUAL_LOW_C);
		textLowloFrep.setTextLimit(8);
		addModifyListene(textLowloFrep);
		fillHorizontal(textLowloFrep);
		Label lblHighlo = new Label(comSatellite, SWT.NONE);
		lblHighlo.setText(Messages.DVBComposite_21);
		lblHighlo.setBackground(parent.getBackground());
		textHighloFrep = new Text(comSatellite, SWT.BORDER);
		textHighloFrep.setText(DUAL_HIGH_C);
		textHighloFrep.setTextLimit(8);
		addModifyListene(textHighloFrep);
		fillHorizontal(textHighloFrep);
		Label lblMid = new Label(comSatellite, SWT.NONE);
		lblMid.setText(Messages.DVBComposite_Middle_Frep);
		lblMid.setBackground(parent.getBackground());
		// Holds the treble middle value but stays disabled until Treble is chosen;
		// setLNBTypeTreble enables it.
		textMidloFrep = new Text(comSatellite, SWT.BORDER);
		textMidloFrep.setText(TREBLE_MID_KA);
		textMidloFrep.setTextLimit(8);
		textMidloFrep.setEnabled(false);
		addModifyListene(textMidloFrep);
		fillHorizontal(textMidloFrep);
		// Switch labels and combos are hidden but still take part in layout and are still read by
		// getParam.
		Label lblSwitch = new Label(comSatellite, SWT.NONE);
		lblSwitch.setText(Messages.DVBComposite_23);
		lblSwitch.setBackground(parent.getBackground());
		lblSwitch.setVisible(false);
		comboSwitch16port = new Combo(comSatellite, SWT.READ_ONLY);
		comboSwitch16port.setItems(new String[] {"NONE", "PORT_1", "PORT_2", "PORT_3",
			"PORT_4", "PORT_5", "PORT_6", "PORT_7", "PORT_8", "PORT_9", "PORT_10", 
			"PORT_11", "PORT_12", "PORT_13", "PORT_14", "PORT_15", "PORT_16"});
		comboSwitch16port.select(0);
		comboSwitch16port.setVisible(false);
		fillHorizontal(comboSwitch16port);
		Label lblSwitchport = new Label(comSatellite, SWT.NONE);
		lblSwitchport.setText(Messages.DVBComposite_24);
		lblSwitchport.setBackground(parent.getBackground());
		lblSwitchport.setVisible(false);
		comboSwitch4port = new Combo(comSatellite, SWT.READ_ONLY);
		comboSwitch4port.setItems(new String[] {"NONE", "PORT_1", "PORT_2", "PORT_3", "PORT_4"});
		comboSwitch4port.select(0);
		comboSwitch4port.setVisible(false);
		fillHorizontal(comboSwitch4port);
		Label lblSwitchk = new Label(comSatellite, SWT.NONE);
		lblSwitchk.setText(Messages.DVBComposite_25);
		lblSwitchk.setBackground(parent.getBackground());
		lblSwitchk.setVisible(false);
		comboSwitch22K = new Combo(comSatellite, SWT.READ_ONLY);
		comboSwitch22K.setItems(new String[] {"NONE", "22K_0", "22K_22"});
		comboSwitch22K.select(0);
		comboSwitch22K.setVisible(false);
		fillHorizontal(comboSwitch22K);
	}
	
	/**
	 * Builds the cable group, also used for J83B; six columns give three label/field pairs per
	 * row.
	 */
	private void createDVBCable(Group parent) {
		comCable = new Group(parent, SWT.NONE);
		comCable.setText("Cable");
		comCable.setBackground(parent.getBackground());
		GridLayout comCableGL = new GridLayout(6, false);
		comCableGL.marginWidth = 20;
		comCableGL.horizontalSpacing = 30;
		comCable.setLayout(comCableGL);
		fillHorizontal(comCable);

		Label lblFrep = new Label(comCable, SWT.NONE);
		lblFrep.setText(Messages.DVBComposite_14);
		lblFrep.setBackground(parent.getBackground());
		textCableFrequency = new Text(comCable, SWT.BORDER);
		textCableFrequency.setText(FREQUENCY_CABLE);
		textCableFrequency.setTextLimit(8);
		fillHorizontal(textCableFrequency);
		addModifyListene(textCableFrequency);
		Label lblSimbol = new Label(comCable, SWT.NULL);
		lblSimbol.setText(Messages.DVBComposite_15);
		lblSimbol.setBackground(parent.getBackground());
		textCableSymbolRate = new Text(comCable, SWT.BORDER);
		textCableSymbolRate.setText(SYMBOLRATE_CABLE);
		textCableSymbolRate.setTextLimit(8);
		fillHorizontal(textCableSymbolRate);
		addModifyListene(textCableSymbolRate);
		Label lblQamType = new Label(comCable, SWT.NULL);
		lblQamType.setText(Messages.DVBComposite_16);
		lblQamType.setBackground(parent.getBackground());
		comboCableQAMType = new Combo(comCable, SWT.READ_ONLY);
		comboCableQAMType.setItems(new String[] { "QAM-16", "QAM-32", "QAM-64",
				"QAM-128", "QAM-256" });
		// Index 2 (QAM-64) is the default; getParam stores the index, not the label.
		comboCableQAMType.select(2);
		fillHorizontal(comboCableQAMType);
	}

	/**
	 * Builds the terrestrial group, used for every signal type other than Cable, J83B and
	 * Satellite.
	 */
	private void createDVBTerrestrial(Group parent) {
		comTerrestrial = new Group(parent, SWT.NONE);
		comTerrestrial.setText("Terrestrial");
		comTerrestrial.setBackground(parent.getBackground());
		GridLayout comTerrestrialGL = new GridLayout(6, false);
		comTerrestrialGL.marginWidth = 20;
		comTerrestrialGL.horizontalSpacing = 30;
		comTerrestrial.setLayout(comTerrestrialGL);
		fillHorizontal(comTerrestrial);

		Label lblFrep = new Label(comTerrestrial, SWT.NONE);
		lblFrep.setText(Messages.DVBComposite_TerrestrialFrequency);
		lblFrep.setBackground(parent.getBackground());
		textTerrestrialFrequency = new Text(comTerrestrial, SWT.BORDER);
		textTerrestrialFrequency.setText(FREQUENCY_TERRESTRIAL);
		textTerrestrialFrequency.setTextLimit(8);
		fillHorizontal(textTerrestrialFrequency);
		addModifyListene(textTerrestrialFrequency);
		Label lblBandWidth = new Label(comTerrestrial, SWT.NULL);
		lblBandWidth.setText(Messages.DVBComposite_BandWidth);
		lblBandWidth.setBackground(parent.getBackground());
		textBandWidth = new Text(comTerrestrial, SWT.BORDER);
		// Bandwidth default; setTerrestrialParams parses it, and it is not among the fields
		// checkAllTextValue checks.
		textBandWidth.setText("8000");
		textBandWidth.setTextLimit(8);
		fillHorizontal(textBandWidth);
		addModifyListene(textBandWidth);
		Label lblQamType = new Label(comTerrestrial, SWT.NULL);
		lblQamType.setText(Messages.DVBComposite_16);
		lblQamType.setBackground(parent.getBackground());
		comboTerrestrialQAMType = new Combo(comTerrestrial, SWT.READ_ONLY);
		comboTerrestrialQAMType.setItems(new String[] { "QAM-16", "QAM-32", "QAM-64",
				"QAM-128", "QAM-256" });
		comboTerrestrialQAMType.select(2);
		fillHorizontal(comboTerrestrialQAMType);
		
		Label lblChannelMode = new Label(comTerrestrial, SWT.NULL);
		lblChannelMode.setText(Messages.DVBComposite_ChannelMode);
		// Channel mode and priority indices (0 or 1) are written by setTerrestrialParams only
		// while this group exists.
		lblChannelMode.setToolTipText(Messages.DVBComposite_ChannelMode_TipText);
		lblChannelMode.setBackground(parent.getBackground());
		comboChannelMode = new Combo(comTerrestrial, SWT.READ_ONLY);
		comboChannelMode.setItems(new String[] { "Base", "Lite"});
		comboChannelMode.select(0);
		fillHorizontal(comboChannelMode);
		
		Label lblDVBTPrio = new Label(comTerrestrial, SWT.NULL);
		lblDVBTPrio.setText(Messages.DVBComposite_DVBTPrio);
		lblDVBTPrio.setToolTipText(Messages.DVBComposite_DVBTPrio_TipText);
		lblDVBTPrio.setBackground(parent.getBackground());
		comboDVBTPrio = new Combo(comTerrestrial, SWT.READ_ONLY);
		comboDVBTPrio.setItems(new String[] { "HP", "LP"});
		comboDVBTPrio.select(0);
		fillHorizontal(comboDVBTPrio);
	}

	/**
	 * Builds the PID and codec inputs shared by every signal type, four columns giving two
	 * label/field pairs per row.
	 */
	private void createVideoAndAudioGroup(Composite control) {
		Group videoAudioGroup = new Group(control, SWT.NONE);
		videoAudioGroup.setText(Messages.DVBComposite_30);
		GridLayout bottmLayout = new GridLayout(4, false);
		bottmLayout.marginWidth = 20;
		bottmLayout.marginHeight = 20;
		bottmLayout.horizontalSpacing = 30;
		videoAudioGroup.setLayout(bottmLayout);
		fillHorizontal(videoAudioGroup);

		Label lblVideo = new Label(videoAudioGroup, SWT.NONE);
		lblVideo.setText(Messages.DVBComposite_26);
		videoTxt = new Text(videoAudioGroup, SWT.BORDER);
		videoTxt.setText("512");
		// PIDs are limited to 4 characters; checkAllTextValue further requires the range 0..8192.
		videoTxt.setTextLimit(4);
		addModifyListene(videoTxt);
		fillHorizontal(videoTxt);

		Label lblVideoType = new Label(videoAudioGroup, SWT.NONE);
		lblVideoType.setText(Messages.DVBComposite_28);
		comboVideoType = new Combo(videoAudioGroup, SWT.READ_ONLY);
		comboVideoType.setItems(new String[] { "MPG2", "MPG4", "H264", "H265" });
		comboVideoType.select(0);
		fillHorizontal(comboVideoType);

		Label lblAudioPid = new Label(videoAudioGroup, SWT.NONE);
		lblAudioPid.setText(Messages.DVBComposite_27);
		audioTxt = new Text(videoAudioGroup, SWT.BORDER);
		audioTxt.setText("650");
		audioTxt.setTextLimit(4);
		fillHorizontal(audioTxt);
		addModifyListene(audioTxt);

		Label lblAudioType = new Label(videoAudioGroup, SWT.NONE);
		lblAudioType.setText(Messages.DVBComposite_29);
		comboAudioType = new Combo(videoAudioGroup, SWT.READ_ONLY);
		comboAudioType.setItems(new String[] { "MP3", "MP2" });
		comboAudioType.select(0);
		fillHorizontal(comboAudioType);

	}

	/**
	 * Swaps the family group for the newly selected signal type. Old groups are disposed first so
	 * their child widgets report isDisposed and are ignored by getParam and validation; the new
	 * group is then appended to parent.
	 */
	private void updateDVBParamComposite(final int select, Group parent) {
		int oldSignalType = getOldSignalType();
		// Reselecting the current type returns early, which keeps the user's entries instead of
		// resetting them to defaults.
		if(select == oldSignalType){
            return;
        }
		
		// Cable and J83B share one group. Example: switching from Satellite (field ordinal) to
		// J83B disposes the satellite group and builds a fresh cable group with 618 / 6875 /
		// QAM-64.
		if (select == DvbParam.SignalType.Cable.ordinal() || select == DvbParam.SignalType.J83B.ordinal()){
			setDispose(comCable);
			setDispose(comSatellite);
			setDispose(comTerrestrial);
			createDVBCable(parent);
		} else if (select == DvbParam.SignalType.Satellite.ordinal()) {
			setDispose(comCable);
			setDispose(comTerrestrial);
			createDVBSatellite(parent);
		} else {
			setDispose(comCable);
			setDispose(comSatellite);
			setDispose(comTerrestrial);
			createDVBTerrestrial(parent);
		}
		// Recorded only after the new group exists, so the next selection compares against what is
		// shown.
		setOldSignalType(select);
		// Laying out both the group and its parent lets the new group get a size and lets the page
		// adjust to its different height.
		parent.redraw();
		parent.layout();
		parent.getParent().layout();
	}
	
	/**
	 * Accepts null and already disposed composites, so it can be called for groups that were never
	 * created; disposing a group also disposes its children.
	 */
	private void setDispose(Composite composite){
		if(composite != null && !composite.isDisposed()){
			composite.dispose();
		}
		
	}
	
	/**
	 * True only for a created, undisposed widget; used everywhere a field may belong to a family
	 * group that is absent.
	 */
	private boolean checkControlVaild(Control control){
		if(control != null && !control.isDisposed()){
			return true;
		}
		return false;
	}
	
	/**
	 * Fills a DvbParam from the live widgets and stores it on the setting. A NumberFormatException
	 * from the common or terrestrial parsing returns null and leaves the setting's param
	 * unchanged.
	 */
	@Override
	protected Object getParam() {
		DvbParam dvbParam = new DvbParam();
		int selectSignalType = comboSignalType.getSelectionIndex();
		// The raw selection index is stored as the signal type.
		dvbParam.setSingleType(comboSignalType.getSelectionIndex());
		
		// Same family split as updateDVBParamComposite: Cable and J83B read the cable group,
		// Satellite its own, all others the terrestrial group.
		boolean isCable = selectSignalType == SignalType.Cable.ordinal() || selectSignalType == SignalType.J83B.ordinal();
		
		if (isCable) {
			setCableParam(dvbParam);
		} else if (selectSignalType == SignalType.Satellite.ordinal()) {
			setSatelliteParam(dvbParam);
		} else{
			setTerrestrialParam(dvbParam);
		}
		
		// Only the calls inside this block are covered by the catch; the family-specific parsing
		// above runs outside it.
		try {
		// Satellite-only fields in setCommonParams are skipped when their group is disposed, so a
		// cable or terrestrial param keeps DvbParam's own values for them.
		setCommonParams(dvbParam);
		setTerrestrialParams(dvbParam);
		getSetting().setParamObj(dvbParam);
		return dvbParam;
	} catch (NumberFormatException e) {
		return null;
	}
	}

	/**
	 * Writes bandwidth, channel mode and priority only while the terrestrial widgets are alive; a
	 * non-numeric bandwidth throws NumberFormatException to getParam.
	 */
	private void setTerrestrialParams(DvbParam dvbParam) {
		if (checkControlVaild(textBandWidth)){
			dvbParam.setBandWidth(Integer.parseInt(textBandWidth.getText()));
		}
		if (checkControlVaild(comboChannelMode)){
			dvbParam.setChannelMode(comboChannelMode.getSelectionIndex());
		}
		if (checkControlVaild(comboDVBTPrio)){
			dvbParam.setDvbTPrio(comboDVBTPrio.getSelectionIndex());
		}
	}
	/**
	 * Guards each satellite widget, then always reads the video/audio widgets, which exist for the
	 * page's whole life. Both PID parses can throw NumberFormatException.
	 */
	private void setCommonParams(DvbParam dvbParam) {
		if (checkControlVaild(comboPolarization)){
			dvbParam.setPolarization(comboPolarization.getSelectionIndex());
		}
		if (checkControlVaild(comboLNBType)){
			dvbParam.setLnbType(comboLNBType.getSelectionIndex());
		}
		if (checkControlVaild(comboLNBBand)){
			dvbParam.setLnbBand(comboLNBBand.getSelectionIndex());
		}
		if (checkControlVaild(textLowloFrep)){
			dvbParam.setLowloFrep(Integer.parseInt(textLowloFrep.getText()));
		}
		if (checkControlVaild(textHighloFrep)){
			dvbParam.setHighloFrep(Integer.parseInt(textHighloFrep.getText()));
		}
		if (checkControlVaild(comboLNBPower)){
			dvbParam.setLnbPower(comboLNBPower.getSelectionIndex());
		}
		// With the switch combos hidden, these normally record index 0.
		if (checkControlVaild(comboSwitch16port)){
			dvbParam.setSwitch16Port(comboSwitch16port.getSelectionIndex());
		}
		if (checkControlVaild(comboSwitch4port)){
			dvbParam.setSwitch4Port(comboSwitch4port.getSelectionIndex());
		}
		if (checkControlVaild(comboSwitch22K)){
			dvbParam.setSwitch22k(comboSwitch22K.getSelectionIndex());
		}
		dvbParam.setVideoId(Integer.parseInt(videoTxt.getText()));
		dvbParam.setVideoType(comboVideoType.getSelectionIndex());
		dvbParam.setAudioId(Integer.parseInt(audioTxt.getText()));
		dvbParam.setAudioType(comboAudioType.getSelectionIndex());
	}

	/**
	 * Reads terrestrial frequency and modulation index; skipped entirely before the terrestrial
	 * group has ever been created.
	 */
	private void setTerrestrialParam(DvbParam dvbParam) {
		if (checkControlVaild(textTerrestrialFrequency)){
			dvbParam.setFreq(Integer.parseInt(textTerrestrialFrequency.getText()));
		}
		if (checkControlVaild(comboTerrestrialQAMType)){
			dvbParam.setQamType(comboTerrestrialQAMType.getSelectionIndex());
		}
		
	}
	
	/**
	 * Reads satellite frequency and symbol rate; polarization and LNB fields are left to
	 * setCommonParams.
	 */
	private void setSatelliteParam(DvbParam dvbParam) {
		if (checkControlVaild(textSatelliteFrequency)){
			dvbParam.setFreq(Integer.parseInt(textSatelliteFrequency.getText()));
		}
		if (checkControlVaild(textSatelliteSymbolRate)){
			dvbParam.setSymbolRate(Integer.parseInt(textSatelliteSymbolRate.getText()));
		}
		
	}

	/**
	 * Reads cable frequency, symbol rate and QAM index, used for both Cable and J83B.
	 */
	private void setCableParam(DvbParam dvbParam) {
		if (checkControlVaild(textCableFrequency)){
			dvbParam.setFreq(Integer.parseInt(textCableFrequency.getText()));
		}
		if (checkControlVaild(textCableSymbolRate)){
			dvbParam.setSymbolRate(Integer.parseInt(textCableSymbolRate.getText()));
		}
		if (checkControlVaild(comboCableQAMType)){
			dvbParam.setQamType(comboCableQAMType.getSelectionIndex());
		}
	}


	/**
	 * Dispatches on LNB type index: 0 Single, 1 Dual, anything else Treble. Called after a change
	 * of either LNB type or band, so the LO fields always follow the latest pair.
	 */
	private void handleLNBListener(){
		if(checkControlVaild(comboLNBType)){
			if(comboLNBType.getSelectionIndex() == 0){
				setLNBTypeSingle();
			} else if(comboLNBType.getSelectionIndex() == 1){
				setLNBTypeDual();
			} else{
				setLNBTypeTreble();
			}
		}
	}
	
	/**
	 * Treble forces band KA and enables and fills all three LO fields with the fixed treble
	 * values.
	 */
	private void setLNBTypeTreble(){
		if(checkControlVaild(comboLNBBand)){
			// Setting the selection from code changes only the band combo; the LO values below do
			// not depend on the band.
			comboLNBBand.select(2);
		}
		if(checkControlVaild(textLowloFrep)){
			textLowloFrep.setEnabled(true);
			textLowloFrep.setText(TREBLE_LOW_KA);
		}
		if(checkControlVaild(textMidloFrep)){
			textMidloFrep.setEnabled(true);
			textMidloFrep.setText(TREBLE_MID_KA);
		}
		if(checkControlVaild(textHighloFrep)){
			textHighloFrep.setEnabled(true);
			textHighloFrep.setText(TREBLE_HIGH_KA);
		}
	}
	
	/**
	 * Dual enables low and high, disables middle, and picks both values by band. Example: band KA
	 * gives low 16750 and high 18000.
	 */
	private void setLNBTypeDual(){
		if(checkControlVaild(textLowloFrep)){
			textLowloFrep.setEnabled(true);
			if(checkControlVaild(comboLNBBand)){
				if(comboLNBBand.getSelectionIndex() == 0){
					textLowloFrep.setText(DUAL_LOW_C);
				} else if(comboLNBBand.getSelectionIndex() == 1){
					textLowloFrep.setText(DUAL_LOW_KU);
				} else{
					textLowloFrep.setText(DUAL_LOW_KA);
				}
			}
		}
		// The middle field is disabled but keeps its last text.
		if(checkControlVaild(textMidloFrep)){
			textMidloFrep.setEnabled(false);
		}
		if(checkControlVaild(textHighloFrep)){
			textHighloFrep.setEnabled(true);
			if(checkControlVaild(comboLNBBand)){
				if(comboLNBBand.getSelectionIndex() == 0){
					textHighloFrep.setText(DUAL_HIGH_C);
				} else if(comboLNBBand.getSelectionIndex() == 1){
					textHighloFrep.setText(DUAL_HIGH_KU);
				} else{
					textHighloFrep.setText(DUAL_HIGH_KA);
				}
			}
		}
	}
	/**
	 * Single uses only the low LO: it is filled by band (e.g. KU gives 11300) while middle and
	 * high are disabled with their texts left as they were.
	 */
	private void setLNBTypeSingle(){
		if(checkControlVaild(textLowloFrep)){
			textLowloFrep.setEnabled(true);
			if(checkControlVaild(comboLNBBand)){
				if(comboLNBBand.getSelectionIndex() == 0){
					textLowloFrep.setText(SINGLE_LOW_C);
				} else if(comboLNBBand.getSelectionIndex() == 1){
					textLowloFrep.setText(SINGLE_LOW_KU);
				} else{
					textLowloFrep.setText(SINGLE_LOW_KA);
				}
			}
		}
		if(checkControlVaild(textMidloFrep)){
			textMidloFrep.setEnabled(false);
		}
		if(checkControlVaild(textHighloFrep)){
			textHighloFrep.setEnabled(false);
		}
	}


	/**
	 * Performs no check of its own and accepts any object; field validation is done in
	 * checkAllTextValue.
	 */
	@Override
	protected boolean checkInfo(Object objParam) {
		return true;
	}
	
	/**
	 * Validates only the fields of the shown family, in order, stopping at the first failure after
	 * showing a dialog; returns true when every check passes.
	 */
	@Override
	protected boolean checkAllTextValue() {
		// The terrestrial branch checks only the frequency; bandwidth is not validated here.
		int selectSignalType = comboSignalType.getSelectionIndex();
		if (selectSignalType == SignalType.Cable.ordinal() || selectSignalType == SignalType.J83B.ordinal()) {
			if (textCableFrequency != null && !textCableFrequency.isDisposed() && !checkTextValue(textCableFrequency)) {
				MessageDialog.openInformation(getShell(),
						Messages.commom_msg_warning, Messages.Label_Frequency+ Messages.BaseComposite_EnterInvalidNumbers);
				return false;
			}
			if (textCableSymbolRate != null && !textCableSymbolRate.isDisposed() && !checkTextValue(textCableSymbolRate)) {
				MessageDialog.openInformation(getShell(),
						Messages.commom_msg_warning, Messages.Label_SymbolRate + Messages.BaseComposite_EnterInvalidNumbers);
				return false;
			}
		} else if (selectSignalType == SignalType.Satellite.ordinal()) {
			if (textSatelliteFrequency != null && !textSatelliteFrequency.isDisposed() && !checkTextValue(textSatelliteFrequency)) {
				MessageDialog.openInformation(getShell(),
						Messages.commom_msg_warning, Messages.Label_Frequency+ Messages.BaseComposite_EnterInvalidNumbers);
				return false;
			}
			if (textSatelliteSymbolRate != null && !textSatelliteSymbolRate.isDisposed() && !checkTextValue(textSatelliteSymbolRate)) {
				MessageDialog.openInformation(getShell(),
						Messages.commom_msg_warning, Messages.Label_SymbolRate + Messages.BaseComposite_EnterInvalidNumbers);
				return false;
			}			
		} else {
			if (textTerrestrialFrequency != null && !textTerrestrialFrequency.isDisposed() && !checkTextValue(textTerrestrialFrequency)) {
				MessageDialog.openInformation(getShell(),
						Messages.commom_msg_warning, Messages.Label_Frequency+ Messages.BaseComposite_EnterInvalidNumbers);
				return false;
			}
		}
		// The LO fields are assigned in createControl, so they are non-null here; once the
		// satellite group is disposed these checks are skipped.
		if (!textLowloFrep.isDisposed() && !checkTextValue(textLowloFrep)){
			MessageDialog.openInformation(getShell(),
					Messages.commom_msg_warning, Messages.Label_LNBPower + Messages.BaseComposite_EnterInvalidNumbers);
			return false;
		}
		if (!textHighloFrep.isDisposed() && !checkTextValue(textHighloFrep)) {
			MessageDialog.openInformation(getShell(),
					Messages.commom_msg_warning, Messages.Label_HighloFrep + Messages.BaseComposite_EnterInvalidNumbers);
			return false;
		}
		// PIDs must pass the range check 0..8192; the same bounds are bound into the message text
		// through NLS.bind.
		if (!videoTxt.isDisposed() && !checkTextValue(videoTxt,0,8192)) {
			MessageDialog.openWarning(Display.getCurrent().getActiveShell(), Messages.commom_msg_warning,
					Messages.Label_VideoPID+ NLS.bind(Messages.BaseComposite_EnterIntNumbers, String.valueOf(0), String.valueOf(8192)));
			return false;
		}
		if (!audioTxt.isDisposed() && !checkTextValue(audioTxt,0,8192)) {
			MessageDialog.openWarning(Display.getCurrent().getActiveShell(), Messages.commom_msg_warning,
					Messages.Label_AudioPID+ NLS.bind(Messages.BaseComposite_EnterIntNumbers, String.valueOf(0), String.valueOf(8192)));
			return false;
		}
		return true;
	}

	/**
	 * Ordinal of the signal type whose group is currently built.
	 */
	public int getOldSignalType() {
		return oldSignalType;
	}

	/**
	 * Must be kept in step with the group actually shown, or updateDVBParamComposite may skip a
	 * needed rebuild.
	 */
	public void setOldSignalType(int oldSignalType) {
		this.oldSignalType = oldSignalType;
	}

}
