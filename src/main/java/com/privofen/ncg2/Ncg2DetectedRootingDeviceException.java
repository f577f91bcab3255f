/*
 * Exception for a detected rooted device that forwards each constructor to Ncg2Exception; only the
 * (String, int) form sets an error code other than -1.
 */
package com.privofen.ncg2;

public class Ncg2DetectedRootingDeviceException extends Ncg2Exception {

    public Ncg2DetectedRootingDeviceException(Throwable throwable) {
        super(throwable);
    }

    public Ncg2DetectedRootingDeviceException(String s, Throwable throwable) {
        super(s, throwable);
    }

    public Ncg2DetectedRootingDeviceException(String s) {
        super(s);
    }

    public Ncg2DetectedRootingDeviceException(String s, int errorCode) {
        super(s, errorCode);
    }

    /**
     * Default message points to logcat; the error code stays -1.
     */
    public Ncg2DetectedRootingDeviceException() {
        super("Ncg2DetectedRootingDeviceException. check the logcat log for the details");
    }
}
