/*
 * Holds one like, linking a post and a user, plus the user, address and timestamp of insertion and
 * of last update.
 */
package com.evvotec.app.hiclass.android.net.model

data class UserLikeDto (

    val insertedUser: RegUser?,
    val insertedAddress: String?,
    val insertedTimestamp: Long?,
    val updatedUser: RegUser?,
    val updatedAddress: String?,
    val updatedTimestamp: Long?,

    var post: PostDto?,
    var user: UserDto?,
    var currentId: String?,
    val _links: Linkz?
)
