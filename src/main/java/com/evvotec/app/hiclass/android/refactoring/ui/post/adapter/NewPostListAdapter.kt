/*
 * Feeds a paged list that mixes a top item with posts of four kinds into a RecyclerView.
 * `getItemViewType` maps each item to a view type: one for `NewPostTopModel`, and one per
 * `PostType` for `NewPostModel`. `onCreateViewHolder` inflates the matching layout and holder, and
 * `onBindViewHolder` casts the item to the model that holder expects. The diff callback matches
 * top items by `postId` and posts by `postId` plus `postType`. It compares contents by equality. A
 * top item and a post never count as the same item.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.post.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.evvotec.app.hiclass.android.databinding.ItemNewPostAlbumBinding
import com.evvotec.app.hiclass.android.databinding.ItemNewPostBoardBinding
import com.evvotec.app.hiclass.android.databinding.ItemNewPostHomeworkBinding
import com.evvotec.app.hiclass.android.databinding.ItemNewPostNoteBinding
import com.evvotec.app.hiclass.android.databinding.ItemNewPostTopBinding
import com.evvotec.app.hiclass.android.net.model.PostType
import com.evvotec.app.hiclass.android.refactoring.model.IPostItem
import com.evvotec.app.hiclass.android.refactoring.model.NewPostModel
import com.evvotec.app.hiclass.android.refactoring.model.NewPostTopModel
import com.evvotec.app.hiclass.android.refactoring.ui.post.holder.NewPostViewHolder
import com.evvotec.app.hiclass.android.refactoring.ui.post.holder.NewPostViewHolder.AlbumPostViewHolder
import com.evvotec.app.hiclass.android.refactoring.ui.post.holder.NewPostViewHolder.BoardPostViewHolder
import com.evvotec.app.hiclass.android.refactoring.ui.post.holder.NewPostViewHolder.HomeworkPostViewHolder
import com.evvotec.app.hiclass.android.refactoring.ui.post.holder.NewPostViewHolder.NotePostViewHolder
import com.evvotec.app.hiclass.android.refactoring.ui.post.holder.NewPostViewHolder.TopPostViewHolder

class NewPostListAdapter : PagingDataAdapter<IPostItem, NewPostViewHolder<out ViewDataBinding>>(
    object : DiffUtil.ItemCallback<IPostItem>() {

        /**
         * A post keeps its identity only while both its id and its type stay the same. A post
         * whose type changes is removed and reinserted, which also gives it a new holder class.
         */
        override fun areItemsTheSame(oldItem: IPostItem, newItem: IPostItem): Boolean {
            return when {
                oldItem is NewPostTopModel && newItem is NewPostTopModel -> {
                    oldItem.postId == newItem.postId
                }
                oldItem is NewPostModel && newItem is NewPostModel -> {
                    oldItem.postId == newItem.postId && oldItem.postType == newItem.postType
                }
                else -> false
            }
        }

        override fun areContentsTheSame(oldItem: IPostItem, newItem: IPostItem): Boolean {
            return oldItem == newItem
        }

    }
) {

    companion object {
        /**
         * These values only have to differ from each other and from the base type 0, which
         * `onCreateViewHolder` does not handle.
         */
        private const val VIEW_TYPE_TOP: Int = 999
        private const val VIEW_TYPE_BOARD: Int = 1010
        private const val VIEW_TYPE_ALBUM: Int = 1011
        private const val VIEW_TYPE_HOMEWORK: Int = 1012
        private const val VIEW_TYPE_NOTE: Int = 1013
    }

    override fun getItemViewType(position: Int): Int {
        return when {
            position == RecyclerView.NO_POSITION -> super.getItemViewType(position)
            else -> {
                // `getItem` may return null for a paging placeholder. Null matches neither branch
                // below and gets the base type.
                val item = getItem(position)
                when {
                    item is NewPostTopModel -> {
                        VIEW_TYPE_TOP
                    }
                    item is NewPostModel -> {
                        when (item.postType) {
                            PostType.BOARD -> VIEW_TYPE_BOARD
                            PostType.ALBUM -> VIEW_TYPE_ALBUM
                            PostType.HOMEWORK -> VIEW_TYPE_HOMEWORK
                            PostType.NOTE -> VIEW_TYPE_NOTE
                            else -> super.getItemViewType(position)
                        }
                    }
                    else -> super.getItemViewType(position)
                }
            }
        }
    }

    override fun onBindViewHolder(
        holder: NewPostViewHolder<out ViewDataBinding>,
        position: Int
    ) {
        // A null item, such as a placeholder, leaves the holder showing whatever it held before.
        val item: IPostItem = getItem(position) ?: return
        // The casts hold because every holder class is created only from a view type derived from
        // that same model class. For example, `TopPostViewHolder` exists only for type 999, which
        // only a `NewPostTopModel` produces.
        when {
            holder is BoardPostViewHolder -> {
                holder.onBind(item as NewPostModel)
            }
            holder is TopPostViewHolder -> {
                holder.onBind(item as NewPostTopModel)
            }
            holder is NotePostViewHolder -> {
                holder.onBind(item as NewPostModel)
            }
            holder is AlbumPostViewHolder -> {
                holder.onBind(item as NewPostModel)
            }
            holder is HomeworkPostViewHolder -> {
                holder.onBind(item as NewPostModel)
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): NewPostViewHolder<out ViewDataBinding> {
        return when (viewType) {
            VIEW_TYPE_BOARD -> {
                ItemNewPostBoardBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ).let {
                    BoardPostViewHolder(it)
                }
            }
            VIEW_TYPE_TOP -> {
                ItemNewPostTopBinding.inflate(LayoutInflater.from(parent.context), parent, false).let {
                    TopPostViewHolder(it)
                }
            }
            VIEW_TYPE_ALBUM -> {
                ItemNewPostAlbumBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ).let {
                    AlbumPostViewHolder(it)
                }
            }
            VIEW_TYPE_HOMEWORK -> {
                ItemNewPostHomeworkBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ).let {
                    HomeworkPostViewHolder(it)
                }
            }
            VIEW_TYPE_NOTE -> {
                ItemNewPostNoteBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ).let {
                    NotePostViewHolder(it)
                }
            }
            else -> throw RuntimeException("[NewPostListAdapter] invalid viewType $viewType")
        }
    }
}
