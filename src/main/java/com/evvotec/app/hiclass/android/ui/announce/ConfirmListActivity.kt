/*
 * Shows who has confirmed an announcement. It reads the post link, class URI, posted time and push
 * target from the launching intent, and asks ConfirmViewModel for the list once the first layout
 * pass is done. Pull-to-refresh repeats the same request. Observers on the view model's LiveData
 * drive the loading indicator, the empty message and the bottom button. That button either asks
 * the view model to send a push or opens the invite screen, depending on whether the adapter
 * currently holds rows.
 */
package com.evvotec.app.hiclass.android.ui.announce

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.databinding.ActivityConfirmListBinding
import com.evvotec.app.hiclass.android.net.model.UserType
import com.evvotec.app.hiclass.android.ui.BaseActivity
import com.evvotec.app.hiclass.android.ui.clazz.detail.InviteActivity
import com.evvotec.app.hiclass.android.ui.common.OneButtonDialog
import com.evvotec.app.hiclass.android.ui.main.MainClassFragment
import com.evvotec.app.hiclass.android.ui.setDivider
import com.evvotec.app.hiclass.android.utils.CommonUtils

/**
 * 공지사항 수신 확인 화면
 */
class ConfirmListActivity : BaseActivity(), SwipeRefreshLayout.OnRefreshListener {
    private val TAG: String by lazy { "ConfirmListActivity" }

    lateinit var binding: ActivityConfirmListBinding

    /**
     * These four fields are filled from intent extras in onCreate and stay null when an extra is
     * absent. They are reused unchanged on every refresh and button press.
     */
    private var postUri: String? = null
    private var classUri: String? = null
    private var posted: Long? = null
    private var pushTarget: String? = null
    lateinit var mConfirmListAdapter: ConfirmListAdapter

    override fun getToolbarView(): Toolbar = run { binding.toolbar.toolbar }

    override fun getToolbarTitleView(): TextView = run { binding.toolbar.toolbarTitle }

    override fun getLoadingView(): View = run { binding.layoutLoading.loading }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_confirm_list)
        // The view model must be set on the binding before initViewModel and requestReciveConfirm
        // run, because both reach it through binding.viewmodel and silently do nothing while it is
        // null.
        binding.setViewmodel(ViewModelProvider(this).get(ConfirmViewModel::class.java))
        binding.setLifecycleOwner(this)

        binding.let {

            intent?.run {
                postUri = getStringExtra("link")
                classUri = getStringExtra("classUri")

                // A missing "posted" extra becomes 0 rather than null, so fetchList always
                // receives a number here.
                posted = getLongExtra("posted", 0)
                pushTarget = getStringExtra("pushTarget")
            }

            initToolbar(R.string.receive_confirm)
            initViews()

            initViewModel()

            // The first fetch is deferred until the first global layout, so the loading dialog or
            // refresh spinner has a laid-out screen to appear over.
            binding.root.viewTreeObserver.addOnGlobalLayoutListener(
                object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        // The listener removes itself on its first call; otherwise every later
                        // layout pass would start another fetch.
                        binding.root.viewTreeObserver.removeOnGlobalLayoutListener(this)

                        requestReciveConfirm()
                    }
                }
            )
        }
    }

    private fun initViews() {
        binding.rvList.let {
            it.layoutManager =
                LinearLayoutManager(this).also { it.orientation = LinearLayoutManager.VERTICAL }
            it.setDivider(R.drawable.divider)

            // The adapter is created here, so onClicked can read mConfirmListAdapter only after
            // onCreate has run.
            mConfirmListAdapter = ConfirmListAdapter()
            it.adapter = mConfirmListAdapter
        }

        binding.swipeRefresh.setOnRefreshListener(this)
    }

    private fun initViewModel() {
        binding.viewmodel?.run {
            // While a pull-to-refresh is active, loading changes only stop its spinner on false
            // and never show the dialog. Otherwise true shows the load dialog and false dismisses
            // it.
            isLoading.observe(this@ConfirmListActivity, Observer { isLoading ->
                with(binding) {
                    if (swipeRefresh.isRefreshing) {
                        if (!isLoading) {
                            swipeRefresh.isRefreshing = false
                        }
                    } else {
                        if (isLoading) {
                            showLoadDialog()
                        } else {
                            dismissLoadDialog()
                        }
                    }
                }
            })

            confirmLists.observe(this@ConfirmListActivity, Observer {
                with(binding) {
                    // With rows present, the button offers a push to unread members and is enabled
                    // only if unReadUserCount is above 0. With a null or empty list, it becomes an
                    // always-enabled invite button.
                    if (!it.isNullOrEmpty()) {
                        tvEmpty.visibility = View.GONE

                        btnSendPush.text = getString(R.string.send_push_notifications_unread_members)
                        btnSendPush.isEnabled = unReadUserCount > 0
                        btnSendPush.visibility = View.VISIBLE
                    } else {
                        tvEmpty.visibility = View.VISIBLE

                        btnSendPush.text = getString(R.string.do_invite)
                        btnSendPush.isEnabled = true
                        btnSendPush.visibility = View.VISIBLE
                    }
                }
            })

            // A true result shows a confirmation dialog whose button does nothing extra. A false
            // result shows the generic network error toast.
            mbSuccess.observe(this@ConfirmListActivity, Observer { isSuccess ->
                if (isSuccess) {
                    OneButtonDialog(this@ConfirmListActivity).apply {
                        setMessage(resources.getString(R.string.it_been_sent))
                        setButtonText(getString(R.string.confirm))
                        setAction { }
                        show()
                    }
                } else {
                    Toast.makeText(this@ConfirmListActivity, R.string.error_network_unknown, Toast.LENGTH_SHORT).show()
                }
            })
        }
    }

    /**
     * Only the exact strings "PARENTS" and "STUDENT" map to a UserType. Any other value, or a null
     * pushTarget, sends a null userType to fetchList.
     */
    fun requestReciveConfirm() {
        var userType: UserType? = null
        pushTarget?.run {
            when (pushTarget) {
                "PARENTS" -> {
                    userType = UserType.PARENTS
                }
                "STUDENT" -> {
                    userType = UserType.STUDENT
                }
            }
        }

        binding.viewmodel?.fetchList(postUri, classUri, posted, userType)
    }

    override fun onRefresh() {
        requestReciveConfirm()
    }

    fun onClicked(v: View) {
        if (v.id == R.id.btn_send_push) {
            // The action follows the adapter's current row count: any rows mean send push, and
            // none means invite.
            var itemCount = mConfirmListAdapter.itemCount
            if (itemCount > 0) {

                var classId : String? = null
                // The class and post ids are taken from their URIs with "/" as the separator. Null
                // URIs are passed straight to CommonUtils.getLastIndexString.
                classId = CommonUtils.getLastIndexString(classUri, "/")

                var postId : String? = null
                postId = CommonUtils.getLastIndexString(postUri, "/")

                // 푸시 보내기
                binding.viewmodel?.postNoteReadCreate(classId, postId)

            } else {
                val intent = Intent(this@ConfirmListActivity, InviteActivity::class.java)
                // The invite screen receives the full class URI, not the derived class id.
                intent.putExtra(MainClassFragment.EXTRA_INFO_URL, classUri)
                startActivity(intent)

            }
        }
    }
}
