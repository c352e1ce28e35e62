/*
 * Resolves the call view model lazily through Koin: each invocation asks the fragment for a
 * HiCallViewModel with the stored qualifier, optional state bundle, owner and parameters.
 */
package com.evvotec.app.hiclass.android.ui.chat.member

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.evvotec.app.hiclass.android.refactoring.viewmodel.HiCallViewModel
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

//뷰모델 프로바이더
private class ChatMemberHiCallViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val state: (() -> Bundle)?,
    private val owner: () -> ViewModelOwner,
    private val parameters: (() -> ParametersHolder)?
) : () -> HiCallViewModel {

    /**
     * The instance's lifetime follows the store returned by the owner lambda, which is evaluated
     * at call time.
     */
    override fun invoke(): HiCallViewModel =
        fragment.getViewModel(qualifier, state, owner, HiCallViewModel::class, parameters)

}
