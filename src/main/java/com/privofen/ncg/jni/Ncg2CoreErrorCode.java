/*
 * Maps an int error code from the core to an English message with a switch. Three codes share the
 * "License does not exist." text.
 */
package com.privofen.ncg.jni;

/**
 * Messages for the core's error codes named in the agent.
 */
public class Ncg2CoreErrorCode {
	public static String getErrorMsgFromErrCode(int errorCode) {
		switch (errorCode) {
		case 0: return "Success";
		case -268435194: return "Rooted device is not allowed.";
		case -268435192: return "Network error.";
		case -268427261: return "License server responded with an error.";
		case -268434410: case -268434329: case -268433918: return "License does not exist.";
		case -268433903: return "License is not yet valid.";
		case -268433902: return "License has expired.";
		case -268433901: return "Play count is exceeded.";
		case -268433663: return "Device time was modified.";
		case -268433662: return "App ID is not authorized.";
		// Any other code is shown in hexadecimal two's complement, so -1 prints as "Unknown error
		// (0xffffffff)".
		default: return String.format("Unknown error (0x%x)", errorCode);
		}
	}
}
