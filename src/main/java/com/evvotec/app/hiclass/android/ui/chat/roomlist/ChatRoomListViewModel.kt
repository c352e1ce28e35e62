package com.evvotec.app.hiclass.android.ui.chat.roomlist

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.evvotec.app.hiclass.android.AppMain
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.net.HiClassRepository
import com.evvotec.app.hiclass.android.net.model.GroupChatTarget
import com.evvotec.app.hiclass.android.net.model.MyInfo
import com.evvotec.app.hiclass.android.net.model.chat.ChatMessageDTO
import com.evvotec.app.hiclass.android.net.model.chat.ChatRoomCreate
import com.evvotec.app.hiclass.android.net.model.chat.chatMemberCount
import com.evvotec.app.hiclass.android.net.model.chat.chatMemberListData
import com.evvotec.app.hiclass.android.ui.chat.RoomStatus
import com.evvotec.app.hiclass.android.ui.common.BroadcastManager
import com.evvotec.app.hiclass.android.utils.Logr

import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

import org.json.JSONException
import org.json.JSONObject

class ChatRoomListViewModel : ViewModel() {
    val TAG = "ChatRoomListViewModel"

    var pagePosition : Int = 0

    var tempChatRoomDTO: ChatMessageDTO? = null
    var isLoadList : Boolean = false

    var mIsEmptyView = MutableLiveData<Boolean>()

    var mRoomListData = MutableLiveData<ArrayList<ChatMessageDTO>>()
    var lastPosition : Boolean = false

    var mRoomListDTO = mutableListOf<ChatMessageDTO>()

    //생성된 채팅방에 대한 정보를 수집하는 Live 객체이다.
    @Suppress("SpellCheckingInspection")
    var mCreateChatRoomData = MutableLiveData<ChatMessageDTO>()

    @Suppress("SpellCheckingInspection")
    var mGotoChatRoomData = MutableLiveData<ChatMessageDTO>()

    var mInviteMember = MutableLiveData<HashMap<String, String>>()

    /**
     * There is no replay, and up to 5 signals are buffered. Once the buffer is full, new signals
     * are dropped instead of suspending the sender.
     */
    val refreshFlow = MutableSharedFlow<Unit>(
        replay = 0,
        extraBufferCapacity = 5,
        onBufferOverflow = BufferOverflow.DROP_LATEST,
    )

    //STOMP 로 받은 Room List 의 변경 사항을 갖고 있는 객체다.
    var mReceiveSTOMPRoomList = hashMapOf<String, String>()

    var mErrorMsg = MutableLiveData<String>()

    init {
        initData()
    }

    private val _roomStatus = MutableStateFlow<RoomStatus>(RoomStatus.None)
    val roomStatus: StateFlow<RoomStatus> = _roomStatus
    /**
     * The emit runs in viewModelScope, so callers on any thread can set the status. A value equal
     * to the current one is not delivered again.
     */
    fun setRoomStatus(status: RoomStatus) {
        viewModelScope.launch {
            _roomStatus.emit(status)
        }
    }

    /**
     * This runs from init and on an empty first result. It does not touch mRoomListDTO or
     * mRoomListData.
     */
    fun initData() {
        pagePosition = 0
        mCreateChatRoomData.postValue(null)
        mGotoChatRoomData.postValue(null)
        lastPosition = false
        mErrorMsg.postValue("")
        mReceiveSTOMPRoomList.clear()
        tempChatRoomDTO = null
    }

    /**
     * 내 사용자ID로 조회한 채팅방 목록 가져오기. 내가 참여하고 있는 채팅방 정보만을 가져온다.
     * */
    fun fetchChatRoomList() {
        // Without a logged-in uuid nothing is fetched and no error is posted.
        val userUUID = MyInfo.getInstance().uuid ?: return

        //페이지 정보가 있으면서 RoomListData 를 마지막 페이지까지 불러왔다면 return 한다.
        if (pagePosition != 0 && lastPosition) {
            mErrorMsg.postValue("")
            return
        }

        HiClassRepository.getInstance().myRoomRead(arrayListOf(userUUID), null,
            null, pagePosition) { result, chatRoomReadDTO ->
            if (chatRoomReadDTO == null) {
                mErrorMsg.postValue(AppMain.getInstance().getString(R.string.error_network_unknown))
                return@myRoomRead
            }

            if (!result) {
                mErrorMsg.postValue(AppMain.getInstance().getString(R.string.error_network_unknown))
                return@myRoomRead
            }

            val chatRoomList = chatRoomReadDTO._embedded.chatMessages

            //채팅방 목록 중에서 마지막 메시지가 있는 채팅방만 가져옵니다.
            val listMake = chatRoomList.mapNotNullTo(ArrayList()) { chatRoom ->
                chatRoom.takeIf { room ->
                    room.settings?.let { settings ->
                        (settings.members != null) &&
                                (settings.clazz != null) &&
                                (settings.master != null) &&
                                (settings.user?.lastChatMessage?.content?.isNotEmpty() == true)
                    } ?: false
                }
            }

            if (listMake.isEmpty()) {
                // An empty page wipes the list only when the server reports no rooms at all or
                // nothing has been loaded yet. initData then resets pagePosition to 0. Otherwise
                // the rooms already shown are kept and the empty page just marks the end of
                // paging.
                if (chatRoomReadDTO.page.totalElements == 0L || mRoomListDTO.size == 0) {
                    mRoomListData.postValue(null)
                    mIsEmptyView.postValue(true)
                    mRoomListDTO.clear()
                    initData()
                }
                lastPosition = true
                mErrorMsg.postValue("")
                return@myRoomRead
            } else {
                lastPosition = false
                mIsEmptyView.postValue(false)
            }

            val beforeRoomListCount = mRoomListDTO.size

            if (pagePosition == 0) {
                //pagePosition 이 0일때는 초기화 해준다.
                //페이징이 아닌 새로고침인 경우이다.
                if (mRoomListDTO == listMake) {
                    mErrorMsg.postValue("")
                    return@myRoomRead
                } else {
                    mRoomListDTO = listMake
                }
            } else {
                //첫 번째 호출 후부터는 기존 데이터에 add 해준다.
                mRoomListDTO.addAll(listMake)
            }

            // A copy is posted so that a later addAll on mRoomListDTO does not change the list
            // observers already hold.
            mRoomListData.postValue(ArrayList(mRoomListDTO))
            // totalPages counts from 1 while pagePosition counts from 0, so with totalPages 3 the
            // last page is pagePosition 2 and paging stops there.
            if (pagePosition >= chatRoomReadDTO.page.totalPages!! - 1) { //마지막 페이지
                lastPosition = true
            }

            // This is reset only when a page was added or replaced. The error, empty and
            // unchanged-refresh paths return before reaching it.
            isLoadList = false
        }
    }

    /**
     * 채팅방 목록을 이어서 가져오기를 하는 역할을 한다.
     */
    fun moreLoadChatRoomList() {
        // The page advances only while more pages remain, so a finished list is never requested
        // past its end.
        if (!lastPosition) {
            pagePosition++
        } else {
            return
        }

        fetchChatRoomList()
    }

    /**
     * 개별 또는 그룹 채팅방이 없으면 채팅방을 만들어야 하므로 채팅방을 만드는 요청을 한다.
     * @param receivers : 채팅방에 초대할 회원 id 목록
     * @param classID : 채팅방이 개설되는 수업 고유번호
     */
    fun createChatRoom(receivers: Array<String>, classID: String) {
        var members = ""
        // Receivers are joined with commas, so ["a","b","c"] gives "a,b,c" and an empty array
        // gives "".
        receivers.forEachIndexed { index, it ->
            members = if (index < 1) {
                it
            } else {
                "${members},${it}"
            }
        }

        val userUuid = AppMain.prefs.userUuid ?: return

        val jsonCreate = Gson().toJson(ChatRoomCreate(userUuid, members, classID))
        HiClassRepository.getInstance().createChatRoom(jsonCreate) { result, dto ->
            if (result && dto != null) {
                //채팅방 만들기 api 가 성공했으므로 chat message 내에 uuid 를 통해 채팅방을 열 수 있다.
                mCreateChatRoomData.postValue(dto)
            } else {
                val context = AppMain.getInstance().baseContext
                Logr.e(TAG, "채팅방 생성에 실패하였습니다.")
                mErrorMsg.postValue(context.getString(R.string.error_create_chat_room))
            }
        }
    }

    /**
     * @param ct : 그룹채팅에 초대할 회원
     */
    fun createGroupChatRoom(classID: String, target: GroupChatTarget, ct: String? = "") {
        var member   = ""
        member = ct?:""

        val userUuid = AppMain.prefs.userUuid ?: return
        val jsonCreate = Gson().toJson(ChatRoomCreate(userUuid, member, classID))
        HiClassRepository.getInstance().createGroupChatRoom(target, jsonCreate) { result, dto ->
            val context  = AppMain.getInstance().baseContext
            if (result && dto != null) {
                val body = dto.string()
                try {
                    val gson            = Gson().fromJson(body, ChatMessageDTO::class.java)
                    val totalMemberList = gson.chatMemberCount()

                    // A room holding only its creator counts as a failure caused by the invited
                    // user, not as a created room.
                    if (totalMemberList > 1) {
                        //채팅방 만들기 api 가 성공했으므로 chat message 내에 uuid 를 통해 채팅방을 열 수 있다.
                        mCreateChatRoomData.postValue(gson)
                    } else {
                        mErrorMsg.postValue(context.getString(R.string.error_create_chat_room_cause_user))
                    }
                } catch (e: JsonSyntaxException) {
                    e.printStackTrace()

                    val element = try { JSONObject(body) } catch (je: JSONException) { null }

                    @Suppress("NAME_SHADOWING")
                    val member = element?.opt("invitedMembers") as? String ?: ""
                    val insert = element?.opt("joinedMembers") as? String ?: ""
                    val leave  = element?.opt("leaveMembers") as? String ?: ""

                    if (member.isEmpty() && insert.isEmpty() && leave.isEmpty()) {
                        mErrorMsg.postValue(context.getString(R.string.error_create_chat_room_cause_user))
                    } else {
                        mErrorMsg.postValue(context.getString(R.string.error_create_chat_room))
                    }
                }
            } else {
                Logr.e(TAG, "채팅방 생성에 실패하였습니다.")
                mErrorMsg.postValue(context.getString(R.string.error_create_chat_room))
            }
        }
    }


    /** 기존 채팅방을 조회하여 연결하고, 없으면 새 채팅방을 만든다.
     * @param receiverUUID : 채팅 상대 ID
     * @param senderUUID : 보내는 사람 ID
     * @param classID : 채팅방이 속한 수업 ID
     * @param roomId : 조회할 채팅방 ID
     * @param roomType : 채팅방 종류 (PERSON, GROUP)
     * */
    @Suppress("SpellCheckingInspection")
    fun searchExistRoomList(receiverUUID: String, senderUUID: String, classID: String, roomId: String? = null, roomType: String? = "PERSON") {
        // Stale values are cleared first so observers do not reopen the previously selected room.
        mCreateChatRoomData.postValue(null)
        mGotoChatRoomData.postValue(null)

        //API 호출시 사용되는 변수를 초기화 및 할당한다.
        var list: ArrayList<String>

        // Without a roomId the lookup uses both participants, with the current user first. With a
        // roomId only the current user's id is sent.
        if (roomId.isNullOrEmpty()) {
            list = if (senderUUID == MyInfo.getInstance().uuid) {
                arrayListOf(senderUUID, receiverUUID)
            } else {
                arrayListOf(receiverUUID, senderUUID)
            }
        } else {
            val myId = MyInfo.getInstance().uuid
            @Suppress("SpellCheckingInspection")
            if (myId != null) {
                list = arrayListOf(myId)
            } else {
                val context = AppMain.getInstance().baseContext
                BroadcastManager.showErrorMessage(context.getString(R.string.error_my_current_id_is_null))
                return
            }
        }

        HiClassRepository.getInstance().myRoomRead(list, classID, roomId) { result, chatRoomDTO ->
            val context = AppMain.getInstance().baseContext
            if (!result || chatRoomDTO == null) {
                //이 체크는 서버 응답 결과가 없거나 이상한 경우를 해당한다.
                mErrorMsg.postValue(context.getString(R.string.error_network_unknown))
                setRoomStatus(RoomStatus.InvalidRoom)
                return@myRoomRead
            }

            // Missing embedded data stops here only for a GROUP lookup by roomId. Every other case
            // falls through to the checks below.
            if (chatRoomDTO._embedded == null || chatRoomDTO._embedded.chatMessages == null) {
                if (!roomId.isNullOrEmpty() && roomType == "GROUP") {
                    //데이터는 체크하였지만 데이터가 없는 경우에는 채팅방을 연결할 수 없게 하였다.
                    BroadcastManager.showErrorMessage(context.getString(R.string.empty_group_chat))
                    mErrorMsg.postValue(context.getString(R.string.empty_group_chat))
                    return@myRoomRead
                }
            }

            // No matching room exists, so one is created with the other party as the only
            // receiver.
            if (chatRoomDTO._embedded?.chatMessages.isNullOrEmpty()) {
                mCreateChatRoomData.postValue(null)
                val receiver = if (senderUUID == AppMain.prefs.userUuid)
                    receiverUUID
                else
                    senderUUID

                createChatRoom(arrayOf(receiver), classID)
                return@myRoomRead
            }

            val chatMessageDTO = chatRoomDTO._embedded.chatMessages[0]
            val joinedMembers  = chatMessageDTO.joinedMembers
            val invitedMembers = chatMessageDTO.invitedMembers
            val leaveMembers   = chatMessageDTO.leaveMembers
            val groupMembers   = chatRoomDTO._embedded.chatMessages[0].settings?.members

            //이전에 채팅 참여했던 회원인지를 판별하기 위해 사용된다.
            var isExist = false
            //사용자가 현재 로그인 중인 사용자의 id 값이다.
            val inviteUserId = MyInfo.getInstance().uuid

            //채팅방 참여 여부를 확인한다.
            for (member in joinedMembers) {
                if (member == inviteUserId) isExist = true
            }
            for (member in invitedMembers) {
                if (member == inviteUserId) isExist = true
            }
            for (member in leaveMembers) {
                if (member == inviteUserId) isExist = true
            }
            if (groupMembers != null) {
                //그룹 회원 중 로그인한 사용자와 일치하는 회원이 하나뿐인 경우에만 참여한 것으로 본다.
                if (groupMembers.singleOrNull { member -> member.currentId == inviteUserId } != null) {
                    isExist = true
                }
            }
            /*
             * 참여자 수가 2명이고 로그인한 사용자가 leaveMembers 에 있으면서
             * invitedMembers 에 없는 경우 해당 채팅방으로 연결한다.
             */
            if ((chatRoomDTO._embedded?.chatMessages!![0]).chatMemberListData().size == 2 && leaveMembers.contains(inviteUserId)) {
                val invitedList = ArrayList<String>()
                if (leaveMembers.isNotEmpty() && leaveMembers.contains(inviteUserId) && !invitedMembers.contains(inviteUserId)) {
                    mGotoChatRoomData.postValue(chatRoomDTO._embedded.chatMessages[0])
                }
            }

            // Only PERSON lookups create a new room. Any other roomType opens the first room
            // found, even when the current user is in none of its member lists.
            if (isExist == false && roomType == "PERSON") {
                var receiver = ""

                receiver = if (senderUUID == AppMain.prefs.userUuid)
                    receiverUUID
                else
                    senderUUID

                // 이전 대화방에 참여한 적이 없으면 새로 개설한다.
                mCreateChatRoomData.postValue(null)
                createChatRoom(arrayOf(receiver), classID)
            }
            // 이전에 참여한 적이 있으면 기존 채팅방으로 연결한다.
            else {
                mGotoChatRoomData.postValue(chatRoomDTO._embedded.chatMessages[0])
            }
        }
    }

}
