/*
 * Logs flow errors with the fragment tag, using the stack trace when no localized message exists.
 */
package com.evvotec.app.hiclass.android.ui.chat.room

import com.evvotec.app.hiclass.android.utils.Logr

internal fun ChatRoomMainFragment.logFlowError(e: Throwable) {
    Logr.e(ChatRoomMainFragment.TAG, e.localizedMessage ?: e.stackTraceToString())
}
