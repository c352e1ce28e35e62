/*
 * Resolves ClassDetailBoardViewModel for a fragment through Koin on demand. It holds every lookup
 * argument until invoked, so the view model is fetched on first use rather than when the provider
 * is built.
 */
package com.evvotec.app.hiclass.android.ui.common.post

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.evvotec.app.hiclass.android.refactoring.viewmodel.ClassDetailBoardViewModel
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class ClassDetailBoardViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val state: (() -> Bundle)?,
    private val owner: () -> ViewModelOwner,
    private val parameters: (() -> ParametersHolder)?
) : () -> ClassDetailBoardViewModel {
    override fun invoke(): ClassDetailBoardViewModel {
        // The owner lambda picks the store: ActivityViewModelOwner shares one instance across the
        // activity's fragments, while FragmentViewModelOwner keeps one per fragment.
        return fragment.getViewModel(qualifier, state, owner, ClassDetailBoardViewModel::class, parameters)
    }
}
