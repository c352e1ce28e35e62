/*
 * Resolves SeeAllViewModel through Koin on each invoke, forwarding the optional qualifier, state
 * and parameters as given. With the activity-backed owner from SharedActivityOwnerProvider,
 * fragments of one activity get the same instance.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.seeall

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.evvotec.app.hiclass.android.refactoring.viewmodel.SeeAllViewModel
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

internal class SeeAllViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val state: (() -> Bundle)?,
    private val owner: () -> ViewModelOwner,
    private val parameters: (() -> ParametersHolder)?,
) : () -> SeeAllViewModel {
    override fun invoke(): SeeAllViewModel {
        return fragment.getViewModel(qualifier, state, owner, SeeAllViewModel::class, parameters)
    }
}
