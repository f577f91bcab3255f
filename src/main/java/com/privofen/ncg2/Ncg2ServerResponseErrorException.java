/*
 * Exception for an error reported by a server, holding the server's numeric code and message and,
 * from one constructor, the raw request, plain request and raw response text. The base error code
 * stays -1 in every constructor, so callers read getServerErrorCode and compare it with the
 * constants below.
 */
package com.privofen.ncg2;

public class Ncg2ServerResponseErrorException extends Ncg2Exception {
    /**
     * Stays 0 when built through the (String, String) or no-argument constructor; 0 matches none
     * of the constants below.
     */
    private int serverErrorCode;
    private String serverErrorMsg;

    /**
     * The three capture strings start empty and change only through the six-argument constructor,
     * which stores whatever it is given, null included.
     */
    private String requestPlainData = "";
    private String requestRowData = "";
    private String responseRowData = "";

    public String getRequestPlainData() {
        return requestPlainData;
    }

    public String getRequestRowData() {
        return requestRowData;
    }

    public String getResponseRowData() {
        return responseRowData;
    }

    public int getServerErrorCode() {
        return serverErrorCode;
    }

    public String getServerErrorMsg() {
        return serverErrorMsg;
    }


    /**
     * Leaves the three capture strings empty.
     */
    public Ncg2ServerResponseErrorException(String detail, int serverErrorCode, String serverErrorMsg) {
        super(detail);
        this.serverErrorCode = serverErrorCode;
        this.serverErrorMsg = serverErrorMsg;
    }

    /**
     * Argument order is raw request, plain request, raw response, which differs from the order the
     * fields are declared in.
     */
    public Ncg2ServerResponseErrorException(String detail, int serverErrorCode, String serverErrorMsg, String requestRowData, String requestPlainData, String responseRowData) {
        super(detail);
        this.serverErrorCode = serverErrorCode;
        this.serverErrorMsg = serverErrorMsg;
        this.requestRowData = requestRowData;
        this.requestPlainData = requestPlainData;
        this.responseRowData = responseRowData;
    }

    /**
     * Sets only the message; serverErrorCode keeps its default of 0.
     */
    public Ncg2ServerResponseErrorException(String detail, String serverErrorMsg) {
        super(detail);
        this.serverErrorMsg = serverErrorMsg;
    }

    /**
     * Base message becomes the Ncg2Exception default; serverErrorMsg is set to empty rather than
     * left null.
     */
    public Ncg2ServerResponseErrorException() {
        super();
        this.serverErrorMsg = "";
    }

    /**
     * Server error codes; every constant lies between ERROR_MIN 1000 and ERROR_MAX 9999 inclusive.
     */
    public static final int ERROR_DEVIC_NOT_REGIST = 4000;
    public static final int ERROR_DEVICE_OVER = 4002;
    public static final int ERROR_DATASET_INVALID = 7003;
    public static final int ERROR_HMAC_IS_INVALID = 6001;
    public static final int ERROR_CANNOT_FIND_CID = 5004;
    public static final int ERROR_CANNOT_ISSUE_LICENSE = 5003;
    public static final int ERROR_LICENSE_GATE_WAY_RESPONSE_ERROR = 9090;

    public static final int ERROR_MIN = 1000;
    public static final int ERROR_GATEWAY_ERROR_1001 = 1001;
    public static final int ERROR_GATEWAY_ERROR_1002 = 1002;
    public static final int ERROR_GATEWAY_ERROR_1003 = 1003;
    public static final int ERROR_GATEWAY_ERROR_1004 = 1004;

    public static final int ERROR_DB_INTERNAL_ERROR = 2000;
    public static final int ERROR_INVALID_PACK_DATA_ERROR_2001 = 2001;
    public static final int ERROR_INVALID_LIC_DATA_ERROR_2002 = 2002;
    public static final int ERROR_INVALID_LIC_DATA_ERROR_2003 = 2003;
    public static final int ERROR_INVALID_LIC_DATA_ERROR_2004 = 2004;
    public static final int ERROR_INVALID_LIC_DATA_ERROR_2005 = 2005;
    public static final int ERROR_INVALID_LIC_DATA_ERROR_2006 = 2006;

    public static final int ERROR_INVALID_PACK_DATA_ERROR_3000 = 3000;
    public static final int ERROR_INVALID_PACK_DATA_ERROR_3004 = 3004;
    public static final int ERROR_INVALID_LIC_DATA_ERROR_3001 = 3001;


    /**
     * These reuse 3000 and 3001, so a code of 3000 matches both ERROR_INVALID_PACK_DATA_ERROR_3000
     * and ERROR_CERT_ALREADY_EXIST, and 3001 matches ERROR_INVALID_LIC_DATA_ERROR_3001 and
     * ERROR_CERT_NOT_EXIST.
     */
    public static final int ERROR_CERT_ALREADY_EXIST = 3000;
    public static final int ERROR_CERT_NOT_EXIST = 3001;


    public static final int ERROR_SVR_MODULE_ERROR_5001 = 5001;
    public static final int ERROR_INVALID_LIC_DATA_ERROR_5002 = 5002;
    /**
     * Equal to ERROR_CANNOT_ISSUE_LICENSE; a switch on the code cannot use two names of one value
     * as separate case labels.
     */
    public static final int ERROR_INVALID_LIC_DATA_ERROR_5003 = 5003;
    /**
     * 5005 and 5006 each have two names here, so either name matches the same server code.
     */
    public static final int ERROR_CANNOT_FIND_SID = 5005;
    public static final int ERROR_INVALID_LIC_DATA_ERROR_5005 = 5005;
    public static final int ERROR_GATEWAY_RESPONSE_ERROR = 5006;
    public static final int ERROR_INVALID_LIC_DATA_ERROR_5006 = 5006;
    public static final int ERROR_GATEWAY_INTERNAL_ERROR = 5007;


    public static final int ERROR_INVALID_PACK_DATA_ERROR_7000 = 7000;

    public static final int ERROR_SVR_MODULE_ERROR_7002 = 7002;
    /**
     * Equal to ERROR_DATASET_INVALID.
     */
    public static final int ERROR_SVR_MODULE_ERROR_7003 = 7003;
    public static final int ERROR_SVR_MODULE_ERROR_7005 = 7005;
    public static final int ERROR_DH_INIT_FAILED = 7004;
    public static final int ERROR_SVR_MODULE_ERROR_7006 = 7006;
    public static final int ERROR_SVR_MODULE_ERROR_7007 = 7007;

    public static final int ERROR_DB_ERROR_8000 = 8000;
    public static final int ERROR_DB_ERROR_8001 = 8001;
    public static final int ERROR_DB_ERROR_8002 = 8002;


    /**
     * 9999 is shared by ERROR_MAX, ERROR_INVALID_DATA_ERROR_9999 and ERROR_NOT_SUPPORT_MODE.
     */
    public static final int ERROR_MAX = 9999;
    public static final int ERROR_INVALID_DATA_ERROR_9001 = 9001;
    public static final int ERROR_INVALID_DATA_ERROR_9003 = 9003;
    public static final int ERROR_INVALID_DATA_ERROR_9999 = 9999;
    public static final int ERROR_NOT_SUPPORT_MODE = 9999;
}
