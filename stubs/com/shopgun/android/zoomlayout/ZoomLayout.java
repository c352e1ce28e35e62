// Stand-in for the ShopGun ZoomLayout (not served here): own code, a FrameLayout whose content zooms and pans.
package com.shopgun.android.zoomlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Pinch zooms the content up to 4x about the fingers, a double tap toggles 2x, and zoomed content
 * pans without uncovering the layout's edges. Touches on unzoomed content reach the children.
 */
public class ZoomLayout extends FrameLayout {
    private static final float MAX_SCALE = 4f;

    private final ScaleGestureDetector scaler;
    private final GestureDetector gestures;
    private float scale = 1f;
    private float tx;
    private float ty;

    public ZoomLayout(Context context) {
        this(context, null);
    }

    public ZoomLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        scaler = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                zoomTo(scale * detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
        gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDoubleTap(MotionEvent e) {
                zoomTo(scale > 1f ? 1f : 2f, e.getX(), e.getY());
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                if (scale <= 1f) return false;
                tx -= dx;
                ty -= dy;
                apply();
                return true;
            }
        });
    }

    /** Keeps the point under (x, y) in place while the scale changes. */
    private void zoomTo(float target, float x, float y) {
        float next = Math.max(1f, Math.min(MAX_SCALE, target));
        tx = x - (x - tx) * next / scale;
        ty = y - (y - ty) * next / scale;
        scale = next;
        apply();
    }

    private void apply() {
        tx = Math.min(0f, Math.max(getWidth() * (1 - scale), tx));
        ty = Math.min(0f, Math.max(getHeight() * (1 - scale), ty));
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.setPivotX(0f);
            child.setPivotY(0f);
            child.setScaleX(scale);
            child.setScaleY(scale);
            child.setTranslationX(tx + child.getLeft() * (scale - 1));
            child.setTranslationY(ty + child.getTop() * (scale - 1));
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        scaler.onTouchEvent(ev);
        gestures.onTouchEvent(ev);
        return scale > 1f || ev.getPointerCount() > 1;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        scaler.onTouchEvent(ev);
        gestures.onTouchEvent(ev);
        if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(scale > 1f);
        return true;
    }
}
