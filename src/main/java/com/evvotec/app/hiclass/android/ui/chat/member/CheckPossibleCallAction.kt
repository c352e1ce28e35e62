/*
 * A function object that, when invoked, asks the fragment's hiCallViewModel whether the caller may
 * call the callee and shows HicallImPossibleDialog for the callee in its callback.
 */
package com.evvotec.app.hiclass.android.ui.chat.member

import com.evvotec.app.hiclass.android.net.model.clazz.ClazzSubscribesDTO
import com.evvotec.app.hiclass.android.refactoring.hitlak.HicallImPossibleDialog
import kotlin.jvm.internal.Ref

/**
 * The caller is read through the Ref at each invoke, so a value assigned to element after
 * construction is the one used.
 */
internal class CheckPossibleCallAction(
    private val fragment: ChatMemberListFragment,
    private val callerDTO: Ref.ObjectRef<ClazzSubscribesDTO>,
    private val calleeDTO: ClazzSubscribesDTO
) : () -> Unit {
    override fun invoke() {
        fragment.hiCallViewModel.checkPossibleCall(
            callerDTO.element,
            calleeDTO
        ) { model ->
            HicallImPossibleDialog(fragment.requireContext(), calleeDTO).show()
        }
    }
}
