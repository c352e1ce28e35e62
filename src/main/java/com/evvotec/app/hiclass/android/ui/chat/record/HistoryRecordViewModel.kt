/*
 * Loads audio entries from MediaStore whose path contains the Music directory, newest first, on
 * the IO dispatcher. Each entry's name is cleaned, checked by isValidateRecordFile and, if
 * accepted, added to fileList as a RecordFileDto with status NONE, unchecked, and its duration in
 * seconds. fileList only grows across fetches, so clearRecordFileList must run before a refetch to
 * avoid duplicate entries. Observers get a snapshot of the list through fileListLiveData.
 */
package com.evvotec.app.hiclass.android.ui.chat.record

import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.evvotec.app.hiclass.android.net.model.record.RecordFileDto
import com.evvotec.app.hiclass.android.net.model.record.ViewType

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class HistoryRecordViewModel : ViewModel() {

    var fileListLiveData = MutableLiveData<ArrayList<RecordFileDto>>()
    var fileList = arrayListOf<RecordFileDto>()

    var isEditMode = MutableLiveData<Boolean>(false)
    var deleteFilePosition = 0

    var selectedFileList = arrayListOf<RecordFileDto>()
    var deleteFileCount = 0

    //파일 목록 리셋
    fun clearRecordFileList(){
        // Clears only the backing list; fileListLiveData keeps its last posted value until the
        // next fetch.
        fileList.clear()
    }

    /**
     * getRecordFiles
     */
    suspend fun fetchRecordFileList(context: Context){
        withContext(Dispatchers.IO){

            try {
                val projection = arrayOf(
                    MediaStore.Audio.Media._ID,
                    MediaStore.Audio.Media.DISPLAY_NAME,
                    MediaStore.Audio.Media.MIME_TYPE,
                    MediaStore.Audio.Media.DURATION
                )

                // From Android 10 (Q) the relative path column is matched; before that, the full
                // file path in DATA is matched. Both use LIKE with %Music%.
                val selection = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    "${MediaStore.Audio.Media.RELATIVE_PATH} like ? "
                } else {
                    "${MediaStore.Audio.Media.DATA} like ? "
                }
                val selectionArgs = arrayOf(
                    "%${Environment.DIRECTORY_MUSIC}%"
                )
                // If the resolver or the cursor is null, the loop is skipped, and the current list
                // is still posted below.
                context!!.contentResolver?.query(
                    MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                    projection,//MediaStore.Audio.Media.EXTERNAL_CONTENT_URI로 활용할 칼럼명 정의한 배열
                    selection,
                    selectionArgs,
                    MediaStore.Audio.Media.DATE_ADDED + " COLLATE NOCASE DESC"//sortOrder DESC 내림차순
                )?.use { cursor ->
                    val idColumn = cursor.getColumnIndexOrThrow(MediaStore.Audio.Media._ID)
                    val displayNameColumn = cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DISPLAY_NAME)
                    val fileTypeColumn = cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.MIME_TYPE)
                    val durationColumn = cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DURATION)

                    while(cursor.moveToNext()){
                        val id = cursor.getLong(idColumn)
                        val fileName = cursor.getString(displayNameColumn).let{
                            var str = it
                            // A full-width colon becomes an ASCII colon, and ".m4a" is removed
                            // anywhere in the name; for example "a：b.m4a" becomes "a:b".
                            str = (str.replace("：", ":")).replace(".m4a", "")
                            str
                        }
                        val uri: Uri = Uri.withAppendedPath(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, id.toString())
                        val fileType = cursor.getString(fileTypeColumn)
                        // MediaStore gives the duration in milliseconds; the integer division
                        // below drops the remainder, so 61500 becomes 61 seconds.
                        val duration = cursor.getLong(durationColumn)

                        if(isValidateRecordFile(fileName, fileType)){
                            // The suffix that isValidateRecordFile accepts is stripped from the
                            // displayed name.
                            fileList.add(RecordFileDto(ViewType.NORMAL, fileName.replace("_하이콜 녹음", ""), "NONE", null, uri, false, duration/1000))
                        }
                    }
                    cursor.close()
                }
            } catch (e: Exception) {
                // Any failure, such as a missing column, is only printed. Rows added before the
                // failure stay in the list and are still posted.
                e.printStackTrace()
            }

            // A copy of the list is posted each time, not the same instance.
            fileListLiveData.postValue(ArrayList(fileList))
        }
    }

    /**
     * validateRecordFile
     */
    fun isValidateRecordFile(fileName: String, fileType: String): Boolean{
        // mp3 files are excluded
        if(fileName.endsWith(".mp3") || fileName.endsWith(".MP3")) return false

        // fileType is the MIME type, so only types ending in mp4, mpeg or wav go on. Names without
        // the suffix need exactly 3 or 4 underscore-separated parts: "a_b_c" is accepted and "a_b"
        // is rejected.
        if(fileType.endsWith("mp4") || fileType.endsWith("mpeg") || fileType.endsWith("wav")){
            if(!fileName.endsWith("_하이콜 녹음")) {
                val regex = fileName.split("_")
                if (regex.size == 3 || regex.size == 4) return true
            }else{
                return true
            }
        }

        return false
    }
}
