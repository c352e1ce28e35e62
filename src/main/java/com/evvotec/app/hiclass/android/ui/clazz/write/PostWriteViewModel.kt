/*
 * Holds the state of a post-writing screen as LiveData (date, setting, type, uris, push flag,
 * status, board and folder) and turns it into request payloads. UI code calls the setters, and
 * makeCreatePost, makeUpdatePost and makeUpdatePostToJson then read whatever values are current at
 * that moment, so every needed setter must run first; unset values go out as null fields.
 * fetchBoardDetail, fetchFolderList and isCompletedPost read the board id or post uri already
 * stored, query the HiClassRepository singleton, and report failures by posting 500 to errorCode.
 * The upload helpers move repository calls onto Dispatchers.IO.
 */
package com.evvotec.app.hiclass.android.ui.clazz.write

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.GsonBuilder
import com.evvotec.app.hiclass.android.net.FileUploader
import com.evvotec.app.hiclass.android.net.HiClassRepository
import com.evvotec.app.hiclass.android.net.model.File
import com.evvotec.app.hiclass.android.net.model.FilesUploadResponse
import com.evvotec.app.hiclass.android.net.model.HomeworkUpdate
import com.evvotec.app.hiclass.android.net.model.HomeworkUpdateWithoutFile
import com.evvotec.app.hiclass.android.net.model.PostCreate
import com.evvotec.app.hiclass.android.net.model.PostDto
import com.evvotec.app.hiclass.android.net.model.PostStatus
import com.evvotec.app.hiclass.android.net.model.PostType
import com.evvotec.app.hiclass.android.net.model.PushTarget
import com.evvotec.app.hiclass.android.net.model.UploadResponse
import com.evvotec.app.hiclass.android.refactoring.api.ApiResponse
import com.evvotec.app.hiclass.android.refactoring.api.response.GetClassBoard
import com.evvotec.app.hiclass.android.refactoring.constants.FolderStatus
import com.evvotec.app.hiclass.android.refactoring.model.ClassBoardModel
import com.evvotec.app.hiclass.android.refactoring.repository.usecase.UploadFileUseCase
import com.evvotec.app.hiclass.android.refactoring.util.VideoEncodingManager
import com.evvotec.app.hiclass.android.ui.BaseViewModel
import com.evvotec.app.hiclass.android.utils.CommonUtils
import java.time.LocalDateTime
import java.time.ZoneId
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.single

/**
 * The single PostSetting object in _setting is mutated in place by several setters, so observers
 * may see changes made by one setter while another is still working.
 */
class PostWriteViewModel(
    private val uploadFileUseCase: UploadFileUseCase
) : BaseViewModel() {

    private val _selectedDate = MutableLiveData<LocalDateTime>()
    val selectedDate: LiveData<LocalDateTime>
        get() = _selectedDate

    private val _setting = MutableLiveData<PostSetting>()
    val setting: LiveData<PostSetting>
        get() = _setting

    private val _postType = MutableLiveData<PostType>()
    val postType: LiveData<PostType>
        get() = _postType

    private val _parentUri = MutableLiveData<String>()
    val parentUri: LiveData<String>
        get() = _parentUri

    private val _postUri = MutableLiveData<String>()
    val postUri: LiveData<String>
        get() = _postUri

    private val _pushUsed = MutableLiveData<Boolean>()
    val pushUsed: LiveData<Boolean>
        get() = _pushUsed

    private val _postStatus = MutableLiveData<PostStatus>()
    val postStatus: LiveData<PostStatus>
        get() = _postStatus

    private val _isShowSetting = MutableLiveData<Boolean>()
    val isShowSetting: LiveData<Boolean>
        get() = _isShowSetting

    private val _boardId = MutableLiveData<String>()
    val boardId: LiveData<String>
        get() = _boardId

    private val _boardDetail = MutableLiveData<ClassBoardModel?>()
    val boardDetail: LiveData<ClassBoardModel?>
        get() = _boardDetail

    private val _folderList = MutableLiveData<List<ClassBoardModel.FolderModel>?>()
    val folderList: LiveData<List<ClassBoardModel.FolderModel>?>
        get() = _folderList

    private val _selectedFolder = MutableLiveData<ClassBoardModel.FolderModel?>()
    val selectedFolder: LiveData<ClassBoardModel.FolderModel?>
        get() = _selectedFolder

    private val _isUsedFolder = MutableLiveData<Boolean>()
    val isUsedFolder: LiveData<Boolean>
        get() = _isUsedFolder

    /**
     * Starts true, unlike the other fields, so the reservation view is shown until a caller hides
     * it.
     */
    private val _isVisibleReservationView = MutableLiveData<Boolean>(true)
    val isVisibleReservationView: LiveData<Boolean>
        get() = _isVisibleReservationView

    /**
     * Order matters: setSelectDate only copies the date into the setting when _setting is
     * non-null, so the PostSetting must exist first. A null _postStatus is one of the states from
     * which setPostStatus(COMPLETE) resets the date to now.
     */
    init {
        _setting.value = PostSetting()
        setSelectDate(LocalDateTime.now())
        _postStatus.value = null
    }

    fun setSelectDate(date: LocalDateTime) {
        _selectedDate.value = date
        // apply on a null setting does nothing and leaves _setting null, so the date is copied
        // only after the setting has been created.
        _setting.value = _setting.value?.apply {
            selectedDate = date
        }
    }

    fun setSetting(setting: PostSetting) {
        _setting.value = setting
    }

    /**
     * Mutates the current setting, or a fresh one if none exists. The enable flag and the checked
     * flag for each audience take the same board value, and a null board turns both audiences off.
     */
    fun setSettingFromBoardSetting(board: ClassBoardModel?) {
        val setting = _setting.value ?: PostSetting()

        setting.permission.apply {
            isEnableParent = board?.isReadParents ?: false
            isParentCheck = board?.isReadParents ?: false
            isEnableStudent = board?.isReadStudent ?: false
            isStudentCheck = board?.isReadStudent ?: false
        }

        _setting.postValue(setting)
    }

    fun setPostType(type: PostType) {
        _postType.value = type
        // _postType is assigned synchronously above, so postType.value here is already the new
        // type. The flags are set on the object immediately; only the observer notification is
        // posted.
        _setting.postValue(
            _setting.value?.apply {
                this.isHomework = postType.value == PostType.HOMEWORK
                this.isNote = postType.value == PostType.NOTE
            }
        )
    }

    fun setParentUri(uri: String) {
        _parentUri.value = uri
    }

    fun setPostUri(uri: String) {
        _postUri.value = uri
    }

    /**
     * A stored post uri marks an existing post being edited; null means a new post.
     */
    fun isNewPost(): Boolean {
        return postUri.value == null
    }

    fun setPushUsed(used: Boolean) {
        _pushUsed.value = used
    }

    fun setIsShowSetting(isShow: Boolean) {
        _isShowSetting.value = isShow
    }

    /**
     * Leaving TEMPORARY, RESERVE or the unset state for COMPLETE moves the post date to now. For
     * example, a post reserved for tomorrow that is published now gets today's time, while a post
     * that is already COMPLETE keeps its date.
     */
    fun setPostStatus(status: PostStatus) {
        if (_postStatus.value == PostStatus.TEMPORARY || _postStatus.value == PostStatus.RESERVE || _postStatus.value == null) {
            if(status == PostStatus.COMPLETE) setSelectDate(LocalDateTime.now())
        }

        _postStatus.value = status
    }

    /**
     * True unless the permission maps to PushTarget.TEACHER; a null setting or permission also
     * gives true, because null is not TEACHER.
     */
    fun hasPushTarget(): Boolean {
        return setting.value?.permission?.toPushTarget() != PushTarget.TEACHER
    }

    /**
     * localUri!! throws if the encoding result has no local uri, and single() throws unless the
     * flow emits exactly one value. isEncode is true only for EncodingSuccess results.
     */
    suspend fun uploadVideoFile(result: VideoEncodingManager.EncodingResult): ApiResponse<File> {
        return uploadFileUseCase(
            uri = result.file.localUri!!,
            fileName = result.file.fileName.toString(),
            isEncode = result is VideoEncodingManager.EncodingResult.EncodingSuccess
        ).single()
    }

    /**
     * singleOrNull gives null when the repository returns no response or more than one.
     */
    suspend fun uploadFileAwait(file: File): UploadResponse? {
        return withContext(Dispatchers.IO){
            HiClassRepository.getInstance().uploadFilesAwait(listOf(file)).singleOrNull()
        }
    }

    suspend fun uploadFileAwait(uri: Uri, fileName: String): UploadResponse? {
        return withContext(Dispatchers.IO){
            HiClassRepository.getInstance().uploadFileAwait(uri, fileName).singleOrNull()
        }
    }

    /**
     * Returns the repository's pair unchanged; onCompleteListener is handed to the repository,
     * which decides when to call it.
     */
    suspend fun uploadAllFilesAwait(files: List<FileUploader.FileUploaderData>, onCompleteListener: ((Int) -> Unit)) : Pair<FilesUploadResponse?, Boolean>{
        return withContext(Dispatchers.IO){
            HiClassRepository.getInstance().uploadAllFilesAwait(files, onCompleteListener)
        }
    }

    /**
     * Interprets the selected local date-time in the device's default zone. For example,
     * 1970-01-01T09:00 on a device set to UTC+9 gives 0. Returns null when no date is set.
     */
    fun getSelectedDateConvertToLong(): Long? {
        return selectedDate.value?.atZone(ZoneId.systemDefault())?.toInstant()?.toEpochMilli()
    }

    // 숙제 수정
    fun makeUpdatePostToJson(title: String?, content: String?, files: ArrayList<File>, currentPushTarget : PushTarget? = null): String? {
        // serializeNulls keeps null fields in the JSON as explicit nulls instead of dropping them.
        // An empty file list picks the model without a files field, so that key is left out
        // entirely.
        val gson = GsonBuilder().serializeNulls().create()

        return gson.toJson(if(files.isEmpty())makeUpdateWithoutFileHomeworkPost(title, content, currentPushTarget) else makeUpdateHomeworkPost(title, content, files, currentPushTarget))
    }

    private fun makeUpdateHomeworkPost(title: String?, content: String?, files: ArrayList<File>, currentPushTarget : PushTarget? = null): HomeworkUpdate {
        val postType = postType.value
        val postSetting = setting.value

        // Both timestamps are filled only for HOMEWORK with isSettingDueDay true. The start is the
        // moment this payload is built, not the selected post date.
        val startDate = if(postType == PostType.HOMEWORK && postSetting?.isSettingDueDay == true)
            LocalDateTime.now().atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()
        else null

        val dueDate = if(postType == PostType.HOMEWORK && postSetting?.isSettingDueDay == true)
            // postSetting is known non-null here because isSettingDueDay == true succeeded; a null
            // dueDay still gives a null end timestamp.
            postSetting.dueDay?.atZone(ZoneId.systemDefault())?.toInstant()?.toEpochMilli()
        else null

        return HomeworkUpdate(
            posted =                getSelectedDateConvertToLong(),
            postType =                postType?.name,
            postTitle =              title,
            postContent =               content,
            postStatus =             postStatus.value?.name,
            postMustRead =           postSetting?.isMustRead,
            parentUri =     parentUri.value,
            pushTarget =            postSetting?.permission?.toPushTarget(postType)?.name,
            userType =                postSetting?.permission?.toUserType(postType),
            pushUsed =                 pushUsed.value,
            files =                    files,
            version =         "V2",
            postPin =            postSetting?.isTopPin,
            boardId =                  boardId.value,
            timestampStart =            startDate,
            categoryId =                 selectedFolder.value?.folderId,
            currentPushTarget =        currentPushTarget,
            timestampEnd =                   dueDate
        )
    }

    /**
     * Fills the same fields as makeUpdateHomeworkPost apart from files, so the two builders must
     * be kept in step when a field changes.
     */
    private fun makeUpdateWithoutFileHomeworkPost(title: String?, content: String?, currentPushTarget : PushTarget? = null): HomeworkUpdateWithoutFile {
        val postType = postType.value
        val postSetting = setting.value

        val startDate = if(postType == PostType.HOMEWORK && postSetting?.isSettingDueDay == true)
            LocalDateTime.now().atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()
        else null

        val dueDate = if(postType == PostType.HOMEWORK && postSetting?.isSettingDueDay == true)
            postSetting.dueDay?.atZone(ZoneId.systemDefault())?.toInstant()?.toEpochMilli()
        else null

        return HomeworkUpdateWithoutFile(
            posted =                getSelectedDateConvertToLong(),
            postType =                postType?.name,
            postTitle =              title,
            postContent =               content,
            postStatus =             postStatus.value?.name,
            postMustRead =           postSetting?.isMustRead,
            parentUri =     parentUri.value,
            pushTarget =            postSetting?.permission?.toPushTarget(postType)?.name,
            userType =                postSetting?.permission?.toUserType(postType),
            pushUsed =                 pushUsed.value,
            version =         "V2",
            postPin =            postSetting?.isTopPin,
            boardId =                  boardId.value,
            timestampStart =            startDate,
            categoryId =                 selectedFolder.value?.folderId,
            currentPushTarget =        currentPushTarget,
            timestampEnd =                  dueDate
        )
    }

    /**
     * Produces a PostDto with the same field mapping as the homework update builders, including
     * pushUsed and currentPushTarget.
     */
    fun makeUpdatePost(title: String?, content: String?, files: ArrayList<File>, currentPushTarget: PushTarget? = null): PostDto {
        val postType = postType.value
        val postSetting = setting.value

        val startDate = if(postType == PostType.HOMEWORK && postSetting?.isSettingDueDay == true)
                            LocalDateTime.now().atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()
                        else null

        val dueDate = if(postType == PostType.HOMEWORK && postSetting?.isSettingDueDay == true)
            postSetting.dueDay?.atZone(ZoneId.systemDefault())?.toInstant()?.toEpochMilli()
        else null

        return  PostDto(
            posted =                getSelectedDateConvertToLong(),
            postType =                postType?.name,
            postTitle =              title,
            postContent =               content,
            postStatus =             postStatus.value?.name,
            postMustRead =           postSetting?.isMustRead,
            parentUri =     parentUri.value,
            pushTarget =            postSetting?.permission?.toPushTarget(postType)?.name,
            userType =                postSetting?.permission?.toUserType(postType),
            pushUsed =                 pushUsed.value,
            files =                    files,
            version =         "V2",
            postPin =            postSetting?.isTopPin,
            boardId =                  boardId.value,
            timestampStart =            startDate,
            categoryId =                 selectedFolder.value?.folderId,
            currentPushTarget =        currentPushTarget,
            timestampEnd =                  dueDate
        )
    }

    // PostCreate 세팅
    fun makeCreatePost(title: String?, content: String?, files: ArrayList<File>): PostCreate {
        // Unlike the update builders, this sets neither pushUsed nor currentPushTarget; the
        // due-date rules are the same.
        val postType = postType.value
        val postSetting = setting.value

        val startDate = if(postType == PostType.HOMEWORK && postSetting?.isSettingDueDay == true)
                            LocalDateTime.now().atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()
                        else null

        val dueDate = if(postType == PostType.HOMEWORK && postSetting?.isSettingDueDay == true)
            postSetting.dueDay?.atZone(ZoneId.systemDefault())?.toInstant()?.toEpochMilli()
        else null

        return PostCreate(
            posted = getSelectedDateConvertToLong(),
            postType = postType?.name,
            postTitle = title,
            postContent = content,
            postStatus = postStatus.value?.name,
            postMustRead = postSetting?.isMustRead,
            parentUri = parentUri.value,
            pushTarget = postSetting?.permission?.toPushTarget(postType)?.name,
            files = files,
            userType = postSetting?.permission?.toUserType(postType),
            postPin = postSetting?.isTopPin,
            version = "V2",
            boardId = boardId.value,
            timestampStart = startDate,
            categoryId = selectedFolder.value?.folderId,
            timestampEnd = dueDate
        )
    }

    /**
     * postValue applies the id later on the main thread, so reading boardId.value right after this
     * call on the main thread can still return the previous id, and fetchBoardDetail and
     * fetchFolderList read that field.
     */
    fun setBoardId(boardId: String?){
        _boardId.postValue(boardId)
    }

    /**
     * A null detail, or a detail with no folder flag, marks folders as unused.
     */
    fun setBoardDetail(detail: ClassBoardModel?) {
        _boardDetail.value = detail
        setUsedFolder(detail?.isUsedFolder ?:false)
    }

    fun setSelectedFolder(folder: ClassBoardModel.FolderModel?) {
        _selectedFolder.value = folder
    }

    /**
     * False for no folder, a null folder id, or an empty folder id.
     */
    fun hasSelectedFolder(): Boolean {
        val folderId = selectedFolder.value?.folderId
        return !folderId.isNullOrEmpty()
    }

    fun setUsedFolder(isUsed: Boolean) {
        _isUsedFolder.value = isUsed
    }

    fun setVisibleReservationView(isVisible: Boolean) {
        _isVisibleReservationView.value = isVisible
    }

    fun getBoardName(): String? {
        return boardDetail.value?.boardName
    }

    fun fetchBoardDetail() {
        viewModelScope.launch {
            // On failure, 500 is posted to errorCode, and the previous board detail and folder
            // list stay as they were.
            HiClassRepository.getInstance().awaitBoardRead(_boardId.value)
                .catch {
                    errorCode.postValue(500)
                }
                .collect {
                    when(it){
                        is ApiResponse.Success -> {
                            // The board detail is stored before its folders, and both come from
                            // the same response. Error responses other than GenericError are
                            // ignored and leave the state unchanged.
                            setBoardDetail(it.value.mapper())
                            setFolderList(it.value.folders)
                        }
                        is ApiResponse.GenericError -> errorCode.postValue(500)
                        else->{
                        }
                    }
                }
        }
    }

    /**
     * Keeps only folders with isDel exactly false (a null isDel is dropped) and status ACTIVATE,
     * in ascending sortNo. For example, sortNo 3, 1, 2 becomes 1, 2, 3. A null input stores null,
     * not an empty list.
     */
    internal fun setFolderList(folders: List<GetClassBoard.Response.Folder>?) {
        _folderList.value = folders
            ?.filter { it.isDel == false && it.folderStatus == FolderStatus.ACTIVATE } // 폴더 관련 설정
            ?.sortedBy { it.sortNo }
            ?.map { it.mapper() }
    }

    /**
     * Gives the same result as the folders part of fetchBoardDetail, but from the folder search
     * endpoint. A response without _embedded stores a null folder list.
     */
    fun fetchFolderList() {
        viewModelScope.launch {
            HiClassRepository.getInstance().awaitFolderSearch(_boardId.value)
                .catch {
                    errorCode.postValue(500)
                }.collect {
                    when(it){
                        is ApiResponse.Success -> {
                            setFolderList(it.value._embedded?.boardFolders)
                        }
                        is ApiResponse.GenericError -> errorCode.postValue(500)
                        else->{
                        }
                    }
                }
        }
    }

    /**
     * With no post uri, the callback gets false right away and no request is made. Otherwise the
     * callback gets true only when the server status string equals COMPLETE's name. On any failure
     * the callback is never called; only errorCode receives 500.
     */
    fun isCompletedPost(result: ((Boolean) -> Unit)?) {
        viewModelScope.launch {
            postUri.value?.let { uri ->
                HiClassRepository.getInstance().awaitPostMainRead(CommonUtils.getLastIndexString(uri))
                    .catch {
                        errorCode.postValue(500)
                    }
                    .collect{
                        if(it is ApiResponse.Success)
                            result?.invoke(it.value.postStatus == PostStatus.COMPLETE.name)
                        else errorCode.postValue(500)
                    }
            } ?: result?.invoke(false)
        }
    }
}
