/*
 * Ncg2Exception subtype that carries other exceptions or messages; every constructor passes its
 * arguments straight to the matching Ncg2Exception constructor.
 */
package com.privofen.ncg2;

class Ncg2WrappedException extends Ncg2Exception {
    public Ncg2WrappedException(Throwable throwable) {
        super(throwable);
    }

    public Ncg2WrappedException(String message, Throwable cause) {
        super(message, cause);
    }

    public Ncg2WrappedException(String message) {
        super(message);
    }

    public Ncg2WrappedException(String msg, int errorCode) {
        super(msg, errorCode);
    }

    public Ncg2WrappedException() {
    }
}
