package com.evvotec.app.hiclass.android.refactoring.viewmodel

import com.evvotec.app.hiclass.android.refactoring.model.ClassBoardModel

/**
 * Comparator that sorts folders by their sortNo.
 */
private class SortFoldersBySortNo<T : ClassBoardModel.FolderModel> : Comparator<T> {
    /**
     * Ascending: sortNo 1 sorts before 3; compareValues puts null before any value.
     */
    override fun compare(o1: T, o2: T): Int = compareValues(o1.sortNo, o2.sortNo)
}
