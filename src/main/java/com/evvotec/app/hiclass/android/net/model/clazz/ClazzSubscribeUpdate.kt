/*
 * Carries optional class membership and subscription fields; each defaults to null, so an instance
 * can be built with any subset set.
 */
package com.evvotec.app.hiclass.android.net.model.clazz

data class ClazzSubscribeUpdate(
    val memberClassNumber: String? = null,
    val memberChildName: String? = null,
    val memberStatus: String? = null,
    val memberRole: String? = null,
    val clazz: String? = null,
    val user: String? = null,
    val isInviteCode: Boolean? = null,
    val isApplyCheck: Boolean? = null,
)
