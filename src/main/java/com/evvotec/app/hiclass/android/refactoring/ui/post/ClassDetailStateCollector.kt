/*
 * Collects board view states and acts only on a Complete state, rebuilding the activity's
 * write-board list, side menu and tab list from the boards sorted by sortNo. Each board is checked
 * twice against classUserType: the write list drops homework boards and boards a parent or student
 * cannot write, while the menu and tabs keep boards that role can read; any other role gets every
 * board. makeMenu appends both the menu entry and the tab entry, so mTabTypeStatus is reset first.
 * Fixed tool, survey and optional application-form entries follow, and the view pager and floating
 * image are set up last.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.post

import com.evvotec.app.hiclass.android.net.model.PostType
import com.evvotec.app.hiclass.android.refactoring.model.ClassBoardModel
import com.evvotec.app.hiclass.android.refactoring.model.ClassDetailMenuCategoryModel
import com.evvotec.app.hiclass.android.refactoring.model.ClassDetailMenuTitleModel
import com.evvotec.app.hiclass.android.refactoring.model.IClassDetailMenuModel
import com.evvotec.app.hiclass.android.refactoring.ui.clazz.settings.ClassManagementSettingActivity
import com.evvotec.app.hiclass.android.refactoring.ui.clazz.survey.SurveyListActivity
import com.evvotec.app.hiclass.android.refactoring.viewmodel.ClassDetailBoardViewModel.ViewState
import com.evvotec.app.hiclass.android.ui.clazz.applies.ApplyDocumentsActivity

import kotlinx.coroutines.flow.FlowCollector

class ClassDetailStateCollector(
    private val activity: NewClassDetailActivity
) : FlowCollector<ViewState> {

    override suspend fun emit(viewState: ViewState) {
        if (viewState is ViewState.Complete) {

            with(activity) {
                // Reset on every Complete state so repeated emissions do not pile up tabs; the
                // recently entry stays at index 0 and makeMenu appends readable boards after it.
                mTabTypeStatus = arrayListOf(ClassBoardModel.recently())
                val settings = mutableListOf<IClassDetailMenuModel>()
                val boardList = ArrayList<ClassBoardModel>()

                settings.add(ClassDetailMenuCategoryModel.recently())

                // Boards with sortNo 3, 1, 2 are visited in the order 1, 2, 3, so write list, menu
                // and tabs all follow sortNo.
                viewState.boardList.sortedBy { it.sortNo }.forEach { model ->

                    if (classUserType == "PARENTS") {
                        // For parents and students a homework board never enters the write list,
                        // even when its write flag is true.
                        if (model.postType != PostType.HOMEWORK && model.isWriteParents) boardList.add(model)
                    } else if (classUserType == "STUDENT") {
                        if (model.postType != PostType.HOMEWORK && model.isWriteStudent) boardList.add(model)
                    } else {
                        boardList.add(model)
                    }

                    // The read check is independent of the write check, so a board can be readable
                    // but not writable, or the reverse.
                    if (classUserType == "PARENTS") {
                        if (model.isReadParents) {
                            makeMenu(settings, model, activity)
                        }
                    } else if (classUserType == "STUDENT") {
                        if (model.isReadStudent) {
                            makeMenu(settings, model, activity)
                        }
                    } else {
                        makeMenu(settings, model, activity)
                    }
                }
                // The bottom sheet gets only the writable boards collected above.
                bottomSheetAdapter.submitList(boardList)


                // 수업도구
                val isTool = classUserType == "TEACHER"
                // Only teachers get a route and isTool true; other roles get the same title with a
                // null route. The class ID falls back to an empty string while class data is not
                // yet loaded.
                val toolsRoute = if (classUserType == "TEACHER") {
                    ClassDetailMenuCategoryModel.Route.Etc(ClassManagementSettingActivity.create(activity, classDetailViewModel.mClassData.value?.currentId ?: ""))
                } else {
                    null
                }
                settings.add(ClassDetailMenuTitleModel("수업도구", isTool, toolsRoute))

                // 설문 투표
                settings.add(
                    ClassDetailMenuCategoryModel(
                        "설문·투표",
                        route = ClassDetailMenuCategoryModel.Route.Etc(SurveyListActivity.create(activity, classDetailViewModel.mClassData.value?.currentId))
                    )
                )

                // The title text here is the one ClassSettingMenuFilter matches, so changing
                // either string breaks that filter.
                if (boardSetting.useAbsenceAndExperiential) {
                    // 체험학습/출석인정결석
                    settings.add(
                        ClassDetailMenuCategoryModel(
                            "학교양식 신청서",
                            route = ClassDetailMenuCategoryModel.Route.Etc(ApplyDocumentsActivity.createIntent(activity, classDetailViewModel.mClassData.value?.currentId ?: ""))
                        )
                    )

                }
                classDetailMenuListAdapter.submitList(settings)
                // The selection is reset to index 0 after both lists are submitted and before
                // setViewPager runs.
                m_nSelect = 0

                // Viewpager setup
                setViewPager()

                // Floating image setup
                settingFloatingImage()
            }
        }
    }

    /**
     * Adds one menu category per readable board, routed to the board, and registers the same board
     * as a tab so menu and tab lists grow together.
     */
    private fun makeMenu(settings: MutableList<IClassDetailMenuModel>, model: ClassBoardModel, activity: NewClassDetailActivity) {
        val title = model.boardName
        val route = ClassDetailMenuCategoryModel.Route.Board(model.boardId)
        // Folders are ordered by sortNo, and each becomes a sub-category that keeps its badge and
        // color and routes to Folder(folderId, boardId).
        val folder = model.folderList.sortedBy { it.sortNo }.map { ClassDetailMenuCategoryModel.SubCategoryModel(it.folderName, it.isShowBadge, ClassDetailMenuCategoryModel.Route.Folder(it.folderId, model.boardId), it.color) }

        settings.add(ClassDetailMenuCategoryModel(title, folder, route = route, badge = model.isShowBadge))
        // The safe call skips the tab when mTabTypeStatus is null; emit sets it before any call
        // here.
        activity.mTabTypeStatus?.add(model)
    }
}
