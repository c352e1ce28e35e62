/*
 * Captures NV21 preview frames from the legacy android.hardware.Camera API and passes them to a
 * Ti2MeComponent through its single output port. The constructor creates the component with a
 * listener and publishes the first output metadata. start checks the preview target and calls
 * openCamera, which picks a preview size and fps range, sets the focus mode and display target,
 * queues two callback buffers that are also registered with the component, and starts the preview.
 * The camera thread then calls previewCallback, which matches each frame to its slot, throttles it
 * and calls push3. push3 republishes metadata when a configuration flag or the size changed, then
 * pushes the slot; the component hands slots back through OnOutBufferRelease. Rotation fields and
 * mCameraConfigureChanged are shared among the setters, openCamera and push3.
 */
package com.talrivia.ti2me.core;

import android.content.Context;
import android.graphics.ImageFormat;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.opengl.GLES20;
import android.os.Build;
import android.os.SystemClock;
import android.view.Surface;

import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Camera producer based on the android.hardware.Camera API.
 */
public class CameraSource1 extends BaseCamera {
    private static final String TAG = "CameraSource1";

    /**
     * The three per-slot arrays have this length, so every slot index that push3 and
     * OnOutBufferRelease exchange with the component must be 0 or 1.
     */
    static private final int CALLBACK_BUFFERS_COUNT = 2; // number of preview callback buffers
    private static int DEFAULT_FPS = 15;
    /**
     * Public statics that are not final; they are read only by field initializers, so a change
     * reaches only instances built afterwards.
     */
    public static int DEFAULT_HEIGHT = 480;
    public static int DEFAULT_WIDTH = 640;

    /**
     * Called at the end of every running callback with the camera's own array, after the frame has
     * been pushed and possibly requeued.
     */
    private IPreviewCb mPreviewCb = null;

    /**
     * Assigned once in the constructor; getCompName, release, isStarted and push3 dereference it
     * without a null check.
     */
    private Ti2MeComponent mComponent = null;

    private ByteBuffer mFrameBuffer;

    /**
     * Serializes start and stop; openCamera and closeCamera also lock on this instance.
     */
    private Object mCamLock = new Object();

    private Context mContext = null;
    /**
     * Also passed as the camera id to openCamera, so the facing constants double as ids: back is
     * id 0 and front is id 1.
     */
    private int mCameraFacing = Camera.CameraInfo.CAMERA_FACING_FRONT;

    /**
     * Set by anything that changes output metadata (facing, rotation, orientation, open and
     * close); push3 clears it after republishing metadata on the next pushed frame.
     */
    private boolean mCameraConfigureChanged = true;

    /**
     * In setPreviewSize, MODE_SUF stores the back-camera request and any other value stores the
     * front-camera request.
     */
    public static final int MODE_SUF = 0;
    public static final int MODE_TEX = 1;

    /**
     * Requested sizes only; openCamera maps them to a supported size, and OnConfigure resets
     * negative values to 0.
     */
    private int mRequestWidth_Back = DEFAULT_WIDTH;
    private int mRequestHeight_Back = DEFAULT_HEIGHT;

    private int mRequestWidth_Front = DEFAULT_WIDTH;
    private int mRequestHeight_Front = DEFAULT_HEIGHT;

    /**
     * True from buffer registration in openCamera until closeCamera or a failed startPreview;
     * frames that arrive while it is false are dropped.
     */
    private boolean mCameraRunning = false;
    /**
     * The size openCamera actually chose; it also sets the callback buffer size and the published
     * metadata.
     */
    private int mPreviewWidth = DEFAULT_WIDTH;
    private int mPreviewHeight = DEFAULT_HEIGHT;
    /**
     * When false, push3 publishes rotation 0; setSourceResolution clears it for landscape sources.
     */
    private boolean mDoRotation = true;

    private int mSrcWidth = DEFAULT_WIDTH;
    private int mSrcHeight = DEFAULT_HEIGHT;

    /**
     * When true, openCamera forces a 180 degree camera rotation, the same as for the listed device
     * models.
     */
    boolean     mIsRadioPhone = false;

    /**
     * Used only in surface mode (mPreviewOn true); it must be non-null and valid or start returns
     * -2.
     */
    private Surface mCamPreview = null;
    protected android.hardware.Camera mCamera = null;

    /**
     * Target fps, used for the fps range search (times 1000), the push3 log period and the
     * OnCommand reply; mCameraFPSMax keeps the upper end of the chosen range divided by 1000.
     */
    private int mCameraFPS = DEFAULT_FPS;
    private int mCameraFPSMax = DEFAULT_FPS;

    /**
     * openCameraSafe sets this to 0 for front and 180 for back on every open; openCamera adds it
     * to the sensor orientation for the display orientation.
     */
    private int mPreviewRotation=0;
    /**
     * Set by setOrientation and subtracted from the base image rotation in push3; start resets it
     * to 0.
     */
    private int mImageRotation=0;

    /**
     * The result is ignored; the object exists only because autoFocus requires a callback.
     */
    Camera.AutoFocusCallback mAutoFocusCallback = new Camera.AutoFocusCallback() {

        @Override
        public void onAutoFocus(boolean success, Camera camera) {
        }
    };

    /**
     * Time of the last frame let through and the minimum spacing between frames in milliseconds;
     * setCameraFPS changes the interval.
     */
    private long         		nCameraCallbackTime = 0;
    private long                nCameraCallbackInterval = 50; //(1000/20);

    /**
     * True when a direct ByteBuffer exposes a backing array; the camera then writes into the same
     * memory that is pushed, and onPreviewFrame skips its copy.
     */
    private boolean             UseCameraBufferDirect = false;
    /**
     * Offset passed with each pushed buffer: minus the backing array offset in direct mode, else
     * 0. One value is shared by all slots.
     */
    private int					mCameraBufOffset = 0;

    /**
     * Three parallel per-slot arrays: the ByteBuffers registered with the component, an ownership
     * flag that push3 clears, and the byte arrays queued with the camera.
     */
    private ByteBuffer[]        mCameraBuffer;
    private boolean[] 			mCameraBufferOwned;

	private byte[][]			mCameraBufferBytes;
    /**
     * NV21 takes width*height*3/2 bytes; for 640x480 that is 460800 bytes per slot.
     */
    private int	        		mCameraBufferSize;
    /**
     * The slot the next callback is expected to use. Buffers normally come back in queue order, so
     * it advances round-robin, and onPreviewFrame searches for the slot when the array does not
     * match.
     */
    private int                 cameraBuffer_cb_Idx = 0;

    /**
     * The size last published in metadata; push3 compares it with the current preview size to
     * detect a change.
     */
    int mLastWidth;
    int mLastHeight;

    /**
     * Only logs the error; the camera is neither closed nor reopened here.
     */
    Camera.ErrorCallback mErrCallback = new Camera.ErrorCallback() {
        @Override
        public void onError(int error, android.hardware.Camera camera) {
            switch( error )
            {
                case android.hardware.Camera.CAMERA_ERROR_UNKNOWN:
                    Ti2Log.e(TAG, "CAMERA_ERROR_UNKNOWN");
                    break;
                case android.hardware.Camera.CAMERA_ERROR_EVICTED:
                    Ti2Log.e(TAG, "CAMERA_ERROR_EVICTED");
                    break;
                case android.hardware.Camera.CAMERA_ERROR_SERVER_DIED:
                    Ti2Log.e(TAG, "CAMERA_ERROR_SERVER_DIED");
                    break;
                default:
                    break;
            }
        }
    };


    /**
     * Receives the raw NV21 preview array once per frame while the camera is running.
     */
    public interface IPreviewCb
    {
        void onPreivewBuffer(byte[] bytebuffer);
    }



    /**
     * Pass null to stop the callbacks; the field is checked on every frame.
     */
    public void setPreviewCb(IPreviewCb cb)
    {
        mPreviewCb = cb;
    }

    /**
     * Closes only the camera; the component keeps its state, so resumeCamera can reopen into the
     * same pipeline.
     */
    public void pauseCamera()
    {
        closeCamera();
    }

    @Override
    public String getCompName(){
        return mComponent.getCompName();
    }

    /**
     * Republishes metadata with the base rotation for the current facing, ignoring mImageRotation
     * and mDoRotation, then reopens with the current facing. The flag set here makes the first
     * pushed frame recompute and republish metadata, and a size change from openCamera is also
     * caught by the mLastWidth comparison.
     */
    public void resumeCamera(){
        int degCam = (mCameraFacing == Camera.CameraInfo.CAMERA_FACING_BACK)?mImgRotateBack:mImgRotateFront;

        mCameraConfigureChanged = true;
        mLastWidth = mPreviewWidth;
        mLastHeight = mPreviewHeight;

        Ti2MeFormat outFmt = new Ti2MeFormat();
        outFmt.setInteger("widt", mLastWidth);
        outFmt.setInteger("heig", mLastHeight);
        outFmt.setInteger("Irot", degCam);
        outFmt.setInteger("colf", Ti2MeFormat.ColorFormat.NV21);
        mComponent.setOutMeta(0, outFmt);

        openCamera(mCameraFacing);
    }

    private SurfaceTexture mSurfaceTexture;

    /**
     * Checks once whether direct buffers expose arrays, builds the component with a listener that
     * owns state, buffer return and configuration, and publishes initial 640x480 NV21 metadata
     * with the base rotation.
     */
    public CameraSource1()
    {
        if (ByteBuffer.allocateDirect(64).hasArray())
        {
            UseCameraBufferDirect = true;
        }
        else
        {
            UseCameraBufferDirect = false;
        }

        // One slot for the GL texture name that openCamera generates in texture mode and
        // closeCamera deletes.
        mTexture = new int[1];

        Ti2MeComponent.ComponentListener listener = new Ti2MeComponent.ComponentListener()
        {
            @Override
            public int OnStateChange(Ti2MeComponent self, int state)
            {
                Ti2Log.i(TAG, "OnStateChanged "+state+", mPreviewOn:"+ mPreviewOn);
                switch(state)
                {
                    // mIsComponentStarted controls early requeueing and the copy-path push in
                    // onPreviewFrame; it follows the component's state changes.
                    case Ti2MeComponent.STATE_STARTED:
                        mIsComponentStarted.set(true);
                        break;
                    case Ti2MeComponent.STATE_STOPPING:
                        Ti2Log.i(TAG, "Camsource::stopping1:");
                        mIsComponentStarted.set(false);
                        break;
                    case Ti2MeComponent.STATE_STOPPED:
                        Ti2Log.i(TAG, "Camsource::stopped:");
                        break;
                }
                return 0;
            }

            @Override
            public void OnOutBufferRelease(Ti2MeComponent self, int port, int index) {
                // If the camera was closed in the meantime the slot is not requeued; the next
                // openCamera allocates new arrays anyway.
                if( mCamera != null ) {
                    // Returns the released slot to the camera by index. This is the same array
                    // that was queued with addCallbackBuffer, so the slot rejoins the
                    // rotation. The index must be below CALLBACK_BUFFERS_COUNT.
                    mCamera.addCallbackBuffer(mCameraBufferBytes[index]);
                }
            }

            // Always returns 0 and swallows exceptions. It acts only when the format reports a
            // nonzero video count and the current facing's request has a negative dimension.
            @Override
            public int OnConfigure(Ti2MeComponent self, Ti2MeFormat fmt)
            {
                if( fmt == null ) {
                    Ti2Log.i(TAG, "OnConfigure null");
                    return 0;
                }

                try {
                    int vicnt = fmt.getInteger("vicn", 0);
                    Ti2Log.i(TAG, "OnConfigure video count : " + vicnt);
                    if( vicnt == 0 ) return 0;

                    int widt=0, heig=0;

                    Ti2Log.i(TAG, "Configure width  : "+widt+" height :"+heig + ", isCmaeraOpend: " + isCameraOpened());

                    if( mCameraFacing == Camera.CameraInfo.CAMERA_FACING_FRONT ) {
                        widt = mRequestWidth_Front;
                        heig = mRequestHeight_Front;
                    }
                    else {
                        widt = mRequestWidth_Back;
                        heig = mRequestHeight_Back;
                    }

                    //reset camera size
                    if( widt < 0 || heig < 0) {
                        Ti2Log.i(TAG, "Configure change width  :"+widt+" -> 0,"+ heig+"->0");
                        if (mCameraFacing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                            setPreviewSize(CameraSource1.MODE_SUF, 0, 0);
                        } else {
                            setPreviewSize(CameraSource1.MODE_TEX, 0, 0);
                        }
                        // Restarts with the same preview mode so the new request takes effect; a
                        // stopped source only keeps the reset values for its next start.
                        if (isStarted()) {
                            Ti2Log.e(TAG, "Configure Camera Restarted");
                            CameraSource1.this.stop();
                            CameraSource1.this.start(isPreviewOn());
                        }
                    }
                }catch(Exception e){}
            return 0;
            }

            // Replies with mCameraFPS when "reqCamsFps" reads 1, with 1 also given as the fallback
            // to getInteger; otherwise returns 0.
            @Override
            public int OnCommand(Ti2MeComponent self, Ti2MeFormat fmt)
            {
                if( fmt == null ) {
                    Ti2Log.i(TAG, "OnCommand null");
                    return 0;
                }
                if( fmt.getInteger("reqCamsFps", 1) == 1 ) {
                    return mCameraFPS;
                }
                return 0;
            }

            // This source has no input ports, so each input callback returns -1.
            @Override
            public int OnInErrorPush(Ti2MeComponent self, int port, int errorCode) {
                return -1;
            }

            @Override
            public int OnInBufferRequest(Ti2MeComponent self, int port, int bufferIndex) {
                return -1;
            }

            @Override
            public int OnInBufferPush(Ti2MeComponent self, int port, int bufferIndex, int offset, int size, long timestamp, Ti2MeFormat fmt) {
                return -1;
            }
        };
        // One output node; port 0 carries every frame and metadata update.
        mComponent = new Ti2MeComponent("CamSource1", listener );
        mComponent.setOutNodes(1);

        // Same initial metadata as resumeCamera, published before any camera is opened.
        int degCam = (mCameraFacing == Camera.CameraInfo.CAMERA_FACING_BACK)?mImgRotateBack:mImgRotateFront;

        mCameraConfigureChanged = true;
        mLastWidth = mPreviewWidth;
        mLastHeight = mPreviewHeight;

        Ti2MeFormat outFmt = new Ti2MeFormat();
        outFmt.setInteger("widt", mLastWidth);
        outFmt.setInteger("heig", mLastHeight);
        outFmt.setInteger("Irot", degCam);
        outFmt.setInteger("colf", Ti2MeFormat.ColorFormat.NV21);
        mComponent.setOutMeta(0, outFmt);
    }

    @Override
    public void initialize(Context context)
    {
        mContext = context;
    }

    /**
     * Releases only the component; an open camera must be closed through stop or closeCamera.
     */
    @Override
    public void release()
    {
        mComponent.release();
    }

    /**
     * Read only at the next openCamera.
     */
    public void setRadioPhone(boolean isRadio)
    {
        mIsRadioPhone = isRadio;
    }

    /**
     * Only records the facing and marks the configuration changed; an open camera keeps running
     * until it is reopened.
     */
    @Override
    public void setCameraFacing(int facing)
    {
        if( facing != mCameraFacing ) {
            mCameraConfigureChanged = true;
        }
        mCameraFacing = facing;
    }

    @Override
    public int getCameraFacing() {
        return mCameraFacing;
    }

    /**
     * Switches the device when the facing differs or force is set: it closes an open camera and
     * reopens with the new id. If no camera was open, it only records the facing. When the reopen
     * fails, its negative code is returned and mCameraFacing keeps the old value.
     */
    protected int setCamera(int facing, boolean force)
    {
        Ti2Log.d(TAG, "setCamera("+facing+","+force+") current I:"+mCameraFacing+" W:"+mPreviewWidth+" H:"+mPreviewHeight);
        boolean resetSize = false;

        if( (mCameraFacing != facing) || force)
        {
            int ret=0;
            Ti2Log.d(TAG, "change camera device ["+mCameraFacing+"] to ["+facing + "]");
            if( mCamera != null )
            {
                closeCamera();
                resetSize = true;
            }

            if( resetSize && (mCamera == null))
            {
                ret = openCamera(facing);
                if( ret < 0 ) {
                    return ret;
                }
            }
        }
        mCameraFacing = facing;
        return 0;
    }

    /**
     * Set Preview Size
     * @param camera
     * @param width
     * @param height
     */
    @Override
    public void setPreviewSize(int camera, int width, int height){
        if( camera == MODE_SUF ){
            mRequestWidth_Back = width;
            mRequestHeight_Back = height;
        }else{
            mRequestWidth_Front = width;
            mRequestHeight_Front = height;
        }
    }

    @Override
    public void setCameraFPS(int fps){
        mCameraFPS = fps;
        if (fps <= 10) {
            nCameraCallbackInterval = 83; //(1000/12);
        }
        else if (fps <= 15) {
            nCameraCallbackInterval = 66; //(1000/15);
        }
        else {
            nCameraCallbackInterval = 20;
        }
    }

    @Override
    public void autoFocus(){
        if( isPreviewOn() && mCamera != null) {
            mCamera.cancelAutoFocus();
            mCamera.autoFocus(mAutoFocusCallback);
        }
    }

    @Override
    public void setZoom(float factor){
        android.hardware.Camera camera = mCamera;
        int maxZoom = 0;
        if (camera != null)
        {
            Camera.Parameters parameter = camera.getParameters();
            if( parameter != null) {
                if (parameter.isZoomSupported()) {
                    maxZoom = parameter.getMaxZoom();
                    if (factor <= 0)
                        factor = 1;
                    else
                        factor = factor + 1;

                    if (factor > maxZoom)
                        factor = maxZoom;
                    Ti2Log.i(TAG, "getMaxZoom's value is " + maxZoom + ", setZoom(" + factor + "=>" + factor + ")");

                    parameter.setZoom((int) factor);
                } else {
                    Ti2Log.e(TAG, "Zoom is not supported!");
                }
            }

            // Parameters are written back even when zoom is unsupported; failures are logged and
            // the method returns.
            try {
                mCamera.setParameters(parameter);
            } catch (Exception e) {
                e.printStackTrace();
                Ti2Log.e(TAG, "setZoom.setCameraParameters exception: "+e.getMessage());
                return;
            }
        }
    }

    @Override
    public float getMaxZoom(){
        android.hardware.Camera localCamera = mCamera;
        int maxZoom = 0;

        if (localCamera != null)
        {
            Camera.Parameters parameter = localCamera.getParameters();
                if( parameter != null) {
                    if (parameter.isZoomSupported()) {
                        maxZoom = parameter.getMaxZoom();
                    } else {
                        Ti2Log.e(TAG, "Zoom is not supported!");
                    }
                }
            }
        return maxZoom;
    }
    @Override
    public synchronized BaseCamera getCamera() {
        return this;
    }

    /**
     * Maps value linearly onto the exposure compensation range: with min -3 and max 3, value 0.5
     * gives -3 + (int)3.0 = 0; value 0 gives min and value 1 gives max.
     */
    public void setBrightness(float value)
    {
        if (mCamera != null)
        {
            Camera.Parameters camPara = mCamera.getParameters();
            int min = camPara.getMinExposureCompensation();
            int max = camPara.getMaxExposureCompensation();
            camPara.setExposureCompensation(min + (int) ((max - min) * value));
            try
            {
                mCamera.setParameters(camPara);
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
        }

    }

    /**
     * Case-insensitive match against the supported effects; false when the camera is closed or the
     * list is null. Each non-matching entry is logged.
     */
    public boolean isSupportColorEffect(String effect)
    {
        android.hardware.Camera localCamera = mCamera;
        if (localCamera != null)
        {
            Camera.Parameters camPara = localCamera.getParameters();
            List<String> effects = camPara.getSupportedColorEffects();
            if (effects == null)
            {
                return false;
            }
            Iterator<String> supportedColorEffects = effects
                    .iterator();
            while (supportedColorEffects.hasNext())
            {
                String val = supportedColorEffects.next();
                if (val.equalsIgnoreCase(effect))
                {
                    return true;
                }
                else
                {
                    Ti2Log.d(TAG, "effect = " + val);
                }
            }
        }

        return false;
    }

    /**
     * Applies the effect without checking support; callers should check isSupportColorEffect
     * first. Failures are only printed.
     */
    public void setColorEffect(String effect)
    {
        android.hardware.Camera localCamera = mCamera;
        if (localCamera != null)
        {
            Camera.Parameters camPara = localCamera.getParameters();
            camPara.setColorEffect(effect);
            try
            {
                mCamera.setParameters(camPara);
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
        }
    }

    /**
     * Case-insensitive match like isSupportColorEffect; false when closed or when the list is
     * null.
     */
    public boolean isSupportWhiteBalance(String balance)
    {
        android.hardware.Camera localCamera = mCamera;
        if (localCamera != null)
        {
            Camera.Parameters camPara = localCamera.getParameters();
            List<String> balances = camPara.getSupportedWhiteBalance();

            if (balances == null)
            {
                return false;
            }
            Iterator<String> supportedWhiteBalances = balances
                    .iterator();
            while (supportedWhiteBalances.hasNext())
            {
                String val = supportedWhiteBalances.next();
                if (val.equalsIgnoreCase(balance))
                {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Applies without a support check; failures are only printed.
     */
    public void setWhiteBalance(String balance)
    {
        android.hardware.Camera localCamera = mCamera;
        if (localCamera != null)
        {
            Camera.Parameters camPara = localCamera.getParameters();
            camPara.setWhiteBalance(balance);
            try
            {
                mCamera.setParameters(camPara);
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
        }
    }



    private int[] mTexture;

    /**
     * Returns 0 on success, -1 when already running or when configuration or preview start fails,
     * and -2 when the device fails to open or the surface is invalid. Every failure after opening
     * releases the camera and nulls mCamera, so a later call can retry.
     */
    public int openCamera(int camid)
    {
        synchronized (this) {
            if (isCameraOpened()) {
                Ti2Log.i(TAG, "cam_state : already CAM_OPEN");
                return -1;
            }

            Ti2Log.d(TAG, "*********** openCamera ************ direct:" + UseCameraBufferDirect + ", MODEL:" + android.os.Build.MODEL);

            try {

                Ti2Log.d(TAG, "openCamera : " + camid);
                // Returns null for any id other than the two facing constants and when Camera.open
                // throws.
                mCamera = openCameraSafe(camid);
                if (mCamera == null) {
                    Ti2Log.e(TAG, "error camera not opened");
                    return -2;
                }

                // Sorts preview sizes from the largest area to the smallest
                Comparator<Camera.Size> cmp = new Comparator<Camera.Size>()
                {
                    @Override
                    public int compare(Camera.Size size1, Camera.Size size2)
                    {
                        // Area comparison: a larger area sorts first, so index 0 is the largest
                        // size.
                        int a = size1.width * size1.height;
                        int b = size2.width * size2.height;

                        if( a < b ) return 1;
                        else if( a > b ) return -1;
                        return 0;
                    }
                };


                Camera.Parameters parameters = mCamera.getParameters();

                Ti2Log.d(TAG, "orientation:"+parameters.get("orientation"));
                Ti2Log.d(TAG, "rotation:"+parameters.get("rotation"));

                int  previewFormat =    parameters.getPreviewFormat();
                Ti2Log.d(TAG, "preview format:"+previewFormat);

                List<Camera.Size> supportPreviewSizes = parameters.getSupportedPreviewSizes();
                Collections.sort(supportPreviewSizes, cmp);
                int requestWidth;
                int requestHeight;
                if( camid == 0 ){
                    requestWidth = mRequestWidth_Back;
                    requestHeight = mRequestHeight_Back;
                }else{
                    requestWidth = mRequestWidth_Front;
                    requestHeight = mRequestHeight_Front;
                }

                Ti2Log.d(TAG, "query camid:"+camid+" requestWidth:"+requestWidth + " requestHeight:"+requestHeight);

                // A two-ended search: the index start walks down from the largest size, end walks
                // up from the smallest. At each step the entry at start wins if it fits inside the
                // request, otherwise the entry at end wins if it covers the request. Example with
                // 1920x1080, 1280x720, 640x480, 320x240 and a request of 800x600: neither test
                // passes on the first two steps, and on the third 640x480 fits, so it is chosen.
                int start = 0;
                int end = supportPreviewSizes.size() - 1;
                while( start < supportPreviewSizes.size() ) {
                    Camera.Size vs_min = supportPreviewSizes.get(start);
                    Camera.Size vs_max = supportPreviewSizes.get(end);

                    Ti2Log.d(TAG, "available prev size "+start+" w:" + vs_min.width + " h:" + vs_min.height);
                    Ti2Log.d(TAG, "available prev size "+end+" w:" + vs_max.width + " h:" + vs_max.height);
                    if (requestWidth >= vs_min.width && requestHeight >= vs_min.height) {
                        mPreviewWidth = vs_min.width;
                        mPreviewHeight = vs_min.height;
                        break;
                    } else if (requestWidth <= vs_max.width && requestHeight <= vs_max.height) {
                        mPreviewWidth = vs_max.width;
                        mPreviewHeight = vs_max.height;
                        break;
                    }
                    else
                    {
                        start++;
                        end--;
                    }
                }

                Ti2Log.d(TAG, "Preview Size Request w:"+requestWidth+" h:"+requestHeight);
                Ti2Log.d(TAG, "Preview Size w:"+mPreviewWidth+" h:"+mPreviewHeight);

                // If the loop matched nothing, the previous mPreviewWidth and mPreviewHeight are
                // used.
                parameters.setPreviewSize(mPreviewWidth, mPreviewHeight);

                // Antibanding is only logged, never changed.
                List<String> antibandings = parameters.getSupportedAntibanding();
                if (antibandings != null)
                {
                    for (String antibanding : antibandings)
                        Ti2Log.d(TAG, "Antibanding List : " + antibanding);
                }
                else
                    Ti2Log.d(TAG, "Antibanding is not supported");
                Ti2Log.d(TAG, "selected Antibanding : " + parameters.getAntibanding());

                // NV21 is forced to match the "colf" metadata and the 3/2 buffer size.
                parameters.setPreviewFormat(ImageFormat.NV21);

                Ti2Log.d(TAG, "Camera parameter Preview Producer fps : " + mCameraFPS);

                try
                {
                    // Ranges are in thousandths of fps: 15 becomes 15000. From [7500,30000],
                    // [15000,15000] and [15000,30000] the width sums are 22500, 0 and 15000, so
                    // [15000,15000] wins and mCameraFPSMax becomes 15.
                    int[] range = findClosestEnclosingFpsRange(mCameraFPS * 1000, parameters.getSupportedPreviewFpsRange());
                    parameters.setPreviewFpsRange(range[0], range[1]);
                    mCameraFPSMax = range[1] / 1000;
                    Ti2Log.d(TAG, "cameraFPS : " + mCameraFPS + "cameraFPSMax : " + mCameraFPSMax);
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                    mCamera.release();
                    mCamera = null;
                    return -1;
                }

                // Prefers auto focus, then continuous-picture focus; otherwise it keeps the device
                // default.
                List<String> supportedFocusModes = parameters.getSupportedFocusModes();

                if (supportedFocusModes.contains(Camera.Parameters.FOCUS_MODE_AUTO))
                {
                    Ti2Log.v(TAG, "Autofocus mode is supported!" + supportedFocusModes);
                    parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);
                } else if (supportedFocusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
                    parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
                }
                else {
                    Ti2Log.e(TAG, "Autofocus mode is not supported!!");
                }

                try {
                    mCamera.setParameters(parameters);
                } catch (Exception e) {
                    Ti2Log.e(TAG, e.toString());
                    mCamera.release();
                    mCamera = null;
                    return -1;
                }

                // Texture mode: an offscreen SurfaceTexture gives the camera a preview target, so
                // buffer callbacks run without a visible view.
                if (!mPreviewOn) {
                    Ti2Log.e(TAG, "setPreviewDisplay:mUseSurfaceTexture:");
                    // Generate a texture and update the Surface Texture
                    GLES20.glGenTextures(1, mTexture, 0);
                    mSurfaceTexture = new SurfaceTexture(mTexture[0]);

                    mCamera.setPreviewTexture(mSurfaceTexture);
                } else {
                    Ti2Log.e(TAG, "setPreviewDisplay:surface:" + mCamPreview.isValid());
                    if (!mCamPreview.isValid()) {
                        Ti2Log.e(TAG, "Invalid surface:" + mCamPreview.isValid() + ", addr:" + mCamPreview);
                        mCamera.release();
                        mCamera = null;
                        return -2;
                    }
                    MySurfaceHolder surfaceHolder = new MySurfaceHolder(mCamPreview);
                    mCamera.setPreviewDisplay(surfaceHolder);
                }


                // With a buffer callback, frames are delivered only into arrays queued through
                // addCallbackBuffer.
                mCamera.setPreviewCallbackWithBuffer(previewCallback);
            } catch (Exception e) {
                if (mCamera != null) {
                    mCamera.release();
                    mCamera = null;
                }
                Ti2Log.e(TAG, e.toString());
                return -1;
            }


            // Applies the preview size a second time in its own parameter round trip; a failure
            // releases the camera and returns -1.
            try {
                Camera.Parameters params = mCamera.getParameters();
                params.setPreviewSize(mPreviewWidth, mPreviewHeight);
                mCamera.setParameters(params);
            } catch (Exception e) {
                if (mCamera != null) {
                    mCamera.release();
                    mCamera = null;
                }
                Ti2Log.e(TAG, "setPreviewSize:"+e.toString());
                return -1;
            }


            mCamera.getParameters();

            // The device overrides below change only the display rotation (mTempPreviewRotation)
            // or the base image rotations used by push3; setCameraRotation also marks the
            // configuration changed.
            int mTempPreviewRotation = mPreviewRotation;

            //rotation
            if( android.os.Build.MODEL.equals("msm8974") || android.os.Build.MODEL.equals("AP600") || mIsRadioPhone) {
                setCameraRotation(180);
                mTempPreviewRotation = 180;

            }else if( android.os.Build.MODEL.equals("LG-V700n") ){
                setCameraRotation(0);
                mTempPreviewRotation = 270;

            }else if( android.os.Build.MODEL.equals("LEX L10ig") ){
                mImgRotateFront = mImgRotateBack;
            }else if( android.os.Build.MODEL.equals("SMT660") ) {
				setCameraRotation(90);
				mTempPreviewRotation=270;
			}else if( android.os.Build.MODEL.equals("MODTV-X")){
				setCameraRotation(270);
				mTempPreviewRotation=0;
            }else if( android.os.Build.MODEL.startsWith("Nexus 6P") || android.os.Build.MODEL.contains("angler")){
                // Turns the front base rotation by half a turn: 270 becomes 90.
                mImgRotateFront = (mImgRotateFront_0+180)%360;
            }else if( android.os.Build.MODEL.equals("AP601")){
                mImgRotateFront = (mImgRotateFront_0+180)%360;
                mImgRotateBack = (mImgRotateBack_0+180)%360;
            }else if( android.os.Build.MODEL.equals("AP610")){
                mImgRotateFront = (mImgRotateFront_0+0)%360;
                mImgRotateBack = (mImgRotateBack_0+180)%360;
                mCameraConfigureChanged = true;
                Ti2Log.i(TAG, "AMT 610 degree:"+mTempPreviewRotation+", RotateFront:"+
                        mImgRotateFront+", RotateBack: "+ mImgRotateBack+", IsChanged :"+mCameraConfigureChanged);
            }else if( android.os.Build.MODEL.equals("PDC760")){
                mCameraConfigureChanged = true;
                Ti2Log.i(TAG, "PDC760 degree:"+mTempPreviewRotation+", RotateFront:"+
                        mImgRotateFront+", RotateBack: "+ mImgRotateBack+", IsChanged :"+mCameraConfigureChanged);
            }else if( android.os.Build.DEVICE.equals("DSJ-HYTI6")){
                mDoRotation = true;
                mImgRotateBack = 180;
                mTempPreviewRotation=0;
            }

            int degree = mTempPreviewRotation;
            Camera.CameraInfo info = new Camera.CameraInfo();
            Camera.getCameraInfo(camid, info);
            // Display degree is the negated sum of sensor and preview rotation: front sensor 270
            // with rotation 0 gives (360-270)%360 = 90; back sensor 90 with rotation 180 gives
            // (360-270)%360 = 90.
            degree = (360-((info.orientation + degree) % 360))%360;

            Ti2Log.i(TAG, "PreviewRotation : face:" + camid + ", cam.rot:" + info.orientation + ", rot:" + mPreviewRotation + ", deg:" + degree+" ");

            // Ids other than the two facing constants leave the display orientation unchanged.
            if (camid == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                mCamera.setDisplayOrientation(degree);
            } else if (camid == Camera.CameraInfo.CAMERA_FACING_BACK) {
                mCamera.setDisplayOrientation(degree);
            }

            mCamera.setErrorCallback(mErrCallback);

            // The buffers are reallocated on every open, so the slot size always matches the size
            // chosen above.
            mCameraBufferSize = mPreviewWidth*mPreviewHeight*3/2;
            mCameraBuffer = new ByteBuffer[CALLBACK_BUFFERS_COUNT];
            mCameraBufferOwned = new boolean[CALLBACK_BUFFERS_COUNT];
			mCameraBufferBytes = new byte[CALLBACK_BUFFERS_COUNT][];
            
			// In direct mode the camera writes into the ByteBuffer's backing array and no copy is
			// needed. Otherwise a separate array is queued, and onPreviewFrame copies it into the
			// ByteBuffer.
			for (int i = 0; i < CALLBACK_BUFFERS_COUNT; ++i)
			{
                mCameraBuffer[i] = ByteBuffer.allocateDirect(mCameraBufferSize);

                mCameraBufferOwned[i] = true;
				if (UseCameraBufferDirect)
				{
					mCameraBufferBytes[i] = mCameraBuffer[i].array();
					mCameraBufOffset = -mCameraBuffer[i].arrayOffset();
				}
				else
				{
					mCameraBufferBytes[i] = new byte[mCameraBufferSize];
					mCameraBufOffset = 0;
				}

                mCameraBufferOwned[i] = true;
				mCamera.addCallbackBuffer(mCameraBufferBytes[i]);
            }
            // Registers the slots on port 0; a slot's position in this array is the index push3
            // pushes and OnOutBufferRelease returns.
            mComponent.registOutBuffers(mCameraBuffer, 0);
            mCameraRunning = true;

            // Resets the throttle clock so the first frame is measured from the start of the
            // preview.
            nCameraCallbackTime = System.currentTimeMillis();
            try {
                // If the preview cannot start, the running flag is cleared again and -1 is
                // returned.
                mCamera.startPreview();
                mCamera.autoFocus(mAutoFocusCallback);
            } catch (Exception e) {
                if (mCamera != null) {
                    mCamera.release();
                    mCamera = null;
                }
                e.printStackTrace();
                mCameraRunning = false;
                return -1;
            }
            Ti2Log.d(TAG, "openCamera success");
            return 0;
        }
    }


    /**
     * Close Camera Operation
     */
    public synchronized void closeCamera()
    {
        Ti2Log.d(TAG, "closeCamera: cam:" + mCamera);

        mCameraRunning = false;
        mCameraConfigureChanged = true;

        if (mCamera != null) {
            try {
                mCamera.stopPreview();
                mCamera.setPreviewCallbackWithBuffer(null);

                // Chooses the teardown path from mPreviewOn, which must still hold the mode the
                // camera was opened with.
                if (!mPreviewOn) {
                    mCamera.setPreviewTexture(null);
                    mSurfaceTexture.release();
                    GLES20.glDeleteTextures(1, mTexture, 0);
                } else {
                    Ti2Log.d(TAG, "closeCamera:setPreviewDisplay - null");
                    mCamera.setPreviewDisplay(null);
                }

                Ti2Log.d(TAG, "closeCamera:release() - null");
                SystemClock.sleep(50);
                mCamera.release();
                mCamera = null;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Picks the range that contains targetFps with the smallest sum of distances from both ends.
     * If none contains it, index stays 0 and the first range is returned; an empty list makes
     * get(0) throw, which openCamera turns into -1.
     */
    private static int[] findClosestEnclosingFpsRange( int targetFps, List<int[]> fpsRanges )
    {
        Ti2Log.d(TAG, "Searching for closest fps range from "+targetFps);

        int index = 0;
        int diff = Integer.MAX_VALUE;

        for (int i = 0; i < fpsRanges.size(); i++) {
            int aRange[] = fpsRanges.get( i );

            if( ( aRange[0] <= targetFps )
                    && ( aRange[1] >= targetFps ) )
            {
                int min_diff = Math.abs( aRange[0] - targetFps );
                int max_diff = Math.abs( aRange[1] - targetFps );
                if( min_diff + max_diff < diff ) {
                    //closer range!
                    diff = min_diff + max_diff;
                    index = i;
                    Ti2Log.d(TAG, "a better range has been found: w="+aRange[0]+",h="+aRange[1]);

                }
            }
        }

        Ti2Log.d(TAG, "The closest fps range is w="+fpsRanges.get(index)[0]+",h="+fpsRanges.get(index)[1]);
        return fpsRanges.get(index);
    }

    /**
     * True means surface mode; false means offscreen-texture mode.
     */
    @Override
    public boolean isPreviewOn()
    {
        return mPreviewOn;
    }

    /**
     * Stores the flag only; no camera parameter is changed here.
     */
    @Override
    public void setupISO(boolean bMode)
    {
        mAEModeAuto=bMode;
    }
    @Override
    public boolean getAEmodeAuto()
    {
        return mAEModeAuto;
    }

    /**
     * Reports the running flag, not whether mCamera is non-null.
     */
    @Override
    public synchronized boolean isCameraOpened() {
        return mCameraRunning;
    }

    /**
     * Reflects the component's state, not the camera's.
     */
    @Override
    public boolean isStarted(){
        return mComponent.getState() == Ti2MeComponent.STATE_STARTED;
    }

    private boolean mPreviewOn = true;

    private boolean mAEModeAuto = true;

    private AtomicBoolean mIsComponentStarted = new AtomicBoolean(false);

    /**
     * Counters for the periodic push3 log; start resets them.
     */
    public long producer_frame = 0;
    public long producer_frame_prev = 0;
    public long producer_time = 0;

    /**
     * Open Camera Start
     * @param previewType true to preview on the surface, false to use a texture
     */
    @Override
    public int start(boolean previewType)
    {
        mPreviewOn = previewType;
        int ret = 0;
        Ti2Log.d(TAG, "start() : previewOn:" + previewType + ", preview:" + mCamPreview);
        mImageRotation = 0;

        synchronized (mCamLock)
        {
            if (mPreviewOn)
            {
                boolean valid = (mCamPreview != null) && mCamPreview.isValid();
                if (!valid)
                {
                    Ti2Log.i(TAG, "cam_state : Invalid surface:"+mCamPreview+",valid:"+valid);
                    return -2;
                }
            }
            ret = openCamera(mCameraFacing);
            if( ret==0) {
                Ti2Log.i(TAG, "openCamera - " + (previewType ? "SURFACE" : "TEXTURE"));
            }
        }
        producer_frame = 0;
        producer_frame_prev = 0;
        producer_time = 0;


        return ret;
    }

    /**
     * Open Camera Stopped
     */
    @Override
    public int stop()
    {
        Ti2Log.d(TAG, "** Stop Preview");
        synchronized (mCamLock)
        {
            closeCamera();
        }

        if (mFrameBuffer != null)
        {
            mFrameBuffer.clear();
            mFrameBuffer = null;
        }
        System.gc();
        Ti2Log.d(TAG, "Stopped!");
        return 0;
    }


    public boolean       mCondMessageSend = false;

    /**
     * Runs on the camera callback thread for each frame that is forwarded. The first frame after a
     * configuration or size change republishes metadata and then pushes error -1112 on port 0,
     * ahead of the frame itself.
     */
    public synchronized int push3(int nIdx)
    {
        long ts = System.nanoTime()/1000;
        mCameraBufferOwned[nIdx] = false;

        if(mCameraConfigureChanged
                ||mLastWidth != mPreviewWidth
                ||mLastHeight != mPreviewHeight) {
            int  mdegCam = 0;

            // Back: ((360 - base - imageRotation) + 180) % 360, so base 90 with imageRotation 0
            // gives 90. Front: (base - imageRotation + 360) % 360, so 270 with 90 gives 180.
            if( mCameraFacing == Camera.CameraInfo.CAMERA_FACING_BACK )
                mdegCam = ((360 - mImgRotateBack -mImageRotation)+180)%360;
            else
                mdegCam = ((mImgRotateFront-mImageRotation)+360)%360;

            if( !mDoRotation) mdegCam = 0;

            mCameraConfigureChanged = false;
            mLastWidth = mPreviewWidth;
            mLastHeight = mPreviewHeight;

            Ti2MeFormat outFmt = new Ti2MeFormat();
            outFmt.setInteger("widt", mLastWidth);
            outFmt.setInteger("heig", mLastHeight);
            outFmt.setInteger("Irot", mdegCam);
            outFmt.setInteger("colf", Ti2MeFormat.ColorFormat.NV21);
            Ti2Log.i(TAG, "====================> setOutMeta face:"+mCameraFacing+", w:"+mLastWidth+", h:"+mLastHeight+", rot:"+mdegCam+", mImageRotation:"+mImageRotation);
            mComponent.setOutMeta(0, outFmt);
            mComponent.pushOutError(0, -1112);
        }

        // Logs every mCameraFPS*2 frames, for example every 30 frames at 15 fps, with the frames
        // and milliseconds since the previous log.
        producer_frame++;
        if( (producer_frame % (mCameraFPS*2)) == 0) {
            long now = System.currentTimeMillis();
            long ts_time;
            if( producer_time != 0)
                ts_time = now - producer_time;
            else
                ts_time = 0;

            producer_time = now;

            long ts_frame = 0;

            if (producer_frame_prev != 0)
                ts_frame = (producer_frame - producer_frame_prev);

            producer_frame_prev = producer_frame;

            Ti2Log.i(TAG, "push3 w:"+mLastWidth+", h:"+mLastHeight+", state:"+mComponent.getState()+", frame:"+ts_frame+", time:"+ts_time);
        }

        // The timestamp is in microseconds from the monotonic clock; the component's return value
        // is passed back to the caller.
        return mComponent.pushOutBuffer(0, nIdx, mCameraBufOffset, mCameraBufferSize, ts);
    }

    /**
     * Sets mPreviewRotation for the facing before opening (front 0, back 180). A camera count of
     * zero is only logged; the open is still tried.
     */
    private Camera openCameraSafe(int camid)
    {
        Camera camera = null;
        Camera.CameraInfo info = new Camera.CameraInfo();
        int camCount = Camera.getNumberOfCameras();
        if (camCount == 0)
        {
            Ti2Log.e(TAG, "Not found camera.");
        }

        if (camid == Camera.CameraInfo.CAMERA_FACING_FRONT)
        {
            try
            {
                mPreviewRotation = 0;
                camera = Camera.open(camid);
            }
            catch (RuntimeException e)
            {
                Ti2Log.e(TAG, "Camera failed to open: " + e.getLocalizedMessage());
            }
        }
        else if (camid == Camera.CameraInfo.CAMERA_FACING_BACK)
        {
            try
            {
                mPreviewRotation = 180;
                camera = Camera.open(camid);
            }
            catch (RuntimeException e)
            {
                Ti2Log.e(TAG, "Camera failed to open: " + e.getLocalizedMessage());
            }
        }
        return camera;
    }

    /**
     * Base image rotations chosen by setDeviceRotation; setCameraRotation offsets them into
     * mImgRotateBack and mImgRotateFront.
     */
    private int mImgRotateBack_0 = 90;
    private int mImgRotateFront_0 = 270;

    private int mImgRotateBack = 90;
    private int mImgRotateFront = 270;
    /**
     * Adds rotate to each base and normalizes into 0..359: rotate 180 gives back 270 and front 90;
     * rotate -180 gives (90-180)%360 = -90, which becomes 270.
     */
    public void setCameraRotation(int rotate){
        int rt_w = (mImgRotateBack_0 + rotate)%360;
        mImgRotateBack = (rt_w<0)?(rt_w+360):rt_w;

        rt_w = (mImgRotateFront_0 + rotate)%360;
        mImgRotateFront = (rt_w<0)?(rt_w+360):rt_w;

        mCameraConfigureChanged = true;
    }
    /**
     * Maps 90, 180 and 270 to base pairs, and any other value to 0 for both. It changes only the
     * bases, so current rotations update at the next setCameraRotation or device override.
     */
    public void setDeviceRotation(int rotate){
        if( rotate == 90){
            mImgRotateBack_0 = 90;
            mImgRotateFront_0 = 270;
        }else if(rotate == 180){
            mImgRotateBack_0 = 180;
            mImgRotateFront_0 = 180;
        }else if(rotate == 270){
            mImgRotateBack_0 = 270;
            mImgRotateFront_0 = 90;
        }else{
            mImgRotateBack_0 = 0;
            mImgRotateFront_0 = 0;
        }
    }

    public void setPreviewRotation(int rotate) {
        mPreviewRotation = rotate;
    }


    /**
     * Set LocalView Render
     * @param preview
     */
    @Override
    public boolean setPreviewView(Surface preview){
        Ti2Log.i(TAG, "setLocalView:"+preview+", surface:"+(preview!=null?preview.isValid():"null"));
        if (mCamPreview != preview) {
            mCamPreview = preview;
            return true;
        }

        return false;
    }

    @Override
    public void setOrientation(int orientation)
    {
        android.hardware.Camera localCamera = null;
        int camid = mCameraFacing;

        localCamera = mCamera;
        int rot = 0;

        if (localCamera == null)
            return;

        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(camid, info);


        if (mCameraFacing == Camera.CameraInfo.CAMERA_FACING_FRONT)
        {
            rot = (360 - (info.orientation + orientation) % 360) % 360;
            mImageRotation = (360 - orientation) % 360;
        }
        else
        {
            rot = (info.orientation - orientation + 360) % 360;
            mImageRotation = orientation % 360;
        }

        Ti2Log.i(TAG, "setOrientation: info.orientation:"+info.orientation+", frontCam:"+mCameraFacing+", rot:"+orientation+", orientation:"+rot);

        localCamera.setDisplayOrientation(rot);
        mCameraConfigureChanged = true;
    }

    private boolean chk_cam_last_result = true;
    private long	chk_cam_last_ts = 0;

    private boolean CheckCameraCanOpened()
    {
        Ti2Log.i(TAG, "CheckCameraCanOpened - model : "+Build.MODEL);

        long start = SystemClock.elapsedRealtime();

        Camera mTestCamera = null;
        int isRunning = -1;
        try {
            Method method = Camera.class.getMethod("isRunning");
            if( method != null)
                isRunning = (Integer)(method.invoke(null));
        }catch (Exception e){
            isRunning = -1;
        }

        Ti2Log.d(TAG, "CheckCameraCanOpened isRunning="+isRunning);
        if( isRunning == 0) return true;

        if( isRunning == -1 ) {
            //Try to open front cam
            try {
                mTestCamera = Camera.open(1);
            } catch (RuntimeException e) {
            }

            if (mTestCamera == null) {
                Ti2Log.d(TAG, "CheckCameraCanOpened FRONT Camera.open failed");
                return false;
            }
            Ti2Log.d(TAG, "CheckCameraCanOpened FRONT Camera.open success");
            mTestCamera.release();

            //on LG-F240 models also try to open the back cam
            if( Build.MODEL.startsWith("LG-F240") ){
                mTestCamera = null;
                try {
                    mTestCamera = Camera.open(0);
                } catch (RuntimeException e) {}

                if (mTestCamera == null) {
                    Ti2Log.d(TAG, "CheckCameraCanOpened BACK Camera.open failed");
                    return false;
                }
                Ti2Log.d(TAG, "CheckCameraCanOpened BACK Camera.open success");
                mTestCamera.release();
            }
        }else{
            return false;
        }

        long taken = SystemClock.elapsedRealtime() - start;
        Ti2Log.d(TAG, "CheckCameraCanOpened takes " + taken + "ms");

        return true;
    }

    /**
     * A landscape source such as 1280x720 turns rotation off for later metadata. A portrait source
     * leaves the flag unchanged rather than setting it back to true.
     */
    @Override
    public void setSourceResolution(int srcWidth, int srcHeight)
    {
        mSrcWidth = srcWidth;
        mSrcHeight = srcHeight;
        if (srcWidth > srcHeight) {
            mDoRotation = false;
        }
    }

    /**
     * Only checks for "rtsp-url" and logs a warning; no other key is applied.
     */
    @Override
    public void setParameters(CameraParam param)
    {
        if (param != null && param.containsKey("rtsp-url")) {
            param.getString("rtsp-url");
            Ti2Log.w(TAG, "RTSP Cam not supported on CameraSource1");
        }
    }

    /**
     *
     * Preview Call back
     *
     */
    private Camera.PreviewCallback previewCallback = new Camera.PreviewCallback()
    {
        @Override
        public void onPreviewFrame(byte[] data, Camera camera)
        {
            // The index still advances while stopped, to stay in step with the camera's queue
            // order; the array is not requeued.
            if (mCameraRunning == false)
            {
                if(++cameraBuffer_cb_Idx >= CALLBACK_BUFFERS_COUNT) {
                    cameraBuffer_cb_Idx = 0;
                }
                return;
            }
            // Buffers can come back out of the expected order, so the slot is found by array
            // identity.
            if( mCameraBufferBytes[cameraBuffer_cb_Idx] != data )
            {	// position fail;
                int i;
                for(i=0; i<CALLBACK_BUFFERS_COUNT; i++ )
                {
                    if( data == mCameraBufferBytes[i] ) {
                        cameraBuffer_cb_Idx = i;
                        break;
                    }
                }
                // An array that belongs to no slot, such as one from before a reopen, is dropped
                // without requeueing.
                if( i >= CALLBACK_BUFFERS_COUNT ) {
                    Ti2Log.e(TAG, "FATAL error");
                    return;
                }
            }
            // Throttle frames to the configured callback interval
            long ts = System.currentTimeMillis();
            // Example: interval 66, last frame at 1000 and this one at 1030 gives a delay of 36
            // ms. The delay is capped at twice the interval, and the sleep blocks the camera
            // callback thread, which paces delivery.
            if (ts - nCameraCallbackTime >= nCameraCallbackInterval)
            {
                nCameraCallbackTime = ts;
            }
            else
            {
                long delay = nCameraCallbackInterval - (ts - nCameraCallbackTime);
                if (delay < 0) delay = 0;

                if (delay > nCameraCallbackInterval * 2) delay= nCameraCallbackInterval * 2;

                try {Thread.sleep(delay);} catch (InterruptedException e) {e.printStackTrace(); }
                nCameraCallbackTime = System.currentTimeMillis();
            }
            // On one device model, or while the component is not started, the array goes straight
            // back to the camera. Otherwise it comes back through OnOutBufferRelease once the
            // component releases the slot.
            if (android.os.Build.MODEL.equals("SDM660") || !mIsComponentStarted.get())
            {
                mCamera.addCallbackBuffer(data);
            }

            if (mCameraRunning && ( mComponent.getState() == Ti2MeComponent.STATE_STARTED))
            {
                // In direct mode the camera already wrote into the registered buffer, so the slot
                // is pushed as is. Otherwise the frame is copied in first and pushed only when the
                // listener has seen the started state.
                if (UseCameraBufferDirect) {
                    push3(cameraBuffer_cb_Idx);
                }
                else
                {
                    mCameraBuffer[cameraBuffer_cb_Idx].rewind();
                    mCameraBuffer[cameraBuffer_cb_Idx].put(data);
                    if (mIsComponentStarted.get())
                    {
                        push3(cameraBuffer_cb_Idx);
                    }
                }
            }
            // Advances to the slot expected next, wrapping after the last one.
            if(++cameraBuffer_cb_Idx >= CALLBACK_BUFFERS_COUNT) {
                cameraBuffer_cb_Idx = 0;
            }

            if (mPreviewCb != null)
            {
                mPreviewCb.onPreivewBuffer(data);
            }
        }
    };


}
