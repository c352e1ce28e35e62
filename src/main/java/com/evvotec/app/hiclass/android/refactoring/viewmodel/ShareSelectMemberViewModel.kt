/*
 * Builds the member list for a share screen: chat users loaded for the current user, or a
 * caller-supplied list, are narrowed by a class filter and grouped into class sections, each with
 * a name divider and sorted members. The filter state is read whenever selectAllUserFlow runs or
 * makeUserList builds a list, so setFilter must come first to take effect. selectAllUserFlow
 * publishes into allUsers, while setOriginalUsersWithFilter seeds the list that filterUsers
 * searches and setSelectTargetUsers picks checked entries from.
 */
package com.evvotec.app.hiclass.android.refactoring.viewmodel

import com.evvotec.app.hiclass.android.net.model.MemberRole
import com.evvotec.app.hiclass.android.net.model.MyInfo
import com.evvotec.app.hiclass.android.refactoring.model.IShareSelectMember
import com.evvotec.app.hiclass.android.refactoring.model.SelectMemberModel
import com.evvotec.app.hiclass.android.refactoring.model.ShareCheckBoxModel
import com.evvotec.app.hiclass.android.refactoring.model.ShareClassNameDividerModel
import com.evvotec.app.hiclass.android.refactoring.repository.usecase.GetChatUsersUseCase
import com.evvotec.app.hiclass.android.ui.clazz.ClassViewModel
import java.io.Serializable
import kotlin.comparisons.compareBy
import kotlin.comparisons.thenBy
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

class ShareSelectMemberViewModel(
    private val getChatUsersUseCase: GetChatUsersUseCase,
    val type: Type
) : NewBaseViewModel() {
    enum class Type {
        ONLY_USER,
        ALL
    }

    sealed class Filter : Serializable {
        data class Class(val classId: String) : Filter()
        object None : Filter()
        object OnlyManage : Filter()

        companion object {
            /**
             * A blank classId, whitespace included, picks OnlyManage or None by the flag; e.g.
             * make(" ", true) gives OnlyManage, while make("c1", true) gives Class("c1") and
             * ignores the flag.
             */
            fun make(classId: String, isFilterManager: Boolean) = if (classId.isBlank()) {
                if (isFilterManager) OnlyManage else None
            } else {
                Class(classId)
            }
        }
    }

    /**
     * Starts as None, so collecting before any setFilter keeps every chat user.
     */
    private val _filter = MutableStateFlow<Filter>(Filter.None)
    val filter: StateFlow<Filter> = _filter
    fun setFilter(filter: Filter) {
        _filter.value = filter
    }

    private val _allUsers = MutableStateFlow<List<IShareSelectMember>>(emptyList())
    val allUsers: StateFlow<List<IShareSelectMember>> = _allUsers

    /**
     * Source for text search; filterUsers always rebuilds from this list rather than from its last
     * result, so clearing the text restores the full list.
     */
    private val _originalUserWithFilter = MutableStateFlow<List<SelectMemberModel>>(emptyList())
    val originalUserWithFilter: StateFlow<List<SelectMemberModel>> = _originalUserWithFilter

    private val _filterUsers = MutableStateFlow<List<IShareSelectMember>>(emptyList())
    val filterUsers: StateFlow<List<IShareSelectMember>> = _filterUsers

    private val _selectSendTargetUsers = MutableStateFlow<List<SelectMemberModel>>(emptyList())
    val selectSendTargetUsers: StateFlow<List<SelectMemberModel>> = _selectSendTargetUsers
    fun setSelectTargetUsers(list: List<SelectMemberModel>) {
        // With ALL the caller's list is taken as is; otherwise the argument is ignored and the
        // selection is rebuilt from checked entries of originalUserWithFilter, newest
        // updateTimeStamp first.
        _selectSendTargetUsers.value = if (type == Type.ALL) {
            list
        } else {
            originalUserWithFilter.value.filter {
                it.isChecked
            }.sortedByDescending { it.updateTimeStamp }
        }
    }

    /**
     * Loads once per collection; only ALL is handled, and collecting with ONLY_USER ends in the
     * RuntimeException below.
     */
    val selectAllUserFlow: Flow<List<IShareSelectMember>> = flowOf(type)
        .map {
            when (it) {
                Type.ALL -> {
                    val myId = MyInfo.instance.uuid.toString()
                    getChatUsersUseCase.invoke(myId)
                        .map { chatUser -> chatUser.mapper() }
                }
                else -> {
                    throw RuntimeException("not supported type $type")
                }
            }
        }.map { list ->
            list.forEach { it.isShowChatDay = true }
            // The filter is read once when this step runs, so a later setFilter does not re-run
            // the flow.
            when (val f = filter.value) {
                is Filter.Class -> {
                    list
                        .filter { it.clazz?.currentId == f.classId }
                }
                is Filter.None -> {
                    list
                }
                is Filter.OnlyManage -> {
                    list.filter {
                        ClassViewModel.isManageClass(it.clazz?.currentId)
                    }
                }
            }.let {
                makeUserList(it)
            }
        }.onEach {
            // allUsers only changes while something collects this flow.
            _allUsers.value = it
        }

    fun setOriginalUsersWithFilter(list: List<SelectMemberModel>) {
        _originalUserWithFilter.value = list
        _filterUsers.value = makeUserList(list)
    }

    fun filterUsers(text: String? = null) {
        _filterUsers.value = if (text.isNullOrBlank()) {
            makeUserList(_originalUserWithFilter.value)
        } else {
            _originalUserWithFilter.value
                .filter {
                    // Case-sensitive substring match; e.g. "Kim" finds "Kim Ann" but not "kim".
                    it.userName.contains(text)
                }
                .let { makeUserList(it) }
        }
    }

    /**
     * Sorts within each section by user-type priority, then student number, then
     * sortedFirstString.
     */
    private fun makeUserList(userList: List<SelectMemberModel>): List<IShareSelectMember> {
        val result: MutableList<IShareSelectMember> = mutableListOf()

        // Grouping is by display name, so two classes with the same name share one section, and
        // users without a class fall under a null key that never gets a divider.
        val classMap = userList.groupBy {
            it.clazz?.className
        }
        val onlyHaveClassHavingUserData = userList.filter {
            it.userId == MyInfo.instance.uuid
        }

        val filteredMap = onlyHaveClassHavingUserData.groupBy {
            it.clazz?.currentId
        }
        // The current user is dropped; if the current user's first entry in that class has role
        // MEMBER, only users whose role is not MEMBER stay, with any other role everyone stays,
        // and with no entry in that class everyone stays.
        classMap.forEach { (className, userList) ->
            val targetList = userList.filter {
                it.userId != MyInfo.instance.uuid
            }.filter { user ->
                // 내가 멤버이면 나와 역할이 다른 사용자만, 멤버가 아니면 모든 사용자
                filteredMap[user.clazz?.currentId]?.let {
                    if (it.isEmpty()) {
                        false
                    } else {
                        (it[0].memberRole == MemberRole.MEMBER && it[0].memberRole != user.memberRole) || it[0].memberRole != MemberRole.MEMBER
                    }
                } ?: run {
                    true
                }
                }
            // An emptied section gets no header.
            if (targetList.isNotEmpty() && className !== null) {
                result.add(ShareClassNameDividerModel("", className))
            }
            // Users without a userType sort with priority 99.
            targetList
                .sortedWith(
                    compareBy<SelectMemberModel> { user ->
                        user.userType?.priority() ?: 99
                    }.thenBy { user ->
                        user.studentNumberString()
                    }.thenBy { user ->
                        user.sortedFirstString()
                    }
                ).forEach {
                    result += it
                }
        }

        // A ShareCheckBoxModel row leads the list only outside ONLY_USER and only when
        // checkMultiSelection allows it.
        return if (type != Type.ONLY_USER) {
            val tempResult: MutableList<IShareSelectMember> = mutableListOf()
            val hasManagePermission: Boolean = checkMultiSelection()
            if (hasManagePermission) {
                tempResult += ShareCheckBoxModel()
            }
            result.forEach {
                tempResult += it
            }
            tempResult
        } else {
            result
        }
    }

    // 체크박스 추가 기능 여부
    fun checkMultiSelection(): Boolean = when (val f = filter.value) {
        is Filter.Class -> ClassViewModel.isManageClass(f.classId)
        else -> MyInfo.instance.isTeacher()
    }
}
