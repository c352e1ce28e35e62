/*
 * Checks the subscription lookup result for the new owner and transfers class ownership to that
 * user. If no subscriptions come back, it posts a "not exist new owner" error to the view model
 * and stops. Otherwise it builds the user's resource URL and asks the repository to update the
 * class owner. The result then goes to UnsubscribeClassResultCallback along with subscribeId.
 */
package com.evvotec.app.hiclass.android.ui.clazz.setting

import com.evvotec.app.hiclass.android.AppMain
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.net.HICLASS_API_DOMAIN
import com.evvotec.app.hiclass.android.net.HiClassRepository
import com.evvotec.app.hiclass.android.net.model.ClazzSubscribeViewsDto

/**
 * 수강 해지 처리 콜백
 */
internal class UnsubscribeClassCallback(
    private val newOwnerUserId: String,
    private val classId: String,
    private val viewModel: ClassSettingViewModelV2,
    private val subscribeId: String
) : (Boolean, ClazzSubscribeViewsDto?) -> Unit {

    override fun invoke(success: Boolean, response: ClazzSubscribeViewsDto?) {
        // A null response, a null _embedded, or an empty list all count as 0 here, so each one
        // takes the error path.
        if ((response?._embedded?.clazzSubscribeViews?.size ?: 0) <= 0) {
            viewModel.errorMessage.postValue(AppMain.instance.getString(R.string.not_exist_new_owner))
            return
        }

        // For example, newOwnerUserId "42" becomes HICLASS_API_DOMAIN followed by "/users/42".
        val ownerUrl = "$HICLASS_API_DOMAIN/users/$newOwnerUserId"

        HiClassRepository.instance.classUpdate(
            classId,
            classOwner = ownerUrl,
            onResult = UnsubscribeClassResultCallback(viewModel, subscribeId)
        )
    }
}
