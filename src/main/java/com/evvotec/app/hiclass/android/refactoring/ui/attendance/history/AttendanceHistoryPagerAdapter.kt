/*
 * Supplies the two attendance history pages to a ViewPager2 and creates each one through the
 * activity's FragmentFactory. The hash code of each page name serves as its stable item id. A
 * weak-reference cache keyed by position lets dismissDialog reach live pages without keeping them
 * alive.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.attendance.history

import android.annotation.SuppressLint
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentFactory
import androidx.viewpager2.adapter.FragmentStateAdapter
import java.lang.ref.WeakReference

class AttendanceHistoryPagerAdapter(
    activity: FragmentActivity
) : FragmentStateAdapter(activity) {

    private val fragmentManager = activity.supportFragmentManager
    private val fragmentFactory = activity.supportFragmentManager.fragmentFactory
    private val classLoader = activity.classLoader

    // 동적으로 생성된 Fragment를 position 기준으로 관리
    private val fragmentCache = mutableMapOf<Int, WeakReference<Fragment>>()

    private val items = listOf(
        AttendanceHistoryNotConfirmFragment::class.java.simpleName, // 출석확인안한거
        AttendanceHistoryConfirmedFragment::class.java.simpleName,
    )

    /**
     * Built from the same names that getItemId hashes, so containsItem agrees with it for every
     * position.
     */
    private val pageIds = items.map { it.hashCode().toLong() }

    override fun getItemCount(): Int = items.size

    override fun containsItem(itemId: Long): Boolean = pageIds.contains(itemId)

    @SuppressLint("RestrictedApi")
    override fun getItemId(position: Int): Long {
        // 페이지 정보의 해시코드를 itemId로 사용
        return items[position].hashCode().toLong()
    }

    /**
     * On state restoration the pager reattaches pages without calling createFragment, so this scan
     * must run before the loop below or the cache would miss them.
     */
    fun dismissDialog() {
        // 상태 복원으로 createFragment 없이 다시 붙은 Fragment도 캐시에 등록
        fragmentManager.fragments.forEach { restored ->
            val position = items.indexOf(restored.javaClass.simpleName)
            // A fragment not in items gives -1 and is skipped, and a live entry already in the
            // cache is kept.
            if (position >= 0 && fragmentCache[position]?.get() == null) {
                fragmentCache[position] = WeakReference(restored)
            }
        }
        // Only the confirmed page has a month picker to close, and cleared references give null,
        // which falls to the empty branch.
        for ((key, ref) in fragmentCache.entries) {
            when (val fragment = ref.get()) {
                is AttendanceHistoryConfirmedFragment -> {
                    fragment.dismissMonthPicker()
                }
                else -> {

                }
            }
        }
    }

    override fun createFragment(position: Int): Fragment {
        // position에 해당하는 페이지 정보를 가져오기
        val pageInfo = items[position]
        // Position 0 builds the not-confirmed page and position 1 the confirmed one. Recreating a
        // page replaces its cache entry.
        return fragmentFactory.instantiate(classLoader, pageInfo).also {
            // 생성된 Fragment를 캐시에 저장
            fragmentCache[position] = WeakReference(it)
        }

    }

}
