/*
 * Reads bytes from a Bluetooth socket on a background thread and pushes them out of a
 * one-output-node Ti2MeComponent. setBtSocket stops any running thread, swaps in the new socket
 * and input stream, and starts a new thread. The component's STARTED and STOPPING states also
 * start and join it. Each pass of the loop either reads up to 1000 available bytes into the next
 * of six ring buffers and pushes that buffer on node 0, or waits 20 ms. Every 50 passes it writes
 * one byte to the socket. I/O failures are reported as error -1004 on node 0, and the socket is
 * closed when the loop ends.
 */
package com.talrivia.ti2me.core;

import android.bluetooth.BluetoothSocket;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public class BTReceiver {
	private static final String TAG = "BTReceiver";
	private static final int BUFFER_COUNT = 6;
	/**
	 * Both the read chunk and each buffer's capacity, so one read always fits one buffer.
	 */
	private int BUFFER_SIZE = 1000;
	private Ti2MeComponent mComponent = null; 
	private int mBufIndex;
	private ByteBuffer[] mBuffers;
    
	private Thread			recvThread;
	private BluetoothSocket	mBTSocket;
	private InputStream		mInStream;
	/**
	 * Each instance has its own flag, which controls the loop of that instance only.
	 */
	private volatile boolean			running = false;
    
	/**
	 * Joining the old thread before the fields change means the old loop never reads the new
	 * stream. If getInputStream throws, nothing is replaced and no thread starts.
	 */
	public void setBtSocket(BluetoothSocket btSocket) {
		InputStream tmpIn = null;
        try {
        	tmpIn = btSocket.getInputStream();
        	stopThread();
        	mBTSocket= btSocket;
        	mInStream = tmpIn;
    		startThread();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
    
    public void release() {
    	mComponent.release();
    }
    
	private Runnable runnable = new Runnable() 
	{
    	public void run() 
    	{
            byte[] buffer = new byte[BUFFER_SIZE];
            byte[] sendBuffer = new byte[1];
            int loop_cnt = 0; 
            
            // Checked each pass, so clearing running or losing the connection ends the loop after
            // the current pass.
            while(running && mBTSocket!=null && mBTSocket.isConnected()) 
            {
            	// Every 50 loops, write one dummy byte to the socket
            	if(++loop_cnt >= 50) {
            		try {
		            	Ti2Log.i(TAG, "> send bt dummy++");
		            	mBTSocket.getOutputStream().write(sendBuffer);
		            	Ti2Log.i(TAG, "> send bt dummy--");
		            	loop_cnt = 0;
            		} catch (IOException e1) {
		            	e1.printStackTrace();
		            	Ti2Log.e(TAG, "mInStream exception");
		            	// A failed dummy write is reported, and the read is skipped for this pass;
		            	// the loop carries on while the socket reports connected.
		            	mComponent.pushOutError(0, -1004);
		            	loop_cnt = 0;
		            	continue;
		            }
            	}
            	
            	try
            	{
            		if(mInStream.available() > 0) 
            		{
            			// The index is captured before it advances, so this read fills buffer buf
            			// and the next read uses the following one; 5 wraps to 0.
            			int buf = mBufIndex;
            			int size = mInStream.read(buffer, 0, buffer.length);
            			Ti2Log.i(TAG, "mInStream read " + size);
            			
            			if(size > 0) {
            				mBufIndex++;

        		            mBufIndex = mBufIndex % BUFFER_COUNT;
            			
        		            // Rewind resets the position to 0 so the chunk is written from the
        		            // buffer's start.
        		            mBuffers[buf].rewind();
        		            mBuffers[buf].put(buffer, 0, size);
            				// Pushes bytes 0..size of buffer buf on output node 0.
            				mComponent.pushOutBuffer(0, buf, 0, size, 0);
            			}
            		}
            		else {
        				// wait needs the stream's monitor; the 20 ms timeout makes this a short
        				// idle pause before polling available again.
        				synchronized(mInStream) {
        					try {
        						Ti2Log.i(TAG, "wait!");
        						mInStream.wait(20);
        					} catch (InterruptedException e) {
        						e.printStackTrace();
        					}
        				}
        			}
            	} catch (IOException e) {
	            	e.printStackTrace();
	            	Ti2Log.e(TAG, "mInStream exception");
	            	// Read failures are reported but do not end the loop; only running or the
	            	// socket state does.
	            	mComponent.pushOutError(0, -1004);
	            }
            }
            
            // Runs whether the loop ended by stopThread or by disconnection.
            try {
				if (mBTSocket != null) {
					mBTSocket.close();
					Ti2Log.d(TAG, "bt receiver socket closed");
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
            
            Ti2Log.i(TAG, "runnable exit");
        }
    };
	
    public BTReceiver() {
		Ti2MeComponent.ComponentListener myListener = new Ti2MeComponent.ComponentListener() {
			@Override
			public int OnStateChange(Ti2MeComponent comp, int state) {
				Ti2Log.i(TAG, "OnStateChanged " + state);
				switch(state) {
				// Only STARTED and STOPPING are handled, so the thread's life follows the
				// component's run state.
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
		
		mComponent = new Ti2MeComponent("BTReceiver", myListener);
		mComponent.setOutNodes(1);
		
		mBuffers = new ByteBuffer[BUFFER_COUNT];
		for(int i = 0; i < BUFFER_COUNT; ++i) {
			mBuffers[i] = ByteBuffer.allocateDirect(BUFFER_SIZE);
		}
		
		mComponent.registOutBuffers(mBuffers, 0);
		mBufIndex = 0;
	}
    
    public synchronized int pushOutData(int buffer_index, int size) {
		mComponent.pushOutBuffer(0, buffer_index, 0, size, 0);
		
		return 0;
    }
    
    private void startThread() {
    	running = true;
    	// Each call makes a new thread and overwrites the old reference, so a running thread must
    	// be stopped first, as setBtSocket does.
    	recvThread = new Thread(runnable);
    	recvThread.start();
    }
    
    private void stopThread() {
    	running = false;
    	
    	// Null before the first start; the flag is still cleared.
    	if (recvThread == null) {
    		return;
    	}
    	try {
			recvThread.join();
		} catch (InterruptedException e1) {
			e1.printStackTrace();
		}
    }
}
