/*
 * Supplies a factory that, when invoked, resolves FileSeeAllViewModel for the fragment through
 * Koin, passing along the qualifier, saved-state, owner and parameter suppliers unchanged.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.seeall

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel

import com.evvotec.app.hiclass.android.refactoring.viewmodel.FileSeeAllViewModel

import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

internal class FileSeeAllViewModelProvider(
        private val fragment: Fragment,
        private val qualifier: Qualifier?,
        private val state: (() -> Bundle)?,
        private val owner: () -> ViewModelOwner,
        private val parameters: (() -> ParametersHolder)?
) : () -> ViewModel {

    /**
     * Koin's getViewModel reuses an instance already held in the owner's store for this class and
     * qualifier, and creates one only if none exists.
     */
    override fun invoke(): ViewModel = fragment.getViewModel(qualifier, state, owner, FileSeeAllViewModel::class, parameters)
}
