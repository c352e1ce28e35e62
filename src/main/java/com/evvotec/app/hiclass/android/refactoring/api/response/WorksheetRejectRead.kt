/*
 * Holds the wire form of one worksheet reject and turns it into a WorkSheetRejectModel through the
 * BaseResponse mapper, passing ids, content and the update flag through unchanged and building one
 * display label.
 */
package com.evvotec.app.hiclass.android.refactoring.api.response

import com.evvotec.app.hiclass.android.net.model.UserType
import com.evvotec.app.hiclass.android.refactoring.model.WorkSheetRejectModel
import com.evvotec.app.hiclass.android.utils.DateUtils

class WorksheetRejectRead {

    data class Response(
            val rejectSeq: Long?,
            val clazzApplyId: String?,
            val userId: String?,
            val userType: String?,
            val userName: String?,
            val content: String?,
            val insertedTimestamp: Long?,
            val updatedTimestamp: Long?,
            val isUpdated: Boolean?,
            val _links: LinksResponse?

    ): BaseResponse<WorkSheetRejectModel>(){

        /**
         * The label joins the formatted updated time, the user name and the user type display name
         * with spaces; a missing timestamp is formatted as 0, and a null rejectSeq becomes the
         * text "null".
         */
        override fun mapper(): WorkSheetRejectModel {
            // Unknown or missing user types are shown as TEACHER
            return WorkSheetRejectModel(rejectSeq.toString(), clazzApplyId, userId, content, isUpdated, "${DateUtils.getDisplayYyyy_MM_dd_HH_mm(updatedTimestamp ?: 0)} $userName ${try {UserType.valueOf(userType ?: "")} catch(e: IllegalArgumentException){UserType.TEACHER}.displayName}")
        }
    }

}
