/*
 * Room database at schema version 1 that holds a single table, for HitalkMessageEntity.
 * LocalDateConverter and FileConverter are registered on it so that date and File fields can be
 * stored.
 */
package com.evvotec.app.hiclass.android.refactoring.hitlak.databaase

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.evvotec.app.hiclass.android.refactoring.hitlak.databaase.dao.HitalkMessageDao
import com.evvotec.app.hiclass.android.refactoring.hitlak.databaase.entities.HitalkMessageEntity

@Database(entities = [HitalkMessageEntity::class], version = 1, exportSchema = false)
@TypeConverters(LocalDateConverter::class, FileConverter::class)
abstract class HitalkMessageDatabase : RoomDatabase() {
    companion object {
        /**
         * Each call builds a new instance over the same file.
         */
        fun newInstance(
            context: Context
        ) : HitalkMessageDatabase
        {
            // Raising the version without a migration drops and recreates the tables, which
            // deletes every stored message.
            return Room.databaseBuilder(context, HitalkMessageDatabase::class.java, "hitalk_message_db")
                .fallbackToDestructiveMigration()
                .build()
        }
    }
    /**
     * Room generates the implementation of this DAO.
     */
    abstract fun messageDao() : HitalkMessageDao
}
