/*
 * Runs a suspending call and maps its result or exception to an ApiResponse, either emitted once
 * from a cold Flow or returned directly, with the same mapping on both paths.
 */
@file:JvmName("ApiResponseKt")

package com.evvotec.app.hiclass.android.refactoring.api

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.HttpException

fun <T> safeCall(
    apiCall: suspend () -> T
): Flow<ApiResponse<T>> = flow {
    // The call runs only when the flow is collected, and once per collection.
    val response: ApiResponse<T> = try {
        ApiResponse.Success(apiCall())
    } catch (e: KotlinNullPointerException) {
        // A KotlinNullPointerException from the call counts as an empty success, not as an error.
        ApiResponse.EmptySuccess
    } catch (e: HttpException) {
        e.printStackTrace()
        // HttpException is caught ahead of Exception so that the HTTP status code is kept.
        ApiResponse.GenericError(code = e.code(), error = e)
    } catch (e: Exception) {
        e.printStackTrace()
        ApiResponse.GenericError(error = e)
    }
    emit(response)
}

suspend fun <T> safeCallNotFLow(
    apiCall: suspend () -> T
): ApiResponse<T> =
    try {
        ApiResponse.Success(apiCall())
    } catch (e: KotlinNullPointerException) {
        ApiResponse.EmptySuccess
    } catch (e: HttpException) {
        e.printStackTrace()
        ApiResponse.GenericError(code = e.code(), error = e)
    } catch (e: Exception) {
        e.printStackTrace()
        ApiResponse.GenericError(error = e)
    }
