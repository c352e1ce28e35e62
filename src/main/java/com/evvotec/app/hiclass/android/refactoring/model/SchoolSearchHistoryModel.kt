/*
 * Describes one school entry in search history, where only viewType and schoolId must be given.
 */
package com.evvotec.app.hiclass.android.refactoring.model

import com.evvotec.app.hiclass.android.net.model.SchoolType

data class SchoolSearchHistoryModel(
    val viewType: Int?,
    val schoolId: String?,
    val schoolName: String? = null,
    val schoolImagePath: String? = null,
    val schoolType: SchoolType? = null,
    val schoolAddress: String? = null
) {
    /**
     * Declared outside the constructor, so equals, hashCode and copy ignore it.
     */
    var isSelected = false
}
