/*
 * Shows a class's application forms in a paged list and opens the matching form screen when one is
 * tapped. The class id from the intent goes into WorksheetInfoViewModel. A change to the class id
 * or to the selected apply type cancels the running collection and starts a new
 * fetchApplyDocuments collection, so only one stream feeds the paging adapter. Apply types are
 * fetched once the screen starts and fill a filter dialog. A form screen that returns OK closes
 * this list with a created flag and opens the results submission screen.
 */
package com.evvotec.app.hiclass.android.ui.clazz.applies

import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.BindingAdapter
import com.evvotec.app.hiclass.android.net.model.ClassApplyType
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.util.TypedValue
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.evvotec.app.hiclass.android.AppMain
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.databinding.ActivityApplyDocumentsBinding
import com.evvotec.app.hiclass.android.net.model.ClassSheetType
import com.evvotec.app.hiclass.android.refactoring.model.WorksheetInfoModel
import com.evvotec.app.hiclass.android.refactoring.ui.base.NewBaseActivity
import com.evvotec.app.hiclass.android.ui.clazz.applies.adapter.ApplyDocumentsAdapter
import com.evvotec.app.hiclass.android.ui.common.ListDialog
import com.evvotec.app.hiclass.android.ui.common.OnListDialogItemClickListener
import com.evvotec.app.hiclass.android.ui.setOnSwipeListener
import com.evvotec.app.hiclass.android.utils.recordLog
import com.rubensousa.decorator.LinearDividerDecoration
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Shows the apply type title in brackets; a null type or title gives "[]".
 */
@BindingAdapter("applyType")
fun setApplyType(view: AppCompatTextView, type: ClassApplyType?) {
    view.text = "[${type?.title.orEmpty()}]"
}

/**
 * 학교체험학습 신청서 목록 Activity
 */
class ApplyDocumentsActivity: NewBaseActivity<ActivityApplyDocumentsBinding>(), ApplyDocumentsAdapter.OnApplyClickListener {
    override fun getLayoutId() = R.layout.activity_apply_documents

    val applyDocumentsAdapter: ApplyDocumentsAdapter = ApplyDocumentsAdapter(this)
    val viewModel: WorksheetInfoViewModel by viewModel()
    /**
     * Holds the collection currently feeding the adapter, so a new query can cancel it first.
     */
    private var fetchJob: Job? = null


    /**
     * 체험학습 신청서 신청/작성 결과
     */
    private val appliesForResult: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == RESULT_OK) {
            // All three form screens return here. On OK this list sets a created result and
            // finishes, then still starts SubmitResultsActivity when a class id is known.
            val intent = Intent()
            intent.putExtra("extra.class.apply.created", true)
            setResult(RESULT_OK, intent)
            finish()

            // 결과제출 화면으로 이동
            viewModel.classId.value?.let {
                startActivity(SubmitResultsActivity.createIntent(this, it))
            }
        }
    }

    companion object {
        fun createIntent(context: Context, classId: String): Intent {
            val intent = Intent(context, ApplyDocumentsActivity::class.java)
            // The same key is read in afterOnCreate to set the class id.
            intent.putExtra("extra.class.id", classId)

            return intent
        }
    }

    override fun initView() {
        super.initView()

        binding.rvApplyDocument.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.rvApplyDocument.adapter = applyDocumentsAdapter
        binding.rvApplyDocument.addItemDecoration(LinearDividerDecoration.create(
                color = ContextCompat.getColor(this, R.color.editor_divider),
                size = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1f, Resources.getSystem().displayMetrics).toInt()
        ))

        // 초기화: ApplyDocumentAdapter 항목이 없는 경우 empty 메시지 표시
        applyDocumentsAdapter.addLoadStateListener {
            // The empty view appears only once appending reports the end of pagination with zero
            // items. While more pages may come, the list stays visible.
            if (it.append.endOfPaginationReached) {
                with (applyDocumentsAdapter.itemCount == 0) {
                    binding.rvApplyDocument.visibility = if (this != true) View.VISIBLE else View.GONE
                    binding.clEmpty.visibility = if (this == true) View.VISIBLE else View.GONE
                }
            } else {
                binding.rvApplyDocument.visibility = View.VISIBLE
                binding.clEmpty.visibility = View.GONE
            }
        }
    }

    override fun initViewModel() {
        super.initViewModel()

        // 학습지 정보 조회 - classId 초기화
        viewModel.classId.observe(this, Observer {
            // The class id and apply type observers both restart the same query, each cancelling
            // the previous collection first.
            fetchJob?.cancel()
            fetchJob = lifecycleScope.launch {
                viewModel.fetchApplyDocuments().collect {
                    applyDocumentsAdapter.submitData(it)
                }
            }
        })

        viewModel.applyTypeList.observe(this, Observer {
            // The type filter button is enabled only when at least one type exists; a null list
            // counts as empty.
            binding.btnSelectType.isEnabled = (it?.size ?: 0) > 0
        })

        viewModel.applyType.observe(this, Observer {
            fetchJob?.cancel()
            fetchJob = lifecycleScope.launch {
                viewModel.fetchApplyDocuments().collect {
                    applyDocumentsAdapter.submitData(it)
                }
            }
        })

        binding.viewModel = viewModel
        binding.lifecycleOwner = this

    }

    override fun initListener() {
        super.initListener()
        binding.ivClose.setOnClickListener {
            this.finish()
        }

        // 신청서 유형 선택
        binding.btnSelectType.setOnClickListener {
            showApplyTypeDialog()
        }

        binding.btnSubmitResults.setOnClickListener {
            viewModel.classId.value?.let {
                lifecycleScope.launch {
                    // The list finishes first and the submission screen is started from the
                    // finishing activity.
                    finish()
                    val intent = SubmitResultsActivity.createIntent(this@ApplyDocumentsActivity, it)
                    startActivity(intent)
                }
            }
        }

        binding.swipeLayout.setOnRefreshListener {
            // The spinner is stopped by the loadStateFlow collector below, not here.
            applyDocumentsAdapter.refresh()
        }
        setOnSwipeListener(binding.swipeLayout)

        // Emits once per change in refresh state. Each refresh that ends in NotLoading, including
        // the first load, stops the spinner and scrolls back to the top.
        lifecycleScope.launchWhenCreated {
            // 신청서 리스트 갱신
            applyDocumentsAdapter.loadStateFlow
                    .distinctUntilChangedBy { it.refresh }
                    .filter { it.refresh is LoadState.NotLoading }
                    .collect {
                        binding.swipeLayout.isRefreshing = false
                        binding.rvApplyDocument.scrollToPosition(0)
                    }
        }
    }

    override fun afterOnCreate() {
        super.afterOnCreate()
        lifecycleScope.launch {
            // Without a class id extra, no class id is set and no form list is fetched.
            intent.getStringExtra("extra.class.id")?.let {
                viewModel.setClassId(id = it)
            }
        }

        lifecycleScope.launchWhenStarted {
            // Runs when the screen is started and fills applyTypeList, which enables the filter
            // button.
            viewModel.fetchApplyTypes()
        }
    }

    /**
     * 체험학습신청서 목록 클릭
     */
    override fun onApplyClicked(item: WorksheetInfoModel?) {
        // The analytics event is logged before validation, so it is sent even for an item whose
        // parentId is null.
        item?.let {
            AppMain.instance.analyticsEvent("학교양식신청서_클릭",
                    bundleOf(
                            "parentId" to it.parentId,
                            "sheetId" to it.sheetId,
                            "applyType" to it.applyType?.name,
                            "sheetType" to it.sheetType?.name,
                            "title" to it.title,
                            "description" to it.description
                    ))
        }

        // A null item or parentId is logged to Crashlytics and the tap is dropped.
        if (item?.parentId == null) {
            FirebaseCrashlytics.getInstance().recordLog(Exception("onApplyClicked :: item?.parentId is NULL"))
            return
        }

        // HICLASS forms open the absence or field study screen depending on the apply type, and
        // WORKSHEET forms open the worksheet screen. Every form screen goes through
        // appliesForResult, and any unknown type is only logged.
        when(item.sheetType) {
            ClassSheetType.HICLASS -> {
                when(item.applyType) {
                    ClassApplyType.ABSENT -> { //체험학습 - type:absent
                        val intent = Intent(this, ApplyAbsenteeismActivity::class.java)
                        intent.putExtra("extra.class.id", item.parentId)
                        intent.putExtra("extra.class.apply.sheet.id", item.sheetId)
                        appliesForResult.launch(intent)
                    }
                    ClassApplyType.FIELD_STUDY -> { //체험학습계획서 type:field_study
                        val intent = Intent(this, ApplyFieldStudyActivity::class.java)
                        intent.putExtra("extra.class.id", item.parentId)
                        intent.putExtra("extra.class.apply.sheet.id", item.sheetId)
                        appliesForResult.launch(intent)
                    }
                    else -> {
                        FirebaseCrashlytics.getInstance().recordLog(Exception("onApplyClicked :: NOT FOUND applyType " + item.applyType?.name))
                    }
                }
            }
            ClassSheetType.WORKSHEET -> { // sheetType: worksheet
                val intent = ApplyWorksheetActivity.createIntent(context = this, classId = item.parentId ?: "", sheetId = item.sheetId, applyType = item.applyType, applyTitle = item.title)
                appliesForResult.launch(intent)
            }
            else -> {
                FirebaseCrashlytics.getInstance().recordLog(Exception("onApplyClicked :: NOT FOUND sheetType " + item.sheetType?.name))
            }
        }


    }

    /**
     * Does nothing until the type list has loaded. Position 0 is "all" and clears the filter with
     * null. Any other position picks applyTypeList[position - 1]: with types A and B, position 2
     * picks B. The button label follows the choice.
     */
    private fun showApplyTypeDialog() {
        // 팝업 항목 생성
        viewModel.applyTypeList.value?.let {
            val items = ArrayList<String>()
            items.add(getString(R.string.type_all))
            it.forEach { applyType ->
                items.add(applyType.name ?: "")
            }

            // 팝업 생성 및 표시
            with (ListDialog(this)) {
                message = getString(R.string.select_apply_type)
                this.items = items
                setItemClickListener(object: OnListDialogItemClickListener{
                    override fun onItemClick(position: Int) {
                        if (position < items.size) {
                            binding.btnSelectType.text = when (position) {
                                0 -> getString(R.string.type_all)
                                else -> items[position]
                            }

                            viewModel.setApplyType(
                                when (position) {
                                    0 -> null
                                    else -> viewModel.applyTypeList.value!!.get(position - 1)
                                }
                            )
                        }
                    }
                })
                show()
            }
        }
    }
}
