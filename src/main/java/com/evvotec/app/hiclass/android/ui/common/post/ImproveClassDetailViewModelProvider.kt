/*
 * Resolves ImproveClassDetailViewModel for a fragment through Koin on demand. It keeps the
 * qualifier, saved state, owner and parameters until invoked, so the view model is looked up
 * lazily at first use.
 */
package com.evvotec.app.hiclass.android.ui.common.post

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.evvotec.app.hiclass.android.refactoring.viewmodel.ImproveClassDetailViewModel
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class ImproveClassDetailViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val state: (() -> Bundle)?,
    private val owner: () -> ViewModelOwner,
    private val parameters: (() -> ParametersHolder)?
) : () -> ImproveClassDetailViewModel {
    override fun invoke(): ImproveClassDetailViewModel {
        // The owner lambda picks which store holds the instance, so activity and fragment owners
        // yield shared and per-fragment view models.
        return fragment.getViewModel(qualifier, state, owner, ImproveClassDetailViewModel::class, parameters)
    }
}
