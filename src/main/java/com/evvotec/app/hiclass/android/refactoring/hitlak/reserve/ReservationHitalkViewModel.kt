/*
 * Holds the state of a screen for creating or editing a scheduled chat message: the chosen
 * recipient, the room type, the send time and the attached files, each kept in its own
 * MutableStateFlow. loadReservationDetail fetches an existing reservation and fills these flows,
 * either as a full edit or as a cleared template for rescheduling. setSelectTarget fills them from
 * a picker result, and updateUserTime refreshes the recipient's chat-availability fields. The
 * validity and suggestion getters read those fields from a Person target, so they give real
 * answers only after a Person with a user id has been set. Upload, post, patch and search calls
 * are thin wrappers around injected use cases.
 */
package com.evvotec.app.hiclass.android.refactoring.hitlak.reserve

import android.net.Uri
import androidx.lifecycle.viewModelScope
import com.evvotec.app.hiclass.android.net.HICLASS_API_DOMAIN
import com.evvotec.app.hiclass.android.net.HiClassRepository
import com.evvotec.app.hiclass.android.net.model.File
import com.evvotec.app.hiclass.android.net.model.MyInfo
import com.evvotec.app.hiclass.android.net.model.clazz.convertChatTime
import com.evvotec.app.hiclass.android.refactoring.api.ApiResponse
import com.evvotec.app.hiclass.android.refactoring.api.response.PostSearchChatRoom
import com.evvotec.app.hiclass.android.refactoring.api.response.UpdateHitalkReservationUseCase
import com.evvotec.app.hiclass.android.refactoring.ext.isBetween
import com.evvotec.app.hiclass.android.refactoring.repository.usecase.GetChattingRoomUserListUseCase
import com.evvotec.app.hiclass.android.refactoring.repository.usecase.GetHitalkReservationUseCase
import com.evvotec.app.hiclass.android.refactoring.repository.usecase.GetReservationSubscribeUsersUseCase
import com.evvotec.app.hiclass.android.refactoring.repository.usecase.GetUserTimeUseCase
import com.evvotec.app.hiclass.android.refactoring.repository.usecase.PostReservationHitalkUseCase
import com.evvotec.app.hiclass.android.refactoring.repository.usecase.PostSearchChatRoomUseCase
import com.evvotec.app.hiclass.android.refactoring.repository.usecase.UpdateReservationBatchUseCase
import com.evvotec.app.hiclass.android.refactoring.repository.usecase.UploadFileUseCase
import com.evvotec.app.hiclass.android.refactoring.viewmodel.NewBaseViewModel
import com.evvotec.app.hiclass.android.ui.chat.room.UserTimeModel
import java.io.Serializable
import java.time.LocalDateTime
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.flow.update

/**
 * defaultLocalDateTime is only the starting value of the reservation time flow; every later change
 * goes through the setters or loadReservationDetail.
 */
class ReservationHitalkViewModel(
    private val uploadFileUseCase: UploadFileUseCase,
    private val getChattingRoomUserListUseCase: GetChattingRoomUserListUseCase,
    private val postReservationHitalkUseCase: PostReservationHitalkUseCase,
    private val getHitalkReservationUseCase: GetHitalkReservationUseCase,
    private val getReservationSubscribeUsersUseCase: GetReservationSubscribeUsersUseCase,
    private val updateHitalkReservationUseCase: UpdateHitalkReservationUseCase,
    private val updateReservationBatchUseCase: UpdateReservationBatchUseCase,
    private val postSearchChatRoomUseCase: PostSearchChatRoomUseCase,
    private val getUserTimeUseCase: GetUserTimeUseCase,
    private val defaultLocalDateTime: LocalDateTime?
): NewBaseViewModel() {

    /**
     * The recipient of the message: a single Person, a Group chat room, a Bundle of users without
     * a room, or None before anything is chosen.
     */
    sealed class SelectTarget(
        open val targetName: String = ""
    ) {
        abstract val thumbnail: Any?
        abstract val classId: String

        /**
         * Group and Bundle add the member count with the 명 suffix, so a target named A with 3
         * members gives "A 3명"; a Person shows only the name, and None falls to the else branch
         * and gives an empty string.
         */
        val targetFullName: String get() = when (this) {
            is Bundle -> "$targetName ${targetMemberCount}명"
            is Group -> "$targetName ${targetMemberCount}명"
            is Person -> targetName
            else -> ""
        }

        /**
         * A Bundle has no chat room of its own, so only Person and Group yield a room id.
         */
        val reservationRoomId: String? get() = when (this) {
            is Bundle -> null
            is Group -> roomId
            is Person -> roomId
            else -> null
        }

        /**
         * Groups and Bundles show their school name, while a Person shows a class name.
         */
        val description: String get() = when (this) {
            is Bundle -> schoolName
            is Group -> schoolName
            is Person -> className
            else -> ""
        }

        /**
         * Placeholder used before a choice is made or when a picker result has an unsupported room
         * type.
         */
        object None: SelectTarget() {
            override val thumbnail: Any? = null
            override val classId: String get() = ""
        }
        /**
         * The nullable var fields hold the recipient's chat-availability settings.
         * loadReservationDetail mutates them in place before the object is published, and
         * updateUserTime replaces the object through copy. targetTeacher gates every availability
         * check in this class.
         */
        data class Person(
            val roomId: String,
            override val targetName: String,
            val className: String,
            override val thumbnail: Any,
            override val classId: String,
            var targetChatStartTime: String? = null,
            var targetChatEndTime: String? = null,
            var targetChatDay: String? = null,
            var targetUseChat: Boolean? = null,
            var targetOverChat: Boolean? = null,
            var targetTeacher: Boolean = false,
            var targetUserId: String? = null
        ): SelectTarget()
        /**
         * targets holds the user ids of the group members chosen for the message.
         */
        data class Group(
            override val targetName: String,
            val targetMemberCount: Int,
            val schoolName: String,
            val roomId: String,
            val targets: List<String>,
            override val thumbnail: Any,
            override val classId: String
        ): SelectTarget() {
            /**
             * Declared in the body rather than the constructor, so it is not part of equals,
             * hashCode or copy; a copy of a Group starts again with an empty list. It is filled
             * with subscribers whose userId appears in targets.
             */
            var subscribes: List<ReservationSubscribeModel> = listOf()

        }
        /**
         * Its member count and targets are replaced together by setSelectTargetBundle.
         */
        data class Bundle(
            override val targetName: String,
            val targetMemberCount: Int,
            val schoolName: String,
            val targets: List<String>,
            override val thumbnail: Any,
            override val classId: String
        ): SelectTarget()
    }

    /**
     * Serializable attachment state; at most one kind is held at a time: a list of images, or a
     * single video, or a single document.
     */
    sealed class SelectFileType: Serializable {
        object None : SelectFileType()
        /**
         * files is rewritten in place by setSelectFile. When isClear is true, the new images
         * replace the previous ones instead of being appended to them.
         */
        data class Image(
            val files: MutableList<File>,
            var isClear: Boolean = false
        ) : SelectFileType()
        data class Video(
            val file: File
        ) : SelectFileType()
        data class Document(
            val file: File
        ) : SelectFileType()
    }

    /**
     * True while a loaded reservation is used as a template for rescheduling, in which case target
     * and time are cleared.
     */
    private val _shouldUpdatedReservationDateTime = MutableStateFlow(false)
    val shouldUpdatedReservationDateTime: StateFlow<Boolean> = _shouldUpdatedReservationDateTime

    /**
     * Null until a load succeeds, and reset to null when a load fails.
     */
    private val _reservationDetailModel = MutableStateFlow<ReservationDetailModel?>(null)
    val reservationDetailModel: StateFlow<ReservationDetailModel?> = _reservationDetailModel

    private val _selectTarget = MutableStateFlow<SelectTarget>(SelectTarget.None)
    /**
     * Exposed as the mutable flow itself, so callers outside the class can also write it.
     */
    val selectTarget = _selectTarget
    private val _roomType = MutableStateFlow<ReservationRoomType>(ReservationRoomType.PERSON)
    val roomType = _roomType

    /**
     * Besides null and real times, this may hold LocalDateTime.MIN, which setReservationDateTime()
     * writes and the no-argument validity check skips.
     */
    private val _reservationDateTime = MutableStateFlow<LocalDateTime?>(defaultLocalDateTime)
    val reservationDateTime = _reservationDateTime

    private val _selectFileType = MutableStateFlow<SelectFileType>(SelectFileType.None)
    val selectFileType: StateFlow<SelectFileType> = _selectFileType

    /**
     * Time of the loaded reservation, kept even when the current reservation time is cleared for
     * rescheduling.
     */
    private val _prevReservationDateTime = MutableStateFlow<LocalDateTime?>(null)
    val prevReservationDateTime: StateFlow<LocalDateTime?> = _prevReservationDateTime.asStateFlow()

    /**
     * True only when nothing is attached, i.e. the state is None.
     */
    val canAddFile: Boolean get() = (_selectFileType.value !is SelectFileType.Document &&
            _selectFileType.value !is SelectFileType.Image)&&
            (_selectFileType.value !is SelectFileType.Video)


    /**
     * True for None and for Image, because more images may be appended but nothing can be added
     * next to a video or a document.
     */
    val canAddOnlyImage: Boolean get() = !(_selectFileType.value is SelectFileType.Document) &&
            !(_selectFileType.value is SelectFileType.Video)


    val isImageType: Boolean get() = _selectFileType.value is SelectFileType.Image

    /**
     * Only a Person who is a teacher can turn this false. targetUseChat false gives false;
     * otherwise, with over-chat on, the chat day must be non-empty; any other case gives true. For
     * example, useChat null, overChat true and chatDay "" give false.
     */
    val isUseChat: Boolean get() {
        val selected = _selectTarget.value
        var result = true
        if (selected is SelectTarget.Person && selected.targetTeacher) {
            result = if(selected.targetUseChat == false) false else {
                if (selected.targetOverChat == true) {
                    val chatDay = selected.targetChatDay
                    if (chatDay.isNullOrEmpty()) false else true
                } else true
            }
        }
        return result
    }

    /**
     * False for every target other than a teacher Person, whatever its stored over-chat flag
     * holds.
     */
    val isOverChat: Boolean get() {
        val selected = _selectTarget.value
        var result = false
        if (selected is SelectTarget.Person && selected.targetTeacher) {
            result = selected.targetOverChat == true
        }
        return result
    }

    /**
     * Runs in viewModelScope, so the result arrives through the flows and not as a return value.
     */
    fun loadReservationDetail(reservationModel: ReservationModel, shouldUpdatedReservationDateTime: Boolean) {
        viewModelScope.launch {
            // Set before the fetch, so observers see the mode even if the fetch fails.
            _shouldUpdatedReservationDateTime.value = shouldUpdatedReservationDateTime
            // When rescheduling, the stored copy has an empty scheduleId, so it no longer carries
            // the id of the original schedule.
            getHitalkReservationUseCase(reservationModel.scheduleId)
                .onSuccess { newReservation ->
                    _reservationDetailModel.value = newReservation.copy(
                        scheduleId = if (shouldUpdatedReservationDateTime) "" else newReservation.scheduleId
                    )
                    _roomType.value = newReservation.roomType
                    _prevReservationDateTime.value = newReservation.reservationTime

                    if (shouldUpdatedReservationDateTime) {
                        // 예약 변경의 경우는 클리어하는 부분 뿐인 경우
                        _selectTarget.value = SelectTarget.None
                        _reservationDateTime.value = null
                        _selectFileType.value = newReservation.toSelectFileType()
                    } else {
                        // Edit path: the target is rebuilt from the reservation and enriched
                        // before it is published.
                        val selectTarget = newReservation.toSelectTarget()
                        if (selectTarget is SelectTarget.Group) {
                            // A failed subscriber lookup leaves subscribes as an empty list;
                            // otherwise only subscribers listed in the group's targets are kept.
                            getReservationSubscribeUsersUseCase(newReservation.classId).let { result ->
                                selectTarget.subscribes = result.getOrNull()?.let { subscribes ->
                                    subscribes.filter {
                                        selectTarget.targets.contains(it.userId)
                                    }
                                } ?: listOf()
                            }
                        } else if (selectTarget is SelectTarget.Person) {
                            // Only the first target id is used. With no targets, the Person keeps
                            // a null user id and no availability data.
                            newReservation.targets.getOrNull(0)?.let { targetUserId ->
                                selectTarget.targetUserId = targetUserId

                                // Errors from this flow are printed and swallowed. Each emitted
                                // value, which is itself ignored, triggers a user-time lookup that
                                // writes into the not-yet-published Person. collect suspends until
                                // the flow completes, so the fields are set before the assignment
                                // below.
                                HiClassRepository.getInstance().awaitClassSubscribeSearch(
                                    "$HICLASS_API_DOMAIN/clazzes/${newReservation.classId}",
                                    "$HICLASS_API_DOMAIN/users/${targetUserId}"
                                )
                                    .catch { throwable -> throwable.printStackTrace() }
                                    .collect {
                                        // 수신자의 대화 가능 시간 반영
                                        getUserTime(targetUserId)?.let { userTime ->
                                            selectTarget.targetChatStartTime = userTime.userChatStartTime
                                            selectTarget.targetChatEndTime = userTime.userChatEndTime
                                            selectTarget.targetChatDay = userTime.userChatDay
                                            selectTarget.targetUseChat = userTime.isUseChat
                                            selectTarget.targetOverChat = userTime.isOverChat
                                        }
                                    }
                            }
                        }

                        // Published only after enrichment, so observers never see a Group without
                        // subscribers or a Person without availability data.
                        _selectTarget.value = selectTarget

                        _reservationDateTime.value = newReservation.reservationTime

                        // 파일 선택 데이터 입력
                        _selectFileType.value = newReservation.toSelectFileType()
                    }
                }
                .onFailure { throwable ->
                    throwable.printStackTrace()
                    // Only the detail model is reset; target, time and file flows keep their
                    // previous values.
                    _reservationDetailModel.value = null
                }
        }
    }

    /**
     * Read-only lookup for the current Person; None, Group, Bundle or a missing user id give null
     * without a network call.
     */
    suspend fun getUserTime(): UserTimeModel? {
        val selectTarget = _selectTarget.value
        return if (selectTarget is SelectTarget.Person && selectTarget.targetUserId != null) {
            getUserTime(selectTarget.targetUserId!!)
        } else null
    }

    /**
     * Any failure of the use case becomes null.
     */
    suspend fun getUserTime(userId: String): UserTimeModel? {
        return getUserTimeUseCase(userId)
            .getOrNull()
    }

    /**
     * On success, a None target turns into a Person built from the fetched times, a Person is
     * copied with them, and a Group or Bundle is left unchanged. On failure it returns null and
     * leaves the target as it was.
     */
    suspend fun updateUserTime(userId: String, isTeacher: Boolean): UserTimeModel? {
        return getUserTimeUseCase(userId)
            .getOrNull()?.also { model ->
                _selectTarget.update { target ->
                    when (target) {
                        is SelectTarget.None -> {
                            // Room id, name, class name, thumbnail and classId are all empty
                            // strings here; only the availability fields, teacher flag and user id
                            // carry data.
                            SelectTarget.Person(
                                "",
                                "",
                                "",
                                "",
                                "",
                                model.userChatStartTime,
                                model.userChatEndTime,
                                model.userChatDay,
                                model.isUseChat,
                                model.isOverChat,
                                isTeacher,
                                userId
                            )
                        }
                        is SelectTarget.Person -> {
                            // copy yields a new instance, and StateFlow emits only when it differs
                            // by equals from the current value.
                            target.copy(
                                targetChatStartTime = model.userChatStartTime,
                                targetChatEndTime = model.userChatEndTime,
                                targetChatDay = model.userChatDay,
                                targetUseChat = model.isUseChat,
                                targetOverChat = model.isOverChat,
                                targetTeacher = isTeacher,
                                targetUserId = userId
                            )
                        }
                        else -> { target }
                    }
                }
            }
    }

    // 수신자의 사용 시간을 갱신하는 함수
    // 주의) SelectTarget.Person 에서만 동작 해야함
    suspend fun updateUserTime(): UserTimeModel? {
        // Unlike the two-argument overload, this keeps the teacher flag and user id and never
        // creates a Person from None.
        val selected =_selectTarget.value
        if (selected is SelectTarget.Person) {
            // A Person without a user id returns null before any call is made.
            val userId = selected.targetUserId ?: return null
            return getUserTimeUseCase(userId)
                .getOrNull()?.also { model ->
                    _selectTarget.update { target ->
                        if (target is SelectTarget.Person) {
                            target.copy(
                                targetChatStartTime = model.userChatStartTime,
                                targetChatEndTime = model.userChatEndTime,
                                targetChatDay = model.userChatDay,
                                targetUseChat = model.isUseChat,
                                targetOverChat = model.isOverChat
                            )
                        } else {
                            target
                        }
                    }
                }
        }
        // Reached for every non-Person target and after the Person branch only when it has not
        // returned.
        return null
    }

    /**
     * Only PERSON and GROUP update the room type; any other room type yields None and leaves the
     * previous room type in place.
     */
    suspend fun setSelectTarget(target: ReservationSelectTargetActivity.ResultSelectTarget) {
        val selectTarget = when(target.roomType) {
            ReservationRoomType.PERSON -> {
                // The recipient counts as a teacher when the member role is OWNER or MANAGER.
                val targetSelectTarget = SelectTarget.Person(
                    target.roomId,
                    target.targetName,
                    target.className,
                    target.targetProfile,
                    target.classId,
                    target.targetChatStartTime,
                    target.targetChatEndTime,
                    target.targetChatDay,
                    target.targetUseChat,
                    target.targetOverChat,
                    target.targetMemberRole == "OWNER" || target.targetMemberRole == "MANAGER",
                    target.targetUserId
                )
                _roomType.value = ReservationRoomType.PERSON
                targetSelectTarget
            }
            ReservationRoomType.GROUP -> {
                // className is split at its first space, so "X Y Z" gives school "X" and class "Y
                // Z". It must contain a space, since indexOf returns -1 otherwise and substring(0,
                // -1) throws.
                val divisionSchoolNameNumber = target.className.indexOf(" ")
                val schoolName = target.className.substring(0, divisionSchoolNameNumber)
                val classNam = target.className.substring(divisionSchoolNameNumber + 1)
                val targetSelectTarget = SelectTarget.Group(
                    classNam,
                    target.targetMemberCount,
                    schoolName,
                    target.roomId,
                    target.targets,
                    target.targetProfile,
                    target.classId
                )
                _roomType.value = ReservationRoomType.GROUP
                targetSelectTarget
            }
            else -> null
        } ?: SelectTarget.None

        // Same subscriber filtering as in loadReservationDetail, done before the target is
        // published.
        if (selectTarget is SelectTarget.Group) {
            getReservationSubscribeUsersUseCase(selectTarget.classId).let { result ->
                selectTarget.subscribes = result.getOrNull()?.let { subscribes ->
                    subscribes.filter {
                        selectTarget.targets.contains(it.userId)
                    }
                } ?: listOf()
            }
        }

        _selectTarget.value = selectTarget
    }

    /**
     * A null chat day is passed to convertChatTime as an empty string; non-Person targets give
     * null.
     */
    val possibleTalkTime: String? get() {
        val selectTarget = _selectTarget.value
        return if (selectTarget is SelectTarget.Person) {
            (selectTarget.targetChatDay ?: "").convertChatTime(
                selectTarget.targetChatStartTime,
                selectTarget.targetChatEndTime
            )
        } else null
    }

    /**
     * Looks at the next seven days, starting tomorrow, and takes the first whose ISO day number
     * (Monday 1 to Sunday 7) appears in targetChatDay, at the start time read as HHmm. For
     * example, on a Wednesday with chat days "15" and start "0930", Thursday (4) is skipped and
     * Friday (5) gives Friday 09:30.
     */
    val possibleReservationTime: LocalDateTime? get() {
        var dateTime: LocalDateTime? = null
        val selected = _selectTarget.value
        if (selected is SelectTarget.Person) {
            val today = LocalDateTime.now()
            for (i in 1 until 8) {
                val nextDay = today.plusDays(i.toLong())
                // The day number is matched as a digit inside the string, not as a list item.
                if (selected.targetChatDay?.contains(nextDay.dayOfWeek.value.toString()) == true) {
                    dateTime = selected.targetChatStartTime?.toInt()?.let {
                        LocalDateTime.of(
                            nextDay.year,
                            nextDay.monthValue,
                            nextDay.dayOfMonth,
                            it / 100,
                            it % 100,
                            0
                        )
                    }
                    // The loop stops at the first matching day even when the start time is null,
                    // so the result is then null.
                    break
                }
            }
        }
        return dateTime
    }

    /**
     * An unset time (null) and the MIN marker both count as valid.
     */
    fun isValidReservationDateTime(): Boolean {
        return _reservationDateTime.value?.takeIf { it != LocalDateTime.MIN }?.let { isValidReservationDateTime(it) } ?: true
    }

    /**
     * Only a teacher Person with over-chat on is restricted to its chat days and hours; every
     * other case, and a null time, is valid.
     */
    fun isValidReservationDateTime(dateTime: LocalDateTime?): Boolean {
        val selectTarget = _selectTarget.value
        return if (selectTarget is SelectTarget.Person && selectTarget.targetTeacher && selectTarget.targetOverChat == true && dateTime != null) {
            dateTime.isBetween(selectTarget.targetChatDay, selectTarget.targetChatStartTime, selectTarget.targetChatEndTime)
        } else true
    }

    /**
     * Checks the chosen time, or the current time when none is set, against the given user's chat
     * window instead of the stored target's.
     */
    fun isValidReservationDateTime(userTime: UserTimeModel?): Boolean {
        return (_reservationDateTime.value ?: LocalDateTime.now()).let { reservationDateTime ->
            reservationDateTime.isBetween(
                userTime?.userChatDay,
                userTime?.userChatStartTime,
                userTime?.userChatEndTime
            )
        }
    }

    /**
     * Writes the MIN marker, which the no-argument validity check treats like an unset time.
     */
    fun setReservationDateTime() {
        _reservationDateTime.value = LocalDateTime.MIN
    }

    fun setReservationDateTime(dateTime: LocalDateTime?) {
        _reservationDateTime.value = dateTime
    }

    fun clearSelectFile() {
        _selectFileType.value = SelectFileType.None
    }

    /**
     * Only Success emissions are kept. single throws NoSuchElementException when none arrives and
     * IllegalArgumentException when more than one arrives.
     */
    suspend fun uploadFile(path: String, contentType: String): com.evvotec.app.hiclass.android.net.model.File {
        return uploadFileUseCase(path, contentType)
            .filterIsInstance<ApiResponse.Success<com.evvotec.app.hiclass.android.net.model.File>>()
            .single()
            .value
    }

    /**
     * Same Success filtering and single-value rule as the path-based overload.
     */
    suspend fun uploadFile(uri: Uri, fileName: String): com.evvotec.app.hiclass.android.net.model.File {
        return uploadFileUseCase(uri, fileName)
            .filterIsInstance<ApiResponse.Success<com.evvotec.app.hiclass.android.net.model.File>>()
            .single()
            .value
    }

    /**
     * Same as the other overloads, with isEncode passed through to the use case.
     */
    suspend fun uploadFile(uri: Uri, fileName: String, isEncode: Boolean): com.evvotec.app.hiclass.android.net.model.File {
        return uploadFileUseCase(uri, fileName, isEncode)
            .filterIsInstance<ApiResponse.Success<com.evvotec.app.hiclass.android.net.model.File>>()
            .single()
            .value
    }

    /**
     * Previous images come first and the new ones follow, so [a, b] plus [c] gives [a, b, c], or
     * just [c] when isClear is set. The passed object's own list is rewritten. Any non-Image type
     * replaces the whole attachment state.
     */
    fun setSelectFile(type: SelectFileType) {
        if (type is SelectFileType.Image) {
            // A fresh list collects both sets before type.files is cleared and refilled.
            val files = mutableListOf<com.evvotec.app.hiclass.android.net.model.File>()

            if (!type.isClear) {
                files.addAll(this.getPrevSelectImages())
            }
            files.addAll(type.files)
            type.files.clear()
            type.files.addAll(files)
        }

        _selectFileType.value = type
    }

    /**
     * Returns the current Image's own mutable list, not a copy, or an empty list for any other
     * type.
     */
    fun getPrevSelectImages(): List<com.evvotec.app.hiclass.android.net.model.File> {
        return if(_selectFileType.value is SelectFileType.Image) {
            (_selectFileType.value as SelectFileType.Image).files
        } else {
            listOf()
        }
    }

    suspend fun getChattingRoomUsers(classId: String, roomId: String): List<String> {
        // The use case takes roomId before classId, the reverse of this method's parameter order.
        return getChattingRoomUserListUseCase(roomId, classId)
            .getOrNull() ?: emptyList()
    }

    suspend fun postReservationHiltalk(
        classId: String,
        messages: List<ReservationHitalkMessageModel>,
        userId: String,
        reservationDateTime: LocalDateTime,
        targets: List<ReservationTargetModel>,
        roomType: ReservationRoomType,
        roomId: String?
    ): Result<ReservationModel> {
        // Passes the arguments through, with the time moved ahead of the messages, and returns the
        // use case's Result unchanged.
        return postReservationHitalkUseCase(
            classId,
            reservationDateTime,
            messages,
            userId,
            targets,
            roomType,
            roomId
        )
    }

    suspend fun patchReservationHitalk(
        scheduleId: String,
        classId: String,
        messages: List<ReservationHitalkMessageModel>,
        reservationDateTime: LocalDateTime,
        targets: List<ReservationTargetModel>,
        roomType: ReservationRoomType,
        roomId: String?
    ): Result<ReservationModel> {
        // Same pass-through as posting, with the scheduleId of the reservation being replaced.
        return updateHitalkReservationUseCase(
            scheduleId,
            classId,
            reservationDateTime,
            messages,
            targets,
            roomType,
            roomId
        )
    }

    suspend fun updateBatchWithSendType(sendType: ReservationSendType, targets: List<String>): Boolean {
        // Only success or failure is kept; the result value and any error are dropped.
        return updateReservationBatchUseCase(sendType = sendType, targets = targets)
            .isSuccess
    }

    suspend fun searchChatRoom(selectUserIds: List<String>, classId: String): List<PostSearchChatRoom.Response.Receiver> {

        // Throws when the current user has no uuid, before any request is made.
        val userId = MyInfo.instance.uuid ?: throw RuntimeException("not found userId")

        // A failed search yields an empty list rather than an error.
        return postSearchChatRoomUseCase.executeNotFlow(sender = userId, classId = classId, receiver = selectUserIds)
            .getOrNull()?.receivers ?: emptyList()
    }

    fun setSelectTargetBundle(targets: List<String>) {
        // Only a Bundle is changed, with its member count taken from the new list's size; any
        // other target stays as it is.
        _selectTarget.update { target ->
            if (target is SelectTarget.Bundle) {
                target.copy(
                    targetMemberCount = targets.size,
                    targets = targets
                )
            } else {
                target
            }
        }
    }

}
