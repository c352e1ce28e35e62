/*
 * Resolves NewPostViewModel for a fragment through Koin on demand. It keeps every lookup argument
 * until invoked, so construction stays cheap and the view model is fetched on first use.
 */
package com.evvotec.app.hiclass.android.ui.common.post

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.evvotec.app.hiclass.android.refactoring.viewmodel.NewPostViewModel
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class NewPostViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val state: (() -> Bundle)?,
    private val owner: () -> ViewModelOwner,
    private val parameters: (() -> ParametersHolder)?
) : () -> NewPostViewModel {
    override fun invoke(): NewPostViewModel {
        // The owner lambda decides whether the instance is shared with the activity or kept per
        // fragment.
        return fragment.getViewModel(qualifier, state, owner, NewPostViewModel::class, parameters)
    }
}
