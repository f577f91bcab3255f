/*
 * Lazily creates one shared LogCatManager on the first getInstance call, then keeps returning it.
 */
package app.logcat;

public class LogCatManager extends LogCatBase {
	private static LogCatManager instance;

	public static LogCatManager getInstance() {
		if (instance == null) {
			instance = new LogCatManager();
		}
		return instance;
	}
}
