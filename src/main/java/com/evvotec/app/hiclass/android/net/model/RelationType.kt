/*
 * Lists the relation choices, each paired with the string resource that labels it on screen.
 */
package com.evvotec.app.hiclass.android.net.model

import com.evvotec.app.hiclass.android.R

/**
 * textRes holds an Android string resource id from R.
 */
enum class RelationType(val textRes: Int) {
    MOTHER(R.string.relation_mother),              // 엄마
    FATHER(R.string.relation_father),              // 아빠
    GRANDPARENTS(R.string.relation_grandparents),  // 조부모
    COUSIN(R.string.relation_cousin),              // 사촌
    ETC(R.string.relation_direct_input)            // 직접입력
}
