/*
 * Screen recorder exception; both constructors use the same fixed error code and differ only in
 * message.
 */
package com.privofen.ncg2;

public class Ncg2DetectedScreenRecorder extends Ncg2Exception{
    public Ncg2DetectedScreenRecorder() {
        super("Detected Screen Recorder Application",-251658235 );
    }

    public Ncg2DetectedScreenRecorder(String detail) {
        super(detail ,-251658235 );
    }
}
