/*
 * Returns a lambda that reads the String extra for key from the launching intent each time it is
 * called.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.attendance.detail

import android.app.Activity

import java.io.Serializable

fun Activity.secondStringExtraProvider(key: String) = {
    if (!Serializable::class.java.isAssignableFrom(String::class.java)) {
        throw IllegalArgumentException("Illegal value type [${String::class.java}] / key [$key]")
    }
    intent.getSerializableExtra(key) as String
}
