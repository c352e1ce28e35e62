package com.evvotec.app.hiclass.android.ui.clazz.setting

import com.evvotec.app.hiclass.android.refactoring.api.ApiResponse
import kotlinx.coroutines.flow.FlowCollector

// Errors from the board update are swallowed.
internal suspend fun FlowCollector<ApiResponse<Unit>>.onUpdateBoardError(it: Throwable) {
}
