/*
 * Declares the abstract API of a DRM agent: initialization with an offline policy, device and
 * logging switches, license lookup, acquisition, validation and removal, and decryption handles
 * for files, EPUBs and CENC samples. The nested data holders (LicenseInfo, HeaderInfo,
 * TokenInformation) carry query results, the LicenseValidation and OfflinePolicy enums report
 * license state and offline mode, and the callback interfaces let the host app supply HTTP
 * transport, local file I/O and logging. release and isInitialized pair with the init overloads,
 * and the setters for callbacks store collaborators that the implementation later calls.
 */
package com.privofen.ncg2;

import android.content.Context;

import java.io.File;
import java.io.InputStream;
import java.util.HashMap;

import content.ContentSource;

/**
 * Abstract, so every operation comes from a subclass; the nested types and exceptions are shared
 * by all implementations.
 */
public abstract class Ncg2Agent {
    /**
     * Zero, the same value OfflinePolicy.countOfExecutionLimit starts at for each constant.
     */
    public final static int DEFAULT_COUNT_OF_EXECUTION_LIMIT = 0;

    /**
     * The init overloads all take the Context and an OfflinePolicy and differ only in which of
     * siteId, userId, requestURL and the useSiteIDForPublicDeviceId flag they also accept.
     */
    public abstract void init(Context context, OfflinePolicy policyInfo);

    public abstract void init(Context context, OfflinePolicy policyInfo, String siteId);

    public abstract void init(Context context, OfflinePolicy policyInfo, String userId, String siteId, boolean useSiteIDForPublicDeviceId);

    public abstract void init(Context context, OfflinePolicy policyInfo, String userId, String siteId);

    public abstract void init(Context context, OfflinePolicy policyInfo, String userId, String siteId, String requestURL, boolean useSiteIDForPublicDeviceId);

    /**
     * Counterpart of the init overloads; isInitialized reports which of the two was called last.
     */
    public abstract void release();

    public abstract boolean isInitialized();

    public abstract void enableLog();

    public abstract void disableLog();

    public abstract boolean isEnabledLog();

    /**
     * Deprecated; kept only as part of the abstract surface.
     */
    @Deprecated
    public abstract void enableScreenRecorderDetecting(boolean enable);

    public abstract void setRootingCheckLevel(int level);

    public abstract void enableVirtualMachine();

    public abstract void disableVirtualMachine();

    public abstract void enableDirectlyDeviceID();

    public abstract String getSecureDeviceID();

    public abstract String getCurrentSecureTime();

    /**
     * Takes the encrypted file data as a String and returns the parsed header fields as a
     * HeaderInfo.
     */
    public abstract HeaderInfo getHeaderInfo(String encryptedFileData);

    /**
     * Three lookups for the same LicenseInfo result: by ContentSource, by encrypted file data, or
     * by CID together with a content provider id.
     */
    public abstract LicenseInfo getLicenseInfo(ContentSource contentSource);

    public abstract LicenseInfo getLicenseInfo(String encryptedFileData);

    public abstract LicenseInfo getLicenseInfoByCID(String cid, String contentProviderID);

    public abstract String downloadAndDecryptByNcgSdkPrivateKey(String encData);

    public abstract String readPallyconInfoTypeA();

    public abstract String readPallyconInfoTypeB();

    public abstract String readPallyconInternalInfoTypeA();

    public abstract boolean checkMethodTypeA(String value);

    /**
     * Unlike most methods here, reports failure both through the int result and by throwing
     * Ncg2Exception.
     */
    public abstract int serialAuthentication(Context context, String[] encLic, File encOfflineLic, String siteID) throws Ncg2Exception;

    /**
     * The acquireLicenseBy* overloads return nothing; only acquireLicense further down reports its
     * outcome through success and failure callbacks.
     */
    @Deprecated
    public abstract void acquireLicenseByPath(String encryptedFilePath, String host, String siteId);

    @Deprecated
    public abstract void acquireLicenseByPath(String encryptedFilePath, String host, String siteId, boolean setBlackList);

    public abstract void acquireLicenseByCID(String cid, String contentProviderID, String host, String siteId);

    public abstract void acquireLicenseByCID(String cid, String contentProviderID, String userID, String siteId, String siteKey);

    public abstract void acquireLicenseByCID(String cid, String contentProviderID, String userID, String siteId, String siteKey, boolean setBlackList);

    public abstract void acquireLicenseByToken(String json, String licenseServerURL, boolean setBlackList);

    public abstract void acquireLicenseByToken(String json, boolean setBlackList);

    public abstract void acquireLicenseByToken(String json, String userID, String siteId, String cid, String licenseServerURL, boolean setBlackList);

    /**
     * Asynchronous form: successCallback receives Void, failureCallback receives the Ncg2Exception
     * that ended the attempt.
     */
    public abstract void acquireLicense(ContentSource contentSource, ResponseCallback<Void> successCallback, ResponseCallback<Ncg2Exception> failureCallback);

    public abstract void removeLicense(ContentSource contentSource) throws Ncg2Exception;

    public abstract void removeRODBFile(Context context);

    public abstract void removeRODBFile(Context context, String password);

    public abstract long getNcgCoreContext();

    public abstract LocalWebServer getLocalWebServer();

    public abstract NcgFile createNcgFile();

    public abstract NcgEpub createNcgEpub();

    public abstract NcgCenc getNcgCenc();

    /**
     * Returns a LicenseValidation constant rather than throwing, except for the String overload
     * below, which declares Ncg2Exception.
     */
    public abstract LicenseValidation checkLicenseValid(ContentSource contentSource);

    public abstract LicenseValidation checkLicenseValid(String encryptedFileData) throws Ncg2Exception;

    public abstract LicenseValidation checkLicenseValidByCID(String cid);

    public abstract LicenseValidation checkLicenseValidByCID(String cid, String siteID);

    public abstract boolean isPallyconFile(String encryptedFileData);

    public abstract boolean isNcgContent(String encryptedFileData) throws Ncg2Exception;

    public abstract boolean isLicenseValid(String encryptedFileData) throws Ncg2Exception;

    public abstract void removeLicenseByPath(String encryptedFileData) throws Ncg2Exception;

    public abstract void removeLicenseByCID(String cid) throws Ncg2Exception;

    public abstract void removeLicenseByCID(String cid, String siteID) throws Ncg2Exception;

    public abstract void removeLicenseAllCID();

    public abstract void removeAllTemporaryLicense();

    /**
     * Two forms: this one throws on failure, the overload below reports through callbacks in the
     * same way as acquireLicense.
     */
    public abstract void updateSecureTime() throws Ncg2Exception;

    public abstract void updateSecureTime(ResponseCallback<Void> successCallback, ResponseCallback<Ncg2Exception> failureCallback);

    public abstract TokenInformation getTokenInformation(String json) throws Ncg2Exception;

    public abstract void decreasePlayCount(String siteID);

    /**
     * The HTTP callback is readable back through getHttpRequestCallback; the file and logger
     * setters have no getter here.
     */
    public abstract void setHttpRequestCallback(HttpRequestCallback httpRequestCallback);

    public abstract HttpRequestCallback getHttpRequestCallback();

    public abstract void setLocalFileCallback(LocalFileCallback localFileCallback);

    public abstract void setExceptionalEventListener(Logger logger);

    public abstract String sendCustomChannelRequest(String encryptedFileData, String userID);

    public abstract void addLicense(String license, String licenseServerUrl);

    /**
     * Full form of addLicense; drmType, quotaLimit and countLimit are plain ints passed through as
     * given.
     */
    public abstract void addLicense(String encryptedFileData, String siteId, String userId, String license, int drmType, int quotaLimit, int countLimit, boolean blackListEnable);

    /**
     * Decryption handle over one encrypted file, offering both random access (seek,
     * getCurrentFilePointer, read) and an InputStream view.
     */
    public interface NcgFile {
        /**
         * Reference point for the offset passed to seek.
         */
        public enum FileSeekOrigin{
            Begin,
            Current,
            End
        }

        void open(String encryptedFileData, boolean blackListEnable);

        void open(String encryptedFileData);

        void seek(long offset, FileSeekOrigin origin) throws Ncg2Exception;

        long getCurrentFilePointer() throws Ncg2Exception;

        void prepare();

        void close();

        /**
         * Buffer and size are separate arguments, so size is taken as given rather than from
         * buffer.length; the long result is returned to the caller.
         */
        long read(byte[] buffer, long size) throws Ncg2Exception;

        int decreasePlayCount();

        int getHeaderSize();

        InputStream getInputStream();
    }

    /**
     * Same shape as NcgFile, but open has no blacklist overload and an extra release method is
     * declared.
     */
    public interface NcgEpub {
        public enum EpubSeekOrigin{
            Begin,
            Current,
            End
        }

        void open(String encryptedFileData);

        void seek(long offset, EpubSeekOrigin origin) throws Ncg2Exception;

        long getCurrentFilePointer() throws Ncg2Exception;

        void prepare();

        void close();

        long read(byte[] buffer, long size) throws Ncg2Exception;

        void release();

        InputStream getInputStream();

        int decreasePlayCount();

        int getHeaderSize();
    }

    /**
     * Decryption of Common Encryption samples: a license is set for the content, decryption is
     * prepared, samples are decrypted, and clearCencDecrypt resets it.
     */
    public interface NcgCenc {
        int setLicense(String encryptedFileData, String encodedLicense);

        int prepareCencDecrypt() throws Ncg2CencException;

        void clearCencDecrypt();

        /**
         * clearHeaderSize and encryptedSize are parallel arrays of clear and encrypted byte counts
         * per subsample; iv_constant is the IV bytes; the decrypted sample is returned as a new
         * array.
         */
        byte[] decryptCencSample(byte[] sampleBuffer, int sampleBufferLen,
                                 int[] clearHeaderSize, int[] encryptedSize, byte[] iv_constant) throws Ncg2CencException;
    }

    /**
     * Non-static inner class, so creating one needs an Ncg2Agent instance (agent.new
     * LicenseInfo()).
     */
    public class LicenseInfo {
        public int playTotalCount;
        public int playRemainCount;
        public String playStartDate;
        public String playEndDate;
        public int playDurationHour;
        public LicenseValidation licenseValidation;

        /**
         * No initializer, so it starts at 0 like the other unset ints.
         */
        public int abd_externaldisplay;
        /**
         * opt_externalDisplay and abnormal_device start at 97; the other opt_ and abd_ fields
         * start at 0.
         */
        public int opt_externalDisplay = 97;
        public int opt_aps = 0;
        public int opt_cgms_a = 0;
        public int opt_cavendish = 0;
        public int opt_hdcp = 0;
        public String playVerificationMethod;
        public int abnormal_device = 97;
        public int abd_sendreport = 0;
    }

    /**
     * Each constant is a single shared instance, so extra data stored on one constant is seen by
     * every holder of it.
     */
    public enum LicenseValidation {
        ValidLicense,
        NotExistLicense,
        ExpiredLicense,
        BeforeStartDate,
        ExceededPlayCount,
        ExternalDeviceDisallowed,
        RootedDeviceDisallowed,
        DeviceTimeModified,
        OfflineNotSupported,
        OfflineStatusTooLong,
        NotAuthorizedAppID,
        ScreenRecorderDetected;

        /**
         * Starts null for every constant; setExtraData replaces the reference for all users of
         * that constant at once.
         */
        private HashMap<String, String> extraData;

        public HashMap<String, String> getExtraData() {
            return extraData;
        }

        public void setExtraData(HashMap<String, String> extraData) {
            this.extraData = extraData;
        }

    }

    /**
     * Plain holder of header fields, all Strings; non-static inner class like LicenseInfo.
     */
    public class HeaderInfo {
        public String acquisitionURL;
        public String binding;
        public String contentID;
        public String packageDate;
        public String serviceProvider;
        public String siteID;
    }

    /**
     * Holder for the fields of a license token, filled through setters and returned by
     * getTokenInformation.
     */
    public class TokenInformation {
        private String userId;
        private String cid;
        private String site_id;
        private String drm_type;
        private String policy;
        /**
         * Starts false; the getter returns the primitive.
         */
        private boolean keyRotation = false;

        public String getCid() {
            return cid;
        }

        public void setCid(String cid) {
            this.cid = cid;
        }

        public String getDrm_type() {
            return drm_type;
        }

        public void setDrm_type(String drm_type) {
            this.drm_type = drm_type;
        }


        public boolean getKeyRotation() {
            return keyRotation;
        }

        /**
         * Takes a boxed Boolean that is unboxed on assignment, so passing null throws
         * NullPointerException.
         */
        public void setKeyRotation(Boolean keyRotation) {
            this.keyRotation = keyRotation;
        }

        public String getPolicy() {
            return policy;
        }

        public void setPolicy(String policy) {
            this.policy = policy;
        }

        public String getSite_id() {
            return site_id;
        }

        public void setSite_id(String site_id) {
            this.site_id = site_id;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

    }

    /**
     * Offline mode chosen at init: NotSupportOffline has code 1, OfflineSupport code 2.
     */
    public enum OfflinePolicy {
        NotSupportOffline(1),
        OfflineSupport(2);

        private int policyCode;
        /**
         * Per-constant and mutable; starts at 0 for both policies.
         */
        private int countOfExecutionLimit = 0;

        private OfflinePolicy(int policyCode) {
            this.policyCode = policyCode;
        }

        public int getPolicyCode() {
            return policyCode;
        }

        public int getCountOfExecutionLimit() {
            return countOfExecutionLimit;
        }

        /**
         * Because enum constants are shared, this changes the limit for every later reader of that
         * constant in the process.
         */
        public void setCountOfExecutionLimit(int countOfExecutionLimit) {
            this.countOfExecutionLimit = countOfExecutionLimit;
        }
    }

    /**
     * Single-method callback, so a lambda can be passed where Java 8 lambdas are available.
     */
    public interface ResponseCallback<T> {
        void onResponse(T result);
    }

    /**
     * Host-supplied file I/O: fileOpen returns a Boolean rather than a handle, while the other
     * methods address a file by its int handle.
     */
    public interface LocalFileCallback {
        public abstract Boolean fileOpen(String URI, String Mode, int Flags) throws NcgLocalFileException;
        public abstract long getFileSize(int FileHandle) throws NcgLocalFileException;
        public abstract long setFilePointer(long Distance, int MoveMethod, int FileHandle) throws NcgLocalFileException;
        public abstract byte[] fileRead(long SizeToRead, int FileHandle) throws NcgLocalFileException;
        public abstract void fileClose(int FileHandle) throws NcgLocalFileException;
        public abstract long fileWrite(byte[] pWriteBuff,long SizeToWrite, int FileHandle) throws NcgLocalFileException;
    }

    /**
     * Static, so it is created without an agent instance.
     */
    public static class NcgLocalFileException extends Exception {
        private String lastErrorMsg;

        public NcgLocalFileException(String msg) {
            // super() with no message means getMessage returns null; the text is only available
            // through getLastErrorMsg.
            super();
            this.lastErrorMsg = msg;
        }

        public String getLastErrorMsg() {
            return lastErrorMsg;
        }
    }

    /**
     * Receives plain log lines and exceptions through the two methods.
     */
    public interface Logger {
        void log(String log);
        void logException(Exception ex);
    }

    /**
     * Host-supplied HTTP transport: one method returns the response as a String, two return raw
     * bytes, and only the last takes connection and read timeouts.
     */
    public interface HttpRequestCallback {
        String sendRequest(String url, String data) throws NcgHttpRequestException;
        byte[]  sendRequestResponseBytes(String url, String data) throws NcgHttpRequestException;
        byte[]  sendRequest(String url, String data, int connectionTimeout, int readTimeout) throws NcgHttpRequestException;
    }

    public static class NcgHttpRequestException extends Exception {
        private String lastErrorMsg;
        private String httpStatusMsg;
        private int httpStatusCode;

        /**
         * The implicit Exception() call leaves getMessage null; status code, status text and error
         * text come only from the getters.
         */
        public NcgHttpRequestException(int statusCode, String statusMsg, String lastErrorMsg) {
            this.httpStatusCode = statusCode;
            this.httpStatusMsg = statusMsg;
            this.lastErrorMsg = lastErrorMsg;
        }

        public int getHttpStatusCode() {
            return httpStatusCode;
        }

        public String getHttpStatusMsg() {
            return httpStatusMsg;
        }

        public String getLastErrorMsg() {
            return lastErrorMsg;
        }
    }
}
