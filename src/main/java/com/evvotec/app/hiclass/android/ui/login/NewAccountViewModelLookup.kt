/*
 * Obtains a NewAccountViewModel for the activity through Koin, forwarding the qualifier, the
 * optional saved-state bundle supplier, the owner supplier and the definition parameters
 * unchanged.
 */
package com.evvotec.app.hiclass.android.ui.login

import android.os.Bundle
import androidx.activity.ComponentActivity
import com.evvotec.app.hiclass.android.refactoring.viewmodel.NewAccountViewModel
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

internal class NewAccountViewModelLookup(private val activity: ComponentActivity, private val qualifier: Qualifier?, private val state: (() -> Bundle)?, private val owner: () -> ViewModelOwner, private val parameters: ParametersDefinition?) : Function0<NewAccountViewModel> {
    /**
     * The owner supplier picks the ViewModelStore that holds the instance, so later calls against
     * that store get the same view model back.
     */
    override fun invoke() = activity.getViewModel<NewAccountViewModel>(qualifier, state, owner, parameters)
}
