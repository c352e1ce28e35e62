/*
 * Shows video on a SurfaceView and forwards its surface and the remote and local display
 * rectangles to native code identified by an int handle. The position setters record each
 * rectangle and call setPosition with type 0 for remote or 1 for local. The surface callbacks give
 * native code the new surface and its size, or null once it is destroyed. These methods and
 * setOGLnative are synchronized on the view, so a handle change cannot interleave with a native
 * call.
 */
package com.talrivia.ti2me.core;

import android.content.Context;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

/**
 * View to setting remote and local position onto SurfaceView
 */
public class VoipOGLView extends SurfaceView implements SurfaceHolder.Callback {

    private static final String TAG = "VoipOGLView";
    
    private SurfaceHolder mHolder;
    /**
     * Handle passed to every native call; setOGLnative can replace it.
     */
    private int mNativeHandle;
    private int mLocalW;
    private int mLocalH;
    private int mRemoteW;
    private int mRemoteH;
    private int mLocalX;
    private int mLocalY;
    private int mRemoteX;
    private int mRemoteY;
    
    /**
     * Only stored and returned; nothing here passes it to native code.
     */
    private boolean		mSwap = false; // swap local video between remote video
    
    public VoipOGLView(Context context, int handle) {
        super(context);
        mNativeHandle = handle;
        mHolder = getHolder();
        mHolder.addCallback(this);
    }
    
    public synchronized void setOGLnative(int handle) {
    	mNativeHandle = handle;
    }

    public Surface getSurface() {
    	return mHolder.getSurface();
    }
    
    public synchronized void setRemotePos(int left, int top, int right, int bottom, boolean crop, int crop_ratio) {
        mRemoteX = left;
        mRemoteY = top;
        // Size comes from the edges, e.g. left 100 and right 420 give a width of 320; the values
        // are only stored here.
        mRemoteW = right - left;
        mRemoteH = bottom - top;
        
        setPosition(mNativeHandle, 0, left, top, right, bottom, crop, crop_ratio, 0);
    }

    public synchronized void setLocalPos(int left, int top, int right, int bottom, boolean crop, int crop_ratio, int crop_position) {
        mLocalX = left;
        mLocalY = top;
        mLocalW = right - left;
        mLocalH = bottom - top;
        
        // crop_position is passed only for the local picture; remote calls send 0.
        setPosition(mNativeHandle, 1, left, top, right, bottom, crop, crop_ratio, crop_position);
    }
    
    public void setSwap(boolean swap) {
    	mSwap = swap;
    }
    
    public boolean getSwap() {
    	return mSwap;
    }
    
    /**
     * from SurfaceHolder.Callback
     */
    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        Ti2Log.d(TAG, "surfaceCreated");
    }
    
    /**
     * from SurfaceHolder.Callback
     */
    @Override
    public synchronized void surfaceDestroyed(SurfaceHolder holder) {
        Ti2Log.d(TAG, "surfaceDestroyed "+mNativeHandle);
        // Passes a null surface with zero size once the surface is gone.
        setSurface(mNativeHandle, null, 0, 0);
    }
    
    /**
     * from SurfaceHolder.Callback
     */
    @Override
    public synchronized void surfaceChanged(SurfaceHolder holder, int format, int w, int h) {
        Ti2Log.d(TAG, "surfaceChanged "+mNativeHandle+"w = "+w+" h = "+h);
        // Each change passes the current surface and its new size.
        setSurface(mNativeHandle, holder.getSurface(), w, h);
    }
    
    private native void setPosition(int mNativeHandle, int type, int left, int top, 
			int right, int bottom, boolean crop, int crop_ratio, int crop_position);
	// type = 0 : Remote, 1 : local
    private native void setSurface(int mNativeHandle, Surface surface, int width, int height);
}
