/*
 * Holds one post as read from the network, with every property nullable and defaulting to null
 * except postPin and isNew, which default to false, so partly filled payloads still build an
 * object. Read, scrap, like and count state and display data such as displayPosted, viewType and a
 * click listener are vars, so callers can update or attach them after creation.
 * getDisplayCalendarContent picks the text shown for the post according to its type.
 */
package com.evvotec.app.hiclass.android.net.model

import android.view.View
import com.evvotec.app.hiclass.android.refactoring.model.ClassBoardModel

/**
 * As a data class, equals, hashCode, toString and copy cover every constructor property, including
 * the mutable ones and onClicked, so changing a var after the object is stored in a hash-based set
 * or map changes its hash.
 */
data class PostView(
        val id: String?                              = null,
        val posted: Long?                            = null,
        val postType: String?                        = null,
        val postTitle: String?                       = null,
        var postContent: String?                     = null,
        val listPostContent: String?                 = null,
        val postStatus: String?                      = null,
        val postMustRead: Boolean?                   = null,
        val parentUri: String?                       = null,
        val del: Boolean?                            = null,
        val alarmPlusId: String?                     = null,
        val alarmPlus: AlarmPlus?                    = null,
        val parent: PostViewParent?                  = null,
        val thumbnailPath: String?                   = null,
        val fileCounts: Long?                        = null,
        val insertedUserId: String?                  = null,
        val currentId: String?                       = null,

        var isRead: Boolean?                         = null,
        var isScrap: Boolean?                        = null,
        var isLike: Boolean?                         = null,
        var linkTarget: String?                      = null,
        var link: String?                           = null,
        var linkType: String?                        = null,
        var replayType: String?                      = null,
        var postCommentUsed: Boolean?                = null,
        var postReadUserCount: Long?                 = null,
        var scrapCount: Long?                        = null,
        var likeCount: Long?                         = null,
        var commentCount: Long?                      = null,
        var positionType: String?                    = null,
        var popupType: String?                       = null,
        var files: ArrayList<File>?                  = null,
        var board: ClassBoardModel?                  = null,
        var commentUserType: ArrayList<String>?      = null,
        var userType: ArrayList<String>?             = null,
        var displayStatus: String?                   = null,
        var writeUser: WriteUser?                    = null,
        var postPin: Boolean?                        = false,
        var adAosId: Long?                           = null,
        var adIosId: Long?                           = null,
        val timestampStart: Long?                    = null,
        val timestampEnd: Long?                      = null,
        val postId: String?                          = null,
        var displayPosted: String?                   = null,
        var subTitle: String?                        = null,
        var onClicked: View.OnClickListener?         = null,
        var viewType: Int?                           = null,
        var isNew: Boolean?                          = false,
        var version: String? = null,
        val postOptions: ArrayList<PostOption>? = null
) {
    // ALBUM, BOARD and HOMEWORK return postTitle, while NOTE and any other type return
    // postContent. The trailing elvis falls back to postContent whenever the chosen value is null.
    // For example, an ALBUM with postTitle null and postContent "Trip" yields "Trip". For
    // content-based types the fallback changes nothing, so null content still gives null.
    fun getDisplayCalendarContent(): String? = when(this.postType) {
        "NOTE" -> {
            postContent
        }
        "ALBUM" -> {
            postTitle
        }
        "BOARD" -> {
            postTitle
        }
        "HOMEWORK" -> {
            postTitle
        }
        else -> {
            // A null postType also lands here, since it matches none of the string branches.
            postContent
        }
    } ?: this.postContent
}
