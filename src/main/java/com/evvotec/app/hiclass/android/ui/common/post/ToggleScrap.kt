/*
 * Adds or removes a scrap on a post and broadcasts the new scrap state for each value the request
 * flow emits.
 */
package com.evvotec.app.hiclass.android.ui.common.post

import com.evvotec.app.hiclass.android.exception.DeletedPostException
import com.evvotec.app.hiclass.android.net.model.PostDto
import com.evvotec.app.hiclass.android.ui.common.BroadcastManager
import kotlinx.coroutines.flow.catch

/**
 * isScrap is the current state, so true removes the scrap and false adds it.
 */
suspend internal fun PostListFragment.toggleScrap(isScrap: Boolean, postUri: String, userUri: String, item: PostDto) {
    if (isScrap) {
        newPostViewModel.deleteUserScrap(postUri, userUri)
            .catch { it.printStackTrace() }
            .collect {
                BroadcastManager.sendScrap(postUri, false)
            }
    } else {
        newPostViewModel.postUserScrap(postUri, userUri)
            .catch {
                // For a deleted post the message is shown and the popup action removes the item
                // from the adapter; if the exception has no message, nothing is shown.
                if (it is DeletedPostException) {
                    it.message?.let {
                        showMessagePopup(it) {
                            adapter.removeItem(item)
                        }
                    }
                } else {
                    // Other failures are only printed, and no scrap broadcast follows because
                    // catch emits nothing.
                    it.printStackTrace()
                }
            }
            .collect {
                BroadcastManager.sendScrap(postUri, true)
            }
    }
}
