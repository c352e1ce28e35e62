/*
 * Shows the board name as invalid whenever the view model's name check reports false.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.clazz.settings.board

internal class ValidateBoardNameCallback(
    private val activity: ClassBoardSettingDetailActivity,
) : (Boolean) -> Unit {
    override fun invoke(isValid: Boolean) {
        activity.binding.setInvalidBoardName(!isValid)
    }
}
