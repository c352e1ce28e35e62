/*
 * Acts as a callback that takes a user time model and shows a dialog telling the user this callee
 * cannot be called.
 */
package com.evvotec.app.hiclass.android.ui.chat.member

import com.evvotec.app.hiclass.android.net.model.clazz.ClazzSubscribesDTO
import com.evvotec.app.hiclass.android.refactoring.hitlak.HicallImPossibleDialog
import com.evvotec.app.hiclass.android.ui.chat.room.UserTimeModel

//수신자와 통화할 수 없을 때 안내 다이얼로그를 띄우는 함수
private class CheckPossibleCallDialog(
    private val fragment: ChatMemberListFragment,
    private val calleeDTO: ClazzSubscribesDTO
) : (UserTimeModel) -> Unit {
    override fun invoke(model: UserTimeModel) {
        // requireContext throws if the fragment is detached when this runs.
        HicallImPossibleDialog(fragment.requireContext(), calleeDTO)
            .show()
    }

}
