/*
 * Holds a meal post's id, thumbnail path and menu lines, each defaulting to null.
 */
package com.evvotec.app.hiclass.android.refactoring.model

data class TodayMealModel(val postId: String? = null,
                          val fileThumbnailPath: String? = null,
                          val displayMenus: List<String>? = null)
