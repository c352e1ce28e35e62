/*
 * Shows one row with a reservation count, used as one section of a RecyclerView list. The backing
 * list holds exactly one element, starting at 0. submitList overwrites that element and posts a
 * partial change tagged with UpdatePayload, and the payload bind path answers by running onBind
 * again on the same holder. Tapping the row opens the reservation list screen.
 */
package com.evvotec.app.hiclass.android.refactoring.hitlak.reserve

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evvotec.app.hiclass.android.databinding.ItemReservationSectionBinding

class ReservationSectionAdapter :
    RecyclerView.Adapter<ReservationSectionAdapter.ReservationSectionViewHolder>() {

    /**
     * Seeded with one entry so that getItemCount is 1 and submitList can write index 0 before any
     * count arrives.
     */
    private val items: MutableList<Int> = mutableListOf(0)

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ReservationSectionViewHolder {
        val binding = ItemReservationSectionBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ReservationSectionViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ReservationSectionViewHolder, position: Int) {
        holder.onBind(items[position])
    }

    override fun onBindViewHolder(
        holder: ReservationSectionViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // With no payloads this is a full bind, which the base class sends to the two-argument
        // onBindViewHolder.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            for (payload in payloads) {
                when (payload) {
                    is UpdatePayload -> holder.onBind(items[position])
                }
            }
        }
    }

    fun submitList(item: Int) {
        // For example, submitList(3) makes the row show 3건 through the payload bind.
        items[0] = item
        notifyItemChanged(0, UpdatePayload)
    }

    // Fixed view type so this section is not confused with other adapters' items in a ConcatAdapter
    override fun getItemViewType(position: Int): Int = 495849

    object UpdatePayload

    inner class ReservationSectionViewHolder(private val binding: ItemReservationSectionBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            binding.root.setOnClickListener {
                with(it.context) {
                    startActivity(HitalkReservationListActivity.create(this))
                }
            }
        }

        fun onBind(item: Int) {
            binding.tvCount.text = "${item}건"
        }
    }
}
