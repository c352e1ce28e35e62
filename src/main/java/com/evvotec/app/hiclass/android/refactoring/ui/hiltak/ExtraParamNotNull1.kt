/*
 * Reads a String intent extra by its key from the activity's current intent each time it is
 * invoked, so a later intent replacement changes the result.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.hiltak

import android.app.Activity

import java.io.Serializable

/*
 * 필수 intent extra parameter
 * 없을경우 exception 발생
 * */
class ExtraParamNotNull1(
        private val activity: Activity,
        private val key: String) : () -> String {

    override fun invoke(): String {
        val isSerializable = Serializable::class.java.isAssignableFrom(String::class.java)
        if (!isSerializable) {
            throw IllegalArgumentException("Illegal value type [${String::class.java}] / key [${key}]")
        }

        // A missing extra comes back null and the cast to non-null String throws, while an extra
        // of another type throws ClassCastException.
        return activity.intent.getSerializableExtra(key) as String
    }
}
