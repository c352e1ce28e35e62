/*
 * Derives display labels, file records, API URIs and navigation for posts, and converts the two
 * server shapes, PostView and PostDetailDto, into the PostDto shape. PostView becomes a PostDto
 * through postDto, which builds its user, parent and links from small helpers. PostDetailDto
 * becomes one through convertPostDto, which builds parent, user and links and turns ids into URIs
 * under HICLASS_API_DOMAIN. Tap handling reads postType, linkType and linkTarget to choose a
 * screen. goDetailActivityWithClassPostType picks a legacy or V2 activity from the version. Some
 * helpers change their receiver: isNeedTermsConfirm caches a flag on the DTO, and links() rewrites
 * the detail DTO's own _links.
 */
package com.evvotec.app.hiclass.android.net.model

import android.net.Uri
import com.evvotec.app.hiclass.android.refactoring.ext.convertFileName
import com.evvotec.app.hiclass.android.utils.CommonUtils
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.evvotec.app.hiclass.android.net.HICLASS_API_DOMAIN
import com.evvotec.app.hiclass.android.net.HiClassRepository
import com.evvotec.app.hiclass.android.ui.performBrowser
import com.evvotec.app.hiclass.android.ui.toEmojiString
import com.evvotec.app.hiclass.android.ui.toHtml
import com.evvotec.app.hiclass.android.ui.album.AlbumDetailActivity
import com.evvotec.app.hiclass.android.ui.album.v2.AlbumDetailActivityV2
import com.evvotec.app.hiclass.android.ui.announce.AnnounceDetailActivity
import com.evvotec.app.hiclass.android.ui.announce.v2.NoteDetailActivityV2
import com.evvotec.app.hiclass.android.ui.board.BoardDetailActivity
import com.evvotec.app.hiclass.android.ui.board.v2.BoardDetailActivityV2
import com.evvotec.app.hiclass.android.ui.clazz.detail.WebviewCommonActivity
import com.evvotec.app.hiclass.android.ui.homework.HomeworkDetailActivity
import com.evvotec.app.hiclass.android.ui.homework.v2.HomeworkDetailActivityV2
import java.util.Locale

/**
 * Holds only companion functions, so callers use PostResponse.getSchoolName and the rest without
 * an instance.
 */
class PostResponse {
    companion object {
        private val TAG by lazy { "PostResponse" }

        /**
         * Takes the name from the nested school object whenever one exists, even if that object's
         * schoolName is null. Only when school is null does the flat parent.schoolName apply. A
         * null parent gives null.
         */
        fun getSchoolName(post: PostDto): String? {
            return post.parent?.run {
                if(school != null) school?.schoolName else schoolName
            }
        }

        /**
         * For the PostView shape the flat schoolName wins and parentName is the fallback. A null
         * parent gives null.
         */
        fun getSchoolName(post: PostView): String? {
            return post.parent?.run {
                if(schoolName != null) schoolName else parentName
            }
        }

        /**
         * Builds school name, optional grade and class ban, but only when the nested school object
         * exists; otherwise null. Example: grade "3" and ban "2" give "<school> 3학년 2", while a
         * blank grade or "ANY" drops the grade part and gives "<school> 2".
         */
        fun getSchoolGradeBan(post: PostDto): String? {
            return post.parent?.run {
                if(school != null) {
                    if (classGrade.isNullOrBlank() || "ANY".equals(classGrade)) {
                        school?.schoolName+" "+classBan
                    } else {
                        school?.schoolName+" "+classGrade+"학년 "+classBan
                    }
                } else null
            }
        }

        /**
         * The PostView version returns className, or parentName when className is null, with no
         * grade or ban formatting.
         */
        fun getSchoolGradeBan(post: PostView): String? {
            return post.parent?.run {
                if(className != null) className
                else parentName
            }
        }

        /**
         * Builds a File for a path on disk. The name is the last path element after
         * convertFileName, and the content type comes from what getLastIndexString returns with a
         * dot separator. Both localPath and fileOriginalPath are set to the path, so isLocal
         * reports false for these files.
         */
        fun getFile(path: String): File {
            val extractedFileName = java.io.File(path).name.convertFileName()
            val ext= CommonUtils.getLastIndexString(extractedFileName, ".")
            return File().apply {
                localPath = path
                fileOriginalPath = path
                fileName = extractedFileName
                fileContentType = CommonUtils.getFileContentType(ext)
            }
        }

        /**
         * Builds a File for a content Uri. Only localUri is set and there is no original path,
         * which is the combination isLocal treats as local.
         */
        fun getFile(fileUri: Uri): File {
            // Drops "(n)" counters from the document name
            val extractedFileName = CommonUtils.getDocumentFileName(fileUri).convertFileName()?.replace("\\(\\d+\\)".toRegex(), "")?.trim()?.toString()

            // The counter removal runs before the extension lookup. For example, photo(2).jpg
            // becomes photo.jpg. Because replace works on every match, each "(digits)" group in
            // the name is removed, not only a trailing one.
            val ext= CommonUtils.getLastIndexString(extractedFileName, ".")
            return File().apply {
                localUri = fileUri
                fileName = extractedFileName
                fileContentType = CommonUtils.getFileContentType(ext)
            }
        }
    }
}

/**
 * Blanks the display fields of this DTO in place. Identifiers such as currentId, postId, link and
 * parent keep their values.
 */
fun PostDto.clear() {
    this.subTitle = null
    this.displayPosted = null
    this.postType = null
    this.postTitle = null
    this.postContent = null
    this.temporary = null
    this.isNew = null
    this.files = null
    this.likeCount = null
    this.commentCount = null
    this.isLike = null
    this.isScrap = null
    this.postCommentUsed = null
    this.userType = null
    this.adAosId = null
}

/**
 * Lazily derives and caches the terms flag on the DTO. The expression yields true when some
 * postOption has name "terms" and value "true", and null otherwise. So only a positive result is
 * stored, and a missing option is evaluated again on each call and returns false. A value set
 * earlier through setNeedTermsConfirm is returned as is.
 */
fun PostDto.isNeedTermsConfirm(): Boolean {
    if (this.isNeedTermsConfirm == null) {
        this.isNeedTermsConfirm = this.postOptions?.filter { it.name == "terms" && it.value == "true" }?.takeIf { list -> list.isNotEmpty() }?.isNotEmpty()
    }

    return this.isNeedTermsConfirm ?: false
}

/**
 * Overrides the cached flag; once it is non-null, isNeedTermsConfirm no longer reads postOptions.
 */
fun PostDto.setNeedTermsConfirm(isNeed: Boolean) {
    this.isNeedTermsConfirm = isNeed
}

/**
 * Returns the value of the first postOption named termsTitle, or null when there is none or
 * postOptions is null.
 */
fun PostDto.getTermsTitle(): String? {
    return this.postOptions?.filter { it.name == "termsTitle" }?.takeIf { list -> list.isNotEmpty() }?.firstOrNull()?.value
}

/**
 * Same lookup as getTermsTitle, for the termsUrl option.
 */
fun PostDto.getTermsUrl(): String? {
    return this.postOptions?.filter { it.name == "termsUrl" }?.takeIf { list -> list.isNotEmpty() }?.firstOrNull()?.value
}

/**
 * Routes a tap by postType. HINOTICE opens its detail screen with the display index in the bundle.
 * CP_BOARD depends on linkType and linkTarget. Any other type does nothing.
 */
fun PostDto.onClicked(view: View) {
    val postType = this.postType ?: ""
    if (this.postType == PostType.HINOTICE.name) {
        // Unknown post types fall back to NONE
        val type = try {
            PostType.valueOf(postType)
        } catch (e: IllegalArgumentException) {
            PostType.NONE
        }
        type.startDetailActivity(
            view.context,
            this.currentId.toString(),
            Bundle().apply { putString("key.extra.display.index", this@onClicked.displayIndex) }
        )
    } else if (this.postType == PostType.CP_BOARD.name) {
        // Internal links with target LINK open in the in-app webview with the link as url. The
        // title extra is added only when postTitle is non-null.
        if (LinkType.INTERNAL.name == this.linkType) {
            if (LinkTarget.LINK.name == this.linkTarget) {
                val intent = Intent(view.context, WebviewCommonActivity::class.java)
                intent.putExtra("url", this.link)
                if (this.postTitle != null) {
                    intent.putExtra("title", this.postTitle!!)
                }
                view.context.startActivity(intent)
            } else {
                // Other internal targets open the post's own detail screen, flagged with
                // extra_from_cp_page.
                val type = try {
                    PostType.valueOf(postType)
                } catch (e: IllegalArgumentException) {
                    PostType.NONE
                }
                type.startDetailActivity(
                    view.context,
                    this.currentId.toString(),
                    Bundle().apply { putBoolean("extra_from_cp_page", true) }
                )
            }
        } else if (LinkType.EXTERNAL.name == this.linkType) {
            // External links first call postMainsSimplexRead with the id when one exists, then
            // open the link in a browser. Each step is skipped when its value is null.
            this.currentId?.let {
                HiClassRepository.getInstance().postMainsSimplexRead(it)
            }

            this.link?.let {
                performBrowser(view.context, it)
            }
        }
    }
}

/**
 * A file counts as local only when it has no original path and has a content Uri, which is what
 * getFile(Uri) produces.
 */
fun File.isLocal(): Boolean {
    return fileOriginalPath.isNullOrEmpty() && localUri != null
}

/**
 * Chooses the URL to show as a thumbnail. GIF types, matched on a lowercased content type ending
 * in /gif, use the original whatever thumbSize is. For a positive thumbSize the order is a ready
 * thumbnail path, then the convert path with a size query, then the original. A thumbSize of 0 or
 * below gives the original. Example: with only fileConvertPath set and the default 800, the result
 * is "<convert>?width=800&height=800".
 */
fun File.getThumbnailPath(thumbSize: Int = 800): String? {
    return when {
        fileContentType?.lowercase(Locale.getDefault())?.endsWith("/gif") == true -> {
            fileOriginalPath
        }

        thumbSize > 0 -> {
            when {
                fileThumbnailPath != null -> {
                    fileThumbnailPath
                }

                fileConvertPath != null -> {
                    "$fileConvertPath?width=$thumbSize&height=$thumbSize"
                }

                else -> {
                    fileOriginalPath
                }
            }
        }

        else -> fileOriginalPath
    }
}

/**
 * Maps a PostView onto PostDto. regUser() fills both the LastUpdatedUser and regUser slots, parent
 * is rebuilt by postParent, and linkz points both self and post at the post URI.
 */
fun PostView.postDto(): PostDto {
    return PostDto(
        LastUpdatedUser = regUser(),
        regUser = regUser(),
        posted = posted,
        postType = postType,
        postTitle = postTitle,
        postContent = postContent,
        postStatus = postStatus,
        postMustRead = postMustRead,
        parentUri = parentUri,
        parent = postParent(),
        postCommentUsed = postCommentUsed,
        del = del,
        alarmPlusId = alarmPlusId,
        alarmPlus = alarmPlus,
        postReadUserCount = postReadUserCount,
        likeCount = likeCount,
        commentCount = commentCount,
        isLike = isLike,
        isScrap = isScrap,
        isRead = isRead,
        positionType = positionType,
        popupType = popupType,
        timestampStart = timestampStart,
        timestampEnd = timestampEnd,
        link = link,
        linkTarget = linkTarget,
        replayType = replayType,
        linkType = linkType,
        files = files,
        currentId = currentId,
        postId = postId,
        board = board,
        commentUserType = commentUserType,
        userType = userType,
        linkz = linkz(),
        scrapCount = scrapCount,
        listPostContent = listPostContent,
        displayStatus = displayStatus,
        writeUser = writeUser,
        postPin = postPin,
        adAosId = adAosId,
        thumbnailPath = thumbnailPath,
        version = version
    )
}

/**
 * Copies only type, name and photo from writeUser, building a new RegUser per call. A null
 * writeUser yields one with all three fields null.
 */
fun PostView.regUser(): RegUser {
    return RegUser(
        userType = writeUser?.userType,
        userName = writeUser?.userName,
        userPhoto = writeUser?.userPhoto,
    )
}

/**
 * Keeps four of the parent's fields. A null parent still yields a PostParent, with those fields
 * null.
 */
fun PostView.postParent(): PostParent {
    return PostParent(
        schoolName = parent?.schoolName,
        className = parent?.className,
        infoTitle = parent?.infoTitle,
        classStatus = parent?.classStatus
    )
}

/**
 * The self and post hrefs hold the same postUri value, which is null when currentId is null.
 */
fun PostView.linkz(): Linkz {
    return Linkz(
        self = Self(href = this.postUri()),
        post = Self(href = this.postUri()),
    )
}

/**
 * Example: currentId 42 gives HICLASS_API_DOMAIN + "/posts/42"; a null currentId gives null.
 */
fun PostView.postUri(): String? {
    return this.currentId?.let {
        HICLASS_API_DOMAIN + "/posts/" + it
    }
}

/**
 * Same pattern for users: a null insertedUserId gives null, otherwise the domain plus "/users/"
 * and the id.
 */
fun PostDetailDto.insertedUserUri(): String? {
    return insertedUserId?.let {
        HICLASS_API_DOMAIN + "/users/" + it
    }
}

/**
 * With an insertedUserId, builds a RegUser that keeps type and name from insertedUser and adds
 * self and user links to the user URI. Without one, the embedded insertedUser is returned
 * unchanged, which may be null.
 */
fun PostDetailDto.insertedUser(): RegUser? {
    return if (insertedUserId != null) {
        RegUser(
            userType = this.insertedUser?.userType,
            userName = this.insertedUser?.userName,
            currentId = insertedUserId,
            _links = Linkz(
                self = Self(href = insertedUserUri()),
                user = Self(href = insertedUserUri())
            )
        )
    } else {
        this.insertedUser
    }
}

/**
 * Null when there is no parent or no schoolId; otherwise the domain plus "/schools/" and the id.
 */
fun PostDetailDto.parentSchoolUri(): String? {
    val parent = this.parent
    if (parent != null) {
        return parent.schoolId?.let {
            HICLASS_API_DOMAIN + "/schools/" + it
        }
    }

    return null
}

/**
 * Same as parentSchoolUri, but with classId under "/clazzes/".
 */
fun PostDetailDto.parentClassUri(): String? {
    val parent = this.parent
    if (parent != null) {
        return parent.classId?.let {
            HICLASS_API_DOMAIN + "/clazzes/" + it
        }
    }

    return null
}

/**
 * Requires parentUri for every post type, even though CP_BOARD takes its id from parent.currentId
 * rather than the URI. Other types use what getLastIndexString returns for the URI with "/" as
 * separator.
 */
fun PostDetailDto.parentCurrentId(): String? {
    val parentUri = this.parentUri
    return if (parentUri != null) {
        if (PostType.CP_BOARD.name == postType) {
            this.parent?.currentId
        } else {
            CommonUtils.getLastIndexString(parentUri, "/")
        }
    } else {
        null
    }
}

/**
 * Flattens the detail parent into a PostParent that carries both flat fields and a nested
 * PostParentSchool, so the PostDto versions of getSchoolName and getSchoolGradeBan find the
 * school. School and class names pass through toEmojiString, while parentName falls back to the
 * unconverted className. The nested school is built even without a schoolId, with a null self href
 * in that case.
 */
fun PostDetailDto.postParent(): PostParent? {
    val parent = this.parent
    return if (parent != null) {
        PostParent(
            name = parent.name,
            classGrade = parent.classGrade,
            classBan = parent.classBan,
            classStatus = parent.classStatus,
            schoolName = parent.schoolName.toEmojiString(),
            cpImagePath = parent.cpImagePath,
            className = parent.className.toEmojiString(),
            schoolType = parent.schoolType,
            infoImagePath = parent.infoImagePath,
            school = PostParentSchool(
                schoolName = parent.schoolName.toEmojiString(),
                currentId = parent.schoolId,
                _links = Linkz(
                    self = Self(href = this.parentSchoolUri())
                )
            ),
            currentId = parentCurrentId(),
            schoolImagePath = parent.schoolImagePath,
            parentName = parent.parentName ?: parent.className
        )
    } else {
        null
    }
}

/**
 * Converts a detail response into PostDto. The inserted user becomes LastUpdatedUser and regUser
 * stays null. The title goes through toHtml, board and folder go through mapper(), and isPin
 * mirrors postPin. Fields the detail DTO lacks are set to null explicitly. Calling links() here
 * changes this DTO's own _links.
 */
fun PostDetailDto.convertPostDto(): PostDto {
    return PostDto(
        LastUpdatedUser = insertedUser(),
        regUser = null,
        posted = posted,
        postType = postType,
        postTitle = postTitle?.toHtml(),
        postContent = postContent,
        postStatus = postStatus,
        postMustRead = postMustRead,
        parentUri = parentUri,
        parent = postParent(),
        readCount = readCount,
        postCommentUsed = postCommentUsed,
        postCommentWritePos = postCommentWritePos,
        del = del,
        imageAndTable = imageAndTable,
        pushTarget = pushTarget,
        alarmPlusId = alarmPlusId,
        alarmPlus = alarmPlus,
        pushText = null,
        postReadUserCount = postReadUserCount,
        likeCount = likeCount,
        commentCount = commentCount,
        isLike = isLike,
        isScrap = isScrap,
        isRead = isRead,
        isReadNow = null,
        isAlbumModify = null,
        positionType = null,
        popupType = null,
        timestampStart = timestampStart,
        timestampEnd = timestampEnd,
        link = link,
        linkTarget = linkTarget,
        replayType = null,
        weblinkLog = null,
        linkType = linkType,
        files = files,
        currentId = currentId,
        postIndex = null,
        board = board?.mapper(),
        userType = userType,
        postIcon = null,
        linkz = links(),
        displayStatus = displayStatus,
        writeUser = writeUser,
        category = category,
        postPin = postPin,
        eventView = eventView,
        letterType = letterType,
        homeworkType = homeworkType,
        insertedUserId = insertedUserId,
        folder = folder?.mapper(),
        isPin = postPin,
        version = version,
        notificationId = notificationId,
        postOptions = postOptions,
    )
}

/**
 * Works in place on the receiver. The self href is replaced by its withOutViewDeviceType() result,
 * and post is replaced with a new Self holding that href. The same _links object is then returned.
 * Each call applies withOutViewDeviceType again to the href as already changed.
 */
fun PostDetailDto.links(): Linkz? {
    if (_links != null) {
        _links!!.self?.href = _links!!.self?.withOutViewDeviceType()
        _links!!.post = Self(_links!!.self?.href)
    }
    return _links
}

/**
 * Opens the detail screen for the four class post types; any other postType starts nothing. A null
 * version or V1 chooses the legacy activity, which gets the URI as "link". Any other version
 * chooses the V2 activity, which gets it as extra_post_uri along with the class-page flag, comment
 * id and highlight keyword. Every branch sets extra_from_school_page from isFromClassList.
 */
fun Context.goDetailActivityWithClassPostType(link: String, version: String? = null, postType: String, isFromClassList: Boolean = false, fromClassPage: Boolean = false, commentId: String? = null, highlightKeyword: String? = null) {
    when (postType) {
        PostType.NOTE.name -> {
            // Example: NOTE with version null or "V1" goes to AnnounceDetailActivity with only the
            // link and school-page extras; any other version string goes to NoteDetailActivityV2.
            val clazz = if (version != null && version != PostVersion.V1.name) NoteDetailActivityV2::class.java else AnnounceDetailActivity::class.java
            Intent(this, clazz).apply {
                putExtra("extra_from_school_page", isFromClassList)
                if (version != null && version != PostVersion.V1.name) {
                    putExtra("extra_post_uri", link)
                    putExtra("extra_from_class_page", fromClassPage)
                    putExtra("extra_comment_id", commentId)
                    putExtra("extra_highlight_keyword", highlightKeyword)
                } else {
                    putExtra("link", link)
                }
                startActivity(this)
            }
        }

        PostType.ALBUM.name -> {
            val clazz = if (version != null && version != PostVersion.V1.name) AlbumDetailActivityV2::class.java else AlbumDetailActivity::class.java
            Intent(this, clazz).apply {
                putExtra("extra_from_school_page", isFromClassList)
                if (version != null && version != PostVersion.V1.name) {
                    putExtra("extra_post_uri", link)
                    putExtra("extra_from_class_page", fromClassPage)
                    putExtra("extra_comment_id", commentId)
                    putExtra("extra_highlight_keyword", highlightKeyword)
                } else {
                    putExtra("link", link)
                }
                startActivity(this)
            }
        }

        PostType.BOARD.name -> {
            val clazz = if (version != null && version != PostVersion.V1.name) BoardDetailActivityV2::class.java else BoardDetailActivity::class.java
            Intent(this, clazz).apply {
                putExtra("extra_from_school_page", isFromClassList)
                if (version != null && version != PostVersion.V1.name) {
                    putExtra("extra_post_uri", link)
                    putExtra("extra_from_class_page", fromClassPage)
                    putExtra("extra_comment_id", commentId)
                    putExtra("extra_highlight_keyword", highlightKeyword)
                } else {
                    putExtra("link", link)
                }
                startActivity(this)
            }
        }

        PostType.HOMEWORK.name -> {
            val clazz = if (version != null && version != PostVersion.V1.name) HomeworkDetailActivityV2::class.java else HomeworkDetailActivity::class.java
            Intent(this, clazz).apply {
                putExtra("extra_from_school_page", isFromClassList)
                if (version != null && version != PostVersion.V1.name) {
                    putExtra("extra_post_uri", link)
                    putExtra("extra_from_class_page", fromClassPage)
                    putExtra("extra_comment_id", commentId)
                    putExtra("extra_highlight_keyword", highlightKeyword)
                } else {
                    putExtra("link", link)
                }
                startActivity(this)
            }
        }
    }
}
