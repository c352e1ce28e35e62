/*
 * Feeds a RecyclerView with a mixed list of IFileSeeAll rows: a select-all and sort header, a
 * search header, date labels, selectable date sections, photos, videos and documents. The DiffUtil
 * callback, getItemViewType, onCreateViewHolder and onBindViewHolder each switch over the same
 * seven model classes, so a new row type has to be added to all four. Selection state lives in the
 * models' mutable isSelect fields, which the checkbox listeners and the selectAt/deselectAt
 * helpers update before notifying the row. The constructor callbacks report events to the owner,
 * and long-press drag selection works only after setDragTouchListener has been called.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.seeall.adapter

import android.content.Intent
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.evvotec.app.hiclass.android.databinding.ItemFileSeeAllDateBinding
import com.evvotec.app.hiclass.android.databinding.ItemFileSeeAllFileBinding
import com.evvotec.app.hiclass.android.databinding.ItemFileSeeAllFileHeaderBinding
import com.evvotec.app.hiclass.android.databinding.ItemFileSeeAllHeaderBinding
import com.evvotec.app.hiclass.android.databinding.ItemFileSeeAllPictureBinding
import com.evvotec.app.hiclass.android.databinding.ItemFileSeeAllSelectDateBinding
import com.evvotec.app.hiclass.android.databinding.ItemFileSeeAllVideoBinding
import com.evvotec.app.hiclass.android.extlib.imagepicker.ui.gallery.ImageVideoViewerActivity
import com.evvotec.app.hiclass.android.net.model.File
import com.evvotec.app.hiclass.android.refactoring.model.IFileSeeAll
import com.evvotec.app.hiclass.android.refactoring.model.SeeAllDateModel
import com.evvotec.app.hiclass.android.refactoring.model.SeeAllFileHeaderModel
import com.evvotec.app.hiclass.android.refactoring.model.SeeAllFileModel
import com.evvotec.app.hiclass.android.refactoring.model.SeeAllHeaderModel
import com.evvotec.app.hiclass.android.refactoring.model.SeeAllPhotoModel
import com.evvotec.app.hiclass.android.refactoring.model.SeeAllSelectDateModel
import com.evvotec.app.hiclass.android.refactoring.model.SeeAllVideoModel
import com.evvotec.app.hiclass.android.refactoring.util.selector.DragSelectTouchListener
import com.evvotec.app.hiclass.android.ui.load
import com.evvotec.app.hiclass.android.utils.ActivityHolder

/**
 * Every callback is nullable and defaults to null, and each call site uses ?.invoke, so an omitted
 * callback turns that event into a no-op.
 */
class SeeAllMediaAdapter(
    private val onCheckedChangeMedia: ((data: IFileSeeAll, isChecked: Boolean) -> Unit)? = null,
    private val onClickMediaSelectedDateSection: ((isChecked: Boolean, date: String) -> Unit)? = null,
    private val onAllCheckedChange: ((isChecked: Boolean) -> Unit)? = null,
    private val onSortClicked: (() -> Unit)? = null,
    private val onSearchClicked: ((keyword: String) -> Unit)? = null,
    private val onDocumentItemClicked: ((view:View,data: SeeAllFileModel) -> Unit)? = null,
) : ListAdapter<IFileSeeAll, RecyclerView.ViewHolder>(object :
    DiffUtil.ItemCallback<IFileSeeAll>() {

    /**
     * Identity is decided per concrete type, and rows of two different types are never the same
     * item. A photo whose isSelect flipped, say seq 7 going from false to true, counts as a
     * different item, so DiffUtil removes and inserts it rather than updating it. Documents match
     * on fileName plus fileType, so two files sharing both are treated as one item.
     */
    override fun areItemsTheSame(oldItem: IFileSeeAll, newItem: IFileSeeAll): Boolean {
        return if (oldItem is SeeAllPhotoModel && newItem is SeeAllPhotoModel) {
            oldItem.seq == newItem.seq && oldItem.isSelect == newItem.isSelect
        } else if (oldItem is SeeAllVideoModel && newItem is SeeAllVideoModel) {
            oldItem.seq == newItem.seq && oldItem.videoUrl == newItem.videoUrl && oldItem.thumbnailUrl == newItem.thumbnailUrl
        } else if (oldItem is SeeAllFileModel && newItem is SeeAllFileModel) {
            oldItem.fileName == newItem.fileName && oldItem.fileType == newItem.fileType
        } else if (oldItem is SeeAllDateModel && newItem is SeeAllDateModel) {
            oldItem.date == newItem.date
        } else if (oldItem is SeeAllSelectDateModel && newItem is SeeAllSelectDateModel) {
            oldItem.date == newItem.date && oldItem.isSelect == newItem.isSelect
        } else if (oldItem is SeeAllHeaderModel && newItem is SeeAllHeaderModel) {
            oldItem.isSelect == newItem.isSelect && oldItem.sort == newItem.sort
        } else if (oldItem is SeeAllFileHeaderModel && newItem is SeeAllFileHeaderModel) {
            oldItem.searchKeyword == newItem.searchKeyword
        } else {
            false
        }
    }

    /**
     * Runs only on pairs that areItemsTheSame accepted. Photos and videos compare isSelect alone.
     * The select helpers below mutate isSelect in place and call notifyItemChanged themselves,
     * because a new list holding the same instances would compare equal here.
     */
    override fun areContentsTheSame(oldItem: IFileSeeAll, newItem: IFileSeeAll): Boolean {
        return if (oldItem is SeeAllPhotoModel && newItem is SeeAllPhotoModel) {
            oldItem.isSelect == newItem.isSelect
        } else if (oldItem is SeeAllVideoModel && newItem is SeeAllVideoModel) {
            oldItem.isSelect == newItem.isSelect
        } else if (oldItem is SeeAllFileModel && newItem is SeeAllFileModel) {
            oldItem.fileName == newItem.fileName && oldItem.fileType == newItem.fileType
        } else if (oldItem is SeeAllDateModel && newItem is SeeAllDateModel) {
            oldItem.date == newItem.date
        } else if (oldItem is SeeAllSelectDateModel && newItem is SeeAllSelectDateModel) {
            oldItem.date == newItem.date && oldItem.isSelect == newItem.isSelect
        } else if (oldItem is SeeAllHeaderModel && newItem is SeeAllHeaderModel) {
            oldItem.isSelect == newItem.isSelect && oldItem.sort == newItem.sort
        } else if (oldItem is SeeAllFileHeaderModel && newItem is SeeAllFileHeaderModel) {
            oldItem.searchKeyword == newItem.searchKeyword
        } else {
            false
        }
    }
}) {
    // The values serve only as keys shared between getItemViewType and onCreateViewHolder; they
    // must stay distinct from one another.
    companion object {
        const val VIEW_TYPE_DATE = 30
        const val VIEW_TYPE_PHOTO = 40
        const val VIEW_TYPE_VIDEO = 510
        const val VIEW_TYPE_SELECT_DATE = 33
        const val VIEW_TYPE_FILE = 1500
        const val VIEW_TYPE_HEADER = 2500
        const val VIEW_TYPE_FILE_HEADER = 1523
    }

    // Stays null until setDragTouchListener is called. While it is null, long presses on
    // thumbnails return false and start no drag selection.
    private var dragTouchListener:DragSelectTouchListener? = null

    fun setDragTouchListener(listener: DragSelectTouchListener){
        dragTouchListener = listener
    }

    // Positions with no known model, and IFileSeeAll subtypes outside this list, fall back to the
    // default type 0, which onCreateViewHolder rejects with an exception.
    override fun getItemViewType(position: Int): Int {
        if (position == RecyclerView.NO_POSITION) {
            return super.getItemViewType(position)
        }

        return when (val item = getItem(position)) {
            is SeeAllDateModel -> VIEW_TYPE_DATE
            is SeeAllFileModel -> VIEW_TYPE_FILE
            is SeeAllVideoModel -> VIEW_TYPE_VIDEO
            is SeeAllPhotoModel -> VIEW_TYPE_PHOTO
            is SeeAllSelectDateModel -> VIEW_TYPE_SELECT_DATE
            is SeeAllHeaderModel -> VIEW_TYPE_HEADER
            is SeeAllFileHeaderModel -> VIEW_TYPE_FILE_HEADER
            else -> super.getItemViewType(position)
        }
    }

    // The holder was created from this same position's view type, so each cast matches its holder.
    // A model and holder that disagree would fail with a ClassCastException.
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        when (holder) {
            is SeeAllPhotoViewHolder -> {
                holder.onBind(item as SeeAllPhotoModel)
            }
            is SeeAllVideoViewHolder -> {
                holder.onBind(item as SeeAllVideoModel)
            }
            is SeeAllFileViewHolder -> {
                holder.onBind(item as SeeAllFileModel)
            }
            is SeeAllDateViewHolder -> {
                holder.onBind(item as SeeAllDateModel)
            }
            is SeeAllSelectDateViewHolder -> {
                holder.onBind(item as SeeAllSelectDateModel)
            }
            is SeeAllHeaderViewHolder -> {
                holder.onBind(item as SeeAllHeaderModel)
            }
            is SeeAllFileHeaderViewHolder -> {
                holder.onBind(item as SeeAllFileHeaderModel)
            }
        }
    }

    // Each type inflates its own binding with attachToRoot false, since RecyclerView attaches item
    // views itself.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_DATE -> SeeAllDateViewHolder(
                ItemFileSeeAllDateBinding.inflate(LayoutInflater.from(parent.context),
                    parent,
                    false)
            )
            VIEW_TYPE_SELECT_DATE -> SeeAllSelectDateViewHolder(
                ItemFileSeeAllSelectDateBinding.inflate(LayoutInflater.from(parent.context),
                    parent,
                    false)
            )
            VIEW_TYPE_PHOTO -> SeeAllPhotoViewHolder(
                ItemFileSeeAllPictureBinding.inflate(LayoutInflater.from(parent.context),
                    parent,
                    false)
            )
            VIEW_TYPE_VIDEO -> SeeAllVideoViewHolder(
                ItemFileSeeAllVideoBinding.inflate(LayoutInflater.from(parent.context),
                    parent,
                    false)
            )
            VIEW_TYPE_FILE -> SeeAllFileViewHolder(
                ItemFileSeeAllFileBinding.inflate(LayoutInflater.from(parent.context),
                    parent,
                    false)
            )
            VIEW_TYPE_FILE_HEADER -> SeeAllFileHeaderViewHolder(
                ItemFileSeeAllFileHeaderBinding.inflate(LayoutInflater.from(parent.context),
                    parent,
                    false)
            )
            VIEW_TYPE_HEADER -> SeeAllHeaderViewHolder(
                ItemFileSeeAllHeaderBinding.inflate(LayoutInflater.from(parent.context),
                    parent,
                    false)
            )
            else -> {
                // Fails fast on a type this adapter did not produce, such as the fallback 0 from
                // getItemViewType.
                throw RuntimeException("not supported viewType $viewType")
            }
        }

    }

    // Only photo and video rows can be selected, so passing a date or header index does nothing.
    // This lets a drag range span section rows without side effects. An out-of-range index throws
    // from getItem.
    fun selectAt(index:Int){
        when(val item = getItemWithPosition(index)){
            is SeeAllVideoModel -> {
                item.isSelect = true
                // The rebind restores the checkbox with its listener detached, so this
                // programmatic select does not fire onCheckedChangeMedia.
                notifyItemChanged(index)
            }
            is SeeAllPhotoModel -> {
                item.isSelect = true
                notifyItemChanged(index)
            }
        }
    }

    // Sets the header's select-all checkbox to a given state. It acts only when the index holds a
    // SeeAllHeaderModel.
    fun selectAtAllSelected(isSelected:Boolean,index:Int){
        when(val item = getItemWithPosition(index)){
            is SeeAllHeaderModel -> {
                item.isSelect = isSelected
                notifyItemChanged(index)
            }
        }
    }

    // Counterpart of deselectAtSelectedDate. It ignores every row that is not a selectable date
    // section.
    fun selectAtSelectedDate(index:Int){
        when(val item = getItemWithPosition(index)){
            is SeeAllSelectDateModel -> {
                item.isSelect = true
                notifyItemChanged(index)
            }
        }
    }

    fun deselectAtSelectedDate(index:Int){
        when(val item = getItemWithPosition(index)){
            is SeeAllSelectDateModel -> {
                item.isSelect = false
                notifyItemChanged(index)
            }
        }
    }

    // Mirror of selectAt. Only photo and video rows are cleared and rebound.
    fun deselectAt(index:Int){
        when(val item = getItemWithPosition(index)){
            is SeeAllVideoModel -> {
                item.isSelect = false
                notifyItemChanged(index)
            }
            is SeeAllPhotoModel -> {
                item.isSelect = false
                notifyItemChanged(index)
            }
        }
    }

    // Public access to the protected getItem, so code outside the adapter can read the model at a
    // position.
    fun getItemWithPosition(position: Int): IFileSeeAll {
        return getItem(position)
    }

    inner class SeeAllPhotoViewHolder(private val binding: ItemFileSeeAllPictureBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * The listeners are attached once per holder and read binding.item when the event happens,
         * so they always act on the model currently bound.
         */
        init {
            // Returns whatever setIsActive reports as the long-click result. With no drag listener
            // set, false leaves the long press unconsumed.
            binding.imageThumbnail.setOnLongClickListener {
                dragTouchListener?.setIsActive(
                    true, bindingAdapterPosition
                ) ?: false
            }
            binding.imageThumbnail.setOnClickListener {
                val item = binding.item ?: return@setOnClickListener
                // Toggles the checkbox instead of the model, so the listener set in onBind updates
                // the overlay and reports the change.
                binding.cbSelect.isChecked = !item.isSelect
            }

            binding.ivDetail.setOnClickListener {
                val item = binding.item ?: return@setOnClickListener
                val intent = Intent(it.context, ImageVideoViewerActivity::class.java)
                // Collects the files of every photo row in list order and skips the other types.
                // For example, [date, photo A, video, photo B] gives [A.file, B.file].
                val data = ArrayList(currentList.mapNotNull { it as? SeeAllPhotoModel }
                    .map { it.file })
                intent.putExtra(
                    "extra_content_key",
                    ActivityHolder.putData(data)
                )
                // Index of the tapped photo's file within that photo-only list.
                val position = data.indexOf(item.file)
                intent.putExtra("extra_viewer_position", data[position])
                it.context.startActivity(intent)
            }
        }

        fun onBind(item: SeeAllPhotoModel) {
            binding.item = item
            binding.imageThumbnail.load(item.url, false, true)
            // The listener is detached first because restoring isChecked on a recycled holder
            // would otherwise fire it and report a change the user never made.
            binding.cbSelect.setOnCheckedChangeListener(null)
            binding.cbSelect.isChecked = item.isSelect
            binding.cbSelect.setOnCheckedChangeListener { _, isChecked ->
                val newItem = binding.item ?: return@setOnCheckedChangeListener
                // The model's isSelect is not written here. Only the selection overlay and
                // onCheckedChangeMedia react to the toggle.
                binding.viewSelect.isVisible = isChecked
                onCheckedChangeMedia?.invoke(newItem, isChecked)
            }
            binding.viewSelect.isVisible = item.isSelect
        }
    }

    inner class SeeAllVideoViewHolder(private val binding: ItemFileSeeAllVideoBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            binding.imageThumbnail.setOnLongClickListener {
                dragTouchListener?.setIsActive(
                    true, bindingAdapterPosition
                ) ?: false
            }
            binding.imageThumbnail.setOnClickListener {
                val item = binding.item ?: return@setOnClickListener
                binding.cbSelect.isChecked = !item.isSelect
            }

            binding.ivPlay.setOnClickListener {
                val item = binding.item ?: return@setOnClickListener
                val intent = Intent(it.context, ImageVideoViewerActivity::class.java)
                // The viewer receives a one-element list holding only this video, which is why the
                // position passed is 0.
                val imgVodInfo = arrayOf(
                    item.file
                )
                intent.putParcelableArrayListExtra(
                    "extra_img_vod_info",
                    ArrayList(imgVodInfo.toMutableList())
                )

                intent.putExtra("extra_viewer_position", 0)
                it.context.startActivity(intent)
            }
        }

        fun onBind(item: SeeAllVideoModel) {
            binding.item = item
            binding.imageThumbnail.load(item.thumbnailUrl, false, true)
            binding.cbSelect.setOnCheckedChangeListener(null)
            binding.cbSelect.isChecked = item.isSelect
            binding.cbSelect.setOnCheckedChangeListener { _, isChecked ->
                val newItem = binding.item ?: return@setOnCheckedChangeListener
                binding.viewSelect.isVisible = isChecked
                onCheckedChangeMedia?.invoke(newItem, isChecked)
            }

            binding.viewSelect.isVisible = item.isSelect
        }
    }

    inner class SeeAllFileViewHolder(private val binding: ItemFileSeeAllFileBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            // The whole document row is the click target. The clicked view is passed on along with
            // the model.
            binding.root.setOnClickListener {
                val item = binding.item ?: return@setOnClickListener
                onDocumentItemClicked?.invoke(it, item)
            }
        }

        fun onBind(item: SeeAllFileModel) {
            binding.item = item
            binding.ivIcon.setImageResource(item.fileType.iconResource)
        }
    }

    inner class SeeAllFileHeaderViewHolder(val binding: ItemFileSeeAllFileHeaderBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Kept so the previous watcher can be removed on rebind and recycle. Otherwise watchers
         * would pile up on the same EditText, and setText in onBind would trigger all of them.
         */
        private var watcher: TextWatcher? = null

        /**
         * Mirrors the current search text, normalised so that blank input becomes "".
         */
        var data: String = ""

        init {
            data = ""

            // A search runs only on the keyboard's search action. Returning true consumes that
            // action, and false lets other actions through.
            binding.etSearch.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    onSearchClicked?.invoke(binding.etSearch.text.toString())
                    true
                } else {
                    false
                }
            }

            binding.ivClear.setOnClickListener {
                // With the watcher attached, clearing the text first hides ivClear and empties the
                // model's keyword. After that, the search runs with an empty string.
                binding.etSearch.setText("")
                onSearchClicked?.invoke(binding.etSearch.text.toString())
            }
        }

        fun clearTextWatcher() {
            watcher?.let {
                binding.etSearch.removeTextChangedListener(it)
            }
        }

        fun onBind(item: SeeAllFileHeaderModel) {
            binding.item = item
            data = item.searchKeyword

            // Removing the watcher before setText keeps the programmatic text from writing back
            // into the model through the old watcher.
            clearTextWatcher()

            binding.ivClear.isVisible = item.searchKeyword.isNotEmpty()
            binding.etSearch.setText(item.searchKeyword)
            watcher = binding.etSearch.doAfterTextChanged {
                // Whitespace-only input counts as empty. For example, "  " becomes "", which also
                // hides ivClear.
                data = if (it.isNullOrBlank()) "" else it.toString()
                binding.ivClear.isVisible = data.isNotEmpty()
                // The keyword is written into the bound model in place, so a rebind from the same
                // model restores what was typed. A search still runs only on the search action or
                // on clear.
                binding.item?.searchKeyword = data
            }
        }

    }

    // Detaches the search watcher when the holder leaves the screen, so it cannot keep editing a
    // model it no longer shows.
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        if (holder is SeeAllFileHeaderViewHolder) {
            holder.clearTextWatcher()
        }
    }


    // Date labels are display-only. All rendering comes from the data-bound item.
    inner class SeeAllDateViewHolder(private val binding: ItemFileSeeAllDateBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun onBind(item: SeeAllDateModel) {
            binding.item = item
        }
    }

    inner class SeeAllSelectDateViewHolder(private val binding: ItemFileSeeAllSelectDateBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun onBind(item: SeeAllSelectDateModel) {
            binding.item = item
            binding.cbDate.setOnCheckedChangeListener(null)
            binding.cbDate.isChecked = item.isSelect
            // Unlike the photo and video rows, this listener writes isSelect into the model
            // itself. It then reports the date captured when the row was bound.
            binding.cbDate.setOnCheckedChangeListener { _, isChecked ->
                binding.item?.isSelect = isChecked
                onClickMediaSelectedDateSection?.invoke(isChecked, item.date)
            }
        }
    }

    inner class SeeAllHeaderViewHolder(private val binding: ItemFileSeeAllHeaderBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            // The sort button only notifies the owner. Any reordering comes from the owner
            // submitting a new list.
            binding.btnSort.setOnClickListener {
                onSortClicked?.invoke()
            }
        }

        fun onBind(item: SeeAllHeaderModel) {
            binding.item = item
            binding.cbAll.setOnCheckedChangeListener(null)
            binding.cbAll.isChecked = item.isSelect
            // Stores the select-all state on the header model before reporting it, so a later
            // rebind shows the same state.
            binding.cbAll.setOnCheckedChangeListener { _, isChecked ->
                binding.item?.isSelect = isChecked
                onAllCheckedChange?.invoke(isChecked)
            }
        }
    }
}
