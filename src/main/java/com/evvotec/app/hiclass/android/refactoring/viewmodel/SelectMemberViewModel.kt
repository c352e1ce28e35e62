/*
 * Holds the member-selection state for one screen. A cold flow fetches chat users for the given
 * type, drops the current user, maps each one to SelectMemberModel, sorts them and copies each
 * result into allUsers. Selected targets and filter uuids are plain state flows that their setters
 * replace as a whole. allUsers stays empty until the flow returned by getSelectAllUserFlow is
 * collected.
 */
package com.evvotec.app.hiclass.android.refactoring.viewmodel

import com.evvotec.app.hiclass.android.net.model.MyInfo
import com.evvotec.app.hiclass.android.refactoring.model.SelectMemberModel
import com.evvotec.app.hiclass.android.refactoring.repository.usecase.GetChatUsersUseCase
import com.evvotec.app.hiclass.android.refactoring.ui.hiltak.SelectMemberActivity
import kotlin.comparisons.compareBy
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

class SelectMemberViewModel(
    private val getChatUsersUseCase: GetChatUsersUseCase,
    private val type: SelectMemberActivity.Type
): NewBaseViewModel() {
    /**
     * Holds only the latest list emitted by selectAllUserFlow and starts empty.
     */
    private val _allUsers = MutableStateFlow<List<SelectMemberModel>>(listOf())
    val allUsers: StateFlow<List<SelectMemberModel>>
        get() = _allUsers

    private val _selectSendTargetUsers = MutableStateFlow<List<SelectMemberModel>>(listOf())
    val selectSendTargetUsers: StateFlow<List<SelectMemberModel>>
        get() = _selectSendTargetUsers


    /**
     * 기본적으로 모든 유저를 목록화
     */
    private val selectAllUserFlow: Flow<List<SelectMemberModel>> = flowOf(type)
        .flatMapConcat {
            // The fetched users are then sorted by userType priority, with a missing userType
            // counted as 99, then by studentNumberString, then by sortedFirstString.
            when (it) {
                is SelectMemberActivity.Type.HiTalkBundleMessage -> {
                    // The current user's uuid and the type's classId are passed to the use case.
                    getChatUsersUseCase(MyInfo.getInstance().uuid.toString(), it.classId)
                }
            }
        }.map {allUsers ->
            allUsers.filter { user -> user.userId != MyInfo.getInstance().uuid }
                .map { user -> user.mapper() }
                .sortedWith(compareBy<SelectMemberModel> { it.userType?.priority() ?: 99 }.thenBy { it.studentNumberString() }.thenBy { it.sortedFirstString() }
                )
        }.onEach {
            _allUsers.value = it
        }

    private val _filterUserUUIDs = MutableStateFlow<List<String>>(listOf())
    val filterUserUUIDs: StateFlow<List<String>>
        get() = _filterUserUUIDs

    /**
     * 필터설정으로 관리해야 할 유저 목록을 설정. 해당 유저들의 uuid 값으로 받아옴
     */
    fun setFilterUsers(list: List<String>) {
        // Replaces the whole list, so passing an empty list clears the filter.
        _filterUserUUIDs.value = list
    }

    /**
     * 선택한 target 유저 목록 갱신
     */
    fun setSelectTargetUsers(list: List<SelectMemberModel>) {
        _selectSendTargetUsers.value = list
    }

    /**
     * 알림메세지 타입 여부
     */
    val isNotificationMessageType: Boolean = type.isNotificationMessageType()

    /**
     * Each new collector runs the use case again and overwrites _allUsers.
     */
    fun getSelectAllUserFlow(): Flow<List<SelectMemberModel>> = selectAllUserFlow
}
