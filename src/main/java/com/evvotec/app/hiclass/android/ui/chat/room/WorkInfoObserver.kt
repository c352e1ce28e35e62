/*
 * Follows one WorkManager request by its id and reacts to each state it reports. While the work
 * runs, progress for the reported local chat id is sent to ProgressUpdateAction on the fragment's
 * lifecycle scope. On success, after a one-second wait, the stored message with that id is read
 * and fed to ChatRoomUploadEntityCollector. Other states are only logged.
 */
package com.evvotec.app.hiclass.android.ui.chat.room

import androidx.lifecycle.asFlow
import androidx.lifecycle.lifecycleScope
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import com.evvotec.app.hiclass.android.utils.Logr
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class WorkInfoObserver(
    private val fragment: ChatRoomMainFragment,
    private val worker: OneTimeWorkRequest,
    private val roomId: String
) {

    suspend fun observe() {
        val worker = fragment.workManager.getWorkInfoByIdLiveData(worker.id).asFlow()
        // LiveData.asFlow does not complete on its own, so observe suspends until its coroutine is
        // cancelled.
        worker.collect { workInfo: WorkInfo ->

            Logr.e(ChatRoomMainFragment.TAG, "work $workInfo")

            when {
                workInfo.state == WorkInfo.State.SUCCEEDED -> {
                    // A missing or blank id skips only this emission; later states are still
                    // collected.
                    val localId = workInfo.outputData.getString("key.worker.chat.id")
                        ?: ""

                    if (localId.isBlank()) {
                        return@collect
                    }
                    Logr.e(ChatRoomMainFragment.TAG, "work SUCCEEDED")

                    delay(1000)

                    // This inner collect suspends the outer collection, so later work states wait
                    // until the message flow ends.
                    fragment.localHitalkViewModel.getMessage(roomId, localId)
                        .collect(ChatRoomUploadEntityCollector(fragment, localId))
                }
                workInfo.state == WorkInfo.State.RUNNING -> {
                    val localId = workInfo.progress.getString("key.worker.chat.id")
                        ?: ""
                    // Progress defaults to 0 when the key is absent.
                    val progress = workInfo.progress.getInt("Progress", 0)
                    if (localId.isNotBlank()) {
                        Logr.e(ChatRoomMainFragment.TAG, "work RUNNING")
                        // The update is launched separately so collection is not blocked, and it
                        // is cancelled with the fragment's lifecycle.
                        fragment.lifecycleScope.launch(
                            block = ProgressUpdateAction(
                                fragment,
                                localId,
                                progress
                            )
                        )
                    }
                }
            }

        }
    }
}
