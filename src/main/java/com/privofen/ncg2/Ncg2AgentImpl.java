/*
 * Singleton agent that fronts a native license core for protected media, e-book and CENC content.
 * init loads the native libraries, settles a device ID, creates the NcgCoreWrapper, starts a local
 * web server and starts a background secure-time update; most other calls need that core and throw
 * IllegalStateException while it is null. License acquisition goes through the core over a PKI
 * channel, can fall back to a DH exchange, and remembers the channel per acquisition URL.
 * Validation layers display, superuser-app and screen-recorder checks over the core's license
 * status. Inner handlers wrap native file contexts as seekable InputStreams, and release tears the
 * shared state down again.
 */
package com.privofen.ncg2;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Environment;
import android.util.Base64;
import android.util.Log;

import com.privofen.ncg.jni.CrashReportJniCallback;
import com.privofen.ncg.jni.HttpRequestJniCallback;
import com.privofen.ncg.jni.LocalFileJniCallback;
import com.privofen.ncg.jni.LsoSqEPSTPtksWokcBvZ;
import com.privofen.ncg.jni.Ncg2CoreErrorCode;
import com.privofen.ncg.jni.NcgCoreWrapper;
import com.privofen.ncg.jni.NcgSdkHelperCallback;
import com.privofen.ncg.jni.Util;

import util.Base64Codec;
import support.DeviceIdProvider;
import support.HttpPoster;
import content.ContentSource;
import support.SerialAuthCipher;
import app.logcat.LogCatManager;
import app.logcat.LogCatProcess;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.nio.charset.Charset;
import java.security.InvalidParameterException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * NCG Agent
 * <ul>
 * <li>NCG파일을 처리하기 위한 API를 제공.</li>
 * <li>싱글톤 인스턴스로 사용한다.</li>
 * <li>NCG 파일 실행에 대한 상태 관리(라이선스 발급/체크, Play Count 감소 등..)</li>
 * </ul>
 */
class Ncg2AgentImpl extends Ncg2Agent {
	/**
	 * Created eagerly when the class loads. With the private constructor below, getInstance hands
	 * every caller this one object, so every field here is process-wide state shared by all
	 * callers and background tasks.
	 */
	private static Ncg2AgentImpl instance = new Ncg2AgentImpl();

	/**
	 * Null until the first init creates it and never reset to null afterwards, so a release
	 * followed by init reuses the same wrapper. Most public methods test it and throw
	 * IllegalStateException. addLicense, setRootingCheckLevel, getNcgCoreContext,
	 * checkDeviceRooted and several handler methods use it without that test, so they too need
	 * init to have run first.
	 */
	private NcgCoreWrapper ncgCore = null;
	/**
	 * A new server is created and started on each successful init and stopped in release;
	 * getLocalWebServer returns null before the first init.
	 */
	private LocalWebServer2 localWebServer;

	/*
	 * 가상 머신을 제어 하기 위한 변수
	 */
	private boolean virtualMachineAllowed = false;

	/**
	 * 라이선스 서버 URL별 보안 채널 방식(map URL -> channel method).
	 */
	private Map<String, String> channelMethodByCid = new HashMap<String, String>();

	/**
	 * DH Error Code를 받을 message.
	 */
	private String lastDhMessage = "";

	/**
	 * SDK 디버깅용 로깅 여부.
	 */
	private boolean logEnabled = true;
	
	/**
	 * Starts as the app-supplied value in init and is then replaced by the resolution rules there.
	 * It is passed to the core's init and may be regenerated during license acquisition after a
	 * particular server error.
	 */
	private String deviceId;
	/**
	 * Kept so that the acquisition error path can rebuild DeviceInfoProvider with the same seed
	 * init used.
	 */
	private String deviceIdSeed;
	private String deviceModel;
	/**
	 * Either the dbPath given to init or the app files directory. The core's init and the RO
	 * database removal on the acquisition error path both use it.
	 */
	private String cacheDirectory;

	/**
	 * Copied from the policy's execution-limit count in init and sent with every secure-time
	 * update.
	 */
	private int executionLimit = 0;
	
	/**
	 * Last remote header fetched by isNcgContentLocal; it is fetched again whenever its headerText
	 * does not equal the requested path.
	 */
	private HeaderReadResult cachedHeaderRead;

	private Context context;
	/**
	 * True from SecureTimeTask.onPreExecute until its background work ends. release checks it and
	 * then leaves the core uncleared, because the task calls into that core.
	 */
	private boolean secureTimeUpdating = false;
	/**
	 * Package-private and true by default; checkLicenseValidByCID runs the DetectorManager check
	 * only while it is set.
	 */
	boolean screenRecorderDetection = true;
	/**
	 * Selects the device-ID branch in init: true uses DeviceInfoProvider with stored IDs, false
	 * uses DeviceIdProvider. enableDirectlyDeviceID sets it to false, so that call must come
	 * before init to matter.
	 */
	private boolean directDeviceIdEnabled = true;
	/**
	 * Shared by every NcgFileHandler and NcgEpubHandler of this agent. Each open overwrites it,
	 * and applyLicense and prepare read it, so they act on the path most recently opened by any
	 * handler.
	 */
	private String currentContentPath;
	/**
	 * secureTimeTask and secureTimeTimer are created in SecureTimeTask.onPostExecute to write
	 * secure time to a file every minute; release cancels both and sets them to null.
	 */
	private TimerTask secureTimeTask;
	private Timer secureTimeTimer;
	/**
	 * Non-null while a SecureTimeTask is pending. init starts a new task only when this is null,
	 * and onPostExecute clears it once the timer is scheduled.
	 */
	private SecureTimeTask secureTimeUpdater;

	/**
	 * Registered with the core on every init.
	 */
	private NcgSdkHelperCallback sdkHelperCallback = new NcgSdkHelperCallback();
	/**
	 * Package-private wrappers around the app's callbacks, replaced by the setter methods.
	 * httpRequestCallback is passed to each network call into the core. localFileCallback switches
	 * header reads and file-open checks from direct file access to the app's callback.
	 */
	com.privofen.ncg2.HttpRequestCallback httpRequestCallback = null;
	com.privofen.ncg2.LocalFileCallback localFileCallback = null;
	CrashLogCallback crashReportCallback = null;

	Logger exceptionListener;
	/**
	 * One decryptor per agent, returned by getNcgCenc and cleared in release, so CENC state is
	 * shared by every caller.
	 */
	private CencDecryptor cencDecryptor = new CencDecryptor();
	/**
	 * Assigned near the end of a successful init; updateSecureTime reads its policy code, so
	 * secure-time updates need init to have succeeded once.
	 */
	private OfflinePolicy policy;
	/**
	 * Set true as the last step of init's main block and false in release; SecureTimeTask skips
	 * its update if this is false when the task runs.
	 */
	private boolean initialized = false;

	private Ncg2AgentImpl() {
		// This Method is not allowed.
	}

	private void logSdkVersion() {
		Log.e("NCG_Agent", "-----------------------------------------------------");
		Log.e("NCG_Agent", "NCG_SDK_VERSION : 2.16.2");
		Log.e("NCG_Agent", "-----------------------------------------------------");
	}

	/**
	 * Ncg2AgentImpl시스템 인스턴스 반환
	 *
	 * @return instance
	 */
	public static Ncg2AgentImpl getInstance() {
		return instance;
	}

	/**
	 * Each call builds a stack trace inside getCallerClassName to prefix the caller's short class
	 * name, a cost paid only while logEnabled is true.
	 */
	protected void logDebug(final String text) {
		if (logEnabled == true) {
			final String tag = getCallerClassName(2);
			Log.i("NCG_Agent", tag + "NA]: " + text);
		}
	}

	/**
	 * Appends the status in hexadecimal: 255 becomes ": ff" and -1 becomes ": ffffffff", the same
	 * digits init's Integer.toHexString gives.
	 */
	private void logNativeStatus(final String text, final int status) {
		if (logEnabled == true) {
			final String tag = getCallerClassName(2);
			Log.i("NCG_Agent", tag + "NA]: " + text + String.format(": %x", status));
		}
	}

	/**
	 * SuperUser가 설치됐는지 여부체크.
	 * @return SuperUser 유무
	 */
	private boolean hasSuperUserApp() {
		// Returns true as soon as one listed package is installed. getApplicationInfo throws
		// NameNotFoundException for an absent package, and the loop then moves on to the next
		// name. SU_APP_COUNT must equal the array length, or the loop skips names or overruns the
		// array.
		final String[] su_app_name = {
			"com.noshufou.android.su",
			"com.thirdparty.superuser",
			"eu.chainfire.supersu",
			"eu.chainfire.supersu.pro",
			"com.koushikdutta.superuser",
			"com.zachspong.temprootremovejb",
			"com.ramdroid.appquarantine",
		};

		final int SU_APP_COUNT = 7;

		for (int i = 0; i < SU_APP_COUNT; i++) {
			final String SU = su_app_name[i];
			final PackageManager pkgMgr = context.getPackageManager();
			try {
				if (pkgMgr.getApplicationInfo(SU, PackageManager.GET_META_DATA) != null) {
					return true;
				}
			} catch (PackageManager.NameNotFoundException nnfe) {
				continue;
			}
		}

		return false;
	}

	/**
	 * 라이선스의 외장 디스플레이 정책을 체크한다.
	 * 라이선스 정보를 얻지 못하면 false를 반환한다.
	 */
	boolean isExternalDisplayEnabled(String contentId, String siteId) {
		// Reads the license through getLicenseInfoByCID. An Ncg2Exception there gives false, while
		// any other exception is rethrown unchanged. Because && binds tighter than ||, the result
		// is true when the standalone value is 100, or when the abnormal-detection value is 100
		// and the core reports a rooted device. getLicenseInfoByCID stores 97 for a raw flag of 1
		// and 100 otherwise, so a raw standalone flag of 0 yields true without a root check.
		int mExternalDisplay;
		int abd_externalDisplay;

		try {
			Ncg2Agent.LicenseInfo licInfo = this.getLicenseInfoByCID(contentId, siteId);
			mExternalDisplay = licInfo.opt_externalDisplay;	// 단독형 외장패널 사용
			abd_externalDisplay = licInfo.abd_externaldisplay;	// 이상탐지형 외장패널 사용
		} catch (Exception le) {
			if (!(le instanceof Ncg2Exception)) {
				throw sneakyThrow(le);
			}
			return false;
		}
		logDebug(String.format("mExternalDisplay = %d,%d,%d", mExternalDisplay, 100, 97));

		return mExternalDisplay == 100 || abd_externalDisplay == 100 && checkDeviceRooted();
	}

	/**
	 * 저성능 단말 모델인지 체크
	 * @param deviceModel 현재 단말모델명
	 * @return True: 저성능 단말, False: 그 외 단말.
	 */
	private boolean isLowPerformanceDevice(String deviceModel) {
		// Matches by substring, so any model string that contains a listed entry counts; the count
		// constant must match the array length. A match makes init switch the core's HTTP handling
		// into its low-performance mode.
		boolean ret = false;

		final String[] lowPerfermenceDeviceModel = {
				"IM-A870",
				"IM-A830",
		};
		final int lowPerfermenceDeviceCount = 2;

		for (int i = 0; i < lowPerfermenceDeviceCount; i++) {
			if (deviceModel.contains(lowPerfermenceDeviceModel[i])) {
				ret = true;
				break;
			}
		}

		return ret;
	}

	/**
	 * CrashReport JNI 콜백을 등록한다.
	 * @param logger Logger
	 */
	public void setCrashReportListener(Logger logger) {
		// Stores the wrapper in the static JNI slot and, if the core exists, on the core too;
		// called before init, only the static slot is set. init calls this method with
		// exceptionListener after creating the core, which replaces any logger set here earlier.
		// Passing null clears both.
		if (logger == null) {
			crashReportCallback = null;
		} else {
			crashReportCallback = new CrashLogCallback(logger);
		}
		CrashReportJniCallback.mRegisteredCallback = crashReportCallback;
		// NcgCore에 CallbackJni를 등록한다.
		if (ncgCore != null) {
			ncgCore.setCrashReportJniCallback(crashReportCallback);
		}
	}

	/**
	 * Runs the token-based acquisition on AsyncTask.THREAD_POOL_EXECUTOR, so several requests can
	 * run at once and both callbacks fire on a worker thread rather than the main thread.
	 * IllegalStateException, thrown when init has not run, is turned into an Ncg2Exception for
	 * onError. Other Ncg2Exceptions go to onError unchanged, and anything else is rethrown and
	 * never reaches either callback.
	 */
	@Override
	public void acquireLicense(final ContentSource request, final ResponseCallback<Void> onSuccess, final ResponseCallback<Ncg2Exception> onError) {

		class AcquireLicenseTask extends AsyncTask<Void, Void, Void> {

			@Override
			protected Void doInBackground(final Void... params) {
				try {
					acquireLicenseByToken(request.contentID, request.userID, request.siteID, request.token, request.acquisitionURL, request.isTemporary);
					onSuccess.onResponse(null);
				} catch (IllegalStateException e) {
					onError.onResponse(new Ncg2Exception(e.getMessage()));
				} catch (Exception e) {
					if (!(e instanceof Ncg2Exception)) {
						throw sneakyThrow(e);
					}
					onError.onResponse((Ncg2Exception) e);
				}

				return null;
			}
		}

		new AcquireLicenseTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
	}

	/**
	 * Overload with an empty siteID and a permanent license. Ncg2Exceptions pass through
	 * unchanged; anything else is wrapped in one, and both are thrown unchecked through
	 * sneakyThrow.
	 */
	@Override
	public void acquireLicenseByCID(final String contentID, final String userID, final String token, final String acquisitionURL) {
		try {
			acquireLicenseByCID(contentID, userID, "", token, acquisitionURL, false);
		} catch (Exception e) {
			if (e instanceof Ncg2Exception) {
				throw sneakyThrow(e);
			}
			throw sneakyThrow(new Ncg2Exception(e));
		}
	}

	/**
	 * Same wrapping as the overload above, but with an explicit siteID.
	 */
	@Override
	public void acquireLicenseByCID(final String contentID, final String userID, final String siteID, final String token, final String acquisitionURL) {
		try {
			acquireLicenseByCID(contentID, userID, siteID, token, acquisitionURL, false);
		} catch (Exception e) {
			if (e instanceof Ncg2Exception) {
				throw sneakyThrow(e);
			}
			throw sneakyThrow(new Ncg2Exception(e));
		}
	}

	/**
	 * Requests a permanent license (isTemporary false).
	 */
	@Override
	public void acquireLicenseByPath(final String contentFilePath, final String userID, final String token) {
		acquireLicenseByPath(contentFilePath, userID, token, false);
	}

	/**
	 * Uses the built-in license server URL when the caller supplies none.
	 */
	@Override
	public void acquireLicenseByToken(final String token, final boolean isTemporary) {
		final String acquisitionURL = "https://license.drm-service.example/ri/ncg/licenseManager.do";
		try {
			acquireLicenseByToken(token, acquisitionURL, isTemporary);
		} catch (Exception e) {
			if (e instanceof Ncg2Exception) {
				throw sneakyThrow(e);
			}
			throw sneakyThrow(new Ncg2Exception(e));
		}
	}

	/**
	 * The token is Base64 text whose JSON supplies cid, site_id and user_id; getJsonTrimmed turns
	 * a missing or null key into "". The full original token is still sent to the server, and a
	 * JSON parse failure becomes an Ncg2Exception.
	 */
	@Override
	public void acquireLicenseByToken(final String token, final String acquisitionURL, final boolean isTemporary) {
		try {
			final byte[] data = Base64Codec.decode(token);
			final JSONObject json = new JSONObject(new String(data));
			final String contentID = getJsonTrimmed(json, "cid");
			final String siteID = getJsonTrimmed(json, "site_id");
			acquireLicenseByToken(contentID, getJsonTrimmed(json, "user_id"), siteID, token, acquisitionURL, isTemporary);
		} catch (JSONException e) {
			throw sneakyThrow(new Ncg2Exception(e));
		} catch (Exception e) {
			if (e instanceof Ncg2Exception) {
				throw sneakyThrow(e);
			}
			throw sneakyThrow(new Ncg2Exception(e));
		}
	}

	@Override
	public void addLicense(final String contentID, final String siteID) {
		ncgCore.addLicense(contentID, siteID);
	}

	/**
	 * The core fills fixed byte buffers of 20, 20 and 256 bytes. Each is copied to the caller's
	 * char array only when its first byte is non-zero, so an empty result leaves the caller's
	 * arrays unchanged. Each byte is widened by a cast, so a byte above 127 such as 0xE9 becomes
	 * char 0xFFE9. A non-zero code is logged and returned, not thrown, and the caller's start and
	 * end arrays must hold at least 20 chars.
	 */
	private int readLicenseInfoNative(final String contentID, final String siteID, final char[] playStartDate,
			final char[] playEndDate, final int[] playVerificationMethod, final long[] playDurationHour, final long[] playTotalCount, final long[] playRemainCount, final char[] extraInfoResult) {
		if (ncgCore == null) {
			throw new IllegalStateException("You must call Ncg2Agent.init() method first.");
		}
		byte[] iPlayStartDate = new byte[20];
		byte[] iPlayEndDate = new byte[20];
		byte[] iExtraInfoResult = new byte[256];

		final int errorCode = ncgCore.getLicenseInfoExByCID(contentID, siteID, iPlayStartDate, iPlayEndDate, playVerificationMethod, playDurationHour,
															playTotalCount, playRemainCount, iExtraInfoResult);
		if (isErrorCode(errorCode)) {
			logNativeStatus("NCG_GetLicenseInfo()", errorCode);
		}

		if (iPlayStartDate[0] != 0) for (int i = 0; i < 20; i++)
			playStartDate[i] = (char) iPlayStartDate[i];
		if (iPlayEndDate[0] != 0) for (int i = 0; i < 20; i++)
			playEndDate[i] = (char) iPlayEndDate[i];
		if (extraInfoResult != null) {
			if (iExtraInfoResult[0] != 0) for (int i = 0; i < 256; i++)
				extraInfoResult[i] = (char) iExtraInfoResult[i];
		}
		return errorCode;
	}

	/**
	 * 초기화 여부 체크
	 *
	 * @return 초기화 여부
	 */
	@Override
	public boolean isInitialized() {
		return initialized;
	}

	@Override
	public int serialAuthentication(final Context context, final String[] serial_array, final File input, final String token) throws Ncg2Exception {
		final String AUTH_URL = "https://sd.drm-service.example/side/serialauth.do";
		final String TAG = "NCG_Agent";
		final String EXCEPTION_MSG = "Failed to decrypt a response from the %s.";

		AppLogger appLog = new AppLogger();
		SerialAuthCipher cipher = null;
		try {
			cipher = new SerialAuthCipher(appLog.getKey(), appLog.getIv());
		} catch (Exception e) {
			throw new Ncg2Exception(e);
		}

		Ncg2Agent.HeaderInfo header = getHeaderInfo(input.getAbsolutePath());

		DeviceInfoProvider deviceInfo = new DeviceInfoProvider.Builder(context, "").build();

		try {
			final HashMap<String, String> requestBodyValues = new HashMap<String, String>();
			requestBodyValues.put("serial",       token);
			requestBodyValues.put("cid",          header.contentID.substring(4));
			requestBodyValues.put("device_id",    deviceInfo.getDeviceID());
			requestBodyValues.put("device_model", Build.MODEL);
			requestBodyValues.put("app_version",  context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName);

			final String req = buildSerialAuthJson(requestBodyValues);
			// The model check runs after the request is built but before anything is encrypted or
			// sent, so a disallowed model costs no network call.
			if (!isModelAllowed(serial_array)) {
				throw new Ncg2DeviceNotMatchedException();
			}

			final String encrypted;
			try {
				encrypted = cipher.encrypt(req);
			} catch (Exception e) {
				throw new Ncg2Exception(e);
			}

			Log.d(TAG, "serial authentication request++");
			final String response = postRequest(AUTH_URL, encrypted);
			Log.d(TAG, "serial authentication request--");

			final String decrypted;
			try {
				decrypted = cipher.decrypt(response);
			} catch (Exception e) {
				throw new Ncg2Exception(e);
			}

			if (decrypted.equals("")) {
				throw new Ncg2Exception(String.format(EXCEPTION_MSG, AUTH_URL));
			}
			return Integer.parseInt(getJsonTrimmed(new JSONObject(decrypted), "response"));
		} catch (PackageManager.NameNotFoundException e) {
			throw new Ncg2Exception(e);
		} catch (JSONException e) {
			throw new Ncg2Exception(e);
		}
	}

	/**
	 * Returns the map as JSON indented by two spaces per level.
	 */
	private String buildSerialAuthJson(final HashMap<String, String> args) throws JSONException {
		final JSONObject json = new JSONObject(args);
		json.toString(4);
		return json.toString(2);
	}

	/**
	 * A null list allows every model and an empty list allows none. An entry must equal
	 * Build.MODEL exactly, including case.
	 */
	private boolean isModelAllowed(final String[] allowedModels) {
		if(allowedModels == null)
			return true;

		for(String model : allowedModels)	{
			String deviceModel = Build.MODEL;
			Log.e("NCG_Agent", "device model check : " + deviceModel + " / " + model);
			if(model.equals(deviceModel)) {
				return true;
			}
		}

		return false;
	}

	/**
	 * Unlike getJsonTrimmed, this keeps surrounding whitespace. A missing key prints a stack trace
	 * and yields "", which getTokenInformation relies on to detect absent fields.
	 */
	private String getJsonStringSafe(JSONObject jObject, String key) {
		String value = "";
		try {
			value = jObject.getString(key);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return value;
	}

	/**
	 * Sends the payload URL-encoded as a single form field named data: "a+b" goes out as
	 * data=a%2Bb. The reply is trimmed, and an empty reply throws Ncg2Exception naming the URL.
	 */
	private String postRequest(final String url, final String data) throws Ncg2Exception {
		try {
			final String _data = URLEncoder.encode(data, "UTF-8");
			final String msg = HttpPoster.sendRequestByPostMethod(url, "data=" + _data).trim();

			if (msg.isEmpty()) {
				throw new Ncg2Exception(String.format("Response from the %s is invalid.", url));
			}

			return msg;
		} catch (UnsupportedEncodingException e) {
			throw new Ncg2Exception(e);
		}
	}

	// 서버 응답 에러 코드 범위(1000 ~ 9999)인지 체크
	private boolean isServerErrorCode(int errorCode) {
		// Both ends are inclusive: 999 is outside the range, while 1000 and 9999 are inside. Only
		// the DH error branches of license acquisition consult it.
		return errorCode >= 1000 && errorCode <= 9999;
	}

	/**
	 * 단말이 루팅되었는지 체크
	 *
	 * @return 루팅유무
	 */
	public boolean checkDeviceRooted() {
		// Any non-zero answer from the core counts as rooted. isExternalDisplayEnabled calls this
		// only when the abnormal-detection display value is 100.
		boolean ret = false;

		if (ncgCore.isDeviceRooted() == 0) {
			logDebug("isDeviceRooted() : false");
			ret = false;
		} else {
			logDebug("isDeviceRooted() : true");
			ret = true;
		}

		return ret;
	}

	/**
	 * Method Type A NCG File인지 여부 반환
	 *
	 * @param contentFilePath
	 *            NCG 파일 경로
	 * @return Method Type A 여부
	 */
	@Override
	public boolean checkMethodTypeA(final String contentFilePath) {
		// Only a core result of exactly 1 gives true.
		if (ncgCore == null) {
			throw new IllegalStateException("You must call Ncg2Agent.init() method first.");
		}
		return ncgCore.checkMethodTypeA(contentFilePath) == 1;
	}

	/**
	 * Each call returns a new handler with its own native file context; only currentContentPath is
	 * shared between handlers.
	 */
	@Override
	public NcgEpub createNcgEpub() {
		return new NcgEpubHandler();
	}

	@Override
	public NcgFile createNcgFile() {
		return new NcgFileHandler();
	}

	/**
	 * Opens with immediate prepare, so the license is applied before the count is decremented.
	 * close runs in finally even when open or prepare throws.
	 */
	@Override
	public void decreasePlayCount(final String contentFilePath) {
		final NcgFile file = createNcgFile();
		try {
			file.open(contentFilePath, true);
			file.decreasePlayCount();
		} finally {
			file.close();
		}
	}

	/**
	 * 로깅 시키지 않는다.
	 */
	@Override
	public void disableLog() {
		// Turns logging off in three places: this class, the native core and LogCatProcess.
		if (ncgCore == null) {
			throw new IllegalStateException("You must call Ncg2Agent.init() method first.");
		}
		logEnabled = false;
		ncgCore.enableLog(0);
		LogCatProcess.disableLog();
	}

	/**
	 * 가상 머신을 실행하지 않게 한다.
	 */
	@Override
	public void disableVirtualMachine() {
		// Takes effect only at the next init.
		virtualMachineAllowed = false;
	}

	// NCG SDK Private key를 이용해 암호화된 요청정보를 보내기 위한 메서드
	@Override
	public String downloadAndDecryptByNcgSdkPrivateKey(String strUrl) {
		if (ncgCore == null) {
			throw new IllegalStateException("You must call Ncg2Agent.init() method first.");
		}

		String[] output = new String[1];
		int errorCode = ncgCore.downloadAndDecryptByNcgSdkPrivateKey(strUrl, httpRequestCallback, output);

		// The core writes its result into the one-element output array. One transport failure code
		// becomes an Ncg2HttpException with status -1 and is not passed to exceptionListener. Any
		// other non-zero code becomes an Ncg2Exception, which is logged to the listener first.
		if (errorCode == -268435192) {
			String errorMsg = Ncg2CoreErrorCode.getErrorMsgFromErrCode(errorCode);
			final Ncg2HttpException e = new Ncg2HttpException(strUrl, String.format("Failed to send a custom request : %s", errorMsg), -1);
			throw sneakyThrow(e);
		} else {
			if (errorCode != 0) {
				String errorMsg = Ncg2CoreErrorCode.getErrorMsgFromErrCode(errorCode);
				final Ncg2Exception ex = new Ncg2Exception(String.format("Failed to send a custom request : %s", errorMsg), errorCode);
				if (exceptionListener != null)
					exceptionListener.logException(ex);

				throw sneakyThrow(ex);
			}
		}
		return output[0];
	}

	/**
	 * init 시 기기 ID를 직접 구하는 방식(method2)을 사용하게 한다.
	 */
	@Override
	public void enableDirectlyDeviceID() {
		// Sets directDeviceIdEnabled to false, which makes init use the DeviceIdProvider branch;
		// it must be called before init.
		directDeviceIdEnabled = false;
	}

	/**
	 * 로깅 시킨다.
	 */
	@Override
	public void enableLog() {
		// Reverses disableLog in the same three places.
		if (ncgCore == null) {
			throw new IllegalStateException("You must call Ncg2Agent.init() method first.");
		}
		logEnabled = true;
		ncgCore.enableLog(1);
		LogCatProcess.enableLog();
	}

	/**
	 * 녹화 프로그램 감지하게 한다.
	 * @param screenRecorderDetection 녹화프로그램 감지여부.
	 */
	@Override
	public void enableScreenRecorderDetecting(boolean screenRecorderDetection) {
		this.screenRecorderDetection = screenRecorderDetection;
	}

	/**
	 * 가상 머신을 실행 할 수 있게 한다.
	 */
	@Override
	public void enableVirtualMachine() {
		virtualMachineAllowed = true;
	}

	/**
	 * First scans running services for a process name in the set and returns true on the first
	 * match without asking the core. Only when nothing matches does the core's own test decide. It
	 * needs both context and ncgCore, so init calls it only after the core's init has succeeded.
	 */
	public boolean isVirtualMachineRunning() {
		boolean ret = false;
		final HashSet<String> vMachinePkgList = new HashSet<String>();
		vMachinePkgList.add("com.android.emu.coreservice");
		final ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
		final List<ActivityManager.RunningServiceInfo> services = am.getRunningServices(Integer.MAX_VALUE);
		for (int i = 0; i < services.size(); i++) {
			for (String pkg : vMachinePkgList) {
				if (services.get(i).process.equals(pkg)) {
					Log.d("NCG_Agent", services.get(i).process + " / " + pkg);
					return true;
				}
			}
		}
		
		if (ncgCore.isVirtualMachine() == 0) {
			Log.d("NCG_Agent", "virtual false");
		} else {
			Log.d("NCG_Agent", "virtual true");
			ret = true;
		}

		return ret;
	}
	
	/**
	 * Trims the value, so " abc " becomes "abc"; a JSON null, a missing key or a parse error all
	 * give "".
	 */
	protected String getJsonTrimmed(final JSONObject json, final String name) {
		try {
			if (json.isNull(name)) {
				return new String("");
			}
			String temp = json.getString(name);
			return temp.trim();
		} catch (JSONException e) {
			return new String("");
		}
	}

	@Override
	public String getCurrentSecureTime() {
		if (ncgCore == null) {
			throw new IllegalStateException("You must call Ncg2Agent.init() method first.");
		}
		final String MSG = ncgCore.getCurrentSecureTime();
		return MSG;
	}

	@Override
	public HeaderInfo getHeaderInfo(final String contentPath) {
		if (contentPath == null || contentPath.length() == 0) {
			throw new InvalidParameterException();
		}

		final Ncg2Agent.HeaderInfo headerInfo = new HeaderInfo();

		String contentFilePath = contentPath;
		if (contentPath.indexOf(".m3u8") != -1) {
			HlsKeyExtractor keyExtractor = new HlsKeyExtractor();
			try {
				if (contentPath.startsWith("http") == true) {
					keyExtractor.doExtract(contentPath);
					keyExtractor.getKeyURL();
				} else {
					keyExtractor.doExtractKeyPath(contentPath);
					keyExtractor.getKeyPath();
				}
			} catch (Ncg2Exception e) { throw sneakyThrow(e); } catch (IOException e) {
				e.printStackTrace();
				throw sneakyThrow(new Ncg2Exception(e));
			}
			contentFilePath = keyExtractor.getKeyURL();
		}

		String tempHeader = null;
		if(localFileCallback != null) {
			// The callback signals a successful open by returning 1; on any other value tempHeader
			// stays null and an empty HeaderInfo is returned.
			if(localFileCallback.fileOpen(contentFilePath, "rb", 0) == 1) {
				byte[] readData;
				readData = localFileCallback.fileRead(1024, 0);
				if(readData == null) {
					throw sneakyThrow(new Ncg2Exception("failed LocalFileCallback file read"));
				}
				// Decodes with the platform default charset.
				tempHeader = new String(readData);
				localFileCallback.fileClose(0);
			}
		} else {
			tempHeader = Util.readFile(contentFilePath, 1024);
		}

		if (tempHeader == null) {
			return headerInfo;
		}

		headerInfo.contentID = Util.parserTag(tempHeader, "cid");
		headerInfo.siteID = Util.parserTag(tempHeader, "sid");
		// A three-character site ID is padded with '<' to four characters, so "ABC" becomes
		// "ABC<"; other lengths are kept unchanged.
		if (headerInfo.siteID != null && headerInfo.siteID.length() == 3) {
			headerInfo.siteID = headerInfo.siteID+"<";
		}

		headerInfo.acquisitionURL = Util.parserTag(tempHeader, "url");
		headerInfo.serviceProvider = Util.parserTag(tempHeader, "source");
		headerInfo.packageDate = Util.parserTag(tempHeader, "packdate");
		headerInfo.binding = Util.parserAttr(tempHeader, "encryption", "binding");

		if (headerInfo.binding == null) {
			headerInfo.binding = "";
		}

		return headerInfo;
	}

	@Override
	public HttpRequestCallback getHttpRequestCallback() {
		// Returns the app's own callback held inside the wrapper, not the wrapper that the core
		// receives.
		if (httpRequestCallback != null) {
			return httpRequestCallback.agentHttpClient;
		}

		return null;
	}

	@Override
	public LicenseInfo getLicenseInfoByCID(final String contentID, final String siteID) {
		if (contentID == null || contentID.length() == 0) {
			throw new InvalidParameterException();
		}
		final char[] playStartDate = new char[20 + 1];
		final char[] playEndDate = new char[20 + 1];
		final int[] playVerificationMethod = new int[1];
		final long[] playDurationHour = new long[1];
		final long[] playTotalCount = new long[1];
		final long[] playRemainCount = new long[1];
		final char[] extraInfoResult = new char[256];
		extraInfoResult[0] = 0;

		final Ncg2Agent.LicenseInfo result = new Ncg2Agent.LicenseInfo();

		result.licenseValidation = toLicenseResult(contentID, siteID);

		if (result.licenseValidation == Ncg2Agent.LicenseValidation.NotExistLicense) {
			return result;
		}

		readLicenseInfoNative(contentID, siteID, playStartDate, playEndDate, playVerificationMethod, playDurationHour, playTotalCount, playRemainCount, extraInfoResult);
		result.playStartDate = (String.valueOf(playStartDate).trim());
		result.playEndDate = (String.valueOf(playEndDate).trim());
		result.playDurationHour = (int) playDurationHour[0];
		result.playTotalCount = (int) playTotalCount[0];
		result.playRemainCount = (int) playRemainCount[0];

		// 1 maps to "online", 0 to "offline", and any other value to "(undefined)".
		if (playVerificationMethod[0] == 1) {
			result.playVerificationMethod = ("online");
		} else if (playVerificationMethod[0] == 0) {
			result.playVerificationMethod = ("offline");
		} else {
			result.playVerificationMethod = ("(undefined)");
		}

		// The extra info is a comma-separated list read by position and needs at least eight
		// fields. Field 0 is the standalone external display flag; fields 1 to 4 are copied
		// unchanged into opt_aps, opt_cgms_a, opt_cavendish and opt_hdcp. Field 5 is the
		// abnormal-device flag, field 6 report sending, and field 7 the abnormal-detection
		// external display flag. Fields 0, 5 and 7 are stored as 97 when 1 and as 100 for any
		// other integer.
		if (extraInfoResult[0] != 0) {
			String temp = new String(extraInfoResult);
			String[] temp2 = temp.split(",");

			// External Display 단독 지정 결과 값 (1이면 97, 그 외 100)
			if(Integer.valueOf(temp2[0]) == 1)	{
				result.opt_externalDisplay = 97;
			} else {
				result.opt_externalDisplay = 100;
			}

			result.opt_aps = (Integer.valueOf(temp2[1]));
			result.opt_cgms_a = (Integer.valueOf(temp2[2]));
			result.opt_cavendish = (Integer.valueOf(temp2[3]));
			result.opt_hdcp = (Integer.valueOf(temp2[4]));

			if(Integer.valueOf(temp2[5]) == 1)	{
				result.abnormal_device = 97;
			} else {
				result.abnormal_device = 100;
			}

			result.abd_sendreport = Integer.valueOf(temp2[6]);			// 이상탐지 사용자 로그 전송 여부

			if(Integer.valueOf(temp2[7]) == 1)	{
				result.abd_externaldisplay = 97;
			} else {
				result.abd_externaldisplay = 100;
			}
		}

		return result;
	}

	@Override
	public LicenseInfo getLicenseInfo(ContentSource request) {
		// Uses the CID and site ID carried in the request, without reading any file.
		return getLicenseInfoByCID(request.contentID, request.siteID);
	}

	@Override
	public LicenseInfo getLicenseInfo(final String contentFilePath) {
		if (contentFilePath == null || contentFilePath.length() == 0) {
			throw new InvalidParameterException();
		}

		final Ncg2Agent.HeaderInfo header = getHeaderInfo(contentFilePath);
		final String contentID = header.contentID;
		final String siteID = header.siteID;

		return getLicenseInfoByCID(contentID, siteID);
	}

	@Override
	public LocalWebServer getLocalWebServer() {
		return this.localWebServer;
	}

	@Override
	public NcgCenc getNcgCenc() {
		return cencDecryptor;
	}

	@Override
	public long getNcgCoreContext() {
		return ncgCore.getNcgCoreContext();
	}
	
	@Override
	public String getSecureDeviceID() {
		// Holds the ID chosen in init; null before the first init.
		return this.deviceId;
	}

	/**
	 * Base64로 인코딩된 token을 파싱하여 token 정보를 반환한다.<br>
	 * token에 contentID가 없으면 예외를 발생시킨다.
	 */
	@Override
	public TokenInformation getTokenInformation(final String Token) throws Ncg2Exception {
		// Decodes the token as Base64 without line wrapping and parses it as UTF-8 JSON. A token
		// without a non-empty cid throws Ncg2Exception. The policy comes from "policy" when
		// present and from "token" otherwise; key_rotation is read only in the policy case and is
		// set only by the exact string "true". A null or empty token throws
		// InvalidParameterException, which is unchecked and not wrapped.
		TokenInformation tokenInfo = new TokenInformation();
		try {
			if (Token == null || Token.length() == 0) {
				throw new InvalidParameterException();
			}
			final byte[] data = Base64.decode(Token, Base64.NO_WRAP);
			final String Data = new String(data, Charset.forName("UTF-8"));
			final JSONObject json = new JSONObject(Data);

			tokenInfo.setDrm_type(getJsonStringSafe(json, "drm_type"));
			tokenInfo.setSite_id(getJsonStringSafe(json, "site_id"));

			if(getJsonStringSafe(json, "cid").equals("") == false)
			{
				tokenInfo.setCid(getJsonStringSafe(json, "cid"));
			} else {
				throw new Ncg2Exception("No Content ID in the Token");
			}

			tokenInfo.setUserId(getJsonStringSafe(json, "user_id"));

			String policyString = getJsonStringSafe(json, "policy");
			if(policyString.equals("")) {
				tokenInfo.setPolicy(getJsonStringSafe(json, "token"));
			} else {
				tokenInfo.setPolicy(policyString);

				if(getJsonStringSafe(json, "key_rotation").equals("true")) {
					tokenInfo.setKeyRotation(true);
				} else {
					tokenInfo.setKeyRotation(false);
				}
			}

		} catch (JSONException e) {
			throw new Ncg2Exception(e);
		}
		return tokenInfo;
	}

	/**
	 * 기본 설정으로 초기화한다.
	 */
	@Override
	public void init(final Context context, final OfflinePolicy policy) {
		// Uses the files directory for the database (dbPath null) and moreDevice true.
		init(context, policy, null, null, true);
	}

	@Override
	public void init(final Context context, final OfflinePolicy policy, final String appUniqueValue) {
		init(context, policy, appUniqueValue, null, true);
	}

	/**
	 * 로깅 상태 반환.
	 *
	 * @return 로깅 여부
	 */
	@Override
	public boolean isEnabledLog() {
		return logEnabled;
	}

	@Override
	public boolean isLicenseValid(final String contentFilePath) throws Ncg2Exception {

		// Returns false for content the core does not recognise, true only for ValidLicense, and
		// false for every other validation result; exceptions from checkLicenseValid still
		// propagate.
		final boolean isHttp = Util.isHttp(contentFilePath);
		if (isNcgContentLocal(contentFilePath, isHttp) == false) {
			return false;
		}

		if (checkLicenseValid(contentFilePath) == LicenseValidation.ValidLicense) {
			return true;
		}

		return false;
	}

	@Override
	public boolean isNcgContent(final String contentFilePath) throws Ncg2Exception {
		// A path containing ".m3u8" is decided by the playlist's key information. Any other path
		// is decided by the core, from a remote header when Util.isHttp says so and from the local
		// file otherwise.
		if (ncgCore == null) {
			throw new IllegalStateException("You must call Ncg2Agent.init() method first.");
		}
		if (contentFilePath.indexOf(".m3u8") != -1) {
			final HlsKeyExtractor keyExtractor = new HlsKeyExtractor();
			try {
				if (contentFilePath.startsWith("http") == true) {
					keyExtractor.doExtract(contentFilePath);
				} else {
					keyExtractor.doExtractKeyPath(contentFilePath);
				}
			} catch (IOException e) {
				e.printStackTrace();
				throw new Ncg2Exception(e);
			}
			return keyExtractor.isNcgContent();
		}

		return isNcgContentLocal(contentFilePath, Util.isHttp(contentFilePath));
	}

	@Override
	public boolean isPallyconFile(final String contentFilePath) {
		// True only when the core returns exactly 1 for the path.
		if (ncgCore == null) {
			throw new IllegalStateException("You must call Ncg2Agent.init() method first.");
		}
		return ncgCore.isPallyconFile(contentFilePath) == 1;
	}

	boolean isDisplayAllowed(final String contentID, final String siteID) {
		// False only when LogCatManager is enabled and the license's external display policy is
		// on; checkLicenseValidByCID turns that case into ExternalDeviceDisallowed.
		return !LogCatManager.getInstance().isEnabled() || !isExternalDisplayEnabled(contentID, siteID);
	}

	/**
	 * Checks that a downloaded file matches this site before adding its SD-card binding license.
	 * The payload size is the file length minus the header size: a 10,000-byte file with a
	 * 1,024-byte header gives 8,976. The core derives a CID from the upper-cased site ID and that
	 * size. A case-insensitive match with the file's CID adds the license, and a mismatch throws
	 * with both values.
	 */
	public void processAfterDownload(final String input, final String siteID) throws Ncg2Exception {
		if (ncgCore == null) {
			throw new IllegalStateException("You must call Ncg2Agent.init() method first.");
		}
		final String cidFromFile = readContentIdFromFile(input);

		final NcgFile file = createNcgFile();
		// Opened without prepare, because only the header size is read here and no license has to
		// be applied.
		file.open(input, false);
		final int headerSize = file.getHeaderSize();
		file.close();

		final long inputSize = new File(input).length() - headerSize;
		final String upperSiteId = new String(siteID).toUpperCase();
		final String cidFromRuntime = ncgCore.SDCARDBINDING_CreateCID(upperSiteId, inputSize);
		if (cidFromRuntime.compareToIgnoreCase(cidFromFile) != 0) {
			final String format = "InputSeed(%s) is not matched with the CID(FromFile:[%s], FromRuntime:[%s]).";

			throw new Ncg2Exception(String.format(format, upperSiteId, cidFromFile, cidFromRuntime));
		} else {
			ncgCore.SDCARDBINDING_AddLicense(upperSiteId, inputSize);
		}
	}

	@Override
	public String readPallyconInfoTypeA() {
		if (ncgCore == null) {
			throw new IllegalStateException("You must call Ncg2Agent.init() method first.");
		}
		// A null or empty core result is returned as "".
		String result = ncgCore.readPallyconInfoTypeA();
		if (result != null && !result.equals("")) {
			return result;
		} else {
			return "";
		}
	}

	@Override
	public String readPallyconInfoTypeB() {
		if (ncgCore == null) {
			throw new IllegalStateException("You must call Ncg2Agent.init() method first.");
		}
		// Newline characters are removed before returning, so multi-line output comes back joined
		// into one line.
		String result = ncgCore.readPallyconInfoTypeB();
		result = result.replace("\n", "");
		if (result != null && !result.equals("")) {
			return result;
		} else {
			return "";
		}
	}

	@Override
	public String readPallyconInternalInfoTypeA() {
		if (ncgCore == null) {
			throw new IllegalStateException("You must call Ncg2Agent.init() method first.");
		}
		String result = ncgCore.readPallyconInternalInfoTypeA();
		if (result != null && !result.equals("")) {
			return result;
		} else {
			return "";
		}
	}

	/**
	 * SDK 종료시키기
	 */
	@Override
	public void release() {
		// In order: stops the web server, clears the core unless a secure-time update is running,
		// stops the HDMI monitor, marks the agent uninitialised, cancels the timer, and clears
		// detector and CENC state. ncgCore is kept, so a later init reuses it. The DetectorManager
		// is released even when the agent was never initialised.
		logDebug("NCG_Clear() ++");
		// Secure Time 갱신 중이면 NCG Core를 정리하지 않는다.
		boolean result = false;
		if (secureTimeUpdating == true) {
			result = true;
		}
		if (initialized) {
			if(localWebServer != null) {
				localWebServer.stopHttpServer();
			}
			if (ncgCore != null && result == false) {
				ncgCore.clear();
			}

			logDebug("NCG_Clear() --");
			// A failure to stop the HDMI monitor is printed and does not stop the rest of the
			// teardown.
			try {
				HdmiConnectionMonitor.getInstance().stop();
			} catch (Exception e) {
				e.printStackTrace();
			}

			// Set before the timer is cancelled, so a SecureTimeTask that has not yet reached its
			// check skips the update.
			initialized = false;

			if (secureTimeTimer != null) {
				secureTimeTimer.cancel();
				secureTimeTimer = null;
				secureTimeTask = null;
			}

			DetectorManager.getInstance().release();

			cencDecryptor.clearCencDecrypt();
		}
		DetectorManager dm = DetectorManager.getInstance();
		if (dm != null) {
			dm.release();
		}
	}

	@Override
	public void removeAllTemporaryLicense() {
		if (ncgCore == null) {
			throw new IllegalStateException("You must call Ncg2Agent.init() method first.");
		}
		ncgCore.LicMgr_RemoveAllTemporaryLicense();
	}

	@Override
	public void removeLicense(ContentSource request) throws Ncg2Exception {
		removeLicenseByCID(request.contentID, request.siteID);
	}

	/**
	 * 단말에 설치된 Ncg등록된 라이선스 전부 삭제
	 */
	@Override
	public void removeLicenseAllCID() {
		if (ncgCore == null) {
			throw new IllegalStateException("You must call Ncg2Agent.init() method first.");
		}
		// After the core's deletion, three marker files are removed. Each path is the
		// files-directory path with the name appended directly, with no separator. A file that is
		// absent or cannot be deleted is ignored.
		ncgCore.LicMgr_DeleteAllContentsLicense();

		try {
			File file = new File(context.getFilesDir() + ".ncg_cid.sys");
			file.delete();
		} catch (Exception ex) {
		}

		try {
			File file = new File(context.getFilesDir() + ".ncg_sid.sys");
			file.delete();
		} catch (Exception ex) {
		}

		try {
			File file = new File(context.getFilesDir() + ".ncg_crt.sys");
			file.delete();
		} catch (Exception ex) {
		}
	}

	@Override
	public void removeLicenseByCID(final String contentID) throws Ncg2Exception {
		// Uses an empty siteID.
		removeLicenseByCID(contentID, "");
	}

	@Override
	public void removeLicenseByPath(final String contentFilePath) throws Ncg2Exception {
		if (ncgCore == null) {
			throw new IllegalStateException("You must call Ncg2Agent.init() method first.");
		}
		// Reads the header for the CID and site ID, then removes the license. Any non-zero code
		// other than the two tolerated ones throws Ncg2Exception carrying that code.
		final Ncg2Agent.HeaderInfo headerinfo = getHeaderInfo(contentFilePath);
		final int errorCode = ncgCore.LicMgr_RemoveContentsLicense(headerinfo.contentID, headerinfo.siteID);
		if (errorCode == -268433887 || errorCode == -268433886) {
			// 이미 라이선스 없는 경우, 라이선스 테이블 리스트가 없는 경우 pass..
		} else {
			if (errorCode != 0) {
				final String errorMsg = Ncg2CoreErrorCode.getErrorMsgFromErrCode(errorCode);
				throw new Ncg2Exception("Failed to remove content license." + errorMsg, errorCode);
			}
		}
	}

	@Override
	public void removeRODBFile(final Context context) {
		// A null path makes the other overload use the app's files directory.
		removeRODBFile(context, null);
	}

	// 웹(AJAX) 통신을 담당하는 내부 연동 API
	@Override
	public String sendCustomChannelRequest(String strUrl, String requestValue) {
		if (ncgCore == null) {
			throw new IllegalStateException("You must call Ncg2Agent.init() method first.");
		}

		// The core writes the reply into output[0]. Besides success there are three outcomes. A
		// server-side failure gathers the core's last server code, message, and raw request and
		// response data into Ncg2ServerResponseErrorException. One transport code becomes
		// Ncg2HttpException with status -1, and any other non-zero code becomes Ncg2Exception. The
		// first and last outcomes are sent to exceptionListener before being thrown.
		String[] output = new String[1];
		int errorCode = ncgCore.sendCustomChannelRequest(strUrl, requestValue, httpRequestCallback, output);

		if (errorCode == -268427261) {
			final int iServerErrorCode =  ncgCore.getLastServerErrorCode();
			final String lastErrorMsg = ncgCore.getLastServerErrorMsg();
			final String requestRowData =  ncgCore.getLastRequestRowData();
			final String requestPlainData =  ncgCore.getLastRequestPlainData();
			final String responsRowData =  ncgCore.getLastResponseRowData();
			final String msg = String.format("[PKI] Failed to send a custom request. ErrorCode: [%d], ErrorMsg: [%s] ",
											 iServerErrorCode, lastErrorMsg);

			Ncg2ServerResponseErrorException e = new Ncg2ServerResponseErrorException(msg, iServerErrorCode, lastErrorMsg, requestRowData, requestPlainData, responsRowData);
			if (exceptionListener != null)
				exceptionListener.logException(e);

			throw sneakyThrow(e);
		} else if (errorCode == -268435192) {
			String errorMsg = Ncg2CoreErrorCode.getErrorMsgFromErrCode(errorCode);
			final Ncg2HttpException e = new Ncg2HttpException(strUrl, String.format("Failed to send a custom request : %s", errorMsg), -1);
			throw sneakyThrow(e);
		} else {
			if (errorCode != 0) {
				String errorMsg = Ncg2CoreErrorCode.getErrorMsgFromErrCode(errorCode);
				final Ncg2Exception ex = new Ncg2Exception(String.format("Failed to send a custom request : %s", errorMsg), errorCode);
				if (exceptionListener != null)
					exceptionListener.logException(ex);

				throw sneakyThrow(ex);
			}
		}

		return output[0];
	}

	@Override
	public void setExceptionalEventListener(final Logger logger) {
		// The logger receives exceptions before they are thrown. Set it before init so that init
		// also registers it for native crash reports.
		this.exceptionListener = logger;
	}

	@Override
	public void setHttpRequestCallback(final HttpRequestCallback httpRequestCallback) {
		if (httpRequestCallback == null) {
			this.httpRequestCallback = null;
		} else {
			this.httpRequestCallback = new com.privofen.ncg2.HttpRequestCallback(httpRequestCallback);
		}

		// JNI Callback 설정
		HttpRequestJniCallback.mRegisteredCallback = this.httpRequestCallback;
		if (ncgCore != null) {
			ncgCore.setHttpRequestJniCallback(this.httpRequestCallback);
		}
	}

	@Override
	public void setLocalFileCallback(final LocalFileCallback localFileCallback) {
		if (localFileCallback == null) {
			this.localFileCallback = null;
		} else {
			this.localFileCallback = new com.privofen.ncg2.LocalFileCallback(localFileCallback);
		}

		// JNI Callback 설정
		LocalFileJniCallback.mRegisteredCallback = this.localFileCallback;
		if (ncgCore != null) {
			ncgCore.setLocalFileJniCallback(this.localFileCallback);
		}
	}

	@Override
	public void setRootingCheckLevel(final int level) {
		ncgCore.setRootingCheckLevel(level);
	}

	/**
	 * 단말의 Secure Time을 갱신하고 AppID를 확인한다.
	 *
	 * @throws Ncg2Exception
	 */
	@Override
	public void updateSecureTime() throws Ncg2Exception {
		// Runs the secure-time update and app-ID check synchronously on the caller's thread. The
		// policy code, execution limit, package name and fixed license URL go to the core. Two
		// codes throw DeviceTimeModifiedException, one throws Ncg2DeviceTimeIsNotSyncedByOnline,
		// one throws Ncg2NotAuthorizedAppID, and any other non-zero code throws a generic
		// Ncg2Exception.
		final int playCount = this.policy.getPolicyCode();

		final int errorCode = ncgCore.initSecureTimeAndCheckAppID(context.getPackageName(), playCount, executionLimit, "https://license.drm-service.example/ri/licenseManager.do",
				httpRequestCallback);

		if (errorCode == -268434362 || errorCode == -268433663) {
			throw new DeviceTimeModifiedException();
		} else if (errorCode == 0) {
			return;
		} else if (errorCode == -268433664) {
			throw new Ncg2DeviceTimeIsNotSyncedByOnline();
		} else if(errorCode == -268433662) {
			throw new Ncg2NotAuthorizedAppID();
		} else {
			throw new Ncg2Exception("initSecureClock() failed!" + Ncg2CoreErrorCode.getErrorMsgFromErrCode(errorCode), errorCode);
		}
	}

	@Override
	public void acquireLicenseByPath(final String contentFilePath, final String userID, final String token, final boolean isTemporary) {
		if (ncgCore == null) {
			throw new IllegalStateException("You must call Ncg2Agent.init() method first.");
		}

		try {
			final Ncg2Agent.HeaderInfo headerInfo = getHeaderInfo(contentFilePath);
			acquireLicenseByCID(headerInfo.contentID, userID, headerInfo.siteID, token, headerInfo.acquisitionURL, isTemporary);
		} catch (Exception e) {
			if (e instanceof Ncg2Exception) {
				throw sneakyThrow(e);
			}
			throw sneakyThrow(new Ncg2Exception(e));
		}
	}

	@Override
	public void addLicense(final String siteID, final String userID, final String acquisitionURL, final String contentID, final int durationHour, final int totalCount,
			final int remainCount, final boolean isOfflineStatus) {
		// Adds a license with caller-supplied terms directly in the core, with no init check.
		ncgCore.addLicense(siteID, userID, acquisitionURL, contentID, durationHour, totalCount, remainCount, isOfflineStatus);
	}

	/*
	 * NCG파일을 읽어 contentID를 찾아 반환하는 method
	 *
	 * @param input NCG 파일
	 *
	 * @return NCG 파일의 contentId
	 */
	public String readContentIdFromFile(final String input) {
		// Takes the text between the last "<cid>" and the last "</cid>" in the first 1024 bytes.
		// For "<cid>ABC</cid>", start is 0 and end is 8, and substring(5, 8) gives "ABC"; the 5
		// skips the opening tag. With no opening tag it returns "".
		String contentId = "";
		String tempHeader = null;
		if(localFileCallback != null) {
			if(localFileCallback.fileOpen(input, "rb", 0) == 1) {
				byte[] readData;
				readData = localFileCallback.fileRead(1024, 0);
				if(readData == null) {
					throw sneakyThrow(new Ncg2Exception("failed LocalFileCallback file read"));
				}
				tempHeader = new String(readData);
				localFileCallback.fileClose(0);
			}
		} else {
			tempHeader = Util.readFile(input, 1024);
		}

		final int start = tempHeader.lastIndexOf("<cid>");

		if (start != -1) {
			final int end = tempHeader.lastIndexOf("</cid>");
			contentId = tempHeader.substring(start + 5, end);
		}

		return contentId;
	}

	@Override
	public void updateSecureTime(final ResponseCallback<Void> onSuccess, final ResponseCallback<Ncg2Exception> onError) {
		// Same core call and error mapping as the synchronous updateSecureTime, but run on
		// THREAD_POOL_EXECUTOR, with the result delivered to onSuccess or onError on that worker
		// thread.
		class UpdateSecureTimeTask extends AsyncTask<Void, Void, Void> {
			@Override
			protected Void doInBackground(final Void... params) {
				final int playCount = Ncg2AgentImpl.this.policy.getPolicyCode();
				final int errorCode = ncgCore.initSecureTimeAndCheckAppID(context.getPackageName(), playCount, executionLimit, "https://license.drm-service.example/ri/licenseManager.do",
						httpRequestCallback);
				switch (errorCode) {
				case 0:
					onSuccess.onResponse(null);
					break;
				case -268434362:
				case -268433663:
					onError.onResponse(new DeviceTimeModifiedException());
					break;
				case -268433664:
					onError.onResponse(new Ncg2DeviceTimeIsNotSyncedByOnline());
					break;
				case -268433662:
					onError.onResponse(new Ncg2NotAuthorizedAppID());
					break;
				default:
					onError.onResponse(new Ncg2Exception("initSecureClock() failed!" + Ncg2CoreErrorCode.getErrorMsgFromErrCode(errorCode), errorCode));
					break;
				}
				return null;
			}
		}
		new UpdateSecureTimeTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
	}

	/**
	 * contentID/siteID로 라이센스 체크(로컬)
	 *
	 * @param contentID
	 * @param siteID
	 * @return 라이선스 상태
	 */
	@Override
	public LicenseValidation checkLicenseValidByCID(String contentID, String siteID) {
		// The checks run in a fixed order: external display, then superuser apps when the license
		// flags abnormal devices, then screen recorders, then the core's license status. The
		// display check can read the license before the init check below, and the superuser check
		// reads it again, so license info may be fetched from the core twice per call.
		if (isDisplayAllowed(contentID, siteID) == false) {
			return LicenseValidation.ExternalDeviceDisallowed;
		}

		if (ncgCore == null) {
			throw new IllegalStateException("You must call Ncg2Agent.init() method first.");
		}

		// Super User 어플이 설치되고 이상탐지형 설정이 적용 되어 있으면 invalid device로 처리
		Ncg2Agent.LicenseInfo licInfo = getLicenseInfoByCID(contentID, siteID);
		if(licInfo != null) {
			if( licInfo.abnormal_device == 100 && hasSuperUserApp() ) {
				return LicenseValidation.RootedDeviceDisallowed;
			}
		}


		if(this.screenRecorderDetection) {
			if (DetectorManager.getInstance().detect()) {
				// The detected app's name and package are attached as extra data on the returned
				// result.
				final Ncg2Agent.LicenseValidation result = LicenseValidation.ScreenRecorderDetected;
				HashMap<String, String> map = new HashMap<String, String>();
				map.put("AppName", DetectorManager.getInstance().getDetectedAppName());
				map.put("AppPackageName", DetectorManager.getInstance().getDetectedAppPackageName());
				result.setExtraData(map);
				return result;
			}
		}

		return toLicenseResult(contentID, siteID);

	}

	@Override
	public LicenseValidation checkLicenseValidByCID(final String contentID) {
		return checkLicenseValidByCID(contentID, "");
	}

	/**
	 * Wraps the core's CENC context with two flags that enforce order: prepareCencDecrypt creates
	 * the context, setLicense binds a license to it, and only then does decryptCencSample work.
	 * clearCencDecrypt undoes both steps. prepareCencDecrypt also resets licenseSet, so setLicense
	 * must follow every prepare.
	 */
	private class CencDecryptor implements NcgCenc {

		private long cencContext = 0; // 암복호화 관련 Context 값을 가진다.
		private boolean contextPrepared = false; // 복호화 준비 여부
		private boolean licenseSet = false; // 라이선스 등록여부

		@Override
		public void clearCencDecrypt() {
			// Native decrypt state is cleared before the context is destroyed, and cencContext is
			// zeroed, so a second call makes no native calls.
			licenseSet = false;
			if (contextPrepared) {
				ncgCore.clearCencDecrypt(cencContext);
				contextPrepared = false;
			}

			if (cencContext != 0) {
				ncgCore.destroyNcgCencContext(cencContext);
				cencContext = 0;
			}
		}

		@Override
		public byte[] decryptCencSample(byte[] initData, int numSubSample, int[] byteOfClearData, int[] byteOfEncryptedData, byte[] EncryptedSampleData) throws Ncg2CencException {
			if (contextPrepared == false) {
				throw new Ncg2CencException("Ncg2Cenc is not prepared.\nprepareCencDecrypt() is required.");
			}
			if (licenseSet == false) {
				throw new Ncg2CencException("No license is set.\nsetLicense() is required.");
			}
			byte[] decryptedSampleData = new byte[EncryptedSampleData.length];
			byte[] decryptData = new byte[EncryptedSampleData.length];

			// IVData 길이 check
			if (initData.length != 16) {
				// The IV must be exactly 16 bytes; any other length throws before any copying.
				throw new Ncg2CencException(String.format("IV length is [%d] bytes. It must be 16 bytes.", initData.length));
			}

			final int[] encryptedDataSize = new int[numSubSample];
			int endIndexOfClearSubSample = 0;
			int lengthOfEncryptedData = 0;
			/*
			 * 전체 sample Data에서 subsample단위 복호화 대상 만 Split시킴
			 */
			for (int i = 0; i < numSubSample; i++) {
				encryptedDataSize[i] = byteOfEncryptedData[i];
				endIndexOfClearSubSample += byteOfClearData[i];
				System.arraycopy(EncryptedSampleData, endIndexOfClearSubSample, decryptData, lengthOfEncryptedData, encryptedDataSize[i]);
				lengthOfEncryptedData += encryptedDataSize[i];
				endIndexOfClearSubSample += encryptedDataSize[i];
			}
			byte[] decryptedData = new byte[lengthOfEncryptedData];
			/*
			 * 전체 sample Data에서 복호화 대상 sample Data를 인자로 넘겨 복호화 함
			 */
			ncgCore.decryptCencSample(cencContext, initData, decryptData, lengthOfEncryptedData, decryptedData);
			/*
			 * 암 복호화된 sample Data와 Clear Data를 전체 Sample Data에 매칭 시킴
			 */
			int endIndexOfSample = 0;
			int endIndexOfdecryptedData = 0;
			for (int i = 0; i < numSubSample; i++) {
				System.arraycopy(EncryptedSampleData, endIndexOfSample, decryptedSampleData, endIndexOfSample, byteOfClearData[i]);
				endIndexOfSample += byteOfClearData[i];
				System.arraycopy(decryptedData, endIndexOfdecryptedData, decryptedSampleData, endIndexOfSample, encryptedDataSize[i]);
				endIndexOfSample += encryptedDataSize[i];
				endIndexOfdecryptedData += encryptedDataSize[i];
			}
			return decryptedSampleData;
		}

		@Override
		public int prepareCencDecrypt() throws Ncg2CencException {
		
			// A context that is already prepared is reused and 0 is returned, but licenseSet is
			// still cleared first. On failure cencContext keeps the new handle, which
			// clearCencDecrypt later destroys.
			int ec = 0;
			licenseSet = false;
			if (contextPrepared && cencContext != 0) {
				ec = 0;
				return ec;
			}
			cencContext = ncgCore.createNcgCencContext();
			ec = ncgCore.prepareCencDecrypt(cencContext);
			if (ec == 0) {
				contextPrepared = true;
				return ec;
			} else {
				contextPrepared = false;
				throw new Ncg2CencException("Failed to prepare.");
			}
		}

		@Override
		public int setLicense(String contentIdInKeyUri, String siteIdInKeyUri) {
			int errorCode = 0;
			licenseSet = false;
			if (contextPrepared == false) {
				throw sneakyThrow(new Ncg2CencException("Ncg2Cenc is not prepared.\nprepareCencDecrypt() is required."));
			}
			errorCode = ncgCore.setLicenseForCenc(cencContext, contentIdInKeyUri, siteIdInKeyUri);
			if (-268433903 == errorCode || -268433902 == errorCode) {
				Log.e("NCG_Agent", String.format("[NCG_SetLicense] Current GMT Time [%s]", getCurrentSecureTime()));
			}

			if (errorCode == 0) {
				licenseSet = true;
				return errorCode;
			} else {
				final String errorMsg = Ncg2CoreErrorCode.getErrorMsgFromErrCode(errorCode);
				final String licenseInfo = getLicenseInfoByCID(contentIdInKeyUri, siteIdInKeyUri).toString();
				final Ncg2InvalidLicenseException e = new Ncg2InvalidLicenseException(errorMsg, errorCode, contentIdInKeyUri, "", licenseInfo);

				if (exceptionListener != null)
					exceptionListener.logException(e);

				throw sneakyThrow(e);
			}
		}
	}

	/*
	 * DH 보안 채널로 라이선스를 요청하고 응답을 저장한다.
	 */
	class DhLicenseDownloader {
		/**
		 * One object per DH attempt: fetchLicenseRo has the core build a request,
		 * postCustomMessage sends it and stores the reply in responseBody, and the core then
		 * parses and saves that reply. responseBody is read only after postCustomMessage returns.
		 */
		String responseBody = "";
		String contentId;
		String userId;
		String token;
		String serverUrl;
		private boolean temporary;

		DhLicenseDownloader(final String contentId, final String userId, final String token, final String serverUrl, final boolean isTemporary) {
			this.contentId = contentId;
			this.userId = userId;
			this.token = token;
			this.serverUrl = serverUrl;
			temporary = isTemporary;
		}

		/**
		 * Each byte becomes one char through a sign-extending cast before posting. The reply is
		 * read as EUC-KR and its lines are joined without separators. Its message attribute is
		 * kept in lastDhMessage, and its result attribute, stripped of quotes, is parsed as the
		 * status. Failures map to fixed codes for a timeout, a non-numeric result, other I/O
		 * errors, and anything else.
		 */
		private int postCustomMessage(final byte[] datas, final int dataSize, final String urlString) {
			final char[] temp1 = new char[dataSize];

			// byte[] datas를 char[] temp1로 변환
			final int dataArrayLen = dataSize;
			for (int i = 0; i < dataArrayLen; i++) {
				temp1[i] = (char) datas[i];
			}

			String msg = String.copyValueOf(temp1);
			msg.trim();

			logDebug("URL     : " + urlString);
			logDebug("Post Msg: " + msg);

			OutputStreamWriter wr = null;
			BufferedReader rd = null;
			URLConnection conn = null;
			int errorCode = 0;

			try {
				final URL url = new URL(urlString);
				conn = url.openConnection();
				// Connect and read limits are 3 seconds each. The SocketTimeoutException branch
				// must stay ahead of the IOException branch because it is a subclass.
				conn.setConnectTimeout(3000);
				conn.setReadTimeout(3000);

				conn.setDoOutput(true);
				wr = new OutputStreamWriter(conn.getOutputStream());

				wr.write(msg);
				wr.flush();

				// Get the response
				rd = new BufferedReader(new InputStreamReader(conn.getInputStream(), "euc-kr"));
				String line;
				// Cleared first so that a reused downloader never appends to an earlier reply.
				responseBody = "";
				do {
					line = rd.readLine();
					if (line != null) {
						responseBody += line;
					}
				} while (line != null);
				responseBody = responseBody.trim();
				logDebug("RO: " + responseBody);

				lastDhMessage = Util.parserAttr(responseBody, "response", "message");

				String result = Util.parserAttr(responseBody, "response", "result");
				result = result.replace("'", "");
				result = result.replace("\"", "");

				logDebug("result : " + result);
				logDebug("message : " + lastDhMessage);

				// The server's result becomes the return code, so "0" means success; a value such
				// as 1234 later counts as a server error code in the DH error branch.
				errorCode = Integer.valueOf(result);
			} catch (SocketTimeoutException ste) {
				errorCode = -251658236;
				ste.printStackTrace();
				Log.d("NCG_Agent", "[NCG_ProcessPostMsg] Timeout : " + ste.getMessage());
			} catch (NumberFormatException nfe) {
				errorCode = -268434678;
				nfe.printStackTrace();
				Log.d("NCG_Agent", "[NCG_ProcessPostMsg] NCGERR_INVALID_XML_RESPONSE : " + nfe.getMessage());
			} catch (IOException ioe) {
				errorCode = -268427263;
				logDebug("[NCG_ProcessPostMsg] Error : " + ioe.getMessage());
				ioe.printStackTrace();
				Log.d("NCG_Agent", "[NCG_ProcessPostMsg] Error : " + ioe.getMessage());
			} catch (Exception e) {
				errorCode = -268435192;
				logDebug("[NCG_ProcessPostMsg] Error : " + e.getMessage());
				e.printStackTrace();
				Log.d("NCG_Agent", "[NCG_ProcessPostMsg] Error : " + e.getMessage());
			} finally {
				// Each stream is closed in its own try, so a failing writer close still lets the
				// reader close.
				try {
					if (wr != null) {
						wr.close();
					}
				} catch (IOException ie2) {
					ie2.printStackTrace();
				}
				try {
					if (rd != null) {
						rd.close();
					}
				} catch (IOException ie2) {
					ie2.printStackTrace();
				}
			}
			return errorCode;

		}

		/*
		 * DH 메시지 주고받기를 통해 LicenseRO를 파싱 한다.
		 */
		int fetchLicenseRo() {
			// The core writes the request into a 2048-byte buffer and its length into
			// phase1MsgLen[0]. Each step stops at the first non-zero code, and the last step's
			// code is returned unchanged, with 0 meaning the license was saved.
			if (ncgCore == null) {
				throw new IllegalStateException("You must call Ncg2Agent.init() method first.");
			}

			int errorCode = 0;

			final byte[] phase1Msg = new byte[2048];
			final int[] phase1MsgLen = new int[2];

			errorCode = ncgCore.LicMgr_MakeContentsRORequestMsg(contentId, userId, token, phase1Msg, phase1MsgLen);
			if (isErrorCode(errorCode) == true) {
				return errorCode;
			}

			errorCode = postCustomMessage(phase1Msg, phase1MsgLen[0], this.serverUrl);
			if (isErrorCode(errorCode) == true) {
				logNativeStatus("NCG_GetContentsLicense()", errorCode);
				return errorCode;
			}

			errorCode = ncgCore.LicMgr_ParseAndSaveROMsg(this.responseBody, this.temporary);

			return errorCode;
		}
	}

	@Override
	public void removeLicenseByCID(final String contentID, final String siteID) throws Ncg2Exception {
		if (ncgCore == null) {
			throw new IllegalStateException("You must call Ncg2Agent.init() method first.");
		}

		final int errorCode = ncgCore.LicMgr_RemoveContentsLicense(contentID, siteID);

		if (errorCode == -268433887 || errorCode == -268433886) {
			// 이미 라이선스 없는 경우, 라이선스 테이블 리스트가 없는 경우 pass..
		} else {
			if (errorCode != 0) {
				final String errorMsg = Ncg2CoreErrorCode.getErrorMsgFromErrCode(errorCode);
				throw new Ncg2Exception("Failed to remove content license." + errorMsg, errorCode);
			}
		}
	}

	@Override
	public void removeRODBFile(final Context context, String path) {
		if (ncgCore == null) {
			Log.d("NCG_Agent", "You must call Ncg2Agent.init() method first.");
			return;
		}
		
		if(path == null) {
			path = context.getFilesDir().getAbsolutePath();
		}
		ncgCore.LicMgr_RemoveRODBFile(path);
	}

	/**
	 * Any non-zero code counts as an error, including positive server codes.
	 */
	private boolean isErrorCode(int errorCode) {
		if (errorCode == 0)
			return false;
		else
			return true;
	}

	private String getCallerClassName(int skip) {
		// Frame 0 is this method and frame 1 is logDebug or logNativeStatus, so skip 2 names their
		// caller. It must therefore be called only directly from those helpers. For example,
		// "com.privofen.ncg2.Ncg2AgentImpl$CencDecryptor" becomes "Ncg2AgentImpl$CencDecryptor".
		final String stackTrace = new Throwable().getStackTrace()[skip].getClassName();
		if (stackTrace != null) {
			final String[] className = stackTrace.split("\\.");
			if (className != null && className.length > 1) {
				return className[className.length - 1];
			} else {
				return stackTrace;
			}
		} else {
			return String.format("%s:%s[%s]", stackTrace, new Exception().getStackTrace()[skip].getMethodName(), new Throwable().getStackTrace()[skip].getLineNumber());
		}
	}

	/**
	 * For a remote path, the first 2048 bytes are fetched (reused while the cache matches) and
	 * checked by the core as a header. For a local path the core checks the file itself, and only
	 * a result of 1 counts; any other value gives false.
	 */
	private boolean isNcgContentLocal(final String ncgPath, final boolean isRemotePath) throws Ncg2HttpException {
		if (this.ncgCore == null) {
			throw new IllegalStateException("You must call Ncg2Agent.init() method first.");
		}
		if (isRemotePath) {
			if (this.cachedHeaderRead == null || this.cachedHeaderRead.headerText.compareTo(ncgPath) != 0) {
				this.cachedHeaderRead = this.fetchRemoteHeader(ncgPath);
			}

			return this.ncgCore.isNcgHeader(this.cachedHeaderRead.headerBytes) == 1;
		}

		int result = this.ncgCore.isNcgFile(ncgPath);

		switch (result) {
			case 0:
				return false;
			case 1:
				return true;
			default:
				return false;
		}
	}

	/**
	 * Requests bytes 0-2047 with 3-second limits and accepts status 200 or 206, so a server that
	 * ignores the range still works and only the first bytes are read. A Content-Range such as
	 * "bytes 0-2047/123456" gives remoteFileSize 123456; without that header the size stays 0.
	 * Other statuses throw Ncg2HttpException with the status, and I/O errors throw it with -1.
	 */
	private HeaderReadResult fetchRemoteHeader(String ncgPath) throws Ncg2HttpException {
		HeaderReadResult result = new HeaderReadResult();
		InputStream in = null;
		HttpURLConnection conn = null;

		try {
			URL url = new URL(ncgPath);
			int responseCode = 0;
			String responseMessage = null;
			int index = 0;

			conn = (HttpURLConnection)url.openConnection();
			conn.setRequestProperty("Range", "bytes=0-2047");
			conn.setRequestMethod("GET");
			conn.setConnectTimeout(3000);
			conn.setReadTimeout(3000);
			conn.connect();
			responseCode = conn.getResponseCode();
			responseMessage = conn.getResponseMessage();

			if (responseCode == 200 || responseCode == 206) {
				String responseHeader = conn.getHeaderField("Content-Range");

				if (responseHeader != null) {
					String[] headerSplit = responseHeader.split("/");

					if (headerSplit.length > 1) {
						result.remoteFileSize = Long.parseLong(headerSplit[1]);
					}
				}

				in = conn.getInputStream();

				// Reads until the stream ends or index reaches 2047; dataLength keeps the real
				// count, which is smaller for a short file.
				while (true) {
					final int read = in.read(result.headerBytes, index, 2048 - index);
					if (read <= 0) {
						break;
					}
					index += read;
					if (index >= 2047) {
						break;
					}
				}
				result.dataLength = index;

			} else {
				throw new Ncg2HttpException(ncgPath, responseMessage, responseCode);
			}
		} catch (IOException e) {
			throw new Ncg2HttpException(e, ncgPath, e.getMessage(), -1);
		} finally {
			// The stream is closed and the connection disconnected whether the fetch succeeded or
			// threw.
			try {
				if (in != null)
					in.close();
			} catch (IOException e) {
				e.printStackTrace();
			}

			if (conn != null)
				conn.disconnect();
		}

		return result;
	}

	/**
	 * Ncg2Agent 초기화.<br>
	 * NCG Core를 생성한다.<br>
	 * 초기 Device 정보를 받는다.(DeviceID 등)<br>
	 * SecureTime 갱신 작업을 실행한다.<br>
	 * 로컬 웹서버를 실행시킨다.<br>
	 *
	 * @param context Context
	 * @param policy OfflinePolicy
	 * @param appUniqueValue 앱에서 사용되는 사용자의 unique value
	 * @param dbPath DB 생성 && 인증 캐쉬 처리를 위한 폴더 경로
	 */
	@Override
	public void init(final Context context, final OfflinePolicy policy, final String appUniqueValue, final String dbPath) {
		// Defaults moreDevice to true.
		init(context, policy, appUniqueValue, dbPath, true);
	}

	@Override
	public void init(final Context context, final OfflinePolicy policy, final String appUniqueValue, final String dbPath, final boolean moreDevice) {
		// Uses an empty seed.
		init(context, policy, appUniqueValue, dbPath, "", moreDevice);
	}

	@Override
	public void init(final Context context, final OfflinePolicy policy, final String appUniqueValue, final String dbPath, final String seed, final boolean moreDevice) {
		try {
			logDebug("init() ++");

			if (context == null || policy == null) {
				throw new Ncg2Exception("Invalid Parameter : context == null || policy == null");
			}
			DetectorManager detector = DetectorManager.getInstance();
			detector.init(context);

			this.executionLimit = policy.getCountOfExecutionLimit();

			logSdkVersion();

			try {
				if (moreDevice) {
					// The previous logcat PID is cleared only when moreDevice is true.
					LogCatProcess.clearPreviousPid(context);
				}

				this.deviceId = appUniqueValue;
				this.context = context;
				this.deviceIdSeed = seed;

				// Library Set
				if(Util.loadLibrary(context, "sqlcipher") == false) {
					try {
						// Sqlcipher load
						logDebug("Failed load sqlcipher");
						System.loadLibrary("sqlcipher");
					} catch (UnsatisfiedLinkError le) {
						final String msg = "Failed load sqlcipher";
						throw new Ncg2Exception(msg);
					}
				}

				try {
					if(Util.loadLibrary(context, "NCG2_JNI") == false) {
						// NCG2JNI load
						logDebug("Failed load NCG");
						System.loadLibrary("NCG2_JNI");
					}
				} catch (Exception ie) {
					final String msg = "Failed load NCG";
					throw new Ncg2Exception(msg);
				}

				Log.d("NCG_Agent", "[Ncg2Agent.init] DeviceID : " + this.deviceId);

				String deviceIdDirectly;
				// Method 1: with no app value, the provider's ID is used. With an app value, an
				// already stored ID wins, and otherwise the app value is stored. An
				// Ncg2WrappedException falls back to the app value, or to the directly read ID,
				// stored without encryption.
				if (directDeviceIdEnabled) {
					Log.d("NCG_Agent", "[Ncg2Agent.init] get device id by method1");
					DeviceInfoProvider devicePro = new DeviceInfoProvider.Builder(context, seed).build();

					deviceIdDirectly = devicePro.getDeviceIdDirectly();

					try {
						if(deviceId == null) {
							deviceId = devicePro.getDeviceID();
						} else {
							if (devicePro.isDeviceIdStored()) {
								deviceId = devicePro.getDeviceID();
							} else {
								devicePro.storeDeviceID(this.deviceId);
							}
						}
					} catch (Exception e) {
						if (!(e instanceof Ncg2WrappedException)) {
							throw sneakyThrow(e);
						}
						if(appUniqueValue != null) {
							deviceId = appUniqueValue;
						} else {
							deviceId = deviceIdDirectly;
						}
						devicePro.storeDeviceIDWithoutEncrypt(deviceId);
					}

					// An ID that is not 36 characters (the length of a canonical UUID string) is
					// replaced and stored unencrypted. It is replaced by the app value when one
					// was given and differs, or by the directly read ID when no app value was
					// given. A 36-character ID is kept even when it differs from the app value.
					if(appUniqueValue != null && this.deviceId.length() != 36) {
						if(appUniqueValue.compareTo(deviceId) != 0) {
							this.deviceId = appUniqueValue;
							devicePro.storeDeviceIDWithoutEncrypt(appUniqueValue);
						}
					}else if (appUniqueValue == null && this.deviceId.length() != 36) {
						this.deviceId = deviceIdDirectly;
						devicePro.storeDeviceIDWithoutEncrypt(deviceIdDirectly);
					}

					deviceModel = devicePro.getDeviceModel();
				} else {
					// Method 2 stores nothing: the app value is kept when given, and otherwise the
					// directly read ID is used.
					Log.d("NCG_Agent", "[Ncg2Agent.init] get device id by method2");
					DeviceIdProvider devicePro = new DeviceIdProvider(context);
					deviceIdDirectly = devicePro.getDeviceIdDirectly();

					if (deviceId == null) {
						deviceId = deviceIdDirectly;
					}

					deviceModel = devicePro.getDeviceModel();
				}

				// A null dbPath falls back to the app files directory.
				if (dbPath == null) {
					this.cacheDirectory = context.getFilesDir().getAbsolutePath();
				} else {
					this.cacheDirectory = dbPath;
				}

				// The wrapper is created once and reused by later inits, even after release.
				if (ncgCore == null) {
					ncgCore = new NcgCoreWrapper(new LsoSqEPSTPtksWokcBvZ());
				}

				// Callback 설정
				if(httpRequestCallback != null) {
					ncgCore.setHttpRequestJniCallback(httpRequestCallback);
				}

				ncgCore.setNcgSdkHelperCallback(sdkHelperCallback);

				logDebug("[Ncg2Agent.init] DeviceID: " + deviceId);

				int errorCode = 0;
				// Two codes map to their own exceptions. Any other failure becomes a
				// RuntimeException, which the catch (Exception) below wraps again as
				// Ncg2Exception. exceptionListener is therefore notified twice, and the caller
				// sees the hex code inside the unknown-error message.
				errorCode = ncgCore.init(deviceId, deviceIdDirectly, deviceModel, this.cacheDirectory);
				if (errorCode != 0) {

					if (errorCode == -268434335) {
						throw new Ncg2ModifiedDBFileInoException();
					} else if(errorCode == -268434331) {
						throw new Ncg2CorruptRODBException();
					} else {
						final String errorMsg = "Failed to initialize NCG Library." + "\nErrorCode:" + Integer.toHexString(errorCode) + "\nErrorMsg : " + Ncg2CoreErrorCode.getErrorMsgFromErrCode(errorCode);
						final RuntimeException ex = new RuntimeException(errorMsg);
						if (exceptionListener != null)
							exceptionListener.logException(ex);

						throw ex;
					}
				}

				// Runs after the core's init because isVirtualMachineRunning falls back to the
				// core's own test.
				if (virtualMachineAllowed == false && isVirtualMachineRunning() == true) {
					final String errorMsg = "Virtual machine has been detected!";
					throw new Ncg2FatalException(errorMsg);
				}

				if(exceptionListener != null) {
					this.setCrashReportListener(exceptionListener);
				}

				// Matched on the model obtained above, not on Build.MODEL directly.
				if(isLowPerformanceDevice(this.deviceModel)) {
					ncgCore.HTTP_SetLowPerfermenceDevice(true);
				}

				// LocalMediaServer 설정
				localWebServer = new LocalWebServer2(ncgCore, context);
				localWebServer.startHttpServer();
				ncgCore.enableParsedXMLLog(0);
				ncgCore.enableSeucreDeviceID(0);
				// policy and initialized are set last, so any earlier failure leaves initialized
				// false, and release then skips most of its teardown.
				this.policy = policy;
				initialized = true;

				// Starts the secure-time update in the background only when none is pending; init
				// does not wait for it.
				if (secureTimeUpdater == null) {
					secureTimeUpdater = new SecureTimeTask();
					secureTimeUpdater.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
				}
				logDebug("NCG_Init() --");
			} catch (SecurityException e) {
				if (exceptionListener != null)
					exceptionListener.logException(e);

				throw new Ncg2ReadPhoneStateException();
			} catch (Ncg2Exception e) {
				if (exceptionListener != null)
					exceptionListener.logException(e);

				throw e;
			} catch (Exception e) {
				if (exceptionListener != null)
					exceptionListener.logException(e);

				throw new Ncg2Exception("[NCG2SDK] init() : unknown error : " + e.getMessage());
			}

			// Reached only when setup succeeded; release stops this monitor.
			HdmiConnectionMonitor.getInstance().start(context);
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}

	// 선언되지 않은 checked 예외를 그대로 다시 던진다.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The unchecked cast is erased at run time, and call sites let T be inferred as
		// RuntimeException, so a checked exception can leave a method that has no throws clause.
		// It never returns; callers write throw sneakyThrow(...) so the compiler sees the path end
		// there.
		throw (T) thrown;
	}

	/**
	 * Secure Time을 갱신하고, 주기적으로 Secure Time을 파일에 기록하도록 설정한다.
	 */
	private class SecureTimeTask extends AsyncTask <Void, Void, Void> {
		/**
		 * SecureTimeTask works in three steps. onPreExecute raises secureTimeUpdating, the
		 * background part runs updateSecureTime if init has finished, and onPostExecute schedules
		 * the once-a-minute secure-time file write. Failures are only logged, so init never learns
		 * of them, and the flag is cleared in finally whatever happens.
		 */
		@Override
		protected Void doInBackground(final Void... params) {
			try {
				if (initialized) {
					updateSecureTime();
					return null;
				}
			} catch (Ncg2Exception ie) {
				ie.printStackTrace();
				Log.e("NCG_Agent", "initSecureTimeAndCheckAppID() Fail!");
			} catch (Exception e) {
				e.printStackTrace();
				Log.e("NCG_Agent", "initSecureTimeAndCheckAppID() Fail!");
			} finally {
				secureTimeUpdating = false;
			}
			return null;
		}

		@Override
		protected void onPostExecute(final Void result) {
			// The timer is created only while secureTimeTask is null. It first fires after 60000
			// ms and then every 60000 ms, that is, every minute.
			if (secureTimeTask == null) {
				secureTimeTask = new TimerTask() {
					@Override
					public void run() {
						ncgCore.writeSecureTimeToFile();
					}
				};

				secureTimeTimer = new Timer();
				secureTimeTimer.schedule(secureTimeTask, 60000L, 60000L);
				secureTimeUpdater = null;
			}
			if (exceptionListener != null) {
				exceptionListener.log("NCG SDK Initialized : " + Ncg2AgentImpl.this.context.getPackageName());
				exceptionListener.log("NCG SDK Version : 2.16.2");
			}
			secureTimeUpdating = false;
			super.onPostExecute(result);
		}

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			secureTimeUpdating = true;
		}
	}

	/**
	 * Drives one native file context. open creates it, checks that the path is NCG content, opens
	 * and verifies the file, and by default prepares the license. read, seek and position queries
	 * then require the handler to be both opened and prepared. close closes the file and destroys
	 * the context, and a later open creates a new one.
	 */
	private class NcgFileHandler implements NcgFile {

		private boolean prepared; // 라이선스 등록 여부
		private String contentPath; // Asset file path
		private Ncg2Agent.HeaderInfo headerInfo;
		private long fileContext; // Asset Open시 부여되는 파일 컨텍스트
		private boolean opened = false; // Asset open/close상태를 나타냄
								// true:open, false:close

		NcgFileHandler() {
			// NOOP
		}
		/**
		 * NCG파일 열기 및 검증
		 *
		 * @param contentFilePath
		 *            NCG 파일 경로
		 * @return 0 [Success]
		 */
		private int openNcgFile(final String contentFilePath) {
			if (ncgCore == null) {
				throw new IllegalStateException("You must call Ncg2Agent.init() method first.");
			}
			return ncgCore.openAndVerifyFile(fileContext, contentFilePath, 1);
		}
		/**
		 * 라이선스 등록
		 *
		 */
		public int applyLicense() {
			// For local paths, the header of currentContentPath is read first, so an unreadable
			// header throws before the license is applied. One core code is folded into 0 and
			// treated as success. The two codes that toLicenseResult maps to BeforeStartDate and
			// ExpiredLicense also log the secure time.
			if (ncgCore == null) {
				throw new IllegalStateException("You must call Ncg2Agent.init() method first.");
			}
			if(!Util.isHttp(currentContentPath)) {
				readContentIdFromFile(currentContentPath);
				getHeaderInfo(currentContentPath);
			}

			int resultCode = ncgCore.setLicense(this.fileContext);
			if (resultCode == -268433871) {
				resultCode = 0;
			}

			if (-268433903 == resultCode || -268433902 == resultCode) {
				Log.e("NCG_Agent", String.format("[NCG_SetLicense] Current GMT Time [%s]", getCurrentSecureTime()));
			}

			return resultCode;
		}
		/**
		 * NCG 파일 닫기
		 */
		@Override
		public void close() {
			// The file is closed before its context is destroyed; both flags are reset, so any
			// further read needs a new open.
			ncgCore.closeFile(fileContext);
			ncgCore.destroyNcgFileContext(fileContext);
			opened = false;
			prepared = false;
		}
		@Override
		public int decreasePlayCount() {
			// No state checks here. The agent-level decreasePlayCount opens and prepares the file
			// before calling this.
			return ncgCore.decreaseRemainPlayCount(fileContext);
		}
		@Override
		public long getCurrentFilePointer() throws Ncg2Exception {
			if (ncgCore == null) {
				throw new IllegalStateException("You must call Ncg2Agent.init() method first.");
			}
			if (opened == false) {
				throw new IllegalStateException();
			}
			if (prepared == false) {
				throw new IllegalStateException("Not Prepared");
			}
			// A negative position from the core means failure.
			final long pos = ncgCore.NcgFile_ftell(fileContext);
			if (pos < 0) {
				throw new Ncg2Exception("NCG_ftell() failed!.");
			}
			return pos;
		}
		@Override
		public int getHeaderSize() {
			return (int) ncgCore.getHeaderSize(fileContext);
		}
		@Override
		public InputStream getInputStream() {
			return new NcgFileInputStream();
		}

		/**
		 * 해당 경로에 있는 File Open
		 *
		 * @param contentFilePath
		 *            NCG 파일 경로
		 */
		@Override
		public void open(final String contentFilePath) {
			// Prepares immediately, so the license is applied during open.
			open(contentFilePath, true);
		}

		/**
		 * 헤더 정보를 얻고 라이선스를 등록한다.
		 */
		@Override
		public void prepare() {
			// The header is read from currentContentPath once per handler and kept. On a license
			// failure the exception carries the error text plus the license info, and prepared
			// stays false.
			if (headerInfo == null) {
				headerInfo = getHeaderInfo(currentContentPath);
			}

			// 라이선스 등록
			final int errorCode = applyLicense();
			if (errorCode != 0) {
				final String errorMsg = String.format("Invalid License Path : [%s]\nError Info:", contentPath, Ncg2CoreErrorCode.getErrorMsgFromErrCode(errorCode));
				final String licenseInfo = Ncg2CoreErrorCode.getErrorMsgFromErrCode(errorCode) + getLicenseInfoByCID(headerInfo.contentID, headerInfo.siteID).toString();
				final Ncg2InvalidLicenseException ex = new Ncg2InvalidLicenseException(errorMsg, errorCode, headerInfo.contentID, currentContentPath, licenseInfo);

				if (exceptionListener != null)
					exceptionListener.logException(ex);

				throw sneakyThrow(ex);
			}
			prepared = true;
		}
		/**
		 * NCG 파일 Read
		 *
		 * @param cbData
		 *            읽을 데이터 길이
		 * @throws Ncg2Exception
		 */
		@Override
		public long read(final byte[] buf, final long cbData) throws Ncg2Exception {
			if (ncgCore == null) {
				throw new IllegalStateException("You must call Ncg2Agent.init() method first.");
			}
			if (opened == false) {
				throw new IllegalStateException();
			}
			if (prepared == false) {
				throw new IllegalStateException("Not Prepared");
			}
			final long[] dataRead = new long[1];
			final int errorCode = ncgCore.NcgFile_fread(this.fileContext, buf, cbData, dataRead);
			if (errorCode != 0) {
				throw new Ncg2Exception("NCG_fread() failed!." + Ncg2CoreErrorCode.getErrorMsgFromErrCode(errorCode), errorCode);
			}
			return dataRead[0];
		}
		/**
		 * NCG파일 포인터 변경
		 *
		 * @param offset
		 *            이동해야될 파일 오프셋
		 * @param origin
		 *            이동 기준 위치
		 * @throws Ncg2Exception
		 */
		@Override
		public void seek(final long offset, final FileSeekOrigin origin) throws Ncg2Exception {
			if (ncgCore == null) {
				throw new IllegalStateException("You must call Ncg2Agent.init() method first.");
			}
			if (opened == false) {
				throw new IllegalStateException();
			}
			if (prepared == false) {
				throw new IllegalStateException("Not Prepared");
			}

			// Begin maps to 0, Current to 1, and any other origin to 2.
			int origVal = origin == FileSeekOrigin.Begin ? 0 : origin == FileSeekOrigin.Current ? 1 : 2;
			final int errorCode = ncgCore.NcgFile_fseek(this.fileContext, offset, origVal);
			if (errorCode != 0) {
				throw new Ncg2Exception("NCG_fseek() failed!." + Ncg2CoreErrorCode.getErrorMsgFromErrCode(errorCode), errorCode);
			}
		}
		@Override
		public void open(final String contentFilePath, final boolean immediatePrepare) {
			// The context is created before the content check. The paths are then recorded, the
			// file is opened and optionally prepared, and opened becomes true only after all of
			// that. With a local file callback set, a callback open that returns 0 leaves opened
			// false, so reads then throw.
			try {
				int errorCode = 0;

				this.fileContext = ncgCore.createNcgFileContext();
				if (!isNcgContent(contentFilePath)) {
					throw new Ncg2InvalidNcgFileException(contentFilePath);
				}

				contentPath = contentFilePath;
				currentContentPath = contentFilePath;
				// File Open
				errorCode = openNcgFile(contentFilePath);
				if (errorCode != 0) {
					final String errorMsg = Ncg2CoreErrorCode.getErrorMsgFromErrCode(errorCode);

					final Ncg2Exception e2 = new Ncg2Exception("NCG_OpenNCGFile() failed!" + errorMsg, errorCode);
					if (exceptionListener != null)
						exceptionListener.logException(e2);

					throw e2;
				}

				if (immediatePrepare == true) {
					this.prepare();
				}

				this.opened = true;
				if(localFileCallback != null) {
					if(localFileCallback.fileOpen(contentFilePath, "rb", 0) == 0) {
						this.opened = false;
					}
				}
			} catch (Throwable t) {
				throw sneakyThrow(t);
			}
		}

		/**
		 * Streams over the handler's native context. Its read, skip and reset need the handler
		 * opened and prepared, and close closes the handler itself.
		 */
		private class NcgFileInputStream extends InputStream {

			@Override
			public int available() throws IOException {
				// Returns the remaining bytes capped at 10240: with 50,000 bytes of content at
				// position 45,000 it returns 5,000, and at position 0 it returns 10,240.
				final long contentSize = ncgCore.getContentSize(fileContext);
				long available;
				try {
					available = contentSize - getCurrentFilePointer();
				} catch (Ncg2Exception e) {
					e.printStackTrace();
					throw new IOException(e.getMessage());
				}
				return available >= 10240 ? 10240 : (int) available;

			}
			
			@Override
			public void close() {
				NcgFileHandler.this.close();
			}
			
			@Override
			public void mark(final int readlimit) {
				// not support
			}
			
			@Override
			public boolean markSupported() {
				// not support
				return false;
			}
			
			@Override
			public int read() throws IOException {
				final byte[] tempByte = new byte[1024];
				try {
					NcgFileHandler.this.read(tempByte, 1);
				} catch (Ncg2Exception e) {
					e.printStackTrace();
					throw new IOException(e.getMessage());
				}
				if (tempByte[0] == 0) {
					return -1;
				} else {
					return (int) tempByte[0];
				}
			}
			
			@Override
			public void reset() throws IOException {
				// After the state checks it always throws, since markSupported is false.
				if (ncgCore == null) {
					throw new IllegalStateException("You must call Ncg2Agent.init() method first.");
				}
				if (opened == false) {
					throw new IllegalStateException();
				}
				if (prepared == false) {
					throw new IllegalStateException("Not Prepared");
				}
				if (!markSupported())
					throw new IOException("mark/reset not supported");
			}
			
			@Override
			public long skip(final long byteCount) throws IOException {
				if (ncgCore == null) {
					throw new IllegalStateException("You must call Ncg2Agent.init() method first.");
				}
				if (opened == false) {
					throw new IllegalStateException();
				}
				if (prepared == false) {
					throw new IllegalStateException("Not Prepared");
				}
				
				if (byteCount < 0) {
					throw new IOException("파일 시작 앞으로 파일 포인터를 이동하려고 했습니다");
				} else {
					try {
						NcgFileHandler.this.seek(byteCount, FileSeekOrigin.Current);
					} catch (Ncg2Exception e) {
						e.printStackTrace();
						throw new IOException(e.getMessage());
					}
				}
				return byteCount;
			}
			
			@Override
			public int read(final byte[] buffer) throws IOException {
				return this.read(buffer, 0, buffer.length);
			}
			
			@Override
			public int read(final byte[] buffer, final int offset, final int length) throws IOException {
				if (buffer.length < offset + length) {
					throw new IndexOutOfBoundsException("Too long length");
				}
				final byte[] tempByte = new byte[buffer.length];
				long dataRead = 0;
				try {
					dataRead = NcgFileHandler.this.read(tempByte, tempByte.length);
				} catch (Ncg2Exception e) {
					e.printStackTrace();
					throw new IOException(e.getMessage());
				}
				for (int i = 0; (i < length) && (i + offset < offset + length); i++) {
					buffer[i + offset] = tempByte[i];
				}
				return (int) dataRead;
			}
		}

	}

	/**
	 * 원격 NCG 파일 헤더 읽기 결과
	 */
	public class HeaderReadResult {
		/**
		 * dataLength counts the bytes actually received, at most 2048.
		 */
		int dataLength;
		/**
		 * Total size taken from the Content-Range header; 0 when that header is missing.
		 */
		long remoteFileSize;
		String headerText = "";
		/**
		 * Sized to match the 2048-byte range that fetchRemoteHeader requests.
		 */
		byte[] headerBytes = new byte[2048];
	}

	/**
	 * Keeps one native context across opens. The first open creates it, and once an open succeeds,
	 * reusable is set so later opens reuse the context and apply the license through the core's
	 * setLicenseWithoutSecurity. close only clears flags and keeps the context; release closes and
	 * destroys it and clears reusable.
	 */
	private class NcgEpubHandler implements NcgEpub {
		private String epubPath; // Asset file path
		private Ncg2Agent.HeaderInfo epubHeaderInfo;
		private long epubContext; // Asset Open시 부여되는 파일 컨텍스트
		private boolean opened = false; // Asset open/close상태를 나타냄
		private boolean prepared = false; // 준비 완료 여부
		private boolean reusable = false; // 파일 컨텍스트 재사용 여부

		NcgEpubHandler() {
			// NOOP
		}

		/**
		 * NCG파일 열기(컨텍스트 재사용)
		 *
		 * @return 0 [Success]
		 */
		private int openReusableNcgFile(final String contentFilePath) {
			if (ncgCore == null) {
				throw new IllegalStateException("You must call Ncg2Agent.init() method first.");
			}
			return ncgCore.openAndReuseNCGFile(epubContext, contentFilePath);

		}

		/**
		 * 라이선스 등록
		 *
		 */
		public int applyLicenseSet() {
			if (ncgCore == null) {
				throw new IllegalStateException("You must call Ncg2Agent.init() method first.");
			}

			int errorCode = 0;
			// The first open uses the full setLicense, and reopened contexts use
			// setLicenseWithoutSecurity. One code is folded into success, as in NcgFileHandler.
			if (!reusable) {
				errorCode = ncgCore.setLicense(this.epubContext);
			} else {
				errorCode = ncgCore.setLicenseWithoutSecurity(this.epubContext);
			}

			if (errorCode == -268433871) {
				errorCode = 0;
			}

			if (-268433903 == errorCode || -268433902 == errorCode) {
				Log.e("NCG_Agent", String.format("[NCG_SetLicense] Current GMT Time [%s]", getCurrentSecureTime()));
			}

			return errorCode;
		}

		/**
		 * Leaves the native context and reusable unchanged; release is what frees them.
		 */
		@Override
		public void close() {
			opened = false;
			prepared = false;
		}

		@Override
		public int decreasePlayCount() {
			return ncgCore.decreaseRemainPlayCount(epubContext);
		}

		@Override
		public long getCurrentFilePointer() throws Ncg2Exception {
			if (ncgCore == null) {
				throw new IllegalStateException("You must call Ncg2Agent.init() method first.");
			}
			if (opened == false) {
				throw new IllegalStateException();
			}
			if (prepared == false) {
				throw new IllegalStateException("Not Prepared");
			}
			final long pos = ncgCore.NcgFile_ftell(epubContext);
			if (pos < 0) {
				throw new Ncg2Exception("NCG_ftell() failed!.");
			}
			return pos;
		}

		@Override
		public int getHeaderSize() {
			return (int) ncgCore.getHeaderSize(epubContext);
		}

		@Override
		public InputStream getInputStream() {
			return new NcgEpubInputStream();
		}

		/**
		 * 해당 경로에 있는 File Open<br>
		 * 내부에서 prepare 내용을 실행 한다.
		 *
		 * @param epubPath
		 *            ePub 파일 경로
		 */
		@Override
		public void open(final String epubPath) {
			// prepare runs before the open result is checked, so a license failure is reported
			// ahead of an open failure. opened, reusable and prepared become true only when the
			// open code is 0.
			int errorCode = 0;

			this.epubPath = epubPath;
			currentContentPath = epubPath;
			if (!reusable) {
				epubContext = ncgCore.createNcgFileContext();
			}

			// File Open
			errorCode = openReusableNcgFile(epubPath);

			// 라이선스 check 시도 진행
			this.prepare();

			if (errorCode == 0) {
				opened = true;
				reusable = true;
				prepared = true;
			} else {
				final String errorMsg = Ncg2CoreErrorCode.getErrorMsgFromErrCode(errorCode);
				final Ncg2Exception e2 = new Ncg2Exception("NCG_OpenNCGFile() failed!" + errorMsg, errorCode);

				if (exceptionListener != null)
					exceptionListener.logException(e2);

				throw sneakyThrow(e2);
			}
		}

		/**
		 * 헤더 정보를 얻고 라이선스를 등록한다.
		 */
		@Override
		public void prepare() {
			// The header is read from the native context into fixed buffers (CID 1024, site ID 4,
			// URL 256, provider 128 and date 20 bytes). It is cached for the handler's life, so
			// later opens on the same handler keep the first header.
			if (epubHeaderInfo == null) {
				byte[] contentID = new byte[1024];
				byte[] siteID = new byte[4];
				byte[] acquisitionURL = new byte[256];
				byte[] serviceProvider = new byte[128];
				byte[] packageDate = new byte[20];

				ncgCore.getHeaderInfo(this.epubContext, contentID, siteID, acquisitionURL, serviceProvider, packageDate);

				epubHeaderInfo = new Ncg2Agent.HeaderInfo();
				epubHeaderInfo.contentID = Util.byteArrayToString(contentID);
				epubHeaderInfo.siteID = Util.byteArrayToString(siteID);
				epubHeaderInfo.acquisitionURL = Util.byteArrayToString(acquisitionURL);
				epubHeaderInfo.serviceProvider = Util.byteArrayToString(serviceProvider);
				epubHeaderInfo.packageDate = Util.byteArrayToString(packageDate);
			}

			// 라이선스 등록
			final int errorCode = applyLicenseSet();
			if (errorCode != 0) {
				final String errorMsg = String.format("Invalid License Path : [%s]\nError Info:", epubPath, Ncg2CoreErrorCode.getErrorMsgFromErrCode(errorCode));
				final String licenseInfo = Ncg2CoreErrorCode.getErrorMsgFromErrCode(errorCode) + getLicenseInfoByCID(epubHeaderInfo.contentID, epubHeaderInfo.siteID).toString();
				final Ncg2InvalidLicenseException ex = new Ncg2InvalidLicenseException(errorMsg, errorCode, epubHeaderInfo.contentID, currentContentPath, licenseInfo);

				if (exceptionListener != null)
					exceptionListener.logException(ex);

				throw sneakyThrow(ex);
			}
		}

		/**
		 * 암호화된 파일 Read<br>
		 *
		 * @param buf
		 * @param cbData
		 * @return 읽은 파일 사이즈
		 * @throws Ncg2Exception
		 */
		@Override
		public long read(byte[] buf, long cbData) throws Ncg2Exception {
			if (ncgCore == null) {
				throw new IllegalStateException("You must call Ncg2Agent.init() method first.");
			}
			if (opened == false) {
				throw new IllegalStateException();
			}
			if (prepared == false) {
				throw new IllegalStateException("Not Prepared");
			}

			final long[] dataRead = new long[1];
			final int errorCode = ncgCore.NcgFile_fread(this.epubContext, buf, cbData, dataRead);
			if (errorCode != 0) {
				throw new Ncg2Exception("NCG_fread() failed!." + Ncg2CoreErrorCode.getErrorMsgFromErrCode(errorCode), errorCode);
			}
			return dataRead[0];
		}

		@Override
		public void release() {
			ncgCore.closeFile(this.epubContext);
			ncgCore.destroyNcgFileContext(this.epubContext);

			this.opened = false;
			this.prepared = false;
			this.reusable = false;
		}

		@Override
		public void seek(long offset, EpubSeekOrigin origin) throws Ncg2Exception {
			if (ncgCore == null) {
				throw new IllegalStateException("You must call Ncg2Agent.init() method first.");
			}
			if (opened == false) {
				throw new IllegalStateException();
			}
			if (prepared == false) {
				throw new IllegalStateException("Not Prepared");
			}

			// Same origin mapping as NcgFileHandler.seek.
			int origVal = origin == EpubSeekOrigin.Begin ? 0 : origin == EpubSeekOrigin.Current ? 1 : 2;

			final int errorCode = ncgCore.NcgFile_fseek(this.epubContext, offset, origVal);
			if (errorCode != 0) {
				throw new Ncg2Exception("NCG_fseek() failed!." + Ncg2CoreErrorCode.getErrorMsgFromErrCode(errorCode), errorCode);
			}
		}

		/**
		 * Epub InputStream을 지원한다.<br>
		 * 요청 받은 데이터를 native로부터 읽어와서 return 한다.
		 *
		 */
		private class NcgEpubInputStream extends InputStream {
			/**
			 * Same adapter as NcgFileInputStream, except that close only calls the handler's close
			 * and leaves the native context for release. available caps the remainder at 10240 in
			 * the same way.
			 */
			@Override
			public int available() throws IOException {
				final long contentSize = ncgCore.getContentSize(NcgEpubHandler.this.epubContext);
				long available;
				try {
					available = contentSize - getCurrentFilePointer();
				} catch (Ncg2Exception e) {
					e.printStackTrace();
					throw new IOException(e.getMessage());
				}
				return available >= 10240 ? 10240 : (int) available;
			}

			@Override
			public void close() {
				NcgEpubHandler.this.close();
			}

			@Override
			public void mark(final int readlimit) {
				// not support
			}

			@Override
			public boolean markSupported() {
				// not support
				return false;
			}

			@Override
			public int read() throws IOException {
				final byte[] tempByte = new byte[1024];
				try {
					NcgEpubHandler.this.read(tempByte, 1);
				} catch (Ncg2Exception e) {
					e.printStackTrace();
					throw new IOException(e.getMessage());
				}
				if (tempByte[0] == 0) {
					return -1;
				} else {
					return (int) tempByte[0];
				}
			}

			@Override
			public void reset() throws IOException {
				if (ncgCore == null) {
					throw new IllegalStateException("You must call Ncg2Agent.init() method first.");
				}
				if (opened == false) {
					throw new IllegalStateException();
				}
				if (prepared == false) {
					throw new IllegalStateException("Not Prepared");
				}
				if (!markSupported())
					throw new IOException("mark/reset not supported");
			}

			@Override
			public long skip(final long byteCount) throws IOException {
				if (ncgCore == null) {
					throw new IllegalStateException("You must call Ncg2Agent.init() method first.");
				}
				if (opened == false) {
					throw new IllegalStateException();
				}
				if (prepared == false) {
					throw new IllegalStateException("Not Prepared");
				}

				if (byteCount < 0) {
					throw new IOException("파일 시작 앞으로 파일 포인터를 이동하려고 했습니다");
				} else {
					try {
						NcgEpubHandler.this.seek(byteCount, EpubSeekOrigin.Current);
					} catch (Ncg2Exception e) {
						e.printStackTrace();
						throw new IOException(e.getMessage());
					}
				}
				return byteCount;
			}

			@Override
			public int read(final byte[] buffer) throws IOException {
				return this.read(buffer, 0, buffer.length);
			}

			@Override
			public int read(final byte[] buffer, final int offset, final int length) throws IOException {
				if (buffer.length < offset + length) {
					throw new IndexOutOfBoundsException("Too long length");
				}
				final byte[] tempByte = new byte[buffer.length];
				long dataRead = 0;
				try {
					dataRead = NcgEpubHandler.this.read(tempByte, tempByte.length);
				} catch (Ncg2Exception e) {
					e.printStackTrace();
					throw new IOException(e.getMessage());
				}
				for (int i = 0; (i < length) && (i + offset < offset + length); i++) {
					buffer[i + offset] = tempByte[i];
				}
				return (int) dataRead;
			}
		}
	}

	@Override
	public LicenseValidation checkLicenseValid(String ncgFilePath) throws Ncg2Exception {

		// m3u8만 체크
		if (ncgFilePath.indexOf(".m3u8") != -1) {
			HlsKeyExtractor keyExtractor = new HlsKeyExtractor();
			try {
				if (ncgFilePath.startsWith("http") == true) {
					keyExtractor.doExtract(ncgFilePath);
				} else {
					keyExtractor.doExtractKeyPath(ncgFilePath);
				}
			} catch (IOException e) {
				e.printStackTrace();
				throw new Ncg2Exception(e);
			}

			if (keyExtractor.isNcgContent() == false) {
				throw new Ncg2InvalidNcgFileException(ncgFilePath);
			}

			return checkLicenseValidByCID(keyExtractor.getCID(), keyExtractor.getSiteID());
		} else {
			Ncg2Agent.HeaderInfo headerInfo = getHeaderInfo(ncgFilePath);

			if (headerInfo.contentID == null && headerInfo.siteID == null) {
				throw new Ncg2InvalidNcgFileException(ncgFilePath);
			}

			return checkLicenseValidByCID(headerInfo.contentID,headerInfo.siteID);
		}
	}

	@Override
	public LicenseValidation checkLicenseValid(ContentSource request) {
		return checkLicenseValidByCID(request.contentID,request.siteID);
	}

	@Override
	public void acquireLicenseByToken(final String contentID, final String userID, final String siteID, final String token, final String acquisitionURL,
									  final boolean isTemporary) {
		if (ncgCore == null) {
			throw new IllegalStateException("You must call Ncg2Agent.init() method first.");
		}

		int errorCode = 0;
		String secureChannelMethod = "PKI";
		Boolean isFirstTime = channelMethodByCid.containsKey(acquisitionURL) == false;
		if (isFirstTime == false) {
			secureChannelMethod = channelMethodByCid.get(acquisitionURL);
		}

		if (secureChannelMethod.compareTo("PKI") == 0) {
			errorCode = ncgCore.downloadLicenseByToken(userID, contentID, siteID, token, context.getPackageName(), acquisitionURL, isTemporary, httpRequestCallback);
		} else {
			final String errorMsg = "Unknown secure channel method [" + secureChannelMethod + "]";

			final RuntimeException e = new RuntimeException(errorMsg);
			if (exceptionListener != null)
				exceptionListener.logException(e);

			throw e;
		}

		if (isFirstTime == true) {
			channelMethodByCid.put(acquisitionURL, secureChannelMethod);
		}

		// Read before branching so that every error message includes the core's last text.
		final String lastErrorMsg = ncgCore.getLastErrorMsg();
		if (errorCode == -268435192) {
			final String errorMsg = Ncg2CoreErrorCode.getErrorMsgFromErrCode(errorCode);
			final String format = "Network error occurred.\n" + "Failed to acquire ncg license.\n" + "ErrorMsg: [%s]\n" + "Native Error Msg : [%s]\n" + "Android OS Version : [%s]\n";
			final String msg = String.format(format, errorMsg, lastErrorMsg, android.os.Build.VERSION.RELEASE);
			final Ncg2HttpException e = new Ncg2HttpException(acquisitionURL, msg, -1);

			throw sneakyThrow(e);
		} else if(errorCode == -268427261) {

			int iServerErrorCode =  ncgCore.getLastServerErrorCode();
			// When the device ID equals this fixed value and the server reports 7003, the RO
			// database is removed, the agent is released, and a freshly read ID is stored,
			// encrypted when possible. The reported code is then replaced. After this the agent is
			// uninitialised, so the app must call init again.
			if(deviceId.compareTo("edef8ba9-79d6-4ace-a3c8-27dcd51d21ed") == 0 && iServerErrorCode == 7003) {
				ncgCore.LicMgr_RemoveRODBFile(cacheDirectory);
				if(isInitialized()) {
					release();
				}
				final DeviceInfoProvider dp = new DeviceInfoProvider.Builder(context, deviceIdSeed).build();
				this.deviceId = dp.getDeviceIdDirectly();
				try {
					dp.storeDeviceID(deviceId);
				} catch (Exception e) {
					if (!(e instanceof Ncg2WrappedException)) {
						throw sneakyThrow(e);
					}
					dp.storeDeviceIDWithoutEncrypt(deviceId);
				}
				iServerErrorCode = -268433660;
			}

			final String lastServerErrorMsg = ncgCore.getLastServerErrorMsg();
			final String requestRowData =  ncgCore.getLastRequestRowData();
			final String requestPlainData =  ncgCore.getLastRequestPlainData();
			final String responsRowData =  ncgCore.getLastResponseRowData();
			final String msg = String.format("[PKI] Failed to acquire ncg license. ErrorCode: [%d], ErrorMsg: [%s], lastErrorMsg : [%s] \nRequest Data : [%s]\n\nRequest Row Data : [%s]\n\nResponse Row Data : [%s]\n\n",
											 iServerErrorCode, lastServerErrorMsg, lastErrorMsg, requestPlainData, requestRowData, responsRowData);
			final Ncg2ServerResponseErrorException e = new Ncg2ServerResponseErrorException(msg, iServerErrorCode, lastServerErrorMsg, requestRowData, requestPlainData, responsRowData);

			if (exceptionListener != null)
				exceptionListener.logException(e);

			throw sneakyThrow(e);
		} else if (errorCode == -268427264 || errorCode == -268427263) {
			final String errorMsg = Ncg2CoreErrorCode.getErrorMsgFromErrCode(errorCode);
			final String sdcardPath = Environment.getExternalStorageDirectory().getAbsolutePath();
			final String format = "Failed to acquire ncg license.\n" + "ErrorMsg: [%s]\n" + "Native Error Msg : [%s]\n" + "Android OS Version : [%s]\n" + "SDCard Path : [%s]\n";
			final String msg = String.format(format, errorMsg, lastErrorMsg, android.os.Build.VERSION.RELEASE, sdcardPath);
			final Ncg2Exception e = new Ncg2Exception(msg);

			if (exceptionListener != null)
				exceptionListener.logException(e);

			throw sneakyThrow(e);
		} else if (errorCode != 0) {
			if (secureChannelMethod.compareTo("DH") == 0 && isServerErrorCode(errorCode)) {
				final String dhMessage = lastDhMessage;
				final String format = "[DH] Failed to acquire ncg license. ErrorCode: [%d], ErrorMsg: [%s] ";
				final String msg = String.format(format, errorCode, dhMessage);
				final Ncg2ServerResponseErrorException e = new Ncg2ServerResponseErrorException(msg, errorCode, dhMessage);

				if (exceptionListener != null)
					exceptionListener.logException(e);

				throw sneakyThrow(e);
			} else {
				final String format = "Failed to acquire ncg license by cid\nErrorMsg : [%s], LastError: [%s]";
				final String msg = String.format(format, Ncg2CoreErrorCode.getErrorMsgFromErrCode(errorCode), lastErrorMsg);
				final Ncg2Exception e = new Ncg2Exception(msg, errorCode);

				if (exceptionListener != null)
					exceptionListener.logException(e);

				throw sneakyThrow(e);
			}
		}
	}

	/*
	 * parameter 설명
	 * contentID
	 * userID
	 * siteID
	 * token
	 * acquisitionURL (server URL)
	 */
	@Override
	public void acquireLicenseByCID(final String contentID, final String userID, final String siteID, final String token, final String acquisitionURL, final boolean isTemporary) {
		// Picks the channel stored for the URL, or PKI when none is stored. DH runs a
		// DhLicenseDownloader exchange; PKI asks the core and falls back to DH on one specific
		// code. A successful DH fetch runs updateSecureTime on this thread, and its exceptions
		// propagate. The channel is stored only on the first call for a URL; errors are then
		// mapped to exceptions, and every throwable is rethrown unchecked.
		try {
			if (ncgCore == null) {
				throw new IllegalStateException("You must call Ncg2Agent.init() method first.");
			}

			int errorCode = 0;
			String secureChannelMethod = "PKI";
			Boolean isFirstTime = channelMethodByCid.containsKey(acquisitionURL) == false;
			if (isFirstTime == false) {
				secureChannelMethod = channelMethodByCid.get(acquisitionURL);
			}

			if (secureChannelMethod.compareTo("DH") == 0) {

				DhLicenseDownloader dh = new DhLicenseDownloader(contentID, userID, token, acquisitionURL, isTemporary);
				errorCode = dh.fetchLicenseRo();
				if (errorCode == 0) {
					updateSecureTime();
				}
			} else if (secureChannelMethod.compareTo("PKI") == 0) {
				errorCode = ncgCore.downloadLicense(userID, contentID, siteID, token, this.context.getPackageName(), acquisitionURL, isTemporary, httpRequestCallback);

				// PKI 채널을 지원하지 않으면 DH 채널로 재시도
				if (errorCode == -268427260) {

					DhLicenseDownloader dh = new DhLicenseDownloader(contentID, userID, token, acquisitionURL, isTemporary);
					errorCode = dh.fetchLicenseRo();

					if (errorCode == 0) {
						updateSecureTime();
					}
					// Recording DH here keeps a first-time URL on DH for later calls; a URL
					// already stored as PKI is not updated.
					secureChannelMethod = "DH";
				}

			} else {
				final String errorMsg = "Unknown secure channel method [" + secureChannelMethod + "]";
				final RuntimeException e = new RuntimeException(errorMsg);

				if (exceptionListener != null)
					exceptionListener.logException(e);

				throw e;
			}

			if (isFirstTime == true) {
				channelMethodByCid.put(acquisitionURL, secureChannelMethod);
			}

			final String lastErrorMsg = ncgCore.getLastErrorMsg();
			if (errorCode == -268435192) {
				final String errorMsg = Ncg2CoreErrorCode.getErrorMsgFromErrCode(errorCode);
				final String format = "Network error occurred.\n" + "Failed to acquire ncg license.\n" + "ErrorMsg: [%s]\n" + "Native Error Msg : [%s]\n" + "Android OS Version : [%s]\n";
				final String msg = String.format(format, errorMsg, lastErrorMsg, android.os.Build.VERSION.RELEASE);
				final Ncg2HttpException e = new Ncg2HttpException(acquisitionURL, msg, -1);

				throw e;
			} else if(errorCode == -268427261) {

				int iServerErrorCode =  ncgCore.getLastServerErrorCode();
				if(deviceId.compareTo("edef8ba9-79d6-4ace-a3c8-27dcd51d21ed") == 0 && iServerErrorCode == 7003) {
					ncgCore.LicMgr_RemoveRODBFile(cacheDirectory);
					if(isInitialized()) {
						release();
					}
					final DeviceInfoProvider dp = new DeviceInfoProvider.Builder(context, deviceIdSeed).build();
					this.deviceId = dp.getDeviceIdDirectly();
					try {
						dp.storeDeviceID(deviceId);
					} catch (Exception e) {
						if (!(e instanceof Ncg2WrappedException)) {
							throw e;
						}
						dp.storeDeviceIDWithoutEncrypt(deviceId);
					}
					iServerErrorCode = -268433660;
				}

				final String lastServerErrorMsg = ncgCore.getLastServerErrorMsg();
				final String requestRowData =  ncgCore.getLastRequestRowData();
				final String requestPlainData =  ncgCore.getLastRequestPlainData();
				final String responsRowData =  ncgCore.getLastResponseRowData();
				final String msg = String.format("[PKI] Failed to acquire ncg license. ErrorCode: [%d], ErrorMsg: [%s], lastErrorMsg : [%s] \nRequest Data : [%s]\n\nRequest Row Data : [%s]\n\nResponse Row Data : [%s]\n\n",
												 iServerErrorCode, lastServerErrorMsg, lastErrorMsg, requestPlainData, requestRowData, responsRowData);
				final Ncg2ServerResponseErrorException e = new Ncg2ServerResponseErrorException(msg, iServerErrorCode, lastServerErrorMsg, requestRowData, requestPlainData, responsRowData);

				if (exceptionListener != null)
					exceptionListener.logException(e);

				throw e;
			} else if (errorCode == -268427264 || errorCode == -268427263) {
				final String errorMsg = Ncg2CoreErrorCode.getErrorMsgFromErrCode(errorCode);
				final String sdcardPath = Environment.getExternalStorageDirectory().getAbsolutePath();
				final String format = "Failed to acquire ncg license.\n" + "ErrorMsg: [%s]\n" + "Native Error Msg : [%s]\n" + "Android OS Version : [%s]\n" + "SDCard Path : [%s]\n";
				final String msg = String.format(format, errorMsg, lastErrorMsg, android.os.Build.VERSION.RELEASE, sdcardPath);
				final Ncg2Exception e = new Ncg2Exception(msg);

				if (exceptionListener != null)
					exceptionListener.logException(e);

				throw e;
			} else if (errorCode != 0) {
				// A DH failure whose code lies between 1000 and 9999 came from the server's result
				// attribute and is reported with lastDhMessage. For example, 1234 gives
				// Ncg2ServerResponseErrorException, while a negative transport code falls through
				// to the generic Ncg2Exception.
				if (secureChannelMethod.compareTo("DH") == 0 && isServerErrorCode(errorCode)) {
					final String dhMessage = lastDhMessage;
					final String format = "[DH] Failed to acquire ncg license. ErrorCode: [%d], ErrorMsg: [%s] ";
					final String msg = String.format(format, errorCode, dhMessage);
					final Ncg2ServerResponseErrorException e = new Ncg2ServerResponseErrorException(msg, errorCode, dhMessage);

					if (exceptionListener != null)
						exceptionListener.logException(e);

					throw e;
				} else {
					final String format = "Failed to acquire ncg license by cid\nErrorMsg : [%s], LastError: [%s]";
					final String msg = String.format(format, Ncg2CoreErrorCode.getErrorMsgFromErrCode(errorCode), lastErrorMsg);
					final Ncg2Exception e = new Ncg2Exception(msg, errorCode);

					if (exceptionListener != null)
						exceptionListener.logException(e);

					throw e;
				}
			}
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}

	private LicenseValidation toLicenseResult(String contentID, String siteID) {
		// Maps core codes to LicenseValidation values, with three codes all meaning no license.
		// Any unmapped code is logged and thrown as Ncg2Exception, whose text shows the code in
		// hex (-1 appears as ffffffff) together with lastDhMessage from the most recent DH
		// exchange.
		final int errorCode = ncgCore.checkLicenseValidationByCID(contentID, siteID);
		switch (errorCode) {
			case -268435194:
				return LicenseValidation.RootedDeviceDisallowed;
			case -268435191:
				return LicenseValidation.OfflineStatusTooLong;
			case -268435184:
				return LicenseValidation.OfflineNotSupported;
			case -268434410:
			case -268434329:
			case -268433918:
				return LicenseValidation.NotExistLicense;
			case -268433903:
				return LicenseValidation.BeforeStartDate;
			case -268433902:
				return LicenseValidation.ExpiredLicense;
			case -268433901:
				return LicenseValidation.ExceededPlayCount;
			case -268433663:
				return LicenseValidation.DeviceTimeModified;
			case -268433662:
				return LicenseValidation.NotAuthorizedAppID;
			case 0:
				return LicenseValidation.ValidLicense;
			default:
				final String msg = String.format("Failed to check license. cid(%s)\n" + "LicenseResultMessage : %s\n" + "Error Code : %s\n" + "Error Info : %s\n", contentID, lastDhMessage,
						Integer.toHexString(errorCode), Ncg2CoreErrorCode.getErrorMsgFromErrCode(errorCode));
				logDebug(msg);
				
				throw sneakyThrow(new Ncg2Exception(msg, errorCode));
		}
	}

}
