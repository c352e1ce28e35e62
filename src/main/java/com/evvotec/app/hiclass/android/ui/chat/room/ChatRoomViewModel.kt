/*
 * Backs a chat room screen: it keeps the room's message entries, pages older history from the
 * server, merges live STOMP messages, updates and deletions, and tracks which message ids still
 * need a read receipt. chatRoomListData must be set before any loading. loadRoomMessageRead
 * appends older pages to the end of chatMessageList while addMessage puts live messages at index
 * 0, so the list runs newest first. Date header entries (isShowTitleDate) and an ETC entry are
 * placed between messages, and a layout pass sets each entry's isShowDateTime and isShowProfile.
 * chatMessageList and the list held in hitalkMessageList stay index-aligned, so single-entry edits
 * touch both at one position.
 */
package com.evvotec.app.hiclass.android.ui.chat.room

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.evvotec.app.hiclass.android.AppMain
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.exception.PrivateTestException
import com.evvotec.app.hiclass.android.net.HiClassRepository
import com.evvotec.app.hiclass.android.net.model.Error
import com.evvotec.app.hiclass.android.net.model.MyInfo
import com.evvotec.app.hiclass.android.net.model.StickerPack
import com.evvotec.app.hiclass.android.net.model.StickerPacks
import com.evvotec.app.hiclass.android.net.model.chat.ChatMessageDTO
import com.evvotec.app.hiclass.android.net.model.chat.ChatMessageSTOMP
import com.evvotec.app.hiclass.android.net.model.clazz.ClazzSubscribesDTO
import com.evvotec.app.hiclass.android.refactoring.ext.isBetween
import com.evvotec.app.hiclass.android.refactoring.ext.toLocalDateTime
import com.evvotec.app.hiclass.android.refactoring.model.IsNewMessageModel
import com.evvotec.app.hiclass.android.refactoring.repository.HitalkRepository
import com.evvotec.app.hiclass.android.refactoring.repository.usecase.GetChatUsersUseCase
import com.evvotec.app.hiclass.android.refactoring.repository.usecase.GetReservationHitalkCountUseCase
import com.evvotec.app.hiclass.android.refactoring.repository.usecase.GetUserChatTimeUseCase
import com.evvotec.app.hiclass.android.refactoring.repository.usecase.GetUserTimeUseCase
import com.evvotec.app.hiclass.android.stomplib.StompManager
import com.evvotec.app.hiclass.android.ui.chat.RoomStatus
import com.evvotec.app.hiclass.android.ui.common.BroadcastManager
import com.evvotec.app.hiclass.android.utils.DateUtils
import com.evvotec.app.hiclass.android.utils.Logr
import com.evvotec.app.hiclass.android.utils.recordLog

import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * Suspend lookups go through the injected repository and use cases: new-message checks,
 * reservation counts, chat members and user chat time. Paging, room push settings and sticker
 * packs go through HiClassRepository.getInstance() callbacks.
 */
class ChatRoomViewModel(
    private val hitalkRepository: HitalkRepository,
    private val getReservationHitalkCountUseCase: GetReservationHitalkCountUseCase,
    private val getChatUsersUseCase: GetChatUsersUseCase,
    private val getUserChatTimeUseCase: GetUserChatTimeUseCase,
    private val getUserTimeUseCase: GetUserTimeUseCase
) : ViewModel() {

    val TAG = "ChatRoomViewModel"

    /**
     * Error strings that the 428 branch of loadRoomMessageRead compares against the parsed error
     * body. Only notExistRoom leads to RoomStatus.InvalidRoom; any other string leads to Failed.
     */
    private enum class ErrorCode(val code:String) {
        NOT_EXIST_ROOM("notExistRoom")
    }

    /**
     * 채팅룸 메시지에서 가져온 리스트
     */
    var chatRoomListData: ChatMessageDTO? = null

    /**
     * 채팅룸 정보를 가져오기위한 LiveData
     */
    var chatRoomListLiveData = MutableLiveData<ChatMessageDTO>()
    var isSendingChatSTOMP = false
    var readySendMessage: String = ""

    //페이징
    var pagePosition: Int = 0
    /**
     * Becomes true when the server returns an empty page or pagePosition reaches the last page.
     * After that, moreRoomMessageRead stops sending requests until initSetting resets the flag.
     */
    var loadedLastPage: Boolean = false

    /**
     * MEMBER DATA
     */
    var mChatMemberDataLiveData: MutableLiveData<Int> = MutableLiveData()
    var mSelectedMemberUuidList = ArrayList<String>()

    /**
     * Written by updatePossibleUserChatTime, and true until that runs. It stays true only when
     * isChatTime and isUseChat are both true and isHoliday is false; a null in any of them, or a
     * failed lookup, makes it false.
     */
    var shouldReadMessage = true

    /**
     * Stomp 메시지 추가
     */
    var addLastMessageListData = MutableLiveData<ArrayList<ChatMessageDTO>?>()

    /**
     * 리사이클러 뷰에서 사용할 채팅 메시지 리스트
     */
    var chatMessageList = ArrayList<ChatMessageDTO>()

    /**
     * Room 상태에 따른 로딩 상태
     */
    private val _roomStatus = MutableStateFlow<RoomStatus>(RoomStatus.None)
    /**
     * Written only through setRoomStatus, from a coroutine in viewModelScope. Load failures set
     * InvalidRoom, Failed or NetworkFailed here.
     */
    val roomStatus: StateFlow<RoomStatus> = _roomStatus

    fun setShouldImpossibleChatTime(should: Boolean) {
        _shouldImpossibleChatTime.value = should
    }

    private val _checkImpossibleChatTime = MutableStateFlow<Boolean>(false)
    val checkImpossibleChatTime:StateFlow<Boolean> = _checkImpossibleChatTime

    /**
     * With forced, the opposite value is written first. StateFlow ignores an assignment equal to
     * its current value, so without this a repeated check would produce no change at all.
     */
    fun setCheckImpossibleChatTime(check:Boolean, forced:Boolean = false) {
        if (forced) {
            _checkImpossibleChatTime.value = !check
            _checkImpossibleChatTime.value = check
        } else {
            _checkImpossibleChatTime.value = check
        }
    }

    private val _shouldImpossibleChatTime = MutableStateFlow<Boolean>(true)
    val shouldImpossibleChatTime:StateFlow<Boolean> = _shouldImpossibleChatTime

    /**
     * Starts as an ArrayList because several methods edit the held list in place through an as?
     * MutableList cast. If setHitalkMessageList stores a list that is not a MutableList, those
     * in-place edits are skipped. In-place edits do not notify LiveData observers; only assigning
     * value does.
     */
    private val _hitalkMessageList = MutableLiveData<List<ChatMessageDTO>>(ArrayList())
    val hitalkMessageList: LiveData<List<ChatMessageDTO>> = _hitalkMessageList

    /**
     * Set to false while a page request is in flight and back to true when the request finishes,
     * fails, or is skipped because the last page was already loaded.
     */
    var loaded = MutableLiveData<Boolean>()
    private val tag1 = "devHitalkTest"

    //채팅 Message 읽음 처리를 위한 변수
    /**
     * ADD READ CHAT MESSAGE COMBINE
     */
    var readLastChatMessage = MutableSharedFlow<Unit>(
        replay = 0, extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    /**
     * Returns the only member whose id differs from the current user's uuid. Example: a room with
     * the user and one other person yields that person; a room with the user and two others leaves
     * two entries after the filter, so takeIf gives null. A missing room, settings or member list
     * also gives null.
     */
    fun getOpponentUser(): ClazzSubscribesDTO? {
        return chatRoomListData
            ?.settings
            ?.members
            ?.filter { it.user.currentId != MyInfo.getInstance().uuid }
            ?.takeIf { it.size == 1 }
            ?.get(0)
    }

    /**
     * The status is emitted from a coroutine launched in viewModelScope, so a call made after the
     * ViewModel is cleared has no effect.
     */
    fun setRoomStatus(status: RoomStatus) {
        viewModelScope.launch {
            _roomStatus.emit(status)
        }
    }

    /**
     * Id of the last STOMP message that addMessage accepted. A message arriving again right after
     * itself is dropped before the list is scanned.
     */
    var lastMessageId: String = ""

    /**
     * Ids of messages the current user has not read yet. readMessageToMe adds to it, updateMessage
     * removes an id once a READ update shows the user among readMembers, and initSetting clears
     * it. Duplicates are not filtered.
     */
    var willReadChatMessageList = ArrayList<String>()

    /**
     * 채팅 내용 업데이트
     */
    var updateChatMessage = MutableLiveData<ArrayList<ChatMessageDTO>?>()

    /**
     * An empty string is posted to clear an earlier error before each load; other values are
     * localized error texts.
     */
    var errorMessage = MutableLiveData<String>()

    var stickerPacks = MutableLiveData<ArrayList<StickerPack>>()


    /**
     * Resets paging and both message lists before a fresh load, so the next loadRoomMessageRead
     * starts again at page 0. The hitalk list is cleared in place, so observers are not notified
     * by that step. loaded is set with setValue, so this must run on the main thread.
     */
    fun initSetting() {
        StompManager.log("willReadChatMessageList clear")
        chatMessageList.clear()
        pagePosition = 0
        loadedLastPage = false
        willReadChatMessageList.clear()
        addLastMessageListData.value = null
        mChatMemberDataLiveData.postValue(0)
        (_hitalkMessageList.value as? MutableList)?.clear()
        loaded.value = true
    }

    /**
     * On success only the number of returned users is posted, and not the users themselves. On
     * failure a generic network error is broadcast and a PrivateTestException is recorded to
     * Crashlytics.
     */
    fun searchClazzMember(uuid: String, clazzUUID: String) {
        viewModelScope.launch {
            getChatUsersUseCase(uuid, clazzUUID, null)
                .onSuccess { response ->
                    mChatMemberDataLiveData.postValue(response.size)
                }
                .onFailure {
                    val errorMessage = AppMain.instance.getString(R.string.error_network_unknown)
                    BroadcastManager.showErrorMessage(errorMessage)
                    FirebaseCrashlytics.getInstance().recordLog(PrivateTestException("ChatRoomViewModel.searchClazzMember() is NULL"))
                    Logr.e(TAG, "clazzSubscribeSearch With ClazzRes is null!")
                }
        }
    }

    /**
     * 대화 불러오기
     * 페이징
     * 기존의 대화리스트에 삽입 시키는 기능 exist
     */
    fun moreRoomMessageRead() {
        // Once the last page is known, no request is sent: the error is cleared and loading is
        // marked finished. Otherwise the next page is requested. loadRoomMessageRead also calls
        // this itself when a page yields nothing to show, so empty pages are skipped until one
        // yields entries or the end is reached.
        if (loadedLastPage) {
            errorMessage.postValue("")
            loaded.value = true
            return
        }
        pagePosition += 1
        loadRoomMessageRead()
    }

    /**
     * 대화 불러오기
     * 페이징
     * 기존의 대화의 대화리스트에 삽입 기능
     */
    fun loadRoomMessageRead() {
        // Loads page pagePosition and merges it into the end of both lists: it inserts date
        // headers and the ETC entry, recomputes the time and profile flags, publishes the merged
        // list, and then signals pending reads.
        Logr.e(TAG, "loadRoomMessageRead $pagePosition")
        errorMessage.postValue("")
        loaded.value = false
        if (chatRoomListData == null) {
            errorMessage.postValue(AppMain.instance.getString(R.string.error_network_unknown))
            return
        }
        // PERSON rooms request the same content types as other rooms minus KICK and INVITE, so
        // member join and leave notices appear only outside one-to-one rooms.
        val filter = if (chatRoomListData?.roomType == "PERSON") {
            arrayListOf(
                "CHAT",
                "DELETE",
                "OPEN",
                "PHOTO",
                "FILE",
                "VIDEO",
                "PHOTOMULTI",
                "STICKER",
                "SHARE"
            )
        } else {
            arrayListOf(
                "CHAT",
                "DELETE",
                "OPEN",
                "PHOTO",
                "FILE",
                "VIDEO",
                "PHOTOMULTI",
                "STICKER",
                "KICK",
                "INVITE",
                "SHARE"
            )
        }

        HiClassRepository.getInstance().roomMessageRead(
            chatRoomListData!!.room,
            pagePosition,
            filter
        ) { success, response ->
            val data = response?.body()

            // HTTP 428 carries a JSON error body. Gson parses it into Error, and its error string
            // decides between InvalidRoom and Failed. A body that cannot be parsed lands in the
            // catch block and is also treated as Failed.
            if (success.not() && response?.code() == 428) {
                try {
                    val gson = Gson()
                    val errorBody = gson.fromJson(response.errorBody()?.string(), Error::class.java)
                    val errorString = errorBody.error
                    if (ErrorCode.NOT_EXIST_ROOM.code == errorString) {
                        setRoomStatus(RoomStatus.InvalidRoom)
                    } else {
                        setRoomStatus(RoomStatus.Failed)
                    }
                    loaded.value = true
                }catch (e: Exception) {
                    e.printStackTrace()
                    setRoomStatus(RoomStatus.Failed)
                    loaded.value = true
                }
                return@roomMessageRead
            }

            // A failed call with no body is reported as NetworkFailed. A failed call that still
            // has a body is not handled here; it falls through to the invalid_chatroom_message
            // branch at the bottom.
            if (success.not() && data == null) {
                setRoomStatus(RoomStatus.NetworkFailed)
                loaded.value = true
                return@roomMessageRead
            }
            // The page is merged only when the call succeeded, the page has a message list, and
            // room data and room settings are both present.
            if (success && data != null && data._embedded?.chatMessages != null && chatRoomListData != null) {
                if (chatRoomListData?.settings != null) {
                    // An empty page means there is no older history, so paging stops.
                    if (data._embedded?.chatMessages?.size == 0) {
                        loadedLastPage = true
                        errorMessage.postValue("")
                        loaded.value = true
                        Logr.i(TAG, "이전 대화가 없습니다. 현재 페이지 수 : $pagePosition")

                        val masterUuid = chatRoomListData?.settings?.master?.currentId
                        val isPersonal = masterUuid == MyInfo.getInstance().uuid
                        //Check Valid ChatRoom
                        val isGroupChatRoom = chatRoomListData?.roomType == "GROUP"
                        // On the first page of a GROUP room whose master is not the current user,
                        // an empty history marks the room as invalid.
                        if (isPersonal.not() && pagePosition == 0 && isGroupChatRoom)
                            setRoomStatus(RoomStatus.InvalidRoom)
                        return@roomMessageRead
                    }
                    // Pages are zero-based. Example: with totalPages = 3 the pages are 0, 1 and 2,
                    // so at pagePosition 2 the check 2 >= 3 - 1 holds and loadedLastPage is set.
                    // totalPages!! throws if the server leaves it null.
                    if (pagePosition >= data.page.totalPages!! - 1) {
                        errorMessage.postValue("")
                        Logr.i(TAG, "이전 대화 마지막 페이지. 현재 페이지 수 : $pagePosition")
                        loadedLastPage = true
                    }
                    Logr.i(TAG, "대화 Response Page : ${data.page.totalPages!! - 1}, Current Page : $pagePosition")
                    val chatMessages = data._embedded?.chatMessages ?: ArrayList()
                    val inMessage = ArrayList<ChatMessageDTO>()
                    // A page holding exactly one OPEN message forces checkImpossibleChatTime to
                    // true. For a non-GROUP room on page 0, it also prepends an ETC entry and a
                    // date header for today.
                    if (chatMessages.size == 1 && chatMessages[0].contentType == "OPEN") {
                        setCheckImpossibleChatTime(true)
                        if (chatRoomListData?.roomType != "GROUP" && pagePosition == 0) {
                            // Midnight at the start of today in the device's default zone, as
                            // epoch milliseconds. It is used as the timestamp of the ETC and
                            // header dummies, so they sort into today.
                            val millWithZeroTime =
                                LocalDate.now().atStartOfDay(ZoneId.systemDefault())
                                    .toInstant()
                                    .toEpochMilli()

                            val tempDTOForETC = ChatMessageDTO.createETC(millWithZeroTime)
                            inMessage.add(tempDTOForETC)

                            val tempDTO = ChatMessageDTO()
                            tempDTO.isShowTitleDate = true
                            tempDTO.insertedTimestamp = millWithZeroTime
                            inMessage.add(tempDTO)
                        }
                    }

                    /**
                     * ETC Dummy 제거
                     * 중복 dummy 방지를 위해 기존의 데이터 삭제 후
                     * 추가를 진행한다
                     */
                    val findIndex = chatMessageList.indexOfFirst { it.isShowTitleDate && it.contentType == "ETC" }
                    // Removes an ETC entry that also carries isShowTitleDate before new entries
                    // are added, so that one is not duplicated. findIndex is reused below to strip
                    // the same entries from the hitalk copy.
                    if (findIndex != -1) chatMessageList.removeAt(findIndex)

                    //중복된 Message 처리
                    for (i in chatMessages) {
                        // If the room has no sender yet, it takes the sender of the first message
                        // on this page that has one.
                        if (chatRoomListData != null && chatRoomListData?.settings != null) {
                            if (chatRoomListData?.settings?.sender == null) {
                                i.settings?.sender?.let { chatRoomListData?.settings?.sender = it }
                            }
                        }
                        // Only these types are kept. OPEN is not listed, so an OPEN message is
                        // never added as an entry itself; it only triggers the dummies above.
                        val deletedList =
                            listOf("CHAT", "DELETE", "VIDEO", "PHOTOMULTI", "PHOTO", "FILE", "STICKER", "KICK", "INVITE", "SHARE")
                        if (deletedList.contains(i.contentType)) {
                            // Messages without settings are dropped. Messages without a member
                            // list borrow the room's members.
                            if (i.settings == null) continue
                            if (i.settings?.members == null) {
                                if (chatRoomListData != null) {
                                    i.settings!!.members = chatRoomListData!!.settings!!.members
                                }
                            }
                            // DELETE messages show the localized deleted-message text and no
                            // delete button.
                            if (i.contentType == "DELETE") {
                                i.content = AppMain.instance.baseContext.getString(R.string.title_delete_message)
                                i.hideDeleteButton = true
                            }
                            // A message already in chatMessageList, by ChatMessageDTO equality, is
                            // skipped so overlapping pages add nothing twice. Every message added
                            // is queued for a read receipt.
                            if (chatMessageList.contains(i)) continue
                            inMessage.add(i)
                            readMessageToMe(i)
                        }
                    }
                    // Nothing usable on this page moves straight on to the next one. The return
                    // keeps this callback from merging an empty batch.
                    if (inMessage.size == 0) {
                        moreRoomMessageRead()
                        return@roomMessageRead
                    }
                    // Inserts a date header after the oldest message of each day in the batch. The
                    // batch is newest first, so a header sits on the older side of its day.
                    val checkDateAddSource = checkCompareDateAndDisplayShow(inMessage)

                    /**
                     * 기존 리스트 마지막의 더미 날짜가 추가할 메시지와 같은 날짜이면 삭제한다.
                     */
                    var removedDummyDate = false
                    // Example: the list so far ends with a day-D header, and the newest message of
                    // the new page is also from day D. That header would split day D, so it is
                    // removed; the new batch supplies its own day-D header after its oldest
                    // message.
                    if (chatMessageList.isNotEmpty()) {
                        if (DateUtils.compareDate(
                                checkDateAddSource[0].insertedTimestamp,
                                chatMessageList[chatMessageList.lastIndex].insertedTimestamp
                            ) && chatMessageList[chatMessageList.lastIndex].isShowTitleDate
                        ) {
                            chatMessageList.removeAt(chatMessageList.lastIndex)
                            removedDummyDate = true
                        }
                    }
                    // Size before appending. It marks where the new entries start, so that only
                    // they are copied into the hitalk list later.
                    val saveMessageListSize = chatMessageList.size
                    chatMessageList.addAll(checkDateAddSource)
                    // Layout pass over the whole list in oldest-first order. reversed() returns a
                    // new list holding the same objects, so the flags set here land on the entries
                    // in chatMessageList.
                    val reversedChatList = chatMessageList.reversed()
                    for ((index, i) in reversedChatList.withIndex()) {
                        val messageTime = i.insertedTimestamp.toLocalDateTime()
                        // firstMessage is the older neighbour and index + 1 the newer one.
                        // isShowDateTime becomes false only when the newer neighbour is a real,
                        // non-header message from the same sender in the same hour and minute, so
                        // the time shows on the last message of each same-minute run.
                        val firstMessage = reversedChatList.getOrNull(index - 1)
                        if (firstMessage == null) {
                            reversedChatList.getOrNull(index+1)?.let {
                                if (it.isShowTitleDate.not() && it.isRealMessage() && it.sender == i.sender) {
                                    val secondsMessageTime = it.insertedTimestamp.toLocalDateTime()
                                    if (messageTime.hour == secondsMessageTime.hour && messageTime.minute == secondsMessageTime.minute) {
                                        i.isShowDateTime = false
                                        i.isShowProfile = true
                                    } else {
                                        i.isShowDateTime = true
                                        i.isShowProfile = true
                                    }
                                } else {
                                    i.isShowDateTime = true
                                    i.isShowProfile = true
                                }
                            } ?: kotlin.run {
                                i.isShowDateTime = true
                                i.isShowProfile = true
                            }
                        } else {
                            // When the older neighbour is a real message, the profile flag copies
                            // that neighbour's isShowDateTime, so a profile reappears after the
                            // neighbour has closed its minute run; otherwise the profile is shown.
                            // If this is the oldest entry, the profile is always shown.
                            if (firstMessage.isShowTitleDate.not() && firstMessage.sender == i.sender) {
                                reversedChatList.getOrNull(index+1)?.let {
                                    if (it.isShowTitleDate.not() && it.isRealMessage() && it.sender == i.sender) {
                                        val secondsMessageTime = it.insertedTimestamp.toLocalDateTime()
                                        if (messageTime.hour == secondsMessageTime.hour && messageTime.minute == secondsMessageTime.minute) {
                                            i.isShowDateTime = false
                                            i.isShowProfile = if(firstMessage.isRealMessage()) {
                                                firstMessage.isShowDateTime
                                            } else{
                                                //ETC메시지라면 프로필 출력
                                                true
                                            }
                                        } else {
                                            i.isShowDateTime = true
                                            i.isShowProfile = if(firstMessage.isRealMessage()) {
                                                firstMessage.isShowDateTime
                                            } else{
                                                //ETC메시지라면 프로필 출력
                                                true
                                            }
                                        }
                                    } else {
                                        i.isShowDateTime = true
                                        i.isShowProfile = if(firstMessage.isRealMessage()) {
                                            firstMessage.isShowDateTime
                                        } else{
                                            //ETC메시지라면 프로필 출력
                                            true
                                        }
                                    }
                                } ?: kotlin.run {
                                    i.isShowDateTime = true
                                    i.isShowProfile = if(firstMessage.isRealMessage()) {
                                        firstMessage.isShowDateTime
                                    } else{
                                        //ETC메시지라면 프로필 출력
                                        true
                                    }
                            }
                            } else {
                                // The older neighbour is a header or from another sender. The same
                                // flag rules apply, except that the newest entry always shows both
                                // time and profile.
                                reversedChatList.getOrNull(index+1)?.let {
                                    if (it.isShowTitleDate.not() && it.isRealMessage() && it.sender == i.sender) {
                                        val secondsMessageTime = it.insertedTimestamp.toLocalDateTime()
                                        if (messageTime.hour == secondsMessageTime.hour && messageTime.minute == secondsMessageTime.minute) {
                                            i.isShowDateTime = false
                                            i.isShowProfile = if(firstMessage.isRealMessage()) {
                                                firstMessage.isShowDateTime
                                            } else{
                                                //ETC메시지라면 프로필 출력
                                                true
                                            }
                                        } else {
                                            i.isShowDateTime = true
                                            i.isShowProfile = if(firstMessage.isRealMessage()) {
                                                firstMessage.isShowDateTime
                                            } else{
                                                //ETC메시지라면 프로필 출력
                                                true
                                            }
                                        }
                                    } else {
                                        i.isShowDateTime = true
                                        i.isShowProfile = if(firstMessage.isRealMessage()) {
                                            firstMessage.isShowDateTime
                                        } else{
                                            //ETC메시지라면 프로필 출력
                                            true
                                        }
                                    }
                                } ?: kotlin.run {
                                    i.isShowDateTime = true
                                    i.isShowProfile = true
                                }
                            }
                        }
                    }
                    val isGroupChatType = chatRoomListData?.roomType == "GROUP"

                    // The hitalk list is copied, trimmed of the entries removed from
                    // chatMessageList above, and then given only the newly appended slice. Both
                    // lists therefore end with the same entries in the same order.
                    val currentMessageList = _hitalkMessageList.value
                    val hitalkMessageList: MutableList<ChatMessageDTO>
                    if (currentMessageList != null) {
                        hitalkMessageList = currentMessageList.toMutableList()
                        /*
                          이전 더미 Date           최신 더미 Date
                        0 .............. LastIndex ...... this Index
                        인덱스 이슈로 인해 removeLast 대신 사용
                         */
                        //이전 대화 이동 후, 날짜가 합쳐져서 삭제함.
                        if (removedDummyDate) {
                            // Mirrors the removal of the merged day header from the end of
                            // chatMessageList.
                            hitalkMessageList.removeAt(hitalkMessageList.lastIndex)
                        }
                        //중복된 더미 날짜 제거
                        if (findIndex != -1) {
                            // Removes all title-date ETC entries, matching the single removal done
                            // on chatMessageList before the merge.
                            hitalkMessageList.removeIf { it.isShowTitleDate && it.contentType == "ETC" }
                        }
                        hitalkMessageList.addAll(chatMessageList.subList(saveMessageListSize, chatMessageList.size).toList())
                    } else {
                        hitalkMessageList = ArrayList()
                    }

                    /**
                     * 이전 대화 불러오기 시 ETC 더미를 추가한다.
                     * ETC는 오직 1개 이어야 한다.
                     */
                    val etcCount = hitalkMessageList.count { it.contentType == "ETC" }
                    // Non-GROUP rooms must hold exactly one ETC entry. If none is present after
                    // the merge, one is inserted according to the newest date header, which is the
                    // first header from index 0.
                    if (!isGroupChatType && etcCount == 0) {
                        val findDummyDate = hitalkMessageList.firstOrNull { it.isShowTitleDate }
                        if (findDummyDate != null) {
                            val millWithZeroTime =
                                LocalDate.now().atStartOfDay(ZoneId.systemDefault())
                                    .toInstant()
                                    .toEpochMilli()
                            // Checks whether the newest header is for today, using the device's
                            // local date.
                            val determineDateType = findDummyDate.insertedTimestamp.toLocalDateTime().toLocalDate() == LocalDate.now()
                            if (determineDateType) {
                                //오늘
                                val findIndex = hitalkMessageList.indexOf(findDummyDate)
                                // Today's header already exists, so the ETC entry goes just before
                                // it, on the newer side.
                                hitalkMessageList.add(findIndex, ChatMessageDTO.createETC(millWithZeroTime))
                            } else {
                                // 이전 날
                                val removeIndex = 0
                                // The newest header is for an earlier day. Index 0 receives
                                // today's header and then the ETC entry, giving ETC, today's
                                // header, and then the older entries.
                                val tempDTO = ChatMessageDTO()
                                tempDTO.isShowTitleDate = true
                                tempDTO.insertedTimestamp = millWithZeroTime
                                hitalkMessageList.add(removeIndex, tempDTO)
                                hitalkMessageList.add(removeIndex, ChatMessageDTO.createETC(millWithZeroTime))
                            }
                        } else {
                            //이전 대화가 없을 때
                            val removeIndex = 0
                            // With no header at all, the result is the same: ETC and today's
                            // header at the front.
                            val millWithZeroTime =
                                LocalDate.now().atStartOfDay(ZoneId.systemDefault())
                                    .toInstant()
                                    .toEpochMilli()
                            val tempDTO = ChatMessageDTO()
                            tempDTO.isShowTitleDate = true
                            tempDTO.insertedTimestamp = millWithZeroTime
                            hitalkMessageList.add(removeIndex, tempDTO)
                            hitalkMessageList.add(removeIndex, ChatMessageDTO.createETC(millWithZeroTime))
                        }
                    }
                    // Both lists are rebuilt from the same merged entries, which restores the
                    // index alignment that deleteMessage and updateMessage rely on.
                    chatMessageList.clear()
                    chatMessageList.addAll(hitalkMessageList)
                    _hitalkMessageList.value = hitalkMessageList

                    /**
                     * 최초 진입 및 이전 대화 추가 메시지 끝나면 실시간 반영
                     * sendReadyToReadMessage()
                     */
                    sendReadyToReadMessage()
                } else {
                    // Room settings are missing, so the page cannot be merged.
                    errorMessage.postValue(AppMain.instance.getString(R.string.invalid_chatroom_message))
                    loaded.value = true
                }
            } else {
                errorMessage.postValue(AppMain.instance.getString(R.string.invalid_chatroom_message))
                loaded.value = true
            }
        }
    }

    /**
     * Only signals readLastChatMessage. With replay 0, the signal is dropped if no collector is
     * active; with one buffer slot and DROP_OLDEST, tryEmit never fails, and repeated signals
     * collapse to one.
     */
    fun sendReadyToReadMessage() {
        StompManager.log("sendReadyToReadMessage ${willReadChatMessageList.size}")
        readLastChatMessage.tryEmit(Unit)
    }

    /**
     * Mutates l in place by inserting date headers, then returns that same list. A message is
     * marked when it is the last entry and not a header, or when the next (older) entry falls on a
     * different day.
     */
    fun checkCompareDateAndDisplayShow(l: MutableList<ChatMessageDTO>): List<ChatMessageDTO> {
        val posList = HashMap<String, ChatMessageDTO>()
        for (i in l.indices) {
            val rvDTO = l[i]
            if (i == l.lastIndex) {
                if (l[l.lastIndex].isShowTitleDate) continue
                posList[rvDTO.currentId] = rvDTO
            } else {
                // Example: l = [m1 day 5, m2 day 5, m3 day 4]. m1 and m2 share a day, m2 differs
                // from m3, and m3 is last, so m2 and m3 are marked. Headers for day 5 and day 4 go
                // right after m2 and right after m3.
                if (!DateUtils.compareDate(l[i].insertedTimestamp, l[i + 1].insertedTimestamp)) {
                    posList[rvDTO.currentId] = rvDTO
                }
            }
        }

        if (posList.size > 0) {
            for (i in posList.keys) {
                val dto = ChatMessageDTO()
                dto.isShowTitleDate = true
                dto.insertedTimestamp = posList[i]!!.insertedTimestamp
                // Each insertion shifts the later indexes, so the position is looked up again by
                // currentId for every key. The order of keys in the HashMap does not change the
                // result.
                val findDto = l.firstOrNull { it.currentId == i && it.isShowTitleDate.not() }
                if (findDto != null) {
                    val findDtoIndex = l.indexOf(findDto)
                    if (findDtoIndex != -1) l.add(findDtoIndex + 1, dto)
                }
            }
        }
        return l
    }

    /**
     * Returns nothing when myUuid is null. Otherwise, each non-header entry not yet read by myUuid
     * is copied through a Gson round trip, and the copy gets myUuid added to readMembers; a copy
     * with null readMembers is sent unchanged. chatMessageList keeps its original objects.
     */
    fun allReadUpdateMessage(myUuid: String?, callback: (List<ChatMessageDTO>) -> Unit) {
        if (myUuid == null) return

        val sendList = ArrayList<ChatMessageDTO>()
        //이미 읽은 메시지를 제외하기 위함.
        for (i in chatMessageList.indices) {
            if (chatMessageList[i].readMembers?.contains(myUuid) != true && !chatMessageList[i].isShowTitleDate) {
                val gson = Gson()
                val dto = gson.fromJson(
                    gson.toJson(chatMessageList[i]), ChatMessageDTO::class.java
                )
                dto.readMembers?.add(myUuid)
                sendList.add(dto)
            }
        }

        //변경사항 반영
        for (i in sendList) {
            //Ui갱신 분기점
            val findDTO = _hitalkMessageList.value?.firstOrNull { it.currentId == i.currentId }
            // The copy replaces the matching entry of the hitalk list in place, without a new
            // LiveData value. The callback then receives all copies.
            if (findDTO != null) {
                val uiIndex = _hitalkMessageList.value?.indexOf(findDTO)
                if (uiIndex != null && uiIndex != -1) (_hitalkMessageList.value as? MutableList)?.set(uiIndex, i)
            }
        }
        callback(sendList)
    }

    /**
     * Finds the entry by the STOMP payload's currentId. It is removed from chatMessageList and
     * from the same index of the hitalk list, which relies on the two lists being aligned, and the
     * removed hitalk entry is returned. If no entry matches, null is returned.
     */
    fun deleteMessage(item: ChatMessageSTOMP): ChatMessageDTO? {
        val removeIndex = chatMessageList.indexOfFirst { it.currentId == item.api?.currentId }
        if (removeIndex == -1) return null
        chatMessageList.removeAt(removeIndex)
        val uiDTO = _hitalkMessageList.value?.get(removeIndex)
        (_hitalkMessageList.value as? MutableList)?.removeAt(removeIndex)
        return uiDTO
    }


    /**
     * Replaces the first entry whose currentId matches the payload, then returns without looking
     * further. If the payload or its settings is null, the method returns without changes.
     */
    fun updateMessage(item: ChatMessageSTOMP, callback: (List<ChatMessageDTO>) -> Unit) {
        Logr.i(tag1, "updateMessage ${item.content}")
        for (i in chatMessageList.indices) {
            if (chatMessageList[i].currentId == item.api?.currentId) {
                val tempDTO = item.api
                if (tempDTO == null || tempDTO.settings == null) return
                Logr.v(TAG, "=========== STOMP:: Update Message ===========")
                Logr.v(TAG, "${item.contentType} => ${tempDTO.content} ")
                val dtoBefore = chatMessageList[i]
                val settingBefore = chatMessageList[i].settings
                val isShowProfile = chatMessageList[i].isShowProfile
                val contentTypeBefore = chatMessageList[i].contentType
                val contentBefore = chatMessageList[i].content
                // The incoming DTO replaces the entry, but local fields are restored from the old
                // entry: the deleted-message text for DELETE, the notice and type for KICK and
                // INVITE, and always the settings and both layout flags. A server update therefore
                // cannot undo local rendering decisions.
                chatMessageList[i] = tempDTO
                if (contentTypeBefore == "DELETE") {
                    chatMessageList[i].content = contentBefore
                }
                val noticeMessage = dtoBefore.noticeMessage
                if (contentTypeBefore == "KICK" || contentTypeBefore == "INVITE") {
                    chatMessageList[i].noticeMessage = noticeMessage
                    chatMessageList[i].contentType = contentTypeBefore
                }
                chatMessageList[i].settings = settingBefore
                chatMessageList[i].isShowProfile = isShowProfile
                chatMessageList[i].isShowDateTime = dtoBefore.isShowDateTime
                // If the restored settings lack a member list, the room's members are used.
                if (chatMessageList[i].settings!!.members == null) {
                    if (chatRoomListData != null && chatRoomListData!!.settings != null) {
                        chatMessageList[i].settings!!.members =
                            chatRoomListData!!.settings!!.members
                    }
                }
                Logr.e(TAG, ":: Update => dto ${chatMessageList[i].contentType} : ${chatMessageList[i].currentId}")
                // The callback receives the updated entry before the hitalk list is changed at the
                // same index.
                callback(arrayListOf(chatMessageList[i]))

                //Ui갱신 분기점
                (_hitalkMessageList.value as? MutableList)?.set(i, chatMessageList[i])

                // A READ update whose readMembers include the current user removes that message
                // from the pending reads and signals readLastChatMessage again.
                if (item.contentType == "READ") {
                    Logr.e(TAG, "======Chat Message READ Ready=======")
                    if (willReadChatMessageList.size > 0) {
                        val api = item.api ?: return
                        if (api.readMembers.contains(MyInfo.getInstance().uuid)) {
                            willReadChatMessageList.remove(api.currentId)
                            readLastChatMessage.tryEmit(Unit)
                        }
                    }
                }
                return
            }
        }
    }

    /**
     * Adds one live message at the newest end of both lists, with a date header when the day
     * changes. The method returns early without room settings, without a payload, for a message
     * identical to the last one, or for a message already in the list.
     */
    fun addMessage(item: ChatMessageSTOMP, callback: ((ChatMessageDTO) -> Unit)? = null) {
        if (this.chatRoomListData == null || this.chatRoomListData!!.settings == null || item.api == null) return

        if (lastMessageId.isNotEmpty() && lastMessageId == item.api!!.currentId) return
        lastMessageId = item.api!!.currentId
        for (i in chatMessageList) {
            if (i.currentId == item.api!!.currentId) return
        }
        if (item.api == null || item.api!!.settings == null) return
        val tempList = ArrayList<ChatMessageDTO>()
        // A header is considered when the list is empty or the new message's day differs from the
        // newest entry's day. In a non-GROUP room whose newest entry is already a header, none is
        // added. Example: newest entry from yesterday and a message today in a GROUP room gives
        // [message, today header, yesterday entry, ...].
        if (chatMessageList.size == 0 || !DateUtils.compareDate(item.api!!.insertedTimestamp, chatMessageList[0].insertedTimestamp)) {
            val isGroupChatType = chatRoomListData?.roomType == "GROUP"
            if (chatMessageList.size != 0 && (!isGroupChatType && chatMessageList[0].isShowTitleDate)) {
                //NOTHING
            } else {
                val tempDTO = ChatMessageDTO()
                tempDTO.insertedTimestamp = item.api!!.insertedTimestamp
                tempDTO.isShowTitleDate = true
                tempList.add(tempDTO)
                chatMessageList.add(0, tempDTO)
            }
        }

        // The flags are compared against the newest existing entry, which may be the header just
        // inserted. A header, or a missing callback, gives the new message both profile and time.
        val addMessage = chatMessageList.firstOrNull()
        if (callback != null && addMessage != null && item.api!!.isRealMessage() && addMessage.isShowTitleDate.not()) {
            if (addMessage.sender == item.api!!.sender) {
                val newTime = (item.api!!.insertedTimestamp).toLocalDateTime()
                val oldTime = addMessage.insertedTimestamp.toLocalDateTime()
                // Same sender and same hour and minute as the previous real message: the previous
                // entry loses its time and is sent to the callback to be redrawn, and the new
                // message shows the time without a profile.
                if (newTime.hour == oldTime.hour && oldTime.minute == newTime.minute && addMessage.isRealMessage()) {
                    //중복
                    addMessage.isShowDateTime = false
                    callback.invoke(addMessage)
                    item.api!!.isShowProfile = false
                    item.api!!.isShowDateTime = true
                } else {
                    //중복 아님
                    item.api!!.isShowProfile = true
                    item.api!!.isShowDateTime = true
                }
            } else {
                //다른 사람의 메시지
                item.api!!.isShowProfile = true
                item.api!!.isShowDateTime = true
            }
        } else {
            item.api!!.isShowProfile = true
            item.api!!.isShowDateTime = true
        }

        //채팅 추가 분기점
        tempList.add(item.api!!) // 업데이트용 데이터 셋
        chatMessageList.add(0, item.api!!) // 전체 리스트에 메시지 추가

        //Room을 만든 사람이 추가된 메시지를 보낸 사람일 때 읽지 않은 메시지 읽음 처리
        if (item.api!!.settings!!.master?.currentId == MyInfo.getInstance().uuid && item.api!!.sender == MyInfo.getInstance().uuid) {
            // When the current user is both the room master and the sender, every entry with a
            // content type that is not yet read by the stored user uuid is queued for reading.
            for (i in chatMessageList) {
                if (i.readMembers?.contains(AppMain.prefs.userUuid) != true) {
                    if (i.contentType.isNullOrEmpty()) continue
                    readMessageToMe(i)
                }
            }
        }

        // The new message itself is always passed to readMessageToMe, which queues it unless the
        // current user is already a reader.
        readMessageToMe(chatMessageList[0])

        //UI 업데이트 분기점 MEMBER READ
        addLastMessageListData.value = ArrayList(tempList.reversed())

        (_hitalkMessageList.value as? MutableList)?.addAll(0, tempList.asReversed())
    }

    /**
     * Marks an entry as deleted in place: the deleted-message text and no delete button. The entry
     * is neither removed nor re-published.
     */
    fun deleteMessage(itme: ChatMessageDTO) {
        val removeIndex = chatMessageList.indexOfFirst { it.currentId == itme.currentId }
        if (removeIndex == -1) return
        chatMessageList[removeIndex].content = AppMain.instance.baseContext.getString(R.string.title_delete_message)
        chatMessageList[removeIndex].hideDeleteButton = true
    }

    /**
     * Queues a message id when readMembers is null, empty, or lacks the current user's uuid.
     * Nothing is queued without room settings.
     */
    fun readMessageToMe(messageDTO: ChatMessageDTO) {
        Logr.v(TAG, "=========== STOMP:: Read Message ===========")
        if (chatRoomListData == null || chatRoomListData!!.settings == null) return
        if (messageDTO.readMembers != null && messageDTO.readMembers!!.size > 0) {
            if (!messageDTO.readMembers!!.contains(MyInfo.getInstance().uuid)) {
                StompManager.log("add read $messageDTO")
                willReadChatMessageList.add(messageDTO.currentId)
            }
        } else {
            StompManager.log("add read $messageDTO")
            willReadChatMessageList.add(messageDTO.currentId)
        }
    }

    /**
     * Without a push-setting id, an error is posted and onResult is never called. A failed request
     * reports the opposite value, so the caller's toggle can return to its previous state.
     */
    fun chatSettingForPushUsed(pushUsed: Boolean, onResult: (Boolean) -> Unit) {
        val pushSettingId =
            chatRoomListData?.settings?.user?.pushSetting ?: kotlin.run {
                errorMessage.postValue(AppMain.instance.getString(R.string.error_network_unknown))
                return
            }

        HiClassRepository.getInstance().roomSetting(
            pushSettingId,
            pushUsed
        ) { success, _ ->
            if (success) {
                onResult(pushUsed)
            } else {
                errorMessage.postValue(AppMain.instance.getString(R.string.error_network_unknown))
                onResult(pushUsed.not())
            }
        }
    }

    fun chatSettingForChatUsed(chatUsed: Boolean, onResult: (Boolean) -> Unit) {
        errorMessage.postValue(AppMain.instance.getString(R.string.error_network_unknown))
    }



    /**
     * Counts message entries only; date headers are excluded.
     */
    fun checkLoadMessageCount(): Int {
        var count = 0
        for (i in chatMessageList) {
            if (!i.isShowTitleDate) {
                count++
            }
        }
        return count
    }

    /**
     * A failed request or a missing embedded list leaves stickerPacks holding an empty list.
     */
    fun fetchStickerPacks() {
        HiClassRepository.getInstance().stickerPacksSearch { _, res ->
            val embedded: StickerPacks? = res?._embedded
            stickerPacks.value = embedded?.stickerPacks ?: ArrayList()
        }
    }

    fun isNewMessage(messageId: String, insertedTimestamp: Long) : Flow<IsNewMessageModel> {
        return hitalkRepository.isNewMessage(chatRoomListData?.room.toString(), messageId, insertedTimestamp)
    }

    /**
     * Returns 0 when the use case fails.
     */
    suspend fun getReservationHitalkCount(roomId: String): Int = getReservationHitalkCountUseCase(roomId).getOrDefault(0)

    suspend fun updatePossibleUserChatTime() {
        // Without a uuid for the current user, shouldReadMessage keeps its current value.
        val userId = MyInfo.getInstance().uuid ?: return
        getUserTimeUseCase(userId)
            .onSuccess {
                shouldReadMessage = (it.isChatTime == true && it.isUseChat == true && it.isHoliday == false)
            }
            .onFailure {
                shouldReadMessage = false
            }
    }

    /**
     * Returns null when the lookup fails.
     */
    suspend fun getUserTime(userId: String): UserTimeModel? {
        return getUserTimeUseCase(userId)
            .getOrNull()
    }

    /**
     * Replaces the whole list and notifies observers, unlike the in-place edits elsewhere.
     */
    fun setHitalkMessageList(data: List<ChatMessageDTO>) {
        _hitalkMessageList.value = data
    }

    /**
     * Runs the same layout pass as loadRoomMessageRead on data, which must be newest first. The
     * flags are set on the given objects, and the same list is returned.
     */
    fun setMessageData(data: List<ChatMessageDTO>): List<ChatMessageDTO> {
        val reversedChatList = data.reversed()
        for ((index, i) in reversedChatList.withIndex()) {
            val nowMessageTime = i.insertedTimestamp.toLocalDateTime()
            val firstMessage = reversedChatList.getOrNull(index - 1)
            if (firstMessage == null) {
                reversedChatList.getOrNull(index+1)?.let {
                    if (it.isShowTitleDate.not() && it.isRealMessage() && it.sender == i.sender) {
                        val secondsMessageTime = it.insertedTimestamp.toLocalDateTime()
                        if (nowMessageTime.hour == secondsMessageTime.hour && nowMessageTime.minute == secondsMessageTime.minute) {
                            i.isShowDateTime = false
                            i.isShowProfile = true
                        } else {
                            i.isShowDateTime = true
                            i.isShowProfile = true
                        }
                    } else {
                        i.isShowDateTime = true
                        i.isShowProfile = true
                    }
                } ?: kotlin.run {
                    i.isShowDateTime = true
                    i.isShowProfile = true
                }
            } else {
                if (firstMessage.isShowTitleDate.not() && firstMessage.sender == i.sender) {
                    reversedChatList.getOrNull(index+1)?.let {
                        if (it.isShowTitleDate.not() && it.isRealMessage() && it.sender == i.sender) {
                            val secondsMessageTime = it.insertedTimestamp.toLocalDateTime()
                            if (nowMessageTime.hour == secondsMessageTime.hour && nowMessageTime.minute == secondsMessageTime.minute) {
                                i.isShowDateTime = false
                                i.isShowProfile = if(firstMessage.isRealMessage()) {
                                    firstMessage.isShowDateTime
                                } else{
                                    //ETC메시지라면 프로필 출력
                                    true
                                }
                            } else {
                                i.isShowDateTime = true
                                i.isShowProfile = if(firstMessage.isRealMessage()) {
                                    firstMessage.isShowDateTime
                                } else{
                                    //ETC메시지라면 프로필 출력
                                    true
                                }
                            }
                        } else {
                            i.isShowDateTime = true
                            i.isShowProfile = if(firstMessage.isRealMessage()) {
                                firstMessage.isShowDateTime
                            } else{
                                //ETC메시지라면 프로필 출력
                                true
                            }
                        }
                    } ?: kotlin.run {
                        i.isShowDateTime = true
                        i.isShowProfile = if(firstMessage.isRealMessage()) {
                            firstMessage.isShowDateTime
                        } else{
                            //ETC메시지라면 프로필 출력
                            true
                        }
                    }
                } else {
                    reversedChatList.getOrNull(index+1)?.let {
                        if (it.isShowTitleDate.not() && it.isRealMessage() && it.sender == i.sender) {
                            val secondsMessageTime = it.insertedTimestamp.toLocalDateTime()
                            if (nowMessageTime.hour == secondsMessageTime.hour && nowMessageTime.minute == secondsMessageTime.minute) {
                                i.isShowDateTime = false
                                i.isShowProfile = if(firstMessage.isRealMessage()) {
                                    firstMessage.isShowDateTime
                                } else{
                                    //ETC메시지라면 프로필 출력
                                    true
                                }
                            } else {
                                i.isShowDateTime = true
                                i.isShowProfile = if(firstMessage.isRealMessage()) {
                                    firstMessage.isShowDateTime
                                } else{
                                    //ETC메시지라면 프로필 출력
                                    true
                                }
                            }
                        } else {
                            i.isShowDateTime = true
                            i.isShowProfile = if(firstMessage.isRealMessage()) {
                                firstMessage.isShowDateTime
                            } else{
                                //ETC메시지라면 프로필 출력
                                true
                            }
                        }
                    } ?: kotlin.run {
                        i.isShowDateTime = true
                        i.isShowProfile = true
                    }
                }
            }
        }
        return data
    }

    /**
     * Checks the current local date-time against the user's chat day, start time and end time
     * through the isBetween extension. A null userTime passes nulls to it.
     */
    fun isValidReservationDateTime(userTime: UserTimeModel?): Boolean {
        val now = LocalDateTime.now()
        return now.isBetween(
            userTime?.userChatDay,
            userTime?.userChatStartTime,
            userTime?.userChatEndTime
        )
    }
}
