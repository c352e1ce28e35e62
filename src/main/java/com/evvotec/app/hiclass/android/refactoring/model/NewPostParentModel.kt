/*
 * Holds a post's optional parent details (class, school, parent name and school type), all of
 * which default to null.
 */
package com.evvotec.app.hiclass.android.refactoring.model

data class NewPostParentModel(
        val className: String? = null,
        val schoolName: String? = null,
        val parentName: String? = null,
        val schoolType: String? = null
)
