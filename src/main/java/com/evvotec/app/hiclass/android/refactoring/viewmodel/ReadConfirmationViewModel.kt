/*
 * Builds the read-confirmation list for one post by pairing the class member list (MEMBER, MANAGER
 * and OWNER roles) with the post's reader list. It marks members who have not read the post and
 * decides for each reader whether they can receive a push, based on pushTarget. Results are
 * published to allReadUsers and failures to viewState, but only while readConfirmationUserListFlow
 * is collected. The UI sets selectSendTargetUsers separately.
 */
package com.evvotec.app.hiclass.android.refactoring.viewmodel

import com.evvotec.app.hiclass.android.net.model.MemberRole
import com.evvotec.app.hiclass.android.net.model.PushTarget
import com.evvotec.app.hiclass.android.net.model.UserType
import com.evvotec.app.hiclass.android.refactoring.api.ApiResponse
import com.evvotec.app.hiclass.android.refactoring.ext.convertUserNameCheckWithdrawal
import com.evvotec.app.hiclass.android.refactoring.model.ClassSubscribeViewsModel
import com.evvotec.app.hiclass.android.refactoring.model.ReadConfirmationUserModel
import com.evvotec.app.hiclass.android.refactoring.repository.usecase.GetClassSubscribeUseCase
import com.evvotec.app.hiclass.android.refactoring.repository.usecase.GetPostReadUsersUseCase
import com.evvotec.app.hiclass.android.utils.DateUtils

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.zip

/**
 * classUri selects the members, postUri selects the readers, and pushTarget decides who is
 * eligible for a push.
 */
class ReadConfirmationViewModel(
    private val getClassSubscribeUseCase: GetClassSubscribeUseCase,
    private val getPostReadUsersUseCase: GetPostReadUsersUseCase,
    private val postUri: String,
    private val classUri: String,
    private val pushTarget: PushTarget
) : NewBaseViewModel() {
    private val _selectSendTargetUsers = MutableStateFlow(listOf<ReadConfirmationUserModel>())
    private val _allReadUsers = MutableStateFlow(listOf<ReadConfirmationUserModel>())
    private val _viewState = MutableStateFlow<ViewState>(ViewState.None)

    val selectSendTargetUsers: StateFlow<List<ReadConfirmationUserModel>>
        get() = _selectSendTargetUsers

    val allReadUsers: StateFlow<List<ReadConfirmationUserModel>>
        get() = _allReadUsers

    val viewState: StateFlow<ViewState>
        get() = _viewState

    /**
     * Resets a Failed state back to None so that a shown error is not handled twice.
     */
    fun clearViewState() {
        _viewState.value = ViewState.None
    }

    /**
     * map, zip, catch and onEach are intermediate operators, so nothing below runs and
     * allReadUsers is not updated until this flow is collected.
     */
    val readConfirmationUserListFlow: Flow<List<ReadConfirmationUserModel>> = getClassSubscribeUseCase(
        classUri,
        listOf(
            MemberRole.MEMBER,
            MemberRole.MANAGER,
            MemberRole.OWNER
        )
    ).map { apiResponse ->
        if (apiResponse is ApiResponse.Success) {
            // A missing _embedded or list counts as no members.
            return@map apiResponse.value._embedded?.clazzSubscribeViews?.map { it.mapper() } ?: listOf()
        } else {
            // A GenericError that carries a throwable is rethrown so the catch below records it as
            // Failed. Any other failure gives an empty list.
            if (apiResponse is ApiResponse.GenericError) {
                val th = apiResponse.error
                if (th != null) {
                    throw th
                }
            }
            return@map listOf()
        }
    }

    .zip(getPostReadUsersUseCase(postUri).map { apiResponse ->
        if (apiResponse is ApiResponse.Success) {
            // Same handling as the member list: a missing payload gives an empty list and a
            // GenericError throwable is rethrown.
            return@map apiResponse.value._embedded?.postReadUsers?.map { it.mapper() } ?: listOf()
        } else {
            if (apiResponse is ApiResponse.GenericError) {
                val th = apiResponse.error
                if (th != null) {
                    throw th
                }
            }
            return@map listOf()
        }
    }) { users, response ->
        val result = ArrayList<ReadConfirmationUserModel>()

        // zip pairs one member emission with one reader emission. The filter lets TEACHER users
        // through for every target except ALL, which accepts anything, including a null type. For
        // example, STUDENT accepts STUDENT and TEACHER but rejects PARENTS and null.
        val isTargetEnable: (UserType?) -> Boolean = when (pushTarget) {
            PushTarget.PARENTS -> {
                {
                    (it == UserType.PARENTS)
                            || (it == UserType.TEACHER)
                }
            }
            PushTarget.STUDENT -> {
                {
                    (it == UserType.STUDENT)
                            || (it == UserType.TEACHER)
                }
            }
            PushTarget.TEACHER -> {
                { it == UserType.TEACHER }
            }
            PushTarget.ALL -> {
                { true }
            }
        }

        // Adds a member as unread, with a null readTime and deviceType, only when no reader record
        // with a non-null userCurrentId matches their userId.
        val addTargetUser: (ClassSubscribeViewsModel) -> Unit = {
            val find = response.singleOrNull { responseModel ->
                responseModel.userCurrentId != null && responseModel.userCurrentId == it.userId
            }

            if (find == null) {
                result.add(
                    ReadConfirmationUserModel(
                        userName = it.displayUserName(true),
                        userPhoto = it.userPhoto,
                        userId = it.userId,
                        classInsertedTimestamp = it.classInsertedTimestamp,
                        readTime = null,
                        userType = it.userType,
                        memberChildName = it.memberChildName,
                        studentNumber = it.memberClassNumber,
                        memberRole = it.memberRole,
                        deviceType = null,
                    )
                )
            }
        }

        // Unread teachers are always listed. Unread non-teachers are listed only when their type
        // matches pushTarget.
        users.filter { it.userType == UserType.TEACHER }.forEach(addTargetUser)
        users.filter { it.userType != UserType.TEACHER }.filter { isTargetEnable(it.userType) }.forEach(addTargetUser)

        // Every reader record becomes an entry, including readers who are no longer among the
        // members.
        response.forEach {
            val user = users.filter { it.userId != null }.singleOrNull { user -> it.userCurrentId == user.userId }
            // A reader with no matching member is treated as withdrawn, so their role, type and
            // class fields stay null.
            val isWithdrawal = user == null
            val userName =
                if (isWithdrawal) it.userName.convertUserNameCheckWithdrawal()
                else it.displayUserName(user?.memberRole, user?.memberChildName)

            val rcModel = ReadConfirmationUserModel(
                userName = userName,
                userPhoto = it.userPhoto,
                userId = it.userCurrentId,
                classInsertedTimestamp = user?.classInsertedTimestamp,
                readTime = DateUtils.getDateMDHS(it.insertedTimestamp ?: 0),
                userType = user?.userType,
                memberChildName = user?.memberChildName,
                studentNumber = user?.memberClassNumber,
                memberRole = user?.memberRole,
                isWithdrawal = isWithdrawal,
                deviceType = it.deviceType
            )

            // 푸시 대상 유형이 아니거나 탈퇴한 사용자는 전송 대상에서 제외
            val userType = (user?.userType)
            // Withdrawn readers are never push targets.
            rcModel.isPushTarget = isTargetEnable(userType) && !rcModel.isWithdrawal
            result.add(rcModel)
        }

        // Sorts by type priority, with a null type ranked 99 so it comes last, then by student
        // number string, then by sortedFirstString.
        result.sortedWith(
            compareBy<ReadConfirmationUserModel> { it.userType?.priority() ?: 99 }
                .thenBy { it.studentNumberString() }
                .thenBy { it.sortedFirstString() }
        )
    }.catch {
        // The failure is stored for the UI. After catch the flow simply completes, so allReadUsers
        // keeps its previous value.
        _viewState.value = ViewState.Failed(it)
        it.printStackTrace()
    }.onEach {
        _allReadUsers.value = it
    }

    fun setSelectTargetUsers(list: List<ReadConfirmationUserModel>) {
        // Entries flagged isMy are dropped, so the current user is never among the send targets.
        _selectSendTargetUsers.value = list.filter { !it.isMy }
    }

    /**
     * None is the idle state. Failed carries the error caught from either use case.
     */
    sealed class ViewState {
        object None: ViewState()
        data class Failed(val throwable: Throwable?): ViewState()
    }
}
