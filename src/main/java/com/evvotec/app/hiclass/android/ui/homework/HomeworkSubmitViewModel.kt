/*
 * Backs the homework submission screen: it holds the post, class and submission URIs, derives
 * their ids, and uses them to load, create or update a student's homework submission and its
 * comments through HiClassRepository. Results are published through LiveData fields that the
 * screen observes. fetchHomeworkUserRead needs either the submission URI, or both the post and
 * class URIs, to be set first. Without the submission URI it searches for the first submission of
 * the post in the class, stores that submission's URI and reads it again. File uploads, sticker
 * packs and comment drafts are side paths that also report through LiveData.
 */
package com.evvotec.app.hiclass.android.ui.homework

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.evvotec.app.hiclass.android.net.FileUploader
import com.evvotec.app.hiclass.android.net.HICLASS_API_DOMAIN
import com.evvotec.app.hiclass.android.net.HiClassRepository
import com.evvotec.app.hiclass.android.net.model.File
import com.evvotec.app.hiclass.android.net.model.MyInfo
import com.evvotec.app.hiclass.android.net.model.PostCommentDto
import com.evvotec.app.hiclass.android.net.model.PostCommentsDto
import com.evvotec.app.hiclass.android.net.model.PostHomeworkUserCommentUpdate
import com.evvotec.app.hiclass.android.net.model.PostHomeworkUserDto
import com.evvotec.app.hiclass.android.net.model.PostHomeworkUserUpdate
import com.evvotec.app.hiclass.android.net.model.StickerPack
import com.evvotec.app.hiclass.android.net.model.UploadResponse
import com.evvotec.app.hiclass.android.net.model.UserDto
import com.evvotec.app.hiclass.android.net.model.UserType
import com.evvotec.app.hiclass.android.net.model.convertPostComments
import com.evvotec.app.hiclass.android.net.model.writeUser
import com.evvotec.app.hiclass.android.refactoring.api.ApiResponse
import com.evvotec.app.hiclass.android.refactoring.ext.convertUserNameCheckWithdrawal
import com.evvotec.app.hiclass.android.ui.BaseViewModel
import com.evvotec.app.hiclass.android.ui.makePostComment
import com.evvotec.app.hiclass.android.ui.toEmojiString
import com.evvotec.app.hiclass.android.ui.toHtml
import com.evvotec.app.hiclass.android.ui.clazz.ClassViewModel
import com.evvotec.app.hiclass.android.utils.CommonUtils
import com.evvotec.app.hiclass.android.utils.DateUtils
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

class HomeworkSubmitViewModel : BaseViewModel() {
    private val _postUri = MutableLiveData<String>()
    val postUri: LiveData<String>
        get() = _postUri

    private val _classUri = MutableLiveData<String>()
    val classUri: LiveData<String>
        get() = _classUri

    private val _homeworkUserUri = MutableLiveData<String>()
    val homeworkUserUri: LiveData<String>
        get() = _homeworkUserUri

    /**
     * Internal rather than private, so code in the same module can write it directly. It holds
     * null when the post has no board or the board mapper returns null.
     */
    internal val _isSubmitUsed = MutableLiveData<Boolean?>()

    val isSubmitUsed: LiveData<Boolean?>
        get() = _isSubmitUsed

    /**
     * Only true or false is ever posted here. On failures with a status code of 300 or more, the
     * code goes to errorCode and nothing is posted, so observers see no false for those failures.
     */
    var isHomeworkUserUpdated = MutableLiveData<Boolean>()

    var homeworkUserRead = MutableLiveData<PostHomeworkUserDto>()

    var homeworkSearch = MutableLiveData<ArrayList<PostHomeworkUserDto?>?>()

    var uploadFile = MutableLiveData<UploadResponse?>()

    var postComments = MutableLiveData<PostCommentsDto?>()
    var postCommentUri = MutableLiveData<String?>()
    var postCommentDel = MutableLiveData<String?>()
    var postCommentUpdated = MutableLiveData<String?>()

    var stickerPacks = MutableLiveData<ArrayList<StickerPack>?>()

    fun setPostUri(uri: String?) {
        _postUri.value = uri
    }

    fun setClassUri(uri: String?) {
        _classUri.value = uri
    }

    fun setHomeworkUserUri(uri: String?) {
        _homeworkUserUri.value = uri
    }

    /**
     * All three ids are taken from the end of their URI by CommonUtils.getLastIndexString with "/"
     * as the separator. Each is null while its URI is unset.
     */
    val postId: String?
        get() {
            return postUri.value?.let { CommonUtils.getLastIndexString(it, "/") }
        }

    val classId: String?
        get() {
            return classUri.value?.let { CommonUtils.getLastIndexString(it, "/") }
        }

    val workId: String?
        get() {
            return homeworkUserUri.value?.let { CommonUtils.getLastIndexString(it, "/") }
        }

    fun fetchHomeworkUserCreate(
        postUri: String,
        userUri: String,
        workContent: String? = null,
        files: ArrayList<File>? = null
    ) {
        viewModelScope.launch {
            HiClassRepository.getInstance().postHomeworkUserCreate(
                PostHomeworkUserUpdate(
                    workContent = workContent,
                    post = postUri,
                    user = userUri,
                    files = files
                )
            ) { success, _, statusCode ->
                if (success) {
                    isHomeworkUserUpdated.postValue(true)
                } else {
                    // A status code of 300 or more goes to the shared errorCode and skips
                    // isHomeworkUserUpdated. A failure with no code or a lower code posts false.
                    if (statusCode != null && statusCode >= 300) {
                        errorCode.value = statusCode
                    } else {
                        isHomeworkUserUpdated.postValue(false)
                    }
                }
            }
        }
    }

    fun fetchHomeworkUserRead() {
        // Loading is turned on before the branch. Every path turns it off: the read callback, the
        // search callback, or the fallback when postId or classId is missing.
        isLoading().postValue(true)
        workId?.let { workId ->
            HiClassRepository.getInstance().postHomeworkUserRead(workId) { success, read ->
                read?.also {
                    // The display date is built from updatedTimestamp, with a fixed suffix
                    // appended. If the timestamp is missing or does not convert to Long,
                    // displayPosted is left unset.
                    it.updatedTimestamp?.toLong()?.let { updated ->
                        it.displayPosted =
                            DateUtils.getPostDisplayDateTime(updated.toLong()) + " 제출 완료"
                    }
                    it.writeUser?.also { user ->
                        it.displayTitle = user.className.toEmojiString()
                        // Students and parents are shown as "class / name (child role)", or
                        // without the "class / " prefix when getClazzName() is null. Other users
                        // with a blank memberRole go through convertUserNameCheckWithdrawal.
                        // Otherwise they get a class prefix only when a class name exists.
                        it.displayUserName = if (user.userType == "STUDENT") {
                            if (user.getClazzName() == null) {
                                "${user.userName} (${user.memberChildName} ${UserType.STUDENT.displayName()})"
                            } else {
                                "${user.getClazzName()} / ${user.userName} (${user.memberChildName} ${UserType.STUDENT.displayName()})"
                            }
                        } else if (user.userType == "PARENTS") {
                            if (user.getClazzName() == null) {
                                "${user.userName} (${user.memberChildName} ${UserType.PARENTS.displayName()})"
                            } else {
                                "${user.getClazzName()} / ${user.userName} (${user.memberChildName} ${UserType.PARENTS.displayName()})"
                            }
                        } else {
                            if (user.memberRole.isNullOrBlank()) {
                                user.userName.convertUserNameCheckWithdrawal()
                            } else {
                                user.getClazzName()?.let { "$it / ${user.userName}" } ?: user.userName
                            }
                        }
                    }
                    // "<br>" is first turned into newlines so that toHtml works on plain line
                    // breaks. The newlines are then turned back into "<br>" before the emoji
                    // conversion.
                    it.workContent?.let { content ->
                        it.workContent = content.replace("<br>", "\n").toHtml()
                            .replace("\n", "<br>").toEmojiString()
                    }

                }
                // This is posted even when read is null, so observers must handle a null
                // submission.
                homeworkUserRead.postValue(read)
                isLoading().postValue(false)
            }
        } ?: run {
            // With no submission id, the code falls back to searching by post and class. The
            // search result calls this method again after setting the submission URI.
            postId?.let { postId ->
                classId?.let { classId ->
                    fetchPostHomeworkUserSearchV2(postId, classId)
                }
            } ?: isLoading().postValue(false)
        }
    }

    fun getPost(postId: String) {
        viewModelScope.launch {
            // Any exception in the flow is caught and disables submission.
            HiClassRepository.getInstance().awaitPostMainRead(postId).catch {
                _isSubmitUsed.value = false
            }
                .collect { response ->
                    when (response) {
                        is ApiResponse.Success -> {
                            // The class is looked up from the post's parent id, or from an empty
                            // string when the post has no parent. If no class is found,
                            // _isSubmitUsed is left unchanged.
                            ClassViewModel.getClassSubscribeViewByClassId(
                                response.value.parent?.currentId ?: ""
                            )?.let { clazz ->
                                if (clazz.memberRole == "OWNER" || clazz.memberRole == "MANAGER") {
                                    _isSubmitUsed.value = false
                                } else {
                                    // Any user type other than STUDENT is checked with the PARENTS
                                    // rule.
                                    if (UserType.STUDENT == MyInfo.getInstance().userType) {
                                        _isSubmitUsed.value = response.value.board?.mapper()
                                            ?.isHomeworkSubmitUsed(UserType.STUDENT)
                                    } else {
                                        //부모의 경우
                                        _isSubmitUsed.value = response.value.board?.mapper()
                                            ?.isHomeworkSubmitUsed(UserType.PARENTS)
                                    }
                                }
                            }
                        }
                        else -> {
                            _isSubmitUsed.value = false
                        }
                    }
                }
        }
    }

    private fun fetchPostHomeworkUserSearchV2(postId: String, classId: String) {
        // This requests page 0 with size 1, so at most the first matching submission is used.
        HiClassRepository.getInstance().postHomeworkUserSearchV2(postId, classId, 0, 1) { _, search ->
            isLoading().postValue(false)
            search?._embedded?.postHomeworkUsers?.let { postHomeworkUser ->
                if (postHomeworkUser.size > 0) {
                    postHomeworkUser[0].workId?.let {
                        // Storing the URI makes workId non-null, so the following read takes the
                        // direct path instead of searching again.
                        setHomeworkUserUri("$HICLASS_API_DOMAIN/postHomeworkUserSearches/$it")
                        fetchHomeworkUserRead()
                    }
                }
            }
        }
    }

    fun fetchHomeworkUserUpdate(
        uuid: String,
        workContent: String? = null,
        files: ArrayList<File>? = null
    ) {
        viewModelScope.launch {
            HiClassRepository.getInstance().postHomeworkUserUpdate(
                uuid,
                PostHomeworkUserUpdate(workContent = workContent, files = files)
            ) { success, statusCode, message ->
                if (success) {
                    isHomeworkUserUpdated.postValue(true)
                } else {
                    if (statusCode != null && statusCode >= 300) {
                        errorCode.value = statusCode
                    } else {
                        isHomeworkUserUpdated.postValue(false)
                    }
                }
            }
        }
    }

    /**
     * Only the per-file uploaded callback is used. Each response is posted to uploadFile as it
     * arrives, and its index is ignored. The start and completion callbacks do nothing.
     */
    fun uploadFile(path: String, contentType: String) {
        HiClassRepository.getInstance()
            .uploadFile(path, contentType, object : FileUploader.FileUploaderListener {
                override fun onFileUploaderStarted() {

                }

                override fun onFileUploaderUploaded(response: UploadResponse?, index: Int) {
                    uploadFile.postValue(response)
                }

                override fun onFileUploaderComplete() {

                }
            })
    }

    fun uploadFile(fileUri: Uri, fileName: String) {
        HiClassRepository.getInstance()
            .uploadFile(fileUri, fileName, object : FileUploader.FileUploaderListener {
                override fun onFileUploaderStarted() {

                }

                override fun onFileUploaderUploaded(response: UploadResponse?, index: Int) {
                    uploadFile.postValue(response)
                }

                override fun onFileUploaderComplete() {

                }
            })
    }

    fun fetchHomeworkUserCommentCreate(comment: PostHomeworkUserCommentUpdate) {
        HiClassRepository.getInstance().postHomeworkUserCommentCreate(comment) { success, href, statusCode ->
            if (success) {
                // The new comment's href is published. The screen can pass it to
                // createPostCommentDto to build the matching local entry.
                postCommentUri.value = href
            } else {
                // Failures with a status code below 300, or with no status code, are dropped
                // silently.
                statusCode?.toInt()?.let { sCode ->
                    if (sCode >= 300) {
                        errorCode.value = sCode
                    }
                }
            }
        }
    }

    fun fetchHomeworkUserCommentUpdate(comment: PostCommentDto) {
        // A comment without currentId cannot be addressed, so the method returns without a
        // request.
        val uuid = comment.currentId ?: return
        // Edits and deletes both use the same update call. Here del is false and the new text and
        // emoticon are sent.
        HiClassRepository.getInstance().postHomeworkUserCommentUpdate(
            uuid, PostHomeworkUserCommentUpdate(
                comment = comment.comment, emoticonPath = comment.emoticonPath, del = false
            )
        ) { success, statusCode ->
            postCommentUpdated.value = if (success) {
                uuid
            } else {
                null
            }
        }
    }

    fun fetchHomeworkUserCommentDelete(uuid: String) {
        // Deletion is an update with del = true and no other fields.
        HiClassRepository.getInstance().postHomeworkUserCommentUpdate(
            uuid, PostHomeworkUserCommentUpdate(
                del = true
            )
        ) { success, statusCode ->
            postCommentDel.value = if (success) {
                uuid
            } else {
                null
            }
        }
    }

    /**
     * By default this loads the first 20 comments, newest first, sorted by insertedTimestamp
     * descending. A null search result publishes null.
     */
    fun fetchHomeworkUserComments(
        homeworkUserUuid: String,
        page: Long? = 0,
        size: Long? = 20,
        sort: ArrayList<String>? = arrayListOf("insertedTimestamp,desc")
    ) {
        HiClassRepository.getInstance()
            .postHomeworkUserCommentSearch(
                postHomeworkUser = homeworkUserUuid,
                page = page,
                size = size,
                sort = sort
            ) { success, search ->
                postComments.value = search?.convertPostComments()
            }
    }

    fun createPostCommentDto(
        comment: String,
        emoticonPath: String? = null,
        parentCommentId: String? = null,
        parentCommentUserName: String? = null,
        postCommentHref: String,
        classUri: String?
    ): PostCommentDto {
        // The author is taken from the user's membership in the class, with the name replaced by
        // MyInfo's name. MyInfo's own writeUser is used when classUri is null, the class is not
        // found or it has no writeUser.
        val writeUser =
            classUri?.let {
                ClassViewModel.getClass(it)?.writeUser()?.apply {
                    this.userName = MyInfo.getInstance().name
                }
            } ?: MyInfo.getInstance().writeUser()

        val mentionUser = UserDto(userName = MyInfo.getInstance().name, userPhoto = MyInfo.getInstance().imagePath, currentId = MyInfo.getInstance().uuid)

        // Both timestamps are set to the same local time, so the entry reads as new and unedited.
        val now = System.currentTimeMillis()
        // A top-level comment gets depth 0 and a reply gets depth 1.
        val commentType = if (parentCommentId == null) 0L else 1L
        // The id is the text after the last "/". For example, "x/comments/ab12" gives "ab12". A
        // href with no "/" gives lastIndexOf -1, so substring starts at 0 and the whole href is
        // kept.
        val uuid = postCommentHref.substring(postCommentHref.lastIndexOf("/") +1, postCommentHref.length)

        return PostCommentDto(
            insertedTimestamp = now,
            updatedTimestamp = now,
            comment = comment,
            emoticonPath = emoticonPath,
            user = mentionUser,
            writeUser = writeUser,
            currentId = uuid,
            parentCommentId = parentCommentId,
            depth = commentType
        ).apply {
            // makePostComment runs on the new DTO before it is returned.
            makePostComment()
        }
    }

    fun fetchStickerPacks() {
        // Loading is set through value rather than postValue, unlike fetchHomeworkUserRead. The
        // callback clears it whether or not the search succeeds.
        isLoading().value = true
        HiClassRepository.getInstance().stickerPacksSearch { success, search ->
            stickerPacks.value = search?._embedded?.stickerPacks
            isLoading().value = false
        }
    }
}
