/*
 * Returns the activity intent's extra under key, cast to String; a missing or non-String extra
 * makes the cast throw.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.attendance

import android.app.Activity

class IntentStringExtra(private val activity: Activity, private val key: String) : Function0<String> {
    override fun invoke(): String {
        return activity.intent.getSerializableExtra(key) as String
    }
}
