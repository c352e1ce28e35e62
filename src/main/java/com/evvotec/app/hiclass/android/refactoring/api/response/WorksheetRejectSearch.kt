/*
 * Wraps a paged search result whose embedded sheetRejects list holds WorksheetRejectRead
 * responses, alongside links and page data.
 */
package com.evvotec.app.hiclass.android.refactoring.api.response

class WorksheetRejectSearch {


    data class Response(
            val _embedded: Embedded?,
            val _links: LinksResponse?,
            val page: PageResponse?
    ) {
        data class Embedded(
                val sheetRejects: List<WorksheetRejectRead.Response>?
        )

    }


}
