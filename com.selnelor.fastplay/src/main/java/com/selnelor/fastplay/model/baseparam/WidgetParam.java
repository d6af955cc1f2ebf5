/*
 * Moves base-parameter values in both directions between SWT form widgets and display, sound and
 * I2S parameter model objects. Each widget carries its attribute name as its data. The public
 * getBaseParam walks the Group children of a composite and copies widget state into the model. The
 * public setBaseParam does the reverse and pushes model values into the widgets. Sub-widgets of an
 * interface row are found with findControl by the attribute name plus a numeric suffix, such as
 * "rgb1", "rgb2" and "rgb3". When reading, empty interface lists are seeded from the INIT_
 * constants, and i2s and arc widgets are numbered through an "Index" data key so each writes its
 * own list slot.
 */
package com.selnelor.fastplay.model.baseparam;

import com.selnelor.fastplay.Messages;
import com.selnelor.fastplay.hi.baseparam.HI_UNF_DISP;
import com.selnelor.fastplay.ui.BaseparamComposite;
import com.selnelor.fastplay.views.FastplayView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Spinner;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.forms.widgets.FormToolkit;
import org.eclipse.ui.forms.widgets.ScrolledForm;

/**
 * Instance state is limited to the five index-keyed maps. The conversion methods keep nothing
 * between calls; they work only on the widget tree and model object passed in, apart from the
 * "Index" data they write onto i2s and arc widgets.
 */
public class WidgetParam {
	/**
	 * Placeholder values for seeded interface entries that have no field to read from.
	 * INIT_VOLUME_VALUE is the volume 30 used for the SPDIF, DAC and sound HDMI
	 * placeholders.
	 */
	private static final String INIT_STRING_VALUE = "-1";
	/**
	 * Placeholder for each channel of seeded Vga, Svideo and Rgb entries, so a seeded entry reads
	 * -1 in every channel.
	 */
	private static final int INIT_INT_VALUE = -1;
	/**
	 * Placeholder selection for seeded Spdif, Dac and SoundHdmi entries, and for the single Arc
	 * seeded when FastplayView.isHi3796CV300Series() is false. The sound UI writers remove any
	 * spdif, dac, sound_hdmi or arc entry whose value is 1 instead of showing it.
	 */
	private static final int INIT_COMBO_VALUE = 1;
	/**
	 * Placeholder for every seeded I2s entry and for the two Arc entries seeded when
	 * isHi3796CV300Series() is true.
	 */
	private static final int INIT_I2S_VALUE = -1;
	/**
	 * Also the volume for seeded Arc and I2s entries. The spdif, dac, sound_hdmi and arc read
	 * paths start their local volume at 30 before the spinner value overwrites it.
	 */
	private static final int INIT_VOLUME_VALUE = 30;
	/**
	 * Composites keyed by display index. This class only stores them and returns the map itself
	 * from getDispComposite, so later additions are visible to any holder of the map.
	 */
	private final Map<Integer, Composite> dispComposite = new HashMap<Integer, Composite>();
	/**
	 * One DispParamObj per display index, filled only through addDispTimingDispParamObj.
	 */
	private final Map<Integer, DispParamObj> dispTimingDispParamObj = new HashMap<Integer, DispParamObj>();
	/**
	 * A second DispParamObj map keyed by display index. It shares no entries with
	 * dispTimingDispParamObj unless a caller puts the same object into both.
	 */
	private final Map<Integer, DispParamObj> dispTimingDispParamObjInit = new HashMap<Integer, DispParamObj>();
	/**
	 * Sound composites keyed by sound index, filled through addSoundComposite.
	 */
	private final Map<Integer, Composite> soundComposite = new HashMap<Integer, Composite>();
	/**
	 * I2S composites keyed by index, filled through addI2SComposite.
	 */
	private final Map<Integer, Composite> i2sComposite = new HashMap<Integer, Composite>();

	/**
	 * HashMap.put replaces any composite already stored under the same index, so the last
	 * registration for an index wins.
	 */
	public void addDispComposite(int dispIndex, Composite composite) {
		this.dispComposite.put(dispIndex, composite);
	}

	/**
	 * Replaces any object already stored for this display index.
	 */
	public void addDispTimingDispParamObj(int dispIndex, DispParamObj dispParamObj) {
		this.dispTimingDispParamObj.put(dispIndex, dispParamObj);
	}

	/**
	 * Replaces any object already stored for this display index in the separate init map.
	 */
	public void addDispTimingDispParamObjInit(int dispIndex, DispParamObj dispParamObj) {
		this.dispTimingDispParamObjInit.put(dispIndex, dispParamObj);
	}

	/**
	 * Replaces any composite already stored for this sound index.
	 */
	public void addSoundComposite(int soundIndex, Composite composite) {
		this.soundComposite.put(soundIndex, composite);
	}

	/**
	 * Replaces any composite already stored for this I2S index.
	 */
	public void addI2SComposite(int i2sndex, Composite composite) {
		this.i2sComposite.put(i2sndex, composite);
	}

	/**
	 * Returns the live map, not a copy, so changes made through it also change this instance's
	 * state.
	 */
	public Map<Integer, Composite> getDispComposite() {
		return this.dispComposite;
	}

	public Map<Integer, Composite> getSoundComposite() {
		return this.soundComposite;
	}

	public Map<Integer, Composite> getI2sComposite() {
		return this.i2sComposite;
	}

	/**
	 * Returns the live map, not a copy; callers can add or remove entries through it.
	 */
	public Map<Integer, DispParamObj> getDispTimingDispParamObj() {
		return this.dispTimingDispParamObj;
	}

	public Map<Integer, DispParamObj> getDispTimingDispParamObjInit() {
		return this.dispTimingDispParamObjInit;
	}

	/**
	 * Reads widget state into baseParam and returns that same object, mutated in place. It returns
	 * null when composite is null. Each Group's children are passed to the private setBaseParam.
	 * Interface lists still empty are seeded, and every control's own attribute is read.
	 * NumberFormatException from non-numeric text fields is not caught and reaches the caller.
	 */
	public AbstractBaseParam getBaseParam(int index, Composite composite, AbstractBaseParam baseParam) {
		if (composite == null) {
			return null;
		}
		// Every direct child of the composite must be a Group; any other control type makes the
		// cast throw ClassCastException.
		Control[] children = composite.getChildren();
		for (Control con : children) {
			Group group = (Group) con;
			this.setBaseParam(group.getChildren(), baseParam);
		}
		return baseParam;
	}

	/**
	 * Writes the model into the widgets under composite and returns param, or null when composite
	 * is null. Each child must be a Group. For the group whose title matches
	 * Messages.BaseparamComposite_16, baseparamComposite.readParamToInterface runs first, using
	 * the body, toolkit and form taken from baseparamComposite. After that, every group's children
	 * are filled by setBaseParamUI.
	 */
	public AbstractBaseParam setBaseParam(int index, Composite composite, AbstractBaseParam param,
			BaseparamComposite baseparamComposite) {
		if (composite == null) {
			return null;
		}
		Control[] children = composite.getChildren();
		for (Control con : children) {
			Group group = (Group) con;
			// The title is trimmed and compared ignoring case. Because readParamToInterface runs
			// before group.getChildren() is called below, any children it creates are included in
			// the field-by-field write.
			if (group.getText().trim().equalsIgnoreCase(Messages.BaseparamComposite_16)) {
				Composite body = baseparamComposite.getBody();
				FormToolkit ft = baseparamComposite.getFt();
				ScrolledForm form = baseparamComposite.getForm();
				// 回读ATTRNAME.complex到界面
				baseparamComposite.readParamToInterface(group, body, ft, form, param, index);
			}
			this.setBaseParamUI(group.getChildren(), param, baseparamComposite, index);
		}
		return param;
	}

	/**
	 * For each child with an attribute name in its data, dispatches on the model's runtime type to
	 * the display, sound or I2S writer. The data string is passed as the attribute to match.
	 */
	private void setBaseParamUI(Control[] children, AbstractBaseParam param, BaseparamComposite baseparamComposite, int index) {
		for (Control con : children) {
			if (con == null) {
				continue;
			}
			// Controls without data have no attribute name and are skipped; null entries are
			// skipped as well.
			if (con.getData() == null) {
				continue;
			}
			if (param instanceof DispParamObj) {
				DispParamObj dispParamObj = (DispParamObj) param;
				this.toDispParamUI(con, dispParamObj, con.getData().toString());
			}
			if (param instanceof SoundParamObj) {
				SoundParamObj soundParamObj = (SoundParamObj) param;
				this.toSoundParamUI(con, soundParamObj, con.getData().toString());
			}
			if (param instanceof I2SModeObj) {
				I2SModeObj i2SModeObj = (I2SModeObj) param;
				this.toI2SModeParamUI(con, i2SModeObj, con.getData().toString());
			}
		}
	}

	/**
	 * Reads one Group's children into param. For display and sound models, each control first
	 * seeds any interface list that is still empty, then has its own attribute read. For
	 * I2SModeObj only the control's own attribute is read.
	 */
	private void setBaseParam(Control[] children, AbstractBaseParam param) {
		// These counters are local to one call, so i2s and arc numbering restarts at 0 in every
		// Group.
		int i2sIndex = 0;
		int arcIndex = 0;
		for (Control con : children) {
			if (con == null) {
				continue;
			}
			if (con.getData() == null) {
				continue;
			}
			if (param instanceof DispParamObj) {
				DispParamObj dispParamObj = (DispParamObj) param;
				// Each empty interface list is filled by passing this control with a fixed
				// interface name. If the control has no child named, for example, "ypbpr1", a
				// placeholder such as Ypbpr("-1","-1","-1") is added; otherwise that child's
				// values are read. Once the list is non-empty, later controls skip the seeding.
				if (dispParamObj.getYpbpr().size() == 0) {
					toDispParam(con, (DispParamObj) param, "ypbpr");
				}
				if (dispParamObj.getRgb().size() == 0) {
					toDispParam(con, (DispParamObj) param, "rgb");
				}
				if (dispParamObj.getCvbs().size() == 0) {
					toDispParam(con, (DispParamObj) param, "cvbs");
				}
				if (dispParamObj.getSvideo().size() == 0) {
					toDispParam(con, (DispParamObj) param, "svideo");
				}
				if (dispParamObj.getHdmi().size() == 0) {
					toDispParam(con, (DispParamObj) param, "hdmi");
				}
				if (dispParamObj.getBt656().size() == 0) {
					toDispParam(con, (DispParamObj) param, "bt656");
				}
				if (dispParamObj.getBt1120().size() == 0) {
					toDispParam(con, (DispParamObj) param, "bt1120");
				}
				if (dispParamObj.getLcd().size() == 0) {
					toDispParam(con, (DispParamObj) param, "lcd");
				}
				if (dispParamObj.getVga().size() == 0) {
					toDispParam(con, (DispParamObj) param, "vga");
				}
				// The mipi list is seeded only when FastplayView.isHi3796CV300Series() is true; on
				// other series an empty mipi list stays empty here.
				if (FastplayView.isHi3796CV300Series()) {
					if (dispParamObj.getMipi().size() == 0) {
						toDispParam(con, (DispParamObj) param, "mipi");
					}
				}
				// Runs after the seeding, so the interface handlers always see the seeded list.
				// For an interface control without its suffixed child, an equal placeholder
				// already in the list is removed, because the seeding path toggles.
				toDispParam(con, dispParamObj, con.getData().toString());
			} else if (param instanceof SoundParamObj) {
				SoundParamObj soundParamObj = (SoundParamObj) param;
				// Fills the i2s, spdif, dac, sound_hdmi and arc lists while they are empty, the
				// same way as the display seeding above. For i2s and arc, an empty list is always
				// filled with placeholders, even when a widget is found.
				if (soundParamObj.getI2SModel().size() == 0) {
					toSoundParam(con, (SoundParamObj) param, "i2s");
					toSoundParam(con, (SoundParamObj) param, "i2sVolume");
				}
				if (soundParamObj.getSpdif().size() == 0) {
					toSoundParam(con, (SoundParamObj) param, "spdif");
					toSoundParam(con, (SoundParamObj) param, "spdifVolume");
				}
				if (soundParamObj.getDac().size() == 0) {
					toSoundParam(con, (SoundParamObj) param, "dac");
					toSoundParam(con, (SoundParamObj) param, "dacVolume");
				}
				if (soundParamObj.getSound_hdmi().size() == 0) {
					toSoundParam(con, (SoundParamObj) param, "sound_hdmi");
					toSoundParam(con, (SoundParamObj) param, "sound_hdmiVolume");
				}
				if (soundParamObj.getArc().size() == 0) {
					toSoundParam(con, (SoundParamObj) param, "arc");
					toSoundParam(con, (SoundParamObj) param, "arcVolume");
				}
				// i2s and arc controls get consecutive "Index" data in Group order, matched
				// ignoring case. Example: children i2s, arc, i2s get indexes 0, 0 and 1.
				if (SoundParamObj.BASE_SOUND_ATTRNAME.i2s.name().equalsIgnoreCase(con.getData().toString())) {
					con.setData("Index", i2sIndex);
					i2sIndex++;
				}
				if (SoundParamObj.BASE_SOUND_ATTRNAME.arc.name().equalsIgnoreCase(con.getData().toString())) {
					con.setData("Index", arcIndex);
					arcIndex++;
				}
				// Must come after the Index tagging, because the i2s and arc branches of
				// toSoundParam read that data to choose the list slot to update.
				toSoundParam(con, (SoundParamObj) param, con.getData().toString());
			} else if (param instanceof I2SModeObj) {
				toI2SModeParam(con, (I2SModeObj) param, con.getData().toString());
			}
		}
	}

	/**
	 * Pushes one I2S field from param into the widget named attribute plus "1" under subControl.
	 * Stored values are used directly as combo indexes, and flags become checkbox state. An
	 * unknown or null attribute name leaves the widgets unchanged.
	 */
	private void toI2SModeParamUI(Control subControl, I2SModeObj param, String attrName) {
		Control[] findCom = new Control[1];
		if (attrName == null) {
			return;
		}
		// The concatenation gives names such as "i2smodel1". Combo.select ignores an out-of-range
		// index, so an unmatched stored value leaves the earlier selection in place.
		if (I2SModeObj.BASE_I2S_ATTRNAME.i2smodel.name().equals(attrName)) {
			findControl(subControl, I2SModeObj.BASE_I2S_ATTRNAME.i2smodel.name() + 1, findCom);
			((Combo) findCom[0]).select(param.getI2smodel());
			return;
		}
		if (I2SModeObj.BASE_I2S_ATTRNAME.mclk.name().equals(attrName)) {
			findControl(subControl, I2SModeObj.BASE_I2S_ATTRNAME.mclk.name() + 1, findCom);
			((Combo) findCom[0]).select(param.getMclk());
			return;
		}
		if (I2SModeObj.BASE_I2S_ATTRNAME.bclk.name().equals(attrName)) {
			findControl(subControl, I2SModeObj.BASE_I2S_ATTRNAME.bclk.name() + 1, findCom);
			((Combo) findCom[0]).select(param.getBclk());
			return;
		}

		if (I2SModeObj.BASE_I2S_ATTRNAME.chnum.name().equals(attrName)) {
			findControl(subControl, I2SModeObj.BASE_I2S_ATTRNAME.chnum.name() + 1, findCom);
			((Combo) findCom[0]).select(param.getChnum());
			return;
		}
		if (I2SModeObj.BASE_I2S_ATTRNAME.bitdepth.name().equals(attrName)) {
			findControl(subControl, I2SModeObj.BASE_I2S_ATTRNAME.bitdepth.name() + 1, findCom);
			((Combo) findCom[0]).select(param.getBitdepth());
			return;
		}
		if (I2SModeObj.BASE_I2S_ATTRNAME.pcmdelay.name().equals(attrName)) {
			findControl(subControl, I2SModeObj.BASE_I2S_ATTRNAME.pcmdelay.name() + 1, findCom);
			((Combo) findCom[0]).select(param.getPcmdelay());
			return;
		}
		// Only a stored 1 checks the box; 0, -1 or any other value clears it.
		if (I2SModeObj.BASE_I2S_ATTRNAME.master.name().equals(attrName)) {
			findControl(subControl, I2SModeObj.BASE_I2S_ATTRNAME.master.name() + 1, findCom);
			int master = param.getMaster();
			if (master == 1) {
				((Button) findCom[0]).setSelection(true);
			} else {
				((Button) findCom[0]).setSelection(false);
			}
			return;
		}
		// Same rule as master: only 1 checks the box.
		if (I2SModeObj.BASE_I2S_ATTRNAME.pcmSampleRiseEdge.name().equals(attrName)) {
			findControl(subControl, I2SModeObj.BASE_I2S_ATTRNAME.pcmSampleRiseEdge.name() + 1, findCom);
			int pcmSampleRiseEdge = param.getPcmSampleRiseEdge();
			if (pcmSampleRiseEdge == 1) {
				((Button) findCom[0]).setSelection(true);
			} else {
				((Button) findCom[0]).setSelection(false);
			}
			return;
		}
	}

	/**
	 * Reads one I2S field from its suffixed child widget into param. This is the reverse of
	 * toI2SModeParamUI, so a combo's selection index becomes the stored value.
	 */
	private void toI2SModeParam(Control subControl, I2SModeObj param, String attrName) {
		if (attrName == null) {
			return;
		}
		Control[] findCom = new Control[1];
		if (I2SModeObj.BASE_I2S_ATTRNAME.i2smodel.name().equals(attrName)) {
			findControl(subControl, I2SModeObj.BASE_I2S_ATTRNAME.i2smodel.name() + 1, findCom);
			// Combo.getSelectionIndex returns -1 when nothing is selected, and that -1 is stored
			// as is.
			param.setI2smodel(((Combo) findCom[0]).getSelectionIndex());
			return;
		}
		if (I2SModeObj.BASE_I2S_ATTRNAME.mclk.name().equals(attrName)) {
			findControl(subControl, I2SModeObj.BASE_I2S_ATTRNAME.mclk.name() + 1, findCom);
			param.setMclk(((Combo) findCom[0]).getSelectionIndex());
			return;
		}
		if (I2SModeObj.BASE_I2S_ATTRNAME.bclk.name().equals(attrName)) {
			findControl(subControl, I2SModeObj.BASE_I2S_ATTRNAME.bclk.name() + 1, findCom);
			param.setBclk(((Combo) findCom[0]).getSelectionIndex());
			return;
		}
		if (I2SModeObj.BASE_I2S_ATTRNAME.chnum.name().equals(attrName)) {
			findControl(subControl, I2SModeObj.BASE_I2S_ATTRNAME.chnum.name() + 1, findCom);
			param.setChnum(((Combo) findCom[0]).getSelectionIndex());
			return;
		}
		if (I2SModeObj.BASE_I2S_ATTRNAME.bitdepth.name().equals(attrName)) {
			findControl(subControl, I2SModeObj.BASE_I2S_ATTRNAME.bitdepth.name() + 1, findCom);
			param.setBitdepth(((Combo) findCom[0]).getSelectionIndex());
			return;
		}
		if (I2SModeObj.BASE_I2S_ATTRNAME.pcmdelay.name().equals(attrName)) {
			findControl(subControl, I2SModeObj.BASE_I2S_ATTRNAME.pcmdelay.name() + 1, findCom);
			param.setPcmdelay(((Combo) findCom[0]).getSelectionIndex());
			return;
		}
		// A checked box stores 1 and an unchecked one stores 0, matching the 1 that
		// toI2SModeParamUI treats as checked.
		if (I2SModeObj.BASE_I2S_ATTRNAME.master.name().equals(attrName)) {
			findControl(subControl, I2SModeObj.BASE_I2S_ATTRNAME.master.name() + 1, findCom);
			if (((Button) findCom[0]).getSelection()) {
				param.setMaster(1);
			} else {
				param.setMaster(0);
			}
			return;
		}
		if (I2SModeObj.BASE_I2S_ATTRNAME.pcmSampleRiseEdge.name().equals(attrName)) {
			findControl(subControl, I2SModeObj.BASE_I2S_ATTRNAME.pcmSampleRiseEdge.name() + 1, findCom);
			if (((Button) findCom[0]).getSelection()) {
				param.setPcmSampleRiseEdge(1);
			} else {
				param.setPcmSampleRiseEdge(0);
			}
			return;
		}
	}

	/**
	 * Tries spdif, dac, sound_hdmi and arc in turn with one shared lookup slot. The chain stops at
	 * the first helper that returns true. Each helper calls findControl before it uses the slot.
	 */
	private void toSoundParamUI(Control subControl, SoundParamObj param, String attrName) {
		Control[] findCom = new Control[1];
		if (this.toSoundParamUISpdif(subControl, param, attrName, findCom)) {
			return;
		}
		if (this.toSoundParamUIDac(subControl, param, attrName, findCom)) {
			return;
		}
		if (this.toSoundParamUIHdmi(subControl, param, attrName, findCom)) {
			return;
		}
		if (this.toSoundParamUIArc(subControl, param, attrName, findCom)) {
			return;
		}
	}

	/**
	 * Returns false after handling the arc attribute and true for any other name. For arc, it
	 * reads the first list entry; get(0) throws IndexOutOfBoundsException on an empty list.
	 */
	private boolean toSoundParamUIArc(Control subControl, SoundParamObj param, String attrName, Control[] findCom) {
		if (attrName == null) {
			return false;
		}
		if (SoundParamObj.BASE_SOUND_ATTRNAME.arc.name().equals(attrName)) {
			findControl(subControl, SoundParamObj.BASE_SOUND_ATTRNAME.arc.name() + 1, findCom);
			List<Arc> arcList = param.getArc();
			Arc arc = arcList.get(0);
			if (arc != null) {
				// An entry with value 1 is dropped from the model and the widgets keep their
				// current state. Any other value becomes the combo index of child "arc1" and the
				// spinner value of "arc2".
				if (arc.getArc() == 1) {
					param.getArc().remove(arc);
				} else {
					int arcValue = arc.getArc();
					int arcVolumeValue = arc.getArcVolume();
					findControl(subControl, SoundParamObj.BASE_SOUND_ATTRNAME.arc.name() + 1, findCom);
					((Combo) findCom[0]).select(arcValue);
					findControl(subControl, SoundParamObj.BASE_SOUND_ATTRNAME.arc.name() + 2, findCom);
					((Spinner) findCom[0]).setSelection(arcVolumeValue);
				}
			}
			return false;
		}
		return true;
	}

	/**
	 * Returns false after handling sound_hdmi and true for any other name. The combo is always set
	 * to index 0; only the volume comes from the model.
	 */
	private boolean toSoundParamUIHdmi(Control subControl, SoundParamObj param, String attrName, Control[] findCom) {
		if (attrName == null) {
			return false;
		}
		if (SoundParamObj.BASE_SOUND_ATTRNAME.sound_hdmi.name().equals(attrName)) {
			findControl(subControl, SoundParamObj.BASE_SOUND_ATTRNAME.sound_hdmi.name() + 1, findCom);
			List<SoundHdmi> soundHdmiList = param.getSound_hdmi();
			SoundHdmi soundHdmi = soundHdmiList.get(0);
			if (soundHdmi != null) {
				// An entry with value 1 is removed from the list rather than shown, as in the
				// other sound writers.
				if (soundHdmi.getHdmi() == 1) {
					param.getSound_hdmi().remove(soundHdmi);
				} else {
					int soundHdmiVolume = soundHdmi.getSoundHdmiVolume();
					findControl(subControl, SoundParamObj.BASE_SOUND_ATTRNAME.sound_hdmi.name() + 1, findCom);
					((Combo) findCom[0]).select(0);
					findControl(subControl, SoundParamObj.BASE_SOUND_ATTRNAME.sound_hdmi.name() + 2, findCom);
					((Spinner) findCom[0]).setSelection(soundHdmiVolume);
				}
			}
			return false;
		}
		return true;
	}

	/**
	 * Returns true only when the attribute is dac. Value 1 removes the entry; any other value
	 * selects that combo index and sets the volume spinner.
	 */
	private boolean toSoundParamUIDac(Control subControl, SoundParamObj param, String attrName, Control[] findCom) {
		if (attrName == null) {
			return false;
		}
		if (SoundParamObj.BASE_SOUND_ATTRNAME.dac.name().equals(attrName)) {
			findControl(subControl, SoundParamObj.BASE_SOUND_ATTRNAME.dac.name() + 1, findCom);
			List<Dac> dacList = param.getDac();
			Dac dac = dacList.get(0);
			if (dac != null) {
				if (dac.getDac() == 1) {
					param.getDac().remove(dac);
				} else {
					int dacValue = dac.getDac();
					int dacVolumeValue = dac.getDacVolume();
					findControl(subControl, SoundParamObj.BASE_SOUND_ATTRNAME.dac.name() + 1, findCom);
					((Combo) findCom[0]).select(dacValue);
					findControl(subControl, SoundParamObj.BASE_SOUND_ATTRNAME.dac.name() + 2, findCom);
					((Spinner) findCom[0]).setSelection(dacVolumeValue);
				}
			}
			return true;
		}
		return false;
	}

	/**
	 * Returns true only when the attribute is spdif. Value 1 removes the entry; otherwise "spdif1"
	 * gets the value as a combo index and "spdif2" gets the volume.
	 */
	private boolean toSoundParamUISpdif(Control subControl, SoundParamObj param, String attrName, Control[] findCom) {
		if (attrName == null) {
			return false;
		}
		if (SoundParamObj.BASE_SOUND_ATTRNAME.spdif.name().equals(attrName)) {
			findControl(subControl, SoundParamObj.BASE_SOUND_ATTRNAME.spdif.name() + 1, findCom);
			List<Spdif> spdifList = param.getSpdif();
			Spdif spdif = spdifList.get(0);
			if (spdif != null) {
				if (spdif.getSpdif() == 1) {
					param.getSpdif().remove(spdif);
				} else {
					int spdifValue = spdif.getSpdif();
					int spdifVolumeValue = spdif.getSpdifVolume();
					findControl(subControl, SoundParamObj.BASE_SOUND_ATTRNAME.spdif.name() + 1, findCom);
					((Combo) findCom[0]).select(spdifValue);
					findControl(subControl, SoundParamObj.BASE_SOUND_ATTRNAME.spdif.name() + 2, findCom);
					((Spinner) findCom[0]).setSelection(spdifVolumeValue);
				}
			}
			return true;
		}
		return false;
	}

	/**
	 * Reads one sound attribute into param. Without the suffixed widget, it toggles a placeholder
	 * for spdif, dac and sound_hdmi, and seeds arc and i2s lists when they are empty. With the
	 * widget present, it reads the combo and spinner. Names matching no branch do nothing.
	 */
	private void toSoundParam(Control subControl, SoundParamObj param, String attrName) {
		if (attrName == null) {
			return;
		}
		Control[] findCom = new Control[1];
		if (SoundParamObj.BASE_SOUND_ATTRNAME.spdif.name().equals(attrName)) {
			findControl(subControl, SoundParamObj.BASE_SOUND_ATTRNAME.spdif.name() + 1, findCom);
			// findCom is a fresh array here, so null means this control has no "spdif1" child. An
			// equal placeholder already in the list is removed; otherwise one is added.
			if (findCom[0] == null) {
				Spdif initSpdif = new Spdif(INIT_COMBO_VALUE, INIT_VOLUME_VALUE);
				if (param.getSpdif().contains(initSpdif)) {
					param.getSpdif().remove(initSpdif);
				} else {
					param.addSpdifToList(initSpdif);
				}

			} else {
				int spdif = 0;
				int spdifVolume = 30;
				findControl(subControl, SoundParamObj.BASE_SOUND_ATTRNAME.spdif.name() + 1, findCom);
				spdif = ((Combo) findCom[0]).getSelectionIndex();
				findControl(subControl, SoundParamObj.BASE_SOUND_ATTRNAME.spdif.name() + 2, findCom);
				spdifVolume = ((Spinner) findCom[0]).getSelection();
				Spdif spdifObj = new Spdif(spdif, spdifVolume);
				// The head entry is removed and the new one appended. For the usual single-entry
				// list, this replaces the value.
				if (param.getSpdif().size() > 0) {
					param.getSpdif().remove(0);
				}
				param.addSpdifToList(spdifObj);
			}
			return;
		}
		if (SoundParamObj.BASE_SOUND_ATTRNAME.dac.name().equals(attrName)) {
			findControl(subControl, SoundParamObj.BASE_SOUND_ATTRNAME.dac.name() + 1, findCom);
			if (findCom[0] == null) {
				// Same toggle as spdif, with Dac(1, 30) as the placeholder.
				Dac initDac = new Dac(INIT_COMBO_VALUE, INIT_VOLUME_VALUE);
				if (param.getDac().contains(initDac)) {
					param.getDac().remove(initDac);
				} else {
					param.addDacToList(initDac);
				}

			} else {
				int dac = 0;
				int dacVolume = 30;
				findControl(subControl, SoundParamObj.BASE_SOUND_ATTRNAME.dac.name() + 1, findCom);
				dac = ((Combo) findCom[0]).getSelectionIndex();
				findControl(subControl, SoundParamObj.BASE_SOUND_ATTRNAME.dac.name() + 2, findCom);
				dacVolume = ((Spinner) findCom[0]).getSelection();
				Dac dacObject = new Dac(dac, dacVolume);
				// Head removed, new entry appended; a single-entry list keeps one element.
				if (param.getDac().size() > 0) {
					param.getDac().remove(0);
				}
				param.addDacToList(dacObject);
			}
			return;
		}
		if (SoundParamObj.BASE_SOUND_ATTRNAME.sound_hdmi.name().equals(attrName)) {
			findControl(subControl, SoundParamObj.BASE_SOUND_ATTRNAME.sound_hdmi.name() + 1, findCom);
			if (findCom[0] == null) {
				// Same toggle as spdif, with SoundHdmi(1, 30) as the placeholder.
				SoundHdmi initSoundHdmi = new SoundHdmi(INIT_COMBO_VALUE, INIT_VOLUME_VALUE);
				if (param.getSound_hdmi().contains(initSoundHdmi)) {
					param.getSound_hdmi().remove(initSoundHdmi);
				} else {
					param.addSoundHdmiToList(initSoundHdmi);
				}
			} else {
				/**
				 * soundHdmi设置等于-1
				 */
				int soundHdmi = -1;
				int soundHdmiVolume = 30;
				findControl(subControl, SoundParamObj.BASE_SOUND_ATTRNAME.sound_hdmi.name() + 1, findCom);
				// The combo's visible text chooses the id: "HDMI_ID_0" gives 0, "HDMI_ID_1" gives
				// 1, and any other text keeps -1.
				String text = ((Combo) findCom[0]).getText();
				if ("HDMI_ID_0".equals(text)) {
					soundHdmi = 0;
				} else if ("HDMI_ID_1".equals(text)) {
					soundHdmi = 1;
				}
				findControl(subControl, SoundParamObj.BASE_SOUND_ATTRNAME.sound_hdmi.name() + 2, findCom);
				soundHdmiVolume = ((Spinner) findCom[0]).getSelection();
				SoundHdmi soundHdmiObj = new SoundHdmi(soundHdmi, soundHdmiVolume);
				if (param.getSound_hdmi().size() > 0) {
					param.getSound_hdmi().remove(0);
				}
				param.addSoundHdmiToList(soundHdmiObj);
			}
			return;
		}
		if (SoundParamObj.BASE_SOUND_ATTRNAME.arc.name().equals(attrName)) {
			findControl(subControl, SoundParamObj.BASE_SOUND_ATTRNAME.arc.name() + 1, findCom);
			// Updates an existing slot only when the "arc1" widget exists and the list is
			// non-empty. An empty list is instead seeded below, whether or not the widget exists.
			if (findCom[0] != null && param.getArc().size() != 0) {
				int arc = 0;
				int arcVolume = 30;
				findControl(subControl, SoundParamObj.BASE_SOUND_ATTRNAME.arc.name() + 1, findCom);
				arc = ((Combo) findCom[0]).getSelectionIndex();
				findControl(subControl, SoundParamObj.BASE_SOUND_ATTRNAME.arc.name() + 2, findCom);
				arcVolume = ((Spinner) findCom[0]).getSelection();
				// The slot comes from the "Index" data set in setBaseParam. Missing data turns
				// into the string "null", whose parse failure is caught, so the index stays 0.
				int index = 0;
				try {
					Object object = subControl.getData("Index");
					String indexStr = String.valueOf(object);
					index = Integer.valueOf(indexStr);
				} catch (NumberFormatException e) {
					e.printStackTrace();
				}
				// The index must be below the list size, or get throws IndexOutOfBoundsException.
				// Example: two seeded entries allow the arc controls tagged 0 and 1.
				Arc arcObj = param.getArc().get(index);
				arcObj.setArc(arc);
				arcObj.setArcVolume(arcVolume);
			} else if (param.getArc().size() == 0) {
				// Two Arc(-1, 30) entries are seeded when isHi3796CV300Series() is true; otherwise
				// one Arc(1, 30) is seeded.
				if (FastplayView.isHi3796CV300Series()) {
					Arc initArc = new Arc(INIT_I2S_VALUE, INIT_VOLUME_VALUE);
					param.addArcToList(initArc);
					initArc = new Arc(INIT_I2S_VALUE, INIT_VOLUME_VALUE);
					param.addArcToList(initArc);
				} else {
					Arc initArc = new Arc(INIT_COMBO_VALUE, INIT_VOLUME_VALUE);
					param.addArcToList(initArc);
				}
			}
			return;
		}
		if (SoundParamObj.BASE_SOUND_ATTRNAME.i2s.name().equals(attrName)) {
			findControl(subControl, SoundParamObj.BASE_SOUND_ATTRNAME.i2s.name() + 1, findCom);
			// As for arc, an existing slot is updated only when the "i2s1" widget exists and the
			// list already has entries.
			if (findCom[0] != null && param.getI2SModel().size() != 0) {
				int i2s = 0;
				int i2sVolume = 0;
				findControl(subControl, SoundParamObj.BASE_SOUND_ATTRNAME.i2s.name() + 1, findCom);
				i2s = ((Combo) findCom[0]).getSelectionIndex();
				findControl(subControl, SoundParamObj.BASE_SOUND_ATTRNAME.i2s.name() + 2, findCom);
				i2sVolume = ((Spinner) findCom[0]).getSelection();
				// Uses the same Index lookup as arc; absent data leaves the index at 0.
				int index = 0;
				try {
					Object object = subControl.getData("Index");
					String indexStr = String.valueOf(object);
					index = Integer.valueOf(indexStr);
				} catch (NumberFormatException e) {
					e.printStackTrace();
				}
				// Example: with five seeded entries, i2s controls tagged 0 to 4 each update their
				// own I2s; a sixth would throw IndexOutOfBoundsException.
				I2s i2sObj = param.getI2SModel().get(index);
				i2sObj.setI2s(i2s);
				i2sObj.setI2sVolume(i2sVolume);
			} else if (param.getI2SModel().size() == 0) {

				// Five I2s(-1, 30) entries are seeded when isHi3796CV300Series() is true, and two
				// otherwise, each a new object.
				I2s initI2s = new I2s(INIT_I2S_VALUE, INIT_VOLUME_VALUE);
				if (FastplayView.isHi3796CV300Series()) {
					param.addI2sModeToList(initI2s);
					initI2s = new I2s(INIT_I2S_VALUE, INIT_VOLUME_VALUE);
					param.addI2sModeToList(initI2s);
					initI2s = new I2s(INIT_I2S_VALUE, INIT_VOLUME_VALUE);
					param.addI2sModeToList(initI2s);
					initI2s = new I2s(INIT_I2S_VALUE, INIT_VOLUME_VALUE);
					param.addI2sModeToList(initI2s);
					initI2s = new I2s(INIT_I2S_VALUE, INIT_VOLUME_VALUE);
					param.addI2sModeToList(initI2s);
				} else {
					param.addI2sModeToList(initI2s);
					initI2s = new I2s(INIT_I2S_VALUE, INIT_VOLUME_VALUE);
					param.addI2sModeToList(initI2s);
				}
			}
			return;
		}
	}

	/**
	 * Offers the attribute to each display writer in turn and stops at the first that returns
	 * true. Names matching none leave the widgets unchanged.
	 */
	private void toDispParamUI(Control subControl, DispParamObj param, String attrName) {
		Control[] findCom = new Control[1];
		if (this.toDispParamUIForBase(subControl, param, attrName)) {
			return;
		}

		if (this.toDispParamUIForBind(subControl, param, attrName, findCom)) {
			return;
		}

		if (this.toDispParamUIForYpbpr(subControl, param, attrName, findCom)) {
			return;
		}

		if (this.toDispParamUIForRgb(subControl, param, attrName, findCom)) {
			return;
		}

		if (this.toDispParamUIForSvideo(subControl, param, attrName, findCom)) {
			return;
		}

		if (this.toDispParamUIForCvbs(subControl, param, attrName, findCom)) {
			return;
		}

		if (this.toDispParamUIForHdmi(subControl, param, attrName, findCom)) {
			return;
		}

		if (this.toDispParamUIForMipi(subControl, param, attrName, findCom)) {
			return;
		}

		if (this.toDispParamUIForBt656(subControl, param, attrName, findCom)) {
			return;
		}

		if (this.toDispParamUIForBt1120(subControl, param, attrName, findCom)) {
			return;
		}

		if (this.toDispParamUIForLcd(subControl, param, attrName, findCom)) {
			return;
		}

		if (this.toDispParamUIForVga(subControl, param, attrName, findCom)) {
			return;
		}

		if (this.toDispParamUIForGraphics(subControl, param, attrName)) {
			return;
		}
	}

	/**
	 * Writes graphics and output fields straight into subControl itself rather than into a
	 * suffixed child. The cast must match each attribute's widget type: Button, Combo or Text.
	 */
	private boolean toDispParamUIForGraphics(Control subControl, DispParamObj param, String attrName) {
		if (attrName == null) {
			return false;
		}
		// Only a stored 1 checks the box.
		if (DispParamObj.BASE_DISP_ATTRNAME.basekeyenable.name().equals(attrName.toString())) {
			boolean isBaseKeyEnable = false;
			if (param.getBaseKeyEnable() == 1) {
				isBaseKeyEnable = true;
			}
			((Button) subControl).setSelection(isBaseKeyEnable);
			return true;
		}

		if (DispParamObj.BASE_DISP_ATTRNAME.pixelFormat.name().equals(attrName.toString())) {
			((Combo) subControl).select(param.getPixelFormat());
			return true;
		}
		if (DispParamObj.BASE_DISP_ATTRNAME.left.name().equals(attrName.toString())) {
			((Text) subControl).setText(String.valueOf(param.getLeft()));
			return true;
		}
		if (DispParamObj.BASE_DISP_ATTRNAME.top.name().equals(attrName.toString())) {
			((Text) subControl).setText(String.valueOf(param.getTop()));
			return true;
		}
		if (DispParamObj.BASE_DISP_ATTRNAME.right.name().equals(attrName.toString())) {
			((Text) subControl).setText(String.valueOf(param.getRight()));
			return true;
		}
		if (DispParamObj.BASE_DISP_ATTRNAME.bottom.name().equals(attrName.toString())) {
			((Text) subControl).setText(String.valueOf(param.getBottom()));
			return true;
		}
		if (DispParamObj.BASE_DISP_ATTRNAME.virtualWidth.name().equals(attrName.toString())) {
			((Text) subControl).setText(String.valueOf(param.getVirtualWidth()));
			return true;
		}
		if (DispParamObj.BASE_DISP_ATTRNAME.virtualHeight.name().equals(attrName.toString())) {
			((Text) subControl).setText(String.valueOf(param.getVirtualHeight()));
			return true;
		}
		if (this.toDispParamUIForAspect(subControl, param, attrName)) {
			return true;
		}
		if (DispParamObj.BASE_DISP_ATTRNAME.userAspectW.name().equals(attrName.toString())) {
			((Text) subControl).setText(String.valueOf(param.getUserAspectW()));
			return true;
		}
		if (DispParamObj.BASE_DISP_ATTRNAME.userAspectH.name().equals(attrName.toString())) {
			((Text) subControl).setText(String.valueOf(param.getUserAspectH()));
			return true;
		}
		if (DispParamObj.BASE_DISP_ATTRNAME.vidOutMode.name().equals(attrName.toString())) {
			((Combo) subControl).select(param.getVidOutMode());
			return true;
		}
		if (DispParamObj.BASE_DISP_ATTRNAME.deepColorMode.name().equals(attrName.toString())) {
			((Combo) subControl).select(param.getDeepColorMode());
			return true;
		}
		if (DispParamObj.BASE_DISP_ATTRNAME.hdrType.name().equals(attrName.toString())) {
			((Combo) subControl).select(param.getHdrType());
			return true;
		}
		if (DispParamObj.BASE_DISP_ATTRNAME.colorSpaceType.name().equals(attrName.toString())) {
			((Combo) subControl).select(param.getColorSpaceType());
			return true;
		}
		if (DispParamObj.BASE_DISP_ATTRNAME.cvbsoutputstandardtype.name().equals(attrName.toString())) {
			((Combo) subControl).select(param.getCvbsOutputStandardType());
			return true;
		}
		// The value is shown as lowercase hex without prefix, for example 16 as "10". -1 becomes
		// "ffffffff", which is replaced by "FFFF"; reading "FFFF" back through parseInt with radix
		// 16 gives 65535.
		if (DispParamObj.BASE_DISP_ATTRNAME.vic.name().equals(attrName.toString())) {
			String value = Integer.toHexString(param.getVic());
			if (value.equalsIgnoreCase("FFFFFFFF")) {
				value = "FFFF";
			}
			((Text) subControl).setText(value);
			return true;
		}
		if (DispParamObj.BASE_DISP_ATTRNAME.matchcontenttype.name().equals(attrName.toString())) {
			((Combo) subControl).select(param.getMatchContentType());
			return true;
		}

		if (DispParamObj.BASE_DISP_ATTRNAME.scenemode.name().equals(attrName.toString())) {
			((Combo) subControl).select(param.getSceneMode());
			return true;
		}

		return false;
	}

	/**
	 * Selects the stored aspect ratio, then enables the sibling userAspectW and userAspectH fields
	 * only when the resulting selection is ASPECT_RATIO_USER. Siblings are found by their data
	 * among the parent's direct children.
	 */
	private boolean toDispParamUIForAspect(Control subControl, DispParamObj param, String attrName) {
		if (attrName == null) {
			return false;
		}
		if (DispParamObj.BASE_DISP_ATTRNAME.aspectRatio.name().equals(attrName.toString())) {
			((Combo) subControl).select(param.getAspectRatio());
			Text userAspectW = (Text) this.findActiveCon(subControl.getParent(),
					DispParamObj.BASE_DISP_ATTRNAME.userAspectW.name());
			Text userAspectH = (Text) this.findActiveCon(subControl.getParent(),
					DispParamObj.BASE_DISP_ATTRNAME.userAspectH.name());
			// The check uses the combo's selection after select, not the stored value. If the
			// stored value is out of range, select is ignored and the earlier selection decides
			// the enabled state.
			if (((Combo) subControl).getSelectionIndex()
					!= HI_UNF_DISP.HI_UNF_DISP_ASPECT_RATIO_E.ASPECT_RATIO_USER.ordinal()) {
				if (userAspectW != null) {
					userAspectW.setEnabled(false);
				}
				if (userAspectH != null) {
					userAspectH.setEnabled(false);
				}
			} else {
				if (userAspectW != null) {
					userAspectW.setEnabled(true);
				}
				if (userAspectH != null) {
					userAspectH.setEnabled(true);
				}
			}
			return true;
		}
		return false;
	}

	/**
	 * Fills "vga1", "vga2" and "vga3" with the first entry's r, g and b. An empty or null list
	 * leaves the fields as they are, but the attribute still counts as handled.
	 */
	private boolean toDispParamUIForVga(Control subControl, DispParamObj param, String attrName, Control[] findCom) {
		if (DispParamObj.BASE_DISP_ATTRNAME.vga.name().equals(attrName.toString())) {
			findControl(subControl, DispParamObj.BASE_DISP_ATTRNAME.vga.name() + 1, findCom);
			List<SubParam> vgaList = param.getVga();
			if (vgaList != null && vgaList.size() > 0) {
				Vga vga = (Vga) vgaList.get(0);
				int r = vga.getR();
				int g = vga.getG();
				int b = vga.getB();
				findControl(subControl, DispParamObj.BASE_DISP_ATTRNAME.vga.name() + 1, findCom);
				((Text) findCom[0]).setText(String.valueOf(r));
				findControl(subControl, DispParamObj.BASE_DISP_ATTRNAME.vga.name() + 2, findCom);
				((Text) findCom[0]).setText(String.valueOf(g));
				findControl(subControl, DispParamObj.BASE_DISP_ATTRNAME.vga.name() + 3, findCom);
				((Text) findCom[0]).setText(String.valueOf(b));
			}
			return true;
		}
		return false;
	}

	/**
	 * Uses the first lcd entry's value as the combo index of "lcd1"; an empty list leaves the
	 * combo unchanged.
	 */
	private boolean toDispParamUIForLcd(Control subControl, DispParamObj param, String attrName, Control[] findCom) {
		if (attrName == null) {
			return false;
		}
		if (DispParamObj.BASE_DISP_ATTRNAME.lcd.name().equals(attrName.toString())) {
			findControl(subControl, DispParamObj.BASE_DISP_ATTRNAME.lcd.name() + 1, findCom);
			List<SubParam> lcdList = param.getLcd();
			if (lcdList != null && lcdList.size() > 0) {
				Lcd lcd = (Lcd) lcdList.get(0);
				int lcdValue = lcd.getLcd();
				findControl(subControl, DispParamObj.BASE_DISP_ATTRNAME.lcd.name() + 1, findCom);
				((Combo) findCom[0]).select(lcdValue);
			}
			return true;
		}
		return false;
	}

	/**
	 * Uses the first bt1120 entry's value as the combo index of "bt11201".
	 */
	private boolean toDispParamUIForBt1120(Control subControl, DispParamObj param, String attrName, Control[] findCom) {
		if (attrName == null) {
			return false;
		}
		if (DispParamObj.BASE_DISP_ATTRNAME.bt1120.name().equals(attrName.toString())) {
			findControl(subControl, DispParamObj.BASE_DISP_ATTRNAME.bt1120.name() + 1, findCom);
			List<SubParam> bt1120List = param.getBt1120();
			if (bt1120List != null && bt1120List.size() > 0) {
				Bt1120 bt1120 = (Bt1120) bt1120List.get(0);
				int bt1120Value = bt1120.getBt1120();
				findControl(subControl, DispParamObj.BASE_DISP_ATTRNAME.bt1120.name() + 1, findCom);
				((Combo) findCom[0]).select(bt1120Value);
			}
			return true;
		}
		return false;
	}

	/**
	 * Uses the first bt656 entry's value as a combo index under this control; an empty list
	 * changes nothing.
	 */
	private boolean toDispParamUIForBt656(Control subControl, DispParamObj param, String attrName, Control[] findCom) {
		if (attrName == null) {
			return false;
		}
		if (DispParamObj.BASE_DISP_ATTRNAME.bt656.name().equals(attrName.toString())) {
			findControl(subControl, DispParamObj.BASE_DISP_ATTRNAME.bt656.name() + 1, findCom);
			List<SubParam> bt656List = param.getBt656();
			if (bt656List != null && bt656List.size() > 0) {
				Bt656 bt656 = (Bt656) bt656List.get(0);
				int bt656Value = bt656.getBt656();
				findControl(subControl, DispParamObj.BASE_DISP_ATTRNAME.hdmi.name() + 1, findCom);
				((Combo) findCom[0]).select(bt656Value);
			}
			return true;
		}
		return false;
	}

	/**
	 * Stores the model's MipiModeObj on the control under the data key "key". toDispMipi reads it
	 * back from there through BASE_DISP_ATTRNAME.key.name().
	 */
	private boolean toDispParamUIForMipi(Control subControl, DispParamObj param, String attrName, Control[] findCom) {
		if (attrName == null) {
			return false;
		}
		if (DispParamObj.BASE_DISP_ATTRNAME.mipi.name().equals(attrName.toString())) {
			subControl.setData("key", param.getMipiModeObj());
			return true;
		}
		return false;
	}

	/**
	 * Shows the first hdmi entry as a combo index. When isHi3796CV300Series() is true, index 0 is
	 * selected whatever the stored value.
	 */
	private boolean toDispParamUIForHdmi(Control subControl, DispParamObj param, String attrName, Control[] findCom) {
		if (attrName == null) {
			return false;
		}
		if (DispParamObj.BASE_DISP_ATTRNAME.hdmi.name().equals(attrName.toString())) {
			findControl(subControl, DispParamObj.BASE_DISP_ATTRNAME.hdmi.name() + 1, findCom);
			List<SubParam> hdmiList = param.getHdmi();
			if (hdmiList != null && hdmiList.size() > 0) {
				Hdmi hdmi = (Hdmi) hdmiList.get(0);
				int hdmiValue = hdmi.getHdmi();
				findControl(subControl, DispParamObj.BASE_DISP_ATTRNAME.hdmi.name() + 1, findCom);
				if (FastplayView.isHi3796CV300Series()) {
					hdmiValue = 0;
				}
				((Combo) findCom[0]).select(hdmiValue);
			}
			return true;
		}
		return false;
	}

	/**
	 * Cvbs holds its value as a String, which is copied into "cvbs1" unchanged.
	 */
	private boolean toDispParamUIForCvbs(Control subControl, DispParamObj param, String attrName, Control[] findCom) {
		if (attrName == null) {
			return false;
		}
		if (DispParamObj.BASE_DISP_ATTRNAME.cvbs.name().equals(attrName.toString())) {
			findControl(subControl, DispParamObj.BASE_DISP_ATTRNAME.cvbs.name() + 1, findCom);
			List<SubParam> cvbsList = param.getCvbs();
			if (cvbsList != null && cvbsList.size() > 0) {
				Cvbs cvbs = (Cvbs) cvbsList.get(0);
				String cvbsValue = cvbs.getCvbs();
				findControl(subControl, DispParamObj.BASE_DISP_ATTRNAME.cvbs.name() + 1, findCom);
				((Text) findCom[0]).setText(cvbsValue);
			}
			return true;
		}
		return false;
	}

	/**
	 * Writes the two svideo DAC values into "svideo1" and "svideo2" as decimal text.
	 */
	private boolean toDispParamUIForSvideo(Control subControl, DispParamObj param, String attrName, Control[] findCom) {
		if (attrName == null) {
			return false;
		}
		if (DispParamObj.BASE_DISP_ATTRNAME.svideo.name().equals(attrName.toString())) {
			findControl(subControl, DispParamObj.BASE_DISP_ATTRNAME.svideo.name() + 1, findCom);
			List<SubParam> svideoList = param.getSvideo();
			if (svideoList != null && svideoList.size() > 0) {
				Svideo svideo = (Svideo) svideoList.get(0);
				int u8DacY = svideo.getU8DacY();
				int u8DacC = svideo.getU8DacC();
				findControl(subControl, DispParamObj.BASE_DISP_ATTRNAME.svideo.name() + 1, findCom);
				((Text) findCom[0]).setText(String.valueOf(u8DacY));
				findControl(subControl, DispParamObj.BASE_DISP_ATTRNAME.svideo.name() + 2, findCom);
				((Text) findCom[0]).setText(String.valueOf(u8DacC));
			}
			return true;
		}
		return false;
	}

	/**
	 * Writes r, g and b of the first rgb entry into "rgb1", "rgb2" and "rgb3".
	 */
	private boolean toDispParamUIForRgb(Control subControl, DispParamObj param, String attrName, Control[] findCom) {
		if (attrName == null) {
			return false;
		}
		if (DispParamObj.BASE_DISP_ATTRNAME.rgb.name().equals(attrName.toString())) {
			findControl(subControl, DispParamObj.BASE_DISP_ATTRNAME.rgb.name() + 1, findCom);
			List<SubParam> rgbList = param.getRgb();
			if (rgbList != null && rgbList.size() > 0) {
				Rgb rgb = (Rgb) rgbList.get(0);
				int r = rgb.getR();
				int g = rgb.getG();
				int b = rgb.getB();
				findControl(subControl, DispParamObj.BASE_DISP_ATTRNAME.rgb.name() + 1, findCom);
				((Text) findCom[0]).setText(String.valueOf(r));
				findControl(subControl, DispParamObj.BASE_DISP_ATTRNAME.rgb.name() + 2, findCom);
				((Text) findCom[0]).setText(String.valueOf(g));
				findControl(subControl, DispParamObj.BASE_DISP_ATTRNAME.rgb.name() + 3, findCom);
				((Text) findCom[0]).setText(String.valueOf(b));
			}
			return true;
		}
		return false;
	}

	/**
	 * The Ypbpr values are already Strings and go into "ypbpr1" to "ypbpr3" unchanged.
	 */
	private boolean toDispParamUIForYpbpr(Control subControl, DispParamObj param, String attrName, Control[] findCom) {
		if (attrName == null) {
			return false;
		}
		if (DispParamObj.BASE_DISP_ATTRNAME.ypbpr.name().equals(attrName.toString())) {
			findControl(subControl, DispParamObj.BASE_DISP_ATTRNAME.ypbpr.name() + 1, findCom);
			List<SubParam> ypbprList = param.getYpbpr();
			if (ypbprList != null && ypbprList.size() > 0) {
				Ypbpr ypbpr = (Ypbpr) ypbprList.get(0);
				String u8DacY = ypbpr.getU8DacY();
				String u8DacPb = ypbpr.getU8DacPb();
				String u8DacPr = ypbpr.getU8DacPr();
				findControl(subControl, DispParamObj.BASE_DISP_ATTRNAME.ypbpr.name() + 1, findCom);
				((Text) findCom[0]).setText(u8DacY);
				findControl(subControl, DispParamObj.BASE_DISP_ATTRNAME.ypbpr.name() + 2, findCom);
				((Text) findCom[0]).setText(u8DacPb);
				findControl(subControl, DispParamObj.BASE_DISP_ATTRNAME.ypbpr.name() + 3, findCom);
				((Text) findCom[0]).setText(u8DacPr);
			}
			return true;
		}
		return false;
	}

	/**
	 * Looks up the child named exactly "bindDisp", with no suffix, and checks it only when the
	 * stored value is 1.
	 */
	private boolean toDispParamUIForBind(Control subControl, DispParamObj param, String attrName, Control[] findCom) {
		if (attrName == null) {
			return false;
		}
		if (DispParamObj.BASE_DISP_ATTRNAME.bindDisp.name().equals(attrName.toString())) {
			findControl(subControl, DispParamObj.BASE_DISP_ATTRNAME.bindDisp.name(), findCom);
			int bindDisp = param.getBindDisp();
			if (bindDisp == 1) {
				((Button) findCom[0]).setSelection(true);
			} else {
				((Button) findCom[0]).setSelection(false);
			}
			return true;
		}
		return false;
	}

	/**
	 * Base display fields map one-to-one onto subControl itself: format selects a combo index,
	 * numbers become decimal text, bgColor is copied as text, and gammaEnable sets the checkbox.
	 */
	private boolean toDispParamUIForBase(Control subControl, DispParamObj param, String attrName) {
		if (attrName == null) {
			return false;
		}
		if (DispParamObj.BASE_DISP_ATTRNAME.format.name().equals(attrName.toString())) {
			((Combo) subControl).select(param.getFormat());
			return true;
		}
		if (DispParamObj.BASE_DISP_ATTRNAME.hueplus.name().equals(attrName.toString())) {
			((Text) subControl).setText(String.valueOf(param.getHueplus()));
			return true;
		}
		if (DispParamObj.BASE_DISP_ATTRNAME.colortemperature.name().equals(attrName.toString())) {
			((Text) subControl).setText(String.valueOf(param.getColorTemperature()));
			return true;
		}
		if (DispParamObj.BASE_DISP_ATTRNAME.logoIndex.name().equals(attrName.toString())) {
			((Text) subControl).setText(String.valueOf(param.getLogoIndex()));
			return true;
		}
		if (DispParamObj.BASE_DISP_ATTRNAME.panelIndex.name().equals(attrName.toString())) {
			((Text) subControl).setText(String.valueOf(param.getPanelIndex()));
			return true;
		}
		if (DispParamObj.BASE_DISP_ATTRNAME.saturation.name().equals(attrName.toString())) {
			((Text) subControl).setText(String.valueOf(param.getSaturation()));
			return true;
		}
		if (DispParamObj.BASE_DISP_ATTRNAME.constrast.name().equals(attrName.toString())) {
			((Text) subControl).setText(String.valueOf(param.getConstrast()));
			return true;
		}
		if (DispParamObj.BASE_DISP_ATTRNAME.brightness.name().equals(attrName.toString())) {
			((Text) subControl).setText(String.valueOf(param.getBrightness()));
			return true;
		}
		if (DispParamObj.BASE_DISP_ATTRNAME.bgColor.name().equals(attrName.toString())) {
			((Text) subControl).setText(param.getBgColor());
			return true;
		}
		if (DispParamObj.BASE_DISP_ATTRNAME.bgColorR.name().equals(attrName.toString())) {
			((Text) subControl).setText(String.valueOf(param.getBgColorR()));
			return true;
		}
		if (DispParamObj.BASE_DISP_ATTRNAME.bgColorG.name().equals(attrName.toString())) {
			((Text) subControl).setText(String.valueOf(param.getBgColorG()));
			return true;
		}
		if (DispParamObj.BASE_DISP_ATTRNAME.bgColorB.name().equals(attrName.toString())) {
			((Text) subControl).setText(String.valueOf(param.getBgColorB()));
			return true;
		}
		if (DispParamObj.BASE_DISP_ATTRNAME.gammaEnable.name().equals(attrName.toString())) {
			((Button) subControl).setSelection(param.isGammaEnable());
			return true;
		}
		return false;
	}

	/**
	 * Returns the first direct child whose data equals data, or null when data is null or nothing
	 * matches. Grandchildren are not searched.
	 */
	private Control findActiveCon(Composite composite, String data) {
		Control[] children = composite.getChildren();
		if (data == null) {
			return null;
		}
		for (int i = 0; i < children.length; i++) {
			if (children[i].getData() == null) {
				continue;
			}
			if (children[i].getData().equals(data)) {
				return children[i];
			}
		}
		return null;
	}

	/**
	 * Reads one display attribute from the widgets into param. It tries the base fields, then the
	 * interfaces, then the graphics fields, and stops at the first handler that returns true.
	 */
	private void toDispParam(Control subControl, DispParamObj param, String attrName) {
		Control[] findCom = new Control[1];
		if (this.toDispParamForBase(subControl, param, attrName, findCom)) {
			return;
		}
		if (this.toDispParamForInterface(subControl, param, attrName, findCom)) {
			return;
		}
		if (this.toDispParamForGraphics(subControl, param, attrName)) {
			return;
		}
	}

	/**
	 * Reads graphics and output fields from subControl itself. Numbers are parsed from trimmed
	 * text, and combos give their selection index, which is -1 when nothing is selected.
	 */
	private boolean toDispParamForGraphics(Control subControl, DispParamObj param, String attrName) {
		if (attrName == null) {
			return false;
		}
		// This branch sets the flag without returning, so the remaining name checks all fail and
		// the method returns false.
		if (DispParamObj.BASE_DISP_ATTRNAME.basekeyenable.name().equals(attrName.toString())) {
			boolean selection = ((Button) subControl).getSelection();
			if (selection) {
				param.setBaseKeyEnable(1);
			} else {
				param.setBaseKeyEnable(0);
			}
		}

		if (DispParamObj.BASE_DISP_ATTRNAME.pixelFormat.name().equals(attrName.toString())) {
			param.setPixelFormat(((Combo) subControl).getSelectionIndex());
			return true;
		}
		if (DispParamObj.BASE_DISP_ATTRNAME.left.name().equals(attrName.toString())) {
			// Integer.parseInt throws NumberFormatException on empty or non-numeric text; nothing
			// here catches it.
			param.setLeft(Integer.parseInt(((Text) subControl).getText().trim()));
			return true;
		}
		if (DispParamObj.BASE_DISP_ATTRNAME.top.name().equals(attrName.toString())) {
			param.setTop(Integer.parseInt(((Text) subControl).getText().trim()));
			return true;
		}
		if (DispParamObj.BASE_DISP_ATTRNAME.right.name().equals(attrName.toString())) {
			param.setRight(Integer.parseInt(((Text) subControl).getText().trim()));
			return true;
		}
		if (DispParamObj.BASE_DISP_ATTRNAME.bottom.name().equals(attrName.toString())) {
			param.setBottom(Integer.parseInt(((Text) subControl).getText().trim()));
			return true;
		}
		if (DispParamObj.BASE_DISP_ATTRNAME.virtualWidth.name().equals(attrName.toString())) {
			param.setVirtualWidth(Integer.parseInt(((Text) subControl).getText().trim()));
			return true;
		}
		if (DispParamObj.BASE_DISP_ATTRNAME.virtualHeight.name().equals(attrName.toString())) {
			param.setVirtualHeight(Integer.parseInt(((Text) subControl).getText().trim()));
			return true;
		}
		if (DispParamObj.BASE_DISP_ATTRNAME.aspectRatio.name().equals(attrName.toString())) {
			param.setAspectRatio(((Combo) subControl).getSelectionIndex());
			return true;
		}
		if (DispParamObj.BASE_DISP_ATTRNAME.userAspectW.name().equals(attrName.toString())) {
			param.setUserAspectW(Integer.parseInt(((Text) subControl).getText().trim()));
			return true;
		}
		if (DispParamObj.BASE_DISP_ATTRNAME.userAspectH.name().equals(attrName.toString())) {
			param.setUserAspectH(Integer.parseInt(((Text) subControl).getText().trim()));
			return true;
		}
		if (DispParamObj.BASE_DISP_ATTRNAME.vidOutMode.name().equals(attrName.toString())) {
			param.setVidOutMode(((Combo) subControl).getSelectionIndex());
			return true;
		}
		if (DispParamObj.BASE_DISP_ATTRNAME.deepColorMode.name().equals(attrName.toString())) {
			param.setDeepColorMode(((Combo) subControl).getSelectionIndex());
			return true;
		}
		if (DispParamObj.BASE_DISP_ATTRNAME.hdrType.name().equals(attrName.toString())) {
			param.setHdrType(((Combo) subControl).getSelectionIndex());
			return true;
		}
		if (DispParamObj.BASE_DISP_ATTRNAME.colorSpaceType.name().equals(attrName.toString())) {
			param.setColorSpaceType(((Combo) subControl).getSelectionIndex());
			return true;
		}
		if (DispParamObj.BASE_DISP_ATTRNAME.cvbsoutputstandardtype.name().equals(attrName.toString())) {
			param.setCvbsOutputStandardType(((Combo) subControl).getSelectionIndex());
			return true;
		}
		if (DispParamObj.BASE_DISP_ATTRNAME.vic.name().equals(attrName.toString())) {
			// The text is parsed as hex: "10" gives 16 and "FFFF" gives 65535.
			param.setVic(Integer.parseInt(((Text) subControl).getText().trim(), 16));
			return true;
		}
		if (DispParamObj.BASE_DISP_ATTRNAME.matchcontenttype.name().equals(attrName.toString())) {
			param.setMatchContentType(((Combo) subControl).getSelectionIndex());
			return true;
		}

		if (DispParamObj.BASE_DISP_ATTRNAME.scenemode.name().equals(attrName.toString())) {
			param.setSceneMode(((Combo) subControl).getSelectionIndex());
			return true;
		}

		return false;
	}

	/**
	 * Tries each interface handler in order, then the four output fields below. A true result
	 * means the attribute was consumed and the graphics handler is not tried.
	 */
	private boolean toDispParamForInterface(Control subControl, DispParamObj param, String attrName, Control[] findCom) {
		if (this.toDispYpbpr(subControl, param, attrName, findCom)) {
			return true;
		}

		if (this.toDispRgb(subControl, param, attrName, findCom)) {
			return true;
		}
		if (this.toDispSvideo(subControl, param, attrName, findCom)) {
			return true;
		}
		if (this.toDispCvbs(subControl, param, attrName, findCom)) {
			return true;
		}

		if (this.toDispHdmi(subControl, param, attrName, findCom)) {
			return true;
		}
		if (this.toDispMipi(subControl, param, attrName, findCom)) {
			return true;
		}
		if (this.toDispBt656(subControl, param, attrName, findCom)) {
			return true;
		}
		if (this.toDispBt1120(subControl, param, attrName, findCom)) {
			return true;
		}
		if (this.toDispLcd(subControl, param, attrName, findCom)) {
			return true;
		}
		if (this.toDispVga(subControl, param, attrName, findCom)) {
			return true;
		}

		// Because these four names are handled here, toDispParam finishes them before
		// toDispParamForGraphics is reached.
		if (DispParamObj.BASE_DISP_ATTRNAME.cvbsoutputstandardtype.name().equals(attrName.toString())) {
			param.setCvbsOutputStandardType(((Combo) subControl).getSelectionIndex());
			return true;
		}

		if (DispParamObj.BASE_DISP_ATTRNAME.vic.name().equals(attrName.toString())) {
			// Hex parse, as in the graphics handler.
			param.setVic(Integer.parseInt(((Text) subControl).getText().trim().trim(), 16));
			return true;
		}

		if (DispParamObj.BASE_DISP_ATTRNAME.matchcontenttype.name().equals(attrName.toString())) {
			param.setMatchContentType(((Combo) subControl).getSelectionIndex());
			return true;
		}

		if (DispParamObj.BASE_DISP_ATTRNAME.scenemode.name().equals(attrName.toString())) {
			param.setSceneMode(((Combo) subControl).getSelectionIndex());
			return true;
		}
		return false;
	}

	/**
	 * Without a "vga1" child it toggles a Vga(-1,-1,-1) placeholder. Otherwise it parses "vga1" to
	 * "vga3" as decimal and replaces the head entry.
	 */
	private boolean toDispVga(Control subControl, DispParamObj param, String attrName, Control[] findCom) {
		if (attrName == null) {
			return false;
		}
		if (DispParamObj.BASE_DISP_ATTRNAME.vga.name().equals(attrName.toString())) {
			findControl(subControl, DispParamObj.BASE_DISP_ATTRNAME.vga.name() + 1, findCom);
			// The fresh findCom array makes null mean that no "vga1" child exists. contains and
			// remove use Vga's equals.
			if (findCom[0] == null) {
				Vga initVga = new Vga(INIT_INT_VALUE, INIT_INT_VALUE, INIT_INT_VALUE);
				if (param.getVga().contains(initVga)) {
					param.getVga().remove(initVga);
				} else {
					param.addVgaToList(initVga);
				}

			} else {
				int r = 0;
				int g = 0;
				int b = 0;
				findControl(subControl, DispParamObj.BASE_DISP_ATTRNAME.vga.name() + 1, findCom);
				r = Integer.parseInt(((Text) findCom[0]).getText().trim());
				findControl(subControl, DispParamObj.BASE_DISP_ATTRNAME.vga.name() + 2, findCom);
				g = Integer.parseInt(((Text) findCom[0]).getText().trim());
				findControl(subControl, DispParamObj.BASE_DISP_ATTRNAME.vga.name() + 3, findCom);
				b = Integer.parseInt(((Text) findCom[0]).getText().trim());
				Vga vga = new Vga(r, g, b);
				// Head removed, new entry appended, so a single-entry list stays at one element.
				if (param.getVga().size() > 0) {
					param.getVga().remove(0);
				}
				param.addVgaToList(vga);
			}
			return true;
		}
		return false;
	}

	/**
	 * The placeholder is Lcd(1). With the widget present, the "lcd1" combo's selection index is
	 * stored.
	 */
	private boolean toDispLcd(Control subControl, DispParamObj param, String attrName, Control[] findCom) {
		if (attrName == null) {
			return false;
		}
		if (DispParamObj.BASE_DISP_ATTRNAME.lcd.name().equals(attrName.toString())) {
			findControl(subControl, DispParamObj.BASE_DISP_ATTRNAME.lcd.name() + 1, findCom);
			if (findCom[0] == null) {
				Lcd initLcd = new Lcd(1);
				if (param.getLcd().contains(initLcd)) {
					param.getLcd().remove(initLcd);
				} else {
					param.addLcdToList(initLcd);
				}

			} else {
				int lcd = 0;
				findControl(subControl, DispParamObj.BASE_DISP_ATTRNAME.lcd.name() + 1, findCom);
				lcd = ((Combo) findCom[0]).getSelectionIndex();
				Lcd lcdObj = new Lcd(lcd);
				if (param.getLcd().size() > 0) {
					param.getLcd().remove(0);
				}
				param.addLcdToList(lcdObj);
			}
			return true;
		}
		return false;
	}

	/**
	 * Same pattern as lcd, with Bt1120(1) as the placeholder and combo "bt11201". A null attrName
	 * is not checked here, so it would throw NullPointerException.
	 */
	private boolean toDispBt1120(Control subControl, DispParamObj param, String attrName, Control[] findCom) {
		if (DispParamObj.BASE_DISP_ATTRNAME.bt1120.name().equals(attrName.toString())) {
			findControl(subControl, DispParamObj.BASE_DISP_ATTRNAME.bt1120.name() + 1, findCom);
			if (findCom[0] == null) {
				Bt1120 initBt1120 = new Bt1120(1);
				if (param.getBt1120().contains(initBt1120)) {
					param.getBt1120().remove(initBt1120);
				} else {
					param.addBt1120ToList(initBt1120);
				}

			} else {
				int bt1120 = 0;
				findControl(subControl, DispParamObj.BASE_DISP_ATTRNAME.bt1120.name() + 1, findCom);
				bt1120 = ((Combo) findCom[0]).getSelectionIndex();
				Bt1120 bt1120Obj = new Bt1120(bt1120);
				if (param.getBt1120().size() > 0) {
					param.getBt1120().remove(0);
				}
				param.addBt1120ToList(bt1120Obj);
			}
			return true;
		}
		return false;
	}

	/**
	 * Same pattern as lcd, with Bt656(1) as the placeholder and combo "bt6561".
	 */
	private boolean toDispBt656(Control subControl, DispParamObj param, String attrName, Control[] findCom) {
		if (attrName == null) {
			return false;
		}
		if (DispParamObj.BASE_DISP_ATTRNAME.bt656.name().equals(attrName.toString())) {
			findControl(subControl, DispParamObj.BASE_DISP_ATTRNAME.bt656.name() + 1, findCom);
			if (findCom[0] == null) {
				Bt656 initBt656 = new Bt656(1);
				if (param.getBt656().contains(initBt656)) {
					param.getBt656().remove(initBt656);
				} else {
					param.addBt656ToList(initBt656);
				}

			} else {
				int bt656 = 0;
				findControl(subControl, DispParamObj.BASE_DISP_ATTRNAME.bt656.name() + 1, findCom);
				bt656 = ((Combo) findCom[0]).getSelectionIndex();
				Bt656 bt656Obj = new Bt656(bt656);
				if (param.getBt656().size() > 0) {
					param.getBt656().remove(0);
				}
				param.addBt656ToList(bt656Obj);
			}
			return true;
		}
		return false;
	}

	/**
	 * The placeholder is Hdmi(1), or Hdmi(-1) when isHi3796CV300Series() is true. With the widget
	 * present, the id is taken from the combo text.
	 */
	private boolean toDispHdmi(Control subControl, DispParamObj param, String attrName, Control[] findCom) {
		if (attrName == null) {
			return false;
		}
		if (DispParamObj.BASE_DISP_ATTRNAME.hdmi.name().equals(attrName.toString())) {
			findControl(subControl, DispParamObj.BASE_DISP_ATTRNAME.hdmi.name() + 1, findCom);
			if (findCom[0] == null) {
				int value = 1;
				if (FastplayView.isHi3796CV300Series()) {
					value = -1;
				}
				Hdmi initHdmi = new Hdmi(value);
				if (param.getHdmi().contains(initHdmi)) {
					param.getHdmi().remove(initHdmi);
				} else {
					param.addHdmiToList(initHdmi);
				}

			} else {
				int hdmi = -1;
				findControl(subControl, DispParamObj.BASE_DISP_ATTRNAME.hdmi.name() + 1, findCom);
				if (findCom[0] instanceof Combo) {
					Combo comboFind = (Combo) findCom[0];
					comboFind.getText();

				}
				// "HDMI_ID_0" gives 0, "HDMI_ID_1" gives 1, and any other text, including empty,
				// gives -1. The cast throws if "hdmi1" is not a Combo.
				String text = ((Combo) findCom[0]).getText();
				if ("HDMI_ID_0".equals(text)) {
					hdmi = 0;
				} else if ("HDMI_ID_1".equals(text)) {
					hdmi = 1;
				}
				Hdmi hdmiObj = new Hdmi(hdmi);
				if (param.getHdmi().size() > 0) {
					param.getHdmi().remove(0);
				}
				param.addHdmiToList(hdmiObj);
			}
			return true;
		}
		return false;
	}

	/**
	 * The placeholder is Cvbs("-1"). With the widget present, the text is parsed and stored back
	 * as a String.
	 */
	private boolean toDispCvbs(Control subControl, DispParamObj param, String attrName, Control[] findCom) {
		if (attrName == null) {
			return false;
		}
		if (DispParamObj.BASE_DISP_ATTRNAME.cvbs.name().equals(attrName.toString())) {
			findControl(subControl, DispParamObj.BASE_DISP_ATTRNAME.cvbs.name() + 1, findCom);
			if (findCom[0] == null) {
				Cvbs initCvbs = new Cvbs(INIT_STRING_VALUE);
				if (param.getCvbs().contains(initCvbs)) {
					param.getCvbs().remove(initCvbs);
				} else {
					param.addCvbsToList(initCvbs);
				}

			} else {
				int cvbs = 0;
				findControl(subControl, DispParamObj.BASE_DISP_ATTRNAME.cvbs.name() + 1, findCom);
				// Parsing normalises the text: " 007" is trimmed to "007", parsed to 7 and stored
				// as "7". Non-numeric text throws NumberFormatException.
				cvbs = Integer.parseInt(((Text) findCom[0]).getText().trim());
				Cvbs cvbsOjb = new Cvbs(String.valueOf(cvbs));
				if (param.getCvbs().size() > 0) {
					param.getCvbs().remove(0);
				}
				param.addCvbsToList(cvbsOjb);
			}
			return true;
		}
		return false;
	}

	/**
	 * The placeholder is Mipi(-1). With the widget present, it copies the MipiModeObj stashed on
	 * the control and the "mipi1" combo selection.
	 */
	private boolean toDispMipi(Control subControl, DispParamObj param, String attrName, Control[] findCom) {
		if (attrName == null) {
			return false;
		}
		if (DispParamObj.BASE_DISP_ATTRNAME.mipi.name().equals(attrName.toString())) {
			findControl(subControl, DispParamObj.BASE_DISP_ATTRNAME.mipi.name() + 1, findCom);
			if (findCom[0] == null) {
				Mipi initMipi = new Mipi(-1);
				if (param.getMipi().contains(initMipi)) {
					param.getMipi().remove(initMipi);
				} else {
					param.addMipiToList(initMipi);
				}
			} else {
				// Picks up the object that toDispParamUIForMipi stored under "key", so a round
				// trip keeps the same MipiModeObj. Anything else stored there is ignored.
				Object object = subControl.getData(DispParamObj.BASE_DISP_ATTRNAME.key.name());
				if (object instanceof MipiModeObj) {
					param.setMipiModeObj((MipiModeObj) object);
				}
				findControl(subControl, DispParamObj.BASE_DISP_ATTRNAME.mipi.name() + 1, findCom);
				// The list is only replaced when "mipi1" is a Combo; otherwise it keeps its
				// earlier entries.
				if (findCom[0] instanceof Combo) {
					Combo mipiCobo = (Combo) findCom[0];
					int mipi = mipiCobo.getSelectionIndex();
					Mipi mipiObj = new Mipi(mipi);
					if (param.getMipi().size() > 0) {
						param.getMipi().remove(0);
					}
					param.addMipiToList(mipiObj);
				}
			}
			return true;
		}
		return false;
	}

	/**
	 * The placeholder is Svideo(-1,-1); otherwise "svideo1" and "svideo2" are parsed as decimal.
	 */
	private boolean toDispSvideo(Control subControl, DispParamObj param, String attrName, Control[] findCom) {
		if (attrName == null) {
			return false;
		}
		if (DispParamObj.BASE_DISP_ATTRNAME.svideo.name().equals(attrName.toString())) {
			findControl(subControl, DispParamObj.BASE_DISP_ATTRNAME.svideo.name() + 1, findCom);
			if (findCom[0] == null) {
				Svideo initSvideo = new Svideo(INIT_INT_VALUE, INIT_INT_VALUE);
				if (param.getSvideo().contains(initSvideo)) {
					param.getSvideo().remove(initSvideo);
				} else {
					param.addSvideoToList(initSvideo);
				}

			} else {
				int u8DacY = 0;
				int u8DacC = 0;
				findControl(subControl, DispParamObj.BASE_DISP_ATTRNAME.svideo.name() + 1, findCom);
				u8DacY = Integer.parseInt(((Text) findCom[0]).getText().trim());
				findControl(subControl, DispParamObj.BASE_DISP_ATTRNAME.svideo.name() + 2, findCom);
				u8DacC = Integer.parseInt(((Text) findCom[0]).getText().trim());
				Svideo svideo = new Svideo(u8DacY, u8DacC);
				if (param.getSvideo().size() > 0) {
					param.getSvideo().remove(0);
				}
				param.addSvideoToList(svideo);
			}
			return true;
		}
		return false;
	}

	/**
	 * The placeholder is Rgb(-1,-1,-1); otherwise "rgb1" to "rgb3" are parsed as decimal and
	 * replace the head entry.
	 */
	private boolean toDispRgb(Control subControl, DispParamObj param, String attrName, Control[] findCom) {
		if (attrName == null) {
			return false;
		}
		if (DispParamObj.BASE_DISP_ATTRNAME.rgb.name().equals(attrName.toString())) {
			findControl(subControl, DispParamObj.BASE_DISP_ATTRNAME.rgb.name() + 1, findCom);
			if (findCom[0] == null) {
				Rgb initRgb = new Rgb(INIT_INT_VALUE, INIT_INT_VALUE, INIT_INT_VALUE);
				if (param.getRgb().contains(initRgb)) {
					param.getRgb().remove(initRgb);
				} else {
					param.addRgbToList(initRgb);
				}

			} else {
				int r = 0;
				int g = 0;
				int b = 0;
				findControl(subControl, DispParamObj.BASE_DISP_ATTRNAME.rgb.name() + 1, findCom);
				r = Integer.parseInt(((Text) findCom[0]).getText().trim());
				findControl(subControl, DispParamObj.BASE_DISP_ATTRNAME.rgb.name() + 2, findCom);
				g = Integer.parseInt(((Text) findCom[0]).getText().trim());
				findControl(subControl, DispParamObj.BASE_DISP_ATTRNAME.rgb.name() + 3, findCom);
				b = Integer.parseInt(((Text) findCom[0]).getText().trim());
				Rgb rgb = new Rgb(r, g, b);
				if (param.getRgb().size() > 0) {
					param.getRgb().remove(0);
				}
				param.addRgbToList(rgb);
			}
			return true;
		}
		return false;
	}

	/**
	 * The placeholder is Ypbpr("-1","-1","-1"). Otherwise the three fields are parsed as ints and
	 * stored as Strings.
	 */
	private boolean toDispYpbpr(Control subControl, DispParamObj param, String attrName, Control[] findCom) {
		if (attrName == null) {
			return false;
		}
		if (DispParamObj.BASE_DISP_ATTRNAME.ypbpr.name().equals(attrName.toString())) {
			findControl(subControl, DispParamObj.BASE_DISP_ATTRNAME.ypbpr.name() + 1, findCom);
			if (findCom[0] == null) {
				Ypbpr initYpbpr = new Ypbpr(INIT_STRING_VALUE, INIT_STRING_VALUE, INIT_STRING_VALUE);
				if (param.getYpbpr().contains(initYpbpr)) {
					param.getYpbpr().remove(initYpbpr);
				} else {
					param.addYpbprToList(initYpbpr);
				}

			} else {
				int u8DacY = 0;
				int u8DacPb = 0;
				int u8DacPr = 0;
				findControl(subControl, DispParamObj.BASE_DISP_ATTRNAME.ypbpr.name() + 1, findCom);
				u8DacY = Integer.parseInt(((Text) findCom[0]).getText().trim());
				findControl(subControl, DispParamObj.BASE_DISP_ATTRNAME.ypbpr.name() + 2, findCom);
				u8DacPb = Integer.parseInt(((Text) findCom[0]).getText().trim());
				findControl(subControl, DispParamObj.BASE_DISP_ATTRNAME.ypbpr.name() + 3, findCom);
				u8DacPr = Integer.parseInt(((Text) findCom[0]).getText().trim());
				// Example: "012" is parsed to 12 and stored as "12", so leading zeros are dropped.
				Ypbpr ypbpr = new Ypbpr(String.valueOf(u8DacY), String.valueOf(u8DacPb), String.valueOf(u8DacPr));
				if (param.getYpbpr().size() > 0) {
					param.getYpbpr().remove(0);
				}
				param.addYpbprToList(ypbpr);
			}
			return true;
		}
		return false;
	}

	/**
	 * Reads the base display fields from subControl itself. These are the same attributes
	 * toDispParamUIForBase writes, plus bindDisp, whose state comes from two checkboxes.
	 */
	private boolean toDispParamForBase(Control subControl, DispParamObj param, String attrName, Control[] findCom) {
		if (attrName == null) {
			return false;
		}
		if (DispParamObj.BASE_DISP_ATTRNAME.format.name().equals(attrName.toString())) {
			param.setFormat(((Combo) subControl).getSelectionIndex());
			return true;
		}
		if (DispParamObj.BASE_DISP_ATTRNAME.hueplus.name().equals(attrName.toString())) {
			param.setHueplus(Integer.parseInt(((Text) subControl).getText().trim()));
			return true;
		}
		if (DispParamObj.BASE_DISP_ATTRNAME.colortemperature.name().equals(attrName.toString())) {
			param.setColorTemperature(Integer.parseInt(((Text) subControl).getText().trim()));
			return true;
		}
		if (DispParamObj.BASE_DISP_ATTRNAME.logoIndex.name().equals(attrName.toString())) {
			param.setLogoIndex(Integer.parseInt(((Text) subControl).getText().trim()));
			return true;
		}
		if (DispParamObj.BASE_DISP_ATTRNAME.panelIndex.name().equals(attrName.toString())) {
			param.setPanelIndex(Integer.parseInt(((Text) subControl).getText().trim()));
			return true;
		}
		if (DispParamObj.BASE_DISP_ATTRNAME.saturation.name().equals(attrName.toString())) {
			param.setSaturation(Integer.parseInt(((Text) subControl).getText().trim()));
			return true;
		}
		if (DispParamObj.BASE_DISP_ATTRNAME.constrast.name().equals(attrName.toString())) {
			param.setConstrast(Integer.parseInt(((Text) subControl).getText().trim()));
			return true;
		}
		if (DispParamObj.BASE_DISP_ATTRNAME.brightness.name().equals(attrName.toString())) {
			param.setBrightness(Integer.parseInt(((Text) subControl).getText().trim()));
			return true;
		}
		if (DispParamObj.BASE_DISP_ATTRNAME.bgColor.name().equals(attrName.toString())) {
			param.setBgColor(((Text) subControl).getText().trim());
			return true;
		}
		if (DispParamObj.BASE_DISP_ATTRNAME.bgColorR.name().equals(attrName.toString())) {
			param.setBgColorR(Integer.parseInt(((Text) subControl).getText().trim()));
			return true;
		}
		if (DispParamObj.BASE_DISP_ATTRNAME.bgColorG.name().equals(attrName.toString())) {
			param.setBgColorG(Integer.parseInt(((Text) subControl).getText().trim()));
			return true;
		}
		if (DispParamObj.BASE_DISP_ATTRNAME.bgColorB.name().equals(attrName.toString())) {
			param.setBgColorB(Integer.parseInt(((Text) subControl).getText().trim()));
			return true;
		}
		if (DispParamObj.BASE_DISP_ATTRNAME.gammaEnable.name().equals(attrName.toString())) {
			// The checkbox state is stored directly as the boolean gammaEnable.
			param.setGammaEnable(((Button) subControl).getSelection());
			return true;
		}
		// Both the "bindDisp" box and the "bindDisp1" box under it must be checked to store 1; any
		// other combination stores 0. The cast throws ClassCastException if "bindDisp" is not a
		// Button.
		if (DispParamObj.BASE_DISP_ATTRNAME.bindDisp.name().equals(attrName.toString())) {
			findControl(subControl, DispParamObj.BASE_DISP_ATTRNAME.bindDisp.name(), findCom);
			if (((Button) findCom[0]).getSelection()) {
				findControl(subControl, DispParamObj.BASE_DISP_ATTRNAME.bindDisp.name() + 1, findCom);
				if (((Button) findCom[0]).getSelection()) {
					param.setBindDisp(1);
				} else {
					param.setBindDisp(0);
				}
			} else {
				param.setBindDisp(0);
			}
			return true;
		}
		return false;
	}

	/**
	 * Searches only the direct children of fatherControl for one whose data equals attrName and
	 * writes it into findCon[0]. Non-Composite controls and a null attrName leave the slot
	 * untouched.
	 */
	public static void findControl(Control fatherControl, String attrName, Control[] findCon) {
		if (attrName == null) {
			return;
		}

		if (fatherControl instanceof Composite) {
			if (((Composite) fatherControl).getChildren() == null) {
				return;
			}
			Control[] children = ((Composite) fatherControl).getChildren();

			for (Control con : children) {
				// Every match overwrites the slot, so the last matching child wins. The slot is
				// never cleared, so callers that test for absence pass a fresh array.
				if (attrName.equals(con.getData())) {
					findCon[0] = con;
				}
			}
			return;
		}
	}
}
