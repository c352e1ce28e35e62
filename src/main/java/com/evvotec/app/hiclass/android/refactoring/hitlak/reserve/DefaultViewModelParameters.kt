/*
 * Builds a fresh Koin DefinitionParameters holding two null entries on every call.
 */
package com.evvotec.app.hiclass.android.refactoring.hitlak.reserve

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.parameter.parametersOf

object DefaultViewModelParameters: () -> DefinitionParameters {
    override fun invoke(): DefinitionParameters {
        return parametersOf(null, null)
    }
}
