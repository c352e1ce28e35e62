/*
 * Returns a lambda that reads a serializable intent extra and casts it to T.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.hiltak

import android.app.Activity
import java.io.Serializable

internal inline fun <reified T> Activity.extraParamsNotNull(
    key: String
): () -> T = {
    if (!Serializable::class.java.isAssignableFrom(T::class.java)) {
        // The type check runs each time the lambda is called, not when it is built.
        throw IllegalArgumentException("Illegal value type [${T::class.java}] / key [$key]")
    }
    intent.getSerializableExtra(key) as T
}
