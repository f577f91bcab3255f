/*
 * Passes a key and its variable arguments straight to NcgLog.log.
 */
package app.logcat;

class LogWrapper {
	public static void log(String key, Object... vals) {
		NcgLog.log(key, vals);
	}
}
