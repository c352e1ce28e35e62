/*
 * Maps each loading state from the view model onto the activity's loading dialog: Show opens it,
 * and Hide and None close it.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.clazz.settings.board

import com.evvotec.app.hiclass.android.refactoring.viewmodel.NewBaseViewModel

import kotlinx.coroutines.flow.FlowCollector

internal class LoadingStateCollector(
    private val activity: ClassBoardSettingDetailActivity,
) : FlowCollector<NewBaseViewModel.LoadingState> {
    override suspend fun emit(value: NewBaseViewModel.LoadingState) {
        when (value) {
            NewBaseViewModel.LoadingState.Show -> activity.showLoadingDialog()

            NewBaseViewModel.LoadingState.Hide, NewBaseViewModel.LoadingState.None -> activity.dismissLoadingDialog()

            else -> {}
        }
    }
}
