/*
 * Carries optional membership fields, each nullable and defaulting to null, so callers set only
 * the values they need.
 */
package com.evvotec.app.hiclass.android.net.model.clazz

data class ClazzSubscribeCreate(
    val memberClassNumber: String? = null,
    val memberChildName: String? = null,
    val memberStatus: String? = null,
    val userType: String? = null,
    val clazz: String? = null,
    val user: String? = null,
    val memberRole: String? = null,
    val isInviteCode: Boolean? = null,
)
