package com.evvotec.app.hiclass.android.refactoring.api.response

/**
 * GetFolderUnchecked
 * @return true or false
 */

class GetFolderUnchecked {
    /**
     * Holds a single exists flag and has no mapper, so it is used as received.
     */
    data class Response(
        val exists: Boolean
    )
}
