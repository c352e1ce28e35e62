package com.evvotec.app.hiclass.android.refactoring.hitlak.databaase.dao

import com.evvotec.app.hiclass.android.net.model.MyInfo
import com.evvotec.app.hiclass.android.refactoring.hitlak.databaase.entities.HitalkMessageEntity
import com.evvotec.app.hiclass.android.refactoring.hitlak.databaase.entities.HitalkMessageStatus

interface HitalkMessageDao {

       /**
        * The default sender is read from MyInfo on each call, so omitting it means the current
        * user's uuid.
        */
       suspend fun getAllMessagesWithRoomIdAndSender(
              roomId: String,
              sender: String = MyInfo.getInstance().uuid.toString()
       ): List<HitalkMessageEntity>

       /**
        * An empty list means no message matched both ids.
        */
       suspend fun isMessageWithRoomIdAndMessageId(
              roomId: String,
              messageId: String
       ): List<HitalkMessageEntity>

       suspend fun getMessage(
              messageId: String,
       ): HitalkMessageEntity

       /**
        * Passing several statuses matches messages in any of them in one query.
        */
       suspend fun getAllMessagesWithProgressingAndSender(
              status: Array<HitalkMessageStatus>,
              sender: String = MyInfo.getInstance().uuid.toString()
       ): List<HitalkMessageEntity>

       suspend fun insertMessage(
              model: HitalkMessageEntity
       )

       suspend fun deleteMessage(
              model: HitalkMessageEntity
       ): Int

       suspend fun updateMessageStatus(
              status : HitalkMessageStatus,
              messageId : String
       ): Int

       suspend fun updateMessage(
              content: String,
              messageId : String,
              status : HitalkMessageStatus
       )
}
