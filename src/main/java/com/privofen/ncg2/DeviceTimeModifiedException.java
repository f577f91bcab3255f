/*
 * Error for a detected device-time change, with a fixed message and error code.
 */
package com.privofen.ncg2;

class DeviceTimeModifiedException extends Ncg2Exception {
    public DeviceTimeModifiedException() {
        super("Detected DeviceTime Modified.", -268433663);
    }
}
