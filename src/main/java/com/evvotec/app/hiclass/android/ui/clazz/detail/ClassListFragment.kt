/*
 * Shows a searchable, paged list of classes in a RecyclerView, with ClassListViewModel doing the
 * loading and the fragment reacting to its LiveData. onCreateView reads the tab type, then sets up
 * the list, an endless-scroll listener and the view model, which loads the user's own classes at
 * once. The host calls setSearch to start a query. Pull-to-refresh clears paging and reruns the
 * last query, and scrolling near the end fetches the next page. Taps either open JoinClassActivity
 * or offer to cancel a pending join request, and every completed load is reported to the host
 * through OnLoadCompleteListener.
 */
package com.evvotec.app.hiclass.android.ui.clazz.detail

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.databinding.FragmentClassListBinding
import com.evvotec.app.hiclass.android.net.model.ClazzReadModel
import com.evvotec.app.hiclass.android.ui.common.LoadingDialog
import com.evvotec.app.hiclass.android.ui.common.TwoButtonDialog
import com.evvotec.app.hiclass.android.ui.setDivider
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

class ClassListFragment : Fragment(), ListSearchItemClick,
    SwipeRefreshLayout.OnRefreshListener {

    /**
     * The host activity must implement this, or onAttach throws. It is called after every
     * m_bSuccess emission, whether the load succeeded or failed.
     */
    interface OnLoadCompleteListener {
        fun onLoadCompleted()
    }

    private var binding: FragmentClassListBinding? = null

    var mClassListAdapter: ClassListAdapter? = null

    var endlessRecyclerOnScrollListener: EndlessRecyclerOnScrollListener? = null
    var mViewModel: ClassListViewModel? = null

    /**
     * Comes from the "tab_type" argument. On refresh, "CLASS" reruns setSearch and any other
     * value, including empty, reruns setTeacherSearch.
     */
    private var m_strTabType = ""
    /**
     * Holds the last query so onRefresh can repeat it. While it is empty, refresh is refused.
     */
    private var m_strSearchWord = ""

    private var loadingDialog: LoadingDialog? = null
    private var onLoadCompleteListener: OnLoadCompleteListener? = null


    /**
     * 수강신청 후 (JoinClassActivity) 결과 처리
     */
    private val requestJoinForResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                // Closes the host only when JoinClassActivity returns RESULT_OK. A cancelled or
                // failed join leaves the list on screen.
                activity?.finish()
            }
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        binding = FragmentClassListBinding.inflate(inflater)

        // If the arguments or the key are missing, m_strTabType stays empty.
        arguments?.run {
            getString("tab_type")?.let {
                m_strTabType = it
            }
        }

        initViews()

        return binding?.root
    }

    companion object {
        fun newInstance(): ClassListFragment {
            return ClassListFragment().apply {
                arguments = Bundle().apply {
                    putString("tab_type", "CLASS")
                }
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is OnLoadCompleteListener) {
            onLoadCompleteListener = context
        } else {
            throw RuntimeException("$context must implement OnLoadCompleteListener.")
        }
    }

    private fun initViews() {
        binding?.rvList?.run {
            layoutManager = LinearLayoutManager(this@ClassListFragment.context).apply {
                orientation = LinearLayoutManager.VERTICAL
            }
        }

        binding?.rvList?.setDivider(R.drawable.divider)

        mClassListAdapter = ClassListAdapter(this)
        binding?.rvList?.adapter = mClassListAdapter

        // This cast holds because the block above assigned a LinearLayoutManager. The scroll
        // listener is built on it.
        val llm = binding?.rvList?.layoutManager as LinearLayoutManager

        //무한 스크롤 처리
        endlessRecyclerOnScrollListener = EndlessRecyclerOnScrollListener(llm) {
            // Runs when the scroll listener asks for the next page. The overlay stays visible
            // until m_bSuccess emits.
            showLoadDialog()
            mViewModel?.loadMoreData()
        }
        binding?.rvList?.addOnScrollListener(endlessRecyclerOnScrollListener!!)

        //당겨서 새로고침
        binding?.swipeRefresh?.run {
            setOnRefreshListener(this@ClassListFragment)
        }

        initViewModel()
    }

    fun initViewModel() {
        // A fresh instance is constructed on each onCreateView rather than obtained from a
        // provider, so loaded data does not survive view recreation.
        mViewModel = ClassListViewModel(endlessRecyclerOnScrollListener).apply {
            setJoinCheck(true)
        }
        binding?.datalist = mViewModel
        mViewModel?.loadMyClassData()
        mViewModel?.m_bMyClassSuccess?.observe(viewLifecycleOwner) {
            dismissLoadDialog()
        }

        // The cast throws if the fragment is hosted by any activity other than
        // ClassSearchActivity.
        mViewModel?.mTotalElement?.observe(viewLifecycleOwner) {
            (activity as ClassSearchActivity).onListTotalSize(m_strTabType, it)
        }

        //네트워크 에러처리
        mViewModel?.m_bSuccess?.observe(viewLifecycleOwner) {
            // Every result, success or failure, stops the refresh spinner, hides the overlay and
            // notifies the host.
            binding?.swipeRefresh?.isRefreshing = false
            dismissLoadDialog()

            onLoadCompleteListener?.onLoadCompleted()

            // The check is against false, so a null value is not treated as an error.
            if (it == false) {
                Toast.makeText(activity, R.string.error_websocket, Toast.LENGTH_SHORT).show()
            }
        }
    }

    fun setSearch(strWord: String) {
        if (binding != null) {
            // The overlay is skipped while the pull-to-refresh spinner is already showing, so the
            // two indicators never appear together.
            if (binding?.swipeRefresh!!.isRefreshing == false) {
                showLoadDialog()
            }
        }

        // The word is stored before loading so that onRefresh can repeat the same query.
        m_strSearchWord = strWord

        mViewModel?.loadData(strWord, null, "ACTIVATE", null, null, "classYear,desc")
    }

    @Deprecated("2020.09.15")
    fun setTeacherSearch(strWord: String) {
        if (binding != null) {
            if (binding?.swipeRefresh!!.isRefreshing == false) {
                showLoadDialog()
            }
        }

        m_strSearchWord = strWord

        mViewModel?.loadData(null, null, "ACTIVATE", strWord, "TEACHER", "classYear,desc")
    }

    /**
     * Example: refreshing before any search shows the hint toast and clears the spinner in a
     * posted runnable, so it is reset on a later message-loop pass.
     */
    override fun onRefresh() {
        if (m_strSearchWord.isEmpty()) {
            Toast.makeText(context, R.string.class_search_hint, Toast.LENGTH_SHORT).show()

            binding?.swipeRefresh?.post {
                binding?.swipeRefresh?.isRefreshing = false
            }

            return
        }

        // Paging starts over: the scroll listener is reset, the page is set to -1 and the adapter
        // is emptied before the query reruns.
        endlessRecyclerOnScrollListener?.reset()
        mViewModel?.m_nCurPage = -1

        mClassListAdapter?.clearItems()

        when (m_strTabType) {
            "CLASS" -> setSearch(m_strSearchWord)
            else -> setTeacherSearch(m_strSearchWord)
        }

    }

    override fun onItemClick(view: View, position: Int, _item: Any?, strMemberStatus: String?) {
        // The cast throws if the adapter passes any other item type.
        val clazzModel = _item as ClazzReadModel

        // A pending "APPLY" row offers cancellation. If it has no subscribe UUID, the tap does
        // nothing.
        if (strMemberStatus == "APPLY") {
            clazzModel.strClassSubscribeUUID?.let {
                showJoinCancelDialog(it, position)
            }
        } else {
            // Name, owner name and URI go to JoinClassActivity as "extra_info". Any of these
            // entries may be null.
            val strInfo = arrayListOf(
                clazzModel.className,
                clazzModel.classOwner?.userName,
                clazzModel.classUri()
            )

            val intent = Intent(activity, JoinClassActivity::class.java).apply {
                putStringArrayListExtra("extra_info", strInfo)
            }
            requestJoinForResult.launch(intent)
        }
    }

    private fun showJoinCancelDialog(strClassSubscribeUUID: String, position: Int) {
        val dialog = TwoButtonDialog(requireActivity()).apply {
            setMessage(context.getString(R.string.join_request_cancel))
            setPositiveButtonText(context.getString(R.string.confirm))
            setPositiveButtonAction {
                requestClassSubscribeDelete(strClassSubscribeUUID, position)
            }
            setNegativeButtonText(context.getString(R.string.cancel))
            setNegativeButtonAction {
                dismiss()
            }
        }

        dialog.show()
    }

    /**
     * A new ClassSettingViewModel is created for each request and observed with the fragment
     * itself as owner, not the view lifecycle.
     */
    private fun requestClassSubscribeDelete(strClassSubscribeUUID: String, position: Int) {
        ClassSettingViewModel().apply {
            showLoadDialog()

            loadclazzSubscribeDelete(strClassSubscribeUUID)
        }.m_bDeleteSuccess.observe(this) {
            // On failure, the overlay is hidden and a toast is shown. On success, the row at
            // position is updated and own-class data is reloaded, and the m_bMyClassSuccess
            // observer hides the overlay again.
            if(it == false) {
                dismissLoadDialog()
                Toast.makeText(activity, R.string.error_websocket, Toast.LENGTH_SHORT).show()

                return@observe
            }

            mClassListAdapter?.setJoinCancelListChange(position)

            showLoadDialog()
            mViewModel?.loadMyClassData()
        }
    }

    fun showLoadDialog() {
        // The overlay is a view in the layout, not a dialog. Both show and dismiss do nothing once
        // binding is null.
        binding?.loadingSecond?.loadingSecond?.visibility = View.VISIBLE
    }

    fun dismissLoadDialog() {
        binding?.loadingSecond?.loadingSecond?.visibility = View.GONE
    }
}
