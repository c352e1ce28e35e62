/*
 * Drives a RecyclerView list of recording history built from RecordFileModel rows (date, header,
 * setting, empty and file rows), choosing a holder layout from each row's ViewType ordinal. The
 * header and file rows share check-mode and selection flags, which the public update methods
 * change in place on the current list's objects and then report with notify calls, passing the
 * model itself as payload so only that row rebinds. Each holder forwards user actions to the
 * OnClickListener, while filtering searches a saved copy of the last unfiltered list, kept by
 * submitList, and publishes the matches without overwriting that copy.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.hiltak.record

import android.content.res.Resources
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.SeekBar
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.evvotec.app.hiclass.android.AppMain
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.databinding.ItemHistoryRecordBinding
import com.evvotec.app.hiclass.android.databinding.ItemHistoryRecordDateBinding
import com.evvotec.app.hiclass.android.databinding.ItemHistoryRecordEmptyBinding
import com.evvotec.app.hiclass.android.databinding.ItemHistoryRecordHeaderBinding
import com.evvotec.app.hiclass.android.databinding.ItemHistoryRecordSettingBinding
import com.evvotec.app.hiclass.android.net.model.record.RecordFileModel
import com.evvotec.app.hiclass.android.net.model.record.ViewType

class HistoryRecordAdapterV2 constructor(private val listener: OnClickListener?) :
    ListAdapter<RecordFileModel, RecyclerView.ViewHolder>(object : DiffUtil.ItemCallback<RecordFileModel>() {
        override fun areItemsTheSame(oldItem: RecordFileModel, newItem: RecordFileModel): Boolean {
            // Rows match when ids are equal and, for file rows, their isCheckMode flags agree; two
            // non-file rows both give null for the flag, so for them only the id decides.
            return oldItem.id == newItem.id && (oldItem as? RecordFileModel.RecordFile)?.isCheckMode == (newItem as? RecordFileModel.RecordFile)?.isCheckMode
        }

        override fun areContentsTheSame(oldItem: RecordFileModel, newItem: RecordFileModel): Boolean {
            return oldItem == newItem
        }
    }), Filterable {

    // Finds the displayed file row with the same uri and copies the playback fields into that
    // existing object; the list object is changed in place, so DiffUtil would see nothing and the
    // explicit notifyItemChanged is what makes the row rebind fully.
    fun refresh(item: RecordFileModel) {
        if (item is RecordFileModel.RecordFile) {
            val position = currentList.indexOfFirst { (it as? RecordFileModel.RecordFile)?.uri == item.uri }
            if (position >= 0) {
                getItem(position).let {
                    (it as? RecordFileModel.RecordFile).apply {
                        this?.fileStatus = item.fileStatus
                        this?.duration = item.duration
                        this?.displayDuration = item.displayDuration
                        this?.viewMode = item.viewMode
                        this?.currentPosition = item.currentPosition
                        this?.displayCurrentPosition = item.displayCurrentPosition
                    }
                }
                notifyItemChanged(position)
            }
        }
    }

    fun updateAutoRecord(isAutoRecord: Boolean) {
        // Updates only the first SETTING row; when the flag already matches, nothing is notified,
        // which avoids rebinding the switch for no change.
        val index = currentList.indexOfFirst { it.viewType == ViewType.SETTING }
        if (index >= 0) {
            (currentList[index] as? RecordFileModel.Setting).let {
                if (it == null || it.isAutoRecord != isAutoRecord) {
                    it?.isAutoRecord = isAutoRecord
                    // The item is passed as payload, so the payload branch of onBindViewHolder
                    // binds it straight to the SettingViewHolder.
                    notifyItemChanged(index, it)
                }
            }
        }
    }

    fun updateCheckMode(isCheckMode: Boolean) {
        val index = currentList.indexOfFirst { it.viewType == ViewType.HEADER }
        if (index >= 0) {
            (currentList[index] as? RecordFileModel.Header).let {
                if (it == null || it.isCheckMode != isCheckMode) {
                    it?.isCheckMode = isCheckMode
                    notifyItemChanged(index, it)
                }
            }
            // Every NORMAL file row follows the header's mode; leaving check mode also clears
            // isChecked, so no stale selection survives into the next edit session.
            currentList.filter { it.viewType == ViewType.NORMAL }.forEach {
                (it as? RecordFileModel.RecordFile)?.let { item ->
                    item.isCheckMode = isCheckMode
                    if (!isCheckMode) {
                        item.isChecked = false
                    }
                }
            }

            // Rows after the header are rebound without a payload, taking the full bind path so
            // each file row shows its new check state.
            notifyItemRangeChanged(index + 1, itemCount - index)
        }
    }

    // Only NORMAL rows whose isChecked is exactly true are returned; header, date and setting rows
    // never appear.
    val checkedFiles
        get() = currentList.filter {
            it.viewType == ViewType.NORMAL && (it as? RecordFileModel.RecordFile)?.isChecked == true
        }

    val checkedCount
        get() = currentList.count {
            it.viewType == ViewType.NORMAL && (it as? RecordFileModel.RecordFile)?.isChecked == true
        }

    fun setCheckedAll(isChecked: Boolean) {
        val index = currentList.indexOfFirst { it.viewType == ViewType.HEADER }
        if (index >= 0) {
            (currentList[index] as? RecordFileModel.Header).let {
                // The header changes only while in check mode and only when the value differs;
                // when called from the header's own checkbox, the flag is already set, so only the
                // file rows below are touched.
                if (it != null && it.isCheckMode == true && it.isCheckedAll != isChecked) {
                    it.isCheckedAll = isChecked
                    notifyItemChanged(index, it)
                }
            }

            currentList.filter { it.viewType == ViewType.NORMAL }.forEach {
                (it as? RecordFileModel.RecordFile)?.let { item ->
                    if (item.isCheckMode) {
                        item.isChecked = isChecked
                    }
                }
            }

            notifyItemRangeChanged(index + 1, itemCount - index)
        }
    }

    val isCheckedAll
        get() = currentList.filter { it.viewType == ViewType.NORMAL }.none { (it as? RecordFileModel.RecordFile)?.isChecked == false }

    // Touches only the header, and only in check mode; with no count text it falls back to the
    // select-all string resource.
    fun updateCheckedAllOnly(isCheckedAll: Boolean, checkedCountString: String? = null) {
        val index = currentList.indexOfFirst { it.viewType == ViewType.HEADER }
        if (index >= 0) {
            (currentList[index] as? RecordFileModel.Header).let {
                if (it != null && it.isCheckMode == true) {
                    it.isCheckedAll = isCheckedAll
                    it.displaySelectCount = checkedCountString
                        ?: AppMain.instance.getString(R.string.title_select_all)
                    notifyItemChanged(index, it)
                }
            }
        }
    }

    // List 원본
    private var originalList = currentList.toList()

    // The enum ordinal is the view type, so onCreateViewHolder must compare against the same
    // ordinals.
    override fun getItemViewType(position: Int): Int = getItem(position).viewType.ordinal

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == ViewType.DATE.ordinal) {
            DateViewHolder(ItemHistoryRecordDateBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        } else if (viewType == ViewType.HEADER.ordinal) {
            HeaderViewHolder(ItemHistoryRecordHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        } else if (viewType == ViewType.SETTING.ordinal) {
            SettingViewHolder(ItemHistoryRecordSettingBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        } else if (viewType == ViewType.EMPTY.ordinal) {
            EmptyViewHolder(ItemHistoryRecordEmptyBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        } else {
            // Any type without its own branch, including NORMAL, gets a file row holder.
            RecordViewHolder(ItemHistoryRecordBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        onBindViewHolder(holder, getItem(position))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        // DiffUtil here supplies no change payload, so payloads only come from this class's
        // notifyItemChanged calls that pass a model; for those the holder is bound with that
        // object instead of re-reading the list.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            for (payload in payloads) {
                onBindViewHolder(holder, payload as RecordFileModel)
            }
        }
    }

    private fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: RecordFileModel) {
        // Safe casts mean a model arriving at a holder of another kind is ignored rather than
        // crashing; EMPTY rows have nothing to bind.
        when (item) {
            is RecordFileModel.RecordFile -> (holder as? RecordViewHolder)?.onBind(item)
            is RecordFileModel.RecordDate -> (holder as? DateViewHolder)?.onBind(item)
            is RecordFileModel.Header -> (holder as? HeaderViewHolder)?.onBind(item)
            is RecordFileModel.Setting -> (holder as? SettingViewHolder)?.onBind(item)
            else -> Unit
        }
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                return FilterResults().apply {
                    // A null or empty query yields an empty list, not originalList, so publishing
                    // it clears the list.
                    values = if (constraint.isNullOrEmpty()) {
                        emptyList<RecordFileModel>()
                    } else {
                        onFilter(originalList, constraint.toString())
                    }
                }
            }

            override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
                // Passes filtered = true so the matches do not replace originalList; null results
                // submit null, which empties the adapter.
                submitList(results?.values as? List<RecordFileModel>, true)
            }
        }
    }

    // Keeps only file rows whose name contains the query, matching case-sensitively; for example
    // "rec" matches "record_01" but not "Rec_01", and date, header and setting rows are always
    // dropped.
    private fun onFilter(list: List<RecordFileModel>, constraint: String): List<RecordFileModel> {
        return list.filter { item ->
            when (item) {
                is RecordFileModel.RecordFile -> {
                    item.fileName?.contains(constraint) == true
                }
                else -> false
            }
        }
    }

    // The public entry point treats every list as a new unfiltered source and saves it for later
    // searches.
    override fun submitList(list: MutableList<RecordFileModel>?) {
        submitList(list, false)
    }

    private fun submitList(list: List<RecordFileModel>?, filtered: Boolean) {
        if (!filtered) {
            originalList = list ?: emptyList()
        }

        super.submitList(list)
    }

    inner class SettingViewHolder(private val binding: ItemHistoryRecordSettingBinding) : RecyclerView.ViewHolder(binding.root) {

        init {
            // Not recyclable, so this holder keeps its own view and switch listener instead of
            // being reused for another row.
            setIsRecyclable(false)
            binding.swAutoRecord.setOnClickListener {
                // Reads the switch after the click has toggled it, so the reported value is the
                // new state; the model is left for updateAutoRecord to change.
                val checked = binding.swAutoRecord.isChecked
                listener?.onAutoRecordChanged(checked)
            }
        }

        fun onBind(item: RecordFileModel.Setting) {
            // A null isAutoRecord shows as off, and the switch is set only on a real change.
            val checked = item.isAutoRecord ?: false
            if (binding.swAutoRecord.isChecked != checked) {
                binding.swAutoRecord.isChecked = checked
            }
        }
    }

    inner class HeaderViewHolder(private val binding: ItemHistoryRecordHeaderBinding) : RecyclerView.ViewHolder(binding.root) {

        init {
            setIsRecyclable(false)

            binding.cbAll.setOnClickListener {
                // Ignored until onBind has set an item; the header flag is set first, then
                // setCheckedAll updates the file rows and finally the listener is told.
                binding.item?.let { item ->
                    val checked = binding.cbAll.isChecked
                    item.isCheckedAll = checked
                    setCheckedAll(checked)
                    listener?.onCheckedAllChanged(checked)
                }
            }

            binding.tvSavePath.setOnClickListener { v ->
                SavePathGuidePopup(v.context).apply {
                    // Offsets are 3 dp left and 4 dp down, converted to pixels with the system
                    // display density; at density 2.0 this gives xoff = -6 and yoff = 8.
                    val xoff = -TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        3f,
                        Resources.getSystem().displayMetrics
                    ).toInt()
                    val yoff = TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        4f,
                        Resources.getSystem().displayMetrics
                    ).toInt()
                    showAsDropDown(v, xoff, yoff)
                }
            }

            binding.btnEdit.setOnClickListener { listener?.onCheckModeChanged(true) }
            binding.btnCancel.setOnClickListener { listener?.onCheckModeChanged(false) }
            binding.btnDelete.setOnClickListener { listener?.onDeleteClicked() }
        }

        fun onBind(item: RecordFileModel.Header) {
            binding.item = item
        }
    }

    inner class DateViewHolder(private val binding: ItemHistoryRecordDateBinding) : RecyclerView.ViewHolder(binding.root) {
        fun onBind(item: RecordFileModel.RecordDate) {
            binding.item = item
        }
    }

    inner class RecordViewHolder(val binding: ItemHistoryRecordBinding) : RecyclerView.ViewHolder(binding.root) {

        init {
            // Tapping the row and tapping its checkbox run the same toggle.
            itemView.setOnClickListener { doCheck() }
            binding.cbCheck.setOnClickListener { doCheck() }
            binding.ivIcon.setOnClickListener { binding.item?.let { listener?.onPlayPause(it) } }
            binding.seekbarAudio.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onStartTrackingTouch(seekBar: SeekBar?) {
                    // Playback pauses while the thumb is dragged and resumes from the released
                    // position.
                    listener?.onPauseAudio()
                }

                override fun onStopTrackingTouch(seekBar: SeekBar?) {
                    seekBar?.let {
                        val progress = it.progress
                        // The bound item keeps the seek position as a Long, so a later rebind
                        // shows where playback restarted.
                        binding.item?.currentPosition = progress.toLong()
                        listener?.onPlayAudio(progress)
                    }
                }

                override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                }
            })
        }

        /**
         * In check mode it flips isChecked, a null value counting as unchecked so it becomes true,
         * and rebinds this holder directly without notifying the adapter; onClicked fires in every
         * mode whenever an item is bound.
         */
        private fun doCheck() {
            binding.item?.let { item ->
                if (item.isCheckMode) {
                    val checked = item.isChecked == true
                    item.isChecked = !checked
                    onBind(item)
                }
                listener?.onClicked(item)
            }
        }

        fun onBind(item: RecordFileModel.RecordFile) {
            binding.item = item
        }

    }

    // Has no bind method, so the empty row always shows its static layout.
    inner class EmptyViewHolder(binding: ItemHistoryRecordEmptyBinding) : RecyclerView.ViewHolder(binding.root)

    interface OnClickListener {
        fun onAutoRecordChanged(isAutoRecord: Boolean)
        fun onCheckModeChanged(isCheckMode: Boolean)
        fun onCheckedAllChanged(isCheckedAll: Boolean)
        fun onClicked(item: RecordFileModel.RecordFile)
        fun onDeleteClicked()
        fun onPlayPause(item: RecordFileModel.RecordFile)
        fun onPauseAudio()
        /**
         * With no argument the seek position defaults to null; the seek bar passes its progress.
         */
        fun onPlayAudio(seekPosition: Int? = null)
    }
}
