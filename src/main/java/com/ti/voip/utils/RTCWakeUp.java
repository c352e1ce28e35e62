/*
 * Keeps periodic work running while the device sleeps by pairing an alarm with a CPU wake lock.
 * setWakeupTime arms an elapsed-time alarm that broadcasts ACTION_MBCP_WAKEUP, then drops the
 * current lock. When that broadcast arrives, onReceive takes a 12-second lock and posts
 * EVENT_WAKEUP_BROADCAST to the handler. Screen on and off broadcasts post
 * EVENT_FORCE_STILL_ALIVE. The wake lock field is shared between these paths, and only its acquire
 * and release methods are synchronized.
 */
package com.ti.voip.utils;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.PowerManager;
import android.os.SystemClock;

import com.talrivia.ti2me.core.Ti2Log;

/**
* @brief Schedules wakeup alarms and handles wakeup and screen broadcasts.
*/
public class RTCWakeUp extends BroadcastReceiver   {

    private static final String TAG = "RTCWakeUp";
    
    // Events
    public static final int EVENT_WAKEUP_BROADCAST = 103;
    public static final int EVENT_FORCE_STILL_ALIVE = 104;
    public static final int EVENT_IN_POWER_SAVE = 105;
    public static final int EVENT_OUT_POWER_SAVE = 106;
    
    private PowerManager.WakeLock mCpuWakeLock = null;
    private Intent mStartIntent = null;
	/**
	 * Used only as a hex tag in log lines.
	 */
	private long nativeContext;
    /**
     * When true, setWakeupTime returns at once, so no alarm is set and any held lock is kept.
     */
    private boolean mAlwayWakeLock = false;
	private Handler mHandler = null;
	
	//--------------------------------------------
    //  Constructor
    //--------------------------------------------
    public RTCWakeUp(Handler handler, long ctx, boolean alwayWake) {
    	nativeContext = ctx;
		mHandler = handler;
		mAlwayWakeLock = alwayWake;
    }
    
    /*****************************************************************************
	 * @brief Acquire CPU lock
	 *****************************************************************************/
	public synchronized void acquireCpuLock(Context context, int timeout) {

		PowerManager pm = (PowerManager)context.getSystemService(Context.POWER_SERVICE);
		
		mCpuWakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "ti2me");
		if (timeout == 0)
			mCpuWakeLock.acquire();
		else
			mCpuWakeLock.acquire(timeout);
	}
	
    /*****************************************************************************
	 * @brief Release CPU lock
	 *****************************************************************************/
	public synchronized void releaseCpuLock() {
		
		if (mCpuWakeLock != null) {
			// A timed lock may already have expired, and releasing a lock that is not held throws,
			// so this checks first.
			if (mCpuWakeLock.isHeld()) {
				mCpuWakeLock.release();
			}
			mCpuWakeLock = null;
		}
	}

    /*****************************************************************************
	 * @brief Set the wakeupTime
	 * @param sec wakeup delay in seconds
	 *****************************************************************************/
	public void setWakeupTime(Context context, long sec) {
		
		if(mAlwayWakeLock  == true)
			return;

		Ti2Log.i(TAG, "setWakeupTime :" + sec);

		if (mStartIntent == null) {
			mStartIntent = new Intent(ACTION_MBCP_WAKEUP);
		}
		
		// Request code 0 with FLAG_CANCEL_CURRENT makes each call replace any pending wakeup
		// instead of adding another.
		PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0,
				mStartIntent, PendingIntent.FLAG_CANCEL_CURRENT);
		
		AlarmManager mAlarmManager = (AlarmManager)context.getSystemService(Context.ALARM_SERVICE);
		// The trigger is in elapsed-realtime milliseconds; for example, sec 30 fires 30000 ms from
		// now. API 23 and up use the idle-allowed exact call, API 19 and up use setExact, and
		// older releases use plain set.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) 
			mAlarmManager.setExactAndAllowWhileIdle(AlarmManager.ELAPSED_REALTIME_WAKEUP,
					SystemClock.elapsedRealtime() + 1000 * sec, pendingIntent);
		else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
			mAlarmManager.setExact(AlarmManager.ELAPSED_REALTIME_WAKEUP,
					SystemClock.elapsedRealtime() + 1000 * sec, pendingIntent);
		else 
			mAlarmManager.set(AlarmManager.ELAPSED_REALTIME_WAKEUP,
					SystemClock.elapsedRealtime() + 1000 * sec, pendingIntent);
		
		// The lock is dropped after arming so the CPU can sleep until the alarm fires.
		releaseCpuLock();
		
	}
	
	public final static String ACTION_MBCP_WAKEUP = "ti2me.mbcp.action.ACTION_WAKEUP";
	
	@Override
	public void onReceive(Context context, Intent intent) {
		if (intent.getAction().equals(ACTION_MBCP_WAKEUP)) {
			Ti2Log.d(TAG, "[S:"+Long.toHexString(nativeContext)+"]!!!!!!!!!!!!!!!!!!! ACTION_MBCP_WAKEUP ");
			// A lock still held means the previous wakeup has not finished, so this broadcast is
			// ignored without notifying the handler.
			if (mCpuWakeLock != null && mCpuWakeLock.isHeld() == true) {
				Ti2Log.d(TAG, "Already WakeLock !");
				return;
			}
			// 12000 ms caps how long the device stays awake if nothing releases the lock sooner.
			acquireCpuLock(context, 12000);
			if (mHandler != null) {
				mHandler.sendEmptyMessage(EVENT_WAKEUP_BROADCAST);
			}
		}
		if (intent.getAction().equals(PowerManager.ACTION_POWER_SAVE_MODE_CHANGED)) {
			Ti2Log.d(TAG, "[S:"+Long.toHexString(nativeContext)+"]!!!!!!!!!!!!!!!!!!! PowerSaveMode Changed ");
		}	
		
		// Both screen changes post the same event to the handler.
		if (intent.getAction().equals(Intent.ACTION_SCREEN_ON) ) {
			Ti2Log.d(TAG, "[S:"+Long.toHexString(nativeContext)+"]"+"ScreenOn ");
			if (mHandler != null) {
				mHandler.sendEmptyMessage(EVENT_FORCE_STILL_ALIVE);
			}
					
		} else if (intent.getAction().equals(Intent.ACTION_SCREEN_OFF) ) {
			Ti2Log.d(TAG, "[S:"+Long.toHexString(nativeContext)+"]"+"ScreenOff ");
			if (mHandler != null) {
				mHandler.sendEmptyMessage(EVENT_FORCE_STILL_ALIVE);
			}
			
		}

	}
	
}
