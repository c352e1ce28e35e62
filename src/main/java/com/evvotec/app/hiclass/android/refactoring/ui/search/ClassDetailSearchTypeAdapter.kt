/*
 * Backs a RecyclerView list for class-detail search that mixes fixed rows with recent-keyword rows
 * and forwards each tap to ClassDetailSearchViewModel. The fixed rows are write-user, write-date,
 * empty history, history-not-used and the recent-history section header. A submitted list of
 * IClassDetailSearch items is diffed by the callback below, getItemViewType maps each item to a
 * constant, onCreateViewHolder inflates the matching binding, and onBindViewHolder fills in only
 * the section header and keyword rows. Click listeners are set once per holder in init and read
 * the bound item through binding.item, so no rebinding is needed to change what a tap does.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.search

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.databinding.ItemClassDetailSearchKeywordBinding
import com.evvotec.app.hiclass.android.databinding.ItemClassDetailSearchRecentlyHistoryEmptyBinding
import com.evvotec.app.hiclass.android.databinding.ItemClassDetailSearchRecentlyHistoryNotUsedBinding
import com.evvotec.app.hiclass.android.databinding.ItemClassDetailSearchRecentlyHistorySectionBinding
import com.evvotec.app.hiclass.android.databinding.ItemClassDetailSearchWriteDateBinding
import com.evvotec.app.hiclass.android.databinding.ItemClassDetailSearchWriteUserBinding
import com.evvotec.app.hiclass.android.refactoring.model.EmptyRecentlySearchHistoryModel
import com.evvotec.app.hiclass.android.refactoring.model.IClassDetailSearch
import com.evvotec.app.hiclass.android.refactoring.model.NotUsedRecentlySearchHistoryModel
import com.evvotec.app.hiclass.android.refactoring.model.RecentlySearchHistorySectionModel
import com.evvotec.app.hiclass.android.refactoring.model.RecentlySearchKeywordModel
import com.evvotec.app.hiclass.android.refactoring.model.SearchType
import com.evvotec.app.hiclass.android.refactoring.model.SearchWriteDateModel
import com.evvotec.app.hiclass.android.refactoring.model.SearchWriteUserModel
import com.evvotec.app.hiclass.android.refactoring.viewmodel.ClassDetailSearchViewModel

/**
 * The view model is shared by every inner holder, which is why the holders are inner classes. It
 * is the single target for search-type selection, querying, history deletion and the auto-save
 * toggle.
 */
class ClassDetailSearchTypeAdapter(
    private val classDetailSearchViewModel: ClassDetailSearchViewModel
) : ListAdapter<IClassDetailSearch, RecyclerView.ViewHolder>(
    object : DiffUtil.ItemCallback<IClassDetailSearch>() {
        /**
         * Identity rule: each fixed row matches only itself by equality, and a keyword matches
         * another keyword only when both type and word agree. For example, USER "kim" and WORD
         * "kim" are different items. Any mixed pair, such as a keyword against a fixed row, is
         * never the same item.
         */
        override fun areItemsTheSame(
            oldItem: IClassDetailSearch,
            newItem: IClassDetailSearch
        ): Boolean {
            return if (oldItem == SearchWriteUserModel && newItem == SearchWriteUserModel) {
                true
            } else if (oldItem == SearchWriteDateModel && newItem == SearchWriteDateModel) {
                true
            } else if (oldItem == EmptyRecentlySearchHistoryModel && newItem == EmptyRecentlySearchHistoryModel) {
                true
            } else if (oldItem == NotUsedRecentlySearchHistoryModel && newItem == NotUsedRecentlySearchHistoryModel) {
                true
            } else if (oldItem == RecentlySearchHistorySectionModel && newItem == RecentlySearchHistorySectionModel) {
                true
            } else if (oldItem is RecentlySearchKeywordModel && newItem is RecentlySearchKeywordModel
                && oldItem.type == newItem.type && oldItem.word == newItem.word
            ) {
                true
            } else {
                false
            }
        }

        /**
         * Mirrors areItemsTheSame except for the section row. A keyword whose type and word are
         * unchanged counts as unchanged even if its other fields, such as localIndex, differ, so
         * its holder is not rebound in that case.
         */
        override fun areContentsTheSame(
            oldItem: IClassDetailSearch,
            newItem: IClassDetailSearch
        ): Boolean {
            return if (oldItem.equals(SearchWriteUserModel) && newItem.equals(SearchWriteUserModel)) {
                true
            } else if (oldItem.equals(SearchWriteDateModel) && newItem.equals(SearchWriteDateModel)) {
                true
            } else if (oldItem.equals(EmptyRecentlySearchHistoryModel) && newItem.equals(
                    EmptyRecentlySearchHistoryModel
                )
            ) {
                true
            } else if (oldItem.equals(NotUsedRecentlySearchHistoryModel) && newItem.equals(
                    NotUsedRecentlySearchHistoryModel
                )
            ) {
                true
            } else if (oldItem.equals(RecentlySearchHistorySectionModel) && newItem.equals(
                    RecentlySearchHistorySectionModel
                )
            ) {
                // the section is always rebound so the auto-save label stays current
                false
            } else if (oldItem is RecentlySearchKeywordModel && newItem is RecentlySearchKeywordModel
                && oldItem.type == newItem.type && oldItem.word == newItem.word
            ) {
                true
            } else {
                false
            }
        }
    }
){
    // The row only needs a click target, so the listener is set once here and no onBind is needed.
    inner class WriteUserViewHolder(
        private val binding: ItemClassDetailSearchWriteUserBinding
    ): RecyclerView.ViewHolder(binding.root) {
        init {
            // The tap changes the selected search type to USER in the view model. The list itself
            // does not move to any next step here.
            binding.clRoot.setOnClickListener {
                classDetailSearchViewModel.setSelectSearchType(SearchType.USER)
            }
        }
    }


    // Same as the write-user row, but the tap selects SearchType.DATE.
    inner class WriteDateViewHolder(
        private val binding: ItemClassDetailSearchWriteDateBinding
    ): RecyclerView.ViewHolder(binding.root) {
        init {
            binding.clRoot.setOnClickListener {
                classDetailSearchViewModel.setSelectSearchType(SearchType.DATE)
            }
        }
    }

    // Static layout with no listeners or bound data, shown when there is no history.
    inner class EmptyRecentlyHistoryViewHolder(
        private val binding: ItemClassDetailSearchRecentlyHistoryEmptyBinding
    ): RecyclerView.ViewHolder(binding.root) {
    }

    // Static layout with no listeners or bound data, shown for the history-not-used state.
    inner class NotUsedRecentlyHistoryViewHolder(
        private val binding: ItemClassDetailSearchRecentlyHistoryNotUsedBinding
    ): RecyclerView.ViewHolder(binding.root) {

    }

    // The header row holds the auto-save toggle and the delete-all action for recent history.
    inner class RecentlyHistorySectionViewHolder(
        private val binding: ItemClassDetailSearchRecentlyHistorySectionBinding
    ): RecyclerView.ViewHolder(binding.root) {
        init {
            // binding.item is null until onBind runs, so a tap before the first bind does nothing.
            // Otherwise the tap asks the view model for the opposite of the current isUse value.
            binding.tvAutoSave.setOnClickListener {
                val item = binding.item ?: return@setOnClickListener
                classDetailSearchViewModel.setAutoSaveRecentlyHistory(!item.isUse)
            }
            // Delete-all takes no item, so it works even before the row is bound.
            binding.tvDeleteAll.setOnClickListener {
                classDetailSearchViewModel.deleteAllSearchHistory()
            }
        }

        fun onBind(item: RecentlySearchHistorySectionModel) {
            binding.item = item
            // The label names the action a tap will take rather than the current state. When isUse
            // is true, the label shows auto_save_off, matching the click handler that sends !isUse
            // = false.
            binding.tvAutoSave.text = if (item.isUse) {
                binding.root.context.getString(R.string.auto_save_off)
            } else {
                binding.root.context.getString(R.string.auto_save_on)
            }
        }
    }

    // A row for one recent keyword. Tapping the row re-runs the search, and the delete icon
    // removes only this entry.
    inner class KeywordViewHolder(
        private val binding: ItemClassDetailSearchKeywordBinding
    ): RecyclerView.ViewHolder(binding.root) {
        init {
            binding.clRoot.setOnClickListener {
                // The query is rebuilt from the item together with the view model's current sort
                // flag and class id. This way a re-run keeps the present sort order instead of the
                // one in effect when the keyword was saved.
                val item = binding.item ?: return@setOnClickListener
                classDetailSearchViewModel.query(
                    item.toQuery(
                        classDetailSearchViewModel.currentQuery.isSortRecently,
                        classDetailSearchViewModel.getClassId()
                    )
                )
            }
            binding.ivDelete.setOnClickListener {
                val item = binding.item ?: return@setOnClickListener
                // Deletion is by localIndex of the item held in binding.item, not by adapter
                // position.
                classDetailSearchViewModel.deleteSearchHistory(item.localIndex)
            }
        }

        fun onBind(item: RecentlySearchKeywordModel) {
            binding.item = item
            // WORD keywords show no icon. Every other type shows one, chosen in the when block
            // below.
            binding.ivIcon.visibility = if (item.type != SearchType.WORD ) View.VISIBLE else View.GONE
            binding.ivIcon.setImageResource(
                when(item.type) {
                    SearchType.USER -> R.drawable.ic_search_ic_user_gray
                    SearchType.DATE -> R.drawable.ic_search_ic_calendar_gray
                    else -> 0
                }
            )

        }
    }

    // Each singleton row is matched by equality before the keyword type check, and each maps to a
    // distinct constant.
    override fun getItemViewType(position: Int): Int {
        // NO_POSITION is -1, so calling getItem with it would index out of range. Delegating to
        // super avoids that call.
        if (position == RecyclerView.NO_POSITION) {
            return super.getItemViewType(position)
        }
        val item = getItem(position)
        return when {
            item == SearchWriteUserModel -> VIEW_TYPE_WRITE_USER
            item == SearchWriteDateModel -> VIEW_TYPE_WRITE_DATE
            item == EmptyRecentlySearchHistoryModel -> VIEW_TYPE_EMPTY_HISTORY
            item == NotUsedRecentlySearchHistoryModel -> VIEW_TYPE_NOT_USED_HISTORY
            item == RecentlySearchHistorySectionModel -> VIEW_TYPE_HISTORY_SECTION
            item is RecentlySearchKeywordModel -> VIEW_TYPE_KEYWORD
            else -> super.getItemViewType(position)
        }
    }

    // Each view type inflates its own binding without attaching it to the parent, because
    // RecyclerView attaches item views itself.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when(viewType) {
            VIEW_TYPE_WRITE_USER -> {
                val binding = ItemClassDetailSearchWriteUserBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                WriteUserViewHolder(binding)
            }
            VIEW_TYPE_WRITE_DATE -> {
                val binding = ItemClassDetailSearchWriteDateBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                WriteDateViewHolder(binding)
            }
            VIEW_TYPE_EMPTY_HISTORY -> {
                val binding = ItemClassDetailSearchRecentlyHistoryEmptyBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                EmptyRecentlyHistoryViewHolder(binding)
            }
            VIEW_TYPE_NOT_USED_HISTORY -> {
                val binding = ItemClassDetailSearchRecentlyHistoryNotUsedBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                NotUsedRecentlyHistoryViewHolder(binding)
            }
            VIEW_TYPE_HISTORY_SECTION -> {
                val binding = ItemClassDetailSearchRecentlyHistorySectionBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                RecentlyHistorySectionViewHolder(binding)
            }
            VIEW_TYPE_KEYWORD -> {
                val binding = ItemClassDetailSearchKeywordBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                KeywordViewHolder(binding)
            }
            else -> throw RuntimeException("not supported viewType [$viewType]")
        }
    }

    // The casts rely on getItemViewType. A section or keyword holder is only created for a view
    // type derived from a matching item, so each cast lines up with its holder.
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        when(holder) {
            is WriteUserViewHolder, is WriteDateViewHolder,
            is EmptyRecentlyHistoryViewHolder, is NotUsedRecentlyHistoryViewHolder -> {
                // nothing
            }
            is RecentlyHistorySectionViewHolder -> {
                holder.onBind(item as RecentlySearchHistorySectionModel)
            }
            is KeywordViewHolder -> {
                holder.onBind(item as RecentlySearchKeywordModel)
            }
        }
    }

    // The values only need to be distinct from each other and from the base default of 0. Their
    // order has no meaning to the adapter.
    companion object {
        private const val VIEW_TYPE_WRITE_USER = 30
        private const val VIEW_TYPE_WRITE_DATE = 40
        private const val VIEW_TYPE_EMPTY_HISTORY = 60
        private const val VIEW_TYPE_NOT_USED_HISTORY = 70
        private const val VIEW_TYPE_HISTORY_SECTION = 50
        private const val VIEW_TYPE_KEYWORD = 80
    }
}
