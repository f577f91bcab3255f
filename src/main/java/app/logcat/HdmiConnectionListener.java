/*
 * Receives HDMI connection changes: true when connected, false when unplugged.
 */
package app.logcat;

public interface HdmiConnectionListener {
	void onHdmiConnectionChanged(boolean isConnected);
}
