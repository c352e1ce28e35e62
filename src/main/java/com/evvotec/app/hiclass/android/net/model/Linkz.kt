/*
 * Collects the optional link entries a response can carry, one per related resource, each null
 * when absent.
 */
package com.evvotec.app.hiclass.android.net.model

import java.io.Serializable

/**
 * Only self and post are var, so only those two can be reassigned after construction; the class
 * implements java.io.Serializable.
 */
data class Linkz(
    var self: Self? = null,

    //내 정보 url
    val user: Self? = null,

    //Post 정보 url
    var post: Self? = null,

    //comment 정보 url
    val postComment: Self? = null,

    val userSafePhone: Self? = null,

    //INFORMATION 조회
    val information: Self? = null,

    val userAccount: Self? = null,

    val postReadUser: Self? = null,

    val notificationBox: Self? = null,

    val onceCheck: Self? = null,

    val clazzInviteCard: Self? = null,

    val calenderHoliday: Self? = null,

    val schoolSubscribeView: Self? = null,

    val clazzSubscribeView: Self? = null,

    val postHomeworkUser: Self? = null,

    val sectionPostList: Self? = null
) : Serializable
