/*
 * A date row for see-all lists, carrying paging data and a mutable selection flag.
 */
package com.evvotec.app.hiclass.android.refactoring.model

data class SeeAllSelectDateModel(
    val date :String,
    override val page: Int,
    override val lastPage: Int,
    var isSelect : Boolean = false,
) : IFileSeeAll
