/*
 * Turns the server's class post search results into paged list items for Android Paging. Each load
 * builds one search call from the query variant (keyword, user or date), the post filter and the
 * search filter. Every returned post becomes a post model, followed directly by a reply model for
 * each comment whose secretDeny is false. Titles, file names and content get keyword highlighting
 * only when the query is a keyword search. Pages are numbered from zero, and the list only moves
 * forward.
 */
package com.evvotec.app.hiclass.android.refactoring.repository.datasource

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.BackgroundColorSpan
import android.text.style.StyleSpan

import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.paging.PagingSource
import androidx.paging.PagingState

import com.evvotec.app.hiclass.android.AppMain
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.net.HICLASS_API_DOMAIN
import com.evvotec.app.hiclass.android.net.model.PostStatus
import com.evvotec.app.hiclass.android.net.model.PostType
import com.evvotec.app.hiclass.android.net.model.SchoolType
import com.evvotec.app.hiclass.android.net.model.displayUserName
import com.evvotec.app.hiclass.android.refactoring.api.service.ApiService
import com.evvotec.app.hiclass.android.refactoring.ext.generateEmptyNotePostTitle
import com.evvotec.app.hiclass.android.refactoring.ext.makeHighlightString
import com.evvotec.app.hiclass.android.refactoring.model.ClassDetailResultModel
import com.evvotec.app.hiclass.android.refactoring.model.SearchResultFile
import com.evvotec.app.hiclass.android.refactoring.viewmodel.ClassDetailSearchViewModel
import com.evvotec.app.hiclass.android.ui.common.editor.HtmlEditor
import com.evvotec.app.hiclass.android.ui.toEmojiString
import com.evvotec.app.hiclass.android.utils.DateUtils

import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.regex.Pattern

import retrofit2.HttpException

class ClassDetailSearchDataSource(
    private val service: ApiService,
    private val query: ClassDetailSearchViewModel.Query,
    private val postFilter: ClassDetailSearchViewModel.Filter,
    private val searchFilter: ClassDetailSearchViewModel.SearchFilter
) : PagingSource<Int, ClassDetailResultModel>() {

    /**
     * Page size sent to the server. It is also the post count that decides whether another page
     * exists.
     */
    private val defaultSize = 20

    /**
     * Application instance used as the Context for resolving the highlight colour in hilightTitle.
     */
    private val resourceContext = AppMain.getInstance()

    /**
     * Builds a single page. Any exception, including an HTTP failure from the service, becomes
     * LoadResult.Error instead of propagating to the pager.
     */
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, ClassDetailResultModel> {
        return try {
            // A null key means the first load, so paging starts at page 0.
            val page = params.key ?: 0
            val size = defaultSize

            val replies = ArrayList<ClassDetailResultModel>()

            val searchPostTypes = listOf(postFilter.model.postType)
            // Comment search flags are on only for the All search filter; every other filter sends
            // false for both keywordCommentUsed and commentUsed.
            val readFilter = searchFilter == ClassDetailSearchViewModel.SearchFilter.All
            // Sort goes to the server as a field and direction pair: newest first when
            // isSortRecently is set, otherwise oldest first.
            val searchSorts = listOf((if (query.isSortRecently) "posted,desc" else "posted,asc"))
            val searchPostStatues = listOf(PostStatus.ALL)
            // A blank board id is sent as null rather than as an empty string.
            val boardId = if (postFilter.model.boardId.isNullOrBlank()) null else postFilter.model.boardId

            // The three variants share every argument except the one search criterion: keyword,
            // inserting user uuid or posted date.
            val response = when (query) {
                is ClassDetailSearchViewModel.Query.Keyword -> {
                    service.awaitClazzPostSearch(query.classId, searchPostTypes, searchPostStatues, query.keyword, keywordCommentUsed = readFilter, commentUsed = readFilter, boardId = boardId, page = page, size = size, sort = searchSorts)
                }

                is ClassDetailSearchViewModel.Query.User -> {
                    service.awaitClazzPostSearch(query.classId, searchPostTypes, searchPostStatues, insertedUser = query.uuid, keywordCommentUsed = readFilter, commentUsed = readFilter, boardId = boardId, page = page, size = size, sort = searchSorts)
                }

                is ClassDetailSearchViewModel.Query.Date -> {
                    service.awaitClazzPostSearch(query.classId, searchPostTypes, searchPostStatues, posted = query.date, keywordCommentUsed = readFilter, commentUsed = readFilter, boardId = boardId, page = page, size = size, sort = searchSorts)
                }

                else -> {
                    // Any other Query subtype is unsupported. This exception is caught below and
                    // returned as LoadResult.Error.
                    throw RuntimeException("not supported query type $query")
                }
            }

            response._embedded?.posts?.let { posts ->
                for (postSearchIndex in posts.indices) {
                    val post = posts[postSearchIndex]
                    // The first file whose content type mentions image or video becomes the
                    // thumbnail source; files without a content type are skipped.
                    val thumb = post.files?.firstOrNull { file ->
                        file.fileContentType?.contains("image") == true || file.fileContentType?.contains("video") == true
                    }

                    val isTempPost = post.postStatus == "TEMPORARY"
                    // A missing posted time falls back to epoch 0. The suffix added to the date
                    // depends on status: reserved posts also get the time, temporary posts get a
                    // marker, and others show the date alone.
                    val posted = LocalDateTime.ofInstant(Instant.ofEpochMilli(post.posted ?: 0), ZoneId.systemDefault())
                        .format(DateTimeFormatter.ofPattern(
                            if (post.postStatus == "RESERVE") "yy.MM.dd. E요일 HH:mm 예약"
                            else if (isTempPost) "yy.MM.dd. E요일 임시저장"
                            else "yy.MM.dd. E요일"
                        ))

                    // A null or unknown postType string makes enumValueOf throw, which maps the
                    // post to PostType.NONE.
                    val postType = try {
                        enumValueOf<PostType>(post.postType ?: "")
                    } catch (e: IllegalArgumentException) {
                        PostType.NONE
                    }
                    val classPostId = "$HICLASS_API_DOMAIN/clazzes/${post.parentId}"
                    // User type is looked up with the class URL built from the post's parentId.
                    val classUserType = post.getClassUserType(classPostId)
                    val board = post.board

                    // When the post has a board, commenting needs isUsedComment plus the board's
                    // flag for PARENTS or STUDENT users; any other user type is allowed. Without a
                    // board, the post's own postCommentUsed is used.
                    val commentUsed = if (board != null) {
                        if (board.isUsedComment) {
                            when (classUserType) {
                                "PARENTS" -> {
                                    board.isCommentParents
                                }

                                "STUDENT" -> {
                                    board.isCommentStudent
                                }

                                else -> {
                                    true
                                }
                            }
                        } else {
                            false
                        }
                    } else {
                        post.postCommentUsed
                    }

                    // Only homework posts get a deadline label built from timestampEnd; all other
                    // types get null.
                    val homeworkPostTimestamp = if (postType == PostType.HOMEWORK) {
                        DateUtils.getHomeworkDeadlineDate(
                            post.timestampEnd,
                            "제출 기한: "
                        )
                    } else null

                    // Posts without a board show the display name of their post type instead.
                    val boardName = board?.boardName ?: postType.displayName
                    val model = ClassDetailResultModel.PostModel(
                        postType = postType,
                        isMustRead = post.postMustRead ?: false,
                        titleSpannable = if (post.postTitle.isNullOrBlank()) SpannableString(
                            generateEmptyNotePostTitle(post.posted ?: 0, SchoolType.NONE)
                        ) else hilightTitle(post.postTitle?.toEmojiString() ?: ""),
                        postedDate = posted,
                        writeUerName = " / " + (post.writeUser?.displayUserName() ?: "사용자 정보 없음"),
                        postStatus = try {
                            // A null or unrecognised status string is mapped to PostStatus.HIDDEN.
                            enumValueOf<PostStatus>(post.postStatus ?: "")
                        } catch (e: IllegalArgumentException) {
                            PostStatus.HIDDEN
                        },
                        thumbnailPath = thumb?.fileThumbnailPath ?: thumb?.fileConvertPath
                        ?: thumb?.fileOriginalPath
                        ?: "",
                        replyCount = (post.commentCount ?: 0).toInt(),
                        fileCount = post.files?.size ?: 0,
                        currentId = post.currentId ?: "",
                        boardName = boardName,
                        version = post.version,
                        contentSpannable = hilightContent(
                            replaceListContent(
                                post.listPostContent ?: ""
                            )
                        ),
                        link = post._links?.post?.href ?: post._links?.self?.href,
                        deadline = homeworkPostTimestamp,
                        files = if (query is ClassDetailSearchViewModel.Query.Keyword) {
                            // Attachment matches are listed only for keyword searches. They are
                            // non-image, non-video files whose name contains the whole keyword
                            // string, unsplit and case-sensitive.
                            val keyword = query.keyword
                            post.files?.filter {
                                it.fileContentType?.contains("image") != true && it.fileContentType?.contains(
                                    "video"
                                ) != true
                            }?.filter {
                                it.fileName?.contains(keyword) ?: false
                            }?.map {
                                SearchResultFile(
                                    fileName = it.fileName ?: "",
                                    fileContentType = (it.fileContentType ?: ""),
                                    fileNameSpannable = hilightTitle(it.fileName ?: "")
                                )
                            } ?: emptyList()
                        } else emptyList(),
                        postCommentUsed = commentUsed
                    )
                    // The post is added before its comments, so each post in the list is followed
                    // by its own reply models.
                    replies.add(model)
                    // 댓글/답글 추가
                    post.comments?.filter {
                        // A null secretDeny counts as denied, so only comments with secretDeny
                        // explicitly false are kept.
                        !(it.secretDeny ?: true) // 비밀글 거부된 글은 제외
                    }?.forEach { comment ->
                        val commentDate = LocalDateTime.ofInstant(
                            Instant.ofEpochMilli(comment.insertedTimestamp ?: 0L),
                            ZoneId.systemDefault()
                        ).format(DateTimeFormatter.ofPattern("yy.MM.dd HH:mm"))
                        // Keeps files whose content type is present and not an image. singleOrNull
                        // yields null when zero or more than one such file remains.
                        val commentFile = comment.files?.filterNot {
                            it.fileContentType?.contains("image") != false
                        }?.singleOrNull()

                        // Both the post and reply models use the same fallback name when the
                        // writer is missing.
                        val writerName = comment.writeUser?.displayUserName() ?: "사용자 정보 없음"
                        val writerProfile = if (comment.writeUser?.userPhoto.isNullOrBlank()) {
                            "https://download.classroom.example/static/images/user_profile_default.png"
                        } else {
                            comment.writeUser?.userPhoto.toString()
                        }

                        replies.add(
                            ClassDetailResultModel.ReplyModel(
                                postedDate = commentDate,
                                isSecret = comment.secret ?: false,
                                currentId = comment.currentId ?: "",
                                contentSpannable = hilightContent(comment.comment.toString()),
                                writeUserName = writerName,
                                writeUserThumbnailPath = writerProfile,
                                emotionPath = comment.emoticonPath ?: "",
                                imagePath = comment.files?.filter {
                                    // The reply image is set only when exactly one image file
                                    // exists. Its path falls back from thumbnail to converted to
                                    // original, and finally to an empty string.
                                    it.fileContentType?.contains("image") == true
                                }?.singleOrNull()?.let { file ->
                                    file.fileThumbnailPath ?: file.fileConvertPath
                                    ?: file.fileOriginalPath
                                } ?: "",
                                file = commentFile?.run {
                                    SearchResultFile(
                                        fileName = fileName ?: "",
                                        fileContentType = (fileContentType ?: ""),
                                        fileNameSpannable = hilightTitle(fileName ?: "")
                                    )
                                },
                                parentPost = model
                            ).apply {
                                // The raw keyword is stored on the reply for keyword searches
                                // only; other queries leave highlightKeyword untouched.
                                if (query is ClassDetailSearchViewModel.Query.Keyword) {
                                    this.highlightKeyword = query.keyword
                                }
                            }
                        )
                    }
                }
            }

            // nextKey depends on the post count alone, not on the item count. For example, 20
            // posts with 5 kept comments each give 120 items and nextKey page + 1, while 19 posts
            // give null and end paging. prevKey is always null.
            return LoadResult.Page(
                replies,
                null,
                nextKey = if (defaultSize == (response._embedded?.posts?.size
                        ?: 0)
                ) page + 1 else null
            )
        } catch (e: HttpException) {
            e.printStackTrace()
            return LoadResult.Error(e)
        } catch (e: Exception) {
            e.printStackTrace()
            return LoadResult.Error(e)
        }
    }

    /**
     * Returning null means a refresh is not keyed to the current position.
     */
    override fun getRefreshKey(state: PagingState<Int, ClassDetailResultModel>): Int? {
        return null
    }

    /**
     * Empty paragraphs are turned into a single break before bare tags are stripped. Otherwise
     * "<p><br></p>" would become two breaks, while "<p>a</p><p></p>" becomes "a<br><br>". The HTML
     * is then rendered to plain text and trimmed.
     */
    private fun replaceListContent(listPostContent: String): String =
        listPostContent.replace("<p></p>", "<br>").replace("<p><br></p>", "<br>")
            .replace("<p>", "").replace("</p>", "<br>")
            .replace(HtmlEditor.ZERO_WIDTH_STRING, "")
            .let {
                HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_COMPACT).trim().toString()
            }

    /**
     * Non-keyword queries return the title unstyled. For keyword queries, every match gets a
     * background colour and bold style.
     */
    private fun hilightTitle(title: String): SpannableString {
        return if (query is ClassDetailSearchViewModel.Query.Keyword) {
            val keyword = query.keyword
            val string = SpannableString(title)
            // 검색어는 정규식이 아닌 문자열 그대로 비교
            val keywords = keyword.split(Regex("\\s+")).joinToString("|") { Pattern.quote(it) }
            // Matches one keyword, optionally preceded by another keyword and a single whitespace
            // character, so "a b" in a title is highlighted as one run.
            val pattern = Pattern.compile("($keywords)?(\\s)?($keywords)").toRegex()
            pattern.findAll(title)
                .forEachIndexed { _, result ->
                    val substring =
                        title.substring(result.range.first, result.range.first + result.value.length)
                    // A match can start with a space. With keywords a and b, the title "x b"
                    // matches " b" starting at index 1. The one leading space is skipped, so only
                    // "b" at index 2 is styled.
                    val substringSpaceCount = substring.takeWhile { it == ' ' }.length
                    string.setSpan(
                        BackgroundColorSpan(
                            ContextCompat.getColor(
                                resourceContext,
                                R.color.color_284778de
                            )
                        ),
                        result.range.first + substringSpaceCount,
                        result.range.first + (result.value.length),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    // Bold uses the same range as the background span, so both styles always cover
                    // the same characters.
                    string.setSpan(
                        StyleSpan(Typeface.BOLD),
                        result.range.first + substringSpaceCount,
                        result.range.first + (result.value.length),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            string
        } else {
            SpannableString(title)
        }
    }

    /**
     * Keyword searches delegate to makeHighlightString when the emoji conversion is non-null.
     * Otherwise the converted text is returned without highlighting.
     */
    private fun hilightContent(content: String): SpannedString {
        if (query is ClassDetailSearchViewModel.Query.Keyword) {
            if (content.toEmojiString() != null) {
                return content.makeHighlightString(query.keyword, true)
            }
        }
        val builder = SpannableStringBuilder()
        val emojiStr = builder.append(content.toEmojiString())
        return SpannedString(emojiStr)
    }
}
