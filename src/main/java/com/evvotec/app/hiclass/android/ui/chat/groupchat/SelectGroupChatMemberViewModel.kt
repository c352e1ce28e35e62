/*
 * Loads the members of one class, turns them into a list of class title rows and member rows for a
 * picker, can preselect member ids for a target group, and looks up existing chat rooms for the
 * current selection. searchClazzMember stores the class id and requests the members. It posts the
 * class name, passes the list to filterChatMemberList, fills mSelectedMemberUuidList or sets the
 * isPS and isSS flags, and then posts the selection count. multiChatRoom sends mClazzUUID and
 * mSelectedMemberUuidList, so it relies on searchClazzMember having set them first. All results
 * reach the screen through LiveData postValue.
 */
package com.evvotec.app.hiclass.android.ui.chat.groupchat

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.evvotec.app.hiclass.android.AppMain
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.exception.PrivateTestException
import com.evvotec.app.hiclass.android.net.HiClassRepository
import com.evvotec.app.hiclass.android.net.model.ChatMemberContentType
import com.evvotec.app.hiclass.android.net.model.GroupChatTarget
import com.evvotec.app.hiclass.android.net.model.MemberRole
import com.evvotec.app.hiclass.android.net.model.MyInfo
import com.evvotec.app.hiclass.android.net.model.UserType
import com.evvotec.app.hiclass.android.net.model.clazz.ClazzSubscribesDTO
import com.evvotec.app.hiclass.android.ui.chat.data.ChatMemberListDataToReal
import com.evvotec.app.hiclass.android.ui.common.BroadcastManager
import com.evvotec.app.hiclass.android.utils.Logr
import com.evvotec.app.hiclass.android.utils.recordLog

class SelectGroupChatMemberViewModel : ViewModel() {
    val TAG = SelectGroupChatMemberViewModel::class.java.simpleName

    /**
     * Member ids sent by multiChatRoom; searchClazzMember only appends to this list and nothing in
     * this class clears it.
     */
    var mSelectedMemberUuidList = ArrayList<String>()

    var mChatMemberDataLiveData = MutableLiveData<ArrayList<ChatMemberListDataToReal>>()
    /**
     * Keyed by class currentId, or an empty string when an entry has no class; each value is the
     * current user's own subscription entry in that class, used to look up the user's role there.
     */
    var myClazzMemberRoles: MutableMap<String, ClazzSubscribesDTO> = HashMap() // 선택된 키 : 클래스 UUID 저장
    var mClazzUUID = ""
    var mClazzName = MutableLiveData<String>()

    /**
     * Both flags are set only when sendIDs matches no target group, and code here only ever sets
     * them to true.
     */
    var isPS = false // 선생님 또는 부모님(PS)이 존재하는지 여부
    var isSS = false // 학생(SS)이 존재하는지 여부

    var mLoading = MutableLiveData<Boolean>()
    var mClazzCount = MutableLiveData<String>()
    var mResultRooms = MutableLiveData<ArrayList<String>>()
    /**
     * Replaced with a new list before each fill, so a list already posted to mResultRooms is not
     * changed afterwards.
     */
    var mResultRoomsData = arrayListOf<String>()

    /**
     * Members to hide from the picker, matched by user currentId in filterChatMemberList.
     */
    var mAddedMemberList = ArrayList<ClazzSubscribesDTO>()

    init {
        // Observers start out seeing null, meaning no member list has been loaded yet.
        mChatMemberDataLiveData.postValue(null)
    }


    /**
     * Turns loading on before the request; every return path in the callback turns it off again.
     */
    fun multiChatRoom(uuid: String) {
        mLoading.postValue(true)

        HiClassRepository.instance.multiChatRoomSearch(uuid, mClazzUUID, mSelectedMemberUuidList){ success, result ->
            if (result == null) {
                BroadcastManager.showErrorMessage(
                    AppMain.instance.getString(
                        R.string.error_network_unknown
                    )
                )
                mLoading.postValue(false)
                return@multiChatRoomSearch
            }
            if (!success) {
                BroadcastManager.showErrorMessage(
                    AppMain.instance.getString(
                        R.string.error_network_unknown
                    )
                )
                mLoading.postValue(false)
                return@multiChatRoomSearch
            }

            // A null result posted here means no matching room was found, which is different from
            // the error paths above.
            if (result.receivers.isNullOrEmpty()) {
                mResultRooms.postValue(null)
                mLoading.postValue(false)
                return@multiChatRoomSearch
            }

            mResultRoomsData = arrayListOf()
            for (receiversList in result.receivers) {
                // Receivers without a roomId are skipped; for example, three receivers with one
                // null roomId post a two-element list.
                val roomUUID = receiversList.roomId ?: continue
                mResultRoomsData.add(roomUUID)
            }

            mResultRooms.postValue(mResultRoomsData)
            mLoading.postValue(false)
        }
    }

    /**
     * 클래스 고유번호를 이용해
     * 해당 클래스에 참여 중인 멤버 및 클래스 정보를 불러옵니다.
     */
    fun searchClazzMember(uuid: String, clazzUUID: String, sendIDs:String? = null) {
        // Stored before the request, so multiChatRoom uses this class id even if the request then
        // fails.
        mClazzUUID = clazzUUID

        HiClassRepository.instance.chatUserList(uuid, clazzUUID = clazzUUID) { success, result ->
            if (result == null) {
                FirebaseCrashlytics.getInstance().recordLog(PrivateTestException("SelectGroupChatMemberViewModel.searchClazzMember() is NULL"))
                BroadcastManager.showErrorMessage(
                    AppMain.instance.getString(
                        R.string.error_network_unknown
                    )
                )
                Logr.e(TAG, "clazzSubscribeSearch With ClazzRes is null!")
                return@chatUserList
            }
            if (!success) {
                Logr.e(TAG, "clazzSubscribeSearch With ClazzRes is failed.")
                FirebaseCrashlytics.getInstance().recordLog(PrivateTestException("SelectGroupChatMemberViewModel.searchClazzMember() is Failed"))
                BroadcastManager.showErrorMessage(
                    AppMain.instance.getString(
                        R.string.error_network_unknown
                    )
                )
                return@chatUserList
            }

            // With a null or empty user list, the member list is reset to null and the class name
            // and count are not updated.
            if (!(result.userList != null && result.userList.size > 0)) {
                mChatMemberDataLiveData.postValue(null)
                BroadcastManager.showErrorMessage(
                    AppMain.instance.getString(
                        R.string.empty_chat_member
                    )
                )
                Logr.e(TAG + "TEST", "=================================")
                return@chatUserList
            }

            // 1. 클래스 이름을 속성에 저장합니다.
            val chatMember = result.userList
            // Only the first entry's class name is used; if it is null, mClazzName keeps its
            // previous value.
            val clazzName = chatMember[0].clazz?.className
            if (clazzName != null) {
                mClazzName.postValue(clazzName)
            }

            // 2. 채팅멤버 유형 분류를 위해 멤버 데이타를 필터링 합니다.
            filterChatMemberList(chatMember)

            /**
             * 3. 모든멤버,학부모,학생 클릭에 따라 선택목록 자동생성
             */
            if (sendIDs == GroupChatTarget.ALL.name) {
                // ALL selects every member that has a user and a currentId, except the current
                // user.
                for (data in chatMember) {
                    if (data.user == null) continue
                    val memberUuid = data.user.currentId ?: continue
                    // The current user is identified here by MyInfo.instance.uuid.
                    if (!MyInfo.instance.uuid.equals(memberUuid)) {
                        mSelectedMemberUuidList.add(memberUuid)
                    }
                }
            } else if (sendIDs == GroupChatTarget.PARENTS.name) {
                // PARENTS selects entries with the MEMBER role, a non-empty child name and a
                // TEACHER or PARENTS user type.
                for (data in chatMember) {
                    if (data.user == null) continue
                    if (data.memberRole == MemberRole.MEMBER.name && !data.memberChildName.isNullOrEmpty() && (data.user.userType == UserType.TEACHER.name || data.user.userType == UserType.PARENTS.name) ) {
                        val memberUuid = data.user.currentId ?: continue
                        if (!MyInfo.instance.uuid.equals(memberUuid)) {
                            mSelectedMemberUuidList.add(memberUuid)
                        }
                    }
                }
            }  else if (sendIDs == GroupChatTarget.STUDENT.name) {
                // STUDENT selects entries with the MEMBER role and a STUDENT user type.
                for (data in chatMember) {
                    if (data.user == null) continue
                    // 우리반 학생 그룹채팅 권한용
                    if (data.memberRole == MemberRole.MEMBER.name && data.user.userType == UserType.STUDENT.name) {
                        val memberUuid = data.user.currentId ?: continue
                        if (!MyInfo.instance.uuid.equals(memberUuid)) {
                            mSelectedMemberUuidList.add(memberUuid)
                        }
                    }
                }
            } else {
                // With no target or an unknown one, nothing is preselected; the loop only records
                // whether parent-type or student members exist.
                for (data in chatMember) {
                    if (data.user == null) continue
                    if (data.memberRole == MemberRole.MEMBER.name && !data.memberChildName.isNullOrEmpty() && (data.user.userType == UserType.TEACHER.name || data.user.userType == UserType.PARENTS.name) ) {
                        isPS = true
                    }
                    if (data.memberRole == MemberRole.MEMBER.name &&  data.user.userType == UserType.STUDENT.name) {
                        isSS = true
                    }
                }
            }

            // The count covers the whole selection list, including ids added by earlier calls;
            // five ids post "5 명".
            mClazzCount.postValue("${mSelectedMemberUuidList.size} 명")

            Logr.e(TAG + "TEST", "=================================")
        }
    }

    /**
     * 클래스별 타이틀과 멤버 항목으로 데이타를 구성합니다.
     */
    fun filterChatMemberList(chatMembers: ArrayList<ClazzSubscribesDTO>) {
        // The first pass rejects the list if any entry lacks a user and records the current user's
        // own entries per class. The second pass builds the rows.
        val tempData = ArrayList<ChatMemberListDataToReal>()

        for (data in chatMembers) {
            if (data.user == null) {
                if (data.clazz != null) {
                    BroadcastManager.showErrorMessage(String.format(
                        AppMain.instance.getString(R.string.error_user_current_id_is_null_c), data.clazz?.className)
                    )
                } else {
                    BroadcastManager.showErrorMessage(
                        AppMain.instance.getString(R.string.error_user_current_id_is_null))
                }
                // Returning here posts nothing and leaves myClazzMemberRoles with whatever the
                // earlier entries added.
                return
            }

            // The current user is identified here by AppMain.prefs.userUuid.
            if (data.user.currentId == AppMain.prefs.userUuid) {
                myClazzMemberRoles[data.clazz?.currentId ?: ""] = data
            }
        }

        // title 과 list data 를 병합합니다.
        var count = 0
        for (data in chatMembers) {
            // Class id of the last row added, or null before the first row; a title row holds an
            // entry of the same class, so it works the same way as an item row.
            val clazz = if (count > 0) {
                if (tempData.size > 0 && count > 0) tempData[tempData.lastIndex].dto?.clazz?.currentId
                else null
            }
            else {
                null
            }

            // Counted before the skips below, so count counts entries seen, not rows added.
            ++count

            // The current user never appears as a row.
            if (data.user.currentId == AppMain.prefs.userUuid) {
                continue
            }

            // 현재 클래스의 멤버정보를 조회합니다.
            val selectedClazzData = myClazzMemberRoles[data.clazz?.currentId]
            var memberRole = selectedClazzData?.memberRole
            // When the current user has no entry for this class, they are treated as a plain
            // MEMBER.
            if (memberRole == null) {
                memberRole = MemberRole.MEMBER.name
            }

            // A plain MEMBER user sees only members whose role is not MEMBER; a user with any
            // other role sees everyone.
            if (memberRole == MemberRole.MEMBER.name && memberRole == data.memberRole) {
                continue
            }

            val isNewClazz = (clazz != null && clazz != data.clazz?.currentId)

            // A title row is added before the first item and whenever the class changes. Entries
            // A1, A2, B1 give TITLE(A), A1, A2, TITLE(B), B1, so entries of one class must be
            // adjacent to share one title. The title carries the user's own entry for that class,
            // which may be null.
            if (clazz == null || isNewClazz) {
                tempData.add(
                    ChatMemberListDataToReal(
                        myClazzMemberRoles[data.clazz?.currentId],
                        ChatMemberContentType.TITLE.name
                    )
                )
            }

            // 클래스 정보를 추가하고 해당 클래스의 멤버를 추가합니다.
            tempData.add(
                    ChatMemberListDataToReal(
                            data,
                            ChatMemberContentType.ITEM.name
                    )
            )
        }

        // Only ITEM rows are filtered, so a title stays even when all of its members are removed.
        if (mAddedMemberList.isNotEmpty()) {
            val mifterAddedMemberList = ArrayList<ChatMemberListDataToReal>()
            for (item in tempData) {
                var isAdded = false
                if (item.layoutType == ChatMemberContentType.ITEM.name) {
                    val currentId = item.dto?.user?.currentId
                    // A row is treated as added when a member with the same user id is found. A
                    // row whose user id is null is also dropped, because a missed find yields
                    // null, which equals the null id.
                    isAdded = (mAddedMemberList.find { it.user.currentId == item.dto?.user?.currentId}?.user?.currentId == currentId)
                }

                if (!isAdded) {
                    mifterAddedMemberList.add(item)
                }
            }

            val count = mifterAddedMemberList.count { it.layoutType == ChatMemberContentType.ITEM.name }
            // The error is shown, but the list, which may now hold only titles, is still posted.
            if (count == 0) {
                BroadcastManager.showErrorMessage(
                    AppMain.instance.getString(
                        R.string.error_my_added_id_is_null
                    )
                )
            }

            mChatMemberDataLiveData.postValue(mifterAddedMemberList)
        }
        else {
            mChatMemberDataLiveData.postValue(tempData)
        }
    }
}
