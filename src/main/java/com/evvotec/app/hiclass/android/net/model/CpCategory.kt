/*
 * A mutable category entry; getAll() yields a catch-all "view all categories" item whose currentId
 * stays null.
 */
package com.evvotec.app.hiclass.android.net.model

data class CpCategory(
    var currentId: String? = null,
    var name: String? = null
) {
    companion object {
        fun getAll(): CpCategory = CpCategory(
            name = "전체 카테고리 보기"
        )
    }
}
