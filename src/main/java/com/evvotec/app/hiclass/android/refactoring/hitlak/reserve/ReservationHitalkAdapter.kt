/*
 * Binds reservation rows in a RecyclerView. DiffUtil matches rows by scheduleId. A change that
 * flips only isShowHighlight arrives as a RemoveHighlight payload, so the row fades its highlight
 * out instead of being fully rebound. Click handlers read the bound ReservationModel back from the
 * data binding, and popup menu choices are routed to the constructor callbacks by the menu item's
 * text. The private actionMode, which starts IDLE, decides whether a tap toggles the checkbox or
 * opens the reservation, and which views animateCheckbox shows.
 */
package com.evvotec.app.hiclass.android.refactoring.hitlak.reserve

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.databinding.ItemReservationHitalkBinding
import com.evvotec.app.hiclass.android.ui.common.MenuPopup
import com.evvotec.app.hiclass.android.ui.common.OnListDialogItemClickListener
import com.skydoves.balloon.ArrowOrientation
import com.skydoves.balloon.Balloon

class ReservationHitalkAdapter(
    private val onClickReservation: (ReservationModel) -> Unit,
    val onDeleteReservation: (ReservationModel) -> Unit,
    val onCopyReservation: (ReservationModel) -> Unit,
    val onDirectSendReservation: (ReservationModel) -> Unit,
    val onReReservation: (ReservationModel) -> Unit
) : ListAdapter<ReservationModel, ReservationHitalkAdapter.ReservationHitalkViewHolder>(
    object : DiffUtil.ItemCallback<ReservationModel>() {
        override fun areItemsTheSame(
            oldItem: ReservationModel,
            newItem: ReservationModel
        ): Boolean {
            // Identity is scheduleId alone, so two models with the same id count as one row.
            return oldItem.scheduleId == newItem.scheduleId
        }

        override fun areContentsTheSame(
            oldItem: ReservationModel,
            newItem: ReservationModel
        ): Boolean {
            // Every clause must hold, including full model equality. Any mismatch makes DiffUtil
            // ask getChangePayload for this row.
            return oldItem.scheduleId == newItem.scheduleId && oldItem.isSelected == newItem.isSelected && oldItem == newItem && oldItem.isSending() == newItem.isSending()
        }

        override fun getChangePayload(
            oldItem: ReservationModel,
            newItem: ReservationModel
        ): Any? {
            // A flip of isShowHighlight in either direction on the same row yields
            // RemoveHighlight. Any other change falls back to the default null payload, which
            // leads to a full onBind.
            return if (oldItem.scheduleId == newItem.scheduleId && oldItem.isShowHighlight != newItem.isShowHighlight) {
                Payload.RemoveHighlight
            } else {
                super.getChangePayload(oldItem, newItem)
            }
        }
    }
) {
    companion object {
        private const val VIEW_TYPE_NORMAL_MODE = 2
    }

    init {
        // Stable ids come from getItemId, which returns the position.
        setHasStableIds(true)
    }

    // Starts as IDLE; its isEditMode flag is read by the row click handler and by animateCheckbox.
    private var actionMode = HitalkReservationListActivity.ActionMode.IDLE

    inner class ReservationHitalkViewHolder(
        private val binding: ItemReservationHitalkBinding,
    ) : RecyclerView.ViewHolder(binding.root) {
        init {
            itemView.setOnClickListener {
                if (actionMode.isEditMode) {
                    // A row with no bound item ignores the tap.
                    val item = binding.item ?: return@setOnClickListener
                    // Only the checkbox view is flipped from the model's isSelected value; the
                    // model is not changed here.
                    binding.cbSelect.isChecked = !item.isSelected
                } else {
                    val item = binding.item ?: return@setOnClickListener
                    onClickReservation(item)
                }
            }
            binding.ivMore.setOnClickListener {
                val item = binding.item ?: return@setOnClickListener
                createPopupMenu(item)
            }

            binding.ivAlert.setOnClickListener {
                val item = binding.item ?: return@setOnClickListener

                // The tooltip shows only when the model asks for an alert and also has a non-empty
                // message.
                if (item.showAlert() && item.errorMessage.isNotEmpty()) {
                    val balloon = Balloon.Builder(it.context).apply {
                        setBackgroundColor(ContextCompat.getColor(it.context, R.color.color_1a273f))
                        setMaxWidthRatio(0.7f)
                        setCornerRadius(16f)
                        setArrowOrientation(ArrowOrientation.TOP)
                        setArrowPosition(0.5f)
                        setText(item.errorMessage)
                        setTextColor(Color.WHITE)
                        setPadding(16)
                        setArrowTopPadding(3)
                        setArrowSize(12)
                        // The !! throws if the font resource cannot be loaded.
                        setTextTypeface(ResourcesCompat.getFont(it.context, R.font.nanumsquare_normal)!!)
                    }.build()

                    balloon.showAlignBottom(it)
                }
            }
        }

        private fun createPopupMenu(item: ReservationModel) {
            MenuPopup(itemView.context).apply {
                this.setItems(item.menuItems)
                setItemClickListener(object : OnListDialogItemClickListener {
                    override fun onItemClick(position: Int) {
                        // Two labels both lead to delete. A label that matches none of the four
                        // branches does nothing.
                        when (item.menuItems[position].text) {
                            "전송내역 삭제", "예약 삭제" -> this@ReservationHitalkAdapter.onDeleteReservation(item)
                            "메시지 복사" -> onCopyReservation(item)
                            "지금 보내기" -> onDirectSendReservation(item)
                            "실패메시지 재전송" -> onReReservation(item)
                        }
                    }
                })
            }.showAsDropDown(binding.ivMore)
        }

        /**
         * Partial bind for sending-state changes. It refreshes the date text and the more button,
         * and fades the highlight in only while the item is sending with no error code.
         */
        fun onBindUpdateSending() {
            val item = binding.item ?: return

            binding.tvDateTime.text = item.reservationDateTimeString()
            binding.ivMore.visibility = if (item.isSending()) View.GONE else View.VISIBLE

            if (item.isSending() && item.errorCode == null) {
                binding.clHighlight.animShow()
            } else {
                binding.clHighlight.visibility = View.GONE
            }
        }

        /**
         * Setting isShowHighlight on the shared model makes a later full onBind keep the highlight
         * GONE, even though this method only fades it out.
         */
        fun onBindRemoveHighlight() {
            val item = binding.item ?: return
            item.isShowHighlight = true
            binding.clHighlight.animHide()
        }

        fun onBind(item: ReservationModel) {
            // Alpha is reset because animHide may have left this recycled view at 0.
            binding.clHighlight.alpha = 1f
            // For example, a sending item with a null errorCode, no failure and isShowHighlight
            // false shows the highlight. If isShowHighlight is true, it stays hidden.
            binding.clHighlight.visibility = if (
                item.isSending() && item.errorCode == null && !item.isFailure() && !item.isShowHighlight
            ) {
                View.VISIBLE
            } else {
                View.GONE
            }
            // A full bind always leaves the binding out of edit mode.
            binding.isEditMode = false
            binding.item = item
            // The more button is hidden under the same sending, no-error and no-failure condition,
            // whatever the highlight flag is.
            binding.ivMore.visibility = if (item.isSending() && item.errorCode == null && !item.isFailure()) {
                View.GONE
            } else {
                View.VISIBLE
            }
            binding.tvDateTime.setTextColor(ContextCompat.getColor(itemView.context, item.dateTimeTextColor()))

            binding.ivAlert.visibility = if (item.showAlert()) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }

        /**
         * Sets visibilities directly from actionMode, with no animation. In edit mode the checkbox
         * replaces the time views, and the highlight is always hidden.
         */
        fun animateCheckbox() {
            with(binding) {
                cbSelect.visibility = if (actionMode.isEditMode) View.VISIBLE else View.GONE
                ivTime.visibility = if (!actionMode.isEditMode) View.VISIBLE else View.GONE
                tvDateTime.visibility = if (!actionMode.isEditMode) View.VISIBLE else View.GONE

                // With no bound item, only the three mode-based views above change.
                val item = binding.item ?: return@with
                ivMore.visibility = if (!actionMode.isEditMode && !item.isSending()) View.VISIBLE else View.GONE
                ivAlert.visibility = if (actionMode.isEditMode || !item.showAlert()) View.GONE else View.VISIBLE
                clHighlight.visibility = View.GONE
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReservationHitalkViewHolder {
        return ReservationHitalkViewHolder(
            ItemReservationHitalkBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: ReservationHitalkViewHolder, position: Int) {
        holder.onBind(getItem(position))
    }

    override fun onBindViewHolder(
        holder: ReservationHitalkViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // Payloads are applied in order, and unknown types are skipped. An empty list means a full
        // bind.
        if (payloads.isNotEmpty()) {
            for (payload in payloads) {
                when (payload) {
                    is Payload.UpdateSending -> holder.onBindUpdateSending()
                    is Payload.RemoveHighlight -> holder.onBindRemoveHighlight()
                }
            }
        } else {
            // The default path forwards to the two-argument onBindViewHolder, which is onBind.
            super.onBindViewHolder(holder, position, payloads)
        }
    }

    private fun View.animHide() {
        // GONE is set only after the 200 ms fade to alpha 0 finishes.
        animate()
            .setDuration(200L)
            .alpha(0f)
            .withEndAction {
                visibility = View.GONE
            }
            .start()
    }

    private fun View.animShow() {
        // The view becomes VISIBLE as the fade starts, and the fade begins from whatever alpha the
        // view currently has.
        animate()
            .setDuration(200L)
            .alpha(1f)
            .withStartAction {
                visibility = View.VISIBLE
            }
            .start()
    }

    override fun getItemId(position: Int): Long {
        // Because ids equal positions, a row's id changes when items are inserted or removed above
        // it.
        return position.toLong()
    }

    override fun getItemViewType(position: Int): Int {
        // Each row uses this single view type.
        return VIEW_TYPE_NORMAL_MODE
    }

    // These are the partial-bind markers handled in the payload onBindViewHolder.
    sealed class Payload {
        object UpdateSending : Payload()
        object RemoveHighlight : Payload()
    }
}
