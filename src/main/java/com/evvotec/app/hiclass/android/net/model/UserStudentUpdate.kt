/*
 * Holds the fields for updating a student as mutable nullable strings, all defaulting to null, so
 * callers set only those they need.
 */
package com.evvotec.app.hiclass.android.net.model

data class UserStudentUpdate(
    var userId : String? = null,
    var classId : String? = null,
    var memberClassNumber: String? = null,
    var userPhoto: String? = null,
    var memberChildName: String? = null,
    var loginPassword: String? = null,
    var user: String? = null,
    var clazz: String? = null
)
