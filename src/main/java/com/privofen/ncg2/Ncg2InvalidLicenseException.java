/*
 * License failure exception carrying a result code, CID, path and reason, all printed by
 * getMessage.
 */
package com.privofen.ncg2;

public class Ncg2InvalidLicenseException extends Ncg2Exception {

    private String cid;
    private String reason;
    private String path;

    public Ncg2InvalidLicenseException(String detailMessage, int resultCode, String cid, String path, String reason) {
        super(detailMessage);
        // Assigned directly because the base (String) constructor sets the code to -1.
        errorCode = resultCode;
        this.cid = cid;
        this.path = path;
        this.reason = reason;
    }

    @Override
    public String getMessage() {
        // %08x prints the int as unsigned hex, so -1 shows as 0xffffffff and 255 as 0x000000ff.
        return String.format(
                "Ncg2InvalidLicenseException Exception\n\t result code : [0x%08x]\n\t CID : [%s]\n\t Path : [%s]\n\t Resason : [%s]\n\t message : [%s]\n",
                errorCode, cid, path, reason, super.getMessage()
        );
    }
}
