/*
 * PTTManager is a process-wide singleton that connects Java code to the native "ti2me_voip"
 * engine. The library and nativeInit are loaded once, when the class is initialized. The private
 * constructor gives native code a weak reference to the manager. Native code then calls back
 * through the static cb* methods and postEventFromNative, which resolve that reference and forward
 * to listeners or the EventHandler. initialize(Context) must run first: it fixes the audio
 * parameters, pushes them to native once, and stores or checks a preference value. createSession
 * refuses to build sessions while mNativeContext is zero.
 */
package com.talrivia.ptt;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.media.AudioManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.preference.PreferenceManager;
import android.util.Log;

import com.ti.voip.utils.LogSaver;
import com.talrivia.ti2me.core.AudioSink;
import com.talrivia.ti2me.core.AudioSource;
import com.talrivia.ti2me.core.BLESink;
import com.talrivia.ti2me.core.BLESource;
import com.talrivia.ti2me.core.Ti2Log;
import com.talrivia.ti2me.core.Ti2MeFormat;
import com.talrivia.ti2me.player.Ti2MPlayer;

import java.lang.ref.WeakReference;
import java.nio.ByteBuffer;

public class PTTManager {
    static {
        // The library must be loaded before nativeInit, because a native method can only be bound
        // after its library is loaded. Any first static access to PTTManager runs both,
        // getVersionName included.
        System.loadLibrary("ti2me_voip");
        nativeInit();
    }

    public static enum CALL_MODE {
        PTT, CONFERENCE
    }

    public enum MEDIA_TYPE {
        NONE, AUDIO, VIDEO, AUDIOVIDEO
    }

    private static final String TAG = "IPTTManager";
    private final String COMPANY = "RT";
    private final String PROJECT_NAME = "PTT";
    private final String ENGINE_TYPE = "AV";
    /**
     * Returned by getVersionName and printed in the constructor banner and in the log-save start
     * and stop markers.
     */
    private static final String ENGINE_API_VER = "202203210";
    /**
     * Key/value parameter set for the native engine: the constructor creates it, and initialize
     * fills it through initMediaResource before the first push to native.
     */
    Ti2MeFormat mParameters = null;
    private PTTVideo.Resolution frontPreviewResolution = PTTVideo.Resolution.QVGA;
    private PTTVideo.Resolution rearPreviewResolution = PTTVideo.Resolution.QVGA;
    private boolean bCameraFirstOpen = true;
    private Ti2Log.DebugLevel mDebugLevel = Ti2Log.DebugLevel.DEBUG_LEVEL_VERBOSE;
    private boolean mLogSaveStart = false;

    private Context mContext = null;
    public static String getVersionName() {
        return ENGINE_API_VER;
    }
    private int mAudioMode = AudioManager.MODE_NORMAL;
    public interface ManagerListener {
        void onMediaRouteChanged(long sessionId);

        void onMediaSilence(long sessionId);
    }

    public interface BLEListener {
        void onStart();

        void onStop();

        void OnSink(ByteBuffer data, int size);
    }

    protected BLESink mBLESink = null;
    protected AudioSink mAudioSink = null;
    protected BLESource mBLESource = null;
    protected BLEListener mBLEListener = null;
    protected AudioSource mAudioSrc = null;
    protected PTTAudioDevice.DeviceListener mDeviceListener;
    private int mHeadsetState = 0;
    private LogSaver mLogSaver = null;

    /**
     * Runs during SingletonHolder initialization, so it executes on whichever thread first calls
     * getInst, getVideoDevice, getAudioDevice or getPlayer.
     */
    private PTTManager() {
        Log.e("Ti2ME", "****** PTTMediaEngine Version: " + COMPANY + "." + PROJECT_NAME + "(" + ENGINE_TYPE + ")." + ENGINE_API_VER + " ******");
        mLogSaver = new LogSaver();
        mParameters = new Ti2MeFormat();
        mMediaListener = new MediaListener();
        // The weak reference lets native callbacks reach the manager without keeping it reachable;
        // every cb* method and postEventFromNative casts its ref argument back to this type.
        nativeSetup(new WeakReference<PTTManager>(this));

        // for JNICallback
        Looper looper;
        // Events from native are delivered on the constructing thread's looper when it has one,
        // otherwise on the main looper.
        if ((looper = Looper.myLooper()) != null) {
            mEventHandler = new EventHandler(this, looper);
        } else if ((looper = Looper.getMainLooper()) != null) {
            mEventHandler = new EventHandler(this, looper);
        } else {
            // With no handler, postEventFromNative silently drops every native event.
            mEventHandler = null;
        }

        // These must exist before setBLESListener, which calls setListener on mBLESink and
        // mBLESource without a null check.
        mBLESink = new BLESink();
        mBLESource = new BLESource();
        mAudioSink = new AudioSink();
        mAudioSrc = new AudioSource();
    }

    /**
     * The JVM initializes this holder lazily and thread-safely on first access. All four
     * singletons are therefore built together: asking for the player also constructs the manager,
     * and the reverse is true too.
     */
    private static class SingletonHolder {
        private static PTTManager INSTANCE = new PTTManager();
        private static PTTVideoDevice VIDEO = new PTTVideoDevice();
        private static PTTAudioDevice AUDIO = new PTTAudioDevice();
        private static Ti2MPlayer PLAYER = new Ti2MPlayer();
    }

    public static PTTManager getInst() {
        return SingletonHolder.INSTANCE;
    }

    public static PTTVideoDevice getVideoDevice() {
        return SingletonHolder.VIDEO;
    }

    public static PTTAudioDevice getAudioDevice() {
        return SingletonHolder.AUDIO;
    }

    public static Ti2MPlayer getPlayer() {
        return SingletonHolder.PLAYER;
    }

    ///////////////////////////////////////////////////////////////////////////
    // Manager
    ///////////////////////////////////////////////////////////////////////////
    AudioManager mAudiomanager;
    /**
     * Ensures the parameters reach native only on the first initialize. Later calls still rewrite
     * the same keys into mParameters through initMediaResource, but do not push them again.
     */
    private boolean mIsFirstCreated = true;
    protected CALL_MODE mMode = null;

    /**
     * Initialize Manager
     * It can't be used without this function.
     */
    public void initialize(Context context) {
        // Keeping the application context instead of the caller's stops this long-lived singleton
        // from holding a short-lived Activity.
        mContext = context.getApplicationContext();
        Ti2Log.i(TAG, "initialize:" + mContext);
        mAudiomanager = (AudioManager) mContext.getSystemService(Context.AUDIO_SERVICE);
        mParameters = initMediaResource(mContext, mParameters);
        if (mIsFirstCreated) {
            initParameters(mParameters);
            mIsFirstCreated = false;
        }

        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(mContext);
        String sKeyFromSharedPref = sharedPreferences.getString("evaluation_key", null);
        // On the first run no value is stored yet, so the native engine produces one and it is
        // committed synchronously. On later runs the stored value is passed to checkValidate
        // instead.
        if (sKeyFromSharedPref == null) {
            SharedPreferences.Editor editor = sharedPreferences.edit();
            String encryptedKey = nativeInitialEncrypt();
            editor.putString("evaluation_key", encryptedKey);
            editor.commit();
        } else {
            checkValidate(sKeyFromSharedPref);
        }
    }

    public static Context getContext() {
        return getInst().mContext;
    }

    /**
     * Both the opening "+++" and closing "---" markers carry the engine version. When stopping,
     * setStop(true) is set before the closing marker is logged and stop() is called.
     */
    public void setLogSave(boolean bSave) {
        Ti2Log.w(TAG, "setLogSave1:" + bSave);
        if (bSave) {
            Log.e(TAG, "+++ PTTMediaEngine[" + getVersionName() + "]");
            mLogSaver.start();
        } else {
            mLogSaver.setStop(true);
            Log.e(TAG, "--- PTTMediaEngine[" + getVersionName() + "]");
            mLogSaver.stop();
        }
        Ti2Log.w(TAG, "setLogSave2:" + bSave);
    }

    /**
     * Only the two extremes are reachable here: true maps to level 1 (verbose) and false to level
     * 8 (none).
     */
    public void setLogEnable(boolean bEnable) {
        if (bEnable) {
            setLogLevel(1);
        } else {
            setLogLevel(8);
        }
    }

    /**
     * Levels 1 and 2 both mean verbose. A value outside 1–8 leaves mDebugLevel at its previous
     * setting, yet is still forwarded unchanged to native. For example, setLogLevel(0) keeps Java
     * logging as it was and hands 0 to the engine.
     */
    private void setLogLevel(int iLevel) {
        switch (iLevel) {
            case 1:
            case 2:
                mDebugLevel = Ti2Log.DebugLevel.DEBUG_LEVEL_VERBOSE;
                break;
            case 3:
                mDebugLevel = Ti2Log.DebugLevel.DEBUG_LEVEL_DEBUG;
                break;
            case 4:
                mDebugLevel = Ti2Log.DebugLevel.DEBUG_LEVEL_INFO;
                break;
            case 5:
                mDebugLevel = Ti2Log.DebugLevel.DEBUG_LEVEL_WARN;
                break;
            case 6:
                mDebugLevel = Ti2Log.DebugLevel.DEBUG_LEVEL_ERROR;
                break;
            case 7:
                mDebugLevel = Ti2Log.DebugLevel.DEBUG_LEVEL_FATAL;
                break;
            case 8:
                mDebugLevel = Ti2Log.DebugLevel.DEBUG_LEVEL_NONE;
                break;
        }
        Ti2Log.setDebugLevel(mDebugLevel);
        nativeSetLogLevel(iLevel);
    }

    /**
     * Reads the current mode from the system AudioManager, not from mAudioMode. It requires
     * initialize to have run, since mAudiomanager is assigned only there.
     */
    protected int getAudioMode() {
        return this.mAudiomanager.getMode();
    }

    /**
     * Only stops log saving; native teardown and device release happen in finalize.
     */
    public void release() {
        mLogSaver.setStop(true);
        mLogSaver.stop();
    }

    @Override
    protected void finalize() {
        // The Java-side video device and player are released before the native engine is
        // finalized.
        SingletonHolder.VIDEO.release();
        SingletonHolder.PLAYER.release();

        nativeFinalize();
    }

    /**
     * Create Session
     * Create a session and return it
     */
    public PTTSession createSession() {
        // A zero native context means the engine has no native state, so null is returned instead
        // of a session.
        if (mNativeContext == 0) {
            Ti2Log.d(TAG, "Failed to createSession. PTTManager.released");
            return null;
        }
        PTTSession session = new PTTSession(this);
        Ti2Log.d(TAG, "createSession:" + Long.toHexString(session.getId()));
        return session;
    }

    public void releaseSession(PTTSession session) {
        if (session == null) {
            Ti2Log.w(TAG, "releaseSession: null");
            return;
        }
        Ti2Log.w(TAG, "releaseSession:" + Long.toHexString(session.getId()));
        session.release();
    }

    /**
     * Returns true for any non-null session; nativeSetPrimary returns nothing, so native failures
     * are not reflected.
     */
    public boolean setPrimary(PTTSession session) {
        if (session == null) {
            Ti2Log.i(TAG, "setPrimary: null");
            return false;
        }
        Ti2Log.i(TAG, "setPrimary:" + Long.toHexString(session.getId()));
        nativeSetPrimary(session.getId());

        return true;
    }

    /**
     * Returns the native status code unchanged to the caller.
     */
    private int startRecord(String sFilepath) {
        Ti2Log.i(TAG, "startRecord:" + sFilepath);
        return nativeStartRecord(sFilepath);
    }

    private void stopRecord() {
        Ti2Log.i(TAG, "stopRecord");
        nativeStopRecord();
    }

    public boolean isRecordRunning() {
        return nativeIsRecordRunning();
    }

    public void setListener(ManagerListener listener) {
        mListener = listener;
    }

    protected void setAlterImage(Bitmap bm) {
        nativeSetAlterImage(bm);
    }

    protected boolean isAlterActive() {
        // Any nonzero native result counts as active.
        if (nativeIsAlterActive() != 0)
            return true;
        else
            return false;
    }

    protected void setAlterActive(boolean en) {
        nativeSetAlterActive(en);
    }

    /**
     * One listener object is shared by the BLE sink and source, so both report to the same
     * callbacks.
     */
    public void setBLESListener(BLEListener listener) {
        mBLEListener = listener;
        mBLESink.setListener(mBLEListener);
        mBLESource.setListener(mBLEListener);
    }

    /**
     * Forwards raw capture samples to the BLE source, which owns any further delivery to the
     * engine.
     */
    public void pushCaptureData(byte[] samples, int sampleCnt) {
        if (mBLESource != null) mBLESource.pushCaptureData(samples, sampleCnt);
    }

    protected boolean isSpeakerMode() {
        if (mAudiomanager == null) return false;
        return mAudiomanager.isSpeakerphoneOn();
    }

    protected void setHeadsetState(int newState) {
        mHeadsetState = newState;
    }

    protected int getHeadsetState() {
        return mHeadsetState;
    }

    /**
     * Only a stored state of exactly 1 counts as headset mode; any other value from
     * setHeadsetState, including 0, does not.
     */
    protected boolean isHeadsetMode() {
        return (mHeadsetState == 1);
    }

    /**
     * Being static and going through getInst, this also creates the singleton if nothing has
     * touched it yet.
     */
    protected static boolean setRemoteViewVisible(boolean visible) {
        Ti2Log.d("IPTTManager", "setRemoteViewVisible:" + visible);
        return getInst().nativeSetRemoteViewVisible(visible);
    }

    /**
     * Returns the same object it was given, after overwriting three keys. On API 17 and above the
     * device's output rate and buffer size are queried and logged first. Integer.parseInt throws
     * NumberFormatException if either property is not numeric.
     */
    protected Ti2MeFormat initMediaResource(Context context, Ti2MeFormat initParams) {
        int nativeSampleRate = 16000;
        int nativeFrameCount = 240;
        int subFrameCount = 1;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            AudioManager am = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);

            String samplerate = am
                    .getProperty(AudioManager.PROPERTY_OUTPUT_SAMPLE_RATE);

            String framesize = am
                    .getProperty(AudioManager.PROPERTY_OUTPUT_FRAMES_PER_BUFFER);
            Ti2Log.d(TAG, "get native samplerate from Android :" + samplerate
                    + ", framecount:" + framesize);
            // The device values are only parsed; the fixed defaults are what gets applied.
            if (samplerate != null)
                Integer.parseInt(samplerate);
            if (framesize != null)
                Integer.parseInt(framesize);
        }
        // The applied values are fixed: ~nsr=16000, ~nfc=240, #chn=1. At 16000 Hz, 240 frames make
        // a 15 ms buffer (240 / 16000 = 0.015 s).
        initParams.setInteger("~nsr", nativeSampleRate);
        initParams.setInteger("~nfc", nativeFrameCount);
        initParams.setInteger("#chn", subFrameCount);
        return initParams;
    }

    protected void initParameters(Ti2MeFormat param) {
        // Parameters are sent only when toArrays() reports true; param.keys and param.values are
        // then passed straight to native.
        if (param.toArrays() == true) {
            nativeInitParameters(param.keys, param.values);
        }
    }

    /**
     * Called from native with the weak reference given to nativeSetup. If the manager has been
     * collected, the event is dropped. Otherwise it is queued, so handleMessage runs on the
     * handler's looper thread rather than the native caller's thread.
     */
    private static void postEventFromNative(Object obj_ref, int what, int arg1, int arg2, Object obj) {
        PTTManager t = ((WeakReference<PTTManager>) obj_ref).get();
        if (t == null) {
            return;
        }

        EventHandler h = t.mEventHandler;
        if (h != null) {
            Message m = h.obtainMessage(what, arg1, arg2, obj);
            t.mEventHandler.sendMessage(m);
        }
    }

    /**
     * Returns 0 when the manager is reachable, even with no listener set. Returns 0x80000000, the
     * most negative int, when it has been collected. The route id is handed to the listener as a
     * session id.
     */
    protected static int cbMediaRoute(Object ref, long routeConnection) {
        Ti2Log.i("IPTTManager", "java - cbMediaRoute:" + Long.toHexString(routeConnection));
        PTTManager mgr = ((WeakReference<PTTManager>) ref).get();
        if (mgr == null) {
            return 0x80000000;
        }
        if (mgr.mListener != null)
            mgr.mListener.onMediaRouteChanged(routeConnection);
        return 0;

    }

    /**
     * Same reachability and return convention as cbMediaRoute, forwarding to onMediaSilence.
     */
    protected static int cbMediaSilence(Object ref, long routeConnection) {
        Ti2Log.i("IPTTManager", "java - cbMediaSilence:" + Long.toHexString(routeConnection));
        PTTManager mgr = ((WeakReference<PTTManager>) ref).get();
        if (mgr == null) {
            return 0x80000000;
        }
        if (mgr.mListener != null)
            mgr.mListener.onMediaSilence(routeConnection);
        return 0;

    }

    /**
     * Goes to the internal MediaListener rather than the public ManagerListener, so it only
     * produces a log line.
     */
    protected static int cbMediaStart(Object ref) {
        Ti2Log.i("IPTTManager", "java - cbMediaStart:");
        PTTManager mgr = ((WeakReference<PTTManager>) ref).get();
        if (mgr == null) {
            return 0x80000000;
        }
        if (mgr.mMediaListener != null)
            mgr.mMediaListener.onMediaStart();
        return 0;

    }

    protected static int cbMediaStop(Object ref) {
        Ti2Log.i("IPTTManager", "java - cbMediaStop:");
        PTTManager mgr = ((WeakReference<PTTManager>) ref).get();
        if (mgr == null) {
            return 0x80000000;
        }
        if (mgr.mMediaListener != null)
            mgr.mMediaListener.onMediaStop();
        return 0;

    }

    /**
     * Returns 0 whenever the manager is still reachable, otherwise 0x80000000; mode is logged
     * nowhere.
     */
    protected static int cbMediaMode(Object ref, int mode) {
        Ti2Log.i("IPTTManager", "java - cbMediaMode:");
        PTTManager mgr = ((WeakReference<PTTManager>) ref).get();
        if (mgr == null) {
            return 0x80000000;
        }
        return 0;
    }

    /**
     * Source and sink state changes reach the device listener only after mDeviceListener has been
     * assigned; until then they still return 0.
     */
    protected static int cbSourceState(Object ref, int state) {
        PTTManager mgr = ((WeakReference<PTTManager>) ref).get();
        if (mgr == null) {
            return 0x80000000;
        }
        if (mgr.mDeviceListener != null)
            mgr.mDeviceListener.onSourceState(state);
        return 0;
    }

    protected static int cbSinkState(Object ref, int state) {
        PTTManager mgr = ((WeakReference<PTTManager>) ref).get();
        if (mgr == null) {
            return 0x80000000;
        }
        if (mgr.mDeviceListener != null)
            mgr.mDeviceListener.onSinkState(state);
        return 0;
    }

    /**
     * Invoked once from the static initializer, right after the library is loaded.
     */
    private static final native void nativeInit();

    protected native void nativeSetDecoderStarted(boolean bStart);

    protected native void nativeSetSurface(Object surface);

    /**
     * The WeakReference passed here is the object native later supplies as obj_ref or ref to every
     * callback.
     */
    private final native void nativeSetup(Object weakThis);

    protected native void nativeClearSession();

    private final native void nativeRelease();

    private final native void nativeFinalize();

    public native boolean nativeIsPeekEnabled();

    protected native int nativeSetEnableOpenSL(boolean enable);

    public native int nativeGetPreviewMode();

    protected native void nativeSetPlaybackPreset(int preset);

    protected native void nativeSetRecorderPreset(int preset);

    protected native void nativeSetVolumeControl(int stream, int volume);

    public native void setDeviceIdleInterval(int ms);


    private native void nativeInitParameters(String[] keys,
                                             Object[] objects);

    private final native int nativeSetMediaRoute(long primary,
                                                 long secondary);


    private final native int nativeSetResActive(int res, boolean bActive);

    protected native void nativeSetAlterImage(Bitmap bm);

    protected native int nativeIsAlterActive();

    protected native void nativeSetAlterActive(boolean en);

    protected native boolean nativeSetRemoteViewVisible(boolean visible);

    private static native boolean checkValidate(String key);

    /**
     * Used by initialize only on the first run, when no "evaluation_key" preference exists yet.
     */
    private static native String nativeInitialEncrypt();

    protected native int nativeIsMediaStop();

    protected native long nativeGetRouted();

    protected native void nativeSetVadOn(boolean onOff);

    protected native void nativeSetNoiseReduction(boolean onOff);

    protected native void nativeSetAgcOn(boolean onOff);

    protected native void nativeSetAecOn(boolean onOff);

    protected native int nativeStartRecord(String sRecordingPath);

    protected native void nativeStopRecord();

    protected native boolean nativeIsMicRunning();

    protected native boolean nativeIsRecordRunning();

    protected native void nativeSetPrimary(long sid);

    /**
     * Receives the raw numeric level from setLogLevel, including values that map to no Java debug
     * level.
     */
    public native void nativeSetLogLevel(int debugLevel);    //Debug engine logging

    ///////////////////////////////////////////////////////////////////////////
    // EventHandler
    ///////////////////////////////////////////////////////////////////////////
    private class EventHandler extends Handler {
        private PTTManager mManager;

        public EventHandler(PTTManager manager, Looper looper) {
            super(looper);
            // Holds the manager passed by the constructor, which is always the enclosing instance.
            mManager = manager;
        }

        @Override
        public void handleMessage(Message msg) {
            if (mManager == null) return;
            // Every native event is logged at error level with its what, arg1 and arg2 values,
            // before any dispatch.
            Ti2Log.e("IPTTManager", "handleMessage " + msg.what + " " + msg.arg1 + " " + msg.arg2);

            // Code 1 is matched but nothing is done for it; all other codes fall through without
            // action.
            switch (msg.what) {
                case 1:
                    break;
            }
        }
    }

    /**
     * Assigned once in the constructor and read by postEventFromNative; it may be null when no
     * looper was found.
     */
    private EventHandler mEventHandler;
    private ManagerListener mListener;
    /**
     * Created in the constructor, so cbMediaStart and cbMediaStop find it non-null from then on.
     */
    private MediaListener mMediaListener;

    ///////////////////////////////////////////////////////////////////////////
    // Private variables
    ///////////////////////////////////////////////////////////////////////////
    protected long mNativeContext;

    ///////////////////////////////////////////////////////////////////////////
    // Media listener
    ///////////////////////////////////////////////////////////////////////////
    private class MediaListener {
        /**
         * Only logs; media start and stop are not forwarded to ManagerListener.
         */
        public void onMediaStart() {
            Ti2Log.i(TAG, "> onMediaStart");
        }

        public void onMediaStop() {
            Ti2Log.i(TAG, "> onMediaStop");
        }
    }
}
