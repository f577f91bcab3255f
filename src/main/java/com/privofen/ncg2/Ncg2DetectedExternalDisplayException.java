/*
 * Exception for a detected external display that forwards each constructor to Ncg2Exception; only
 * the (String, int) form sets an error code other than -1.
 */
package com.privofen.ncg2;

public class Ncg2DetectedExternalDisplayException extends Ncg2Exception {

    public Ncg2DetectedExternalDisplayException(Throwable throwable) {
        super(throwable);
    }

    public Ncg2DetectedExternalDisplayException(String s, Throwable throwable) {
        super(s, throwable);
    }

    public Ncg2DetectedExternalDisplayException(String s) {
        super(s);
    }

    public Ncg2DetectedExternalDisplayException(String s, int errorCode) {
        super(s, errorCode);
    }

    /**
     * Default message points to logcat; the error code stays -1.
     */
    public Ncg2DetectedExternalDisplayException() {
        super("Ncg2DetectedExternalDisplayException. check the logcat log for the details");
    }
}
