/*
 * Non-DRM file exception; the implicit super() leaves the error code at -1 and getMessage reports
 * only the path.
 */
package com.privofen.ncg2;

public class Ncg2InvalidNcgFileException extends Ncg2Exception{

    private String path;

    public Ncg2InvalidNcgFileException(String path)
    {
        this.path = path;
    }

    @Override
    public String getMessage() {
        return String.format("Ncg2InvalidNcgFileException. Non-DRM File\nPath[%s]", path);
    }

}
