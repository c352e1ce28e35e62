/*
 * Shows a grid of Image thumbnails and tracks which ones the user has picked, up to a maximum the
 * caller passes in. Callers fill the list with clear, add or addAll, and change the selection with
 * updateItemView or setSelectedImages. Both of those recompute the selectable flag, which every
 * bound cell reads to decide whether to show its disabled overlay. Each ViewHolder shows its pick
 * order from selectedImages and forwards taps to the two listener fields, passing along the parent
 * captured in onCreateViewHolder.
 */
package com.evvotec.app.hiclass.android.extlib.imagepicker.ui.picker

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.evvotec.app.hiclass.android.databinding.ItemImagepickerImageBinding
import com.evvotec.app.hiclass.android.extlib.imagepicker.data.Image
import com.evvotec.app.hiclass.android.ui.LoadDefaultThumb

class ImageListRecyclerViewAdapter(
    private val context: Context
): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Set by onCreateViewHolder and passed to the listeners by the click handlers, so it is always
     * assigned before any click can fire.
     */
    private lateinit var parent: ViewGroup
    var onItemClickListener: OnItemClickListener? = null
    var onItemSelectListener: OnItemSelectListener? = null
    private val inflater = LayoutInflater.from(context)
    private val items = ArrayList<Image>()
    private val selectedImages = ArrayList<Image>()
    /**
     * False once selectedImages reaches the maximum given to updateItemView or setSelectedImages;
     * every unselected cell then shows viewDisable.
     */
    private var selectable = true

    interface OnItemClickListener {
        /**
         * Both listener interfaces have empty default bodies, so an implementer overrides only
         * what it needs. The selectable argument is true when the picker still has room or the
         * item is already picked, meaning a tap may toggle it.
         */
        fun onItemClick(parent: ViewGroup, view: View, position: Int, item: Image, selectable: Boolean) {}
    }

    interface OnItemSelectListener {
        fun onItemSelect(parent: ViewGroup, view: View, position: Int, item: Image, selectable: Boolean) {}
    }

    private fun getItem(position: Int): Image {
        return items[position]
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        this.parent = parent
        return ViewHolder(ItemImagepickerImageBinding.inflate(LayoutInflater.from(context), parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ViewHolder).onBind(getItem(position))
    }

    override fun getItemCount():  Int = items.size

    fun clear() {
        items.clear()
        notifyDataSetChanged()
    }

    fun addAll(items: List<Image>) {
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    fun add(item: Image) {
        this.items.add(item)
        notifyDataSetChanged()
    }

    /**
     * Toggles the item at position. Removing always rebinds every cell, since the pick numbers of
     * later items shift and disabled overlays may need clearing. Adding rebinds every cell only
     * when the count reaches maxSelectCount (with a max of 3, on the third pick) so the other
     * cells grey out; otherwise only this cell is rebound. The add branch does not test the limit
     * itself; the selectable value passed to the listeners tells callers whether a pick is
     * allowed.
     */
    fun updateItemView(position: Int, maxSelectCount: Int) {
        val isSelectedImage = selectedImages.contains(getItem(position))

        if (isSelectedImage) {
            selectedImages.remove(getItem(position))
            selectable = selectedImages.size < maxSelectCount
            notifyDataSetChanged()
        } else {
            selectedImages.add(getItem(position))
            if (selectedImages.size == maxSelectCount) {
                selectable = false
                notifyDataSetChanged()
            } else {
                notifyItemChanged(position)
            }
        }
    }

    /**
     * Returns the backing list itself, so later selection changes show through the returned
     * reference.
     */
    fun getSelectedImages(): List<Image> = selectedImages

    /**
     * Replaces the whole selection at once. For example, with maxSelectCount 5 and five images
     * given, selectable becomes false and the other cells show as disabled.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setSelectedImages(list: List<Image>, maxSelectCount: Int) {
        selectedImages.clear()
        selectedImages.addAll(list)
        selectable = selectedImages.size < maxSelectCount
        notifyDataSetChanged()
    }

    inner class ViewHolder(
        val binding: ItemImagepickerImageBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * viewDisable is reset first because holders are recycled; it is shown again further down
         * only when the picker is full and this item is not picked.
         */
        fun onBind(item: Image) {
            binding.viewDisable.visibility = View.GONE
            binding.icMov.visibility = if (item.contentType?.contains("video", ignoreCase = true) == true) View.VISIBLE else View.GONE

            // Prefers uri over path. With neither set, or when Glide reports a failure, the
            // default thumbnail is drawn instead. The failure fallback is posted to the main
            // looper, and returning false leaves Glide's own failure handling in place.
            val thumbData: Any? = item.uri ?: item.path
            if (thumbData == null) {
                LoadDefaultThumb(binding.imageThumbnail, binding.icMov).run()
            } else {
                Glide
                    .with(context)
                    .load(thumbData)
                    .listener(object : RequestListener<Drawable> {
                        override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
                            Handler(Looper.getMainLooper()).post { LoadDefaultThumb(binding.imageThumbnail, binding.icMov).run() }
                            return false
                        }

                        override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean = false
                    })
                    .into(binding.imageThumbnail)
            }

            val isSelectedImage = selectedImages.contains(item)
            if (isSelectedImage) {
                binding.textIndex.visibility = View.VISIBLE
                binding.textBg.visibility = View.VISIBLE
                binding.textEmpty.visibility = View.GONE

                // The badge shows the 1-based pick order, so the third selected image shows 3.
                // indexOf, like contains, depends on how Image defines equality.
                binding.textIndex.text = (selectedImages.indexOf(item) + 1).toString()
            } else {
                binding.textIndex.visibility = View.GONE
                binding.textBg.visibility = View.GONE
                binding.textEmpty.visibility = View.VISIBLE
            }

            if (!selectable && !isSelectedImage) {
                binding.viewDisable.visibility = View.VISIBLE
            }

            // isSelectedImage is captured at bind time, but pos is read at click time so the item
            // reported matches the current adapter position. Clicks that arrive while the holder
            // has no position are dropped.
            binding.root.setOnClickListener {
                val pos = bindingAdapterPosition
                if (pos == RecyclerView.NO_POSITION) return@setOnClickListener
                onItemClickListener?.onItemClick(
                    parent,
                    it,
                    pos,
                    getItem(pos),
                    selectable || isSelectedImage
                )
            }

            // Works like the root click handler but goes to onItemSelectListener, so taps on
            // viewSelect can be handled apart from taps elsewhere in the cell.
            binding.viewSelect.setOnClickListener{
                val pos = bindingAdapterPosition
                if (pos == RecyclerView.NO_POSITION) return@setOnClickListener
                onItemSelectListener?.onItemSelect(
                    parent,
                    it,
                    pos,
                    getItem(pos),
                    selectable || isSelectedImage
                )
            }
        }
    }
}
