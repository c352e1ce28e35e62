/*
 * Reports and controls the device's cellular call through Android telephony. Call state ints map
 * to readable names for logging. In-call checks read TelephonyManager's current state directly.
 * Ending a call goes through reflection: the hidden getITelephony is reached first, then endCall
 * is invoked by name on the result. Every reflective failure is printed and swallowed.
 */
package com.talrivia.realtalk.lib.mvoip

import android.content.Context
import android.telephony.TelephonyManager
import com.android.internal.telephony.ITelephony
import com.ti2.mvp.proto.common.Log

object OEMCallManager {
    val TAG: String = OEMCallManager::class.java.simpleName

    /**
     * Maps the three TelephonyManager call states to their constant names; any other value keeps
     * its number, e.g. 7 gives "Unknown state --- 7".
     */
    fun getCallStateString(state: Int): String {
        return when (state) {
            TelephonyManager.CALL_STATE_RINGING -> "CALL_STATE_RINGING"
            TelephonyManager.CALL_STATE_OFFHOOK -> "CALL_STATE_OFFHOOK"
            TelephonyManager.CALL_STATE_IDLE -> "CALL_STATE_IDLE"
            else -> "Unknown state --- $state"
        }
    }

    /**
     * Returns null when the method lookup, the invocation or the cast throws, so callers must
     * handle a missing ITelephony.
     */
    private fun getTelephony(context: Context): ITelephony? {
        var iTelephony: ITelephony? = null
        val tm = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager

        try {
            // getITelephony is hidden, so it is reached through reflection
            val m = Class.forName(tm.javaClass.name)
            val methodGetITelephony = m.getDeclaredMethod("getITelephony")
            methodGetITelephony.isAccessible = true
            iTelephony = methodGetITelephony.invoke(tm) as ITelephony
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return iTelephony
    }

    fun endCall(context: Context) {
        Log.d(TAG, "endCall")
        try {
            val telephony = getTelephony(context)
            // endCall is found by name on the runtime class; with no ITelephony nothing happens.
            telephony?.let { telephony.javaClass.getMethod("endCall").invoke(telephony) }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun isInCall(context: Context): Boolean {
        val m_telManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        // A ringing phone counts as being in a call, the same as an off-hook one.
        return (m_telManager.callState == TelephonyManager.CALL_STATE_RINGING) ||
                (m_telManager.callState == TelephonyManager.CALL_STATE_OFFHOOK)
    }
}
