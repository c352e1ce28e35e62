/*
 * Maps the chat message check response to IsNewMessageModel, copying the new-message flag and the
 * readMembers list unchanged.
 */
package com.evvotec.app.hiclass.android.refactoring.api.response

import androidx.annotation.Keep
import com.evvotec.app.hiclass.android.refactoring.model.IsNewMessageModel

class GetIsChatMessage {
    @Keep
    data class Response(
        val isNew: Boolean,
        val readMembers: List<String>,
    ) : BaseResponse<IsNewMessageModel>() {
        override fun mapper(): IsNewMessageModel {
            return IsNewMessageModel(
                isNew = isNew,
                readMembers = readMembers
            )
        }
    }
}
