/*
 * Holds one notification entry as a data class whose fields are all nullable and default to null,
 * so an instance can be built from partial data and its fields must be null-checked when read.
 */
package com.evvotec.app.hiclass.android.net.model

import com.evvotec.app.hiclass.android.net.model.clazz.Clazz
import com.evvotec.app.hiclass.android.net.model.clazz.ClazzSubscribesDTO

/**
 * Only isRead, memberStatus, post, displayDate and displayContents are var, so only these can be
 * changed after construction.
 */
data class NotificationDto(
    val title: String? = null,
    val messageCode: String? = null,
    val content: String? = null,
    val timestamp: Long? = null,
    var isRead: Boolean? = null,
    val classId: String? = null,
    val classSubscribeUserId: String? = null,
    var memberStatus: String? = null,
    val postId: String? = null,
    val user: UserDto? = null,
    val writeUser: UserDto? = null,
    val contentId: String? = null,
    val clazz: Clazz? = null,
    val school: SchoolSimple? = null,
    val clazzSubscribe: ClazzSubscribesDTO? = null,
    var post: PostDto? = null,
    val _links: Linkz? = null,
    val survey: Survey? = null,

    var displayDate: String? = null,
    var displayContents: String? = null,
) {
    /**
     * Unlike the outer class, Survey has no defaults, so every argument must be passed, even if
     * null.
     */
    data class Survey(
        val classId: String?,
        val currentId: String?,
        val isDel: Boolean?,
        val surveyStatus: String?,
        val surveyType: String?,
        val _links: Linkz?
    )
}
