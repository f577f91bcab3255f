/*
 * Exception carrying a fixed device-id-changed message and a fixed error code.
 */
package com.privofen.ncg2;

public class Ncg2CorruptRODBException extends Ncg2Exception {

    public Ncg2CorruptRODBException() {
        super("Device id has been changed", -268434331);
    }
}
