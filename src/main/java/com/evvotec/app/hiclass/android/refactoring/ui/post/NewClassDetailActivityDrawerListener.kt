/*
 * Carries out a drawer-menu choice after the end drawer has finished closing. A Board route moves
 * the pager to the tab whose board id matches, and an Etc route starts its intent. The listener
 * removes itself on the first close, so each registration acts only once. The slide, open and
 * state callbacks do nothing.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.post

import android.view.View

import androidx.drawerlayout.widget.DrawerLayout

import com.evvotec.app.hiclass.android.refactoring.model.ClassDetailMenuCategoryModel

internal class NewClassDetailActivityDrawerListener(
    private val activity: NewClassDetailActivity,
    private val model: ClassDetailMenuCategoryModel
) : DrawerLayout.DrawerListener {
    override fun onDrawerSlide(drawerView: View, slideOffset: Float) {}

    override fun onDrawerOpened(drawerView: View) {}

    override fun onDrawerClosed(drawerView: View) {
        // It is removed before acting so that a later close does not repeat this navigation.
        activity.binding.drawerLayout.removeDrawerListener(this)
        if (model.route is ClassDetailMenuCategoryModel.Route.Board) {
            // Only a single matching tab is used; none or several matches give -1.
            val position = activity.mTabTypeStatus
                ?.singleOrNull { it.boardId == model.route.boardId }
                ?.let { activity.mTabTypeStatus?.indexOf(it) }
                ?: -1

            if (position != -1) {
                activity.binding.tabViewpager.setCurrentItem(
                    position,
                    true
                )
            }
        } else if (model.route is ClassDetailMenuCategoryModel.Route.Etc) {
            activity.startActivity(model.route.intent)
        }
    }

    override fun onDrawerStateChanged(newState: Int) {}
}
