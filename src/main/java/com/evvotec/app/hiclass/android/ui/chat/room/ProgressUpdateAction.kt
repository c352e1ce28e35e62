package com.evvotec.app.hiclass.android.ui.chat.room

import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine that shows an upload's progress on its message row (ChatRoomUploadProgressUpdate).
 */
internal fun ProgressUpdateAction(
    fragment: ChatRoomMainFragment,
    id: String,
    progress: Int
): suspend CoroutineScope.() -> Unit = {
    ChatRoomUploadProgressUpdate(fragment, id, progress).update(this)
}
