/*
 * Holds one nullable school identifier, which is null when it is not supplied.
 */
package com.evvotec.app.hiclass.android.net.model

data class InviteSchool(
        val schoolId: String? = null,
)
