/*
 * Writes any number of values to the debug log as one line, for example [1, a].
 */
package app.logcat;

import android.util.Log;

import java.util.Arrays;

class NcgLog {
	static void log(String key, Object... vals) {
		Log.d(key, Arrays.toString(vals));
	}
}
