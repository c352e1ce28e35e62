/*
 * Defines the single callback a read-check member row reports to, carrying the tapped member's
 * subscription record.
 */
package com.evvotec.app.hiclass.android.ui.chat.room

import com.evvotec.app.hiclass.android.net.model.clazz.ClazzSubscribesDTO

interface ChatReadCheckMemberClickListener {
    fun clickfunction(item: ClazzSubscribesDTO)
}
