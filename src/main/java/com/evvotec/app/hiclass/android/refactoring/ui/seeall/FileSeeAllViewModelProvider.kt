/*
 * Wraps Koin's getViewModel lookup for FileSeeAllViewModel in a no-argument function object, so
 * the lookup runs only when invoke is called. The qualifier, saved-state bundle and parameters are
 * optional and passed through unchanged, and the owner lambda decides which ViewModel store holds
 * the instance.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.seeall

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.evvotec.app.hiclass.android.refactoring.viewmodel.FileSeeAllViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.androidx.viewmodel.ViewModelOwner

internal class FileSeeAllViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val state: (() -> Bundle)?,
    private val owner: () -> ViewModelOwner,
    private val parameters: (() -> ParametersHolder)?,
) : () -> FileSeeAllViewModel {
    override fun invoke(): FileSeeAllViewModel {
        return fragment.getViewModel(qualifier, state, owner, FileSeeAllViewModel::class, parameters)
    }
}
