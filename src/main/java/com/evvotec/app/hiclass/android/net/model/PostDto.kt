package com.evvotec.app.hiclass.android.net.model

import android.view.View
import com.evvotec.app.hiclass.android.net.HICLASS_API_DOMAIN
import com.evvotec.app.hiclass.android.refactoring.model.ClassBoardModel
import com.evvotec.app.hiclass.android.ui.clazz.ClassViewModel
import com.evvotec.app.hiclass.android.utils.CommonUtils
import com.google.gson.annotations.SerializedName

/**
 * One post as the lists and detail screens hold it: the server's fields (constructor, all nullable
 * and null by default, so it also serves as the update body) plus the display values that the
 * screens fill in after loading (subTitle, displayPosted, ...). Those display values and the
 * click listener are transient, so Gson neither sends nor reads them.
 */
data class PostDto(
    var LastUpdatedUser: RegUser? = null,
    var regUser: RegUser? = null,
    var posted: Long? = null,
    var postType: String? = null,
    var postTitle: String? = null,
    var postContent: String? = null,
    var postStatus: String? = null,
    var postMustRead: Boolean? = null,
    var parentUri: String? = null,
    var parent: PostParent? = null,
    var readCount: Long? = null,
    var postCommentUsed: Boolean? = null,
    var postCommentWritePos: Boolean? = null,
    var del: Boolean? = null,
    var imageAndTable: Boolean? = null,
    var pushTarget: String? = null,
    var alarmPlusId: String? = null,
    var alarmPlus: AlarmPlus? = null,
    var pushText: String? = null,
    var postReadUserCount: Long? = null,
    var likeCount: Long? = null,
    var commentCount: Long? = null,
    var isLike: Boolean? = null,
    var isScrap: Boolean? = null,
    var isRead: Boolean? = null,
    var isReadNow: Boolean? = null,
    var isAlbumModify: Boolean? = null,
    var positionType: String? = null,
    var popupType: String? = null,
    var timestampStart: Long? = null,
    var timestampEnd: Long? = null,
    var link: String? = null,
    var linkTarget: String? = null,
    var replayType: String? = null,
    var weblinkLog: String? = null,
    var linkType: String? = null,
    var files: ArrayList<File>? = null,
    var currentId: String? = null,
    var postIndex: Long? = null,
    var postId: String? = null,
    var board: ClassBoardModel? = null,
    var userType: ArrayList<String>? = null,
    var commentUserType: ArrayList<String>? = null,
    var postIcon: String? = null,
    @SerializedName("_links")
    var linkz: Linkz? = null,
    var displayStatus: String? = null,
    var writeUser: WriteUser? = null,
    var category: PostCategory? = null,
    var postPin: Boolean? = null,
    var eventView: String? = null,
    var letterType: String? = null,
    var homeworkType: String? = null,
    var insertedUserId: String? = null,
    var folder: ClassBoardModel.FolderModel? = null,
    var isPin: Boolean? = null,
    var version: String? = null,
    var notificationId: NotificationId? = null,
    var postOptions: ArrayList<PostOption>? = null,
    var scrapCount: Long? = null,
    var listPostContent: String? = null,
    var adAosId: Long? = null,
    var thumbnailPath: String? = null,
    var pushUsed: Boolean? = null,
    var boardId: String? = null,
    var categoryId: String? = null,
    var currentPushTarget: PushTarget? = null
) {
    @Transient var subTitle: String? = null
    @Transient var displayPosted: String? = null
    @Transient var displayContent: CharSequence? = null
    @Transient var spannedPostContent: CharSequence? = null
    @Transient var receivingTarget: String? = null
    @Transient var displayDeadline: String? = null
    @Transient var displayParentName: String? = null
    @Transient var displayIndex: String? = null
    @Transient var displayPostType: String? = null
    @Transient var displayTopDivider: Boolean = false
    @Transient var displayBottomDivider: Boolean = false
    /** The same flag as isTemporary, under the name some screens set it by. */
    @set:JvmName("setTemporaryAlias")
    var temporary: Boolean?
        get() = isTemporary
        set(value) {
            isTemporary = value
        }
    @Transient var isTemporary: Boolean? = null
    @Transient var isReserved: Boolean? = null
    @Transient var isClosed: Boolean? = null
    @Transient var isNew: Boolean? = null
    @Transient var isTop: Boolean? = null
    @Transient var showCpCategoryName: Boolean = false
    @Transient var isShowShare: Boolean = false
    @Transient var shareThumbnail: String? = null
    @Transient var cpThumbnail: File? = null
    @Transient var classUserType: UserType? = null
    @Transient var isAdminWriter: Boolean = false
    @Transient var useLike: Boolean? = null
    @Transient var isNeedTermsConfirm: Boolean? = null
    @Transient var onClicked: View.OnClickListener? = null
    @Transient private var visibleReplyContainerView: Boolean? = null

    /** The same flag as isShowShare, under the name some screens set it by. */
    @set:JvmName("setShowShareAlias")
    var showShare: Boolean
        get() = isShowShare
        set(value) {
            isShowShare = value
        }

    /** Name and image of the school the post belongs to (school posts show them in lists). */
    val schoolName: String?
        get() = parent?.schoolName ?: parent?.school?.schoolName

    val schoolImagePath: String?
        get() = parent?.schoolImagePath ?: parent?.school?.schoolImagePath

    /** The same switch as pushUsed. */
    @set:JvmName("setIsPushUsed")
    var isPushUsed: Boolean?
        get() = pushUsed
        set(value) {
            pushUsed = value
        }

    /** Pinned to the top of the list (the same flag as isTop). */
    @set:JvmName("setTopAlias")
    var top: Boolean?
        get() = isTop
        set(value) {
            isTop = value
        }

    /** Whether a content partner's post shows its category (set as showCpCategoryName). */
    val isShowCpCategoryName: Boolean
        get() = showCpCategoryName

    /** The post's comment switch under the names the screens read and set it by. */
    var isUsedComment: Boolean?
        get() = postCommentUsed
        set(value) {
            postCommentUsed = value
        }

    @set:JvmName("setIsPostCommentUsed")
    var isPostCommentUsed: Boolean?
        get() = postCommentUsed
        set(value) {
            postCommentUsed = value
        }

    /** The same value as useLike. */
    @set:JvmName("setIsUseLike")
    var isUseLike: Boolean?
        get() = useLike
        set(value) {
            useLike = value
        }

    /** The writer as the detail screens read it: the last updating user the server names. */
    val insertedUser: RegUser?
        get() = LastUpdatedUser

    /** The server's `_links` block (the constructor takes it as linkz). */
    var _links: Linkz?
        get() = linkz
        set(value) {
            linkz = value
        }

    /** The post's own address: its self link, else built from currentId. */
    val currentUri: String?
        get() = linkz?.self?.href ?: currentId?.let { HICLASS_API_DOMAIN + "/posts/" + it }

    /** Id of the class or school the post belongs to: the last segment of parentUri, else the parent's id. */
    val parentId: String?
        get() = parentUri?.takeIf { it.isNotBlank() }?.let { CommonUtils.getLastIndexString(it, "/") } ?: parent?.currentId

    /** The comments that a class-post search returns with each post (ClassDetailSearchDataSource lists them). */
    var comments: ArrayList<PostCommentDto>? = null

    /** The reader's role in the class at classUri, by name: TEACHER for its owner or manager, else the signed-in user's type. */
    fun getClassUserType(classUri: String): String? =
        if (ClassViewModel.isManageClass(classUri)) UserType.TEACHER.name else MyInfo.getInstance().userType?.name

    fun isVisibleReplyContainerView(): Boolean? = visibleReplyContainerView

    fun setVisibleReplyContainerView(visible: Boolean?) {
        visibleReplyContainerView = visible
    }

    /**
     * Sets the values that depend on the reader's role in the post's class: the role itself, and
     * whether the writer is a teacher (an admin writer).
     */
    fun mapper(userType: UserType?) {
        classUserType = userType
        isAdminWriter = writeUser?.userType == UserType.TEACHER.name
    }
}
