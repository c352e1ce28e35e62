/*
 * Sends every buffer pushed into a one-input-node Ti2MeComponent out through a Bluetooth socket's
 * output stream. setBtSocket stores the socket and its output stream, and release closes the
 * socket before releasing the component. The component asks for a buffer index through
 * OnInBufferRequest, which cycles 0 to 5 and enlarges all six buffers when a request is larger
 * than they are. It then delivers the filled buffer through OnInBufferPush. That callback writes
 * the pushed range in chunks of at most 1000 bytes. Every 50 chunks it drains pending input, and
 * it returns -1004 or -1005 on failure.
 */
package com.talrivia.ti2me.core;

import android.bluetooth.BluetoothSocket;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;

public class BTSender {
	private static final String TAG = "BTSender";
	private static final int BUFFER_COUNT = 6;
	/**
	 * Grows in OnInBufferRequest to the largest size requested and never shrinks.
	 */
	private int BUFFER_SIZE = 1000;
	private Ti2MeComponent mComponent = null; 
	private int mBufIndex;
	private ByteBuffer[] mBuffers;
    
	private OutputStream	mOutStream;
	private BluetoothSocket	mBTSocket;
	
	/**
	 * If getOutputStream throws, mOutStream is set to null and later pushes return -1004.
	 */
	public void setBtSocket(BluetoothSocket btSocket) {
		OutputStream tmpOut = null;
        mBTSocket= btSocket;
        try {
        	tmpOut = mBTSocket.getOutputStream();
        } catch (IOException e) {
            e.printStackTrace();
        }
        mOutStream = tmpOut;
    }
    
    public void release() {
    	try {
    		if (mBTSocket != null) {
    			mBTSocket.close();
    			Ti2Log.d(TAG, "bt sender socket closed");
    		}
		} catch (IOException e) {
			e.printStackTrace();
		}
    	mComponent.release();
    }
    
    public BTSender() {
		Ti2MeComponent.ComponentListener myListener = new Ti2MeComponent.ComponentListener() {
			// Kept in the listener, so the count of chunks runs on across pushes rather than
			// restarting for each one.
			private int loop_cnt = 0;

			@Override
			public int OnStateChange(Ti2MeComponent comp, int state) {
				Ti2Log.i(TAG, "OnStateChanged " + state);
				switch(state) {
				case Ti2MeComponent.STATE_STARTED:
					comp.getInMeta(0);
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
				// Hands out the current index, then advances it; after 5 the next request gets 0.
				int ret = mBufIndex;
				mBufIndex++;
				if (mBufIndex >= BUFFER_COUNT)
					mBufIndex = 0;
				
				// A request for 1500 with buffers of 1000 replaces all six buffers with 1500-byte
				// ones and registers them again; the old buffers' contents are dropped.
				if (bufsz > BUFFER_SIZE) {
					Ti2Log.v(TAG, "enlarge buffers");
					BUFFER_SIZE = bufsz;
					for (int i = 0; i < BUFFER_COUNT; i++)
						mBuffers[i] = ByteBuffer.allocateDirect(BUFFER_SIZE);
					mComponent.registInBuffers(mBuffers, 0);
				}
				
				Ti2Log.i(TAG, "OnInBufferRequest sz:" + bufsz + " ret:" + ret);
				
				return ret;
			}

			@Override
			public int OnInBufferPush(Ti2MeComponent comp, int node_index,
					int buf, int offset, int size, long ts, Ti2MeFormat format) {
				Ti2Log.i(TAG, "OnInBufferPushed buf:" + buf + " sz:" + size + " pts:" + ts);
        		try {
        			final int buf_size = 1000;
        			int copy_size;
        			byte [] tempBuffer = new byte[buf_size];
        			byte [] dummyBuffer = new byte[buf_size];
        			
        			// Send the pushed data in chunks of at most buf_size bytes
        			for(int tx_idx = 0; tx_idx < size; tx_idx += buf_size) {
        				// Each chunk is the smaller of 1000 and what remains: a push of 2300 goes
        				// out as 1000, 1000 and 300.
        				copy_size = (size - tx_idx) > buf_size ? buf_size : (size - tx_idx);
	        			// The read starts at offset plus the bytes already sent, so chunks follow
	        			// each other within the pushed range.
	        			mBuffers[buf].position(tx_idx + offset);
						mBuffers[buf].get(tempBuffer, 0, copy_size);
	        			
						// Checked before every chunk, so a lost link stops the push after the
						// chunks already written and returns -1004.
						if(mOutStream == null || mBTSocket == null || mBTSocket.isConnected() == false) 
						{
							Ti2Log.e(TAG, "mOutStream = null | mBTSocket = null | mBTSocket.isConnected = false");
							return -1004;
						}
						
						// Every 50 chunks, drain pending input from the socket
						if(++loop_cnt >= 50) {
							loop_cnt = 0;
							// Up to 1000 waiting input bytes are read and discarded.
							if (mBTSocket.getInputStream().available() > 0) {
								mBTSocket.getInputStream().read(dummyBuffer);
							}
			            }

	        			Ti2Log.v(TAG, "write++ : " + copy_size);
						mOutStream.write(tempBuffer, 0, copy_size);
	        			Ti2Log.v(TAG, "write--");
	        		}
				} catch (IOException e) {
					Ti2Log.e(TAG, e.getMessage());
					Ti2Log.e(TAG, "is socket connected? "+mBTSocket.isConnected());
					// -1005 means the socket reports it is disconnected; any other write or read
					// failure gives -1004.
					if(mBTSocket.isConnected() == false) 
					{
						Ti2Log.e(TAG, "mBTSocket.isConnected = false");
						return -1005;
					}
					else
					{
						Ti2Log.e(TAG, "Exception in Sending BT Data");
						return -1004;
					}
				}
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
				return 0;
			}		
		};
		
		mComponent = new Ti2MeComponent("BTSender", myListener);
		mComponent.setInNodes(1);
		
		mBuffers = new ByteBuffer[BUFFER_COUNT];
		for(int i = 0; i < BUFFER_COUNT; ++i) {
			mBuffers[i] = ByteBuffer.allocateDirect(BUFFER_SIZE);
		}
		
		// Registered as the component's inputs, so the indices from OnInBufferRequest and the buf
		// values in pushes refer to this array.
		mComponent.registInBuffers(mBuffers, 0);
		mBufIndex = 0;
	}
}
