/*
 * Immutable value whose only required field is type; the rest default to null or false.
 */
package com.evvotec.app.hiclass.android.refactoring.model

data class MainSchoolClassModel(
    val id: String? = null,

    val type: MainSchoolClassType,

    val schoolName: String? = null,

    val className: String? = null,

    val imagePath: String? = null,

    val classYear: String? = null,

    val classOwnerName: String? = null,

    val schoolAddress: String? = null,
    val isActivate: Boolean = false,
    val isManager: Boolean = false,
    val iconResId: Int? = null
)
