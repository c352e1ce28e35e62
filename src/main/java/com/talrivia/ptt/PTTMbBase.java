/*
 * Wraps a native talk-control (floor) handle for one PTT session and adds Android wake-up handling
 * for its still-alive messages. The constructor gets the native handle from the session id and
 * picks a looper for an internal handler. start() sets up either broadcast-driven wake-ups or a
 * held CPU lock, then starts native. stop() undoes that, clears the listeners and stops native.
 * setEnableStillAlive() must come before start(), because registerReceiver() only acts when
 * still-alive is on.
 */
package com.talrivia.ptt;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.ti.voip.utils.RTCWakeUp;
import com.talrivia.ti2me.core.Ti2Log;
import com.talrivia.ti2me.core.Ti2MeFormat;
import com.talrivia.ti2me.core.Ti2MeMbcp;

public class PTTMbBase {
	private static final String TAG = "IPTTMbcp";
	private Ti2MeFormat mParameters = null;

	protected long mNativeContext = 0; // accessed by native methods
	private PTTSession mParent = null;

	//Still Alive
	private boolean m_bUsedSA = false;
	/**
	 * Still-alive period as given to setEnableStillAlive; PTTSession.setNatHoleEnable passes it in
	 * seconds.
	 */
	private int m_SAsec = 0;

	private int mSrtpMode = 0;
	private PTTSession.SRTP_CIPHER mCipherType = PTTSession.SRTP_CIPHER.CIPHER_NULL;
	private PTTSession.SRTP_AUTH mAuthType = PTTSession.SRTP_AUTH.SHA1_80;

	private RTCWakeUp mRtcWakeUp = null;

	/**
	 * Set by setEnalbeSleepMode and read by registerReceiver to choose the wake-up path.
	 */
	private boolean mIsSupportSleep = false;
	/**
	 * Records the path registerReceiver chose: true means receivers were registered, false means a
	 * CPU lock was taken. unRegisterReceiver uses it to decide whether to unregister.
	 */
	private boolean mRunSleepWake = false;

	private EventHandler mEventHandler = null;
	/**
	 * Created only when the session id is non-zero; both setListener overloads forward to it.
	 */
	private Ti2MeMbcp		mCore;

	private native String getSRTPLocalKey(int mode);

	public native void setSSRC(int param);

	public native void setRemotePort(String remoteAddr, int remotePort);

	public native void aliveAck();
	public native int sendAlive(boolean bil_up);

	public native int getLocalPort(String localAddr,
			int localPortRangeBegin, int localPortRangeEnd, String key1,
			String key2);

	public native int getAlivePeriod();

	private native int setSRTP(int server, int sv_cipher, int sv_auth,
			String sv_master_key, String sv_master_salt);

	private native void nativeEnableQueue(int onoff);

	private native void nativeRelTalkHoldTime(long time);

	private native int nativeStart();

	private native int nativeIsStarted();

	private native void nativeStop();

	private native void nativePause(int onoff);

	private native void setParameters(String[] key, Object[] value);

	protected native void setImpGranted();

	private native int nativeIsIdle();

	public native boolean nativeIsWakeLockAlways();

	private native int nativeGetState();

	private native int nativeQueuedPos();

	public native void rspQus();

	private native void reqIdle();

	private native long nativeGetMbcp(long session, boolean bmcpt);

	private native void	nativeEnableStillAlive(int onoff, int period);

	private native void nativeEnableSleepMode(boolean bSleepMode);

	private class EventHandler extends Handler {
    	private PTTMbBase mMb;

		public EventHandler(PTTMbBase mb, Looper looper) {
			super(looper);
			mMb = mb;
		}

		@Override
	    public void handleMessage(Message msg) {
	        // Both wake-up events send a still-alive with false, while StillAlive() and
	        // MBCP_StillAlive() pass true; other message codes are ignored.
	        switch(msg.what) {
		        case RTCWakeUp.EVENT_WAKEUP_BROADCAST:
		        case RTCWakeUp.EVENT_FORCE_STILL_ALIVE:
		            mMb.sendAlive(false);
		        	break;
	        }
		}
	}

	/*===========================================================================
	USER DEFINED FUNCTIONS
	===========================================================================*/
	public PTTMbBase(PTTSession parent, boolean bmcpt) {
		Ti2Log.i(TAG, "Mbcp-nativeGetMbcp:" + Long.toHexString(parent.getId()) + ", Mcptt: " + bmcpt);
		mParent = parent;
		mNativeContext = nativeGetMbcp(parent.getId(), bmcpt);
		if(parent.getId() != 0) mCore = new Ti2MeMbcp("Talk Control", mNativeContext, this);

		Looper looper;
		// Uses the calling thread's looper when it has one, otherwise the main looper, so
		// RTCWakeUp events are handled on that thread.
		if ((looper = Looper.myLooper()) != null) {
			mEventHandler = new EventHandler(this, looper);
		} else if ((looper = Looper.getMainLooper()) != null) {
			mEventHandler = new EventHandler(this, looper);
		} else {
			mEventHandler = null;
		}
	}

	public long getSessionId() {
		return mParent.getId();
	}

	public void registerReceiver() {
        if(getUseSA()){
        	// Sleep-wake is used when sleep was enabled through setEnalbeSleepMode or native
        	// reports the wake lock is not always held. For example, sleep disabled and native
        	// returning true leads to the CPU-lock path.
        	boolean mSupportSleep = nativeIsWakeLockAlways();

            //SA ON
           	if(mIsSupportSleep || !mSupportSleep){//source sleep || config sleep
            	mRunSleepWake = true;
           	}else{
            	mRunSleepWake = false;
            }

            Ti2Log.i(TAG, "Wakeup registerReceiver  mRunSleepWake:" + mRunSleepWake);

            // The receiver gets the handler, so its events arrive in EventHandler; the third
            // argument is the inverse of the chosen mode.
            mRtcWakeUp = new RTCWakeUp(mEventHandler, mParent.getId(), !mRunSleepWake);
            nativeEnableSleepMode(mRunSleepWake);
            if (mRunSleepWake) {
             	// One receiver object is registered for four actions: the custom wake-up action,
             	// power-save changes, and screen on and off.
             	IntentFilter intentFilter = new IntentFilter("ti2me.mbcp.action.ACTION_WAKEUP");
    			getContext().registerReceiver(mRtcWakeUp, intentFilter);
    			intentFilter = new IntentFilter("android.os.action.POWER_SAVE_MODE_CHANGED");
    			getContext().registerReceiver(mRtcWakeUp, intentFilter);
    			intentFilter = new IntentFilter(Intent.ACTION_SCREEN_ON);
    			getContext().registerReceiver(mRtcWakeUp, intentFilter);
    			intentFilter = new IntentFilter(Intent.ACTION_SCREEN_OFF);
    			getContext().registerReceiver(mRtcWakeUp, intentFilter);
            } else {
            	Ti2Log.i(TAG, "acquireCpuLock always PARTIAL_WAKE_LOCK");
            	// Without sleep-wake, a CPU lock is taken here and held until stop() releases it.
            	mRtcWakeUp.acquireCpuLock(getContext(), 0);
            }
        }
	}

	public void unRegisterReceiver() {
		Ti2Log.i(TAG, "Wakeup UnregisterReceiver");

        if(mRtcWakeUp != null){
	        if (mRunSleepWake) {
				try{
	            	// One unregister call removes the receiver for all four filters; the
	            	// IllegalArgumentException thrown when it is not registered is logged and
	            	// swallowed.
	            	getContext().unregisterReceiver(mRtcWakeUp);
				}catch (IllegalArgumentException e) {
					Ti2Log.e(TAG, "receiver not registered issue");
				}
	        } else {
	        	Ti2Log.i(TAG, "acquireCpuLock Release");
	        }
		}
	}

	public int getPeriodSA() {
	    return m_SAsec;
	}

	public boolean getUseSA() {
		return m_bUsedSA;
	}

	public Context getContext() {
		return mParent.getOwner().getContext();
	}

	public void setWakeupTime() {
		// Does nothing before start() has created the receiver, or when still-alive is off.
		if (mRtcWakeUp != null) {
            if(getUseSA()){
            	mRtcWakeUp.setWakeupTime(getContext(), getPeriodSA());
            }
		}
	}

	public int getLocalPort(String localAddr, int localPort) {
		// Asks for a one-port range, with begin equal to end, and no keys.
		return getLocalPort(localAddr, localPort, localPort, null, null);
	}

	public synchronized int start() {
		registerReceiver();
		return nativeStart();
	}

	public boolean isStarted() {
		int ret = nativeIsStarted();
		boolean b;

		// Any non-zero native result, including a negative one, counts as started.
		b = (ret == 0)?false:true;
		Ti2Log.i(TAG, "isStarted: session:" + Long.toHexString(mParent.getId()) + ", isStarted:" + b);
		return b;
	}

	/**
	 * Order: drop the receivers, release the CPU lock, clear both listeners, then stop native. The
	 * wake-up part is skipped if start() did not set it up.
	 */
	public synchronized void stop() {
		if (mRtcWakeUp != null) {
            	unRegisterReceiver();
	            mRtcWakeUp.releaseCpuLock();
				mRtcWakeUp = null;
		}

		setListener(null);
		setListener(null, null);
		nativeStop();
	}

	public void pause(boolean hold) {
		if(hold) {
			nativePause(1);
		} else {
			nativePause(0);
		}
	}

	public void setParameters(Ti2MeFormat format) {
		// Forwards only when toArrays() returns true, passing the format's keys and values arrays.
		if(format.toArrays()) {
			setParameters(format.keys, format.values);
		}
	}

	public void setImpOnGranted() {
		setImpGranted();
	}

	public void setEnableQueue(boolean enable) {
		nativeEnableQueue(enable?1:0);
	}

	public void setEnableStillAlive(boolean enable, int period) {
		// Stores the flag and period for registerReceiver and setWakeupTime, then passes 1 or 0
		// and the period to native.
		m_bUsedSA = enable;
		m_SAsec   = period;

		nativeEnableStillAlive((enable)?1:0, period);
	}

	public void setReleaseTalkHoldMs(long msec) {
		nativeRelTalkHoldTime(msec);
	}

	public void StillAlive(){
		sendAlive(true);
	}

	/**
	 * This method and the other capitalised wrappers down to RspQueStatus each forward to a single
	 * native call and keep no Java-side state.
	 */
	public void TalkRel(){
		relTalk();
	}

	public void QueStatusReq(){
		reqQueStatus();
	}	

	public void TalkTaken(){
		reqTaken();
	}

	public void TalkGrant( ){
		reqGrant();
	}

	public void TalkIdle(){
		reqIdle();
	}	

	public void AliveAck(){
		aliveAck();
	}

	public void RspQueStatus(){
		rspQus();
	}
	
	public void setListener(Ti2MeMbcp.v2MbcpListener listener){
		mCore.setListener(listener);
	}

	public void setListener(PTTMcpt.McptListener listener, Object cookie){
		mCore.setListener(listener, cookie);
	}

	public int getMbcpState(){
		return nativeGetState();
	}

	public int getQueuedPos(){
		return nativeQueuedPos();
	}

	public boolean isIdleTalk(){
		int ret = nativeIsIdle();
		// Only a positive native result counts as idle; zero and negatives give false.
		return (ret > 0)? true : false;
	}

	public int getStillAlivePeriod(){
		return getAlivePeriod();
	}

	public void setEnalbeSleepMode(boolean en){
		Ti2Log.i(TAG, "setEnalbeSleepMode : " + en);
		mIsSupportSleep = en;
	}

	public String getSRTPLocalKey(PTTSession.SRTP_CIPHER cipher_type)
	{
		int keyLength = 0;
		// Maps each cipher to its key size in bits, AES and ARIA alike; for example, AES_192 or
		// ARIA_192 gives 192. Any other value, such as CIPHER_NULL, is logged and asks native for
		// length 0.
		if ((cipher_type == PTTSession.SRTP_CIPHER.AES_128) || (cipher_type == PTTSession.SRTP_CIPHER.ARIA_128))
			keyLength = 128;
		else if ((cipher_type == PTTSession.SRTP_CIPHER.AES_192) || (cipher_type == PTTSession.SRTP_CIPHER.ARIA_192))
			keyLength = 192;
		else if ((cipher_type == PTTSession.SRTP_CIPHER.AES_256) || (cipher_type == PTTSession.SRTP_CIPHER.ARIA_256))
			keyLength = 256;
		else
			Ti2Log.e(TAG, "No Support Cipher :" + cipher_type);

		return getSRTPLocalKey(keyLength);
	}

	public void setSRTPMode(int mode) {
		mSrtpMode = mode;
	}

	public int setSRTPCryptoType(PTTSession.SRTP_CIPHER cipherType, PTTSession.SRTP_AUTH authType) {
		// Only stores the choice and returns 0; native sees it when setSRTP is called.
		mCipherType = cipherType;
		mAuthType = authType;
		return 0;
	}

	public int setSRTP(String localkey, String remotekey) {
		Ti2Log.i(TAG, "setSRTP: mode:" + mSrtpMode + ", chipher:" + mCipherType + ", auth:" + mAuthType);
		// Sends the stored mode with the enum codes, for example AES_128 as 1 and SHA1_80 as 2.
		// With no earlier setter calls these are mode 0, CIPHER_NULL and SHA1_80.
		return setSRTP(mSrtpMode, mCipherType.getValue(), mAuthType.getValue(), localkey, remotekey);
	}

	protected static int cbNetwork(Object object, int errorType) {
		// Logs and returns 0 with no other action.
		Ti2Log.i(TAG, "java - cbNetwork");
		return 0;
	}

	protected native void reqGrant();

	protected native void reqQueStatus();

	protected native void reqTaken();

	protected native void reqTalk(int priority, int dur, String Uri);

	protected native void reqMcTalk(int priority, int prevFN);

	protected native void relTalk();
}
