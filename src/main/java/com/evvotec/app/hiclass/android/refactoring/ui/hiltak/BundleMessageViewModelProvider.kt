/*
 * Resolves the BundleMessageViewModel through Koin for a ComponentActivity. It passes the caller's
 * qualifier, saved-state bundle supplier, owner supplier and parameters through unchanged, and
 * always fixes the requested class.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.hiltak

import android.os.Bundle
import androidx.activity.ComponentActivity
import com.evvotec.app.hiclass.android.refactoring.viewmodel.BundleMessageViewModel
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

internal fun ComponentActivity.provideBundleMessageViewModel(
    qualifier: Qualifier?,
    state: (() -> Bundle)?,
    owner: () -> ViewModelOwner,
    parameters: ParametersDefinition?
): BundleMessageViewModel {
    // The owner supplier decides which ViewModel store holds the instance.
    return getViewModel(qualifier, state, owner, BundleMessageViewModel::class, parameters)
}
