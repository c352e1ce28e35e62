/*
 * Extension functions that read a ChatMessageDTO for display. They merge its joined, invited and
 * left member ids and match them to the room's member settings. They parse its JSON content into
 * File objects, one attachment or a photo list, and build share data from that content. They also
 * format a user's name with a role suffix. Each function reads only the DTO and its own arguments,
 * and keeps no shared state between calls.
 */
package com.evvotec.app.hiclass.android.net.model.chat

import android.net.Uri

import com.google.gson.GsonBuilder
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.evvotec.app.hiclass.android.net.model.ApiFile
import com.evvotec.app.hiclass.android.net.model.File
import com.evvotec.app.hiclass.android.net.model.UserType
import com.evvotec.app.hiclass.android.net.model.clazz.ClazzSubscribesDTO
import com.evvotec.app.hiclass.android.refactoring.model.ChatShareModel
import com.evvotec.app.hiclass.android.refactoring.util.UriDeserializer

/**
 * Maps each member id to its settings entry, matched by user.currentId; ids with no matching entry
 * get no key, and null settings or members give an empty map.
 */
fun ChatMessageDTO.chatMemberHashMapData(): HashMap<String, ClazzSubscribesDTO> {
    val joinedMembers = this.joinedMembers
    val invitedMembers = this.invitedMembers
    val leaveMembers = this.leaveMembers

    // Joined and invited ids are added without a duplicate check, so an id in both is visited
    // twice; it only rewrites the same key.
    val userIdList: ArrayList<String> = ArrayList()
    userIdList.addAll(joinedMembers)
    userIdList.addAll(invitedMembers)

    // Left members are added only if not already listed. E.g. joined [a,b], invited [b,c], left
    // [c,d] gives [a,b,b,c,d].
    leaveMembers.forEach {
        if (!userIdList.contains(it)) {
            userIdList.add(it)
        }
    }

    val memberHashMap = hashMapOf<String, ClazzSubscribesDTO>()

    userIdList.forEach { userId ->
        this.settings?.members?.forEach {
            if (it.user.currentId == userId) {
                memberHashMap[userId] = it
            }
        }
    }

    return memberHashMap
}

/**
 * Counts settings entries, not the merged id list.
 */
fun ChatMessageDTO.chatMemberCount(): Int {
    return this.settings?.members?.size ?: 0
}

fun ChatMessageDTO.chatMemberListData(): ArrayList<String> {
    val joinedMembers = this.joinedMembers
    val invitedMembers = this.invitedMembers
    val leaveMembers = this.leaveMembers

    // Invited ids come first, then joined and left ids not yet present. E.g. invited [c], joined
    // [a,c], left [d,a] gives [c,a,d].
    val userIdList: ArrayList<String> = ArrayList()
    userIdList.addAll(invitedMembers)

    joinedMembers.forEach {
        if (!userIdList.contains(it)) {
            userIdList.add(it)
        }
    }

    leaveMembers.forEach {
        if (!userIdList.contains(it)) {
            userIdList.add(it)
        }
    }

    return userIdList
}

/**
 * Reads content as one ApiFile JSON object and copies its fields into a new File; returns null
 * when parsing fails or yields null.
 */
fun ChatMessageDTO.attachFile(): File? {
    val fileData: ApiFile? = try {
        // The Uri adapter lets localUri be built from its JSON form.
        GsonBuilder()
            .registerTypeAdapter(Uri::class.java, UriDeserializer())
            .create()
            .fromJson(
                this.content, ApiFile::class.java
            )
    } catch (e: JsonSyntaxException) {
        e.printStackTrace()
        null
    }

    val file = File()

    if (fileData != null) {
        file.fileName = fileData.fileName
        file.fileSize = fileData.fileSize
        file.fileContentType = fileData.fileContentType

        file.fileConvertPath = fileData.fileConvertPath
        file.fileFlag = fileData.fileFlag
        file.fileName = fileData.fileName
        file.fileOriginalPath = fileData.fileOriginalPath
        file.fileThumbnailPath = fileData.fileThumbnailPath
        file.localPath = fileData.localPath
        file.fileTranscodePath = fileData.fileTranscodePath
        file.localUri = fileData.localUri
        file.duration = fileData.duration

        return file
    }
    return null
}

fun ChatMessageDTO.shareData(): ChatShareModel {
    return ChatShareModel.make(this.content)
}

/**
 * Reads content as a JSON array of files. Any exception in parsing or mapping discards the whole
 * list and returns an empty one.
 */
fun ChatMessageDTO.attachMultiPhoto(): List<File> =
    try {
        GsonBuilder()
            .registerTypeAdapter(Uri::class.java, UriDeserializer())
            .create()
            .fromJson<List<ApiFile>>(
                this.content,
                object : TypeToken<List<ApiFile?>?>() {}.type
            ).map {
                File(
                    fileName = it.fileName,
                    fileSize = it.fileSize,
                    fileContentType = it.fileContentType,
                    fileFlag = it.fileFlag,
                    fileOriginalPath = it.fileOriginalPath,
                    fileConvertPath = it.fileConvertPath,
                    fileTranscodePath = it.fileTranscodePath,
                    fileThumbnailPath = it.fileThumbnailPath,
                    localPath = it.localPath,
                    localUri = it.localUri,
                    duration = it.duration
                )
            }
    } catch (e: Exception) {
        e.printStackTrace()
        listOf()
    }


/**
 * Appends a space and the role's display name for the three known types. A null name becomes empty
 * and any other type adds nothing.
 */
fun ChatMessageDTO.getUserNameAndType(user: ChatUser) =
    (user.userName ?: "") + when (user.userType) {
        "STUDENT" -> " " + UserType.STUDENT.displayName()
        "TEACHER" -> " " + UserType.TEACHER.displayName()
        "PARENTS" -> " " + UserType.PARENTS.displayName()
        else -> ""
    }
