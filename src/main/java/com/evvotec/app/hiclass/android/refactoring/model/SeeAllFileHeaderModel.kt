/*
 * Carries a search keyword as an IFileSeeAll entry whose page and lastPage are fixed at 0.
 */
package com.evvotec.app.hiclass.android.refactoring.model

data class SeeAllFileHeaderModel(
    var searchKeyword: String
) : IFileSeeAll {
    override val page: Int
        get() = 0
    override val lastPage: Int
        get() = 0
}
