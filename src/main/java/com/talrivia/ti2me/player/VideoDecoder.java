/*
 * Wraps an Android MediaCodec video decoder as one node of a Ti2MeComponent pipeline with one
 * input port and one output port. The component's state callbacks drive the lifecycle: STARTED
 * runs startCodec, which calls init and then launches the readProc thread, and STOPPED runs
 * stopCodec. Input flows in two calls from upstream: OnInBufferRequest dequeues a free codec input
 * index, and OnInBufferPush queues the filled bytes at that index. The readProc thread dequeues
 * decoded output and pushes its index downstream, and OnOutBufferRelease hands each index back to
 * the codec. mStopflag is shared by these threads, and input meta plus the surface must be set
 * before STARTED arrives.
 */
package com.talrivia.ti2me.player;

import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.media.MediaFormat;
import android.view.Surface;

import com.talrivia.ptt.PTTManager;
import com.talrivia.ti2me.core.Ti2Log;
import com.talrivia.ti2me.core.Ti2MeComponent;
import com.talrivia.ti2me.core.Ti2MeFormat;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.nio.ByteBuffer;

public class VideoDecoder {
    private final static String TAG = "PlayerVDec";
    /**
     * The pipeline node this decoder serves; release() sets it to null.
     */
    private Ti2MeComponent mComponent = null;
    private MediaCodec mCodec = null;
    /**
     * Serializes startCodec and stopCodec so init/start and stop/uninit never interleave.
     */
    private Object mCodecLock = new Object();
    /**
     * Volatile because the reader thread and the component callback threads all poll it; true
     * means not running, which is also the initial state.
     */
    private volatile boolean mStopflag=true;
    private Thread mThread;
    Ti2MeFormat mConfigMeta = null;
    private Surface mSurface = null;
    private long mPrevDiff;
    private long mTimeBase;
    private int mWidth;
    private int mHeight;
    /**
     * When true, a fixed software decoder is created, no surface is configured, and output buffers
     * are released without rendering.
     */
    private boolean mUseSW = false;
    /**
     * Arrays from getInputBuffers/getOutputBuffers, registered with the component so that codec
     * indices name the same buffers on both sides.
     */
    private ByteBuffer[] mInputBuffers;
    private ByteBuffer[] mOutputBuffers;
    /**
     * Read by init at configure time, so it must be set before the codec starts; stopCodec and
     * uninit clear it.
     */
    public void setSurface(Surface sf) {
        mSurface = sf;
    }
    
    public VideoDecoder() {
        Ti2MeComponent.ComponentListener listener=new Ti2MeComponent.ComponentListener() {
            @Override
            public int OnStateChange(Ti2MeComponent com,int state) {
                Ti2Log.i(TAG,"OnStateChanged "+state);
                switch(state) {
                    // Stops the codec first, then resets the node to one input and one output
                    // port.
                    case Ti2MeComponent.STATE_STOPPED:
                        stopCodec();
                        mComponent.setInNodes(1);
                        mComponent.setOutNodes(1);
                        break;
                    case Ti2MeComponent.STATE_STARTED:
                        // Uses the surface already stored, because startCodec stores its argument
                        // again.
                        startCodec(mSurface);
                        break;
                }
                return 0;
            }
            @Override
            public int OnConfigure(Ti2MeComponent com, Ti2MeFormat format) {
                Ti2Log.w(TAG,"OnConfigure:"+((format!=null)?format.toString():format));
                return 0;
            }
            @Override
            public void OnOutBufferRelease(Ti2MeComponent com,int port,int buffer_idx) {
                // Once stopped, the codec may already be released, so any returned index is only
                // logged.
                if (mStopflag) {
                    Ti2Log.w(TAG, "OnOutBufferReleased - stopped.");
                    return ;
                }
                try {
                    // The render flag true draws the frame to the configured surface; software
                    // mode has no surface, so the buffer is only returned.
                    if (mUseSW) {
                        mCodec.releaseOutputBuffer(buffer_idx, false);
                    } else {
                        mCodec.releaseOutputBuffer(buffer_idx, true);
                    }
                } catch (Exception e) {
                    Ti2Log.e(TAG, "OnOutBufferReleased:"+e.toString());
                }
                return ;
            }
            @Override
            public int OnInBufferRequest(Ti2MeComponent com,int port, int req) {
                int buf_idx;
                // Blocks in 200 ms steps until a free input index appears, or until stop, a null
                // codec or an exception occurs. Integer.MIN_VALUE means no buffer.
                while(mCodec!=null) {
                    if (mStopflag)
                        break;
                    try {
                        if ((buf_idx=mCodec.dequeueInputBuffer(200000))>=0) {
                            return buf_idx;
                        }
                    } catch (Exception e) {
                        Ti2Log.e(TAG, "dequeueInputBuffer:"+e.toString());
                        break;
                    }
                }
                return Integer.MIN_VALUE;
            }
            @Override
            public int OnInBufferPush(Ti2MeComponent com, int port, int buffer_idx,int ofs, int size, long pts, Ti2MeFormat config) {
                if (mStopflag) {
                    Ti2Log.w(TAG, "OnInBufferPush - but stopped.");
                    return Integer.MIN_VALUE;
                }
                try {
                    // Flags 0 queues plain data with no end-of-stream or codec-config marker; the
                    // config argument is not used here.
                    mCodec.queueInputBuffer(buffer_idx,ofs,size,pts,0);
                } catch (Exception e) {
                    Ti2Log.e(TAG, "OnInBufferPush:"+e.toString());
                    return Integer.MIN_VALUE;
                }
                return 0;
            }
            @Override
            public int OnInErrorPush(Ti2MeComponent com, int port, int error) {
                Ti2Log.d(TAG,"OnInErrorPush "+error);
                // Forwards an upstream error unchanged to output port 0.
                mComponent.pushOutError(0, error);
                return 0;//ok
            }
            @Override
            public int OnCommand(Ti2MeComponent com, Ti2MeFormat cmd) {
                return 0;
            }
        };

        mComponent = new Ti2MeComponent("PlayerVideoDec", listener);
        mComponent.setInNodes(1);
        mComponent.setOutNodes(1);
    }
    public void release() {
        Ti2Log.i(TAG,"release");
        // Frees only the component; the codec itself is stopped through the STATE_STOPPED
        // callback.
        mComponent.release();
        mComponent = null;
    }
    private int start() {
        Ti2Log.i(TAG,"start");
        // Cleared before the thread starts, or the reader loop would exit at once.
        mStopflag = false;
        mThread = new Thread(readProc);
        mThread.start();
        return Integer.MIN_VALUE;
    }
    private void stop() {
        Ti2Log.i(TAG,"stop");
        // The reader checks the flag after every 10 ms dequeue, so join returns soon after.
        // Joining before uninit keeps the thread off a released codec.
        mStopflag=true;
        try {
            mThread.join();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
    public void startCodec(Surface sf) {
        Ti2Log.i(TAG,"startCodec:"+sf);
        setSurface(sf);
        synchronized (mCodecLock) {
            // A repeated STARTED is a no-op. If init returns nonzero, the flag stays true; a
            // RuntimeException from configure propagates out of this method.
            if (mStopflag == true) {
                if (init() == 0) {
                    start();
                }
            }
        }
    }
    public void stopCodec() {
        synchronized (mCodecLock) {
            Ti2Log.i(TAG,"stopCodec");
            // Stops only when running. If the reader already hit a codec error, it has set the
            // flag and done uninit itself, so nothing runs twice here.
            if (!mStopflag) {
                stop();
                uninit();
            }
        }
        setSurface(null);
    }

    /**
     * Only logs each decoder name and the ones supporting mimeType; the result is null in every
     * case.
     */
    private static MediaCodecInfo selectCodec(String mimeType) {
        int numCodecs = MediaCodecList.getCodecCount();
        for (int i = 0; i < numCodecs; i++) {
            MediaCodecInfo codecInfo = MediaCodecList.getCodecInfoAt(i);

            if (codecInfo.isEncoder()) {
                continue;
            }

            Ti2Log.e(TAG, codecInfo.getName());
            String[] types = codecInfo.getSupportedTypes();
            for (int j = 0; j < types.length; j++) {
                if (types[j].equalsIgnoreCase(mimeType)) {
                    Ti2Log.e(TAG, codecInfo.getName() + " matches " + mimeType);
                }
            }
        }

        return null;
    }

    private void createDecoder(String mime) throws IOException {
        // The software path ignores mime and always builds the H.264 software decoder by name.
        if (mUseSW) {
            mCodec = MediaCodec.createByCodecName("OMX.google.h264.decoder");
        } else {
            mCodec = MediaCodec.createDecoderByType(mime);
        }
    }

    private final static char[] hexArray = "0123456789ABCDEF".toCharArray();
    /**
     * Two uppercase hex chars per byte, e.g. 0x3A: v=58, v>>>4=3 gives '3' and v&0x0F=10 gives
     * 'A', so the result is "3A". Empty input gives "".
     */
    public static String bytesToHex(byte[] bytes) {
        char[] hexChars = new char[bytes.length * 2];
        for ( int j = 0; j < bytes.length; j++ ) {
            int v = bytes[j] & 0xFF;
            hexChars[j * 2] = hexArray[v >>> 4];
            hexChars[j * 2 + 1] = hexArray[v & 0x0F];
        }
        return new String(hexChars);
    }

    /**
     * Reads pairs of chars: "3A" gives (3<<4)+10=58. An odd length such as 3 throws
     * StringIndexOutOfBoundsException at charAt(3), and a non-hex char gives digit -1, which
     * corrupts the byte.
     */
    public static byte[] hexStringToByteArray(String s) {
        int len = s.length();
        byte[] data = new byte[len / 2];
        for (int i = 0; i < len; i += 2) {
            data[i / 2] = (byte) ((Character.digit(s.charAt(i), 16) << 4)
                                 + Character.digit(s.charAt(i+1), 16));
        }
        return data;
    }
    /**
     * Returns 0 on success, and -1010 for an unknown input mime or a failed decoder creation. A
     * configure or start failure releases the codec and rethrows.
     */
    private int init() {
        Ti2MeFormat format;
        String type;
        String mime = "video/x-vnd.on2.vp9";
        ByteBuffer csd0 = null;
        ByteBuffer csd1 = null;
        mTimeBase = 0;
        mPrevDiff = 0;
        // Needs input meta on port 0 before start; a null format makes getString throw.
        format = mComponent.getInMeta(0);
        type = format.getString("mime");
        // The size is fixed at 1920x1080 whatever the input says; the real size arrives later
        // through INFO_OUTPUT_FORMAT_CHANGED.
        mWidth=1920; mHeight = 1080;
        Ti2Log.e(TAG, "init w:"+format.getInteger("widt")+", h:"+format.getInteger("heig")
                        +", mime:"+type+", surface:"+mSurface);
        // Maps pipeline mime names, matched case-sensitively, to Android MIME types; e.g.
        // "video/H264" becomes "video/avc", and vp8/vp9 pass through unchanged.
        if (type.equals("video/H264")) {
            String codecType = "video/avc";
            mime = codecType;
            // Codec-specific data is read only for H.264. array() needs heap buffers with a
            // backing array.
            csd0 = format.getByteBuffer("csd-0");
            csd1 = format.getByteBuffer("csd-1");
            if (csd0 != null && csd1 != null) {
                Ti2Log.i(TAG, "VIDEO_AVC: csd0:"+bytesToHex(csd0.array()));
                Ti2Log.i(TAG, "VIDEO_AVC: csd1:"+bytesToHex(csd1.array()));
            } else {
                Ti2Log.i(TAG, "VIDEO_AVC: sprop null csd0/csd1");
                Ti2Log.i(TAG, "VIDEO_AVC: sprop null csd0/csd1");
            }
        } else if (type.equals("video/H263")) {
            String codecType = "video/3gpp";
            mime = codecType;
        } else if (type.equals("video/MP4V-ES")) {
            String codecType = "video/mp4v-es";
            mime = codecType;
        } else if (type.equals("video/x-vnd.on2.vp8")) {
            String codecType = "video/x-vnd.on2.vp8";
            mime = codecType;
        } else if (type.equals("video/x-vnd.on2.vp9")) {
            String codecType = "video/x-vnd.on2.vp9";
            mime = codecType;
        } else {
            return -1010;
        }

        // output meta service
        Ti2MeFormat omfmt= new Ti2MeFormat();
        // The initial output meta advertises I420 at the fixed size until the decoder reports its
        // real format.
        omfmt.setString("mime","video/raw");
        omfmt.setInteger("colf",Ti2MeFormat.ColorFormat.I420); // I420 fourcc
        omfmt.setInteger("widt", mWidth);
        omfmt.setInteger("heig",mHeight);
        mComponent.setOutMeta(0,omfmt);

        try {
            createDecoder(mime);
        } catch (IOException e2) {
            Ti2Log.e(TAG, "createDecoder:"+e2.toString());
            return -1010;
        }
        MediaFormat ccfa = MediaFormat.createVideoFormat(mime, mWidth, mHeight);
        if (csd0 != null) {
            ccfa.setByteBuffer("csd-0", csd0);
        }
        if (csd1!=null) {
            ccfa.setByteBuffer("csd-1", csd1);
        }
        // configure MediaCodec
        try {
            if (mUseSW) {
                mCodec.configure(ccfa, null, null, 0);
            } else {
                // Hardware mode decodes straight into the surface, which is why
                // releaseOutputBuffer renders there.
                mCodec.configure(ccfa, mSurface, null, 0);
            }
            mCodec.start();
        } catch (RuntimeException e) {
            mCodec.release();
            // Nulls the codec so a failed start leaves no half-configured instance behind.
            mCodec = null;
            throw e;
        }

        mInputBuffers = mCodec.getInputBuffers();
        mOutputBuffers = mCodec.getOutputBuffers();

        // Registered after start, because the buffer arrays are valid only once the codec is
        // started.
        mComponent.registInBuffers(mInputBuffers, 0);
        mComponent.registOutBuffers(mOutputBuffers, 0);

        Ti2Log.v(TAG, "output buffers="+mOutputBuffers.length+", size="+mOutputBuffers[0].capacity());
        return 0;
    }
    private void uninit() {
        Ti2Log.i(TAG, "uninit");
        try {
            // Stop and release each swallow exceptions, so a codec already in an error state is
            // still nulled.
            mCodec.stop();
        } catch (Exception e) {
        }
        try {
            mCodec.release();
        } catch (Exception e) {
        }
        mCodec = null;
        mSurface = null;
    }

    /**
     * Runs on its own thread from start() until mStopflag is set, a codec error occurs, or an
     * unexpected dequeue result arrives.
     */
    private Runnable readProc = new Runnable() {
        public void run() {
            // readLoop
            int outIndex;
            MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();

            while (!mStopflag) {
                try {
                    while(true) {
                        // Polls every 10 ms. TRY_AGAIN loops again, but only after the stop check,
                        // so a stop request is seen within one timeout.
                        outIndex = mCodec.dequeueOutputBuffer(info, 10000 /*timeoutUs*/);
                        if (mStopflag) {
                            if (outIndex >= 0) {
                                Ti2Log.i(TAG, "releaseOutputBuffer0: buf_idx:"+outIndex);
                                // Hands a just-dequeued buffer back unrendered before exiting, so
                                // the codec does not lose it.
                                mCodec.releaseOutputBuffer(outIndex, false);
                            }
                            return;
                        }
                        if (outIndex == MediaCodec.INFO_TRY_AGAIN_LATER) {
                            continue;
                        }
                        break;
                    }
                } catch (Exception e) {
                    Ti2Log.e(TAG, "dequeueOutputBuffer: exception postEventFromNative: 211");
                    // Sets the flag before uninit, so a later stopCodec skips its own stop and
                    // uninit and does not join this thread from itself.
                    mStopflag = true ;
                    uninit();
                    Ti2MPlayer.postEventFromNative(new WeakReference<>(PTTManager.getPlayer()), 2, 1, 1);
                    break ;
                }

                if (outIndex >= 0) {
                    // Empty output buffers are returned to the codec at once instead of being
                    // pushed downstream.
                    if (info.size <= 0) {
                        try {
                            Ti2Log.i(TAG, "releaseOutputBuffer1: buf_idx:"+outIndex);
                            mCodec.releaseOutputBuffer(outIndex, true);
                        } catch(Exception e) {
                            mStopflag = true ;
                            uninit() ;
                            Ti2Log.e(TAG, "releaseOutputBuffer1: postEventFromNative: 212");
                            Ti2MPlayer.postEventFromNative(new WeakReference<>(PTTManager.getPlayer()), 2, 1, 2);
                            break ;
                        }
                        continue ;
                    }
                    // Bit 1 is MediaCodec's key-frame flag; such frames carry "sync"=1 as extra
                    // key/value arrays built by toArrays.
                    if ((info.flags & 1) != 0) {
                        Ti2MeFormat format = new Ti2MeFormat();
                        format.setInteger("sync", 1);
                        format.toArrays();

                        mComponent.pushOutBufferEx(0, outIndex, info.offset, info.size, info.presentationTimeUs, format.keys, format.values);
                    } else {
                        // Downstream must later return outIndex through OnOutBufferRelease, or the
                        // codec runs out of output buffers.
                        mComponent.pushOutBuffer(0, outIndex, info.offset, info.size, info.presentationTimeUs);
                    }
                } else if (outIndex == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                    MediaFormat cif = mCodec.getOutputFormat();
                    Ti2Log.i(TAG, "INFO_OUTPUT_FORMAT_CHANGED: ");
                    Ti2Log.i(TAG, cif.toString());
                    int width = cif.getInteger(MediaFormat.KEY_WIDTH);
                    int height = cif.getInteger(MediaFormat.KEY_HEIGHT);
                    int colorFormat = cif.getInteger(MediaFormat.KEY_COLOR_FORMAT);
                    // Stride and slice height default to width and height, because getInteger
                    // throws when a key is absent; e.g. 1280x720 with no stride gives strd 1280
                    // and slht 720.
                    int stride = width;
                    int sliceHeight = height;
                    int ncolorFormat = 0;
                    try {
                        stride = cif.getInteger("stride");
                        sliceHeight = cif.getInteger("slice-height");
                    } catch (Exception e) {
                    }
                    ncolorFormat = Ti2MeFormat.ConvAndroidColorFormat(colorFormat);
                    // A color format that ConvAndroidColorFormat cannot map (0) falls back to
                    // I420.
                    if (ncolorFormat == 0) {
                        Ti2Log.w(TAG, "Unknown Color Format");
                        ncolorFormat = Ti2MeFormat.ColorFormat.I420; // I420 fourcc
                    }

                    // setup output meta
                    Ti2MeFormat nomfmt = new Ti2MeFormat();
                    nomfmt.setString("mime", "video/raw");
                    nomfmt.setInteger("colf", ncolorFormat);
                    nomfmt.setInteger("widt", width);
                    nomfmt.setInteger("heig", height);
                    nomfmt.setInteger("strd", stride);
                    nomfmt.setInteger("slht", sliceHeight);
                    // change the outvideo meta
                    mComponent.setOutMeta(0, nomfmt);
                    // post out error (FORMAT CHANGED)
                    mComponent.pushOutError(0, -1112);
                } else if (outIndex == MediaCodec.INFO_OUTPUT_BUFFERS_CHANGED) {
                    Ti2Log.i(TAG, "INFO_OUTPUT_BUFFERS_CHANGED");
                    // Refetched and re-registered so that later indices point into the new array.
                    mOutputBuffers = mCodec.getOutputBuffers();
                    Ti2Log.v(TAG, "output buffers="+mOutputBuffers.length+", size="+mOutputBuffers[0].capacity());
                    mComponent.registOutBuffers(mOutputBuffers, 0);
                } else {
                    Ti2Log.v(TAG, "outbuffer result = " + outIndex);
                    // Pushes -1011 downstream and ends the thread; mStopflag stays false, so a
                    // later stopCodec still joins and runs uninit.
                    mComponent.pushOutError(0,-1011);
                    break;
                }
            }
        }
    };

}
