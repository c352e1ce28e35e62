/*
 * Describes a call-history page response and turns each call entry into a HicallListModel for
 * display. mapper() first finds the other party among members by matching each user's currentId
 * against recvId for sent calls or sendId for received ones. It then builds a display label, picks
 * one of four icons from the call direction and status, and derives flags for missed calls and for
 * the resend case.
 */
package com.evvotec.app.hiclass.android.refactoring.api.response

import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.net.model.CallStatus
import com.evvotec.app.hiclass.android.net.model.CallType
import com.evvotec.app.hiclass.android.net.model.clazz.ClazzSubscribesDTO
import com.evvotec.app.hiclass.android.net.model.clazz.userDisPlayNameAndType
import com.evvotec.app.hiclass.android.refactoring.model.HicallListModel
import com.evvotec.app.hiclass.android.ui.toEmojiString
import com.evvotec.app.hiclass.android.ui.toHtml
import com.evvotec.app.hiclass.android.utils.DateUtils

class GetHicallList {
    data class Response(
        val mvoipCallList: List<ChatCall>? = null,
        val page: PageResponse? = null
    ) {
        data class ChatCall(
            val mvoipCallId: String? = null,
            val callType: CallType? = null,
            val callStatus: CallStatus? = null,
            val callCount: Int? = null,
            val insertedTimestamp: Long? = null,
            val insertedDate: String? = null,
            val insertedTime: String? = null,
            val sendId: String? = null,
            val recvId: String? = null,
            val classId: String? = null,
            var members: List<ClazzSubscribesDTO>? = null,
            var isTitle: Boolean = false,
            var title: String? = null,
            var member: ClazzSubscribesDTO,
            var viewName: String? = null
        ) : BaseResponse<HicallListModel>() {
            override fun mapper(): HicallListModel {
                // the other party of the call; null when no member or more than one member matches
                val dtoSingle = members?.filter { (callType == CallType.SEND && recvId == it.user.currentId) || (callType == CallType.RECV && sendId == it.user.currentId) }?.singleOrNull()
                // Elvis binds tighter than the comparison, so this is true when members is null
                // (counted as size 0) or holds fewer than two entries.
                val isResend = members?.size ?: 0 < 2
                val name = if (dtoSingle != null) {
                    // The count is appended when present and not exactly 1, e.g. a count of 3 gives
                    // "name (3)".
                    if (callCount != null && callCount != 1) {
                        dtoSingle.userDisPlayNameAndType() + " (${callCount})"
                    } else {
                        dtoSingle.userDisPlayNameAndType()
                    }
                } else {
                    "(알수없음)"
                }
                // Any callType other than SEND, null included, takes the reception icons;
                // disconnected_r and disconnected_s pick ico_call_dispatch or ico_call_reception,
                // and every other status picks the _n_ variant.
                val callTypeIcon = if (callType == CallType.SEND) {
                    if (callStatus == CallStatus.disconnected_r || callStatus == CallStatus.disconnected_s) {
                        R.drawable.ico_call_dispatch
                    } else {
                        R.drawable.ico_call_n_dispatch
                    }
                } else {
                    if (callStatus == CallStatus.disconnected_r || callStatus == CallStatus.disconnected_s) {
                        R.drawable.ico_call_reception
                    } else {
                        R.drawable.ico_call_n_reception
                    }
                }
                // A missing timestamp falls back to 0L for both the time text and the numeric
                // value, and the class name is empty when no single member matched. The sixth
                // argument is true when the other party's id is absent, no single match was found,
                // or isResend holds.
                return HicallListModel(
                    name,
                    dtoSingle?.clazz?.className?.let { it.toHtml() }?.toEmojiString() ?: "",
                    DateUtils.getOnlyTime(insertedTimestamp ?: 0L),
                    insertedTimestamp ?: 0L,
                    callStatus == CallStatus.missed,
                    (callType == CallType.SEND && recvId == null) || (callType == CallType.RECV && sendId == null) || dtoSingle == null || isResend,
                    callTypeIcon,
                    members ?: listOf(),
                    dtoSingle
                )
            }
        }
    }
}
