/*
 * Hashes a string's UTF-8 bytes with the MessageDigest algorithm named in md5 and writes each
 * digest byte as two hexDigits entries. Any failure, such as an unrecognised algorithm name or a
 * null input, returns an empty string.
 */
package com.bx.adsdk.util;

import java.security.MessageDigest;

public class Md5Utils {
 	private static String[] hexDigits = { "0", "1", "2", "3", "4", "5",
		"6", "7", "8", "9", "", "", "", "", "", "", "",
		"", "", "", "", "", "" };
 	private static String toHexByte(byte b) 
 	{
		// Adding 256 maps a negative signed byte into 0..255. For example, -1 becomes 255, whose
		// quotient and remainder by 16 give the indices 15 and 15.
		int n = b;
		if (n < 0)
			n = 256 + n;
		int d1 = n / 16;
		int d2 = n % 16;
		return hexDigits[d1] + hexDigits[d2];
	}
	public static String md5(String s) {
		String value = "";
		try {
			MessageDigest digest = MessageDigest.getInstance("");
			byte[] b = s.getBytes("UTF8");
			digest.update(b, 0, b.length);
			byte[] resultbytes = digest.digest();
			value = toHexString(resultbytes);
			return value;
		} catch (Exception ex) {
			return value;
		}
	}
	private static String toHexString(byte[] b) {
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < b.length; i++) {
			sb.append(toHexByte(b[i]));
		}
		return sb.toString();
	}
}
