/*
 * Holds a record's inserted and updated audit fields, device type, post, user, id and links; only
 * _links has a default (null), so every other argument must be passed.
 */
package com.evvotec.app.hiclass.android.net.model

data class PostReadUserModel

constructor

(
    val insertedUser: RegUser?,
    val insertedAddress: String?,
    val insertedTimestamp: Long?,
    val updatedUser: RegUser?,
    val updatedAddress: String?,
    val updatedTimestamp: Long?,
    val deviceType: String?,
    val post: PostDto?,
    val user: RegUser?,
    val currentId: String?,
    val _links: Linkz? = null
)
