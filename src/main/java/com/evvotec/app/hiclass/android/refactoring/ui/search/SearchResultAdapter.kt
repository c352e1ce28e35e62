/*
 * Shows paged search results as rows of four kinds: posts, replies, and two kinds of divider.
 * getItemViewType maps each model to a view-type constant, and onCreateViewHolder inflates the
 * layout for that type. onBindViewHolder then casts the item to the model its holder expects,
 * while divider holders get no binding. Each post row holds a nested FilesAdapter that lists its
 * attachments. Tapping a post or a reply reads the item stored on the binding during onBind and
 * opens the detail screen, so a tap only works after a bind has set that item.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.search

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.databinding.ItemClassSearchResultPostBinding
import com.evvotec.app.hiclass.android.databinding.ItemClassSearchResultReplyBinding
import com.evvotec.app.hiclass.android.databinding.ItemSearchResultDivider2Binding
import com.evvotec.app.hiclass.android.databinding.ItemSearchResultDivider4Binding
import com.evvotec.app.hiclass.android.databinding.ItemSearchResultFileBinding
import com.evvotec.app.hiclass.android.net.model.PostStatus
import com.evvotec.app.hiclass.android.net.model.goDetailActivityWithClassPostType
import com.evvotec.app.hiclass.android.refactoring.model.ClassDetailResultModel
import com.evvotec.app.hiclass.android.refactoring.model.SearchResultFile
import com.evvotec.app.hiclass.android.ui.circle
import com.evvotec.app.hiclass.android.ui.load

class SearchResultAdapter :
    PagingDataAdapter<ClassDetailResultModel, RecyclerView.ViewHolder>(
        object : DiffUtil.ItemCallback<ClassDetailResultModel>() {
            override fun areItemsTheSame(
                oldItem: ClassDetailResultModel,
                newItem: ClassDetailResultModel
            ): Boolean {
                // Posts match other posts by currentId, and replies match other replies by
                // currentId. A post and a reply never match, even when their ids are equal. Any
                // other pair counts as the same item only when both are DividerPostNextPost.
                return if (oldItem is ClassDetailResultModel.PostModel &&
                    newItem is ClassDetailResultModel.PostModel
                ) {
                    oldItem.currentId == newItem.currentId
                } else if (oldItem is ClassDetailResultModel.ReplyModel &&
                    newItem is ClassDetailResultModel.ReplyModel
                ) {
                    oldItem.currentId == newItem.currentId
                } else {
                    oldItem == ClassDetailResultModel.DividerPostNextPost && newItem == ClassDetailResultModel.DividerPostNextPost
                }
            }

            override fun areContentsTheSame(
                oldItem: ClassDetailResultModel,
                newItem: ClassDetailResultModel
            ): Boolean {
                // Uses the models' own equals, so a row is rebound whenever that comparison
                // reports a difference.
                return oldItem == newItem
            }
        }) {

    // The casts depend on getItemViewType having chosen the holder from the same item. Divider
    // holders match neither branch and are left unbound.
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ReplyViewHolder) {
            holder.onBind(getItem(position) as ClassDetailResultModel.ReplyModel)
        } else if (holder is PostViewHolder) {
            holder.onBind(getItem(position) as ClassDetailResultModel.PostModel)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_REPLY -> {
                ReplyViewHolder(
                    ItemClassSearchResultReplyBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
            VIEW_TYPE_POST -> {
                PostViewHolder(
                    ItemClassSearchResultPostBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
            VIEW_DIVIDER_TYPE_2 -> {
                object : RecyclerView.ViewHolder(
                    ItemSearchResultDivider2Binding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ).root
                ) {}
            }
            VIEW_DIVIDER_TYPE_4 -> {
                object : RecyclerView.ViewHolder(
                    ItemSearchResultDivider4Binding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ).root
                ) {}
            }
            else -> {
                // Items that getItemViewType does not recognise get the adapter's default type 0.
                // No constant uses 0, so creating a holder for such an item ends here with this
                // exception.
                throw RuntimeException("not supported viewType [${viewType}]")
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // NO_POSITION is -1, and this guard keeps getItem from being called with that index.
        return if (position == RecyclerView.NO_POSITION) {
            super.getItemViewType(position)
        } else {
            when (getItem(position)) {
                is ClassDetailResultModel.ReplyModel -> VIEW_TYPE_REPLY
                is ClassDetailResultModel.PostModel -> VIEW_TYPE_POST
                ClassDetailResultModel.DividerPostNextPost -> VIEW_DIVIDER_TYPE_2
                ClassDetailResultModel.DividerReplyNextPost -> VIEW_DIVIDER_TYPE_4
                else -> super.getItemViewType(position)
            }
        }
    }

    // Inner class so it can build the adapter's inner FilesAdapter.
    inner class PostViewHolder(private val binding: ItemClassSearchResultPostBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * The init block reads this property right away, so each holder creates one FilesAdapter
         * at construction and reuses it for every post it binds.
         */
        private val filesAdapter: FilesAdapter by lazy {
            FilesAdapter()
        }

        init {
            binding.rvFiles.adapter = filesAdapter
            // The listener is set once, but it reads binding.item when tapped, so after recycling
            // it follows whichever post was bound last.
            binding.clRoot.setOnClickListener {
                val item = binding.item ?: return@setOnClickListener
                // A post without a link opens nothing on tap.
                if (item.link == null) return@setOnClickListener
                it.context.goDetailActivityWithClassPostType(
                    link = item.link,
                    version = item.version,
                    postType = item.postType.name,
                    highlightKeyword = null,
                    commentId = null,
                    isFromClassList = false,
                    fromClassPage = true
                )
            }
        }

        fun onBind(item: ClassDetailResultModel.PostModel) {
            binding.item = item
            binding.tvTitle.text = item.titleSpannable
            binding.tvContent.text = item.contentSpannable
            // Set on every bind so a recycled holder always caps the content at three lines ending
            // in an ellipsis.
            binding.tvContent.maxLines = 3
            binding.tvContent.ellipsize = TextUtils.TruncateAt.END

            // Temporary posts get coral, reserved posts get blue_p, and every other status gets
            // light_gray for the posted-date text.
            val postStatusColor = when (item.postStatus) {
                PostStatus.TEMPORARY -> ContextCompat.getColor(itemView.context, R.color.coral)
                PostStatus.RESERVE -> ContextCompat.getColor(itemView.context, R.color.blue_p)
                else -> ContextCompat.getColor(itemView.context, R.color.light_gray)
            }

            binding.tvPostedDate.setTextColor(postStatusColor)
            binding.ivThumbnail.isVisible = item.thumbnailPath.isNotEmpty()
            // Visibility is reset on every bind; the image is loaded only when a path exists.
            if (item.thumbnailPath.isNotEmpty()) {
                binding.ivThumbnail.load(item.thumbnailPath)
            }

            val deadline = item.deadline
            // Hidden when the deadline is null, empty or only whitespace.
            binding.tvDeadline.isVisible = !deadline.isNullOrBlank()

            binding.rvFiles.isVisible = item.files.isNotEmpty()
            // Diffs against the previous post's file list held by this reused adapter, keyed by
            // fileName.
            filesAdapter.submitList(item.files)
        }
    }

    inner class FilesAdapter :
        ListAdapter<SearchResultFile, FilesAdapter.FileViewHolder>(
            object : DiffUtil.ItemCallback<SearchResultFile>() {
                override fun areItemsTheSame(
                    oldItem: SearchResultFile,
                    newItem: SearchResultFile
                ): Boolean {
                    // Files are identified by name, so two files with the same name count as one
                    // item for diffing.
                    return oldItem.fileName == newItem.fileName
                }

                override fun areContentsTheSame(
                    oldItem: SearchResultFile,
                    newItem: SearchResultFile
                ): Boolean {
                    return oldItem == newItem
                }
            }
        ) {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FileViewHolder {
            return FileViewHolder(
                ItemSearchResultFileBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }

        override fun onBindViewHolder(holder: FileViewHolder, position: Int) {
            holder.onBind(getItem(position))
        }

        inner class FileViewHolder(private val binding: ItemSearchResultFileBinding) :
            RecyclerView.ViewHolder(binding.root) {

            /**
             * The binding item is set as well as the spannable name text.
             */
            fun onBind(item: SearchResultFile) {
                binding.item = item
                binding.tvFileName.text = item.fileNameSpannable
            }
        }
    }

    inner class ReplyViewHolder(private val binding: ItemClassSearchResultReplyBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            binding.clRoot.setOnClickListener {
                val item = binding.item ?: return@setOnClickListener
                // A reply opens its parent post, passing the reply's currentId as commentId and
                // its highlightKeyword. Nothing opens if the parent has no link.
                val parentPost = item.parentPost
                if (parentPost.link == null) return@setOnClickListener

                it.context.goDetailActivityWithClassPostType(
                    link = parentPost.link,
                    version = parentPost.version,
                    postType = parentPost.postType.name,
                    commentId = item.currentId,
                    highlightKeyword = item.highlightKeyword,
                    isFromClassList = false,
                    fromClassPage = true
                )
            }
        }

        fun onBind(item: ClassDetailResultModel.ReplyModel) {
            binding.item = item
            // The content view is hidden when the reply's spannable text is empty.
            binding.tvContent.isVisible = item.contentSpannable.isNotEmpty()
            binding.tvContent.text = item.contentSpannable
            binding.tvContent.maxLines = 3
            binding.tvContent.ellipsize = TextUtils.TruncateAt.END

            // The profile image is shown, and loaded as a circle, only when the writer has a
            // thumbnail path.
            binding.ivProfile.isVisible = item.writeUserThumbnailPath.isNotEmpty()
            if (item.writeUserThumbnailPath.isNotEmpty()) {
                binding.ivProfile.circle(item.writeUserThumbnailPath)
            }

            // The single image view is shown when either path is present. If both are set, the
            // emotion wins: with emotionPath and imagePath both non-empty, only emotionPath is
            // loaded.
            var isAttachImage =
                (item.emotionPath.isNotEmpty() || item.imagePath.isNotEmpty())
            binding.ivEmoji.isVisible = isAttachImage

            if (item.emotionPath.isNotEmpty())
                binding.ivEmoji.load(item.emotionPath)
            else if (item.imagePath.isNotEmpty()) {
                binding.ivEmoji.load(item.imagePath)
            }
            // The file card shows only when the reply has an attached file, and its name comes
            // from that file's spannable.
            binding.cardFile.isVisible = item.file != null
            item.file?.let {
                binding.tvFileName.text = it.fileNameSpannable
            }
        }
    }

    // The values only need to be distinct from each other and from the default type 0 that unknown
    // items receive.
    companion object {
        private const val VIEW_TYPE_REPLY = 1
        private const val VIEW_TYPE_POST = 100
        private const val VIEW_DIVIDER_TYPE_2 = 400
        private const val VIEW_DIVIDER_TYPE_4 = 600
    }
}
