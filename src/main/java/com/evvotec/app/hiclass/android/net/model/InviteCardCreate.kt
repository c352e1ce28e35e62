/*
 * Request body carrying a class id and a list of phone numbers, both defaulting to null.
 */
package com.evvotec.app.hiclass.android.net.model

import java.util.ArrayList

data class InviteCardCreate(

    val classId: String? = null,

    val phones: ArrayList<String>? = null
)
