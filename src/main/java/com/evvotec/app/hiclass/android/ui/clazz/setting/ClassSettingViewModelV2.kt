/*
 * Holds the editable state of a class settings screen: class info, per-board settings and teacher
 * subscription lists, each kept in LiveData, with a separate original copy wherever edits must be
 * detected. readClass loads the class and, unless told otherwise, calls fetchBoardList, which
 * stores the default boards and builds two ClassBoardSetting instances from them. The many check*
 * methods then mutate the working instance through applyBoardSetting. checkUpdateClassInfo and
 * checkUpdateClassBoardSetting compare working copies against originals, and updateBoardSetting
 * patches each board in turn before a class update. setClassId must run first, since most calls
 * read classUUID; repository callbacks report results by posting to LiveData.
 */
package com.evvotec.app.hiclass.android.ui.clazz.setting

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.viewModelScope
import com.evvotec.app.hiclass.android.net.FileUploader
import com.evvotec.app.hiclass.android.net.HICLASS_API_DOMAIN
import com.evvotec.app.hiclass.android.net.HiClassRepository
import com.evvotec.app.hiclass.android.net.model.ClazzSubscribeView
import com.evvotec.app.hiclass.android.net.model.ClazzSubscribeViewsDto
import com.evvotec.app.hiclass.android.net.model.FilesUploadResponse
import com.evvotec.app.hiclass.android.net.model.MemberRole
import com.evvotec.app.hiclass.android.net.model.MyInfo
import com.evvotec.app.hiclass.android.net.model.PostType
import com.evvotec.app.hiclass.android.net.model.classInfo
import com.evvotec.app.hiclass.android.net.model.convertView
import com.evvotec.app.hiclass.android.refactoring.api.ApiResponse
import com.evvotec.app.hiclass.android.refactoring.api.response.GetClassBoard
import com.evvotec.app.hiclass.android.refactoring.api.response.PatchClassBoard
import com.evvotec.app.hiclass.android.refactoring.constants.BoardStatus
import com.evvotec.app.hiclass.android.ui.BaseViewModel
import com.evvotec.app.hiclass.android.ui.clazz.ClassViewModel
import com.evvotec.app.hiclass.android.utils.CommonUtils
import java.time.LocalDateTime
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect

/**
 * Acts as a lifecycle observer as well as a view model, so visiblePresence is only refreshed once
 * the view registers it with a lifecycle; see onLifeCycleStop.
 */
class ClassSettingViewModelV2 : BaseViewModel(), LifecycleObserver {

    /**
     * Snapshot of the board settings as loaded; the check* methods never edit it, so it serves as
     * the baseline for checkUpdateClassBoardSetting.
     */
    val _originalClassBoardSetting = MutableLiveData<ClassBoardSetting>()
    val originalClassBoardSetting: LiveData<ClassBoardSetting>
        get() = _originalClassBoardSetting

    /**
     * Working copy that the check* toggles mutate in place; it stays null until fetchBoardList
     * delivers, and until then every toggle edits nothing.
     */
    val _classBoardSetting = MutableLiveData<ClassBoardSetting>()
    val classBoardSetting: LiveData<ClassBoardSetting>
        get() = _classBoardSetting

    /**
     * Class id as stored by setClassId; read by classUri, isClassOwner and most of the server
     * calls below.
     */
    private val _classUUID = MutableLiveData<String>()
    val classUUID: LiveData<String>
        get() = _classUUID

    // 클래스 정보
    private val _originalClassInfo = MutableLiveData(
        ClassInfo()
    )
    val originalClassInfo: LiveData<ClassInfo>
        get() = _originalClassInfo

    /**
     * Editable class info, starting as an empty ClassInfo and replaced by readClass;
     * applyClassInfo mutates it in place.
     */
    private val _classInfo = MutableLiveData(
        ClassInfo()
    )
    val classInfo: LiveData<ClassInfo>
        get() = _classInfo

    /**
     * Shared by updateSchoolForm, updateBoardSetting and updateClassInfo, so an observer cannot
     * tell which of them finished.
     */
    val _updateComplete = MutableLiveData<Boolean>()
    val updateComplete: LiveData<Boolean>
        get() = _updateComplete

    val _unsubscribeClass = MutableLiveData<Boolean>()
    val unsubscribeClass: LiveData<Boolean>
        get() = _unsubscribeClass

    /**
     * Pairs the success flag with the status that was requested, so an observer knows which status
     * change the result belongs to.
     */
    private val _updateStatusComplete = MutableLiveData<Pair<Boolean, String?>>()
    val updateStatusComplete: LiveData<Pair<Boolean, String?>>
        get() = _updateStatusComplete

    //선생님
    private val _originalTeacherList = MutableLiveData<ArrayList<ClazzSubscribeView>>()
    val originalTeacherList: LiveData<ArrayList<ClazzSubscribeView>> get() = _originalTeacherList

    private val _teacherList = MutableLiveData<ArrayList<ClazzSubscribeView>>()
    val teacherList: LiveData<ArrayList<ClazzSubscribeView>>
        get() = _teacherList

    /**
     * Owners and managers filled by loadSearchDataUnsubscribe, kept apart from teacherList so the
     * two searches do not overwrite each other.
     */
    private val _unsubscribeTeacherList = MutableLiveData<ArrayList<ClazzSubscribeView>>()
    val unsubscribeTeacherList: LiveData<ArrayList<ClazzSubscribeView>> get() = _unsubscribeTeacherList

    val addTeacherClassSubscribe = MutableLiveData<Boolean>()

    /**
     * Receives the success flag of loadClazzSubscribeDelete.
     */
    val deleteClassSubscribe = MutableLiveData<Boolean>()

    /**
     * Search result from loadSearchData(teacherUrl), or null when that search fails.
     */
    val deleteSchoolSubscribe = MutableLiveData<ClazzSubscribeViewsDto?>()

    private val _visiblePresence = MutableLiveData<Boolean>()
    val visiblePresence: LiveData<Boolean> get() = _visiblePresence

    /**
     * Default boards only (isDefault true), set by fetchBoardList; both classBoardSetting and
     * updateBoardSetting iterate this list, so it must be set before either runs.
     */
    val _classBoardList = MutableLiveData<List<GetClassBoard.Response.Board>>()

    /**
     * Returns null until setClassId has run; otherwise the API domain followed by /clazzes/ and
     * the id.
     */
    fun classUri(): String? {
        return _classUUID.value?.let { HICLASS_API_DOMAIN + "/clazzes/$it" }
    }

    /**
     * Removes in place and reposts the same list; index must be within the list or removeAt
     * throws, and nothing happens if the list has not been loaded.
     */
    fun removeTeacher(index: Int) {
        _teacherList.value?.let {
            it.removeAt(index)
            _teacherList.postValue(it)
        }

    }

    /**
     * Stores what CommonUtils.getLastIndexString returns for classId and "/"; must run before the
     * load and update calls that read this id.
     */
    fun setClassId(classId: String) {
        _classUUID.value = CommonUtils.getLastIndexString(classId, "/")
    }

    /**
     * An unset id is looked up as an empty string; the role itself comes from ClassViewModel.
     */
    fun isClassOwner(): Boolean {
        return ClassViewModel.getMemberRoleByClassId(_classUUID.value ?: "") == MemberRole.OWNER
    }

    /**
     * Moves the upload onto the IO dispatcher so callers on the main thread can await it; the
     * listener is passed to the repository unchanged.
     */
    suspend fun uploadAllFilesAwait(
        files: List<FileUploader.FileUploaderData>,
        onCompleteListener: ((Int) -> Unit)? = null
    ): Pair<FilesUploadResponse, Boolean> = withContext(Dispatchers.IO) {
        HiClassRepository.getInstance().uploadAllFilesAwait(files, onCompleteListener)
    }

    /**
     * Appends the one subscription read by uuid to the existing teacher list in place; if
     * teacherList has not been loaded yet, or the read fails, the result is dropped.
     */
    fun loadClazzSubscribeRead(uuid: String) {
        HiClassRepository.getInstance().clazzSubscribeRead(uuid) { isSuccess, clazzSubscribesDTO ->
            if (isSuccess && clazzSubscribesDTO != null) {
                ArrayList<ClazzSubscribeView>().apply {
                    this.add(clazzSubscribesDTO.convertView())
                    _teacherList.value?.let {
                        it.addAll(this)
                        _teacherList.postValue(it)
                    }
                }
            }
        }
    }

    /**
     * Reports only the success flag; no list is refreshed here.
     */
    fun loadClazzSubscribeDelete(uuid: String) {
        HiClassRepository.getInstance()
            .clazzSubscribeDelete(uuid) { isSuccess, _ ->
                deleteClassSubscribe.postValue(isSuccess)
            }
    }

    /**
     * Searches accepted subscriptions of the user taken from teacherUrl, newest first, in a single
     * page of up to 1000 entries.
     */
    fun loadSearchData(teacherUrl: String) {
        HiClassRepository.getInstance().classSubscribeViewsSearch(
            userId = CommonUtils.getLastIndexString(teacherUrl, "/"),
            memberStatus = "ACCEPT",
            sort = arrayListOf("insertedTimestamp,desc"),
            page = 0,
            size = 1000
        ) { isSuccess, clazzSubscribeViewsDto ->
            deleteSchoolSubscribe.postValue(if (isSuccess) clazzSubscribeViewsDto else null)
        }
    }
    /**
     * The success flag is ignored: a failed or empty search yields an empty list, which is still
     * posted.
     */
    fun loadSearchDataUnsubscribe() {
        classUUID.value?.let { uid ->
            HiClassRepository.getInstance().classSubscribeViewsSearch(
                memberRole = arrayListOf("OWNER", "MANAGER"),
                classId = uid,
                sort = arrayListOf("insertedTimestamp,desc"),
                page = 0,
                size = 1000
            ) { _, clazzSubscribeViewsDto ->
                val list = ArrayList<ClazzSubscribeView>().apply {
                    clazzSubscribeViewsDto?._embedded?.clazzSubscribeViews?.forEach {
                        // Each OWNER is inserted at the front and others appended, so server order
                        // [M1, O1, M2] becomes [O1, M1, M2]; several owners end up in reverse of
                        // server order.
                        when {
                            "OWNER" == it.memberRole -> {
                                this.add(0,it)
                            }
                            else -> {
                                this.add(it)
                            }
                        }
                    }
                }
                _unsubscribeTeacherList.postValue(list)
            }
        }
    }

    /**
     * Same search and ordering as loadSearchDataUnsubscribe, but replaces teacherList, discarding
     * edits made with removeTeacher or entries added by loadClazzSubscribeRead.
     */
    fun loadSearchData() {
        classUUID.value?.let { uid ->
            HiClassRepository.getInstance().classSubscribeViewsSearch(
                memberRole = arrayListOf("OWNER", "MANAGER"),
                classId = uid,
                sort = arrayListOf("insertedTimestamp,desc"),
                page = 0,
                size = 1000
            ) { _, clazzSubscribeViewsDto ->
                val list = ArrayList<ClazzSubscribeView>().apply {
                    clazzSubscribeViewsDto?._embedded?.clazzSubscribeViews?.forEach {
                        if ("OWNER" == it.memberRole) {
                            this.add(0, it)
                        } else {
                            this.add(it)
                        }
                    }
                }
                _teacherList.postValue(list)
            }
        }
    }

    fun checkUseAttendance(check: Boolean) {
        applyBoardSetting { it.useAttendance = check }
    }

    fun checkUseAbsenceAndExperiential(check: Boolean) {
        applyBoardSetting { it.useAbsenceAndExperiential = check }
    }

    /**
     * True when any class field differs from the original by ClassInfo equality, or the typed name
     * differs from the original classBan; unchanged info with className "3" against classBan "2"
     * gives true.
     */
    fun checkUpdateClassInfo(className: String): Boolean {
        return (originalClassInfo.value != classInfo.value) || (className != originalClassInfo.value?.classBan)
    }

    /**
     * Relies on the original and working settings being separate instances; because
     * applyBoardSetting mutates in place, comparing one instance with itself would report no
     * change.
     */
    fun checkUpdateClassBoardSetting(): Boolean {
        return originalClassBoardSetting.value != classBoardSetting.value
    }

    /**
     * Sends only the apply flag; classUUID should be set, since toString turns a null id into the
     * text "null".
     */
    fun updateSchoolForm(useApply: Boolean) {
        HiClassRepository.getInstance().classUpdate(
            uuid = classUUID.value.toString(),
            applyUsed = useApply
        ) { isSuccess, _ ->
            _updateComplete.postValue(isSuccess)
        }
    }

    fun updateBoardSetting() {
        // Runs in viewModelScope so the board patches can be awaited in sequence and are cancelled
        // with the view model.
        viewModelScope.launch {
            // Starts true and is ANDed with each result; the await call sits on the left of &&, so
            // every board is still patched after an earlier one fails.
            var isBoardUpdated = true
            _classBoardList.value?.forEach { board ->
                val boardId = board.boardId ?: return@forEach
                isBoardUpdated = awaitBoardSetting(
                    boardId, PatchClassBoard.Request.create(
                        classId = classUUID.value, board = board, setting = when (board.postType) {
                            PostType.NOTE -> {
                                classBoardSetting.value?.noteBoardSetting
                            }
                            PostType.ALBUM -> {
                                classBoardSetting.value?.albumBoardSetting
                            }
                            PostType.BOARD -> {
                                classBoardSetting.value?.freeBoardSetting
                            }
                            PostType.HOMEWORK -> {
                                classBoardSetting.value?.homeworkBoardSetting
                            }
                            else -> {
                                null
                            }
                        }
                    )
                ) && isBoardUpdated
            }
            // The board patches above run one after another and are awaited before the class
            // update starts. updateComplete is true only when the patches and the class update
            // all succeed.
            classBoardSetting.value?.let { clazzBoardSetting ->
                HiClassRepository.getInstance().classUpdate(
                    uuid = classUUID.value.toString(),
                    applyUsed = clazzBoardSetting.useAbsenceAndExperiential,
                    attendanceUsed = clazzBoardSetting.useAttendance
                ) { isSuccess, _ ->
                    _updateComplete.postValue(isSuccess && isBoardUpdated)
                }
            } ?: run {
                // Without loaded settings no class update is sent and the save reports failure,
                // even if board patches were sent.
                _updateComplete.postValue(false)
            }
        }
    }

    /**
     * Collects the update flow to its end: an exception caught by catch or any GenericError
     * emission makes the result false, other responses leave it true; emissions [Success] give
     * true, [Success, GenericError] give false.
     */
    private suspend fun awaitBoardSetting(boardId: String, body: PatchClassBoard.Request): Boolean {
        var isSuccess = true
        HiClassRepository.getInstance().awaitBoardUpdate(boardId, body)
            .catch {
                it.printStackTrace()
                isSuccess = false
            }
            .collect { if (it is ApiResponse.GenericError) isSuccess = false }
        return isSuccess
    }

    /**
     * The current classInfo must be loaded even though only the status and id are sent; otherwise
     * false is posted with the requested status and no request is made.
     */
    fun updateClassStatus(status: String) {
        classInfo.value?.let {
            HiClassRepository.getInstance().classUpdate(
                uuid = classUUID.value.toString(),
                classStatus = status
            ) { isSuccess, _ ->
                _updateStatusComplete.postValue(Pair(isSuccess, status))
            }
        } ?: run {
            _updateStatusComplete.postValue(Pair(false, status))
        }
    }

    /**
     * Builds name, year and grade through ClassInfo helpers from the current info and the new
     * classBan, and sends the image path as it stands; with no class info loaded, false is posted
     * without a request.
     */
    fun updateClassInfo(classBan: String) {
        classInfo.value?.let {
            HiClassRepository.getInstance()
                .classUpdate(
                    uuid = classUUID.value.toString(),
                    classImagePath = it.classImagePath,
                    className = it.getUpdateClassName(classBan),
                    classYear = it.getUpdateYear(),
                    classGrade = it.getUpdateGrade(),
                    classBan = classBan
                ) { isSuccess, _ ->
                    _updateComplete.postValue(isSuccess)
                }
        } ?: run {
            _updateComplete.postValue(false)
        }
    }

    /**
     * Deletes the given subscription directly, without the owner handover done by the two-argument
     * overload.
     */
    fun unsubscribeClass(subscribeId: String) {
        HiClassRepository.getInstance()
            .clazzSubscribeDelete(subscribeId) { isSuccess, _ ->
                _unsubscribeClass.postValue(isSuccess)
            }
    }

    /**
     * Looks up the new owner's OWNER or MANAGER subscription. When it is there, the class is handed
     * to that user (classOwner) and then subscribeId is deleted, which posts unsubscribeClass (see
     * UnsubscribeClassCallback). If the search returns no subscription, errorMessage is posted.
     */
    fun unsubscribeClass(newOwnerUserId: String, subscribeId: String) {
        // Does nothing, and posts nothing, when the class id is unset.
        classUUID.value?.let { clzUid ->
            HiClassRepository.getInstance().classSubscribeViewsSearch(
                memberRole = arrayListOf("OWNER", "MANAGER"),
                userId = newOwnerUserId,
                classId = clzUid,
                onResult = UnsubscribeClassCallback(newOwnerUserId, clzUid, this, subscribeId)
            )
        }
    }

    /**
     * On success, current and original class info are posted from separate classInfo() calls; a
     * missing applyUsed counts as true, while a missing attendanceUsed is passed on as null. A
     * failed read posts nothing.
     */
    fun readClass(isNeedBoards: Boolean = true) {
        _classUUID.value?.let { uuid ->
            HiClassRepository.getInstance().classRead(uuid) { isSuccess, classReadModel ->
                if (isSuccess && classReadModel != null) {
                    _classInfo.postValue(classReadModel.classInfo())
                    _originalClassInfo.postValue(classReadModel.classInfo())
                    if (isNeedBoards) {
                        // Board settings are built only after the class read, because their
                        // defaults depend on the attendance and apply flags from that read.
                        fetchBoardList(
                            useAttendance = classReadModel.attendanceUsed,
                            useAbsenceAndExperiential = classReadModel.applyUsed ?: true
                        )
                    }
                }
            }
        }
    }

    /**
     * fetch mutates the current ClassInfo in place, so classInfo.value shows the change at once
     * even on the posting path; isDirectUpdate uses setValue, which must run on the main thread,
     * while postValue delivers later and merges rapid calls.
     */
    fun applyClassInfo(isDirectUpdate: Boolean = false, fetch: ClassInfo.() -> Unit) {
        if (isDirectUpdate) {
            _classInfo.value = _classInfo.value?.apply(fetch)
        } else {
            _classInfo.postValue(_classInfo.value?.apply(fetch))
        }
    }

    /**
     * Mutates the working settings in place and reposts the same instance; with no settings
     * loaded, null is posted.
     */
    fun applyBoardSetting(fetch: (ClassBoardSetting) -> Unit) {
        _classBoardSetting.postValue(_classBoardSetting.value?.apply(fetch))
    }

    private fun fetchBoardList(useAttendance: Boolean?, useAbsenceAndExperiential: Boolean?) {
        // Runs on the view model's main-thread scope, so the setValue calls below are allowed and
        // happen in order.
        viewModelScope.launch {
            // Each collected response replaces the board list and rebuilds both settings; a
            // non-success response leaves the list null, so the settings carry only the two flags
            // and no per-board settings.
            _classUUID.value?.let { clazzUid ->
                HiClassRepository.getInstance().awaitClassBoardList(clazzUid, true)
                    .catch {
                        it.printStackTrace()
                    }
                    .collect { response ->
                        _classBoardList.value = (response as? ApiResponse.Success)?.value?._embedded?.boardList?.filter { it.isDefault == true }
                        // two separate instances so that edits to the current setting can be compared to the original
                        _originalClassBoardSetting.value = classBoardSetting(useAttendance, useAbsenceAndExperiential)
                        _classBoardSetting.value = classBoardSetting(useAttendance, useAbsenceAndExperiential)
                    }
            }
        }
    }

    /**
     * Builds a fresh ClassBoardSetting from _classBoardList, so two calls give two independent
     * instances; a missing apply flag defaults to true, and if several default boards share a post
     * type the last one wins.
     */
    fun classBoardSetting(
        useAttendance: Boolean?,
        useAbsenceAndExperiential: Boolean?
    ): ClassBoardSetting {
        return ClassBoardSetting(useAbsenceAndExperiential ?: true, useAttendance).apply {
            _classBoardList.value?.forEach {

                when (it.postType) {

                    PostType.NOTE -> {
                        this.noteBoardSetting = classBoardSetting(it)
                    }

                    PostType.ALBUM -> {
                        this.albumBoardSetting = classBoardSetting(it)
                    }

                    PostType.BOARD -> {
                        this.freeBoardSetting = classBoardSetting(it)
                    }

                    PostType.HOMEWORK -> {
                        // Homework also carries submitUsed, taken from the write flags with
                        // missing values treated as allowed.
                        this.homeworkBoardSetting = classBoardSetting(it).apply {
                            submitUsed = ClassBoardSetting.Permission(
                                isStudentCheck = it.isWriteStudent ?: true,
                                isParentCheck = it.isWriteParents ?: true,
                                isTeacherCheck = true
                            )
                            // With no board status, use (false so far, since null is not ACTIVATE)
                            // becomes true only if class info is loaded and is not a kindergarten
                            // class; unloaded info keeps it false.
                            if (it.boardStatus == null) {
                                use = classInfo.value?.isKindergarten() == false
                            }
                        }
                    }

                    else -> {}
                }

            }
        }
    }

    /**
     * Maps one server board to its setting: use only when status is ACTIVATE, replies off and
     * likes on when unknown, and each missing student or parent flag treated as allowed; the
     * teacher column is fixed to true for read, write and reply.
     */
    private fun classBoardSetting(board: GetClassBoard.Response.Board): ClassBoardSetting.BoardSetting {
        return ClassBoardSetting.BoardSetting(
            use = board.boardStatus == BoardStatus.ACTIVATE,
            useReply = board.isUsedComment ?: false,
            permission = ClassBoardSetting.Permission(
                isStudentCheck = board.isReadStudent ?: true,
                isParentCheck = board.isReadParents ?: true,
                isTeacherCheck = true
            ),
            writePermission = ClassBoardSetting.Permission(
                isStudentCheck = board.isWriteStudent ?: true,
                isParentCheck = board.isWriteParents ?: true,
                isTeacherCheck = true
            ),
            writeReplyPermission = ClassBoardSetting.Permission(
                isStudentCheck = board.isCommentStudent ?: true,
                isParentCheck = board.isCommentParents ?: true,
                isTeacherCheck = true
            ),
            useLike = board.isUsedLike ?: true
        )
    }

    /**
     * Each toggle below edits one flag through applyBoardSetting; if that board type has no
     * setting, the null checks skip the edit but the unchanged settings are still reposted.
     */
    fun checkPermissionParentForNoteBoard(check: Boolean) {
        applyBoardSetting { it.noteBoardSetting?.permission?.isParentCheck = check }
    }

    fun checkPermissionStudentForNoteBoard(check: Boolean) {
        applyBoardSetting { it.noteBoardSetting?.permission?.isStudentCheck = check }
    }

    fun checkWritePermissionTeacherForNoteBoard(check: Boolean) {
        applyBoardSetting { it.noteBoardSetting?.writePermission?.isTeacherCheck = check }
    }

    fun checkWritePermissionStudentForNoteBoard(check: Boolean) {
        applyBoardSetting { it.noteBoardSetting?.writePermission?.isStudentCheck = check }
    }

    fun checkWritePermissionParentForNoteBoard(check: Boolean) {
        applyBoardSetting { it.noteBoardSetting?.writePermission?.isParentCheck = check }
    }

    fun checkWriteReplyPermissionTeacherForNoteBoard(check: Boolean) {
        applyBoardSetting { it.noteBoardSetting?.writeReplyPermission?.isTeacherCheck = check }
    }

    fun checkWriteReplyPermissionStudentForNoteBoard(check: Boolean) {
        applyBoardSetting { it.noteBoardSetting?.writeReplyPermission?.isStudentCheck = check }
    }

    fun checkWriteReplyPermissionParentForNoteBoard(check: Boolean) {
        applyBoardSetting { it.noteBoardSetting?.writeReplyPermission?.isParentCheck = check }
    }

    fun checkUseNoteBoard(check: Boolean) {
        applyBoardSetting { it.noteBoardSetting?.use = check }
    }

    fun checkUseReplyForNoteBoard(check: Boolean) {
        applyBoardSetting { it.noteBoardSetting?.useReply = check }
    }

    fun checkUseLikeForNoteBoard(check: Boolean) {
        applyBoardSetting { it.noteBoardSetting?.useLike = check }
    }

    /**
     * Homework toggles also cover submitUsed, which classBoardSetting fills in only for homework
     * boards.
     */
    fun checkPermissionParentForHomeworkBoard(check: Boolean) {
        applyBoardSetting { it.homeworkBoardSetting?.permission?.isParentCheck = check }
    }

    fun checkPermissionStudentForHomeworkBoard(check: Boolean) {
        applyBoardSetting { it.homeworkBoardSetting?.permission?.isStudentCheck = check }
    }

    fun checkSubmitUsedParentForHomeworkBoard(check: Boolean) {
        applyBoardSetting { it.homeworkBoardSetting?.submitUsed?.isParentCheck = check }
    }

    fun checkSubmitUsedStudentForHomeworkBoard(check: Boolean) {
        applyBoardSetting { it.homeworkBoardSetting?.submitUsed?.isStudentCheck = check }
    }

    fun checkWritePermissionTeacherForHomeworkBoard(check: Boolean) {
        applyBoardSetting { it.homeworkBoardSetting?.writePermission?.isTeacherCheck = check }
    }

    fun checkWritePermissionStudentForHomeworkBoard(check: Boolean) {
        applyBoardSetting { it.homeworkBoardSetting?.writePermission?.isStudentCheck = check }
    }

    fun checkWritePermissionParentForHomeworkBoard(check: Boolean) {
        applyBoardSetting { it.homeworkBoardSetting?.writePermission?.isParentCheck = check }
    }

    fun checkWriteReplyPermissionTeacherForHomeworkBoard(check: Boolean) {
        applyBoardSetting { it.homeworkBoardSetting?.writeReplyPermission?.isTeacherCheck = check }
    }

    fun checkWriteReplyPermissionStudentForHomeworkBoard(check: Boolean) {
        applyBoardSetting { it.homeworkBoardSetting?.writeReplyPermission?.isStudentCheck = check }
    }

    fun checkWriteReplyPermissionParentForHomeworkBoard(check: Boolean) {
        applyBoardSetting { it.homeworkBoardSetting?.writeReplyPermission?.isParentCheck = check }
    }

    fun checkUseHomeworkBoard(check: Boolean) {
        applyBoardSetting { it.homeworkBoardSetting?.use = check }
    }

    fun checkUseReplyForHomeworkBoard(check: Boolean) {
        applyBoardSetting { it.homeworkBoardSetting?.useReply = check }
    }

    fun checkUseLikeForHomeworkBoard(check: Boolean) {
        applyBoardSetting { it.homeworkBoardSetting?.useLike = check }
    }

    fun checkPermissionParentForAlbumBoard(check: Boolean) {
        applyBoardSetting { it.albumBoardSetting?.permission?.isParentCheck = check }
    }

    fun checkPermissionStudentForAlbumBoard(check: Boolean) {
        applyBoardSetting { it.albumBoardSetting?.permission?.isStudentCheck = check }
    }

    fun checkWritePermissionTeacherForAlbumBoard(check: Boolean) {
        applyBoardSetting { it.albumBoardSetting?.writePermission?.isTeacherCheck = check }
    }

    fun checkWritePermissionStudentForAlbumBoard(check: Boolean) {
        applyBoardSetting { it.albumBoardSetting?.writePermission?.isStudentCheck = check }
    }

    fun checkWritePermissionParentForAlbumBoard(check: Boolean) {
        applyBoardSetting { it.albumBoardSetting?.writePermission?.isParentCheck = check }
    }

    fun checkWriteReplyPermissionTeacherForAlbumBoard(check: Boolean) {
        applyBoardSetting { it.albumBoardSetting?.writeReplyPermission?.isTeacherCheck = check }
    }

    fun checkWriteReplyPermissionStudentForAlbumBoard(check: Boolean) {
        applyBoardSetting { it.albumBoardSetting?.writeReplyPermission?.isStudentCheck = check }
    }

    fun checkWriteReplyPermissionParentForAlbumBoard(check: Boolean) {
        applyBoardSetting { it.albumBoardSetting?.writeReplyPermission?.isParentCheck = check }
    }

    fun checkUseAlbumBoard(check: Boolean) {
        applyBoardSetting { it.albumBoardSetting?.use = check }
    }

    fun checkUseReplyForAlbumBoard(check: Boolean) {
        applyBoardSetting { it.albumBoardSetting?.useReply = check }
    }

    fun checkUseLikeForAlbumBoard(check: Boolean) {
        applyBoardSetting { it.albumBoardSetting?.useLike = check }
    }

    fun checkPermissionParentForFreeBoard(check: Boolean) {
        applyBoardSetting { it.freeBoardSetting?.permission?.isParentCheck = check }
    }

    fun checkPermissionStudentForFreeBoard(check: Boolean) {
        applyBoardSetting { it.freeBoardSetting?.permission?.isStudentCheck = check }
    }

    fun checkWritePermissionTeacherForFreeBoard(check: Boolean) {
        applyBoardSetting { it.freeBoardSetting?.writePermission?.isTeacherCheck = check }
    }

    fun checkWritePermissionStudentForFreeBoard(check: Boolean) {
        applyBoardSetting { it.freeBoardSetting?.writePermission?.isStudentCheck = check }
    }

    fun checkWritePermissionParentForFreeBoard(check: Boolean) {
        applyBoardSetting { it.freeBoardSetting?.writePermission?.isParentCheck = check }
    }

    fun checkWriteReplyPermissionTeacherForFreeBoard(check: Boolean) {
        applyBoardSetting { it.freeBoardSetting?.writeReplyPermission?.isTeacherCheck = check }
    }

    fun checkWriteReplyPermissionStudentForFreeBoard(check: Boolean) {
        applyBoardSetting { it.freeBoardSetting?.writeReplyPermission?.isStudentCheck = check }
    }

    fun checkWriteReplyPermissionParentForFreeBoard(check: Boolean) {
        applyBoardSetting { it.freeBoardSetting?.writeReplyPermission?.isParentCheck = check }
    }

    fun checkUseFreeBoard(check: Boolean) {
        applyBoardSetting { it.freeBoardSetting?.use = check }
    }

    fun checkUseReplyForFreeBoard(check: Boolean) {
        applyBoardSetting { it.freeBoardSetting?.useReply = check }
    }

    fun checkUseLikeForFreeBoard(check: Boolean) {
        applyBoardSetting { it.freeBoardSetting?.useLike = check }
    }

    /**
     * Registered for ON_RESUME, so it runs each time the observed lifecycle resumes.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onLifeCycleStop() {
        visiblePresenceByTime()
    }

    /**
     * Posts false once the current time is past a fixed cutoff; before that nothing is posted, so
     * visiblePresence keeps its earlier value, null at first.
     */
    private fun visiblePresenceByTime() {
        if (LocalDateTime.now().isAfter(
                LocalDateTime.of(
                    2023,
                    1,
                    1,
                    0,
                    0,
                    0
                )
            )
        ) {
            _visiblePresence.postValue(false)
        }
    }

    /**
     * onCompleted is never called when the current user's uuid is unknown; otherwise it gets true
     * only for a successful search returning at least one OWNER or MANAGER subscription of this
     * user in this class.
     */
    fun isOwnerOrManager(onCompleted: (Boolean) -> Unit) {
        MyInfo.instance.uuid?.let { userUid ->
            HiClassRepository.getInstance().classSubscribeViewsSearch(
                memberRole = arrayListOf("OWNER", "MANAGER"),
                userId = userUid,
                classId = classUUID.value
            )
            { isSuccess, clazzSubscribeViewsDto ->
                if (isSuccess && !clazzSubscribeViewsDto?._embedded?.clazzSubscribeViews.isNullOrEmpty()) {
                    onCompleted(true)
                } else {
                    onCompleted(false)
                }
            }
        }
    }

}
