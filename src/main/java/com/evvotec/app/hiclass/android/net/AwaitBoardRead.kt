/*
 * Suspends until the shared service returns one board, passing the visible-all-folders switch
 * along unchanged.
 */
package com.evvotec.app.hiclass.android.net

import com.evvotec.app.hiclass.android.refactoring.api.response.GetClassBoard

suspend fun awaitBoardRead(boardId: String, visibleAllFolders: Boolean): GetClassBoard.ReadResponse =
    HttpRequest.instance.hiClassService.awaitBoardRead(boardId, visibleAllFolders)
