/*
 * Handles a category tap by registering a one-shot drawer listener for the model and then closing
 * the end drawer. Navigation happens in that listener once the close finishes.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.post

import androidx.core.view.GravityCompat

import com.evvotec.app.hiclass.android.refactoring.model.ClassDetailMenuCategoryModel

internal class NewClassDetailActivityMenuCategoryClickLambda(
    private val activity: NewClassDetailActivity
) : (ClassDetailMenuCategoryModel) -> Unit {
    override fun invoke(model: ClassDetailMenuCategoryModel) {
        activity.binding.drawerLayout.addDrawerListener(
            NewClassDetailActivityDrawerListener(
                activity,
                model
            )
        )
        activity.binding.drawerLayout.closeDrawer(GravityCompat.END)
    }
}
