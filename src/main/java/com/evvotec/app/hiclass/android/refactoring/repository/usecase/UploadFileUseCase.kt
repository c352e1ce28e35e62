/*
 * Exposes FileRepository uploads in two result shapes. The invoke overloads return a cold Flow
 * that emits one ApiResponse built by safeCallNotFLow, and the execute overloads return a Kotlin
 * Result. Arguments pass through unchanged, except that they are forced non-null.
 */
package com.evvotec.app.hiclass.android.refactoring.repository.usecase

import android.net.Uri
import com.evvotec.app.hiclass.android.net.model.File
import com.evvotec.app.hiclass.android.refactoring.api.ApiResponse
import com.evvotec.app.hiclass.android.refactoring.api.safeCallNotFLow
import com.evvotec.app.hiclass.android.refactoring.repository.FileRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class UploadFileUseCase(private val fileRepository: FileRepository) {
    /**
     * The upload starts only when the Flow is collected, and flowOn runs it on Dispatchers.IO. A
     * null path or contentType throws inside the safeCallNotFLow block.
     */
    suspend operator fun invoke(path: String?, contentType: String?): Flow<ApiResponse<File>> = flow {
        emit(safeCallNotFLow { fileRepository.uploadFile(path!!, contentType!!) })
    }.flowOn(Dispatchers.IO)

    suspend operator fun invoke(uri: Uri?, fileName: String?): Flow<ApiResponse<File>> = flow {
        emit(safeCallNotFLow { fileRepository.uploadFile(uri!!, fileName!!) })
    }.flowOn(Dispatchers.IO)

    /**
     * isEncode is forwarded unchanged to the repository's three-argument upload.
     */
    suspend operator fun invoke(uri: Uri?, fileName: String?, isEncode: Boolean): Flow<ApiResponse<File>> = flow {
        emit(safeCallNotFLow { fileRepository.uploadFile(uri!!, fileName!!, isEncode) })
    }.flowOn(Dispatchers.IO)

    /**
     * Unlike invoke, this runs on the caller's dispatcher. runCatching turns a null argument's
     * NullPointerException, or any repository exception, into Result.failure, so execute(null,
     * "image/png") returns a failure instead of throwing.
     */
    suspend fun execute(filePath: String?, contentType: String?): Result<File> = runCatching {
        fileRepository.uploadFile(filePath!!, contentType!!)
    }

    suspend fun execute(uri: Uri?, fileName: String?): Result<File> = runCatching {
        fileRepository.uploadFile(uri!!, fileName!!)
    }
}
