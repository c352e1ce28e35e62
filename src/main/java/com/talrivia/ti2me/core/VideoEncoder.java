/*
 * Wraps an Android MediaCodec video encoder as a component with one input node and one output
 * node, driven by callbacks from Ti2MeComponent. OnConfigure stores the format. A STARTED state
 * then runs start(), which builds and configures the codec from that format, starts it, registers
 * its buffer arrays with the component and launches readProc to pull encoded output. Raw frames
 * come in through OnInBufferRequest and OnInBufferPush, and encoded buffers go back to the codec
 * through OnOutBufferRelease. stop() ends the reader, waits for any input dequeue still in
 * progress, stops the codec on a helper thread with a 2 second limit, then releases it. mStopflag,
 * mCodec and mStopPending are shared by the callbacks, the reader thread and stop().
 */
package com.talrivia.ti2me.core;

import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.media.MediaFormat;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;

import java.io.IOException;
import java.nio.ByteBuffer;

public class VideoEncoder {
    /**
     * Log tag; the constructor appends a non-null component name, e.g. "JVEncoder" plus "Cam"
     * gives "JVEncoderCam".
     */
    private String TAG = "JVEncoder";
    
    /**
     * Set by DestoryProc once mCodec.stop() returns or throws; stop() polls it to decide whether
     * the helper thread must be interrupted.
     */
    private boolean                mDestoryComplete = false;
    private Ti2MeComponent          mComponent = null;
    private MediaCodec              mCodec = null;
    /**
     * Arrays taken from the codec and registered with the component, so buffer indexes passed
     * through the callbacks address these buffers; both are fetched again when the codec reports a
     * format or buffer change.
     */
    private ByteBuffer[]            mInputBuffers;
    private ByteBuffer[]            mOutputBuffers;

    private Thread                  mThread;
    private Thread                  mDestoryThread;
    /**
     * True while not encoding. It starts true, start() clears it, and stop() and start failures
     * set it again. The reader loop, the input callbacks and isStarted() all read it.
     */
    private boolean                 mStopflag = true;
    private boolean                 mComponentStarted = false;
    /**
     * True while an input dequeue runs under the codec lock; stop() waits on the codec monitor
     * until it is false before stopping the codec.
     */
    private boolean                 mStopPending = false;
    /**
     * Timeout in microseconds for dequeueInputBuffer. Nothing in this class assigns it, so it
     * stays 0, which makes the dequeue return at once, unless another class in the package sets
     * it.
     */
    static int                      CODEC_TIMEOUT;
    /**
     * Timestamp in microseconds generated here for each queued input; it advances by one frame
     * period per push.
     */
    private long                    mPts = 0;
    /**
     * Frame rate copied from the configured format by init(); it sets the frame period and is
     * echoed in codec config metadata.
     */
    private int                     mFps = 0;
    /**
     * Format delivered by OnConfigure. start() refuses to run while it is null, and init() and
     * readProc read their settings from it.
     */
    private  Ti2MeFormat            mConfigMeta = null;
    /**
     * Read only by init() and only for H264. stop() resets it, so it must be set again before each
     * start.
     */
    private  boolean                mUseHighProfile = false;

    /**
     * Builds the listener that maps component events onto this encoder, then creates the component
     * with one input node and one output node. A null name falls back to "VideoEncoder" and leaves
     * TAG unchanged.
     */
    public VideoEncoder(String name) {
        Ti2MeComponent.ComponentListener listener = new Ti2MeComponent.ComponentListener() {

            @Override
            public int OnStateChange(Ti2MeComponent component, int state) {
                Ti2Log.i(TAG, "OnStateChanged "+state);
                // STARTED records the component state and starts the codec. STOPPING stops the
                // codec before clearing that state. STOPPED releases any codec that is left.
                switch (state)
                {
                case Ti2MeComponent.STATE_STOPPED:
                    uninit();
                    break;
                case Ti2MeComponent.STATE_STARTED:
                    mComponentStarted = true;
                    start();
                    break;
                case Ti2MeComponent.STATE_STOPPING:
                    stop();
                    mComponentStarted = false;
                default:
                    break;
                }
                return 0;
            }

            @Override
            public int OnConfigure(Ti2MeComponent component,
                    Ti2MeFormat meta) {
                Ti2Log.i(TAG, "OnConfigure "+meta);

                // Only stores the format; the codec is built from it in start(), so a new format
                // takes effect at the next start.
                mConfigMeta = meta;

                return 0;
            }

            @Override
            public void OnOutBufferRelease(Ti2MeComponent component,
                    int portNumber, int bufferIndex) 
            {
                // After stop() the codec may already be stopped or released, so a returned buffer
                // is dropped instead of handed back.
                if (mStopflag) {
                    return;
                }
                // Hands the output index back to the codec; false means the buffer is not rendered
                // to a surface.
                mCodec.releaseOutputBuffer(bufferIndex, false);
            }

            @Override
            public int OnInBufferRequest(Ti2MeComponent component,
                    int portNumber, int timeoutUs) {
                if (mStopflag) {
                    return Integer.MIN_VALUE;
                }
                // Loops until the codec hands out an input index. The stop flag is checked only on
                // entry, so the loop ends early only when mCodec becomes null, which uninit()
                // does.
                while(true) {
                    MediaCodec codec = mCodec;
                    if (codec == null) {
                        return Integer.MIN_VALUE;
                    }
                    synchronized (codec) {
                        // Raising mStopPending under the codec lock lets stop() wait until this
                        // dequeue ends before it stops the codec. An IllegalStateException is
                        // swallowed and leaves index at -1, so the loop tries again.
                        mStopPending = true;
                        int index  = -1;
                        try {
                            index = codec.dequeueInputBuffer(CODEC_TIMEOUT); 
                        } catch (IllegalStateException e) {
                        }
                        mStopPending = false;
                        // Wakes stop() if it is waiting on the same monitor for mStopPending to
                        // drop.
                        codec.notifyAll();
                        if (index >= 0) {
                            return index;
                        }
                    }
                }
            }

            @Override
            public int OnInBufferPush(Ti2MeComponent component,
                    int portNumber, int bufferIndex, int offset, int size,
                    long pts, Ti2MeFormat meta) {
                // Ignores the incoming pts and advances a private clock by one frame period; at 30
                // fps each frame adds 1000000/30 = 33333 µs. The clock advances even when stopped,
                // and an mFps of 0 makes the division throw ArithmeticException.
                mPts += 1000000/mFps;

                if (mStopflag) {
                    return 0;
                }
                // Queues the frame with the generated timestamp and no flags.
                mCodec.queueInputBuffer(bufferIndex, offset, size, mPts, 0);
                return 0;
            }

            @Override
            public int OnInErrorPush(Ti2MeComponent component,
                    int portNumber, int errorCode) {  
                
                Ti2Log.i(TAG, "OnInErrorPush err="+errorCode+", INFO_FORMAT_CHANGED:-1112");
                
                // -1112 asks a live codec for a sync frame; -1011 and every other code are only
                // logged.
                switch (errorCode) {
                case -1011:
                    break;
                case -1112:
                    if (mCodec != null)
                    {
                        requestSyncFrame();
                    }
                    break;
                }
                return 0;
            }

            @Override
            public int OnCommand(Ti2MeComponent component, Ti2MeFormat meta) {
                if(meta == null){
                    Ti2Log.e(TAG, "OnCommand meta null");
                    return -1;
                }
                // A value of -1 skips the bitrate change.
                int bps = meta.getInteger("changebps");
                if (bps != -1) {
                    Ti2Log.i(TAG, "OnCommand changebps: "+meta.getInteger("changebps"));
                    changeBitrate(bps);
                }
                return 0;
            }
        };

        if (name != null) {
            TAG += name;
        }
        mComponent = new Ti2MeComponent(name!= null ? name : "VideoEncoder", listener);
        mComponent.setInNodes(1);
        mComponent.setOutNodes(1);
    }
    /**
     * Releases the component and drops the reference; the codec itself is not stopped or released
     * here.
     */
    public void release() {
        mComponent.release();
        mComponent = null;

    }

    public void setUseHighProfile(boolean useHighProfile)
    {
        mUseHighProfile = useHighProfile;
    }

    
    /**
     * Wall-clock time in ms of the last periodic sync request; readProc resets it to 0, so the
     * first check fires at once.
     */
    long mPrev = 0;

    /**
     * Fires at most once per interval by recording the time whenever it returns true. E.g. with
     * second 2 and mPrev 10000, a call at 12001 returns true and sets mPrev to 12001, and a call
     * at 13000 then returns false.
     */
    private boolean checkKeyframeRefresh(int second) {
        long currentTime = System.currentTimeMillis();

        if (currentTime - mPrev > 1000 * second) {
            mPrev = currentTime;
            return true;
        }

        return false; 
    }

    
    /**
     * Asks the codec for a sync frame soon. It needs a non-null mCodec; both callers check for one
     * first.
     */
    private void requestSyncFrame() {
        Bundle requestSync = new Bundle();
        requestSync.putInt(MediaCodec.PARAMETER_KEY_REQUEST_SYNC_FRAME, 0);
        mCodec.setParameters(requestSync);
        Ti2Log.i(TAG, "request syncframe");        
    }


    /**
     * Changes the target bitrate of the running codec without reconfiguring it; a missing codec or
     * an IllegalStateException is logged and ignored.
     */
    private void changeBitrate(int changebps)
    {
      Ti2Log.i(TAG, "changeBitrate");
      
      if (mCodec == null)
      {
        Ti2Log.e(TAG, "changeBitrate, mCodec is NULL!!");
        return;
      }
      
      try
      {
        Bundle bitrate = new Bundle();
        bitrate.putInt(MediaCodec.PARAMETER_KEY_VIDEO_BITRATE, changebps);
        mCodec.setParameters(bitrate);
      } catch (IllegalStateException e) {
        Ti2Log.e(TAG, "changeBitrate failed "+e);
      }
    }



    /**
     * True from the moment start() clears the flag, before the codec even exists, until stop() or
     * a start failure sets it again.
     */
    public boolean isStarted() {
        return ! mStopflag;
    }

    /**
     * Needs mConfigMeta from OnConfigure. It resets the stop state, runs init() to create and
     * configure the codec, starts it, registers its buffers and launches readProc. Every path
     * returns Integer.MIN_VALUE, success included; a failure shows as mStopflag true.
     */
    public synchronized int start() {
      
      if (mConfigMeta ==null)
      {
        Ti2Log.e(TAG, "encoder start, mConfigMeta is NULL!!");
        return Integer.MIN_VALUE;
      }
      mStopflag = false;
      mStopPending  = false;
      mDestoryComplete = false;
      
      // The return code of init() is not read; the mCodec check below is what detects a codec that
      // init() left null.
      init();
      
      Ti2Log.i(TAG, "encoder start");
      
      if (mCodec == null)
      {
        Ti2Log.e(TAG, "encoder start, mCodec is NULL!!");
        mStopflag = true;
        return Integer.MIN_VALUE;
      }
      try {
        mCodec.start();          
      } catch (IllegalStateException e) {
        Ti2Log.e(TAG, "encoder start, codec.start() IllegalStateException!");
        mStopflag = true;
        // Releases the configured but unstarted codec, so mCodec ends up null.
        uninit();
        return Integer.MIN_VALUE;
      }
      
      // The buffer arrays are fetched after start() and registered before the reader pushes
      // indexes that refer to them.
      mInputBuffers = mCodec.getInputBuffers();
      mOutputBuffers = mCodec.getOutputBuffers();
      mComponent.registInBuffers(mInputBuffers, 0);
      mComponent.registOutBuffers(mOutputBuffers, 0);

      mThread = new Thread(readProc);
      mThread.start();
      
      Ti2Log.i(TAG, "encoder start done.");
      
      return Integer.MIN_VALUE;
    }

    /**
     * The order matters: set the flag, join the reader, wait out any input dequeue, stop the codec
     * on a helper thread, then release it.
     */
    public synchronized void stop() {
        
        Ti2Log.i(TAG, "encoder stop");
        
        // Returns at once when there is no codec and the flag is already set. With no codec but
        // the flag clear, it still sets the flag before returning at the next check.
        if (mCodec == null && mStopflag) 
        {            
          Ti2Log.e(TAG, "encoder already stop");
          return;
        }

        mStopflag = true;
        mUseHighProfile = false;
        
        if(mCodec == null){
          Ti2Log.e(TAG, "Error ~ Codec is null");
          return;
        }

        //wait for receive thread to finish processing buffers
        try {
            // readProc rechecks mStopflag after each dequeue of up to 10 ms, releases any buffer
            // it holds and returns.
            mThread.join();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        // app might block in dequeInputBuffer, so ensure all dequeInputBuffer()
        // calls are done before calling stop()
        synchronized(mCodec) {
          try {
            while (mStopPending) {
                mCodec.wait();
            }
          } catch (InterruptedException e) {
            e.printStackTrace();
          }
        }

        // MediaCodec.stop() runs on its own thread so this method can give up after 2 seconds
        // instead of blocking.
        mDestoryThread = new Thread(DestoryProc);
        mDestoryThread.start();
        
        // Polls every 20 ms, about 100 checks before the 2000 ms deadline.
        final long timeout = System.currentTimeMillis() + 2000;
        while (mDestoryComplete != true && timeout > System.currentTimeMillis()) {
            Ti2Log.d(TAG, "wait to destory MediaCodec");
            SystemClock.sleep(20);
        }

        if (mDestoryComplete != true)
        {
            // On timeout the helper thread is interrupted. uninit() below releases
            // the codec either way.
            mDestoryThread.interrupt();
        }
        
        uninit();
        
        Ti2Log.i(TAG, "encoder stop done");
    }

    /**
     * Stops the codec. IllegalStateException is ignored silently and other exceptions are logged;
     * the flag is set either way, so stop() stops waiting.
     */
    private Runnable DestoryProc = new Runnable() {
        @Override
        public void run() {
            mDestoryComplete = false;

            try {
                mCodec.stop();
            } catch (IllegalStateException e) {
            } catch (Exception e) {
                Ti2Log.e(TAG, "MediaCodec destory Thread dead");
            }

            mDestoryComplete = true;
        }
    };
    
    /**
     * Output loop run on mThread: it dequeues encoded buffers and pushes them to output port 0
     * with metadata that depends on each buffer's flags.
     */
    private Runnable readProc = new Runnable() {
        
        @Override
        public void run() {
            MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
            mPrev = 0;
            
            String strMime = mConfigMeta.getString("mime");
            int fps = mConfigMeta.getInteger("frmR");
            // Keyframe interval in whole seconds from the GOP frame count, at least 1. ifgp 60 at
            // 30 fps gives 2; ifgp 20 gives 0, which becomes 1.
            int keyframe_interval = mConfigMeta.getInteger("ifgp") / fps;
            if (keyframe_interval < 1) keyframe_interval = 1; 
            boolean codec_key_refresh = false;
            
            // Only VP8 gets periodic sync requests from this loop; other codecs rely on the
            // interval set in init().
            if (strMime.equals(MediaFormat.MIMETYPE_VIDEO_VP8)) {
                codec_key_refresh = true;
            }
            
            Ti2Log.i(TAG, "encoder run , key:" + codec_key_refresh);
            
            while (mStopflag == false) {
            	
            	if (mCodec == null) break;
            	
                int outbufferIndex = -1;
                
                // Retries while the codec has nothing ready. An IllegalStateException leaves the
                // index at -1, which equals INFO_TRY_AGAIN_LATER, so that case also retries.
                do
                {
                    try
                    {
                        outbufferIndex = mCodec.dequeueOutputBuffer(info,10000);
                    } catch (IllegalStateException e) {
                        Ti2Log.e(TAG, "dequeueOutputBuffer failed  : " + e);
                    }                    
                    
                    // On stop, a buffer just dequeued goes back to the codec before the thread
                    // exits, so the join in stop() can finish.
                    if (mStopflag) 
                    {
                        if (outbufferIndex >= 0) 
                        {
                            mCodec.releaseOutputBuffer(outbufferIndex, false);
                        }
                        return;
                    }
                    
                } while(outbufferIndex == MediaCodec.INFO_TRY_AGAIN_LATER);
                
                // Checked after every dequeue that ends the retry loop, status codes included, so
                // the request timing depends only on the wall clock.
                if (codec_key_refresh && checkKeyframeRefresh(keyframe_interval)) {
                    requestSyncFrame();
                }
                
                if (outbufferIndex >= 0) {
                    // Codec config output goes out with conf=1, the frame rate and the mime; key
                    // frames carry sync=1; other frames carry no metadata. The component holds
                    // each buffer until OnOutBufferRelease returns it.
                    if ( (info.flags & MediaCodec.BUFFER_FLAG_CODEC_CONFIG) != 0) {
                        Ti2MeFormat configMeta = new Ti2MeFormat();
                        configMeta.setInteger("conf", 1);
                        configMeta.setInteger("frmR", mFps);    
                        configMeta.setString("mime", strMime);
                        configMeta.toArrays();
                        mComponent.pushOutBufferEx(0, outbufferIndex, info.offset, info.size, info.presentationTimeUs, configMeta.keys, configMeta.values);
                    }else if ( (info.flags & MediaCodec.BUFFER_FLAG_KEY_FRAME) != 0) {
                        Ti2MeFormat syncMeta = new Ti2MeFormat();
                        syncMeta.setInteger("sync", 1);
                        syncMeta.toArrays();
                        mComponent.pushOutBufferEx(0, outbufferIndex, info.offset, info.size, info.presentationTimeUs, syncMeta.keys, syncMeta.values);
                    }else {
                        mComponent.pushOutBuffer(0, outbufferIndex, info.offset, info.size, info.presentationTimeUs);
                    }
                } else if (outbufferIndex == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                    try
                    {
                        // Both arrays are fetched and registered again, so later indexes match the
                        // codec's current buffers.
                        MediaFormat new_format = mCodec.getOutputFormat();
                        Ti2Log.i(TAG, "INFO_OUTPUT_FORMAT_CHANGED: " + new_format.toString());
                        // Subsequent data will conform to new format.
                        mInputBuffers = mCodec.getInputBuffers();
                        mOutputBuffers = mCodec.getOutputBuffers();
                        mComponent.registInBuffers(mInputBuffers, 0);
                        mComponent.registOutBuffers(mOutputBuffers, 0);
                    } catch (IllegalStateException e) {
                        Ti2Log.e(TAG, "getOutputFormat failed  : " + e);
                    }
                } else if (outbufferIndex == MediaCodec.INFO_OUTPUT_BUFFERS_CHANGED) {
                    // The output array is taken again and registered with the component.
                    Ti2Log.i(TAG, "INFO_OUTPUT_BUFFERS_CHANGED");
                    try {
                        // Only the output array changed, so only it is registered again.
                        mOutputBuffers = mCodec.getOutputBuffers();
                        mComponent.registOutBuffers(mOutputBuffers, 0);
                    } catch (IllegalStateException e) {
                        Ti2Log.e(TAG, "getOutputBuffers failed  : " + e);
                    }
                }
            }
        }
    };
    
    /**
     * Creates mCodec for the platform mime type; throws IOException when no encoder can be
     * created.
     */
    private void createEncoder(String mine) throws IOException
    {
      mCodec = MediaCodec.createEncoderByType(mine);        
    }

    /**
     * Returns -1010 for an unsupported mime or when no encoder can be created, and 0 otherwise.
     * Creates and configures the codec but
     * does not start it.
     */
    private int init() {
      
      Ti2Log.i(TAG, "encoder init");
      
      // Every setting is read from mConfigMeta by its four-letter key.
      String strmime = mConfigMeta.getString("mime");
      int bitrate = mConfigMeta.getInteger("brte");
      int fps = mConfigMeta.getInteger("frmR");
      int width = mConfigMeta.getInteger("widt");
      int height = mConfigMeta.getInteger("heig");
      int keyFrameInterval = mConfigMeta.getInteger("ifgp");
      mConfigMeta.getInteger("vprf");
      mConfigMeta.getInteger("vlev");
      int colorformat = mConfigMeta.getInteger("colf");

      String mime = MediaFormat.MIMETYPE_VIDEO_AVC;

      // The configured names are matched case-sensitively; any other name fails before a codec is
      // created.
      if (strmime.equals("video/H264")) {
          mime = MediaFormat.MIMETYPE_VIDEO_AVC;
      } else if (strmime.equals("video/hevc")) {
          mime = MediaFormat.MIMETYPE_VIDEO_HEVC;
      } else if (strmime.equals("video/H263")) {
          mime = MediaFormat.MIMETYPE_VIDEO_H263;
      } else if (strmime.equals("video/MP4V-ES")) {
          mime = MediaFormat.MIMETYPE_VIDEO_MPEG4;
      } else if (strmime.equals("video/x-vnd.on2.vp8")) {
          mime = MediaFormat.MIMETYPE_VIDEO_VP8;
      } else if (strmime.equals("video/x-vnd.on2.vp9")) {
          mime = MediaFormat.MIMETYPE_VIDEO_VP9;
      } else {
        Ti2Log.e(TAG, "Unsupported mime : " + strmime);
        return -1010;        
      }

      Ti2Log.d(TAG, "mime:" + mime +", br:" + bitrate + ", w:" + width + ", h:" + height +
    		   " fps:" + fps + " gop:" + keyFrameInterval + ",color:" + colorformat);

      // OnInBufferPush divides by mFps, so it is set here, before any input can be pushed.
      mFps = fps;
      
      // Publishes the configured format on output port 0.
      mComponent.setOutMeta(0, mConfigMeta);

      try
      {
        createEncoder(mime);
      } catch (IOException e)
      {
        e.printStackTrace();
        return -1010;
      }
      
      printCodecList(mime);
      
      MediaFormat format = MediaFormat.createVideoFormat(mime, width, height);
      format.setInteger(MediaFormat.KEY_BIT_RATE, bitrate);
      format.setInteger(MediaFormat.KEY_FRAME_RATE, fps);
      
      // Before API 25 the interval key takes whole seconds, so integer division truncates: ifgp 45
      // at 30 fps gives 1. From API 25 on, a float keeps 1.5.
      if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N_MR1)
      {
          int gop = keyFrameInterval / fps;
          if (gop < 1) {           // minimum 1second
              gop = 1;
          }
          format.setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, gop);
          Ti2Log.i(TAG, "I_Frame_Interval = " + gop);
      }   
      else
      {
          float fgop = (float) keyFrameInterval / fps;
          format.setFloat(MediaFormat.KEY_I_FRAME_INTERVAL, fgop);
          Ti2Log.i(TAG, "I_Frame_Interval = " + fgop);
      }
      
      //color being used by native app
      format.setInteger(MediaFormat.KEY_COLOR_FORMAT, MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420SemiPlanar);
      // A nonzero colf replaces the semi-planar default.
      if (colorformat != 0) {
          format.setInteger(MediaFormat.KEY_COLOR_FORMAT, colorformat);
      }
      
      // bitrate mode
      int nBitrateMode = getSupportedBitrateMode(mime);
      
      // H264 gets baseline level 2.2, or high profile level 4.2 with CBR and cyclic intra refresh.
      // VP8 gets main profile. HEVC gets main tier level 3.1 and is the only branch that applies
      // nBitrateMode.
      if (strmime.equals("video/H264"))
      {
          if (mUseHighProfile != true) {
              Ti2Log.i(TAG, "Use Baseline Profile");
              
              format.setInteger(MediaFormat.KEY_PROFILE, MediaCodecInfo.CodecProfileLevel.AVCProfileBaseline);
              format.setInteger(MediaFormat.KEY_LEVEL, MediaCodecInfo.CodecProfileLevel.AVCLevel22);                
          } else {
              Ti2Log.i(TAG, "Use High Profile");
              
              //for high profile
              format.setInteger(MediaFormat.KEY_PROFILE, MediaCodecInfo.CodecProfileLevel.AVCProfileHigh);
              format.setInteger(MediaFormat.KEY_LEVEL, MediaCodecInfo.CodecProfileLevel.AVCLevel42);
              format.setInteger(MediaFormat.KEY_BITRATE_MODE, MediaCodecInfo.EncoderCapabilities.BITRATE_MODE_CBR);
              format.setInteger("intra-refresh-mode", 0);
              
              // intra refresh covers 10% of the macroblocks
              int nMacroWidth = (width + 15) / 16;
              int nMacroHeight = (height + 15) / 16;
              // Macroblock counts round up: 1280x720 gives 80 x 45 = 3600 macroblocks, so the key
              // is set to 360.
              int percent = (nMacroWidth * nMacroHeight) * 10 / 100;
              format.setInteger("intra-refresh-CIR-mbs", percent);
          }
      } else if (strmime.equals("video/x-vnd.on2.vp8"))
      {
          format.setInteger(MediaFormat.KEY_PROFILE, MediaCodecInfo.CodecProfileLevel.VP8ProfileMain);
          format.setInteger(MediaFormat.KEY_LEVEL, MediaCodecInfo.CodecProfileLevel.VP8Level_Version0);
      } else if (strmime.equals("video/hevc"))
      {
        format.setInteger(MediaFormat.KEY_PROFILE, MediaCodecInfo.CodecProfileLevel.HEVCProfileMain);
        format.setInteger(MediaFormat.KEY_LEVEL, MediaCodecInfo.CodecProfileLevel.HEVCMainTierLevel31);
        format.setInteger(MediaFormat.KEY_BITRATE_MODE, nBitrateMode);
      }

      // Configures the codec for encoding with no surface and no crypto; start() starts it later.
      mCodec.configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
      
      Ti2Log.i(TAG, "encoder init done.");
      
      return 0;
    }
    
    /**
     * For each encoder whose supported types match the mime, ignoring case, logs every color
     * format it accepts with a readable label; nothing it finds is used.
     */
    private void printCodecList(String strmime)
    {
      int count = MediaCodecList.getCodecCount();
      for (int i = 0; i < count; i++) {
          MediaCodecInfo encoderInfo = MediaCodecList.getCodecInfoAt(i);
          if (!encoderInfo.isEncoder())
            continue;

          String[] types = encoderInfo.getSupportedTypes();
          for (int j = 0; j < types.length; j++) {
              if (types[j].equalsIgnoreCase(strmime)) {
                int fmts[] = encoderInfo.getCapabilitiesForType(strmime).colorFormats;
              	for(int k=0; k < fmts.length; k++)
              	{
              		Ti2Log.w(TAG, "fmts [" + encoderInfo.getName() + " " + types[j] + "] = "
              				+ fmts[k] + fmt2str(fmts[k]));
              	}
              }
          }
      }  
    }
    
    /**
     * Picks VBR if the codec supports it, otherwise CBR, otherwise CQ, which is returned without a
     * support check. Needs mCodec to exist.
     */
    private int getSupportedBitrateMode(String strmime)
    {
        MediaCodecInfo codecinfo = mCodec.getCodecInfo();
        MediaCodecInfo.CodecCapabilities cc = codecinfo.getCapabilitiesForType(strmime);
        MediaCodecInfo.EncoderCapabilities ec = cc.getEncoderCapabilities();
        
        if (ec.isBitrateModeSupported(MediaCodecInfo.EncoderCapabilities.BITRATE_MODE_VBR))
        {
            Ti2Log.w(TAG, "Setting bitrate mode to VBR");
            return MediaCodecInfo.EncoderCapabilities.BITRATE_MODE_VBR;
        }
        else if (ec.isBitrateModeSupported(MediaCodecInfo.EncoderCapabilities.BITRATE_MODE_CBR))
        {
            Ti2Log.w(TAG, "Setting bitrate mode to CBR");
            return MediaCodecInfo.EncoderCapabilities.BITRATE_MODE_CBR;
        }
        
        Ti2Log.w(TAG, "Setting bitrate mode to CQ");
        return MediaCodecInfo.EncoderCapabilities.BITRATE_MODE_CQ;
    }
    
    /**
     * Releases and clears mCodec; a second call finds it null and only logs and runs gc.
     */
    private void uninit() {
      
      Ti2Log.i(TAG, "encoder uninit");
      
      if (mCodec != null) {
          mCodec.release();
          mCodec = null;
      }
      
      System.gc();
    }
    
    /**
     * Returns a label with a leading space for log output; an unknown format gives a single space.
     */
    private String fmt2str(int fmt)
    {
        String str;
        switch (fmt) {
            case  MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Planar:   str = " COLOR_FormatYUV420Planar"; break;
            case  MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420SemiPlanar:   str = " COLOR_FormatYUV420SemiPlanar"; break;
            case  MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Flexible:    str = " COLOR_FormatYUV420Flexible";  break;
            case  MediaCodecInfo.CodecCapabilities.COLOR_TI_FormatYUV420PackedSemiPlanar:  str = " COLOR_TI_FormatYUV420PackedSemiPlanar"; break;
            case  MediaCodecInfo.CodecCapabilities.COLOR_Format32bitARGB8888:  str = " COLOR_Format32bitARGB8888"; break;
            case  MediaCodecInfo.CodecCapabilities.COLOR_Format32bitBGRA8888:  str = " COLOR_Format32bitBGRA8888"; break;
            case  MediaCodecInfo.CodecCapabilities.COLOR_Format16bitRGB565:  str = " COLOR_Format16bitRGB565"; break;
            case  MediaCodecInfo.CodecCapabilities.COLOR_Format24bitRGB888:  str = " COLOR_Format24bitRGB888"; break;
            default: str = " ";
        }
        return str;
    }
}
