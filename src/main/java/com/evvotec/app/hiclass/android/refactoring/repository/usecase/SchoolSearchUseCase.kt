/*
 * Forwards a school search keyword to SchoolRepository and returns its Flow of PagingData holding
 * SchoolReadModel items.
 */
package com.evvotec.app.hiclass.android.refactoring.repository.usecase

import androidx.paging.PagingData
import com.evvotec.app.hiclass.android.net.model.SchoolReadModel
import com.evvotec.app.hiclass.android.refactoring.repository.SchoolRepository
import kotlinx.coroutines.flow.Flow

class SchoolSearchUseCase(
    private val schoolRepository: SchoolRepository,
) {

    suspend operator fun invoke(
        searchKeyword: String,
    ): Flow<PagingData<SchoolReadModel>> {
        // The keyword goes through untouched, so trimming and empty-string handling are left to
        // the repository.
        return schoolRepository.searchSchool(searchKeyword)
    }
}
