/*
 * Carries one comment record: its text, emoticon path and deletion flag, plus who inserted or
 * updated it, from which address and when.
 */
package com.evvotec.app.hiclass.android.net.model

/**
 * Every property defaults to null, so an empty instance can be built.
 */
data class PostHomeworkUserCommentDto(
    val insertedUser: RegUser? = null,
    val insertedAddress: String? = null,
    val insertedTimestamp: Long? = null,
    val updatedUser: RegUser? = null,
    val updatedAddress: String? = null,
    val updatedTimestamp: Long? = null,
    var comment: String? = null,
    var emoticonPath: String? = null,
    var del: Boolean? = null,

    var postHomeworkUser : PostHomeworkUserDto? = null,
    var user: UserDto? = null,
    var writeUser: WriteUser? = null,
    val _links: Linkz? = null
)
