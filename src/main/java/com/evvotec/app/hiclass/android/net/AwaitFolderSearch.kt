package com.evvotec.app.hiclass.android.net

import com.evvotec.app.hiclass.android.refactoring.api.response.BoardFolder

/**
 * 게시판 폴더 리스트 조회
 */
suspend fun awaitFolderSearch(
    boardId: String
): BoardFolder.SearchResponse = HttpRequest.getInstance().hiClassService.awaitFolderSearch(boardId)
