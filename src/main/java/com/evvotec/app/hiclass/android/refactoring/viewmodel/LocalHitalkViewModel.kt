/*
 * Wraps reads and writes of locally stored chat messages in cold flows. Each flow runs its
 * data-access call only when it is collected, and then emits a single value. Room reads load
 * messages with their sender, rebuild attachment data on each entity, and reset the status of text
 * and sticker messages before emitting. Inserts turn raw content into an entity according to its
 * content type, store it, and emit the stored entity. Nothing runs until a collector subscribes,
 * so callers must collect each returned flow.
 */
package com.evvotec.app.hiclass.android.refactoring.viewmodel

import android.text.Html
import androidx.core.text.HtmlCompat
import com.google.gson.Gson
import com.evvotec.app.hiclass.android.net.model.ChatContentType
import com.evvotec.app.hiclass.android.net.model.MyInfo
import com.evvotec.app.hiclass.android.refactoring.ext.isUploadType
import com.evvotec.app.hiclass.android.refactoring.hitlak.databaase.HitalkMessageDatabase
import com.evvotec.app.hiclass.android.refactoring.hitlak.databaase.entities.HitalkMessageEntity
import com.evvotec.app.hiclass.android.refactoring.hitlak.databaase.entities.HitalkMessageStatus
import com.evvotec.app.hiclass.android.ui.chat.data.stickerMsg
import com.evvotec.app.hiclass.android.ui.fromHtml
import com.evvotec.app.hiclass.android.ui.toEmojiString
import kotlinx.coroutines.flow.flow

class LocalHitalkViewModel(private val localHitalkMessageDatabase: HitalkMessageDatabase) : NewBaseViewModel() {
    /**
     * Emits Unit only after the status update returns, so a collector can treat the emission as
     * the end of the write.
     */
    fun updateChatMessageStatus(status: HitalkMessageStatus, chatId: String) = flow {
        localHitalkMessageDatabase.messageDao().updateMessageStatus(status, chatId)
        emit(Unit)
    }

    fun getMessage(messageId: String) = flow {
        emit(localHitalkMessageDatabase.messageDao().getMessage(messageId))
    }

    fun getMessage(roomId: String, messageId: String) = flow {
        // firstOrNull emits null when no row matches both the room id and the message id, instead
        // of throwing.
        emit(localHitalkMessageDatabase.messageDao().isMessageWithRoomIdAndMessageId(roomId, messageId).firstOrNull())
    }

    /**
     * Builds an upload queue: messages in any of these five in-flight statuses are loaded, then
     * only those whose content type counts as an upload type are kept.
     */
    fun getAllMessageWithProgressing() = flow {
        val statusList = arrayOf(
            HitalkMessageStatus.PROGRESSING,
            HitalkMessageStatus.SENDING,
            HitalkMessageStatus.ENCODING_WAIT,
            HitalkMessageStatus.ENCODING,
            HitalkMessageStatus.ENCODING_STOP
        )
        val uploadQueueList = localHitalkMessageDatabase.messageDao().getAllMessagesWithProgressingAndSender(statusList)

        emit(uploadQueueList.filter { it.contentType.isUploadType() })
    }

    /**
     * Emits the DAO list unchanged, with no attachment rebuilding or status reset, unlike the two
     * room reads below.
     */
    fun getAllMessagesNotMapWithRoomId(roomId: String) = flow {
        localHitalkMessageDatabase.messageDao().getAllMessagesWithRoomIdAndSender(roomId).also {
            emit(it)
        }
    }

    /**
     * Applies the same per-entity mapping as getAllMessagesWithRoomId but keeps every message
     * whatever its status.
     */
    fun getAllMessagesNotFilterWithRoomId(roomId: String) = flow {
        localHitalkMessageDatabase.messageDao().getAllMessagesWithRoomIdAndSender(roomId).map {
            it.also {
                // PHOTOMULTI goes through the plural builder; every other type, including CHAT and
                // STICKER, goes through generateAttachFile.
                if (it.contentType == ChatContentType.PHOTOMULTI) { it.generateAttachFiles() } else { it.generateAttachFile() }
                if (it.contentType == ChatContentType.CHAT || it.contentType == ChatContentType.STICKER) {
                    // The reset changes only the entity being emitted; this flow writes nothing
                    // back to the database.
                    it.messageStatus = HitalkMessageStatus.NONE
                }
            }
        }.also {
            emit(it)
        }
    }

    fun getAllMessagesWithRoomId(roomId: String) = flow {
        localHitalkMessageDatabase.messageDao().getAllMessagesWithRoomIdAndSender(roomId).map {
            it.also {
                if (it.contentType == ChatContentType.PHOTOMULTI) { it.generateAttachFiles() } else { it.generateAttachFile() }
                if (it.contentType == ChatContentType.CHAT || it.contentType == ChatContentType.STICKER) {
                    it.messageStatus = HitalkMessageStatus.NONE
                }
            }
        }.filter {
            // FILE, VIDEO and PHOTO messages survive only as COMPLETE_UPLOAD, NONE or SENDING, so
            // a PHOTO still at ENCODING is hidden; PHOTOMULTI and all other types always pass.
            if (it.contentType == ChatContentType.FILE || it.contentType == ChatContentType.VIDEO || it.contentType == ChatContentType.PHOTO) {
                it.messageStatus == HitalkMessageStatus.COMPLETE_UPLOAD || it.messageStatus == HitalkMessageStatus.NONE || it.messageStatus == HitalkMessageStatus.SENDING
            } else {
                true
            }
        }.also {
            emit(it)
        }
    }

    fun deleteMessage(model: HitalkMessageEntity) = flow {
        localHitalkMessageDatabase.messageDao().deleteMessage(model)
        emit(Unit)
    }

    /**
     * Every branch sets the current user's uuid as sender; the !! throws if that uuid is null,
     * before anything is inserted.
     */
    fun insertMessage(uuid: String, content: String?, contentType: ChatContentType, roomId: String, status: HitalkMessageStatus) = flow {
        val message = when {
            contentType == ChatContentType.STICKER -> {
                var message: String?

                val sticker = Gson().fromJson(content, stickerMsg::class.java).also {
                    message = it.msg?.replace("\n", "<br>")?.toEmojiString()
                    // context falls back to the raw msg when the newline replacement and emoji
                    // conversion give null or empty.
                    val context = if (message.isNullOrEmpty()) it.msg else message
                    if (!it.msg.isNullOrBlank()) {
                        val spanned = HtmlCompat.fromHtml(context ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY)
                        val html = Html.toHtml(spanned)
                        // If rendering context as HTML and serialising it back yields the same
                        // string, the rendered plain text is used; otherwise context is decoded
                        // with fromHtml. In both cases newlines become <br> before emoji
                        // conversion, and a null result is stored as "".
                        message = if (spanned.isNotEmpty() && context == html) {
                            spanned.toString().replace("\n", "<br>").toEmojiString()
                                ?: ""
                        } else {
                            context?.fromHtml()?.replace("\n", "<br>")?.toEmojiString()
                                ?: ""
                        }
                    } else {
                        // A null or blank msg skips the HTML handling; a null context is stored as
                        // "".
                        message = context ?: ""
                    }
                }
                HitalkMessageEntity(
                    id = uuid,
                    content = message ?: "",
                    stickerPath = sticker.stickerPath,
                    contentType = contentType,
                    sender = MyInfo.getInstance().uuid!!,
                    roomId = roomId,
                    messageStatus = status
                )
            }
            contentType == ChatContentType.CHAT -> {
                // Newlines become <br> before emoji conversion; if that yields null or empty, the
                // raw content is used instead, and a blank result is stored as "".
                var message = content?.replace("\n", "<br>")?.toEmojiString()
                message = if (message.isNullOrEmpty()) {
                    content
                } else {
                    message
                }
                HitalkMessageEntity(
                    id = uuid,
                    content = if (message.isNullOrBlank()) "" else message,
                    stickerPath = "",
                    contentType = contentType,
                    sender = MyInfo.getInstance().uuid!!,
                    roomId = roomId,
                    messageStatus = status
                )
            }
            contentType == ChatContentType.FILE -> {
                val chatMessage = HitalkMessageEntity(
                    id = uuid,
                    content = if (content.isNullOrBlank()) "" else content,
                    stickerPath = "",
                    contentType = contentType,
                    sender = MyInfo.getInstance().uuid!!,
                    roomId = roomId,
                    messageStatus = status
                )
                // Attachment fields are built right after construction, so the entity that is
                // inserted and emitted already carries them.
                chatMessage.generateAttachFile()
                chatMessage
            }
            contentType == ChatContentType.PHOTOMULTI -> {
                val chatMessage = HitalkMessageEntity(
                    id = uuid,
                    content = if (content.isNullOrBlank()) "" else content,
                    stickerPath = "",
                    contentType = contentType,
                    sender = MyInfo.getInstance().uuid!!,
                    roomId = roomId,
                    messageStatus = status
                )
                // PHOTOMULTI uses generateAttachFiles, which matches the builder used for it on
                // the read path.
                chatMessage.generateAttachFiles()
                chatMessage
            }
            contentType == ChatContentType.PHOTO -> {
                val chatMessage = HitalkMessageEntity(
                    id = uuid,
                    content = if (content.isNullOrBlank()) "" else content,
                    stickerPath = "",
                    contentType = contentType,
                    sender = MyInfo.getInstance().uuid!!,
                    roomId = roomId,
                    messageStatus = status
                )
                chatMessage.generateAttachFile()
                chatMessage
            }
            contentType == ChatContentType.VIDEO -> {
                val chatMessage = HitalkMessageEntity(
                    id = uuid,
                    content = if (content.isNullOrBlank()) "" else content,
                    stickerPath = "",
                    contentType = contentType,
                    sender = MyInfo.getInstance().uuid!!,
                    roomId = roomId,
                    messageStatus = status
                )
                chatMessage.generateAttachFile()
                chatMessage
            }
            else -> throw RuntimeException("not supported chatContentType $contentType")
        }

        // The insert happens before the emit, so a collector receives the entity only after it has
        // been written; an unsupported content type throws from the when before any write.
        localHitalkMessageDatabase.messageDao().insertMessage(message)
        emit(message)
    }
}
