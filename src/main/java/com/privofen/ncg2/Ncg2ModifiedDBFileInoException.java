/*
 * Exception with a fixed inodes-changed message and a fixed error code.
 */
package com.privofen.ncg2;

public class Ncg2ModifiedDBFileInoException extends Ncg2Exception {

    public Ncg2ModifiedDBFileInoException() {
        super("Inodes has been changed", -268434335);
    }
}
