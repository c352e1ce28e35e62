package com.ti2.mvp.proto.common;

import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

public class CipherUtil {
	
	/**
	 * For make a secret key. 
	 * 
	 * @param key The byte for port type
	 * @throws NoSuchAlgorithmException 
	 */
	public static SecretKey getSecretKey(byte[] key) throws NoSuchAlgorithmException {
		
		MessageDigest md = MessageDigest.getInstance("MD5"); 
		byte[] secureKey = md.digest(key); 
	
		return new SecretKeySpec(secureKey, "AES"); 
	}
	
	/**
	 * Encrypt with the secret key.
	 * 
	 * @param secretKey The secret key for port type
	 * @param value The byte for plain text type. 
	 * @throws NoSuchAlgorithmException
	 * @throws NoSuchPaddingException
	 * @throws InvalidKeyException
	 * @throws IllegalBlockSizeException
	 * @throws BadPaddingException
	 */
	public static byte[] encrypt(SecretKey secretKey, byte[] value) throws GeneralSecurityException {
		
		if(secretKey == null || value == null)
			return null;
		
		Cipher cipher = Cipher.getInstance("AES"); 
        cipher.init(Cipher.ENCRYPT_MODE, secretKey);
		
		return cipher.doFinal(value);
	}
	
	/**
	 * Decrypt with the secret key.
	 * 
	 * @param secretKey The byte for port type
	 * @param value The byte for encrypt text type, and It has plain text 
	 * @throws NoSuchAlgorithmException
	 * @throws NoSuchPaddingException
	 * @throws InvalidKeyException
	 * @throws IllegalBlockSizeException
	 * @throws BadPaddingException
	 */
	public static byte[] decrypt(SecretKey secretKey, byte[] value) throws GeneralSecurityException {
		
		if(secretKey == null || value == null)
			return null;
		
		Cipher cipher = Cipher.getInstance("AES"); 
		cipher.init(Cipher.DECRYPT_MODE, secretKey);
	    byte[] orig = cipher.doFinal(value);
	    
	    return orig;
	}

	/**
	 * For gives a padding in the byte type. 
	 *
	 * @param value The text in the byte type. 
	 * @return byte padding, or the value itself if it already fills whole blocks
	 */
	private static byte[] padding(byte[] value) {
		if(value == null)
			return null;
		
		int size = value.length;
		int cntBlock = size / 16;
		if(size % 16 > 0) {
			cntBlock++;
			
			byte[] padding = new byte[cntBlock * 16];
			System.arraycopy(value, 0, padding, 0, size);
			
			return padding;
		}
		
		return value;
	}
}
