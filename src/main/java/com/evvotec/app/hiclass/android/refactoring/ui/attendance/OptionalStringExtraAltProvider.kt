/*
 * Reads the intent extra under key, giving null when it is absent or not a String.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.attendance

import android.app.Activity

class OptionalStringExtraAltProvider(
    private val activity: Activity,
    private val key: String
) : Function0<String?> {
    override fun invoke() = activity.intent.getSerializableExtra(key) as? String
}
