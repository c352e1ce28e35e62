/*
 * Models a call's outcome as a value, an empty success, or a failure with optional code and cause.
 */
package com.evvotec.app.hiclass.android.refactoring.api

sealed class ApiResponse<out T> {
    data class Success<out T>(val value: T) : ApiResponse<T>()
    data class GenericError(val code: Int? = null, val error: Throwable? = null) : ApiResponse<Nothing>()
    object EmptySuccess : ApiResponse<Nothing>()
}
