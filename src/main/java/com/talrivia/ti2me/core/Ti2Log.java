package com.talrivia.ti2me.core;

/**
 * Logger of the media engine's Java side. Lines below the level set by PTTManager (setDebugLevel) are
 * dropped; DEBUG_LEVEL_NONE drops all.
 */
public final class Ti2Log {
    public enum DebugLevel {
        DEBUG_LEVEL_VERBOSE, DEBUG_LEVEL_DEBUG, DEBUG_LEVEL_INFO, DEBUG_LEVEL_WARN,
        DEBUG_LEVEL_ERROR, DEBUG_LEVEL_FATAL, DEBUG_LEVEL_NONE
    }

    private static volatile DebugLevel sLevel = DebugLevel.DEBUG_LEVEL_VERBOSE;

    private Ti2Log() {
    }

    public static void setDebugLevel(DebugLevel level) {
        sLevel = level;
    }

    private static boolean on(DebugLevel level) {
        return level.ordinal() >= sLevel.ordinal();
    }

    public static void v(String tag, String msg) {
        if (on(DebugLevel.DEBUG_LEVEL_VERBOSE)) android.util.Log.v(tag, String.valueOf(msg));
    }

    public static void d(String tag, String msg) {
        if (on(DebugLevel.DEBUG_LEVEL_DEBUG)) android.util.Log.d(tag, String.valueOf(msg));
    }

    public static void i(String tag, String msg) {
        if (on(DebugLevel.DEBUG_LEVEL_INFO)) android.util.Log.i(tag, String.valueOf(msg));
    }

    public static void w(String tag, String msg) {
        if (on(DebugLevel.DEBUG_LEVEL_WARN)) android.util.Log.w(tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        if (on(DebugLevel.DEBUG_LEVEL_ERROR)) android.util.Log.e(tag, String.valueOf(msg));
    }
}
