/*
 * Base for parameter models, giving subclasses one shared colon string constant.
 */
package com.selnelor.fastplay.model.baseparam;

public class AbstractBaseParam {
	protected static final String PARAM_STR_SIMBOL = ":";
}
