/*
 * Data keyed by an Int viewType; only viewType and postId lack defaults.
 */
package com.evvotec.app.hiclass.android.refactoring.model

import java.time.LocalDate

data class MealListModel(
    val viewType:Int,
    val postId: String?,
    val posted: LocalDate? = null,
    val imagePath: String? = null,
    val isToday: Boolean? = null,

    val displayDate: String? = null,
    val displayMenu: String? = null,
    val displayMenus: List<String>? = null
) {
    /**
     * These body properties stay mutable and sit outside equals, hashCode and copy.
     */
    var likeCount: Long? = 0
    var isLike: Boolean = false
}
