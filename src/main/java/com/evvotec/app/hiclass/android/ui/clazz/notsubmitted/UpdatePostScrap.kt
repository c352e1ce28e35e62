package com.evvotec.app.hiclass.android.ui.clazz.notsubmitted

import com.evvotec.app.hiclass.android.ui.common.BroadcastManager

import kotlinx.coroutines.flow.catch

/**
 * Removes the scrap when the post is already scrapped, otherwise adds it,
 * then broadcasts the new scrap state.
 **/
suspend fun NotSubmittedActivity.updatePostScrap(
    isScrap: Boolean,
    postUri: String,
    userUri: String,
) {
    // isScrap is the current state; the broadcast carries the state after the call, so a delete
    // sends false.
    if (isScrap) {
        // Errors are only printed, so a failed request completes without collecting and sends no
        // broadcast.
        newPostViewModel.deleteUserScrap(postUri, userUri)
            .catch { it.printStackTrace() }
            .collect { BroadcastManager.sendScrap(postUri, false) }
    } else {
        newPostViewModel.postUserScrap(postUri, userUri)
            .catch { it.printStackTrace() }
            .collect { BroadcastManager.sendScrap(postUri, true) }
    }
}
