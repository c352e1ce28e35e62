/*
 * Module hook that registers nothing; invoking it leaves the module unchanged.
 */
package com.evvotec.app.hiclass.android.refactoring

import org.koin.core.module.Module

internal object ScopeModule : (Module) -> Unit {
    override fun invoke(module: Module) {
    }
}
