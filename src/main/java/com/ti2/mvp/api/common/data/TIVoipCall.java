/*
 * Represents one VoIP call: it tracks a conference call state and a separate telephony (tel)
 * state, and it owns the audio media session built from the call's VoipArgs. Each accepted
 * tel-state change in updateTelState is dispatched to one on* method, which notifies the
 * MVPManager.TIVoipListener given at construction. WAIT_CONFIRM starts a one-shot 10 s timer that
 * reports a timeout error unless RINGING cancels it first. startVoip and stopVoip create and tear
 * down the PTTSession and its PTTAudio, and stopVoip also ends any recording. release stops the
 * media and the timer, then forces the tel state to CLOSED, which is final.
 */
package com.ti2.mvp.api.common.data;

import android.content.Context;

import com.ti2.mvp.api.MVPDefine;
import com.ti2.mvp.api.MVPManager;
import com.ti2.mvp.proto.common.Log;
import com.ti2.mvp.proto.model.json.JSUser;
import com.talrivia.ptt.PTTAudio;
import com.talrivia.ptt.PTTManager;
import com.talrivia.ptt.PTTSession;
import com.talrivia.ptt.PTTVideo;
import com.talrivia.ti2me.core.Ti2MeFormat;

import java.util.Timer;
import java.util.TimerTask;

public class TIVoipCall {

    public static final String TAG = TIVoipCall.class.getSimpleName();

    /**
     * Holds the application context taken in the constructor, not the caller's context, so a call
     * object does not keep an Activity alive.
     */
    private Context mContext;




    /**
     * Set through setId, not the constructor, so it stays 0 until assigned; it appears in every
     * state-change log line.
     */
    private int mId;
    private TIVoipSettings mTIVoipSettings;

    /**
     * Changed only by setAudioInputActive and setAudioOutputActive, and only after the audio
     * engine accepts the change.
     */
    private boolean mAudioInputActive;
    private boolean mAudioOutputActive;

    private boolean mVideoInputActive;
    private boolean mVideoOutputActive;

    /**
     * Created empty in the constructor; startVoip and initAudio read the addresses, codec, ptime
     * and SRTP keys from it, so it must be filled in before startVoip.
     */
    private VoipArgs mVoipArgs;
    public void setVoipArgs(VoipArgs voipArgs) {
        mVoipArgs = voipArgs;
    }
    public VoipArgs getVoipArgs() {
        return mVoipArgs;
    }

    /**
     * Identifiers and join time supplied by callers; this class only stores them and prints them
     * in toString.
     */
    private String mServerCallId;
    public String getServerCallId() {
        return mServerCallId;
    }
    public void setServerCallId(String serverCallId) {
        this.mServerCallId = serverCallId;
    }

    private long mConferenceId;
    public long getConferenceId() {
        return mConferenceId;
    }
    public void setConferenceId(long conferenceId) {
        this.mConferenceId = conferenceId;
    }

    private long mJoinedTime;
    public long getJoinedTime() {
        return mJoinedTime;
    }
    public void setJoinedTime(long joinedTime) {
        this.mJoinedTime = joinedTime;
    }

    /**
     * mCallStateChangedTime stays 0 until the first real change, which makes isCallValid's grace
     * window already expired.
     */
    private int mCallState;
    private long mCallStateChangedTime = 0L;

    /**
     * mOldTelState keeps the state that was current before the last accepted transition; onClosed
     * uses it to decide whether the call was ever connected.
     */
    private int mTelState;
    private int mOldTelState;
    private long mTelStateChangedTime = 0L;

    /**
     * mReleased is set only by release; mRinging is set in onWaitConfirm and cleared only in
     * onConnected.
     */
    private boolean mReleased = false;
    private boolean mRejected = false;
    private boolean mRinging = false;

    /**
     * Close reason handed to the listener, possibly rewritten by onClosed.
     */
    private int mReason = 0;

    /**
     * A value of 0 means the connected or closed event has not happened yet; getElapsedTime
     * depends on that.
     */
    private long mConnectedTime = 0;
    private long mClosedTime = 0;


    /*************************************************************************************
     * MVP SDK variables
     *************************************************************************************/
    private PTTSession mSession;

    /**
     * mAudio exists only between a startVoip whose remote audio port was non-zero and the next
     * stopVoip; most audio controls below are no-ops while it is null.
     */
    private PTTAudio mAudio;
    private PTTVideo mVideo;

    /**
     * The context must not be null, because getApplicationContext is called on it directly; the
     * listener may be null, since every callback checks it.
     */
    public TIVoipCall(Context context, TIVoipSettings settings, MVPManager.TIVoipListener listener) {

        mContext = context.getApplicationContext();
        mTIVoipSettings = settings;
        mTIVoipListener = listener;

        mVoipArgs = new VoipArgs();
    }

    public void setId(int id) {
        mId = id;
    }
    public int getId() {
        return mId;
    }

    public TIVoipSettings getTIVoipSettings() {
        return mTIVoipSettings;
    }

    public boolean isReleased() {
        return mReleased;
    }
    /**
     * Order matters: media and timer are stopped before CLOSED is entered, so the listener's
     * onClosed sees a call with no running media. If the call is already CLOSED, updateTelState
     * returns early and the listener is not notified again.
     */
    public void release(int code) {
        mReleased = true;
        stopVoip("release");
        stopWaitConfirmTimer("release");
        // 7: closed
        updateTelState(MVPDefine.TEL_STATE.I_CLOSED, code, "release");
    }

    public boolean isRejected() {
        return mRejected;
    }
    public void setRejected(boolean rejected) {
        mRejected = rejected;
    }

    public boolean isRinging() {
        return mRinging;
    }

    /**
     * Builds a user from the local id only, with both other fields empty.
     */
    public JSUser toLocalUser() {
        return new JSUser(mTIVoipSettings.getLocalId(), "", "");
    }

    private boolean mEndByMySelf;
    /**
     * The dbg argument only labels the caller in the log.
     */
    public void setEndByMySelf(boolean endByMySlef, String dbg) {
        Log.d(TAG, "setEndByMySelf() - f: "+dbg+", endByMySelf: "+endByMySlef);
        mEndByMySelf = endByMySlef;
    }
    public boolean isEndByMySelf() {
        return mEndByMySelf;
    }

    private Object mAppData;
    public Object getAppData() {
        return mAppData;
    }
    public void setAppData(Object appData, String dbg) {
        Log.d(TAG, "setAppData() - f: "+dbg+", appData: "+appData);
        mAppData = appData;
    }

    /*************************************************************************************
     * Poller listener
     *************************************************************************************/

    private MVPManager.PollerListener mPollerListener;
    /**
     * Only stored and returned here; nothing in this class invokes it.
     */
    public void setPollerListener(MVPManager.PollerListener listener) {
        mPollerListener = listener;
    }
    public MVPManager.PollerListener getPollerListener() {
        return mPollerListener;
    }

    /*************************************************************************************
     * Call state related methods
     *************************************************************************************/

    public boolean isCallIdle() {
        return mCallState == MVPDefine.CALL_STATE.I_IDLE;
    }

    public boolean isCallJoining() {
        return mCallState == MVPDefine.CALL_STATE.I_JOINING;
    }

    public boolean isCallJoined() {
        return mCallState == MVPDefine.CALL_STATE.I_JOINED;
    }

    public boolean isCallActivating() {
        return mCallState == MVPDefine.CALL_STATE.I_ACTIVATING;
    }

    public boolean isCallActive() {
        return mCallState == MVPDefine.CALL_STATE.I_ACTIVE;
    }

    public boolean isCallLeaving() {
        return mCallState == MVPDefine.CALL_STATE.I_LEAVING;
    }

    public boolean isCallInactive() {
        return mCallState == MVPDefine.CALL_STATE.I_INACTIVE;
    }

    public boolean isCallFailed() {
        return mCallState == MVPDefine.CALL_STATE.I_FAILED;
    }

    /**
     * ACTIVE and INACTIVE are always valid; any other state is valid only within 30 s of the last
     * call-state change. Example: the state turned JOINING 12 s ago, so delta is 12000, below
     * 30000, and the result is true; after 45 s delta is 45000 and it returns false. If
     * updateCallState was never called, the timestamp is 0, delta equals the current epoch time
     * and the check fails.
     */
    public boolean isCallValid() {
        if(isCallActive()) {
            Log.d(TAG, "isCallValid() - active! return true!");
            return true;
        }

        if(isCallInactive()) {
            Log.d(TAG, "isCallValid() - inactive! return true!");
            return true;
        }

        long delta = (System.currentTimeMillis() - mCallStateChangedTime);
        final long GACE_TIME = 30*1000;
        if(delta < GACE_TIME) {
            Log.d(TAG, "isCallValid() - delta time is valid! return true!");
            return true;
        }

        Log.e(TAG, "isCallValid() - delta: "+delta+", return false!!");
        return false;
    }

    /**
     * Accepts any transition without checks and notifies no listener; a repeated state is ignored,
     * so the change timestamp is not refreshed.
     */
    public void updateCallState(int state, String dbg) {
        if(mCallState == state) {
            return;
        }

        Log.d(TAG, "updateCallState() - f: "+dbg
                +", call: "+mId
                +", oldState: "+MVPDefine.CALL_STATE.valueOf(mCallState)
                +", newState: "+MVPDefine.CALL_STATE.valueOf(state)
                +", settings: "+mTIVoipSettings);

        mCallState = state;
        mCallStateChangedTime = System.currentTimeMillis();
    }

    /*************************************************************************************
     * Tel state related methods
     *************************************************************************************/

    public void updateTelState(int newState, int code, String dbg) {
        // Repeats are dropped before anything else, so each callback fires once per change and a
        // repeated CLOSED does not re-report the reason.
        if(mTelState == newState) {
            return;
        }

        Log.d(TAG, "updateTelState() - f: "+dbg
                +", call: "+mId
                +", oldState: "+MVPDefine.TEL_STATE.valueOf(mTelState)
                +", newState: "+MVPDefine.TEL_STATE.valueOf(newState)
                +", reason: "+ MVPDefine.CMD_RES_CODE.valueOf(code)
                +", settings: "+mTIVoipSettings);

        // 7: closed, no further transitions
        if(mTelState == MVPDefine.TEL_STATE.I_CLOSED) {
            Log.e(TAG, "updateTelState() - Invalid telState(closed)!");
            return;
        }
        // Reached only when the current state is not CLOSED; the old value is saved before it is
        // overwritten so onClosed can read what preceded CLOSED.
        mOldTelState = mTelState;
        mTelState = newState;
        mTelStateChangedTime = System.currentTimeMillis();

        // Dispatch runs after the field is updated, so callbacks and the wait-confirm task see the
        // new state. A state with no case here is stored with no notification.
        switch (mTelState) {
            case MVPDefine.TEL_STATE.I_REQUESTIING : // requesting
                onRequesting();
                break;

            case MVPDefine.TEL_STATE.I_ACCEPTING : // accepting
                onAccepting();
                break;

            case MVPDefine.TEL_STATE.I_CALLING : // calling
                onCalling();
                break;

            case MVPDefine.TEL_STATE.I_WAIT_CONFIRM : // wait confirm
                onWaitConfirm();
                break;

            case MVPDefine.TEL_STATE.I_RINGING : // ringing
                onRinging();
                break;

            case MVPDefine.TEL_STATE.I_CONNECTED : // connected
                onConnected();
                break;

            case MVPDefine.TEL_STATE.I_CLOSED : // closed
                onClosed(code);
                break;
        }
    }

    public boolean isTelRequesting() {
        return mTelState == MVPDefine.TEL_STATE.I_REQUESTIING;
    }

    public boolean isTelCalling() {
        return mTelState == MVPDefine.TEL_STATE.I_CALLING;
    }

    public boolean isTelRinging() {
        return mTelState == MVPDefine.TEL_STATE.I_RINGING;
    }

    public boolean isTelAcceting() {
        return mTelState == MVPDefine.TEL_STATE.I_ACCEPTING;
    }

    public boolean isTelConnected() {
        return mTelState == MVPDefine.TEL_STATE.I_CONNECTED;
    }

    public boolean isTelClosed() {
        return mTelState == MVPDefine.TEL_STATE.I_CLOSED;
    }

    public boolean isTelWaitConfirm() {
        return mTelState == MVPDefine.TEL_STATE.I_WAIT_CONFIRM;
    }

    public int getTelState() {
        return mTelState;
    }

    public int getOldTelState() {
        return mOldTelState;
    }

    /*************************************************************************************
     * TI VoIP Listener related methods
     *************************************************************************************/

    private MVPManager.TIVoipListener mTIVoipListener;

    /**
     * These callbacks are public, so calling one directly notifies the listener without changing
     * mTelState.
     */
    public void onRequesting() {
        if(mTIVoipListener != null) {
            mTIVoipListener.onRequesting(this);
        }
    }

    public void onAccepting() {
        if(mTIVoipListener != null) {
            mTIVoipListener.onAccepting(this);
        }
    }

    public void onCalling() {
        if(mTIVoipListener != null) {
            mTIVoipListener.onCalling(this);
        }
    }

    /**
     * Marks the call as ringing and arms the confirmation timer before notifying, so a listener
     * that reacts at once still leaves the timeout running.
     */
    public void onWaitConfirm() {
        mRinging = true;
        startWaitConfirmTimer("onWaitConfirm");
        if(mTIVoipListener != null) {
            mTIVoipListener.onWaitConfirm(this);
        }
    }

    /**
     * Cancelling the timer here is what stops the I_WAIT_CONFIRM_TIMEO error once ringing is
     * confirmed.
     */
    public void onRinging() {
        stopWaitConfirmTimer("onRinging");
        if(mTIVoipListener != null) {
            mTIVoipListener.onRinging(this);
        }
    }

    /**
     * The timestamp starts the duration measured by getElapsedTime.
     */
    public void onConnected() {
        mConnectedTime = System.currentTimeMillis();

        if(mRinging) {
            Log.w(TAG, "onConnected() - update mRinging to false");
            mRinging = false;
        }

        if(mTIVoipListener != null) {
            mTIVoipListener.onConnected(this);
        }
    }

    /**
     * Example: CALLING, WAIT_CONFIRM, then CLOSED with I_OK leaves mOldTelState at WAIT_CONFIRM,
     * so the reason becomes NO_ANSWER; CONNECTED then CLOSED with I_OK keeps OK; any non-OK code
     * passes through unchanged.
     */
    public void onClosed(int code) {
        mClosedTime = System.currentTimeMillis();

        // closed without error before ever being connected (6) -> 17 (no answer)
        if(code == MVPDefine.CMD_RES_CODE.I_OK && mOldTelState != MVPDefine.TEL_STATE.I_CONNECTED) {
            mReason = MVPDefine.CMD_RES_CODE.I_NO_ANSWER;
            Log.w(TAG, "onClosed() - change reason to NO_ANSWER");
        } else {
            mReason = code;
        }

        Log.w(TAG, "onClosed() - reason: "+ MVPDefine.CMD_RES_CODE.valueOf(mReason));
        if(mTIVoipListener != null) {
            mTIVoipListener.onClosed(this, mReason);
        }
    }

    /**
     * Reports the error only; the tel state and media are left as they are.
     */
    public void onError(int code) {
        if(mTIVoipListener != null) {
            mTIVoipListener.onError(this, code);
        }
    }

    /**
     * Returns milliseconds. Example: connected at 1000 and closed at 61000 gives 60000; connected
     * and still open gives the live duration; never connected gives 0 even if closed.
     */
    public long getElapsedTime() {
        long gab = 0;
        if(mConnectedTime != 0 && mClosedTime == 0) {
            gab = (System.currentTimeMillis() - mConnectedTime);
        } else if(mConnectedTime != 0 && mClosedTime != 0) {
            gab = (mClosedTime - mConnectedTime);
        }
        Log.d(TAG, "getElapsedTime() - mConnectedTime: "+mConnectedTime
                +", mClosedTime: "+mClosedTime
                +", elapsed: "+gab);

        return gab;
    }

    public Context getContext() {
        return mContext;
    }

    /**
     * Returns 0 when there are no settings.
     */
    public long getSid() {
        if(mTIVoipSettings != null) {
            return mTIVoipSettings.getSid();
        }
        return 0L;
    }

    /*************************************************************************************
     * MVP media engine
     *************************************************************************************/

    private PTTSession.SessionListener mSessionListener = new PTTSession.SessionListener() {

        // Internal listener installed on every session created by startVoip; it forwards each
        // event to the optional user listener.
        @Override
        public void onNetworkError() {
            Log.v(TAG, "onNetworkError()");
            if(mUserSessionListener != null) {
                mUserSessionListener.onNetworkError();
            }
        }

        // A no-RTP event is also reported to the call listener as I_NO_RTP, but the session keeps
        // running and no state changes.
        @Override
        public void onNoRtp(int time) {
            Log.e(TAG, "onNoRtp() - i: "+time);
            if(mUserSessionListener != null) {
                mUserSessionListener.onNoRtp(time);
            }

            if(mTIVoipListener != null) {
                mTIVoipListener.onError(TIVoipCall.this, MVPDefine.CMD_RES_CODE.I_NO_RTP);
            }
        }
    };

    /**
     * Read when each event arrives, so it can be replaced during a call.
     */
    private PTTSession.SessionListener mUserSessionListener;
    public PTTSession.SessionListener getSessionListener() {
        return mUserSessionListener;
    }
    public void setSessionListener(PTTSession.SessionListener listener) {
        mUserSessionListener = listener;
    }

    /**
     * True from session creation in startVoip until stopVoip, even if no audio stream was set up.
     */
    public boolean isMediaEngineRunning() {
        boolean running = false;
        if(mSession != null) {
            running = true;
        }
        return running;
    }

    /**
     * Synchronized on this together with stopVoip, so start and stop cannot interleave. Any
     * existing session, including an active recording, is torn down first. With a remote audio
     * port of 0 the session runs without audio and the method still returns true. On any exception
     * the partial session is released and false is returned.
     */
    public synchronized boolean startVoip(String f) {

        try {
            Log.d(TAG, "startVoip(ENTER) - f: "+f+", VoipArgs: "+mVoipArgs);
            PTTManager mgr = PTTManager.getInst();

            if(mSession != null) {
                Log.w(TAG, "startVoip() - mSession is NOT null! stop first!");
                stopVoip("startVoip");
            }

            mgr.setDeviceIdleInterval(300);
            mSession = mgr.createSession();
            mSession.setCallMode(PTTManager.CALL_MODE.CONFERENCE);
            mSession.setListener(mSessionListener);

            // A remote audio port of 0 means no audio stream is configured; startAudio then does
            // nothing.
            if(mVoipArgs.getRemoteAddress().getAudioPort() != 0) {
                mAudio = initAudio();
            }

            startAudio();

            Log.d(TAG, "startVoip(LEAVE)");
            return true;

        } catch (Exception e) {
            e.printStackTrace();
        }

        if(mSession != null) {
            stopVoip("startVoip(Exception)");
        }

        return false;
    }

    /**
     * Any engine error is thrown to startVoip, which then releases the half-built session.
     */
    private PTTAudio initAudio() throws Exception {
        Log.d(TAG, "initAudio()");
        PTTAudio aud = mSession.getAudio();

        PTTAudio.AudioCodec codec = MVPDefine.AUDIO_CODEC.valueOfCodec(mVoipArgs.getAudioCodec());
        aud.setCodec(codec, mVoipArgs.getAudioPayloadType());
        // RTP timeout set to 15000 ms, that is 15 s.
        aud.setRtpTimeOutMs(15000);

        // Binds the local audio port on the wildcard address, so the engine listens on all
        // interfaces.
        String localAddr = "0.0.0.0";
        aud.getLocalPort(localAddr, mVoipArgs.getLocalAddress().getAudioPort());
        aud.setRemotePort(mVoipArgs.getRemoteAddress().getAudioIp(), mVoipArgs.getRemoteAddress().getAudioPort());

        // The int cast keeps only the low 32 bits of the local id as the SSRC.
        aud.setSSRC( (int) (mTIVoipSettings.getLocalId() & 0xFFFFFFFF) );
        aud.setPtime(mVoipArgs.getPtime());

        // SRTP is used only when it is enabled and both keys are present; otherwise the call
        // quietly uses plain RTP.
        if(mVoipArgs.isSrtpEnabled() && mVoipArgs.getLocalKey() != null && mVoipArgs.getRemoteKey() != null) {
            // 1: SRTP
            aud.setSRTPMode(1);
            aud.setSRTPCryptoType(
                    MVPDefine.SRTP_ENCRYPTION.valueOfEncryption(mVoipArgs.getEncryption()),
                    PTTSession.SRTP_AUTH.HMAC_NULL
            );
            // Line breaks are removed from both keys before they are handed to the engine.
            String localKey = mVoipArgs.getLocalKey().replace("\n", "");
            String remoteKey = mVoipArgs.getRemoteKey().replace("\n", "");
            aud.setSRTP(localKey, remoteKey);

        } else {
            // 0: plain RTP
            aud.setSRTPMode(0);
        }

        Ti2MeFormat fmt = aud.getDefaultParameters();
        fmt.setInteger("vado", 0);
        aud.setParameters(fmt);

        return aud;
    }

    /**
     * Starting audio also opens both directions, which updates the cached active flags.
     */
    private void startAudio() {
        Log.d(TAG, "startAudio() - mVideo: "+mAudio);
        if(mAudio != null) {
            mAudio.start();

            setAudioInputActive(true);
            setAudioOutputActive(true);
        }
    }

    /**
     * Order: recording stops while the session still exists, then audio stops, then the session is
     * released. Each step's exception is swallowed and its reference is cleared anyway, so
     * repeated calls are no-ops; it always returns true.
     */
    public synchronized boolean stopVoip(String f) {
        Log.d(TAG, "stopVoip() - f: "+f);
        PTTManager mgr = PTTManager.getInst();

        if(mRecording) {
            stopRecord();
        }

        // Call audio.stop()
        if(mAudio != null) {
            try {
                mAudio.stop();
            } catch (Exception e) {
                e.printStackTrace();
            }
            mAudio = null;
        }

        // Release session
        if(mSession != null) {
            try {
                mgr.releaseSession(mSession);
            } catch (Exception e) {
                e.printStackTrace();
            }
            mSession = null;
        }

        return true;
    }

    /**
     * Affects only the running stream; mVoipArgs is not updated, so a restart uses the ptime from
     * the args.
     */
    public void setPtime(int ptime) {
        Log.d(TAG, "setPtime() - ms: "+ptime);
        try {
            if(mAudio != null) {
                mAudio.setPtime(ptime);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public boolean isRxMuted() {
        Log.d(TAG, "isRxMuted()");
        boolean ret = false;
        try {
            if(mAudio != null) {
                ret = mAudio.isRxMuted();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }

    /**
     * Calls the engine only when the requested mute differs from the current one; with no audio it
     * does nothing.
     */
    public void setRxMute(boolean isMute) {
        Log.d(TAG, "setRxMute() - mute: "+isMute);
        try {
            if(mAudio != null && (isRxMuted() != isMute)) {
                mAudio.setRxMute(isMute);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public boolean isTxMuted() {
        Log.d(TAG, "isTxMuted()");
        boolean ret = false;
        try {
            if(mAudio != null) {
                ret = mAudio.isTxMuted();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }

    /**
     * Same rule as setRxMute, for the transmit side.
     */
    public void setTxMute(boolean isMute) {
        Log.d(TAG, "setTxMute() - mute: "+isMute);
        try {
            if(mAudio != null && (isTxMuted() != isMute)) {
                mAudio.setTxMute(isMute);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Passed straight to the audio stream; ignored when there is none.
     */
    public void setInputTalk(boolean b) {
        Log.d(TAG, "setInputTalk() - flag: "+b);
        try {
            if(mAudio != null) {
                mAudio.setInputTalk(b);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Acts on the shared audio device through PTTManager, not on this call's stream, so it applies
     * even with no session.
     */
    public void setVadOn(boolean b) {
        Log.d(TAG, "setVadOn() - flag: "+b);
        try {
            PTTManager.getAudioDevice().setVadOn(b);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Also a device-wide setting, like setVadOn.
     */
    public void setAecOn(boolean b) {
        Log.d(TAG, "setAecOn() - flag: "+b);
        try {
            PTTManager.getAudioDevice().setAecOn(b);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The cached flag changes only if the engine call succeeds; with no audio, or on an exception,
     * it keeps its old value.
     */
    public void setAudioInputActive(boolean active) {
        Log.d(TAG, "setAudioInputActive() - flag: "+active);
        try {
            if(mAudio != null) {
                mAudio.setInputActive(active);
                mAudioInputActive = active;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public boolean isAudioInputActive() {
        return mAudioInputActive;
    }

    public void setAudioOutputActive(boolean active) {
        Log.d(TAG, "setAudioOutputActive() - flag: "+active);
        try {
            if(mAudio != null) {
                mAudio.setOutputActive(active);
                mAudioOutputActive = active;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public boolean isAudioOutputActive() {
        return mAudioOutputActive;
    }

    /**
     * Set by startRecord, cleared by stopRecord, which stopVoip calls automatically.
     */
    private boolean mRecording;

    /**
     * Requires a live session and refuses a second start; it returns false in either case.
     */
    public boolean startRecord(String pathname) {

        Log.d(TAG, "startRecord() - path: "+pathname);

        if(mRecording) {
            Log.e(TAG, "startRecord() - Already recording!");
            return false;
        }

        if(mSession == null) {
            Log.e(TAG, "startRecord() - Invalid session!");
            return false;
        }

        mSession.startRecord(pathname);

        mRecording = true;
        return true;
    }

    /**
     * The flag is cleared before the session check, so with no session the state is still reset
     * even though false is returned.
     */
    public boolean stopRecord() {
        Log.d(TAG, "stopRecord()");

        if(!mRecording) {
            Log.e(TAG, "stopRecord() - Not recording!");
            return false;
        }

        mRecording = false;

        if(mSession == null) {
            Log.e(TAG, "stopRecord() - Invalid session!");
            return false;
        }
        mSession.stopRecord();
        return true;
    }

    public boolean isRecording() {
        Log.d(TAG, "isRecording()");
        return mRecording;
    }

    /*************************************************************************************
     * Wait confirm timer
     *************************************************************************************/

    private Timer mWaitConfirmTimer;
    /**
     * Monitor that guards the creation and cancellation of mWaitConfirmTimer.
     */
    private final String __WAITING_CONFIRM_LOCK__ = "L";

    /**
     * Any previous timer is replaced. The task runs once, 10000 ms later, on the Timer's own
     * thread, so onError reaches the listener from that background thread.
     */
    private void startWaitConfirmTimer(String f) {
        Log.d(TAG, "startWaitConfirmTimer() - f: "+f+", mWaitConfirmTimer: "+mWaitConfirmTimer);
        synchronized (__WAITING_CONFIRM_LOCK__) {
            if (mWaitConfirmTimer != null) {
                stopWaitConfirmTimer("startWaitConfirmTimer");
            }

            mWaitConfirmTimer = new Timer();
            mWaitConfirmTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    // The error is raised only if the call is still waiting; if RINGING, CLOSED or
                    // another state was entered, the timer ends silently.
                    if (isTelWaitConfirm()) {
                        Log.d(TAG, "startWaitConfirmTimer() - Ringing not confirmed!");
                        onError(MVPDefine.CMD_RES_CODE.I_WAIT_CONFIRM_TIMEO);
                    }

                    // The task cancels and clears its own timer, so no Timer thread lingers after
                    // it fires.
                    stopWaitConfirmTimer("mWaitingConfirmTimer.schedule");
                }
            }, 10000);
        }
    }

    /**
     * Does nothing when no timer exists; release and onRinging rely on this.
     */
    private void stopWaitConfirmTimer(String f) {
        synchronized (__WAITING_CONFIRM_LOCK__) {
            if (mWaitConfirmTimer != null) {
                Log.d(TAG, "stopWaitConfirmTimer() - f: "+f+", mWaitConfirmTimer: "+mWaitConfirmTimer);
                mWaitConfirmTimer.cancel();
                mWaitConfirmTimer.purge();
                mWaitConfirmTimer = null;
            }
        }
    }

    /**
     * State ints are printed as names through valueOf.
     */
    @Override
    public String toString() {
        return "TIVoipCall{" +
                "mContext=" + mContext +
                ", mId=" + mId +
                ", mTIVoipSettings=" + mTIVoipSettings +
                ", mAudioInputActive=" + mAudioInputActive +
                ", mAudioOutputActive=" + mAudioOutputActive +
                ", mVideoInputActive=" + mVideoInputActive +
                ", mVideoOutputActive=" + mVideoOutputActive +
                ", mVoipArgs=" + mVoipArgs +
                ", mServerCallId='" + mServerCallId + '\'' +
                ", mConferenceId=" + mConferenceId +
                ", mJoinedTime=" + mJoinedTime +
                ", mCallState=" + MVPDefine.CALL_STATE.valueOf(mCallState) +
                ", mCallStateChangedTime=" + mCallStateChangedTime +
                ", mTelState=" + MVPDefine.TEL_STATE.valueOf(mTelState) +
                ", mOldTelState=" + MVPDefine.TEL_STATE.valueOf(mOldTelState) +
                ", mTelStateChangedTime=" + mTelStateChangedTime +
                ", mReleased=" + mReleased +
                ", mRejected=" + mRejected +
                ", mRinging=" + mRinging +
                ", mReason=" + mReason +
                ", mConnectedTime=" + mConnectedTime +
                ", mClosedTime=" + mClosedTime +
                ", mRecording=" + mRecording +
                '}';
    }

    /**
     * These return fixed MVPDefine constants, the same for every call.
     */
    public int getDenyAction() {
        return MVPDefine.ACTION_CALL_DENIAL;
    }

    public int getFeatureId() {
        return MVPDefine.SCF_TEL_SERVICE_FEATURE_ID;
    }

    public int getJoinAction() {
        return MVPDefine.ACTION_CALL_JOIN;
    }

    public int getLeaveAction() {
        return MVPDefine.ACTION_CALL_RELEASE;
    }

}
