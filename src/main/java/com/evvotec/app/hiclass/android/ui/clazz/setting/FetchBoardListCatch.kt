/*
 * Receives the collector and throwable from a failed board-list flow and does nothing with either,
 * so no value is emitted for the error.
 */
package com.evvotec.app.hiclass.android.ui.clazz.setting

import com.evvotec.app.hiclass.android.refactoring.api.ApiResponse
import com.evvotec.app.hiclass.android.refactoring.api.response.GetClassBoard
import kotlinx.coroutines.flow.FlowCollector

internal class FetchBoardListCatch {
    suspend operator fun invoke(
        collector: FlowCollector<ApiResponse<GetClassBoard.Response>>,
        e: Throwable
    ) {
    }
}
