/*
 * Shows reservation rows in a RecyclerView, each with a checkbox for picking several rows at once.
 * The adapter owns a mutable list of ReservationModel objects, and each object stores its own
 * isSelected flag. Tapping a row flips the checkbox; the checkbox listener then writes the flag
 * back to the model and calls onChangedSelectItems. getSelectionItems reads those flags, and
 * submitList replaces the whole list and redraws every row.
 */
package com.evvotec.app.hiclass.android.refactoring.hitlak.reserve

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.evvotec.app.hiclass.android.databinding.ItemReservationHitalkBinding
import com.evvotec.app.hiclass.android.refactoring.hitlak.reserve.HitalkReservationListActivity.ActionMode

class ReservationHitalkEditAdapter(private val onChangedSelectItems: () -> Unit) :
    RecyclerView.Adapter<ReservationHitalkEditAdapter.EditReservationHitalkViewHolder>() {
    companion object {
        private const val VIEW_TYPE_EDIT_MODE = 1
    }

    internal var actionMode: ActionMode = ActionMode.EDIT

    /**
     * The list holds the very objects passed to submitList, so selection flags are written onto
     * the caller's instances too.
     */
    internal val items = mutableListOf<ReservationModel>()

    override fun getItemCount(): Int = items.size

    fun setActionMode(mode: ActionMode) {
        actionMode = mode
    }

    /**
     * Returns the live backing list, so a caller that changes it must notify the adapter itself.
     */
    fun getItems(): MutableList<ReservationModel> = items

    fun submitList(items: List<ReservationModel>) {
        this.items.clear()
        this.items.addAll(items)

        // The list is replaced wholesale with no diff, so every row is redrawn; an empty input
        // leaves zero rows.
        notifyDataSetChanged()
    }

    /**
     * Every position reports the same view type, so all rows share one holder layout.
     */
    override fun getItemViewType(position: Int): Int = VIEW_TYPE_EDIT_MODE

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): EditReservationHitalkViewHolder {
        return EditReservationHitalkViewHolder(
            ItemReservationHitalkBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: EditReservationHitalkViewHolder, position: Int) {
        holder.onBind(getItem(position))
    }

    private fun getItem(position: Int): ReservationModel = items[position]

    /**
     * Builds a new list of the flagged models in list order, or an empty list when nothing is
     * checked.
     */
    fun getSelectionItems(): List<ReservationModel> = items.filter { it.isSelected }

    /**
     * Clears the flags in place without notifying the adapter, so rows already on screen keep
     * their checkbox state until they are bound again.
     */
    fun clearSelectionItems() {
        items.forEach {
            it.isSelected = false
        }
    }

    inner class EditReservationHitalkViewHolder(
        private val binding: ItemReservationHitalkBinding
    ):
        RecyclerView.ViewHolder(binding.root) {
        init {
            // A row tap toggles the checkbox rather than the model, so the checked-change listener
            // does the one update and callback; before the first bind, binding.item is null and
            // the tap is ignored.
            itemView.setOnClickListener {
                val item = binding.item ?: return@setOnClickListener

                binding.cbSelect.isChecked = !item.isSelected
            }
        }

        fun onBind(item: ReservationModel) {
            with(binding) {
                clHighlight.isVisible = false
                isEditMode = true
                this.item = item

                ivMore.isVisible = false

                // Detach the listener so restoring the checked state doesn't fire a selection change
                binding.cbSelect.setOnCheckedChangeListener(null)
                binding.cbSelect.isChecked = item.isSelected

                // An anonymous function lets the bare return below leave only this listener, and
                // it reads binding.item when it fires, so a recycled holder updates whichever
                // model it currently shows.
                binding.cbSelect.setOnCheckedChangeListener(
                    fun(_, isChecked) {
                        val item = binding.item ?: return
                        item.isSelected = isChecked

                        // Runs after every checked change, whether from a row tap or a direct
                        // checkbox tap.
                        this@ReservationHitalkEditAdapter.onChangedSelectItems.invoke()
                    }
                )

                ivAlert.isVisible = false
            }
        }
    }
}
