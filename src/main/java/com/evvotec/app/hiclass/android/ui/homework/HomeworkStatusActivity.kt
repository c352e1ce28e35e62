/*
 * Shows, for one homework post in one class, the list of users with their submission state, and a
 * title counting how many have submitted. createIntent packs the post and class URIs and two
 * submit flags into the launching Intent. onCreate binds the layout to a HomeworkStatusViewModel,
 * hands it the flags and, once started, asks it to fetch using the last "/" segment of each URI.
 * The ViewModel's isLoading and homeworkStatusResult LiveData drive the spinner or swipe
 * indicator, the title and the inner adapter, whose rows open HomeworkSubmitDetailActivity for a
 * tapped user; a swipe refresh repeats the same fetch.
 */
package com.evvotec.app.hiclass.android.ui.homework

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.databinding.ActivityHomeworkStatusBinding
import com.evvotec.app.hiclass.android.databinding.ItemHomeworkStatusBinding
import com.evvotec.app.hiclass.android.ui.BaseActivity
import com.evvotec.app.hiclass.android.ui.setDivider
import com.evvotec.app.hiclass.android.ui.setOnSwipeListener
import com.evvotec.app.hiclass.android.ui.underline
import com.evvotec.app.hiclass.android.utils.CommonUtils
import java.util.ArrayList

class HomeworkStatusActivity : BaseActivity(), SwipeRefreshLayout.OnRefreshListener {
    private val TAG by lazy { HomeworkStatusActivity::class.java.simpleName }

    companion object {
        private const val KEY_INTENT_EXTRA_POST_URI = "post_uri"
        private const val KEY_INTENT_EXTRA_CLASS_URI = "class_uri"
        private const val KEY_INTENT_EXTRA_PARENT_SUBMIT_USED = "parent_submit_used"
        private const val KEY_INTENT_EXTRA_STUDENT_SUBMIT_USED = "student_submit_used"

        /**
         * The extra keys used here are the same companion constants that initViewModel and the
         * lazy postUri and classUri properties read back.
         */
        fun createIntent(
            context: Context,
            postUri: String,
            classUri: String,
            homeworkParentSubmitUsed: Boolean,
            homeworkStudentSubmitUsed: Boolean
        ): Intent {
            return Intent(context, HomeworkStatusActivity::class.java).apply {
                putExtra(KEY_INTENT_EXTRA_POST_URI, postUri)
                putExtra(KEY_INTENT_EXTRA_CLASS_URI, classUri)
                putExtra(KEY_INTENT_EXTRA_PARENT_SUBMIT_USED, homeworkParentSubmitUsed)
                putExtra(KEY_INTENT_EXTRA_STUDENT_SUBMIT_USED, homeworkStudentSubmitUsed)
            }
        }
    }

    /**
     * Stays null until onCreate assigns it, and every access goes through ?., so the toolbar and
     * loading getters return null before then.
     */
    private var binding: ActivityHomeworkStatusBinding? = null

    override fun getToolbarView(): Toolbar? = run { binding?.toolbar?.toolbar }
    override fun getToolbarTitleView(): TextView? = run { binding?.toolbar?.toolbarTitle }
    override fun getLoadingView(): View? = run { binding?.layoutLoading?.loading }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView<ActivityHomeworkStatusBinding>(
            this,
            R.layout.activity_homework_status
        )?.apply {
            // The ViewModel is scoped to this activity through ViewModelProvider, so it outlives
            // configuration changes while the binding is recreated.
            viewmodel = ViewModelProvider(this@HomeworkStatusActivity).get(HomeworkStatusViewModel::class.java)
            lifecycleOwner = this@HomeworkStatusActivity
        }

        // Called after setContentView because getToolbarView and getToolbarTitleView read from the
        // binding.
        initToolbar(R.string.homework_status_view_title)

        initViews()
        // Runs before the fetch below, so setSubmitUsed has passed the flags and the observers are
        // registered before any result arrives.
        initViewModel()

        // The block runs once the activity reaches STARTED, and derives the ids the same way
        // onRefresh does.
        lifecycleScope.launchWhenStarted {
            val lastIndexClassUri = CommonUtils.getLastIndexString(classUri, "/")
            val lastIndexPostUri = CommonUtils.getLastIndexString(postUri, "/")
            binding?.viewmodel?.fetchHomeworkStatusResult(lastIndexClassUri, lastIndexPostUri)
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(R.anim.anim_no_change, R.anim.anim_slide_right_out)
    }

    private fun initViews() {

        // 제출자 목록 뷰

        binding?.rvList?.run {
            layoutManager = LinearLayoutManager(this@HomeworkStatusActivity).apply {
                orientation = LinearLayoutManager.VERTICAL
            }
            this.setDivider(R.drawable.divider)
            adapter = this@HomeworkStatusActivity.adapter
        }

        binding?.swipeRefresh
            ?.apply {
                setOnRefreshListener(this@HomeworkStatusActivity)
            }

        binding?.rvList?.let { setOnSwipeListener(it) }
    }

    private fun initViewModel() {

        // 뷰모델 처리결과 관찰
        binding?.viewmodel?.run {
            // Either flag reads as false when the launching Intent did not carry it.
            setSubmitUsed(
                intent.getBooleanExtra(KEY_INTENT_EXTRA_PARENT_SUBMIT_USED, false),
                intent.getBooleanExtra(KEY_INTENT_EXTRA_STUDENT_SUBMIT_USED, false)
            )

            // During a pull-to-refresh the swipe indicator stands in for the spinner: a true value
            // is ignored and a false one stops the indicator. Otherwise the spinner's visibility
            // follows the value directly.
            isLoading.observe(this@HomeworkStatusActivity) {
                // 새로고침 로딩중인경우 swiperefresh layout 으로 대체
                if (binding?.swipeRefresh?.isRefreshing == true) {
                    if (!it) {
                        binding?.swipeRefresh?.run {
                            this.isRefreshing = false
                        }
                    }
                } else {
                    binding?.layoutLoading?.loading?.visibility = if (it) View.VISIBLE else View.GONE
                }
            }

            // 홈워크 제출자 목록 처리결과
            homeworkStatusResult.observe(this@HomeworkStatusActivity) {

                // A null result shows "(0/0)" and also clears the list, because null items give an
                // item count of 0.
                if (it != null) {

                    // 제출한 수 count
                    var numSubmits = it.filter {
                        // A user counts as submitted when displaySubmitTime is non-empty. For
                        // example, 5 users with 3 times filled give the title suffix "(3/5)".
                        !it.displaySubmitTime.isNullOrEmpty()
                    }.size

                    title = getString(R.string.homework_status_view_title) + " (${numSubmits}/${it.size})"
                } else {
                    title = getString(R.string.homework_status_view_title) + " (0/0)"
                }

                // Assigning items goes through the setter, which redraws the whole list.
                adapter.items = it
            }
        }
    }

    /**
     * Read from the Intent on first access and cached afterwards; both onCreate and onRefresh, as
     * well as the row click handler, use it.
     */
    val postUri: String by lazy {
        intent.getStringExtra(KEY_INTENT_EXTRA_POST_URI) ?: ""
    }

    val classUri: String by lazy {
        intent.getStringExtra(KEY_INTENT_EXTRA_CLASS_URI) ?: ""
    }

    /**
     * Invoked by the SwipeRefreshLayout on pull. It repeats the onCreate fetch, and the isLoading
     * observer hides the indicator when loading ends.
     */
    override fun onRefresh() {
        val lastIndexClassUri = CommonUtils.getLastIndexString(classUri, "/")
        val lastIndexPostUri = CommonUtils.getLastIndexString(postUri, "/")
        binding?.viewmodel?.fetchHomeworkStatusResult(
            lastIndexClassUri, lastIndexPostUri
        )
    }

    /**
     * 홈워크 제출자 목록 RecyclerView Adapter
     */
    private val adapter = HomeworkStatusAdapter()

    /**
     * An inner class, so each row can reach the activity's postUri, classUri and startActivity.
     */
    inner class HomeworkStatusAdapter : RecyclerView.Adapter<HomeworkStatusAdapter.ViewHolder>() {
        var items: ArrayList<HomeworkStatusUser>? = null
            set(value) {
                field = value
                // Every replacement refreshes all rows at once and does not diff the old list
                // against the new one.
                runOnUiThread { notifyDataSetChanged() }
            }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val binding = ItemHomeworkStatusBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return ViewHolder(binding)
        }

        override fun getItemCount(): Int {
            return items?.size ?: 0
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            // When items is null or the element is null, the row is left without a new bind.
            items?.get(position)?.run {
                holder.bind(this)
            }
        }

        inner class ViewHolder(val binding: ItemHomeworkStatusBinding) :
            RecyclerView.ViewHolder(binding.root) {

            fun bind(item: HomeworkStatusUser) {

                binding.tvResultCompleted.underline()
                binding.run {
                    // 데이터바인딩 변수: 항목 데이터와 클릭 리스너
                    setVariable(74, item)
                    setVariable(
                        92, View.OnClickListener {
                            // Rows whose homeworkUserUri is null do nothing on tap. The detail
                            // screen gets the full URIs, not the trimmed ids, under the keys
                            // "postUri", "homeworkUserUri" and "classUri".
                            item.homeworkUserUri?.run {
                                this@HomeworkStatusActivity.startActivity(Intent(it?.context, HomeworkSubmitDetailActivity::class.java).apply {
                                    putExtra("postUri", postUri)
                                    putExtra("homeworkUserUri", this@run)
                                    putExtra("classUri", classUri)
                                })
                            }
                        }
                    )

                    // 학생 또는 보호자이고 순번이 있는 경우 textview가 보여짐
                    tvNumber.visibility = when {
                        // The badge is shown only for STUDENT or PARENTS users that have a class
                        // number; every other case hides it.
                        item.userType == "STUDENT" && item.memberClassNumber != null -> View.VISIBLE

                        item.userType == "PARENTS" && item.memberClassNumber != null -> View.VISIBLE

                        else -> View.GONE
                    }

                    // 학생과 보호자는 서로 다른 순번 글자색과 배경
                    if (item.userType == "STUDENT") {
                        tvNumber.setTextColor(root.context.getColor(R.color.text_txt_03))
                        tvNumber.setBackgroundResource(R.drawable.bg_student_number)
                    } else if (item.userType == "PARENTS") {
                        tvNumber.setTextColor(root.context.getColor(R.color.white))
                        tvNumber.setBackgroundResource(R.drawable.bg_parent_student_number)
                    }

                    // 순번 textview에 셋팅
                    item.memberClassNumber?.run {
                        tvNumber.text = this
                    }

                    // Applies the variables set above immediately, so the recycled row shows this
                    // item's data before it is laid out.
                    executePendingBindings()
                }
            }
        }
    }
}
