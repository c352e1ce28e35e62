/*
 * Gives Koin definition parameters holding a single null value, matching the provider's parameters
 * function type.
 */
package com.evvotec.app.hiclass.android.refactoring.hitlak.reserve

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.parameter.parametersOf

private object NullParametersProvider : () -> DefinitionParameters {
    override fun invoke(): DefinitionParameters = parametersOf(null)
}
