/*
 * Holds the one camera source, video decoder and video encoder that PTTVideo and PTTManager use
 * through PTTManager.getVideoDevice. Camera start, stop and facing changes are synchronized on the
 * instance so they cannot interleave. A preview resolution is kept for each camera and applied
 * again when the facing changes while the camera runs. Decoder start and stop set a native
 * "decoder started" flag on either side of the decoder work. After release() the components are
 * null, so the object must not be used again.
 */
package com.talrivia.ptt;

import android.graphics.Bitmap;
import android.graphics.Point;
import android.view.Surface;

import com.ti.voip.media.Device;
import com.talrivia.ptt.PTTVideo.CameraType;
import com.talrivia.ptt.PTTVideo.Resolution;
import com.talrivia.ti2me.core.CameraSource1;
import com.talrivia.ti2me.core.Ti2Log;
import com.talrivia.ti2me.core.VideoDecoder1;
import com.talrivia.ti2me.core.VideoEncoder;

public class PTTVideoDevice {

    private static final String TAG = "PTTVideoDevice";

    /**
     * Reapplied by setCameraFaceing; setCameraResolution always stores these in landscape
     * orientation.
     */
    private Resolution frontPreviewResolution = Resolution.QVGA;
    private Resolution rearPreviewResolution = Resolution.QVGA;

    protected CameraSource1 mCamSource = null;
    protected VideoDecoder1 mDecoder = null;
    protected VideoEncoder mEncoder = null;

    protected PTTVideoDevice() {
        mCamSource = new CameraSource1();
        // Preview frames reach this callback but are not used here.
        mCamSource.setPreviewCb(new CameraSource1.IPreviewCb() {
            @Override
            public void onPreivewBuffer(byte[] data) {
            }
        });
        mDecoder = new VideoDecoder1("VideoDecoder");
        mEncoder = new VideoEncoder(null);
    }

    @Override
    protected void finalize() throws Throwable {
        mCamSource.release();
        mDecoder.release();
        mEncoder.release();

        super.finalize();
    }

    /**
     * When setPreviewView returns true, the source is stopped before starting again. A null
     * surface starts the camera without a preview.
     */
    public synchronized int startCamera(Surface surface) {
        int ret = -1;

        if (mCamSource.setPreviewView(surface) == true) {
            mCamSource.stop();
        }

        if (surface == null) {
            Ti2Log.i(TAG, "start: preview off.");
            ret = mCamSource.start(false);
        } else {
            Ti2Log.i(TAG, "start: preview on.");
            ret = mCamSource.start(true);
        }

        return ret;
    }

    /**
     * Restarts the camera with whatever preview state the source reports now.
     */
    protected synchronized int startCameraBG() {
        int ret = -1;
        Ti2Log.i(TAG, "startCameraBG:" + mCamSource.isPreviewOn());
        ret = mCamSource.start(mCamSource.isPreviewOn());
        return ret;
    }

    public synchronized void stopCamera() {
        Ti2Log.i(TAG, "stopCamera");
        mCamSource.stop();
    }

    /**
     * Swaps portrait into landscape: a resolution that maps to width 240 and height 320 is
     * replaced by the one that maps to 320 by 240. That landscape value is stored for the camera
     * and applied.
     */
    public int setCameraResolution(CameraType cameraid, Resolution resolution) {
        Ti2Log.i(TAG, "setCameraResolution(cameraid=" + cameraid + ",res=" + resolution + ")");

        Point point = Device.convertResolutionToWidthHeight(resolution);
        if (point.x < point.y) {
            resolution = Device.convertResolutionFromWidthHeight(point.y, point.x);
            point = Device.convertResolutionToWidthHeight(resolution);
        }

        if (cameraid.equals(CameraType.FRONT_CAMERA)) {
            frontPreviewResolution = resolution;
        } else {
            rearPreviewResolution = resolution;
        }

        return setCameraResolution(cameraid, point.x, point.y);
    }

    /**
     * Front uses camera id 1 and rear uses 0; the result is always 0.
     */
    protected int setCameraResolution(CameraType cameraid, int width, int height) {
        Ti2Log.d(TAG, "setCameraResolution(cameraid=" + cameraid + ",width=" + width + ",height=" + height + ")");

        // camera ids: 1 = front, 0 = rear
        if (cameraid.equals(CameraType.FRONT_CAMERA)) {
            mCamSource.setPreviewSize(1, width, height);
        } else {
            mCamSource.setPreviewSize(0, width, height);
        }

        return 0;
    }

    /**
     * If the camera is not started, only the facing is recorded. If it is started but not opened,
     * or the facing is unchanged, nothing happens. Otherwise the camera is stopped, switched,
     * given its stored resolution and restarted with its earlier preview state. Always returns 0.
     */
    public synchronized int setCameraFaceing(CameraType camera) {
        Ti2Log.i(TAG, "setCameraFace(camera=" + camera + ")");

        int cameraId = camera.equals(CameraType.FRONT_CAMERA) ? 1 : 0;
        int oldCameraId = mCamSource.getCameraFacing();
        if (!mCamSource.isStarted()) {
            mCamSource.setCameraFacing(cameraId);
        } else {
            boolean bChange = (oldCameraId != cameraId) ? true : false;
            if (!mCamSource.isCameraOpened() || !bChange) {
                return 0;
            }
            boolean preview = mCamSource.isPreviewOn();
            mCamSource.stop();
            mCamSource.setCameraFacing(cameraId);
            if (camera.equals(CameraType.FRONT_CAMERA)) {
                setCameraResolution(camera, frontPreviewResolution);
            } else {
                setCameraResolution(camera, rearPreviewResolution);
            }
            mCamSource.start(preview);
        }
        return 0;
    }

    /**
     * Any facing id other than 1 is reported as the rear camera.
     */
    public CameraType getCameraFaceing() {
        CameraType camera = CameraType.REAR_CAMERA;
        if (mCamSource.getCameraFacing() == 1) {
            camera = CameraType.FRONT_CAMERA;
        }
        return camera;
    }

    public void setCamFPS(int fps) {
        Ti2Log.i(TAG, "setCameraFPS(fps=" + fps + ")");
        mCamSource.setCameraFPS(fps);
    }

    /**
     * Uses the source's opened flag, while isCameraRunning checks whether a camera object exists;
     * the two can give different answers.
     */
    public boolean isCameraRunningEx() {
        boolean isStarted = mCamSource.isCameraOpened();
        Ti2Log.d(TAG, "isCameraRunningEx:" + isStarted);
        return isStarted;
    }

    public boolean isCameraRunning() {
        boolean isRunning = false;

        if (mCamSource.getCamera() != null) {
            isRunning = true;
        }
        Ti2Log.d(TAG, "isCameraRunning:" + isRunning);
        return isRunning;
    }

    /**
     * Returns 1 for preview on and 0 for off.
     */
    public int isCameraPreviewOn() {
        int isRunning = 0;

        if (mCamSource.isPreviewOn()) {
            isRunning = 1;
        }
        return isRunning;
    }

    /**
     * Returns false only when no camera object exists and the source still reports itself as
     * opened.
     */
    public boolean canCameraOn() {
        boolean bReturn = false;
        if (mCamSource.getCamera() != null) {
            bReturn = true;
            Ti2Log.d(TAG, "canCameraOn1: " + bReturn);
        } else if (!mCamSource.isCameraOpened()) {
            bReturn = true;
            Ti2Log.d(TAG, "canCameraOn2: " + bReturn);
        } else {
            bReturn = false;
            Ti2Log.d(TAG, "canCameraOn: " + bReturn);
        }
        return bReturn;
    }

    public void setCameraAlterImage(Bitmap bitmap) {
        PTTManager.getInst().setAlterImage(bitmap);
    }

    public boolean isCameraAlterActive() {
        return PTTManager.getInst().isAlterActive();
    }

    public void setCameraAlterActive(boolean active) {
        PTTManager.getInst().setAlterActive(active);
    }

    /**
     * The native flag is cleared first and set back to true after the start attempt. The decoder
     * is stopped only when the requested surface differs from its current one.
     */
    public boolean startDecoder(Surface surface) {
        boolean ret = false;

        PTTManager.getInst().nativeSetDecoderStarted(false);

        if (mDecoder.getSurface() != surface) {
            stopDecoder();
        }
        mDecoder.setRemoteView(surface);
        ret = mDecoder.procMessageDecoderStart();
        PTTManager.getInst().nativeSetDecoderStarted(true);
        return ret;
    }

    /**
     * Clears the native flag before the decoder stops, then detaches its view.
     */
    public void stopDecoder() {
        Ti2Log.i(TAG, "stopDecoder");

        PTTManager.getInst().nativeSetDecoderStarted(false);
        mDecoder.procMessageDecoderStop();
        mDecoder.setRemoteView(null);
    }

    public boolean isDecoderRunning() {
        return mDecoder.isStarted();
    }

    /**
     * Sends the visibility once, then cnt-1 more times: cnt 4 gives 4 calls, and cnt 0 or 1 gives
     * a single call. Always returns true.
     */
    public boolean setDecoderSurfaceVisible(boolean visible) {
        int cnt = 0;

        cnt = mDecoder.getInputBufferCount();

        Ti2Log.d(TAG, "setDecoderViewVisible:" + visible + ", cnt:" + cnt);
        PTTManager.getInst().nativeSetRemoteViewVisible(visible);

        for (int i = 0; i < cnt - 1; i++) {
            PTTManager.getInst().nativeSetRemoteViewVisible(visible);
        }

        return true;
    }

    /**
     * Nulls all three components, so every later call on this object will fail.
     */
    protected void release() {
        mCamSource.release();
        mDecoder.release();
        mEncoder.release();

        mCamSource = null;
        mDecoder = null;
        mEncoder = null;
    }

    /**
     * Starts only if the encoder is stopped, so calling it again does nothing.
     */
    protected void startEncoder() {
        if (!mEncoder.isStarted()) {
            mEncoder.start();
        }
    }

    /**
     * Stops only if the encoder is running.
     */
    protected void stopEncoder() {
        if (mEncoder.isStarted()) {
            mEncoder.stop();
        }
    }
}
