/*
 * Searches for teacher accounts by mobile number or login id and lets the user make a chosen
 * teacher a manager of a class. Results are fetched PAGE_SIZE at a time: the first page comes from
 * the search box or pull-to-refresh, and later pages come from the endless-scroll listener. Each
 * page is marked addable or not by comparing result ids with the ids passed in the launching
 * intent. Tapping an addable teacher runs a strict chain of requests: find the teacher's class
 * subscription, create or update it as an accepted MANAGER, then find the school subscription and
 * create it if absent. The chain ends by returning the class subscription URL as the activity
 * result.
 */
package com.evvotec.app.hiclass.android.ui.clazz.detail

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ObservableField
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withStarted
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.evvotec.app.hiclass.android.AppMain
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.databinding.ActivityTeacherSearchBinding
import com.evvotec.app.hiclass.android.net.model.LoginType
import com.evvotec.app.hiclass.android.net.model.ClazzSubscribeView
import com.evvotec.app.hiclass.android.net.model.UserDto
import com.evvotec.app.hiclass.android.net.model.UserType
import com.evvotec.app.hiclass.android.net.model.classUri
import com.evvotec.app.hiclass.android.net.model.userUri
import com.evvotec.app.hiclass.android.ui.clazz.ClassViewModel
import com.evvotec.app.hiclass.android.ui.common.LoadingDialog
import com.evvotec.app.hiclass.android.ui.common.OneButtonDialog
import com.evvotec.app.hiclass.android.ui.common.TwoButtonDialog
import com.evvotec.app.hiclass.android.ui.login.UserViewModel
import com.evvotec.app.hiclass.android.ui.main.MainClassFragment
import com.evvotec.app.hiclass.android.ui.setDivider
import com.evvotec.app.hiclass.android.ui.showKeyboard
import com.evvotec.app.hiclass.android.utils.PatternUtils
import kotlinx.coroutines.launch

/**
 * Acts as its own list click handler and refresh listener, and is handed to the layout binding as
 * datalist so the layout can read the observable fields below.
 */
class TeacherSearchActivity : AppCompatActivity(), ListItemClick, SwipeRefreshLayout.OnRefreshListener {
    lateinit var binding: ActivityTeacherSearchBinding

    var loadingDialog: LoadingDialog? = null

    lateinit var endlessRecyclerOnScrollListener: EndlessRecyclerOnScrollListener
    lateinit var mTeacherSearchListAdapter: TeacherSearchListAdapter

    /**
     * Class URL from the intent; it is sent with both the subscription lookup and the subscription
     * creation.
     */
    var m_strClassInfo: String? = null
    var m_strSchoolInfoUrl: String? = null
    /**
     * Self URL of the class subscription that was created or found; it becomes the result returned
     * by setFinishActive.
     */
    var m_strClassSubscribeInfoUrl: String? = null

    val PAGE_SIZE = 20

    /**
     * Replaced with each loaded page's users rather than accumulated here.
     */
    var m_obsListData = ObservableField<ArrayList<UserDto>>()
    /**
     * Set to true only when the first page (index 0) comes back empty, and to false whenever any
     * page has data.
     */
    var m_obsListDataEmpty = ObservableField<Boolean>()

    /**
     * Ids of teachers already linked to the class, compared against the last path segment of each
     * result's self link.
     */
    var m_arrTeacherInfo : ArrayList<String>? = arrayListOf()
    /**
     * Index of the last loaded page; -1 means nothing is loaded yet, so the next request asks for
     * page 0.
     */
    var m_nCurPage : Int? = -1
    /**
     * Last searched word, reused by loadMoreData so later pages follow the same query even if the
     * box has been edited.
     */
    var m_strSearchWord : String? = ""

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        binding = ActivityTeacherSearchBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.datalist = this

        // The same key is used for a single URL string in the result that setFinishActive returns.
        m_arrTeacherInfo = intent.getStringArrayListExtra("extra_teacher_info")
        m_strClassInfo = intent.getStringExtra("extra_class_info_url")
        m_strSchoolInfoUrl = intent.getStringExtra(MainClassFragment.EXTRA_SCHOOL_INFO_URL)

        initViews()

        // Focus is requested only once the activity reaches STARTED, so the search box is visible
        // when it gains focus.
        lifecycleScope.launch{
          withStarted {
            binding.etSearch.requestFocus()
        }
    }
    }

    private fun initViews() {
        binding.ivBack.setOnClickListener {
            finish()
        }

        // search
        binding.etSearch.apply {
            addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    // An empty box hides the clear button and disables both search and
                    // pull-to-refresh, so a refresh cannot start without text.
                    val isEmpty = s == null || s.isEmpty()
                    binding.btnToolbarSearchDelete.visibility = if (isEmpty) View.GONE else View.VISIBLE
                    binding.btnToolbarSearch.isEnabled = !isEmpty
                    binding.swipeRefresh.isEnabled = !isEmpty
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }
            })

            setOnEditorActionListener { v, actionId, event ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    initListPage()
                }
                // Returning false leaves the IME action unconsumed, so the default editor handling
                // still runs after the search starts.
                false
            }
        }

        // list
        binding.rvList.apply {
            layoutManager = LinearLayoutManager(this@TeacherSearchActivity).apply { orientation = LinearLayoutManager.VERTICAL }

            // The callback clears the loading flag and then calls loadMoreData, which sets it
            // again through loadData.
            endlessRecyclerOnScrollListener = EndlessRecyclerOnScrollListener((binding.rvList.layoutManager as LinearLayoutManager)) {
                endlessRecyclerOnScrollListener.setLoading(false)
                loadMoreData()
            }
        }

        binding.swipeRefresh.apply {
            setOnRefreshListener(this@TeacherSearchActivity)
            // Disabled until the text watcher sees non-empty input.
            isEnabled = false
        }

        binding.rvList.setDivider(R.drawable.divider)

        mTeacherSearchListAdapter = TeacherSearchListAdapter(this)
        binding.rvList.adapter = mTeacherSearchListAdapter
    }

    override fun onRefresh() {
        // The spinner is stopped at once; progress is shown by the loading overlay instead.
        binding.swipeRefresh.isRefreshing = false

        initListPage()
    }

    /**
     * Starts a fresh search from page 0, or shows a notice when the box is empty.
     */
    private fun initListPage() {
        val searchWord = binding.etSearch.text
        if (searchWord == null || searchWord.isEmpty()) {
            val dialog = OneButtonDialog(this@TeacherSearchActivity)
            dialog.setMessage(getString(R.string.empty_teacher_search_list))
            dialog.setButtonText(getString(R.string.confirm))
            dialog.setAction {
                dialog.dismiss()
            }
            // The dialog is shown only while the activity is alive, because showing it on a
            // finishing activity would fail.
            if (!isFinishing && !isDestroyed)
                dialog.show()
        }
        else {
            val strWord = binding.etSearch.text.toString()
            // The scroll listener, the page counter and the adapter are all reset before loading,
            // so the new query starts at page 0 with an empty list.
            endlessRecyclerOnScrollListener.reset()

            m_nCurPage = -1

            mTeacherSearchListAdapter.clearItems()
            loadData(strWord)
        }
    }

    fun loadData(strWord: String) {
        binding.tvSearchGuide.visibility = View.GONE
        endlessRecyclerOnScrollListener.setLoading(true)

        var strLoginId: String? = null
        var strMobileNo: String? = null
        var loginType: LoginType? = null

        // Input that matches the mobile pattern is sent as a phone number with no login type. Any
        // other input is sent as a login id of type ISCREAM.
        if (PatternUtils.isMobileNumberPattern(strWord)) {
            strMobileNo = strWord
        } else {
            strLoginId = strWord
            loginType = LoginType.ISCREAM
        }

        // A new view model is created on each call and its LiveData is observed with this activity
        // as owner.
        val userViewModel = UserViewModel()

        m_strSearchWord = strWord
        // For example, m_nCurPage of -1 requests page 0, and after page 0 has loaded the next call
        // requests page 1.
        val nPageIndex = (m_nCurPage?: -1) + 1

        showLoadDialog()

        userViewModel.fetchSearch(null, null, null, strMobileNo, UserType.TEACHER, strLoginId, loginType, null, nPageIndex, PAGE_SIZE )

        userViewModel.search.observe(this) {

            dismissLoadDialog()

            val arrData : ArrayList<UserDto>? = it?._embedded?.users
            // An empty page ends handling early. Only an empty first page flags the list as empty;
            // an empty later page leaves the shown items as they are.
            if ( arrData.isNullOrEmpty() ) {
                if ( nPageIndex == 0 )
                    m_obsListDataEmpty.set(true)

                return@observe
            }

            // Falls back to 1 total page when the response has no page info.
            var totalPages = it?.page?.totalPages?.toInt() ?: 1

            m_nCurPage = it?.page?.number?.toInt()

            // Uses the server's page number, or the requested index if that is missing. For
            // example, with 3 total pages and number 2, 3 <= 3, so scrolling further stops.
            if ( totalPages <= (m_nCurPage?: nPageIndex) + 1) {
                endlessRecyclerOnScrollListener.setFinished()
            }

            m_obsListDataEmpty.set(false)

            // The add flags must be set before the list is published, so items render with the
            // right state.
            setAddBtton(it?._embedded?.users)

            m_obsListData.set(it?._embedded?.users)
        }
    }

    fun loadMoreData() {
        // Paging stops when no search has been recorded.
        val strSearch = m_strSearchWord ?: return

        showLoadDialog()

        loadData(strSearch)
    }

    /**
     * Marks every result as addable, then clears the flag on results whose id is already in
     * m_arrTeacherInfo.
     */
    private fun setAddBtton(arrData: ArrayList<UserDto>?) {
        arrData?.forEach { it.bAdd = true }

        // When the intent gave no teacher ids, every result stays addable and strSearchWord is not
        // assigned.
        if ( m_arrTeacherInfo != null && m_arrTeacherInfo.isNullOrEmpty() == false ) {
            for (i in 0 until (arrData!!.size)) {
                for (j in 0 until (m_arrTeacherInfo!!.size)) {
                    // Stamps each result with the trimmed current text of the search box.
                    arrData[i].strSearchWord = binding.etSearch.text.toString().trim()
                    // The id is the last path segment of the self link; for example, a link ending
                    // in /users/42 gives 42.
                    val strId = arrData[i]._links?.self?.href?.let { it1 -> Uri.parse(it1).lastPathSegment }
                    if (strId == m_arrTeacherInfo!![j]) {
                        arrData[i].bAdd = false
                        break
                    }
                }
            }
        }
    }

    /**
     * Item data is expected to be a UserDto. Already-linked teachers get a notice, and the others
     * get a confirmation that starts the subscription chain.
     */
    override fun onItemClick(view: View, position: Int, _item: Any?) {
        val itemData: UserDto = _item as UserDto

        if ( itemData.bAdd == false )   {
            showAlreadyAddManagerDialog()
        }
        else {
            showAddTeacherDialog(itemData)
        }
    }

    // handler
    fun onToolbarClicked(v: View) {
        // The search button behaves like the IME search action. The clear button empties the box,
        // which the text watcher then turns into disabled search, and reopens the keyboard.
        when (v.id) {
            R.id.btn_toolbar_search -> initListPage()
            R.id.btn_toolbar_search_delete -> {
                binding.etSearch.setText("")
                binding.etSearch.showKeyboard()
            }
        }
    }

    // 이미 추가된 교사의 경우
    private fun showAlreadyAddManagerDialog() {
        val dialog = OneButtonDialog(this@TeacherSearchActivity)
        dialog.setMessage(getString(R.string.already_add_manager))
        dialog.setButtonText(getString(R.string.confirm))
        dialog.setAction {
            dialog.dismiss()
        }

        dialog.show()
    }

    // 담임교사로 등록 확인
    private fun showAddTeacherDialog(data: UserDto) {
        val dialog = TwoButtonDialog(this@TeacherSearchActivity)
        dialog.setMessage(getString(R.string.add_teacher_class, data.userName))
        dialog.setPositiveButtonText(getString(R.string.yes))
        dialog.setPositiveButtonAction {
            val strUserInfoUrl = data._links?.self?.href
            requestClassSubscribeSearch(strUserInfoUrl, data.userType)
        }
        dialog.setNegativeButtonText(getString(R.string.no))
        dialog.setNegativeButtonAction {

        }
        dialog.show()
    }

    /////////////////////////////////////////////////////////////////////////////////////////////////////////
    // 0. 학급 구독 신청 정보 조회
    //    (있으면 Override)
    //    (없음 신규생성)
    //
    // 1. 학급 회원 생성 또는 새로 등록된 담임교사 정회원 승인
    // 2. 학교 구독 생성
    /////////////////////////////////////////////////////////////////////////////////////////////////////////
    private fun requestClassSubscribeSearch(strUserInfoUrl: String?, strUserType: String?) {
        // The loading overlay is shown here and stays visible through the following steps until
        // one of them hides it.
        val classSettingViewModel = ClassSettingViewModel()

        showLoadDialog()

        classSettingViewModel.loadSearchData(m_strClassInfo, strUserInfoUrl)
        classSettingViewModel.mSubscribeData.observe(this) {
            // A null result is treated as a request failure and ends the chain.
            if (it == null) {
                dismissLoadDialog()
                Toast.makeText(this, R.string.error_websocket, Toast.LENGTH_SHORT).show()
                return@observe
            }

            // If no subscription exists for this class and user, one is created. Otherwise the
            // first record found is updated.
            if (it?._embedded?.clazzSubscribeViews.isNullOrEmpty()) {
                //신규생성

               requestClassSubscribeCreate(strUserInfoUrl, strUserType)
            } else {
                //변경

                val data = it._embedded?.clazzSubscribeViews?.get(0)

                // Stored now because the update path never receives a new URL, and setFinishActive
                // returns this value.
                m_strClassSubscribeInfoUrl = data?._links?.self?.href

                requestClassSubscribeUpdate(data)
            }
        }
    }

    private fun requestClassSubscribeCreate(strUserInfoUrl: String?, strUserType: String?) {
        val classListViewModel = ClassListViewModel(null)
        // Creates an accepted subscription with the MANAGER role for this class and user; both the
        // member class number and the member child name are sent as null.
        classListViewModel.requestClassSubscribeCreate(null, null, "ACCEPT", strUserType, m_strClassInfo, strUserInfoUrl, "MANAGER")

        classListViewModel.m_bClassSubscribeSuccess.observe(this) {
            if (it == false) {
                dismissLoadDialog()
                Toast.makeText(this, R.string.error_websocket, Toast.LENGTH_SHORT).show()
            }
        }

        // The new subscription's URL arrives here, which moves the chain on to the school
        // subscription step.
        classListViewModel.m_bClassSubScribeInfo.observe(this) {
            m_strClassSubscribeInfoUrl = it
            requestSchoolSubscribeSearch(strUserInfoUrl)
        }

        classListViewModel.errorCode.observe(this) {
            dismissLoadDialog()

            if (it != null) {

                // Codes 401 and 500 show a non-cancelable dialog, and dismissing it logs the user
                // out and returns to the intro screen.
                if (it == 401 || it == 500) {
                    val dialog = OneButtonDialog(this@TeacherSearchActivity)
                    dialog.setMessage(getString(R.string.inactivity_login_again))
                    dialog.setButtonText(getString(R.string.confirm))
                    dialog.setAction {
                    }
                    dialog.setOnDismissListener {
                        AppMain.instance.logoutWithGoIntroActivity()
                    }
                    dialog.setCancelable(false)
                    dialog.show()
                }else if (it == 406 || it == 407) { // 존재하지 않은 학급, 사용자
                    val dialog = OneButtonDialog(this@TeacherSearchActivity)
                    dialog.setMessage(getString(R.string.error_invalid_user_info))
                    dialog.setButtonText(getString(R.string.confirm))
                    dialog.setAction {
                    }
                    dialog.setOnDismissListener {
                        AppMain.instance.logoutWithGoIntroActivity()
                    }
                    dialog.setCancelable(false)
                    dialog.show()
                }
            }

        }
    }

    private fun requestClassSubscribeUpdate(classSubscribeData: ClazzSubscribeView?) {
        val classListViewModel = ClassListViewModel(null)
        val strId = classSubscribeData?.currentId
        val strMemberClassNumber = classSubscribeData?.memberClassNumber
        val strMemberChildName = classSubscribeData?.memberChildName
        val strClassUrl = classSubscribeData?.classUri()
        val strUserInfoUrl = classSubscribeData?.userUri()

        // Reuses the existing record's id, class number, child name and class URI, and sets the
        // status to ACCEPT and the role to MANAGER.
        classListViewModel.requesstClassSubscribeUpdate(strId, strMemberClassNumber, "ACCEPT", strMemberChildName, "MANAGER", strClassUrl, strUserInfoUrl)
        classListViewModel.m_bClassSubscribeSuccess.observe(this) {
            if (it == false) {
                dismissLoadDialog()
                Toast.makeText(this, R.string.error_websocket, Toast.LENGTH_SHORT).show()
                return@observe
            }

            // Continues with the user URI taken from the existing record, not the link from the
            // tapped list item.
            requestSchoolSubscribeSearch(strUserInfoUrl)
        }
    }

    //학교 구독 신청
    private fun requestSchoolSubscribeSearch(strUserUrl: String?) {
        val classViewModel = ClassViewModel()
        classViewModel.fetchSchoolSubscribeSearch(strUserUrl, m_strSchoolInfoUrl, false)
        classViewModel.m_arrSchoolSubscribeData.observe(this) {
            // A null result only hides the overlay, so the activity stays open.
            if (it == null) {
                dismissLoadDialog()
            } else {
                // With no school subscription the chain creates one; an existing one means the
                // work is done.
                if (it.isEmpty()) {
                    //신규생성
                    reqquestSchoolSubscribeCreate(strUserUrl, m_strSchoolInfoUrl)
                } else {
                    dismissLoadDialog()

                    setFinishActive()
                }

            }
        }
    }

    private fun reqquestSchoolSubscribeCreate(user: String?, schoolUrl: String?) {
        val schoolSearchViewModel = SchoolSearchViewModel(null)
        // The create request is sent only when both URLs are non-null.
        if (user != null && schoolUrl != null) {
            schoolSearchViewModel.requestSchoolSubscribeCreate(null, user, schoolUrl)
        }
        schoolSearchViewModel.errorCode.observe(this) {
            // Code 411 also finishes with a success result, the same as a completed creation.
            if (it != null && it!!.toInt() == 411) {
                setFinishActive()
            }
        }
        // A null value means the creation failed. Any other value completes the chain.
        schoolSearchViewModel.m_bSubscribeApply.observe(this) {
            dismissLoadDialog()

            if (it == null) {
                Toast.makeText(this, R.string.error_websocket, Toast.LENGTH_SHORT).show()
                return@observe
            }

            setFinishActive()
        }
    }

    private fun setFinishActive() {
        val intent = Intent()

        // Returns the class subscription URL from the earlier step, which may be null if no step
        // has set it.
        intent.putExtra("extra_teacher_info", m_strClassSubscribeInfoUrl)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    fun showLoadDialog() {
        // The loading indicator is an included overlay view whose visibility is toggled, not a
        // dialog.
        binding.loadingSecond.loadingSecond.visibility = View.VISIBLE
    }

    fun dismissLoadDialog() {
        binding.loadingSecond.loadingSecond.visibility = View.GONE
    }
}
