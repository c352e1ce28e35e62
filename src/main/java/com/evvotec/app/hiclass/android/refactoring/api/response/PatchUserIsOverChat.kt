/*
 * Request body with one Boolean flag, isOverChat, nested in an empty class.
 */
package com.evvotec.app.hiclass.android.refactoring.api.response

class PatchUserIsOverChat {

    data class Request(
        val isOverChat: Boolean,
    )
}
