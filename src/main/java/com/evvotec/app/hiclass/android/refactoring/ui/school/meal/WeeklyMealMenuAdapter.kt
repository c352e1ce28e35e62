/*
 * Lists one meal's menu strings, rendering each as HTML in legacy mode so markup in the text shows
 * as formatting. Every row tap invokes the same argument-less listener, which
 * WeeklyMealListAdapter uses to open the whole meal.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.school.meal

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import com.evvotec.app.hiclass.android.databinding.ItemWeeklyMealMenuBinding

class WeeklyMealMenuAdapter(val items: List<String>?, val listener: (() -> Unit)?)
    : RecyclerView.Adapter<WeeklyMealMenuAdapter.ItemViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val binding = ItemWeeklyMealMenuBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ItemViewHolder(binding)
    }

    /**
     * A null list shows zero rows.
     */
    override fun getItemCount(): Int = items?.size?: 0

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        // getOrNull skips binding when the position is out of range.
        items?.getOrNull(position)?.apply {
            holder.onBind(this)
        }
    }

    inner class ItemViewHolder(private val binding: ItemWeeklyMealMenuBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.setOnClickListener {
                listener?.invoke()
            }
        }

        fun onBind(menu: String) {
            binding.tvMenu.text = HtmlCompat.fromHtml(menu, HtmlCompat.FROM_HTML_MODE_LEGACY)
        }
    }



}
