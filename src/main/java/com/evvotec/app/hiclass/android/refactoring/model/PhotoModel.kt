package com.evvotec.app.hiclass.android.refactoring.model

/**
 * One photo of the multi-photo viewer; isSelected marks the one shown large.
 */
data class PhotoModel(
    val path: String,
    var isSelected: Boolean = false
) : IPhoto
