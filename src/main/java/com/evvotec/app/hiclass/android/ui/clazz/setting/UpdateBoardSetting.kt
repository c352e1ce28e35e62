/*
 * Sends a board settings patch through the repository's flow. Thrown errors go to
 * onUpdateBoardError and each emitted response goes to UpdateBoardSettingCollector.
 */
package com.evvotec.app.hiclass.android.ui.clazz.setting

import com.evvotec.app.hiclass.android.net.HiClassRepository
import com.evvotec.app.hiclass.android.refactoring.api.response.PatchClassBoard
import kotlinx.coroutines.flow.catch

/**
 * The caller stays suspended until the flow finishes collecting.
 */
internal suspend fun updateBoardSetting(boardId: String, body: PatchClassBoard.Request) =
    HiClassRepository.instance
        .awaitBoardUpdate(boardId, body)
        .catch { onUpdateBoardError(it) }
        .collect(UpdateBoardSettingCollector)
