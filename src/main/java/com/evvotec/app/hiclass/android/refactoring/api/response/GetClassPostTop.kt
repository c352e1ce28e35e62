/*
 * Describes a list of top class posts, where each ClassPostTop turns into a NewPostTopModel
 * through mapper.
 */
package com.evvotec.app.hiclass.android.refactoring.api.response

import com.evvotec.app.hiclass.android.net.model.PostType
import com.evvotec.app.hiclass.android.refactoring.model.NewPostTopModel

class GetClassPostTop {

    /**
     * _embedded and its posts list are both nullable, so a missing block and a missing list must
     * each be handled.
     */
    data class Response(val _embedded: Embedded?) {
        data class ClassPostTop(
            val currentId: String,
            val listPostContent: String,
            val postId: String,
            val postTitle: String?,
            val postType: PostType,
            val posted: Long,
            val version: String,
            val writeUser: WriteUserResponse?,
        ) : BaseResponse<NewPostTopModel>() {
            /**
             * Of the eight fields, only currentId reaches the model.
             */
            override fun mapper(): NewPostTopModel {
                return NewPostTopModel(currentId)
            }
        }
        data class Embedded(
            val posts: List<ClassPostTop>?
        )
    }
}
