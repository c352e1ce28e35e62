/*
 * Keeps the ordered attachment rows of a post editor and shows them in a RecyclerView: an
 * image-group row that the add and change methods keep first and single, followed by one row per
 * document. Every mutation builds a new list and hands it to updateItems, which diffs it against
 * the current rows with DiffUtil, refills items, and then dispatches the changes to the view.
 * Image rows report the whole current image set through OnFileClickListener, and close buttons on
 * both row types call back into notifyDeleteItem. The IParsingHtml overrides route incoming files
 * into the same add methods.
 */
package com.evvotec.app.hiclass.android.ui.common.editor

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.evvotec.app.hiclass.android.databinding.ItemPostFileDocumentBinding
import com.evvotec.app.hiclass.android.databinding.ItemPostFileMultiImageBinding
import com.evvotec.app.hiclass.android.net.model.File

class PostFilesAdapter(
    private val onFileClickListener: OnFileClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), IParsingHtml {

    companion object {
        private const val VIEW_TYPE_MULTI_IMAGE = 10
        private const val VIEW_TYPE_DOCUMENT = 20
    }

    /**
     * updateItems clears and refills this same instance rather than assigning a new list, so a
     * reference taken from getItems keeps seeing later changes.
     */
    var items: ArrayList<PostFile> = ArrayList<PostFile>()
    /**
     * JvmName gives this function a different JVM name so it does not clash with the getter
     * generated for the items property.
     */
    @JvmName("getItemsFn") fun getItems() = items

    /**
     * Images come before documents, matching row order; each call returns a new list.
     */
    fun getFiles(): ArrayList<File> {
        val files: ArrayList<File> = ArrayList()

        getImages().forEach {
            files.add(it)
        }

        getDocuments().forEach {
            files.add(it)
        }
        return files
    }

    fun getImages(): List<File> {
        // singleOrNull yields null both when there is no image group and when there is more than
        // one, and either case gives an empty list.
        val multiImage = items.filterIsInstance<PostFile.MultiImage>().singleOrNull()

        return multiImage?.images ?: emptyList()
    }

    fun getDocuments(): List<File> {
        return this.items.filterIsInstance<PostFile.Document>().map { it.file }
    }

    // Replaces the image group with the given images; documents stay after it.
    fun notifyChangedImages(images: List<File>) {
        val postFileMultiImage = PostFile.MultiImage(images)
        if (itemCount == 0) {
            val items = ArrayList<PostFile>()
            items.add(postFileMultiImage)
            updateItems(items)
        } else {
            val documents = mutableListOf<File>()
            val items = ArrayList<PostFile>()

            // Only documents are carried over and the old image group is dropped, so images are
            // replaced, not merged: [MultiImage(a, b), Doc(x)] with [c] becomes [MultiImage(c),
            // Doc(x)].
            this.items.filterIsInstance<PostFile.Document>().mapTo(documents) { it.file }
            val newItems = PostFile.MultiImage(images)

            items.add(newItems)
            items.addAll(documents.map { PostFile.Document(it) })

            updateItems(items)
        }
    }

    // Appends the given images to the existing image group; documents stay after it.
    fun notifyAddImage(images: List<File>) {
        val postFileMultiImage = PostFile.MultiImage(images)
        // Returning on empty input means adding nothing never creates an empty image group.
        if (images.isEmpty()) return
        if (itemCount == 0) {
            val items = ArrayList<PostFile>()
            items.add(postFileMultiImage)
            updateItems(items)
        } else {
            val multiImage = items.filterIsInstance<PostFile.MultiImage>().singleOrNull()
            // Existing images go into a mutable list so the new ones append after them:
            // [MultiImage(a), Doc(x)] plus [b] becomes [MultiImage(a, b), Doc(x)].
            val images = multiImage?.images?.map { it.copy() }?.toMutableList() ?: mutableListOf()

            postFileMultiImage.images.forEach {
                images.add(it)
            }

            val items = ArrayList<PostFile>()

            val newItems = PostFile.MultiImage(images)

            val documents = this.items.filterIsInstance<PostFile.Document>()
            // plusAssign on a mutable list adds the group and then every existing document,
            // restoring images-first order even when the list held only documents.
            items.plusAssign(newItems)
            items.plusAssign(documents)

            updateItems(items)
        }
    }

    fun notifyAddDocument(document: File) {
        val postFileDocument = PostFile.Document(document)
        if (itemCount == 0) {
            val items = arrayListOf<PostFile>()
            items.add(postFileDocument)
            updateItems(items)
        } else {
            // All current rows are kept in order and the new document goes last; adding an equal
            // file again produces a second, equal row.
            val documents = items
                .map {
                    when (it) {
                        is PostFile.Document -> it.copy()
                        is PostFile.MultiImage -> it.copy()
                    }
                }
                .toMutableList()
            documents.add(postFileDocument)
            updateItems(documents)
        }
    }

    fun notifyAddDocuments(documents: List<File>) {
        // Input order is kept, and the whole batch goes through a single diff and dispatch.
        val postFileDocuments = documents.map { PostFile.Document(it) }.toMutableList()
        if (itemCount == 0) {
            val items = ArrayList<PostFile>()
            items.addAll(postFileDocuments)
            updateItems(items)
        } else {
            val items = items.map {
                when (it) {
                    is PostFile.Document -> it.copy()
                    is PostFile.MultiImage -> it.copy()
                }
            }.toMutableList()
            items.addAll(postFileDocuments)
            updateItems(items)
        }
    }

    /**
     * Only acts when exactly one image group exists; otherwise nothing changes.
     */
    fun notifyDeleteMultiImage() {
        items
            .filterIsInstance<PostFile.MultiImage>()
            .singleOrNull()
            ?.let {
                notifyDeleteItem(it)
            }
    }

    fun notifyDeleteItem(deleteItem: PostFile) {
        val items = items
            .map {
                when (it) {
                    is PostFile.Document -> it.copy()
                    is PostFile.MultiImage -> it.copy()
                }
            }
            .toMutableList()

        // indexOf matches by equality, so with duplicate documents the first equal one is removed.
        // If nothing matches (a second tap on a row already removed), nothing changes.
        val index = items.indexOf(deleteItem)
        if (index == -1) return

        items.removeAt(index)

        updateItems(items)
    }

    private fun updateItems(newItems: List<PostFile>) {
        // The diff must run before items is cleared, since the callback holds this same list as
        // its old side; clearing first would leave nothing to compare. Passing false skips move
        // detection, so a row that changes position shows as a removal plus an insertion.
        val diffResult = DiffUtil.calculateDiff(
            PostFilesDiffCallback(
                oldEmployeeList = this@PostFilesAdapter.items,
                newEmployeeList = newItems
            ),
            false
        )
        this.items.clear()
        this.items.addAll(newItems)
        // Dispatch comes after items is refilled so rebinding reads the new rows.
        diffResult.dispatchUpdatesTo(this)
    }

    override fun getItemViewType(position: Int): Int {
        // Every row that is not an image group is treated as a document.
        return if (items[position] is PostFile.MultiImage) VIEW_TYPE_MULTI_IMAGE else VIEW_TYPE_DOCUMENT
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            VIEW_TYPE_MULTI_IMAGE -> {
                val binding = ItemPostFileMultiImageBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                MultiImageViewHolder(binding)
            }

            VIEW_TYPE_DOCUMENT -> {
                val binding = ItemPostFileDocumentBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                DocumentViewHolder(binding)
            }

            else -> throw RuntimeException("invalid viewType $viewType")
        }

    override fun getItemCount(): Int = items.size

    /**
     * The casts hold because the holder type was chosen from the class of the item at that
     * position.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is MultiImageViewHolder -> holder.bind(items[position] as PostFile.MultiImage)
            is DocumentViewHolder -> holder.bind(items[position] as PostFile.Document)
        }
    }

    /**
     * Listeners are set once at creation and read state when clicked, so they act on the latest
     * data rather than the data at creation time.
     */
    inner class MultiImageViewHolder(
        private val binding: ItemPostFileMultiImageBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        init {
            binding.root.setOnClickListener {
                // Passes every image the adapter currently holds, not just those bound to this
                // row.
                onFileClickListener.onClickedMultipleImageSection(getImages())
            }

            binding.ivClose.setOnClickListener {
                // binding.item is null until bind runs, so a click before that does nothing.
                binding.item?.let { notifyDeleteItem(it) }
            }
        }

        fun bind(item: PostFile.MultiImage) {
            binding.item = item
        }
    }

    inner class DocumentViewHolder(
        private val binding: ItemPostFileDocumentBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        init {
            binding.ivClose.setOnClickListener {
                binding.item?.let { notifyDeleteItem(it) }
            }
        }

        fun bind(item: PostFile.Document) {
            binding.item = item
        }
    }

    sealed class PostFile {
        /**
         * As data classes, rows compare by content; that equality drives both the diff and the
         * indexOf lookup in notifyDeleteItem.
         */
        data class MultiImage(val images: List<File>) : PostFile()

        data class Document(val file: File) : PostFile()
    }

    class PostFilesDiffCallback(
        private val oldEmployeeList: List<PostFile>,
        private val newEmployeeList: List<PostFile>
    ) : DiffUtil.Callback() {
        override fun getOldListSize(): Int {
            return oldEmployeeList.size
        }

        override fun getNewListSize(): Int {
            return newEmployeeList.size
        }

        /**
         * Identity and content use the same full equality, so adding an image to the group makes
         * the old row differ from the new one, and it is replaced by a removal and an insertion
         * rather than rebound in place.
         */
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldEmployeeList[oldItemPosition] == newEmployeeList[newItemPosition]
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldEmployeeList[oldItemPosition] == newEmployeeList[newItemPosition]
        }
    }

    interface OnFileClickListener {
        fun onClickedMultipleImageSection(images: List<File>)
    }

    /**
     * An empty list returns before anything changes.
     */
    override fun notifyAddImageFiles(files: List<File>) = notifyAddImage(files)

    /**
     * Unlike notifyAddDocuments, each file here triggers its own diff and dispatch.
     */
    override fun notifyAddDocumentFiles(files: List<File>) = files.forEach { notifyAddDocument(it) }
}
