/*
 * A stateless update action that marks ClassAppliesData as having a rejection.
 */
package com.evvotec.app.hiclass.android.ui.clazz.applies

internal object SetExistRejectAction : ((ClassAppliesData) -> Unit) {
    override fun invoke(appliesData: ClassAppliesData) {
        appliesData.isExistReject = true
    }
}
