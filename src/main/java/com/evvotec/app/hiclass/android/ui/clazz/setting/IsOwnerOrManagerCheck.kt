package com.evvotec.app.hiclass.android.ui.clazz.setting

import com.evvotec.app.hiclass.android.net.model.ClazzSubscribeViewsDto

internal class IsOwnerOrManagerCheck(private val onCompleted: (isOwnerOrManager: Boolean) -> Unit) :
    (Boolean, ClazzSubscribeViewsDto?) -> Unit {
    /**
     * The success flag is ignored; a null dto or empty list gives false.
     */
    override fun invoke(isSuccess: Boolean, dto: ClazzSubscribeViewsDto?) {
        onCompleted(dto?._embedded?.clazzSubscribeViews?.isNotEmpty() == true)
    }
}
