/*
 * Stateless callback that does nothing, for places that need an action.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.clazz.settings.board

internal object NoOpAction : () -> Unit {
    override fun invoke() = Unit
}
