/*
 * Watches one encoding WorkRequest by its id and hands every WorkInfo change to a
 * ChatRoomEncodingWorkCollector.
 */
package com.evvotec.app.hiclass.android.ui.chat.room

import androidx.lifecycle.asFlow
import androidx.work.OneTimeWorkRequest
import kotlinx.coroutines.CoroutineScope

internal class ChatRoomEncodingWorkObserver(
    private val fragment: ChatRoomMainFragment,
    private val encodingWorker: OneTimeWorkRequest,
    private val scope: CoroutineScope
) {
    /**
     * The LiveData-backed flow never completes on its own, so this suspends until the calling
     * coroutine is cancelled.
     */
    suspend fun observe() {
        fragment
            .workManager
            .getWorkInfoByIdLiveData(encodingWorker.id)
            .asFlow()
            .collect(
                ChatRoomEncodingWorkCollector(
                    fragment = fragment,
                    scope = scope
                )
            )
    }
}
