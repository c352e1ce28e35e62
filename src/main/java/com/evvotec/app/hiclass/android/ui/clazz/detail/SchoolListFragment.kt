/*
 * Shows a paged list of schools for a search word and lets the user subscribe to or unsubscribe
 * from each one. A search enters through setSearch, which calls SchoolSearchViewModel.loadData.
 * Scrolling near the end calls loadMoreData through EndlessRecyclerOnScrollListener, and
 * swipe-refresh resets paging and reruns the last word. Results come back through LiveData
 * observers set up in initViews, which hide the loading overlay, update one adapter row and report
 * totals to the host activity. Both click handlers write m_nListPosition, and every result handler
 * reads it, so a result is always applied to the row tapped most recently.
 */
package com.evvotec.app.hiclass.android.ui.clazz.detail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.databinding.FragmentSchoolListBinding
import com.evvotec.app.hiclass.android.net.model.MyInfo
import com.evvotec.app.hiclass.android.net.model.SchoolReadModel
import com.evvotec.app.hiclass.android.refactoring.ui.more.MyClassSchoolActivity
import com.evvotec.app.hiclass.android.ui.clazz.ClassViewModel
import com.evvotec.app.hiclass.android.ui.common.BroadcastManager
import com.evvotec.app.hiclass.android.ui.common.LoadingDialog
import com.evvotec.app.hiclass.android.ui.common.OneButtonDialog
import com.evvotec.app.hiclass.android.ui.common.TwoButtonDialog
import com.evvotec.app.hiclass.android.ui.main.MainClassFragment
import com.evvotec.app.hiclass.android.ui.setDivider
import com.evvotec.app.hiclass.android.utils.CommonUtils

class SchoolListFragment: Fragment(), SwipeRefreshLayout.OnRefreshListener
{
    private var binding: FragmentSchoolListBinding? = null
    // Filled from the "tab_type" argument, which newInstance sets to "SCHOOL". It is passed with
    // each total count so the host can tell which tab the count belongs to.
    var m_strTabType : String = ""
    var mViewModel: SchoolSearchViewModel? = null
    var mSchoolListAdapter: SchoolListAdapter? = null
    var endlessRecyclerOnScrollListener: EndlessRecyclerOnScrollListener? =
        null
    // Holds the last word given to setSearch. onRefresh reruns this word and refuses to refresh
    // while it is empty.
    var m_strSearchWord: String = ""
    // Holds the index of the row last tapped, either the row itself or its subscribe button.
    // Subscription results and detail-screen results update the adapter item at this index.
    var m_nListPosition = 0
    var m_bSchoolStatus = false
    var loadingDialog: LoadingDialog? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding must exist before initViews runs, because every view setup step there goes
        // through it.
        binding = FragmentSchoolListBinding.inflate(inflater)
        if (arguments != null)
        {
            arguments?.getString("tab_type")?.let{ m_strTabType = it }
        }
        initViews()
        return binding?.root
    }

    private fun initViews()
    {
        binding?.rvList?.setLayoutManager(LinearLayoutManager(context).also { it.orientation= LinearLayoutManager.VERTICAL })
        binding?.rvList?.let {
            it.setDivider(R.drawable.divider)
        }

        mSchoolListAdapter  = SchoolListAdapter(mListItemClick, mSubScribeButtonClick)
        binding?.rvList?.adapter = mSchoolListAdapter

        // Built on the vertical LinearLayoutManager set just above, so the cast holds. Its
        // callback requests the next page from the view model.
        endlessRecyclerOnScrollListener = EndlessRecyclerOnScrollListener(
            binding?.rvList?.getLayoutManager() as LinearLayoutManager
        ) {
            mViewModel?.loadMoreData()
        }
        binding?.rvList?.addOnScrollListener(endlessRecyclerOnScrollListener!!)
        binding?.swipeRefresh?.setOnRefreshListener(this)

        // A new view model instance is created each time the view is created. It is given the
        // scroll listener, so it can work with the same paging state.
        mViewModel = SchoolSearchViewModel(endlessRecyclerOnScrollListener!!)
        mViewModel?.setSubscribingCheck(true)
        binding?.setDatalist(mViewModel)

        mViewModel?.mTotalElement?.observe(viewLifecycleOwner) {
            (activity as ClassSearchActivity).onListTotalSize(m_strTabType, it)
        }
        mViewModel?.m_bSubscribeApply?.observe(viewLifecycleOwner) { map ->
            dismissLoadDialog()
            // A null map carries no result, so only the overlay is hidden.
            if(map == null)
            {
                return@observe
            }
            // When this key is present, the school cannot be unsubscribed. Only a message is
            // shown, and the row keeps its current state.
            if(map.containsKey(SchoolSearchViewModel.KEY_HOMELETTER_SUBSCRIBE))
            {
                context?.let {
                    OneButtonDialog(it).apply {
                        setMessage(getString(R.string.error_homeletter_unsubscription))
                        setButtonText(getString(R.string.confirm))
                        setAction {  }
                        show()
                    }
                }

                return@observe
            }

            // The map must hold KEY_SUBSCRIBE as a Boolean, or this cast throws.
            val bSubscribe = map[SchoolSearchViewModel.KEY_SUBSCRIBE] as Boolean

            val infoUrl = map[SchoolSearchViewModel.KEY_URL]?.toString()

            mSchoolListAdapter?.setItemSubscribe(m_nListPosition, bSubscribe, infoUrl)

            m_bSchoolStatus = true

            // 구독 성공 시 MyClass 정보 업데이트
            val vm = ClassViewModel()
            binding?.swipeRefresh?.isRefreshing = false
            // Reloads the user's school data after a subscription change. The broadcast sends the
            // new state only once that reload reports through mbSuccess.
            vm.loadMySchoolData()
            vm.mbSuccess.observe(viewLifecycleOwner) {
                BroadcastManager.sendSchoolScrebiExist(infoUrl, bSubscribe)

            }
        }

        mViewModel?.m_bSuccess?.observe(viewLifecycleOwner)
        {
            binding?.swipeRefresh?.isRefreshing = false
            dismissLoadDialog()
        }

        mViewModel?.errorCode?.observe(viewLifecycleOwner)
        {
            binding?.swipeRefresh?.isRefreshing = false
            dismissLoadDialog()
            val nCode = it
            when (nCode)
            {
                // 411 means the user has reached the maximum number of subscribed schools. The
                // negative button opens the user's school list so a subscription can be removed
                // there.
                411 ->
                {
                    //최대 구독 제한 학교수를 초과할 경우
                    TwoButtonDialog(requireContext()).apply {
                        setMessage(getString(R.string.max_subscribe_school_guide))
                        setPositiveButtonText(getString(R.string.confirm))
                        setPositiveButtonFetch {  }
                        setNegativeButtonText(getString(R.string.show_my_school))
                        setNegativeButtonFetch{
                            startActivity(MyClassSchoolActivity.createIntent(requireContext(),true))
                        }
                        show()
                    }
                }
                else ->
                {
                    // Every other error code shows one generic toast.
                    Toast.makeText(activity as Context, R.string.error_websocket, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    // Registered as a property initializer so the launcher exists before the fragment starts,
    // which registerForActivityResult requires. A canceled result, or one without data, leaves the
    // row as it was.
    private val requestSearchForResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == AppCompatActivity.RESULT_OK && result.data != null) {
                result.data?.also {
                    val subscribe = it.getBooleanExtra(MainClassFragment.EXTRA_JOIN, false)
                    val infoUrl = it.getStringExtra(MainClassFragment.EXTRA_SUBSCRIBE_INFO_URL)
                    mSchoolListAdapter?.setItemSubscribe(
                        m_nListPosition,
                        subscribe,
                        infoUrl
                    )
                }
            }
        }

    // Tapping a row opens the detail screen with the school's current subscription state and URI.
    // Any change made there returns through requestSearchForResult.
    private val mListItemClick: ListItemClick = object : ListItemClick
    {
        override fun onItemClick(view: View, position: Int, _item: Any?)
        {
            m_nListPosition = position
            val item = _item as SchoolReadModel
            val intent = Intent()
            intent.setClass(activity as Context, ClassDetailActivity::class.java)
            intent.putExtra(MainClassFragment.EXTRA_JOIN, item.bSubscribing)
            intent.putExtra(MainClassFragment.EXTRA_DETAIL_TYPE, "SCHOOL")
            intent.putExtra(MainClassFragment.EXTRA_INFO_URL, item.schoolUri())
            requestSearchForResult.launch(intent)
        }
    }
    private val mSubScribeButtonClick: ListItemClick = object : ListItemClick
    {
        override fun onItemClick(view: View, position: Int, _item: Any?)
        {
            val item = _item as SchoolReadModel
            m_nListPosition = position

            //구독신청 또는 해지 요청
            val userUri = MyInfo.getInstance().userHref

            // A school without a URI is sent as an empty string, not skipped.
            val schoolUri = item.schoolUri() ?: ""

            if (!item.bSubscribing)
            {
                // With no userHref in MyInfo, no request is made and nothing is shown.
                userUri?.let { mViewModel?.requestSchoolSubscribeCreate(user = it, school = schoolUri) }
            }
            else
            {
                // The subscription id is taken from the item's LinkSubscribe link with "/" as the
                // separator, and it is used for the delete request.
                val schoolSubscribeUUID = CommonUtils.getLastIndexString(item.LinkSubscribe, "/")

                // Unsubscribing from a school that still has an active class of the user's gets a
                // separate warning dialog. Otherwise a plain confirmation is shown.
                if(getSchoolReationClassCheck(schoolUri))
                {
                    showShoolSubscribeNoDeleteDialog(schoolSubscribeUUID,item.currentId)
                }
                else {
                    TwoButtonDialog(requireContext()).apply {
                        setMessage(getString(R.string.popup_message_unsubscribe_school))
                        setPositiveButtonText(getString(R.string.confirm))
                        setNegativeButtonText(getString(R.string.cancel))
                        setPositiveButtonAction {
                            mViewModel?.let {
                                it.requestSchoolSubscribeDelete(schoolSubscribeUUID)
                            }
                        }
                        setNegativeButtonAction {
                            this.dismiss()
                        }
                        show()
                    }
                }
            }
        }
    }

    // The overlay is shown only when no swipe spinner is already running, so the two indicators
    // never appear together. The word is saved before loading so onRefresh can repeat it.
    fun setSearch(strWord: String)
    {
        if(binding != null)
        {
            if(!binding!!.swipeRefresh.isRefreshing)
            {
                showLoadDialog()
            }
        }
        m_strSearchWord = strWord
        mViewModel?.loadData(strWord)
    }

    override fun onRefresh() {
        // With no search word there is nothing to reload. The spinner is stopped with post so the
        // change runs after the layout has finished starting the refresh.
        if(m_strSearchWord.isEmpty())
        {
            Toast.makeText(context,R.string.class_search_hint,Toast.LENGTH_SHORT).show()

            binding?.swipeRefresh?.post {
                binding?.swipeRefresh?.isRefreshing = false
            }
            return
        }

        // Paging is reset in three places before the search reruns: the scroll listener, the view
        // model's page counter and the adapter's items. Setting m_nCurPage to -1 is presumably
        // meant to make the next load start again from the first page.
        endlessRecyclerOnScrollListener?.reset()

        mViewModel?.m_nCurPage = -1
        mSchoolListAdapter?.clearItems()

        setSearch(m_strSearchWord)
    }

    // Returns true if any class in ClassViewModel.g_arrMyClass has status "ACTIVATE" and a
    // classSchoolId equal to this school's id. The id is taken from the URL with the same helper
    // used for subscription ids. An empty class list returns false.
    private fun getSchoolReationClassCheck(strItemSchoolUrl: String): Boolean
    {
        val strClassSchoolId = CommonUtils.getLastIndexString(strItemSchoolUrl, "/")
        val listData = ClassViewModel.g_arrMyClass
        for (item in listData)
        {
            if (item.classStatus != null && item.classStatus == "ACTIVATE")
            {
                if (strClassSchoolId == item.classSchoolId)
                {
                    return true
                }
            }
        }
        return false
    }

    fun showShoolSubscribeNoDeleteDialog(schoolSubscribeUUID : String,currentId : String?)
    {
        // Only the confirm button shows the overlay before deleting. The result later hides it
        // through the m_bSubscribeApply or errorCode observer.
        TwoButtonDialog(requireActivity()).apply {
            setMessage(getString(R.string.no_shool_subscribe_delete))
            setPositiveButtonText(getString(R.string.confirm))
            setNegativeButtonText(getString(R.string.cancel))
            setPositiveButtonAction {
                showLoadDialog()
                mViewModel?.requestSchoolSubscribeDelete(schoolSubscribeUUID)

                this.dismiss()
            }
            setNegativeButtonAction {
                this.dismiss()
            }
            show()
        }
    }

    fun showLoadDialog()
    {
        // The loading indicator is a view inside the fragment's layout, not a dialog, so it is
        // shown and hidden by changing its visibility.
        binding?.loadingSecond?.loadingSecond?.visibility = View.VISIBLE
    }

    fun dismissLoadDialog()
    {
        binding?.loadingSecond?.loadingSecond?.visibility = View.GONE
    }

    companion object
    {
        // Sets the "tab_type" argument to "SCHOOL", which onCreateView reads into m_strTabType.
        fun newInstance(): SchoolListFragment
        {
            val fragment =
                SchoolListFragment()
            val args = Bundle()
            args.putString("tab_type", "SCHOOL")
            fragment.arguments = args
            return fragment
        }
    }
}
