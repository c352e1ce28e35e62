/*
 * Suspends for a class's board list from the shared service. A null includeDeactivate is passed
 * through as is.
 */
package com.evvotec.app.hiclass.android.net

import com.evvotec.app.hiclass.android.refactoring.api.response.GetClassBoard

suspend fun awaitClassBoardList(classId: String, includeDeactivate: Boolean?): GetClassBoard.Response =
    HttpRequest.instance.hiClassService.awaitClassBoardList(classId, includeDeactivate)
