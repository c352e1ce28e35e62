/*
 * Backs a screen that shows one CP, its categories and a paged list of its posts, plus like and
 * unlike actions on those posts. After setCpId, fetchCpDetail starts a chain: cpRead, then
 * cpCategories, then the first page of posts. The paging state in currentPage, isLastPage and
 * totalSize is shared by every post-list request. Like results come back through likeUri and
 * unLike for the screen to apply to the given PostDto.
 */
package com.evvotec.app.hiclass.android.ui.cp

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.evvotec.app.hiclass.android.AppMain
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.net.HiClassRepository
import com.evvotec.app.hiclass.android.net.model.CpCategory
import com.evvotec.app.hiclass.android.net.model.CpDetail
import com.evvotec.app.hiclass.android.net.model.MyInfo
import com.evvotec.app.hiclass.android.net.model.PostDto
import com.evvotec.app.hiclass.android.net.model.File
import com.evvotec.app.hiclass.android.ui.BaseViewModel
import com.evvotec.app.hiclass.android.utils.CommonUtils

class CpDetailViewModel : BaseViewModel() {
    private val _cpId = MutableLiveData<String>()
    val cpId: LiveData<String> = _cpId

    private val _cpCategoryId = MutableLiveData<String>()
    val cpCategoryId: LiveData<String> = _cpCategoryId

    private val _showDialogCategory = MutableLiveData<Boolean>()
    val showDialogCategory: LiveData<Boolean> = _showDialogCategory

    var isClear: Boolean = false
    var isLastPage: Boolean = false
    var totalSize: Long = 0
    var likeUri: MutableLiveData<Pair<String, PostDto>> = MutableLiveData()
    var unLike: MutableLiveData<Pair<Boolean, PostDto>> = MutableLiveData()

    /**
     * Starts at -1 so that the pre-increment in fetchSectionPostList asks for page 0 first.
     */
    var currentPage = -1

    val categories: MutableLiveData<List<CpCategory>?> = MutableLiveData()
    val postLists: MutableLiveData<List<PostDto>?> = MutableLiveData()
    val cpDetail: MutableLiveData<CpDetail?> = MutableLiveData()

    /**
     * True only when no load is running and the last page has not been reached. A loading value of
     * null counts as not loading.
     */
    fun checkNextLoad(): Boolean {
        return isLoading().value != true && !isLastPage
    }
    fun setLoading(boolean: Boolean) {
        isLoading().value = boolean
    }

    fun setCpId(id: String) {
        _cpId.value = id

    }

    fun setCpCategoryId(categoryId: String?) {
        _cpCategoryId.value = categoryId
    }

    fun showDialogCategory() {
        _showDialogCategory.value = true
    }

    /**
     * Does nothing if no CP id has been set. On success it chains to the categories and then the
     * post list. The loading flag is cleared only on a failure or after the post list returns.
     */
    fun fetchCpDetail() {
        cpId.value?.let { cpId ->
            HiClassRepository.getInstance().cpRead(
                cpId,
            ) { isSuccess, cpDetail ->
                if (isSuccess) {
                    this.cpDetail.postValue(cpDetail)
                    fetchCategoryNames()
                }else {
                    setLoading(false)
                }
            }
        }
    }

    fun fetchCategoryNames() {
        cpId.value?.let { cpId ->
            HiClassRepository.getInstance().cpCategories(
                cpId
            ) { isSuccess, categories ->
                if (isSuccess) {
                    this.categories.postValue(categories?._embedded?.cpCategories)
                    fetchSectionPostList(true)
                }else {
                    setLoading(false)
                }
            }
        }
    }

    /**
     * With isClear true, currentPage is reset to -1, so the request below asks for page 0 and its
     * result replaces the list. For example, after pages 0 and 1 have loaded, a clearing call
     * loads page 0 again.
     */
    fun fetchSectionPostList(isClear: Boolean = false) {
        this.isClear = isClear
        if(isClear){
            currentPage = -1
        }
        cpId.value?.let { cpId ->
            HiClassRepository.getInstance().cpPostLists(
                cpId,
                cpCategoryId.value,
                ++currentPage,
            ) { isSuccess, response ->
                if(isSuccess) {
                    // Each post is changed in place. Share is shown only to teachers, the category
                    // name is shown, and the thumbnail is built from thumbnailPath.
                    val items = response?._embedded?.posts?.map {
                        it.mapper(null)
                        it?.showShare = MyInfo.getInstance().isTeacher()
                        it?.showCpCategoryName = true
                        it?.cpThumbnail = File(fileOriginalPath = it?.thumbnailPath)
                        it
                    }
                    // This reads the isClear parameter of this call, not the property, which a
                    // later call may overwrite.
                    if(isClear){
                        postLists.value = items
                    }else{
                        // Appends the new page; a null current list or null items count as empty.
                        postLists.value = postLists.value.orEmpty() + items.orEmpty()
                    }
                    // This holds the page count, not the item count. If page info is missing it
                    // becomes 0, so isLastPage turns true because currentPage is at least 0.
                    totalSize = response?.page?.totalPages ?: 0
                    // currentPage holds the zero-based index just requested, so the last page is
                    // totalPages - 1.
                    isLastPage = currentPage >= totalSize - 1

                } else {
                    // A failed page is requested again by the next load.
                    currentPage--
                }
                setLoading(false)
            }
        }
    }

    /**
     * On success the new like's href is posted together with its item. Failures other than 406
     * post nothing.
     */
    fun fetchLike(postUri: String, userUri: String, item: PostDto) {
        HiClassRepository.getInstance().userLikeCreate(
            postUri,
            userUri
        ) { isSuccess, errorCode, href ->
            if (href != null) {
                likeUri.value = Pair(href, item)
            } else {
                // 406: the post has been deleted
                if (errorCode == 406) {
                    errorMessageAfterFinish.postValue(
                        AppMain.getInstance().getString(R.string.deleted_post))
                }
            }
        }
    }

    /**
     * Finds this user's like record for the post, using the post id from the last path segment. It
     * then deletes that record by the id from the record's self link. If the search is empty or
     * has no link, nothing is posted to unLike.
     */
    fun fetchUnlike(postUri: String, userUri: String, item: PostDto) {
        val postId = CommonUtils.getLastIndexString(postUri, "/")
        HiClassRepository.getInstance().userLikeSearch(
            userUri,
            listOf(postId),
            page = 0,
            size = 1
        ) { isSuccess, response ->
            response?._embedded?.userLikeSearches?.let {
                if (it.isNotEmpty()) {
                    it[0]._links?.self?.href?.let { selfHref ->
                        val userLikeId = CommonUtils.getLastIndexString(selfHref, "/")
                        HiClassRepository.getInstance().userLikeDelete(
                            userLikeId,
                        ) { isSuccess, response ->
                            unLike.value = Pair(isSuccess, item)
                        }
                    }
                }
            }
        }
    }

    /**
     * A null isLike ignores the click. Both the post href and the current user's href must be
     * present before a request is sent.
     */
    fun onClickLike(item: PostDto) {
        val isLike = item.isLike ?: return
        val postHref = item._links?.post?.href
        postHref?.let { postUri ->
            MyInfo.getInstance().userHref?.let { userHref ->
                if (!isLike) {
                    fetchLike(postUri, userHref,item)
                }else{
                    fetchUnlike(postUri, userHref,item)
                }
            }
        }
    }

}
