/*
 * Pairs a nullable list of ChatCallListDataDto items with an optional Page.
 */
package com.evvotec.app.hiclass.android.ui.chat.data

import java.util.ArrayList

data class ChatCallListData(
    val mvoipCallList: ArrayList<ChatCallListDataDto>? = null,
    val page: Page? = null,
)
