package com.privofen.ncg2;

/**
 * Playback URLs come from the add methods, and clearPlaybackUrls removes them all.
 */
public interface LocalWebServer {

	/**
	 * <p>Listener for errors, notifications and player status checks of the local web server.
	 */
	
	public interface LocalWebServerListener {	
		/**
		 * <p>Error codes.
		 */
		
		static final int LWS_ERROR_UNKNOWN_ERROR = 10000; 
		
		/**
		 * Error codes are in the 10000 range and are not in numeric order (10015 comes before
		 * 10012). Check existing values before adding a new code.
		 */
		static final int LWS_ERROR_FILE_IO_ERROR = 10002; 
		static final int LWS_ERROR_HLS_PROXY_SERVER_ERROR = 10003; 
		static final int LWS_ERROR_SECURITY_THREAT_DETECTED = 10004; 
		
		static final int LWS_ERROR_INVALID_LICENSE_ERROR = 10006; 
		static final int LWS_ERROR_UNSUPPORTED_OPERATION_ERROR = 10007;
		static final int LWS_ERROR_INVALID_PARAMETER_ERROR = 10008; 
		static final int LWS_ERROR_LOCAL_WEBSERVER_STOPED_ERROR = 10009; 
		static final int LWS_ERROR_INVALID_PLAYER_ERROR = 10010; 
		static final int LWS_ERROR_HTTP_PROXY_INTERNAL_ERROR = 10015; 
		static final int LWS_ERROR_TRIAL_TIME_OUT = 10012; 

		/**
		 * <p>Notification codes.
		 */
		
		static final int LWS_NOTIFY_SUCCESS = 1000; 
		/**
		 * Notification codes are in the 1000 range, apart from the error codes.
		 */
		static final int LWS_NOTIFY_NETWORK_ERROR = 1001; 
		static final int LWS_NOTIFY_DNP_READ_FAIL_PLAY_ERROR = 1002;

		static final int LWS_NOTIFY_HDMI_DETECTED = 1003;
		static final int LWS_NOTIFY_DECRYPT_DISABLED = 1004;
		/**
		 * BlackListScreenRecorderDetector sends this code when a listed package is installed, and
		 * clears the playback URLs straight after.
		 */
		static final int LWS_NOTIFY_SCREEN_RECORDER_DETECTED = 1005;


		
		/**
		 * <p>Called when an error occurs on the local web server. 
		 * error-code is one of the error codes defined in LocalWebServerListener.
		 */

		void onError(int errorCode, String errorMessage);
		
		/** 
		 * <p>Called when the local web server sends a notification.
		 * @param notifyCode : notification code defined in LocalWebServerListener
		*/
		void onNotification(int notifyCode, String message);
		
		/**
		 * <p>Called to ask for the player's status for the given URL.
		 */
		
		PlayerStatus onCheckPlayerStatus(String url);	
		/**   
		 * <p>Playable state of the player.  
		 *
		 */
			
		public enum PlayerStatus {
			/**
			 * getStateCode exposes the numeric codes 32 to 34 for each state.
			 */
			Unknown (32),
			ReadyToPlay (33),
			Fail (34);

			private int stateCode;

			private PlayerStatus(int stateCode) {
				this.stateCode = stateCode;
			}

			public int getStateCode() {
				return stateCode;
			}
		}
		
	}

	/**
	 * Receives the onError and onNotification calls described above, using the codes above.
	 */
	void setWebServerListener(LocalWebServerListener listener);
	
	/**
	 * <p>Adds a progressive download URL for playback and returns the playback URL.
	 * @throws Ncg2Exception
	 */
	
	String addProgressiveDownloadUrlForPlayback(String url) throws Ncg2Exception;
	
	String addProgressiveDownloadUrlForPlaybackByCID(String url, String cid, String random) throws Ncg2Exception;

	/**
	 * <p>Adds a local HLS playlist for playback and returns the playback URL.
   * @throws Ncg2Exception
	 */
	
	String addHttpLiveStreamUrlForLocalPlayback(String url) throws Ncg2Exception;

	/**
	 * <p>Playback URL Generation
   * @throws Ncg2Exception
	 */
	
	String addHttpLiveStreamUrlForPlayback(String url) throws Ncg2Exception;

	/**
	 * <p>Playback URL Generation
   * @throws Ncg2Exception
	 */
	
	String addHttpLiveStreamUrlForPlayback(String url, boolean checkExternalConnectivity) throws Ncg2Exception;
	
	/**
	 * <p>Playback URL generation 
	 *
	 */
	
	String addHttpLiveStreamUrlForPlaybackWithoutChecking(String url) throws Ncg2Exception;
	
	/**
	 * <p>Sets a custom cookie value for the proxy.
	 * @link #setCookieChecking
	 */
	
	void setCustomCookie(String cookie);

	/**
	 * <p>Enables or disables cookie checking by the proxy.
   */
	void setCookieChecking(boolean enableeCookieChekcing);
	
	/**
	 * <p>Enables or disables checking of the user agent by the proxy.
	 */
	void setEnableUserAgentChecking(boolean enableUserAgentChecking);

	
	/**
	 * <p>HLS playback URL generation with CID (Contents ID) and SiteID
   * @param url : HLS url to play
   * @throws Ncg2Exception
	 */
	
	String addHttpLiveStreamUrlForPlayback(String url, String cid, String siteId) throws Ncg2Exception;
	
	/**
	 * <p>HLS playback URL generation with CID (Contents ID) and SiteID.
   * @throws Ncg2Exception
   * @link #addLocalFilePathForPlaybackByCID
	 */
	
	String addHttpLiveStreamUrlForPlayback(String url, String cid, String siteId, boolean enablekeys39Load) throws Ncg2Exception;
	/**
	 * <p>Generates a playback URL for a local file.
   * @throws Ncg2Exception
   * @link #addLocalFilePathForPlaybackByCID(String filePath, String cid, String siteId, long fileSize)
	 */
	
	String addLocalFilePathForPlayback(String filePath, long fileSize) throws Ncg2Exception;

	String addLocalFilePathForPlayback(String filePath, String keyPath, long fileSize) throws Ncg2Exception;

	String addLocalFilePathForPlaybackByCID(String filePath, String cid, String siteId, long fileSize) throws Ncg2Exception;

	String addLocalFilePathForPlaybackByCID(String filePath, String cid, String siteId, String keyPath , long fileSize) throws Ncg2Exception;
	
  /**
   * <p>Clears all playback URLs.
   */
	void clearPlaybackUrls();
	
	/**
   * <p>Enables or disables detection of multiple connections.
   */
	void setEnableMultipleConnectDetection(boolean enable);


	boolean isHdmiDetecting();
}
