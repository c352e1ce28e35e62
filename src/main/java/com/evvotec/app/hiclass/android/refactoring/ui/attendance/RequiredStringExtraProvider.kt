/*
 * Returns the intent extra under key as a non-null String; absence or another type makes the cast
 * throw.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.attendance

import android.app.Activity

class RequiredStringExtraProvider(
    private val activity: Activity,
    private val key: String
) : Function0<String> {
    override fun invoke() = activity.intent.getSerializableExtra(key) as String
}
