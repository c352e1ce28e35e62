/*
 * Shows the user's classes in a vertical list fed by the shared view model's myClassList LiveData,
 * and reloads that list whenever it may have changed. A reload happens when the view is created,
 * when either of two local broadcast actions arrives, when a launched activity (join, search,
 * create or class detail) returns RESULT_OK, and after a pull-to-refresh whose server load
 * succeeds. The adapter is lateinit, so initView must create it before the list observer delivers
 * its first value. The broadcast receiver is registered in afterViewCreated and unregistered in
 * onDestroy.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.refactoring.model.MainSchoolClassModel
import com.evvotec.app.hiclass.android.refactoring.model.classUrl
import com.evvotec.app.hiclass.android.refactoring.ui.base.NewBaseFragment
import com.evvotec.app.hiclass.android.refactoring.ui.more.adapter.MyClassListAdapter
import com.evvotec.app.hiclass.android.refactoring.ui.post.NewClassDetailActivity
import com.evvotec.app.hiclass.android.refactoring.viewmodel.MyClassSchoolViewModel
import com.evvotec.app.hiclass.android.databinding.PageMyClassListBinding
import com.evvotec.app.hiclass.android.ui.clazz.ClassViewModel
import com.evvotec.app.hiclass.android.ui.clazz.detail.ClassSearchActivity
import com.evvotec.app.hiclass.android.ui.clazz.detail.CreateNewClassActivity
import com.evvotec.app.hiclass.android.ui.clazz.detail.JoinClassCodeActivity
import com.evvotec.app.hiclass.android.ui.clazz.detail.ListItemClick
import com.evvotec.app.hiclass.android.ui.main.MainClassFragment
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * 나의 클래스 화면 페이지
 */
class MyClassListPage(private val layoutId: Int = R.layout.page_my_class_list) : NewBaseFragment<PageMyClassListBinding>(), SwipeRefreshLayout.OnRefreshListener, ListItemClick {
    /**
     * Returns the layout passed to the constructor, which defaults to page_my_class_list.
     */
    override fun getLayoutId() = layoutId
    /**
     * ViewModel (shared with the host activity)
     */
    val myClassSchoolViewModel: MyClassSchoolViewModel by sharedViewModel()

    /**
     * Adapter
     */
    private lateinit var myClassListAdapter: MyClassListAdapter

    override fun initView() {
        super.initView()

        // The fragment is its own refresh listener, so a pull gesture calls onRefresh below.
        binding.swipeRefresh.setOnRefreshListener(this)

        //region Set Adapter
        myClassListAdapter = MyClassListAdapter(this)

        // The adapter receives this fragment as its ListItemClick, so taps on rows come back to
        // onItemClick.
        binding.rvList.also {
            it.layoutManager = LinearLayoutManager(requireContext()).also {
                it.orientation = LinearLayoutManager.VERTICAL
            }
            it.adapter = myClassListAdapter
        }
        //endregion
    }

    override fun initViewModel() {
        super.initViewModel()
        binding.myClassSchoolViewModel = myClassSchoolViewModel
        // Data-binding expressions that read the view model update only while the view lifecycle
        // is active.
        binding.lifecycleOwner = viewLifecycleOwner

        // The observer is tied to the view lifecycle, so it is removed when the view is destroyed
        // and is not left updating a dead RecyclerView.
        myClassSchoolViewModel.myClassList.observe(viewLifecycleOwner) {
            myClassListAdapter.submitList(it)
        }
    }

    override fun initListener() {
        super.initListener()

        // All three buttons launch through the same launcher, so any of these screens finishing
        // with RESULT_OK reloads the list.
        binding.btnJoinClass.setOnClickListener {
            Intent(activity, JoinClassCodeActivity::class.java).apply {
                startActivityForResultRefresh.launch(this)
            }
        }

        binding.btnSearchClass.setOnClickListener {
            Intent(activity, ClassSearchActivity::class.java).apply {
                startActivityForResultRefresh.launch(this)
            }
        }

        binding.btnCreateClass.setOnClickListener {
            Intent(activity, CreateNewClassActivity::class.java).apply {
                startActivityForResultRefresh.launch(this)
            }
        }
    }

    override fun afterViewCreated() {
        super.afterViewCreated()

        // These action strings must match the ones checked in onReceive, or a delivered broadcast
        // is ignored.
        val intentFilter = IntentFilter().apply {
            addAction("com.evvotec.app.hiclass.android.INTENT_ACTION_CLASS_CREATE")
            addAction("com.evvotec.app.hiclass.android.INTENT_ACTION_CLASS_SCRIBE_CREATE")
        }
        // This registration is paired with the unregisterReceiver call in onDestroy.
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(broadcastReceiver, intentFilter)

        lifecycleScope.launch {
            myClassSchoolViewModel.loadMyClassList()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(broadcastReceiver)
    }

    override fun onRefresh() {
        // A new ClassViewModel is built on every pull, and a new observer is added to it each
        // time. The check it != false treats both true and null as success. Only an explicit false
        // shows the error toast. In both branches the spinner is stopped.
        ClassViewModel().apply {
            loadMyClassData()

            mbSuccess.observe(viewLifecycleOwner) {
                if (it != false) {
                    binding.swipeRefresh.isRefreshing = false
                    myClassSchoolViewModel.loadMyClassList()
                } else {
                    binding.swipeRefresh.isRefreshing = false
                    Toast.makeText(requireContext(), R.string.error_websocket, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    /**
     * Only MainSchoolClassModel rows open a screen, and any other item type is ignored. The detail
     * screen receives the type "CLASS" and the URL built by classUrl().
     */
    override fun onItemClick(view: View, position: Int, _item: Any?) {
        when (_item) {
            is MainSchoolClassModel -> {
                Intent(requireContext(), NewClassDetailActivity::class.java).apply {
                    putExtra(MainClassFragment.EXTRA_DETAIL_TYPE, "CLASS")
                    putExtra(MainClassFragment.EXTRA_INFO_URL, _item.classUrl())

                    startActivityForResultRefresh.launch(this)
                }
            }
        }
    }

    /**
     * The receiver is created when the fragment is constructed, so it already exists when
     * afterViewCreated registers it.
     */
    private val broadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            when (intent?.action) {
                "com.evvotec.app.hiclass.android.INTENT_ACTION_CLASS_CREATE",
                "com.evvotec.app.hiclass.android.INTENT_ACTION_CLASS_SCRIBE_CREATE" -> {
                    myClassSchoolViewModel.loadMyClassList()
                }
            }
        }
    }

    /**
     * The launcher is registered in a property initializer, which runs during construction as
     * registerForActivityResult requires. Only RESULT_OK reloads the list, and cancelled or other
     * results do nothing.
     */
    private val startActivityForResultRefresh = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        when (result.resultCode) {
            Activity.RESULT_OK -> {
                lifecycleScope.launch {
                    myClassSchoolViewModel.loadMyClassList()
                }
            }
        }
    }

    companion object {
        /**
         * Uses the default layout id.
         */
        fun newInstance(): MyClassListPage {
            return MyClassListPage()
        }
    }
}
