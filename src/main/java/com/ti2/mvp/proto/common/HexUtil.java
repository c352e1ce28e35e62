package com.ti2.mvp.proto.common;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public class HexUtil {
	
	/**
	 * For expressing a byte in the string type.
	 * 
	 * @param value The byte in the byte type
	 * @return String 
	 */
	public static String toString(byte[] value) {
			
		StringBuffer sb = new StringBuffer();
		for(int idx = 0; idx < value.length; idx++) {
			if(idx % 20 == 0) {
				
				int end = idx + 20;
				if(end > value.length) end = value.length;
				
				if(idx != 0) sb.append("\n");
				if(idx < 10) sb.append("000" + (idx + 1) + "~"); 
				else if(idx < 100) sb.append("00" + (idx + 1) + "~"); 
				else if(idx < 1000) sb.append("0" + (idx + 1) + "~"); 
				else sb.append((idx + 1) + "~"); 

				if(end < 10) sb.append("000" + end + ": ");
				else if(end < 100) sb.append("00" + end + ": ");
				else if(end < 1000) sb.append("0" + end + ": ");
				else sb.append(end + ": ");
				
			} else sb.append(" ");
				
			int value4bit = value[idx] & 0xff;
			
			if(value4bit <= 0x000f) sb.append("0" + Integer.toHexString(value4bit & 0xff));
			else sb.append(Integer.toHexString(value4bit & 0xff));
		}
			
		return sb.toString();
	}
	
	/**
	 * Transition to string type
	 * 
	 * @param buffer ByteBuffer for encodeing and decoding. 
	 * @return String 
	 */
	public static String toString(ByteBuffer buffer) {
		int pos = buffer.position();
		byte[] bb = new byte[buffer.remaining()];
		buffer.get(bb);
		((Buffer) buffer).position(pos);
		return HexUtil.toString(bb);
	}
}
