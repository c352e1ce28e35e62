/*
 * Applies a parent read-permission toggle to the homework board, and hands the submission change
 * on revoke to the view model.
 */
package com.evvotec.app.hiclass.android.ui.clazz.setting

class CheckPermissionParentForHomeworkBoard(private val check: Boolean, private val viewModel: ClassSettingViewModelV2): (ClassBoardSetting) -> Unit {

    override fun invoke(boardSetting: ClassBoardSetting) {
        // Revoking read access also revokes reply access and submission
        if(!check) {
            boardSetting.homeworkBoardSetting.writeReplyPermission.parentCheck = check
            // Submission is changed through the view model instead of directly here, and this runs
            // before the read flag is cleared.
            viewModel.checkSubmitUsedParentForHomeworkBoard(check)
        }
        boardSetting.homeworkBoardSetting.permission.parentCheck = check
    }
}
