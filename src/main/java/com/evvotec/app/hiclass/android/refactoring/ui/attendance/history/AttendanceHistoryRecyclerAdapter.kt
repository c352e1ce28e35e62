/*
 * Shows attendance history as one scrolling list that mixes date header rows with attendance rows,
 * choosing among three layouts. A list submitted through ListAdapter is diffed with the inline
 * DiffUtil callback. getItemViewType maps each item to a view-type constant, and
 * onCreateViewHolder inflates the matching binding for that constant. onBindViewHolder then casts
 * the item to the type that holder expects. Each holder sets its click listeners once and forwards
 * the currently bound item to the constructor callbacks, while isDateModel and getStickyDateView
 * expose per-position date info for header drawing.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.attendance.history

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.databinding.ItemAttendanceHistoryConfirmedBinding
import com.evvotec.app.hiclass.android.databinding.ItemAttendanceHistoryDateBinding
import com.evvotec.app.hiclass.android.databinding.ItemAttendanceHistoryNotConfirmBinding

class AttendanceHistoryRecyclerAdapter(
    private val onClickAddFiles: (AttendanceHistoryModel) -> Unit,
    private val onClickAttendance: (AttendanceHistoryModel) -> Unit,
) : ListAdapter<IAttendanceHistory, RecyclerView.ViewHolder>(
    object : DiffUtil.ItemCallback<IAttendanceHistory>() {
        override fun areItemsTheSame(
            oldItem: IAttendanceHistory,
            newItem: IAttendanceHistory,
        ): Boolean {
            // Identity check: attendance rows match on attendanceId and date rows match on date.
            // Items of different kinds never match, so a row that changes kind is handled as a
            // removal plus an insertion.
            return if (oldItem is AttendanceHistoryModel && newItem is AttendanceHistoryModel) {
                oldItem.attendanceId == newItem.attendanceId
            } else if (oldItem is AttendanceHistoryDateModel && newItem is AttendanceHistoryDateModel) {
                oldItem.date == newItem.date
            } else {
                false
            }
        }

        override fun areContentsTheSame(
            oldItem: IAttendanceHistory,
            newItem: IAttendanceHistory,
        ): Boolean {
            return if (oldItem is AttendanceHistoryModel && newItem is AttendanceHistoryModel) {
                // Uses the model's equals, so any difference it detects causes a rebind.
                oldItem == newItem
            } else if (oldItem is AttendanceHistoryDateModel && newItem is AttendanceHistoryDateModel) {
                // Date rows count as unchanged whenever their dates are equal, so no other field
                // of a date model is compared.
                oldItem.date == newItem.date
            } else {
                false
            }
        }
    }
) {

    companion object {
        /**
         * These values must stay distinct from the base adapter's default of 0. Unknown items fall
         * back to that default, and onCreateViewHolder rejects it.
         */
        private const val VIEW_TYPE_CONFIRMED = 3
        private const val VIEW_TYPE_NOT_CONFIRM = 4
        private const val VIEW_TYPE_DATE = 5
    }

    // Returns true only for date rows. RecyclerView.NO_POSITION returns the base type, so it
    // yields false.
    fun isDateModel(position: Int): Boolean {
        return this.getItemViewType(position) == VIEW_TYPE_DATE
    }

    override fun getItemViewType(position: Int): Int {
        // Guards against calling getItem(-1), which would throw.
        if (position == RecyclerView.NO_POSITION) return super.getItemViewType(position)

        getItem(position).let {
            return when (it) {
                is AttendanceHistoryModel -> {
                    // An attendance row whose isConfirmed flag flips keeps the same id but gets a
                    // different layout and a new holder.
                    if (it.isConfirmed) {
                        VIEW_TYPE_CONFIRMED
                    } else {
                        VIEW_TYPE_NOT_CONFIRM
                    }
                }
                is AttendanceHistoryDateModel -> VIEW_TYPE_DATE
                else -> super.getItemViewType(position)

            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any viewType other than the three constants throws, including the default 0 returned for
        // unrecognised items.
        return when (viewType) {
            VIEW_TYPE_CONFIRMED -> {
                AttendanceHistoryConfirmedViewHolder(
                    ItemAttendanceHistoryConfirmedBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        /* attachToParent = */ false
                    )
                )
            }
            VIEW_TYPE_NOT_CONFIRM -> {
                AttendanceHistoryNotConfirmViewHolder(
                    ItemAttendanceHistoryNotConfirmBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        /* attachToParent = */ false
                    )
                )
            }
            VIEW_TYPE_DATE -> {
                AttendanceHistoryDateViewHolder(
                    ItemAttendanceHistoryDateBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        /* attachToParent = */ false
                    )
                )
            }
            else -> throw RuntimeException("invalid viewType $viewType")
        }
    }

    // Inflates a fresh date-layout view on every call, detached from the list and outside the
    // holder pool. A date row shows its own textDate, and an attendance row shows its own
    // textDate, so the header follows the row at that position. Any other item returns null.
    fun getStickyDateView(list: RecyclerView, position: Int): View? {
        return when (val item = getItem(position)) {
            is AttendanceHistoryDateModel -> {
                ItemAttendanceHistoryDateBinding.inflate(
                    LayoutInflater.from(list.context),
                    list,
                    false
                ).apply {
                    // Only tvTest is filled here, and binding.item is left unset, unlike in
                    // AttendanceHistoryDateViewHolder.
                    tvTest.text = item.textDate
                }.root
            }
            is AttendanceHistoryModel -> {
                ItemAttendanceHistoryDateBinding.inflate(
                    LayoutInflater.from(list.context),
                    list,
                    false
                ).apply {
                    tvTest.text = item.textDate
                }.root
            }
            else -> null
        }
    }

    // The casts rely on getItemViewType having chosen the holder class from this same item.
    // Holders of any other class are left unbound.
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is AttendanceHistoryConfirmedViewHolder -> {
                holder.onBind(getItem(position) as AttendanceHistoryModel)
            }
            is AttendanceHistoryNotConfirmViewHolder -> {
                holder.onBind(getItem(position) as AttendanceHistoryModel)
            }
            is AttendanceHistoryDateViewHolder -> {
                holder.onBind(getItem(position) as AttendanceHistoryDateModel)
            }
        }
    }

    inner class AttendanceHistoryConfirmedViewHolder(private val binding: ItemAttendanceHistoryConfirmedBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * The listeners read binding.item at click time, so a recycled holder reports its current
         * item. Before the first bind, item is null and clicks do nothing.
         */
        init {
            binding.cardRoot.setOnClickListener {
                binding.item?.let { onClickAttendance(it) }
            }
            binding.btnDetail.setOnClickListener {
                binding.item?.let { onClickAttendance(it) }
            }
            // Only confirmed rows wire up the add-files button.
            binding.btnAddFiles.setOnClickListener {
                binding.item?.let { onClickAddFiles(it) }
            }
        }

        fun onBind(item: AttendanceHistoryModel) {
            binding.item = item

            // Builds "label: type". When attendanceConfirmType or its resourceId is null, the text
            // ends after the colon and space.
            binding.tvConfirmBadge.text =
                "${itemView.context.getString(R.string.attendance_confirmed)}: ${item.attendanceConfirmType?.resourceId?.let {
                    itemView.context.getString(
                        it
                    )
                } ?: ""
                }"


        }
    }

    inner class AttendanceHistoryNotConfirmViewHolder(private val binding: ItemAttendanceHistoryNotConfirmBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Unconfirmed rows forward only attendance clicks; no add-files handler is wired here.
         */
        init {
            binding.cardRoot.setOnClickListener {
                binding.item?.let { onClickAttendance(it) }
            }
            binding.btnDetail.setOnClickListener {
                binding.item?.let { onClickAttendance(it) }
            }
        }

        fun onBind(item: AttendanceHistoryModel) {
            binding.item = item
        }
    }

    inner class AttendanceHistoryDateViewHolder(private val binding: ItemAttendanceHistoryDateBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Date rows get no click listeners; binding only sets the data-bound item.
         */
        fun onBind(item: AttendanceHistoryDateModel) {
            binding.item = item
        }
    }

}
