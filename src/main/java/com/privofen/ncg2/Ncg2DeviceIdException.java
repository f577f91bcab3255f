/*
 * Device id exception carrying only a message; its error code is -1.
 */
package com.privofen.ncg2;

public class Ncg2DeviceIdException extends Ncg2Exception {

    public Ncg2DeviceIdException(String detailMessage) {
        super(detailMessage);
    }
}
