/*
 * Lets native code reach a Java file handler through static methods. A concrete subclass instance
 * is stored in mRegisteredCallback, and each static wrapper forwards its arguments unchanged to
 * that instance and returns its result. The field starts null, so it must be set before any
 * wrapper runs, or the call throws NullPointerException.
 */
package com.privofen.ncg.jni;

public abstract class LocalFileJniCallback {
	/**
	 * The field is public and shared by every wrapper, so the last assignment decides which
	 * handler all later static calls reach.
	 */
	public static LocalFileJniCallback mRegisteredCallback = null;
	public abstract int fileOpen(String filename, String mode, int mapMode);
	public abstract void fileClose(int fd);
	public abstract byte[] fileRead(long offset, int size);
	public abstract long fileWrite(byte[] buffer, long offset, int size);
	public abstract long getFileSize(int fd);
	public abstract long setFilePointer(long seek, int moveMethod, int fd);

	static public int fileOpenStatic(String filename, String mode, int mapMode) {
		return mRegisteredCallback.fileOpen(filename, mode,mapMode);
	}
	static public void fileCloseStatic(int fd) {
		mRegisteredCallback.fileClose(fd);
	}
	static public byte[] fileReadStatic(long offset, int size) {
		return mRegisteredCallback.fileRead(offset, size);
	}
	static public long fileWriteStatic(byte[] buffer, long offset, int size) {
		return mRegisteredCallback.fileWrite(buffer, offset, size);
	}
	static public long getFileSizeStatic(int fd) {
		return mRegisteredCallback.getFileSize(fd);
	}
	static public long setFilePointerStatic(long seek, int moveMethod, int fd) {
		return mRegisteredCallback.setFilePointer(seek, moveMethod, fd);
	}

}
