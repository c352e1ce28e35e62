/*
 * Defines the operations a camera source offers: lifecycle calls (initialize, start, stop,
 * release), queries of its open, preview and started state, and controls for facing, orientation,
 * flash, exposure, ISO, zoom, focus, frame rate, preview size and surface. getCameraController
 * exposes the underlying camera API handles.
 */
package com.talrivia.ti2me.core;

import android.content.Context;
import android.view.Surface;

public interface ICameraSource {

    public void setOrientation(int rotation);

    public int getCameraFacing();

    public void setCameraFacing(int facing);

    public void setParameters(CameraParam params);

    public void setPreviewSize(int width, int height, int preferedCaptureRate);

    public boolean setPreviewView(Surface previewSurface);

    public String getCompName();

    public void initialize(Context context);

    public int start(boolean cap);

    public int stop();

    public void release();

    public void setFlashOn(boolean flash_auto);

    public boolean getFlashOn();

    public boolean getAEmodeAuto();

    public void setupISO(boolean auto);

    public void setZoom(float scale);

    public float getMaxZoom();

    public void autoFocus();

    public CameraController getCameraController();

    public void setCameraFPS(int fps);

    public boolean isCameraOpened();

    public boolean isPreviewOn();

    public boolean isStarted();

    public void setSourceResolution(int width, int height);

    public ICameraSource getCamera();
}
