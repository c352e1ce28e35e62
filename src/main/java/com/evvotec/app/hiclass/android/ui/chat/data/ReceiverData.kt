/*
 * Holds a chat receiver's user, room and class identifiers, statuses and a new flag; every field
 * is nullable and defaults to null.
 */
package com.evvotec.app.hiclass.android.ui.chat.data

data class ReceiverData(
    val userId: String? = null,
    val roomId: String? = null,
    val classId: String? = null,
    val userType: String? = null,
    val userStatus: String? = null,
    val className: String? = null,
    val classStatus: String? = null,
    val isNew: Boolean? = null
)
