/*
 * Handles a board picked from the write menu: the bottom sheet is dismissed, then the activity
 * starts a post of that board's post type for its board ID.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.post

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.evvotec.app.hiclass.android.refactoring.model.ClassBoardModel

/**
 * 글쓰기 메뉴에서 게시판 선택시 동작
 **/
internal class WriteMenuPopupHandler(
    private val bottomSheet: BottomSheetDialog,
    private val activity: NewClassDetailActivity
) : (ClassBoardModel) -> Unit {
    override fun invoke(board: ClassBoardModel) {
        bottomSheet.dismiss()
        activity.performWritePost(board.postType, board.boardId)
    }
}
