/*
 * Wraps ApiService calls for class applications and their rejection records, and hands results to
 * callers mostly as Kotlin Flows. The three search methods build Paging 3 Pagers with pages of 20
 * and no placeholders, each backed by its own paging source. The single-request methods are cold
 * `flow` builders, so the request runs only when a collector collects and runs again on each new
 * collection. Failure shows up in different ways depending on the method: a thrown exception
 * (network failure, permission denied, deleted post, parse error), or a null or false emission.
 * `postSendConfirmPush` alone returns an `ApiResponse` directly through `safeCallNotFLow`.
 */
package com.evvotec.app.hiclass.android.refactoring.repository

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.google.gson.Gson
import com.evvotec.app.hiclass.android.exception.DeletedPostException
import com.evvotec.app.hiclass.android.exception.NetworkFailureException
import com.evvotec.app.hiclass.android.exception.PostPermissionDeniedException
import com.evvotec.app.hiclass.android.net.model.ClassApplyStatus
import com.evvotec.app.hiclass.android.refactoring.api.ApiResponse
import com.evvotec.app.hiclass.android.refactoring.api.safeCallNotFLow
import com.evvotec.app.hiclass.android.refactoring.api.response.ClazzApplyRead
import com.evvotec.app.hiclass.android.refactoring.api.response.WorksheetRejectCreate
import com.evvotec.app.hiclass.android.refactoring.api.response.WorksheetRejectRead
import com.evvotec.app.hiclass.android.refactoring.api.service.ApiService
import com.evvotec.app.hiclass.android.refactoring.model.ClazzApplyReadModel
import com.evvotec.app.hiclass.android.refactoring.model.ClazzApplyType
import com.evvotec.app.hiclass.android.refactoring.model.IClazzApplySearchItem
import com.evvotec.app.hiclass.android.refactoring.model.IWorksheetInfoItem
import com.evvotec.app.hiclass.android.refactoring.model.WorkSheetRejectModel
import com.evvotec.app.hiclass.android.refactoring.repository.datasource.ApplyDocumentsDatasource
import com.evvotec.app.hiclass.android.refactoring.repository.datasource.SubmitResultsPagingSource
import com.evvotec.app.hiclass.android.refactoring.repository.datasource.WorksheetRejectDataSource
import com.evvotec.app.hiclass.android.ui.toEmojiString
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

class WorksheetRepository(private val service: ApiService) {

    fun searchWorksheetInfos(
        classId: String?,
        applyType: String?
    ): Flow<PagingData<IWorksheetInfoItem>> = Pager<Int, IWorksheetInfoItem>(
        PagingConfig(pageSize = 20, enablePlaceholders = false)
    ) {
        // Pager calls this factory for every new load generation, including each refresh after
        // invalidation, because an invalidated PagingSource cannot be reused; building the source
        // outside the lambda would break refresh.
        ApplyDocumentsDatasource(service, classId, applyType)
    }.flow

    fun searchClazzApplies(
        userId: String?,
        classId: String?,
        applyType: String?,
        applyStatus: ClassApplyStatus?
    ): Flow<PagingData<IClazzApplySearchItem>> = Pager<Int, IClazzApplySearchItem>(
        PagingConfig(pageSize = 20, enablePlaceholders = false)
    ) {
        // The status goes to the source as its enum name string, and as null when no status filter
        // is given.
        SubmitResultsPagingSource(
            service, userId, classId, applyType, applyStatus?.name
        )
    }.flow

    /**
     * Nothing checks for an unsuccessful response here; any exception thrown by the call or by
     * `mapper()` goes straight to the collector.
     */
    fun getClazzApplyTypes(): Flow<List<ClazzApplyType>> = flow {
        val response = service.awaitClazzApplyTypes()
        emit(response.mapper())
    }

    fun readClazzApply(applyId: String): Flow<ClazzApplyReadModel> = flow {
        val response = service.awaitClazzApplyRead(applyId)
        // Any non-2xx status throws before the body is read, so the parse step below only ever
        // sees successful responses.
        if (!response.isSuccessful) {
            throw NetworkFailureException()
        }

        // The raw body string goes through `toEmojiString()` before Gson parses it, and
        // `runCatching` holds any parse exception so the branch below can handle it.
        val result = runCatching {
            Gson().fromJson(
                response.body()?.string()?.toEmojiString(),
                ClazzApplyRead.Response::class.java
            )
        }

        if (result.isSuccess) {
            val clazzApplyRead = result.getOrThrow().mapper()

            // A successful HTTP response can still carry a denial, so this check must come after
            // mapping and before emitting.
            if (!clazzApplyRead.isPermission) {
                throw PostPermissionDeniedException()
            }

            emit(clazzApplyRead)
        } else {
            // The original parse exception is not attached to this one.
            throw IllegalStateException("Parse json exception.")
        }
    }

    /**
     * Sends the status as its enum name and, on a 2xx response, emits the same `applyStatus` it
     * was given, or null otherwise; HTTP errors never throw here.
     */
    suspend fun updateApplyStatuses(
        applyId: String,
        applyStatus: ClassApplyStatus
    ) = flow {
        emit(
            service.awaitApplyStatusesUpdate(applyId, applyStatus.name)
                .let { response ->
                    when {
                        response.isSuccessful -> applyStatus
                        else -> null
                    }
                }
        )
    }

    suspend fun deleteApply(
        applyId: String
    ) = flow {
        // Only status 409 is turned into an exception; every other non-2xx code emits null, and
        // success emits the `applyId` that was passed in.
        emit(
            service.awaitApplyDelete(applyId)
                .let { response ->
                    when {
                        // 409: the teacher has already approved it, so it can no longer be deleted
                        response.code() == 409 -> throw DeletedPostException(
                            "선생님 결재가 완료되어 삭제할 수 없습니다."
                        )
                        response.isSuccessful -> applyId
                        else -> null
                    }
                }
        )
    }

    suspend fun newSheetRejects(
        newRejectData: WorksheetRejectCreate
    ) = flow {
        // The request object is serialized to JSON and sent as a UTF-8 `application/json` body; if
        // this chain yielded null, the flow would complete without emitting anything.
        Gson().toJson(newRejectData)?.let {
            it.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        }?.let { jsonBody ->
            val response = service.awaitSheetRejects(jsonBody)
            if (!response.isSuccessful) {
                throw NetworkFailureException()
            }

            val result = kotlin.runCatching {
                Gson().fromJson(
                    response.body()?.string(),
                    WorksheetRejectRead.Response::class.java
                )
            }

            if (result.isSuccess) {
                val model = result
                    .getOrThrow()
                    .mapper()

                // Only the `rejectSeq` from the parsed response is emitted, not the full model.
                emit(model.rejectSeq)
            } else {
                throw IllegalStateException("Parse json exception.")
            }
        }
    }

    suspend fun readSheetRejects(rejectSeq: String) = flow {
        val response = service.awaitSheetRejectsRead(rejectSeq)
        if (!response.isSuccessful) {
            throw NetworkFailureException()
        }

        val result = runCatching {
            // Unlike `readClazzApply`, this body is parsed as-is, with no emoji conversion and no
            // permission check.
            Gson().fromJson(
                response.body()?.string(),
                WorksheetRejectRead.Response::class.java
            )
        }

        if (result.isSuccess) {
            val sheetReject = result
                .getOrThrow()
                .mapper()

            emit(sheetReject)
        } else {
            throw IllegalStateException("Parse json exception.")
        }
    }

    suspend fun updateSheetRejects(
        rejectSeq: String,
        newRejectData: WorksheetRejectCreate
    ) = flow {
        // Emits only whether the update call returned 2xx; the response body is never read.
        Gson().toJson(newRejectData)?.let {
            it.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        }?.let { jsonBody ->
            service.awaitSheetRejectsUpdate(rejectSeq, jsonBody)
                .let { response ->
                    emit(response.isSuccessful)
                }
        }
    }

    suspend fun deleteSheetRejects(
        rejectSeq: String
    ) = flow {
        emit(
            service.awaitSheetRejectsDelete(rejectSeq)
                .let { response ->
                    when {
                        // Follows the same pattern as `deleteApply`, minus the 409 case: success
                        // emits the given `rejectSeq`, and any other outcome emits null.
                        response.isSuccessful -> rejectSeq
                        else -> null
                    }
                }
        )
    }

    suspend fun postSendConfirmPush(
        uuid: String
    ): ApiResponse<Unit> = safeCallNotFLow {
        // Not a flow: the request runs as soon as a coroutine calls this, and the outcome comes
        // back wrapped by `safeCallNotFLow`.
        service.awaitPostClazzAppliesConfirmPush(uuid)
    }

    fun searchSheetRejects(applyId: String?): Flow<PagingData<WorkSheetRejectModel>> = Pager<Int, WorkSheetRejectModel>(
        PagingConfig(pageSize = 20, enablePlaceholders = false)
    ) {
        // A null `applyId` is passed through to the data source unchanged.
        WorksheetRejectDataSource(service, applyId)
    }.flow
}
