/*
 * Shows the user's school search history as a selectable list for the meal app widget, with a
 * leading search row that opens the school search screen. History comes from a view model shared
 * with the host activity. A search item is placed in front of it and the list goes to a
 * ListAdapter, whose commit callback then picks a school. Every selection goes through
 * onSchoolSelected, which moves the selected flag from the old row to the new one, refreshes both
 * rows with payload updates and stores the id as the current school in the view model.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.appwidget.meal

import android.app.Activity
import android.content.res.Resources
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withStarted
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.databinding.FragmentMealAppWidgetSchoolBinding
import com.evvotec.app.hiclass.android.databinding.ItemMealAppWidgetSchoolBinding
import com.evvotec.app.hiclass.android.databinding.ItemMealAppWidgetSchoolSearchBinding
import com.evvotec.app.hiclass.android.refactoring.model.SchoolSearchHistoryModel
import com.evvotec.app.hiclass.android.refactoring.ui.base.NewBaseFragment
import com.evvotec.app.hiclass.android.refactoring.ui.school.meal.SchoolSearchActivityV2
import com.evvotec.app.hiclass.android.refactoring.viewmodel.MealAppWidgetViewModel
import com.rubensousa.decorator.LinearDividerDecoration

import kotlinx.coroutines.launch

import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class MealAppWidgetSchoolFragment(private val layoutId: Int = R.layout.fragment_meal_app_widget_school) :
    NewBaseFragment<FragmentMealAppWidgetSchoolBinding>() {
    override fun getLayoutId() = layoutId

    /**
     * Scoped to the activity, so the current school id and history are shared with anything else
     * that asks for this view model with the same owner.
     */
    private val appWidgetViewModel: MealAppWidgetViewModel by sharedViewModel(
        owner = { ViewModelOwner.from(requireActivity(), requireActivity()) }
    )

    /**
     * Created lazily on first use in initView. Rows of type 2 open the search screen, and types 0
     * and 1 both select their school. Rows without a schoolId do nothing.
     */
    private val schoolHistoryAdapter by lazy {
        SchoolHistoryAdapter { item ->
            // view types: 2 = search entry, 0 and 1 = school entries
            when (item.viewType) {
                2 -> {
                    activityForResult.launch(SchoolSearchActivityV2.create(requireContext()))
                }

                0 -> {
                    item.schoolId?.let {
                        onSchoolSelected(it)
                    }
                }

                1 -> {
                    item.schoolId?.let {
                        onSchoolSelected(it)
                    }
                }
            }
        }
    }

    /**
     * Registered in a property initializer, so registration happens during construction, as the
     * Activity Result API requires.
     */
    private val activityForResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                lifecycleScope.launch {
                    // The history is fetched again before selecting, and selection waits for the
                    // new list to be committed. This way a school just picked in search can be
                    // found as a row and scrolled to.
                    result.data?.getStringExtra("extra.school.id")?.let { schoolId ->
                        fetchSchoolSearchHistory {
                            onSchoolSelected(schoolId, true)
                        }
                    }
                }
            }
        }

    override fun initView() {
        super.initView()
        binding.rvList.apply {
            // With no animator, inserts, removals and changes are applied without animation.
            itemAnimator = null
            // Adds a 1dp divider, computed from system display metrics, after every row including
            // the last.
            addItemDecoration(
                LinearDividerDecoration.create(
                    ContextCompat.getColor(context, R.color.background_bg_03),
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        1f,
                        Resources.getSystem().displayMetrics
                    ).toInt(),
                    addAfterLastPosition = true
                )
            )
            adapter = schoolHistoryAdapter
        }
    }

    override fun initViewModel() {
        super.initViewModel()
        // Lets data binding expressions follow the view lifecycle rather than the fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
    }

    override fun afterViewCreated() {
        super.afterViewCreated()

        lifecycleScope.launch {
            // Suspends until the fragment is at least STARTED, then loads the history.
            lifecycle.withStarted {
                fetchSchoolSearchHistory {
                    // with no school chosen yet, select the first entry after the search item
                    if (appWidgetViewModel.getCurrentSchoolId() == null) {
                        // Index 1 is the first history entry, because index 0 is always the search
                        // row. With an empty history getOrNull returns null and nothing is
                        // selected.
                        schoolHistoryAdapter.currentList.getOrNull(1)?.let {
                            it.schoolId?.let { onSchoolSelected(it) }
                        }
                    }
                }
            }
        }
    }

    /**
     * onCompleted runs from submitList's commit callback, after the diff is applied. Lookups by id
     * in onSchoolSelected depend on currentList already holding the new items. The empty view is
     * driven by the history list alone, because items always holds at least the search row.
     */
    fun fetchSchoolSearchHistory(onCompleted: (() -> Unit)? = null) {
        appWidgetViewModel.fetchSchoolSearchHistory { list ->
            // the search entry always comes first, followed by the history
            val items = mutableListOf<SchoolSearchHistoryModel>()
            items.add(SchoolSearchHistoryModel(2, "VIEW_TYPE_SEARCH"))
            items.addAll(list)
            schoolHistoryAdapter.submitList(items) {
                onCompleted?.invoke()
            }
            binding.tvEmpty.isVisible = list.isEmpty()
        }
    }

    /**
     * Example: current school is "A" and "B" is chosen. A's row gets isSelected false and B's gets
     * true, each through a payload notify. The view model is then set to "B". If the old id is not
     * in the list, nothing is cleared. The view model is updated even when schoolId has no row.
     */
    fun onSchoolSelected(schoolId: String, isMoveScroll: Boolean = false) {
        appWidgetViewModel.getCurrentSchoolId()?.let {
            schoolHistoryAdapter.getItem(it)?.let {
                it.isSelected = false
                schoolHistoryAdapter.update(it)
            }
        }

        schoolHistoryAdapter.getItem(schoolId)?.let { item ->
            item.isSelected = true
            schoolHistoryAdapter.update(item)

            if (isMoveScroll) {
                // Scrolls only when asked to and when the item was found.
                schoolHistoryAdapter.getPosition(item)
                    .let { if (it >= 0) binding.rvList.smoothScrollToPosition(it) }
            }
        }

        appWidgetViewModel.setCurrentSchool(schoolId)
    }

    inner class SchoolHistoryAdapter(
        private val onItemSelected: ((item: SchoolSearchHistoryModel) -> Unit)?
    ) :
        ListAdapter<SchoolSearchHistoryModel, RecyclerView.ViewHolder>(
            object : DiffUtil.ItemCallback<SchoolSearchHistoryModel>() {
                override fun areItemsTheSame(
                    oldItem: SchoolSearchHistoryModel, newItem: SchoolSearchHistoryModel,
                ): Boolean {
                    // Rows are identified by schoolId alone, so any two rows with equal ids,
                    // including two null ids, count as the same item.
                    return oldItem.schoolId == newItem.schoolId
                }

                override fun areContentsTheSame(
                    oldItem: SchoolSearchHistoryModel, newItem: SchoolSearchHistoryModel,
                ): Boolean {
                    return oldItem == newItem
                }
            }
        ) {

        fun getPosition(item: SchoolSearchHistoryModel): Int =
            currentList.indexOf(item)

        // Returns the first row whose schoolId matches, or null.
        fun getItem(schoolId: String): SchoolSearchHistoryModel? =
            currentList.firstOrNull { (it as? SchoolSearchHistoryModel)?.schoolId == schoolId }

        // Passing the item as payload routes the refresh through the payload bind path instead of
        // a full rebind.
        fun update(item: SchoolSearchHistoryModel) =
            notifyItemChanged(currentList.indexOfFirst { it == item }, item)

        // A null view type falls back to 0, a school row.
        override fun getItemViewType(position: Int): Int =
            getItem(position).viewType ?: 0

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            // Type 2 inflates the search row. Every other type inflates a school row.
            return when (viewType) {
                2 -> {
                    SearchViewHolder(
                        ItemMealAppWidgetSchoolSearchBinding.inflate(
                            LayoutInflater.from(
                                parent.context
                            ), parent, false
                        )
                    )
                }

                else -> {
                    SchoolViewHolder(
                        ItemMealAppWidgetSchoolBinding.inflate(
                            LayoutInflater.from(
                                parent.context
                            ), parent, false
                        )
                    )
                }
            }
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            when (holder) {
                is SchoolViewHolder -> holder.onBind(getItem(position))
                is SearchViewHolder -> holder.onBind(getItem(position))
            }
        }

        override fun onBindViewHolder(
            holder: RecyclerView.ViewHolder,
            position: Int,
            payloads: MutableList<Any>
        ) {
            // With no payloads, the superclass calls the full bind. Otherwise each model payload
            // refreshes only the selection state of a school row, using the item at the position
            // rather than the payload object.
            payloads.isEmpty().let {
                if (it) super.onBindViewHolder(holder, position, payloads)
                else {
                    payloads.forEach { payload ->
                        when (payload) {
                            is SchoolSearchHistoryModel -> {
                                if (holder is SchoolViewHolder) {
                                    holder.onBindPayload(getItem(position))
                                }
                            }
                        }
                    }
                }
            }
        }


        inner class SchoolViewHolder(private val binding: ItemMealAppWidgetSchoolBinding): RecyclerView.ViewHolder(binding.root) {
            /**
             * Both the row and its radio button ignore taps on a school that is already selected,
             * so the callback fires only on a change.
             */
            init {
                itemView.setOnClickListener {
                    binding.item?.let {
                        if (!it.isSelected) {
                            onItemSelected?.invoke(it)
                        }
                    }
                }

                binding.rbCheck.setOnClickListener {
                    binding.item?.let {
                        if (!it.isSelected) {
                            onItemSelected?.invoke(it)
                        }
                    }
                }
            }

            fun onBind(item: SchoolSearchHistoryModel) {
                binding.item = item

                // isChecked is written only when it differs from the model, so an unchanged row is
                // not touched.
                if (binding.rbCheck.isChecked != item.isSelected) {
                    binding.rbCheck.isChecked = item.isSelected
                }
            }

            fun onBindPayload(payload: SchoolSearchHistoryModel) {
                // Copies the selection flag onto the bound item so later click checks read the
                // updated state.
                binding.item?.isSelected = payload.isSelected
                if (binding.rbCheck.isChecked != payload.isSelected) {
                    binding.rbCheck.isChecked = payload.isSelected
                }
            }
        }

        inner class SearchViewHolder(private val binding: ItemMealAppWidgetSchoolSearchBinding): RecyclerView.ViewHolder(binding.root) {
            init {
                // Unlike school rows, the search row always forwards its click, which leads to the
                // search screen launch.
                itemView.setOnClickListener {
                    binding.item?.let { onItemSelected?.invoke(it) }
                }
            }

            fun onBind(item: SchoolSearchHistoryModel) {
                binding.item = item
            }
        }
    }

    companion object {
        /**
         * Builds the fragment with the default layout.
         */
        fun newInstance(
        ) = MealAppWidgetSchoolFragment()
    }

}
