/*
 * Handles the unsubscribe callback: on failure it posts false as the unsubscribe result; on
 * success it passes the stored subscribe id to unsubscribeClass. The response body is not read.
 */
package com.evvotec.app.hiclass.android.ui.clazz.setting

import okhttp3.ResponseBody

internal class UnsubscribeClassResult(
        private val viewModel: ClassSettingViewModelV2,
        private val subscribeId: String
) : (Boolean, ResponseBody?) -> Unit {
    override fun invoke(success: Boolean, body: ResponseBody?) {
        if (!success) {
            viewModel._unsubscribeClass.postValue(false)
        } else {
            viewModel.unsubscribeClass(subscribeId)
        }
    }
}
