/*
 * Error handler for a board-name validation flow that only reports false to the optional callback
 * and leaves the loading state untouched.
 */
package com.evvotec.app.hiclass.android.refactoring.viewmodel

import com.evvotec.app.hiclass.android.refactoring.api.ApiResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * Error action for validating the board name.
 */
private class ValidateBoardNameErrorAction(private val onResult: ((Boolean) -> Unit)?) {
    suspend operator fun invoke(
            collector: FlowCollector<ApiResponse<Unit>>,
            cause: Throwable) {

        onResult?.invoke(false)
    }
}
