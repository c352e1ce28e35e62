/*
 * Gives suspend access to the app_widget table keyed by appWidgetId, so every call must run inside
 * a coroutine.
 */
package com.evvotec.app.hiclass.android.refactoring.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.evvotec.app.hiclass.android.refactoring.database.entities.AppWidgetEntity

@Dao
interface AppWidgetDao {
    /**
     * REPLACE overwrites a row whose primary key or unique column already exists, so saving the
     * same widget twice leaves one updated row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAppWidget(model: AppWidgetEntity)

    @Query("SELECT * FROM app_widget WHERE appWidgetId = :appWidgetId")
    suspend fun selectAppWidget(appWidgetId: Int): AppWidgetEntity?

    @Query("DELETE FROM app_widget WHERE appWidgetId = :appWidgetId")
    suspend fun deleteAppWidget(appWidgetId: Int)

    @Query("DELETE FROM app_widget")
    suspend fun deleteAll()
}
