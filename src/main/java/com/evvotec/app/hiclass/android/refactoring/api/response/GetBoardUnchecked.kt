package com.evvotec.app.hiclass.android.refactoring.api.response

/**
 * GetBoardUnchecked
 * The boards of a class that have posts newer than a time (the user's last visit).
 */
class GetBoardUnchecked {
    data class Response(
        val _embedded: Embedded
    ) {
        data class Embedded(
            val boardList: List<Board> = emptyList()
        )

        data class Board(
            val boardId: String
        )
    }
}
