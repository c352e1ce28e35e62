/*
 * Room table of search keywords, where nothing prevents duplicate keywords. The default id of 0
 * lets Room generate one on insert, and searchType is stored in the column named type.
 */
package com.evvotec.app.hiclass.android.refactoring.database.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.time.LocalDateTime

@Entity(tableName = "search_history")
data class SearchHistoryEntity(
    val keyword: String,
    val displayKeyword: String,
    @ColumnInfo(name = "type") val searchType: Int,
    var lastUpdateDate: LocalDateTime,
    @PrimaryKey(autoGenerate = true) var id: Int = 0
)
