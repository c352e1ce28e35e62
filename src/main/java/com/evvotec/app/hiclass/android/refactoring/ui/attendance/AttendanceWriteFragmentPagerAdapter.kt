/*
 * Runs the pages of a ViewPager2 inside AttendanceWriteBottomFragment. It starts with only the
 * name page and can insert the number page at index 1. Each page is keyed by the hash of its class
 * simple name. getItemId, containsItem and getIndex all read that same items list, and pageIds
 * mirrors it. createFragment builds each page from the child fragment manager's factory and
 * records it by position in a weak cache, which the lookup methods read. addNumberFragment changes
 * the list, moves the cache entries, and suspends until the adapter reports the change.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.attendance

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import java.lang.ref.WeakReference
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

class AttendanceWriteFragmentPagerAdapter(
    private val parentFragment: AttendanceWriteBottomFragment
) : FragmentStateAdapter(
    parentFragment.childFragmentManager,
    parentFragment.lifecycle
) {
    private val fragmentFactory = parentFragment.childFragmentManager.fragmentFactory

    val fragmentCache = mutableMapOf<Int, WeakReference<Fragment>>()

    private val items = mutableListOf(
        AttendanceNameBottomFragment::class.java.simpleName
    )

    /**
     * Must be rebuilt every time items changes, or containsItem answers against the old page set.
     */
    private var pageIds = items.map { it.hashCode().toLong() }

    override fun getItemCount(): Int = items.size

    override fun containsItem(itemId: Long): Boolean = pageIds.contains(itemId)

    override fun getItemId(position: Int): Long = items[position].hashCode().toLong()

    /**
     * Returns -1 for any other step, and also for ClassNumber until addNumberFragment has inserted
     * that page.
     */
    fun getIndex(step: AttendanceViewModel.StepAttendance) = when (step) {
        is AttendanceViewModel.StepAttendance.Name -> {
            items.indexOf(AttendanceNameBottomFragment::class.java.simpleName)
        }

        is AttendanceViewModel.StepAttendance.ClassNumber -> {
            items.indexOf(AttendanceNumberBottomFragment::class.java.simpleName)
        }

        else -> -1
    }

    suspend fun addNumberFragment() {
        // A repeat call returns here without notifying, so the page is never added twice.
        if (items.contains(AttendanceNumberBottomFragment::class.java.simpleName)) return

        items.add(1, AttendanceNumberBottomFragment::class.java.simpleName)

        pageIds = items.map { it.hashCode().toLong() }

        // Positions shift after the insert; cached pages move with them, and createFragment
        // fills in the new page.
        val shifted = fragmentCache.mapKeys { (position, _) -> if (position >= 1) position + 1 else position }
        fragmentCache.clear()
        fragmentCache.putAll(shifted)

        awaitNotifyDataSetChanged()
    }

    /**
     * Yields the WeakReference, not the Fragment. The result is null when no cached entry holds a
     * T, when one was collected, or when more than one matches.
     */
    inline fun <reified T : Fragment> getFragmentInstance() =
        fragmentCache.values.singleOrNull { it.get() is T }

    fun getFragment(position: Int): Fragment? {
        return fragmentCache[position]?.get()
    }

    override fun createFragment(position: Int): Fragment {
        return fragmentFactory.instantiate(parentFragment.requireContext().classLoader, items[position])
            .also {
                // Cached by position, so the entries have to be shifted when pages are inserted
                // before them.
                fragmentCache[position] = WeakReference(it)
            }
    }

    /**
     * Registers before notifying so that the onChanged call fired by notifyDataSetChanged is
     * caught. The observer removes itself before resuming, and cancellation removes it as well.
     */
    private suspend fun FragmentStateAdapter.awaitNotifyDataSetChanged() = suspendCancellableCoroutine { continuation ->
        val observer = object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                super.onChanged()
                unregisterAdapterDataObserver(this)
                continuation.resume(Unit)
            }
        }

        continuation.invokeOnCancellation {
            unregisterAdapterDataObserver(observer)
        }

        registerAdapterDataObserver(observer)

        notifyDataSetChanged()
    }
}
