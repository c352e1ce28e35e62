/*
 * Wraps a non-null, mutable list of ClazzSubscribesDTO entries, which has no default.
 */
package com.evvotec.app.hiclass.android.net.model.clazz

data class ClazzSubscribes(
    val clazzSubscribes: ArrayList<ClazzSubscribesDTO>,
)
