/*
 * Bundles cnt, a list of InviteSchool entries, a Status and SchoolReadModel entries, and every
 * field defaults to null when it is not supplied.
 */
package com.evvotec.app.hiclass.android.net.model

import java.util.ArrayList

data class InviteSchoolListDto(
        val cnt: Long? = null,
        val list: ArrayList<InviteSchool>? = null,
        val status: Status? = null,
        val schools: ArrayList<SchoolReadModel>? = null,
)
