/*
 * Handles the board-list response: on success it stores the default boards and posts the derived
 * board setting twice, once as the current setting and once as the original; any other response is
 * ignored.
 */
package com.evvotec.app.hiclass.android.ui.clazz.setting

import com.evvotec.app.hiclass.android.refactoring.api.ApiResponse
import com.evvotec.app.hiclass.android.refactoring.api.response.GetClassBoard
import kotlinx.coroutines.flow.FlowCollector

internal class FetchBoardListCollector<T>(
    private val viewModel: ClassSettingViewModelV2,
    private val useAttendance: Boolean?,
    private val useAbsenceAndExperiential: Boolean?
) : FlowCollector<ApiResponse<GetClassBoard.Response>> {
    override suspend fun emit(value: ApiResponse<GetClassBoard.Response>) {
        if (value is ApiResponse.Success) {
            // The result is null when the response has no embedded board list; otherwise only
            // boards whose isDefault is exactly true are kept, so a null isDefault counts as not
            // default.
            viewModel._classBoardList.value = value.value._embedded?.boardList?.let {
                value.value._embedded?.boardList?.filter { board ->
                    board.isDefault == true
                }
            }

            viewModel._classBoardSetting.postValue(
                viewModel.classBoardSetting(
                    useAttendance,
                    useAbsenceAndExperiential
                )
            )
            // classBoardSetting is called a second time here, so the original setting comes from
            // the same inputs as the current setting posted just above.
            viewModel._originalClassBoardSetting.postValue(
                viewModel.classBoardSetting(
                    useAttendance,
                    useAbsenceAndExperiential
                )
            )
        }
    }
}
