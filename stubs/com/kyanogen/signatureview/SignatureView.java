// Stand-in for the kyanogen SignatureView (not served here): own code, a view that draws the finger's strokes.
package com.kyanogen.signatureview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/** Black strokes of 3dp on a white page; the signature's bitmap is the page as drawn. */
public class SignatureView extends View {
    private final Path path = new Path();
    private final Paint pen = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float lastX;
    private float lastY;

    public SignatureView(Context context, AttributeSet attrs) {
        super(context, attrs);
        pen.setColor(Color.BLACK);
        pen.setStyle(Paint.Style.STROKE);
        pen.setStrokeCap(Paint.Cap.ROUND);
        pen.setStrokeJoin(Paint.Join.ROUND);
        pen.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                path.moveTo(x, y);
                // A tap leaves a dot.
                path.lineTo(x + 0.1f, y);
                break;
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                // Smooths the stroke through the midpoints of the sampled points.
                path.quadTo(lastX, lastY, (x + lastX) / 2, (y + lastY) / 2);
                if (event.getActionMasked() == MotionEvent.ACTION_UP) path.lineTo(x, y);
                break;
            default:
                return false;
        }
        lastX = x;
        lastY = y;
        invalidate();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawPath(path, pen);
    }

    public void clearCanvas() {
        path.reset();
        invalidate();
    }

    /** True while nothing is drawn. */
    protected boolean isBlank() {
        return path.isEmpty();
    }

    /** The strokes' bounds, widened by the pen. */
    protected RectF strokeBounds() {
        RectF bounds = new RectF();
        path.computeBounds(bounds, true);
        float half = pen.getStrokeWidth() / 2;
        bounds.inset(-half, -half);
        return bounds;
    }

    /** The strokes drawn on [background] (transparent when 0), at the view's size. */
    protected Bitmap render(int background) {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, getWidth()), Math.max(1, getHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(background);
        canvas.drawPath(path, pen);
        return bitmap;
    }

    public Bitmap getSignatureBitmap() {
        return render(Color.WHITE);
    }
}
