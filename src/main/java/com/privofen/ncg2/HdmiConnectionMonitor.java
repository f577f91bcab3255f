/*
 * Singleton that relays HDMI connection events from LogCatManager to a local-web-server listener.
 * start initialises LogCatManager with the context and registers the internal callback, and stop
 * stops LogCatManager. The callback notifies the listener and clears the local web server's
 * playback URLs only when the reported state and the hdmiConnected flag are both true. That flag
 * is set through setHdmiConnected and cleared after each event.
 */
package com.privofen.ncg2;

import android.content.Context;
import android.util.Log;

import app.logcat.HdmiConnectionListener;
import app.logcat.LogCatManager;

import com.privofen.ncg.jni.OnNcgLocalWebServerListener;

class HdmiConnectionMonitor {
    private static HdmiConnectionMonitor INSTANCE = new HdmiConnectionMonitor();
    /**
     * Looked up once, when INSTANCE is built on first use of the class.
     */
    private Ncg2AgentImpl agent = Ncg2AgentImpl.getInstance();
    private boolean hdmiConnected;
    private OnNcgLocalWebServerListener listener;

    public static HdmiConnectionMonitor getInstance() {
        return INSTANCE;
    }

    public void start(Context context) {
        LogCatManager.getInstance().init(context);
        LogCatManager.getInstance().setHdmiConnectionListener(hdmiListener);
    }

    public boolean isHdmiConnected() {
        return hdmiConnected;
    }

    public void stop() {
        LogCatManager.getInstance().stop();
    }

    private HdmiConnectionMonitor() {

    }


    private HdmiConnectionListener hdmiListener = new HdmiConnectionListener() {
        @Override
        public void onHdmiConnectionChanged(boolean isConnected) {
            Log.d("TAG", "OnHdmiConnectionListener() ++ : isConnected : " + isConnected);

            // The listener from setListener must be non-null by the time this branch runs.
            if (isConnected && hdmiConnected) {
                listener.onNotification(LocalWebServer.LocalWebServerListener.LWS_NOTIFY_HDMI_DETECTED, "Hdmi Detected");
                agent.getLocalWebServer().clearPlaybackUrls();
            }

            // Cleared on every event, so setHdmiConnected(true) must be called again before the
            // next notification can fire.
            hdmiConnected = false;

            Log.d("TAG", "OnHdmiConnectionListener() --");
        }
    };


    public void setListener(OnNcgLocalWebServerListener listener) {
        this.listener = listener;
    }

    public void setHdmiConnected(boolean hdmiConnected) {
        this.hdmiConnected = hdmiConnected;
    }
}
