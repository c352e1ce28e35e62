/*
 * Sends a board patch through the shared service and suspends until it finishes. No result is
 * returned.
 */
package com.evvotec.app.hiclass.android.net

import com.evvotec.app.hiclass.android.refactoring.api.response.PatchClassBoard

suspend fun awaitBoardUpdate(boardId: String, body: PatchClassBoard.Request) {
        HttpRequest.instance.hiClassService.awaitBoardUpdate(boardId, body)
}
