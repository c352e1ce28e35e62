/*
 * Handles a menu title tap. Only a title with a visible button and a route closes the end drawer.
 * Only an Etc route then starts its intent, and it does so right away rather than after the close
 * ends.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.post

import androidx.core.view.GravityCompat

import com.evvotec.app.hiclass.android.refactoring.model.ClassDetailMenuCategoryModel
import com.evvotec.app.hiclass.android.refactoring.model.ClassDetailMenuTitleModel

internal class NewClassDetailActivityMenuTitleClickLambda(
    private val activity: NewClassDetailActivity
) : (ClassDetailMenuTitleModel) -> Unit {
    override fun invoke(model: ClassDetailMenuTitleModel) {
        if (model.isShowButton && model.route != null) {
            activity.binding.drawerLayout
                .closeDrawer(GravityCompat.END)

            if (model.route is ClassDetailMenuCategoryModel.Route.Etc) {
                activity.startActivity(model.route.intent)
            }
        }
    }
}
