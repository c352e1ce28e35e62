/*
 * Holds a board folder search response: a nullable embedded wrapper around a nullable list of
 * GetClassBoard folders.
 */
package com.evvotec.app.hiclass.android.refactoring.api.response

/**
 * @see GetClassBoard.Response.Folder
 */
class BoardFolder {
    data class SearchResponse(val _embedded: Embedded?) {
        data class Embedded(val boardFolders: List<GetClassBoard.Response.Folder>?)
    }
}
