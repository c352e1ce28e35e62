/*
 * Holds one reservation's details and turns them into the selection objects of
 * ReservationHitalkViewModel. At construction, the messages list is split into at most one chat
 * text and at most one attachment message. The attachment's JSON content is parsed by
 * ReservationFiles.make into typed ReservationFile entries, and toFile maps each entry onto the
 * network File model, turning blank strings into null. toSelectFileType and toSelectTarget then
 * read these derived values and roomType to build the view model's file and target selections.
 */
package com.evvotec.app.hiclass.android.refactoring.hitlak.reserve

import com.evvotec.app.hiclass.android.net.model.ChatContentType
import com.evvotec.app.hiclass.android.net.model.File
import java.time.LocalDateTime
import org.json.JSONArray
import org.json.JSONObject

/**
 * All derived properties below are computed once from messages when the object is built, so they
 * never change for a given instance.
 */
data class ReservationDetailModel(
    val scheduleId: String,
    val reservationTime: LocalDateTime,
    val roomType: ReservationRoomType,
    val roomId: String?,
    val classId: String,
    val status: ReservationStatus,
    val targetCount: Int,
    val targets: List<String>,
    val thumbnailPath: String,
    val targetName: String,
    val targetDescription: String,
    val messages: List<Message>,
    val userId: String?
) {

    /**
     * The contentType decides how content is read: CHAT content is taken as plain text, and any
     * other type is parsed as JSON describing attachments.
     */
    data class Message(
        val messageId: String,
        val sortNo: Int,
        val contentType: ChatContentType,
        val content: String
    )

    /**
     * singleOrNull gives null when zero or two or more messages match, so two CHAT messages leave
     * inputMessage empty rather than taking the first one's text.
     */
    val inputMessage: String = messages.singleOrNull { it.contentType == ChatContentType.CHAT }?.content ?: ""
    /**
     * The same exactly-one rule applies to non-CHAT messages. With zero or several attachment
     * messages, files is null, and a parse failure inside make also makes it null.
     */
    val files: ReservationFiles? = messages.singleOrNull { it.contentType != ChatContentType.CHAT }?.let {
        ReservationFiles.make(it.contentType, it.content)
    }
    /**
     * Keeps the whole matching Message, with its messageId and sortNo, under the same exactly-one
     * rule as inputMessage.
     */
    val chatMessage: Message? = messages.singleOrNull { it.contentType == ChatContentType.CHAT }
    val fileMessage: Message? = messages.singleOrNull { it.contentType != ChatContentType.CHAT }

    data class ReservationFiles(
        val contentType: ChatContentType,
        val files: List<ReservationFile>
    ) {

        companion object {
            /**
             * Returns null only when parsing throws. A type that no branch handles still gives a
             * ReservationFiles, but with an empty list.
             */
            fun make(contentType: ChatContentType, content: String): ReservationFiles? {
                // Missing or null keys read as an empty string
                fun getValue(jsonObject: JSONObject, key: String): String {
                    return if (jsonObject.has(key) && !jsonObject.isNull(key)) {
                        jsonObject.getString(key)
                    } else {
                        ""
                    }
                }

                // Wrapping every branch means that malformed JSON, or an array element that is not
                // an object, is caught here instead of reaching the caller.
                return try {
                    when (contentType) {
                        ChatContentType.PHOTO -> {
                            // PHOTO content is a single JSON object, wrapped in a one-element list
                            // so that single and multiple photos share one shape.
                            val jObj = JSONObject(content)
                            listOf(
                                ReservationFile.Image(
                                    fileName = getValue(jObj, "fileName"),
                                    fileContentType = getValue(jObj, "fileContentType"),
                                    fileOriginalPath = getValue(jObj, "fileOriginalPath"),
                                    fileConvertPath = getValue(jObj, "fileConvertPath")
                                )
                            )
                        }
                        // FILE reads two keys more than PHOTO, the transcode and thumbnail paths,
                        // and always yields exactly one entry.
                        ChatContentType.FILE -> {
                            val jObj = JSONObject(content)
                            listOf(
                                ReservationFile.Document(
                                    fileName = getValue(jObj, "fileName"),
                                    fileContentType = getValue(jObj, "fileContentType"),
                                    fileOriginalPath = getValue(jObj, "fileOriginalPath"),
                                    fileConvertPath = getValue(jObj, "fileConvertPath"),
                                    fileTranscodePath = getValue(jObj, "fileTranscodePath"),
                                    fileThumbnailPath = getValue(jObj, "fileThumbnailPath")
                                )
                            )
                        }
                        // duration is read as a string and then parsed: "1500" becomes 1500L,
                        // while a missing, blank or non-numeric value gives 0L.
                        ChatContentType.VIDEO -> {
                            val jObj = JSONObject(content)
                            listOf(
                                ReservationFile.Video(
                                    fileName = getValue(jObj, "fileName"),
                                    fileContentType = getValue(jObj, "fileContentType"),
                                    fileOriginalPath = getValue(jObj, "fileOriginalPath"),
                                    fileConvertPath = getValue(jObj, "fileConvertPath"),
                                    fileTranscodePath = getValue(jObj, "fileTranscodePath"),
                                    fileThumbnailPath = getValue(jObj, "fileThumbnailPath"),
                                    duration = getValue(jObj, "duration").toLongOrNull() ?: 0L
                                )
                            )
                        }
                        // PHOTOMULTI content must be a JSON array. An empty array gives an empty
                        // list, and any element that is not an object throws, which makes the
                        // whole result null.
                        ChatContentType.PHOTOMULTI -> {
                            JSONArray(content).let { jArr ->
                                0.until(jArr.length())
                                    .map {
                                        jArr.getJSONObject(it)
                                    }.map { jObj ->
                                        ReservationFile.Image(
                                            fileName = getValue(jObj, "fileName"),
                                            fileContentType = getValue(jObj, "fileContentType"),
                                            fileOriginalPath = getValue(jObj, "fileOriginalPath"),
                                            fileConvertPath = getValue(jObj, "fileConvertPath")
                                        )
                                    }
                            }
                        }
                        else -> {
                            // Covers any other contentType, so make still returns a wrapper, but
                            // one that toSelectFileType maps to None.
                            emptyList()
                        }
                    }.let {
                        // Keeps the incoming contentType, because toSelectFileType branches on it
                        // rather than on the entry classes.
                        ReservationFiles(contentType, it)
                    }
                } catch (ex: Exception) {
                    // A malformed attachment is only logged, so files becomes null and the
                    // reservation shows no selected file.
                    ex.printStackTrace()
                    null
                }
            }
        }

        /**
         * The three subclasses override the base properties with their own constructor values.
         * Image has no transcode path of its own and passes an empty string, which toFile turns
         * into null.
         */
        sealed class ReservationFile(
            open val fileName: String,
            open val fileContentType: String,
            open val fileOriginalPath: String,
            open val fileConvertPath: String,
            open val fileTranscodePath: String
        ) {
            /**
             * Only Document and Video carry a thumbnail, and a blank one is reported as null, so
             * an Image entry never has a thumbnail.
             */
            fun getThumbnailPath(): String? {
                return when (this) {
                    is Document -> fileThumbnailPath.takeIf { it.isNotBlank() }
                    is Image -> null
                    is Video -> fileThumbnailPath.takeIf { it.isNotBlank() }
                }
            }

            /**
             * A Video whose duration could not be parsed returns 0 here, not null, because make
             * has already replaced the failure with 0L.
             */
            private fun getVideoDuration(): Long? {
                return when (this) {
                    is Video -> duration
                    else -> null
                }
            }

            /**
             * Blank paths become null: for example, an Image with fileConvertPath "" yields a File
             * whose fileConvertPath is null. fileName and fileContentType are copied as they are,
             * even when they are empty.
             */
            fun toFile(): File {
                return File(
                    fileName = fileName,
                    fileContentType = fileContentType,
                    fileOriginalPath = fileOriginalPath.takeIf { it.isNotBlank() },
                    fileConvertPath = fileConvertPath.takeIf { it.isNotBlank() },
                    fileTranscodePath = fileTranscodePath.takeIf { it.isNotBlank() },
                    fileThumbnailPath = getThumbnailPath(),
                    duration = getVideoDuration()
                )
            }

            data class Document(
                override val fileName: String,
                override val fileContentType: String,
                override val fileOriginalPath: String,
                override val fileConvertPath: String,
                override val fileTranscodePath: String,
                val fileThumbnailPath: String
            ) : ReservationFile(
                fileName,
                fileContentType,
                fileOriginalPath,
                fileConvertPath,
                fileTranscodePath
            )

            /**
             * An Image holds only name, type and original and converted paths, matching the four
             * keys that make reads for PHOTO and PHOTOMULTI.
             */
            data class Image(
                override val fileName: String,
                override val fileContentType: String,
                override val fileOriginalPath: String,
                override val fileConvertPath: String
            ) : ReservationFile(
                fileName,
                fileContentType,
                fileOriginalPath,
                fileConvertPath,
                ""
            )

            data class Video(
                override val fileName: String,
                override val fileContentType: String,
                override val fileOriginalPath: String,
                override val fileConvertPath: String,
                override val fileTranscodePath: String,
                val fileThumbnailPath: String,
                val duration: Long
            ) : ReservationFile(
                fileName,
                fileContentType,
                fileOriginalPath,
                fileConvertPath,
                fileTranscodePath
            )
        }
    }

    /**
     * make always builds exactly one entry for FILE and VIDEO, so the single() calls below find
     * one element when files comes from make.
     */
    fun toSelectFileType(): ReservationHitalkViewModel.SelectFileType {
        return if (files == null) {
            ReservationHitalkViewModel.SelectFileType.None
        } else {
            when {
                files.contentType == ChatContentType.FILE -> {
                    val file = files.files.single().toFile()
                    ReservationHitalkViewModel.SelectFileType.Document(file = file)
                }
                // Both photo types become one Image selection holding a mutable list. An empty
                // PHOTOMULTI array gives an Image selection with no files.
                files.contentType == ChatContentType.PHOTOMULTI || files.contentType == ChatContentType.PHOTO -> {
                    val images = files.files.map { it.toFile() }.toMutableList()
                    ReservationHitalkViewModel.SelectFileType.Image(files = images)
                }
                files.contentType == ChatContentType.VIDEO -> {
                    val file = files.files.single().toFile()
                    ReservationHitalkViewModel.SelectFileType.Video(file = file)
                }
                else -> { ReservationHitalkViewModel.SelectFileType.None }
            }
        }
    }

    /**
     * The when has no else branch, so these three cases cover every ReservationRoomType value the
     * compiler knows. targetDescription is passed as className for PERSON and as schoolName for
     * the other two types.
     */
    fun toSelectTarget(): ReservationHitalkViewModel.SelectTarget {
        return when (roomType) {
            // A PERSON reservation with a null roomId throws a RuntimeException instead of
            // producing a target.
            ReservationRoomType.PERSON -> {
                ReservationHitalkViewModel.SelectTarget.Person(
                    targetName = targetName,
                    className = targetDescription,
                    thumbnail = thumbnailPath,
                    roomId = roomId ?: throw RuntimeException("room id is NULL"),
                    classId = classId

                    )
            }
            // BATCH is the only type that does not read roomId, so a null roomId is accepted here.
            // targets and targetCount are passed through unchecked against each other.
            ReservationRoomType.BATCH -> {
                ReservationHitalkViewModel.SelectTarget.Bundle(
                    targetName = targetName,
                    targetMemberCount = targetCount,
                    schoolName = targetDescription,
                    thumbnail = thumbnailPath,
                    targets = targets,
                    classId = classId
                )
            }
            // GROUP needs roomId as PERSON does and throws when it is null, and it also carries
            // the member list and count the way BATCH does.
            ReservationRoomType.GROUP -> {
                ReservationHitalkViewModel.SelectTarget.Group(
                    targetName = targetName,
                    targetMemberCount = targetCount,
                    schoolName = targetDescription,
                    thumbnail = thumbnailPath,
                    roomId = roomId ?: throw RuntimeException("room id is NULL"),
                    targets = targets,
                    classId = classId
                )
            }
        }
    }

}
