/*
 * Supplies a String intent extra under the given key, reading the activity's intent when invoked.
 */
package com.evvotec.app.hiclass.android.ui.common.activity

import android.app.Activity
import java.io.Serializable

internal class StringExtraProvider(private val activity: Activity, private val key: String) : Function0 < String? > {
    override fun invoke(): String? {
        if (!Serializable::class.java.isAssignableFrom(String::class.java)) {
            throw IllegalArgumentException("Illegal value type [" + String::class.java.toString() + "] / key [" + key + "]")
        } else {
            // If the key is missing or holds a non-String value, the safe cast returns null.
            return activity.getIntent().getSerializableExtra(key) as? String
        }
    }
}
