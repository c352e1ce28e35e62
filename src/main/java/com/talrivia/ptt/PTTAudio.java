package com.talrivia.ptt;

import com.talrivia.ti2me.core.Ti2Log;
import com.talrivia.ti2me.core.Ti2MeFormat;

/**
 * Java side of one session's audio stream, like PTTVideo: codec, RTP ports, SRTP and parameters are
 * handed to the native engine through the stream's native handle; the format is sent again on
 * start().
 */
public class PTTAudio {

    public enum AudioCodec {
        CODEC_OPUS_NB, CODEC_OPUS_WB, CODEC_OPUS_FB,
        CODEC_PCMU, CODEC_PCMA,
        CODEC_AMR_NB_OA, CODEC_AMR_NB_BE, CODEC_AMR_WB_OA, CODEC_AMR_WB_BE
    }

    private static final String TAG = "IPTTAudio";

    private final PTTSession mParent;
    private Ti2MeFormat mFormat = new Ti2MeFormat();
    private int mPayload;
    private int mSrtpMode = 0;
    private PTTSession.SRTP_CIPHER mCipherType = PTTSession.SRTP_CIPHER.CIPHER_NULL;
    private PTTSession.SRTP_AUTH mAuthType = PTTSession.SRTP_AUTH.SHA1_80;

    protected long mNativeContext = 0;

    public PTTAudio(PTTSession parent) {
        mParent = parent;
        mNativeContext = nativeGetAudio(mParent.getId());
        Ti2Log.i(TAG, "audio inst=" + mNativeContext);
    }

    private native long nativeGetAudio(long session);

    private native int nativeIsStarted();

    private native int nativeStart();

    private native void nativeStop();

    private native int setCodecAndPayload(int payload, String[] keys, Object[] values);

    private native void setParameters(String[] keys, Object[] values);

    private native int setSRTP(int mode, int cipher, int auth, String srtpLocalKey, String srtpRemoteKey);

    private native void nativeSetPtime(int ptime);

    public native void setRtpTimeOutMs(int timeoutMs);

    public native int getLocalPort(String ipAddress, int rtpPort);

    public native void setRemotePort(String ipAddress, int rtpPort);

    public native void setSSRC(int ssrc);

    public native boolean isRxMuted();

    public native void setRxMute(boolean mute);

    public native boolean isTxMuted();

    public native void setTxMute(boolean mute);

    /** Push-to-talk: whether the microphone is sending now. */
    public native void setInputTalk(boolean talk);

    public native void setInputActive(boolean active);

    public native void setOutputActive(boolean active);

    /** Picks mime, sample rate and channels for the codec and hands them to native code with the payload type. */
    public void setCodec(AudioCodec codec, int payload) {
        Ti2Log.d(TAG, "setCodec(codec=" + codec + ",payload=" + payload + ")");
        String mime;
        int sampleRate;
        switch (codec) {
            case CODEC_OPUS_NB: mime = "audio/opus"; sampleRate = 8000; break;
            case CODEC_OPUS_FB: mime = "audio/opus"; sampleRate = 48000; break;
            case CODEC_PCMU: mime = "audio/PCMU"; sampleRate = 8000; payload = 0; break;
            case CODEC_PCMA: mime = "audio/PCMA"; sampleRate = 8000; payload = 8; break;
            case CODEC_AMR_NB_OA: case CODEC_AMR_NB_BE: mime = "audio/AMR"; sampleRate = 8000; break;
            case CODEC_AMR_WB_OA: case CODEC_AMR_WB_BE: mime = "audio/AMR-WB"; sampleRate = 16000; break;
            default: mime = "audio/opus"; sampleRate = 16000; break;
        }
        mFormat = Ti2MeFormat.createAudioFormat(mime, sampleRate, 1);
        // AMR payloads are octet-aligned (OA) or bandwidth-efficient (BE)
        if (codec == AudioCodec.CODEC_AMR_NB_OA || codec == AudioCodec.CODEC_AMR_WB_OA) {
            mFormat.setInteger("octa", 1);
        } else if (codec == AudioCodec.CODEC_AMR_NB_BE || codec == AudioCodec.CODEC_AMR_WB_BE) {
            mFormat.setInteger("octa", 0);
        }
        mPayload = payload;
        setCodecAndPayload(mFormat, mPayload);
    }

    private int setCodecAndPayload(Ti2MeFormat fmt, int payload) {
        if (fmt.toArrays()) {
            return setCodecAndPayload(payload, fmt.keys, fmt.values);
        }
        return -1;
    }

    public void setPtime(int ptime) {
        mFormat.setInteger("ptim", ptime);
        nativeSetPtime(ptime);
    }

    /** The format collected so far (codec, ptime), for the caller to adjust and pass to setParameters. */
    public Ti2MeFormat getDefaultParameters() {
        return mFormat;
    }

    public void setParameters(Ti2MeFormat fmt) {
        mFormat = fmt;
        if (fmt.toArrays()) {
            setParameters(fmt.keys, fmt.values);
        }
    }

    public void setSRTPMode(int mode) {
        mSrtpMode = mode;
    }

    /** Only stores the values; they take effect in setSRTP. Always returns 0. */
    public int setSRTPCryptoType(PTTSession.SRTP_CIPHER cipher, PTTSession.SRTP_AUTH auth) {
        mCipherType = cipher;
        mAuthType = auth;
        return 0;
    }

    public int setSRTP(String localKey, String remoteKey) {
        Ti2Log.i(TAG, "setSRTP: mode:" + mSrtpMode + ", cipher:" + mCipherType + ", auth:" + mAuthType);
        return setSRTP(mSrtpMode, mCipherType.getValue(), mAuthType.getValue(), localKey, remoteKey);
    }

    /** Returns -1 if already running; otherwise re-sends codec and parameters, then starts. */
    public int start() {
        if (isStarted()) {
            Ti2Log.w(TAG, "Already started");
            return -1;
        }
        setCodecAndPayload(mFormat, mPayload);
        if (mFormat.toArrays()) {
            setParameters(mFormat.keys, mFormat.values);
        }
        return nativeStart();
    }

    public boolean isStarted() {
        return nativeIsStarted() != 0;
    }

    public void stop() {
        if (!isStarted()) {
            Ti2Log.w(TAG, "Not started");
            return;
        }
        nativeStop();
    }
}
