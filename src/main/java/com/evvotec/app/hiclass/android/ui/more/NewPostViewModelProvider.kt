/*
 * Fetches the NewPostViewModel for an activity through Koin's getViewModel, as a reusable
 * zero-argument function.
 */
package com.evvotec.app.hiclass.android.ui.more

import android.os.Bundle
import androidx.activity.ComponentActivity
import com.evvotec.app.hiclass.android.refactoring.viewmodel.NewPostViewModel
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/**
 * The owner factory is the only required lambda. The qualifier, saved-state bundle and parameters
 * default to null.
 */
class NewPostViewModelProvider(
    private val activity: ComponentActivity,
    private val qualifier: Qualifier? = null,
    private val state: (() -> Bundle)? = null,
    private val owner: () -> ViewModelOwner,
    private val parameters: (() -> ParametersHolder)? = null
) : () -> NewPostViewModel {
  override fun invoke(): NewPostViewModel {
    return activity.getViewModel(qualifier, state, owner, NewPostViewModel::class, parameters)
  }
}
