/*
 * Acts as a zero-argument function that returns the same fixed tag text on every call.
 */
package com.evvotec.app.hiclass.android.net

object HiClassRepositoryTag : () -> String {
    override fun invoke(): String = "HiClassRepository"
}
