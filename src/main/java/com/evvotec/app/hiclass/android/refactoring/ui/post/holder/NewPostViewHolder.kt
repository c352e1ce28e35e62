/*
 * Defines one RecyclerView view holder per post layout, each wrapping a generated data binding and
 * passing a model into it through the layout's item variable. The sealed parent keeps the binding
 * as dataBinding and gives its root view to RecyclerView.ViewHolder, so an adapter can match
 * exhaustively on the subclasses. The top holder takes a NewPostTopModel, and the note, homework,
 * album and board holders take a NewPostModel.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.post.holder

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import com.evvotec.app.hiclass.android.databinding.ItemNewPostAlbumBinding
import com.evvotec.app.hiclass.android.databinding.ItemNewPostBoardBinding
import com.evvotec.app.hiclass.android.databinding.ItemNewPostHomeworkBinding
import com.evvotec.app.hiclass.android.databinding.ItemNewPostNoteBinding
import com.evvotec.app.hiclass.android.databinding.ItemNewPostTopBinding
import com.evvotec.app.hiclass.android.refactoring.model.NewPostModel
import com.evvotec.app.hiclass.android.refactoring.model.NewPostTopModel

/**
 * The type parameter fixes which generated binding class a subclass sees, so each onBind can set
 * the item variable of its own layout without a cast.
 */
sealed class NewPostViewHolder<T: ViewDataBinding>
    constructor(
        val dataBinding: T): RecyclerView.ViewHolder(dataBinding.root) {

    class TopPostViewHolder(binding: ItemNewPostTopBinding)
        : NewPostViewHolder<ItemNewPostTopBinding>(binding) {
        fun onBind(item: NewPostTopModel) {

            // Assigning item only hands the model to the binding; the layout's expressions render
            // it when the binding next runs its pending bindings.
            dataBinding.item = item
        }
    }

    class NotePostViewHolder(binding: ItemNewPostNoteBinding)
        : NewPostViewHolder<ItemNewPostNoteBinding>(binding) {

        fun onBind(item: NewPostModel) {
            dataBinding.item = item
        }
    }

    class HomeworkPostViewHolder(binding: ItemNewPostHomeworkBinding)
        : NewPostViewHolder<ItemNewPostHomeworkBinding>(binding) {

        fun onBind(item: NewPostModel) {
            dataBinding.item = item
        }
    }

    class AlbumPostViewHolder(binding: ItemNewPostAlbumBinding)
        : NewPostViewHolder<ItemNewPostAlbumBinding>(binding) {

        fun onBind(item: NewPostModel) {
            dataBinding.item = item
        }
    }

    class BoardPostViewHolder(binding: ItemNewPostBoardBinding)
        : NewPostViewHolder<ItemNewPostBoardBinding>(binding) {

        fun onBind(item: NewPostModel) {
            dataBinding.item = item
        }
    }
}
