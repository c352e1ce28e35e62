/*
 * Reacts to a Boolean availability flag by asking the hicall view model whether the call is
 * possible, either right away or after a confirmation dialog. In both paths the view model's
 * result callback shows a HicallImPossibleDialog for the member.
 */
package com.evvotec.app.hiclass.android.ui.chat.room

import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.mvoip.lib.SendBirdRecordingManager
import com.evvotec.app.hiclass.android.net.model.clazz.ClazzSubscribesDTO
import com.evvotec.app.hiclass.android.refactoring.hitlak.HicallImPossibleDialog
import com.evvotec.app.hiclass.android.ui.common.TwoButtonDialog

class HicallPermissionCheckCallback(
    private val fragment: ChatRoomMainFragment,
    private val dto: ClazzSubscribesDTO,
    private val member: ClazzSubscribesDTO
) : (Boolean) -> Unit {

    override fun invoke(isAvailable: Boolean) {
        // A false flag skips the storage check entirely, so only a true flag with too little
        // recording space reaches the dialog branch.
        if (!isAvailable || SendBirdRecordingManager.isAvailableStartRecordingSize())
            fragment.hiCallViewModel.checkPossibleCall(dto, member) {
                HicallImPossibleDialog(fragment.requireContext(), member, it).show()
            }
        else {
            // Not enough storage for recording: ask before connecting the call anyway
            TwoButtonDialog(fragment.requireContext()).apply {
                setMessage(fragment.getString(R.string.not_enough_recording_space_connect_hicall))
                setPositiveButtonText(fragment.getString(R.string.connect_hicall))
                // Confirming runs the same check as the direct branch.
                setPositiveButtonFetch {
                    fragment.hiCallViewModel.checkPossibleCall(dto, member) {
                        HicallImPossibleDialog(fragment.requireContext(), member, it).show()
                    }
                }
                setNegativeButtonText(fragment.getString(R.string.cancel))
                // Cancel does nothing further, so no call check is made.
                setNegativeButtonFetch {}
                show()
            }
        }
    }

}
