/*
 * Orders ClassBoardModel items ascending by sortNo; a null item throws NullPointerException at the
 * !! checks.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.post

import com.evvotec.app.hiclass.android.refactoring.model.ClassBoardModel

class ClassBoardSortComparator : Comparator<ClassBoardModel> {
    override fun compare(o1: ClassBoardModel?, o2: ClassBoardModel?): Int {
        return compareValues(o1!!.sortNo, o2!!.sortNo)
    }
}
