/*
 * Wraps a native core. init loads three shared libraries in order, then gathers the device ID and
 * model from DeviceInfoProvider plus the app's internal files directory. It passes these to the
 * native init and returns that int. The other methods forward straight to native calls, so init
 * must run before them for those native methods to be available.
 */
package com.privofen.ncg.jni;

import android.content.Context;

import com.privofen.ncg2.DeviceInfoProvider;

class NCG_Core_Low {
	public int init(Context context) {
		Util.loadLibrary(context, "stlport_shared");
		Util.loadLibrary(context, "NCG2_Core_Low");
		Util.loadLibrary(context, "NCG2_Core_Low_Demo");
		DeviceInfoProvider deviceInfoProvider;
		deviceInfoProvider = new DeviceInfoProvider.Builder(context, "").build();
		String deviceID = deviceInfoProvider.getDeviceID();
		String deviceModel = deviceInfoProvider.getDeviceModel();
		// This is the app's internal files directory from getFilesDir, not external storage, even
		// though it is passed as extStorage.
		String extStoragePath = context.getFilesDir().getAbsolutePath();
		return ncg2_core_init(deviceID, deviceModel, extStoragePath);
	}
	
	public void release() {
		ncg2_core_release();
	}
	
	public boolean deleteLicense(String licenseId) {
		return ncg2_core_license_delete(licenseId);
	}
	
	public boolean isNcgFile(String filename) {
		return ncg2_core_is_ncg_file(filename);
	}
	
	public int decryptFile(String filename) {
		return ncg2_core_decrypt_file(filename);
	}
	
	public void decryptTest() {
		ncg2_core_decrypt_test();
	}
	
	private native int ncg2_core_init(String deviceID, String deviceModel, String extStorage);
	private native void ncg2_core_release();
	private native boolean ncg2_core_license_delete(String bundleID);
	private native boolean ncg2_core_is_ncg_file(String filename);
	private native int ncg2_core_decrypt_file(String filename);
	private native void ncg2_core_decrypt_test();
	
}
