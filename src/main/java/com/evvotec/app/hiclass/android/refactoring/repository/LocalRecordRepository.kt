/*
 * Builds the local recording list by querying MediaStore audio whose path contains "Music", newest
 * first, on the IO dispatcher. Each row that passes isValidateRecordFile becomes a RecordFile
 * entry. A RecordDate header is inserted whenever the formatted date differs from the last header,
 * so the result is one flat list of headers and files for a two-view-type list.
 */
package com.evvotec.app.hiclass.android.refactoring.repository

import android.content.Context
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import com.evvotec.app.hiclass.android.net.model.record.RecordFileModel
import com.evvotec.app.hiclass.android.net.model.record.ViewType
import com.evvotec.app.hiclass.android.utils.DateUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LocalRecordRepository(private val appContext: Context) {

    suspend fun getRecordFileList(): List<RecordFileModel> = withContext(Dispatchers.IO) {
        val pathList: MutableList<RecordFileModel> = mutableListOf()
        val projection = arrayOf(MediaStore.Audio.Media._ID,
            MediaStore.Audio.Media.DISPLAY_NAME,
            MediaStore.Audio.Media.MIME_TYPE,
            MediaStore.Audio.Media.DURATION,
            MediaStore.Audio.Media.DATE_ADDED)

        // RELATIVE_PATH exists only from Android 10 (API 29), so older versions match against the
        // absolute DATA path instead.
        val selection: String = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            MediaStore.Audio.Media.RELATIVE_PATH + " like ? "
        } else {
            MediaStore.Audio.Media.DATA + " like ? "
        }

        val selectionArgs = arrayOf("%Music%")

        val sortOrder = "${MediaStore.Audio.Media.DATE_ADDED} COLLATE NOCASE DESC"

        // Holds the date of the last header added; because rows arrive sorted by date added,
        // descending, each header precedes one contiguous run of files from that date.
        var date: String? = null

        appContext.contentResolver.query(
            MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
            projection,
            selection,
            selectionArgs,
            sortOrder
        )?.use { cursor ->
            // Cache column indices.
            val idColumn = cursor.getColumnIndexOrThrow(MediaStore.Audio.Media._ID)
            val nameColumn = cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DISPLAY_NAME)
            val mineColumn = cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.MIME_TYPE)
            val durationColumn = cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DURATION)
            val dateAdded = cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DATE_ADDED)

            while (cursor.moveToNext()) {
                // Get values of columns for a given audio file.
                val id = cursor.getLong(idColumn)
                // Full-width colons become ASCII colons and the .m4a extension is dropped before
                // validation, so an .m4a name is judged by its stem.
                val name = cursor.getString(nameColumn).replace("：", ":").replace(".m4a", "")
                val contentUri: Uri = Uri.withAppendedPath(
                    MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                    id.toString()
                )
                val mineType: String = cursor.getString(mineColumn)
                val duration: Long = cursor.getLong(durationColumn)
                val addedDate: Long = cursor.getLong(dateAdded)
                // DATE_ADDED is in seconds since the epoch, so it is scaled to milliseconds before
                // formatting.
                val dateString = DateUtils.getDate(addedDate.times(1000))

                if (isValidateRecordFile(name, mineType)) {
                    // 최초 1회만 날짜 표시
                    if (date != dateString) {
                        date = dateString
                        pathList.add(RecordFileModel.RecordDate(dateString).apply {
                            this.id = dateString
                            viewType = ViewType.DATE
                        })
                    }

                    // The model's duration is whole seconds by integer division (61500 ms gives
                    // 61), while displayDuration uses the raw milliseconds; the id is the content
                    // Uri string, which is unique per MediaStore row.
                    pathList.add(RecordFileModel.RecordFile(name.replace("_하이콜 녹음", ""), "NONE", null, contentUri, false, duration / 1000).apply {
                        displayDate = dateString
                        this.id = this.uri.toString()
                        viewType = ViewType.NORMAL
                        displayDuration = DateUtils.getDisplayPlayTime(duration)
                    })
                }
            }
        }

        return@withContext pathList
    }

    private fun isValidateRecordFile(name: String, mineType: String): Boolean {
        // A row passes only if its name does not end in .mp3 or .MP3, its MIME type ends in mp4,
        // mpeg or wav, and its name either ends with the recording suffix or splits on underscores
        // into exactly three or four parts; for example "a_b_c" passes and "a_b" fails.
        return !(name.endsWith(".mp3") || name.endsWith(".MP3")) && (mineType.endsWith("mp4") || mineType.endsWith("mpeg") || mineType.endsWith("wav")) && (name.endsWith("_하이콜 녹음") || name.split("_").size == 3 || name.split("_").size == 4)
    }
}
