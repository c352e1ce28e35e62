/*
 * Pages through not-submitted homework posts of active classes from the repository, tags each post
 * with the viewer's role and publishes the growing list through LiveData. Each request
 * pre-increments currentPage and rolls it back on failure. checkNextLoad uses the loading flag and
 * isLastPage to block further requests. A clear fetch resets the page to -1, so it asks for page 0
 * and replaces the list instead of appending to it.
 */
package com.evvotec.app.hiclass.android.ui.clazz.notsubmitted

import androidx.lifecycle.MutableLiveData

import com.evvotec.app.hiclass.android.net.HiClassRepository
import com.evvotec.app.hiclass.android.net.model.MyInfo
import com.evvotec.app.hiclass.android.net.model.PostDto
import com.evvotec.app.hiclass.android.net.model.UserType
import com.evvotec.app.hiclass.android.ui.BaseViewModel
import com.evvotec.app.hiclass.android.ui.clazz.ClassViewModel

class NotSubmittedViewModel : BaseViewModel(){

    var isClear = false

    internal var isLastPage = false

    internal var totalSize: Long = 0
    /**
     * Starts at -1 so the first pre-incremented request asks for page 0.
     */
    internal var currentPage = -1

    var notSubmittedList: MutableLiveData<ArrayList<PostDto>> = MutableLiveData()

    fun setLoading(isLoading: Boolean) {
        this.isLoading().value = isLoading
    }

    fun checkNextLoad(): Boolean {
        // Refuses a new page while a request is running or after the last page; a null loading
        // value counts as not loading.
        return if (isLoading().value ?: false) false else !isLastPage
    }

    fun fetchPostNotSubmitted(isClear: Boolean = false) {
        this.isClear = isClear

        setLoading(true)
        HiClassRepository.getInstance()
            .postSearch(
                type = listOf(
                    "HOMEWORK"
                ),
                homeworkType = "NOT_SUBMIT",
                classStatus = "ACTIVATE",
                page = ++currentPage
            ) { isSuccess, data ->
                if (isSuccess) {
                    data?.let { root ->
                        root._embedded?.posts?.forEach { post ->
                            val teacherClassId = post.parent?.currentId
                            val teacherClassViewDto = post.parent?.let {
                                teacherClassId?.let { classid ->
                                    ClassViewModel.getClassSubscribeViewByClassId(classid)
                                }
                            }

                            // Null when the post has no parent class id or no class view is found;
                            // an OWNER or MANAGER role makes the viewer a teacher, otherwise the
                            // signed-in user's type picks student or parents.
                            val userType =
                                if (post.parent?.currentId == null || teacherClassViewDto == null)
                                    null
                                else {
                                    if (teacherClassViewDto.memberRole == "OWNER" || teacherClassViewDto.memberRole == "MANAGER")
                                        UserType.TEACHER
                                    else {
                                        if (UserType.STUDENT == MyInfo.getInstance().userType) UserType.STUDENT else UserType.PARENTS
                                    }
                                }
                            post.thumbnailPath = null
                            post.mapper(userType)
                        }
                    }

                    if (isClear) {
                        notSubmittedList.value = data?._embedded?.posts ?: ArrayList()
                    } else {
                        // Builds a new list rather than changing the current one, so LiveData gets
                        // a new value.
                        ArrayList<PostDto>().let {
                            it.addAll(notSubmittedList.value ?: ArrayList())
                            it.addAll(data?._embedded?.posts ?: ArrayList())
                            notSubmittedList.value = it
                        }
                    }

                    totalSize = data?.page?.totalPages ?: 0L
                    // Example: totalPages 3 gives last index 2, so page 2 ends paging; totalPages
                    // 0 gives -1, so any page counts as last.
                    isLastPage = currentPage >= (totalSize - 1L).toInt()

                } else {
                    // The page was not loaded, so the next request asks for it again.
                    currentPage--
                }
                setLoading(false)
            }
    }

    fun fetchClearPostNotSubmitted() {
        // Reset before the fetch so its pre-increment asks for page 0 again.
        currentPage = -1
        fetchPostNotSubmitted(true)
    }
}
