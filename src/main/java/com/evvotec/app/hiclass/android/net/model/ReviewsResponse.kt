/*
 * Wraps a nullable review status string and tests it for completion.
 */
package com.evvotec.app.hiclass.android.net.model

data class ReviewsResponse(
    val status: String?
) {
    /**
     * The match is exact and case-sensitive, so null or "complete" gives false and only "COMPLETE"
     * gives true.
     */
    fun isComplete() = status?.let { it == "COMPLETE" } ?: false
}
