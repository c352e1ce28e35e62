/*
 * Wraps one voice/video call or push-to-talk channel session and keeps its media streams and
 * floor-control state together. startVoip builds a PTT session from the negotiated VoipArgs and
 * opens audio, video and MBCP (floor control) only for remote ports that are non-zero; stopVoip
 * tears them down again. MBCP events first pass through an inline listener, which updates
 * mbcpState, the talk-request flag and the media direction flags, and then forwards the same event
 * to an optional user listener. Both listeners must be set before startVoip, because the session
 * listener is attached and the MBCP listener is chained only at that point. Call and floor states
 * are plain ints compared against MVPDefine constants.
 */
package com.ti2.mvp.api.common.data;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.ti2.mvp.api.MVPDefine;
import com.ti2.mvp.api.MVPSettings;
import com.ti2.mvp.api.common.json.JSRoomValue;
import com.ti2.mvp.proto.common.Log;
import com.talrivia.ptt.PTTAudio;
import com.talrivia.ptt.PTTManager;
import com.talrivia.ptt.PTTMbcp;
import com.talrivia.ptt.PTTSession;
import com.talrivia.ptt.PTTVideo;
import com.talrivia.ptt.PTTVideoDevice;
import com.talrivia.ti2me.core.Ti2MeFormat;

import java.util.Timer;
import java.util.TimerTask;

@SuppressWarnings("unused")
public class MVPCall
{
	public static final String TAG = "MVPCall";

	/**
	 * Constants
	 */
	public static final int FPS = 15;

	/**
	 * Members
	 */
	private Context mContext;
	private MVPSettings mSettings;

	/**
	 * The session, its media objects and MBCP are non-null only between a successful startVoip and
	 * the next stopVoip; isVoipRunning relies on mSession alone.
	 */
	private PTTSession 					 mSession;
	private PTTAudio 					 mAudio;
	private PTTVideo 					 mVideo;
	private PTTMbcp 					 mMbcp;
	/**
	 * True while our own outstanding or granted talk request was sent with pre-emptive priority;
	 * cleared on grant loss or a failed request.
	 */
	private boolean 					 mInPreEmptive;
	/**
	 * Handed to the session in startVoip, so replacing it later has no effect on a running
	 * session.
	 */
	private PTTSession.SessionListener   mUserSessionListener;
	/**
	 * Receives each MBCP event after the inline listener has updated local state; may be null.
	 */
	private PTTMbcp.v2MbcpListener 	 mUserMbcpListener;
	/**
	 * These flags change only when the matching media object exists, so they report the last value
	 * actually applied to the stream.
	 */
	private boolean 					 mAudioInputActive;		// Default: false
	private boolean 					 mAudioOutputActive;	// Default: false
	private boolean 					 mVideoInputActive;		// Default: false
	private boolean 					 mVideoOutputActive;	// Default: false
	/**
	 * One-shot timer that enables talk input shortly after a floor grant; at most one is pending
	 * at a time.
	 */
	private Timer 						 mInputTalkTimer;

	/**
	 * Channel member
	 */
	private JSRoomValue channel;
	/**
	 * Created empty in the constructor and normally replaced through setVoipArgs with the
	 * negotiated addresses, ports, codecs and keys before startVoip.
	 */
	private VoipArgs voipArgs;
	private String pw;
	private String callId;
	private long conferenceId;
	private long joinedTime;
	/**
	 * Compared against MVPDefine.CALL_STATE constants; changed only through updateCallState.
	 */
	private int callState;
	/**
	 * Compared against MVPDefine.MBCP_STATE constants; reset to idle in each startVoip and then
	 * driven by the inline listener.
	 */
	private int mbcpState;
	/**
	 * True from talkReq until a grant, a failed request, a grant loss or talkRel clears it.
	 */
	private boolean talkRequesting;
	private long lastTalker;
	private Object tag;
	private int alterImageId;
	private boolean mCameraAlterActive = false;
	private boolean mCameraFaceingChanging = false;

	/**
	 * Media Mode
	 */
	private boolean requestVideo;
	/**
	 * Plain flag holders for callers tracking a media switch; nothing in this class reads them
	 * besides the getters.
	 */
	private boolean requestMediaChange;

	/**
	 * mbcp listener for inline
	 */
	private PTTMbcp.v2MbcpListener mInlineMbcpListener = new PTTMbcp.v2MbcpListener() {
		// Grant: mark the floor as ours, end the request, and after 400 ms open talk input only if
		// the grant still holds.
		@Override
		public int onGranted(int members, int maxTalkTime, int alertMargin, int seq) {
			Log.v(TAG, "-------------------------------------------------------------------------");
			Log.v(TAG, "- onGranted() - members: " + members + ", maxTalkTime: " + maxTalkTime + ", alertMargin: " + alertMargin + ", seq: " + seq);
			Log.v(TAG, "-------------------------------------------------------------------------");

			// Local state is updated before the user listener runs, so the user callback already
			// sees isMbcpGranted() as true.
			updateMbcpState(MVPDefine.MBCP_STATE.I_GRANTED, "onGranted");
			updateTalkRequesting(false, "onGranted");
			startInputTalkTimer(400, "onGranted");

			if(mUserMbcpListener != null) {
				mUserMbcpListener.onGranted(members, maxTalkTime, alertMargin, seq);
			}

			return 0;
		}

		// Losing the floor closes audio talk input and camera input immediately; a still-pending
		// grant timer finds isMbcpGranted() false and does nothing.
		@Override
		public int offGranted(int reason, int revokeCode, int seq) {
			Log.v(TAG, "-------------------------------------------------------------------------");
			Log.v(TAG, "- offGranted() - reason: " + reason + ", revokeCode: " + revokeCode + ", seq: " + seq);
			Log.v(TAG, "-------------------------------------------------------------------------");

			updateMbcpState(MVPDefine.MBCP_STATE.I_IDLE, "offGranted");
			updateTalkRequesting(false, "offGranted");
			setInPreEmptive(false);

			setInputTalk(false);
			setVideoInputActive(false);

			if(mUserMbcpListener != null) {
				mUserMbcpListener.offGranted(reason, revokeCode, seq);
			}

			return 0;
		}

		// Another member holds the floor: our talk input stays off and incoming video is shown.
		@Override
		public int onTaken(int members, String talkerDomain, String talkerName, String phoneNum, int seq, int pri) {
			Log.v(TAG, "-------------------------------------------------------------------------");
			Log.v(TAG, "- onTaken() - members: " + members + ", talker_domain: " + talkerDomain + ", talker_name: " + talkerName + ", phone_num: " + phoneNum + ", seq: " + seq + ", pri: " + pri);
			Log.v(TAG, "-------------------------------------------------------------------------");

			updateMbcpState(MVPDefine.MBCP_STATE.I_TAKEN, "onTaken");
			setInputTalk(false);

			setVideoOutputActive(true);
			setDecoderSurfaceVisible(true);

			if(mUserMbcpListener != null) {
				mUserMbcpListener.onTaken(members, talkerDomain, talkerName, phoneNum, seq, pri);
			}

			return 0;
		}

		// The other talker released the floor, so incoming video output and its surface are hidden
		// again.
		@Override
		public int offTaken(int seq) {
			Log.v(TAG, "-------------------------------------------------------------------------");
			Log.v(TAG, "- offTaken() - seq: " + seq);
			Log.v(TAG, "-------------------------------------------------------------------------");

			updateMbcpState(MVPDefine.MBCP_STATE.I_IDLE, "offTaken");
			setInputTalk(false);

			setVideoOutputActive(false);
			setDecoderSurfaceVisible(false);

			if(mUserMbcpListener != null) {
				mUserMbcpListener.offTaken(seq);
			}

			return 0;
		}

		// Queue notifications change no local state; they are only forwarded.
		@Override
		public int onMovedOutQueuing(int reason) {
			Log.v(TAG, "-------------------------------------------------------------------------");
			Log.v(TAG, "- onMovedOutQueuing() - reason: " + reason);
			Log.v(TAG, "-------------------------------------------------------------------------");

			if(mUserMbcpListener != null) {
				mUserMbcpListener.onMovedOutQueuing(reason);
			}

			return 0;
		}

		@Override
		public int onInQueuingMsg(int priority, int quePosition) {
			Log.v(TAG, "-------------------------------------------------------------------------");
			Log.v(TAG, "- onInQueuingMsg() - priority: " + priority + ", quePosition: " + quePosition);
			Log.v(TAG, "-------------------------------------------------------------------------");

			if(mUserMbcpListener != null) {
				mUserMbcpListener.onInQueuingMsg(priority, quePosition);
			}

			return 0;
		}

		@Override
		public int onImpGranted() {
			Log.v(TAG, "-------------------------------------------------------------------------");
			Log.v(TAG, "- onImpGranted()");
			Log.v(TAG, "-------------------------------------------------------------------------");

			if(mUserMbcpListener != null) {
				mUserMbcpListener.onImpGranted();
			}

			return 0;
		}

		// A rejected request clears the requesting and pre-emptive flags, leaving mbcpState
		// unchanged.
		@Override
		public int cbResultFailTalkReq(int reason) {
			Log.v(TAG, "-------------------------------------------------------------------------");
			Log.v(TAG, "- cbResultFailTalkReq() - reason: " + reason);
			Log.v(TAG, "-------------------------------------------------------------------------");

			updateTalkRequesting(false, "cbResultFailTalkReq");
			setInPreEmptive(false);

			if(mUserMbcpListener != null) {
				mUserMbcpListener.cbResultFailTalkReq(reason);
			}

			return 0;
		}

		@Override
		public int onResultAliveAck(int result) {
			Log.v(TAG, "-------------------------------------------------------------------------");
			Log.v(TAG, "- onResultAliveAck() - result: " + result);
			Log.v(TAG, "-------------------------------------------------------------------------");

			if(mUserMbcpListener != null) {
				mUserMbcpListener.onResultAliveAck(result);
			}

			return 0;
		}
	};

	/**
	 * Constructor
	 */
	public MVPCall(Context context, MVPSettings settings, JSRoomValue channel) {
		// The application context is kept instead of the passed one, so the call does not hold a
		// shorter-lived context such as an activity.
		this.mContext = context.getApplicationContext();
		this.mSettings = settings;
		this.mInPreEmptive = false;
		this.channel = channel;
		this.voipArgs = new VoipArgs();
		// The initial video request follows the room type of the channel.
		this.requestVideo = isVideo();
		this.requestMediaChange = false;
	}

	public JSRoomValue getChannel() {
		return channel;
	}

	public int getAlterImageId() {
		return alterImageId;
	}

	public void setAlterImageId(int alterImageId) {
		this.alterImageId = alterImageId;
	}

	public int getFeatureId() {
		// Feature id, join action and leave action are all chosen by whether the room type is PTT,
		// so they stay consistent for one call.
		return MVPDefine.ROOM_TYPE.isPTT(getType()) ? MVPDefine.SCF_PTT_SERVICE_FEATURE_ID : MVPDefine.SCF_TEL_SERVICE_FEATURE_ID;
	}

	public int getJoinAction() {
		return MVPDefine.ROOM_TYPE.isPTT(getType()) ? MVPDefine.ACTION_CHANNEL_JOIN : MVPDefine.ACTION_CALL_JOIN;
	}

	/**
	 * Returns one of two fixed action codes depending on whether the switch is to video or away
	 * from it.
	 */
	public int getMediaChangeAction(boolean isToVideo) {
		if(isToVideo) {
			return 133;
		} else {
			return 134;
		}
	}

	public int getLeaveAction() {
		return MVPDefine.ROOM_TYPE.isPTT(getType()) ? MVPDefine.ACTION_CHANNEL_LEAVE : MVPDefine.ACTION_CALL_RELEASE;
	}

	public int getDenyAction() {
		return MVPDefine.ACTION_CALL_DENIAL;
	}

	public boolean isVideo() {
		return MVPDefine.ROOM_TYPE.isVideo(getType());
	}

	public boolean isPTT() {
		return MVPDefine.ROOM_TYPE.isPTT(getType());
	}

	public boolean isPTT1To1() {
		return MVPDefine.ROOM_TYPE.isPTT1To1(getType());
	}

	public boolean isVideoEnabled() {
		// Video counts as enabled only when negotiated arguments exist and carry a positive remote
		// video port.
		return voipArgs != null && voipArgs.getRemoteAddress().getVideoPort() > 0;
	}

	public void setLastTalker(long lastTalker) {
		this.lastTalker = lastTalker;
	}

	public long getLastTalker() {
		return this.lastTalker;
	}

	public boolean isRequestVideo() {
		return requestVideo;
	}

	public void setRequestVideo(boolean requestVideo) {
		this.requestVideo = requestVideo;
	}

	public boolean isRequestMediaChange() {
		return requestMediaChange;
	}

	public void setRequestMediaChange(boolean requestMediaChange) {
		this.requestMediaChange = requestMediaChange;
	}

	public boolean isCallIdle() {
		return callState == MVPDefine.CALL_STATE.I_IDLE;
	}

	public boolean isCallJoining() {
		return callState == MVPDefine.CALL_STATE.I_JOINING;
	}

	public boolean isCallJoined() {
		return callState == MVPDefine.CALL_STATE.I_JOINED;
	}

	public boolean isCallActivating() {
		return callState == MVPDefine.CALL_STATE.I_ACTIVATING;
	}

	public boolean isCallActive() {
		return callState == MVPDefine.CALL_STATE.I_ACTIVE;
	}

	public boolean isCallLeaving() {
		return callState == MVPDefine.CALL_STATE.I_LEAVING;
	}

	public boolean isCallInactive() {
		return callState == MVPDefine.CALL_STATE.I_INACTIVE;
	}

	public boolean isCallFailed() {
		return callState == MVPDefine.CALL_STATE.I_FAILED;
	}

	/**
	 * A repeated state is ignored without logging; f names the caller for the log line only.
	 */
	public void updateCallState(int state, String f) {
		if(callState != state) {
			Log.d(TAG, "updateCallState() - f: " + f + ", oldState: " + MVPDefine.CALL_STATE.valueOf(callState) + ", newState: " + MVPDefine.CALL_STATE.valueOf(state));
			callState = state;
		}
	}

	public boolean isMbcpIdle() {
		return mbcpState == MVPDefine.MBCP_STATE.I_IDLE;
	}

	public boolean isMbcpGranted() {
		return mbcpState == MVPDefine.MBCP_STATE.I_GRANTED;
	}

	public boolean isMbcpTaken() {
		return mbcpState == MVPDefine.MBCP_STATE.I_TAKEN;
	}

	public void updateMbcpState(int state, String f) {
		if(mbcpState != state) {
			Log.d(TAG, "updateMbcpState() - f: " + f + ", oldState: " + MVPDefine.MBCP_STATE.valueOf(mbcpState) + ", newState: " + MVPDefine.MBCP_STATE.valueOf(state));
			mbcpState = state;
		}
	}

	/**
	 * Unlike the state updaters this always assigns and logs, even when the value is unchanged.
	 */
	public void updateTalkRequesting(boolean requesting, String f) {
		Log.d(TAG, "updateTalkRequesting() - f: " + f + ", oldState: " + talkRequesting + ", newState: " + requesting);
		talkRequesting = requesting;
	}

	public Context getContext() {
		return mContext;
	}

	public VoipArgs getVoipArgs() {
		return voipArgs;
	}

	public void setVoipArgs(VoipArgs voipArgs) {
		this.voipArgs = voipArgs;
	}

	public long getSid() {
		// Without a channel the sid is 0 and the type falls back to 1.
		return  this.channel != null ? this.channel.getSid() : 0;
	}

	public int getType() {
		return  this.channel != null ? this.channel.getRoomType() : 1;
	}

	public String getPw() {
		return pw;
	}

	public void setPw(String pw) {
		this.pw = pw;
	}

	public String getCallId() {
		return callId;
	}

	public void setCallId(String callId) {
		this.callId = callId;
	}

	public long getConferenceId() {
		return conferenceId;
	}

	public void setConferenceId(long id) {
		this.conferenceId = id;
	}

	public long getJoinedTime() {
		return this.joinedTime;
	}

	public void setJoinedTime(long time) {
		this.joinedTime = time;
	}

	public int getCallState() {
		return callState;
	}

	public int getMbcpState() {
		return mbcpState;
	}

	public Object getTag() {
		return tag;
	}

	public void setTag(Object tag) {
		this.tag = tag;
	}

	public boolean isVoipRunning() {
		return mSession != null;
	}

	public void setInPreEmptive(boolean b) {
		Log.d(TAG, "setInPreEmptive() - inPreEmptive: " + b);
		this.mInPreEmptive = b;
	}

	public boolean isInPreEmptive() {
		return this.mInPreEmptive;
	}

	public PTTSession.SessionListener getSessionListener() {
		return mUserSessionListener;
	}

	public void setSessionListener(PTTSession.SessionListener sessionListener) {
		this.mUserSessionListener = sessionListener;
	}

	public PTTMbcp.v2MbcpListener getMbcpListener() {
		return mUserMbcpListener;
	}

	public void setMbcpListener(PTTMbcp.v2MbcpListener mbcpListener) {
		this.mUserMbcpListener = mbcpListener;
	}

	/**
	 * Synchronized with stopVoip so a start and a teardown cannot interleave on the shared media
	 * fields.
	 */
	public synchronized boolean startVoip(String f) {
		try {
			Log.d(TAG, "startVoip(ENTER) - f: " + f + ", VoipArgs: " + voipArgs);

			PTTManager pttManager = PTTManager.getInst();

			// A second start first releases the old session so no stale stream or listener
			// survives.
			if(mSession != null) {
				Log.w(TAG, "startVoip() - mSession is NOT null! stop first!");
				stopVoip("startVoip");
			}

			updateMbcpState(MVPDefine.MBCP_STATE.I_IDLE, "startVoip");

			pttManager.setDeviceIdleInterval(300);

			mSession = pttManager.createSession();
			if(isPTT()) {
				mSession.setCallMode(PTTManager.CALL_MODE.PTT);
			} else {
				mSession.setCallMode(PTTManager.CALL_MODE.CONFERENCE);
			}
			// Only the user session listener is attached here; later setSessionListener calls do
			// not reach this session.
			mSession.setListener(mUserSessionListener);

			// A zero remote port skips that medium; for example an audio-only call with video port
			// 0 leaves mVideo null.
			if (voipArgs.getRemoteAddress().getAudioPort() != 0)
				mAudio = initAudio();

			if (voipArgs.getRemoteAddress().getVideoPort() != 0)
				mVideo = initVideo();

			if (voipArgs.getRemoteAddress().getMbcpPort() != 0)
				mMbcp = initMbcp();

			// MBCP starts first so floor events can arrive before audio and video decide their
			// initial direction.
			startMbcp();
			startVideo();
			startAudio();

			Log.d(TAG, "startVoip(LEAVE)");
			return true;
		} catch (Exception e) {
			// Any failure, including missing VoipArgs, releases whatever part of the session was
			// created and reports false.
			e.printStackTrace();
			if(mSession != null)
				stopVoip("startVoip(Exception)");

			return false;
		}
	}

	private PTTAudio initAudio() throws Exception {
		Log.d(TAG, "initAudio()");

		// 1. Get Audio from Session
		PTTAudio audio = mSession.getAudio();

		// 2. Audio Format
		audio.setCodec(MVPDefine.AUDIO_CODEC.valueOfCodec(voipArgs.getAudioCodec()), voipArgs.getAudioPayloadType());

		// 3. Crypto Setup
		if (voipArgs.isSrtpEnabled() && voipArgs.getLocalKey() != null && voipArgs.getRemoteKey() != null) {
			// SRTP is enabled only when the feature is on and both keys are present; otherwise the
			// stream falls back to mode 0.
			audio.setSRTPMode(2);
			audio.setSRTPCryptoType(MVPDefine.SRTP_ENCRYPTION.valueOfEncryption(voipArgs.getEncryption()), PTTSession.SRTP_AUTH.HMAC_NULL);
			// Line breaks are removed from both keys before they are passed to the audio stream.
			audio.setSRTP(voipArgs.getLocalKey().replace("\n", ""), voipArgs.getRemoteKey().replace("\n", ""));
		} else {
			audio.setSRTPMode(0);
		}

		// 4. RTP timeout of 15 s for non-PTT calls
		if(!isPTT()) {
			// Only conference calls get the 15000 ms RTP timeout, since PTT audio can be silent
			// between talk bursts.
			audio.setRtpTimeOutMs(15000);
		}

		// 5. Transport
		audio.getLocalPort("0.0.0.0", voipArgs.getLocalAddress().getAudioPort());
		audio.setRemotePort(voipArgs.getRemoteAddress().getAudioIp(), voipArgs.getRemoteAddress().getAudioPort());
		// The int cast keeps the low 32 bits of the local id, which serve as the SSRC for audio
		// and MBCP alike.
		audio.setSSRC((int) (mSettings.getLocalId() & 0xFFFFFFFF));

		// 6. Audio fmtp set up
		audio.setPtime(voipArgs.getPtime());

		Ti2MeFormat fmtp = audio.getDefaultParameters();
		// The default codec parameters are fetched, one entry changed, and written back as a
		// whole.
		fmtp.setInteger("vado", 0);
		audio.setParameters(fmtp);

		return audio;
	}

	private PTTVideo initVideo() {
		Log.d(TAG, "initVideo()");

		//camera set up -------------------------------------
		PTTVideoDevice dev = PTTManager.getVideoDevice();

		// set default camera
		dev.setCameraFaceing(PTTVideo.CameraType.FRONT_CAMERA);

		// set default camera frame size
		dev.setCameraResolution(PTTVideo.CameraType.REAR_CAMERA, PTTVideo.Resolution.VGA);
		// Both cameras capture at VGA while the stream below is encoded and decoded at VVGA.
		dev.setCameraResolution(PTTVideo.CameraType.FRONT_CAMERA, PTTVideo.Resolution.VGA);

		// set camera alter image
		if(alterImageId != 0) {
			Bitmap alterBm = BitmapFactory.decodeResource(mContext.getResources(), alterImageId);
			dev.setCameraAlterImage(alterBm);
		}

		PTTVideo video = mSession.getVideo();
		// The stream runs at 15 frames per second with a 512000 bps transmit bitrate.
		video.setFPS(FPS);												// frame per second
		video.setResolution(PTTVideo.Trans.RX, PTTVideo.Resolution.VVGA);	// video receive resolution
		video.setResolution(PTTVideo.Trans.TX, PTTVideo.Resolution.VVGA);	// video transmit resolution
		video.setBitrate(512000);										// video transmit Bitrate
		video.showDebugString(true);										// Video debug console log on/off
		// Video Format
		video.setCodec(MVPDefine.VIDEO_CODEC.valueOfCodec(voipArgs.getVideoCodec()), voipArgs.getVideoPayloadType());

		// Same SRTP rule as audio: both keys must be present, and their line breaks are stripped.
		if ( voipArgs.isSrtpEnabled() && voipArgs.getLocalKey() != null && voipArgs.getRemoteKey() != null)
		{
			// Video Srtp Crypto Setup
			video.setSRTPMode(2);
			video.setSRTPCryptoType(MVPDefine.SRTP_ENCRYPTION.valueOfEncryption(voipArgs.getEncryption()), PTTSession.SRTP_AUTH.HMAC_NULL);

			// Video Srtp Session Parameter Setup
			video.setSRTP(voipArgs.getLocalKey().replace("\n", ""), voipArgs.getRemoteKey().replace("\n", ""));
		}
		else
		{
			video.setSRTPMode(0);
		}

		// The local video port is passed twice and the last two arguments are null.
		video.getLocalPort("0.0.0.0", voipArgs.getLocalAddress().getVideoPort(), voipArgs.getLocalAddress().getVideoPort(), null, null);
		video.setRemotePort(voipArgs.getRemoteAddress().getVideoIp(), voipArgs.getRemoteAddress().getVideoPort());

		return video;
	}

	private PTTMbcp initMbcp() {
		Log.d(TAG, "initMbcp()");
		// The inline listener is registered rather than the user one, so every floor event updates
		// local state before it is forwarded.
		PTTMbcp mbcp = mSession.getMBCP();
		mbcp.getLocalPort("0.0.0.0", voipArgs.getLocalAddress().getMbcpPort());
		mbcp.setRemotePort(voipArgs.getRemoteAddress().getMbcpIp(), voipArgs.getRemoteAddress().getMbcpPort());
		mbcp.setSSRC((int) (mSettings.getLocalId() & 0xFFFFFFFF));
		// The still-alive expiry is clamped to at least 9; for example 5 becomes 9 and 20 stays
		// 20.
		mbcp.setEnableStillAlive(true, (voipArgs.getStillAliveExpireTime()>=9)? voipArgs.getStillAliveExpireTime() : 9);
		mbcp.setEnableQueue(true);
		mbcp.setListener(mInlineMbcpListener);
		// MBCP runs without SRTP even when the media streams use it.
		mbcp.setSRTPMode(0);
		mbcp.setEnalbeSleepMode(false);
		return mbcp;
	}

	private void startMbcp() {
		Log.d(TAG, "startMbcp() - mVideo: " + mMbcp);

		if(mMbcp != null) {
			mMbcp.start();
		}
	}

	private void startAudio() {
		Log.d(TAG, "startAudio() - mVideo: " + mAudio);

		if(mAudio != null) {
			mAudio.start();

			// In PTT mode both audio directions start closed unless the floor is already taken;
			// conference calls open both at once.
			if(isPTT()) {
				if(!isMbcpTaken()) {
					setAudioInputActive(false);
					setAudioOutputActive(false);
				}
			} else {
				setAudioInputActive(true);
				setAudioOutputActive(true);
			}
		}
	}

	private void startVideo() {
		Log.d(TAG, "startVideo() - mVideo: " + mVideo);

		if(mVideo != null) {
			mVideo.start();

			// Video follows the same PTT rule as audio, and also hides the decoder surface until
			// someone takes the floor.
			if(isPTT()) {
				if(!isMbcpTaken()) {
					setDecoderSurfaceVisible(false);
					setVideoInputActive(false);
					setVideoOutputActive(false);
				}
			} else {
				setDecoderSurfaceVisible(true);
				setVideoInputActive(true);
				setVideoOutputActive(true);
			}
		}
	}

	/**
	 * Each stop has its own try block, so a failure in one medium still lets the rest be released
	 * and every field be cleared.
	 */
	public synchronized boolean stopVoip(String f) {
		Log.d(TAG, "stopVoip() - f: " + f);

		PTTManager pttManager = PTTManager.getInst();

		if(mMbcp != null) {
			try {
				// The MBCP listener is detached before stopping, so no floor callback can change
				// state during teardown.
				mMbcp.setListener((PTTMbcp.v2MbcpListener) null);
				mMbcp.stop();
			} catch (Exception e) {
				e.printStackTrace();
			}
			mMbcp = null;
		}

		if(mAudio != null) {
			try {
				mAudio.stop();
			} catch (Exception e) {
				e.printStackTrace();
			}

			mAudio = null;
		}

		if(mVideo != null) {
			try {
				mVideo.stop();
			} catch (Exception e) {
				e.printStackTrace();
			}

			mVideo = null;
		}

		if(mSession != null) {
			try {
				// The session is released last, after all streams taken from it have stopped.
				pttManager.releaseSession(mSession);
			} catch (Exception e) {
				e.printStackTrace();
			}

			mSession = null;
		}

		// Returns true even when individual stops threw.
		return true;
	}

	/**
	 * Enabling requires a running session from startVoip, since the new video stream is taken from
	 * mSession; disabling only stops and clears the stream.
	 */
	public void enableVideo(boolean enable) {
		Log.d(TAG, "enableVideo() - enabled: " + enable);

		if(enable) {
			mVideo = initVideo();
			startVideo();
		} else {
			if(mVideo != null) {
				try {
					mVideo.stop();
				} catch (Exception e) {
					e.printStackTrace();
				}
				mVideo = null;
			}
		}
	}

	public void talkReq(int priority) {
		Log.d(TAG, "talkReq() - priority: " + MVPDefine.MBCP_PRIORITY.valueOf(priority));

		try {
			// The request flag is set before sending; the outcome arrives later through onGranted
			// or cbResultFailTalkReq, and both clear it.
			updateTalkRequesting(true, "talkReq");

			if(mMbcp != null) {
				mMbcp.MBCP_TalkReq(priority, 3600, TAG);
				// The pre-emptive flag is set only when a request was actually sent over MBCP.
				setInPreEmptive(priority == MVPDefine.MBCP_PRIORITY.I_PRE_EMPTIVE);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void talkRel() {
		Log.d(TAG, "talkRel()");

		try {
			// Clearing the request locally does not release the floor state; that follows from the
			// offGranted callback.
			updateTalkRequesting(false, "talkRel");

			if(mMbcp != null) {
				mMbcp.MBCP_TalkRel();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void stillAlive() {
		Log.d(TAG, "stillAlive()");

		try {
			if(mMbcp != null) {
				mMbcp.MBCP_StillAlive();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void setPtime(int ptime) {
		Log.d(TAG, "setPtime() - ms: " + ptime);
		try {
			// Changes the packet time of the running audio stream only; the initial ptime comes
			// from VoipArgs in initAudio.
			if(mAudio != null) {
				mAudio.setPtime(ptime);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public boolean isRxMuted() {
		Log.d(TAG, "isRxMuted()");

		try {
			if(mAudio != null) {
				return mAudio.isRxMuted();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		// Reports unmuted when there is no audio stream or the query throws.
		return false;
	}

	public void setRxMute(boolean mute) {
		Log.d(TAG, "setRxMute() - mute: " + mute);

		try {
			// The mute call is skipped when the stream is already in the requested state.
			if(mAudio != null && isRxMuted() != mute) {
				mAudio.setRxMute(mute);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void setInputTalk(boolean flag) {
		Log.d(TAG, "setInputTalk() - flag: " + flag);

		try {
			if(mAudio != null) {
				// Talk input is toggled by floor events: on 400 ms after a grant, off on grant
				// loss or when another talker takes the floor.
				mAudio.setInputTalk(flag);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void setVadOn(boolean flag) {
		Log.d(TAG, "setVadOn() - flag: " + flag);

		try {
			// VAD and AEC are set on the shared audio device, so they apply without a running
			// session.
			PTTManager.getAudioDevice().setVadOn(flag);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void setAecOn(boolean flag) {
		Log.d(TAG, "setAecOn() - flag: " + flag);

		try {
			PTTManager.getAudioDevice().setAecOn(flag);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void setAudioInputActive(boolean flag) {
		Log.d(TAG, "setAudioInputActive() - flag: " + flag);

		try {
			if(mAudio != null) {
				mAudio.setInputActive(flag);
				mAudioInputActive = flag;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public boolean isAudioInputActive() {
		return mAudioInputActive;
	}

	public void setAudioOutputActive(boolean flag) {
		Log.d(TAG, "setAudioOutputActive() - flag: " + flag);

		try {
			if(mAudio != null) {
				mAudio.setOutputActive(flag);
				mAudioOutputActive = flag;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public boolean isAudioOutputActive() {
		return mAudioOutputActive;
	}


	public void setVideoInputActive(boolean flag) {
		Log.d(TAG, "setVideoInputActive() - flag: " + flag);

		try {
			if(mVideo != null) {
				mVideo.setInputActive(flag);
				mVideoInputActive = flag;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public boolean isVideoInputActive() {
		return mVideoInputActive;
	}

	public void setVideoOutputActive(boolean flag) {
		Log.d(TAG, "setVideoOutputActive() - flag: " + flag);

		try {
			if(mVideo != null) {
				mVideo.setOutputActive(flag);
				mVideoOutputActive = flag;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public boolean isVideoOutputActive() {
		return mVideoOutputActive;
	}

	public void setDecoderSurfaceVisible(boolean flag) {
		Log.d(TAG, "setDecoderSurfaceVisible() - flag: " + flag);

		try {
			PTTVideoDevice device = PTTManager.getVideoDevice();
			// The decoder surface belongs to the shared video device, so this works even when
			// mVideo is null.
			device.setDecoderSurfaceVisible(flag);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}


	/**
	 * PTTVideoDevice control
	 */
	public void setCameraFaceingFront(boolean frontCamera) {

		try {
			// Switches the shared camera device between front and rear; initVideo resets it to
			// front on each video start.
			if(frontCamera == true)
				PTTManager.getVideoDevice().setCameraFaceing(PTTVideo.CameraType.FRONT_CAMERA);
			else
				PTTManager.getVideoDevice().setCameraFaceing(PTTVideo.CameraType.REAR_CAMERA);

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public boolean isCameraFaceingFront() {

		try {
			// Returns false when the device query throws.
			return PTTManager.getVideoDevice().getCameraFaceing() == PTTVideo.CameraType.FRONT_CAMERA ;

		} catch (Exception e) {
			e.printStackTrace();
		}
		return false;
	}

	public void setCameraAlterActive(boolean active) {

		try {
			// The flag is stored before the device call, so the getter reflects the request even
			// if the device call fails.
			mCameraAlterActive = active;
			PTTManager.getVideoDevice().setCameraAlterActive(mCameraAlterActive);

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public boolean isCameraAlterActive() {
		return mCameraAlterActive;
	}

	/**
	 * Input talk timer
	 */
	private synchronized void startInputTalkTimer(long delay, final String f) {
		Log.d(TAG, "[" + f + "] startInputTalkTimer() - delay: " + delay + ", mInputTalkTimer: " + mInputTalkTimer);

		if(mInputTalkTimer != null) {
			stopInputTalkTimer("startInputTalkTimer");
		}

		mInputTalkTimer = new Timer();
		mInputTalkTimer.schedule(new TimerTask() {
			@Override
			public void run() {
				// Runs on the timer's own thread and rechecks the grant, so a grant lost within
				// the delay never opens talk input.
				if(isMbcpGranted()) {
					setInputTalk(true);
					setVideoInputActive(true);
				}

				// The timer disposes of itself after its single run.
				stopInputTalkTimer("mInputTalkTimer.schedule");
			}
		}, delay);
	}

	/**
	 * Synchronized with startInputTalkTimer; safe to call when no timer is pending.
	 */
	private synchronized void stopInputTalkTimer(String f) {
		if(mInputTalkTimer != null) {
			Log.d(TAG, "[" + f + "] stopInputTalkTimer() - mInputTalkTimer: " + mInputTalkTimer);
			mInputTalkTimer.cancel();
			mInputTalkTimer.purge();
			mInputTalkTimer = null;
		}
	}

	@Override
	public String toString() {
		// States and flags are printed as raw values rather than through the MVPDefine name
		// lookups used in the log lines.
		return "MVPCall{" +
				"mContext=" + mContext +
				", mSettings=" + mSettings +
				", mSession=" + mSession +
				", mAudio=" + mAudio +
				", mVideo=" + mVideo +
				", mMbcp=" + mMbcp +
				", mInPreEmptive=" + mInPreEmptive +
				", mUserSessionListener=" + mUserSessionListener +
				", mUserMbcpListener=" + mUserMbcpListener +
				", mAudioInputActive=" + mAudioInputActive +
				", mAudioOutputActive=" + mAudioOutputActive +
				", mVideoInputActive=" + mVideoInputActive +
				", mVideoOutputActive=" + mVideoOutputActive +
				", mInputTalkTimer=" + mInputTalkTimer +
				", channel=" + channel +
				", pw='" + pw + '\'' +
				", voipArgs=" + voipArgs +
				", callId='" + callId + '\'' +
				", conferenceId=" + conferenceId +
				", joinedTime=" + joinedTime +
				", callState=" + callState +
				", mbcpState=" + mbcpState +
				", talkRequesting=" + talkRequesting +
				", lastTalker=" + lastTalker +
				", tag=" + tag +
				", mInlineMbcpListener=" + mInlineMbcpListener +
				'}';
	}
}
