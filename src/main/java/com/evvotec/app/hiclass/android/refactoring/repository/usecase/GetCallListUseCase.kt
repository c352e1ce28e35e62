/*
 * Wraps the repository's call list in a Result, catching any Throwable from the fetch so callers
 * get a failure instead of an exception.
 */
package com.evvotec.app.hiclass.android.refactoring.repository.usecase

import com.evvotec.app.hiclass.android.refactoring.model.HicallListModel
import com.evvotec.app.hiclass.android.refactoring.repository.HicallRepository

class GetCallListUseCase(private val hicallRepository: HicallRepository) {

    suspend operator fun invoke(): Result<List<HicallListModel>> {
        return try {
            Result.success(hicallRepository.getCallList())
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }

}
