/*
 * Collects display, sound and I2S parameter objects for a base bin in two forms: lists grown one
 * item at a time and arrays set whole. Each array getter rebuilds its array from the list when the
 * list has items, stores it in the field, and returns a copy. So after setSoundParamArray with
 * three objects and one addSountParamToList call, the getter returns one object. Array setters
 * copy their argument, while the list getter and setters share the caller's list itself.
 */
package com.selnelor.fastplay.model.baseparam;

import java.util.ArrayList;

public class BaseParam {

	private SoundParamObj[] soundParamArray;

	private DispParamObj[] dispParamArray;

	private I2SModeObj[] i2SModeObjArray;

	private ArrayList<DispParamObj> dispParam = new ArrayList<DispParamObj>();
	private ArrayList<SoundParamObj> soundParam = new ArrayList<SoundParamObj>();
	private ArrayList<I2SModeObj> i2SModeParam = new ArrayList<I2SModeObj>();

	/**
	 * A non-empty list replaces any array set through setSoundParamArray. The result is a copy, so
	 * changing it leaves this object unchanged, or null when the list is empty and no array was
	 * stored.
	 */
	public SoundParamObj[] getSoundParayArray() {

		if (soundParam != null && !soundParam.isEmpty()) {
			// Each call builds a new array and replaces the stored one; if setSoundParam later
			// installs an empty list, the last rebuilt array is still returned.
			soundParamArray = new SoundParamObj[soundParam.size()];
			for (int soundParamIndex = 0; soundParamIndex < soundParam.size(); soundParamIndex++) {
				soundParamArray[soundParamIndex] = soundParam
						.get(soundParamIndex);
			}

		}
		return soundParamArray == null ? null : soundParamArray.clone();
	}

	public void setSoundParamArray(SoundParamObj[] soundParamArray) {
		// A null argument throws NullPointerException from clone.
		this.soundParamArray = soundParamArray.clone();
	}

	public DispParamObj[] getDispParamArray() {
		if (dispParam != null && !dispParam.isEmpty()) {
			dispParamArray = new DispParamObj[dispParam.size()];
			for (int dispparamIndex = 0; dispparamIndex < dispParam.size(); dispparamIndex++) {
				dispParamArray[dispparamIndex] = dispParam.get(dispparamIndex);
			}
		}
		return dispParamArray == null ? null : dispParamArray.clone();
	}

	public void setDispParamArray(DispParamObj[] dispParamArray) {
		this.dispParamArray = dispParamArray.clone();
	}

	/**
	 * Returns null when the list is empty and no array was stored.
	 */
	public I2SModeObj[] getI2SModeParamArray() {
		if (i2SModeParam != null && !i2SModeParam.isEmpty()) {
			i2SModeObjArray = new I2SModeObj[i2SModeParam.size()];
			for (int i2sparamIndex = 0; i2sparamIndex < i2SModeParam.size(); i2sparamIndex++) {
				i2SModeObjArray[i2sparamIndex] = i2SModeParam.get(i2sparamIndex);
			}
		}
		if (i2SModeObjArray != null){
			return i2SModeObjArray.clone();
		}else {
			return null;
		}
	}

	public void addDispParamToList(DispParamObj dispObj) {
		dispParam.add(dispObj);
	}

	public void addSountParamToList(SoundParamObj soundObj) {
		soundParam.add(soundObj);
	}
	
	public void addI2sParamToList(I2SModeObj i2sObj){
		i2SModeParam.add(i2sObj);
	}

	public ArrayList<DispParamObj> getDispParam() {
		// Returns the live list, so items added to it also appear in what getDispParamArray
		// builds.
		return dispParam;
	}

	public void setDispParam(ArrayList<DispParamObj> dispParam) {
		this.dispParam = dispParam;
	}

	public void setSoundParam(ArrayList<SoundParamObj> soundParam) {
		this.soundParam = soundParam;
	}
}
