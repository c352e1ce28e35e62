/*
 * Supplies a ClassDetailBoardViewModel on demand by asking Koin for it whenever invoke is called,
 * rather than when the provider is built. The qualifier, saved-state bundle supplier, owner lambda
 * and parameters are kept as given and passed through unchanged on every call.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.post

import android.os.Bundle
import androidx.activity.ComponentActivity
import com.evvotec.app.hiclass.android.refactoring.viewmodel.ClassDetailBoardViewModel
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class ClassDetailBoardViewModelProvider(
    private val activity: ComponentActivity,
    private val qualifier: Qualifier?,
    private val state: (() -> Bundle)?,
    private val owner: () -> ViewModelOwner,
    private val parameters: ParametersDefinition?
) : Function0<ClassDetailBoardViewModel> {
    override fun invoke(): ClassDetailBoardViewModel {
        // The owner lambda picks the ViewModelStore, so the same owner yields the same stored
        // ViewModel across calls.
        return activity.getViewModel(qualifier, state, owner, ClassDetailBoardViewModel::class, parameters)
    }
}
