package com.privofen.ncg.jni;

/**
 * Events of the local web server: player status checks, errors and notifications.
 */
public abstract class OnNcgLocalWebServerListener {
	private static OnNcgLocalWebServerListener registered = null;

	public static void setOnNcgLocalWebServerListener(OnNcgLocalWebServerListener listener) {
		registered = listener;
	}

	public abstract boolean onCheckPlayerStatus(String url);
	public abstract void onError(int errorCode, String errorMessage);
	public abstract void onNotification(int notifyCode, String message);
}
