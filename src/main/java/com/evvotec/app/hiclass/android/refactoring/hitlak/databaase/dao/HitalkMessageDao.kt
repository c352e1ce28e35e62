/*
 * Suspend Room queries over the hitalk_message table. Rows are selected by room, message id,
 * sender or status, and updated by message id. Sender filters default to the current user's uuid
 * from MyInfo. That default is read at call time, so the queries return only messages that user
 * sent.
 */
package com.evvotec.app.hiclass.android.refactoring.hitlak.databaase.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.evvotec.app.hiclass.android.net.model.MyInfo
import com.evvotec.app.hiclass.android.refactoring.hitlak.databaase.entities.HitalkMessageEntity
import com.evvotec.app.hiclass.android.refactoring.hitlak.databaase.entities.HitalkMessageStatus

@Dao
interface HitalkMessageDao {

       /**
        * Messages that other senders stored in the same room are not returned unless their sender
        * is passed explicitly.
        */
       @Query("SELECT * FROM hitalk_message WHERE roomId = :roomId AND sender = :sender")
       suspend fun getAllMessagesWithRoomIdAndSender(
              roomId: String,
              sender: String = MyInfo.getInstance().uuid.toString()
       ): List<HitalkMessageEntity>

       /**
        * Returns the matching rows rather than a boolean. An empty list means that room holds no
        * message with that id.
        */
       @Query("SELECT * FROM hitalk_message WHERE roomId = :roomId AND id = :messageId")
       suspend fun isMessageWithRoomIdAndMessageId(
              roomId: String,
              messageId: String
       ): List<HitalkMessageEntity>

       @Query("SELECT * FROM hitalk_message WHERE id = :messageId")
       suspend fun getMessage(
              messageId: String,
       ): HitalkMessageEntity

       /**
        * Room expands the array into one bound value per element. Passing two statuses matches
        * messages in either of them, and an empty array matches nothing.
        */
       @Query("SELECT * FROM hitalk_message WHERE messageStatus IN (:status) AND sender = :sender")
       suspend fun getAllMessagesWithProgressingAndSender(
              status: Array<HitalkMessageStatus>,
              sender: String = MyInfo.getInstance().uuid.toString()
       ): List<HitalkMessageEntity>

       /**
        * A row that conflicts on a key is deleted and the new row is inserted in its place.
        */
       @Insert(onConflict = OnConflictStrategy.REPLACE)
       suspend fun insertMessage(
              model: HitalkMessageEntity
       )

       /**
        * Matches the row by the entity's primary key and returns how many rows were removed, 0 or
        * 1.
        */
       @Delete
       suspend fun deleteMessage(
              model: HitalkMessageEntity
       ): Int

       /**
        * Returns the number of rows changed. A result of 0 means no message has that id.
        */
       @Query("UPDATE hitalk_message SET messageStatus = :status WHERE id = :messageId")
       suspend fun updateMessageStatus(
              status : HitalkMessageStatus,
              messageId : String
       ): Int

       /**
        * Content and status change in one statement, so readers never see one updated without the
        * other.
        */
       @Query("UPDATE hitalk_message SET content = :content, messageStatus = :status WHERE id = :messageId")
       suspend fun updateMessage(
              content: String,
              messageId : String,
              status : HitalkMessageStatus
       )
}
