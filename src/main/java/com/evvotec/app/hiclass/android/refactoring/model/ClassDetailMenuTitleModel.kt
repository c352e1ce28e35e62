package com.evvotec.app.hiclass.android.refactoring.model

/**
 * A section title in the class menu ("수업도구"); when isShowButton, its button opens route.
 */
data class ClassDetailMenuTitleModel(
    val title: String,
    val isShowButton: Boolean,
    val route: ClassDetailMenuCategoryModel.Route?
) : IClassDetailMenuModel
