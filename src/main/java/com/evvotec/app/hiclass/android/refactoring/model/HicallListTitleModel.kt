package com.evvotec.app.hiclass.android.refactoring.model

/**
 * The date heading between the calls of different days in the call list.
 */
data class HicallListTitleModel(
    val date: String
) : IHicallList
