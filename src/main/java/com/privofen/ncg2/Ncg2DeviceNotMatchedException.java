/*
 * Exception for a device model mismatch, with a fixed message and error code -1.
 */
package com.privofen.ncg2;

public class Ncg2DeviceNotMatchedException extends Ncg2Exception {

    public Ncg2DeviceNotMatchedException() {
        super("device model doesn't matched.");
    }
}
