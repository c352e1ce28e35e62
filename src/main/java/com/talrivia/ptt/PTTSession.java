/*
 * Represents one PTT call session backed by a native context, and creates its audio, video and
 * talk-control helpers on demand. Native code calls the static cb* methods and postEventFromNative
 * with the WeakReference given to nativeSetup, so a collected session is detected and the call is
 * dropped. Network and RTP events go to an optional SessionListener, and video device on/off
 * requests drive the shared camera and encoder.
 */
package com.talrivia.ptt;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.Surface;

import com.talrivia.ti2me.core.Ti2Log;

import java.lang.ref.WeakReference;

public class PTTSession {
	private static final String TAG = "IPTTSession";
	private PTTManager mOwner;
	private Surface mRemoteSurface = null;
	private Surface mLocalSurface = null;
	private Context mContext = null;
	private boolean m_bMcptt = false; // MCPTT
	private PTTMcpt mMcpt = null;
	private PTTMbcp mMbcp = null; // MBCP
	private PTTVideo mVideo = null;
	private PTTAudio mAudio = null;
	private SessionListener mListener;
	private PTTManager.MEDIA_TYPE mMediaType;
	private PTTManager.CALL_MODE mCallMode = PTTManager.CALL_MODE.CONFERENCE;
	private EventHandler mEventHandler;
	private String mRecordPath = null;
	private boolean mIsPeekMode = false;
	/**
	 * Never assigned by Java code here; its value after nativeSetup serves as the session id for
	 * getId() and PTTMbBase.
	 */
	private long mNativeContext = 0; // accessed by native methods
	public String mRemoteID;

	/**
	 * The getValue() codes are what PTTMbBase.setSRTP hands to native, so changing them changes
	 * what native is told.
	 */
	public enum SRTP_CIPHER  {
		CIPHER_NULL(0),
		AES_128(1),
		AES_192(2),
		AES_256(3),
		ARIA_128(4),
		ARIA_192(5),
		ARIA_256(6);

		private int value;

		SRTP_CIPHER(int value) {
			this.value = value;
		}
		public int getValue() {
			return value;
		}
	};

	public enum SRTP_AUTH  {
		HMAC_NULL(0),
		SHA1_32(1),
		SHA1_80(2);

		private int value;

		SRTP_AUTH(int value) {
			this.value = value;
		}
		public int getValue() {
			return value;
		}
	};

	static {
		// Runs once when the class loads, before any constructor calls nativeSetup.
		nativeInit();
	}

	private class EventHandler extends Handler {
		private PTTSession mSession;

		public EventHandler(PTTSession session, Looper looper) {
			super(looper);
			mSession = session;
		}

		@Override
		public void handleMessage(Message msg) {
			if (mSession == null)
				return;

			Ti2Log.e(TAG, "handleMessage " + msg.what + " " + msg.arg1 +" " + msg.arg2);
			// Every message is logged at error level; no message code triggers further work.
			switch (msg.what) {
			case 1:
				break;
			default:
				break;
			}
		}
	}

	protected PTTSession(PTTManager pttm) {
		mOwner = pttm;
		Looper looper;
		if ((looper = Looper.myLooper()) != null) {
			mEventHandler = new EventHandler(this, looper);
		} else if ((looper = Looper.getMainLooper()) != null) {
			mEventHandler = new EventHandler(this, looper);
		} else {
			mEventHandler = null;
		}
		// Passes a WeakReference so native callbacks can check whether this session still exists,
		// along with the manager's native context.
		nativeSetup(new WeakReference<PTTSession>(this),
				mOwner.mNativeContext);
		
		Ti2Log.i(TAG, "**********PTTSession[" + Long.toHexString(mNativeContext) + "]************");
	}

	protected void release() {
		Ti2Log.i(TAG, "IPTTSession-nativeRelease:" + Long.toHexString(mNativeContext));
		// Clears the native handles of the audio, MBCP and video helpers before the native session
		// is released.
		if(mAudio != null) mAudio.mNativeContext = 0;
		if(mMbcp != null) mMbcp.mNativeContext = 0;
		if(mVideo != null) mVideo.mNativeContext = 0;
		
		nativeRelease();
	}

	@Override
	protected void finalize() {
		Ti2Log.i(TAG, "IPTTSession-nativeFinalize:" + Long.toHexString(mNativeContext));
		nativeFinalize();
	}
	
	public PTTManager getOwner() {
		return mOwner;
	}

	public long getId() {
		return mNativeContext;
	}

	public PTTVideo getVideo() {
		if(mVideo == null) {
			mVideo = new PTTVideo(this);	
		}

		return mVideo;
	}

	public PTTAudio getAudio() {
		if(mAudio == null) {
			mAudio = new PTTAudio(this);
		}

		return mAudio;
	}

	public PTTMbBase getMbcpBase(){
		// Prefers the MBCP object, then the MCPT object; returns null when neither getter has been
		// called.
		return (mMbcp != null)? mMbcp : (mMcpt != null)? (PTTMbBase)mMcpt: null;
	}

	public PTTMbcp getMBCP() {
		// Once getMCPT() has run, the session stays in MCPTT mode and this returns null.
		if(m_bMcptt){
			Ti2Log.e(TAG, "can't getMBCP in MCPTT Mode");
			return null;
		}
		if(mMbcp == null) {
			mMbcp = new PTTMbcp(this);	 	
		}
		return mMbcp;
	}
	
	public PTTMcpt getMCPT(){
		// Sets MCPTT mode before creating the object, which blocks later getMBCP() calls.
		m_bMcptt = true;
		if(mMcpt == null) {
			mMcpt = new PTTMcpt(this);	 	
		}
		return mMcpt;
	}

	public void setCallMode(PTTManager.CALL_MODE mode) {
		Ti2Log.i(TAG, "setCallMode:" + mode + ":" + mode.ordinal());

		mCallMode = mode;
		// Native receives the ordinal, so the order of the CALL_MODE constants must match native.
		nativeSetCallMode(mode.ordinal());
	}

	public void setMediaType(PTTManager.MEDIA_TYPE type) {
		mMediaType = type;
	}

	public PTTManager.MEDIA_TYPE getMediaType() {
		return mMediaType;
	}

	public PTTManager.CALL_MODE getCallMode() {
		return mCallMode;
	}

	public void setListener(SessionListener listener) {
		mListener = listener;
	}

	public void setPeekMode(boolean bPeek) {
		Ti2Log.i(TAG, "setPeekMode:" + bPeek);

		// Only true is acted on: it sets the flag and native priority 0, while false leaves both
		// as they were.
		if(bPeek) {
			mIsPeekMode = bPeek;
			nativeSetPriority(0);
		}
	}

	public boolean isPeekMode() {
		return mIsPeekMode;
	}

	public void setNatHoleEnable(boolean enable, int period) {
		PTTMbBase mb = getMbcpBase();

		// Expects getMBCP or getMCPT to have been called. The period arrives in milliseconds and
		// is cut to whole seconds: 30000 gives 30 and 1500 gives 1.
		mb.setEnableStillAlive(enable, period/1000);
	}

	public int startRecord(String path) {
		mRecordPath = path;
		return nativeStartRecord(path);
	}

	public native int stopRecord();
	
	public String getRecordPath() {
		return mRecordPath;
	}

	public void setPeriodicDummyEnable(boolean enable, int period) {
		// The period is passed unchanged as the native msec value.
		nativeSetPeriodicDummy(enable, period);
	}

	// call by native thread
	protected static int cbNetwork(Object object, int errorType) {
		Ti2Log.i(TAG, "java - cbNetwork");
		PTTSession ct = null;

		// Callbacks return Integer.MIN_VALUE when the session has been collected, otherwise 0
		// whether or not a listener is set.
		ct = (PTTSession) ((WeakReference)object).get();
		if (ct == null) {
			return Integer.MIN_VALUE;
		}

		if(ct.mListener != null) {
			ct.mListener.onNetworkError();
		}
		return 0;
	}

	protected static int cbNoRtp(Object object, int time) {
		PTTSession ct = null;

		ct = (PTTSession) ((WeakReference)object).get();
		if (ct == null) {
			return Integer.MIN_VALUE;
		}

		if(ct.mListener != null) {
			ct.mListener.onNoRtp(time);
		}
		return 0;
	}

	protected static int cbDeviceOn(Object object, int type, int inout, int on) {
		Ti2Log.i(TAG, "java - cbDeviceOn: media:" + type + ", inout:" + inout + ", onoff:" + on);
		PTTSession ct = null;

		ct = (PTTSession) ((WeakReference<?>)object).get();
		if (ct == null) {
			return Integer.MIN_VALUE;
		}

		// bit 2 of the media type marks video
		if((type & 2) == 2) {
			// For example, type 3 has the bit set and is handled, while type 1 is not. An on value
			// of 1 starts the camera in background; any other value stops a running camera and
			// then the encoder.
			if(on==1) {
				PTTManager.getVideoDevice().startCameraBG();
			} else {
				if(PTTManager.getVideoDevice().isCameraRunning())
					PTTManager.getVideoDevice().stopCamera();

				PTTManager.getVideoDevice().stopEncoder();
			}
		}
		return 0;
	}


    private static void postEventFromNative(Object thisref, int msgtype, int arg1, int arg2, Object obj)
    {
        PTTSession pttss = (PTTSession)((WeakReference<?>)thisref).get();
        if (pttss == null)
        {
            return;
        }

        // Messages are dropped when no looper was available at construction.
        if (pttss.mEventHandler != null)
        {
            Message m = pttss.mEventHandler.obtainMessage(msgtype, arg1, arg2, obj);
            pttss.mEventHandler.sendMessage(m);
        }
    }

	private final native void nativeFinalize();

	private final native void nativePause(int hold);
	private final native void nativeRelease();
	private final native void nativeSetup(Object session_this, long nativeContext);
	private final native void nativeSetCallMode(int mode);
	private final native void nativeSetPriority(int val);
	private final native int nativeStartRecord(String path);
	private final native void nativeSetPeriodicDummy(boolean enable, int msec);

	private static final native void nativeInit();

	public interface SessionListener {
		 void onNetworkError();
		 void onNoRtp(int time);
	}
}
