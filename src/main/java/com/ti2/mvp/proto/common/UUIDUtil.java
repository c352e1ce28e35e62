package com.ti2.mvp.proto.common;

import java.util.UUID;

public class UUIDUtil {
	
	private static String trim(String value) {
		return value.replace("-","");
	}
	
	/**
	 * For create a UUID in the String type.
	 * 
	 * @param node The number of nodes for port type
	 * @return String type 
	 */
	public static String next(int node) {
		UUID uuid = UUID.randomUUID();
		
		return trim(String.format("%08x-", node) + uuid.toString());
	}

	public static String random() {
		return trim(UUID.randomUUID().toString());
	}
}
