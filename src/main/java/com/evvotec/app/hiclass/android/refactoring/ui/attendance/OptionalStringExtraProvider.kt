/*
 * Returns the intent's serializable extra for key as a String, or null if absent or another type.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.attendance

import android.app.Activity

class OptionalStringExtraProvider(
    private val activity: Activity,
    private val key: String
) : Function0<String?> {
    override fun invoke() = activity.intent.getSerializableExtra(key) as? String
}
