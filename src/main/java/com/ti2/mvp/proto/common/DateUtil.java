package com.ti2.mvp.proto.common;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Date is format, time ,date
 *
 */
public class DateUtil {
	public static final String DATE_FORMAT = "yyyyMMddHHmmss";
	
	public static final String DATE_FORMAT_FOR_IM = "yyyy-MM-dd'T'HH:mm:ssZ";

	/******
	 * Changed  date format 
	 * @param timeMillis
	 * @param pattern
	 * @return the time formatted with the pattern
	 */
	public static String toFormatString(long timeMillis, String pattern) {
		return new SimpleDateFormat(pattern).format(new Date(timeMillis));
	}
	
	public static String toFormatString(String pattern) {
		return toFormatString(System.currentTimeMillis(), pattern);
	}
	
	/******
	 * Changed  date format 
	 * @param timeMillis
	 * @return yyyyMMddHHmmss
	 */
	public static String toFormatString(long timeMillis) {
		return toFormatString(timeMillis, DATE_FORMAT);
	}
	
	/******
	 * Changed  date format 
	 * @return yyyyMMddHHmmss
	 */
	public static String toFormatString() {
		return toFormatString(System.currentTimeMillis(), DATE_FORMAT);
	}
	
	public static String toImFormatString() {
		return toImFormatString(System.currentTimeMillis());
	}
	
	public static String toImFormatString(long timeMillis) {
		return toFormatString(timeMillis, DATE_FORMAT_FOR_IM);
	}

	/******
	 * Changed  time format 
	 * @param time
	 * @param pattern
	 * @return the parsed time in milliseconds
	 * @throws ParseException
	 */
	public static long toFormatTimeMillis(String time, String pattern) throws ParseException {
		return new SimpleDateFormat(pattern).parse(time).getTime();
	}


	public static final long ONE_SECOND = 1000;
	public static final long ONE_MINUTE = ONE_SECOND * 60;
	public static final long ONE_HOUR = ONE_MINUTE * 60;
	public static final long ONE_DAY = ONE_HOUR * 24;
	public static final long SECONDS = 60;
	public static final long MINUTES = 60;
	public static final long HOURS = 24;
	/******
	 * Time changes to string according to time format
	 * @param millis 
	 * @return day, hour, minute, second
	 */
	public static String durationToString(long millis) {
		StringBuffer text = new StringBuffer("");
		if (millis >= ONE_SECOND) {
			long temp = millis / ONE_DAY;
			
			if (temp > 0) {
				text.append(temp).append(" day").append(temp <= 1 ? "" : "s");
				return text.toString();
			}
			
			temp = millis / ONE_HOUR;			
			if (temp > 0) {
				text.append(temp).append(" hour").append(temp <= 1 ? "" : "s");
				return text.toString();
			}
			
			temp = millis / ONE_MINUTE;
			if (temp > 0) {
				text.append(temp).append(" minute").append(temp <= 1 ? "" : "s");
				return text.toString();
			}
			
			temp = millis / ONE_SECOND;
			if (temp > 0) {
				text.append(temp).append(" second").append(temp <= 1 ? "" : "s");
				return text.toString();
			}
		} else return "0 second";

		return text.toString();
	}

	private static long mPrevious;

	public static long elapsedTime() {
		long current = System.currentTimeMillis();
		long elapsed = current - mPrevious;
		mPrevious = current;
		return elapsed;
	}
	
	public static void d(String TAG, String msg) {
		Log.d(TAG, "[ELAPSED="+DateUtil.elapsedTime()+"] " + msg);
	}}
