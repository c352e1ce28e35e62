package com.evvotec.app.hiclass.android.ui.common.post

import android.view.View

import com.evvotec.app.hiclass.android.net.model.PostDto

/**
 * 게시물 목록 리스너
 */
interface OnPostListListener {

    // 좋아요
    fun onClickLike(item: PostDto, view: View)

    // 좋아요 클릭(카운트)
    fun onClickLikeCount(item: PostDto)

    // 스크랩
    fun onClickScrap(item: PostDto)

    // 핀삭제
    fun onClickDeletePin(item: PostDto) {}

    // 과제 현황
    fun onClickHomeworkStatus(item: PostDto?) {}

    // 과제 제출
    fun onClickHomeworkSubmit(item: PostDto?) {}

    // 과제 제출 상세
    fun onClickHomeworkSubmitDetail(item: PostDto?) {}

    // 공유하기
    fun onClickShare(item: PostDto) {}

}
