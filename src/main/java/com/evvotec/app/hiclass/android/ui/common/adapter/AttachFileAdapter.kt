/*
 * Backs a RecyclerView of File attachments, showing each as either a media thumbnail row or a
 * plain file row, and lets a row delete itself. Every mutation path (the items setter, add,
 * addAll, both removes) calls the optional OnAttachFileListener so an owner can react. Only addAll
 * and remove(position) also notify the RecyclerView. postType sets isFileOnly, which
 * getItemViewType reads; while it is true, every row uses the file layout. Thumbnails load through
 * the view's load extension with a chain of fallback sources that ends in LoadDefaultThumb.
 */
package com.evvotec.app.hiclass.android.ui.common.adapter

import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.databinding.ItemAttachFileBinding
import com.evvotec.app.hiclass.android.databinding.ItemAttachImageBinding
import com.evvotec.app.hiclass.android.net.model.File
import com.evvotec.app.hiclass.android.ui.LoadDefaultThumb
import com.evvotec.app.hiclass.android.ui.load

import java.util.Locale

class AttachFileAdapter : RecyclerView.Adapter<AttachFileAdapter.ViewHolder>() {
    private val TAG by lazy { "AttachFileAdapter" }

    /**
     * The setter replaces the list reference and notifies only the listener; the RecyclerView
     * itself is not notified here.
     */
    var items: ArrayList<File> = arrayListOf()
        set(value) {
            field = value
            listener?.onItemChanged()
        }
    /**
     * JvmName avoids a JVM signature clash with the getter and setter generated for the items
     * property.
     */
    @JvmName("getItemsFn") fun getItems() = items
    @JvmName("setItemsFn") fun setItems(v: ArrayList<File>) { items = v }

    /**
     * Appends into the list object currently held, which is the same object a caller passed to the
     * setter.
     */
    fun addAll(files: ArrayList<File>) {
        items.addAll(files)
        notifyDataSetChanged()
        listener?.onItemChanged()
    }

    fun add(file: File) {
        items.add(file)
        listener?.onItemChanged()
    }

    /**
     * position must be in 0 until size, or removeAt throws. notifyItemRemoved lets the
     * RecyclerView animate just that row.
     */
    fun remove(position: Int) {
        items.removeAt(position)
        notifyItemRemoved(position)
        listener?.onItemChanged()
    }

    /**
     * indexOf matches by equals and finds only the first match. It returns -1 when the item is
     * absent, so nothing is removed.
     */
    private fun remove(item: File) {
        items.indexOf(item).let {
            if (it >= 0) {
                remove(it)
            }
        }
    }

    /**
     * Returns true at the first content type starting with "video". Null types never count, and
     * the prefix check is case-sensitive.
     */
    fun hasVideo(): Boolean {
        items.forEach {
            if (it?.fileContentType?.startsWith("video") == true) {
                return true
            }
        }
        return false
    }

    /**
     * Example: for types ["image/png", "video/mp4", null] the count is 1.
     */
    fun getPhotoCount(): Int {
        var count = 0
        items.forEach {
            if (it?.fileContentType?.startsWith("image") == true) {
                count++
            }
        }
        return count
    }

    /**
     * Keeps only items with a fileOriginalPath. It returns null rather than an empty list, so one
     * such item gives a one-element list and none gives null.
     */
    fun getUploadedFiles(): ArrayList<File>? {
        return ArrayList<File>().apply {
            items.forEach {
                if (it.fileOriginalPath != null) {
                    add(it)
                }
            }
        }.run {
            if (size > 0) this else null
        }
    }

    private val VIEW_TYPE_IMAGE = 1
    private val VIEW_TYPE_FILE = 2

    /**
     * Defaults to true, so until postType is set, every row gets the file layout.
     */
    var isFileOnly = true

    var postType: String? = null
        set(value) {
            field = value
            // Only these three values give true. Any other value, including null, gives false, so
            // image and video items get the thumbnail layout.
            isFileOnly = value.equals("ALARM")
                    || value == "ALARM_EDU_OFFICE"
                    || value.equals("NOTICE")
        }

    var listener: OnAttachFileListener? = null
    @JvmName("setListenerFn") fun setListener(v: OnAttachFileListener?) { listener = v }

    /**
     * Example: with isFileOnly false, "video/mp4" maps to VIEW_TYPE_IMAGE and "application/pdf"
     * maps to VIEW_TYPE_FILE.
     */
    override fun getItemViewType(position: Int): Int {
        if (!isFileOnly) {
            items[position].fileContentType?.let {
                if (it.startsWith("image") || it.startsWith("video")) {
                    return VIEW_TYPE_IMAGE
                }
            }
        }

        return VIEW_TYPE_FILE
    }

    /**
     * Both layouts are wrapped in the same ViewHolder, which holds the binding as a plain
     * ViewDataBinding.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        if (viewType == VIEW_TYPE_IMAGE) {
            val inflater = LayoutInflater.from(parent.context)
            val dataBinding = ItemAttachImageBinding.inflate(inflater, parent, false)
            return ViewHolder(dataBinding)

        } else {
            val inflater = LayoutInflater.from(parent.context)
            val dataBinding = ItemAttachFileBinding.inflate(inflater, parent, false)
            return ViewHolder(dataBinding)
        }
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.onBind(items[position])
    }

    inner class ViewHolder(
        val dataBinding: ViewDataBinding
    ) : RecyclerView.ViewHolder(dataBinding.root) {
        /**
         * Set only for the image layout. For file rows it stays null, so onBind skips thumbnail
         * loading.
         */
        private var ivThumb: ImageView? = null
        private var ivPlay: ImageView? = null

        init {
            if (dataBinding is ItemAttachImageBinding) {
                ivThumb = dataBinding.ivThumb
                ivPlay = dataBinding.ivPlay
            }
        }

        fun onBind(item: File) {
            // data binding variable ids for the item and its click listener
            dataBinding.setVariable(74, item)
            dataBinding.setVariable(92, View.OnClickListener {
                // Only a click on btn_delete removes the row. Removal goes by item rather than by
                // the bound position, so it still hits the right row after earlier rows were
                // removed.
                if (it?.id == R.id.btn_delete) {
                    // Posting moves the removal out of the click dispatch that is running now.
                    itemView.post {
                        this@AttachFileAdapter.remove(item)
                    }
                }
            })
            // Applies the bound values at once, so a recycled row does not briefly show the
            // previous item's data.
            dataBinding.executePendingBindings()

            ivThumb?.let {
                loadImage(it, item, ivPlay)
            }
        }

        /**
         * Source order for video is: thumbnail path, then for mp4 the original path, then the
         * local uri. Source order for images is: the converted path at 800x800, falling back to
         * the original path on failure, then the original path, then the local uri. Any other type
         * hides both views.
         */
        private fun loadImage(view: ImageView, file: File, playIconView: View?) {
            val clear = false

            fun load(path: String, onError: Runnable?) {
                view.load(path, clear, runFailer = onError)
            }

            fun load(uri: Uri, onError: Runnable?) {
                view.load(uri, clear, runFailer = onError)
            }

            file.fileContentType?.let { fileContentType ->
                if (fileContentType.lowercase(Locale.getDefault()).startsWith("video/")) {
                    view.visibility = View.VISIBLE
                    file.fileThumbnailPath?.let {
                        load(it,
                            LoadDefaultThumb(view, playIconView))
                    } ?: run {
                        if (fileContentType.contains("mp4")) {
                            file.fileOriginalPath?.let { originalPath ->
                                load(originalPath,
                                    LoadDefaultThumb(view, playIconView))
                            } ?: run {
                                file.localUri?.let { localUri ->
                                    load(localUri,
                                        LoadDefaultThumb(view, playIconView))
                                }
                            }
                        } else {
                            // A non-mp4 video with no thumbnail has no source to load, so it goes
                            // straight to the default thumbnail.
                            view.post(LoadDefaultThumb(view, playIconView))
                        }
                    }
                    // The play icon is shown for every video, whatever the load outcome.
                    playIconView?.visibility = View.VISIBLE

                } else if (fileContentType.lowercase(Locale.getDefault()).startsWith("image/")) {
                    view.visibility = View.VISIBLE
                    file.fileConvertPath?.let {
                        // Example: a convert path "/f/a.jpg" is requested as
                        // "/f/a.jpg?width=800&height=800".
                        load("$it?width=800&height=800",
                            Runnable {
                                file.fileOriginalPath?.let { originalPath ->
                                    load(originalPath,
                                        LoadDefaultThumb(view))
                                }
                            })
                    } ?: run {
                        file.fileOriginalPath?.let { originalPath ->
                            load(originalPath,
                                LoadDefaultThumb(view))
                        } ?: run {
                            file.localUri?.let { localUri ->
                                load(localUri,
                                    LoadDefaultThumb(view))
                            }
                        }
                    }

                    playIconView?.visibility = View.GONE

                } else {
                    view.visibility = View.GONE
                    playIconView?.visibility = View.GONE
                }

            } ?: run {
                // A null content type is treated like an unsupported type.
                view.visibility = View.GONE
                playIconView?.visibility = View.GONE
            }
        }
    }
}
