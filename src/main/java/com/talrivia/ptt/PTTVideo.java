/*
 * Wraps one native video stream belonging to a PTTSession, using a handle obtained from the
 * session id in the constructor. Codec, resolution, frame rate, bitrate and I-frame interval
 * setters collect their values in one shared Ti2MeFormat. start() flattens that format into
 * key/value arrays and pushes it to native code before starting the stream. SRTP and FEC settings
 * are kept in fields and sent only when setSRTP or setFECRaptorParam runs. Some setters also reach
 * the shared PTTVideoDevice from PTTManager, so codec and FPS choices affect the camera and
 * encoder too.
 */
package com.talrivia.ptt;

import android.graphics.Point;
import android.util.Base64;

import com.ti.voip.media.Device;
import com.talrivia.ti2me.core.Ti2Log;
import com.talrivia.ti2me.core.Ti2MeFormat;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;

public class PTTVideo {

    public enum CaptureType {CAPTURE_LOCAL, CAPTURE_REMOTE, CAPTURE_PIP}

    public enum CameraType {FRONT_CAMERA, REAR_CAMERA}

    public enum Trans {RX, TX}

    public enum Preview {SURFACE, NONE}

    public enum Resolution {
        SQCIF, VSQCIF, QCIF, VQCIF,
        CIF, VCIF, WQVGA, VWQVGA,
        QVGA, VQVGA, VGA, VVGA,
        HD720, VHD720, SXGA, VSXGA,
        HD1080, VHD1080,
    }

    public enum VideoCodec {
        CODEC_H264_BP30,
        CODEC_H264_BP20,
        CODEC_H264_BP10,
        CODEC_H264_HP,
        CODEC_HEVC,
        CODEC_H263,
        CODEC_MPEG4,
        CODEC_VP8,
        CODEC_VP9
    }

    private static final String TAG = "IPTTVideo";

    /**
     * Key/value store filled by the setters and sent to native code by setCodec and start();
     * values set after start() reach native code only on the next start().
     */
    private Ti2MeFormat mFormat = null;

    private PTTSession mParent;
    private VideoCodec mCodecType;
    private Resolution mResolution;
    /**
     * RTP payload type recorded by setCodec and reused by start(); for H263 it is always 34.
     */
    private int mPayload;
    private boolean mDebug = true;

    private Resolution frontPreviewResolution = Resolution.QVGA;
    private Resolution rearPreviewResolution = Resolution.QVGA;

    private int tiFps = 0;
    private int tiBitrate = 0;
    private int tiGop = 0;
    private int tiPacketSegmentLimit = 0;

    private boolean bCameraFirstOpen = true;
    private Object camLock = new Object();

    private int mSrtpMode = 0;
    private PTTSession.SRTP_CIPHER mCipherType = PTTSession.SRTP_CIPHER.CIPHER_NULL;
    private PTTSession.SRTP_AUTH mAuthType = PTTSession.SRTP_AUTH.SHA1_80;
    private int mRaptorDec = 0;
    private int mRaptorEnc = 0;
    private int mRepairPort = 0;
    private int mFlowId = 0;
    private int mSymbolSize = 0;
    private int mMSBL = 0;

    /**
     * Native handle from nativeGetVideo for the parent session; set once in the constructor.
     */
    protected long mNativeContext = 0;

    /**
     * The parent must already have its id, since the native video instance is looked up from it
     * here.
     */
    public PTTVideo(PTTSession parent) {
        mParent = parent;
        mFormat = new Ti2MeFormat();
        mNativeContext = nativeGetVideo(mParent.getId());
        Ti2Log.i(TAG, "video inst=" + mNativeContext);
    }

    private native int setCodecAndPayload(int payload, String[] keys, Object[] values);

    /**
     * Returns -1 without calling native code when the format cannot be turned into arrays;
     * otherwise returns the native result.
     */
    private int setCodecAndPayload(Ti2MeFormat fmt, int payload) {
        if (fmt.toArrays()) {
            return setCodecAndPayload(payload, fmt.keys, fmt.values);
        }
        return -1;
    }

    private native long nativeGetVideo(long session);

    private native int nativeIsStarted();

    private native int nativeStart();

    private native void nativeStop();

    private native void setParameters(String[] keys, Object[] values);

    public native void nativeSetDropCorruptedPacket(boolean bDrop);

    public native void setOutputActive(boolean bActive);

    public native void setInputActive(boolean bActive);

    public native int getLocalPort(String ipAddress, int rtpPort, int rtcpPort, String ifAddress, String ifName);

    public native void setRemotePort(String ipAddress, int rtpPort);

    public native void setSSRC(int ssrc);

    public native int getRtpSend();

    public native int getRtpSendCnt();

    public native int getRtpReceived();

    public native int getRtpReceivedCnt();

    /**
     * Returns -1 if already running. Codec and payload are sent before the other format keys, and
     * then the native stream is started.
     */
    public int start() {
        if (isStarted()) {
            Ti2Log.w(TAG, "Already started");
            return -1;
        }

        setCodecAndPayload(mFormat, mPayload);
        setParameters(mFormat);

        return nativeStart();
    }

    /**
     * Any nonzero native value counts as started; every call logs the session id in hex.
     */
    public boolean isStarted() {
        boolean isStarted = false;
        if (nativeIsStarted() != 0) {
            isStarted = true;
        }
        Ti2Log.i(TAG, "isStarted: session:" + Long.toHexString(mParent.getId()) + ", isStarted:" + isStarted);
        return isStarted;
    }

    /**
     * Only a warning is logged when the stream is not running, so calling this twice is harmless.
     */
    public void stop() {
        if (!isStarted()) {
            Ti2Log.w(TAG, "Not started");
            return;
        }
        bCameraFirstOpen = true;

        nativeStop();
    }

    /**
     * Nothing is sent when toArrays fails.
     */
    private void setParameters(Ti2MeFormat fmt) {
        if (fmt.toArrays()) {
            setParameters(fmt.keys, fmt.values);
        }
    }

    /**
     * Maps the codec to a MIME string, stores codec and payload, and pushes them to native code at
     * once. All four H.264 entries share one MIME, so the profile is not told apart here. HEVC
     * also switches the shared encoder to high profile. H263 replaces the caller's payload:
     * setCodec(CODEC_H263, 96) stores and sends 34.
     */
    public void setCodec(VideoCodec codec, int payload) {
        Ti2Log.d(TAG, "setCodec(codec=" + codec + ",payload=" + payload + ")");

        String mime;

        if (codec.equals(VideoCodec.CODEC_H264_BP10) ||
                codec.equals(VideoCodec.CODEC_H264_BP20) ||
                codec.equals(VideoCodec.CODEC_H264_BP30) ||
                codec.equals(VideoCodec.CODEC_H264_HP)) {
            mime = "video/H264";
        } else if (codec.equals(VideoCodec.CODEC_HEVC)) {
            mime = "video/hevc";
            PTTVideoDevice device = PTTManager.getVideoDevice();
            device.mEncoder.setUseHighProfile(true);
        } else if (codec.equals(VideoCodec.CODEC_H263)) {
            payload = 34;
            mime = "video/H263";
        } else if (codec.equals(VideoCodec.CODEC_MPEG4)) {
            mime = "video/MP4V-ES";
        } else if (codec.equals(VideoCodec.CODEC_VP8)) {
            mime = "video/x-vnd.on2.vp8";
        } else if (codec.equals(VideoCodec.CODEC_VP9)) {
            mime = "video/x-vnd.on2.vp9";
        } else {
            mime = "";
        }

        mPayload = payload;
        mCodecType = codec;
        mFormat.setString("mime", mime);
        setCodecAndPayload(mFormat, payload);
    }

    public VideoCodec getCodec() {
        return mCodecType;
    }

    /**
     * Outgoing (TX) dimensions go under "widt"/"heig" and incoming ones under "widr"/"heir", so
     * both directions can be held at the same time.
     */
    private void setResolution(Trans trans, int width, int height) {
        Ti2Log.i(TAG, "setResolution(trans:" + trans + ", width=" + width + ", height=" + height + ")");

        if (trans == Trans.TX) {
            mFormat.setInteger("widt", width);
            mFormat.setInteger("heig", height);
        } else {
            mFormat.setInteger("widr", width);
            mFormat.setInteger("heir", height);
        }
    }

    public void setResolution(Trans trans, Resolution res) {
        Ti2Log.i(TAG, "setResolution(res=" + res + "), trans:" + trans);

        // Only one field is kept for both directions, so getResolution returns whichever direction
        // was set last.
        mResolution = res;
        Point point = Device.convertResolutionToWidthHeight(res);
        setResolution(trans, point.x, point.y);
    }

    public Resolution getResolution() {
        return mResolution;
    }

    /**
     * The camera rate changes right away, while "frmR" reaches native code only on the next
     * start().
     */
    public void setFPS(int fps) {
        Ti2Log.i(TAG, "setFPS(fps=" + fps + ")");
        PTTVideoDevice device = PTTManager.getVideoDevice();
        device.setCamFPS(fps);

        mFormat.setInteger("frmR", fps);
    }

    public void setBitrate(int bitrate) {
        Ti2Log.i(TAG, "setBitrate(bitrate=" + bitrate + ")");
        mFormat.setInteger("brte", bitrate);
    }

    public void setIFrameInterval(int interval) {
        Ti2Log.d(TAG, "setIFrameInterval(interval=" + interval + ")");

        mFormat.setInteger("ifgp", interval);
        tiGop = interval;
    }

    public void setDropCorruptedPacket(boolean param) {
        nativeSetDropCorruptedPacket(param);
    }

    public void setPacketSegmentLimit(int limit) {
        Ti2Log.i(TAG, "setPacketSegmentLimit(limit=" + limit + ")");
        tiPacketSegmentLimit = limit;
    }

    public void showDebugString(boolean set) {
        Ti2Log.i(TAG, "showDebugString(" + set + ")");
        mDebug = set;
    }

    public void startDummy() {
        Ti2Log.i(TAG, "startDummy()");
    }

    public void stopDummy() {
        Ti2Log.i(TAG, "stopDummy()");
    }

    /**
     * Splits the string at the first comma into SPS and PPS: "AAA,BBB" gives "AAA" and "BBB", and
     * a string with no comma is all SPS with an empty PPS. The whole unsplit string is passed to
     * native code, and the split parts are only decoded for logging.
     */
    public void setBase64Sprop(String sprop) {
        Ti2Log.i(TAG, "setBase64Sprop(sprop=" + sprop + ")");

        int comma = sprop.indexOf(",");
        String sps = comma < 0 ? sprop : sprop.substring(0, comma);
        String pps = comma < 0 ? "" : sprop.substring(comma + 1);

        ByteBuffer bSps = null;
        ByteBuffer bPps = null;
        try {
            bSps = ByteBuffer.allocateDirect(sps.getBytes("US-ASCII").length);
            bPps = ByteBuffer.allocateDirect(pps.getBytes("US-ASCII").length);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        bSps.put(sps.getBytes());
        bPps.put(pps.getBytes());

        nativeSetBase64Sprop(sprop);
        // The Base64 parts are decoded and logged as hex through getHex, after the native call has
        // already been made.
        Ti2Log.d("SPS:", "sps:" + sps + " result:" + getHex(android.util.Base64.decode(sps, android.util.Base64.DEFAULT)));
        Ti2Log.d("PPS:", "pps:" + pps + " result:" + getHex(android.util.Base64.decode(pps, android.util.Base64.DEFAULT)));
    }

    private native void nativeSetBase64Sprop(String sprop);

    /**
     * Stored only; it is sent with the next setFECRaptorParam call, so it must be set before that
     * call.
     */
    public void setFECMode(int mode) {
        mRaptorDec = mode;
    }

    /**
     * Stored only, like setFECMode; setFECRaptorParam sends it.
     */
    public void setFECEnc(int enc) {
        mRaptorEnc = enc;
    }

    private native int setFECRaptorParam(int dec, int enc, int flowId, int symbolSize, int servicePort);

    /**
     * If OTI_Ext is null, not valid Base64 or shorter than 4 bytes, the earlier symbol size and
     * MSBL stay in place (0 on a new object). The parsed values are then sent together with the
     * stored FEC mode and encoder settings.
     */
    public void setFECRaptorParam(int flowId, int servicePort, String OTI_Ext) {

        Ti2Log.d(TAG, "flowId =" + flowId + " OTI_Ext =" + OTI_Ext);
        if (OTI_Ext != null) {
            // OTI extension: 16-bit symbol size followed by 16-bit MSBL, big-endian
            byte[] result = null;
            try {
                result = android.util.Base64.decode(OTI_Ext, android.util.Base64.DEFAULT);
            } catch (IllegalArgumentException e) {
                Ti2Log.w(TAG, "invalid OTI_Ext: " + OTI_Ext);
            }
            if (result != null && result.length >= 4) {
                // Masking with 0xff stops sign extension: bytes 0x05 0x00 give 1280, and a byte
                // 0x80 counts as 128 rather than -128.
                mSymbolSize = ((result[0] & 0xff) << 8) | (result[1] & 0xff);
                mMSBL = ((result[2] & 0xff) << 8) | (result[3] & 0xff);
            } else {
                Ti2Log.w(TAG, "OTI_Ext too short: " + OTI_Ext);
            }
        }

        Ti2Log.d(TAG, "mSymbolSize = " + mSymbolSize + " mMSBL = " + mMSBL);
        mRepairPort = servicePort;
        mFlowId = flowId;
        setFECRaptorParam(mRaptorDec, mRaptorEnc, mFlowId, mSymbolSize, mRepairPort);
    }

    /**
     * AES and ARIA of the same strength map to the same key length (128, 192 or 256). Any other
     * cipher logs an error and asks native code for a key with length 0.
     */
    public String getSRTPLocalKey(PTTSession.SRTP_CIPHER type) {
        int cipherLen = 0;

        if (type == PTTSession.SRTP_CIPHER.AES_128 ||
                type == PTTSession.SRTP_CIPHER.ARIA_128) {
            cipherLen = 128;
        } else if (type == PTTSession.SRTP_CIPHER.AES_192 ||
                type == PTTSession.SRTP_CIPHER.ARIA_192) {
            cipherLen = 192;
        } else if (type == PTTSession.SRTP_CIPHER.AES_256 ||
                type == PTTSession.SRTP_CIPHER.ARIA_256) {
            cipherLen = 256;
        } else {
            Ti2Log.e(TAG, "No Support Cipher :" + type);
        }
        return getSRTPLocalKey(cipherLen);
    }

    /**
     * Stored only; setSRTP sends it.
     */
    public void setSRTPMode(int mode) {
        mSrtpMode = mode;
    }

    /**
     * Stores the pair for a later setSRTP and always returns 0.
     */
    public int setSRTPCryptoType(PTTSession.SRTP_CIPHER cipher, PTTSession.SRTP_AUTH auth) {
        mCipherType = cipher;
        mAuthType = auth;
        return 0;
    }

    private native String getSRTPLocalKey(int cipher);

    private native int setSRTP(int mode, int cipher, int auth, String srtpLocalKey, String srtpRemoteKey);

    /**
     * Sends the stored mode, cipher and auth values. Unless setSRTPMode and setSRTPCryptoType were
     * called first, the defaults are sent: mode 0, CIPHER_NULL and SHA1_80. The logs show only
     * whether each key is present.
     */
    public int setSRTP(String localKey, String remoteKey) {
        Ti2Log.i(TAG, "setSRTP: mode:" + mSrtpMode + ", chipher:" + mCipherType + ", auth:" + mAuthType);
        Ti2Log.i(TAG, "local: " + (localKey != null ? "<set>" : "null"));
        Ti2Log.i(TAG, "remote: " + (remoteKey != null ? "<set>" : "null"));
        return setSRTP(mSrtpMode, mCipherType.getValue(), mAuthType.getValue(), localKey, remoteKey);
    }

    /**
     * Gives two uppercase hex digits per byte, high nibble first, so byte 0xA5 becomes "A5".
     * Masking before the shift keeps the index from 0 to 15 for negative bytes. A null input
     * returns null.
     */
    private static String getHex(byte[] raw) {
        if (raw == null) {
            return null;
        }
        final String HEXES = "0123456789ABCDEF";
        final StringBuilder hex = new StringBuilder(2 * raw.length);
        for (final byte b : raw) {
            hex.append(HEXES.charAt((b & 0xF0) >> 4)).append(HEXES.charAt((b & 0x0F)));
        }

        return hex.toString();
    }
}
