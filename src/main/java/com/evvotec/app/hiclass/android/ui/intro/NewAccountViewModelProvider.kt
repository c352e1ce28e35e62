/*
 * Yields the activity's NewAccountViewModel through Koin's getViewModel on each invoke, and
 * forwards the qualifier, state, owner and parameters given at construction.
 */
package com.evvotec.app.hiclass.android.ui.intro

import android.os.Bundle
import androidx.activity.ComponentActivity

import com.evvotec.app.hiclass.android.refactoring.viewmodel.NewAccountViewModel

import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class NewAccountViewModelProvider(private val activity: ComponentActivity,
								  private val qualifier: Qualifier?,
								  private val state: (() -> Bundle)?,
								  private val owner: () -> ViewModelOwner,
								  private val parameters: (() -> ParametersHolder)?) : () -> NewAccountViewModel {
	/**
	 * The store taken from owner keeps the view model, so later calls with the same owner get the
	 * kept instance.
	 */
	override fun invoke(): NewAccountViewModel = activity.getViewModel(qualifier, state, owner, NewAccountViewModel::class, parameters)

}
