/*
 * Collects the class subscription use case for the given class URI with the manager, member and
 * owner roles, showing a load dialog while it runs. Each emitted value sends the subscription
 * broadcast and re-applies the current post, if any, to the screen.
 */
package com.evvotec.app.hiclass.android.ui.common.activity

import com.evvotec.app.hiclass.android.net.model.MemberRole
import com.evvotec.app.hiclass.android.ui.common.BroadcastManager
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

internal suspend fun BaseDetailActivityV2<*>.collectClassSubscribe(classUri: String) {
    getClassSubscribeUseCase(classUri, listOf(MemberRole.MANAGER, MemberRole.MEMBER, MemberRole.OWNER))
        .onStart {
            // The isProgressActive check keeps a dialog that is already showing from being opened
            // a second time.
            if (!isProgressActive) {
                isProgressActive = true
                showLoadDialog()
            }
        }
        .onCompletion {
            // onCompletion also runs on error or cancellation, so the dialog is dismissed in every
            // case.
            if (isProgressActive) {
                isProgressActive = false
                dismissLoadDialog()
            }
        }
        .collect { exists ->
            BroadcastManager.sendClassScribeExist()

            postViewModel.post.value?.let {
                setPostData(it)
            }

        }
}
