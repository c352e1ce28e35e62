/*
 * Stores keyword search history by type. Callers can look up an existing keyword entry, list all
 * entries, and delete one entry or all of them.
 */
package com.evvotec.app.hiclass.android.refactoring.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.evvotec.app.hiclass.android.refactoring.database.entities.SearchHistoryEntity

@Dao
interface SearchHistoryDao {
	@Insert(onConflict = OnConflictStrategy.REPLACE)
	suspend fun insertHistory(model: SearchHistoryEntity)

	/**
	 * Returns null when no row has this type and keyword pair.
	 */
	@Query("SELECT * FROM search_history WHERE type = :type AND keyword = :keyword")
	suspend fun selectHistories(keyword: String, type: Int): SearchHistoryEntity?

    @Query("SELECT * FROM search_history")
    suspend fun selectHistories(): List<SearchHistoryEntity>

	/**
	 * Returns the number of rows deleted, which is 0 when the id is absent.
	 */
	@Query("DELETE FROM search_history WHERE id = :id")
	suspend fun deleteHistory(id: Int): Int

	@Query("DELETE FROM search_history")
	suspend fun deleteAll()
}
