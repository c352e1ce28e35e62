/*
 * Describes one class-detail menu entry: a titled category with optional subcategories, mutable
 * selection and badge flags, and a Route that points to a board, to a folder within a board, or to
 * an Intent.
 */
package com.evvotec.app.hiclass.android.refactoring.model

import android.content.Intent

data class ClassDetailMenuCategoryModel(
    val title: String,
    val subCategories: List<SubCategoryModel> = emptyList(),
    var isSelected: Boolean = true,
    val route: Route,
    var badge: Boolean = false
) : IClassDetailMenuModel {

    companion object {
        /**
         * Builds an unselected category with no subcategories, routed to a board whose id is an
         * empty string.
         */
        fun recently(): ClassDetailMenuCategoryModel {
            return ClassDetailMenuCategoryModel(
                title = "최근 게시글",
                subCategories = emptyList(),
                isSelected = false,
                route = Route.Board("")
            )
        }
    }

    /**
     * Set once at construction and declared outside the constructor, so equals, hashCode and copy
     * ignore it.
     */
    val hasSubCategories: Boolean = subCategories.isNotEmpty()

    /**
     * Sealed, so a when over Route can cover Board, Folder and Etc without an else branch.
     */
    sealed class Route {
        data class Board(val boardId : String) : Route()
        data class Folder(val folderId : String, val boardId : String) : Route()
        data class Etc(val intent : Intent) : Route()
    }

    data class SubCategoryModel(
        val title: String,
        var badge : Boolean = false,
        val route: Route,
        val color : String
    )
}
