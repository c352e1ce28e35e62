/*
 * Holds one user's profile, contact details, chat and call availability windows, linked accounts
 * and links as a serializable value.
 */
package com.evvotec.app.hiclass.android.net.model.clazz

import com.evvotec.app.hiclass.android.net.model.UserAccounts
import java.io.Serializable

/**
 * Java serialization of a User succeeds only if Linkz and UserAccounts are serializable too.
 * _links is the only constructor argument without a default. isChat and isCall start false, while
 * the other flags start null, so "not set" stays distinct from false.
 */
data class User(
        var userName: String? = null,
        var userMobile: String? = null,
        val userType: String = "",
        val userSns: String? = null,
        val loginId: String? = null,
        val userPhoto: String? = null,
        var userChatDay: String? = "",
        var userChatStartTime: String = "",
        var userChatEndTime: String = "",
        var userCallDay: String? = "",
        var userCallStartTime: String = "",
        var userCallEndTime: String = "",
        val userAccounts: ArrayList<UserAccounts> = arrayListOf(),
        var currentId: String? = null,
        var _links: Linkz,

        var isChat :Boolean? = false,
        var isCall :Boolean? = false,
        var isUseChat :Boolean? = null,
        var isOverChat :Boolean? = null,
        var isUseCall :Boolean? = null,
        var isHoliday :Boolean? = null

) : Serializable
