/*
 * Supports adding a school: it searches schools as paged results and records a chosen school in
 * search history. Searching delegates to SchoolSearchUseCase. Saving builds a
 * SchoolSearchHistoryEntity stamped with the current time and posts it through
 * PostSchoolSearchHistoryUseCase.
 */
package com.evvotec.app.hiclass.android.refactoring.viewmodel

import androidx.paging.PagingData
import com.evvotec.app.hiclass.android.net.model.SchoolReadModel
import com.evvotec.app.hiclass.android.refactoring.database.entities.SchoolSearchHistoryEntity
import com.evvotec.app.hiclass.android.refactoring.repository.usecase.PostSchoolSearchHistoryUseCase
import com.evvotec.app.hiclass.android.refactoring.repository.usecase.SchoolSearchUseCase
import com.evvotec.app.hiclass.android.ui.clazz.ClassViewModel
import kotlinx.coroutines.flow.Flow
import java.time.LocalDateTime

/**
 * 학교 추가를 목적으로 사용하는 것으로 좀 더 범용적으로 사용하기 위해서는 Usecase 파라미터를 변경하면 됩니다.
 */
class SchoolSearchV2ViewModel (
    private val schoolSearchUseCase : SchoolSearchUseCase,
    private val postSchoolSearchHistory : PostSchoolSearchHistoryUseCase,
    ) : NewBaseViewModel(){

    //시설 검색
    suspend fun searchSchool(searchKeyword: String): Flow<PagingData<SchoolReadModel>> {
        // Each call returns a new paged flow for the given keyword, which the caller collects.
        return schoolSearchUseCase.invoke(searchKeyword)
    }

    suspend fun saveSchoolSearchHistory(item: SchoolReadModel){
        val currentId = item.currentId
        // Nothing is saved when currentId is null or when a school with that id is already in
        // ClassViewModel.g_arrMySchool. For example, id 12 already listed there means no history
        // entry is written.
        if(currentId != null && ClassViewModel.g_arrMySchool.firstOrNull { it.schoolId == item.currentId } == null){
            postSchoolSearchHistory.invoke(
                SchoolSearchHistoryEntity(
                    schoolId = currentId,
                    schoolName = item.schoolName,
                    schoolImagePath = item.schoolImagePath,
                    schoolType = item.schoolType,
                    schoolAddress = item.schoolAddress,
                    lastUpdateDate = LocalDateTime.now()
                )
            )
        }
    }
}
