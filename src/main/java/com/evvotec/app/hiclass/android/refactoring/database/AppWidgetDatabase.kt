/*
 * Declares the Room database that holds app widget rows and exposes its DAO.
 * AppWidgetSizeConverter lets the size enum be stored as text.
 */
package com.evvotec.app.hiclass.android.refactoring.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.evvotec.app.hiclass.android.refactoring.database.converter.AppWidgetSizeConverter
import com.evvotec.app.hiclass.android.refactoring.database.dao.AppWidgetDao
import com.evvotec.app.hiclass.android.refactoring.database.entities.AppWidgetEntity

@Database(entities = [AppWidgetEntity::class], version = 1, exportSchema = false)
@TypeConverters(AppWidgetSizeConverter::class)
abstract class AppWidgetDatabase : RoomDatabase() {
    abstract fun appWidgetDao(): AppWidgetDao

    companion object {
        /**
         * Each call builds a separate database instance on app_widget.db. When the schema version
         * changes with no migration, existing rows are dropped and the tables recreated.
         */
        fun newInstance(context: Context): AppWidgetDatabase {
            return Room.databaseBuilder(context, AppWidgetDatabase::class.java, "app_widget.db")
                    .fallbackToDestructiveMigration()
                    .build()
        }
    }
}
