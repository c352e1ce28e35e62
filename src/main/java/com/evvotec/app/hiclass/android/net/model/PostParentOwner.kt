/*
 * Holds an owner's name, mobile, photo, type, id and links; each is nullable but has no default.
 */
package com.evvotec.app.hiclass.android.net.model

data class PostParentOwner

constructor

(
    val userName: String?,
    val userMobile: String?,
    val userPhoto: String?,
    val userType: String?,
    val currentId: String?,
    val _links: Linkz?

)
