/*
 * Watches the system display list through DisplayManager to report extra displays, and plugs into
 * the detector framework through init, detect and release. init stores the context and registers
 * one static display listener, and release unregisters it. The listener keeps the last seen
 * display name in a static field that feeds both reported names. On add or remove events, when
 * DetectorManager is enabled, it asks checkScreenRecorderRunning whether to notify the local web
 * server and clear its playback URLs. All state is static, so every instance shares one
 * DisplayManager, context and name.
 */
package com.privofen.ncg2;

import android.content.Context;
import android.hardware.display.DisplayManager;
import android.util.Log;
import android.view.Display;

import detector.AppDetector;

public class DisplayCountDetector implements AppDetector {
    /**
     * Set only by registerListener; while it is null, checkScreenRecorderRunning returns false at
     * once.
     */
    private static DisplayManager displayManager;
    private static Context context;
    private static String TAG = "ScreenRecorderDetectorJellybeanOrHigher";
    /**
     * Name of the most recently added or changed display, or "Unknown" when DisplayManager
     * returned no Display for the ID; both name getters use it.
     */
    private static String displayName = "Unknown";

    /**
     * Returns false on every path. With two or more displays it builds a report with a header line
     * plus one index-and-name line per display, and sends it to the agent's exception listener. It
     * returns before reporting if any display name contains the pen off-screen text or, ignoring
     * case, HDMI. Example: displays "Built-in Screen" and "Overlay #1" produce a header plus two
     * lines, sent through logException.
     */
    public static boolean checkScreenRecorderRunning() {
        if (displayManager == null) return false;
        Display mDisplays[] = displayManager.getDisplays();
        if (mDisplays.length > 1) {
            String logMsg = String.format("DisplayName : [%s]\n", displayName);
            for (int i = 0; i < mDisplays.length; i++) {
                String s = String.format("\tIndex : [%d] : Name [%s]\n", i, mDisplays[i].getName());
                logMsg += s;
                String nameInUpper = mDisplays[i].getName();
                if (nameInUpper.contains("Digital Pen off-screen display")) return false;
                nameInUpper = nameInUpper.toUpperCase();
                if (nameInUpper.contains("HDMI")) return false;
            }
            logMsg += "\n";
            // The exception listener may be unset, so the report is skipped when it is null.
            Ncg2Agent.Logger logger = Ncg2AgentImpl.getInstance().exceptionListener;
            if (logger != null) logger.logException(new Exception(logMsg));
        }
        return false; /*************** Disable detector **********************/
    }

    static DisplayManager.DisplayListener displayListener =
            new DisplayManager.DisplayListener() {
                @Override
                public void onDisplayAdded(int displayId) {
                    Log.d(TAG, "onDisplayAdded() : displayId : " + displayId);
                    // The name update below also sits behind this check, so with detection
                    // disabled an added display leaves displayName unchanged.
                    if (!DetectorManager.isEnabled()) {
                        return;
                    }
                    Log.d(TAG, "onDisplayAdded() ++ : displayId : " + displayId);
                    // A true result sends the screen-recorder notification with the display ID to
                    // the server and then clears its playback URLs.
                    if (checkScreenRecorderRunning()) {
                        LocalWebServer2 server = (LocalWebServer2) Ncg2AgentImpl.getInstance().getLocalWebServer();
                        server.notifyListener(LocalWebServer.LocalWebServerListener.LWS_NOTIFY_SCREEN_RECORDER_DETECTED, "Screen Recorder app is running : " + displayId);
                        server.clearPlaybackUrls();
                    }
                    Display display = displayManager.getDisplay(displayId);
                    if (display != null) {
                        displayName = display.getName();
                        Log.d(TAG, display.toString());
                    } else {
                        Log.d(TAG, "Display object is null.");
                        displayName = "Unknown";
                    }
                    Log.d(TAG, "onDisplayAdded() --");
                }

                @Override
                public void onDisplayChanged(int displayId) {
                    Log.d(TAG, "onDisplayChanged() ++ : displayId : " + displayId);
                    // Unlike the add and remove handlers, this one is not gated by
                    // DetectorManager, so the name is refreshed even when detection is off.
                    Display display = displayManager.getDisplay(displayId);
                    if (display != null) {
                        displayName = display.getName();
                        Log.d(TAG, "[onDisplayChanged] mDisplayName : " + displayName);
                        Log.d(TAG, "[onDisplayChanged] display.toString() : " + displayName);
                        Log.d(TAG, display.toString());

                    } else {
                        Log.d(TAG, "Display object is null.");
                        displayName = "Unknown";
                    }
                    Log.d(TAG, "onDisplayChanged() --");
                }

                @Override
                public void onDisplayRemoved(int displayId) {
                    Log.d(TAG, "onDisplayRemoved() : displayId : " + displayId);
                    // Removal only re-runs the check and does not touch displayName, which keeps
                    // the name of the last added or changed display.
                    if(!DetectorManager.isEnabled())
                        return;

                    Log.d(TAG, "onDisplayRemoved() ++ : displayId : " + displayId);
                    if (checkScreenRecorderRunning()) {
                        LocalWebServer2 server = (LocalWebServer2) Ncg2AgentImpl.getInstance().getLocalWebServer();
                        server.notifyListener(LocalWebServer.LocalWebServerListener.LWS_NOTIFY_SCREEN_RECORDER_DETECTED, "Screen Recorder app is running : " + displayId);
                        server.clearPlaybackUrls();
                    }
                    Log.d(TAG, "onDisplayRemoved() --");
                }
            };

    /**
     * Needs context set first, which init does just before calling this. Passing a null handler
     * makes callbacks arrive on the calling thread's looper.
     */
    private static void registerListener() {
        displayManager = (DisplayManager) context.getSystemService(Context.DISPLAY_SERVICE);
        displayManager.registerDisplayListener(displayListener, null);
    }

    /**
     * Does nothing if init never ran, because displayManager is then still null.
     */
    private static void unregisterListener() {
        if (displayManager != null) displayManager.unregisterDisplayListener(displayListener);
    }

    @Override
    public void init(Context context) {
        Log.d(TAG, "ScreenRecorderDetectorByDisplayManager Enabled!");
        DisplayCountDetector.context = context;
        registerListener();
    }

    @Override
    public void release() {
        unregisterListener();
    }

    @Override
    public boolean detect() {
        return checkScreenRecorderRunning();
    }

    /**
     * Both getters return the same text built from displayName, e.g. "DisplayCount is
     * abnormal(Unknown)" before any display event.
     */
    @Override
    public String getDetectedAppName() {
        return "DisplayCount is abnormal(" + displayName + ")";
    }

    @Override
    public String getDetectedAppPackageName() {
        return "DisplayCount is abnormal(" + displayName + ")";
    }

}
