/*
 * Mapper appends a suffix to the board name in place, unless the board status is ACTIVATE.
 */
package com.evvotec.app.hiclass.android.net

import com.evvotec.app.hiclass.android.refactoring.constants.BoardStatus

data class NotificationUserSettings (
    val notificationType: String?,
    val isPush: Boolean?,
    val boardId: String? = null,
    var boardName: String? = null,
    val boardStatus: BoardStatus? = null
) {
    fun mapper() : NotificationUserSettings {
        // A null status also gets the suffix, and each further call appends it again.
        if (boardStatus != BoardStatus.ACTIVATE) {
            boardName = "$boardName (미사용)"
        }
        return this
    }
}
