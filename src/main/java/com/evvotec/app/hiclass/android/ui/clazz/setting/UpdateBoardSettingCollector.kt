/*
 * Stateless collector shared by every updateBoardSetting call. It matches each ApiResponse as
 * Success, EmptySuccess or anything else.
 */
package com.evvotec.app.hiclass.android.ui.clazz.setting

import com.evvotec.app.hiclass.android.refactoring.api.ApiResponse
import kotlinx.coroutines.flow.FlowCollector

internal object UpdateBoardSettingCollector : FlowCollector<ApiResponse<Unit>> {

    override suspend fun emit(value: ApiResponse<Unit>) {
        // No branch reads or acts on the value.
        when (value) {
            is ApiResponse.Success -> {

            }
            is ApiResponse.EmptySuccess -> {

            }

            else ->{

            }
        }
    }
}
