/*
 * Plays 16-bit PCM pulled from input node 0 of a Ti2MeComponent through an AudioTrack on the
 * voice-call stream. Component states drive the player: STATE_STARTING builds the track from the
 * channel count and rate stored by OnConfigure, and STATE_STARTED launches a playback thread.
 * STATE_STOPPING stops and joins that thread, and STATE_STOPPED resets pacing. The thread waits
 * one frame gap per pass through ptimeDelay, pulls into the next of six 1920-byte registered
 * buffers and writes the data from byte 4 onward to the track, zeroed while muted. OnCommand sets
 * the mute flag from either the "mute" or the "outActive" key.
 */
package com.talrivia.ti2me.core;

import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.util.Log;

import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.Arrays;

public class AudioSink {		
	private static final String TAG = "JAudioSink";
	private static final int BUFFER_COUNT = 6;
	/**
	 * Byte size of each of the six direct buffers registered for input node 0.
	 */
	private  int BUFFER_SIZE = 1920;
	private  Ti2MeComponent mComponent=null;
	private  boolean m_bFilePlay = false;
	private  Ti2MeFormat mMeta=null;
	private  int mChannels=1;
	private  int mSampleRate = 16000;
	private  int mPtime=20;
	private  AudioTrack mAudioTrack;			
	private DataOutputStream m_OutFile = null;
	private ByteBuffer[] mBuffers;
	private int mBufIndex;	
	Thread mReadThread;
	/**
	 * Per instance; it also makes preparePlayer a no-op while
	 * playing.
	 */
	private volatile boolean mStarted;
	private int mBufferSize = 0; 
	/**
	 * Zero means pacing has not begun; ptimeDelay then takes the current time as its starting
	 * point.
	 */
	private long mBaseTs = 0L; 
	/**
	 * Scheduled time, in milliseconds, of the previous pull; the next one is due mFrameGapMs
	 * later.
	 */
	private long mLastTs = 0L; 
	private long mFrameGapMs = 20;
    private boolean mMute;

	 public AudioSink() {
			mAudioTrack=null;			
			Ti2MeComponent.ComponentListener  listener = new Ti2MeComponent.ComponentListener () {			
								   			
				
				@Override
				public void OnOutBufferRelease(Ti2MeComponent component, int out_index, int buf_index) {
					Ti2Log.i(TAG,"OnOutBufferReleased " + buf_index);
				}
				
				@Override
				public int OnInBufferRequest(Ti2MeComponent component,int node_index, int sz) {
					Ti2Log.i(TAG,"OnInBufferRequest sz:" + sz + "node_index: " + node_index);
					
					// Returns 0 through 5 cyclically by post-incrementing mBufIndex, the same
					// counter the playback loop advances.
					return mBufIndex++ % BUFFER_COUNT;
				}
				
				@Override
				public int OnInBufferPush(Ti2MeComponent component,int node_index, int buf_index, int offset, int sz, long ts,
						Ti2MeFormat meta) {
					Ti2Log.i(TAG,"OnInBufferPushed node_index: " + node_index + "buf:" + buf_index + " sz:" + sz + " pts:" + ts);
					return 0;
				}
				
				@Override
				public int OnCommand(Ti2MeComponent component,Ti2MeFormat meta) {
					
					if (meta == null) {
						Ti2Log.e(TAG, "OnCommand meta null");
						return -1;
					}

					// Only the first key that does not read as -1 is handled, because each branch
					// returns. So "mute" wins over "outActive" when both are set.
					if (meta.getInteger("mute") != -1) {
						Ti2Log.i(TAG, "OnCommand mute: " + meta.getInteger("mute"));

						if (meta.getInteger("mute") == 1)
							mMute = true;
						else
							mMute = false;

						return 0;
					}

					if (meta.getInteger("outActive") != -1) {
						Ti2Log.i(TAG, "OnCommand outActive: " + meta.getInteger("outActive"));
						// Inverted sense: "outActive" of 1 unmutes, and any other value mutes.
						if (meta.getInteger("outActive") == 1)
							mMute = false;
						else
							mMute = true;

						return 0;
					}

					return 0;		
					
				}
				
				
				@Override
				public int OnConfigure(Ti2MeComponent component,Ti2MeFormat meta) {						 
					mMeta=meta;
					// preparePlayer reads these values, so they only take effect if this runs
					// before STATE_STARTING; otherwise the defaults of 1 channel and 16000 Hz are
					// used.
					mChannels=mMeta.getInteger("#chn");
					mSampleRate = mMeta.getInteger("~nsr");					
					
					Ti2Log.i(TAG,"OnConfigure mSampleRate : " + mSampleRate);
					// Passes the received metadata on unchanged as the metadata of output node 0.
					mComponent.setOutMeta(0, mMeta);
					return 0;
				}
				
				@Override
				public int OnStateChange(Ti2MeComponent component, int state) {
					 // State 1 must come before 2 so the track exists when the loop starts.
					 switch (state) {
                     case Ti2MeComponent.STATE_STOPPED:
                         Ti2Log.i(TAG, "STATE_STOPPED");

                         uninit();
                         break;

                     case Ti2MeComponent.STATE_STOPPING:
                         Ti2Log.i(TAG, "STATE_STOPPING");
                         stop();
                         break;

                     case Ti2MeComponent.STATE_STARTED:
                         Ti2Log.i(TAG, "STATE_STARTED");
                         start();
                         break;

                     case Ti2MeComponent.STATE_STARTING:
                         Ti2Log.i(TAG, "STATE_STARTING");
                         preparePlayer();
                         break;
                     }
					return 0;
				}

				
				@Override
				public int OnInErrorPush(Ti2MeComponent component, int node_index, int error_code) {	
					Ti2Log.i(TAG,"OnInErrorPush " + error_code);
					return 0;
				}
			};
			
			mComponent=new Ti2MeComponent("AudioSink",listener);			
			mComponent.setInNodes(1);
			
			mBuffers = new ByteBuffer[BUFFER_COUNT];
			for (int i = 0; i < BUFFER_COUNT; i++) {
				mBuffers[i] = ByteBuffer.allocateDirect(BUFFER_SIZE);
			}
			mComponent.registInBuffers(mBuffers,0);
			mBufIndex=0;
			mMute = false;
	 }
		 
	
	 public synchronized void preparePlayer() {
	
		// mStarted is set only by startThread. So once the playback thread runs, a further prepare
		// is refused rather than replacing the track in use.
		if(mStarted == true){
			Ti2Log.e(TAG, "already preparePlayer");
			return;
		}
		
	    // Any channel count other than 1 is played as stereo.
	    int channels  = (mChannels == 1) ? AudioFormat.CHANNEL_OUT_MONO : AudioFormat.CHANNEL_OUT_STEREO;
	    int size = AudioTrack.getMinBufferSize(mSampleRate, channels, AudioFormat.ENCODING_PCM_16BIT);
	    int bufferSize = size*2;
	    Ti2Log.i(TAG, "preparePlayer : mSampleRate: " + mSampleRate + " ch : " + mChannels);		
	    Ti2Log.i(TAG, "preparePlayer : minBufferSize : " + size + " bufferSize : " + bufferSize + " ptime=" + mPtime);
	    
	    // Buffer is twice the minimum. If initialisation fails, the track is released and cleared.
	    mAudioTrack = new AudioTrack(AudioManager.STREAM_VOICE_CALL,
	    					mSampleRate,
	                    channels,
	                    AudioFormat.ENCODING_PCM_16BIT,
	                    bufferSize,
	                    AudioTrack.MODE_STREAM);
	     
	    // On failure mAudioTrack is left null, and the playback loop then keeps pulling buffers
	    // but writes nothing.
	    if (mAudioTrack.getState() != android.media.AudioTrack.STATE_INITIALIZED)
	    {
	    	Log.e(TAG, "AudioTrack set() failed");
	    	mAudioTrack.release();
	    	mAudioTrack = null;
	        return;
	    }
	    Ti2Log.w(TAG, "mAudioTrack ch:" + mAudioTrack.getChannelCount()
	            + ", samp:" + mAudioTrack.getSampleRate());

		
	}
	
	public void uninit()
	{
		if (m_OutFile != null)
		{
			try {
				m_OutFile.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		// With mBaseTs back at zero, the next ptimeDelay call restarts pacing from the current
		// time instead of catching up on the gap.
		mBaseTs = 0;
		mLastTs = 0;
	}
	
	private void startThread() { 	
		if(mStarted == true){
			Ti2Log.e(TAG, "already startThread");
			return;
		}
			
		mStarted = true;		
		mReadThread = new Thread(runnable);
		mReadThread.start();				
	 }

	private void stopThread() {			
		if(mStarted == false){
			Ti2Log.e(TAG, "already stopThread");
			return;
		}
			
		// The flag is cleared before the join so the loop exits after its current pass. The
		// playback thread itself then stops and releases the track.
		mStarted = false;
				
		try {			
			mReadThread.join();
		} catch (InterruptedException e) {
			e.printStackTrace();
		}		
		
	 }
	 	 
	/**
	 * Synchronized with stop and preparePlayer, so these calls on one instance run one at a time.
	 */
	public synchronized int start() {
		Ti2Log.d(TAG, "start()");
		startThread();
		return 0;
	}
	
	public synchronized int stop() {
		Ti2Log.d(TAG, "stop");
		stopThread();
		return 0;
	}	
	
	private Runnable runnable = new Runnable() {		
		@Override
		public void run() {
			int size;

            if(mAudioTrack != null) {
                Ti2Log.i(TAG,"AudioTrack play..");
                mAudioTrack.play();
            }
			while (mStarted == true) {
				ptimeDelay();
				int bufNode = mBufIndex;
				mBufIndex = mBufIndex + 1;
				if (mBufIndex >= BUFFER_COUNT)
					mBufIndex = 0;		

				// The index is advanced before the pull. For example, if mBufIndex was 5, buffer 0
				// is pulled and written.
				size = pushInData(mBufIndex);
                byte[] data = mBuffers[mBufIndex].array();
                // The frame is dropped when bytes 4 through 9 are all zero. This check comes
                // before the size check, and one pacing interval has still been spent.
                if(data[4] == 0 && data[5]==0 && data[6]==0 && data[7]==0 && data[8]==0 && data[9]==0) {
                    continue;
                }
        	    if (size > 0 && mAudioTrack != null) {
        			// Muting zeroes the whole backing array, so the write below still outputs size
        			// bytes of silence and keeps the track fed.
        			if (mMute)
        				Arrays.fill(data, (byte) 0);
        				
                    // Audio data starts at byte 4 of the buffer; size is the byte count returned
                    // by the pull.
                    mAudioTrack.write(data, 4, size);
				}
			}
			Ti2Log.i(TAG,"runnable start");
			// The track is stopped and released on the playback thread after the loop ends. A
			// later start therefore needs a new preparePlayer to have sound.
			if (mAudioTrack != null) {
				mAudioTrack.stop();
				mAudioTrack.release();
				mAudioTrack = null;
			}
			Ti2Log.i(TAG,"runnable stop");
		}
};

/**
 * The first call records the time and returns immediately. After that, the target is mLastTs plus
 * the gap: an early call sleeps until the target, and a late call skips forward by whole gaps.
 * Example with last 1000 and gap 20: a call at 1065 gives a target of 1020 and a lag of 45, which
 * is two whole gaps, so mLastTs becomes 1060 with no sleep. A call at 1030 lags by only 10, so
 * mLastTs becomes 1020 and the next target is 1040.
 */
public void ptimeDelay()
{
	long currTs = System.currentTimeMillis();

	if (mBaseTs == 0) {
		mBaseTs = currTs;
		mLastTs = currTs;
		return;
	}

	long sendTs = mLastTs + mFrameGapMs;
	if (currTs < sendTs) {
		long sleepTime = sendTs - currTs;
		SystemClock.sleep(sleepTime);
		mLastTs = sendTs;
	} else {
		long gap = currTs - sendTs;
		if (gap >= mFrameGapMs) {
			sendTs += (mFrameGapMs * (gap / mFrameGapMs)); 
		}		
		mLastTs = sendTs;
	}

}

public int pushInData(int bufNode) {
    // Returns the component's result for the pull; the loop writes nothing when it is not
    // positive.
    return mComponent.pullInBuffer(0, bufNode);
}

}
