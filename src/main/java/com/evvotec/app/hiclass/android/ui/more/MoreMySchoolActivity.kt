/*
 * Shows the user's subscribed schools in a swipe-to-refresh list and keeps that list current.
 * onCreate binds the layout, wires the list and refresh listener, registers observers, then loads
 * schools through SchoolViewModel. A pull-to-refresh shows an overlay and asks ClassViewModel to
 * load my-school data, and its success flag then triggers a fresh SchoolViewModel load. Tapping a
 * school, or the empty-state button, starts another screen under REQUEST_SEARCH, and any return
 * with that code reloads the list and sends a school broadcast.
 */
package com.evvotec.app.hiclass.android.ui.more

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.evvotec.app.hiclass.android.AppMain
import com.evvotec.app.hiclass.android.Constants
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.databinding.ActivityMoreMySchoolBinding
import com.evvotec.app.hiclass.android.net.model.SchoolSubscribeView
import com.evvotec.app.hiclass.android.net.model.schoolUri
import com.evvotec.app.hiclass.android.ui.BaseActivity
import com.evvotec.app.hiclass.android.ui.setOnSwipeListener
import com.evvotec.app.hiclass.android.ui.clazz.ClassViewModel
import com.evvotec.app.hiclass.android.ui.clazz.detail.ClassDetailActivity
import com.evvotec.app.hiclass.android.ui.clazz.detail.ClassSearchActivity
import com.evvotec.app.hiclass.android.ui.clazz.detail.ListItemClick
import com.evvotec.app.hiclass.android.ui.clazz.detail.MoreMySchoolListAdapter
import com.evvotec.app.hiclass.android.ui.common.BroadcastManager
import com.evvotec.app.hiclass.android.ui.main.MainClassFragment

class MoreMySchoolActivity : BaseActivity(), ListItemClick,
    SwipeRefreshLayout.OnRefreshListener {

    /**
     * Both accessors read the lateinit binding, so calling them before onCreate assigns it throws
     * UninitializedPropertyAccessException.
     */
    override fun getToolbarView(): Toolbar = run { binding.toolbar.toolbar }
    override fun getToolbarTitleView(): TextView = run { binding.toolbar.toolbarTitle }

    lateinit var binding: ActivityMoreMySchoolBinding

    private val mySchoolListAdapter by lazy { MoreMySchoolListAdapter(this) }

    /**
     * ViewModelProvider(this) scopes both view models to this activity, and lazy creates each one
     * on first access.
     */
    private val classViewModel by lazy { ViewModelProvider(this).get(ClassViewModel::class.java) }
    private val schoolViewModel by lazy { ViewModelProvider(this).get(SchoolViewModel::class.java) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before initViews, initViewModel and the toolbar accessors run.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_more_my_school)
        binding.schoolViewModel = schoolViewModel
        // Setting the lifecycle owner lets layout expressions on schoolViewModel update as its
        // LiveData changes.
        binding.lifecycleOwner = this
        initViews()
        initViewModel()
        // This load runs after the observers are registered, so its empty-message result is shown.
        schoolViewModel.loadSchools()
    }

    override fun onStart() {
        super.onStart()
        AppMain.instance.analyticsEvent("내_학교","내학교 목록 화면")
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // The transition is set after super.onBackPressed so that it applies to this activity's
        // closing animation.
        overridePendingTransition(R.anim.anim_no_change, R.anim.anim_slide_right_out)
    }

    private fun initViews() {
        initToolbar(R.string.text_my_school)
        with (binding.rvList) {
            layoutManager = LinearLayoutManager(this@MoreMySchoolActivity)
            adapter = mySchoolListAdapter
        }
        binding.swipeRefresh.setOnRefreshListener(this)
        setOnSwipeListener(binding.rvList)
    }

    private fun initViewModel() {
        // On failure this hides the overlay, stops the swipe indicator and shows a toast. On success it reloads the
        // school list and then stops the swipe indicator.
        classViewModel.mbSuccess.observe(this, {
            dismissLoadDialog_2()
            if (it == false) {
                binding.swipeRefresh.isRefreshing = false
                Toast.makeText(this, R.string.error_websocket, Toast.LENGTH_SHORT).show()
                return@observe
            }

            schoolViewModel.loadSchools()
            binding.swipeRefresh.isRefreshing = false
        })

        // A value of 0 leaves the current empty text unchanged, and any other value is used as a
        // string resource id.
        schoolViewModel.emptyMessageRes.observe(this, {
            if (it != null && it == 0) { return@observe }
            binding.tvEmpty.text = getString(it!!)
        })
    }

    override fun onRefresh() {
        // The overlay shown here and the swipe indicator are both cleared by the mbSuccess
        // observer, on success or failure.
        showLoadDialog_2()
        classViewModel.loadMySchoolData()
    }

    override fun onItemClick(view: View, position: Int, _item: Any?) {
        // The cast throws ClassCastException unless the adapter passes a SchoolSubscribeView.
        val item = _item as SchoolSubscribeView
        val schoolUrl = item.schoolUri()
        val intent = Intent(this, ClassDetailActivity::class.java)
        intent.putExtra(MainClassFragment.EXTRA_JOIN, true)
        intent.putExtra(MainClassFragment.EXTRA_DETAIL_TYPE, "SCHOOL")
        intent.putExtra(MainClassFragment.EXTRA_INFO_URL, schoolUrl)
        startActivityForResult(intent, MainClassFragment.REQUEST_SEARCH) // @see onActivityResult
    }

    fun onClicked(v: View) {
        when(v.id) {
            R.id.btn_my_school_empty -> {
                val intent = Intent(this, ClassSearchActivity::class.java)
                // The SCHOOL tab ordinal is passed so the search screen can open on that tab.
                intent.putExtra("tab_type", Constants.TabType.SCHOOL.ordinal)
                startActivityForResult(intent, MainClassFragment.REQUEST_SEARCH) // @see onActivityResult
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // resultCode and data are ignored, so a cancelled return with REQUEST_SEARCH also reloads
        // the list and broadcasts.
        when(requestCode) {
            MainClassFragment.REQUEST_SEARCH -> {
                schoolViewModel.loadSchools()
                BroadcastManager.sendSchoolScrebiExist()
            }
        }
    }

    fun showLoadDialog_2() {
        // The second overlay is toggled only through visibility, and GONE also takes it out of the
        // layout.
        binding.loadingSecond.loadingSecond.visibility = View.VISIBLE
    }

    fun dismissLoadDialog_2() {
        binding.loadingSecond.loadingSecond.visibility = View.GONE
    }

}
