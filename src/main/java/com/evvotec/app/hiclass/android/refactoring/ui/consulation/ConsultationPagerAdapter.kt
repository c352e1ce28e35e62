package com.evvotec.app.hiclass.android.refactoring.ui.consulation

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentFactory
import androidx.viewpager2.adapter.FragmentStateAdapter

import java.lang.ref.WeakReference

/**
 * 전문가 상담 - 하이톡, 하이콜 ViewPager2 adapter 구현부
 */
class ConsultationPagerAdapter(fragmentActivity: FragmentActivity) : FragmentStateAdapter(fragmentActivity) {

    /**
     * The activity's own factory is used, so pages are built the same way the fragment manager
     * rebuilds them on restore.
     */
    private val fragmentFactory: FragmentFactory = fragmentActivity.supportFragmentManager.fragmentFactory
    private val classLoader: ClassLoader = fragmentActivity.classLoader

    /**
     * Class names passed to instantiate; list order sets page positions (0 talk, 1 call).
     */
    private val items = listOf(
        "HitalkConsultationSettingFragment",
        "HicallConsultationSettingFragment"
    )
    // Fragment 메모리 캐시
    private val fragmentCache = mutableMapOf<Int, WeakReference<Fragment>>()

    // 위치별 고유 아이디 값을 설정한다.
    private val pageIds: List<Long> = items.map { it.hashCode().toLong() }

    /**
     * 아이템의 항목에 대해 총 개수를 반환한다.
     */
    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * 해당 아이디의 아이템이 포함되어 있는지 여부를 반환한다.
     */
    override fun containsItem(itemId: Long): Boolean {
        return pageIds.contains(itemId)
    }

    /**
     * 포지션 위치를 고유 아이디로 반환한다.
     */
    override fun getItemId(position: Int): Long {
        // Must match pageIds, or containsItem rejects this id and the page's saved state is
        // dropped.
        return items[position].hashCode().toLong()
    }

    /**
     * 캐시된 위치별 프래그먼트를 반환한다.
     */
    fun getFragment(position: Int): Fragment? {
        val fragment = fragmentCache[position]
        // Null when the page was never created or its fragment has been collected.
        return fragment?.get()
    }

    /**
     * 화면을 변경할 때, 그 위치에 해당하는 객체를 생성해준다.
     */
    override fun createFragment(position: Int): Fragment {
        // 아이템을 프래그먼트 객체로 변환한다.
        val fragment = fragmentFactory.instantiate(classLoader, items[position])

        // 위치와 프래그먼트정보로 메모리 캐시 추가한다.
        fragmentCache[position] = WeakReference(fragment)

        return fragment
    }
}
