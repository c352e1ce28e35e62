/*
 * Handles a failed like: a deleted post shows the error's message and calls onRefresh once the
 * popup's action runs; other errors only print their stack trace.
 */
package com.evvotec.app.hiclass.android.ui.more

import com.evvotec.app.hiclass.android.exception.DeletedPostException

internal fun MoreScrapActivity.handleLikeError(e: Throwable) {
    when (e) {
        is DeletedPostException -> {
            // A null message is shown as an empty string.
            showMessagePopup(e.message.orEmpty(), runAction = {
                onRefresh()
            })
        }
        else -> {
            e.printStackTrace()
        }
    }
}
