/*
 * Shows the user's active classes that use application forms, refreshes them on swipe and offers
 * an apply-or-results menu for a tapped class. onCreate registers LiveData observers on
 * MyClassViewModel before starting the first load. A finished load triggers settingListData, which
 * filters and orders the shared ClassViewModel.g_arrMyClass list and hands it back through
 * setSubscribeClassList; that list's observer fills the adapter and toggles the empty view.
 * Tapping a row requests class info, whose observer shows either a popup or
 * ApplyDocumentMenuDialog, and the dialog callback reads currentId from that same classInfo value
 * to start the chosen screen.
 */
package com.evvotec.app.hiclass.android.ui.clazz

import android.os.Bundle
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.evvotec.app.hiclass.android.AppMain
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.databinding.ActivityMyActiveClassBinding
import com.evvotec.app.hiclass.android.net.model.ClazzSubscribeView
import com.evvotec.app.hiclass.android.ui.BaseActivity
import com.evvotec.app.hiclass.android.ui.clazz.applies.ApplyDocumentsActivity
import com.evvotec.app.hiclass.android.ui.clazz.applies.SubmitResultsActivity
import com.evvotec.app.hiclass.android.ui.clazz.detail.ActiveMyClassListAdapter
import com.evvotec.app.hiclass.android.ui.clazz.detail.ListItemClick
import com.evvotec.app.hiclass.android.ui.common.ApplyDocumentMenuDialog
import com.evvotec.app.hiclass.android.ui.setDivider
import com.evvotec.app.hiclass.android.ui.setOnSwipeListener
import com.evvotec.app.hiclass.android.utils.Logr
import android.view.View

class ActiveMyClassActivity : BaseActivity(), ListItemClick, SwipeRefreshLayout.OnRefreshListener,
    ApplyDocumentMenuDialog.OnDialogItemClickListener {
    private lateinit var binding: ActivityMyActiveClassBinding
    override fun getToolbarView(): Toolbar = run { binding.toolbar.toolbar }
    override fun getToolbarTitleView(): TextView = run { binding.toolbar.toolbarTitle }

    private val myClassListAdapter: ActiveMyClassListAdapter by lazy { ActiveMyClassListAdapter(this) }
    /**
     * ViewModelProvider(this) scopes the view model to this activity, so it is kept across
     * configuration changes.
     */
    private val classViewModel: MyClassViewModel by lazy { ViewModelProvider(this).get(
        MyClassViewModel::class.java) }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_active_class)

        // binding is lateinit, so the toolbar accessors above only work after setContentView has
        // assigned it; that is why initToolbar comes after it.
        initToolbar(R.string.text_my_class)

        initViewModels()
        initViews()
        initListener()

        classViewModel.loadMyClassData()
    }



    private fun initViewModels() {
        // Both the first load and swipe refreshes end here: the refresh spinner and load dialog
        // are cleared whatever the outcome, and only an explicit false stops; a null value still
        // rebuilds the list.
        classViewModel.success.observe(this) { success ->
            binding.swipeRefresh.isRefreshing = false
            dismissLoadDialog()

            if (success == false) {
                Toast.makeText(this, R.string.error_websocket, Toast.LENGTH_SHORT).show()
                return@observe
            }

            settingListData()
        }

        classViewModel.subscribeClassList.observe(this) {
            // A null or empty list shows clEmpty instead of rvList, and submitList receives it
            // either way.
            if (it.isNullOrEmpty()) {
                binding.rvList.visibility = View.GONE
                binding.clEmpty.visibility = View.VISIBLE
            } else {
                binding.rvList.visibility = View.VISIBLE
                binding.clEmpty.visibility = View.GONE
            }
            myClassListAdapter.submitList(it)
        }
        classViewModel.classInfo.observe(this) {
            // A null applyUsed counts as not used; when it is used but currentId is null or blank,
            // nothing is shown at all.
            if (it.applyUsed != true) {
                showMessagePopup(getString(R.string.not_exist_apply_documents))
            } else {
                if (!it.currentId.isNullOrBlank()) {
                    ApplyDocumentMenuDialog(this, this).show()
                }
            }
        }
        classViewModel.errorMessage.observe(this) {
            showMessagePopup(it)
        }
    }

    private fun initViews() {
        binding.rvList.layoutManager = LinearLayoutManager(this).apply {
            orientation = LinearLayoutManager.VERTICAL
        }
        binding.rvList.setDivider(R.drawable.divider_active_my_class)
        binding.rvList.adapter = myClassListAdapter
    }

    private fun initListener() {
        binding.swipeRefresh.setOnRefreshListener(this)
        setOnSwipeListener(binding.swipeRefresh)
    }

    private fun settingListData() {
        // Reads the shared g_arrMyClass rather than this view model's own data and keeps only
        // ACTIVATE classes whose classApplyUsed is true, with null treated as false. Years 2023,
        // null and 2021 sort to [null, 2023, 2021] and reverse to [2021, 2023, null]; the reversal
        // also flips the order of items with equal years.
        var filteredList = ArrayList(ClassViewModel.g_arrMyClass
            .filter { it.classStatus == "ACTIVATE" }
            .filter { it.classApplyUsed ?: false } // 신청서 사용 클래스만 보여주기
            .sortedWith { view1, view2 ->
                if (view1.classYear != null && view2.classYear != null) {
                    view2.classYear!!.compareTo(view1.classYear!!)
                } else {
                    // A null classYear sorts before every year here, so those items end up last
                    // after the reversal.
                    when {
                        view1.classYear == null && view2.classYear == null -> 0
                        view1.classYear == null -> -1
                        else -> 1
                    }
                }
            }
            .map { view ->
                Logr.d("csy", "className=${view.className}")
                // Sets the flag on each source item in place: OWNER or MANAGER sets it, and any
                // other role, null included, clears it.
                view.isClassManager =
                    view.memberRole == "OWNER" || view.memberRole == "MANAGER"
                return@map view
            }
            .reversed())

        classViewModel.setSubscribeClassList(filteredList)
    }

    override fun onItemClick(view: View, position: Int, _item: Any?) {
        // The cast relies on the adapter passing a ClazzSubscribeView; a null classId sends no
        // request.
        val item = _item as ClazzSubscribeView
        item.classId?.let {
            classViewModel.getClassInfo(it)
        }
    }

    override fun onRefresh() {

        classViewModel.loadMyClassData()
    }

    override fun onBackPressed() {
        // The transition is set after super has finished the activity, so the screen slides out to
        // the right.
        super.onBackPressed()
        overridePendingTransition(R.anim.anim_no_change,
            R.anim.anim_slide_right_out)
    }


    override fun onDialogItemClicked(menu: ApplyDocumentMenuDialog.ApplyDocumentMenu) {
        // Uses currentId from the latest classInfo value, the one that opened the dialog; if it is
        // null, nothing starts. Each choice starts its screen and logs an analytics event tagged
        // with this screen.
        classViewModel.classInfo.value?.currentId?.let {
            when(menu) {
                ApplyDocumentMenuDialog.ApplyDocumentMenu.APPLY_DOCUMENT -> {
                    startActivity(ApplyDocumentsActivity.createIntent(this, it))
                    AppMain.getInstance().analyticsEvent("신청서작성", "나의 클래스 화면")
                }
                ApplyDocumentMenuDialog.ApplyDocumentMenu.SUBMIT_RESULT -> {
                    startActivity(SubmitResultsActivity.createIntent(this, it))
                    AppMain.getInstance().analyticsEvent("제출내역", "나의 클래스 화면")
                }
                else -> {}
            }
        }
    }
}
