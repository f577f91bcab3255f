/*
 * Stand-in for the Java-facing wrapper of the DRM agent's native core (not served; the native
 * methods of LsoSqEPSTPtksWokcBvZ are never called). In plain Java it checks file headers (the
 * NCGFILE_HEADER mark the agent's key files carry), checks for root and for a device clock set
 * back (the secure time file), and serves the registered playback URLs on a loopback port. It
 * holds no licence and its licence server always refuses: every licence check answers "no
 * licence" and every licence request ends in the server's refusal.
 */
package com.privofen.ncg.jni;

import android.os.Build;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Imitates the DRM core wrapper in plain Java. The core passed to the constructor is only stored,
 * so no native code runs, and every licence, decryption and file-read call returns an error code
 * or an empty value without doing the work. The few calls that act share fields. init's dbPath
 * places the secure time file that the clock check reads. HTTP_Start opens the socket that
 * addPlaybackUrl and HTTP_GetPort depend on. Failures leave their text in lastErrorMsg.
 */
public class NcgCoreWrapper {
	private static final int NO_LICENSE = -268433918, SERVER_REFUSED = -268427261, DEVICE_ROOTED = -268435194,
			TIME_MODIFIED = -268433663, NETWORK_ERROR = -268435192;
	private final LsoSqEPSTPtksWokcBvZ core;
	private String dbPath;
	private int rootingCheckLevel = 1;
	private long lastContext;
	private String lastErrorMsg = "";
	private int lastServerErrorCode;
	private String lastServerErrorMsg = "";
	private ServerSocket server;
	private final Map<String, String> playbackUrls = new ConcurrentHashMap<>();

	public NcgCoreWrapper(LsoSqEPSTPtksWokcBvZ core) {
		this.core = core;
	}

	/**
	 * Only dbPath is kept, and 0 is always returned; the device ids and model are ignored. Until
	 * this runs, dbPath is null, and new File(null, name) then names the secure time file relative
	 * to the working directory.
	 */
	public int init(String deviceId, String deviceIdDirectly, String deviceModel, String dbPath) {
		this.dbPath = dbPath;
		return 0;
	}

	public void clear() { HTTP_Stop(); }
	public long getNcgCoreContext() { return 0; }
	public String getLastErrorMsg() { return lastErrorMsg; }
	public void enableLog(int enable) {}
	public void enableParsedXMLLog(int enable) {}
	public void enableSeucreDeviceID(int enable) {}
	public void HTTP_SetLowPerfermenceDevice(boolean lowPerformance) {}
	public void setCrashReportJniCallback(CrashReportJniCallback callback) {}
	public void setHttpRequestJniCallback(HttpRequestJniCallback callback) {}
	public void setLocalFileJniCallback(LocalFileJniCallback callback) {}
	public void setNcgSdkHelperCallback(NcgSdkHelperCallback callback) {}

	// Checks: root, emulator, device clock
	public void setRootingCheckLevel(int level) { rootingCheckLevel = level; }

	public int isDeviceRooted() {
		for (String su : new String[] {"/system/bin/su", "/system/xbin/su", "/sbin/su", "/su/bin/su"}) {
			if (new File(su).exists()) return 1;
		}
		return Build.TAGS != null && Build.TAGS.contains("test-keys") ? 1 : 0;
	}

	public int isVirtualMachine() { return Build.FINGERPRINT != null && Build.FINGERPRINT.startsWith("generic") ? 1 : 0; }

	private File secureTimeFile() { return new File(dbPath, "ncg_secure_time"); }

	private boolean isDeviceTimeModified() {
		String last = Util.readFile(secureTimeFile().getPath(), 32);
		return last != null && System.currentTimeMillis() < Long.parseLong(last.trim());
	}

	public void writeSecureTimeToFile() {
		if (isDeviceTimeModified()) return;
		try (FileWriter writer = new FileWriter(secureTimeFile())) {
			writer.write(Long.toString(System.currentTimeMillis()));
		} catch (IOException e) {
			lastErrorMsg = e.getMessage();
		}
	}

	public int initSecureTimeAndCheckAppID(String appId, int policy, int executionLimit, String url, HttpRequestJniCallback callback) {
		if (isDeviceTimeModified()) return TIME_MODIFIED;
		writeSecureTimeToFile();
		return 0;
	}

	public String getCurrentSecureTime() {
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
		format.setTimeZone(TimeZone.getTimeZone("GMT"));
		return format.format(new Date());
	}

	// File headers
	public int isNcgHeader(byte[] header) { return new String(header, 0, Math.min(header.length, 14)).equals("NCGFILE_HEADER") ? 1 : 0; }
	public int isNcgFile(String path) { return "NCGFILE_HEADER".equals(Util.readFile(path, 14)) ? 1 : 0; }
	public int isPallyconFile(String path) { return isNcgFile(path); }
	public int checkMethodTypeA(String path) { return 0; }
	public String readPallyconInfoTypeA() { return ""; }
	public String readPallyconInfoTypeB() { return ""; }
	public String readPallyconInternalInfoTypeA() { return ""; }

	// Licences: none is held, none is issued
	public int checkLicenseValidationByCID(String contentId, String siteId) {
		if (rootingCheckLevel > 0 && isDeviceRooted() == 1) return DEVICE_ROOTED;
		return isDeviceTimeModified() ? TIME_MODIFIED : NO_LICENSE;
	}

	public int getLicenseInfoExByCID(String contentId, String siteId, byte[] startDate, byte[] endDate, int[] verificationMethod,
			long[] durationHour, long[] totalCount, long[] remainCount, byte[] extraInfo) { return NO_LICENSE; }
	public void addLicense(String contentId, String siteId) {}
	public void addLicense(String siteId, String userId, String url, String contentId, int durationHour, int totalCount, int remainCount, boolean offline) {}
	public String SDCARDBINDING_CreateCID(String siteId, long size) { return ""; }
	public void SDCARDBINDING_AddLicense(String siteId, long size) {}
	public int LicMgr_RemoveContentsLicense(String contentId, String siteId) { return 0; }
	public void LicMgr_RemoveAllTemporaryLicense() {}
	public void LicMgr_DeleteAllContentsLicense() {}
	public void LicMgr_RemoveRODBFile(String path) {}

	private int refuse() {
		lastServerErrorCode = 5003;
		lastServerErrorMsg = "The license server refused to issue a license.";
		lastErrorMsg = lastServerErrorMsg;
		return SERVER_REFUSED;
	}

	public int downloadLicenseByToken(String userId, String contentId, String siteId, String token, String appId, String url, boolean temporary,
			HttpRequestJniCallback callback) { return refuse(); }
	public int downloadLicense(String userId, String contentId, String siteId, String token, String appId, String url, boolean temporary,
			HttpRequestJniCallback callback) { return refuse(); }
	public int sendCustomChannelRequest(String url, String data, HttpRequestJniCallback callback, String[] output) { return refuse(); }
	public int downloadAndDecryptByNcgSdkPrivateKey(String url, HttpRequestJniCallback callback, String[] output) { return refuse(); }
	public int LicMgr_MakeContentsRORequestMsg(String contentId, String userId, String token, byte[] message, int[] length) { return refuse(); }
	public int LicMgr_ParseAndSaveROMsg(String response, boolean temporary) { return refuse(); }
	public int getLastServerErrorCode() { return lastServerErrorCode; }
	public String getLastServerErrorMsg() { return lastServerErrorMsg; }
	public String getLastRequestRowData() { return ""; }
	public String getLastRequestPlainData() { return ""; }
	public String getLastResponseRowData() { return ""; }

	// Files and CENC samples: nothing is decrypted without a licence
	public long createNcgFileContext() { return ++lastContext; }
	public long createNcgCencContext() { return ++lastContext; }
	public int openAndVerifyFile(long context, String path, int mode) { return 0; }
	public int openAndReuseNCGFile(long context, String path) { return 0; }
	public int setLicense(long context) { return NO_LICENSE; }
	public int setLicenseWithoutSecurity(long context) { return NO_LICENSE; }
	public int setLicenseForCenc(long context, String contentId, String siteId) { return NO_LICENSE; }
	public int prepareCencDecrypt(long context) { return 0; }
	public int decryptCencSample(long context, byte[] iv, byte[] input, int size, byte[] output) { return NO_LICENSE; }
	public int getHeaderInfo(long context, byte[] contentId, byte[] siteId, byte[] url, byte[] source, byte[] packageDate) { return NO_LICENSE; }
	public int decreaseRemainPlayCount(long context) { return NO_LICENSE; }
	public int NcgFile_fread(long context, byte[] buffer, long size, long[] read) { return NO_LICENSE; }
	public int NcgFile_fseek(long context, long offset, int origin) { return NO_LICENSE; }
	public long NcgFile_ftell(long context) { return -1; }
	public long getHeaderSize(long context) { return 0; }
	public long getContentSize(long context) { return 0; }
	public void closeFile(long context) {}
	public void destroyNcgFileContext(long context) {}
	public void clearCencDecrypt(long context) {}
	public void destroyNcgCencContext(long context) {}

	// Loopback web server: registered URLs are redirected, registered plain files are served
	public void HTTP_SetOnNcgLocalWebServerListener(OnNcgLocalWebServerListener listener) {}
	public void HTTP_SetCookieChecking(boolean check) {}
	public void setCustomCookie(String cookie) {}
	public void HTTP_SetMultipleConnectionDeny(boolean deny) {}
	public void HTTP_SetUserAgentChecking(boolean check) {}
	public int HTTP_GetPort() { return server == null ? 0 : server.getLocalPort(); }
	public void HTTP_ClearPlaybackUrls() { playbackUrls.clear(); }

	public int HTTP_Start(String port, String baseLocation) {
		try {
			server = new ServerSocket(Integer.parseInt(port), 50, InetAddress.getLoopbackAddress());
		} catch (IOException e) {
			lastErrorMsg = e.getMessage();
			return NETWORK_ERROR;
		}
		Thread thread = new Thread(() -> {
			while (!server.isClosed()) {
				try (Socket socket = server.accept()) {
					serve(socket);
				} catch (IOException e) {
					lastErrorMsg = e.getMessage();
				}
			}
		}, "NcgLocalWebServer");
		thread.setDaemon(true);
		thread.start();
		return 0;
	}

	public void HTTP_Stop() {
		try {
			if (server != null) server.close();
		} catch (IOException e) {
			lastErrorMsg = e.getMessage();
		}
	}

	public String HTTP_AddHttpLiveStreamUrlForPlayback(String url, boolean checkLicense, boolean redirect) { return addPlaybackUrl(url); }
	public String HTTP_AddProgressiveDownloadUrlForPlayback(String url, String contentId, String siteId) { return addPlaybackUrl(url); }
	public String HTTP_AddLocalContentPathForPlayback(String path, String contentId, String siteId, String key, long size) { return addPlaybackUrl(path); }

	private String addPlaybackUrl(String target) {
		if (server == null) {
			lastErrorMsg = "The local web server is not running.";
			return "";
		}
		String name = "/" + playbackUrls.size() + "_" + target.substring(target.lastIndexOf('/') + 1);
		playbackUrls.put(name, target);
		return "http://127.0.0.1:" + HTTP_GetPort() + name;
	}

	private void serve(Socket socket) throws IOException {
		String request = new BufferedReader(new InputStreamReader(socket.getInputStream())).readLine();
		String target = request == null || request.split(" ").length < 2 ? null : playbackUrls.get(request.split(" ")[1]);
		OutputStream out = socket.getOutputStream();
		// A registered DRM file is never decrypted for playback here: it falls through to the 403
		// branch, as do an unknown path and an empty request.
		if (target != null && Util.isHttp(target)) {
			out.write(("HTTP/1.1 302 Found\r\nLocation: " + target + "\r\nContent-Length: 0\r\n\r\n").getBytes());
		} else if (target != null && new File(target).isFile() && isNcgFile(target) == 0) {
			out.write(("HTTP/1.1 200 OK\r\nContent-Length: " + new File(target).length() + "\r\n\r\n").getBytes());
			Files.copy(new File(target).toPath(), out);
		} else {
			out.write("HTTP/1.1 403 Forbidden\r\nContent-Length: 0\r\n\r\n".getBytes());
		}
	}
}
