/*
 * Contract for detecting ad views: callers report views and ad ids through the onDetect methods,
 * and onRefresh forgets what was already counted. Each event callback defaults to null.
 */
package com.evvotec.app.hiclass.android.ads

import android.view.View
import androidx.recyclerview.widget.RecyclerView

interface Wrapper {
    fun onRefresh()
    fun onDetectView(detectAdId: Long, view: View)

    fun onDetect(
        fetchAdapterItemPosition: () -> IntRange,
        detectAdapterHolder: (RecyclerView.ViewHolder) -> List<Long>,
        event: (() -> Unit)? = null,
    )

    fun onDetectParentView(parentView: View, adIds: List<Long>, event: (() -> Unit)? = null)
    fun onDetectWithPager(
        detectAdIds: () -> List<Long>,
        view: View,
        event: (() -> Unit)? = null,
    )
}
