/*
 * Turns system log lines about HDMI plugging into connect and disconnect calls on one listener.
 * init passes the context to the base class and records whether watching started. stop clears that
 * record, and canRun requires a context.
 */
package app.logcat;

import android.content.Context;

/**
 * Watches the system log for HDMI plug events and reports them to one listener.
 */
public class LogCatBase extends LogCatProcess {
	private HdmiConnectionListener hdmiConnectionListener;
	private boolean enabled;

	public void init(Context context) {
		initialize(context);
		enabled = startWatching();
	}

	public void setHdmiConnectionListener(HdmiConnectionListener listener) {
		hdmiConnectionListener = listener;
	}

	public boolean isEnabled() {
		return enabled;
	}

	@Override
	public void stop() {
		super.stop();
		enabled = false;
	}

	@Override
	public boolean canRun() {
		return context != null;
	}

	@Override
	public void onLogLine(String line) {
		String upper = line.toUpperCase();
		// UNPLUG contains PLUG, so lines of both kinds pass this test. For example, "hdmi
		// unplugged" reports false and "HDMI plug in" reports true.
		if (upper.contains("HDMI") && upper.contains("PLUG") && hdmiConnectionListener != null) {
			LogWrapper.log("LogCatBase", line);
			hdmiConnectionListener.onHdmiConnectionChanged(!upper.contains("UNPLUG"));
		}
	}
}
