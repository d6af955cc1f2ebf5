/*
 * Enumerates eight broadcast signal types, from cable and satellite to terrestrial standards.
 */
package com.selnelor.fastplay.model.dvb;

public enum SignalType {
	Cable,
	Satellite,
	DVB_T,
	DVB_T2,
	ISDB_T,
	ATSC_T,
	DTMB,
	J83B;
}
