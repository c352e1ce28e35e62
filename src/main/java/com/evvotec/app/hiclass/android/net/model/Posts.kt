/*
 * Holds a list of posts and, through mapper, works out one viewer user type from the class of the
 * first post, then passes it to each post's own mapper.
 */
package com.evvotec.app.hiclass.android.net.model

import com.evvotec.app.hiclass.android.ui.clazz.ClassViewModel

data class Posts(var posts: ArrayList<PostDto>?) {

    fun mapper() {
        // A null or empty list is left untouched.
        if (posts != null && posts!!.size > 0) {
            var userType: UserType? = null
            // Only the first post's parentId is looked up, so every post is mapped with the type
            // from that one class; a null parentId or an unknown class leaves userType null.
            val classSubscribeView = posts!![0].parentId?.let {
                ClassViewModel.getClassSubscribeViewByClassId(it)
            }
            if (classSubscribeView != null) {
                // Class owners and managers view posts as teachers; other members by their own user type
                userType =
                    if (classSubscribeView.memberRole == "OWNER" || classSubscribeView.memberRole == "MANAGER") {
                        UserType.TEACHER
                    } else {
                        if (UserType.STUDENT == MyInfo.getInstance().userType) {
                            UserType.STUDENT
                        } else {
                            UserType.PARENTS
                        }
                    }
            }
            // When no class subscription was found, each post is still mapped, with a null
            // userType.
            posts?.forEach {
                it.mapper(userType)
            }
        }
    }
}
