/*
 * Wraps the category list, and the list itself may be null.
 */
package com.evvotec.app.hiclass.android.net.model

data class CpCategoryList(
        val cpCategories : List<CpCategory>? = null
)
