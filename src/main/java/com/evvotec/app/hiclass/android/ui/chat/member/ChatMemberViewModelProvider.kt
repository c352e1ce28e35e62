/*
 * Resolves the member list's ChatMemberViewModel through Koin on each invocation, passing along
 * the stored qualifier, optional state bundle, owner lambda and parameters.
 */
package com.evvotec.app.hiclass.android.ui.chat.member

import android.os.Bundle
import androidx.fragment.app.Fragment
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

//뷰모델 프로바이더
private class ChatMemberViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val state: (() -> Bundle)?,
    private val owner: () -> ViewModelOwner,
    private val parameters: (() -> ParametersHolder)?
) : () -> ChatMemberViewModel {

    /**
     * The instance's lifetime follows the store from the owner lambda, not the fragment passed
     * here.
     */
    override fun invoke(): ChatMemberViewModel =
        fragment.getViewModel(qualifier, state, owner, ChatMemberViewModel::class, parameters)

}
