/*
 * Receives the subscription once ConfirmUsedHiCallDialog has passed its call checks.
 */
package com.evvotec.app.hiclass.android.ui.common

import com.evvotec.app.hiclass.android.net.model.clazz.ClazzSubscribesDTO

interface ConfirmUsedHiCallDialogClickListener {
    fun onClickCall(clazzSubscribesDTO : ClazzSubscribesDTO)
}
