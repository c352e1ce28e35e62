/*
 * Wraps a Koin getViewModel call for ChatRoomViewModel so it can be passed around as a plain
 * function.
 */
package com.evvotec.app.hiclass.android.ui.chat.room

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

internal class ChatRoomViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val state: (() -> Bundle)?,
    private val owner: () -> ViewModelOwner,
    private val parameters: ParametersDefinition?
) : Function0<ViewModel> {
    /**
     * Every call asks Koin again. Nullable qualifier, state and parameters are passed through
     * unchanged, and the ViewModel is kept in the store of the owner that the owner function
     * returns.
     */
    override fun invoke(): ViewModel {
        return fragment.getViewModel(
            qualifier,
            state,
            owner,
            ChatRoomViewModel::class,
            parameters
        )
    }
}
