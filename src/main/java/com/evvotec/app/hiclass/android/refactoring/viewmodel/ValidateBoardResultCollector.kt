/*
 * Maps a board validation response to a boolean: true only for a Success whose isDel is exactly
 * true, false otherwise.
 */
package com.evvotec.app.hiclass.android.refactoring.viewmodel

import com.evvotec.app.hiclass.android.refactoring.api.ApiResponse
import com.evvotec.app.hiclass.android.refactoring.api.response.GetClassBoard
import kotlinx.coroutines.flow.FlowCollector

/**
 * FlowCollector for validating a class board.
 */
private class ValidateBoardResultCollector<T>(private val onCompleted: (Boolean) -> Unit) : FlowCollector<ApiResponse<GetClassBoard.ReadResponse>> {
    override suspend fun emit(value: ApiResponse<GetClassBoard.ReadResponse>) {
        if (value is ApiResponse.Success) {
            // A null isDel compares unequal to true, so it reports false.
            onCompleted.invoke(value.value.isDel == true)
        } else {
            onCompleted.invoke(false)
        }
    }
}
