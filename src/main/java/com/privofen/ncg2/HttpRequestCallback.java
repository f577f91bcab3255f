/*
 * Adapts the agent's HTTP client to the native HTTP callback interface, turning client exceptions
 * into empty results plus saved status fields. Each request method catches
 * NcgHttpRequestException, stores its status code, status message and last error message, logs
 * them, and returns an empty string or array. The getters then expose those fields to the native
 * side. The fields are also set when a text request succeeds with an empty body, but a non-empty
 * success leaves the values from an earlier call in place.
 */
package com.privofen.ncg2;

import android.util.Log;

import com.privofen.ncg.jni.HttpRequestJniCallback;

import java.io.UnsupportedEncodingException;

class HttpRequestCallback extends HttpRequestJniCallback {
    Ncg2Agent.HttpRequestCallback agentHttpClient;
    /**
     * Starts at 0 and changes only on a failure or an empty text response.
     */
    int statusCode;
    String statusMsg = "Unknown";
    String lastErrorMsg = "Unknown";

    HttpRequestCallback(Ncg2Agent.HttpRequestCallback httpClient) {
        agentHttpClient = httpClient;
    }

    @Override
    public String sendRequest(String urlString, String data) {
        try {
            String str = agentHttpClient.sendRequest(urlString, data);
            // A null body is treated like an empty one, so this method never returns null.
            if (str == null) str = "";
            if (str.length() == 0) {
                // An empty body is recorded as status 200 with an explanatory message, so the
                // getters do not report it as a failure.
                statusCode = 200;
                statusMsg = "Server response zero byte.";
                lastErrorMsg = "Request Succeeded. Not Error but 0 byte responsed.";
            }
            return str;
        } catch (Ncg2Agent.NcgHttpRequestException e) {
            statusCode = e.getHttpStatusCode();
            statusMsg = e.getHttpStatusMsg();
            lastErrorMsg = e.getLastErrorMsg();
            Log.e("NCG_Agent", "sendRequest() Exception Occured: " +
                    "Http StatusCode : " + statusCode +
                    "Http Status Msg : " + statusMsg +
                    "Last Error Msg : " + lastErrorMsg);
        }
        return "";
    }

    @Override
    public byte[] sendRequestResponseBytes(String urlString, String requestData) {
        try {
            byte[] data = agentHttpClient.sendRequestResponseBytes(urlString, requestData);
            if (data != null) {
                return data;
            } else {
                // Null becomes an empty array; unlike sendRequest, an empty result here does not
                // update the status fields.
                return new byte[0];
            }

        } catch (Ncg2Agent.NcgHttpRequestException e) {
            statusCode = e.getHttpStatusCode();
            statusMsg = e.getHttpStatusMsg();
            lastErrorMsg = e.getLastErrorMsg();
            Log.e("NCG_Agent", "sendRequest() Exception Occured: " +
                    "Http StatusCode : " + statusCode +
                    "Http Status Msg : " + statusMsg +
                    "Last Error Msg : " + lastErrorMsg);
        }

        return new byte[0];
    }

    /**
     * Calls the client overload that takes connect and read timeouts, decodes the returned bytes
     * as UTF-8, and applies the same empty-body and failure handling as sendRequest.
     */
    public String sendRequestText(String urlString, String data, int connectTimeout, int readTimeout) {
        try {
            byte[] arr = agentHttpClient.sendRequest(urlString, data, connectTimeout, readTimeout);
            String str = new String(arr, "UTF-8");
            if (str.length() == 0) {
                statusCode = 200;
                statusMsg = "Server response zero byte.";
                lastErrorMsg = "Request Succeeded. Not Error but 0 byte responsed.";
            }
            return str;
        } catch (Ncg2Agent.NcgHttpRequestException e) {
            statusCode = e.getHttpStatusCode();
            statusMsg = e.getHttpStatusMsg();
            lastErrorMsg = e.getLastErrorMsg();
            Log.e("NCG_Agent", "sendRequest() Exception Occured: " +
                    "Http StatusCode : " + statusCode +
                    "Http Status Msg : " + statusMsg +
                    "Last Error Msg : " + lastErrorMsg);
        } catch (UnsupportedEncodingException e) {
            // An encoding failure is recorded with status -1 and is not logged.
            statusCode = -1;
            statusMsg = "UnsupportedEncodingException Exception!";
            lastErrorMsg = e.getMessage();
        }
        return "";
    }

    @Override
    public String getStatusMsg() {
        // Getters turn a null field into an empty string, since the exception's getters may have
        // stored null.
        if (statusMsg != null) return statusMsg;
        return "";
    }

    @Override
    public int getStatusCode() {
        return statusCode;
    }

    @Override
    public String getLastErrorMsg() {
        if (lastErrorMsg != null) return lastErrorMsg;
        return "";
    }
}
