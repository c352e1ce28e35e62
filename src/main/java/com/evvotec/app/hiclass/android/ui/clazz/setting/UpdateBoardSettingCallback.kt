/*
 * Forwards a request's success flag to the view model's _updateComplete LiveData and ignores the
 * response body.
 */
package com.evvotec.app.hiclass.android.ui.clazz.setting

import okhttp3.ResponseBody

internal class UpdateBoardSettingCallback(
    private val viewModel: ClassSettingViewModelV2
) : (Boolean, ResponseBody?) -> Unit {

    /**
     * postValue lets this run off the main thread.
     */
    override fun invoke(success: Boolean, response: ResponseBody?) {
        viewModel._updateComplete.postValue(success)
    }
}
