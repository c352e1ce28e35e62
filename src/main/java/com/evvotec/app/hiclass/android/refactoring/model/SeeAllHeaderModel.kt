/*
 * Header entry of an IFileSeeAll list with selection, count, type and sort, reporting page and
 * lastPage as 0.
 */
package com.evvotec.app.hiclass.android.refactoring.model

data class SeeAllHeaderModel(
    var isSelect: Boolean = false,
    val totalCount: Int = 0,
    var type : SeeAllType,
    var sort : SeeAllSort
) : IFileSeeAll {
    /**
     * Evaluated once at construction, so reassigning type later leaves isFileType unchanged.
     */
    val isFileType: Boolean = type == SeeAllType.FILE
    override val lastPage: Int
        get() = 0
    override val page: Int
        get() = 0
}
