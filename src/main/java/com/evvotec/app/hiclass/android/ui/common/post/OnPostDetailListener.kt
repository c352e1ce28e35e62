package com.evvotec.app.hiclass.android.ui.common.post

/**
 * 게시물 상세 리스너
 */
interface OnPostDetailListener {

    // 좋아요
    fun onLike(count: Int, isLike: Boolean)

    // 댓글
    fun onReply(count: Int)

    // 스크랩
    fun onScrap(isScrap: Boolean)

}
