/*
 * Runs an Android MediaCodec video decoder behind a Ti2MeComponent with one input node and one
 * output node. The component listener drives the lifecycle. OnConfigure stores the stream
 * metadata, and STATE_STARTED calls procMessageDecoderStart, which configures the codec and starts
 * a thread that drains decoded frames to the remote Surface. Input buffers are requested and
 * queued through the listener callbacks under mCodecLock, which also guards start and stop.
 * Stopping clears mIsDecoderStart, joins the drain thread, then stops and releases the codec on a
 * helper thread, waiting up to two seconds.
 */
package com.talrivia.ti2me.core;

import android.graphics.SurfaceTexture;
import android.media.MediaCodec;
import android.media.MediaFormat;
import android.opengl.GLES20;
import android.os.SystemClock;
import android.view.Surface;

import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicBoolean;

public class VideoDecoder1 {

	private final static String TAG  = "JVDecoder";
	/**
	 * Timeout in microseconds passed to dequeueInputBuffer, so 50000 waits at most 50 ms for a
	 * free input buffer.
	 */
	static int CODEC_TIMEOUT  = 50000;

	/**
	 * Set by init to whether a 64-byte direct buffer reports a backing array.
	 */
	private boolean UseBufferDirect;
	private int[] mTexture;
	private SurfaceTexture mSurfaceTexture;
	private Thread mDestoryThread;
	/**
	 * Volatile because the destroy thread writes it while uninit polls it on the caller's thread.
	 */
	private volatile boolean mDestoryComplete = false;

	private Ti2MeComponent mComponent = null;
	private MediaCodec mCodec = null;
	/**
	 * Held by the input callbacks, OnOutBufferRelease, procMessageDecoderStart and
	 * procMessageDecoderStop, so the codec cannot be torn down while a buffer is being dequeued or
	 * queued.
	 */
	private Object mCodecLock = new Object();
	/**
	 * Filled by OnConfigure; init returns Integer.MIN_VALUE when it is still null, so
	 * configuration must arrive before STATE_STARTED.
	 */
	Ti2MeFormat mConfigMeta = null;
	private MediaFormat mFormat = null;
	private int mWidth;
	private int mHeight;

	private boolean mUseSurfaceTexture = false;
	private Surface mSurface = null;
	private ByteBuffer[] mInputBuffers;
	private ByteBuffer[] mOutputBuffers;
	private AtomicBoolean mIsComponentStart = new AtomicBoolean(false);
	/**
	 * Volatile because the drain thread polls it to know when to exit.
	 */
	private volatile boolean mIsDecoderStart = false;
	public boolean mCondMessageSend = false;

	private String mName = null;

	public void setListener(IVideoDecoder mListener) {
		this.mListener = mListener;
	}

	public IVideoDecoder getListener() {
		return mListener;
	}

	public interface IVideoDecoder{
		void onVideoSizeChanged(int w, int h);
	}

	private IVideoDecoder mListener = null;
	/**
	 * One-shot request: when true, the next rendered or dropped output buffer reports mSizeWidth
	 * and mSizeHeight to the listener and clears the flag. The size starts at 480x640 until the
	 * codec reports an output format.
	 */
	boolean mEnable = false;
	int mSizeWidth = 480;
	int mSizeHeight = 640;

	public void setSizeNotiEnable(boolean en) {
		Ti2Log.d(TAG, "setSizeNotiEnable:" + en);
		mEnable = en;
	}
	public Surface getSurface()
	{
		return mSurface;
	}

	/**
	 * Returns true only when a different Surface reference is stored. A running codec keeps its
	 * old surface; the new one is used at the next init.
	 */
	public boolean setRemoteView(Surface surface)
	{
		boolean  ret;
		Ti2Log.i(TAG+ mName, "setRemoteView: pre:" + mSurface + ", cur:" + surface);
		if(mSurface != surface)
		{
			mSurface = surface;
			ret =true;
		}
		else
		{
			ret = false;
		}
		return  ret;
	}

	public VideoDecoder1(String name) {
		final Ti2MeComponent.ComponentListener listener = new Ti2MeComponent.ComponentListener() {
			@Override
			public int OnStateChange(Ti2MeComponent component, int state) {
				switch (state)
				{
					case Ti2MeComponent.STATE_STARTED:
					{
						mIsComponentStart.set(true);
						// If the surface is missing or invalid, the start attempt returns false,
						// and nothing in this listener retries it.
						procMessageDecoderStart();
						break;
					}
					case Ti2MeComponent.STATE_STOPPING:
					{
						mIsComponentStart.set(false);
						break;
					}
					case Ti2MeComponent.STATE_STOPPED:
					{
						Ti2Log.i(TAG + mName, "Decoder::Ti2MeComponent.STATE_STOPPED:");
						break;
					}
					default:
						break;
				}
				return 0;
			}

			@Override
			public int OnConfigure(Ti2MeComponent component, Ti2MeFormat meta) {
				Ti2Log.i(TAG + mName, "OnConfigure - init");
				mConfigMeta = meta;
				return 0;
			}

			@Override
			public int OnCommand(Ti2MeComponent component, Ti2MeFormat meta) {
				return 0;
			}

			@Override
			public void OnOutBufferRelease(Ti2MeComponent component, int nodePort, int nBufferId) {
				synchronized (mCodecLock) {
					if (mIsDecoderStart) {
						// Releases the buffer without rendering, and only while the decoder is
						// running.
						mCodec.releaseOutputBuffer(nBufferId, false);
					}
				}
			}

			@Override
			public int OnInBufferRequest(Ti2MeComponent component, int nodePort, int nNodeBufferIdx) {
				synchronized(mCodecLock) {
					if ((mCodec != null) && (mIsDecoderStart)) {
							try {
								// Returns a codec input index, or -1 on timeout or illegal state,
								// so the caller can retry. Integer.MIN_VALUE below tells it the
								// decoder is not running.
								return mCodec.dequeueInputBuffer(CODEC_TIMEOUT);
							} catch (IllegalStateException e) {}
							return -1;
					} else {
						return Integer.MIN_VALUE;
					}
				}
			}

			@Override
			public int OnInBufferPush(Ti2MeComponent component, int nodePort, int nNodeBufferIdx,
			 						int nOffset, int nodeBufferLen, long quicTimestamp, Ti2MeFormat meta) {
				// insert codec
				synchronized(mCodecLock) {
					if (mIsDecoderStart) {
						try {
						// The node index is used directly as the codec input index, which matches
						// because init registers the codec's own input buffers with the component.
						// The timestamp becomes the presentation time and the flags are 0.
						mCodec.queueInputBuffer(nNodeBufferIdx, nOffset, nodeBufferLen, quicTimestamp, 0);
					} catch (IllegalStateException e) {}
						return 0;
					}
				}
				return 0;
			}

			@Override
			public int OnInErrorPush(Ti2MeComponent component, int nodePort, int errno) {
				Ti2Log.i(TAG + mName, "OnInErrorPush err=" + errno);
				return 0;
			}
		};
		Ti2Log.i(TAG + name, "this VideoDecoder : " + this);

		mComponent = new Ti2MeComponent(name, listener);
		// One input node and one output node, matching the node 0 used by setOutMeta, pushOutError
		// and registInBuffers.
		mComponent.setInNodes(1);
		mComponent.setOutNodes(1);
		mName = name;
	}

	public void release() {
		mComponent.release();
		mComponent = null;
	}

	public int getState() {
		return mComponent.getState();
	}

	public int start()
	{
		Ti2Log.i(TAG +mName, "decoder start");
		// Set before the thread starts so the drain loop does not exit at once. The return value
		// is ignored by procMessageDecoderStart.
		mIsDecoderStart = true;

		mThread = new Thread(readProc);
		mThread.start();
		Ti2Log.i(TAG+mName, "start thread:" + mThread);
		return Integer.MIN_VALUE;
	}

	public boolean isStarted()
	{
		return mIsDecoderStart;
	}

	private Thread mThread;

	/**
	 * Only joins the drain thread; mIsDecoderStart must already be false or the join does not
	 * return.
	 */
	protected void stop()
	{
		try{
			Ti2Log.i(TAG +mName, "stop thread:" + mThread);
			mThread.join();
		}
		catch(InterruptedException e)
		{
			e.printStackTrace();
		}
		Ti2Log.i(TAG +mName, "stop thread done:");
	}

	private Runnable readProc = new Runnable() {
		@Override
		public void run() {
			MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
			while (mIsDecoderStart) {
				int outputIndex = -1;
				do {
					try{
						// A timeout of 10000 µs (10 ms) means the stop flag is checked at least
						// this often. -1 (try again later) or an IllegalStateException leaves
						// outputIndex at -1, so the inner loop retries. An exception is logged
						// and the loop waits 10 ms before retrying.
						outputIndex = mCodec.dequeueOutputBuffer(info, 10000);
					}catch (IllegalStateException e)
					{
						Ti2Log.e(TAG + mName, "dequeueOutputBuffer failed: " + e);
						SystemClock.sleep(10);
					}
					// Checked after every attempt, so a stop waits at most about one 10 ms
					// timeout. A buffer dequeued just as the stop flag drops is released
					// unrendered rather than held.
					if (!mIsDecoderStart) {
						if (outputIndex >= 0) {
							mCodec.releaseOutputBuffer(outputIndex, false);
						}
						break;
					}
				} while (outputIndex == -1);

				if(!mIsDecoderStart)
				{
					break;
				}

				if (outputIndex >= 0)
				{
					// Renders only when flags are exactly 0 or exactly BUFFER_FLAG_SYNC_FRAME. Any
					// other value, such as end-of-stream or sync combined with another bit, is
					// released without rendering.
					if((info.flags == MediaCodec.BUFFER_FLAG_SYNC_FRAME)||(info.flags == 0))
					{
						mCodec.releaseOutputBuffer(outputIndex, true);
					}
					else
					{
						mCodec.releaseOutputBuffer(outputIndex, false);
					}
					if(mListener != null)
					{
						if(mEnable) {
							mListener.onVideoSizeChanged(mSizeWidth, mSizeHeight);
							Ti2Log.e(TAG+ mName, "onVideoSizeChanged mSizeWidth:" +mSizeWidth+",mSizeHeight:" +mSizeHeight);
							mEnable = false;
						}
					}
				} else
				if (outputIndex == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED)
				{
					MediaFormat osf = mCodec.getOutputFormat();
					Ti2Log.i(TAG+ mName, "INFO_OUTPUT_FORMAT_CHANGED: ");
					Ti2Log.i(TAG + mName, osf.toString());
					int x_width     = osf.getInteger(MediaFormat.KEY_WIDTH);
					int x_height    = osf.getInteger(MediaFormat.KEY_HEIGHT);
					int x_color_fmt = osf.getInteger(MediaFormat.KEY_COLOR_FORMAT);
					// Stored for the next size notification triggered by mEnable.
					mSizeWidth = x_width;
					mSizeHeight = x_height;
					int x_stride    = x_width;
					int x_slice_h   = x_height;
					// slice-height is only read when stride is present
					try{
						// Without these keys, stride and slice height default to width and height:
						// a 1280x720 output with no stride key gives strd 1280 and slht 720.
						x_stride    = osf.getInteger("stride");
						x_slice_h   = osf.getInteger("slice-height");
					}catch (Exception e)
					{}

					int ti2meColorFormat = Ti2MeFormat.ConvAndroidColorFormat(x_color_fmt);
					// A result of 0 from ConvAndroidColorFormat means unknown, and the format
					// falls back to I420.
					if(ti2meColorFormat == 0)
					{
						Ti2Log.w(TAG + mName, "Unknown Color Format:" + x_color_fmt);
						ti2meColorFormat = Ti2MeFormat.ColorFormat.I420;
					}

					Ti2MeFormat format = new Ti2MeFormat();
					format.setString("mime", "video/raw");
					format.setInteger("colf", ti2meColorFormat);
					format.setInteger("widt", x_width);
					format.setInteger("heig", x_height);
					format.setInteger("strd", x_stride);
					format.setInteger("slht", x_slice_h);
					// The new raw-frame metadata replaces the default set in init. Only after that
					// is code -1112 pushed on output node 0.
					mComponent.setOutMeta(0, format);

					mComponent.pushOutError(0, -1112);
				} else
				if (outputIndex == MediaCodec.INFO_OUTPUT_BUFFERS_CHANGED) {
					Ti2Log.i(TAG + mName, "INFO_OUTPUT_BUFFERS_CHANGED");
					// The cached output array is refreshed here so it matches the codec's current
					// output buffers.
					mOutputBuffers = mCodec.getOutputBuffers();
					Ti2Log.v(TAG +mName, "output buffers=" + mOutputBuffers.length);
				}
			}
			Ti2Log.i(TAG +mName, "thread stop done.");
			return;
		}
	};

	public int getInputBufferCount() {
		// Returns 1 before init has fetched the codec's input buffers, otherwise their count.
		if(mInputBuffers != null)
			return (mInputBuffers != null) ? mInputBuffers.length : 0;
		else
			return  1;
	}

	/**
	 * Returns 0 on success, Integer.MIN_VALUE when configuration is missing or codec creation
	 * fails, and -1010 for an unsupported mime. Exceptions from configure or start propagate to
	 * the caller.
	 */
	public int init()
	{
		Ti2Log.i(TAG +mName, "init");
		String cdecMime = null;
		String mime = null;

		ByteBuffer csd0 = null;
		ByteBuffer csd1 = null;

		// Check whether a direct buffer is backed by an array
		ByteBuffer testBuf = ByteBuffer.allocateDirect(64);
		if(testBuf.hasArray()) {
			UseBufferDirect = true;
		} else {
			UseBufferDirect = false;
		}

		// get config
		Ti2MeFormat config = mConfigMeta;
		if (config == null) {
			Ti2Log.e(TAG +mName, "init(), mConfigMeta is NULL!");
			return Integer.MIN_VALUE;
		}
		mime = config.getString("mime");
		mWidth = config.getInteger("widt");
		mHeight = config.getInteger("heig");
		Ti2Log.i(TAG + mName, "init ++ mime:" + mime
				+ ", w:" + mWidth
				+ ", h:" + mHeight
				+ ", directbuf:" + UseBufferDirect);

		// Maps the component's mime names to MediaCodec types. Codec-specific data csd-0 and csd-1
		// are read only for H.264 and HEVC and may be null.
		if (mime.equals("video/H264")) {
			cdecMime = new String("video/avc");
			csd0 = config.getByteBuffer("csd-0");
			csd1 = config.getByteBuffer("csd-1");
		}
		else if (mime.equals("video/hevc"))
		{
			cdecMime = new String("video/hevc");
			csd0 = config.getByteBuffer("csd-0");
			csd1 = config.getByteBuffer("csd-1");
		}
		else if (mime.equals("video/H263"))	{
			cdecMime = "video/3gpp";
		} else if (mime.equals("video/MP4V-ES")) {
			cdecMime = "video/mp4v-es";
		} else if (mime.equals("video/x-vnd.on2.vp8")) {
			cdecMime = MediaFormat.MIMETYPE_VIDEO_VP8;
		} else if (mime.equals("video/x-vnd.on2.vp9")) {
			cdecMime = MediaFormat.MIMETYPE_VIDEO_VP9;
		} else {
			Ti2Log.e(TAG +mName, "Unsupported mime : " + mime);
			return -1010;
		}

		// set outformat
		Ti2MeFormat format = new Ti2MeFormat();
		format.setString("mime", "video/raw");
		format.setInteger("colf", Ti2MeFormat.ColorFormat.I420);
		format.setInteger("widt", mWidth);
		format.setInteger("heig", mHeight);
		// Output node 0 gets width, height and I420 up front, so downstream has a format before
		// the codec reports its real one.
		mComponent.setOutMeta(0, format);	// set default output metadesc.

		// init Codec
		try {
			mCodec = MediaCodec.createDecoderByType(cdecMime);
		} catch (Exception e) {
			e.printStackTrace();
			Ti2Log.e(TAG + mName, "createDecoderByType failed: " + cdecMime);
			return Integer.MIN_VALUE;
		}

		mFormat = MediaFormat.createVideoFormat(cdecMime, mWidth, mHeight);
		if(csd0 != null) {
			Ti2Log.i(TAG+ mName, "csd-0 init.");
			mFormat.setByteBuffer("csd-0", csd0);
		}
		if(csd1 != null) {
			Ti2Log.i(TAG+ mName, "csd-1 init.");
			mFormat.setByteBuffer("csd-1", csd1);
		}

		Ti2Log.i(TAG +mName, "mime:" + cdecMime + ", conf w:" + mWidth + ", h:" + mHeight);

		// With mUseSurfaceTexture, the decoder renders into a new GL texture surface, which
		// requires a current GL context on this thread. Otherwise it uses the surface from
		// setRemoteView, which procMessageDecoderStart has already checked is valid.
		if(mUseSurfaceTexture) {
			mTexture = new int[1];
			GLES20.glGenTextures(1, mTexture, 0);
			mSurfaceTexture = new SurfaceTexture(mTexture[0]); 
			mSurface = new Surface(mSurfaceTexture);
			Ti2Log.e(TAG + mName, "case texture: Not initialized remote surface.");
		}
		else
		{
			Ti2Log.i(TAG + mName, "case surface: Initialized remote surface:" + mSurface.isValid());
		}

		// Configuring with a surface is what lets releaseOutputBuffer(index, true) in the drain
		// loop display frames.
		mCodec.configure(mFormat, mSurface, null, 0);

		// start decoder.
		mCodec.start();
		mInputBuffers = mCodec.getInputBuffers();
		mOutputBuffers = mCodec.getOutputBuffers();

		// Lets the component write input data straight into the codec's buffers before
		// OnInBufferPush queues them.
		mComponent.registInBuffers(mInputBuffers, 0);
		Ti2Log.v(TAG +mName, "output buffers=" + mOutputBuffers.length + "input buffers =" + mInputBuffers.length);
		return 0;
	}

	/**
	 * Runs on its own thread so a hanging codec stop can be bounded by uninit's timeout.
	 */
	private Runnable DestoryProc = new Runnable(){

		public void run() {
			mDestoryComplete = false;
			
			try{
				mCodec.stop();
			}
			catch(IllegalStateException e){
			}
			catch(Exception e){
				Ti2Log.e(TAG +mName, "MediaCodec destory Thread dead");
			}
			// Runs even when stop threw, so the codec is released in either case.
			mCodec.release();
			if(mUseSurfaceTexture) {
				mSurface.release();
				mSurfaceTexture.release();
				GLES20.glDeleteTextures(1, mTexture, 0);
			}
			mSurface = null;
			mDestoryComplete = true;
		}
	};
	
	protected void uninit()
	{
		String Message = null;
		
		mDestoryThread = new Thread(DestoryProc);
		mDestoryThread.start();
		
		// Polls every 20 ms for up to 2000 ms. On timeout, the destroy thread is interrupted and
		// the codec is released from this thread.
		long endMS = System.currentTimeMillis() + 2000;
			
		while (!mDestoryComplete && (endMS > System.currentTimeMillis())) {
			Message = "wait to destory MediaCodec";
			Ti2Log.d(TAG +mName, Message);
			SystemClock.sleep(20);
		}
			
		if (mDestoryComplete == false) {
			mDestoryThread.interrupt();
			mCodec.release();
		}
	}

	/**
	 * Returns false when the surface is null or invalid, when the decoder is already started, or
	 * when init fails. Holding mCodecLock keeps the buffer callbacks out while the codec is
	 * created and started.
	 */
	public boolean procMessageDecoderStart()
	{
		Ti2Log.d(TAG + mName, " start  procMessageDecoderStart ");

		synchronized(mCodecLock) {
			boolean viewValid = false;
			if(mSurface != null)
			{
				viewValid = mSurface.isValid();
			}
			if (!viewValid)
			{
				Ti2Log.i(TAG + mName, "decoder_state : Invalid view surface:" + mSurface + ", valid:" + viewValid);
				return false;
			}
			if (mIsDecoderStart) {
				Ti2Log.i(TAG + mName, "  send DEC_STARTED+++ Already");
				return false;
			}
			Ti2Log.i(TAG + mName, "  send: DEC_STARTED+++ valid:" + viewValid);
			int ret = init();
			if (ret != 0) {
				Ti2Log.e(TAG+ mName, "  decoder init error!!");
				return false;
			}
			start();
		}
		mDestoryComplete = false;
		Ti2Log.d(TAG+ mName, " end  procMessageDecoderStart ");
		return true;
	}

	//for test to show byte buffer
	private static String getHex(byte [] raw) {
		if (raw == null) {
			return null;
		}
		final StringBuilder hex = new StringBuilder(2 * raw.length);
		for (final byte b : raw) {
			// Each byte becomes two uppercase hex digits, high nibble first: 0x3C gives "3C".
			hex.append("0123456789ABCDEF".charAt((b & 0xF0) >> 4)).append("0123456789ABCDEF".charAt((b & 0x0F)));
		}
		return hex.toString();
	}

	/**
	 * Under the lock, the flag is cleared first so the drain thread exits, the join then
	 * completes, and the codec is torn down. Callbacks arriving afterwards see the decoder
	 * stopped; OnInBufferRequest returns Integer.MIN_VALUE.
	 */
	public void procMessageDecoderStop()
	{
		Ti2Log.d(TAG + mName, "start " + " procMessageDecoderStop : " + mIsDecoderStart);

		synchronized(mCodecLock) {
			if (mIsDecoderStart) {
				Ti2Log.i(TAG + mName, "  send: DEC_STOPPED---1");
				mIsDecoderStart = false;
				stop();
				uninit();
			} else {
				Ti2Log.i(TAG + mName, "  send: DEC_STOPPED---Already");
			}
		}
		Ti2Log.d(TAG + mName, " end" + " procMessageDecoderStop : " + mIsDecoderStart);
	}
}
