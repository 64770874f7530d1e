/*
 * Hashes the UTF-8 bytes of a string with MD5 and returns the digest as lowercase hexadecimal
 * text.
 */
package com.ci.svam.appsapis.components;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Utilities {

	public String convertToMD5(String value) {
		try {
			MessageDigest md = MessageDigest.getInstance("MD5");
			byte[] digest = md.digest(value.getBytes(StandardCharsets.UTF_8));
			// Signum 1 keeps the number positive, and %032x restores any leading zeros, so the
			// result is always 32 characters long.
			return String.format("%032x", new BigInteger(1, digest));
		} catch (NoSuchAlgorithmException ex) {
			throw new IllegalStateException(ex);
		}
	}
}
