/*
 * Groups a sender and class id with a nullable list of receiver strings.
 */
package com.evvotec.app.hiclass.android.ui.chat.data

import java.util.ArrayList

data class ChatBatchDataS(
    val sender: String? = null,
    val classId: String? = null,
    val receiver: ArrayList<String>? = null
)
