/*
 * Obtains a NewUserViewModel for the activity through Koin, forwarding the qualifier, the optional
 * saved-state bundle supplier, the owner supplier and the definition parameters as given.
 */
package com.evvotec.app.hiclass.android.ui.login

import android.os.Bundle
import androidx.activity.ComponentActivity
import com.evvotec.app.hiclass.android.refactoring.viewmodel.NewUserViewModel
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

internal class NewUserViewModelLookup(private val activity: ComponentActivity, private val qualifier: Qualifier?, private val state: (() -> Bundle)?, private val owner: () -> ViewModelOwner, private val parameters: ParametersDefinition?) : Function0<NewUserViewModel> {
    /**
     * The owner supplier picks the ViewModelStore that keeps the instance, so repeated calls
     * against that store reuse one view model.
     */
    override fun invoke() = activity.getViewModel<NewUserViewModel>(qualifier, state, owner, parameters)
}
