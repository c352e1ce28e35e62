/*
 * Handles the result of loading the board detail: a failed load shows an error popup that closes
 * the screen, and a successful load may start name checking.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.clazz.settings.board

import com.evvotec.app.hiclass.android.R

internal class BoardDetailLoadedHandler(
    private val activity: ClassBoardSettingDetailActivity,
) : (Boolean) -> Unit {
    override fun invoke(result: Boolean) {
        if (result.not()) {
            activity.showMessagePopup(activity.getString(R.string.error_network_unknown), runAction = { activity.finish() }, isCancelable = false)
        } else {
            (activity.boardSettingDetailViewModel.boardDetail.value)?.let {
                // Default boards skip name checking, and a null detail value does nothing at all.
                if (!it.isDefault) {
                    activity.initBoardNameChecker()
                }
            }
        }
    }
}
