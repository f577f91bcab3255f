/*
 * Stand-in for the helper of the DRM agent's native core (not served). The core is the plain-Java
 * NcgCoreWrapper beside this file, so there is no native library to load: loadLibrary reports it
 * loaded. Header reading and tag parsing are plain Java.
 */
package com.privofen.ncg.jni;

import android.content.Context;

import java.io.InputStream;
import java.net.URL;

public class Util {
	public static boolean loadLibrary(Context context, String name) {
		return true;
	}

	public static boolean isHttp(String path) {
		return path != null && (path.startsWith("http://") || path.startsWith("https://"));
	}

	/** The first size bytes of a file or URL as text, or null when it cannot be read. */
	public static String readFile(String path, int size) {
		try (InputStream in = isHttp(path) ? new URL(path).openStream() : new java.io.FileInputStream(path)) {
			byte[] buffer = new byte[size];
			int n = 0, r;
			while (n < size && (r = in.read(buffer, n, size - n)) > 0) n += r;
			return new String(buffer, 0, n, "ISO-8859-1");
		} catch (Exception e) {
			return null;
		}
	}

	/** Text between the last {@code <tag>} and {@code </tag>}, or null. */
	public static String parserTag(String text, String tag) {
		int start = text.lastIndexOf("<" + tag + ">");
		int end = text.lastIndexOf("</" + tag + ">");
		return start < 0 || end < start ? null : text.substring(start + tag.length() + 2, end);
	}

	/** Value of attribute attr in the first {@code <tag ...>}, or null. */
	public static String parserAttr(String text, String tag, String attr) {
		int start = text.indexOf("<" + tag);
		int end = start < 0 ? -1 : text.indexOf('>', start);
		if (end < 0) return null;
		java.util.regex.Matcher m = java.util.regex.Pattern.compile(attr + "\\s*=\\s*[\"']([^\"']*)").matcher(text.substring(start, end));
		return m.find() ? m.group(1) : null;
	}

	public static String byteArrayToString(byte[] bytes) {
		int n = 0;
		while (n < bytes.length && bytes[n] != 0) n++;
		return new String(bytes, 0, n);
	}
}
