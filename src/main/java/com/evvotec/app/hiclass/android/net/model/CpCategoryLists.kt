/*
 * Outer wrapper that exposes the category list under a nullable _embedded.
 */
package com.evvotec.app.hiclass.android.net.model

data class CpCategoryLists (
        val _embedded : CpCategoryList? = null
)
