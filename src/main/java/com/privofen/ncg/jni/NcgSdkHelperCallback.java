package com.privofen.ncg.jni;

/**
 * Handed to the core at init; the agent calls nothing on it.
 */
public class NcgSdkHelperCallback {
}
