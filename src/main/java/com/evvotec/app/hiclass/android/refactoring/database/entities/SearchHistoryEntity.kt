package com.evvotec.app.hiclass.android.refactoring.database.entities

import java.time.LocalDateTime

/**
 * id defaults to 0, so an entry can be built before it has an id.
 */
data class SearchHistoryEntity(
    val keyword: String,
    val displayKeyword: String,
    val searchType: Int,
    var lastUpdateDate: LocalDateTime,
    var id: Int = 0
)
