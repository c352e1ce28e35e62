package com.evvotec.app.hiclass.android.net.model

/**
 * 수정을 위해 Post 로 넘겨지는 값
 */
fun PostCommentDto.makeUpdateComment(): PostCommentCreate {
    // Carries secret and del over unchanged, so an edit keeps them.
    return PostCommentCreate(
        comment = this.comment,
        emoticonPath = this.emoticonPath,
        secret = this.secret,
        del = this.del,
        files = this.files
    )
}

/**
 * 댓글 첨부 파일 사용 여부
 * - CALENDAR_CLASS, NOTE, ALBUM, BOARD, HOMEWORK 게시물에서만 가능
 */
fun PostCommentDto.isEnableAttachFile(): Boolean {
    // A null post or postType gives null, which the == true check turns into false.
    return this.post?.postType?.let {
        when (it) {
            "CALENDAR_CLASS",
            "NOTE",
            "ALBUM",
            "BOARD",
            "HOMEWORK" -> true
            else -> false
        }
    } == true
}
