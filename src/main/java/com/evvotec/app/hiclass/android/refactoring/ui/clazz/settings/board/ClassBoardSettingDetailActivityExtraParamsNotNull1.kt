/*
 * Reads a required String extra from the activity's launch intent under the given key, anew on
 * each invoke.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.clazz.settings.board

import android.app.Activity

import java.io.Serializable

class ClassBoardSettingDetailActivityExtraParamsNotNull1 constructor(private val activity: Activity, private val key: String) : Function0<String> {
    override fun invoke(): String {
        // Only Serializable extra types are supported
        if (!Serializable::class.java.isAssignableFrom(String::class.java)) {
            throw IllegalArgumentException("Illegal value type [${String::class.java}] / key [$key]")
        }
        // The cast to non-null String throws when the extra is missing or holds a value of another
        // type.
        return activity.intent.getSerializableExtra(key) as String
    }
}
