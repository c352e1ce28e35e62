/*
 * Declares the Room database for school search history at schema version 1 without exporting the
 * schema. It converts dates through LocalDateConverter and hands out its DAO.
 */
package com.evvotec.app.hiclass.android.refactoring.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.evvotec.app.hiclass.android.refactoring.hitlak.databaase.LocalDateConverter
import com.evvotec.app.hiclass.android.refactoring.database.dao.SchoolSearchHistoryDao
import com.evvotec.app.hiclass.android.refactoring.database.entities.SchoolSearchHistoryEntity

@Database(entities = [SchoolSearchHistoryEntity::class], version = 1, exportSchema = false)
@TypeConverters(LocalDateConverter::class)
abstract class SchoolSearchHistoryDatabase : RoomDatabase() {
    abstract fun schoolSearchHistoryDao(): SchoolSearchHistoryDao

    companion object {
        /**
         * Builds a new instance on school_search_history.db every time it is called, so keeping a
         * single shared instance is up to the caller. A version bump without a migration wipes the
         * stored history rather than failing.
         */
        fun newInstance(context: Context): SchoolSearchHistoryDatabase {
            return Room.databaseBuilder(
                context,
                SchoolSearchHistoryDatabase::class.java,
                "school_search_history.db"
            )
                    .fallbackToDestructiveMigration()
                    .build()
        }
    }
}
