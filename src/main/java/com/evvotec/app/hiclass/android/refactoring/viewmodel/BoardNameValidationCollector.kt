/*
 * Turns each API response into a valid-or-not flag and hands it to an optional callback.
 */
package com.evvotec.app.hiclass.android.refactoring.viewmodel

import com.evvotec.app.hiclass.android.refactoring.api.ApiResponse
import kotlinx.coroutines.flow.FlowCollector

private class BoardNameValidationCollector(
    private val onResult: ((Boolean) -> Unit)?
) : FlowCollector<ApiResponse<Unit>> {

    override suspend fun emit(value: ApiResponse<Unit>) {
        // Both success kinds count as valid, and every other response gives false. A null callback
        // drops the result.
        val isValid = value is ApiResponse.Success || value is ApiResponse.EmptySuccess
        onResult?.invoke(isValid)
    }
}
