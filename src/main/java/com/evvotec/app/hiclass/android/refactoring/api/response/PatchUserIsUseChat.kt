/*
 * Request body with one Boolean flag, isUseChat, nested in an empty class.
 */
package com.evvotec.app.hiclass.android.refactoring.api.response

class PatchUserIsUseChat {

    data class Request(
        val isUseChat: Boolean,
    )
}
