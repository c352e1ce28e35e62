/*
 * Shows one toast at a time: each call cancels the toast held in the shared instance field, then
 * makes and shows a new one, so a new message replaces the one on screen. A null context or null
 * or empty text is ignored.
 */
package com.evvotec.app.hiclass.android.mvoip.lib

import android.content.Context
import android.text.TextUtils
import android.widget.Toast

import com.evvotec.app.hiclass.android.AppMain

object ToastUtils {
    var instance: Toast? = null
    fun showToast(context: Context?, text: String?) {
        if (context == null) return
        if (TextUtils.isEmpty(text)) return
        if (instance != null) {
            instance!!.cancel()
        }
        instance = Toast.makeText(context, text, Toast.LENGTH_LONG)
        if (instance != null) {
            instance!!.show()
        }
    }

    /**
     * The context defaults to AppMain.getInstance(), so callers can pass only the text.
     */
    fun showShortToast(context: Context? = AppMain.getInstance(), text: String?) {
        if (context == null) return
        if (TextUtils.isEmpty(text)) return
        if (instance != null) {
            instance!!.cancel()
        }
        instance = Toast.makeText(context, text, Toast.LENGTH_SHORT)
        if (instance != null) {
            instance!!.show()
        }
    }
}
