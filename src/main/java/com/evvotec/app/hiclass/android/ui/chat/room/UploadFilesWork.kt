/*
 * Turns each picked file into a chat message, sorting it by the prefix of its content type. Plain
 * files first get persistable read and write URI permission; a failure there is logged to
 * Crashlytics and does not stop the loop. Videos get their duration measured. Each item is then
 * serialized to JSON and passed to the fragment's commonMessage.
 */
package com.evvotec.app.hiclass.android.ui.chat.room

import android.content.Intent
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.evvotec.app.hiclass.android.net.model.ChatContentType
import com.evvotec.app.hiclass.android.net.model.File
import com.evvotec.app.hiclass.android.refactoring.ext.getDurationForVideo
import com.evvotec.app.hiclass.android.refactoring.ext.toJsonWithUriSerializer
import com.evvotec.app.hiclass.android.utils.saveLog

class UploadFilesWork(
    private val items: ArrayList<File>,
    private val fragment: ChatRoomMainFragment
) {

    fun upload() {
        for (item in items) {

            // A null content type falls through to FILE; for example, "image/png" gives PHOTO and
            // "application/pdf" gives FILE.
            val type: ChatContentType = when {
                item.fileContentType?.startsWith("image") == true -> ChatContentType.PHOTO
                item.fileContentType?.startsWith("video") == true -> ChatContentType.VIDEO
                else -> ChatContentType.FILE
            }

            if (type == ChatContentType.FILE) {
                item.localUri?.let {
                    try {
                        // Keeps access to the URI after this session ends; if the context or
                        // resolver is null, the request is skipped.
                        fragment.context?.contentResolver?.takePersistableUriPermission(
                            it,
                            Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION
                        )
                    } catch (e: SecurityException) {
                        e.printStackTrace()

                        val crashlytics = FirebaseCrashlytics.getInstance()
                        crashlytics.saveLog("file local uri $it")
                        crashlytics.saveLog("file content Type ${item.fileContentType}")

                        FirebaseCrashlytics.getInstance().recordException(e)
                    }
                }
            }

            if (type == ChatContentType.VIDEO) {
                item.localUri?.let {
                    // requireContext throws if the fragment is no longer attached, unlike the
                    // null-safe context used above.
                    item.duration = it.getDurationForVideo(fragment.requireContext())
                }
            }

            // The duration is set before serializing, so it is carried in the message JSON.
            fragment.commonMessage(type, item.toJsonWithUriSerializer())

        }
    }
}
