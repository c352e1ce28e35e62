/*
 * Holds the fields for creating a student user as mutable nullable strings, each defaulting to
 * null.
 */
package com.evvotec.app.hiclass.android.net.model

data class UserStudentCreate(

    var userPhoto: String? = null,

    var loginId: String? = null,

    var loginPassword: String? = null,

    var userType: String? = null,

    var userName: String? = null,

    var userNumber: String? = null,

    var clazz: String? = null

)
