/*
 * Exception for an HTTP failure that keeps the URL and HTTP status and folds both into getMessage.
 */
package com.privofen.ncg2;

public class Ncg2HttpException extends Ncg2Exception {

    private int httpErrorCode;
    private String url;

    public Ncg2HttpException(String url, String detailMessage, int httpErrorCode) {
        // Stores the status both here and as the base error code, so getErrorCode and
        // getHttpErrorCode agree.
        super(detailMessage, httpErrorCode);
        this.url = url;
        this.httpErrorCode = httpErrorCode;
    }

    public int getHttpErrorCode() {
        return httpErrorCode;
    }

    @Override
    public String getMessage() {
        // Example: url "u", message "m", code 404 gives "Url : [u], Message : [m], Code : [404]".
        return String.format("Url : [%s], Message : [%s], Code : [%d]", url, super.getMessage(), httpErrorCode);
    }

    public Ncg2HttpException(Throwable cause, String url, String detailMessage, int httpErrorCode) {
        // Uses the (String, Throwable) base constructor, so getErrorCode returns -1 while
        // getHttpErrorCode returns the status.
        super(detailMessage, cause);
        this.url = url;
        this.httpErrorCode = httpErrorCode;
    }
}
