package com.selnelor.fastplay.utility;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;

/**
 * status utility.
 */
public class StatusUtility {

    /**
     * create error status.
     *
     * @param code error code
     * @param message error message
     * @return error status
     */
    public static IStatus error(int code, String message) {
        // The status is tagged with the fastplay plugin id and carries no exception.
        return new Status(IStatus.ERROR, "com.selnelor.fastplay", code, message, null); //$NON-NLS-1$
    }

    /**
     * create error status.
     *
     * @param message error message
     * @return error status
     */
    public static IStatus error(String message) {
        // -1 stands for no specific error code.
        return error(-1, message);
    }

}
