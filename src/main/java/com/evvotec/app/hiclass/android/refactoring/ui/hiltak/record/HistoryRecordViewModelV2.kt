/*
 * Holds the user's auto-record setting and builds the list of recorded audio files shown on the
 * record history screen. getAutoRecordSetting and updateAutoRecordSetting keep _isAutoRecord in
 * step with the server. fetchRecordFileList reads audio files from MediaStore, groups them under
 * date rows, adds a Header or Empty row and a Setting row, and posts the result to recordList. The
 * Setting row copies isAutoRecord at build time, so the setting should be loaded before the list
 * is fetched. needRefreshOnResume arms a single re-fetch on the next onResume.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.hiltak.record

import android.content.Context
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.evvotec.app.hiclass.android.AppMain
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.net.model.MyInfo
import com.evvotec.app.hiclass.android.net.model.record.RecordFileModel
import com.evvotec.app.hiclass.android.net.model.record.ViewType
import com.evvotec.app.hiclass.android.refactoring.api.ApiResponse
import com.evvotec.app.hiclass.android.refactoring.api.response.UserSettingRecord
import com.evvotec.app.hiclass.android.refactoring.repository.usecase.GetUserSettingRecord
import com.evvotec.app.hiclass.android.refactoring.repository.usecase.UpdateUserSettingRecord
import com.evvotec.app.hiclass.android.refactoring.viewmodel.NewBaseViewModel
import com.evvotec.app.hiclass.android.utils.DateUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch

class HistoryRecordViewModelV2(
    private val getUserSettingRecord: GetUserSettingRecord,
    private val updateUserSettingRecord: UpdateUserSettingRecord,
) : NewBaseViewModel(), DefaultLifecycleObserver {

    private val _isAutoRecord = MutableStateFlow<Boolean>(false)
    val isAutoRecord: StateFlow<Boolean> = _isAutoRecord.asStateFlow()

    private val _recordList: MutableLiveData<List<RecordFileModel>> =
        MutableLiveData<List<RecordFileModel>>()
    val recordList: LiveData<List<RecordFileModel>>
        get() = _recordList


    /**
     * One-shot flag: set by needRefreshOnResume and cleared in onResume, so each call causes at
     * most one refresh.
     */
    private val _isMovePermissionSettings: MutableStateFlow<Boolean> = MutableStateFlow(value = false)
    fun needRefreshOnResume() {
        _isMovePermissionSettings.value = true
    }

    /**
     * Runs only if this ViewModel is added as an observer of a lifecycle.
     */
    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        if (_isMovePermissionSettings.value) {
            // Cleared before launching, so later resumes do not fetch again unless
            // needRefreshOnResume is called again.
            _isMovePermissionSettings.value = false
            viewModelScope.launch {
                // Uses the application instance as the Context rather than the lifecycle owner.
                fetchRecordFileList(AppMain.instance)
            }
        }
    }

    fun getAutoRecordSetting() {
        viewModelScope.launch {
            // Errors thrown by the flow are swallowed and the flag keeps its previous value. Any
            // non-Success response resets it to false.
            getUserSettingRecord(MyInfo.instance.uuid)
                .catch { }
                .collect { response ->
                    when (response) {
                        is ApiResponse.Success -> {
                            // A missing record value counts as off.
                            val record = response.value.record ?: false
                            _isAutoRecord.value = record
                        }
                        else -> {
                            _isAutoRecord.value = false
                        }
                    }
                }
        }
    }

    /**
     * onCompleted gets true on Success or EmptySuccess, and false on any other response or a
     * thrown error.
     */
    fun updateAutoRecordSetting(isAutoRecord: Boolean, onCompleted: ((Boolean) -> Unit)?) {
        viewModelScope.launch {
            updateUserSettingRecord(MyInfo.instance.uuid.orEmpty(), UserSettingRecord.Request(isAutoRecord))
                .catch {
                    // The local flag is left unchanged when the request throws.
                    onCompleted?.invoke(false)
                }
                .collect { response ->
                    if (onCompleted != null) {
                        when (response) {
                            is ApiResponse.Success, is ApiResponse.EmptySuccess -> {
                                _isAutoRecord.value = isAutoRecord
                                onCompleted(true)
                            }
                            else -> {
                                onCompleted(false)
                            }
                        }
                    }
                }
        }
    }

    /**
     * Runs on the IO dispatcher, so the result is published with postValue rather than setValue.
     */
    suspend fun fetchRecordFileList(context: Context) {
        withContext(Dispatchers.IO) {
            val recordList: MutableList<RecordFileModel> = arrayListOf()
            try {
                var dateHeader: String? = null
                val projection = arrayOf(
                    MediaStore.Audio.Media._ID,
                    MediaStore.Audio.Media.DISPLAY_NAME,
                    MediaStore.Audio.Media.MIME_TYPE,
                    MediaStore.Audio.Media.DURATION,
                    MediaStore.Audio.Media.DATE_ADDED
                )

                // Android Q and later match the RELATIVE_PATH column; older versions match the
                // full DATA path. Either way, the LIKE argument "%Music%" accepts any path that
                // contains "Music".
                val MediaStoreModelPath =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        MediaStore.Audio.Media.RELATIVE_PATH + " like ? "
                    } else {
                        MediaStore.Audio.Media.DATA + " like ? "
                    }

                val selection =  MediaStoreModelPath
                val selectionArgs = arrayOf("%Music%")
                // Newest files first.
                val sortOrder = "${MediaStore.Audio.Media.DATE_ADDED} "+ "COLLATE NOCASE DESC"

                // A null cursor adds no rows, so the list ends up with just the Empty and Setting
                // rows.
                context.contentResolver.query(
                    MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                    projection,
                    selection,
                    selectionArgs,
                    sortOrder
                )?.use { cursor ->
                    // Cache column indices.
                    val idColumn = cursor.getColumnIndexOrThrow(MediaStore.Audio.Media._ID)
                    val nameColumn =
                        cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DISPLAY_NAME)
                    val mineColumn =
                        cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.MIME_TYPE)
                    // Despite its name, this holds DURATION, which MediaStore gives in
                    // milliseconds.
                    val sizeColumn =
                        cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DURATION)
                    val dateColumn =
                        cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DATE_ADDED)


                    while (cursor.moveToNext()) {
                        // Get values of columns for a given audio file.
                        val id = cursor.getLong(idColumn)
                        // replace affects every occurrence. Only ".m4a" is removed, so ".mp3"
                        // names still reach the check in isValidateRecordFile.
                        val name = cursor.getString(nameColumn)
                            .replace("：", ":")
                            .replace(".m4a", "")
                        val contentUri = Uri.withAppendedPath(
                            MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                            id.toString()
                        )

                        val mine = cursor.getString(mineColumn)
                        val size = cursor.getLong(sizeColumn)
                        val created = cursor.getLong(dateColumn)

                        // DATE_ADDED is in seconds, so it is scaled to milliseconds. For example,
                        // 1700000000 becomes 1700000000000.
                        val fileCreatedTime = DateUtils.getDate(created * 1000)
                        if (isValidateRecordFile(name, mine)) {
                            // Rows arrive newest first, so a date row is added only when the
                            // formatted date differs from the previous file's. For example, files
                            // dated A, A, B give DateA, f1, f2, DateB, f3.
                            if (fileCreatedTime != dateHeader) {
                                dateHeader = fileCreatedTime
                                recordList.add(RecordFileModel.RecordDate(fileCreatedTime).apply {
                                    this.id = fileCreatedTime
                                    this.viewType = ViewType.DATE
                                })
                            }
                            // The record suffix is stripped only for display, after validation has
                            // already used it.
                            val file =  RecordFileModel.RecordFile(
                                name.replace("_하이콜 녹음", ""),
                                "NONE",
                                null,
                                contentUri,
                                false,
                                size / 1000
                            ).apply {
                                // The content URI is unique per file, so it serves as the row id.
                                this.id = "${this.uri}"
                                viewType = ViewType.NORMAL
                                displayDuration = DateUtils.getDisplayPlayTime(size)
                            }
                            recordList.add(file)
                        }

                    }
                    cursor.close()
                }
            } catch (e: Exception) {
                // A failure keeps the rows added so far, and they still receive the Header and
                // Setting rows below.
                e.printStackTrace()
            }



            if (recordList.isEmpty()) {
                // Empty is used without construction, so the same instance is updated on every
                // fetch.
                val empty = RecordFileModel.Empty
                empty.viewType = ViewType.EMPTY
                empty.id = empty.viewType.name
                recordList.add(empty)

            } else {
                val header = RecordFileModel.Header(
                    displaySelectCount = AppMain.instance.getString(R.string.title_select_all)
                )
                header.viewType = ViewType.HEADER
                header.id = header.viewType.name
                // Inserted at index 0 first and then pushed down by the Setting row. The final
                // order is Setting, Header, dates and files; for no files it is Setting, Empty.
                recordList.add(0, header)
            }


            // Captures the flag's current value; later changes reach this row only on the next
            // fetch.
            val setting = RecordFileModel.Setting(isAutoRecord.value)
            setting.viewType = ViewType.SETTING
            setting.id = setting.viewType.name
            recordList.add(0, setting)


            _recordList.postValue(recordList)
        }
    }


    // Accepts non-mp3 audio whose name carries the record suffix or has 3 or 4 "_"-separated parts.
    private fun isValidateRecordFile(fileName: String, mineType: String): Boolean{
        // Both names ending in .mp3 or .MP3 are rejected, as are MIME types not ending in mp4,
        // mpeg or wav.
        if(!fileName.endsWith(".mp3") && !fileName.endsWith(".MP3") && (mineType.endsWith("mp4") or mineType.endsWith("mpeg") or mineType.endsWith("wav"))){
            if(fileName.endsWith("_하이콜 녹음")) return true
            // For example, "a_b_c" splits into 3 parts and is accepted, while "a_b" splits into 2
            // and is rejected.
            val splitName = fileName.split("_")
            if(splitName.size == 3 || splitName.size == 4 ) return true
            else return false
        }
        return false
    }
}
