/*
 * Fatal error exception carrying only a message; its error code stays -1.
 */
package com.privofen.ncg2;

public class Ncg2FatalException extends Ncg2Exception {
    public Ncg2FatalException(String detailMessage) {
        super(detailMessage);
    }
}
