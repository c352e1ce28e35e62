/*
 * Handles a folder subcategory tap by closing the drawer and finding the single tab for the
 * folder's board. It stores the folder id on the activity and moves the pager to that tab. If that
 * tab is already the selected one, the id is passed straight to its fragment and the board view
 * model and then cleared.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.post

import androidx.core.view.GravityCompat

import com.evvotec.app.hiclass.android.refactoring.model.ClassDetailMenuCategoryModel
import com.evvotec.app.hiclass.android.ui.common.post.PostListFragment

internal class NewClassDetailActivitySubCategoryClickLambda(
    private val activity: NewClassDetailActivity
) : (ClassDetailMenuCategoryModel.SubCategoryModel) -> Unit {
    override fun invoke(model: ClassDetailMenuCategoryModel.SubCategoryModel) {
        activity.binding.drawerLayout
            .closeDrawer(GravityCompat.END)

        if (model.route is ClassDetailMenuCategoryModel.Route.Folder) {
            // Only a single matching tab is used; none or several matches give -1.
            val position = activity.mTabTypeStatus
                ?.singleOrNull { it.boardId == model.route.boardId }
                ?.let { activity.mTabTypeStatus?.indexOf(it) }
                ?: -1
            if (position != -1) {
                // The id stays stored on the activity unless the branch below applies and clears
                // it.
                activity.selectedFolderId = model.route.folderId
                activity.binding.tabViewpager.setCurrentItem(position, true)
                // This applies only when the target is the current tab. The fragment at that
                // position is cast to PostListFragment.
                if (activity.m_nSelect == position) {
                    (activity.mAdapter?.getItem(position) as PostListFragment).setSelectedFolderId(
                        activity.selectedFolderId
                    )
                    activity.classDetailBoardViewModel.selectedFolder(
                        activity.selectedFolderId
                    )
                    // The id is reset to empty after use so it is not applied again.
                    activity.selectedFolderId = ""
                }
            }
        }
    }
}
