/*
 * Resolves the ClassBoardSettingDetailViewModel through Koin's getViewModel on each invoke,
 * passing the optional qualifier, state supplier, owner supplier and parameters supplier through
 * unchanged. When the owner supplier returns an activity-backed owner, repeated invocations reuse
 * the view model held in that activity's store.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.clazz.settings.board

import android.os.Bundle

import androidx.activity.ComponentActivity

import com.evvotec.app.hiclass.android.refactoring.viewmodel.ClassBoardSettingDetailViewModel

import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class ClassBoardSettingDetailActivityViewModelProvider constructor(
    private val activity: ComponentActivity,
    private val qualifier: Qualifier?,
    private val state: Function0<Bundle>?,
    private val owner: Function0<ViewModelOwner>,
    private val parameters: Function0<ParametersHolder>?
) : Function0<ClassBoardSettingDetailViewModel> {
    /**
     * The class argument is fixed, so Koin selects the definition by this type together with the
     * qualifier when one is given.
     */
    override fun invoke(): ClassBoardSettingDetailViewModel = activity.getViewModel(
        qualifier = qualifier,
        state = state,
        owner = owner,
        clazz = ClassBoardSettingDetailViewModel::class,
        parameters = parameters
    )
}
