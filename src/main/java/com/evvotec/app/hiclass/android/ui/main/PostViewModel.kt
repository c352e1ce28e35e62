package com.evvotec.app.hiclass.android.ui.main

import android.net.Uri
import android.text.SpannableString
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewModelScope
import com.evvotec.app.hiclass.android.AppMain
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.net.FileUploader
import com.evvotec.app.hiclass.android.net.HiClassRepository
import com.evvotec.app.hiclass.android.net.model.Direction
import com.evvotec.app.hiclass.android.net.model.File
import com.evvotec.app.hiclass.android.net.model.MyInfo
import com.evvotec.app.hiclass.android.net.model.OrderBy
import com.evvotec.app.hiclass.android.net.model.PostCommentCreate
import com.evvotec.app.hiclass.android.net.model.PostCommentDto
import com.evvotec.app.hiclass.android.net.model.PostCommentsDto
import com.evvotec.app.hiclass.android.net.model.PostCreate
import com.evvotec.app.hiclass.android.net.model.PostDto
import com.evvotec.app.hiclass.android.net.model.PostHomeworkUserDto
import com.evvotec.app.hiclass.android.net.model.PostsDto
import com.evvotec.app.hiclass.android.net.model.PostType
import com.evvotec.app.hiclass.android.net.model.Posts
import com.evvotec.app.hiclass.android.net.model.StickerPack
import com.evvotec.app.hiclass.android.net.model.UploadResponse
import com.evvotec.app.hiclass.android.net.model.displayUserName
import com.evvotec.app.hiclass.android.net.model.writeUser
import com.evvotec.app.hiclass.android.refactoring.ext.isClassType
import com.evvotec.app.hiclass.android.refactoring.ext.isSchoolType
import com.evvotec.app.hiclass.android.ui.BaseViewModel
import com.evvotec.app.hiclass.android.ui.clazz.ClassViewModel
import com.evvotec.app.hiclass.android.ui.makePostComment
import com.evvotec.app.hiclass.android.utils.CommonUtils
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import okhttp3.ResponseBody.Companion.toResponseBody

/**
 * The post screens' view model: reads, creates and updates one post, its comments, likes, scraps
 * and read mark, loads the sticker packs and uploads attachments, all through HiClassRepository.
 * Each result is published on its own LiveData; failures go to errorCode / errorMessage.
 */
class PostViewModel : BaseViewModel() {

    /** The post on screen (Java and data binding read it as getPost()). */
    @get:JvmName("postLiveData")
    val post = MutableLiveData<PostDto>()

    fun getPost(): MutableLiveData<PostDto> = post

    /** The meal of the next day after the one on screen. */
    val nextMeal = MutableLiveData<PostDto>()

    /** Related posts listed under a post (nothing in the app fetches them yet). */
    val posts = MutableLiveData<PostsDto?>()

    /** The user's submission for the homework on screen; null when there is none. */
    val postHomeworkUser = MutableLiveData<PostHomeworkUserDto?>()

    /** The banner shown under a post's detail. */
    val postDetailBanner = MutableLiveData<PostDto?>()

    val postCreateUri = MutableLiveData<String?>()
    val isUpdated = MutableLiveData<Boolean>()
    val readUserUri = MutableLiveData<String?>()
    val likeUri = MutableLiveData<String?>()
    val unLike = MutableLiveData<Boolean>()
    val scrapUri = MutableLiveData<String?>()
    val unScrap = MutableLiveData<Boolean>()

    val postComments = MutableLiveData<PostCommentsDto>()
    val postReComments = MutableLiveData<ArrayList<PostCommentDto>>()
    val commentUri = MutableLiveData<String>()
    val commentDel = MutableLiveData<String?>()
    val commentUpdated = MutableLiveData<String?>()

    /** Set when a re-comment page is loaded right after writing one, so the screen scrolls to it. */
    var shouldMoveToNewReComment: Boolean? = null

    val stickerPacks = MutableLiveData<ArrayList<StickerPack>?>()
    val uploadFile = MutableLiveData<UploadResponse?>()

    @get:JvmName("commentOrderByLiveData")
    val commentOrderBy = MutableLiveData<OrderBy>(OrderBy.LATEST)

    fun getCommentOrderBy(): MutableLiveData<OrderBy> = commentOrderBy

    fun setCommentOrderBy(orderBy: OrderBy) {
        commentOrderBy.value = orderBy
    }

    /** Type of the post on screen, known once it is loaded. */
    val postType: PostType?
        get() = post.value?.postType?.let { type -> PostType.values().firstOrNull { it.name == type } }

    private var isFromClassPage: Boolean = false

    /** Comments of posts opened from a class page are searched as class posts. */
    fun setFromClassPage(fromClassPage: Boolean) {
        isFromClassPage = fromClassPage
    }

    /**
     * Loads the post that postUri names. isSortedFiles orders its files by their sequence;
     * showLoading raises isLoading while the request runs.
     */
    fun fetchRead(postUri: String, isSortedFiles: Boolean = false, showLoading: Boolean = true) {
        if (showLoading) isLoading.value = true
        HiClassRepository.getInstance().postRead(postId(postUri)) { isSuccess, dto ->
            if (showLoading) isLoading.value = false
            if (isSuccess && dto != null) {
                if (isSortedFiles) {
                    dto.files = dto.files?.sortedBy { it.seq ?: 0 }?.let { ArrayList(it) }
                }
                Posts(arrayListOf(dto)).mapper() // the reader's role in the class and whether a teacher wrote it, as the lists map theirs
                dto.subTitle = if (dto.postType.isClassType()) dto.parent?.className else if (dto.postType.isSchoolType()) dto.parent?.schoolName else dto.subTitle // the class (school) name line, as the lists set it
                post.value = dto
            } else {
                errorMessage.value = AppMain.instance.getString(R.string.error_network_unknown)
            }
        }
    }

    /**
     * Calls complete(false) when the post on screen still exists; a deleted post shows the deleted
     * message instead, and a failed check reports 500.
     */
    fun isDeletedPost(complete: ((Boolean) -> Unit)?) {
        val postId = post.value?.currentId ?: return
        viewModelScope.launch {
            val errorHandler = IsDeletedPostErrorHandler(this@PostViewModel)
            HiClassRepository.getInstance().awaitPostMainRead(postId)
                .catch { errorHandler(this, it) }
                .collect(IsDeletedPostCollector<Unit>(this@PostViewModel, complete))
        }
    }

    fun fetchCreate(newPost: PostCreate) {
        isLoading.value = true
        HiClassRepository.getInstance().postCreate(newPost) { isSuccess, code, href ->
            isLoading.value = false
            if (!isSuccess) code?.let { errorCode.value = it }
            postCreateUri.value = if (isSuccess) href else null
        }
    }

    fun fetchUpdate(uuid: String, postDto: PostDto) {
        isLoading.value = true
        HiClassRepository.getInstance().postUpdate(uuid, postDto) { isSuccess, code, _ ->
            onUpdated(isSuccess, code)
        }
    }

    /** Same update with a body already written as JSON (homework posts). */
    fun fetchUpdate(uuid: String, jsonPostDto: String) {
        isLoading.value = true
        HiClassRepository.getInstance().postUpdate(uuid, jsonPostDto) { isSuccess, code, _ ->
            onUpdated(isSuccess, code)
        }
    }

    private fun onUpdated(isSuccess: Boolean, code: Int?) {
        isLoading.value = false
        if (!isSuccess) code?.let { errorCode.value = it }
        isUpdated.value = isSuccess
    }

    /** Marks the post as read by the user; readUserUri gets the new record's address. */
    fun fetchReadUser(postUri: String, userUri: String) {
        HiClassRepository.getInstance().postReadUserCreate(postUri, userUri) { isSuccess, href ->
            if (isSuccess) readUserUri.value = href
        }
    }

    fun fetchLike(postUri: String, userUri: String) {
        HiClassRepository.getInstance().userLikeCreate(postUri, userUri) { isSuccess, code, href ->
            if (isSuccess) likeUri.value = href else code?.let { errorCode.value = it }
        }
    }

    /** Finds the user's like of the post and deletes it; unLike tells whether that worked. */
    fun fetchUnlike(postUri: String, userUri: String) {
        val postId = CommonUtils.getLastIndexString(postUri, "/")
        HiClassRepository.getInstance().userLikeSearch(userUri, listOf(postId), page = 0, size = 1) { isSuccess, likes ->
            val likeId = likes?._embedded?.userLikeSearches?.firstOrNull()?._links?.self?.href
                ?.let { CommonUtils.getLastIndexString(it, "/") }
            if (!isSuccess || likeId == null) {
                unLike.value = false
                return@userLikeSearch
            }
            val handler = UnlikeResponseHandler(this)
            HiClassRepository.getInstance().userLikeDelete(likeId) { deleted, body ->
                handler(deleted, body ?: "".toResponseBody())
            }
        }
    }

    fun fetchScrap(postUri: String, userUri: String) {
        HiClassRepository.getInstance().userScrapCreate(postUri, userUri) { isSuccess, code, href ->
            if (isSuccess) scrapUri.value = href else code?.let { errorCode.value = it }
        }
    }

    /** Finds the user's scrap of the post and deletes it; unScrap tells whether that worked. */
    fun fetchUnscrap(postUri: String, userUri: String) {
        HiClassRepository.getInstance().userScrapSearch(userUri, listOf(postUri), page = 0, size = 1) { isSuccess, scraps ->
            val scrapId = scraps?._embedded?.userScraps?.firstOrNull()?.currentId
            if (!isSuccess || scrapId == null) {
                unScrap.value = false
                return@userScrapSearch
            }
            val handler = UnscrapResponseHandler(this)
            HiClassRepository.getInstance().userScrapDelete(scrapId) { deleted, body ->
                handler(deleted, body ?: "".toResponseBody())
            }
        }
    }

    /** One page (20) of the post's top-level comments in the chosen order. */
    fun fetchComments(postUri: String, page: Int = 0) {
        HiClassRepository.getInstance().postCommentSearch(
            postUri, depth = 0, del = false, page = page, size = COMMENT_PAGE_SIZE,
            sort = listOf((commentOrderBy.value ?: OrderBy.LATEST).commentOrderByString)
        ) { isSuccess, dto ->
            if (isSuccess && dto != null) {
                dto._embedded?.postComments?.forEach { comment ->
                    comment.post = post.value
                    comment.displayUserName = getCommentUserNameWithIfNeedWriterIcon(comment)
                }
                postComments.value = dto
            }
        }
    }

    /**
     * Comments of the post around commentId: the ones after it (DOWN), before it (UP), or on both
     * sides (BOTH); without a comment id, the first page in the chosen order.
     */
    fun fetchCommentsById(postId: String, commentId: String? = null, direction: Direction? = null) {
        viewModelScope.launch {
            val errorHandler = FetchCommentsByIdErrorHandler()
            HiClassRepository.getInstance().postCommentSearchById(
                postId, commentId, direction?.name, (commentOrderBy.value ?: OrderBy.LATEST).string, isFromClassPage
            )
                .catch { errorHandler(this, it) }
                .collect(FetchCommentsByIdCollector<Unit>(this@PostViewModel, commentId ?: "", direction ?: Direction.DOWN))
        }
    }

    /** The replies to one comment, oldest first. */
    fun fetchReComments(postUri: String, parentCommentId: String, parentUserName: String? = null, isReplyCreatePaging: Boolean = false) {
        HiClassRepository.getInstance().postCommentSearch(
            postUri, parentCommentId = parentCommentId, depth = 1, del = false, page = 0, size = RE_COMMENT_PAGE_SIZE,
            sort = listOf(OrderBy.REG.commentOrderByString)
        ) { isSuccess, dto ->
            if (isSuccess && dto != null) {
                val list = ArrayList(dto._embedded?.postComments ?: emptyList())
                list.forEach { comment ->
                    comment.post = post.value
                    comment.displayUserName = getCommentUserNameWithIfNeedWriterIcon(comment)
                }
                shouldMoveToNewReComment = isReplyCreatePaging
                postReComments.value = list
            }
        }
    }

    /** Writes a comment (a reply when parentCommentId is set); commentUri gets its address. */
    fun fetchRegComment(
        postUri: String, userUri: String, comment: String?, emoticonPath: String? = null,
        parentCommentId: String? = null, secret: Boolean? = null, files: ArrayList<File>? = null
    ) {
        HiClassRepository.getInstance().postCommentCreate(
            postUri, userUri, parentCommentId, comment, emoticonPath, secret, false, files
        ) { isSuccess, href, code ->
            if (isSuccess && href != null) {
                commentUri.value = href
            } else {
                errorCode.value = code ?: 500
            }
        }
    }

    /** Deletes a comment (marks it deleted); commentDel gets its id. */
    fun fetchdelComment(uuid: String) {
        HiClassRepository.getInstance().postCommentUpdate(uuid, PostCommentCreate(del = true)) { isSuccess, _ ->
            commentDel.value = if (isSuccess) uuid else null
        }
    }

    /** Saves an edited comment; commentUpdated gets its id, or null when saving failed. */
    fun fetchUpdateComment(comment: PostCommentDto) {
        val uuid = comment.currentId ?: return
        HiClassRepository.getInstance().postCommentUpdate(
            uuid, PostCommentCreate(
                comment = comment.comment, emoticonPath = comment.emoticonPath,
                secret = comment.secret, del = false, files = comment.files
            )
        ) { isSuccess, _ ->
            commentUpdated.value = if (isSuccess) uuid else null
        }
    }

    /**
     * Asks whether the user has reached the comment limit of the post on screen (events) and
     * whether the post's terms still need agreeing; result(isOver, isTermIgnored).
     */
    fun isCommentsOver(result: (Boolean, Boolean) -> Unit) {
        val postId = post.value?.currentId
        val userId = MyInfo.instance.uuid
        if (postId == null || userId == null) {
            result(false, false)
            return
        }
        viewModelScope.launch {
            HiClassRepository.getInstance().awaitGetPostCommentsOver(postId, userId)
                .onSuccess { result(it.over == true, it.isNeedTerms == true) }
                .onFailure { result(false, false) }
        }
    }

    /**
     * The comment just written, built locally so it can be shown before the list is reloaded.
     */
    fun createPostCommentDto(
        comment: String, parentCommentId: String?, parentCommentUserName: String?, commentUri: String,
        secret: Boolean?, emoticonPath: String?, file: File?, classUri: String?
    ): PostCommentDto {
        val writeUser = classUri?.let {
            ClassViewModel.getClass(it)?.writeUser()?.apply { userName = MyInfo.instance.name }
        } ?: MyInfo.instance.writeUser()
        val now = System.currentTimeMillis()
        return PostCommentDto(
            insertedTimestamp = now,
            updatedTimestamp = now,
            comment = comment,
            emoticonPath = emoticonPath,
            secret = secret ?: false,
            parentCommentId = parentCommentId,
            depth = if (parentCommentId == null) 0L else 1L,
            childCommentCount = 0L,
            post = post.value,
            writeUser = writeUser,
            files = file?.let { arrayListOf(it) },
            currentId = CommonUtils.getLastIndexString(commentUri, "/")
        ).apply {
            makePostComment()
            displayUserName = getCommentUserNameWithIfNeedWriterIcon(this)
        }
    }

    /**
     * The comment writer's display name as the comment list shows it (with the class role for
     * class posts), or the plain user name when the comment has no writer.
     */
    fun getCommentUserNameWithIfNeedWriterIcon(comment: PostCommentDto): SpannableString? {
        val name = comment.writeUser?.displayUserName(post.value?.postType?.isClassType() ?: true)
            ?: comment.user?.userName
            ?: return comment.displayUserName
        return SpannableString(name)
    }

    fun fetchStickerPacks() {
        HiClassRepository.getInstance().stickerPacksSearch { _, search ->
            stickerPacks.value = search?._embedded?.stickerPacks
        }
    }

    /** Uploads a file on the device; uploadFile gets the server's record of it. */
    fun uploadFile(path: String, contentType: String) {
        HiClassRepository.getInstance().uploadFile(path, contentType, uploadListener())
    }

    fun uploadFile(fileUri: Uri, fileName: String) {
        HiClassRepository.getInstance().uploadFile(fileUri, fileName, uploadListener())
    }

    private fun uploadListener() = object : FileUploader.FileUploaderListener {
        override fun onFileUploaderStarted() {}

        override fun onFileUploaderUploaded(response: UploadResponse?, index: Int) {
            uploadFile.postValue(response)
        }

        override fun onFileUploaderComplete() {}
    }

    /** Looks up the user's submission for a homework post of a class (postHomeworkUser). */
    fun fetchPostHomeworkUserSearchV2(homeworkCurrentId: String, homeworkParentId: String) {
        HiClassRepository.getInstance().postHomeworkUserSearchV2(homeworkCurrentId, homeworkParentId, 0, 1) { _, search ->
            postHomeworkUser.value = search?._embedded?.postHomeworkUsers?.firstOrNull()
        }
    }

    /** The school's next meal after the one posted at posted. */
    fun fetchNextMeal(posted: Long, schoolUri: String) {
        fetchNextMealPage(posted, schoolUri, 0)
    }

    private fun fetchNextMealPage(posted: Long, schoolUri: String, page: Int) {
        HiClassRepository.getInstance().postSearch(
            type = listOf(PostType.MEAL.name), status = listOf("COMPLETE"), postedLte = null,
            parentUri = arrayListOf(schoolUri), page = page, size = 10, sort = "posted,asc"
        ) { isSuccess, dto ->
            if (isSuccess) {
                val meals = dto?._embedded?.posts
                val next = meals?.firstOrNull { (it.posted ?: 0L) > posted }
                if (next != null) nextMeal.value = next
                else if ((meals?.size ?: 0) >= 10) fetchNextMealPage(posted, schoolUri, page + 1)
            }
        }
    }

    /** The banner for post details, if one is running. */
    fun fetchPostDetailBanner() {
        HiClassRepository.getInstance().postSearch(
            type = listOf(PostType.BANNER.name), status = listOf("COMPLETE"),
            positionType = listOf("POST_DETAIL"), page = 0, size = 1
        ) { isSuccess, dto ->
            if (isSuccess) postDetailBanner.value = dto?._embedded?.posts?.firstOrNull()
        }
    }

    private fun postId(postUri: String): String =
        CommonUtils.getLastIndexString(postUri.substringBefore("?"), "/")

    companion object {
        private const val COMMENT_PAGE_SIZE = 21
        private const val RE_COMMENT_PAGE_SIZE = 1000

        /** The activity's own PostViewModel. */
        fun get(owner: ViewModelStoreOwner): PostViewModel =
            ViewModelProvider(owner).get(PostViewModel::class.java)
    }
}
