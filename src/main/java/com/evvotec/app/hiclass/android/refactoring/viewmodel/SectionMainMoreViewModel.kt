/*
 * Supplies a paged list of section items and posts the section id and a title built from the
 * loaded section name to LiveData. checkCanReadUsers passes an item on unchanged when it has a
 * nonzero read count. Otherwise it fetches class subscribers with manager, member or owner roles
 * and counts those other than the current user by user type, as limited by the item's push target.
 * It throws when either the page total or that readable count is zero.
 */
package com.evvotec.app.hiclass.android.refactoring.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.paging.PagingData
import com.evvotec.app.hiclass.android.net.HICLASS_API_DOMAIN
import com.evvotec.app.hiclass.android.net.model.MemberRole
import com.evvotec.app.hiclass.android.net.model.MyInfo
import com.evvotec.app.hiclass.android.net.model.UserType
import com.evvotec.app.hiclass.android.refactoring.api.ApiResponse
import com.evvotec.app.hiclass.android.refactoring.model.ISectionMoreItem
import com.evvotec.app.hiclass.android.refactoring.model.SectionMoreModel
import com.evvotec.app.hiclass.android.refactoring.repository.NewPostRepository
import com.evvotec.app.hiclass.android.refactoring.repository.usecase.GetClassSubscribeUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

class SectionMainMoreViewModel(
	private val getClassSubscribeUseCase: GetClassSubscribeUseCase,
	private val postRepository: NewPostRepository
) : NewBaseViewModel() {
	private val _sectionId = MutableLiveData<Int>()

	val sectionTitle = MutableLiveData<String>()

	fun setSectionId(id: Int) {
		_sectionId.postValue(id)
	}

	fun getSectionMoreList(sectionId: Int): Flow<PagingData<ISectionMoreItem>> {
		setSectionId(sectionId)
		// The callback receives the section name and appends a suffix to form the title.
		return postRepository.postSectionMoreList(sectionId) {
			sectionTitle.postValue("$it 더보기")
		}
	}

	fun checkCanReadUsers(item: SectionMoreModel): Flow<SectionMoreModel> {
		val postReadUserCount = item.postReadUserCount ?: 0L
		// When no parent URI is stored, one is built from the parent's current id.
		val parentUri = item.parentUri ?: "$HICLASS_API_DOMAIN/clazzes/${item.parent?.currentId}"

		return if (postReadUserCount == 0L) {
			getClassSubscribeUseCase(
				parentUri,
				listOf(
					MemberRole.MANAGER,
					MemberRole.MEMBER,
					MemberRole.OWNER,
				)
			).map { value ->
				if (value !is ApiResponse.Success) {
					// A non-success response ends the flow with an exception.
					throw RuntimeException()
				}

				// A null push target becomes "ALL", which maps to null and so counts every type.
				val userType = when (item.pushTarget ?: "ALL") {
					"PARENTS" -> UserType.PARENTS
					"STUDENT" -> UserType.STUDENT
					"TEACHER" -> UserType.TEACHER
					else -> null
				}
				var readUserCount = 0L
				var canReadUserCount = 0
				var canReadTeacherUserCount = 0
				var canReadParentUserCount = 0
				var canReadStudentUserCount = 0
				// Members other than the current user who may read the post
				val members = value.value._embedded?.clazzSubscribeViews?.map {
					it.mapper()
				} ?: emptyList()
				members.filter {
					it.userId != MyInfo.instance.uuid
				}.let { others ->
					canReadTeacherUserCount = others.count { it.userType == UserType.TEACHER }
					canReadParentUserCount = others.count { it.userType == UserType.PARENTS }
					canReadStudentUserCount = others.count { it.userType == UserType.STUDENT }
					canReadUserCount =
						when (userType) {
							// With 3 teachers, 5 students and 4 parents, STUDENT gives 8, PARENTS
							// 7, TEACHER 3 and anything else 12.
							UserType.STUDENT -> canReadStudentUserCount + canReadTeacherUserCount
							UserType.PARENTS -> canReadParentUserCount + canReadTeacherUserCount
							UserType.TEACHER -> canReadTeacherUserCount
							else -> canReadTeacherUserCount + canReadStudentUserCount + canReadParentUserCount
						}
				}
				value.value.page?.also {
					readUserCount = it.totalElements ?: 0L
				}

				// If neither count is zero, the original item is emitted unmodified.
				if (readUserCount == 0L || canReadUserCount == 0)
					throw RuntimeException()

				item
			}
		} else {
			flowOf(item)
		}
	}
}
