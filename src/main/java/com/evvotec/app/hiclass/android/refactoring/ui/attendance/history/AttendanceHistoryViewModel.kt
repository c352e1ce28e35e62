/*
 * Drives an attendance history screen that shows two paged lists for one class: attendances not
 * yet confirmed and confirmed ones. The screen calls sendAction, and a single collector hands each
 * action to handleAction. That method changes the two list StateFlows, queues follow-up actions,
 * and reports errors and one-shot signals through the UI-state SharedFlow. InitData must run
 * first, because it resolves the caller's member role and stores the class id; until it succeeds,
 * every branch that needs those values emits an error and stops. Each fetch requests page
 * currentPage + 1, and updateNotConfirmData or updateConfirmedData merges the reply, rebuilding
 * the list as date headers each followed by that date's items.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.attendance.history

import androidx.lifecycle.viewModelScope
import com.evvotec.app.hiclass.android.net.model.MemberRole
import com.evvotec.app.hiclass.android.net.model.MyInfo
import com.evvotec.app.hiclass.android.refactoring.api.response.GetAttendances
import com.evvotec.app.hiclass.android.refactoring.repository.usecase.GetAttendancesUseCase
import com.evvotec.app.hiclass.android.refactoring.repository.usecase.GetClassSubscribeUseCase
import com.evvotec.app.hiclass.android.refactoring.viewmodel.NewBaseViewModel
import java.time.LocalDate
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * getClassSubscribeUseCase is called only by InitData to find the caller's role;
 * getAttendancesUseCase serves every list fetch, both the combined one and the single-list ones.
 */
class AttendanceHistoryViewModel(
    private val getClassSubscribeUseCase: GetClassSubscribeUseCase,
    internal val getAttendancesUseCase: GetAttendancesUseCase
) : NewBaseViewModel() {

    /**
     * @see AttendanceHistoryViewModel.sendAction
     * **/
    sealed class AttendanceHistoryAction {
        // paging 클리어
        object RefreshNotConfirm: AttendanceHistoryAction()
        // paging 클리어
        object RefreshConfirmed: AttendanceHistoryAction()
        // notComfirm paging
        object NotConfirmPaging : AttendanceHistoryAction()
        // confirmed paging
        object ConfirmedPaging : AttendanceHistoryAction()
        // 날짜 선택. 기존 데이터 지워야함. 페이징도 처음부터 다시 받아야함.
        data class ConfirmedSelectedDate(
            val date: LocalDate
        ) : AttendanceHistoryAction()
        // 학생 이름 검색. 기존 데이터 지워야함. 페이징도 처음부터 다시 받아야함.
        data class SearchStudentName(
            // 만약 blank면 normal 상태로 변경
            val name: String
        ) : AttendanceHistoryAction()
        // 출석부 수정 후 출석 목록 다시 조회
        object ReceiveUpdateAttendance : AttendanceHistoryAction()
        // 출석부에서 아이템 하나만 지우면 됨
        data class ReceiveDeleteAttendance(
            val attendanceId: String
        ) : AttendanceHistoryAction()
        /**
         * Resets paging of both lists but keeps their loadingState, then refetches page 0 of both.
         */
        object ReceiveRefreshAttendances: AttendanceHistoryAction()
        // 출석부 초기 데이터 조회
        data class InitData(
            val classId: String,
            val shouldSelectedConfirmedTap: Boolean,
        ) : AttendanceHistoryAction()
        /**
         * Fetches one page of both lists at once. When init and shouldSelectedConfirmedTap are
         * both true and the role is not MEMBER, a confirmed-tab signal is sent after both fetches
         * end.
         */
        data class GetAttendances(
            val init: Boolean = false,
            val shouldSelectedConfirmedTap: Boolean = false,
            val classId: String,
            val memberRole: MemberRole,
        ) : AttendanceHistoryAction()
        /**
         * Fetches the next page of the unconfirmed list only; queued by NotConfirmPaging and
         * RefreshNotConfirm.
         */
        data class GetAttendanceNotConfirm(
            val classId: String,
            val memberRole: MemberRole
        ) : AttendanceHistoryAction()
        /**
         * Fetches the next page of the confirmed list only, filtered by its selected date; queued
         * by ConfirmedPaging, RefreshConfirmed and ConfirmedSelectedDate.
         */
        data class GetAttendanceConfirmed(
            val classId: String,
            val memberRole: MemberRole
        ) : AttendanceHistoryAction()
        /**
         * See the ChangeMode branch of handleAction for what entering each mode resets and whether
         * it fetches.
         */
        data class ChangeMode(
            val mode: HistoryViewMode
        ) : AttendanceHistoryAction()
    }

    /**
     * Stays Idle until InitData resolves the class and role. Later branches detect a missing init
     * by getting null from the getters below.
     */
    sealed class AttendanceHistoryDataState {
        object Idle : AttendanceHistoryDataState()
        data class AttendanceHistoryData(
            val classId: String,
            val memberRole: MemberRole,
        ) : AttendanceHistoryDataState()

        /**
         * Both getters return null while Idle, so callers must treat null as "not initialised yet"
         * rather than as a real value.
         */
        fun getAttendanceClassId(): String? {
            return when(this) {
                is Idle -> null
                is AttendanceHistoryData -> classId
            }
        }
        fun getAttendanceMemberRole(): MemberRole? {
            return when(this) {
                is Idle -> null
                is AttendanceHistoryData -> memberRole
            }
        }
    }

    /**
     * A one-shot signal to the screen. Each emission builds a fresh instance, so every field not
     * passed keeps its default. An error emission, for example, also carries mode NORMAL and all
     * flags false. A consumer tells the signals apart only by the field that differs from its
     * default.
     */
    data class AttendanceHistoryUIState(
        val error: Throwable? = null,
        val shouldChangeMode: Boolean = false,
        val shouldSelectedConfirmedTap: Boolean = false,
        val shouldUpdateList: Boolean = false,
        val mode: HistoryViewMode = HistoryViewMode.NORMAL,
        val shouldDismissLoading: Boolean = false,
    )

    /**
     * START is set when a list is reset for refetch. EMPTY is set when a fetch returns nothing or
     * when SEARCH mode begins before any query. DATA is set once items exist.
     */
    enum class LoadingState {
        EMPTY, START, DATA
    }

    /**
     * SEARCH clears the date and name filters and fetches nothing until a SearchStudentName
     * arrives; NORMAL restores the saved date and refetches both lists.
     */
    enum class HistoryViewMode {
        NORMAL, SEARCH
    }

    // notComfirm 리스트 관련된 정보
    data class AttendanceHistoryNotConfirmDataState(
        val totalCount: Int = 0,
        val currentPage: Int = -1,
        val searchStudentName: String? = null,
        val isFinished: Boolean = false,
        val loadingState: LoadingState = LoadingState.START,
        val histories : List<IAttendanceHistory> = listOf()
    )

    // comfirm 리스트 관련된 정보
    data class AttendanceHistoryConfirmedDataState(
        val selectDate: LocalDate? = null,
        val searchStudentName: String? = null,
        val currentPage: Int = -1,
        val totalCount: Int = 0,
        val isFinished: Boolean = false,
        val loadingState: LoadingState = LoadingState.START,
        val histories : List<IAttendanceHistory> = listOf(),
        val saveSelectDate: LocalDate? = null // search 상태로 변할 때 선택된 날짜를 저장, normal로 돌아오면 복원
    )

    /**
     * Actions are emitted with tryEmit and handled one at a time by the collector started in init.
     * While one is being handled, later ones wait in the buffer in the order they were sent.
     * Actions sent from inside handleAction therefore run only after the current branch returns.
     */
    private val _attendanceHistoryAction = MutableSharedFlow<AttendanceHistoryAction>(
        extraBufferCapacity = Channel.UNLIMITED,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )

    /**
     * Written only by InitData. Paging, refresh and mode branches read the class id and role from
     * here through getClassId and getMemberRole.
     */
    private val _attendanceHistoryData = MutableStateFlow<AttendanceHistoryDataState>(AttendanceHistoryDataState.Idle)
    /**
     * Exposed as a SharedFlow, but it is backed by a StateFlow, so a new collector still gets the
     * current value at once.
     */
    val attendanceHistoryData: SharedFlow<AttendanceHistoryDataState> = _attendanceHistoryData.asSharedFlow()

    /**
     * This flow keeps no replay, so a signal emitted while nothing collects is lost. With a buffer
     * of one and DROP_OLDEST, a slow collector gets only the newest pending signal. Two quick
     * emissions, such as an error followed by a mode change, can therefore arrive as just the
     * second.
     */
    internal val _attendanceHistoryUiState = MutableSharedFlow<AttendanceHistoryUIState>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )
    val attendanceHistoryUiState: SharedFlow<AttendanceHistoryUIState> = _attendanceHistoryUiState.asSharedFlow()

    /**
     * Each change replaces the whole state through update and copy, so a reader always sees a
     * complete list with its matching paging fields.
     */
    internal val _attendanceHistoryNotConfirmData = MutableStateFlow<AttendanceHistoryNotConfirmDataState>(AttendanceHistoryNotConfirmDataState())
    val attendanceHistoryNotConfirmData: StateFlow<AttendanceHistoryNotConfirmDataState> =
        _attendanceHistoryNotConfirmData.asStateFlow()

    /**
     * Confirmed list state. Unlike the unconfirmed one, it also carries the date filter and the
     * date saved while in SEARCH mode.
     */
    internal val _attendanceHistoryConfirmedData = MutableStateFlow<AttendanceHistoryConfirmedDataState>(AttendanceHistoryConfirmedDataState())
    val attendanceHistoryConfirmedData: StateFlow<AttendanceHistoryConfirmedDataState> =
        _attendanceHistoryConfirmedData.asStateFlow()

    /**
     * Only ChangeMode writes this. SearchStudentName with a blank name signals NORMAL to the
     * screen without changing it. The refresh branches read it through getViewMode.
     */
    private val _attendanceHistoryViewMode = MutableStateFlow<HistoryViewMode>(HistoryViewMode.NORMAL)

    init {
        // onEach waits for handleAction to finish, so a slow network call in one action delays
        // every action queued behind it.
        _attendanceHistoryAction.onEach(::handleAction).launchIn(viewModelScope)
    }

    /**
     * Handles one action to completion. Branches that need the class and role read them from
     * _attendanceHistoryData; if either is missing, they emit an "isNULL" error and return.
     * ChangeMode, ConfirmedSelectedDate and SearchStudentName change some state before that check,
     * so their state change stays even when the fetch is skipped.
     */
    private suspend fun handleAction(action: AttendanceHistoryAction) {
        when (action) {
            is AttendanceHistoryAction.InitData -> {

                // getOrThrow turns a failed subscription lookup into an exception, which the catch
                // below reports as a UI error without storing anything.
                try {
                    val classId = action.classId
                    val res = getClassSubscribeUseCase.execute(classId).getOrThrow()
                    // singleOrNull gives null when the caller is missing from the class or appears
                    // more than once, so both cases end in the memberRole error below.
                    val me = res.filter { it.userId == MyInfo.getInstance().uuid }.singleOrNull()

                    val memberRole = me?.memberRole

                    if (memberRole == null) {
                        _attendanceHistoryUiState.tryEmit(AttendanceHistoryUIState(error = Exception("isNULL memberRole")))
                        return
                    }

                    // 1. class id 저장
                    _attendanceHistoryData.update {
                        // This must be stored before GetAttendances is queued. Paging, refresh and
                        // search branches read the class and role from here, not from an action.
                        AttendanceHistoryDataState.AttendanceHistoryData(
                            classId = action.classId,
                            memberRole = memberRole
                        )
                    }

                    // 2. normal 데이터 가져오기
                    sendAction(
                        AttendanceHistoryAction.GetAttendances(
                            init = true,
                            shouldSelectedConfirmedTap = action.shouldSelectedConfirmedTap,
                            classId = action.classId,
                            memberRole = memberRole
                        )
                    )

                } catch (e: java.lang.Exception) {
                    _attendanceHistoryUiState.tryEmit(AttendanceHistoryUIState(error = e))
                    return
                }
            }
            is AttendanceHistoryAction.GetAttendances -> {
                // notConfirm, confirmed 목록을 함께 조회
                coroutineScope {
                    // Both launches run concurrently inside coroutineScope, which returns only
                    // when both have finished. That is why the tab-selection signal below comes
                    // after both lists are updated.
                    launch {
                        // A MEMBER passes its own id as insertedUserId, so its request is narrowed
                        // to its own entries; any other role passes no such filter.
                        val myId =
                            if (action.memberRole == MemberRole.MEMBER) MyInfo.getInstance().uuid
                            else null
                        // This is a snapshot taken before the request. After a reset to -1 it asks
                        // for page 0; after page 2 arrived it asks for page 3.
                        val dataState = _attendanceHistoryNotConfirmData.value

                        val result =
                            getAttendancesUseCase.invoke(
                                insertedUserId = myId,
                                studentName = dataState.searchStudentName,
                                classId = action.classId,
                                isConfirmed = false,
                                page = dataState.currentPage + 1,
                                sort = listOf("attendanceDate,asc", "insertedTimestamp,desc")
                            )
                        // On failure the list state is left untouched, so a retry requests the
                        // same page again.
                        result.exceptionOrNull()?.let {
                            _attendanceHistoryUiState.tryEmit(AttendanceHistoryUIState(error = it))
                        } ?: run {
                            updateNotConfirmData(attendances = result.getOrThrow())
                        }
                    }
                    launch {
                        val myId =
                            if (action.memberRole == MemberRole.MEMBER) MyInfo.getInstance().uuid
                            else null
                        val dataState = _attendanceHistoryConfirmedData.value

                        // selectDate is passed as attendanceMonth. With no date selected, sort is
                        // null as well, instead of the date and timestamp order used otherwise.
                        val result =
                            getAttendancesUseCase.invoke(
                                insertedUserId = myId,
                                studentName = dataState.searchStudentName,
                                attendanceMonth = dataState.selectDate,
                                classId = action.classId,
                                isConfirmed = true,
                                page = dataState.currentPage + 1,
                                sort = if (dataState.selectDate == null) null else listOf("attendanceDate,asc", "insertedTimestamp,desc")
                            )
                        result.exceptionOrNull()?.let {
                            _attendanceHistoryUiState.tryEmit(AttendanceHistoryUIState(error = it))
                        } ?: run {
                            updateConfirmedData(attendances = result.getOrThrow())
                        }
                    }
                }
                // Only InitData and ReceiveUpdateAttendance set init, and the latter leaves
                // shouldSelectedConfirmedTap false. So only InitData can lead to this signal.
                if (action.init && action.memberRole != MemberRole.MEMBER
                    && action.shouldSelectedConfirmedTap) {
                    // ui상 confirm버튼 눌러야함
                    _attendanceHistoryUiState.tryEmit(AttendanceHistoryUIState(shouldSelectedConfirmedTap = true))
                }
            }
            is AttendanceHistoryAction.ChangeMode -> {
                // The mode is recorded and announced before the class checks, so a missing class
                // still leaves the screen in the new mode.
                _attendanceHistoryViewMode.value = action.mode
                _attendanceHistoryUiState.tryEmit(AttendanceHistoryUIState(shouldChangeMode = true, mode = action.mode))

                // NORMAL restores the date saved on entering SEARCH, drops the name filter and
                // resets paging. Histories stay until the first page replaces them, because the
                // update helpers start a fresh list when currentPage is -1.
                if(action.mode == HistoryViewMode.NORMAL) {
                    val classId = getClassId()
                    val memberRole = getMemberRole()
                    if (classId == null) {
                        _attendanceHistoryUiState.tryEmit(AttendanceHistoryUIState(error = Exception("isNULL classId")))
                        return
                    }
                    if (memberRole == null) {
                        _attendanceHistoryUiState.tryEmit(AttendanceHistoryUIState(error = Exception("isNULL memberRole")))
                        return
                    }
                    // Example: NORMAL with date D selected, then SEARCH, stores saveSelectDate = D
                    // and selectDate = null. Going back to NORMAL puts D into selectDate again and
                    // clears saveSelectDate.
                    _attendanceHistoryConfirmedData.update {
                        it.copy(
                            selectDate = it.saveSelectDate,
                            searchStudentName = null,
                            currentPage = -1,
                            totalCount = 0,
                            isFinished = false,
                            loadingState = LoadingState.START,
                            saveSelectDate = null
                        )
                    }
                    _attendanceHistoryNotConfirmData.update {
                        it.copy(
                            totalCount = 0,
                            currentPage = -1,
                            searchStudentName = null,
                            isFinished = false,
                            loadingState = LoadingState.START
                        )
                    }
                    sendAction(AttendanceHistoryAction.GetAttendances(classId = classId, memberRole = memberRole))
                } else {
                    // SEARCH fetches nothing. Both lists report EMPTY until a SearchStudentName
                    // arrives; histories are left as they are and only loadingState changes.
                    _attendanceHistoryConfirmedData.update {
                        it.copy(
                            selectDate = null,
                            searchStudentName = null,
                            currentPage = -1,
                            totalCount = 0,
                            isFinished = false,
                            loadingState = LoadingState.EMPTY,
                            saveSelectDate = it.selectDate
                        )
                    }
                    _attendanceHistoryNotConfirmData.update {
                        it.copy(
                            totalCount = 0,
                            currentPage = -1,
                            searchStudentName = null,
                            isFinished = false,
                            loadingState = LoadingState.EMPTY
                        )
                    }
                }
            }
            is AttendanceHistoryAction.ConfirmedSelectedDate -> {
                // LocalDate.MIN clears the date filter; any other date becomes the confirmed
                // list's month filter. Histories are emptied here, even if the class check below
                // fails, so the old month's items are gone before the new page arrives.
                _attendanceHistoryConfirmedData.update {
                    it.copy(
                        selectDate = if (action.date == LocalDate.MIN) null else action.date,
                        // 여기서 날짜 정해지면 데이터 가져오기전에 데이터와 페이징 클리어
                        currentPage = -1,
                        totalCount = 0,
                        isFinished = false,
                        histories = listOf()
                    )
                }

                // confirmed 목록 조회 요청
                val classId = getClassId()
                val memberRole = getMemberRole()
                if (classId == null) {
                    _attendanceHistoryUiState.tryEmit(AttendanceHistoryUIState(error = Exception("isNULL classId")))
                    return
                }
                if (memberRole == null) {
                    _attendanceHistoryUiState.tryEmit(AttendanceHistoryUIState(error = Exception("isNULL memberRole")))
                    return
                }
                // Only the confirmed list is refetched, since the unconfirmed request never
                // carries a date filter.
                sendAction(AttendanceHistoryAction.GetAttendanceConfirmed(classId = classId, memberRole = memberRole))
            }
            is AttendanceHistoryAction.GetAttendanceNotConfirm -> {
                val memberRole = action.memberRole
                val classId = action.classId
                // These two branches fetch one page of a single list through the private helpers,
                // which send the same requests as the two launches in GetAttendances.
                getAttendanceNotConfirm(memberRole, classId)
            }
            is AttendanceHistoryAction.GetAttendanceConfirmed -> {
                val memberRole = action.memberRole
                val classId = action.classId
                getAttendanceConfirmed(memberRole, classId)
            }
            // Requests the page after currentPage. This branch does not read isFinished itself.
            AttendanceHistoryAction.NotConfirmPaging -> {
                val classId = getClassId()
                val memberRole = getMemberRole()
                if (classId == null) {
                    _attendanceHistoryUiState.tryEmit(AttendanceHistoryUIState(error = Exception("isNULL classId")))
                    return
                }
                if (memberRole == null) {
                    _attendanceHistoryUiState.tryEmit(AttendanceHistoryUIState(error = Exception("isNULL memberRole")))
                    return
                }
                sendAction(AttendanceHistoryAction.GetAttendanceNotConfirm(classId = classId, memberRole = memberRole))
            }
            AttendanceHistoryAction.ConfirmedPaging -> {
                val classId = getClassId()
                val memberRole = getMemberRole()
                if (classId == null) {
                    _attendanceHistoryUiState.tryEmit(AttendanceHistoryUIState(error = Exception("isNULL classId")))
                    return
                }
                if (memberRole == null) {
                    _attendanceHistoryUiState.tryEmit(AttendanceHistoryUIState(error = Exception("isNULL memberRole")))
                    return
                }
                sendAction(AttendanceHistoryAction.GetAttendanceConfirmed(classId = classId, memberRole = memberRole))
            }
            is AttendanceHistoryAction.SearchStudentName -> {
                // Both lists take the same name and restart at page 0. totalCount and histories
                // stay until the first page replaces them.
                _attendanceHistoryConfirmedData.update {
                    it.copy(
                        searchStudentName = action.name,
                        currentPage = -1,
                        isFinished = false
                    )
                }
                _attendanceHistoryNotConfirmData.update {
                    it.copy(
                        currentPage = -1,
                        searchStudentName = action.name,
                        isFinished = false
                    )
                }
                // A blank name only signals NORMAL to the screen. shouldChangeMode stays false and
                // _attendanceHistoryViewMode is untouched, and the fetch below still runs with the
                // blank name as studentName.
                if (action.name.isBlank()) {
                    _attendanceHistoryUiState.tryEmit(AttendanceHistoryUIState(mode = HistoryViewMode.NORMAL))
                }
                val classId = getClassId()
                val memberRole = getMemberRole()
                if (classId == null) {
                    _attendanceHistoryUiState.tryEmit(AttendanceHistoryUIState(error = Exception("isNULL classId")))
                    return
                }
                if (memberRole == null) {
                    _attendanceHistoryUiState.tryEmit(AttendanceHistoryUIState(error = Exception("isNULL memberRole")))
                    return
                }
                // init is left false, so no tab-selection signal follows a search.
                sendAction(AttendanceHistoryAction.GetAttendances(classId = classId, memberRole = memberRole))
            }
            is AttendanceHistoryAction.ReceiveDeleteAttendance -> {
                // 삭제된 항목만 로컬 목록에서 제거하고 날짜별로 다시 묶는다
                _attendanceHistoryNotConfirmData.update {
                    // filterIsInstance drops the date headers, leaving only item rows to filter
                    // and regroup. The same id is removed from both lists, and a list that lacks
                    // it keeps its count and loadingState.
                    val indexList = it.histories.filterIsInstance<AttendanceHistoryModel>().toMutableList()
                    val removed = indexList.removeIf { item -> item.attendanceId == action.attendanceId }

                    // groupBy keeps dates in the order they first appear, so the row order is kept
                    // and a date whose last item was removed loses its header. For example, [D1,
                    // a, b, D2, c] with c deleted becomes [D1, a, b].
                    val groupedData = indexList.groupBy { item -> item.attendanceDate }

                    val resultList = mutableListOf<IAttendanceHistory>()
                    groupedData.forEach { (date, items) ->
                        resultList.add(AttendanceHistoryDateModel(date))
                        resultList.addAll(items)
                    }
                    // totalCount drops by one only in a list that held the id. A count at or below
                    // zero then shows EMPTY.
                    it.copy(
                        totalCount = if (removed) it.totalCount - 1 else it.totalCount,
                        loadingState = if (!removed) it.loadingState else if(it.totalCount - 1 <= 0) LoadingState.EMPTY else LoadingState.DATA,
                        histories = resultList
                    )
                }

                // The confirmed list goes through the same removal, regrouping and count rule as
                // the unconfirmed list above.
                _attendanceHistoryConfirmedData.update {
                    val indexList = it.histories.filterIsInstance<AttendanceHistoryModel>().toMutableList()
                    val removed = indexList.removeIf { item -> item.attendanceId == action.attendanceId }

                    val groupedData = indexList.groupBy { item -> item.attendanceDate }

                    val resultList = mutableListOf<IAttendanceHistory>()
                    groupedData.forEach { (date, items) ->
                        resultList.add(AttendanceHistoryDateModel(date))
                        resultList.addAll(items)
                    }
                    it.copy(
                        totalCount = if (removed) it.totalCount - 1 else it.totalCount,
                        loadingState = if (!removed) it.loadingState else if(it.totalCount - 1 <= 0) LoadingState.EMPTY else LoadingState.DATA,
                        histories = resultList
                    )
                }
            }
            is AttendanceHistoryAction.ReceiveUpdateAttendance -> {
                val classId = getClassId()
                val memberRole = getMemberRole()
                if (classId == null) {
                    _attendanceHistoryUiState.tryEmit(AttendanceHistoryUIState(error = Exception("isNULL classId")))
                    return
                }
                if (memberRole == null) {
                    _attendanceHistoryUiState.tryEmit(AttendanceHistoryUIState(error = Exception("isNULL memberRole")))
                    return
                }
                // Unlike ReceiveRefreshAttendances, this also sets loadingState to START for both
                // lists before refetching page 0 of each.
                _attendanceHistoryConfirmedData.update {
                    it.copy(
                        currentPage = -1,
                        totalCount = 0,
                        isFinished = false,
                        loadingState = LoadingState.START
                    )
                }
                _attendanceHistoryNotConfirmData.update {
                    it.copy(
                        totalCount = 0,
                        currentPage = -1,
                        isFinished = false,
                        loadingState = LoadingState.START
                    )
                }
                sendAction(AttendanceHistoryAction.GetAttendances(init = true, classId = classId, memberRole = memberRole))
            }
            AttendanceHistoryAction.ReceiveRefreshAttendances -> {
                val classId = getClassId()
                val memberRole = getMemberRole()
                if (classId == null) {
                    _attendanceHistoryUiState.tryEmit(AttendanceHistoryUIState(error = Exception("isNULL classId")))
                    return
                }
                if (memberRole == null) {
                    _attendanceHistoryUiState.tryEmit(AttendanceHistoryUIState(error = Exception("isNULL memberRole")))
                    return
                }
                // loadingState keeps its value during this refetch; only paging and totalCount are
                // reset.
                _attendanceHistoryConfirmedData.update {
                    it.copy(
                        currentPage = -1,
                        totalCount = 0,
                        isFinished = false
                    )
                }
                _attendanceHistoryNotConfirmData.update {
                    it.copy(
                        totalCount = 0,
                        currentPage = -1,
                        isFinished = false
                    )
                }
                sendAction(AttendanceHistoryAction.GetAttendances(classId = classId, memberRole = memberRole))
            }
            AttendanceHistoryAction.RefreshNotConfirm -> {
                val classId = getClassId()
                val memberRole = getMemberRole()
                if (classId == null) {
                    _attendanceHistoryUiState.tryEmit(AttendanceHistoryUIState(error = Exception("isNULL classId")))
                    return
                }
                if (memberRole == null) {
                    _attendanceHistoryUiState.tryEmit(AttendanceHistoryUIState(error = Exception("isNULL memberRole")))
                    return
                }
                // 검색 모드에서 검색어가 없으면 조회하지 않고 로딩만 닫는다
                if (getViewMode() == HistoryViewMode.SEARCH
                    && _attendanceHistoryNotConfirmData.value.searchStudentName == null) {
                    // Entering SEARCH leaves searchStudentName null, so a refresh right after
                    // entering SEARCH stops here. A blank name set by SearchStudentName is not
                    // null, so that refresh goes on to fetch.
                    _attendanceHistoryUiState.tryEmit(AttendanceHistoryUIState(shouldDismissLoading = true))
                    return
                }
                // Only paging is reset; histories stay until page 0 replaces them.
                _attendanceHistoryNotConfirmData.update {
                    it.copy(
                        totalCount = 0,
                        currentPage = -1,
                        isFinished = false
                    )
                }
                sendAction(AttendanceHistoryAction.GetAttendanceNotConfirm(classId = classId, memberRole = memberRole))
            }
            AttendanceHistoryAction.RefreshConfirmed -> {
                val classId = getClassId()
                val memberRole = getMemberRole()
                if (classId == null) {
                    _attendanceHistoryUiState.tryEmit(AttendanceHistoryUIState(error = Exception("isNULL classId")))
                    return
                }
                if (memberRole == null) {
                    _attendanceHistoryUiState.tryEmit(AttendanceHistoryUIState(error = Exception("isNULL memberRole")))
                    return
                }
                // 검색 모드에서 검색어가 없으면 조회하지 않고 로딩만 닫는다
                if (getViewMode() == HistoryViewMode.SEARCH
                    && _attendanceHistoryConfirmedData.value.searchStudentName == null) {
                    _attendanceHistoryUiState.tryEmit(AttendanceHistoryUIState(shouldDismissLoading = true))
                    return
                }
                // selectDate is kept, so the refetch stays within the chosen month.
                _attendanceHistoryConfirmedData.update {
                    it.copy(
                        currentPage = -1,
                        totalCount = 0,
                        isFinished = false
                    )
                }
                sendAction(AttendanceHistoryAction.GetAttendanceConfirmed(classId = classId, memberRole = memberRole))
            }
        }
    }

    /**
     * This never suspends, so it can be called from the UI thread. Actions are queued and handled
     * in order (see _attendanceHistoryAction).
     */
    fun sendAction(action: AttendanceHistoryAction) {
        // The action flow keeps no replay, so once viewModelScope is cancelled and the collector
        // is gone, emitted actions are discarded.
        _attendanceHistoryAction.tryEmit(action)
    }

    /**
     * Fetches one page of the unconfirmed list with the filters and sort of the first launch in
     * GetAttendances. A failure emits the error and leaves the state unchanged.
     */
    private suspend fun getAttendanceNotConfirm(memberRole: MemberRole, classId: String) {
        val myId =
            if (memberRole == MemberRole.MEMBER) MyInfo.getInstance().uuid
            else null

        val dataState = _attendanceHistoryNotConfirmData.value

        val result =
            getAttendancesUseCase.invoke(
                insertedUserId = myId,
                studentName = dataState.searchStudentName,
                classId = classId,
                isConfirmed = false,
                page = dataState.currentPage + 1,
                sort = listOf("attendanceDate,asc", "insertedTimestamp,desc")
            )

        result.exceptionOrNull()?.let {
            _attendanceHistoryUiState.tryEmit(AttendanceHistoryUIState(error = it))
        } ?: run {
            updateNotConfirmData(attendances = result.getOrThrow())
        }
    }

    /**
     * This is the confirmed counterpart. It adds the selected date as attendanceMonth and sends no
     * sort when no date is set.
     */
    private suspend fun getAttendanceConfirmed(memberRole: MemberRole, classId: String) {
        val myId =
            if (memberRole == MemberRole.MEMBER) MyInfo.getInstance().uuid
            else null

        val dataState = _attendanceHistoryConfirmedData.value

        val result =
            getAttendancesUseCase.invoke(
                insertedUserId = myId,
                studentName = dataState.searchStudentName,
                attendanceMonth = dataState.selectDate,
                classId = classId,
                isConfirmed = true,
                page = dataState.currentPage + 1,
                sort = if (dataState.selectDate == null) null  else listOf("attendanceDate,asc", "insertedTimestamp,desc")
            )

        result.exceptionOrNull()?.let {
            _attendanceHistoryUiState.tryEmit(AttendanceHistoryUIState(error = it))
        } ?: run {
            updateConfirmedData(attendances = result.getOrThrow())
        }
    }


    /***
     * notConfirm 데이터를 업데이트 하는 부분.
     * **/
    internal fun updateNotConfirmData(attendances: GetAttendances.Response) {
        // set data
        _attendanceHistoryNotConfirmData.update {
            // currentPage -1 marks a reset, so the reply becomes the whole list. Otherwise, the
            // existing item rows, without headers, get the new page appended.
            val mutableList: MutableList<IAttendanceHistory> =
                if (it.currentPage == -1) mutableListOf<IAttendanceHistory>()
                else it.histories.filterIsInstance<AttendanceHistoryModel>().toMutableList()
            mutableList.addAll(attendances._embedded?.attendances?.map { data -> data.mapper() } ?: listOf())

            // Headers are rebuilt from the flat list, so a date split across pages gets one
            // header. If page 0 ends with two items of D and page 1 starts with one more, the
            // result is a single D header over three items. The cast requires every mapper()
            // result to be an AttendanceHistoryModel.
            val groupedData = mutableList.groupBy { item -> (item as AttendanceHistoryModel).attendanceDate }

            val resultList = mutableListOf<IAttendanceHistory>()
            groupedData.forEach { (date, items) ->
                resultList.add(AttendanceHistoryDateModel(date))
                resultList.addAll(items)
            }

            // currentPage takes the server's page number, so the next fetch asks for number + 1.
            // isFinished compares the number with totalPages - 1: with totalPages 3, page 2
            // finishes. With totalPages 0 or null the target is -1, so an empty reply leaves
            // isFinished false.
            it.copy(
                totalCount = attendances.page.totalElements?.toInt() ?: 0,
                currentPage = attendances.page.number?.toInt() ?: 0,
                isFinished = attendances.page.number == (attendances.page.totalPages ?: 0) - 1,
                loadingState = if (resultList.isEmpty()) LoadingState.EMPTY else LoadingState.DATA,
                histories = resultList
            )
        }
    }

    internal fun updateConfirmedData(attendances: GetAttendances.Response) {
        // set data
        _attendanceHistoryConfirmedData.update {
            val mutableList: MutableList<IAttendanceHistory> =
                if (it.currentPage == -1) mutableListOf<IAttendanceHistory>()
                else it.histories.filterIsInstance<AttendanceHistoryModel>().toMutableList()
            mutableList.addAll(attendances._embedded?.attendances?.map { data -> data.mapper() } ?: listOf())

            val groupedData = mutableList.groupBy { item -> (item as AttendanceHistoryModel).attendanceDate }

            val resultList = mutableListOf<IAttendanceHistory>()
            groupedData.forEach { (date, items) ->
                resultList.add(AttendanceHistoryDateModel(date))
                resultList.addAll(items)
            }

            // This is the same merge as updateNotConfirmData, except that loadingState comes from
            // totalElements instead of the merged list. A reply reporting 0 elements shows EMPTY.
            it.copy(
                currentPage = attendances.page.number?.toInt() ?: 0,
                totalCount = attendances.page.totalElements?.toInt() ?: 0,
                isFinished = attendances.page.number == (attendances.page.totalPages ?: 0) - 1,
                loadingState = if ((attendances.page.totalElements?.toInt() ?: 0) == 0) LoadingState.EMPTY else LoadingState.DATA,
                histories = resultList
            )
        }
    }

    /**
     * Both getters return null until InitData has stored the class, and every branch that needs
     * them treats null as an error.
     */
    fun getClassId(): String? = _attendanceHistoryData.value.getAttendanceClassId()
    fun getMemberRole(): MemberRole? = _attendanceHistoryData.value.getAttendanceMemberRole()
    /**
     * Reflects only ChangeMode. The refresh branches use it to decide whether SEARCH without a
     * query should skip the fetch.
     */
    fun getViewMode(): HistoryViewMode = _attendanceHistoryViewMode.value
}
