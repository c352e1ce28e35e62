/*
 * Captures stereo 16-bit PCM at 48000 Hz from the REMOTE_SUBMIX audio source and pushes it out of
 * output node 0 of a Ti2MeComponent. The constructor creates the component with a listener,
 * declares output metadata and registers six 2048-byte direct buffers. The component's state
 * callbacks drive a capture thread: STATE_STARTED starts it, and STATE_STOPPING stops and joins
 * it. The thread fills the buffers in rotation and pushes each one with a running timestamp.
 * release() frees the component and clears the reference.
 */
package com.talrivia.ti2me.core;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;

import java.nio.ByteBuffer;

public class AudRecSource {	
	private static final String TAG = "AudRecSrc";
	/**
	 * Number of registered buffers; capture cycles through them, so a given buffer is refilled
	 * after six further reads.
	 */
	private static final int BUFFER_COUNT = 6;
	private Ti2MeComponent mComponent=null;
	AudioRecord mRec;
	private ByteBuffer[] mBuffers;
	private int mBufIndex;
	/**
	 * Timestamp of the next pushed chunk in microseconds, reset to zero each time the capture
	 * thread starts.
	 */
	long mPts;
	/**
	 * Byte size of each registered buffer, and also the most that one read asks for.
	 */
	private int BUFFER_SIZE = 2048;
	
	 public AudRecSource() {		
		 
			Ti2MeComponent.ComponentListener  listener = new Ti2MeComponent.ComponentListener () {			
				@Override
				public int OnStateChange( Ti2MeComponent component,int state) {

				    Ti2Log.i(TAG, "OnStateChanged " + state);

				    switch (state) {
                    case Ti2MeComponent.STATE_STOPPING: // stopping

                        // stopThread joins the capture thread, so this callback blocks until the
                        // recorder has been stopped and released.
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
					Ti2Log.i(TAG,"OnOutBufferReleased " + buf_index);			
					
				}

				@Override
				public int OnConfigure(Ti2MeComponent component,Ti2MeFormat meta) {
					return 0;
				}
				
				@Override
				public int OnCommand(Ti2MeComponent component,Ti2MeFormat info) {
					
					return 0;
				}
				
				@Override
				public int OnInBufferRequest(Ti2MeComponent component,int in_index, int sz) {		
					return 0;
				}
			
				@Override
				public int OnInBufferPush(Ti2MeComponent component,int in_index, int buf_index, int offset, int sz, long ts,
						Ti2MeFormat meta) {
					return 0;
				}

			};
			
			mComponent=new Ti2MeComponent("JavaAudioSrc",listener);
			mComponent.setOutNodes(1);		
			
			Ti2MeFormat format= new Ti2MeFormat();
			format.setInteger("srte", 48000);
			format.setInteger("#chn", 2);
			mComponent.setOutMeta(0, format);
			
			mBuffers = new ByteBuffer[BUFFER_COUNT];
			for (int i = 0; i < BUFFER_COUNT; i++) {
				mBuffers[i] = ByteBuffer.allocateDirect(BUFFER_SIZE);
			}
			
			// Registered for output node 0; the buffer indices passed to pushOutBuffer are
			// positions in this array.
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

	
	 private void startThread() {		
		running = true;
		recvThread = new Thread(runnable);
		recvThread.start();
	 }
	 
	 /**
	  * Precondition: startThread has already run, because recvThread is joined. The join returns
	  * once the loop sees running false after its current read.
	  */
	 private void stopThread() {	
		running = false;
		try {
			recvThread.join();
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
	 }
	  
	
	 private Runnable runnable = new Runnable() {		
			@Override
			public void run() {				
				int mSampleRate=48000;
				int size = android.media.AudioRecord.getMinBufferSize(mSampleRate,AudioFormat.CHANNEL_IN_STEREO, AudioFormat.ENCODING_PCM_16BIT);
				// The recording buffer is twice the platform minimum for this rate and format.
				mRec = new android.media.AudioRecord(MediaRecorder.AudioSource.REMOTE_SUBMIX, 
						mSampleRate, AudioFormat.CHANNEL_IN_STEREO, AudioFormat.ENCODING_PCM_16BIT, size * 2);
				mRec.startRecording();
				mPts=0;
				while (running) { 				
					int ret = mRec.read(mBuffers[mBufIndex],BUFFER_SIZE);
					if (ret > 0) {																
						// Pushed before mPts advances, so each chunk carries the time at which it
						// starts.
						mComponent.pushOutBuffer(0, mBufIndex, 0, ret, mPts);						
						// A stereo 16-bit frame is 4 bytes. A full 2048-byte read is 512 frames,
						// and 512*1000000/48000 truncates to 10666 microseconds.
						mPts += (long) ((ret / 4) * 1000000 / mSampleRate);										
						// Wraps from index 5 back to 0.
						mBufIndex = mBufIndex + 1;
						if (mBufIndex >= BUFFER_COUNT)
							mBufIndex = 0;
					}				
					
				}
				mRec.stop();
				mRec.release();
				Ti2Log.i(TAG, "runnable exit");
			}
	};

	
}
