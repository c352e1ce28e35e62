package com.evvotec.app.hiclass.android.refactoring.database.entities

import java.time.LocalDateTime

/**
 * Only schoolId is required, and lastUpdateDate is mutable so it can be refreshed in place.
 */
data class SchoolSearchHistoryEntity(
    val schoolId: String,
    val schoolName: String?,
    val schoolImagePath: String?,
    val schoolType: String?,
    val schoolAddress: String?,
    var lastUpdateDate: LocalDateTime
)
