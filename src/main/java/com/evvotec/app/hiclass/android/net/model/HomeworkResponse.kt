/*
 * Turns a homework comment search response into the post comment shape the UI uses. Each embedded
 * homework comment has its text reformatted in place. It is then copied field by field into a post
 * comment DTO and wrapped by makePostComment. The collected list is returned together with the
 * search's links and page data.
 */
package com.evvotec.app.hiclass.android.net.model

import com.evvotec.app.hiclass.android.ui.makePostComment
import com.evvotec.app.hiclass.android.ui.toEmojiString
import com.evvotec.app.hiclass.android.ui.toHtml
import com.evvotec.app.hiclass.android.utils.CommonUtils

fun PostHomeworkUserCommentSearch.convertPostComments(): PostCommentsDto {
    val postComments = arrayListOf<PostComment>()

    this._embedded?.run {
        this.postHomeworkUserComments?.forEach { homeworkUserComment ->
            //  <br> 로 들어오는 줄 바꿈 처리
            homeworkUserComment.comment?.let { comment ->
                homeworkUserComment.comment = comment.replace("<br>", "\n").toHtml().replace("\n", "<br>").toEmojiString()
            }

            postComments.add(homeworkUserComment.convertPostCommentDto().makePostComment())
        }
    }

    // When _embedded or its comment list is null, the result still holds an empty comment list
    // rather than null.
    return PostCommentsDto(PostComments(postComments), _links, page)
}


fun PostHomeworkUserCommentDto.convertPostCommentDto(): PostCommentDto {
    val insertedUser: RegUser? = this.insertedUser
    val insertedAddress: String? = this.insertedAddress
    val insertedTimestamp: Long? = this.insertedTimestamp
    val updatedUser: RegUser? = this.updatedUser
    val updatedAddress: String? = this.updatedAddress
    val updatedTimestamp: Long? = this.updatedTimestamp
    val comment: String? = this.comment
    val emoticonPath: String? = this.emoticonPath
    val del: Boolean? = this.del
    val user: UserDto? = this.user
    val writeUser: WriteUser? = this.writeUser
    // currentId is cut from the self link's href around "/" by CommonUtils.getLastIndexString; the
    // href passed in is null when _links or self is missing.
    val id: String? = CommonUtils.getLastIndexString(this._links?.self?.href, "/")
    val _links: Linkz? = this._links

    return PostCommentDto(
        insertedUser = insertedUser,
        insertedAddress = insertedAddress,
        insertedTimestamp = insertedTimestamp,
        updatedUser = updatedUser,
        updatedAddress = updatedAddress,
        updatedTimestamp = updatedTimestamp,
        comment = comment,
        emoticonPath = emoticonPath,
        del = del,
        user = user,
        writeUser = writeUser,
        currentId = id,
        _links = _links
    )
}
