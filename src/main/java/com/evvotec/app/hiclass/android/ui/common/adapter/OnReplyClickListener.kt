/*
 * Callbacks a comment list invokes with the tapped View: taps on a PostCommentDto row, its modify,
 * delete, re-reply and complain actions, or on an attached File.
 */
package com.evvotec.app.hiclass.android.ui.common.adapter

import android.view.View
import com.evvotec.app.hiclass.android.net.model.File
import com.evvotec.app.hiclass.android.net.model.PostCommentDto

interface OnReplyClickListener {
    fun onItemClicked(v: View, item: PostCommentDto)
    fun onItemModifyClicked(v: View, item: PostCommentDto)
    fun onItemDeleteClicked(v: View, item: PostCommentDto)
    fun onShowReReplyClicked(v: View, item: PostCommentDto)
    fun onItemFileClicked(v: View, item: File)
    fun onItemComplainClicked(v: View, item: PostCommentDto)
}
