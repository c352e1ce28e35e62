/*
 * Lets the user type an address keyword, pages through matching Juso results in a list, and
 * returns the chosen item's roadAddr to the caller. A keyboard search or a swipe-to-refresh resets
 * the scroll listener, sets the view model's m_nCurPage to 0 and clears the adapter before calling
 * loadData. Scrolling near the end calls loadMoreData instead. Both paths show the loading overlay
 * first, and it is hidden only when the view model's m_bSuccess emits.
 */
package com.evvotec.app.hiclass.android.ui.clazz.detail

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.databinding.ActivityAddressSearchBinding
import com.evvotec.app.hiclass.android.net.model.Juso
import com.evvotec.app.hiclass.android.ui.common.LoadingDialog
import com.evvotec.app.hiclass.android.ui.common.OneButtonDialog
import com.evvotec.app.hiclass.android.ui.setDivider
import com.evvotec.app.hiclass.android.ui.showKeyboard

class AddressSearchActivity : AppCompatActivity(), ListItemClick, SwipeRefreshLayout.OnRefreshListener {
    lateinit var mViewModel: AddressSearchViewModel

    lateinit var endlessRecyclerOnScrollListener : EndlessRecyclerOnScrollListener

    var loadingDialog : LoadingDialog? = null

    lateinit var mAddressSearchAdapter : AddressSearchAdapter

    lateinit var binding : ActivityAddressSearchBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_address_search)

        // initViews must run before responseData, because it assigns mViewModel, which
        // responseData observes; reading the lateinit property earlier would throw.
        initViews()
        responseData()
    }

    private fun initViews() {
        // Focusing and showing the keyboard are posted to the field once the activity is started,
        // so they run after the view is attached rather than during onCreate.
        lifecycleScope.launchWhenStarted {
            binding.etSearch.post {
                binding.etSearch.requestFocus()
                binding.etSearch.showKeyboard()
            }
        }

        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The clear button is shown only while the field holds text.
                binding.btnToolbarSearchDelete.visibility = if (s.isNullOrEmpty()) View.GONE else View.VISIBLE
            }
        })

        binding.etSearch.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    val searchAddress = binding.etSearch.text.toString()

                    // Keywords shorter than two characters get a dialog instead of a search: "a"
                    // stops here, while "ab" goes on to load. The dialog's action does nothing
                    // beyond closing it.
                    if(searchAddress.length < 2) {
                        val dialog = OneButtonDialog(this@AddressSearchActivity)
                        dialog.setMessage(getString(R.string.min_search_keyword_length))
                        dialog.setButtonText(getString(R.string.confirm))
                        dialog.setAction {  }
                        dialog.show()
                    } else {
                        // The adapter only appends, so without clearing it a new keyword would add
                        // to the old results. The listener reset and the page counter set to 0
                        // make paging start again from the first page.
                        endlessRecyclerOnScrollListener.reset()
                        mViewModel.m_nCurPage = 0
                        mAddressSearchAdapter.clearItems()
                        showLoadDialog()
                        mViewModel.loadData(keyword = searchAddress)
                    }
                }

                return false
            }
        })

        binding.rvList.layoutManager = LinearLayoutManager(this).apply {
            orientation = RecyclerView.VERTICAL
        }
        binding.rvList.setDivider(R.drawable.divider)

        mAddressSearchAdapter = AddressSearchAdapter(this)
        binding.rvList.adapter = mAddressSearchAdapter

        // The callback reads mViewModel only when the list scrolls, so it can be built before
        // mViewModel is assigned below.
        endlessRecyclerOnScrollListener = EndlessRecyclerOnScrollListener(binding.rvList.layoutManager as LinearLayoutManager) {
            showLoadDialog()
            mViewModel.loadMoreData()
        }
        binding.rvList.addOnScrollListener(endlessRecyclerOnScrollListener)

        binding.swipeRefresh.setOnRefreshListener(this)

        // The view model gets the same scroll listener instance that drives paging.
        mViewModel = AddressSearchViewModel(
            endlessRecyclerOnScrollListener
        )
        binding.datalist = mViewModel
    }

    override fun onRefresh() {
        // Unlike the keyboard search, this path checks no two-character minimum, so an empty field
        // reloads with an empty keyword.
        val searchAddress = binding.etSearch.text.toString()

        endlessRecyclerOnScrollListener.reset()
        mViewModel.m_nCurPage = 0
        mAddressSearchAdapter.clearItems()
        showLoadDialog()
        mViewModel.loadData(keyword = searchAddress)

        // The swipe spinner stops at once, and the overlay shown above signals progress until
        // m_bSuccess emits.
        binding.swipeRefresh.isRefreshing = false
    }

    override fun onItemClick(view: View, position: Int, _item: Any?) {
        // The cast throws if the adapter passes anything other than a Juso. The road address goes
        // back under ApplyNewSchoolActivity.RESULT_ADDRESS_NAME with RESULT_OK.
        val selectedItem = _item as Juso

        val intent = Intent()
        intent.putExtra(ApplyNewSchoolActivity.RESULT_ADDRESS_NAME, selectedItem.roadAddr)

        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    private fun responseData() {
        mViewModel.m_bSuccess.observe(this, {
            // Any emitted value, success or not, hides the overlay.
            dismissLoadDialog()
        })
    }

    fun onToolbarClicked(v: View) {
        // Ids other than the two toolbar buttons are ignored.
        when (v.id) {
            R.id.btn_toolbar_cancel -> finish()
            R.id.btn_toolbar_search_delete -> binding.etSearch.setText("")
        }
    }

    fun showLoadDialog() {
        // The loading indicator is a view inside this layout, toggled by visibility, not a
        // separate dialog window.
        binding.loadingSecond.loadingSecond.visibility = View.VISIBLE
    }

    fun dismissLoadDialog() {
        binding.loadingSecond.loadingSecond.visibility = View.GONE
    }
}
