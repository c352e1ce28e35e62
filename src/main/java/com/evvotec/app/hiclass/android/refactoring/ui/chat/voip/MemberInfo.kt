/*
 * Carries the role and name of the caller and the callee as nullable strings that Gson fills by
 * the listed JSON keys; an absent key leaves its property null.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.chat.voip

import com.google.gson.annotations.SerializedName

data class MemberInfo (
    @SerializedName("callerMemberRole")
    val callerMemberRole: String? = null,

    @SerializedName("callerName")
    val callerName: String? = null,

    @SerializedName("calleeMemberRole")
    val calleeMemberRole: String? = null,

    @SerializedName("calleeName")
    val calleeName: String? = null
)
