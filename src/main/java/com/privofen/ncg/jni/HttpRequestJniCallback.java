package com.privofen.ncg.jni;

/**
 * Bridge for the HTTP requests the core makes; the agent registers one instance.
 */
public abstract class HttpRequestJniCallback {
	public static HttpRequestJniCallback mRegisteredCallback = null;
	public abstract String sendRequest(String url, String data);
	public abstract byte[] sendRequestResponseBytes(String url, String data);
	public abstract String getStatusMsg();
	public abstract int getStatusCode();
	public abstract String getLastErrorMsg();
}
