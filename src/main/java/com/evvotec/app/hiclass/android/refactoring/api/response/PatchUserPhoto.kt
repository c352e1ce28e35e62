/*
 * Request body carrying one String field, userPhoto, nested in an empty class.
 */
package com.evvotec.app.hiclass.android.refactoring.api.response

class PatchUserPhoto {

    data class Request(
        val userPhoto: String,
    )
}
