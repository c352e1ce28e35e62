/*
 * Captures mono 16-bit microphone PCM and pushes it out of output node 0 of a Ti2MeComponent,
 * using six direct buffers of mBufferSize bytes each. The capture thread starts on STATE_STARTED
 * or a "devActive" command of 1, and stops on STATE_STOPPING or any other "devActive" value.
 * startThread and stopThread are synchronized and check recvThread, so repeated calls are ignored.
 * Stopping joins the thread, then uninit stops and releases the recorder on a helper thread and
 * waits up to two seconds for it. Commands can zero the captured samples or suppress pushes while
 * timestamps keep advancing.
 */
package com.talrivia.ti2me.core;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.SystemClock;

import java.nio.ByteBuffer;

public class AudioSource {	
	private static final String TAG = "JAudioSrc";
	private static final int BUFFER_COUNT = 6;
	private  Ti2MeComponent mComponent=null;
	AudioRecord mRec;
	private Ti2MeFormat mMeta = null;
	private  int mChannels=1;
	private  int mSampleRate = 48000;
	private  int mPtime=20;
	private ByteBuffer[] mBuffers;
	private int mBufIndex;
	long mPts;	
	private boolean mMute = false;
	private boolean mInputActive = true;
	/**
	 * Computed once from the initial fields: 48000*20/1000*2 = 1920 bytes. A later rate from
	 * OnConfigure does not resize the buffers.
	 */
	private int mBufferSize = mSampleRate*mPtime/1000*2;
	
	private Thread mDestoryThread;
	/**
	 * Set by the helper thread once the recorder is released, and polled by uninit.
	 */
	private boolean mDestoryComplete = false;

	 public AudioSource() {				
			Ti2MeComponent.ComponentListener  listener = new Ti2MeComponent.ComponentListener () {			
				@Override
				public int OnStateChange( Ti2MeComponent component,int state) {

				    Ti2Log.i(TAG, "OnStateChanged " + state);

				    switch (state) {
                    case Ti2MeComponent.STATE_STOPPING: // stopping
					    stopThread();
                        break;
                    case Ti2MeComponent.STATE_STARTED: // started
					    startThread();
                        break;
                    }

				    return 0;
				}
				
				@Override
				public int OnInErrorPush(Ti2MeComponent component ,int in_index, int error) {
					return 0;
				}

				@Override
				public void OnOutBufferRelease(Ti2MeComponent component, int out_index, int buf_index) {
					
				}

				@Override
				public int OnConfigure(Ti2MeComponent component,Ti2MeFormat meta) {	
					Ti2Log.i(TAG,"OnConfigure sz");				
					mMeta=meta;
					mChannels=mMeta.getInteger("#chn");
					// The new rate is used when the capture thread next creates its recorder. The
					// buffer size and output metadata keep their constructor values.
					mSampleRate = mMeta.getInteger("~nsr");					
					return 0;
				}
				
				@Override
				public int OnCommand(Ti2MeComponent component,Ti2MeFormat meta) {
					
					if (meta == null) {
						Ti2Log.e(TAG, "OnCommand meta null");
						return -1;
					}

					if (meta.getInteger("mute") != -1) {
						Ti2Log.i(TAG, "OnCommand mute: " + meta.getInteger("mute"));
	
						if (meta.getInteger("mute") == 1)
							mMute = true;
						else
							mMute = false;
						return 0;
					}					
					if (meta.getInteger("inputActive") != -1) {
						Ti2Log.i(TAG, "OnCommand inputActive: " + meta.getInteger("inputActive"));

						if (meta.getInteger("inputActive") == 1)
							mInputActive = true;
						else
							mInputActive = false;

						return 0;
					}
					
					// Unlike the other two keys, this branch does not return early; it falls
					// through to the final return.
					if (meta.getInteger("devActive") != -1) {
						Ti2Log.i(TAG, "OnCommand devActive: " + meta.getInteger("devActive"));
						Ti2Log.i(TAG,( meta.getInteger("devActive") == 1 ? "up" : "down" ));

						if (meta.getInteger("devActive") == 1)
							startThread();
						else
							stopThread();			
					}					
					return 0;
				}
				
				@Override
				public int OnInBufferRequest(Ti2MeComponent component,int in_index, int sz) {		
					// Returns 0 through 5 cyclically by post-incrementing the mBufIndex that the
					// capture loop also uses.
					return mBufIndex++ % BUFFER_COUNT;
				}
			
				@Override
				public int OnInBufferPush(Ti2MeComponent component,int in_index, int buf_index, int offset, int sz, long ts,
						Ti2MeFormat meta) {
					return 0;
				}

			};
			
			mComponent=new Ti2MeComponent("JAudioSrc",listener);
			mComponent.setOutNodes(1);
			
			Ti2MeFormat format= new Ti2MeFormat();
			// Declares the rate held at construction, 48000, and one channel for output node 0.
			format.setInteger("srte", mSampleRate);
			format.setInteger("#chn", 1);
			mComponent.setOutMeta(0, format);
			
			mBuffers = new ByteBuffer[BUFFER_COUNT];
			for (int i = 0; i < BUFFER_COUNT; i++) {
				mBuffers[i] = ByteBuffer.allocateDirect(mBufferSize);
			}
			
			
			mComponent.registOutBuffers(mBuffers,0);
			mBufIndex=0;			
	 }
	 
	 
	 public void release(){
		 mComponent.release();		
		 mComponent=null;
	 }
	 
	 private Thread recvThread;
	 /**
	  * Per instance, so each instance controls only its own recording thread.
	  */
	 private volatile boolean running = false;
	
	 private synchronized void startThread() {		
		 // A non-null recvThread means a capture thread exists; stopThread clears it after the
		 // join and cleanup.
		 if (recvThread != null)
			 return;
		 running = true;
		 Ti2Log.i(TAG,"start mSample rate : " + mSampleRate + ", BufferSize :" + mBufferSize);
		 recvThread = new Thread(runnable);
		 recvThread.start();
	 }

	 protected void uninit() {
      // Reset before the start so the polling below waits for this particular run.
      mDestoryComplete = false;
      mDestoryThread = new Thread(DestoryProc);
      mDestoryThread.start();
      // wait up to 2 seconds for the recorder to be released
      long destoryTime = System.currentTimeMillis() + 2000;
      // Polls every 20 ms until the helper reports completion or the two-second deadline passes.
      while (!mDestoryComplete){
        if(destoryTime > System.currentTimeMillis() == false)
          break;

        Ti2Log.d(TAG, "wait to destory JaudioSrc");
        SystemClock.sleep(20);
      }

      if(!mDestoryComplete){
        // On timeout the helper is interrupted and uninit returns without waiting further.
        mDestoryThread.interrupt();

      }
	 }

	 private Runnable DestoryProc = new Runnable(){
		 @Override
		 public void run() {
			 // mRec was created by the capture thread. This runs only after that thread has been
			 // joined, so the recorder is no longer being read.
			 mRec.stop();
			 mRec.release();
			 mDestoryComplete = true;
		 }
	 };

	 private synchronized void stopThread() {
		 if (recvThread == null)
			 return;
		 running = false;
		 try {
			 recvThread.join();
			 } 
		 catch (InterruptedException e) {
			 e.printStackTrace();
			 }

		 uninit();
		 recvThread = null;
		 }
	   
	
	 private Runnable runnable = new Runnable() {		
			@Override
			public void run() {
				
				int size = android.media.AudioRecord.getMinBufferSize(mSampleRate,AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT);
				// The recording buffer is exactly the platform minimum for this rate.
				mRec = new android.media.AudioRecord(MediaRecorder.AudioSource.MIC, 
						mSampleRate, AudioFormat.CHANNEL_CONFIGURATION_MONO, AudioFormat.ENCODING_PCM_16BIT, size);
				mRec.startRecording();
				mPts=0;
				while (running) { 				
					// Reads up to mBufferSize bytes into the current buffer; ret is the number of
					// bytes actually read.
					int ret = mRec.read(mBuffers[mBufIndex],mBufferSize);
					if (ret > 0) {
						if (mMute)
						{
							// Absolute puts zero only the ret bytes that were read, so the pushed
							// length and timestamps stay the same while muted.
							mBuffers[mBufIndex].clear();
							for (int i = 0; i < ret; i++)
								mBuffers[mBufIndex].put(i, (byte) 0);
						}
						
						// While input is inactive the chunk is dropped, but mPts still advances,
						// so later timestamps reflect the time elapsed.
						if (mInputActive) {
							mComponent.pushOutBuffer(0, mBufIndex, 0, ret, mPts);
						}
						// Microseconds. A 1920-byte read gives 960*1000000/48000 = 20000.
						mPts += (long) ((ret / 2) * 1000000 / mSampleRate);										
						// Wraps from index 5 back to 0, matching the six registered buffers.
						mBufIndex = mBufIndex + 1;
						if (mBufIndex >= BUFFER_COUNT)
							mBufIndex = 0;
					}				
				}				
				Ti2Log.i(TAG, "runnable exit");			
			}
		};	
		
}
