/*
 * Orders pairs by their Int first value alone; the second value is ignored.
 */
package com.evvotec.app.hiclass.android.ui.common.activity

internal class PairFirstComparator<T> : Comparator<Pair<Int, T?>> {
    override fun compare(o1: Pair<Int, T?>, o2: Pair<Int, T?>): Int = compareValues(o1.first, o2.first)
}
