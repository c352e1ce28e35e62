/*
 * Drives a legacy android.hardware.Camera as the frame source of a Ti2MeComponent with one output
 * node, pushing NV21 preview frames downstream. openCamera picks a preview size and fps range from
 * the requests for each facing, queues the callback buffers on the camera and registers their
 * ByteBuffer wrappers as the component's output buffers. previewCallback throttles each frame,
 * copies it when the camera's array is not the ByteBuffer's own, and hands its index to push3. A
 * pushed buffer goes back to the camera only when the component releases it through
 * OnOutBufferRelease, so frames stall while every buffer is held downstream. On Honeycomb and
 * later the preview renders to a SurfaceTexture and start() opens the camera; otherwise a
 * CameraPreview surface opens it from surfaceCreated.
 */
package com.talrivia.ti2me.core;

import android.content.Context;
import android.graphics.ImageFormat;
import android.graphics.PixelFormat;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.opengl.GLES20;
import android.view.Gravity;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;

import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class CameraSource {

	private static final String TAG = "CameraSource";
	/**
	 * Number of preview callback buffers; indices 0..1 are shared by mCameraBuffer,
	 * mCameraBufferBytes, mCameraBufferOwned and cameraBuffer_cb_Idx.
	 */
	private static final int CALLBACK_BUFFERS_COUNT = 2;

	public interface Callback {
		void PreivewCallback();
	}
	private Callback mCallback = null;

	public void setCallback(Callback callback){
		mCallback = callback;
	}
	private Context mContext;
	private boolean mDisable;
	private Ti2MeComponent mComponent = null;

	public static int DEFAULT_WIDTH = 320;
	public static int DEFAULT_HEIGHT = 240;
	/**
	 * Count of frames pushed by push3, reset by startPreview; static, so shared by all instances.
	 */
	public static long producer_frame = 0;
	private static int DEFAULT_FPS = 15;

	/**
	 * 0 selects the back camera's request size, rotation and display orientation; 1 selects the
	 * front ones.
	 */
	private int mCameraFacing = 0;
	private int mRequestWidth_Back;
	private int mRequestHeight_Back;
	private int mRequestWidth_Front;
	private int mRequestHeight_Front;
	/**
	 * When true, the next push3 resends output metadata before its frame; set on facing or
	 * rotation changes and on resume.
	 */
	private boolean mCameraConfigureChanged = true;
	/**
	 * Gates pushing: while false, preview frames are handed straight back to the camera instead of
	 * going to the component.
	 */
	private boolean mPreviewRunning = false;

	/**
	 * Preview size set on the camera; stays at its previous value (initially the defaults) when
	 * the size search in openCamera matches nothing.
	 */
	private int mPreviewWidth = DEFAULT_WIDTH;
	private int mPreviewHeight = DEFAULT_HEIGHT;
	private boolean bUseOptimalCameraResolution = true;

	private CameraPreview mCamPreview = null;
	private Camera mCamera = null;
	private int mCameraFPS = DEFAULT_FPS;
	private int mCameraFPSMax = mCameraFPS;
	private int curScreenRotation = 0;

	private long nCameraCallbackTime = 0;
	/**
	 * Minimum spacing in milliseconds between frames passed on by previewCallback; 50 ms caps
	 * delivery at 20 fps until setCameraFPS changes it.
	 */
	private long nCameraCallbackInterval = 50;

	/**
	 * True when direct ByteBuffers expose a backing array, so the camera can write straight into
	 * the ByteBuffer registered with the component and no copy is needed.
	 */
	private boolean UseCameraBufferDirect = false;
	
	/**
	 * Offset sent with every pushed buffer: the negated arrayOffset of the last direct buffer, or
	 * 0 when frames are copied.
	 */
	private int mCameraBufOffset = 0; 

	private ByteBuffer mFrameBuffer;

	/**
	 * Index of the buffer the camera is expected to deliver next; advanced round robin after each
	 * callback.
	 */
	private int cameraBuffer_cb_Idx = 0;

	private ByteBuffer[] mCameraBuffer;								// base buffer
	/**
	 * Arrays queued on the camera with addCallbackBuffer: either the backing arrays of
	 * mCameraBuffer or separate arrays that previewCallback copies into it.
	 */
	private byte[][] mCameraBufferBytes;
	private boolean[] mCameraBufferOwned;							// !Using by Graph
	private int mCameraBufferSize;
	private boolean mUseSurfaceTexture = false;

	private SurfaceTexture mSurfaceTexture;
	private int [] mTexture;

	/**
	 * Chooses the preview target by API level and the buffer mode by probing a small direct
	 * buffer, then creates the component and publishes initial output metadata so node 0 is
	 * described before any frame arrives.
	 */
	public CameraSource() 
	{
		if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
			mUseSurfaceTexture = true;
		} else {
			mUseSurfaceTexture = false;
		}

		if(ByteBuffer.allocateDirect(64).hasArray() == true) {
			UseCameraBufferDirect = true;
		}
		else {
			UseCameraBufferDirect = false;
		}

		mTexture = new int[1];

		Ti2MeComponent.ComponentListener componentListener = new Ti2MeComponent.ComponentListener() {

			@Override
			public int OnCommand(Ti2MeComponent c, Ti2MeFormat cmd) {
				return 0;
			}

			@Override
			public int OnConfigure(Ti2MeComponent c, Ti2MeFormat config) {
				return 0;
			}

			@Override
			public int OnInBufferPush(Ti2MeComponent c, int idx, int bufseq,
									  int offset, int size, long timestamp, Ti2MeFormat buf_meta) {
				return -1;
			}

			@Override
			public int OnInErrorPush(Ti2MeComponent c, int err, int errcode) {
				return -1;
			}

			@Override
			public int OnInBufferRequest(Ti2MeComponent c, int idx, int bufseq) {
				return -1;
			}

			@Override
			public int OnStateChange(Ti2MeComponent c, int state) {
				Ti2Log.i(TAG, "OnStateChanged " + state);
				return 0;
			}

			@Override
			public void OnOutBufferRelease(Ti2MeComponent c, int nIdx, int nBufSeq) {
				Ti2Log.i(TAG, "OnOutBufferReleased " + nBufSeq);
				Camera camera = mCamera;
				if (camera != null) {
					camera.addCallbackBuffer(mCameraBufferBytes[nBufSeq]);
				}
			}	
		};

		mComponent = new Ti2MeComponent("CamSource", componentListener);
		mComponent.setOutNodes(1);
		// The rotation fields are declared further down, but their initializers run before this
		// constructor body, so this reads 90 for the back camera.
		int rotate = mCameraFacing == 0 ? mImgRotateBack : mImgRotateFront;

		mCameraConfigureChanged = true;
		mLastWidth = mPreviewWidth;
		mLastHeight = mPreviewHeight;
		
        Ti2MeFormat meta = new Ti2MeFormat();
		meta.setInteger("widt", mLastWidth);
		meta.setInteger("heig", mLastHeight);
		meta.setInteger("Irot", rotate);
		meta.setInteger("colf", Ti2MeFormat.ColorFormat.NV21);
		mComponent.setOutMeta(0, meta);
    }

	public void disable(boolean disable) {
		mDisable = disable;
	}

	public void pauseCamera(){
		closeCamera();
	}

	public void resumeCamera(){
		// Publishes metadata for the current size and facing before reopening;
		// mCameraConfigureChanged makes push3 send it again with the first frame.
		int rotate = mCameraFacing == 0 ? mImgRotateBack : mImgRotateFront;

		mCameraConfigureChanged = true;
		mLastWidth = mPreviewWidth;
		mLastHeight = mPreviewHeight;
		Ti2MeFormat meta = new Ti2MeFormat();
		meta.setInteger("widt", mLastWidth);
		meta.setInteger("heig", mLastHeight);
		meta.setInteger("Irot", rotate);
		meta.setInteger("colf", Ti2MeFormat.ColorFormat.NV21);
		mComponent.setOutMeta(0, meta);

		openCamera(mCameraFacing);
	}

	public void release() {
		mComponent.release();
	}

	public void setContext(Context ctx) {
		mContext = ctx;
	}

	public void setCameraFacing(int face) {
		if (face != mCameraFacing) {
			mCameraConfigureChanged = true;
		}
		mCameraFacing = face;
	}

	public int getCameraFacing() {
		return mCameraFacing;
	}

	/**
	 * An open camera is closed and reopened with index; a closed one is not opened, only the
	 * facing is recorded. A failed reopen returns openCamera's negative code and leaves
	 * mCameraFacing unchanged; otherwise returns 0.
	 */
	public int setCamera(int index, boolean force_close) 
	{
		Ti2Log.d(TAG, "setCamera(" + index + "," + force_close + ") current I:" + mCameraFacing 
			+ " W:" + mPreviewWidth + " H:" + mPreviewHeight);
		boolean is_camera_ready = false;

		if (mCameraFacing != index || force_close)
		{
			Ti2Log.d(TAG, "change camera device [" + mCameraFacing +
					"] to [" + index + "]");

			is_camera_ready = false;

			if (mCamera != null)
			{
				closeCamera();
				is_camera_ready = true;
			}

			if ((is_camera_ready ) && (mCamera == null))
			{
				int ret = 0;
				ret = openCamera(index);
				if (ret < 0) 
				{
					return ret;
				}
			}
		}
		setCameraFacing(index);
		return 0;
	}

	/**
	 * camid 0 stores the back request, any other value the front one. Unset fields stay 0, which
	 * makes openCamera pick the smallest supported size.
	 */
	public void setPreviewSize(int camid, int width, int height) 
	{
		if (camid == 0) 
		{
			mRequestWidth_Back = width;
			mRequestHeight_Back = height;
		}
		else 
		{
			mRequestWidth_Front = width;
			mRequestHeight_Front = height;
		}
	}

	/**
	 * fps 10 gives 1000/12 = 83 ms, so about 12 frames a second pass; fps 15 gives 66 ms; above 15
	 * gives 20 ms. The fps value itself feeds the range search on the next openCamera.
	 */
	public void setCameraFPS(int fps) 
	{
		mCameraFPS = fps;

		if(fps <= 10)
		{
			nCameraCallbackInterval = 1000 / 12;
		}
		else if(fps <= 15)
		{
			nCameraCallbackInterval = 1000 / 15;
		}
		else{
			nCameraCallbackInterval = 1000 / 50;
		}

	}

	public synchronized Camera getCamera() { return mCamera; }


	//-------------------------------------
	// Parameters
	//-------------------------------------
	public void setBrightness(float value) 
	{
		if(mCamera != null) {
			Camera.Parameters params = mCamera.getParameters();
			int max = params.getMaxExposureCompensation();
			int min = params.getMinExposureCompensation();
			int exposure = min + (int) ((max - min) * value);
			params.setExposureCompensation(exposure);
			try {
				mCamera.setParameters(params);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Case-insensitive membership test; false when no camera is open or the list is null. Only
	 * effects compared before a match are logged.
	 */
	public boolean isSupportColorEffect(String effect_type) 
	{
		boolean is_support = false;

		if(mCamera != null) {
			List<String> supportedList = mCamera.getParameters().getSupportedColorEffects(); 
			if (supportedList == null) {
				return false;
			}
			for (String effect : supportedList) {
				if (effect.equalsIgnoreCase(effect_type)) {
					is_support = true;
					break;
				}
				Ti2Log.d(TAG, "effect = " + effect);
			}
		}
		return is_support;
	}

	/**
	 * A rejection from setParameters is caught and printed, leaving the previous settings in
	 * force.
	 */
	public void setColorEffect(String effect_type) 
	{
		if(mCamera != null) {
			Camera.Parameters params = mCamera.getParameters();
			params.setColorEffect(effect_type);
			try {
				mCamera.setParameters(params);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	public boolean isSupportWhiteBalance(String wb_type) 
	{
		boolean is_support = false;

		if(mCamera != null) {
			List<String> supportedList = mCamera.getParameters().getSupportedWhiteBalance();
			if (supportedList == null) {
				return false;
			}
			for (String mode : supportedList) {
				if (mode.equalsIgnoreCase(wb_type)) {
					is_support = true;
					break;
				}
			}
		}
		return is_support;
	}

	public void setWhiteBalance(String wb_type) 
	{
		if(mCamera != null) {
			Camera.Parameters params = mCamera.getParameters();
			params.setWhiteBalance(wb_type);
			try {
				mCamera.setParameters(params);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Returns 0 on success, -1 when disabled or on a configuration failure, -2 when no camera of
	 * that facing opens. Synchronized with closeCamera, push3 and the other state changers.
	 */
	public synchronized int openCamera(int index) 
	{
		if (mDisable) {
			Ti2Log.d(TAG, "openCamera disabled");
			return -1;
		}
		try {
			Ti2Log.d(TAG, "openCamera : " + index);  

			//camera open
			mCamera = openCameraSafe(index);
			if (mCamera == null) {
				Ti2Log.e(TAG, "error camera not opened");
				return -2;
			}

			// sort sizes by pixel count, largest first
			class PreviewSizeComparator implements Comparator<Camera.Size>
			{
				@Override
				public int compare(Camera.Size a, Camera.Size b)
				{
					int aPixels = a.height * a.width;
					int bPixels = b.height * b.width;

					// Descending by pixel count; Collections.sort is stable, so sizes of equal
					// area keep the camera's order.
					return (aPixels < bPixels) ? 1 : ((aPixels > bPixels) ? -1 : 0);
				}
			}

			PreviewSizeComparator previewSizeComparator = new PreviewSizeComparator();

			//debug for camera parameter print
			Camera.Parameters parameters = mCamera.getParameters();

			Ti2Log.d(TAG, "orientation:" + parameters.get("orientation"));
			Ti2Log.d(TAG, "-rotation:" + parameters.get("rotation"));

			Ti2Log.d(TAG, "preview format:" + parameters.getPreviewFormat());
			List<Camera.Size> allPreviewSizes = parameters.getSupportedPreviewSizes();

			Collections.sort(allPreviewSizes, previewSizeComparator);

			int requestWidth = DEFAULT_WIDTH;
			int requestHeight = DEFAULT_HEIGHT;

			if (index == 0) 
			{
				requestWidth = mRequestWidth_Back;
				requestHeight = mRequestHeight_Back;
			}
			else 
			{
				requestWidth = mRequestWidth_Front;
				requestHeight = mRequestHeight_Front;
			}

			Ti2Log.d(TAG, "query camid:" + index + " requestWidth:" + requestWidth + " requestHeight:" + requestHeight);

			// Each step tests the next largest size and takes it if it fits inside the request on
			// both dimensions, then the next smallest and takes it if it covers the request. E.g.
			// sorted 1920x1080, 1280x720, 640x480, 320x240 with request 800x600: steps 0 and 1
			// match nothing, step 2 takes 640x480. A 0x0 request takes 320x240 at step 0.
			int p_start = 0;
			int p_end = allPreviewSizes.size()-1;

			for (int si = 0; si < allPreviewSizes.size();si++)
			{
				Camera.Size big = allPreviewSizes.get(p_start);
				Camera.Size small = allPreviewSizes.get(p_end);

				Ti2Log.d(TAG, "available prev size " + p_start + " w:" + big.width + " h:" + big.height);
				Ti2Log.d(TAG, "available prev size " + p_end + " w:" + small.width + " h:" + small.height);

				if ((requestWidth >= big.width)&& (requestHeight >= big.height)) {
					mPreviewWidth = big.width;
					mPreviewHeight = big.height;
					break;
				}
				if ((requestWidth <= small.width)&& (requestHeight <= small.height)) {
					mPreviewWidth =  small.width;
					mPreviewHeight =  small.height;
					break;
				}
				p_start++;
				p_end--;
			}

			Ti2Log.d(TAG, "Preview Size Request w:" + requestWidth + " h:" + requestHeight);
			Ti2Log.d(TAG, "Preview Size w:" + mPreviewWidth + " h:" + mPreviewHeight);

			parameters.setPreviewSize(mPreviewWidth, mPreviewHeight);

			List<String> list = parameters.getSupportedAntibanding();
			if (list != null ) {
				for (String s:list)
					Ti2Log.d(TAG, "Antibanding List : " + s);
			}
			else
			{
				Ti2Log.d(TAG, "Antibanding is not supported");

			}

			Ti2Log.d(TAG, "selected Antibanding : " + parameters.getAntibanding());

			parameters.setPreviewFormat(ImageFormat.NV21); 
			Ti2Log.d(TAG, "Camera parameter Preview Producer fps : " + mCameraFPS);
			try {
				// The Camera API scales fps ranges by 1000, so 15 fps becomes 15000. Any exception
				// here, including from an empty list, releases the camera and returns -1.
				int[] rangeToUse = findClosestEnclosingFpsRange(mCameraFPS * 1000, parameters.getSupportedPreviewFpsRange());
				parameters.setPreviewFpsRange(rangeToUse[0], rangeToUse[1]);
				mCameraFPSMax = rangeToUse[1] / 1000;
				Ti2Log.d(TAG, "cameraFPS : " + mCameraFPS + "cameraFPSMax : " + mCameraFPSMax);

			} catch (Exception e) {
				e.printStackTrace();
				mCamera.release();
				mCamera = null;
				return (-1);
			}


			try {
				 mCamera.setParameters(parameters);
			} catch (Exception e) {
		        Ti2Log.e(TAG, e.toString());
				mCamera.release();
				mCamera = null;
		        return -1;
		    }
			
			if (mUseSurfaceTexture) {
				// Preview output goes to a SurfaceTexture on a newly generated GL texture name;
				// closeCamera releases both.
				GLES20.glGenTextures(1, mTexture, 0);
				mSurfaceTexture = new SurfaceTexture(mTexture[0]);
				mCamera.setPreviewTexture(mSurfaceTexture);
			}
			else {
				// This mode needs mCamPreview from startPreview; openCamera is reached from its
				// surfaceCreated.
				Ti2Log.e(TAG, "mCamPreview:" + mCamPreview + " holder:" + mCamPreview.holder);
				mCamera.setPreviewDisplay(mCamPreview.holder);
			}
			mCamera.setPreviewCallbackWithBuffer(previewCallback);
		} catch (Exception e) {
			if (mCamera != null) {
				mCamera.release();
				mCamera = null;
			}
			Ti2Log.e(TAG, e.toString());
			return -1;
		}

		try {
			// Reapplies the chosen preview size once the preview target and callback are attached.
			Camera.Parameters parameters = mCamera.getParameters();
			parameters.setPreviewSize(mPreviewWidth, mPreviewHeight);
			mCamera.setParameters(parameters);
		} catch (Exception e) {
			Ti2Log.e(TAG, e.toString());
			return (-1);
		}

		mCamera.getParameters();
		// Index 1 gets 90, index 0 gets 270; other indices leave the orientation unchanged.
		if (index==1) {
			mCamera.setDisplayOrientation(90);   
		}
		else if(index==0)
			mCamera.setDisplayOrientation(270);


		// NV21 takes 12 bits per pixel, a full Y plane plus a half-size interleaved VU plane:
		// 640x480 needs 640*480*3/2 = 460800 bytes.
		mCameraBufferSize = mPreviewWidth * mPreviewHeight * 3/2;
		mCameraBuffer = new ByteBuffer[CALLBACK_BUFFERS_COUNT];
		mCameraBufferOwned = new boolean[CALLBACK_BUFFERS_COUNT];
		mCameraBufferBytes = new byte[CALLBACK_BUFFERS_COUNT][];
		for (int i =0 ; i < CALLBACK_BUFFERS_COUNT; i++) {
			mCameraBuffer[i] = ByteBuffer.allocateDirect(mCameraBufferSize);

			// Direct mode: the camera fills the ByteBuffer's own array. Otherwise previewCallback
			// copies each frame into the ByteBuffer.
			if (UseCameraBufferDirect) {
				mCameraBufferBytes[i] = mCameraBuffer[i].array();
				mCameraBufOffset = -(mCameraBuffer[i].arrayOffset());
			}
			else {
				mCameraBufferBytes[i] = new byte[mCameraBufferSize];
				mCameraBufOffset = 0;
			}
			mCameraBufferOwned[i] = true;
			// Each array is queued once here; afterwards only previewCallback (while not running)
			// or OnOutBufferRelease requeues it.
			mCamera.addCallbackBuffer(mCameraBufferBytes[i]);
		}
		// The ByteBuffers, not the arrays, become node 0's output buffers; push3 refers to them by
		// index.
		mComponent.registOutBuffers(mCameraBuffer, 0);
		
		// Set before startPreview so the first frames are pushed; resetting the timestamp starts
		// the throttle window now.
		mPreviewRunning = true;

		nCameraCallbackTime = System.currentTimeMillis();
		
		// Camera Start Preview
		try {
			mCamera.startPreview();
		} catch (Exception e) {
			e.printStackTrace();
			mPreviewRunning = false;
			return -1;
		}
		Ti2Log.d(TAG, "openCamera success");   
		return 0;
	}

	/**
	 * Tears down in reverse of openCamera: stops the preview, detaches the callback and target,
	 * then releases the SurfaceTexture, its GL texture and the camera. Errors are printed.
	 */
	public synchronized void closeCamera() 
	{
		Ti2Log.d(TAG, "closeCamera");  	

		if (mCamera != null) 
		{
			try {
				mCamera.stopPreview();                  	
				mCamera.setPreviewCallbackWithBuffer(null);               
				if (mUseSurfaceTexture) {
					mCamera.setPreviewTexture(null);  
					mSurfaceTexture.release();
					GLES20.glDeleteTextures(1, mTexture, 0);
				}
				else {
					mCamera.setPreviewDisplay(null);
				}
				mCamera.release();
				mCamera = null;
			} catch (Exception e) {                 		
				e.printStackTrace();
			}
		}
	}

	/**
	 * Among ranges containing expectedFps, picks the one whose bounds have the smallest total
	 * distance from it; with none containing it, returns the first entry. E.g. 15000 against
	 * [15000,15000] and [7000,30000]: distances 0 and 23000, so [15000,15000]. Throws on an empty
	 * list.
	 */
	private static int[] findClosestEnclosingFpsRange(int expectedFps, List<int[]> fpsRanges)
	{
		Ti2Log.d(TAG, "Searching for closest fps range from " + expectedFps);

		int[] closestSupportedFps = fpsRanges.get(0);
		int minDiff = Integer.MAX_VALUE;

		for (int[] fps : fpsRanges) {
			if (fps[0] <= expectedFps && fps[1] >= expectedFps) {
				int currentDiff = Math.abs(fps[0] - expectedFps) + Math.abs(fps[1] - expectedFps);

				if (currentDiff < minDiff) {
					Ti2Log.d(TAG, "a better range has been found: w=" + fps[0] + ",h=" + fps[1]);
					closestSupportedFps = fps;
					minDiff = currentDiff;
				}
			}
		}

		Ti2Log.d(TAG, "The closest fps range is w=" + closestSupportedFps[0] + ",h="
				+ closestSupportedFps[1]);

		return closestSupportedFps;
	}

	private Camera.PreviewCallback previewCallback = new Camera.PreviewCallback() 
	{
		public void onPreviewFrame(byte[] data, Camera camera) 
		{
			int idx ;
			long currentTime;

			// While not running, the buffer goes straight back to the camera and the expected
			// index still advances, keeping the rotation in step.
			if (mPreviewRunning == false)
			{
				cameraBuffer_cb_Idx++;

				if(cameraBuffer_cb_Idx >= CALLBACK_BUFFERS_COUNT) {
					cameraBuffer_cb_Idx = 0;
				}

				camera.addCallbackBuffer(data);
				return;
			}

			// A buffer arriving out of the expected order resynchronises the index by identity; an
			// array that is none of these is neither pushed nor requeued.
			if(mCameraBufferBytes[cameraBuffer_cb_Idx] != data) {
				Ti2Log.e(TAG, "preview callback buffer mismatch");
				for(idx = 0; idx < CALLBACK_BUFFERS_COUNT; idx++) {
					if(data == mCameraBufferBytes[idx]) {
						cameraBuffer_cb_Idx = idx;
						break;
					}
				}
				if (idx>=CALLBACK_BUFFERS_COUNT) {
					Ti2Log.e(TAG, "FATAL error");
					return;
				}
			}

			// If less than the interval has passed since the last frame, sleeps the remainder on
			// this thread: interval 66 ms with 20 ms elapsed sleeps 46 ms, which also delays later
			// frames.
			currentTime = System.currentTimeMillis();
			if((currentTime - nCameraCallbackTime) >= nCameraCallbackInterval) {
				nCameraCallbackTime = currentTime;
			}
			else {
				try {
					Thread.sleep(nCameraCallbackInterval - (currentTime - nCameraCallbackTime));
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
				nCameraCallbackTime = System.currentTimeMillis();
			}

			// Rechecked because stop or setStop may clear the flag during the sleep. The pushed
			// buffer is not requeued here; it returns via OnOutBufferRelease.
			if (mPreviewRunning) 
			{		
				if(UseCameraBufferDirect) {
					push3(cameraBuffer_cb_Idx);
				}
				else {
					 // Rewind so put writes from position 0; the array and buffer have the same
					 // size.
					 mCameraBuffer[cameraBuffer_cb_Idx].rewind();
					 mCameraBuffer[cameraBuffer_cb_Idx].put(data);
					 push3(cameraBuffer_cb_Idx);
				}
			}

			cameraBuffer_cb_Idx++;

			if(cameraBuffer_cb_Idx >= CALLBACK_BUFFERS_COUNT) {
				cameraBuffer_cb_Idx = 0;
			}

			// Fires once for each frame that passes the buffer check, whether or not it was
			// pushed.
			if(mCallback != null){
				mCallback.PreivewCallback();
			}
		}
	};

	/**
	 * SurfaceView used as the camera's display target before Honeycomb; its surface lifecycle
	 * opens and closes the camera. It is built from the outer mContext, so setContext must come
	 * first.
	 */
	class CameraPreview extends SurfaceView implements SurfaceHolder.Callback
	{
		private SurfaceHolder holder = null;

		public CameraPreview()
		{
			super(CameraSource.this.mContext);
			holder = getHolder();
			holder.addCallback(this); //surface event listen
			holder.setFormat(PixelFormat.TRANSLUCENT); //tranparent BG
			holder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS)  ;                  

		}
		@Override
		public void surfaceCreated(SurfaceHolder holder) {
			Ti2Log.d(TAG, "CameraPreview surfaceCreated");  
			// In SurfaceTexture mode start() opens the camera instead; destruction closes it in
			// both modes.
			if (!mUseSurfaceTexture) {
				openCamera(mCameraFacing);
			}
		}
		@Override
		public void surfaceDestroyed(SurfaceHolder holder) {
			Ti2Log.d(TAG, "CameraPreview surfaceDestroyed");
			closeCamera();
		}
		@Override
		public void surfaceChanged(SurfaceHolder holder, int format, int width,
								   int height) 
		{
			FrameLayout.LayoutParams previewParams;
			int relevantBottomMargin = 0;

			Ti2Log.d(TAG, "CameraPreview surfaceChanged w = " + width + " h = " + height);

			// Shrinks the view to 1x1 pixel at the top-left, so the preview surface takes almost
			// no screen space; relevantBottomMargin is always 0.
			previewParams = new FrameLayout.LayoutParams(1, 1, Gravity.LEFT | Gravity.TOP);
			previewParams.setMargins(0, 0, 0, relevantBottomMargin);
			setLayoutParams(previewParams);			
		}                

	} // end of cameraPreview

	/**
	 * Arms frame pushing and resets the frame counter. SurfaceTexture mode needs no view and
	 * returns null; otherwise CameraPreview is created once and returned only when a camera is
	 * already open.
	 */
	public final synchronized View startPreview()
	{  
		Ti2Log.d(TAG, "startPreview"                            
				+ " this.previewWidth : " + mPreviewWidth                                 
				+ " this.previewHeight : " + mPreviewHeight
				);        

		mPreviewRunning = true;  

		producer_frame = 0;

		if (mUseSurfaceTexture) {
			return null;
		}

		if(mCamPreview == null){
			Ti2Log.d(TAG, "camPreview = new  CameraPreview()");                     
			mCamPreview=new CameraPreview();        
		}else{        

			Ti2Log.d(TAG, "camPreview not null");   
		}  

		if(mCamera == null) {
			Ti2Log.e(TAG, "mCamera is null");   
			return null;
		}

		return mCamPreview;         
	}

	/**
	 * In SurfaceTexture mode with no preview, returns a new plain SurfaceView not connected to the
	 * camera; otherwise returns mCamPreview, which may be null.
	 */
	public synchronized SurfaceView getPreviewSurfaceView() { 
		if(mCamPreview == null) {
			Ti2Log.d(TAG, "getPreviewSurfaceView is null"); 
			if (mUseSurfaceTexture) {
				return new SurfaceView(mContext);
			}
		}
		else{
			Ti2Log.d(TAG, "getPreviewSurfaceView " + mCamPreview); 
		}    

		return mCamPreview; 
	}

	/**
	 * Fails with -1 unless setContext was called. Opens the camera only in SurfaceTexture mode and
	 * returns 0 whatever openCamera returned.
	 */
	public synchronized int start() {
		Ti2Log.d(TAG, "start()");

		if (mContext != null) {
			if (mUseSurfaceTexture) {
				openCamera(mCameraFacing);
			}
		} else {
			Ti2Log.e(TAG, "Invalid context");
			return -1;
		}
		return 0;
	}

	/**
	 * Clears the running flag before closing, so frames arriving meanwhile are requeued instead of
	 * pushed; dropping the preview view makes the next startPreview build a new one.
	 */
	public synchronized int stop() 
	{
		Ti2Log.d(TAG, "** Stop Preview");

		mPreviewRunning = false;

		closeCamera();
		mCamPreview = null;

		if(mFrameBuffer != null) {
			mFrameBuffer.clear();
			mFrameBuffer = null;
		}
		System.gc();

		Ti2Log.d(TAG, "Stopped!");

		return 0;
	}

	/**
	 * Returns pushOutBuffer's result; the timestamp is in microseconds from System.nanoTime.
	 */
	public synchronized int push3(int idx)
	{
		long timestamp;

		timestamp = System.nanoTime();
		timestamp /= 1000;
		mCameraBufferOwned[idx] = false;
		// When facing, rotation or size changed since the last metadata, sends fresh metadata and
		// then error code -1112 on node 0, ahead of this buffer.
		if (mCameraConfigureChanged || mLastWidth != mPreviewWidth || mLastHeight != mPreviewHeight){
			int rotate = mCameraFacing == 0 ? mImgRotateBack : mImgRotateFront;
			mCameraConfigureChanged = false;
			mLastWidth = mPreviewWidth;
			mLastHeight = mPreviewHeight;
			Ti2MeFormat meta = new Ti2MeFormat();
			meta.setInteger("widt", mLastWidth);
			meta.setInteger("heig", mLastHeight);
			meta.setInteger("Irot", rotate);
			meta.setInteger("colf", Ti2MeFormat.ColorFormat.NV21);
			mComponent.setOutMeta(0, meta);
			mComponent.pushOutError(0, -1112);
		}
		++producer_frame;
		return mComponent.pushOutBuffer(0, idx, mCameraBufOffset, mCameraBufferSize, timestamp);
	}

	/**
	 * Stops pushing only; the camera stays open and its frames are handed straight back.
	 */
	public void setStop() {
		mPreviewRunning = false;
	}

	/**
	 * Index 1 selects a front-facing camera and any other value a back-facing one. If several
	 * match, the first one that opens is returned. Returns null when none opens.
	 */
	private Camera openCameraSafe(int index)
	{
		Camera camera = null;
		int facing = index;
		Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
		int nCamera = Camera.getNumberOfCameras();
		for (int i = 0 ; i < nCamera ; i++)
		{
			Camera.getCameraInfo(i, cameraInfo);
			if (facing == 1)
			{
				if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT)
				{
					try 
					{
						camera = Camera.open(i);
						break;
					} 
					catch (RuntimeException e) 
					{
						Ti2Log.e(TAG, "Camera failed to open: " + e.getLocalizedMessage());
					}
				}
			}
			else
			{
				if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_BACK)
				{
					try 
					{
						camera = Camera.open(i);
						break;
					} 
					catch (RuntimeException e) 
					{
						Ti2Log.e(TAG, "Camera failed to open: " + e.getLocalizedMessage());
					}
				}
			}
		}
		return camera;
	}

	/**
	 * Base image rotation per facing, set by setDeviceRotation; mImgRotateBack and mImgRotateFront
	 * add the setCameraRotation offset to these.
	 */
	private int mImgRotateBack_0 = 90;
	private int mImgRotateFront_0 = 270;
	private int mImgRotateBack = 90;
	private int mImgRotateFront = 270;
	/**
	 * Width and height last published in output metadata; push3 compares the preview size against
	 * them.
	 */
	int mLastWidth;
	int mLastHeight;

	/**
	 * Adds rotate to each base and normalises into 0..359: base 90 with rotate -180 gives -90 %
	 * 360 = -90, plus 360 is 270. Marks the configuration changed so the next frame carries the
	 * new rotation.
	 */
	public void setCameraRotation(int rotate) {
		mImgRotateBack = (mImgRotateBack_0 + rotate) % 360;
		if (mImgRotateBack < 0){
			mImgRotateBack += 360;
		}
		mImgRotateFront = (mImgRotateFront_0 + rotate) % 360;
		if (mImgRotateFront < 0) {
			mImgRotateFront += 360;	
		}
		mCameraConfigureChanged = true;
	}
	
	/**
	 * Sets only the bases, so the effective rotations change at the next setCameraRotation call.
	 * 90 gives 90/270, 180 gives 180/180, 270 gives 270/90, anything else 0/0.
	 */
	public void setDeviceRotation(int rotate){
		if (rotate == 90) {
			mImgRotateBack_0 = 90;
			mImgRotateFront_0 = 270;
		}
		else if (rotate == 180) {		
			mImgRotateBack_0 = 180;
			mImgRotateFront_0 = 180;
		}
		else if (rotate == 270) {
			mImgRotateBack_0 = 270;
			mImgRotateFront_0 = 90;
		}
		else {
			mImgRotateBack_0 = 0;
			mImgRotateFront_0 = 0;
		}
	}
}
