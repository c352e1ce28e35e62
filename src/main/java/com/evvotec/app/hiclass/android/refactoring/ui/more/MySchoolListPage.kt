/*
 * Shows the user's schools in a list fed by a shared MyClassSchoolViewModel, and reloads that list
 * on four triggers: when the view is first created, on a local class-created broadcast, when the
 * search or detail screen returns RESULT_OK, and after a successful swipe-to-refresh. Item taps
 * and the search button both open screens through one result launcher, so either screen can ask
 * for a reload. The adapter is made in initView and used by the observer in initViewModel, so
 * initView must run first.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.more

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.view.View
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.databinding.PageMySchoolListBinding
import com.evvotec.app.hiclass.android.refactoring.model.MainSchoolClassModel
import com.evvotec.app.hiclass.android.refactoring.model.schoolUrl
import com.evvotec.app.hiclass.android.refactoring.ui.base.NewBaseFragment
import com.evvotec.app.hiclass.android.refactoring.ui.more.adapter.MySchoolListAdapter
import com.evvotec.app.hiclass.android.refactoring.viewmodel.MyClassSchoolViewModel
import com.evvotec.app.hiclass.android.ui.clazz.ClassViewModel
import com.evvotec.app.hiclass.android.ui.clazz.detail.ClassDetailActivity
import com.evvotec.app.hiclass.android.ui.clazz.detail.ClassSearchActivity
import com.evvotec.app.hiclass.android.ui.clazz.detail.ListItemClick
import com.evvotec.app.hiclass.android.ui.main.MainClassFragment
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class MySchoolListPage(private val layoutId: Int = R.layout.page_my_school_list) :
    NewBaseFragment<PageMySchoolListBinding>(), SwipeRefreshLayout.OnRefreshListener, ListItemClick {

    /**
     * Set in initView; touching it earlier throws because it is lateinit.
     */
    private lateinit var mySchoolListAdapter: MySchoolListAdapter

    companion object {
        fun newInstance(): MySchoolListPage = MySchoolListPage()
    }

    override fun getLayoutId(): Int = layoutId

    override fun initView() {
        super.initView()
        binding.swipeRefresh.setOnRefreshListener(this)
        mySchoolListAdapter = MySchoolListAdapter(this)
        binding.rvList.apply {
            layoutManager = LinearLayoutManager(requireContext()).apply { orientation = RecyclerView.VERTICAL }
            adapter = mySchoolListAdapter
        }
    }

    /**
     * A Koin shared view model is scoped to the host activity, so other fragments in the same
     * activity see the same school list.
     */
    val myClassSchoolViewModel by sharedViewModel<MyClassSchoolViewModel>()

    override fun initViewModel() {
        super.initViewModel()

        binding.myClassSchoolViewModel = myClassSchoolViewModel
        binding.lifecycleOwner = viewLifecycleOwner

        // Each new list from the view model is handed to the adapter, which works out row changes
        // itself.
        myClassSchoolViewModel.mySchoolList.observe(viewLifecycleOwner, { mySchoolList ->
            mySchoolListAdapter.submitList(mySchoolList)
        })
    }

    override fun initListener() {
        super.initListener()
        binding.btnSearchSchool.setOnClickListener {
            val intent = Intent(activity, ClassSearchActivity::class.java)
            startActivityForResultRefresh.launch(intent)
        }
    }

    override fun afterViewCreated() {
        super.afterViewCreated()
        // Registered here and removed in onDestroy, so class-created broadcasts trigger a reload
        // for as long as the fragment lives.
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(
            broadcastReceiver,
            IntentFilter().apply {
                addAction("com.evvotec.app.hiclass.android.INTENT_ACTION_CLASS_CREATE")
            }
        )
        // Initial load when the view is ready; later loads come from the receiver, the result
        // callback or swipe-to-refresh.
        lifecycleScope.launch {
            myClassSchoolViewModel.loadMySchoolList()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(broadcastReceiver)
    }

    private val broadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            when (intent?.action) {
                //클래스 생성완료 후 클래스 리스트 새로고침
                "com.evvotec.app.hiclass.android.INTENT_ACTION_CLASS_CREATE" -> {
                    myClassSchoolViewModel.loadMySchoolList()
                }
            }
        }
    }

    /**
     * Created as a property initializer so registration happens while the fragment is being
     * constructed, which the Activity Result API requires. Any other result code, including a
     * cancel, leaves the list unchanged.
     */
    private val startActivityForResultRefresh =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { activityResult ->
            if (activityResult.resultCode == Activity.RESULT_OK) {
                lifecycleScope.launch {
                    myClassSchoolViewModel.loadMySchoolList()
                }
            }
        }

    override fun onRefresh() {
        // Each pull builds a new ClassViewModel and runs its loadMySchoolData, then watches its
        // mbSuccess for the outcome.
        ClassViewModel().apply {
            loadMySchoolData()
            mbSuccess.observe(viewLifecycleOwner, { result ->
                binding.swipeRefresh.isRefreshing = false
                // Only an explicit false shows the error toast; true or null falls through to
                // reloading the shared list.
                if (result == false) {
                    Toast.makeText(requireContext(), R.string.error_websocket, Toast.LENGTH_SHORT)
                        .show()
                } else {
                    myClassSchoolViewModel.loadMySchoolList()
                }
            })
        }
    }

    override fun onItemClick(view: View, position: Int, _item: Any?) {
        // Taps on rows that are not MainSchoolClassModel do nothing.
        if (_item is MainSchoolClassModel) {
            val intent = Intent(requireContext(), ClassDetailActivity::class.java).apply {
                // Opens the detail screen as already joined, with type SCHOOL and the school's
                // URL; a RESULT_OK return reloads the list.
                putExtra(MainClassFragment.EXTRA_JOIN, true)
                putExtra(MainClassFragment.EXTRA_DETAIL_TYPE, "SCHOOL")
                putExtra(MainClassFragment.EXTRA_INFO_URL, _item.schoolUrl())
            }
            startActivityForResultRefresh.launch(intent)
        }
    }
}
