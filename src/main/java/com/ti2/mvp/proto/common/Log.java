package com.ti2.mvp.proto.common;

/**
 * Logger of the MVP layer. Verbose, debug and info lines are written only while debug output is on
 * (MVPManager.setLogEnable); warnings and errors always.
 */
public final class Log {
    private static volatile boolean sDebug = true;

    private Log() {
    }

    public static void debug(boolean enable) {
        sDebug = enable;
    }

    public static void v(String tag, String msg) {
        if (sDebug) android.util.Log.v(tag, String.valueOf(msg));
    }

    public static void d(String tag, String msg) {
        if (sDebug) android.util.Log.d(tag, String.valueOf(msg));
    }

    public static void i(String tag, String msg) {
        if (sDebug) android.util.Log.i(tag, String.valueOf(msg));
    }

    public static void w(String tag, String msg) {
        android.util.Log.w(tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        android.util.Log.e(tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg, Throwable t) {
        android.util.Log.e(tag, String.valueOf(msg), t);
    }
}
