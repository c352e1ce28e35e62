/*
 * Holds one read school subscription with its user, school, join type, links, and insert and
 * update audit details.
 */
package com.evvotec.app.hiclass.android.net.model

import com.evvotec.app.hiclass.android.net.model.clazz.User

/**
 * Only bTitle, strTitle and user are var, so they can change after construction.
 */
data class SchoolSubscribeReadModel (
    var bTitle: Boolean = false,
    var strTitle: String? = null,
    val insertedUser: User? = null,
    val insertedAddress: String? = "",
    val insertedTimestamp: Long? = 0L,
    val updatedUser: User? = null,
    val updatedAddress: String? = "",
    val updatedTimestamp: Long? = 0L,
    val joinType: String? ="",
    var user: User? = null,
    val school: SchoolSimple? = null,
    val currentId: String? = "",    //schoolsubscribe uid
    val _links: LinksSchoolSubscribe? = null
)
