package com.ti.voip.media;

/** Logger of the com.ti.voip media helpers. */
public final class TiLog {
    private TiLog() {
    }

    public static void d(String tag, String msg) {
        android.util.Log.d(tag, String.valueOf(msg));
    }

    public static void i(String tag, String msg) {
        android.util.Log.i(tag, String.valueOf(msg));
    }
}
