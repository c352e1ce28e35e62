/*
 * Declares the Room database for keyword search history, with LocalDateConverter for date columns
 * and a single DAO accessor.
 */
package com.evvotec.app.hiclass.android.refactoring.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.evvotec.app.hiclass.android.refactoring.hitlak.databaase.LocalDateConverter
import com.evvotec.app.hiclass.android.refactoring.database.dao.SearchHistoryDao
import com.evvotec.app.hiclass.android.refactoring.database.entities.SearchHistoryEntity

@Database(entities = [SearchHistoryEntity::class], version = 1, exportSchema = false)
@TypeConverters(LocalDateConverter::class)
abstract class SearchHistoryDatabase : RoomDatabase() {
	abstract fun searchHistoryDao() : SearchHistoryDao

	companion object {
		/**
		 * Opens search_history_db, which has no .db suffix, as a fresh instance on each call.
		 * Destructive fallback means an unmigrated schema change deletes all saved searches.
		 */
		fun newInstance(context: Context) : SearchHistoryDatabase {
			return Room.databaseBuilder(context, SearchHistoryDatabase::class.java, "search_history_db")
					.fallbackToDestructiveMigration()
					.build()
		}
	}
}
