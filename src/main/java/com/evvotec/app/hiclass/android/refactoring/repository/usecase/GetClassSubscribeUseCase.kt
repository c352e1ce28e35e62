/*
 * Loads the accepted members of a class, sorted by user name ascending, as one page of up to 1,000
 * entries. invoke wraps the search in a cold Flow that runs on the IO dispatcher and emits the raw
 * ApiResponse. execute is a suspend call that returns a Result holding the mapped views. Their
 * role defaults differ: invoke asks only for MEMBER, while execute also includes MANAGER and
 * OWNER.
 */
package com.evvotec.app.hiclass.android.refactoring.repository.usecase

import com.evvotec.app.hiclass.android.net.model.MemberRole
import com.evvotec.app.hiclass.android.net.model.MemberStatus
import com.evvotec.app.hiclass.android.refactoring.api.ApiResponse
import com.evvotec.app.hiclass.android.refactoring.api.response.PostClassSubscribeViews
import com.evvotec.app.hiclass.android.refactoring.repository.NewClassRepository
import com.evvotec.app.hiclass.android.utils.CommonUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class GetClassSubscribeUseCase(
    private val classRepository: NewClassRepository
) {
    operator fun invoke(
        classUri: String,
        memberRole: List<MemberRole> = listOf(MemberRole.MEMBER)
    ): Flow<ApiResponse<PostClassSubscribeViews.Response>> = flow {
        // Nothing is requested until the flow is collected, and each collection sends the request
        // again.
        emit(classRepository.postSearchClassSubscribeViewSearch(
            classId = CommonUtils.getLastIndexString(classUri, "/"),
            memberRole = memberRole,
            memberStatus = MemberStatus.ACCEPT,
            page = 0L,
            size = 1_000L,
            sort = arrayListOf("userName,asc")
        ))
    }.flowOn(Dispatchers.IO)

    suspend fun execute(
        classId: String,
        memberRole: List<MemberRole> = listOf(
            MemberRole.MEMBER,
            MemberRole.MANAGER,
            MemberRole.OWNER
        )
    ) = runCatching {
        // runCatching turns any thrown exception into a failed Result. A missing _embedded or
        // clazzSubscribeViews gives an empty list rather than a failure.
        classRepository.postSearchClassSubscribeView(
            classId = classId,
            memberRole = memberRole,
            memberStatus = MemberStatus.ACCEPT,
            page = 0L,
            size = 1_000L,
            sort = arrayListOf("userName,asc"),
        ).let { response ->
            response._embedded?.clazzSubscribeViews?.map { it.mapper() }.orEmpty()
        }
    }
}
