/*
 * Obtains the new-post view model through Koin for one activity, passing along an optional
 * qualifier, saved-state bundle and parameter factory.
 */
package com.evvotec.app.hiclass.android.ui.clazz.notsubmitted

import android.os.Bundle

import androidx.activity.ComponentActivity

import com.evvotec.app.hiclass.android.refactoring.viewmodel.NewPostViewModel

import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class NewPostViewModelProvider(
    private val activity: ComponentActivity,
    private val qualifier: Qualifier?,
    private val state: (() -> Bundle)?,
    private val owner: () -> ViewModelOwner,
    private val parameters: (() -> ParametersHolder)?,
) : Function0<NewPostViewModel> {
    override fun invoke(): NewPostViewModel {
        // The owner lambda is only called here, and its ViewModel store keeps the model, so calls
        // with the same owner return one instance.
        return activity.getViewModel(qualifier, state, owner, NewPostViewModel::class,
            parameters)
    }
}
