/*
 * Pages through the server's posts filtered by reply state and keeps the accumulated results in
 * notRepliesList. fetchPostNotReplies requests the next page, labels each post with a user type
 * taken from the viewer's role in the post's class, then replaces or extends the list.
 * fetchClearPostNotReplies restarts from the first page. checkNextLoad lets callers skip a request
 * while one is loading or after the last page.
 */
package com.evvotec.app.hiclass.android.ui.clazz.notreplies

import androidx.lifecycle.MutableLiveData

import com.evvotec.app.hiclass.android.net.HiClassRepository
import com.evvotec.app.hiclass.android.net.model.MyInfo
import com.evvotec.app.hiclass.android.net.model.PostDto
import com.evvotec.app.hiclass.android.net.model.PostsDto
import com.evvotec.app.hiclass.android.net.model.UserType
import com.evvotec.app.hiclass.android.refactoring.constants.Reply
import com.evvotec.app.hiclass.android.ui.BaseViewModel
import com.evvotec.app.hiclass.android.ui.clazz.ClassViewModel

import java.util.ArrayList

class NotRepliesViewModel : BaseViewModel() {
    var notRepliesList: MutableLiveData<ArrayList<PostDto>> = MutableLiveData()

    var isClear = false
    /**
     * This starts at -1 so the pre-increment in fetchPostNotReplies asks for page 0 first.
     */
    private var currentPage: Int = -1
    private var totalSize: Long = 0
    private var reply = Reply.NONE
    private var isLastPage = false


    fun setLoading(loading: Boolean) {
        isLoading().value = loading
    }

    fun setReply(reply: Reply) {
        this.reply = reply
    }

    fun checkNextLoad(): Boolean {
        return !(isLoading().value ?: false) && !isLastPage
    }

    fun fetchPostNotReplies(isClear: Boolean = false) {
        this.isClear = isClear
        setLoading(true)
        HiClassRepository.getInstance().postNotReplies(++currentPage, reply = reply.name) {
            success: Boolean, postGetData: PostsDto? ->
            if (success) {
                run {
                    if (postGetData != null) {
                        postGetData._embedded?.posts?.onEach { postDto ->
                            val type = postDto.parent?.currentId?.let {
                                val myClassInfoDto = ClassViewModel.getClassSubscribeViewByClassId(it) ?: return@let null
                                when (myClassInfoDto.memberRole) {
                                    "OWNER", "MANAGER" -> UserType.TEACHER
                                    else -> return@let if (UserType.STUDENT == MyInfo.getInstance().userType) UserType.STUDENT else UserType.PARENTS
                                }
                            }

                            postDto.showShare = false
                            postDto.mapper(type)
                        }
                    }
                    if (isClear) {
                        val posts = postGetData?._embedded?.posts ?: arrayListOf()
                        notRepliesList.value = posts
                    } else {
                        // A new list is built instead of adding to the current value, so observers
                        // receive a different instance.
                        val items: ArrayList<PostDto> = ArrayList()
                        items.addAll(notRepliesList.value ?: arrayListOf())
                        val posts = postGetData?._embedded?.posts ?: arrayListOf()
                        items.addAll(posts)
                        notRepliesList.value = items
                    }
                    totalSize = postGetData?.page?.totalPages ?: 0
                    // totalSize holds the total page count. With 3 pages, fetching page 2 gives 2
                    // >= 2 and marks the last page; with 0 pages, page 0 >= -1 marks it too.
                    isLastPage = currentPage >= (totalSize - 1).toInt()
                }
            }
            // Stepping back on failure makes the next call retry the same page.
            if (!success) currentPage--
            setLoading(false)
        }
    }

    fun fetchClearPostNotReplies() {
        currentPage = -1
        fetchPostNotReplies(true)
    }
}
