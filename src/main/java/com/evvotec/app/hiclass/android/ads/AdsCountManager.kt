/*
 * Gives screens one NestedScrollViewWrapper per manager and reports ad click, view and push
 * counts. The with overloads set the views they are given on that same wrapper and return it. Each
 * call replaces only those views and keeps the wrapper's record of ads already seen. Each patch
 * log method sends the count to the repository under an event name, then records the same name as
 * an analytics event for the id.
 */
package com.evvotec.app.hiclass.android.ads

import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import com.evvotec.app.hiclass.android.AppMain
import com.evvotec.app.hiclass.android.net.HiClassRepository

class AdsCountManager {
    private val nestedScrollViewWrapper = NestedScrollViewWrapper()

    fun scrollViewWrapper() = nestedScrollViewWrapper

    fun withNestedScrollView(
        scrollView: NestedScrollView,
        recyclerView: RecyclerView,
    ): NestedScrollViewWrapper {
        return nestedScrollViewWrapper.apply {
            setNestedScrollView(scrollView)
            setRecyclerView(recyclerView)
        }
    }

    fun withRecyclerView(
        recyclerView: RecyclerView,
    ): NestedScrollViewWrapper {
        return nestedScrollViewWrapper.apply {
            setRecyclerView(recyclerView)
        }
    }

    /**
     * The wrapper reads the scroll view's hit and drawing rectangles at this call, so calling it
     * before layout captures empty bounds.
     */
    fun withNestedScrollView(
        scrollView: NestedScrollView,
    ): NestedScrollViewWrapper {
        return nestedScrollViewWrapper.apply {
            setNestedScrollView(scrollView)
        }
    }

    fun patchClickLog(id: Long) {
        HiClassRepository.getInstance()
            .patchAddAdCount(id, "CLICK")
        AppMain.getInstance().analyticsAdEvent(id.toString(), "CLICK")
    }

    fun patchViewLog(id: Long) {
        HiClassRepository.getInstance()
            .patchAddAdCount(id, "VIEW")
        AppMain.getInstance().analyticsAdEvent(id.toString(), "VIEW")
    }

    fun patchPushLog(id: Long) {
        HiClassRepository.getInstance()
            .patchAddAdCount(id, "PUSH")
        AppMain.getInstance().analyticsAdEvent(id.toString(), "PUSH")
    }
}
