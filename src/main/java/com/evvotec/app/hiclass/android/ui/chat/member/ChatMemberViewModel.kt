package com.evvotec.app.hiclass.android.ui.chat.member

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.evvotec.app.hiclass.android.AppMain
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.exception.PrivateTestException
import com.evvotec.app.hiclass.android.net.model.MemberRole
import com.evvotec.app.hiclass.android.net.model.MyInfo
import com.evvotec.app.hiclass.android.net.model.clazz.ClazzSubscribesDTO
import com.evvotec.app.hiclass.android.net.model.clazz.Linkz
import com.evvotec.app.hiclass.android.refactoring.repository.usecase.GetChatUsersUseCase
import com.evvotec.app.hiclass.android.ui.chat.data.ChatMemberListDataToReal
import com.evvotec.app.hiclass.android.ui.common.BroadcastManager
import com.evvotec.app.hiclass.android.utils.recordLog
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class ChatMemberViewModel(private val getChatUsersUseCase: GetChatUsersUseCase) : ViewModel() {
    val TAG = "ChatMemberViewModel"

    var userRes: MutableLiveData<String> = MutableLiveData()
    var mErrorMsg = MutableLiveData<String>()
    var mySubscribesClazzLoadPage = 0
    var clazzMemberSubscribesLoadPage = 0

    /**
     * Only initSetting uses this list, and it only clears it.
     */
    var mClazzSubscribesDTO: MutableList<ClazzSubscribesDTO> = mutableListOf()

    /**
     * Holds the announce rows only while filterChatMemberList runs. The call always ends with this
     * list empty, because it is cleared whenever it has rows.
     */
    val mClazzAnnounceData by lazy { ArrayList<ChatMemberListDataToReal>() }
    val mClazzSubscribeMemberData = ArrayList<ChatMemberListDataToReal>()
    val mChatMemberDataLiveData = MutableLiveData<List<ChatMemberListDataToReal>>()
    val mAllChatMemberData by lazy { ArrayList<ClazzSubscribesDTO>() }

    /**
     * A shared flow with no replay: once five emissions are waiting in the buffer, further ones
     * are dropped.
     */
    val refreshFlow = MutableSharedFlow<Unit>(
        replay = 0,
        extraBufferCapacity = 5,
        onBufferOverflow = BufferOverflow.DROP_LATEST
    )

    /**
     * Maps each class's currentId to my own subscription in that class, or to "" when the class is
     * null. It is rebuilt on each successful fetch.
     */
    var myClazzMemberRoles: MutableMap<String, ClazzSubscribesDTO> = HashMap()

    var isEmpty = false  // 최초 멤버 정보를 비어있는지 여부 체크

    fun initSetting() {
        mClazzSubscribesDTO.clear()
        mySubscribesClazzLoadPage = 0
        clazzMemberSubscribesLoadPage = 0
    }

    /* uuid로 해당 채팅방 멤버 정보 가져오기 */
    fun fetchChatMemberInfo(uuid: String) {
        initSetting()

        viewModelScope.launch {
            // On failure only the error message is posted, and the lists from the previous fetch
            // stay as they were.
            getChatUsersUseCase(uuid, null, null).map { it.map { it.mapperSubscribesDTO() } }.onFailure {
                FirebaseCrashlytics.getInstance()
                    .recordLog(PrivateTestException("ChatMemberViewModel.fetchChatMemberInfo() failed"))
                mErrorMsg.postValue(AppMain.instance.getString(R.string.error_network_unknown))
            }.onSuccess { chatMemberList ->
                if (chatMemberList.isEmpty()) {
                    mAllChatMemberData.clear()
                    mClazzSubscribeMemberData.clear()
                    myClazzMemberRoles.clear()
                    // A copy is posted, so later clearing of the backing list does not change what
                    // observers already hold.
                    mChatMemberDataLiveData.postValue(
                        mClazzSubscribeMemberData.toMutableList()
                    )
                } else {
                    mAllChatMemberData.clear()
                    mAllChatMemberData.addAll(chatMemberList)
                    mClazzSubscribeMemberData.clear()
                    myClazzMemberRoles.clear()
                    filterChatMemberList(chatMemberList)
                    mChatMemberDataLiveData.postValue(
                        mClazzSubscribeMemberData.toMutableList()
                    )
                }

                // This is set only on success, after the list has been posted.
                isEmpty = chatMemberList.isEmpty()
            }
        }
    }

    // 멤버 필터링
    // 1. 내 역할 파악용 데이터 할당
    // 2. 내 공지 보여질 목록 추출(OWNER, MANAGER role 해당 클래스)
    // 3. 클래스별 MEMBER 추출하여 분류
    // 4. 클래스별 역할을 최상단 배치
    fun filterChatMemberList(chatMembers: List<ClazzSubscribesDTO>) {
        // The first pass only records my own roles and announce rows. The member rows come from
        // the second pass, which needs the complete role map.
        for (data in chatMembers) {
            if (data.user == null) {
                if (data.clazz != null) {
                    AppMain.instance.getString(R.string.error_user_current_id_is_null_c)
                        .let { String.format(it, data.clazz?.className) }
                        .let(BroadcastManager::showErrorMessage)
                } else {
                    AppMain.instance.getString(R.string.error_user_current_id_is_null)
                        .let(BroadcastManager::showErrorMessage)
                }

                // Skips a member without a user here and goes on with the remaining members.
                continue
            }

            if (data.user?.currentId == MyInfo.instance.uuid) {
                // 내 역할 파악
                myClazzMemberRoles[data.clazz?.currentId ?: ""] = data
                // 내 공지 리스트
                if (data.memberRole == MemberRole.OWNER.name || data.memberRole == MemberRole.MANAGER.name) {
                    if (mClazzAnnounceData.isEmpty()) {
                        // 공지 타이틀 할당
                        val announceClazz = data.clazz?.copy(
                            className = "공지하기", _links = Linkz()
                        )
                        ChatMemberListDataToReal(data.copy(clazz = announceClazz, userType = ""), "TITLE").let {
                            mClazzAnnounceData.add(it)
                        }
                    }

                    ChatMemberListDataToReal(data, "ANNOUNCE").let {
                        mClazzAnnounceData.add(it)
                    }
                }
            }
        }

        // MEMBER 역할 필터링해서 재배치 (공지하기 항목 제외)
        for ((idx, data) in chatMembers.withIndex()) {
            if (data.user == null) continue
            val myRole = myClazzMemberRoles[data.clazz?.currentId]?.memberRole ?: MemberRole.MEMBER.name

            if (data.user?.currentId != MyInfo.instance.uuid) {
                // 내가 MEMBER role이 아니거나 상대와 역할이 다른 경우만 노출
                if (myRole == MemberRole.MEMBER.name && myRole == data.memberRole) continue   // 모두 MEMBER인 경우 노출 X

                // A title row is added each time the class id differs from that of the last added
                // row. For input A, A, B this gives TITLE(A), ITEM, ITEM, TITLE(B), ITEM. If
                // classes interleave in the input, a class gets more than one title.
                val prevClazzId = if (mClazzSubscribeMemberData.size > 0 && idx > 0) {
                    mClazzSubscribeMemberData.last().dto?.clazz?.currentId
                } else {
                    null
                }

                if (prevClazzId == null || prevClazzId != data.clazz?.currentId) {
                    myClazzMemberRoles[data.clazz?.currentId]
                        .let { ChatMemberListDataToReal(it, "TITLE") }
                        .let { mClazzSubscribeMemberData.add(it) }
                }

                data.let { ChatMemberListDataToReal(it, "ITEM") }
                    .let { mClazzSubscribeMemberData.add(it) }
            }
        }

        /**
         * 클래스별 역할 순서 변경
         *
         * 클래스별로 묶은 뒤 각 클래스 안에서
         * OWNER, MANAGER, MEMBER(학생), MEMBER(학생 외) 순으로 배치하고,
         * MEMBER는 번호 순, 그 다음 이름 순으로 정렬한다.
         */
        if (mClazzAnnounceData.isNotEmpty()) {
            var comparator = compareBy<ChatMemberListDataToReal> {
                // TITLE rows get a null key, and compareBy puts nulls first, so each class's title
                // stays at the top of its group.
                if (it.layoutType == "ITEM") {
                    val role = try {
                        // An unknown or missing role string falls back to MEMBER.
                        MemberRole.valueOf(it.dto?.memberRole ?: "")
                    } catch (e: IllegalArgumentException) {
                        MemberRole.MEMBER
                    }
                    when (role) {
                        MemberRole.OWNER -> 1
                        MemberRole.MANAGER -> 2
                        // For example, a student member gets 3 and any other member gets 4, so
                        // students come before the other members.
                        MemberRole.MEMBER -> if (it.dto?.userType == "STUDENT") 3 else 4
                    }
                } else null
            }.thenBy {
                // Student Number Order
                if (it.dto?.memberRole == MemberRole.MEMBER.name) {
                    // A missing or non-numeric class number becomes Int.MAX_VALUE, which puts that
                    // member after all numbered members.
                    it.dto?.memberClassNumber?.toIntOrNull() ?: Int.MAX_VALUE
                } else null
            }

            // Student Name Order
            comparator = comparator.thenBy { it.dto?.sortedFirstString() }

            // groupBy keeps the classes in the order they first appear. A title row is grouped by
            // the class of my own subscription.
            val listOfClass = mClazzSubscribeMemberData.groupBy { it.dto?.clazz?.currentId }.mapValues { (_, members) ->
                members.sortedWith(comparator)
            }

            // The announce block comes first, followed by each class group.
            val sorted = mClazzAnnounceData + listOfClass.values.flatten()

            mClazzSubscribeMemberData.clear()
            mClazzSubscribeMemberData.addAll(sorted)
            // This leaves the announce list empty so the next fetch starts over.
            mClazzAnnounceData.clear()
        }
    }
}
