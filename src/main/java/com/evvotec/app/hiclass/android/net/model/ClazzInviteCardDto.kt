/*
 * Holds one invite card: the inserting and updating user, address and timestamp, the invited
 * phone, the class and its links, all defaulting to null.
 */
package com.evvotec.app.hiclass.android.net.model

data class ClazzInviteCardDto (
    var insertedUser: RegUser? = null,
    var insertedAddress: String? = null,
    var insertedTimestamp: Long? = null,
    var updatedUser: RegUser? = null,
    var updatedAddress: String? = null,
    var updatedTimestamp: Long? = null,
    var invitePhone: String? = null,
    var clazz: ClazzReadModel? = null,

    val _links: Linkz? = null
)
