/*
 * Shows a paged list of rejections for one class apply, chosen by an id passed in the launching
 * Intent. afterOnCreate copies the Intent extras into the view model. Observing the apply id
 * starts collecting paged data into the adapter, and the editable flag shows or hides each row's
 * modify button. Pull-to-refresh and an OK result from the write screen both reload the adapter,
 * and the refresh spinner stops once the adapter's refresh load settles into NotLoading.
 */
package com.evvotec.app.hiclass.android.ui.clazz.applies

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.util.TypedValue
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.databinding.ActivityApplyRejectListBinding
import com.evvotec.app.hiclass.android.refactoring.ui.base.NewBaseActivity
import com.evvotec.app.hiclass.android.ui.clazz.applies.adapter.ApplyRejectListAdapter
import com.rubensousa.decorator.LinearDividerDecoration
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class ApplyRejectListActivity(@LayoutRes private val layoutId: Int = R.layout.activity_apply_reject_list) :
    NewBaseActivity<ActivityApplyRejectListBinding>(), ApplyRejectListAdapter.OnModifyClickListener {
    companion object {
        private const val EXTRA_CLASS_APPLY_ID = "extra.class.apply.id"
        private const val EXTRA_ENABLE_EDITABLE = "extra.enable.editable"

        /**
         * A null enableEditable stores no usable flag, so afterOnCreate falls back to its default
         * of false.
         */
        fun createIntent(context: Context, applyId: String, enableEditable: Boolean? = false): Intent {
            return Intent(context, ApplyRejectListActivity::class.java).apply {
                putExtra(EXTRA_CLASS_APPLY_ID, applyId)
                putExtra(EXTRA_ENABLE_EDITABLE, enableEditable)
            }
        }
    }

    private val applyRejectViewModel: ApplyRejectViewModel by viewModel()
    /**
     * Built when the activity is constructed, passing this activity as the listener for modify
     * clicks.
     */
    private val applyRejectListAdapter = ApplyRejectListAdapter(this)

    override fun getLayoutId(): Int = layoutId

    override fun initView() {
        super.initView()

        binding.rvRejects.apply {
            layoutManager = LinearLayoutManager(this@ApplyRejectListActivity, LinearLayoutManager.VERTICAL, false)
            adapter = applyRejectListAdapter
            // A transparent 10dp divider works only as spacing between items, converted to pixels
            // with the system display metrics.
            addItemDecoration(
                    LinearDividerDecoration.create(
                            color = ContextCompat.getColor(this@ApplyRejectListActivity, android.R.color.transparent),
                            size = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10f, Resources.getSystem().displayMetrics).toInt()
                    )
            )
        }
    }

    override fun initViewModel() {
        super.initViewModel()
        applyRejectViewModel.apply {
            // Each emitted apply id launches a coroutine in lifecycleScope that submits every
            // PagingData from the view model to the adapter.
            applyId.observe(this@ApplyRejectListActivity) {
                lifecycleScope.launch {
                    fetchSheetRejectsList()
                        .collect {
                            applyRejectListAdapter.submitData(it)
                        }
                }
            }
            enableEditable.observe(this@ApplyRejectListActivity) {
                applyRejectListAdapter.showModifyButton(it)
            }
        }

        binding.lifecycleOwner = this
    }

    override fun initListener() {
        super.initListener()
        binding.apply {
            ivClose.setOnClickListener {
                finish()
            }
            swipeLayout.setOnRefreshListener {
                applyRejectListAdapter.refresh()
            }

            // distinctUntilChangedBy on refresh ignores emissions where only append or prepend
            // state changed, so the spinner is cleared once per refresh reaching NotLoading.
            lifecycleScope.launchWhenCreated {
                applyRejectListAdapter.loadStateFlow
                        .distinctUntilChangedBy {
                            it.refresh
                        }
                        .filter {
                            it.refresh is LoadState.NotLoading
                        }
                        .collect {
                            swipeLayout.isRefreshing = false
                        }
            }
        }
    }

    override fun afterOnCreate() {
        super.afterOnCreate()
        // Without an id extra the view model's id is never set, so no list is fetched. The
        // editable flag defaults to false.
        intent?.apply {
            getStringExtra(EXTRA_CLASS_APPLY_ID)?.also {
                applyRejectViewModel.setApplyId(it)
            }
            applyRejectViewModel.setEnableEditable(getBooleanExtra(EXTRA_ENABLE_EDITABLE, false))
        }
    }

    override fun onModifyClicked(rejectSeq: String) {
        // If no apply id has been set yet, the click is ignored.
        applyRejectViewModel.applyId.value?.also {
            ApplyRejectWriteActivity.createIntent(this, it, rejectSeq).apply {
                modifyForResult.launch(this)
            }
        }
    }

    /**
     * Registered as a field initializer so the launcher exists before the activity starts, as
     * registerForActivityResult requires. Any result other than RESULT_OK leaves the list as it
     * is.
     */
    private val modifyForResult =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                if (it.resultCode == Activity.RESULT_OK) {
                    applyRejectListAdapter.refresh()
                }
            }
}
