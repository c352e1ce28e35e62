/*
 * Carries two nullable flags from a post-comments response: over and isNeedTerms.
 */
package com.evvotec.app.hiclass.android.refactoring.api.response

data class GetPostCommentsOver(
    val over: Boolean?,
    val isNeedTerms: Boolean?
)
