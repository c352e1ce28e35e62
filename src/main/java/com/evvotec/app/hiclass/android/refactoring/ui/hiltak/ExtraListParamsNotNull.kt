/*
 * Builds a deferred reader for an array extra from the activity's intent, choosing serializable or
 * string-array access by the reified array class.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.hiltak

import android.app.Activity
import java.io.Serializable

/**
 * The intent is read only when the returned lambda runs, not when it is built.
 */
internal inline fun <reified T> Activity.extraListParamsNotNull(
    key: String
): () -> Array<T> = {
    when {
        Serializable::class.java.isAssignableFrom(Array<T>::class.java) -> intent.getSerializableExtra(key)
        String::class.java.isAssignableFrom(Array<T>::class.java) -> intent.getStringArrayExtra(key)
        else -> throw IllegalArgumentException("Illegal value type [${Array<T>::class.java}] / key [$key]")
    } as Array<T>
}
