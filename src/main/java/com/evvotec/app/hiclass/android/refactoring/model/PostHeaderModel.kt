/*
 * A closed set of header variants, so an exhaustive when expression over them needs no else
 * branch.
 */
package com.evvotec.app.hiclass.android.refactoring.model

sealed class PostHeaderModel {
    data class Meal(var mealPageType: Int? = null) : PostHeaderModel()
    data class Filter(val filter: String) : PostHeaderModel()
    data class FolderList(val folders: List<ClassBoardModel.FolderModel>) : PostHeaderModel()
    /**
     * A single shared instance, since it carries no data.
     */
    object SeeMore : PostHeaderModel()
}
