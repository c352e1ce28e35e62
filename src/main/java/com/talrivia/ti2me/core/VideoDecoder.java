/*
 * Wraps an Android MediaCodec video decoder in a Ti2MeComponent with one input and one output
 * node, driven by the component's state callbacks. STARTING runs init, which maps the input mime,
 * creates the codec, configures it onto a texture-backed Surface and registers its buffer arrays.
 * STARTED launches a thread running readProc, STOPPING sets the volatile stop flag and joins that
 * thread, and STOPPED releases the codec, surface and texture. Input flows through the listener:
 * the component asks for a free codec input index, then pushes the filled buffer back to be
 * queued. The reader thread forwards output indices, format changes and buffer-array changes to
 * the component, which returns each index through OnOutBufferRelease.
 */
package com.talrivia.ti2me.core;

import android.graphics.SurfaceTexture;
import android.media.MediaCodec;
import android.media.MediaFormat;
import android.opengl.GLES20;
import android.view.Surface;

import java.io.IOException;
import java.nio.ByteBuffer;

public class VideoDecoder {

	private static final String TAG = "JVDecoder";
	private Ti2MeComponent mComponent = null;
	private MediaCodec mCodec = null;
	private int mWidth;
	private int mHeight;
	private Thread mThread;
	private ByteBuffer[] mInputBuffers;
	private ByteBuffer[] mOutputBuffers;
	/**
	 * Written by stop() and polled by the reader thread; volatile so the loop sees the change
	 * without other locking.
	 */
	private volatile boolean	mStopflag;

	/**
	 * When true, init() builds its own Surface from a new GL texture, replacing any Surface passed
	 * to setSurface, and uninit() frees it.
	 */
	private boolean		mUseSurfaceTexture = true;
	private boolean		mUseSurface = true;
	private int[] 		mTexture;
	private SurfaceTexture mSurfaceTexture;
	private Surface		mSurface = null;
	private static final boolean mRenderSurface = false;

	public void setSurface(Surface s) {
		mSurface = s;
	}
	/**
	 * Releases the wrapped component and clears the reference, so this object cannot be reused
	 * afterwards.
	 */
	public void release() {
		mComponent.release();
		mComponent = null;
	}

	private Runnable readProc = new Runnable() {

		public void run() {

			MediaCodec.BufferInfo bufferInfo = new MediaCodec.BufferInfo();
			int outputIndex;

			while (mStopflag == false) {
				// Each dequeue waits at most 10000 µs (10 ms), so the stop flag is checked at that
				// interval; a buffer dequeued just as stop is seen is returned to the codec
				// unrendered before the thread exits.
				do {
					outputIndex = mCodec.dequeueOutputBuffer(bufferInfo, 10000);
					if (mStopflag == true) {
						if (outputIndex >= 0) {
							mCodec.releaseOutputBuffer(outputIndex,false);
						}
						return;
					}
				} while (outputIndex == MediaCodec.INFO_TRY_AGAIN_LATER);

				if (outputIndex >= 0) {
					Ti2Log.i(TAG, String.format("flag:%d pts:%d off:%d sz:%d", bufferInfo.flags, bufferInfo.presentationTimeUs, bufferInfo.offset, bufferInfo.size));
					Ti2Log.i(TAG, String.format("pushOutBuffer(%d,%d,%d,%d)",outputIndex, bufferInfo.offset,bufferInfo.size,bufferInfo.presentationTimeUs));

					// A buffer of size zero or less is released with render true, sending it to
					// the configured surface; sized buffers go to the component, which hands them
					// back via OnOutBufferRelease.
					if (bufferInfo.size <= 0) {//rendering buffer
						mCodec.releaseOutputBuffer(outputIndex, true);
					} else {
						// Key frames carry an extra "sync" = 1 entry, flattened by toArrays into
						// the parallel keys and values arrays that pushOutBufferEx takes.
						if ((bufferInfo.flags & MediaCodec.BUFFER_FLAG_KEY_FRAME) != 0) {
							Ti2MeFormat lmeta = new Ti2MeFormat();
							lmeta.setInteger("sync", 1);
							lmeta.toArrays();

							mComponent.pushOutBufferEx(0, outputIndex,
									bufferInfo.offset,
									bufferInfo.size, bufferInfo.presentationTimeUs,
									lmeta.keys, lmeta.values);

						} else {
							mComponent.pushOutBuffer(0, outputIndex,
									bufferInfo.offset,
									bufferInfo.size, bufferInfo.presentationTimeUs);
						}
					}

				} else if (outputIndex == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {

					MediaFormat oformat = mCodec.getOutputFormat();
					Ti2Log.i(TAG, "INFO_OUTPUT_FORMAT_CHANGED: " );
					Ti2Log.i(TAG, oformat.toString());

					int w = oformat.getInteger(MediaFormat.KEY_WIDTH);
					int h = oformat.getInteger(MediaFormat.KEY_HEIGHT);
					int cf = -1;
					int stride = w;
					int sheight = h;
					cf = oformat.getInteger(MediaFormat.KEY_COLOR_FORMAT);
					// stride and slice height are optional; fall back to width and height
					try {
						// If the stride is present but the slice height is not, stride keeps the
						// read value and sheight stays at h.
						stride = oformat.getInteger(MediaFormat.KEY_STRIDE);
						sheight = oformat.getInteger(MediaFormat.KEY_SLICE_HEIGHT);
					} catch(Exception e) {
					}

					// A conversion result of 0 counts as unrecognized and falls back to I420, with
					// a warning.
					int ti2cf = Ti2MeFormat.ConvAndroidColorFormat(cf);
					if (ti2cf == 0) {
						ti2cf = Ti2MeFormat.ColorFormat.I420;
						Ti2Log.w(TAG, "Unknown Color Format");
					}

					Ti2MeFormat lformat = new Ti2MeFormat();
					lformat.setString("mime", "video/raw");
					lformat.setInteger("colf", ti2cf);
					lformat.setInteger("widt",  		w);
					lformat.setInteger("heig", 		h);
					lformat.setInteger("strd", 		stride);
					lformat.setInteger("slht", sheight);

					// This meta replaces the provisional one set in init; code -1112 is then
					// pushed on output node 0.
					mComponent.setOutMeta(0, lformat);
					mComponent.pushOutError(0, -1112);
				} 
				else if(outputIndex == MediaCodec.INFO_OUTPUT_BUFFERS_CHANGED) { 
					Ti2Log.i(TAG, "INFO_OUTPUT_BUFFERS_CHANGED"); 
					// Re-fetched so indices from later dequeues refer to the same arrays the
					// component has registered.
					mOutputBuffers = mCodec.getOutputBuffers();
					Ti2Log.v(TAG, "output buffers="+mOutputBuffers.length + ", size="+ mOutputBuffers[0].capacity());
					mComponent.registOutBuffers(mOutputBuffers, 0);
				}
				
			}
		}
	};

	public VideoDecoder() {
		// Configure and command callbacks accept everything by returning 0; only state changes and
		// buffer traffic do work.
		Ti2MeComponent.ComponentListener lis = new Ti2MeComponent.ComponentListener() {
			public int OnConfigure (Ti2MeComponent cmp, Ti2MeFormat fmt) {
				return 0;
			}

			public int OnCommand (Ti2MeComponent cmp, Ti2MeFormat fmt) {
				return 0;
			}

			public int	OnStateChange (Ti2MeComponent cmp, int state) {
				Ti2Log.i(TAG, "OnStateChanged "+ state);
				switch (state) {
					case Ti2MeComponent.STATE_STOPPED:
						uninit();
						break;
					case Ti2MeComponent.STATE_STARTING:
						init();
						break;
					case Ti2MeComponent.STATE_STARTED:
						start();
						break;
					case Ti2MeComponent.STATE_STOPPING:
						stop();
						break;
				}
				return 0;
			}

			public int	OnInErrorPush (Ti2MeComponent cmp, int inport, int err) {
				return 0;
			}
			// Retries the 200 ms dequeue until the codec gives a free input index; returns
			// Integer.MIN_VALUE once mCodec is null, as after uninit.
			public int	OnInBufferRequest (Ti2MeComponent cmp, int inport, int flags) {
				int inpidx;
				while(true) {
					if (mCodec == null) return Integer.MIN_VALUE;
					inpidx = mCodec.dequeueInputBuffer(200000);
					if (inpidx >= 0) break;
				}
				return inpidx;
			}
			public int	OnInBufferPush (Ti2MeComponent cmp, int inport, int bufidx, int offset, int size, long pts, Ti2MeFormat fmt) {
				// Flags are 0, so the per-buffer fmt is not passed to the codec.
				mCodec.queueInputBuffer(bufidx, offset, size, pts, 0);
				return 0;
			}
			public void	OnOutBufferRelease (Ti2MeComponent cmp, int outport, int bufidx) {
				Ti2Log.i(TAG, "OnOutBufferReleased "+bufidx);
				// Released unrendered, so frames forwarded to the component are not drawn on the
				// surface here.
				mCodec.releaseOutputBuffer(bufidx, false);
			}
		
		};

		mComponent = new Ti2MeComponent("VideoDecoder", lis);
		mComponent.setInNodes(1);
		mComponent.setOutNodes(1);
	}

	private int start() {
		// Clearing the flag first lets a start after an earlier stop() run the loop again.
		mStopflag = false;
		mThread = new Thread(readProc);
		mThread.start();
		return Integer.MIN_VALUE;
	}

	private void stop() {
		mStopflag = true;
		try {
			// Waits for the reader loop to return, up to about one dequeue timeout; if
			// interrupted, it only logs and does not wait.
			mThread.join();
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
	}

	private void createDecoder(String mime) throws IOException {
		mCodec = MediaCodec.createDecoderByType(mime);
	}

	/**
	 * Returns -1010 for an unmapped mime or a codec creation failure; OnStateChange ignores the
	 * result.
	 */
	private int init() {
		Ti2MeFormat lmetain = mComponent.getInMeta(0);
		String mime = lmetain.getString("mime");

		mWidth = 1920;
		mHeight = 1080;

		// Example: "video/H264" becomes "video/avc"; the VP8 and VP9 names pass through unchanged
		// but must match exactly, because equals is case sensitive.
		if (mime.equals("video/H264")) {
			mime = "video/avc";
		} else if (mime.equals("video/H263")) {
			mime = "video/3gpp";
		} else if (mime.equals("video/MP4V-ES")) {
			mime = "video/mp4v-es";
		} else if (mime.equals("video/x-vnd.on2.vp8")) {
			mime = "video/x-vnd.on2.vp8";
		} else if (mime.equals("video/x-vnd.on2.vp9")) {
			mime = "video/x-vnd.on2.vp9";
		} else
			return -1010;

		Ti2MeFormat lformat = new Ti2MeFormat();
		lformat.setString("mime", "video/raw");
		lformat.setInteger("colf", Ti2MeFormat.ColorFormat.I420);
		lformat.setInteger("widt",  	mWidth);															// TODO: figure out how to get this value
		lformat.setInteger("heig",	mHeight);															// TODO: figure out how to get this value
		mComponent.setOutMeta(0, lformat);

		try {
			createDecoder(mime);
		} catch (IOException e) {
			e.printStackTrace();
			mCodec = null;
			return -1010;
		}

		MediaFormat metain = MediaFormat.createVideoFormat(mime, mWidth, mHeight);

		// glGenTextures needs a current GL context on the calling thread; the texture backs the
		// SurfaceTexture the codec draws into.
		if (mUseSurfaceTexture) {
			mTexture = new int[1];
			Ti2Log.v(TAG, "aaa11");
			GLES20.glGenTextures(1, mTexture, 0);
			Ti2Log.v(TAG, "aaa12");
			mSurfaceTexture = new SurfaceTexture(mTexture[0]);
			Ti2Log.v(TAG, "aaa13");
			mSurface = new Surface(mSurfaceTexture);
			Ti2Log.v(TAG, "aaa14");
		}


		mCodec.configure(metain, mSurface, null, 0);
		mCodec.start();


		// Registered with the component so it can address these buffers by the indices used in
		// push and release calls.
		mInputBuffers = mCodec.getInputBuffers();
        mOutputBuffers = mCodec.getOutputBuffers();

		mComponent.registInBuffers(mInputBuffers, 0);
		mComponent.registOutBuffers(mOutputBuffers, 0);

		Ti2Log.v(TAG, "output buffers=" + mOutputBuffers.length + ", size=" + mOutputBuffers[0].capacity());

		return 0;
	}

	private void uninit() {
		// A null codec makes this a no-op when init failed or never ran; the codec is stopped and
		// released before the Surface, SurfaceTexture and texture are freed.
		if (mCodec == null) return;
		mCodec.stop();
		mCodec.release();
		mCodec = null;
		if (mUseSurfaceTexture) {
			mSurface.release();
			mSurfaceTexture.release();

			GLES20.glDeleteTextures(1, mTexture, 0);
		}
	}


}
