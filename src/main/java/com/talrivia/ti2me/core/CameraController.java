/*
 * Holds the handles of one open camera session for either the old Camera API or the camera2 API.
 * Subclasses and same-package code store the device, id, capture session, request builder and an
 * open/preview state through the protected setters. Readers use the final getters, or take one
 * snapshot through getCameraCtrlInfo. That snapshot is produced only when isAvailable finds a
 * camera2 session with all four handles set and the state past closed.
 */
package com.talrivia.ti2me.core;

import android.hardware.Camera;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CaptureRequest;

public class CameraController {

    public static final String TAG = "CameraCtrl";

    /** CameraController shared state. */
    private static final int STATE_CLOSED = 0;
    private static final int STATE_OPENED = 1;
    private static final int STATE_PREVIEW = 2;

    /** supported Camera API **/
    protected enum CAM_API {
        CAMERA1 (1),
        CAMERA2 (2);

        private final int value;
        private CAM_API(int val) {
            this.value = val;
        }
        public int value() {
            return value;
        }
    }

    /** shared state */
    Camera mCamera = null;
    private CAM_API mCameraApi = null;
    private String mCameraId = null;
    private CameraCaptureSession mCameraCaptureSession = null;
    private CameraDevice mCameraDevice = null;
    private CaptureRequest.Builder mCaptureRequestBuilder = null;
    private int mState = STATE_CLOSED;

    /**
     * Resets the fields of both APIs before choosing camera2, so isAvailable applies the camera2
     * checks to a controller built this way.
     */
    public CameraController() {
        /** init Camera1.0 API **/
        initCamera1Param();
        /** init Camera2.0 API **/
        initCamera2Param();

        /** default : use Camera2.0 */
        mCameraApi = CAM_API.CAMERA2;
    }
    /**
     * Only the chosen API's fields are reset. Passing null fails at the switch with a
     * NullPointerException, because a switch on an enum dereferences it.
     */
    public CameraController(CAM_API api) {
        mCameraApi = api;
        switch (mCameraApi) {
            case CAMERA1: {
                initCamera1Param();
                break;
            }
            case CAMERA2: {
                initCamera2Param();
                break;
            }
            default:
                Ti2Log.e(TAG, "not supported Camera : " + mCameraApi);
                break;
        }
    }

    private void initCamera1Param() {

        mCamera = null;
    }

    private void initCamera2Param() {

        mCameraId = null;
        mCameraCaptureSession = null;
        mCameraDevice = null;
        mCaptureRequestBuilder = null;
        mState = STATE_CLOSED;
    }


    public final Camera getCamera() {
        return mCamera;
    }
    protected void setCamera(Camera camera) {
        mCamera = camera;
    }
    public final String getCameraId() { return mCameraId; }
    protected void setCameraId(String id) {
        mCameraId = id;
    }
    public final CameraCaptureSession getCameraCaptureSession() { return mCameraCaptureSession; }
    protected void setCameraCaptureSession(CameraCaptureSession session) {
        mCameraCaptureSession = session;
    }
    public final CameraDevice getCameraDevice() {
        return mCameraDevice;
    }
    protected void setCameraDevice(CameraDevice device) {
        mCameraDevice = device;
    }
    public final CaptureRequest.Builder getCaptureRequestBuilder() {
        return mCaptureRequestBuilder;
    }
    protected void setCaptureRequestBuilder(CaptureRequest.Builder builder) {
        mCaptureRequestBuilder = builder;
    }
    public final int getState() {
        return mState;
    }
    protected void setState(int state) {
        mState = state;
    }

    /**
     * An inner, non-static class, so each instance also keeps a reference to the controller that
     * created it.
     */
    public class CameraCtrlInfo {
        public String mCameraId = null;
        public CameraCaptureSession mCameraCaptureSession = null;
        public CameraDevice mCameraDevice = null;
        public CaptureRequest.Builder mCaptureRequestBuilder = null;
    }

    /**
     * Copies the four handle references into a new object, so later setter calls on the controller
     * do not change an info object already returned. Returns null whenever isAvailable is false.
     */
    public final CameraCtrlInfo getCameraCtrlInfo() {
        if (!isAvailable()) {
            Ti2Log.e(TAG, "CameraCtrlInfo is not Available!!!!");
            return null;
        }

        CameraCtrlInfo info = new CameraCtrlInfo();
        info.mCameraCaptureSession = this.mCameraCaptureSession;
        info.mCameraDevice = this.mCameraDevice;
        info.mCameraId = this.mCameraId;
        info.mCaptureRequestBuilder = this.mCaptureRequestBuilder;

        return info;
    }

    /**
     * Camera1 controllers are never available here, even with mCamera set.
     */
    public final boolean isAvailable() {
        if (mCameraApi == CAM_API.CAMERA1)
            return false;

        if (mCameraApi == CAM_API.CAMERA2) {
            if (mState == STATE_CLOSED) {
                Ti2Log.e(TAG, "CameraController is not Available, because device is not opened !!!!");
                return false;
            }

            // A session counts as usable only when every handle is set. For example, an opened
            // device whose capture session has not been stored yet fails here, and each handle is
            // logged.
            if ( (mCameraDevice == null ||
                    mCameraId == null ||
                    mCameraCaptureSession == null ||
                    mCaptureRequestBuilder == null) ) {
                Ti2Log.e(TAG, "CameraController is not Available!!!!");
                Ti2Log.e(TAG, "*********** Check again **********");
                Ti2Log.e(TAG, "* mCameraDevice:" + mCameraDevice);
                Ti2Log.e(TAG, "* mCameraId:" + mCameraId);
                Ti2Log.e(TAG, "* mCameraCaptureSession:" + mCameraCaptureSession);
                Ti2Log.e(TAG, "* mCaptureRequestBuilder:" + mCaptureRequestBuilder);
                Ti2Log.e(TAG, "**********************************");
                return false;
            }
        }


        // Reached for a camera2 controller that passed both checks.
        return true;
    }

}
