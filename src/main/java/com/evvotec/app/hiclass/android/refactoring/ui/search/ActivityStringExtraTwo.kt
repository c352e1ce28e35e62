/*
 * Fetches a mandatory String extra from the activity's intent on every invocation, serving as a
 * deferred supplier of that value.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.search

import android.app.Activity
import java.io.Serializable
import java.util.Objects

class ActivityStringExtraTwo(
    private val activity: Activity,
    private val key: String
) : () -> String {
    override fun invoke(): String {
        if (!Serializable::class.java.isAssignableFrom(String::class.java)) {
            throw IllegalArgumentException("Illegal value type [${String::class.java}] / key [$key]")
        }
        val serializableExtra = activity.intent.getSerializableExtra(key)
        // An absent extra throws a NullPointerException with this message, and an extra of another
        // type throws ClassCastException when cast.
        Objects.requireNonNull(serializableExtra, "null cannot be cast to non-null type kotlin.String")
        return serializableExtra as String
    }
}
