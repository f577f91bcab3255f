/*
 * Exception for CENC decryption failures whose getMessage wraps the detail text, e.g.
 * "Ncg2CencException. [bad iv]".
 */
package com.privofen.ncg2;

public class Ncg2CencException extends Ncg2Exception {

    private String detail;

    public Ncg2CencException(String detail) {
        super();
        this.detail = detail;
    }

    @Override
    public String getMessage() {
        return String.format("Ncg2CencException. [%s]", detail);
    }
}
