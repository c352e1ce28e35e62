/*
 * Wraps the nullable list of PostReadUserModel items embedded in the search model.
 */
package com.evvotec.app.hiclass.android.net.model

data class PostReadUsers(
    val postReadUsers: ArrayList<PostReadUserModel>?
)
