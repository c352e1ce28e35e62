/*
 * Carries two non-null flags for whether deletable and hidden posts exist.
 */
package com.evvotec.app.hiclass.android.refactoring.api.response

class GetBoardFolderExist {
  data class Response(
    val deletablePostExist: Boolean,
    val hiddenPostExist: Boolean,
  )
}
