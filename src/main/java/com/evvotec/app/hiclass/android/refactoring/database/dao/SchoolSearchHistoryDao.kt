/*
 * Reads, replaces and deletes school search history rows through suspend calls. selectHistories
 * applies no ORDER BY, so row order is left to SQLite.
 */
package com.evvotec.app.hiclass.android.refactoring.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.evvotec.app.hiclass.android.refactoring.database.entities.SchoolSearchHistoryEntity

@Dao
interface SchoolSearchHistoryDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertHistory(model: SchoolSearchHistoryEntity)

    @Query("SELECT * FROM school_search_history")
    suspend fun selectHistories(): List<SchoolSearchHistoryEntity>

    /**
     * Returns the number of rows removed. A null schoolId matches no row in SQL, so it yields 0.
     */
    @Query("DELETE FROM school_search_history WHERE schoolId = :schoolId")
    suspend fun deleteHistory(schoolId: String?): Int

    @Query("DELETE FROM school_search_history")
    suspend fun deleteAll()
}
