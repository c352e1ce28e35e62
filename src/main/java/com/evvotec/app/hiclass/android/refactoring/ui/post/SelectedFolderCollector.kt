/*
 * Clears folder badges after a folder is selected. For a non-empty folder ID it finds each menu
 * sub-category routed to that folder, clears its badge, recomputes the board badge from the
 * remaining sub-badges and refreshes the menu. It then clears the selection through the view
 * model; when no sub-badge is left, it stores the board's last timestamp and hides that board's
 * tab badge.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.post

import android.view.View

import androidx.appcompat.widget.AppCompatImageView

import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.refactoring.model.ClassDetailMenuCategoryModel
import com.evvotec.app.hiclass.android.utils.CommonUtils

import kotlinx.coroutines.flow.FlowCollector

/**
 * selectedFolderId StateFlow collector.
 */
class SelectedFolderCollector(
    private val activity: NewClassDetailActivity
) : FlowCollector<String?> {

    override suspend fun emit(value: String?) {

        // folder Id
        val folderId = value ?: ""

        // A null value becomes an empty string, so both null and empty IDs do nothing.
        if (folderId.isNotEmpty()) {

            // 메뉴 목록
            activity.classDetailMenuListAdapter.currentList.forEach { menuModel ->
                if (menuModel is ClassDetailMenuCategoryModel) {

                    menuModel.subCategories.forEach { sub ->

                        val route = sub.route
                        if (route is ClassDetailMenuCategoryModel.Route.Folder && route.folderId == folderId) {

                            // 하위 badge
                            sub.badge = false

                            // badge (하나라도 하위의 badge가 true인 경우)
                            menuModel.badge = menuModel.subCategories.count { it.badge } > 0
                            // The models are changed in place, so a full refresh is used instead
                            // of submitting a new list.
                            activity.classDetailMenuListAdapter.notifyDataSetChanged()

                            // Setting null makes the next emission a no-op and lets the same
                            // folder be selected again, since a StateFlow does not re-emit an
                            // equal value.
                            activity.classDetailBoardViewModel.selectedFolder(null)

                            val lastTimeStampKey = CommonUtils.getLastIndexString(activity.m_strInfoUrl, "/")

                            // 하위 badge가 모두 해제된 경우 게시판 badge도 해제
                            if (menuModel.subCategories.count { it.badge } == 0) {

                                activity.sharedPreferencesHelper.setBoardLastTimeStamp(lastTimeStampKey, route.boardId)

                                activity.mTabTypeStatus?.forEachIndexed { index, tab ->
                                    if (tab.boardId == route.boardId) {
                                        // Tab index matches the index in mTabTypeStatus, which is
                                        // built in the same order as the tabs.
                                        activity.binding.tabTablayout.getTabAt(index)?.customView?.findViewById<AppCompatImageView>(R.id.iv_badge)?.visibility = View.GONE
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
