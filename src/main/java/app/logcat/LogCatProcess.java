/*
 * Runs "logcat -d" plus any added filter arguments on a background thread and passes each output
 * line to the subclass's onLogLine. Callers set the context with initialize, add filters, then
 * call startWatching. The thread asks canRun, kills any logcat PID saved in shared preferences by
 * an earlier run, starts the process and saves its PID there. stopWatching clears the running
 * flag, destroys the process, interrupts and joins the thread, and resets the stored PID to -1.
 * The static enabled flag controls debug output for every instance.
 */
package app.logcat;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.util.ArrayList;

public abstract class LogCatProcess implements Runnable {
	static private boolean enabled = true;
	/**
	 * 設定をアプリに保存するためのキー名
	 */
	private final static String PREFS_NAME = "NCG2SDK";

	/**
	 * Preference key holding the PID of the last started logcat process; -1 means there is none to
	 * kill.
	 */
	private final static String PREF_KEY_LOGCAT_PID = "LogCatPID";
	private Thread watchThread = null;
	private boolean running = false;
	protected Context context;
	private Process logcatProcess;
	/**
	 * Extra command-line arguments appended after "logcat -d", kept in the order they were added.
	 */
	private ArrayList<String> filters;

	public LogCatProcess() {
		watchThread = null;
		running = false;
		filters = new ArrayList<String>();
	}

	/**
	 * 対象アプリが起動とするたびに、Prefenence値のPIDをクリアします。
	 */
	public static void clearPreviousPid(Context context) {
		LogCatProcess.logDebug("[clearPreviousLogCatProcessID] ++");
		SharedPreferences settings = context.getSharedPreferences(PREFS_NAME,
				0);
		SharedPreferences.Editor editor = settings.edit();
		// -1 is written because killPreviousProcess only kills positive PIDs.
		editor.putInt(PREF_KEY_LOGCAT_PID, -1);
		editor.commit();
		LogCatProcess.logDebug("[clearPreviousLogCatProcessID] --");
	}

	/**
	 * コンテキストを設定し、フィルタをクリアする
	 */
	public boolean initialize(Context context) {
		this.context = context;
		// Clearing here stops a repeated initialize from piling up arguments from an earlier
		// setup.
		filters.clear();
		return true;
	}

	public void addFilter(String filter) {
		filters.add(filter);
	}

	public void stop() {
		LogCatProcess.this.stopWatching();
	}

	public boolean startWatching() {
		// A second call while running returns true without starting another thread.
		if (running) {
			// already started.
			return true;
		}

		running = true;
		watchThread = new Thread(this);
		watchThread.start();

		return true;
	}

	/**
	 * スレッドを停止するとともに、PIDも格納領域をクリアします。
	 */
	public void stopWatching() {
		Log.d("NCG_Agent", "stopWatchLogcatDataThread() Called.");
		running = false;

		if (logcatProcess != null) {
			// Destroying the process ends its output, so a readLine blocked in run can return.
			logcatProcess.destroy();
		}
		if (watchThread != null) {
			watchThread.interrupt();
			running = false;

			try {
				// Waits at most 3000 ms; the reference is dropped afterwards even if the thread
				// has not finished.
				watchThread.join(3 * 1000);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
			watchThread = null;
		}

		// The context is null if initialize was never called, so the stored PID is left as is.
		if (context != null) {
			LogCatProcess.clearPreviousPid(context);
		}
	}

	public void run() {
		logDebug("[logcatProcess] run() ++ ");
		// When canRun is false, the state is reset so a later startWatching can start a fresh
		// thread.
		if (!canRun()) {
			running = false;
			watchThread = null;
			return;
		}

		// Needs the context from initialize, as do the preference reads and writes below.
		killPreviousProcess();

		logcatProcess = null;
		try {
			ArrayList<String> list = new ArrayList<String>();
			list.add("logcat");
			list.add("-d");
			// For example, the filter "*:E" gives {"logcat", "-d", "*:E"}; -d dumps the buffer and
			// exits.
			list.addAll(filters);

			String[] args = list.toArray(new String[0]);
			logcatProcess = (Runtime.getRuntime().exec(args));
		} catch (IOException e) {
			e.printStackTrace();
			running = false;
			return;
		}

		try {
			// If saving the PID fails, the error is printed and the output is still read.
			saveProcessPid();
		} catch (Exception e) {
			e.printStackTrace();
		}

		InputStream ins = logcatProcess.getInputStream();
		InputStreamReader isr = new InputStreamReader(ins);
		BufferedReader br = new BufferedReader(isr);

		// The loop ends only when running is cleared or a read fails; a null line causes a 100 ms
		// wait and another try.
		while (running) {
			// データを読むまで待つ
			try {
				Thread.sleep(1);
			} catch (InterruptedException e) {
			}

			String line = null;
			try {
				line = br.readLine();
			} catch (IOException e) {
				e.printStackTrace();
				break;
			}
			if (line == null) {
				// データがない
				try {
					Thread.sleep(100);
				} catch (InterruptedException e) {
				}
				continue;
			}

			onLogLine(line);
		}

		try {
			br.close();
			ins.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
		// Marks the watcher stopped so a later startWatching can start it again.
		running = false;
	}

	static public void disableLog() {
		LogCatProcess.enabled = false;
	}

	static public void enableLog() {
		LogCatProcess.enabled = true;
	}

	static private void logDebug(String message) {
		if (LogCatProcess.enabled) {
			Log.d(LOGCAT_PROCESS_TAG, message);
		}
	}

	/**
	 * Checked on the watch thread before logcat is launched.
	 */
	abstract public boolean canRun();

	/**
	 * Called on the watch thread for each line, with the line terminator removed by readLine.
	 */
	abstract public void onLogLine(String line);

	/**
	 * Preferenceに以前のPIDが残っていれば、そのプロセスを終了する。
	 */
	private void killPreviousProcess() {
		logDebug("[killPreviousLogCatProcess] ++");
		// 前のPIDがあれば消去する
		SharedPreferences settings = context.getSharedPreferences(PREFS_NAME,
				0);
		final int previousPid = settings.getInt(PREF_KEY_LOGCAT_PID, -1);
		logDebug("[killPreviousLogCatProcess] : PID [" + previousPid + "]");
		// The default -1 and zero both skip the kill.
		if (previousPid > 0) {
			android.os.Process.killProcess(previousPid);
		}
		logDebug("[killPreviousLogCatProcess] --");
	}

	/**
	 * インスタンスのPIDを保存する。
	 * 
	 * @throws IllegalAccessException
	 */
	private void saveProcessPid() throws IllegalAccessException {
		int pid = -1;
		String cls_name = logcatProcess.getClass().getName();
		// The PID is read only for this Process implementation class on a runtime that reports
		// process support; otherwise -1 is stored.
		if (android.os.Process.supportsProcesses()
				&& cls_name.equals("java.lang.ProcessManager$ProcessImpl")) {
			ArrayList<String> pidFiled = new ArrayList<String>();
			pidFiled.add("pid");
			pidFiled.add("id");

			// SEARCH "pid" FIELD.
			Field field;
			// Tries "pid" first and then "id"; the first field found is used, and if neither
			// exists pid stays -1.
			for (int i = 0; i < pidFiled.size(); i++) {
				try {
					field = logcatProcess.getClass().getDeclaredField(
							pidFiled.get(i));
					field.setAccessible(true);
					pid = field.getInt(logcatProcess);
					break;
				} catch (NoSuchFieldException e) {
					// go to next field name.
					continue;
				}
			}
		}

		// Preference に PID を保存しておく
		SharedPreferences settings = context.getSharedPreferences(PREFS_NAME,
				0);
		SharedPreferences.Editor editor = settings.edit();
		editor.putInt(PREF_KEY_LOGCAT_PID, pid);
		editor.commit();
	}

	public void clearLogcatBuffer() {
		try {
			Process clear = Runtime.getRuntime().exec(
					new String[] { "logcat", "-c" });
			// Waits for the clear to finish before destroying it; both exceptions are printed and
			// swallowed.
			clear.waitFor();
			clear.destroy();
		} catch (IOException e) {
			e.printStackTrace();
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
	}

	private static final String LOGCAT_PROCESS_TAG = "LogCatProcess";
}
