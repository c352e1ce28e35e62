/*
 * Shows a paged grid of picker images and keeps the user's selection in an ordered list that
 * drives each cell's number badge and disabled overlay. The init block fills that list from
 * config.selectedImages. updateItemView adds or removes one item and refreshes cells, and onBind
 * works out each cell's state from the list again. Cell clicks go to the listeners with a
 * selectable flag, and a long press turns on the drag selector. Local pickers match selections by
 * uri and other types by path, so the same key must be used whenever entries are added or looked
 * up.
 */
package com.evvotec.app.hiclass.android.refactoring.imagepicker

import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.evvotec.app.hiclass.android.databinding.ItemImagepickerImageBinding
import com.evvotec.app.hiclass.android.extlib.imagepicker.data.Config
import com.evvotec.app.hiclass.android.extlib.imagepicker.data.Image
import com.evvotec.app.hiclass.android.extlib.imagepicker.data.ImagePickerType
import com.evvotec.app.hiclass.android.refactoring.model.MediaWrapperModel
import com.evvotec.app.hiclass.android.refactoring.util.selector.DragSelectTouchListener
import com.evvotec.app.hiclass.android.ui.LoadDefaultThumb
import com.evvotec.app.hiclass.android.utils.CommonUtils

class ImagePickerRecyclerViewAdapter(private val config: Config) :
    PagingDataAdapter<Image, ImagePickerRecyclerViewAdapter.ImagePickerViewHolder>(
        object : DiffUtil.ItemCallback<Image>() {
            /**
             * Identity also compares isSelected, dateAdded and duration, not just id, path and
             * uri, so an item whose selection flag differs between old and new lists counts as a
             * different item, not a content change.
             */
            override fun areItemsTheSame(oldItem: Image, newItem: Image): Boolean {
                return oldItem.id == newItem.id && oldItem.path == newItem.path && oldItem.uri == newItem.uri && oldItem.isSelected == newItem.isSelected && oldItem.dateAdded == newItem.dateAdded && oldItem.duration == newItem.duration
            }

            /**
             * Contents match only when Image's own equals holds and the ids are equal.
             */
            override fun areContentsTheSame(oldItem: Image, newItem: Image): Boolean {
                return oldItem == newItem && oldItem.id == newItem.id
            }
        }
    ) {

    // Fired from the detail icon; selectable is true while the selection is below maxCount or the
    // item is already selected.
    interface OnItemClickListener {
        fun onItemClick(position: Int, item: Image, selectable: Boolean)
    }

    private var onItemClickListener: OnItemClickListener? = null
    // List order is selection order: onBind shows index + 1 as the badge, so removing an entry
    // renumbers every later one.
    private val selectImages: MutableList<MediaWrapperModel> = mutableListOf()
    // Called only from the disabled overlay's click, and only when the config asks for the
    // max-count message and the limit is reached.
    private var onSelectMaxCountListener: (() -> Unit)? = null

    interface OnItemSelectListener {
        fun onItemSelect(position: Int, item: Image, selectable: Boolean)
    }

    private var onItemSelectListener: OnItemSelectListener? = null

    // Each preselected string becomes a RemoteModel for the remote type, holding the
    // CommonUtils.getLastIndexString result and the full string. For every other type it is parsed
    // into a LocalModel uri.
    init {
        if (config.selectedImages.isNotEmpty()) {
            for (selectedImage in config.selectedImages) {
                if (config.type == ImagePickerType.PickerTypeRemote) {
                    selectImages.add(
                        MediaWrapperModel.RemoteModel(
                            CommonUtils.getLastIndexString(
                                selectedImage,
                                "/"
                            ), selectedImage
                        )
                    )
                } else {
                    selectImages.add(
                        MediaWrapperModel.LocalModel(
                            Uri.parse(selectedImage)
                        )
                    )
                }

            }
        }
    }

    // If none is set, a long press returns false and is not consumed.
    private var dragTouchListener: DragSelectTouchListener? = null

    fun setDragTouchListener(dragTouchListener: DragSelectTouchListener) {
        this.dragTouchListener = dragTouchListener
    }

    fun setOnSelectMaxCountListener(onSelectMaxCountListener: () -> Unit) {
        this.onSelectMaxCountListener = onSelectMaxCountListener
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        this.onItemClickListener = onItemClickListener
    }

    fun setOnItemSelectListener(onItemSelectListener: OnItemSelectListener) {
        this.onItemSelectListener = onItemSelectListener
    }

    // Works on a copy and then rewrites the list. It removes at most the first entry equal to
    // media, and an absent entry leaves the list unchanged. Nothing is redrawn here, so the caller
    // must refresh the cells.
    fun removeSelectedImage(media: MediaWrapperModel) {
        val mutableList: MutableList<MediaWrapperModel> = ArrayList(selectImages)
        try {
            mutableList.remove(media)
            selectImages.clear()
            selectImages.addAll(mutableList)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // Returns the live list, so later toggles show through it.
    fun getSelectedImages(): List<MediaWrapperModel> {
        return selectImages
    }

    // PagingDataAdapter.getItem returns null for a position whose page is not loaded yet.
    fun getRealItem(position: Int): Image? {
        return getItem(position)
    }

    //手动刷新刷新我们需要的
    fun updateItemView(position: Int) {
        // Toggles the item at position: deselects it if its uri is already in the list, otherwise
        // appends it. Positions with no loaded item or no uri are ignored.
        if (config.type == ImagePickerType.PickerTypeLocal) {
            val item = getItem(position) ?: return
            val itemUri = item.uri ?: return
            val select = selectImages.filterIsInstance<MediaWrapperModel.LocalModel>()
                .find { (it as MediaWrapperModel.LocalModel).uri == itemUri }
            if (select != null) {
                var index = selectImages.filterIsInstance<MediaWrapperModel.LocalModel>()
                    .indexOfFirst { (it as MediaWrapperModel.LocalModel).uri == itemUri }
                if (index != -1) {
                    // The index comes from the list filtered to LocalModel entries, and removeAt
                    // applies it to selectImages.
                    selectImages.removeAt(index)
                }
                getItem(position)?.isSelected = false
                // A full redraw is needed because later badges shift down by one, and cells
                // disabled at the limit may become selectable again.
                notifyDataSetChanged()
            } else {
                selectImages.add(MediaWrapperModel.LocalModel(itemUri))
                getItem(position)?.isSelected = true
                // Reaching the limit exactly redraws every cell so unselected ones get the
                // overlay; below it only this cell changes. With maxCount 9, the 8th pick
                // refreshes one cell and the 9th refreshes all.
                if (selectImages.size == config.maxCount) {
                    notifyDataSetChanged()
                } else {
                    notifyItemChanged(position)
                }
            }
        } else {
            // Same toggle for non-local types, keyed by path; skipped when the item has no path.
            val item = getItem(position) ?: return
            val itemPath = item.path ?: return
            val select =
                selectImages.filterIsInstance<MediaWrapperModel.RemoteModel>()
                    .find { (it as MediaWrapperModel.RemoteModel).path == itemPath }
            if (select != null) {
                var index = selectImages.filterIsInstance<MediaWrapperModel.RemoteModel>()
                    .indexOfFirst { (it as MediaWrapperModel.RemoteModel).path == itemPath }
                if (index != -1) {
                    selectImages.removeAt(index)
                }
                getItem(position)?.isSelected = false
                notifyDataSetChanged()
            } else {
                // Built the same way as the init block's remote entries, so lookups by path match
                // seeded ones.
                selectImages.add(
                    MediaWrapperModel.RemoteModel(
                        CommonUtils.getLastIndexString(itemPath, "/"), itemPath
                    )
                )
                getItem(position)?.isSelected = true
                if (selectImages.size == config.maxCount) {
                    notifyDataSetChanged()
                } else {
                    notifyItemChanged(position)
                }
            }
        }
    }

    inner class ImagePickerViewHolder(val binding: ItemImagepickerImageBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            // Sends layoutPosition, the position as currently drawn, which may differ from the
            // adapter position during pending updates.
            binding.ivDetail.setOnClickListener {
                val item = binding.item
                if (item != null) {
                    onItemClickListener?.onItemClick(
                        layoutPosition,
                        item,
                        selectImages.size < config.maxCount || item.isSelected
                    );
                }
            }

            // Hands the drag selector the adapter position, and consumes the long press only when
            // a listener exists and returns true.
            binding.imageThumbnail.setOnLongClickListener { v ->
                dragTouchListener?.setIsActive(true, bindingAdapterPosition) ?: false
            }

            // Reports the tap but changes no selection itself; selection only changes through
            // updateItemView or removeSelectedImage.
            binding.imageThumbnail.setOnClickListener {
                val item = binding.item
                if (item != null) {
                    onItemSelectListener?.onItemSelect(
                        layoutPosition,
                        item,
                        selectImages.size < config.maxCount || item.isSelected
                    );
                }
            }

            binding.viewDisable.setOnClickListener {
                // With the flag on and the limit reached, taps on the overlay trigger the
                // max-count callback; otherwise the overlay just absorbs them.
                if (config.shouldToastMaxCountDisableMessage && selectImages.size >= config.maxCount) {
                    onSelectMaxCountListener?.invoke()
                }
            }
        }

        /**
         * Hides the overlay first so a recycled cell starts clean. The video badge shows when
         * contentType contains "video", ignoring case.
         */
        fun onBind(item: Image) {
            binding.item = item
            binding.viewDisable.visibility = View.GONE
            binding.clPlay.visibility =
                if (!item.contentType.isNullOrEmpty() && item.contentType!!.contains(
                        "video",
                        true
                    )
                ) View.VISIBLE else View.GONE
            binding.icMov.visibility = View.GONE
            (item.uri ?: item.path)?.let { test ->
                Glide.with(itemView.context).load(test)
                    .thumbnail(.3f)
                    .listener(object : RequestListener<Drawable?> {
                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: Target<Drawable?>?,
                            isFirstResource: Boolean
                        ): Boolean {
                            // Posting shows the default thumbnail after this callback returns;
                            // returning false leaves Glide's own failure handling running.
                            Handler().post {
                                LoadDefaultThumb(binding.imageThumbnail, binding.icMov).run()
                            }
                            return false
                        }

                        override fun onResourceReady(
                            resource: Drawable?,
                            model: Any?,
                            target: Target<Drawable?>?,
                            dataSource: DataSource?,
                            isFirstResource: Boolean
                        ): Boolean {
                            // Returning false lets Glide set the drawable on the target.
                            return false
                        }
                    })
                    .centerCrop()
                    .transition(DrawableTransitionOptions.withCrossFade(300)) // 设置过渡动画
                    .diskCacheStrategy(DiskCacheStrategy.ALL) // 缓存原始和转换后的资源
                    .override(binding.imageThumbnail.measuredWidth, binding.imageThumbnail.measuredHeight) // 重新设置以防变形
                    .into(binding.imageThumbnail)
            } ?: run {
                // No uri or path to load, show the default thumbnail
                LoadDefaultThumb(binding.imageThumbnail, binding.icMov).run()
            }
            // Uses the same key as updateItemView: uri for local pickers, path otherwise.
            val selectedMedia: MediaWrapperModel? = if (config.type == ImagePickerType.PickerTypeLocal) {
                selectImages.filterIsInstance<MediaWrapperModel.LocalModel>()
                    .find { it.uri == item.uri }
            } else {
                selectImages.filterIsInstance<MediaWrapperModel.RemoteModel>()
                    .find { it.path == item.path }
            }
            selectedMedia?.let {
                // The flag is rewritten from the selection list on every bind, so the list wins
                // over any stale isSelected value.
                binding.item?.isSelected = true
                binding.textIndex.visibility = View.VISIBLE
                binding.textBg.visibility = View.VISIBLE
                binding.textEmpty.visibility = View.INVISIBLE
                // The badge is 1-based: the third entry in the list shows "3".
                binding.textIndex.text = (selectImages.indexOf(it) + 1).toString()
            } ?: run {
                binding.item?.isSelected = false
                binding.textIndex.visibility = View.GONE
                binding.textBg.visibility = View.GONE
                binding.textEmpty.visibility = View.VISIBLE
            }
            // The overlay shows when the limit is reached and this item is not selected, or when
            // the item itself is marked disableForMaxSize.
            binding.viewDisable.visibility =
                if (selectImages.size >= config.maxCount && selectedMedia == null){
                    View.VISIBLE
                } else {
                    if (item.disableForMaxSize) View.VISIBLE else View.GONE
                }
        }

    }

    // attachToRoot is false because RecyclerView attaches the view itself.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImagePickerViewHolder {
        val binding = ItemImagepickerImageBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ImagePickerViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ImagePickerViewHolder, position: Int) {
        // A null item (not yet loaded by paging) clears the holder, so it shows no earlier image,
        // badge or item.
        getItem(position)?.let { image -> holder.onBind(image) } ?: run {
            holder.binding.item = null
            // Cancels any pending Glide load so a late result can't fill a recycled cell.
            Glide.with(holder.itemView.context).clear(holder.binding.imageThumbnail)
            holder.binding.textIndex.visibility = View.GONE
            holder.binding.textBg.visibility = View.GONE
            holder.binding.textEmpty.visibility = View.VISIBLE
            holder.binding.viewDisable.visibility = View.GONE
            holder.binding.clPlay.visibility = View.GONE
            holder.binding.icMov.visibility = View.GONE
        }
    }


}
