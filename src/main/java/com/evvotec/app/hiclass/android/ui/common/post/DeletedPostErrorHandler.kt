/*
 * Handles a flow failure for one post. Any error other than DeletedPostException is only printed,
 * and the collector argument is never used.
 */
package com.evvotec.app.hiclass.android.ui.common.post

import com.evvotec.app.hiclass.android.exception.DeletedPostException
import com.evvotec.app.hiclass.android.net.model.PostDto

import kotlinx.coroutines.flow.FlowCollector

class DeletedPostErrorHandler(private val fragment: PostListFragment, private val item: PostDto) {
    suspend operator fun invoke(collector: FlowCollector<Boolean>, e: Throwable) {
        if (e is DeletedPostException) {
            e.message?.let {
                // The post leaves the adapter only from the popup callback. A null message skips
                // both the popup and the removal.
                fragment.showMessagePopup(it) { fragment.adapter.removeItem(item) }
            }
        } else {
            e.printStackTrace()
        }
    }
}
