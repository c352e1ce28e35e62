package com.evvotec.app.hiclass.android.utils

import android.util.Log

/**
 * The app's logger: each call writes one line to logcat under the given tag.
 * A null message is written as "null".
 */
object Logr {

    @JvmStatic
    fun v(tag: String?, msg: String?) {
        Log.v(tag, msg.toString())
    }

    @JvmStatic
    fun d(tag: String?, msg: String?) {
        Log.d(tag, msg.toString())
    }

    @JvmStatic
    fun i(tag: String?, msg: String?) {
        Log.i(tag, msg.toString())
    }

    @JvmStatic
    fun w(tag: String?, msg: String?) {
        Log.w(tag, msg.toString())
    }

    @JvmStatic
    fun e(tag: String?, msg: String?) {
        Log.e(tag, msg.toString())
    }
}
