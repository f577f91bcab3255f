/*
 * Base exception for the agent, adding an int error code to Exception. Every constructor sets the
 * code to -1 except (String, int), which stores the given value; subclasses can also assign the
 * protected field directly.
 */
package com.privofen.ncg2;

public class Ncg2Exception extends Exception {

    /**
     * Protected so subclasses such as Ncg2InvalidLicenseException can set it after calling a
     * constructor that writes -1.
     */
    protected int errorCode;

    public Ncg2Exception() {
        super("Unknown Ncg2Exception");
        errorCode = -1;
    }

    public Ncg2Exception(String msg) {
        super(msg);
        errorCode = -1;
    }

    public Ncg2Exception(Throwable cause) {
        super(cause);
        errorCode = -1;
    }

    public Ncg2Exception(String detailMessage, Throwable throwable) {
        super(detailMessage, throwable);
        errorCode = -1;
    }

    public Ncg2Exception(String msg, int errorCode) {
        super(msg);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
