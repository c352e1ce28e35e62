/*
 * Carries a brief summary of one school as a serializable value.
 */
package com.evvotec.app.hiclass.android.net.model

import java.io.Serializable

/**
 * Strings default to empty except schoolType, which defaults to null, as do the code, the flag and
 * the links.
 */
data class SchoolSimple (
    val schoolName : String? = "",
    val schoolImagePath : String? = "",
    val schoolType : String? = null,
    val schoolStatus : String? = "",
    val schoolArea : String? = "",
    val schoolCodeIscream : Long? = null,
    val alarmPlusUsed : Boolean? = null,
    val currentId : String? = "",
    val _links : Linkz? = null) : Serializable
