/*
 * Exception for an SD card id mismatch, carrying only a message; its error code is -1.
 */
package com.privofen.ncg2;

public class SdcardIdNotMatchedException extends Ncg2Exception {
    public SdcardIdNotMatchedException(String detail) {
        super(detail);
    }
}
