/*
 * Singleton, created lazily, that holds the app detectors and combines their answers. init adds a
 * display-count detector and then the blacklist detector, and initializes each one with the
 * context. detect returns true as soon as any detector reports. The name getters run detect again,
 * in the same order, and return the values of the first detector that reports, or an empty string
 * when none does.
 */
package com.privofen.ncg2;

import android.content.Context;

import java.util.ArrayList;

public class DetectorManager {
    private static DetectorManager instance;
    private ArrayList<detector.AppDetector> detectors = new ArrayList<>();

    /**
     * Static and false by default; the blacklist detector's package receiver checks it before
     * acting.
     */
    private static boolean enabled;

    static boolean isEnabled() {
        return enabled;
    }
    static void setEnabled(boolean enabled) {
        DetectorManager.enabled = enabled;
    }
    
    public static DetectorManager getInstance() {
        if (instance == null) {
            instance = new DetectorManager();
        }
        return instance;
    }

    /**
     * Each call reruns detection rather than reading a cached result.
     */
    String getDetectedAppName() {
        for (detector.AppDetector detector : detectors) {
            if (detector.detect()) {
                return detector.getDetectedAppName();
            }
        }
        return "";
    }

    public boolean detect() {
        boolean result = false;
        for (detector.AppDetector detector : detectors) {
            if (detector.detect()) {
                result = true;
                break;
            }
        }
        return result;
    }

    public String getDetectedAppPackageName() {
        for (detector.AppDetector detector : detectors) {
            if (detector.detect()) {
                return detector.getDetectedAppPackageName();
            }
        }
        return "";
    }

    public void init(Context context) {
        
        detectors.add(new DisplayCountDetector());
        detectors.add(new BlackListScreenRecorderDetector());

        for (detector.AppDetector detector : detectors) {
            detector.init(context);
        }
    }

    public void release() {
        for(detector.AppDetector detector : detectors) {
            detector.release();
        }
    }
}
