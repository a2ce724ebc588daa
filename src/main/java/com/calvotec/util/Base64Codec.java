package com.calvotec.util;

import android.util.Base64;

/**
 * Base64 for the order signing: keys in, signatures out.
 */
public class Base64Codec {

	public static String encode(byte[] data) {
		// NO_WRAP keeps the signature on a single line, so the sign pair never holds line breaks.
		return Base64.encodeToString(data, Base64.NO_WRAP);
	}

	public static byte[] decode(String data) {
		return Base64.decode(data, Base64.DEFAULT);
	}
}
