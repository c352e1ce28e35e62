/*
 * Paging and error fields as nullable strings, each defaulting to empty rather than null.
 */
package com.evvotec.app.hiclass.android.net.model

data class Common(
    val errorMessage: String? = "",
    val countPerPage: String? = "",
    val totalCount: String? = "",
    val errorCode: String? = "",
    val currentPage: String? = ""
)
