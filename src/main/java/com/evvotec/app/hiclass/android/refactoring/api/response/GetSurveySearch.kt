/*
 * Survey search response with optional embedded surveys, which reuse GetSurveyRead.Response
 * entries, and optional paging data.
 */
package com.evvotec.app.hiclass.android.refactoring.api.response

class GetSurveySearch {
    data class Response(
        val _embedded: Embedded?,
        val page: PageResponse?,
    ) {
        data class Embedded(val surveys: List<GetSurveyRead.Response>)
    }
}
