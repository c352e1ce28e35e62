/*
 * Holds a school's read state: audit users, addresses and timestamps, school details, feature
 * flags and two mutable subscription fields. Every property has a default except
 * alarmEduOfficeUsed, which callers must always pass. schoolUri builds a resource address from
 * currentId.
 */
package com.evvotec.app.hiclass.android.net.model

import com.evvotec.app.hiclass.android.net.HICLASS_API_DOMAIN
import com.evvotec.app.hiclass.android.net.model.clazz.User

data class SchoolReadModel (
        var bSubscribing: Boolean = false,
        var LinkSubscribe:String? = "",
        val insertedUser: User? = null
        , val insertedAddress: String? = ""
        , val insertedTimestamp: Long? = 0
        , val updatedUser: User? = null
        , val updatedAddress: String? = ""
        , val updatedTimestamp: Long? = 0
        , val schoolName: String? = ""
        , val schoolArea: String? = ""
        , val schoolType: String? = ""
        , val schoolImagePath: String? = ""
        , val schoolAddress: String? = null
        , val neis: Neis? = null
        , val schoolStatus: String? = ""
        , val currentId: String? = ""
        , val alarmUsed: Boolean? = false
        , val alarmPlusUsed: Boolean? = false
        , val noticeUsed: Boolean? = false
        , val mealUsed: Boolean? = false
        , val alarmEduOfficeUsed: Boolean?
) {
    fun schoolUri(): String? {
        // Returns null when currentId is null; otherwise it joins the domain, /schools/ and the
        // id, so an id of 7 gives <domain>/schools/7.
        return if (currentId != null) "$HICLASS_API_DOMAIN/schools/${currentId!!}" else null
    }

}
