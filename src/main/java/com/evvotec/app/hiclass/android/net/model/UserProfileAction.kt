/*
 * Enumerates exactly three profile actions, in ordinal order CHAT, CALL, VOIP.
 */
package com.evvotec.app.hiclass.android.net.model

enum class UserProfileAction {
    CHAT, CALL, VOIP
}
