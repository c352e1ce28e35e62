/*
 * Captures camera frames through the Camera2 API, converts each frame to NV21 and pushes it as an
 * output buffer of a Ti2MeComponent, with an optional on-screen preview surface. start calls
 * openCamera, which starts a background thread and runs setupCamera and setDeviceProperties before
 * asking the CameraManager to open the device. onOpened then creates a capture session, and
 * onConfigured sets the repeating request through startPreview. Each ImageReader frame is copied
 * into a ring of four registered direct buffers and handed over by push3, which republishes output
 * metadata whenever size or rotation has changed. Camera state is guarded by mCameraStateLock, and
 * the one-permit semaphore is held from openCamera until the device callbacks or closeCamera
 * return it.
 */
package com.talrivia.ti2me.core;

import android.content.Context;
import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.media.Image;
import android.media.ImageReader;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Log;
import android.util.Range;
import android.util.Size;
import android.view.Surface;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Owns one Ti2MeComponent with a single output node, index 0. Frame bytes never leave the four
 * direct buffers registered with that node; only a buffer index is pushed.
 */
public class CameraSource2 extends BaseCamera {
	private static final String TAG = "CameraSource2";

	private CameraManager mCameraManager;
	private ImageReader mImageReader;
	private HandlerThread mBackgroundHandlerThread = null;
	private Handler mBackgroundHandler;
	private String mCameraId;
	private Size mPreviewSize;
	/**
	 * Holds STATE_CLOSED, STATE_OPENED or STATE_PREVIEW. It is written under mCameraStateLock and
	 * copied to mController on every change.
	 */
	private int mCameraState = 0;
	private CameraDevice mCameraDevice;
	private CameraCaptureSession mPreviewCaptureSession;
	private CaptureRequest.Builder mCaptureRequestBuilder = null;
	private Surface mPreviewSurface = null;
	private CameraController mController = null;

	/**
	 * Holds a CameraCharacteristics LENS_FACING value. The initial 0 equals LENS_FACING_FRONT, so
	 * the constructor starts with front-camera rotation.
	 */
	private Integer mCameraFacing = 0;
	private CameraCharacteristics mCharacteristics;
	private Ti2MeComponent mComponent = null;

	private Context mContext = null;

	public CameraSource2() {
		// Only the state, configure and command callbacks do any work. The input-side callbacks
		// return -1 because this component only produces output.
		Ti2MeComponent.ComponentListener listener = new Ti2MeComponent.ComponentListener() {
			@Override
			public int OnStateChange(final Ti2MeComponent com, int state) {
				Ti2Log.i(TAG, "OnStateChanged " + state+", mPreviewOn:"+mPreviewOn );
				switch (state) {
					case Ti2MeComponent.STATE_STOPPED: // stopped
						Ti2Log.i(TAG,"Camsource::stopped:");
						break;
					case Ti2MeComponent.STATE_STARTED: // running
						// STARTED sets the atomic flag and STOPPING clears it. STOPPED only logs
						// and leaves the flag as it was.
						mIsComponentStarted.set(true);
						break;
					case Ti2MeComponent.STATE_STOPPING: // stopping
						Ti2Log.i(TAG,"Camsource::stopping1:");
						mIsComponentStarted.set(false);
						break;
					default:
						break;
				}
				return 0;
			}

			@Override
			public int OnConfigure(Ti2MeComponent com, Ti2MeFormat format) {
				if (format == null) {
					Ti2Log.i(TAG, "OnConfigure null");
					return 0;
				}

				try {
					// A video count of 0, or a format without "vicn", leaves the camera
					// configuration untouched.
					int ncnt = format.getInteger("vicn", 0);
					Ti2Log.i(TAG, "OnConfigure video count : "+ncnt);
					if (ncnt == 0) {
						return 0;
					}

					int comp_width = format.getInteger("widt", mRequestWidth_Front);
					int comp_height = format.getInteger("heig", mRequestHeight_Front);
					int tmp = 0;
					// Puts the larger side into width so it compares against the landscape
					// request. For example, 720x1280 becomes 1280x720.
					if (comp_height > comp_width) {
						tmp = comp_height;
						comp_height = comp_width;
						comp_width = tmp;
					}

					Ti2Log.i(TAG, "Configure width  : " + comp_width + " height :" + comp_height+", isCmaeraOpend: "+isCameraOpened());

					int nW = 0 , nH =0;
					if(mCameraFacing == CameraCharacteristics.LENS_FACING_FRONT){
						nW = mRequestWidth_Front;
						nH = mRequestHeight_Front;
					}else{
						nW = mRequestWidth_Back;
						nH = mRequestHeight_Back;
					}

					// The request only grows. If either side exceeds the stored request for the
					// current facing, the new size is stored and a running camera is restarted so
					// that setupCamera selects from it. With a 640x480 request, 1280x720 replaces
					// it, while 320x240 changes nothing.
					if (comp_width > nW || comp_height > nH) {
						Ti2Log.e(TAG, "Configure change width  :" + nW + "-> " + comp_width + "," + nH + "->" + comp_height);
						if (CameraSource2.this.mCameraFacing == CameraCharacteristics.LENS_FACING_BACK) {
							setPreviewSize(CameraCharacteristics.LENS_FACING_BACK, comp_width, comp_height);
						} else {
							setPreviewSize(CameraCharacteristics.LENS_FACING_FRONT, comp_width, comp_height);
						}

						if (isStarted()) {
							Ti2Log.e(TAG, "Configure Camera Restarted");
							stop();
							start(isPreviewOn());
						}
					}
				} catch (Exception e) {

				}

				return 0;
			}

			@Override
			public int OnCommand(Ti2MeComponent com, Ti2MeFormat info) {
				int ret = 0;
				if (info == null) {
					Ti2Log.i(TAG, "OnCommand null");
					return 0;
				}

				// The key defaults to 1, so a command without "reqCamsFps", or with 1, returns the
				// current camera fps. Any other value returns 0.
				int task = info.getInteger("reqCamsFps", 1);
				if (task == 1) {

					ret = mCameraFPS;
				}
				return ret;
			}

			@Override
			public int OnInBufferPush(Ti2MeComponent com, int CompIdx, int bufId, int offset, int size, long tts, Ti2MeFormat info) {
				return -1;
			}

			@Override
			public int OnInBufferRequest(Ti2MeComponent com, int CompIdx, int bufId) {
				return -1;
			}
			@Override
			public int OnInErrorPush(Ti2MeComponent com, int CompIdx, int tts) {
				return -1;
			}
			@Override
			public void OnOutBufferRelease(Ti2MeComponent com, int CompIdx, int Id) {

			}
		};

		mComponent = new Ti2MeComponent("CamSource2", listener);
		mComponent.setOutNodes(1);
		// Field initializers run before this body, so mCameraFacing is 0, which is front. The
		// degree here is therefore mImgRotateFront, 270.
		int degree = mImgRotateBack;
		if(mCameraFacing == CameraCharacteristics.LENS_FACING_BACK){
			degree = mImgRotateBack;
		}else{
			degree = mImgRotateFront;

		}

		// The initial metadata ignores mImageRotation. Leaving the change flag set makes the first
		// push3 publish it again with the orientation applied.
		mCameraConfigureChanged = true;
		mLastWidth  = mPreviewWidth;
		mLastHeight = mPreviewHeight;
		Ti2MeFormat outFormat= new Ti2MeFormat();
		outFormat.setInteger("widt", mLastWidth);
		outFormat.setInteger("heig", mLastHeight);
		outFormat.setInteger("Irot", degree);
		outFormat.setInteger("colf",mColorFormat);

		mComponent.setOutMeta(0, outFormat);

		// The controller is given the camera id, device, session, builder and state each time they
		// change here, so outside callers act on the live camera.
		mController = new CameraController(CameraController.CAM_API.CAMERA2);
		Log.e("Ti2ME", "CameraSource2++");
	}

	public void setPreviewCb(IPreviewCb previewCb) {
		mPreviewCb = previewCb;
	}

	public void setCameraDeviceErrCb(ICameraDeviceErrCb callback){
		mCameraDeviceErrCb = callback;
	}

	@Override
	public String getCompName(){
		return mComponent.getCompName();
	}

	/**
	 * Closes the device and joins the background thread. resumeCamera reopens with the current
	 * facing.
	 */
	public void pauseCamera() {
		stopPreview();
	}

	/**
	 * Republishes the base rotation for the current facing, then reopens the camera. openCamera
	 * returns -1 without doing anything if the camera is already open, and that result is dropped
	 * here.
	 */
	public void resumeCamera(){

		int degree = mImgRotateBack;
		if(mCameraFacing == CameraCharacteristics.LENS_FACING_BACK){
			degree = mImgRotateBack;
		}else{
			degree = mImgRotateFront;
		}

		mCameraConfigureChanged = true;
		mLastWidth  = mPreviewWidth;
		mLastHeight = mPreviewHeight;
		Ti2MeFormat outFormat= new Ti2MeFormat();
		outFormat.setInteger("widt", mLastWidth);
		outFormat.setInteger("heig", mLastHeight);
		outFormat.setInteger("Irot", degree);
		outFormat.setInteger("colf",mColorFormat);

		mComponent.setOutMeta(0, outFormat);

		openCamera(mCameraFacing);
	}

	@Override
	public void initialize(Context context){
		mContext = context;
	}

	@Override
	public void release(){
		mComponent.release();
	}

	public void setRadioPhone(boolean bSet) {
		mIsRadioPhone = bSet;
	}

	@Override
	public void setCameraFacing(final int cameraFacing) {
		Ti2Log.d(TAG, "setCameraFacing facing:" + cameraFacing);
		// Switching facing only flags the configuration as changed. The new camera is chosen by
		// setupCamera on the next open.
		if (cameraFacing != mCameraFacing) {
			mCameraConfigureChanged = true;
		}
		this.mCameraFacing = cameraFacing;
	}

	@Override
	public int getCameraFacing() {
		return mCameraFacing;
	}

	/**
	 * When the facing differs or force is set and a device is open, stopPreview's closeCamera sets
	 * mCameraDevice to null, so the reopen check then passes. It returns openCamera's negative
	 * code on failure; otherwise it stores facing and returns 0, including when no device was
	 * open.
	 */
	protected int setCamera(final int facing, final boolean force) {
		int result;
		Ti2Log.d(TAG, "setCamera(" + facing + "," + force + ") current I:" + this.mCameraFacing+" W:" + this.mPreviewWidth+" H:" + this.mPreviewHeight);

		if (((this.mCameraFacing != facing) || (force == true))) {
			Ti2Log.d(TAG, "change camera device [" + this.mCameraFacing + "] to [" + facing + "]");
			boolean reopen = false;
			if (mCameraDevice != null) {
				stopPreview();
				reopen = true;
			}
			if ((reopen) && (mCameraDevice == null)) {
				if ((result = openCamera(facing)) < 0) {
					return result;
				}
			}
		}
		this.mCameraFacing = facing;
		return 0;
	}

	@Override
	public void setPreviewSize(int iCameraId, int width, int height) {

		if(iCameraId == CameraCharacteristics.LENS_FACING_BACK ){
			this.mRequestWidth_Back = width;
			this.mRequestHeight_Back = height;
		}else{
			this.mRequestWidth_Front = width;
			this.mRequestHeight_Front = height;
		}
	}


	@Override
	public void setCameraFPS(int cameraFPS) {
		mCameraFPS = cameraFPS;

		// Maps fps to an interval: 10 or less gives 83, 11 to 15 gives 66, and anything higher
		// gives 20. For example, 30 fps yields 20.
		if (cameraFPS <= 10) {
			nCameraCallbackInterval = 83;
		} else if (cameraFPS <= 15) {
			nCameraCallbackInterval = 66;
		} else {
			nCameraCallbackInterval = 20;
		}
	}

	@Override
	public synchronized ICameraSource getCamera() {
		return this;
	}

	@Override
	public CameraController getCameraController() {
		return this.mController;
	}

	@Override
	public void setOrientation(final int orientation) {
		// Flags the configuration as changed so the next push3 recomputes the output rotation from
		// this value.
		mCameraConfigureChanged = true;
		this.mImageRotation = orientation;
		Ti2Log.i(TAG, "setOrientation, mImageRotation:" + mImageRotation);
	}

	private static final int STATE_CLOSED = 0;
	private static final int STATE_OPENED = 1;
	private static final int STATE_PREVIEW = 2;
	private int mRequestWidth_Back = DEFAULT_WIDTH;
	private int mRequestHeight_Back = DEFAULT_HEIGHT;
	private int mRequestWidth_Front = DEFAULT_WIDTH;
	private int mRequestHeight_Front = DEFAULT_HEIGHT;
	private boolean mDoRotation = true;
	private int mSrcWidth = DEFAULT_WIDTH;
	private int mSrcHeight = DEFAULT_HEIGHT;
	private int mPreviewWidth = DEFAULT_WIDTH;
	private int mPreviewHeight = DEFAULT_HEIGHT;
	boolean mIsRadioPhone = false;
	private int mCameraFPS = DEFAULT_FPS;
	private int mPreviewRotation = 0;
	private int mImageRotation = 0;
	private long nCameraCallbackInterval = 50;
	/**
	 * Size of the output ring. The reader callback cycles indices 0, 1, 2, 3 and then back to 0.
	 */
	private static final int CALLBACK_BUFFERS_COUNT = 4;
	// 'NV21' FourCC
	private static final int mColorFormat = Ti2MeFormat.ColorFormat.NV21;
	private boolean mCameraConfigureChanged = true;
	private AtomicBoolean mIsComponentStarted = new AtomicBoolean(false);
	/**
	 * Static, so it is shared by every instance and overwritten each time a capture request is
	 * built.
	 */
	private static Range<Integer>[] fpsRanges;
	private static int DEFAULT_FPS = 30;

	public static int DEFAULT_WIDTH = 640;
	public static int DEFAULT_HEIGHT = 480;

	private boolean mPreviewOn = true;
	private boolean mAEModeAuto = true;
	private boolean mFlashOn = false;
	private IPreviewCb mPreviewCb = null;
	private ICameraDeviceErrCb mCameraDeviceErrCb = null;

	// for debugging
	public long producer_frame = 0;
	public long producer_frame_prev = 0;
	public long producer_time = 0;

	/**
	 * Allocated in setupCamera at the current preview size and registered with the component at
	 * offset 0.
	 */
	private ByteBuffer[] mCameraBuffer;
	/**
	 * Set true at allocation and set false by push3 when its index is pushed.
	 */
	private boolean[] mCameraBufferOwned;
	private byte[][] mCameraBufferBytes;
	private int mCameraBufferSize;
	private int mCameraBufOffset = 0;
	private int cameraBuffer_cb_Idx = 0;
	private ByteBuffer mFrameBuffer = null;

	/**
	 * Base rotations for back and front. setDeviceRotation sets them, and setCameraRotation and
	 * the per-model rules derive the working mImgRotateBack and mImgRotateFront from them.
	 */
	private int mImgRotateBack_0 = 90;
	private int mImgRotateFront_0 = 270;
	private int mImgRotateBack = 90;
	private int mImgRotateFront = 270;

	private boolean chk_cam_last_result = true;
	private long chk_cam_last_ts = 0;
	int frameCount = 0;
	long frameTime = 0;

	int mLastWidth;
	int mLastHeight;

	private final ImageReader.OnImageAvailableListener mOnImageAvailableListener = new
			ImageReader.OnImageAvailableListener() {
				@Override
				public void onImageAvailable(ImageReader reader) {
					// acquireLatestImage skips any older queued image. The reader holds at most
					// two images.
					Image image = reader.acquireLatestImage();
					if (image == null) {
						Ti2Log.w(TAG, "onImageAvailable: image is null");
						return;
					}

					byte[] cameraData = null;

					// Frame data is copied out before close so that the Image returns to the
					// reader's pool at once.
					cameraData = YUV420_888_To_NV21(image);

					image.close();

					// Data is copied and pushed only while the component is started, but the index
					// advances either way.
					if (mComponent.getState() == Ti2MeComponent.STATE_STARTED) {
						// Rewinding makes put write from position 0. The converted array is
						// width*height*3/2 bytes, equal to mCameraBufferSize because both come
						// from the same preview size.
						mCameraBuffer[cameraBuffer_cb_Idx].rewind();
						mCameraBuffer[cameraBuffer_cb_Idx].put(cameraData);

						push3(cameraBuffer_cb_Idx);
					}
					cameraBuffer_cb_Idx++;
					if (cameraBuffer_cb_Idx >= CALLBACK_BUFFERS_COUNT) {
						cameraBuffer_cb_Idx = 0;
					}

					// The preview callback receives every frame, whether or not the component is
					// started.
					if (mPreviewCb != null) {
						mPreviewCb.onPreviewBuffer(cameraData);
					}
				}
			};

	private final CameraDevice.StateCallback mCameraDeviceStateCallback = new CameraDevice.StateCallback() {
		@Override
		public void onOpened(CameraDevice camera) {
			// Callbacks arrive on mBackgroundHandler's thread, so state changes are taken under
			// the same lock that startPreview and closeCamera use.
			synchronized (mCameraStateLock) {
				mCameraState = STATE_OPENED;
				Ti2Log.i(TAG, "onOpened");
				// Returns the permit that openCamera took, which lets a later closeCamera acquire
				// it.
				mCameraOpenCloseLock.release();
				mCameraDevice = camera;
				mController.setState(mCameraState);
				mController.setCameraDevice(mCameraDevice);
				// Runs while the lock is held. The session completes asynchronously and reaches
				// startPreview from onConfigured.
				createPreviewSession();
			}
		}

		@Override
		public void onClosed(CameraDevice camera){
			Ti2Log.i(TAG, "onClosed");
		}

		@Override
		public void onDisconnected(CameraDevice camera) {
			Ti2Log.i(TAG, "onDisconnected id : " + camera.getId());
			synchronized (mCameraStateLock) {
				// A CLOSED state here means onOpened never ran, so openCamera's permit is still
				// held and must be returned. Once opened, onOpened has already released it.
				boolean opening = (mCameraState == STATE_CLOSED);
				mCameraState = STATE_CLOSED;
				mController.setState(mCameraState);
				if (opening) {
					mCameraOpenCloseLock.release();
				}
			}
			// closeCamera takes the semaphore and the state lock itself, so it is called only
			// after both are free again.
			closeCamera();
		}

		@Override
		public void onError(CameraDevice camera, int errorCode) {
			Ti2Log.e(TAG, "onError :" + errorCode);
			synchronized (mCameraStateLock) {
				boolean opening = (mCameraState == STATE_CLOSED);
				mCameraState = STATE_CLOSED;
				mController.setState(mCameraState);
				if (opening) {
					mCameraOpenCloseLock.release();
				}

				switch (errorCode) {
					case CameraDevice.StateCallback.ERROR_CAMERA_DEVICE:
						Ti2Log.e(TAG, "onError id:" + camera.getId() + ", ERROR_CAMERA_DEVICE=" + errorCode);
						break;
					case CameraDevice.StateCallback.ERROR_CAMERA_DISABLED:
						Ti2Log.e(TAG, "onError id:" + camera.getId() + ", ERROR_CAMERA_DISABLED=" + errorCode);
						break;
					case CameraDevice.StateCallback.ERROR_CAMERA_IN_USE:
						Ti2Log.e(TAG, "onError id:" + camera.getId() + ", ERROR_CAMERA_IN_USE=" + errorCode);
						break;
					case CameraDevice.StateCallback.ERROR_CAMERA_SERVICE:
						Ti2Log.e(TAG, "onError id:" + camera.getId() + ", ERROR_CAMERA_SERVICE=" + errorCode);
						break;
					case CameraDevice.StateCallback.ERROR_MAX_CAMERAS_IN_USE:
						Ti2Log.e(TAG, "onError id:" + camera.getId() + ", ERROR_MAX_CAMERAS_IN_USE=" + errorCode);
						break;
					default:
						Ti2Log.e(TAG, "onError id:" + camera.getId() + ", Unknown code=" + errorCode);
						break;
				}

			}
			closeCamera();
			// The client is told about the error only after the device, session and reader have
			// been closed.
			if (mCameraDeviceErrCb != null) {
				mCameraDeviceErrCb.onCameraDeviceErr(errorCode);
			}
		}
	};

	/**
	 * Chooses the first camera whose facing matches mCameraFacing; a camera reporting no facing
	 * also qualifies. It then sizes the reader and buffers from it. If no camera matches,
	 * mCameraId stays null.
	 */
	private void setupCamera() {
		mCameraManager = (CameraManager) mContext.getSystemService(Context.CAMERA_SERVICE);
		try {
			mCameraId = null;
			for (String id : mCameraManager.getCameraIdList()) {
				CameraCharacteristics characteristics = mCameraManager.getCameraCharacteristics(id);
				Ti2Log.d(TAG, "cameraId:" + id + ", supported hardware level:" + characteristics.get(CameraCharacteristics
						.INFO_SUPPORTED_HARDWARE_LEVEL));

				Integer facing = characteristics.get(CameraCharacteristics.LENS_FACING);
				Ti2Log.d(TAG, "facing:" + facing + ", mCameraFacing:" + mCameraFacing);

				if (facing != null && facing != mCameraFacing) {
					continue;
				}

				StreamConfigurationMap map = characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);

				for (Size opSize : map.getOutputSizes(SurfaceTexture.class)) {
					Ti2Log.d(TAG, String.format("resolution Video Sizes(%d, %d)", opSize.getWidth(), opSize.getHeight()));
				}

				int requestWidth = 0, requestHeight = 0;

				if (mCameraFacing == CameraCharacteristics.LENS_FACING_BACK) {
					requestWidth = mRequestWidth_Back;
					requestHeight = mRequestHeight_Back;
				} else {
					requestWidth = mRequestWidth_Front;
					requestHeight = mRequestHeight_Front;
				}

				// The requested size comes from the current facing's stored request, matched
				// against the SurfaceTexture output sizes.
				mPreviewSize = chooseOptimalSize(map.getOutputSizes(SurfaceTexture.class), requestWidth, requestHeight);

				Ti2Log.d(TAG, "requestWidth:" + requestWidth + ", requestHeight:" + requestHeight);
				Ti2Log.d(TAG, "mPreviewSize.getWidth():" + mPreviewSize.getWidth() + ", mPreviewSize.getHeight():" + mPreviewSize.getHeight());

				// The reader uses YUV_420_888 with maxImages 2, and its listener runs on the
				// background thread.
				mImageReader = ImageReader.newInstance(mPreviewSize.getWidth(), mPreviewSize.getHeight(), ImageFormat.YUV_420_888, 2);
				mImageReader.setOnImageAvailableListener(mOnImageAvailableListener, mBackgroundHandler);

				mPreviewWidth  = mPreviewSize.getWidth();
				mPreviewHeight = mPreviewSize.getHeight();
				// Sets the NV21 frame size. For example, 640x480 gives 307200 * 3 / 2 = 460800
				// bytes.
				mCameraBufferSize =  (mPreviewSize.getWidth() * mPreviewSize.getHeight()) * 3/2;

				mCameraBuffer = new ByteBuffer[CALLBACK_BUFFERS_COUNT];
				mCameraBufferOwned = new boolean[CALLBACK_BUFFERS_COUNT];
				mCameraBufferBytes = new byte[CALLBACK_BUFFERS_COUNT][];
				for (int i = 0; i < CALLBACK_BUFFERS_COUNT; ++i) {
					mCameraBuffer[i] = ByteBuffer.allocateDirect(mCameraBufferSize);
					mCameraBufferOwned[i] = true;
					mCameraBufferBytes[i] = new byte[mCameraBufferSize];
					mCameraBufOffset = 0;
				}

				// The whole array is registered once, starting at index 0. push3 later refers to a
				// buffer only by its position in this array.
				mComponent.registOutBuffers(mCameraBuffer, 0);
				mCharacteristics = characteristics;
				mCameraId = id;
				mController.setCameraId(mCameraId);

				break;
			}

		} catch (CameraAccessException e) {
			e.printStackTrace();
		}
	}

	private final Object mCameraStateLock = new Object();
	/**
	 * Called from onConfigured. It stores the session and hands it to the controller even if
	 * setting the repeating request threw.
	 */
	private void startPreview(CameraCaptureSession session) {
		synchronized (mCameraStateLock) {
			if (null == mCameraDevice) {
				Ti2Log.w(TAG, "mCameraDevice is null");
				return;
			}

			Ti2Log.d(TAG, "startPreview");
			try {
				session.setRepeatingRequest(createCaptureRequest(), null, mBackgroundHandler);
				mCameraState = STATE_PREVIEW;
				mController.setState(mCameraState);
			} catch (CameraAccessException e) {
				e.printStackTrace();
			}

			mPreviewCaptureSession = session;
			mController.setCameraCaptureSession(mPreviewCaptureSession);
		}
	}

	/**
	 * Setting the flag makes the next push3 after a reopen republish the metadata. The camera is
	 * closed first, and then the handler thread is quit and joined.
	 */
	private void stopPreview() {
		Ti2Log.d(TAG, "stop preview");
		mCameraConfigureChanged = true;
		closeCamera();
		stopBackgroundThread();
	}

	private void createPreviewSession() {
		Ti2Log.d(TAG, "create preview session");
		try {
			mCameraDevice.createCaptureSession(createSurfaceList(), new
					CameraCaptureSession.StateCallback() {
						@Override
						public void onConfigured(CameraCaptureSession session) {
							Ti2Log.d(TAG, "Capture Session onConfigured");
							startPreview(session);
						}

						@Override
						public void onConfigureFailed(CameraCaptureSession session) {
							Ti2Log.d(TAG, "Capture Session onConfigureFailed");
						}
					}, mBackgroundHandler);
		} catch (CameraAccessException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Keeps only ranges whose lower bound is at least mCameraFPS. A later candidate replaces the
	 * current one only when its lower bound is below the current upper bound. At 30 fps with
	 * [15,30], [30,30] and [7,30], only [30,30] qualifies. When nothing qualifies, choice stays
	 * null and the key is set to null.
	 */
	private void setupAdaptFpsRange() {
		fpsRanges = mCharacteristics.get(CameraCharacteristics.CONTROL_AE_AVAILABLE_TARGET_FPS_RANGES);
		Ti2Log.i(TAG, "frame control range: " + Arrays.toString(fpsRanges));

		Range<Integer> choice = null;
		if (fpsRanges != null) {
			for (Range<Integer> range : fpsRanges) {
				int lower = range.getLower();
				if (lower >= mCameraFPS && range.getUpper() >= mCameraFPS) {
					if (choice == null || lower < choice.getUpper()) {
						choice = range;
					}
				}
			}
		}

		Ti2Log.i(TAG, "FPS Range Seleted:" + choice);
		mCaptureRequestBuilder.set(CaptureRequest.CONTROL_AE_TARGET_FPS_RANGE, choice);
	}

	/**
	 * With AE off, exposure is fixed at 1000000000 / 5 ns, which is 200 ms, and sensitivity at the
	 * top of the sensor's range.
	 */
	private void setupAEMode() {
		if (mAEModeAuto == true) {
			Ti2Log.d(TAG, "AE_MODE_ON");
			mCaptureRequestBuilder.set(CaptureRequest.CONTROL_AE_MODE, CameraCharacteristics.CONTROL_AE_MODE_ON);
		} else {
			Ti2Log.d(TAG, "AE_MODE_OFF & setupISO.");
			mCaptureRequestBuilder.set(CaptureRequest.CONTROL_AE_MODE, CameraCharacteristics.CONTROL_AE_MODE_OFF);

			Range<Integer> isoRange = mCharacteristics.get(CameraCharacteristics.SENSOR_INFO_SENSITIVITY_RANGE);
			int userMax = (isoRange.getUpper());
			int userMin = (isoRange.getLower());
			Ti2Log.d(TAG, "setupISO max(" + userMax + ") to min(" + userMin + ")");

			mCaptureRequestBuilder.set(CaptureRequest.SENSOR_EXPOSURE_TIME, 1000000000L / 5);
			mCaptureRequestBuilder.set(CaptureRequest.SENSOR_SENSITIVITY, userMax);
		}
	}
	/**
	 * A null or zero minimum focus distance marks a fixed-focus lens, so no AF mode is set.
	 * Otherwise continuous-picture AF is used when listed, and auto AF when it is not.
	 */
	private void setupControlFocus(CaptureRequest.Builder builder) {
		builder.set(CaptureRequest.CONTROL_MODE, CameraCharacteristics.CONTROL_MODE_AUTO);

		boolean noAFRun = false;
		Float minFocusDist = mCharacteristics.get(CameraCharacteristics.LENS_INFO_MINIMUM_FOCUS_DISTANCE);
		if ((minFocusDist == null) || (minFocusDist == 0)) {
			noAFRun = true;
		}

		Ti2Log.d(TAG, "setupControlFocus noAFRun:" + noAFRun);

		if (noAFRun == false) {
			Ti2Log.d(TAG, "get supported AutoFocus mode:" + Arrays.toString(mCharacteristics.get(CameraCharacteristics.CONTROL_AF_AVAILABLE_MODES)));

			if (contains(mCharacteristics.get(CameraCharacteristics.CONTROL_AF_AVAILABLE_MODES),
					CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_PICTURE)) {
				Ti2Log.d(TAG, "control AF Mode: Continuous Picture");
				builder.set(CaptureRequest.CONTROL_AF_MODE, CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_PICTURE);
			} else {
				Ti2Log.d(TAG, "control AF Mode: Auto");
				builder.set(CaptureRequest.CONTROL_AF_MODE, CaptureRequest.CONTROL_AF_MODE_AUTO);
			}
		}
	}

	private Rect zoomCropPreview = null;
	@Override
	public void setZoom(float value) {
		if (mCameraManager == null) {
			return;
		}
		float maxSclaerValue = getMaxZoom();

		float setZoom = 0.0f;

		if (value <= 0.0f) {
			setZoom = 1.0f;
		} else {
			setZoom = value + 1.0f;
		}

		if (setZoom >= maxSclaerValue) {
			setZoom = maxSclaerValue;
		}

		Ti2Log.i(TAG, "getMaxZoom's scale value is " + maxSclaerValue + ", setZoom(" + setZoom + ")");

		zoomCropPreview = getZoomRect(setZoom);

		if (mCaptureRequestBuilder != null) {
			mCaptureRequestBuilder.set(CaptureRequest.SCALER_CROP_REGION, zoomCropPreview);

			try {
				mPreviewCaptureSession.setRepeatingRequest(mCaptureRequestBuilder.build(), null, mBackgroundHandler);
			} catch (CameraAccessException e) {
				e.printStackTrace();
			} catch (IllegalStateException e) {
				e.printStackTrace();
			}
		}
	}

	@Override
	public float getMaxZoom() {
		if (mCameraManager == null) {
			return 0.0f;
		}

		CameraCharacteristics characteristics = null;
		try {
			characteristics = mCameraManager.getCameraCharacteristics(mCameraId);
		} catch (CameraAccessException e) {
			e.printStackTrace();
		}

		if (characteristics == null) {
			return 0.0f;
		}

		if (characteristics.get(CameraCharacteristics.SCALER_AVAILABLE_MAX_DIGITAL_ZOOM) == null) {
			return 0.0f;
		}

		return characteristics.get(CameraCharacteristics.SCALER_AVAILABLE_MAX_DIGITAL_ZOOM);
	}

	/**
	 * Builds a crop centred in the active array. centerX and centerY hold the full width and
	 * height. Adding and later subtracting 128, which is a multiple of 4, amounts to rounding each
	 * side down to a multiple of 4. For example, 4000/2 = 2000 gives left 1000 and right 3000, and
	 * 4001/2 = 2000.5 also ends at 2000.
	 */
	private Rect getZoomRect(float scale) {

		CameraCharacteristics characteristics = null;
		try {
			characteristics = mCameraManager.getCameraCharacteristics(mCameraId);
		} catch (CameraAccessException e) {
			e.printStackTrace();
		}

		Rect activeRegion = characteristics.get(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE);
		int centerX = activeRegion.width();
		int centerY = activeRegion.height();

		int totalWidth = (int) ((float) centerX / scale) + 128;
		int totalHeight = (int) ((float) centerY / scale) + 128;

		totalWidth = totalWidth - (totalWidth & 3);
		totalHeight = totalHeight - (totalHeight & 3);

		totalWidth = totalWidth - 128;
		totalHeight = totalHeight - 128;

		int rectSetLeft = (centerX - totalWidth) / 2;
		int rectSetTop = (centerY - totalHeight) / 2;
		int rectSetRight = (centerX + totalWidth) / 2;
		int rectSetBottom = (centerY + totalHeight) / 2;

		return new Rect(rectSetLeft, rectSetTop, rectSetRight, rectSetBottom);
	}

	/**
	 * The builder is kept in a field and passed to the controller, so later zoom, flash and AE
	 * changes edit it in place. Settings apply in this order: targets, crop, fps range, focus, AE,
	 * then flash. Returns null if the device rejects the request.
	 */
	private CaptureRequest createCaptureRequest() {
		CaptureRequest previewRequest;
		try {
			mCaptureRequestBuilder = mCameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW);
			if (mPreviewOn && null != mPreviewSurface) {
				mCaptureRequestBuilder.addTarget(mPreviewSurface);
			}
			mCaptureRequestBuilder.addTarget(mImageReader.getSurface());
			if (zoomCropPreview != null) {
				mCaptureRequestBuilder.set(CaptureRequest.SCALER_CROP_REGION, zoomCropPreview);
			}
			mController.setCaptureRequestBuilder(mCaptureRequestBuilder);
			setupAdaptFpsRange();
			setupControlFocus(mCaptureRequestBuilder);
			setupAEMode();
			setupFlashOn();

			previewRequest = mCaptureRequestBuilder.build();
			return previewRequest;
		} catch (CameraAccessException e) {
			Ti2Log.e(TAG, e.getMessage());
		}

		return null;
	}

	/**
	 * Returns -1 when the camera is already open or cannot be accessed, and 1 once the open
	 * request is issued. The device itself arrives later in onOpened. setDeviceProperties needs
	 * the mCameraId that setupCamera has just chosen.
	 */
	private synchronized int openCamera(final int cameraFacing) {
		int result = 0;
		if (isCameraOpened()) {
			Ti2Log.i(TAG, "cam_state : already CAM_OPEN");
			return -1;
		}

		Ti2Log.d(TAG, "openCamera facing:" + cameraFacing);
		startBackgroundThread();
		setupCamera();
		setDeviceProperties();

		try {
			// The permit stays taken until onOpened, or onError or onDisconnected before opening,
			// returns it. Waiting longer than 2.5 s throws.
			if (!mCameraOpenCloseLock.tryAcquire(2500, TimeUnit.MILLISECONDS)) {
				throw new RuntimeException("Time out waiting to lock camera opening.");
			}
			mCameraManager.openCamera(mCameraId, mCameraDeviceStateCallback, mBackgroundHandler);
			result = 1;
		} catch (CameraAccessException e) {
			// No state callback will follow a failed open, so the permit is returned here before
			// cleanup.
			mCameraOpenCloseLock.release();
			stopPreview();
			result = -1;
			e.printStackTrace();
		} catch (InterruptedException e) {
			throw new RuntimeException("Interrupted while trying to lock camera opening.", e);
		}

		return result;
	}

	private final Semaphore mCameraOpenCloseLock = new Semaphore(1);
	/**
	 * Acquiring the permit first makes closing wait for any pending open to resolve. The session,
	 * device and reader are then closed in that order, and the controller's references are
	 * cleared.
	 */
	private synchronized void closeCamera() {
		Ti2Log.d(TAG, "closeCamera mCameraId:"+mCameraId+", mCameraFacing:"+mCameraFacing);
		try {
			mCameraOpenCloseLock.acquire();
			synchronized (mCameraStateLock) {
				mCameraState = STATE_CLOSED;
				mController.setState(mCameraState);

				if (null != mPreviewCaptureSession) {
					mPreviewCaptureSession.close();
					mPreviewCaptureSession = null;
					mController.setCameraCaptureSession(null);
				}
				if (null != mCameraDevice) {
					mCameraDevice.close();
					mCameraDevice = null;
					mController.setCameraDevice(null);
				}
				if (null != mImageReader) {
					mImageReader.close();
					mImageReader = null;
				}
			}
		} catch (InterruptedException e) {
			throw new RuntimeException("Interrupted while trying to lock camera closing.", e);
		} finally {
			mCameraOpenCloseLock.release();
		}
	}

	private void startBackgroundThread() {
		// A fresh thread and handler are created on every open. The handler is published under the
		// state lock that startPreview also uses.
		mBackgroundHandlerThread = new HandlerThread("Camera2VideoImage");
		mBackgroundHandlerThread.start();
		synchronized (mCameraStateLock) {
			mBackgroundHandler = new Handler(mBackgroundHandlerThread.getLooper());
		}
	}

	private void stopBackgroundThread() {
		if (mBackgroundHandlerThread != null) {
			// quitSafely lets already-queued messages run before the loop ends, and join waits for
			// that. The thread field is cleared only if join completes.
			mBackgroundHandlerThread.quitSafely();
			try {
				mBackgroundHandlerThread.join();
				mBackgroundHandlerThread = null;
				synchronized (mCameraStateLock) {
					mBackgroundHandler = null;
				}
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * The reader surface is always included, while the preview surface is added only when preview
	 * is on and a surface is set. This matches the targets that createCaptureRequest adds.
	 */
	private List<Surface> createSurfaceList(){
		List<Surface> surfaceList = new ArrayList<>();
		Ti2Log.i(TAG, "SurfaceList mPreviewOn :"+mPreviewOn+", PreviewSurface :"+mPreviewSurface);
		if (mPreviewOn) {
			if(mPreviewSurface!=null) {
				surfaceList.add(mPreviewSurface);
			}
			surfaceList.add(mImageReader.getSurface());
		} else {
			surfaceList.add(mImageReader.getSurface());
		}
		return surfaceList;
	}

	private static class CompareSizesByArea implements Comparator<Size> {
		@Override
		public int compare(Size lhs, Size rhs) {
			// Orders sizes by pixel count, giving -1, 0 or 1.
			return Long.signum((long) (lhs.getWidth() * lhs.getHeight()) - (long) (rhs.getWidth() * rhs.getHeight()));
		}
	}

	/**
	 * Keeps sizes whose height equals width * height / width in integer arithmetic and that cover
	 * the request, then picks the smallest. For a 640x480 request, 1280x960 passes because
	 * 1280*480/640 = 960, while 1280x720 fails. If none pass, the first listed size is returned.
	 */
	private static Size chooseOptimalSize(Size[] choices, int width, int height) {
		List<Size> bigEnough = new ArrayList<>();
		for (Size option : choices) {

			int aspectY = option.getWidth() * height / width;

			if (option.getHeight() == aspectY && (option.getWidth() >= width && option.getHeight() >= height)) {
				bigEnough.add(option);
			}
		}

		if (bigEnough.size() > 0) {
			return Collections.min(bigEnough, new CompareSizesByArea());
		} else {
			return choices[0];
		}
	}

	/**
	 * A null mode list counts as not containing the mode.
	 */
	private static boolean contains(int[] modes, int mode) {
		if (modes == null) {
			return false;
		}
		for (int i : modes) {
			if (i == mode) {
				return true;
			}
		}
		return false;
	}

	public interface IPreviewCb {
		void onPreviewBuffer(byte[] buffer);
	}

	public interface ICameraDeviceErrCb {
		void onCameraDeviceErr(int iError);
	}

	@Override
	public boolean isPreviewOn() {
		return mPreviewOn;
	}

	@Override
	public synchronized boolean isCameraOpened() {
		// OPENED and PREVIEW both count as open, so a device still waiting for its session is
		// reported as open.
		return ((mCameraState == STATE_PREVIEW) || (mCameraState == STATE_OPENED));
	}

	@Override
	public boolean isStarted() {
		return (mComponent.getState() == Ti2MeComponent.STATE_STARTED);
	}

	/**
	 * Sets the flash on or off
	 */
	@Override
	public void setFlashOn(boolean useFlash) {

		// Repeating the same value returns immediately. Before any builder exists, only the flag
		// is stored, and setupFlashOn applies it when the request is built.
		if (mFlashOn == useFlash) {
			return;
		}

		mFlashOn = useFlash;
		if (mCaptureRequestBuilder == null) {
			return;
		}
		setupFlashOn();

		try {
			mPreviewCaptureSession.setRepeatingRequest(mCaptureRequestBuilder.build(), null, null);
		} catch (CameraAccessException e) {
			e.printStackTrace();
		} catch (IllegalStateException e) {
			e.printStackTrace();
		}
	}

	@Override
	public boolean getFlashOn() {
		return mFlashOn;
	}

	private void setupFlashOn() {
		if (mFlashOn) {
			// "On" uses torch mode, which keeps the flash lit for the whole preview.
			mCaptureRequestBuilder.set(CaptureRequest.FLASH_MODE, CaptureRequest.FLASH_MODE_TORCH);
		} else {
			mCaptureRequestBuilder.set(CaptureRequest.FLASH_MODE, CaptureRequest.FLASH_MODE_OFF);
		}
	}

	@Override
	public void setupISO(boolean autoMode) {
		// A call that matches the current mode does nothing. Otherwise the builder is updated and
		// the repeating request is reissued on the live session.
		if (mAEModeAuto == autoMode) {
			return;
		}

		mAEModeAuto = autoMode;
		setupAEMode();

		try {
			mPreviewCaptureSession.setRepeatingRequest(mCaptureRequestBuilder.build(), null, null);
		} catch (CameraAccessException e) {
			e.printStackTrace();
		} catch (IllegalStateException e) {
			e.printStackTrace();
		}
	}

	@Override
	public boolean getAEmodeAuto() {
		return mAEModeAuto;
	}

	@Override
	public int start(boolean previewOn) {

		int result = 0;
		mPreviewOn = previewOn;
		Ti2Log.d(TAG, "start() : previewOn:" + previewOn + ", preview:" + mPreviewSurface);

		if (previewOn == true) {
			boolean bValid = (((mPreviewSurface != null) && (mPreviewSurface.isValid() == true)));
			if (!bValid) {
				Ti2Log.i(TAG, "cam_state : Invalid surface:" + mPreviewSurface + ",valid:" + bValid);
				return -2;
			}
		}
		result = openCamera(mCameraFacing);

		if (result == 0) {
			Ti2Log.i(TAG, "openCamera - " + (previewOn ? "SURFACE" : "TEXTURE"));
		}

		producer_frame = 0;
		producer_frame_prev = 0;
		producer_time = 0;
		return result;
	}

	@Override
	public int stop() {
		Ti2Log.d(TAG, "** Stop Preview");
		int nResult = 0;
		stopPreview();

		if(mFrameBuffer !=null){
			mFrameBuffer.clear();
			mFrameBuffer = null;
		}

		System.gc();
		Ti2Log.d(TAG, "Stopped!");
		return nResult;
	}

	/**
	 * Timestamps are in microseconds, from nanoTime / 1000. The buffer is marked as no longer
	 * owned before it is handed over.
	 */
	public synchronized int push3(final int cameraBufferIdx) {
		final long currentTime = System.nanoTime() / 1000;
		mCameraBufferOwned[cameraBufferIdx] = false;

		// Recomputes the rotation only when something changed. For the back camera it is (90 -
		// rotation + 360) % 360, so rotation 90 gives 0. For the front camera it is (270 +
		// rotation) % 360, so rotation 90 gives 0.
		if(mCameraConfigureChanged||(mLastWidth != mPreviewWidth)||(mLastHeight != mPreviewHeight))
		{

			int degree = mImgRotateBack;
			if(mCameraFacing == CameraCharacteristics.LENS_FACING_BACK){
				degree = (mImgRotateBack - mImageRotation + 360) % 360;
			}else{
				degree = (mImgRotateFront + mImageRotation) % 360;
			}

			mCameraConfigureChanged = false;
			mLastWidth  = mPreviewWidth;
			mLastHeight = mPreviewHeight;
			Ti2MeFormat outFormat= new Ti2MeFormat();
			outFormat.setInteger("widt", mLastWidth);
			outFormat.setInteger("heig", mLastHeight);
			outFormat.setInteger("Irot", degree);
			outFormat.setInteger("colf",mColorFormat);


			Ti2Log.i(TAG,"====================> setOutMeta face:"+ mCameraFacing+", w:"+mLastWidth+", h:"+mLastHeight+", mdegree:"+degree + ", mImageRotation:" + mImageRotation);
			mComponent.setOutMeta(0, outFormat);
			// An error code is pushed on node 0 directly after the new metadata, before this
			// frame's buffer.
			mComponent.pushOutError(0,-1112);
		}




		producer_frame++;
		// Logs once every 2 * fps frames, roughly every two seconds. At 30 fps that is frames 1,
		// 61, 121 and so on. Each line reports the frames and milliseconds since the previous log.
		if (producer_frame % (mCameraFPS * 2) == 1) {
			long cur_time = System.currentTimeMillis();
			long gap_time = 0;
			if (producer_time != 0)
				gap_time = cur_time - producer_time;
			producer_time = cur_time;
			long gap_frame = 0;
			if (producer_frame_prev != 0)
				gap_frame = producer_frame - producer_frame_prev;

			producer_frame_prev = producer_frame;
			Ti2Log.i(TAG, "push3 w:" + mLastWidth + ", h:" + mLastHeight+", state:"+mComponent.getState()+", frame:"+gap_frame+", time:"+gap_time );
		}

		// Hands over the buffer index at offset 0 with the full NV21 size and the microsecond
		// timestamp.
		return mComponent.pushOutBuffer(0,cameraBufferIdx,mCameraBufOffset,mCameraBufferSize,currentTime);
	}

	// Applies per-model rotation adjustments
	private void setDeviceProperties() {

		// Applies model- and device-specific rotation overrides, some through setCameraRotation
		// and some directly. It then combines sensor orientation with preview rotation. For
		// example, sensor 90 with preview 0 gives 360 - 90 = 270, and sensor 0 gives 360, which is
		// folded to 0.
		int previewRotation = mPreviewRotation;

		if (Build.MODEL.equals("msm8974") || Build.MODEL.equals("AP600") || mIsRadioPhone) {
			setCameraRotation(180);
			previewRotation = 180;
		} else if (Build.MODEL.equals("LG-V700n")) {
			setCameraRotation(0);
			previewRotation = 270;
		} else if (Build.MODEL.equals("LEX L10ig")) {
			mImgRotateFront = mImgRotateBack;
		} else if (Build.MODEL.equals("SMT660"))
		{
			setCameraRotation(90);
			previewRotation = 270;
		} else if (Build.MODEL.equals("MODTV-X"))
		{
			setCameraRotation(270);
			previewRotation = 0;
		} else if (Build.MODEL.startsWith("Nexus 6P") || Build.MODEL.contains("angler"))
		{
			mImgRotateFront = (mImgRotateFront_0 + 180) % 360;
		} else if (Build.MODEL.equals("AP601"))
		{
			mImgRotateFront = (mImgRotateFront_0 + 180) % 360;
			mImgRotateBack = (mImgRotateBack_0 + 180) % 360;
		} else if (Build.MODEL.equals("AP610")) {
			mImgRotateFront = (mImgRotateFront_0 + 0) % 360;
			mImgRotateBack = (mImgRotateBack_0 + 180) % 360;
			mCameraConfigureChanged = true;
			Ti2Log.i(TAG, "AMT 610 degree:" + previewRotation + ", RotateFront:" + mImgRotateFront + ", RotateBack: " + mImgRotateBack + ", IsChanged :" + mCameraConfigureChanged);
		} else if (Build.MODEL.equals("PDC760"))
		{
			mCameraConfigureChanged = true;
			Ti2Log.i(TAG, "PDC760 degree:" + previewRotation + ", RotateFront:" + mImgRotateFront + ", RotateBack: " + mImgRotateBack + ", IsChanged :" + mCameraConfigureChanged);
		} else if (Build.DEVICE.equals("DSJ-HYTI6"))
		{
			mDoRotation = true;
			mImgRotateBack = 0;
		}

		CameraCharacteristics characteristics = null;

		try {
			characteristics = mCameraManager.getCameraCharacteristics(mCameraId);
		} catch (CameraAccessException e) {
			e.printStackTrace();
		}

		Integer face = characteristics.get(CameraCharacteristics.LENS_FACING);
		Integer camRot = characteristics.get(CameraCharacteristics.SENSOR_ORIENTATION);

		int cam_rot = 360 - (camRot + previewRotation) % 360;
		if (cam_rot == 360) {
			cam_rot = 0;
		}

		Ti2Log.i(TAG, "PreviewRotation : face:" + face + ", cam.rot:" + camRot + ", rot:" + mPreviewRotation + ", deg:" + cam_rot + " ");
	}

	@Override
	public void setParameters(CameraParam cp) {
		if (cp != null) {
			if (cp.containsKey("rtsp-url")) {
				cp.getString("rtsp-url");
				Ti2Log.w(TAG, "RTSP Cam not supported on CameraSource2");
			}
		}
	}

	/**
	 * Offsets both working rotations from their bases. For example, d = 180 gives back
	 * (90+180)%360 = 270 and front (270+180)%360 = 90. For d = -180, back becomes -90 and is
	 * wrapped to 270.
	 */
	public void setCameraRotation(int d) {
		mImgRotateBack = (mImgRotateBack_0 + d) % 360;
		if (mImgRotateBack < 0) {
			mImgRotateBack += 360;
		}

		mImgRotateFront = (mImgRotateFront_0 + d) % 360;
		if (mImgRotateFront < 0) {
			mImgRotateFront += 360;
		}

		mCameraConfigureChanged = true;
	}

	/**
	 * Sets only the base rotations; any value other than 90, 180 or 270 gives 0 for both. The
	 * working rotations change only at the next setCameraRotation or per-model rule.
	 */
	public void setDeviceRotation(int d) {
		if (d == 90) {
			mImgRotateBack_0 = 90;
			mImgRotateFront_0 = 270;
		} else if (d == 180) {
			mImgRotateBack_0 = 180;
			mImgRotateFront_0 = 180;
		} else if (d == 270) {
			mImgRotateBack_0 = 270;
			mImgRotateFront_0 = 90;
		} else {
			mImgRotateBack_0 = 0;
			mImgRotateFront_0 = 0;

		}
	}

	public void setPreviewRotation(int d) {
		mPreviewRotation = d;
	}

	@Override
	public boolean setPreviewView(Surface view) {
		Ti2Log.i(TAG, "setLocalView:" + view + ", surface:" + (view != null ? view.isValid() : "null"));
		boolean result = false;

		// Compares by reference and returns true only when the surface changed. A running session
		// keeps its old targets until the camera is reopened.
		if (this.mPreviewSurface != view) {
			mPreviewSurface = view;
			result = true;
		}

		return result;
	}

	private boolean CheckCameraCanOpened() {
		boolean b_openable = false;
		Ti2Log.i(TAG, "CheckCameraCanOpened - model : " + Build.MODEL);
		return b_openable;
	}

	@Override
	public void setSourceResolution(int w, int h) {
		mSrcWidth = w;
		mSrcHeight = h;
		mDoRotation = true;

		// A landscape source (w > h) turns mDoRotation off. Portrait and square sources leave it
		// on.
		if (mSrcWidth > mSrcHeight) {
			mDoRotation = false;
		}
	}

	/**
	 * Returns the timestamp as a Long and the frame count as an Integer. A zero lastTS starts a
	 * new window at the current time. Once a second or more has passed, the count is logged, reset
	 * to 0 and the window restarts; otherwise the count increments. For example, (label, 0, 5)
	 * returns [now, 6].
	 */
	public static Object[]initFPSNew(String label, long lastTS, int frames) {
		long curTS = 0;
		int nResultFrame = 0;
		Object[] retval = new Object[2];

		if (lastTS == 0) {
			curTS = System.currentTimeMillis();
			nResultFrame = frames + 1;
		} else {
			if ((System.currentTimeMillis() - lastTS) / 1000.0 >= 1.0) {
				Ti2Log.d(TAG, label + frames);
				curTS = System.currentTimeMillis();
				nResultFrame = 0;
			} else {
				curTS = lastTS;
				nResultFrame = frames + 1;
			}
		}
		retval[0] = curTS;
		retval[1] = nResultFrame;
		return retval;
	}

	public boolean isSupportColorEffect(String effect) {
		return false;
	}

	public boolean isSupportWhiteBalance(String balance) {
		return false;
	}

	public void setBrightness(float brightness) {
	}

	public void setColorEffect(String effect) {
	}

	public void setWhiteBalance(String balance) {
	}

	/**
	 * Reads Y through its row and pixel strides, so padded rows are skipped. Both chroma planes
	 * are indexed with plane 1's strides, and each V/U pair is written V first. At 640x480 that is
	 * 240 rows of 320 pairs.
	 */
	private static byte[] YUV420_888_To_NV21(Image image) {
		ByteBuffer yBuffer = image.getPlanes()[0].getBuffer();
		ByteBuffer uBuffer = image.getPlanes()[1].getBuffer();
		ByteBuffer vBuffer = image.getPlanes()[2].getBuffer();

		int ySize = yBuffer.capacity();
		int uSize = uBuffer.capacity();
		int vSize = vBuffer.capacity();

		// The output holds a full Y plane plus half as much chroma. For 640x480 that is 460800
		// bytes, with Y in the first 307200. V and U samples follow Y, interleaved in that order.
		int width = image.getWidth();
		int height = image.getHeight();
		byte[] nv21 = new byte[width * height * 3 / 2];
		Image.Plane[] planes = image.getPlanes();
		int yRowStride = planes[0].getRowStride();
		int yPixelStride = planes[0].getPixelStride();
		int pos = 0;
		for (int row = 0; row < height; row++) {
			for (int col = 0; col < width; col++) {
				nv21[pos++] = yBuffer.get(row * yRowStride + col * yPixelStride);
			}
		}
		int uvRowStride = planes[1].getRowStride();
		int uvPixelStride = planes[1].getPixelStride();
		for (int row = 0; row < height / 2; row++) {
			for (int col = 0; col < width / 2; col++) {
				int idx = row * uvRowStride + col * uvPixelStride;
				nv21[pos++] = vBuffer.get(idx);
				nv21[pos++] = uBuffer.get(idx);
			}
		}

		return nv21;
	}

	/**
	 * Copies the whole Y buffer and then the U buffer by their capacities, with no stride handling
	 * and no V plane.
	 */
	private static byte[] YUV420_888_To_NV12(Image image) {
		ByteBuffer yBuffer = image.getPlanes()[0].getBuffer();
		ByteBuffer uBuffer = image.getPlanes()[1].getBuffer();
		ByteBuffer vBuffer = image.getPlanes()[2].getBuffer();

		int ySize = yBuffer.capacity();
		int uSize = uBuffer.capacity();
		int vSize = vBuffer.capacity();

		byte[] nv12 = new byte[image.getWidth() * image.getHeight() * 3 / 2];
		yBuffer.get(nv12, 0, ySize);
		uBuffer.get(nv12, ySize, uSize);

		return nv12;
	}
}
