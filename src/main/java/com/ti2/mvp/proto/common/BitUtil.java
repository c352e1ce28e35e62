package com.ti2.mvp.proto.common;

public class BitUtil {
	
	/**
	 * get the boolean value of the byte type.
	 * 
	 * @param value The byte for analyze
	 * @param idx The index of a byte
	 * @return Boolean	has "true/false" 
	 */
	public static boolean get(byte value, int idx) {
		return (value & (1 << idx)) > 0 ? true : false;
	}
	
	/**
	 * set the boolean value of the byte type.
	 * 
	 * @param value The byte for analyze
	 * @param idx The index of a byte
	 * @return byte return to byte type
	 */
	public static byte set(byte value, int idx) {
		return (byte)((int)value | (1 << idx));
	}

}
