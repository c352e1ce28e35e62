/*
 * Room table of searched schools keyed by school id, so each school has one row; lastUpdateDate is
 * mutable, letting a stored entry's timestamp change.
 */
package com.evvotec.app.hiclass.android.refactoring.database.entities

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.time.LocalDateTime

@Entity(tableName = "school_search_history")
data class SchoolSearchHistoryEntity(
    @PrimaryKey val schoolId: String,
    val schoolName: String?,
    val schoolImagePath: String?,
    val schoolType: String?,
    val schoolAddress: String?,
    var lastUpdateDate: LocalDateTime
)
