package com.privofen.ncg.jni;

/**
 * Bridge for the core's crash log lines; the agent registers one instance.
 */
public abstract class CrashReportJniCallback {
	public static CrashReportJniCallback mRegisteredCallback = null;
	public abstract void onLog(String logString);
	public abstract void onLogHandling(String logString);
}
