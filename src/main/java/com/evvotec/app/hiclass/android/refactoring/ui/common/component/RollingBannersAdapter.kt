/*
 * Hosts at most one rolling-banner row inside a RecyclerView. The row count is zero until
 * fetchBanner makes it one, and the holder is built, wired and loaded entirely in
 * onCreateViewHolder: it observes the outer lifecycle, follows the parent list's scroll and starts
 * its query at once. The holder's visibility callback calls notifyItemChanged(0) without a
 * payload, while a Payloads.Refresh payload in a partial bind makes it reload. Attach and detach
 * events start and stop its auto-advance.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.common.component

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.evvotec.app.hiclass.android.databinding.ViewRollingBannerBinding
import com.evvotec.app.hiclass.android.refactoring.constants.query.BannerQuery
import com.evvotec.app.hiclass.android.refactoring.viewmodel.BannerViewModel

class RollingBannersAdapter(
    private val lifecycleOwner: LifecycleOwner,
    private val bannerViewModel: BannerViewModel,
    private val query: BannerQuery,
    private val isSingleMode: Boolean = false
) : RecyclerView.Adapter<RollingBannerViewHolder>() {
    /**
     * Either 0 or 1; repeated fetchBanner calls keep it at 1.
     */
    private var itemCount: Int = 0
    /**
     * Set in onAttachedToRecyclerView and null before that, in which case new holders get no
     * parent list.
     */
    private var recyclerView: RecyclerView? = null

    fun fetchBanner() {
        itemCount = 1
        notifyDataSetChanged()
    }

    override fun onViewDetachedFromWindow(holder: RollingBannerViewHolder) {
        super.onViewDetachedFromWindow(holder)
        holder.onStopAutoLoop()
    }

    override fun onViewAttachedToWindow(holder: RollingBannerViewHolder) {
        super.onViewAttachedToWindow(holder)
        holder.onStartAutoLoop()
    }


    override fun getItemViewType(position: Int): Int {
        // Every real position shares the single banner type.
        return if (position == RecyclerView.NO_POSITION) super.getItemViewType(position) else {
            VIEW_TYPE_BANNERS
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RollingBannerViewHolder {
        when (viewType) {
            VIEW_TYPE_BANNERS -> {
                val binding = ViewRollingBannerBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                val holder = RollingBannerViewHolder(
                    binding,
                    bannerViewModel,
                    { notifyItemChanged(0) },
                    isSingleMode
                )
                // The holder then receives the outer owner's lifecycle events through
                // onLifecycleEvent.
                lifecycleOwner.lifecycle.addObserver(holder)
                recyclerView?.let {
                    holder.setParentRecyclerView(it)
                }
                // Loading begins at creation, because the plain bind below does nothing.
                holder.setQuery(query)
                return holder
            }
            else -> throw RuntimeException("not supported viewType $viewType")
        }
    }

    /**
     * Everything is set up in onCreateViewHolder, so a full bind has nothing to do.
     */
    override fun onBindViewHolder(holder: RollingBannerViewHolder, position: Int) {
        // NO-OP
    }

    override fun onBindViewHolder(
        holder: RollingBannerViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // An empty payload list falls to the no-op full bind, so notifyItemChanged(0) from the
        // holder does not reload.
        if (payloads.isEmpty()) super.onBindViewHolder(holder, position, payloads)
        else {
            payloads.forEach { payload ->
                when (payload) {
                    is Payloads.Refresh -> {
                        // Reloads with the query the holder already has.
                        holder.onRefresh()
                    }
                }
            }
        }
    }

    override fun getItemCount() = itemCount

    sealed class Payloads {
        object Refresh : Payloads()
    }

    companion object {
        /**
         * The only view type onCreateViewHolder accepts; any other throws.
         */
        private const val VIEW_TYPE_BANNERS = 335453
    }
}
