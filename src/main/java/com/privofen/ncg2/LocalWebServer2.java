/*
 * Wraps the native core's local HTTP server so the app can register local files,
 * progressive-download URLs and HLS playlists and get back playback URLs. Each add call first
 * clears playbackBlocked. For NCG content it then sets the HDMI monitor flag from the license's
 * external-display setting, and enables the screen-recorder detector from the agent's setting;
 * file and progressive paths also run checkLicense first. Non-NCG content clears both. Native
 * callbacks arrive through one inner listener, which forwards them to the app listener and, on
 * HDMI, recorder or trial-limit events, clears all registered URLs and drops later notifications.
 */
package com.privofen.ncg2;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.util.Log;

import com.privofen.ncg.jni.NcgCoreWrapper;
import com.privofen.ncg.jni.OnNcgLocalWebServerListener;

import java.io.IOException;

public class LocalWebServer2 implements LocalWebServer {

	private LocalWebServerListener webServerListener;
	private Ncg2AgentImpl licenseManager;
	private NcgCoreWrapper core;
	private Context context;
	private static String TAG = "Ncg2LocalWebServer";
	private Handler handler;

	// Set once the trial SDK limits were hit; further notifications are ignored
	private boolean playbackBlocked;

	public LocalWebServer2(final NcgCoreWrapper web_core, Context context) {

		licenseManager = Ncg2AgentImpl.getInstance();
		core = web_core;
		this.context = context;
		// The no-argument Handler binds to the constructing thread's Looper, which is where the
		// trial-limit dialog is later shown.
		this.handler = new Handler();

		// The same listener is registered with the core instance and the static setter, so
		// callbacks from either route reach ncgListener.
		core.HTTP_SetOnNcgLocalWebServerListener(ncgListener);
		OnNcgLocalWebServerListener.setOnNcgLocalWebServerListener(ncgListener);
	}

	/**
	 * Copies the license's external-display setting for this CID and site into the shared HDMI
	 * monitor flag.
	 */
	private void doAfterLicense(String contentID, String siteID) {
		boolean externalDisplaysDetected = licenseManager.isExternalDisplayEnabled(contentID, siteID);

		if (externalDisplaysDetected) {
			HdmiConnectionMonitor.getInstance().setHdmiConnected(true);
		} else {
			HdmiConnectionMonitor.getInstance().setHdmiConnected(false);
		}
	}

	/**
	 * Returns normally only for ValidLicense and otherwise throws; the CID lookup is used only
	 * when both cid and siteId are non-null, else the file path is checked.
	 */
	private void checkLicense(String contentPath, String cid, String siteId) throws Ncg2Exception {
		Ncg2Agent.LicenseValidation licenseValidation;
		if (cid != null && siteId != null) {
			licenseValidation = licenseManager.checkLicenseValidByCID(cid, siteId);
		} else {
			licenseValidation = licenseManager.checkLicenseValid(contentPath);
		}

		if (licenseValidation == Ncg2Agent.LicenseValidation.ValidLicense) {
			return;
		} else {
			// The header is read only to fill contentID in the default-case exception.
			Ncg2Agent.HeaderInfo header = licenseManager.getHeaderInfo(contentPath);
			switch (licenseValidation) {
			case DeviceTimeModified:
				throw new DeviceTimeModifiedException();
			case RootedDeviceDisallowed:
				throw new Ncg2DetectedRootingDeviceException();
			case ExternalDeviceDisallowed:
				throw new Ncg2DetectedExternalDisplayException();
			case ScreenRecorderDetected:
				throw new Ncg2DetectedScreenRecorder();
			case OfflineNotSupported:
				throw new OfflineNotSupportedException();
			case OfflineStatusTooLong:
				throw new Ncg2DeviceTimeIsNotSyncedByOnline();
			case NotAuthorizedAppID:
				throw new Ncg2NotAuthorizedAppID();

			// These listed cases, and any unlisted value, all end in Ncg2InvalidLicenseException
			// carrying the validation name.
			case ExpiredLicense:
			case ExceededPlayCount:
			case BeforeStartDate:
			case NotExistLicense:
			default:
				throw new Ncg2InvalidLicenseException("Invalid License : " + licenseValidation.name(), -1, header.contentID,
						contentPath, licenseValidation.name());
			}
		}
	}

	public void startHttpServer() {
		// The start port is 9058 plus the current millisecond remainder, so it lies between 9058
		// and 10057; at a time ending in 437 ms it is 9495.
		int portNumber = (int) (System.currentTimeMillis() % 1000 + 9058);
		int retval = 0;
		int remainCnt = 10;
		// Tries up to ten consecutive ports, for example 9495 through 9504, stopping at the first
		// that returns zero.
		while (remainCnt > 0) {
			String baseLocation = context.getFilesDir().getAbsolutePath();
			retval = core.HTTP_Start(String.format("%d", portNumber), baseLocation);
			if (retval != 0) {
				portNumber++;
			} else {
				Log.d(TAG, "HTTP started on [" + portNumber + "], port:" + core.HTTP_GetPort());
				break;
			}

			remainCnt--;
		}

		// After ten failures the hex code of the last attempt is logged and thrown as an unchecked
		// exception.
		if (retval != 0) {
			Log.e(TAG, "NCG_HTTP_Start() ErrorCode : " + Integer.toHexString(retval));
			throw new RuntimeException("Failed to start HTTP Web Server.\nErrorCode:" + Integer.toHexString(retval));
		}
	}

	@Override
	public String addHttpLiveStreamUrlForLocalPlayback(String m3u8Path) throws Ncg2Exception {
		playbackBlocked = false;

		HlsKeyExtractor extractor = new HlsKeyExtractor();

		try {
			// The extractor resolves the key path, which replaces the playlist path handed to the
			// core.
			extractor.doExtractKeyPath(m3u8Path);
			m3u8Path = extractor.getKeyPath();
		} catch (IOException e) {
			e.printStackTrace();
			throw new Ncg2Exception(e);
		}

		if (extractor.isNcgContent()) {
			doAfterLicense(extractor.getCID(), extractor.getSiteID());
			DetectorManager.setEnabled(Ncg2AgentImpl.getInstance().screenRecorderDetection);
		} else {
			HdmiConnectionMonitor.getInstance().setHdmiConnected(false);
			DetectorManager.setEnabled(false);
		}

		// The core skips its own license check here but is asked to redirect, and the returned URL
		// is rewritten by replaceLocalM3U8.
		boolean checkLicense = false;
		boolean redirectForHls = true;
		String urlpath = extractor.replaceLocalM3U8(
				core.HTTP_AddHttpLiveStreamUrlForPlayback(m3u8Path, checkLicense, redirectForHls));

		// A null or empty URL means the core refused the entry; its last error message becomes the
		// exception text.
		if (urlpath == null || urlpath.length() == 0) {
			throw new Ncg2Exception(core.getLastErrorMsg());
		}

		return urlpath;
	}

	@Override
	public String addHttpLiveStreamUrlForPlayback(String m3u8Path) throws Ncg2Exception {
		// Empty cid and siteId make the four-argument overload parse the playlist itself.
		return addHttpLiveStreamUrlForPlayback(m3u8Path, "", "", false);
	}

	@Override
	public String addHttpLiveStreamUrlForPlaybackWithoutChecking(String m3u8Path) throws Ncg2Exception {
		String urlpath = core.HTTP_AddHttpLiveStreamUrlForPlayback(m3u8Path, false, false);

		if (urlpath == null || urlpath.length() == 0) {
			String msg = core.getLastErrorMsg();
			// Messages containing "1001" raise Ncg2HttpException carrying the path; anything else
			// raises plain Ncg2Exception.
			if (msg.indexOf("1001") != -1) {
				throw new Ncg2HttpException(m3u8Path, msg, -1);
			} else {
				throw new Ncg2Exception(msg);
			}
		}

		return urlpath;
	}

	@Override
	public String addLocalFilePathForPlayback(String contentPath, long options) throws Ncg2Exception {
		// Null cid and siteId make checkLicense validate by file path, and the empty key is passed
		// through to the core.
		return addLocalFilePathForPlaybackByCID(contentPath, null, null, "", options);
	}

	@Override
	public String addLocalFilePathForPlaybackByCID(String contentPath, String cid, String siteId, long options)
			throws Ncg2Exception {
		return addLocalFilePathForPlaybackByCID(contentPath, cid, siteId, "", options);
	}

	@Override
	public String addProgressiveDownloadUrlForPlayback(String contentPath) throws Ncg2Exception {
		return addProgressiveDownloadUrlForPlaybackByCID(contentPath, null, null);
	}

	@Override
	public String addProgressiveDownloadUrlForPlaybackByCID(String contentPath, String cid, String siteId)
			throws Ncg2Exception {
		playbackBlocked = false;
		// HDMI state is set before checkLicense, and the detector is enabled only if the check
		// does not throw, in which case the URL is never registered.
		if (licenseManager.isNcgContent(contentPath)) {
			updateHdmiStateFor(contentPath);
			checkLicense(contentPath, cid, siteId);
			DetectorManager.setEnabled(Ncg2AgentImpl.getInstance().screenRecorderDetection);
		} else {
			HdmiConnectionMonitor.getInstance().setHdmiConnected(false);
			DetectorManager.setEnabled(false);
		}

		String urlpath = core.HTTP_AddProgressiveDownloadUrlForPlayback(contentPath, cid, siteId);

		if (urlpath == null || urlpath.length() == 0) {
			String msg = core.getLastErrorMsg();
			if (msg.indexOf("1001") != -1) {
				throw new Ncg2HttpException(contentPath, msg, -1);
			} else {
				throw new Ncg2Exception(msg);
			}
		}

		return urlpath;
	}

	/**
	 * Reads the file's header to get the CID and site ID that doAfterLicense needs.
	 */
	private void updateHdmiStateFor(String contentPath) {
		Ncg2Agent.HeaderInfo hdrInfo = licenseManager.getHeaderInfo(contentPath);
		doAfterLicense(hdrInfo.contentID, hdrInfo.siteID);
	}

	@Override
	public String addHttpLiveStreamUrlForPlayback(String m3u8Path, boolean checkLicense) throws Ncg2Exception {
		return addHttpLiveStreamUrlForPlayback(m3u8Path, "", "", checkLicense);
	}

	@Override
	public String addLocalFilePathForPlayback(String contentPath, String key, long offset) throws Ncg2Exception {
		return addLocalFilePathForPlaybackByCID(contentPath, null, null, key, offset);
	}

	@Override
	public String addLocalFilePathForPlaybackByCID(String contentPath, String cid, String siteId, String key,
			long offset) throws Ncg2Exception {
		playbackBlocked = false;
		if (licenseManager.isNcgContent(contentPath)) {
			updateHdmiStateFor(contentPath);
			checkLicense(contentPath, cid, siteId);
			DetectorManager.setEnabled(Ncg2AgentImpl.getInstance().screenRecorderDetection);
		} else {
			HdmiConnectionMonitor.getInstance().setHdmiConnected(false);
			DetectorManager.setEnabled(false);
		}

		String urlpath = core.HTTP_AddLocalContentPathForPlayback(contentPath, cid, siteId, key, offset);

		if (urlpath == null || urlpath.length() == 0) {
			throw new Ncg2Exception(core.getLastErrorMsg());
		}

		return urlpath;
	}

	@Override
	public String addHttpLiveStreamUrlForPlayback(String m3u8Path, String cid, String siteId) throws Ncg2Exception {
		return addHttpLiveStreamUrlForPlayback(m3u8Path, cid, siteId, false);
	}

	@Override
	public String addHttpLiveStreamUrlForPlayback(String m3u8Path, String cid, String siteId, boolean checkLicense)
			throws Ncg2Exception {
		playbackBlocked = false;
	
		// Only an empty or null cid triggers playlist parsing; with a CID supplied, the HDMI flag
		// and detector keep whatever state the previous call left.
		if (cid == null || cid.length() == 0) {
			HlsKeyExtractor extractor = new HlsKeyExtractor();
			try {
				extractor.doExtract(m3u8Path);
			} catch (IOException e) {
				e.printStackTrace();
				throw new Ncg2Exception(e);
			}

			if (extractor.isNcgContent()) {
				String s_cid = extractor.getCID();
				String s_siteID = extractor.getSiteID();
				doAfterLicense(s_cid, s_siteID);
				DetectorManager.setEnabled(Ncg2AgentImpl.getInstance().screenRecorderDetection);
			} else {
				HdmiConnectionMonitor.getInstance().setHdmiConnected(false);
				DetectorManager.setEnabled(false);
			}
		}

		// The caller's checkLicense flag goes to the core unchanged, with redirection off.
		String urlpath = core.HTTP_AddHttpLiveStreamUrlForPlayback(m3u8Path, checkLicense, false);

		if (urlpath == null || urlpath.length() == 0) {
			throw new Ncg2Exception(core.getLastErrorMsg());
		}

		return urlpath;
	}

	public void stopHttpServer() {
		core.HTTP_Stop();
	}

	@Override
	public void clearPlaybackUrls() {
		core.HTTP_ClearPlaybackUrls();
	}

	@Override
	public boolean isHdmiDetecting() {
		return HdmiConnectionMonitor.getInstance().isHdmiConnected();
	}

	@Override
	public void setCookieChecking(boolean bCheck) {
		core.HTTP_SetCookieChecking(bCheck);
	}

	@Override
	public void setCustomCookie(String custCookie) {
		core.setCustomCookie(custCookie);
	}

	@Override
	public void setEnableMultipleConnectDetection(boolean enable) {
		core.HTTP_SetMultipleConnectionDeny(enable);
	}

	@Override
	public void setEnableUserAgentChecking(boolean bCheck) {
		core.HTTP_SetUserAgentChecking(bCheck);
	}

	@Override
	public void setWebServerListener(LocalWebServerListener listener) {
		webServerListener = listener;
		// The HDMI monitor reports through ncgListener, so its events get the same blocking rules
		// as native ones.
		HdmiConnectionMonitor.getInstance().setListener(ncgListener);
	}

	/**
	 * Routes through ncgListener rather than the app listener, so a blocked state and HDMI or
	 * recorder codes are handled the same way.
	 */
	public void notifyListener(int code, String message) {
		if (ncgListener != null)
			ncgListener.onNotification(code, message);
	}

	private OnNcgLocalWebServerListener ncgListener = new OnNcgLocalWebServerListener() {

		@Override
		public boolean onCheckPlayerStatus(String url) {
			if (webServerListener != null) {
				// Any status other than Fail counts as allowed; with no app listener the check
				// fails.
				return webServerListener.onCheckPlayerStatus(url) != LocalWebServerListener.PlayerStatus.Fail ? true : false;
			} else {
				return false;
			}
		}

		@Override
		public void onError(int arg0, String arg1) {
			
			// trial SDK: content length limit exceeded
			if( arg0 == 10012 ) {

				// Posted to the handler because the dialog must be built on the thread that
				// created it.
				handler.post(new Runnable() {
					
					@Override
					public void run() {
						AlertDialog.Builder builder = new AlertDialog.Builder(context);
						builder.setCancelable(true);
						builder.setTitle("NCG DRM SDK");
						String message = "Cannot play content longer than limited minutes with tiral SDK.";
						builder.setMessage( message);
						builder.setNegativeButton("OK", new DialogInterface.OnClickListener() {
							
							@Override
							public void onClick(DialogInterface dialog, int which) {
								dialog.dismiss();
							}
						});
						builder.show();
						
						// URLs are cleared and notifications blocked only after the dialog is
						// shown.
						clearPlaybackUrls();
						playbackBlocked = true;						
					}
				});				
			}
			
			// Every error, including the trial limit, is forwarded, and logged to the agent's
			// exception listener only when an app listener is set.
			if (webServerListener != null) {
				webServerListener.onError(arg0, arg1);
								
				String msg = String.format("[Webserver onError] ErrorCode : [%d]\n" + "ErrorMsg : [%s]\n", arg0, arg1);
				Exception e = new Exception(msg);
				if ( licenseManager.exceptionListener != null)
					licenseManager.exceptionListener.logException(e);
			}
		}

		@Override
		public void onNotification(int notifyCode, String message) {
			// Once blocked, nothing reaches the app until an add call resets the flag.
			if ( playbackBlocked )
				return;
			
			if (webServerListener != null) {
				webServerListener.onNotification(notifyCode, message);
			}
			// The app is told first; then HDMI or recorder detection blocks further notifications
			// and drops all playback URLs.
			switch (notifyCode) {
			case LocalWebServerListener.LWS_NOTIFY_HDMI_DETECTED:
			case LocalWebServerListener.LWS_NOTIFY_SCREEN_RECORDER_DETECTED:
				playbackBlocked = true;
				clearPlaybackUrls();
				break;
			default:
				break;
			}

		}

	};

}
