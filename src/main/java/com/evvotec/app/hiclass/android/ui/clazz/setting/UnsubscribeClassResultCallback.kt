package com.evvotec.app.hiclass.android.ui.clazz.setting

import com.evvotec.app.hiclass.android.AppMain
import com.evvotec.app.hiclass.android.R
import okhttp3.ResponseBody

/**
 * The class has been handed to its new owner: now the user's own subscription is ended. A failed
 * hand-over shows the network error instead.
 */
internal class UnsubscribeClassResultCallback(
    private val viewModel: ClassSettingViewModelV2,
    private val subscribeId: String
) : (Boolean, ResponseBody?) -> Unit {

    override fun invoke(success: Boolean, body: ResponseBody?) {
        if (success) {
            viewModel.unsubscribeClass(subscribeId)
        } else {
            viewModel.errorMessage.postValue(AppMain.instance.getString(R.string.error_network_unknown))
        }
    }
}
