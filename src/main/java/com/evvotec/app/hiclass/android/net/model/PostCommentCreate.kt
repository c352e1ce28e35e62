package com.evvotec.app.hiclass.android.net.model

import java.util.ArrayList

/**
 * 댓글 게시 요청을 위한 정보.
 *
 * @param post 게시글 ID
 * @param user 사용자 ID
 * @param parentCommentId 부모 댓글 ID (답글인 경우)
 * @param comment 게시할 내용
 * @param emoticonPath 첨부한 이모티콘(statics)의 경로 예) /my/path/myImage.png
 * @param files 작성글과 첨부된 파일 정보
 */
data class PostCommentCreate(val post: String? = null,
                      val user: String? = null,
                      val parentCommentId: String? = null,
                      val comment: String? = null,
                      val emoticonPath: String? = null,
                      val secret: Boolean? = null,
                      val del: Boolean? = null,
                      val files: ArrayList<File>? = null)
