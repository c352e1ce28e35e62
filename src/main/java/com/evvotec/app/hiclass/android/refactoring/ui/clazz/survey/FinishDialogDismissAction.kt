package com.evvotec.app.hiclass.android.refactoring.ui.clazz.survey

// [dismiss Action]
// - 아무런 동작 없음
internal object FinishDialogDismissAction : () -> Unit {

    /**
     * A single shared instance, since it holds no state.
     */
    override fun invoke() {
    }
}
