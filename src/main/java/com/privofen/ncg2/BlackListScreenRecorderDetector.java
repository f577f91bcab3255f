/*
 * Detects installed screen-recording apps by looking up a fixed set of package names in the
 * package manager, both on demand and whenever a package is added. init must run first: it stores
 * the context, fills the set, and registers the package receiver, which release later removes.
 * detect scans the set and records the package name and label of the first installed one it meets.
 * When DetectorManager is enabled, the receiver reacts to a newly added listed package by
 * notifying the local web server's listener and clearing its playback URLs.
 */
package com.privofen.ncg2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import java.util.HashSet;
import java.util.Iterator;

/**
 * BlackListScreenRecorderDetector - black list based screen recorder detector 
 */
public class BlackListScreenRecorderDetector implements detector.AppDetector {
    private static String TAG = "ScreenRecorderDetectorIcsOrLower";
    /**
     * Stays null until init fills it, so init must run before detect is called or the receiver
     * fires.
     */
    private HashSet<String> blackListPackages = null;
    
    /**
     * Set by init; while it is null, registering and unregistering the receiver are skipped.
     */
    private Context context;

    /**
     * Written only when a scan finds an app, so a later scan that finds nothing leaves the earlier
     * package name in place.
     */
    private String detectedPackageName = "";
    private String detectedAppName = "";
        
    /**
     * Throws NameNotFoundException when the package is not installed, and callers treat that as
     * "not present". Returns an empty string when no ApplicationInfo comes back.
     */
    private String getAppLabel(Context context, String packageName, int flags) throws PackageManager.NameNotFoundException {
        PackageManager pckManager = context.getPackageManager();
        ApplicationInfo applicationInformation = pckManager.getApplicationInfo( packageName, flags );
        // The label is a CharSequence and is converted to String.
        final String retval = applicationInformation != null ? pckManager.getApplicationLabel( applicationInformation ).toString() : "";
        return retval;
    }
    
    /** 
     * packageEventReceiver
     * PACKAGE_ADDED이 발생하면 동작함.
     */
    private BroadcastReceiver packageEventReceiver = new BroadcastReceiver() {
        @Override 
        public void onReceive(Context context, Intent intent) { 
            // The static flag in DetectorManager gates the receiver, so package events are ignored
            // while it is off.
            if(!DetectorManager.isEnabled())
                return;
            String action = intent.getAction();
            // Package broadcasts carry a URI such as "package:com.spectrl.rec", whose
            // scheme-specific part is the bare package name "com.spectrl.rec".
            String packageName = intent.getData().getSchemeSpecificPart();
            String appName = "";
            // If the label lookup fails, appName stays empty and the notification below still goes
            // out.
            try {
                appName = getAppLabel(BlackListScreenRecorderDetector.this.context, packageName, PackageManager.GET_META_DATA);
            } catch (PackageManager.NameNotFoundException e) {
            }
            Log.d(TAG, "onReceive() : " + packageName);

            // Only ACTION_PACKAGE_ADDED is acted on, even though the filter also accepts
            // ACTION_PACKAGE_INSTALL.
            if(action.equals(Intent.ACTION_PACKAGE_ADDED)) { 
                if(blackListPackages.contains(packageName)) {

                    // The cast requires the agent's web server to be a LocalWebServer2.
                    LocalWebServer2 localWebServer = (LocalWebServer2) (Ncg2AgentImpl.getInstance().getLocalWebServer());
                    localWebServer.notifyListener(LocalWebServer.LocalWebServerListener.LWS_NOTIFY_SCREEN_RECORDER_DETECTED, "Screen Recorder app is instaled : " + packageName + " " + appName);
                    localWebServer.clearPlaybackUrls();
                }
            } 
        } 
    }; 
    
    /**
     * registerPackageReceiver
     * packageEventReceiver를 등록함.
     */
    private void registerPackageReceiver() {
        if(context != null) {
            IntentFilter filter = new IntentFilter();
            filter.addAction(Intent.ACTION_PACKAGE_ADDED);
            filter.addAction(Intent.ACTION_PACKAGE_INSTALL);
            // Package broadcasts carry a package: data URI, and a filter with no data scheme would
            // not match them.
            filter.addDataScheme("package");
            // The exported flag lets broadcasts from outside the app, such as the system's package
            // events, reach this receiver.
            context.registerReceiver(packageEventReceiver, filter, Context.RECEIVER_EXPORTED);
        }
    }

    /**
     * unregisterPackageReceiver
     * packageEventReceiver를 삭제함.
     */
    private void unregisterPackageReceiver() {
        if(context != null) {
            try {
               context.unregisterReceiver( packageEventReceiver );
            } catch( java.lang.Exception e ) {
               // An exception for a receiver that is not registered, as when release runs twice or
               // before init, is swallowed silently; any other exception is printed and logged.
               if( e.getMessage().toLowerCase().contains( "receiver not registered" ) == false ) {
                   e.printStackTrace();
                    Log.d(TAG, e.getMessage());
                }
            }
        }
    }
    
    /**
     * detect
     * 화면 녹화 앱 설치 여부를 반환함. 
     * 앱을 설치했다면 true를 반환함. 
     * 공개된 화면 녹화앱을 설치하면 detectedPackageName을 설정함.
     */
    @Override
    public boolean detect() {
        // Each call rescans the whole set, so the result reflects the apps installed at this
        // moment.
        return isBlackListAppInstalled();
    }
    
    /**
     * getDetectedAppName
     * 탐지된 화면 녹화 앱의 이름을 반환함.
     */
    @Override
    public String getDetectedAppName() {
        return detectedAppName;
    }

    /**
     * getDetectedAppPackageName
     * 탐지된 화면 녹화 앱의 패키지 이름을 반환함.
     */
    @Override
    public String getDetectedAppPackageName() { return getDetectedScreenRecorderPackageName(); }

    /**
     * getDetectedScreenRecorderPackageName
     * 탐지된 화면 녹화 앱의 패키지 이름을 반환함.
     */
    public String getDetectedScreenRecorderPackageName() {
        return detectedPackageName;
    }
    
    /**
     * init
     * Context 객체를 가져옴. packageEventReceiver를 등록함.
     */
    @Override
    public void init(Context ctx) {
        Log.d(TAG, "ScreenRecorderDetectorByBlackList Enabled!");
        context = ctx;
        // A fresh set is built on every init, replacing any earlier one.
        blackListPackages = new HashSet<String>();

	    String arrBlackList[] =  {
                "com.nll.screenrecorder",
                "com.iwobanas.screenrecorder.noroot.free",
                "com.iwobanas.screenrecorder.free2",
                "com.iwobanas.screenrecorder.pro",
                "com.rivulus.screenrecording",
                "com.spectrl.rec",
                "us.capturevideo.screenrecorder",
                "org.mistygames.screenrecord",
                "uk.org.invisibility.recordablefree",
                "com.hecorat.screenrecorder.free",
                "com.iscreenrecorder",
                "com.rsupport.mvagent",
                "com.oxa7.shou",
                "com.alicunadev.screen.recorder.hdplus.free",
                "com.record.screen",
                "com.fikonsoft.screen.recorder.capture.free",
                "com.kunyasoft.screen.recorder.hd.pro",
                "com.ms.screencastfree",
                "com.ms.screencast",
                "com.screenrecnoroot",
                "com.zeronoiseapps.secretvideorecorder",
                "com.sylkat.Ascrecorder",
                "com.suzyapp.screen.rec.hd.pro",
                "com.zeronoiseapps.onetouchvideorecorder",
                "com.appdoodle.tools.capturescreenplus",
                "com.brianco.screenrecord",
                "com.secret.video",
                "uk.org.invisibility.recordable",
                "com.icos.ilos.uploader",
                "com.slimdroid.screenrecoder",
                "com.bugunsoft.disrecpreview",
                "com.nll.screenrecorder.license",
                "com.ggames.hiddenrecorder",
                "com.rsupport.mobizen.sec",
                "com.rsupport.mobizen.bignote",
                "com.rsupport.mobizen.lg",
                "screen.umttt.com.screenshot",
                "com.duapps.recorder"
        };
        
        for(String e : arrBlackList)
        	blackListPackages.add(e);
        // The receiver is registered only after the set is filled, so an event never finds it
        // empty.
        registerPackageReceiver();
    }

    /**
     * isBlackListAppInstalled
     * 블랙리스트 내의 화면기록 앱이 설치되어 있는지 검사함.
     * 공개되지 않은 화면기록 공격은 감지하지 못하는 한계가 있음.
     */
    public boolean isBlackListAppInstalled() {
        // HashSet iteration order is not fixed, so when several listed apps are installed, which
        // one gets reported can vary.
        Iterator<String> iterator = blackListPackages.iterator();
        boolean isInstalled = false;
        while(iterator.hasNext()) {
            String pckName = iterator.next();
            try {
                // A package that is not installed throws here and is skipped by the empty catch.
                // An installed one yields a non-empty label.
                detectedAppName = getAppLabel(context, pckName, PackageManager.GET_META_DATA);
                if(detectedAppName != null && detectedAppName.length() > 0) {
                    detectedPackageName = pckName;
                    String logMessage = String.format("Detected a screen recorder app, AppName : [%s] AppPackageName : [%s]", detectedAppName, pckName);
                    // The exception listener is optional, and the detection is logged only when
                    // one is set.
                    Ncg2Agent.Logger logger = Ncg2AgentImpl.getInstance().exceptionListener;
                    if(logger != null)
                        logger.logException(new Ncg2DetectedScreenRecorder(logMessage));

                    isInstalled = true;
                    // Stops at the first match, so at most one app is recorded per scan.
                    break;
                }
            } catch (PackageManager.NameNotFoundException e) {
            }
        }
        return isInstalled;
    }

    /**
     * release
     * packageEventReceiver를 unregister함.
     */
    @Override
    public void release() {
        unregisterPackageReceiver();
    }
}
