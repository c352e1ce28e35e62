package com.evvotec.app.hiclass.android.mvoip.lib

import android.content.Context
import com.google.firebase.messaging.FirebaseMessaging
import com.sendbird.calls.SendBirdException

/**
 * Fetches the device's push token (FCM) for registering it with the call service.
 */
object PushUtils {

    fun interface GetPushTokenHandler {
        fun onResult(token: String?, e: SendBirdException?)
    }

    /** The handler gets the token, or null and the reason when there is none. */
    fun getPushToken(context: Context, handler: GetPushTokenHandler) {
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            if (task.isSuccessful && task.result != null) {
                handler.onResult(task.result, null)
            } else {
                handler.onResult(null, SendBirdException(task.exception?.message ?: "no push token", 0))
            }
        }
    }
}
