/*
 * Describes the response of a post search and turns each found post into a NewPostModel. Response
 * wraps an optional Embedded list of Post plus links and paging. Each Post mapper filters and
 * reorders its attachments, renders text fields through toHtml and then toEmojiString, and builds
 * the post URI. Files, board and folder convert through their own mapper calls. Response has no
 * mapper, so callers walk _embedded.posts and map each post.
 */
package com.evvotec.app.hiclass.android.refactoring.api.response

import com.evvotec.app.hiclass.android.net.HICLASS_API_DOMAIN
import com.evvotec.app.hiclass.android.net.model.PostType
import com.evvotec.app.hiclass.android.refactoring.model.NewPostFileModel
import com.evvotec.app.hiclass.android.refactoring.model.NewPostModel
import com.evvotec.app.hiclass.android.refactoring.model.NewPostParentModel
import com.evvotec.app.hiclass.android.ui.toEmojiString
import com.evvotec.app.hiclass.android.ui.toHtml
import java.util.Locale

class GetPostSearch {
    /**
     * Every field is nullable, so a reply without embedded posts or paging still parses and
     * readers must null-check.
     */
    data class Response(
        val _embedded: Embedded?,
        val _links: LinksResponse?,
        val page: PageResponse?,
    ) {
        data class Embedded(
            var posts: List<Post>?,
        )

        data class Post(
            val postType: PostType,
            val listPostContent: String,
            val postTitle: String?,
            val postContent: String?,
            val currentId: String,
            val parent: Parent?,
            val posted: Long?,
            val parentUri: String?,
            val files: List<File>?,
            var version: String? = null,
            val board: GetClassBoard.Response.Board? = null,
            val folder: GetClassBoard.Response.Folder? = null
        ): BaseResponse<NewPostModel>() {
            override fun mapper(): NewPostModel {
                // Keep images, videos and files with a thumbnail; order them as images, videos, then the rest
                val showFiles = files?.filter { file ->
                    val type = file.fileContentType?.lowercase(Locale.KOREA)
                    // A file of another type is still kept when its thumbnail path is non-empty; a
                    // file with a null type and no thumbnail is dropped.
                    type?.startsWith("image/") == true ||
                            type?.startsWith("video/") == true ||
                            file.fileThumbnailPath?.isNotEmpty() == true
                }?.groupBy {
                    // Example: [pdf with thumbnail, video, image] gives keys 5, 3, 2; the sorted
                    // map yields image, video, pdf. groupBy keeps the original order inside each
                    // group.
                    when {
                        it.fileContentType?.lowercase(Locale.KOREA)?.startsWith("video/") == true -> 3
                        it.fileContentType?.lowercase(Locale.KOREA)?.startsWith("image/") == true -> 2
                        else -> 5
                    }
                }?.toSortedMap()?.values?.flatten()

                // A null files list stays null, while a list whose files are all filtered out
                // becomes an empty list.
                return NewPostModel(
                    postId = currentId,
                    postTitle = postTitle?.toHtml()?.toEmojiString(),
                    postType = postType,
                    postContent = postContent,
                    posted = posted,
                    parentUri = parentUri,
                    parent = parent?.let {
                        NewPostParentModel(
                            className = it.className?.toHtml()?.toEmojiString(),
                            schoolName = it.schoolName,
                            parentName = it.parentName?.toHtml()?.toEmojiString(),
                            schoolType = it.schoolType,
                        )
                    },
                    content = listPostContent,
                    postUri = HICLASS_API_DOMAIN + "/posts/" + currentId,
                    version = version,
                    files = showFiles?.map {
                        it.mapper()
                    },
                    board = board?.mapper(),
                    folder = folder?.mapper()
                )
            }
        }

        data class Parent(
            val className: String? = null,
            val schoolName: String? = null,
            val parentName: String? = null,
            val schoolType: String? = null,
        )

        data class File(
            var fileName: String? = null,
            var fileSize: String? = null,
            var fileContentType: String? = null,
            var fileFlag: String? = null,
            var fileOriginalPath: String? = null,
            var fileConvertPath: String? = null,
            var fileTranscodePath: String? = null,
            var fileThumbnailPath: String? = null,
        ) : BaseResponse<NewPostFileModel>() {
            override fun mapper(): NewPostFileModel {
                // Copies every field one to one with no filtering or conversion.
                return NewPostFileModel(
                    fileName = fileName,
                    fileSize = fileSize,
                    fileContentType = fileContentType,
                    fileFlag = fileFlag,
                    fileOriginalPath = fileOriginalPath,
                    fileConvertPath = fileConvertPath,
                    fileTranscodePath = fileTranscodePath,
                    fileThumbnailPath = fileThumbnailPath,
                )
            }
        }
    }
}
