/*
 * Acts as a factory function for the record screen's view model through Koin. Each call passes the
 * stored qualifier, state, owner and parameters to getViewModel, always asking for
 * HistoryRecordViewModelV2.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.hiltak.record

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class RecordViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val state: (() -> Bundle)?,
    private val owner: () -> ViewModelOwner,
    private val parameters: (() -> ParametersHolder)?
) : () -> ViewModel {
    /**
     * The optional state and parameters suppliers may be null and are passed on unchanged.
     */
    override fun invoke(): ViewModel = fragment.getViewModel(qualifier, state, owner, HistoryRecordViewModelV2::class, parameters)
}
