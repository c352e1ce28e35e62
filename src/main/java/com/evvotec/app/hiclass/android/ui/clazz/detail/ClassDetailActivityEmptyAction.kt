/*
 * A shared, stateless () -> Unit callback whose call does nothing.
 */
package com.evvotec.app.hiclass.android.ui.clazz.detail

internal object ClassDetailActivityEmptyAction : () -> Unit {
    override fun invoke() = Unit
}
