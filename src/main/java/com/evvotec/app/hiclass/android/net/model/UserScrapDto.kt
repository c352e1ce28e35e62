package com.evvotec.app.hiclass.android.net.model

/**
 * @description user scrap
 */
data class UserScrapDto(
    val insertedUser: RegUser? = null,
    val insertedAddress: String? = null,
    val insertedTimestamp: Long? = null,
    val updatedUser: RegUser? = null,
    val updatedAddress: String? = null,
    val updatedTimestamp: Long? = null,
    var post: PostDto? = null,
    var user: UserDto? = null,
    var currentId: String? = null,
    val _links: Linkz? = null
) {}
