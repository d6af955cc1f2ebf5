/*
 * A setting checks itself and is created into a destination file, each step returning an Eclipse
 * IStatus.
 */
package com.selnelor.fastplay.model;

import com.selnelor.fastplay.hi.ERROR_CODE;

import java.io.File;

import org.eclipse.core.runtime.IStatus;

public interface Setting extends ERROR_CODE {
	IStatus checkInfo();

	IStatus create(File desFile);
}
