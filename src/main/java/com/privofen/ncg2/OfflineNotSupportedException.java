/*
 * Exception thrown when a license's policy does not allow offline playback; checkLicense uses the
 * no-argument form, which supplies a fixed message and error code.
 */
package com.privofen.ncg2;

class OfflineNotSupportedException extends Ncg2Exception {

	public OfflineNotSupportedException(Throwable e) {
		super(e);
	}

	public OfflineNotSupportedException(String message, Throwable e) {
		super(message, e);
	}

	public OfflineNotSupportedException(String message) {
		super(message);
	}

	public OfflineNotSupportedException(String message, int errcode) {
		super(message, errcode);
	}

	public OfflineNotSupportedException() {
		super("The policy is set not to support offline", -268433664);
	}
}
