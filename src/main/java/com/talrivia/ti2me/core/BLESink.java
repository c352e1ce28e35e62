/*
 * Receives frames from a one-input-node Ti2MeComponent and hands them to a PTT listener at a
 * steady pace. The constructor builds the component and registers six direct buffers as its
 * inputs. Component state changes then drive init, start, stop and uninit: STARTING opens the
 * optional dump file, STARTED launches the read thread, STOPPING joins it, and STOPPED resets
 * pacing. While running, the thread waits in ptimeDelay until the next 20 ms slot, picks the next
 * buffer index under mIndexLock, pulls that buffer from the component and passes it to the
 * listener with its size.
 */
package com.talrivia.ti2me.core;

import android.os.SystemClock;

import com.talrivia.ptt.PTTManager;

import java.io.DataOutputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;

public class BLESink {
	private static final String TAG = "BLESink";
	private static final int BUFFER_COUNT = 6;
	/**
	 * Capacity in bytes of each of the six direct buffers allocated in the constructor.
	 */
	private int BUFFER_SIZE = 160;
	private Ti2MeComponent mComponent = null; 
	private int mBufIndex;
	/**
	 * Guards mBufIndex, which both the component's OnInBufferRequest callback and the read loop
	 * advance.
	 */
	private final Object mIndexLock = new Object();
	private ByteBuffer[] mBuffers;
    
    /**
     * Each instance has its own flag. The read loop checks it once per frame.
     */
    private volatile boolean mStarted = false;
	/**
	 * Created anew by every startThread and joined by stopThread.
	 */
	Thread	mReadThread;
	
	private PTTManager.BLEListener mListener;

    // Test code: dumps the sink data to a file
    private boolean        m_bFilePlay = false;
    private DataOutputStream m_OutFile = null;
    
	public BLESink() {
		Ti2MeComponent.ComponentListener myListener = new Ti2MeComponent.ComponentListener() {
			@Override
			public int OnStateChange(Ti2MeComponent comp, int state) {
				Ti2Log.i(TAG, "OnStateChanged " + state);
				// Only these four states act; any other state is logged and ignored.
				switch(state) {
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

			@Override
			public int OnConfigure(Ti2MeComponent comp, Ti2MeFormat fmt) {
				Ti2Log.i(TAG, "OnConfigure sz");
				
				return 0;
			}

			@Override
			public int OnInBufferRequest(Ti2MeComponent comp, int node_index,
					int bufsz) {
				Ti2Log.i(TAG, "OnInBufferRequest sz:" + bufsz + "node_index: " + node_index);
				int ret;
				// Returns the value before the increment, wrapped into 0..5: a counter of 7 yields
				// buffer 1. The counter itself is wrapped only by the read loop.
				synchronized (mIndexLock) {
					ret = mBufIndex;
					mBufIndex++;
				}
				ret %= BUFFER_COUNT;
				
				return ret;
			}

			@Override
			public int OnInBufferPush(Ti2MeComponent comp, int node_index,
					int buf, int offset, int size, long ts, Ti2MeFormat format) {
				Ti2Log.i(TAG, "OnInBufferPushed node_index: " + node_index 
								+ "buf:" + buf + " sz:" + size + " pts:" + ts);
				return 0;
			}

			@Override
			public void OnOutBufferRelease(Ti2MeComponent comp,
					int node_index, int buf) {
				Ti2Log.i(TAG, "OnOutBufferReleased " + buf);
				
			}

			@Override
			public int OnCommand(Ti2MeComponent comp, Ti2MeFormat fmt) {
				return 0;
			}

			@Override
			public int OnInErrorPush(Ti2MeComponent comp, int node_index,
					int error) {
				Ti2Log.i(TAG, "OnInErrorPush " + error);
				return 0;
			}		
		};
		
		mComponent = new Ti2MeComponent("BLESink", myListener);
		mComponent.setInNodes(1);
		
		// Indices 0..5 used by the callbacks and the read loop refer to these buffers, in this
		// order.
		mBuffers = new ByteBuffer[BUFFER_COUNT];
		for(int i=0; i < BUFFER_COUNT; ++i) {
			mBuffers[i] = ByteBuffer.allocateDirect(BUFFER_SIZE);
		}
		
		mComponent.registInBuffers(mBuffers, 0);
		mBufIndex = 0;
	}
	
	
	  public void init() {
		    // Runs only when the test dump flag is set; otherwise init does nothing.
		    if (m_bFilePlay) {
		        try {
		            // Make the File Writer
		            m_OutFile = new DataOutputStream(new FileOutputStream("/mnt/sdcard/8kmlaw.pcm"));
		      } catch (FileNotFoundException e) {
		          e.printStackTrace();
		      }
		    }
	   }

	   public void uninit() {
		   
		    if(m_OutFile != null) {
		        try{ m_OutFile.close(); } catch (IOException e){  e.printStackTrace(); }
		    }
		    
	        // Zeroing mBaseTs makes the next ptimeDelay call take a new time base instead of
	        // sleeping against an old schedule.
	        mBaseTs = 0;
	        mLastTs = 0;
	   }
	
	private void startThread() {
		// The flag is set before the thread starts, so the loop's first check cannot see a stale
		// false and exit at once.
		mStarted = true;
		mReadThread = new Thread(runnable);
		mReadThread.start();
		
		if(mListener != null)
			mListener.onStart();
	}
	
	private void stopThread() {
		// Clearing the flag lets the loop finish its current frame and exit; join then blocks the
		// caller until that happens.
		mStarted = false;
		
		try {
            mReadThread.join();
        } catch (InterruptedException e1) {
	          e1.printStackTrace();
        }
		
		
		if(mListener != null)
			mListener.onStop();
	}
	
	/**
	 * start and stop share this instance's monitor, so a start and a stop cannot interleave their
	 * thread handling.
	 */
	public synchronized int start() {
        Ti2Log.d(TAG, "start()");
        startThread();
        return 0;
    }
    
    public synchronized int stop(){
        Ti2Log.d(TAG, "stop");
        stopThread();
        return 0;
    }
    
    private long mBaseTs = 0;
    private long mLastTs = 0;
    private long mFrameGapMs = 20;
    
    // Paces the caller to one frame every mFrameGapMs, skipping whole frames when late
    public void ptimeDelay () {
    	long currentMsec  = System.currentTimeMillis();        

        // On the first call the current time becomes the base and the call returns without
        // sleeping.
        if (mBaseTs == 0) { 
            mLastTs = mBaseTs = currentMsec;
        } else {
            long targetMsec = mLastTs + mFrameGapMs;
        
            // Early: sleep out the rest of the gap and advance the schedule by exactly one gap, so
            // sleep jitter does not build up.
            if (currentMsec < targetMsec){
                SystemClock.sleep((targetMsec - currentMsec));
                mLastTs = targetMsec;
            } else {
                long deltaMsecs = currentMsec - targetMsec;
                
                // Late: round the lateness down to whole frames. With mLastTs 1000 and now 1067,
                // the target is 1020 and the delta of 47 becomes 40. The next slot is then 1080. A
                // delta under 20 becomes 0.
                if(deltaMsecs >= mFrameGapMs) deltaMsecs = (deltaMsecs/mFrameGapMs)*mFrameGapMs; 
                else deltaMsecs = 0; 
                
                mLastTs = targetMsec + deltaMsecs;
            }
        }
    }
    
    /**
     * Asks the component to fill buffer buf_index from input node 0; the return value is used as
     * the frame size.
     */
    public int pushInData(int buf_index) {
    	return mComponent.pullInBuffer(0, buf_index);
    }
    
	private Runnable runnable = new Runnable() 
	{
    	public void run() 
    	{
    		while(mStarted)
    		{
    			ptimeDelay();
    			int idx;
    			// The index advances and wraps before use: 5 becomes 0, so buffer 0 is the one
    			// pulled.
    			synchronized (mIndexLock) {
    			int ret = mBufIndex;
    			mBufIndex++;
    			
    			mBufIndex = mBufIndex % BUFFER_COUNT;
    			idx = mBufIndex;
    			}
    			int size = pushInData(idx);
				if(m_bFilePlay){
				    try {
		                m_OutFile.write(mBuffers[idx].array(), 0, size);
				    } catch (IOException e) {
					      e.printStackTrace();
					}
				}
                // The listener gets the ring buffer itself, which is filled again once the index
                // comes round to it.
                if(mListener != null)
                	mListener.OnSink(mBuffers[idx], size);
    		}
    		Ti2Log.i(TAG, "runnable stop");
    	}
    };
    
    public void setListener(PTTManager.BLEListener listener) {
    	mListener = listener;
    }
}
