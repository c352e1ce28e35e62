/*
 * Groups the two like list forms; either list may be null.
 */
package com.evvotec.app.hiclass.android.net.model

data class UserLikes (
    val userLikeSearches: ArrayList<UserLikeSearches>? = null,
    val userLikes: ArrayList<UserLikeDto>? = null
)
