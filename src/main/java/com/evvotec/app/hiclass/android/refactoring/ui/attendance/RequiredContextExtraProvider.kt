/*
 * Reads the write context from the intent extra under key; a missing or mismatched extra throws on
 * the cast instead of returning null.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.attendance

import android.app.Activity

class RequiredContextExtraProvider(
    private val activity: Activity,
    private val key: String
) : Function0<AttendanceWriteActivity.Companion.AttendanceWriteContext> {
    override fun invoke() = activity.intent
        .getSerializableExtra(key) as AttendanceWriteActivity.Companion.AttendanceWriteContext
}
