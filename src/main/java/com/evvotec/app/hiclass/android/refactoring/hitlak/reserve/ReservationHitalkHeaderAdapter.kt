/*
 * Supplies a single header row to a RecyclerView, inflated from the header binding with no data
 * bound to it. It extends ListAdapter with a string diff that compares by equality, but
 * getItemCount is fixed at one, so submitted strings never change the number of rows.
 */
package com.evvotec.app.hiclass.android.refactoring.hitlak.reserve

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.evvotec.app.hiclass.android.databinding.ItemReservationHitalkHeaderBinding

class ReservationHitalkHeaderAdapter
    : ListAdapter<String, ReservationHitalkHeaderAdapter.HeaderViewHolder>(object : DiffUtil.ItemCallback<String>() {
    override fun areItemsTheSame(oldItem: String, newItem: String): Boolean = oldItem == newItem

    override fun areContentsTheSame(oldItem: String, newItem: String): Boolean = oldItem == newItem

}) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HeaderViewHolder {
        return HeaderViewHolder(
            ItemReservationHitalkHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    // The submitted list's size is ignored, so with an empty list the row still shows and
    // onBindViewHolder must not read items.
    override fun getItemCount(): Int = 1

    override fun getItemViewType(position: Int): Int = 1238917

    override fun onBindViewHolder(holder: HeaderViewHolder, position: Int) {

    }

    inner class HeaderViewHolder(private val binding: ItemReservationHitalkHeaderBinding) :
        RecyclerView.ViewHolder(binding.root) {

    }
}
