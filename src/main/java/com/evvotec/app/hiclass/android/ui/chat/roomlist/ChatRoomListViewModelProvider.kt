/*
 * Resolves a ChatRoomListViewModel through Koin's getViewModel on each invocation, passing on the
 * stored qualifier, state bundle, owner and parameters unchanged. The owner definition picks the
 * ViewModelStore, so repeated calls with one owner return the same instance.
 */
package com.evvotec.app.hiclass.android.ui.chat.roomlist

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import org.koin.androidx.viewmodel.ViewModelOwnerDefinition
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.androidx.viewmodel.scope.BundleDefinition
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class ChatRoomListViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val state: BundleDefinition?,
    private val owner: ViewModelOwnerDefinition,
    private val parameters: ParametersDefinition?
) : () -> ViewModel {
    /**
     * The return type is the ViewModel supertype, so callers must cast.
     */
    override fun invoke(): ViewModel {
        return fragment.getViewModel(
            qualifier,
            state,
            owner,
            ChatRoomListViewModel::class,
            parameters
        )
    }
}
