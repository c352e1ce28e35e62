/*
 * Pairs each consultation kind with a label and an optional drawable.
 */
package com.evvotec.app.hiclass.android.net.model

import com.evvotec.app.hiclass.android.R

enum class ConsultationType(val text: String, val drawableResId: Int?) {
    VISIT("방문상담", R.drawable.ic_consult_visit_circle), REMOTE(
        "원격상담",
        R.drawable.ic_consult_remote_circle
    ),
    /**
     * NOTHING has empty text and a null drawable id.
     */
    PHONE("전화상담", R.drawable.ic_consult_call_circle), NOTHING("", null)
}
