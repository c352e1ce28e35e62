/*
 * Loads the stored record file list through the repository and wraps the outcome in a Result.
 */
package com.evvotec.app.hiclass.android.refactoring.repository.usecase

import com.evvotec.app.hiclass.android.net.model.record.RecordFileModel
import com.evvotec.app.hiclass.android.refactoring.repository.LocalRecordRepository

class GetLocalRecordUseCase(
    private val localRecordRepository: LocalRecordRepository,
) {
    suspend operator fun invoke(): Result<List<RecordFileModel>> {
        // Any exception from the repository becomes Result.failure instead of propagating.
        return runCatching { localRecordRepository.getRecordFileList() }
    }
}
