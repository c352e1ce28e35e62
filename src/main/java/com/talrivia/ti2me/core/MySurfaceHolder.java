package com.talrivia.ti2me.core;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.Surface;
import android.view.SurfaceHolder;

/**
 * Presents a bare Surface as a SurfaceHolder, for Camera.setPreviewDisplay, which only needs its
 * surface. Size, format and callbacks belong to whoever made the surface and are left alone.
 */
public class MySurfaceHolder implements SurfaceHolder {
    private final Surface mSurface;

    public MySurfaceHolder(Surface surface) {
        mSurface = surface;
    }

    @Override
    public Surface getSurface() {
        return mSurface;
    }

    @Override
    public void addCallback(Callback callback) {
    }

    @Override
    public void removeCallback(Callback callback) {
    }

    @Override
    public boolean isCreating() {
        return false;
    }

    @Override
    public void setType(int type) {
    }

    @Override
    public void setFixedSize(int width, int height) {
    }

    @Override
    public void setSizeFromLayout() {
    }

    @Override
    public void setFormat(int format) {
    }

    @Override
    public void setKeepScreenOn(boolean screenOn) {
    }

    @Override
    public Canvas lockCanvas() {
        return null;
    }

    @Override
    public Canvas lockCanvas(Rect dirty) {
        return null;
    }

    @Override
    public void unlockCanvasAndPost(Canvas canvas) {
    }

    @Override
    public Rect getSurfaceFrame() {
        return null;
    }
}
