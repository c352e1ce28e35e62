/*
 * Describes one recent search entry and turns it into a view-model query that matches its search
 * type.
 */
package com.evvotec.app.hiclass.android.refactoring.model

import com.evvotec.app.hiclass.android.refactoring.viewmodel.ClassDetailSearchViewModel

data class RecentlySearchKeywordModel(
    val word: String,
    val displayKeyword: String,     // UI 표시용
    val type: SearchType,
    val localIndex: Int
) : IClassDetailSearch {

    /**
     * Picks the Query subtype from type. DATE and WORD pass classId, word and isSorted, and USER
     * also passes displayKeyword. Any other type gives Query.None.
     */
    fun toQuery(isSorted: Boolean, classId: String): ClassDetailSearchViewModel.Query {
        return when {
            type == SearchType.DATE -> {
                ClassDetailSearchViewModel.Query.Date(classId, word, isSorted)
            }
            type == SearchType.USER -> {
                ClassDetailSearchViewModel.Query.User(classId, word, displayKeyword, isSorted)
            }
            type == SearchType.WORD -> {
                ClassDetailSearchViewModel.Query.Keyword(classId, word, isSorted)
            }
            else -> {
                ClassDetailSearchViewModel.Query.None
            }
        }
    }

}
