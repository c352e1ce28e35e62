/*
 * Obtains ClassDetailSearchViewModel from Koin via getViewModel on the activity, passing through
 * the optional qualifier, the state bundle supplier and the parameters supplier as given. The
 * owner supplier, for example ViewModelOwnerTwo, determines which ViewModelOwner holds the
 * resolved instance.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.search

import android.os.Bundle
import androidx.activity.ComponentActivity
import com.evvotec.app.hiclass.android.refactoring.viewmodel.ClassDetailSearchViewModel
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class SearchViewModelProvider(
    private val activity: ComponentActivity,
    private val qualifier: Qualifier?,
    private val state: (() -> Bundle)?,
    private val owner: () -> ViewModelOwner,
    private val parameters: (() -> ParametersHolder)?
) : () -> ClassDetailSearchViewModel {
    override fun invoke(): ClassDetailSearchViewModel = activity.getViewModel(
        qualifier,
        state,
        owner,
        ClassDetailSearchViewModel::class,
        parameters
    )
}
