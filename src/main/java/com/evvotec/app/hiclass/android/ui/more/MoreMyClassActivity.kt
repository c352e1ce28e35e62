/*
 * Shows the user's classes from the shared ClassViewModel.g_arrMyClass list, filtered and sorted,
 * and exposes the result to the layout through observable fields. A swipe calls loadMyClassData.
 * The mbSuccess observer then hides both loading indicators and either shows a toast or rebuilds
 * the list. Local broadcasts for class creation and subscription also rebuild the list, as does a
 * return from the detail or create screens. The receiver is registered in onCreate and
 * unregistered in onDestroy.
 */
package com.evvotec.app.hiclass.android.ui.more

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.evvotec.app.hiclass.android.AppMain
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.databinding.ActivityMoreMyClassBinding
import com.evvotec.app.hiclass.android.net.model.ClazzSubscribeView
import com.evvotec.app.hiclass.android.net.model.MemberRole
import com.evvotec.app.hiclass.android.net.model.MyInfo
import com.evvotec.app.hiclass.android.net.model.classUri
import com.evvotec.app.hiclass.android.refactoring.ui.post.NewClassDetailActivity
import com.evvotec.app.hiclass.android.ui.BaseActivity
import com.evvotec.app.hiclass.android.ui.clazz.ClassViewModel
import com.evvotec.app.hiclass.android.ui.clazz.detail.ClassSearchActivity
import com.evvotec.app.hiclass.android.ui.clazz.detail.CreateNewClassActivity
import com.evvotec.app.hiclass.android.ui.clazz.detail.JoinClassCodeActivity
import com.evvotec.app.hiclass.android.ui.clazz.detail.ListItemClick
import com.evvotec.app.hiclass.android.ui.clazz.detail.MoreMyClassListAdapter
import com.evvotec.app.hiclass.android.ui.common.BroadcastManager
import com.evvotec.app.hiclass.android.ui.main.MainClassFragment
import com.evvotec.app.hiclass.android.ui.setDivider
import com.evvotec.app.hiclass.android.ui.setOnSwipeListener

class MoreMyClassActivity : BaseActivity(), ListItemClick, SwipeRefreshLayout.OnRefreshListener {
    override fun getToolbarView(): Toolbar = run {
        binding.toolbar.toolbar
    }

    override fun getToolbarTitleView(): TextView = run {
        binding.toolbar.toolbarTitle
    }

    /**
     * Assigned first thing in onCreate, so the toolbar getters and every view helper must not run
     * before that point.
     */
    lateinit var binding : ActivityMoreMyClassBinding

    lateinit var mClassViewModel: ClassViewModel
    lateinit var mMoreMyClassListAdapter: MoreMyClassListAdapter

    /**
     * Replaced with a fresh ArrayList on each rebuild rather than mutated in place.
     */
    var m_obsListData: ObservableField<ArrayList<ClazzSubscribeView>> = ObservableField()
    var m_obsListDataEmpty: ObservableField<Boolean> = ObservableField()
    /**
     * The create button appears only for a teacher with an empty list, and the join layout only
     * for a non-teacher with an empty list, so at most one of the two is true.
     */
    var m_obsCreateClassButton: ObservableField<Boolean> = ObservableField()
    var m_obsJoinClassLayout : ObservableField<Boolean> = ObservableField()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_more_my_class)
        // Gives the layout's datalist variable this activity, so bound views can read the m_obs
        // fields.
        binding.datalist = this
        mClassViewModel = ClassViewModel()

        initViews()

        // 브로드캐스트 설정
        val filter = IntentFilter().apply {
            addAction("com.evvotec.app.hiclass.android.INTENT_ACTION_CLASS_CREATE")
            addAction("com.evvotec.app.hiclass.android.INTENT_ACTION_CLASS_SCRIBE_CREATE")
        }
        // The receiver stays registered until onDestroy, so broadcasts also rebuild the list while
        // the screen is in the background.
        LocalBroadcastManager.getInstance(this).registerReceiver(broadcastReceiver, filter)
    }

    override fun onStart() {
        super.onStart()
        AppMain.instance.analyticsEvent("내_클래스", "내클래스 목록 화면")
    }

    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(R.anim.anim_no_change, R.anim.anim_slide_right_out)
    }

    private fun initViews() {
        binding.btnJoinCodeClass.setOnClickListener {
            startActivity(Intent(this@MoreMyClassActivity, JoinClassCodeActivity::class.java))
        }
        binding.btnSearchClass.setOnClickListener {
            startActivity(Intent(this@MoreMyClassActivity, ClassSearchActivity::class.java))
        }

        initToolbar(R.string.text_my_class)

        binding.rvList.layoutManager = LinearLayoutManager(this).apply { orientation = LinearLayoutManager.VERTICAL }
        binding.rvList.setDivider(R.drawable.divider)
        mMoreMyClassListAdapter = MoreMyClassListAdapter(this)
        binding.rvList.adapter = mMoreMyClassListAdapter

        binding.swipeRefresh.setOnRefreshListener(this)

        setOnSwipeListener(binding.rvList)

        // The first fill uses the already cached g_arrMyClass. No network load happens until the
        // user swipes to refresh.
        settingListData()

        // The empty message depends only on the teacher role, not on which empty-state control is
        // shown.
        binding.tvEmptyMessage.text = getString(if (MyInfo.instance.isTeacher()) R.string.no_join_class else R.string.no_join_class_member)

        responseData()
    }

    // Unknown or missing roles sort as MEMBER
    private fun memberRoleOrder(memberRole: String?): Int {
        // A null role becomes an empty string, which valueOf rejects, so it lands in the same
        // MEMBER fallback.
        val memberRoleEnum = try{ MemberRole.valueOf(memberRole ?: "") } catch (e : IllegalArgumentException){MemberRole.MEMBER}

        return memberRoleEnum.orderBy
    }

    private fun settingListData() {
        // Only ACTIVATE, DEACTIVATE and CLOSING classes are kept. Sorting is by classYear, newest
        // first, then by higher role orderBy, then by the oldest insertedTimestamp. For example,
        // two classes from the same year with equal roles keep the earlier-inserted one first.
        val memberMyClassList = ClassViewModel.g_arrMyClass.filter {
            it.classStatus == "ACTIVATE" || it.classStatus == "DEACTIVATE" || it.classStatus == "CLOSING"
        }.sortedWith(compareByDescending<ClazzSubscribeView>() { it.classYear }
                .thenByDescending { memberRoleOrder(it.memberRole) }
                .thenBy { it.insertedTimestamp })
                .toCollection(ArrayList())

        m_obsListData.set(memberMyClassList)

        m_obsListDataEmpty.set(memberMyClassList.isEmpty())

        m_obsCreateClassButton.set(memberMyClassList.isEmpty() && MyInfo.instance.isTeacher())

        m_obsJoinClassLayout.set(memberMyClassList.isEmpty() && !MyInfo.instance.isTeacher())

    }

    private fun responseData() {
        // The observer is bound to this activity's lifecycle. Only an explicit false counts as
        // failure; a null result still falls through and rebuilds the list.
        mClassViewModel.mbSuccess.observe(this, { result ->
            binding.swipeRefresh.isRefreshing = false

            dismissLoadDialog_2()

            // On failure the old list stays on screen, and only the toast signals the error.
            if (result == false) {
                Toast.makeText(this, R.string.error_websocket, Toast.LENGTH_SHORT).show()
                return@observe
            }
            setListRenewal()
        })
    }

    override fun onRefresh() {
        // The overlay is shown on top of the swipe spinner, and the mbSuccess observer hides both.
        showLoadDialog_2()
        mClassViewModel.loadMyClassData()
    }
    fun setListRenewal() {
        // The adapter is emptied first and then refilled from the observable list. notifyChange
        // fires the bound callbacks even where set reported no change.
        mMoreMyClassListAdapter.clearItems()
        settingListData()
        m_obsListData.notifyChange()
    }
    override fun onItemClick(view: View, position: Int, _item: Any?) {
        // The cast throws if the adapter ever passes a null item or one of another type.
        val item = _item as ClazzSubscribeView

        val intent = Intent(this, NewClassDetailActivity::class.java)
        intent.putExtra(MainClassFragment.EXTRA_DETAIL_TYPE, "CLASS")
        intent.putExtra(MainClassFragment.EXTRA_INFO_URL, item.classUri())
        // The result code is ignored, so any return from this request rebuilds the list in
        // onActivityResult.
        startActivityForResult(intent, MainClassFragment.REQUEST_SEARCH)
    }

    fun onClicked(v: View) {
        when (v.id) {
            R.id.btn_my_class_empty -> {
                // This reuses REQUEST_SEARCH, so returning from class creation takes the same
                // renewal path as returning from a detail screen.
                startActivityForResult(Intent(this, CreateNewClassActivity::class.java), MainClassFragment.REQUEST_SEARCH)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            MainClassFragment.REQUEST_SEARCH ->{
                setListRenewal()
                // Runs after the local renewal on every return with this request code, whether or
                // not anything changed.
                BroadcastManager.sendClassExist()
            }

        }
    }

    private val broadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // Both actions only rebuild the list from the cached data. A null intent or any other
            // action does nothing.
            when (intent?.action){
                "com.evvotec.app.hiclass.android.INTENT_ACTION_CLASS_SCRIBE_CREATE" -> {
                    setListRenewal()
                }

                "com.evvotec.app.hiclass.android.INTENT_ACTION_CLASS_CREATE" -> {
                    setListRenewal()
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        // LocalBroadcastManager keeps one instance per application, so the application context
        // reaches the same manager that registered the receiver.
        LocalBroadcastManager.getInstance(AppMain.instance).unregisterReceiver(broadcastReceiver)
    }

    /**
     * This shows the nested second loading layout, a separate indicator from the swipe refresh
     * spinner.
     */
    fun showLoadDialog_2() {
        binding.loadingSecond.loadingSecond.visibility = View.VISIBLE
    }

    fun dismissLoadDialog_2() {
        binding.loadingSecond.loadingSecond.visibility = View.GONE
    }
}
