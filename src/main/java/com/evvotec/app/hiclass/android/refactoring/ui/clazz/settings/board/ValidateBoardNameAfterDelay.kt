/*
 * Validates a typed board name after a 200 ms delay. An empty name clears the invalid flag and
 * does not ask the view model.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.clazz.settings.board

import kotlinx.coroutines.delay

suspend fun validateBoardNameAfterDelay(boardName: String, activity: ClassBoardSettingDetailActivity) {
    // Short wait before validating the entered name
    delay(200)

    when {
        boardName.isNotEmpty() -> {
            activity.boardSettingDetailViewModel
                .isValidateBoardName(activity.boardId, boardName, ValidateBoardNameCallback(activity))
        }
        else -> {
            activity.binding.setInvalidBoardName(false)
        }
    }
}
