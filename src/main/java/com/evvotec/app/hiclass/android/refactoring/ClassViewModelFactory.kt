/*
 * Koin definition for ClassViewModel; the view model has a no-argument constructor, so scope and
 * parameters go unused.
 */
package com.evvotec.app.hiclass.android.refactoring

import com.evvotec.app.hiclass.android.ui.clazz.ClassViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ClassViewModelFactory : Function2<Scope, DefinitionParameters, ClassViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ClassViewModel {
        return ClassViewModel()
    }
}
