/*
 * Adapts the agent's local file handler to the native file callback interface. Each method passes
 * its arguments through unchanged. If the handler throws NcgLocalFileException, the method saves
 * the exception's last error message, logs it, and returns a neutral value instead: 0 for numbers,
 * an empty array for reads, and nothing for close.
 */
package com.privofen.ncg2;

import android.util.Log;

import com.privofen.ncg.jni.LocalFileJniCallback;

public class LocalFileCallback extends LocalFileJniCallback {
    Ncg2Agent.LocalFileCallback fileHandler;
    /**
     * Message of the most recent failure; successful calls leave it unchanged.
     */
    String lastErrorMsg = "Unknown";

    LocalFileCallback(Ncg2Agent.LocalFileCallback h) {
        fileHandler = h;
    }

    @Override
    public int fileOpen(String filePath, String openMode, int fileSize) {
        try {
            boolean succeeded = fileHandler.fileOpen(filePath, openMode, fileSize);
            // The handler's boolean becomes 1 for success, and 0 for failure or an exception, so
            // the native side gets an int.
            if (succeeded) return 1;

        } catch (Ncg2Agent.NcgLocalFileException e) {
            lastErrorMsg = e.getLastErrorMsg();
            Log.e("NCG_Agent", "fileOpen() Exception Occurred: Last Error Msg : " + lastErrorMsg);
        }

        return 0;
    }

    @Override
    public byte[] fileRead(long offset, int length) {
        try {
            return fileHandler.fileRead(offset, length);

        } catch (Ncg2Agent.NcgLocalFileException e) {
            lastErrorMsg = e.getLastErrorMsg();
            Log.e("NCG_Agent", "fileRead() Exception Occurred: Last Error Msg : " + lastErrorMsg);
        }

        // An empty array stands for a failed read and looks the same as a zero-length read
        // returned by the handler.
        return new byte[0];
    }

    @Override
    public void fileClose(int fileHandle) {
        try {
            fileHandler.fileClose(fileHandle);

        } catch (Ncg2Agent.NcgLocalFileException e) {
            lastErrorMsg = e.getLastErrorMsg();
            Log.e("NCG_Agent", "fileClose() Exception Occurred: Last Error Msg : " + lastErrorMsg);
        }
    }

    @Override
    public long getFileSize(int fileHandle) {
        try {
            return fileHandler.getFileSize(fileHandle);

        } catch (Ncg2Agent.NcgLocalFileException e) {
            lastErrorMsg = e.getLastErrorMsg();
            Log.e("NCG_Agent", "getFileSize() Exception Occurred: Last Error Msg : " + lastErrorMsg);
        }

        // A size of 0 on failure cannot be told apart from an empty file.
        return 0;
    }


    @Override
    public long setFilePointer(long seek, int moveMethod, int fileHandle) {
        try {
            return fileHandler.setFilePointer(seek, moveMethod, fileHandle);

        } catch (Ncg2Agent.NcgLocalFileException e) {
            lastErrorMsg = e.getLastErrorMsg();
            Log.e("NCG_Agent", "getFileSize() Exception Occurred: Last Error Msg : " + lastErrorMsg);
        }

        return 0;
    }


    @Override
    public long fileWrite(byte[] arr, long offset, int length) {
        try {
            return fileHandler.fileWrite(arr, offset, length);

        } catch (Ncg2Agent.NcgLocalFileException e) {
            lastErrorMsg = e.getLastErrorMsg();
            Log.e("NCG_Agent", "fileWrite() Exception Occurred: Last Error Msg : " + lastErrorMsg);
        }

        // Returns 0 on failure, the same as a write of no bytes.
        return 0;
    }
}
