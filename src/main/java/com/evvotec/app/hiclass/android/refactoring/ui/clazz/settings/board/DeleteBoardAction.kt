/*
 * Starts board deletion in the view model and sends completion to DeleteBoardSuccessHandler and
 * the not-found case to DeleteBoardFailHandler.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.clazz.settings.board

internal class DeleteBoardAction(
    private val activity: ClassBoardSettingDetailActivity,
) : () -> Unit {
    override fun invoke() {
        activity.boardSettingDetailViewModel.deleteBoard(
            onCompleted = DeleteBoardSuccessHandler(activity),
            notFound = DeleteBoardFailHandler(activity),
        )
    }
}
