package com.evvotec.app.hiclass.android.net.model

/**
 * Match responses by code, not ordinal; entries aren't in numeric order.
 */
enum class ResponseCode(val code: Int) {
    NOT_FOUND(404),                                 // 삭제되거나 없는 게시물
    BANNED_WORD(451),                               // 금칙어 존재
    NOT_FOUND_PARENT_COMMENT(428),                  // 원 댓글이 삭제된 경우
    NOT_PERMISSION_COMMENT(406)                     // 댓글 권한이 없는 경우
}
