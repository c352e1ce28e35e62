/*
 * Loads notice posts one page at a time from the repository search, filtered by the current user's
 * type, and posts each page to noticeList. currentPage is pre-incremented per request and rolled
 * back on failure. isRefresh records whether the latest load restarted from page 0.
 */
package com.evvotec.app.hiclass.android.ui.hinotice

import androidx.lifecycle.MutableLiveData

import com.evvotec.app.hiclass.android.net.HiClassRepository
import com.evvotec.app.hiclass.android.net.model.MyInfo
import com.evvotec.app.hiclass.android.net.model.PostDto
import com.evvotec.app.hiclass.android.ui.BaseViewModel

class HiNoticeViewModel : BaseViewModel() {

    var noticeList = MutableLiveData<ArrayList<PostDto>>()

    /**
     * Starts at -1 so the first ++currentPage requests page 0.
     */
    private var currentPage = -1
    /**
     * Holds the total page count from page.totalPages, not a count of items.
     */
    private var totalSize = 0L
    private var isLastPage = false

    var isRefresh = false

    fun setLoading(load: Boolean) {
        isLoading().value = load
    }

    /**
     * Resetting to -1 makes the next request page 0, flagged as a refresh.
     */
    fun clearFetchNoticeList() {
        currentPage = -1
        fetchNoticeList( true)
    }

    fun fetchNoticeList(isRefresh: Boolean = false) {

        this.isRefresh = isRefresh
        val myInfo = MyInfo.getInstance()
        // With no user type the filter list is empty.
        val userTypeList = myInfo.userType?.let {
            listOf(it.name)
        } ?: emptyList()

        HiClassRepository.getInstance()
            .postSearch(
                type = listOf("HINOTICE"),
                status = listOf("COMPLETE"),
                postLand = listOf("TIMELINE"),
                userType = userTypeList,
                page = ++currentPage,
                size = DEFAULT_PAGE_SIZE,
                sort = null
            ) { isSuccess, value ->
                if (isSuccess) {
                    // Each post has sharing hidden and mapper(null) applied before the list is
                    // published.
                    value?._embedded?.posts?.forEach {
                        it.showShare = false
                        it.mapper(null)
                    }
                    noticeList.postValue(value?._embedded?.posts ?: arrayListOf())
                    totalSize = value?.page?.totalPages ?: 0
                    // For example, with totalPages 0 this becomes true after the first load;
                    // otherwise it turns true once currentPage reaches totalPages.
                    isLastPage = currentPage >= totalSize
                } else {
                    // Undo the increment so a retry asks for the same page.
                    currentPage--
                }
                // Cleared on success and failure; this method never sets loading to true.
                setLoading(false)
            }
    }

    fun checkNextLoad(): Boolean {
        // A null loading value counts as not loading.
        return !(isLoading().value ?: false) && !isLastPage
    }

    companion object {
        private const val DEFAULT_PAGE_SIZE = 20
    }

}
