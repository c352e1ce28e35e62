/*
 * Searches the current user's chat contacts through HiClassRepository and turns the returned class
 * subscriptions into a flat list of title and item rows for the screen. fetchChatMemberInfo resets
 * the row state, then the repository callback either posts an error message or runs
 * filterChatMemberList and posts the rows. filterChatMemberList first records the current user's
 * role in each class, then uses those roles to decide which other users appear.
 */
package com.evvotec.app.hiclass.android.ui.chat.member.search

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.evvotec.app.hiclass.android.AppMain
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.exception.PrivateTestException
import com.evvotec.app.hiclass.android.net.HiClassRepository
import com.evvotec.app.hiclass.android.net.model.ChatMemberContentType
import com.evvotec.app.hiclass.android.net.model.MemberRole
import com.evvotec.app.hiclass.android.net.model.clazz.ClazzSubscribesDTO
import com.evvotec.app.hiclass.android.ui.chat.data.ChatMemberListDataToReal
import com.evvotec.app.hiclass.android.utils.Logr
import com.evvotec.app.hiclass.android.utils.recordLog

class SearchChatMemberListViewModel : ViewModel() {
    val TAG = "SearchChatMemberListViewModel"

    var clazzMemberSubscribesLoadPage = 0
    var mySubscribesClazzLoadPage = 0

    var mClazzSubscribesDTO: MutableList<ClazzSubscribesDTO> = mutableListOf()
    var mErrorMsg = MutableLiveData<String>()


    // 클래스 멤버 정보
    var mClazzSubscribeMemberData: MutableList<ChatMemberListDataToReal> = mutableListOf()
    /**
     * Receives the built rows, or null when the search returned no users, so observers must handle
     * null.
     */
    var mSearchChatMemberLiveData = MutableLiveData<ArrayList<ChatMemberListDataToReal>?>()

    /**
     * Maps a class id to the current user's role in that class and is filled by the first pass of
     * filterChatMemberList.
     */
    var myClazzMemberRoles: MutableMap<String, String> = mutableMapOf()

    fun initSetting() {
        mClazzSubscribesDTO.clear()
        mClazzSubscribeMemberData.clear()
        mySubscribesClazzLoadPage = 0
        clazzMemberSubscribesLoadPage = 0
    }

    fun fetchChatMemberInfo(uuid: String, searchText: String) {
        // filterChatMemberList only appends, so clearing first keeps rows from an earlier search
        // out of the new result.
        initSetting()

        val repo = HiClassRepository.instance
        repo.chatUserList(uuid, searchText) { isSuccess, usersData ->
            if (usersData == null) {
                mErrorMsg.postValue(
                    AppMain.instance.getString(
                        R.string.error_network_unknown
                    )
                )

                val firebaseCrashlytics = FirebaseCrashlytics.getInstance()
                firebaseCrashlytics.recordLog(PrivateTestException("SearchChatMemberListViewModel.fetchChatMemberInfo() is NULL"))
                Logr.e(TAG, "clazzSubscribeSearch With ClazzRes is null!")
                return@chatUserList
            }

            if (!isSuccess) {
                Logr.e(TAG, "clazzSubscribeSearch With ClazzRes is failed.")
                mErrorMsg.postValue(
                    AppMain.instance.getString(
                        R.string.error_network_unknown
                    )
                )

                val firebaseCrashlytics = FirebaseCrashlytics.getInstance()
                firebaseCrashlytics.recordLog(PrivateTestException("SearchChatMemberListViewModel.fetchChatMemberInfo() is Failed"))
                return@chatUserList
            }

            val userList = usersData.userList
            if (userList != null && userList.size > 0) {
                filterChatMemberList(userList)

                mSearchChatMemberLiveData.postValue(mClazzSubscribeMemberData as ArrayList<ChatMemberListDataToReal>)

            } else {
                mSearchChatMemberLiveData.postValue(null)
            }
        }
    }


    fun filterChatMemberList(chatMembers: ArrayList<ClazzSubscribesDTO>) {

        // In the first pass, the current user's own subscriptions supply their role per class, and
        // these rows are never shown.
        chatMembers.forEach {
            if (it.user.currentId == AppMain.prefs.userUuid) {
                myClazzMemberRoles[it.clazz?.currentId ?: ""] = it.memberRole ?: ""
            }
        }

        // The second pass adds only other users in classes where the current user has a recorded,
        // non-empty role.
        chatMembers.forEachIndexed { index, clazzSubscribesDTO ->
            if (clazzSubscribesDTO.user.currentId != AppMain.prefs.userUuid) {
                if (clazzSubscribesDTO.clazz?.currentId != null) {
                    val memberRole = myClazzMemberRoles[clazzSubscribesDTO.clazz?.currentId ?: ""]

                    // This is the class id of the last added row; at index 0 or with no rows yet
                    // it is null, which forces a title.
                    val clazzId: String? = if (mClazzSubscribeMemberData.size > 0 && index > 0) {
                        val temp = mClazzSubscribeMemberData[mClazzSubscribeMemberData.size - 1]

                        temp.dto?.clazz?.currentId
                    } else {
                        null
                    }
                    if (!memberRole.isNullOrEmpty()) {
                        // This fails only when the current user's role is MEMBER and the listed
                        // user's role is also MEMBER, so such peers are left out.
                        if (memberRole != MemberRole.MEMBER.name || memberRole != clazzSubscribesDTO.memberRole) {

                            // A title row starts each new class group
                            if (clazzId == null || clazzId != clazzSubscribesDTO.clazz?.currentId) {
                                // Only the previous row is compared, so users ordered by class A,
                                // A, B, A get titles before the first A, before B and again before
                                // the last A.
                                mClazzSubscribeMemberData.add(
                                    ChatMemberListDataToReal(
                                        clazzSubscribesDTO,
                                        ChatMemberContentType.TITLE.name
                                    )
                                )
                            }
                            // Each accepted user gets one ITEM row, and any title just before it
                            // wraps the same DTO.
                            mClazzSubscribeMemberData.add(
                                ChatMemberListDataToReal(
                                    clazzSubscribesDTO,
                                    ChatMemberContentType.ITEM.name
                                )
                            )
                        }
                    }
                }
            }
        }
    }
}
