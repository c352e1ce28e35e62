/*
 * Wraps one page of post comments with links and page data, and reports whether more comments lie
 * before or after it. The commentId and direction fields are set after construction and steer all
 * three methods. BOTH treats the list as centered on commentId, UP as loading earlier comments,
 * and anything else as loading later ones.
 */
package com.evvotec.app.hiclass.android.net.model

data class PostCommentsDto(
    val _embedded: PostComments?,
    val _links: Linkz?,
    val page: Page?
) {
    /**
     * Set by the caller before any method below is used.
     */
    var commentId : String? = null
    var direction : Direction? = null

    fun hasNextByCommentId(): Boolean {
        when (direction) {
            Direction.BOTH -> {
                _embedded?.postComments?.let {
                    var position = -1
                    for (index in it.indices) {
                        if (commentId == it[index].currentId) {
                            position = index
                            break
                        }
                    }

                    // Example: 15 comments with the focus at index 5 gives 15 - 5 = 10, so true; a
                    // missing id leaves position at -1.
                    return it.size - position >= 10               // 목록에서 포커싱된 댓글의 index 이후 개수
                }

                return false
            }

            Direction.UP -> {
                return false
            }

            else -> return (_embedded?.postComments?.size ?: 0) >= 21 // 기본 20개
        }
    }

    fun hasPrevByCommentId(): Boolean {
        when (direction) {
            Direction.BOTH -> {
                _embedded?.postComments?.let {
                    var position = -1
                    for (index in it.indices) {
                        if (commentId == it[index].currentId) {
                            position = index
                            break
                        }
                    }

                    // True when at least ten comments precede the focused one; a missing id gives
                    // false.
                    return position >= 10               // 목록에서 포커싱된 댓글의 index
                }

                return false
            }

            Direction.UP -> {
                return (_embedded?.postComments?.size ?: 0) >= 21 // 기본 20개
            }

            else -> return false
        }
    }

    /**
     * Outside BOTH, the focused comment is dropped; without commentId the list is returned as is.
     */
    fun getCommentsByCommentId(): ArrayList<PostCommentDto>? {
        return commentId?.let {
            if (direction == Direction.BOTH) {
                _embedded?.postComments
            } else {
                _embedded?.postComments?.filter { it.currentId != commentId }?.let {
                    ArrayList(it)
                }
            } ?: _embedded?.postComments
        } ?: _embedded?.postComments
    }
}
