package com.evvotec.app.hiclass.android.refactoring.hitlak.reserve

// Encoding progress is ignored.
private object EncodingResultListener : (Float) -> Unit {
    /**
     * Progress values are accepted to fit the listener shape, then dropped.
     */
    override fun invoke(progress: Float) {
    }
}
