/*
 * Builds the read-confirmation list for a class post. fetchList loads the accepted members of the
 * class and then the users who read the post, and mergeList joins both into one list of
 * AnnounceReadUser published through confirmLists. Unread members come first and are counted in
 * unReadUserCount, followed by every read record. The loading flag from BaseViewModel is raised at
 * the start of fetchList and lowered either when a response has no list or at the end of
 * mergeList. postNoteReadCreate separately reports a read-creation result through mbSuccess.
 */
package com.evvotec.app.hiclass.android.ui.announce

import androidx.lifecycle.MutableLiveData
import com.evvotec.app.hiclass.android.net.HiClassRepository
import com.evvotec.app.hiclass.android.net.model.ClazzSubscribeView
import com.evvotec.app.hiclass.android.net.model.PostReadUserModel
import com.evvotec.app.hiclass.android.net.model.UserType
import com.evvotec.app.hiclass.android.refactoring.ext.convertUserNameCheckWithdrawal
import com.evvotec.app.hiclass.android.ui.BaseViewModel
import com.evvotec.app.hiclass.android.utils.CommonUtils

class ConfirmViewModel : BaseViewModel() {

    /**
     * Each completed fetch replaces this with a new list rather than appending to it.
     */
    var confirmLists = MutableLiveData<ArrayList<AnnounceReadUser>>()

    var mbSuccess = MutableLiveData<Boolean>()
    /**
     * Number of unread entries at the head of confirmLists, set before read entries are appended.
     * With three unread members and two read records it is 3 while the list size is 5.
     */
    var unReadUserCount: Int = 0

    /**
     * The two searches run in sequence: the read-user search starts only inside the subscription
     * callback, and only when that response carries an embedded subscription list. Both fetch page
     * 0 with up to 1000 entries.
     */
    fun fetchList(postUri: String?, classUri: String?, posted: Long?,userType:UserType?=null) {
        isLoading().value = true
        // classId is taken from classUri through CommonUtils.getLastIndexString with "/" as the
        // separator.
        HiClassRepository.getInstance().classSubscribeViewsSearch(
            memberStatus = "ACCEPT",
            memberRole = listOf("MEMBER"),
            classId = CommonUtils.getLastIndexString(classUri,"/"),
            page = 0,
            size = 1000,
            sort = arrayListOf("userName,asc")
        ) { success, dto ->
            if (dto?._embedded?.clazzSubscribeViews == null) isLoading().value = false
            dto?._embedded?.let {
                it.clazzSubscribeViews?.let { subscribeList ->
                    HiClassRepository.getInstance().postReadUsersSearch(null, postUri, 0, 1000, "user.userName,asc") { postReadUserSuccess, postReadUserDto ->
                        if (postReadUserDto?._embedded?.postReadUsers == null) isLoading().value = false
                        // Merging runs in this callback. A response with no read list ends loading
                        // and leaves confirmLists unchanged.
                        postReadUserDto?._embedded?.let { embedded ->
                            embedded.postReadUsers?.let { readUsers ->
                                mergeList(subscribeList, readUsers, userType)
                            }
                        }
                    }
                }
            }
        }
    }

    private fun mergeList(
        subscribes: ArrayList<ClazzSubscribeView>,
        reads: ArrayList<PostReadUserModel>,
        filterUserType: UserType?
    ) {

        val list = arrayListOf<AnnounceReadUser>()

        // Only subscribers not found in reads are added here. With filterUserType set, members
        // whose userType string differs from the enum name are skipped, but this filter is not
        // applied to the read records below.
        subscribes.forEach { subscribe ->
            filterUserType?.let {
                if(it.name != subscribe.userType){
                    return@forEach
                }
            }
            // 읽지않음으로 추가할 조건
            val unreadUserId = subscribe.userId ?: ""
            // addable is true when a read record has the same id. Null ids on both sides become
            // "", so they match each other.
            val addable: Boolean = reads.firstOrNull { read ->
                var readUserId = read.user?.currentId ?: ""
                unreadUserId == readUserId
            } != null
            if (!addable) {
                list.add(
                    AnnounceReadUser(
                        deviceType = null,
                        insertedTimestamp = 0L,
                        memberChildName = subscribe.memberChildName,
                        userId = subscribe.userId,
                        userType = subscribe.userType,
                        userName = displayUserName(
                            subscribe.userType, subscribe.userName,
                            subscribe.memberChildName
                        ),
                        userPhoto = subscribe.userPhoto
                    )
                )
            }
        }
        // Counted before the read loop, so only unread entries are included.
        unReadUserCount = list.size

        // 읽음확인 데이터는 전부 추가하고
        reads.forEach { read ->
            val userId = read.user?.currentId ?: ""

            // 학부모/학생 구분을 위해 subscribe 를 역으로 뒤져야함. 뒤지면서 childName 처리를 해야지 중복뒤짐 안함
            var memberChildName: String? = null
            var foundInSubscribe: Boolean = false
            // Linear search that stops at the first subscription with the same id, so the child
            // name comes from that first match.
            for (findSubscribe in subscribes) {
                val findUserId: String = findSubscribe.userId ?: ""
                if (userId == findUserId) {
                    memberChildName = findSubscribe.memberChildName
                    foundInSubscribe = true
                    break
                }
            }
            var userName = displayUserName(
                read.user?.userType,
                read.user?.userName, memberChildName
            )
            // A reader who is not a current member gets a plain name passed through
            // convertUserNameCheckWithdrawal instead of the child-name form, and memberChildName
            // becomes "unknown".
            if (!foundInSubscribe) {
                userName = read.user?.userName?.convertUserNameCheckWithdrawal()
            }
            list.add(
                AnnounceReadUser(
                    deviceType = read.deviceType,
                    insertedTimestamp = read.insertedTimestamp,
                    memberChildName = memberChildName ?: "unknown",
                    userId = read.user?.currentId,
                    userType = read.user?.userType,
                    userName = userName,
                    userPhoto = read.user?.userPhoto
                )
            )
        }

        // Published after both loops, so observers see unread entries first, then all read entries
        // in read-search order (user.userName ascending).
        confirmLists.value = list

        isLoading().value = false
    }

    private fun displayUserName(
        userType: String?,
        userName: String?,
        memberChildName: String?
    ): String? {
        // The decorated form needs both a child name and a type; otherwise the plain userName,
        // possibly null, is returned.
        if (memberChildName != null && userType != null) {
            // For example, userName "Kim", memberChildName "Min" and userType "TEACHER" give "Kim
            // (Min 학부모)". STUDENT and PARENTS instead put the type's displayName() after the child
            // name.
            return when (userType) {
                "STUDENT",
                "PARENTS" -> {
                    "${userName} (${memberChildName} ${UserType.valueOf(userType).displayName()})"
                }
                "TEACHER" -> "${userName} (${memberChildName} 학부모)"
                else -> userName
            }
        }
        return userName
    }

    /**
     * The result only sets mbSuccess; dto is not read.
     */
    fun postNoteReadCreate(classId: String? = null, postId: String? = null) {
        HiClassRepository.getInstance()
            .postNoteReadCreate(classId,
                postId) { success, dto ->
                mbSuccess.value = success
            }
    }
}
