/*
 * Supplies ViewPager2 with one post-list fragment per `PostType` passed to `addFragments`, which
 * discards the previous pages. Each page's id is its fragment's `hashCode`. As a result, the new
 * fragments created by a repeated `addFragments` call get new ids, and `containsItem` lets the
 * pager drop the state of the old ones.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.post.adapter

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.evvotec.app.hiclass.android.net.model.PostType
import com.evvotec.app.hiclass.android.refactoring.ui.post.NewPostListFragment

class NewClassDetailPagerAdapter(
    activity: AppCompatActivity
) : FragmentStateAdapter(activity) {

    private val pagerItems: MutableList<NewPostListFragment> = mutableListOf()

    override fun getItemCount(): Int = pagerItems.size

    override fun createFragment(position: Int): Fragment = pagerItems[position]

    /**
     * Argument order sets page order. For example, `(BOARD, ALBUM)` gives BOARD at position 0.
     */
    fun addFragments(vararg viewTypes: PostType) {
        pagerItems.clear()
        pagerItems.addAll(viewTypes.map { NewPostListFragment.create(it) })
        notifyDataSetChanged()
    }

    override fun getItemId(position: Int): Long = pagerItems[position].hashCode().toLong()

    override fun containsItem(itemId: Long): Boolean = pagerItems.map { it.hashCode().toLong() }.contains(itemId)

}
