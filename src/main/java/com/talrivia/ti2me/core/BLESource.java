/*
 * Feeds externally captured audio into a one-output-node Ti2MeComponent. The constructor registers
 * six 512-byte direct buffers as the component's outputs. Callers hand bytes to pushCaptureData,
 * which copies them into the next ring buffer and pushes that buffer out on node 0. It does this
 * only while the started flag is set. The flag is raised and cleared by the component's STARTED
 * and STOPPING states and by setBtSocket. STARTING and STOPPED open and close the optional test
 * input file and reset the pacing state used by ptimeDelay.
 */
package com.talrivia.ti2me.core;

import android.bluetooth.BluetoothSocket;
import android.os.SystemClock;

import com.talrivia.ptt.PTTManager;

import java.io.DataInputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public class BLESource {
    private static final String TAG = "BLESource";
    private static final int BUFFER_COUNT = 6;
    /**
     * Capacity of each output buffer; pushCaptureData puts size bytes with no length check, so
     * size above 512 makes put throw BufferOverflowException.
     */
    private int BUFFER_SIZE = 512;
    private Ti2MeComponent mComponent = null; 
    private int mBufIndex = 0;
    private ByteBuffer[] mBuffers;

    private Thread			recvThread;
    private BluetoothSocket	mBTSocket;
    private InputStream		mInStream;
    /**
     * Static, so this one flag is shared by every BLESource instance: starting or stopping any of
     * them gates pushCaptureData on all.
     */
    private static boolean	mStarted = false;
    
    private PTTManager.BLEListener mListener = null;
    
    // Test code: reads the source data from a file
    private boolean m_bFilePlay = false;
    private DataInputStream m_InFile = null;
    
    /**
     * The stop and start pair only toggles the started flag. If getInputStream throws, the flag is
     * left as it was and mInStream becomes null.
     */
    public void setBtSocket(BluetoothSocket btSocket) {
    	InputStream tmpIn = null;

        mBTSocket= btSocket;

        try {
        	tmpIn = mBTSocket.getInputStream();
        	stopThread();
    		startThread();
        } catch (IOException e) {
            e.printStackTrace();
        }
        
        mInStream = tmpIn;
    }
    
    /**
     * Releases the component; the buffers stay allocated in this object.
     */
    public void release() {
    	mComponent.release();
    }
    
    public void setListener(PTTManager.BLEListener listener) {
    	mListener = listener;
    }
    
    /**
     * Pacing state for ptimeDelay, cleared by uninit so the next start takes a new time base.
     */
    private long mBaseTs = 0;
    private long mLastTs = 0;
    private long mFrameGapMs = 20;

    
    public BLESource() {
        Ti2MeComponent.ComponentListener myListener = new Ti2MeComponent.ComponentListener() {
            @Override
            public int OnStateChange(Ti2MeComponent comp, int state) {
                Ti2Log.i(TAG, "OnStateChanged " + state);

                // Only STARTED and STOPPING touch the started flag, so pushes are accepted between
                // those two states.
                switch(state) {
                case Ti2MeComponent.STATE_STOPPED:
                	uninit();
                	break;
                case Ti2MeComponent.STATE_STARTING:
                	init();
                	break;
                case Ti2MeComponent.STATE_STARTED:
                	startThread();
                    break;
                case Ti2MeComponent.STATE_STOPPING:
                	stopThread();
                    break;
                }

                return 0;
            }

            @Override
            public int OnConfigure(Ti2MeComponent comp, Ti2MeFormat fmt) {
                return 0;
            }

            @Override
            public int OnInBufferRequest(Ti2MeComponent comp, int node_index,
            		int bufsz) {
                return 0;
            }

            @Override
            public int OnInBufferPush(Ti2MeComponent comp, int node_index,
            		int buf, int offset, int size, long ts, Ti2MeFormat format) {
                return 0;
            }

            @Override
            public void OnOutBufferRelease(Ti2MeComponent comp,
            		int node_index, int buf) {
            }

            @Override
            public int OnInErrorPush(Ti2MeComponent comp, int node_index,
            		int error) {
                return 0;
            }

			@Override
			public int OnCommand(Ti2MeComponent comp, Ti2MeFormat fmt) {
				return 0;
			}
        };

        mComponent = new Ti2MeComponent("BLESource", myListener);
        mComponent.setOutNodes(1);
        
        mBuffers = new ByteBuffer[BUFFER_COUNT];
        for(int i = 0; i < BUFFER_COUNT; ++i) {
        	mBuffers[i] = ByteBuffer.allocateDirect(BUFFER_SIZE);
		}
        
        // Registers the buffers as the component's outputs, so the indices passed to pushOutBuffer
        // are positions in this array.
        mComponent.registOutBuffers(mBuffers, 0);
                
        mBufIndex = 0;
    }
    
    public void init() {
  	    // Test path only: the flag is false here, so init opens nothing.
  	    if (m_bFilePlay) {
  	        try {
  	        	m_InFile = new DataInputStream(new FileInputStream("/mnt/sdcard/script_8k_adpcm.pcm"));
  	      } catch (FileNotFoundException e) {
  	          e.printStackTrace();
  	      }
  	    }
  	    
    }

  	public void uninit() {
  	    if (m_bFilePlay) {
  	        if(m_InFile != null) {
  	            // Setting the stream to null after closing lets a later init open a new one, and
  	            // keeps a second uninit from closing it twice.
  	            try{ m_InFile.close(); m_InFile = null;} catch (IOException e){  e.printStackTrace(); }
  	        }
  	    }
  	    
        // Resetting to 0 makes the next ptimeDelay call record a new base.
        mBaseTs = 0;
        mLastTs = 0;
  	}
    
    /* Call External Module */
    public synchronized int pushCaptureData(byte[] originalAdpcm, int size) {
    	// for check start & stop
    	if (mStarted == false) {
    		// While stopped, the data is dropped and -1 is returned.
    		return -1;
    	}
    	
        if (originalAdpcm == null) {
            Ti2Log.e(TAG, "Can't push data adpcm null");
            return -1;
        }

		// The index advances before the write, so the first push after construction fills buffer
		// 1; after buffer 5 it wraps to 0.
		mBufIndex++;
		if (mBufIndex >= BUFFER_COUNT) {
			mBufIndex = 0;
		}

		// Rewind sets the position back to 0 so each frame starts at the front of its buffer. The
		// limit stays at capacity.
		mBuffers[mBufIndex].rewind();
		mBuffers[mBufIndex].put(originalAdpcm, 0, size);
		// Pushes bytes 0..size of that buffer on output node 0.
		pushOutData(mBufIndex, size);
        
        return 0;
    }

    /**
     * Synchronized on the same monitor as pushCaptureData; the nested call re-enters it without
     * blocking.
     */
    public synchronized int pushOutData(int buffer_index, int size) {
		mComponent.pushOutBuffer(0, buffer_index, 0, size, 0);
		
		return 0;
    }
    
    private void startThread() {
    	// Only the flag changes; no thread is created here.
    	mStarted = true;
    }
    
    private void stopThread() {
    	mStarted = false;
        Ti2Log.i(TAG, "stop");
    }
    
    // Paces the caller to one frame every mFrameGapMs, skipping whole frames when late
    public void ptimeDelay () {
    	long currentMsec  = System.currentTimeMillis();        

        // The first call only records the time and does not sleep.
        if (mBaseTs == 0) { 
            mLastTs = mBaseTs = currentMsec;
        } else {
            long targetMsec = mLastTs + mFrameGapMs;
        
            // Sleeps to the slot and advances by one gap: 1000 plus 20 gives 1020.
            if (currentMsec < targetMsec){
                SystemClock.sleep((targetMsec - currentMsec));
                mLastTs = targetMsec;
            } else {
                long deltaMsecs = currentMsec - targetMsec;
                
                // Whole frames of lateness are skipped: 47 ms late advances 40, under 20 advances
                // none.
                if(deltaMsecs >= mFrameGapMs) deltaMsecs = (deltaMsecs/mFrameGapMs)*mFrameGapMs; 
                else deltaMsecs = 0; 
                
                mLastTs = targetMsec + deltaMsecs;
            }
        }
    }
    
	private Runnable runnable = new Runnable() {
    	public void run()
    	{
    		// Each frame read from the test file is 80 bytes.
    		byte[] buffer = new byte[80];
    		int ret = 0;
            while (mStarted) 
            {
        		ptimeDelay();
        		if(m_bFilePlay) {
        			try {
        				ret = m_InFile.read(buffer);
        			} catch (IOException e1) {
        				e1.printStackTrace();
        				ret = 0;
        			}
        		}
        		else ret = buffer.length;
        		
                int buf = mBufIndex;
                // A read returning 0 or -1 (end of file) ends the loop.
                if(ret > 0) {
	                mBufIndex++;	                

	                mBufIndex = mBufIndex % BUFFER_COUNT;
	                mBuffers[mBufIndex].rewind();
                
	                if(m_bFilePlay) {
		                mBuffers[mBufIndex].put(buffer, 0, ret);
		                pushOutData(mBufIndex, ret);
	                }
                }
                else {
                	break;
            	}
            }

    		Ti2Log.i(TAG, "runnable stop");
        }
    };
}
