/*
 * Packages a fragment with its qualifier, state, owner and parameters as a no-argument factory
 * that asks Koin for a SurveyParticipateViewModel each time it is invoked.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.clazz.survey

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel

import com.evvotec.app.hiclass.android.refactoring.viewmodel.SurveyParticipateViewModel

import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

private class SurveyParticipateViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val state: (() -> Bundle)?,
    private val owner: () -> ViewModelOwner,
    private val parameters: (() -> ParametersHolder)?
) : () -> ViewModel {

    override fun invoke(): ViewModel {
        // Each stored argument is passed through unchanged, and only the requested class is fixed
        // here.
        return this.fragment.getViewModel(
            qualifier,
            state,
            owner,
            SurveyParticipateViewModel::class,
            parameters
        )
    }
}
