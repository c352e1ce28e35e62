/*
 * Each invoke asks Koin's getViewModel for the activity's NewUserViewModel and passes the stored
 * qualifier, the optional state bundle, the owner factory and the optional parameters.
 */
package com.evvotec.app.hiclass.android.ui.intro

import android.os.Bundle
import androidx.activity.ComponentActivity

import com.evvotec.app.hiclass.android.refactoring.viewmodel.NewUserViewModel

import kotlin.jvm.functions.Function0

import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class NewUserViewModelProvider(private val activity: ComponentActivity,
							   private val qualifier: Qualifier?,
							   private val state: (() -> Bundle)?,
							   private val owner: () -> ViewModelOwner,
							   private val parameters: (() -> ParametersHolder)?) : Function0<NewUserViewModel> {
	/**
	 * A null state or null parameters are passed through unchanged, so getViewModel applies its
	 * own handling for them.
	 */
	override fun invoke(): NewUserViewModel = activity.getViewModel(qualifier, state, owner, NewUserViewModel::class, parameters)
}
