/*
 * Groups a sender and class id with a nullable ReceiverData list.
 */
package com.evvotec.app.hiclass.android.ui.chat.data

import java.util.ArrayList

data class ChatBatchDataR(
    val sender: String? = null,
    val classId: String? = null,
    val receivers: ArrayList<ReceiverData>? = null
)
