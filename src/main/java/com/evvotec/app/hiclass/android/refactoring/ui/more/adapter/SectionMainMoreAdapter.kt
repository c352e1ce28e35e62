/*
 * Shows a paged list of section posts and ad banners in a RecyclerView, giving each row a layout
 * chosen by its model class and post type. getItemViewType maps each item to one of the VIEW_TYPE
 * constants, onCreateViewHolder inflates the matching binding and holder, and onBindViewHolder
 * casts the item back to the model that holder expects. Partial updates start with updateItem: it
 * finds the post by the id at the end of a URI and sends the whole Bundle as a change payload. The
 * payload overload then writes the Bundle's values into that same model object and asks the holder
 * to refresh only those parts. The DiffUtil callback decides when paging updates count as moved,
 * changed or replaced rows.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.more.adapter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.evvotec.app.hiclass.android.databinding.ItemSectionMoreAdBinding
import com.evvotec.app.hiclass.android.databinding.ItemSectionMoreAlarmBinding
import com.evvotec.app.hiclass.android.databinding.ItemSectionMoreAlarmPlusBinding
import com.evvotec.app.hiclass.android.databinding.ItemSectionMoreAlbumBinding
import com.evvotec.app.hiclass.android.databinding.ItemSectionMoreBoardBinding
import com.evvotec.app.hiclass.android.databinding.ItemSectionMoreCpBinding
import com.evvotec.app.hiclass.android.databinding.ItemSectionMoreEventBinding
import com.evvotec.app.hiclass.android.databinding.ItemSectionMoreHinoticeBinding
import com.evvotec.app.hiclass.android.databinding.ItemSectionMoreHomeworkBinding
import com.evvotec.app.hiclass.android.databinding.ItemSectionMoreMealBinding
import com.evvotec.app.hiclass.android.databinding.ItemSectionMoreNoteBinding
import com.evvotec.app.hiclass.android.databinding.ItemSectionMoreNoticeBinding
import com.evvotec.app.hiclass.android.net.model.PostType
import com.evvotec.app.hiclass.android.refactoring.model.ISectionMoreItem
import com.evvotec.app.hiclass.android.refactoring.model.SectionMoreADModel
import com.evvotec.app.hiclass.android.refactoring.model.SectionMoreModel
import com.evvotec.app.hiclass.android.refactoring.ui.more.holder.SectionMoreViewHolder

/**
 * Each post holder gets the same listener, so every row reports its clicks to one receiver.
 */
class SectionMainMoreAdapter(
    private val listener: OnSectionMainMoreAdapterListener
) : PagingDataAdapter<ISectionMoreItem, SectionMoreViewHolder<out ViewDataBinding>>(diffUtil) {

    /**
     * Each VIEW_TYPE value must be returned by getItemViewType and also handled in
     * onCreateViewHolder. A value returned by the first but missing from the second reaches the
     * throwing else branch.
     */
    companion object {
        const val VIEW_TYPE_AD = 999
        const val VIEW_TYPE_NOTE = 1010
        const val VIEW_TYPE_BOARD = 1011
        const val VIEW_TYPE_ALBUM = 1012
        const val VIEW_TYPE_HOMEWORK = 1013
        const val VIEW_TYPE_HINOTICE = 3010
        const val VIEW_TYPE_ALARM = 3011
        const val VIEW_TYPE_ALARM_PLUS = 3012
        const val VIEW_TYPE_MEAL = 3013
        const val VIEW_TYPE_NOTICE = 3014
        const val VIEW_TYPE_EVENT = 5010
        const val VIEW_TYPE_CP = 6010

        /**
         * Item identity depends on the model class. Ads match by adId, and posts match by
         * postType, currentId and displayContent together. An ad and a post are never the same
         * item, so if a post takes an ad's place the list removes one row and inserts another
         * instead of rebinding the old row.
         */
        private val diffUtil = object : DiffUtil.ItemCallback<ISectionMoreItem>() {
            override fun areItemsTheSame(oldItem: ISectionMoreItem, newItem: ISectionMoreItem): Boolean {
                return if (oldItem is SectionMoreADModel && newItem is SectionMoreADModel) {
                    oldItem.adId == newItem.adId
                } else if (oldItem is SectionMoreModel && newItem is SectionMoreModel) {
                    // displayContent is part of identity, so a post whose displayContent changes
                    // is treated as a new item and is not animated as a change to the old one.
                    oldItem.postType == newItem.postType && oldItem.currentId == newItem.currentId && oldItem.displayContent == newItem.displayContent
                } else false
            }

            // Asked only for pairs that areItemsTheSame accepted. Contents count as equal when the
            // models' equals says so, and any difference makes the row rebind.
            override fun areContentsTheSame(oldItem: ISectionMoreItem, newItem: ISectionMoreItem): Boolean {
                return if (oldItem is SectionMoreADModel && newItem is SectionMoreADModel) {
                    oldItem == newItem
                } else if (oldItem is SectionMoreModel && newItem is SectionMoreModel) {
                    oldItem.currentId == newItem.currentId && oldItem == newItem
                } else false
            }
        }
    }

    /**
     * Sends the NO_POSITION sentinel and unloaded placeholders to the base implementation, because
     * there is no item to inspect for them.
     */
    override fun getItemViewType(position: Int): Int {
        if (position == RecyclerView.NO_POSITION) {
            return super.getItemViewType(position)
        }
        // getItem returns null for a placeholder that is not loaded yet, and the elvis operator
        // then falls back to the base view type.
        return getItem(position)?.let {
            if (it is SectionMoreModel) {
                when (it.postType) {
                    PostType.NOTE -> VIEW_TYPE_NOTE
                    PostType.HINOTICE -> VIEW_TYPE_HINOTICE
                    PostType.ALBUM -> VIEW_TYPE_ALBUM
                    PostType.HOMEWORK -> VIEW_TYPE_HOMEWORK
                    PostType.EVENT -> VIEW_TYPE_EVENT
                    PostType.ALARM -> VIEW_TYPE_ALARM
                    PostType.ALARM_PLUS -> VIEW_TYPE_ALARM_PLUS
                    PostType.ALARM_EDU_OFFICE -> VIEW_TYPE_ALARM // ALARM 스킨 사용
                    PostType.MEAL -> VIEW_TYPE_MEAL
                    PostType.CP_BOARD -> VIEW_TYPE_CP
                    PostType.NOTICE -> VIEW_TYPE_NOTICE
                    else -> VIEW_TYPE_BOARD
                }
            } else if (it is SectionMoreADModel) {
                VIEW_TYPE_AD
            } else {
                // An item that is neither a post nor an ad also gets the board layout, so
                // onBindViewHolder will cast it to SectionMoreModel.
                VIEW_TYPE_BOARD
            }
        } ?: super.getItemViewType(position)
    }

    /**
     * The holder class comes from the view type, and the view type comes from the model class, so
     * each cast here matches. For example, a SectionMoreADModel gets VIEW_TYPE_AD, which creates a
     * BannerViewHolder, and that holder receives the ad model. A null placeholder leaves the
     * holder as it is.
     */
    override fun onBindViewHolder(holder: SectionMoreViewHolder<out ViewDataBinding>, position: Int) {
        val model = getItem(position) ?: return
        when (holder) {
            is SectionMoreViewHolder.NoteViewHolder -> {
                holder.onBind(model as SectionMoreModel)
            }
            is SectionMoreViewHolder.HiNoticeViewHolder -> {
                holder.onBind(model as SectionMoreModel)
            }
            is SectionMoreViewHolder.BoardViewHolder -> {
                holder.onBind(model as SectionMoreModel)
            }
            is SectionMoreViewHolder.AlbumViewHolder -> {
                holder.onBind(model as SectionMoreModel)
            }
            is SectionMoreViewHolder.HomeworkViewHolder -> {
                holder.onBind(model as SectionMoreModel)
            }
            is SectionMoreViewHolder.EventViewHolder -> {
                holder.onBind(model as SectionMoreModel)
            }
            is SectionMoreViewHolder.AlarmViewHolder -> {
                holder.onBind(model as SectionMoreModel)
            }
            is SectionMoreViewHolder.AlarmPlusViewHolder -> {
                holder.onBind(model as SectionMoreModel)
            }
            is SectionMoreViewHolder.MealViewHolder -> {
                holder.onBind(model as SectionMoreModel)
            }
            is SectionMoreViewHolder.CPViewHolder -> {
                holder.onBind(model as SectionMoreModel)
            }
            is SectionMoreViewHolder.NoticeViewHolder -> {
                holder.onBind(model as SectionMoreModel)
            }
            is SectionMoreViewHolder.BannerViewHolder -> {
                holder.onBind(model as SectionMoreADModel)
            }
        }
    }

    /**
     * An empty payload list means a full rebind, and the base class passes it to the two-argument
     * overload. Otherwise each Bundle payload updates only the keys it contains, and payloads of
     * any other type are ignored.
     */
    override fun onBindViewHolder(holder: SectionMoreViewHolder<out ViewDataBinding>, position: Int, payloads: MutableList<Any>) {
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            for (payload in payloads) {
                when (payload) {
                    is Bundle -> {
                        // The Bundle's values are written into the item object held by the list. A
                        // later full bind of this position therefore shows them too, and DiffUtil
                        // will compare against the changed object.
                        val model = getItem(position)
                        if (model is SectionMoreModel) {
                            if (payload.containsKey("isScrap")) {
                                model.isScrap = payload.getBoolean("isScrap")
                            }
                            if (payload.containsKey("isLike")) {
                                model.isLike = payload.getBoolean("isLike")
                            }
                            if (payload.containsKey("likeCount")) {
                                model.likeCount = payload.getInt("likeCount")
                            }
                            if (payload.containsKey("replyCount")) {
                                // The Bundle key is "replyCount", but the value goes into the
                                // model's commentCount.
                                model.commentCount = payload.getInt("replyCount")
                            }
                            if (payload.containsKey("isRead")) {
                                model.isRead = payload.getBoolean("isRead")
                            }
                            // Runs once for each Bundle, even when none of the keys above were
                            // present.
                            holder.onBindPayload(model)
                        }
                    }
                    else -> Unit
                }
            }
        }
    }

    /**
     * Needs "postUri" in the Bundle, and returns without doing anything when it is missing. The
     * same Bundle becomes the change payload, so its like, scrap, count and read keys reach the
     * payload onBindViewHolder.
     */
    fun updateItem(data: Bundle) {
        val postUri = data.getString("postUri") ?: return
        // The id is the text after the last "/". For example, "x/y/123" gives "123". If there is
        // no "/", lastIndexOf returns -1 and the whole string is used.
        val currentId = postUri.substring(postUri.lastIndexOf("/") + 1, postUri.length)
        // indexOfFirst returns -1 when no post has this currentId, and the range check below turns
        // that into no notification.
        val index = snapshot().items.indexOfFirst { it is SectionMoreModel && it.currentId == currentId }

        if (index in 0 until snapshot().items.size) {
            snapshot().items[index].let {
                if (it is SectionMoreModel && currentId == it.currentId) {
                    notifyItemChanged(index, data)
                }
            }
        }
    }

    /**
     * Bindings are inflated with attachToParent false because RecyclerView attaches the item view
     * itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SectionMoreViewHolder<out ViewDataBinding> {
        return when (viewType) {
            VIEW_TYPE_NOTE -> {
                SectionMoreViewHolder.NoteViewHolder(
                    ItemSectionMoreNoteBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ),
                    listener
                )
            }
            VIEW_TYPE_BOARD -> {
                SectionMoreViewHolder.BoardViewHolder(
                    ItemSectionMoreBoardBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ),
                    listener
                )
            }
            VIEW_TYPE_ALBUM -> {
                SectionMoreViewHolder.AlbumViewHolder(
                    ItemSectionMoreAlbumBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ),
                    listener
                )
            }
            VIEW_TYPE_HOMEWORK -> {
                SectionMoreViewHolder.HomeworkViewHolder(
                    ItemSectionMoreHomeworkBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ),
                    listener
                )
            }
            VIEW_TYPE_HINOTICE -> {
                SectionMoreViewHolder.HiNoticeViewHolder(
                    ItemSectionMoreHinoticeBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ),
                    listener
                )
            }
            VIEW_TYPE_ALARM -> {
                SectionMoreViewHolder.AlarmViewHolder(
                    ItemSectionMoreAlarmBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ),
                    listener
                )
            }
            VIEW_TYPE_ALARM_PLUS -> {
                SectionMoreViewHolder.AlarmPlusViewHolder(
                    ItemSectionMoreAlarmPlusBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ),
                    listener
                )
            }
            VIEW_TYPE_MEAL -> {
                SectionMoreViewHolder.MealViewHolder(
                    ItemSectionMoreMealBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ),
                    listener
                )
            }
            VIEW_TYPE_CP -> {
                SectionMoreViewHolder.CPViewHolder(
                    ItemSectionMoreCpBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ),
                    listener
                )
            }
            VIEW_TYPE_NOTICE -> {
                SectionMoreViewHolder.NoticeViewHolder(
                    ItemSectionMoreNoticeBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ),
                    listener
                )
            }
            VIEW_TYPE_EVENT -> {
                SectionMoreViewHolder.EventViewHolder(
                    ItemSectionMoreEventBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ),
                    listener
                )
            }
            // The banner holder takes no listener, so ad rows send no callbacks through it.
            VIEW_TYPE_AD -> {
                SectionMoreViewHolder.BannerViewHolder(
                    ItemSectionMoreAdBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
            else -> {
                // Reached for any view type not listed above, including the base value returned
                // for placeholders.
                throw RuntimeException("invalid viewType $viewType")
            }
        }
    }

    /**
     * Implementers must handle like, scrap, like count and read-user clicks. Share and the three
     * homework callbacks default to doing nothing.
     */
    interface OnSectionMainMoreAdapterListener {
        fun onLikeClicked(item: SectionMoreModel)
        fun onScrapClicked(item: SectionMoreModel)
        fun onShareClicked(item: SectionMoreModel) {}
        fun onLikeCountClicked(item: SectionMoreModel)
        fun onReadUserClicked(item: SectionMoreModel)
        fun onHomeworkStatusClicked(item: SectionMoreModel) {}
        fun onHomeworkSubmitDetailClicked(item: SectionMoreModel) {}
        fun onHomeworkSubmitClicked(item: SectionMoreModel) {}
    }
}
