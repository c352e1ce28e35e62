package com.evvotec.app.hiclass.android.refactoring.ui.seeall.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.evvotec.app.hiclass.android.refactoring.ui.seeall.IFolderList

import java.lang.ref.WeakReference

class SeeAllPagerAdapter(
    activity: FragmentActivity
) : FragmentStateAdapter(activity) {

    /**
     * Pages are built by class name through the activity's factory and class loader, not by
     * constructor.
     */
    private val fragmentFactory = activity.supportFragmentManager.fragmentFactory
    private val classLoader = activity.classLoader

    // 각 탭에 보여질 프래그먼트 목록
    private val items = listOf("SeeAllPhotoFragment", "SeeAllVideoFragment", "SeeAllFileFragment")

    // Map을 사용하여 프래그먼트 참조를 저장합니다.
    private val fragmentCache = mutableMapOf<Int, WeakReference<Fragment>>()

    // 페이지 ID 리스트
    private val pageIds = items.map { it.hashCode().toLong() }

    override fun getItemCount(): Int = items.size

    /**
     * Must stay consistent with getItemId. Ids come from each name's hashCode, so they stay the
     * same when the adapter is recreated.
     */
    override fun containsItem(itemId: Long): Boolean = itemId in pageIds

    override fun getItemId(position: Int): Long = items[position].hashCode().toLong()

    // ✅ 캐시된 프래그먼트를 가져오는 함수 - 참조가 없으면 null
    fun getFragment(position: Int): Fragment? {
        // 이미 캐시에 Fragment가 있으면 반환
        return fragmentCache[position]?.get()
    }

    // 모든 Fragment에 RecyclerView 패딩 설정 알림
    fun setRecyclerViewPadding(shouldSetPadding: Boolean) {
        // Reaches only pages already created whose fragment has not been collected.
        fragmentCache.forEach {
            val fragment = it.value.get()
            if (fragment is IFolderList) {
                fragment.initRecyclerViewPadding(shouldSetPadding)
            }
        }
    }

    // 모든 Fragment에 스크롤 중단 알림
    fun stopScroll() {
        fragmentCache.forEach {
            val fragment = it.value.get()
            if (fragment is IFolderList) {
                fragment.stopScroll()
            }
        }
    }

    fun refresh(index: Int) {
        // Does nothing for a page that was never created or has been collected.
        fragmentCache[index]?.get().let { fragment ->
            (fragment as? IFolderList)?.refresh()
        }
    }

    // 모든 Fragment에 새 폴더 ID로 새로고침 알림
    fun refresh(newFolderId: String?) {
        fragmentCache.forEach {
            val fragment = it.value.get()
            if (fragment is IFolderList) {
                fragment.refresh(newFolderId)
            }
        }
    }

    // ✅ createFragment 메서드 구현 - ViewPager2가 프래그먼트를 생성할 때 호출됨
    override fun createFragment(position: Int): Fragment {
        val fragment = fragmentFactory.instantiate(classLoader, items[position])
        // A weak reference lets ViewPager2 destroy off-screen pages without this cache keeping
        // them alive. Recreating a page replaces its entry.
        fragmentCache[position] = WeakReference(fragment)
        return fragment
    }
}
