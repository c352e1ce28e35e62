/*
 * Answers, through a callback, whether the phone is ringing or in a call, by briefly registering
 * for call-state updates and taking the first state reported. From API 31 (S) it uses
 * TelephonyCallback on the main executor, and below that the deprecated PhoneStateListener. A 300
 * ms main-thread timeout answers false if no state arrives, and an exception during setup answers
 * false at once. Whichever path answers first removes the registration and clears the callback, so
 * later events are ignored.
 */
package com.evvotec.app.hiclass.android.utils

import android.content.Context
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.telephony.PhoneStateListener
import android.telephony.TelephonyCallback
import android.telephony.TelephonyManager

class TelephonyHelper(val context: Context) {

    /**
     * Main-thread handler for the timeout. The API 31 callback also runs on the main executor, so
     * on that path both touch callback and unregister on one thread.
     */
    private val handler = Handler(Looper.getMainLooper())

    fun isCalling(result: (Boolean) -> Unit) {
        // Cleared after an answer, so a late listener event or timeout then does nothing.
        var callback: ((Boolean) -> Unit)? = result
        var unregister: (() -> Unit)? = null
        // Reports "not calling" if no call state arrives in time
        val notSupportRunnable = Runnable {
            unregister?.invoke()
            callback?.invoke(false)
            callback = null
        }
        // The timeout starts before registration. For example, a state arriving at 100 ms cancels
        // it, while no state by 300 ms gives false.
        handler.postDelayed(notSupportRunnable, 300)

        try {
            val telephonyManager =
                context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                val telephonyCallback = object : TelephonyCallback(),
                    TelephonyCallback.CallStateListener {
                    override fun onCallStateChanged(state: Int) {
                        // 回傳狀態
                        handler.removeCallbacks(notSupportRunnable)
                        telephonyManager.unregisterTelephonyCallback(this)
                        // Ringing and off-hook both count as calling, and idle gives false.
                        callback?.invoke(
                            state == TelephonyManager.CALL_STATE_RINGING || state == TelephonyManager.CALL_STATE_OFFHOOK
                        )
                        callback = null
                    }
                }
                telephonyManager.registerTelephonyCallback(
                    context.mainExecutor,
                    telephonyCallback
                )
                // Lets the timeout remove the listener, and stays null if registration throws.
                unregister = { telephonyManager.unregisterTelephonyCallback(telephonyCallback) }
            } else {
                @Suppress("DEPRECATION")
                val phoneStateListener = object : PhoneStateListener() {
                    override fun onCallStateChanged(
                        state: Int,
                        phoneNumber: String?
                    ) {
                        // 回傳狀態
                        super.onCallStateChanged(state, phoneNumber)
                        handler.removeCallbacks(notSupportRunnable)
                        @Suppress("DEPRECATION")
                        telephonyManager.listen(this, PhoneStateListener.LISTEN_NONE)
                        callback?.invoke(
                            state == TelephonyManager.CALL_STATE_RINGING || state == TelephonyManager.CALL_STATE_OFFHOOK
                        )
                        callback = null
                    }
                }
                @Suppress("DEPRECATION")
                telephonyManager.listen(
                    phoneStateListener,
                    PhoneStateListener.LISTEN_CALL_STATE
                )
                unregister = { telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE) }
            }
        } catch (e: SecurityException) {
            handler.removeCallbacks(notSupportRunnable)
            callback?.invoke(false)
        } catch (e: Exception) {
            handler.removeCallbacks(notSupportRunnable)
            callback?.invoke(false)
        }
    }
}
