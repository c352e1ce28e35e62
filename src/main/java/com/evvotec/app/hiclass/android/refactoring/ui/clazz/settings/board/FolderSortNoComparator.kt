/*
 * Orders items by the sortNo of each FolderModel; every item must be a non-null FolderModel,
 * because each one is cast before comparing.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.clazz.settings.board

import com.evvotec.app.hiclass.android.refactoring.model.ClassBoardModel

import java.util.Comparator

import kotlin.comparisons.compareValues

class FolderSortNoComparator<T> : Comparator<T> {
    override fun compare(a: T?, b: T?): Int = compareValues((a as ClassBoardModel.FolderModel).sortNo, (b as ClassBoardModel.FolderModel).sortNo)
}
