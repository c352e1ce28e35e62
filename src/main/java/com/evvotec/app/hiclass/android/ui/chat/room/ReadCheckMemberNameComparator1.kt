/*
 * Orders read-check members by the text from userDisPlayNameAndType on each member's dto.
 */
package com.evvotec.app.hiclass.android.ui.chat.room

import com.evvotec.app.hiclass.android.net.model.clazz.userDisPlayNameAndType
import com.evvotec.app.hiclass.android.ui.chat.data.ChatMemberListDataToReal
import kotlin.comparisons.compareValues

/**
 * 메시지 읽은 사람 목록 팝업 표시 이름 정렬 비교자
 */
class ReadCheckMemberNameComparator1() : Comparator<ChatMemberListDataToReal> {

    /**
     * @see Comparator.compare
     */
    override fun compare(o1: ChatMemberListDataToReal, o2: ChatMemberListDataToReal): Int {
        // compareValues puts null before any non-null value, so members whose dto is null sort
        // first, and two such members compare as equal.
        return compareValues(o1.dto?.userDisPlayNameAndType(), o2.dto?.userDisPlayNameAndType())
    }
}
