/*
 * Function object that takes a UserTimeModel result and shows a HicallImPossibleDialog for the
 * stored member.
 */
package com.evvotec.app.hiclass.android.ui.chat.room

import com.evvotec.app.hiclass.android.net.model.clazz.ClazzSubscribesDTO
import com.evvotec.app.hiclass.android.refactoring.hitlak.HicallImPossibleDialog

class HicallImPossibleCallback(
    private val fragment: ChatRoomMainFragment,
    private val member: ClazzSubscribesDTO
) : (UserTimeModel) -> Unit {

    override fun invoke(result: UserTimeModel) {
        // requireContext throws IllegalStateException if the fragment is not attached when the
        // result arrives.
        HicallImPossibleDialog(fragment.requireContext(), member, result).show()
    }

}
