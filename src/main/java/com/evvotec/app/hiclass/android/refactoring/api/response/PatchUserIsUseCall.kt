/*
 * Request body with one Boolean flag, isUseCall, nested in an empty class.
 */
package com.evvotec.app.hiclass.android.refactoring.api.response

class PatchUserIsUseCall {

    data class Request(
        val isUseCall: Boolean,
    )
}
