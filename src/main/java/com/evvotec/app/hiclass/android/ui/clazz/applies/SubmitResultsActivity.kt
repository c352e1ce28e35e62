/*
 * Shows a filterable, paged list of class apply results and opens the matching detail screen when
 * an item is tapped. The class id arrives in the launch intent. The class, apply type and status
 * pickers each write a filter into WorksheetInfoViewModel, and every change to one of those
 * observed values cancels the running fetch and collects a fresh paged stream into the adapter.
 * Detail screens are started through one result launcher, whose returned extras either patch one
 * row's status in place or force a refresh. A load-state collector stops the swipe indicator and
 * the view model's loading state once a refresh settles, and a binding adapter styles status
 * labels by status.
 */
package com.evvotec.app.hiclass.android.ui.clazz.applies

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.util.TypedValue
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.databinding.ActivitySubmitResultsBinding
import com.evvotec.app.hiclass.android.net.model.ClassApplyStatus
import com.evvotec.app.hiclass.android.net.model.ClassApplyType
import com.evvotec.app.hiclass.android.net.model.ClassSheetType
import com.evvotec.app.hiclass.android.net.model.convertClass
import com.evvotec.app.hiclass.android.refactoring.model.ClazzApplySearchModel
import com.evvotec.app.hiclass.android.refactoring.ui.base.NewBaseActivity
import com.evvotec.app.hiclass.android.ui.clazz.ClassViewModel
import com.evvotec.app.hiclass.android.ui.clazz.applies.adapter.SubmitResultsAdapter
import com.evvotec.app.hiclass.android.ui.common.ClassListDialog
import com.evvotec.app.hiclass.android.ui.common.ListDialog
import com.evvotec.app.hiclass.android.ui.common.OnListDialogItemClickListener
import com.evvotec.app.hiclass.android.ui.setOnSwipeListener
import com.rubensousa.decorator.LinearDividerDecoration
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.BindingAdapter

class SubmitResultsActivity : NewBaseActivity<ActivitySubmitResultsBinding>(),
    SubmitResultsAdapter.OnResultClickListener {

    /**
     * Created with the activity as its click listener, so taps on rows come back through
     * onResultClicked.
     */
    private val submitResultsAdapter = SubmitResultsAdapter(this)
    override fun getLayoutId(): Int {
        return R.layout.activity_submit_results
    }

    private val viewModel by viewModel<WorksheetInfoViewModel>()

    /**
     * Holds the single collection that feeds the adapter; each filter observer cancels it before
     * starting a new one, so an older query's pages cannot be submitted after a newer one.
     */
    private var fetchJob: Job? = null

    override fun initView() {
        super.initView()
        var binding = binding
        // The empty view appears only when appending has reached the end and the adapter holds
        // zero items; while more pages may still load, the list stays visible and the empty view
        // hidden.
        submitResultsAdapter.addLoadStateListener {
            if (it.append.endOfPaginationReached) {
                val isListEmpty = submitResultsAdapter.itemCount < 1
                binding.rvSubmitResult.isVisible = !isListEmpty
                binding.clEmpty.isVisible = isListEmpty
            } else {
                binding.rvSubmitResult.isVisible = true
                binding.clEmpty.isVisible = false
            }
        }

        binding.rvSubmitResult.apply {
            layoutManager = LinearLayoutManager(this@SubmitResultsActivity)
            adapter = submitResultsAdapter
            // The divider is 1dp converted to pixels with the system display metrics, so on a
            // screen of density 3.0 it is 3 pixels thick.
            addItemDecoration(
                LinearDividerDecoration.create(
                    ContextCompat.getColor(this@SubmitResultsActivity, R.color.editor_divider),
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        1f,
                        Resources.getSystem().displayMetrics
                    ).toInt()
                )
            )
        }
    }

    override fun initViewModel() {
        super.initViewModel()
        viewModel.apply {
            // A new class id restarts the paged fetch; the old job is cancelled first so only the
            // latest filter's stream reaches submitData.
            classId.observe(this@SubmitResultsActivity) {
                fetchJob?.cancel()
                fetchJob = lifecycleScope.launch {
                    viewModel.fetchSubmitResults().collect {
                        submitResultsAdapter.submitData(it)
                    }
                }
            }
            applyTypeList.observe(this@SubmitResultsActivity) {
                // The type button is enabled only when there is at least one apply type; a null
                // list counts as zero and leaves it disabled.
                binding.btnSelectType.isEnabled = it?.size ?: 0 > 0
            }
            // Type and status changes restart the fetch the same way a class change does.
            applyType.observe(this@SubmitResultsActivity) {
                fetchJob?.cancel()
                fetchJob = lifecycleScope.launch {
                    viewModel.fetchSubmitResults().collect {
                        submitResultsAdapter.submitData(it)
                    }
                }
            }
            applyStatus.observe(this@SubmitResultsActivity) {
                fetchJob?.cancel()
                fetchJob = lifecycleScope.launch {
                    viewModel.fetchSubmitResults().collect {
                        submitResultsAdapter.submitData(it)
                    }
                }
            }
        }
        // Setting the lifecycle owner lets LiveData expressions in the layout update as the view
        // model changes.
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
    }

    override fun initListener() {
        super.initListener()
        val binding = binding
        binding.ivClose.setOnClickListener {
            finish()
        }
        binding.btnCurrentSchoolClass.setOnClickListener {
            showClassPicker()
        }
        binding.btnApplyDocument.setOnClickListener {
            viewModel.classId.value?.let { classId ->
                lifecycleScope.launch {
                    finish()
                    detailForResult.launch(
                        ApplyDocumentsActivity.createIntent(this@SubmitResultsActivity, classId)
                    )
                }
            }
        }
        binding.btnSelectType.setOnClickListener {
            showApplyTypeDialog()
        }
        binding.btnSelectResult.setOnClickListener {
            showResultTypeDialog()
        }

        // A pull gesture reloads the adapter's current stream without changing any filter.
        binding.swipeLayout.setOnRefreshListener {
            submitResultsAdapter.refresh()
        }

        setOnSwipeListener(binding.swipeLayout)

        // Stop the refresh indicator and loading state once a refresh has finished
        lifecycleScope.launchWhenCreated {
            // Only changes to the refresh state pass, and of those only NotLoading, so this runs
            // once per finished refresh rather than on every append.
            submitResultsAdapter.loadStateFlow
                .distinctUntilChangedBy { it.refresh }
                .filter { it.refresh is LoadState.NotLoading }
                .collect {
                    binding.swipeLayout.isRefreshing = false
                    // Hides the loading state that the result callback shows when a new apply was
                    // created.
                    if (viewModel.isLoading_2.value == true) {
                        viewModel.showLoading(false)
                    }
                }
        }
    }

    override fun afterOnCreate() {
        super.afterOnCreate()
        lifecycleScope.launch {
            // Same key that createIntent writes; without it no class id is set and the class
            // observer never starts a fetch.
            val classId = intent?.getStringExtra("extra.class.id")
            if (classId != null) {
                viewModel.setClassId(classId)
                // The button label is filled only when the class lookup finds a match; otherwise
                // it keeps its layout text.
                val clazz = ClassViewModel.getClassByClassId(classId)
                clazz?.let {
                    binding.btnCurrentSchoolClass.text = clazz.className
                }
            }
        }
        // Apply types are loaded once the activity is started; their arrival enables the type
        // button through the observer in initViewModel.
        lifecycleScope.launchWhenStarted {
            viewModel.fetchApplyTypes()
        }
    }

    override fun onResultClicked(item: ClazzApplySearchModel?) {
        // Items without a current id cannot open a detail screen, so the tap is ignored; this
        // check comes before the non-null assertions below.
        if (item?.currentId == null) {
            return
        }

        // Sheet type chooses the screen: HICLASS items branch again on apply type, so only ABSENT
        // and FIELD_STUDY open anything, while WORKSHEET items always open the worksheet detail.
        when (item.sheetType) {
            ClassSheetType.HICLASS -> {
                when (item.applyType) {
                    ClassApplyType.ABSENT -> {
                        detailForResult.launch(
                            DetailAbsenteeismActivity.createIntent(
                                this,
                                item.currentId!!
                            )
                        )
                    }
                    ClassApplyType.FIELD_STUDY -> {
                        detailForResult.launch(
                            DetailFieldStudyActivity.createIntent(
                                this,
                                item.currentId!!
                            )
                        )
                    }
                    else -> {
                        // nothing
                    }
                }
            }
            ClassSheetType.WORKSHEET -> {
                detailForResult.launch(
                    DetailWorksheetActivity.createIntent(
                        this,
                        item.currentId!!
                    )
                )
            }
            else -> {}
        }
    }

    private fun showClassPicker() {
        // When getNewestClass returns null the picker ends without showing anything.
        val classes =
            ClassViewModel.getNewestClass(ClassViewModel.getAvailableClass()) ?: return

        if (classes.isNullOrEmpty()) {
            return
        }

        // Only classes with status ACTIVATE and classApplyUsed set to true are offered; if none
        // pass, no dialog is shown.
        val items = ArrayList(
            classes
                .filter {
                    it.classStatus == "ACTIVATE"
                }
                .filter { it.classApplyUsed == true }
                .map { clazz -> clazz.convertClass() }
        )

        if (items.size > 0) {
            val dialog = ClassListDialog(this)
            dialog.setTitle(getString(R.string.select_class))
            dialog.items = items
            dialog.setItemClickListener(object : OnListDialogItemClickListener {
                override fun onItemClick(position: Int) {
                    // The dialog position indexes the same filtered list, so the chosen class id
                    // and label come from one entry; an entry without an id changes nothing.
                    val classId = items[position].currentId
                    if (classId != null) {
                        viewModel.setClassId(classId)
                        binding.btnCurrentSchoolClass.text = items[position].className
                    }
                }
            })
            dialog.show()
        }
    }

    private fun showApplyTypeDialog() {
        // Without a loaded type list there is nothing to offer, so no dialog opens.
        if (viewModel.applyTypeList.value == null) {
            return
        }

        val items = ArrayList<String>()
        // Index 0 is the "all" entry, which shifts every real type up by one position.
        items.add(getString(R.string.type_all))

        viewModel.applyTypeList.value!!.forEach {
            // A null type still gets a label so that label positions keep matching list positions.
            items.add(it?.name ?: "")
        }

        val dialog = ListDialog(this)
        dialog.message = getString(R.string.select_apply_type)
        dialog.items = items
        dialog.setItemClickListener(object : OnListDialogItemClickListener {
            override fun onItemClick(position: Int) {
                if (position < items.size) {
                    binding.btnSelectType.text =
                        if (position == 0) getString(R.string.type_all) else items[position]
                    // Position 0 clears the type filter; any other position maps back by
                    // subtracting one, so position 2 selects the type at index 1.
                    viewModel.setApplyType(if (position == 0) null else viewModel.applyTypeList.value!![position - 1])
                }
            }
        })
        dialog.show()
    }

    private fun showResultTypeDialog() {
        // Entry order here must match the position mapping in the click handler below.
        val items = ArrayList<String>()
        items.add(getString(R.string.all))
        items.add(ClassApplyStatus.UNIDENTIFIED.title)
        items.add(ClassApplyStatus.COMPLETE.title)
        items.add(ClassApplyStatus.REJECT.title)

        val dialog = ListDialog(this)
        dialog.message = getString(R.string.select_apply_result)
        dialog.items = items
        dialog.setItemClickListener(object : OnListDialogItemClickListener {
            override fun onItemClick(position: Int) {
                if (position < items.size) {
                    binding.btnSelectResult.text =
                        if (position == 0) getString(R.string.all) else items[position]
                    viewModel.setApplyStatus(
                        when (position) {
                            1 -> ClassApplyStatus.UNIDENTIFIED
                            2 -> ClassApplyStatus.COMPLETE
                            3 -> ClassApplyStatus.REJECT
                            else -> null
                        }
                    )
                }
            }
        })
        dialog.show()
    }

    /**
     * Registered as a property initializer so the launcher exists before the activity starts, as
     * registerForActivityResult requires.
     */
    private val detailForResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // A created flag turns on the loading state; the refresh-state collector in
                // initListener turns it off again after the next refresh.
                if (result.data?.getBooleanExtra(
                        "extra.class.apply.created",
                        false
                    ) == true
                ) {
                    viewModel.showLoading(true)
                }

                val itemId = result.data?.getStringExtra(
                    "extra.class.apply.id"
                )
                val statusName = result.data?.getStringExtra("extra.class.apply.status")

                // With both an id and a status name the row is patched in place; if either is
                // missing the whole list is refreshed instead.
                if (itemId != null && statusName != null) {
                    val status = try {
                        // enumValueOf throws for a name that matches no ClassApplyStatus constant,
                        // so "COMPLETE" becomes COMPLETE while any unmatched name is shown as
                        // UNIDENTIFIED.
                        enumValueOf<ClassApplyStatus>(statusName)
                    } catch (e: IllegalArgumentException) {
                        ClassApplyStatus.UNIDENTIFIED
                    }

                    submitResultsAdapter.updateApplyStatus(itemId, status)
                } else {
                    submitResultsAdapter.refresh()
                }
            }
        }

    companion object {
        /**
         * Builds the launch intent carrying the class id under the key afterOnCreate reads.
         */
        fun createIntent(context: Context, classId: String): Intent {
            return Intent(context, SubmitResultsActivity::class.java).apply {
                putExtra("extra.class.id", classId)
            }
        }
    }
}

/**
 * Binding adapter for the "submitResult" attribute: the text is the status title, and a null
 * status clears the text.
 */
@BindingAdapter("submitResult")
fun setSubmitResult(view: AppCompatTextView, status: ClassApplyStatus?) {
    view.run {
        text = status?.title

        // Each of the three listed statuses sets its own background and text color.
        when (status) {
            ClassApplyStatus.UNIDENTIFIED -> {
                setBackgroundResource(R.drawable.bg_rounded_unidentified)
                setTextColor(ContextCompat.getColor(context, R.color.color_unidentified))
            }
            ClassApplyStatus.COMPLETE -> {
                setBackgroundResource(R.drawable.bg_rounded_confirm)
                setTextColor(ContextCompat.getColor(context, R.color.color_complete))
            }
            ClassApplyStatus.REJECT -> {
                setBackgroundResource(R.drawable.bg_rounded_reject)
                setTextColor(ContextCompat.getColor(context, R.color.color_reject))
            }
            // Other statuses keep the current style
            else -> {}
        }
    }
}
