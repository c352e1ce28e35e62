/*
 * Copies the device's logcat output into minute-stamped files under a tilog folder on external
 * storage, on a background thread. start clears the volatile stop flag and launches runProc. Each
 * pass of runProc's loop opens one file and lets dump stream up to 20001 lines into it. The flag
 * is shared across threads: stop and setStop set it, and the reader thread sets it itself when
 * logcat ends or reading fails, so isStarted turns false on its own then.
 */
package com.ti.voip.utils;

import android.os.Environment;
import android.util.Log;

import com.talrivia.ti2me.core.Ti2Log;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class LogSaver {
	
	static final String TAG = "LogSaver";
	static final SimpleDateFormat LOG_FILE_FORMAT =  new SimpleDateFormat("yyyy-MM-dd-HH-mm");
	volatile boolean mStopflag = true;
	Thread mThread = null;
	private static final Executor EX = Executors.newSingleThreadExecutor();
	public void start() {
		if (isStarted()) {
			Ti2Log.i(TAG, "ALREADY started");
			return;
		}
		Ti2Log.i(TAG, "LogSaver+++");
		mStopflag = false;
		mThread = new Thread(runProc);
		mThread.start();
	}
	public boolean isStarted() {
		return !mStopflag;
	}
    public void setStop(boolean mStopflag) {
		this.mStopflag = mStopflag;
	}
	/**
	 * Joins the reader thread, which only sees the flag after its next readLine returns, so this
	 * can wait until logcat prints another line.
	 */
	public void stop() {
		mStopflag = true;
		Ti2Log.i(TAG, "LogSaver---");
        try {
			if (mThread != null)
				mThread.join();
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
        mThread = null;
	}
	private Runnable runProc = new Runnable() {

		@Override
		public void run() {
			Process logcatProc = null;
			BufferedReader reader = null;
			try {
				logcatProc = Runtime.getRuntime().exec(new String[] {"logcat", "-v", "time"});

				reader = new BufferedReader(new InputStreamReader(logcatProc.getInputStream()), 1024);
				File file = new File(Environment.getExternalStorageDirectory(), "tilog");

				if (!file.exists()) {
					file.mkdir();
				}
				// Each pass formats the current minute into the file name. A pass that starts in a
				// new minute opens a new file; one in the same minute appends to the existing
				// file.
				while (!mStopflag) {
					File logFile = new File(file + "/tilog." + LOG_FILE_FORMAT.format(new Date()) + ".log");
					Log.d("Ti2Me", "logcat_save: " + logFile.toString());

					if (!logFile.exists()) {
						logFile.createNewFile();
					}
					BufferedWriter writer = new BufferedWriter(new FileWriter(logFile, true), 1024);
					String buffer = dump(reader, writer);
					try {
						writer.write(buffer);
						writer.flush();

					} catch (IOException ex) {
						Log.e("Ti2Me", "error saving log", ex);
					} finally {
						try {
							writer.close();
						} catch (IOException e) {
							Log.e("Ti2Me", "error closing log", e);
						}
					}
				}
			} catch (IOException ioe) { ioe.printStackTrace(); } finally {
				// Set here so isStarted reports false however the loop ended, before the stream is
				// closed and the logcat process destroyed.
				mStopflag = true;
				if (reader != null)
				try {
					reader.close();
				} catch (IOException e) {
					Log.e("alogcat", "error closing stream", e);
				}
				if (logcatProc != null) {
					logcatProc.destroy();
				}
			}
		}		
		public String dump(BufferedReader reader, BufferedWriter writer) {
			StringBuilder sb = new StringBuilder();
			int count = 0;
			try {
				String line = null;
				while ((line = reader.readLine()) != null) {
					if (mStopflag) {
						Log.i("Ti2Me", "dump stopped");
						break;
					}
					sb.append(line);
					sb.append('\n');
					if (count > 50) {
						writer.write(sb.toString());
						sb.setLength(0);
					}
					// After 20001 lines the pass ends, so the caller reopens a file named for the
					// current minute.
					if (++count > 20000) { 
						break;
					}
				}
				// A null line means logcat's output ended, and setting the flag stops the outer
				// loop.
				if (line == null) {
					mStopflag = true;
				}
				return sb.toString();
			} catch (IOException e) {
				Log.e("Ti2Me", "error reading log", e);
				mStopflag = true;
			}
			return sb.toString();
		}		
	};
	
}
