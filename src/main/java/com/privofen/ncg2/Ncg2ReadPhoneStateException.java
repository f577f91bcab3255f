/*
 * Phone-state read failure exception; both constructors share one fixed error code.
 */
package com.privofen.ncg2;

public class Ncg2ReadPhoneStateException extends Ncg2Exception {
    public Ncg2ReadPhoneStateException() {
        super("Fail to Read Phone State",-251658234);
    }


    public Ncg2ReadPhoneStateException(String detail) {
        super(detail ,-251658234 );
    }
}
