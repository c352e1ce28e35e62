/*
 * Shows the photos of one chat message as a grid of thumbnails in a RecyclerView. submitList
 * replaces the whole backing list and redraws everything, and the item count picks the layout: 2
 * or 4 photos use the square item, any other count uses the normal one. Each holder loads its
 * image with Glide at a square size derived from the screen width, or shows a failure icon while
 * isExpired is set. A tap either reports the position to the click listener or shows an expiry
 * error, and a long press goes to the long-click listener. When a view is recycled, its Glide
 * request is cleared.
 */
package com.evvotec.app.hiclass.android.ui.chat.room

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.evvotec.app.hiclass.android.AppMain
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.databinding.ItemMultiPhotoRoomMessageBinding
import com.evvotec.app.hiclass.android.databinding.ItemMultiPhotoSuquireRoomMessageBinding
import com.evvotec.app.hiclass.android.net.model.File
import com.evvotec.app.hiclass.android.ui.common.BroadcastManager

/**
 * isLocal only changes which File field supplies the image source in the two onBind methods.
 */
class MultiPhotoAdapter(
    private val requestManager: RequestManager,
    private val isLocal: Boolean = false, // decide local photos or retrieved photos
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    companion object {
        private const val VIEW_TYPE_NORMAL = 0x0003
        private const val VIEW_TYPE_SQUIRE = 0x0005
    }

    /**
     * Clicks read this at tap time, so the change applies to them at once. Images already on
     * screen change only after a rebind, for example through submitList.
     */
    var isExpired: Boolean = false

    /**
     * This is the side of each thumbnail in pixels: 55% of the screen width split into three. On a
     * 1080 px screen that gives 1080 * 0.55 / 3 = 198.0, which toInt turns into 198.
     */
    private val width = AppMain.instance.applicationContext.resources.displayMetrics.widthPixels * 0.55 / 3

    /**
     * The click listener receives this adapter and bindingAdapterPosition. The position is
     * RecyclerView.NO_POSITION when the holder is no longer bound.
     */
    private var onClickPhotoListener: ((MultiPhotoAdapter, Int) -> Unit)? = null
    private var onLongClickPhotoListener: (() -> Unit)? = null
    fun setOnClickPhotoListener(listener: (MultiPhotoAdapter, Int) -> Unit) { onClickPhotoListener = listener }
    fun setOnLongClickPhotoListener(listener: () -> Unit) { onLongClickPhotoListener = listener }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        val context = holder.itemView.context
        // Glide.with throws for a destroyed activity, hence the guard. A context that is not an
        // AppCompatActivity skips clearing altogether.
        if (context is AppCompatActivity && !context.isDestroyed && !context.isFinishing) {
            if (holder is MultiPhotoViewHolder) {
                Glide.with(context).clear(holder.binding.ivImage)
            }
            if (holder is MultiPhotoSquireViewHolder) {
                Glide.with(context).clear(holder.binding.ivImage)
            }
        }

        super.onViewRecycled(holder)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_NORMAL -> MultiPhotoViewHolder(
                ItemMultiPhotoRoomMessageBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            VIEW_TYPE_SQUIRE -> MultiPhotoSquireViewHolder(
                ItemMultiPhotoSuquireRoomMessageBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            else -> throw RuntimeException("not supported viewType")
        }
    }

    /**
     * The type depends only on the total count, so every item in one list shares a layout. With 4
     * photos all items are square; with 3 they are all normal.
     */
    override fun getItemViewType(position: Int): Int {
        if (position == RecyclerView.NO_POSITION) return super.getItemViewType(position)

        return when (itemCount) {
            2, 4 -> VIEW_TYPE_SQUIRE
            else -> VIEW_TYPE_NORMAL
        }
    }

    override fun getItemCount() = items.size
    private fun getItem(position: Int): File = items[position]

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is MultiPhotoSquireViewHolder -> holder.onBind(getItem(position))
            is MultiPhotoViewHolder -> holder.onBind(getItem(position))
        }
    }

    private val items: MutableList<File> = mutableListOf()

    /**
     * The elements are copied into items, so later changes to the caller's list do not reach the
     * adapter. A full notifyDataSetChanged is needed because a new count can change the view type
     * of every item.
     */
    fun submitList(list: List<File>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * This returns the adapter's own list behind a read-only type, so its contents change on the
     * next submitList.
     */
    fun currentList(): List<File> = items

    inner class MultiPhotoViewHolder(val binding: ItemMultiPhotoRoomMessageBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            // Only the normal item forces its height to the thumbnail size; the square item keeps
            // the height from its layout.
            binding.ivImage.layoutParams.height = width.toInt()
        }

        fun onBind(item: File) {
            // An expired photo gets a centered failure icon on the expire color, and no image
            // request is made.
            if (isExpired) {
                binding.ivImage.setImageResource(R.drawable.ico_fail_img_small)
                binding.ivImage.scaleType = ImageView.ScaleType.CENTER
                binding.ivImage.setBackgroundColor(binding.ivImage.resources.getColor(R.color.expire))
            } else {
                binding.ivImage.scaleType = ImageView.ScaleType.CENTER_CROP
                // For local photos, fileOriginalPath is used and localUri is the fallback when it
                // is null. Retrieved photos use fileOriginalPath only.
                val imageUrl = if (isLocal) item.fileOriginalPath ?: item.localUri else item.fileOriginalPath
                // The image is decoded and center-cropped to width by width pixels, for example
                // 198 by 198. A half-size thumbnail is shown first, and every variant is
                // disk-cached.
                Glide.with(binding.ivImage)
                    .load(imageUrl)
                    .transform(CenterCrop())
                    .override(width.toInt(), width.toInt())
                    .thumbnail(0.5f)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(binding.ivImage)
            }

            // Returning true consumes the long press, so the click listener does not also fire on
            // release.
            binding.ivImage.setOnLongClickListener {
                onLongClickPhotoListener?.invoke()
                true
            }

            // isExpired is checked on each tap rather than at bind time.
            binding.ivImage.setOnClickListener {
                if (isExpired) {
                    BroadcastManager.showErrorMessage(AppMain.instance.getString(R.string.error_expire_data))
                } else {
                    onClickPhotoListener?.invoke(this@MultiPhotoAdapter, bindingAdapterPosition)
                }
            }
        }
    }

    inner class MultiPhotoSquireViewHolder(val binding: ItemMultiPhotoSuquireRoomMessageBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            // The listeners are set once here because they read isExpired and
            // bindingAdapterPosition at tap time. The normal holder sets them again on every bind
            // instead.
            binding.ivImage.setOnLongClickListener {
                onLongClickPhotoListener?.invoke()
                true
            }

            binding.ivImage.setOnClickListener {
                if (isExpired) {
                    BroadcastManager.showErrorMessage(AppMain.instance.getString(R.string.error_expire_data))
                } else {
                    onClickPhotoListener?.invoke(this@MultiPhotoAdapter, bindingAdapterPosition)
                }
            }
        }

        /**
         * This renders like the normal holder's onBind, using the same source choice and Glide
         * request.
         */
        fun onBind(item: File) {
            if (isExpired) {
                binding.ivImage.setImageResource(R.drawable.ico_fail_img_small)
                binding.ivImage.scaleType = ImageView.ScaleType.CENTER
                binding.ivImage.setBackgroundColor(binding.ivImage.resources.getColor(R.color.expire))
            } else {
                binding.ivImage.scaleType = ImageView.ScaleType.CENTER_CROP
                val imageUrl = if (isLocal) item.fileOriginalPath ?: item.localUri else item.fileOriginalPath
                Glide.with(binding.ivImage)
                    .load(imageUrl)
                    .transform(CenterCrop())
                    .override(width.toInt(), width.toInt())
                    .thumbnail(0.5f)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(binding.ivImage)
            }
        }
    }
}
