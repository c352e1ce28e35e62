/*
 * One class entry in a group list; displayName is the only field that can be reassigned.
 */
package com.evvotec.app.hiclass.android.net.model

data class ClassGroup(
    val grade: String? = null,
    val elGroupStudentClassId: String? = null,
    val className: String? = null,
    val schoolName: String? = null,
    var displayName: String? = null
)
