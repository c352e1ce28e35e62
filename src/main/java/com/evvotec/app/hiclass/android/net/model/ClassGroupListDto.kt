/*
 * A response page of class groups with a count and status, all nullable.
 */
package com.evvotec.app.hiclass.android.net.model

import java.util.ArrayList

data class ClassGroupListDto(
    val list: ArrayList<ClassGroup>? = null,
    val cnt: Long? = null,
    val status: Status? = null
)
