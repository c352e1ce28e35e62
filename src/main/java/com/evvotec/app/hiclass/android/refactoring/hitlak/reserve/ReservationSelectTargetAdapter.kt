/*
 * Shows chat rooms as rows with one checkbox each and lets the user pick at most one as the
 * reservation target. A row click toggles its checkbox, except for a one-to-one room whose
 * opponent has chat turned off, or is out of chat time with isOverChat set, which shows a toast
 * instead. Checking a box clears every other checked model and refreshes those rows.
 * getSelectTarget then reads the single checked model back from currentList. The selection lives
 * only in each model's mutable isChecked field.
 */
package com.evvotec.app.hiclass.android.refactoring.hitlak.reserve

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.databinding.ItemReservationSelectTargetBinding
import com.evvotec.app.hiclass.android.mvoip.lib.ToastUtils
import com.evvotec.app.hiclass.android.net.model.ChatRoomType
import com.evvotec.app.hiclass.android.refactoring.model.HitalkRoomModel

class ReservationSelectTargetAdapter :
    ListAdapter<HitalkRoomModel, ReservationSelectTargetAdapter.ReservationSelectTargetViewHolder>(
        object : DiffUtil.ItemCallback<HitalkRoomModel>() {
            override fun areItemsTheSame(
                oldItem: HitalkRoomModel,
                newItem: HitalkRoomModel
            ): Boolean {
                // Items match only when they are equal by equals and carry the same isChecked
                // flag, so flipping the flag makes DiffUtil treat the row as a different item.
                return oldItem.isChecked == newItem.isChecked && oldItem == newItem
            }

            override fun areContentsTheSame(
                oldItem: HitalkRoomModel,
                newItem: HitalkRoomModel
            ): Boolean {
                // Uses the same test as areItemsTheSame.
                return oldItem.isChecked == newItem.isChecked && oldItem == newItem
            }
        }
    ) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReservationSelectTargetViewHolder {
        return ReservationSelectTargetViewHolder(
            ItemReservationSelectTargetBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: ReservationSelectTargetViewHolder, position: Int) {
        getItem(position).let {
            holder.onBind(it)
        }
    }

    inner class ReservationSelectTargetViewHolder(
        private val binding: ItemReservationSelectTargetBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        init {
            // Set once per holder, the listener reads binding.item at click time, so it always
            // acts on whatever model was bound most recently.
            binding.root.setOnClickListener { view ->
                binding.item?.also {
                    if(it.roomType == ChatRoomType.PERSON){
                        // Only an explicit false blocks the click; a null opponent or null
                        // settings falls through and the row toggles.
                        if(it.opponent?.settings?.isUseChat == false ){
                            ToastUtils.showShortToast(view.context, view.context.getString(R.string.hitalk_not_used_by_teacher))
                            return@setOnClickListener
                        }else if(it.opponent?.isChatTime == false && it.opponent.settings?.isOverChat == true){
                            ToastUtils.showShortToast(view?.context, view?.context?.getString(R.string.not_consultation_time))
                            return@setOnClickListener
                        }
                    }
                    // Setting the checkbox fires the checked-change listener from onBind, which
                    // writes the new state into the model.
                    binding.cbSelect.isChecked = !binding.cbSelect.isChecked
                }
            }
        }

        fun onBind(item: HitalkRoomModel) {
            binding.item = item
            // A PERSON room is enabled only when the opponent's isChatTime is true, while other
            // room types are always enabled; a row click still flips isChecked in code either way.
            binding.cbSelect.isEnabled = (item.roomType != ChatRoomType.PERSON || item.opponent?.isChatTime == true)
            // Dropping the listener first stops the restored state of a recycled row from running
            // the selection logic below.
            binding.cbSelect.setOnCheckedChangeListener(null)
            binding.cbSelect.isChecked = item.isChecked
            binding.cbSelect.setOnCheckedChangeListener { _, checked ->
                if (checked) {
                    // Example: row 0 is checked and the user checks row 2. Row 0 is set false and
                    // notified so it rebinds unchecked, then row 2's model is set true.
                    currentList.filter {
                        it.isChecked
                    }.forEach {
                        it.isChecked = false
                        // indexOf uses equals, so it returns the position of the first equal model
                        // in the list.
                        notifyItemChanged(currentList.indexOf(it))
                    }
                    binding.item?.isChecked = checked
                } else {
                    binding.item?.isChecked = checked
                }
            }
        }
    }

    // Returns the only checked model. It returns null when none is checked, and returns early with
    // null as soon as a second checked model is found.
    fun getSelectTarget(): HitalkRoomModel? {
        var select: HitalkRoomModel? = null
        var isSelected = false
        currentList.forEach {
            if (it.isChecked) {
                if (isSelected) {
                    // more than one checked item means no single target
                    return null
                } else {
                    isSelected = true
                    select = it
                }
            }
        }

        return if (isSelected) select else null
    }
}
