/*
 * Shows Android toasts through one shared static toast, so each new message cancels the one still
 * on screen; the Handler overloads post the display to that handler's thread and return at once.
 */
package com.ti2.mvp.proto.common;

import android.content.Context;
import android.os.Handler;
import android.widget.Toast;

public class ToastUtil {

    /**
     * Last toast shown, shared by all callers and guarded by the class lock.
     */
    private static Toast mToast;

    public static void show(Context context, String text) {
        show(context, text, Toast.LENGTH_SHORT);
    }

    public synchronized static void show(Context context, String text, int duration) {
        if (mToast != null) {
            mToast.cancel();
        }

        mToast = Toast.makeText(context, text, duration);
        mToast.show();
    }

    public synchronized static void show(final Context context, Handler handler, String text) {
        show(context, handler, text, Toast.LENGTH_LONG);
    }

    public synchronized static void show(final Context context, Handler handler, final String text, final int duration) {
        // Runs later on the handler's looper, re-entering the synchronized show.
        handler.post(new Runnable() {

            @Override
            public void run() {
                show(context, text, duration);
            }
        });
    }
}
