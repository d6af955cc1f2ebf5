/*
 * Keeps an ordered list of string key/value pairs and answers lookups by a linear search over it.
 * set replaces the value of an existing key or appends a new pair, so each key occurs at most once
 * in the list. queryForString returns the raw value, while queryForInteger parses it as decimal or
 * 0x hex. The PROPERTY_ constants are the key names.
 */
package com.selnelor.fastplay.editor;

import java.util.ArrayList;

public class UDProperties {
	public static final String PROPERTY_PRESTEP0 = "PRESTEP0";
	public static final String PROPERTY_PRESTEP1 = "PRESTEP1";
	public static final String PROPERTY_DDRSTEP0 = "DDRSTEP0";

	public static final String PROPERTY_ADDRESS0 = "ADDRESS0";
	public static final String PROPERTY_ADDRESS1 = "ADDRESS1";
	public static final String PROPERTY_ADDRESS1_NOTNUDE = "ADDRESS1_NOTNUDE";
	public static final String PROPERTY_ADDRESS2 = "ADDRESS2";

	public static final String PROPERTY_FILELEN0 = "FILELEN0";
	public static final String PROPERTY_FILELEN1 = "FILELEN1";

	public static final String PROPERTY_STEPLEN0 = "STEPLEN0";
	public static final String PROPERTY_STEPLEN1 = "STEPLEN1";

	public static final String PROPERTY_STARTFRAMETIMEOUT = "STARTFRAMETIMEOUT";

	public static final String PROPERTY_FLASH_EMMC = "EMMC";
	public static final String PROPERTY_BADCHECK = "BADCHECK";

	public static final String PROPERTY_TYPE = "TYPE";
	public static final String PROPERTY_CA = "CA";

	public static final String PROPERTY_FS_EXT = "EXT";
	public static final String PROPERTY_FS_YAFFS = "YAFFS";
	public static final String PROPERTY_FS_SQUASHFS = "SQUASHFS";
	public static final String PROPERTY_FS_UBI = "UBIFS";

	public static final String PROPERTY_FEATURE_NANDBURN = "NANDBURN";
	public static final String PROPERTY_FEATURE_EMMCBURN = "EMMCBURN";

	public static final String PROPERTY_ONLYSERIAL = "ONLYSERIAL";

	public static final String PROPERTY_FLASH_NOT_NAND = "NOTNAND";
	public static final String PROPERTY_FLASH_NOT_SPI = "NOTSPI";
	public static final String PROPERTY_FLASH_EEPROM = "EEPROM";

	private ArrayList<UDProperty> properties = new ArrayList<UDProperty>();

	/**
	 * Scans in list order and returns the first pair whose key matches, or null when none does.
	 * key itself must not be null, since equals is called on it.
	 */
	protected UDProperty get(String key){
		for(UDProperty prop : properties){
			if(key.equals(prop.getKey()))
				return prop;
		}

		return null;
	}

	public boolean loadFromFile(String chipName){
		return false;
	}

	/**
	 * An existing pair is updated in place, so it keeps its original position in the list.
	 */
	public void set(String key,String value){
		UDProperty prop = get(key);
		if(prop != null){
			prop.setValue(value);
		} else {
			properties.add(new UDProperty(key,value));
		}
	}

	/**
	 * Returns null both for a missing key and for a key that was stored with a null value.
	 */
	public String queryForString(String key){
		UDProperty prop = get(key);
		if(prop != null)
			return prop.getValue();
		return null;
	}

	// accepts decimal or "0x"-prefixed hex; null if missing or malformed
	public Integer queryForInteger(String key){
		UDProperty prop = get(key);
		if(prop != null){
			int rtValue = 0;
			try {
				// The lower-case check accepts both "0x" and "0X". Input that is only "0x" leaves
				// an empty string, and parsing it throws, which yields null.
				if(prop.getValue().toLowerCase().startsWith("0x")){
					Long tmpNum = Long.parseLong(prop.getValue().substring(2), 16);
					// Hex is parsed as a long and then cut to 32 bits, so "0xFFFFFFFF" gives
					// 4294967295 and then -1, and "0x100000001" gives 1.
					rtValue = tmpNum.intValue();
				} else
					rtValue = Integer.parseInt(prop.getValue());
			} catch (NumberFormatException e) {
				return null;
			}

			return rtValue;
		}
		return null;
	}


	/**
	 * A mutable pair: the key is fixed at construction, and only the value changes through
	 * setValue.
	 */
	static class UDProperty {
		private String key;
		private String value;

		UDProperty(String key,String value){
			this.key = key;
			this.value = value;
		}

		public String getKey(){
			return key;
		}

		public String  getValue(){
			return value;
		}

		public void setValue(String value) {
			this.value = value;
		}

		/**
		 * A pair stored with set("CA", "1") prints as CA=1.
		 */
		public String toString(){
			return getKey() + "=" + getValue();
		}
	}
}
