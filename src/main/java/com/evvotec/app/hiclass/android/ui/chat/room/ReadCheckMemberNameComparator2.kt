/*
 * Orders read-check members by their dto's userDisPlayNameAndType text, exactly as
 * ReadCheckMemberNameComparator1 does.
 */
package com.evvotec.app.hiclass.android.ui.chat.room

import com.evvotec.app.hiclass.android.net.model.clazz.userDisPlayNameAndType
import com.evvotec.app.hiclass.android.ui.chat.data.ChatMemberListDataToReal
import kotlin.comparisons.compareValues

/**
 * 메시지 읽은 사람 목록 팝업 표시 이름 정렬 비교자
 */
class ReadCheckMemberNameComparator2() : Comparator<ChatMemberListDataToReal> {

    /**
     * @see Comparator.compare
     */
    override fun compare(o1: ChatMemberListDataToReal, o2: ChatMemberListDataToReal): Int {
        // A null dto gives a null key, which compareValues ranks ahead of every name; two null
        // keys count as equal.
        return compareValues(o1.dto?.userDisPlayNameAndType(), o2.dto?.userDisPlayNameAndType())
    }
}
