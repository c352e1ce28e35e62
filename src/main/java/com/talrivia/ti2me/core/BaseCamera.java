/*
 * Provides a do-nothing implementation of every ICameraSource method, so a subclass only needs to
 * override the calls it supports. Each setter or action ignores its arguments. Each query returns
 * a fixed default: 0, false or null, except the auto-exposure query, which reports true.
 */
package com.talrivia.ti2me.core;

import android.content.Context;
import android.view.Surface;

public class BaseCamera implements ICameraSource {

    @Override
    public void setOrientation(int orientation) {

    }

    @Override
    public int getCameraFacing() {

        return 0;
    }

    @Override
    public void setCameraFacing(int flag) {

    }

    @Override
    public void setParameters(CameraParam params) {

    }

    @Override
    public void setFlashOn(boolean on) {

    }


    @Override
    public boolean getFlashOn() {

        return false;
    }

    @Override
    public boolean getAEmodeAuto() {
        // Unlike the other boolean queries, this one reports true, so code using this default sees
        // auto exposure as on.
        return true;
    }


    @Override
    public void setupISO(boolean auto){

    }

    @Override
    public void setZoom(float scale) {

    }

    @Override
    public float getMaxZoom() {
        return 0;
    }

    @Override
    public void autoFocus() {

    }

    @Override
    public void setCameraFPS(int fps) {

    }

    @Override
    public void setPreviewSize(int target_width, int target_height, int attemptMaxRes) {

    }

    @Override
    public boolean setPreviewView(Surface previewSurface) {
        // Always false, meaning the preview surface was not accepted, whatever surface is passed.
        return false;
    }

    @Override
    public String getCompName() {
        // Returns null rather than a name, so callers that log or compare the name must allow for
        // null.
        return null;
    }

    @Override
    public void initialize(Context context) {

    }

    @Override
    public int start(boolean cap) {
        return 0;
    }

    @Override
    public int stop() {
        return 0;
    }

    @Override
    public CameraController getCameraController() {
        // No controller exists at this level, so anything reading camera handles through this
        // object gets null.
        return null;
    }

    @Override
    public void release() {

    }

    @Override
    public boolean isCameraOpened() {
        return false;
    }

    @Override
    public boolean isPreviewOn() {
        return false;
    }

    @Override
    public boolean isStarted() {
        return false;
    }

    @Override
    public void setSourceResolution(int width, int height) {

    }

    @Override
    public ICameraSource getCamera() {
        // Returns null, not this object, so callers must null-check before using the camera it
        // returns.
        return null;
    }

}
