/*
 * Rereads the fragment's board and sends each emitted response to CreateFolderResponseCollector,
 * suspending until the flow completes.
 */
package com.evvotec.app.hiclass.android.ui.common.post

import com.evvotec.app.hiclass.android.net.HiClassRepository

suspend fun loadCreateFolderResponses(fragment: PostListFragment, folderId: String) {
    HiClassRepository.Companion.getInstance().awaitBoardRead(fragment.boardId).collect(
        CreateFolderResponseCollector(
            fragment = fragment,
            folderId = folderId
        )
    )
}
