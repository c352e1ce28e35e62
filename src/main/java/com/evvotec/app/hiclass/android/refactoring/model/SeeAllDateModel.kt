package com.evvotec.app.hiclass.android.refactoring.model

/**
 * The date heading above the files of one day in the "see all" file list.
 */
data class SeeAllDateModel(
    val date: String,
    override val page: Int,
    override val lastPage: Int
) : IFileSeeAll
