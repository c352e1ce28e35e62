package com.evvotec.app.hiclass.android.refactoring.hitlak.reserve

/**
 * Stateless singleton, so the same instance can serve every compression call that needs a progress
 * callback.
 */
object CompressorEncodingResultCallback: ((Float) -> Unit) {
    // Encoding progress is ignored.
    override fun invoke(progress: Float) {
    }
}
