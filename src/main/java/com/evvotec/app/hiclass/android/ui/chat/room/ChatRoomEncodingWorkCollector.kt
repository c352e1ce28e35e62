/*
 * Turns each WorkInfo update for one encoding job into both a stored message status change and a
 * change to the on-screen chat list item. Both updates are keyed by the chat id that the worker
 * puts in its progress data (or in its output data on success). The database update is started
 * with launchIn on the given scope and is not awaited. The adapter update then runs at once on the
 * collecting coroutine.
 */
package com.evvotec.app.hiclass.android.ui.chat.room

import androidx.work.WorkInfo
import com.evvotec.app.hiclass.android.refactoring.hitlak.databaase.entities.HitalkMessageStatus
import com.evvotec.app.hiclass.android.utils.Logr
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.launchIn

internal class ChatRoomEncodingWorkCollector(
    private val fragment: ChatRoomMainFragment,
    private val scope: CoroutineScope
) : FlowCollector<WorkInfo> {
    /**
     * Only RUNNING, CANCELLED and SUCCEEDED change anything. Every other state, such as ENQUEUED
     * or FAILED, is only logged.
     */
    override suspend fun emit(value: WorkInfo) {
        val info = value
        if (info.state == WorkInfo.State.RUNNING) {
            // A missing progress value counts as 0. The toInt call truncates, so 42.9 is shown as
            // 42.
            val progress = info.progress.getFloat("key.worker.progress", 0f)
            // A missing id becomes an empty string and is still passed on to both updates.
            val id = info.progress.getString("key.worker.chat.id") ?: ""
            fragment
                .localHitalkViewModel
                .updateChatMessageStatus(HitalkMessageStatus.ENCODING, id)
                .launchIn(scope)
            fragment
                .localMessageAdapter
                .updateItemEncoding(fragment.binding.listChatList, id, HitalkMessageStatus.ENCODING, progress.toInt())
        } else if (info.state == WorkInfo.State.CANCELLED) {
            // On cancellation the id comes from progress data, not from output data.
            val id = info.progress.getString("key.worker.chat.id") ?: ""
            fragment
                .localHitalkViewModel
                .updateChatMessageStatus(HitalkMessageStatus.ENCODING_STOP, id)
                .launchIn(scope)
            fragment
                .localMessageAdapter
                .updateItemEncoding(fragment.binding.listChatList, id, HitalkMessageStatus.ENCODING_STOP)
        } else if (info.state == WorkInfo.State.SUCCEEDED) {
            // A finished encoding is shown as fully encoded
            val id = info.outputData.getString("key.worker.chat.id") ?: ""
            // Uses the same ENCODING status as the running case; only the forced progress of 100
            // below marks it as finished.
            fragment
                .localHitalkViewModel
                .updateChatMessageStatus(HitalkMessageStatus.ENCODING, id)
                .launchIn(scope)
            fragment
                .localMessageAdapter
                .updateItemEncoding(fragment.binding.listChatList, id, HitalkMessageStatus.ENCODING, 100)
        }

        // Runs for every emission, whatever its state.
        Logr.e(ChatRoomMainFragment.TAG, "encoding work $info")
    }
}
