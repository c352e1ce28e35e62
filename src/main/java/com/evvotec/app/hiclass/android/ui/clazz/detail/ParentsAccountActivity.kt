/*
 * Lets a parent enter a child's name and optional class number for a class subscription, then
 * submits them as an accepted member. afterOnCreate reads the subscribe URL and asks
 * ClassSettingViewModel to load the info. initViewModel's observer pre-fills the number field from
 * that info. The number field opens a picker, and the action button sends the current field values
 * through UpdateSubscribeUserUseCase. On success the activity returns RESULT_OK with the info's
 * self link and closes.
 */
package com.evvotec.app.hiclass.android.ui.clazz.detail

import android.content.Intent
import android.text.InputFilter
import android.view.View
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.databinding.ActivityParentsAccountBinding
import com.evvotec.app.hiclass.android.refactoring.repository.usecase.UpdateSubscribeUserUseCase
import com.evvotec.app.hiclass.android.refactoring.ui.base.NewBaseActivity
import com.evvotec.app.hiclass.android.ui.common.NumberPickerDialog
import com.evvotec.app.hiclass.android.ui.login.UserViewModel
import com.evvotec.app.hiclass.android.ui.main.MainClassFragment
import com.evvotec.app.hiclass.android.utils.CommonUtils
import com.evvotec.app.hiclass.android.utils.TextInputFilter
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject

class ParentsAccountActivity : NewBaseActivity<ActivityParentsAccountBinding>() {

    /**
     * Lazily created and scoped to this activity. The same instance is bound to the layout and
     * observed, so the screen and the update read one shared subscribe info value.
     */
    private val classSettingViewModel: ClassSettingViewModel by lazy {
        ViewModelProvider(this).get(ClassSettingViewModel::class.java)
    }

    private val userViewModel: UserViewModel by lazy {
        ViewModelProvider(this).get(UserViewModel::class.java)
    }
    private val updateSubscribeUserUseCase by inject<UpdateSubscribeUserUseCase>()
    override fun getLayoutId(): Int {
        return R.layout.activity_parents_account
    }


    override fun afterOnCreate() {
        super.afterOnCreate()
        // A missing extra becomes an empty string, so the load below is still called.
        val subscribeUrl =
            intent.getStringExtra(MainClassFragment.EXTRA_SUBSCRIBE_INFO_URL) ?: ""
        binding.viewModel = classSettingViewModel
        // Needed so LiveData bound in the layout updates the views with this activity's lifecycle.
        binding.lifecycleOwner = this

        // The loaded result arrives through mClazzSubscribesInfo, which initViewModel observes.
        classSettingViewModel.loadclazzSubscribeRead(subscribeUrl,false)
    }

    override fun initView() {
        super.initView()
        // The text must match PATTERN_CHILD_NAME and is capped at 20 characters in total.
        binding.etChildName.filters = arrayOf(TextInputFilter(PATTERN_CHILD_NAME), InputFilter.LengthFilter(20))
    }

    override fun initViewModel() {
        classSettingViewModel.mClazzSubscribesInfo.observe(this){ clazzSubscribeView ->
            if (clazzSubscribeView == null) {
                Toast.makeText(
                    this,
                    R.string.error_websocket,
                    Toast.LENGTH_SHORT
                ).show()
                return@observe
            }
            // The field is filled only when a number exists, so a blank field later makes
            // showNumberDialog preselect 1.
            if(!clazzSubscribeView.memberClassNumber.isNullOrEmpty()){
                binding.tvSelectedChildNumber.setText(clazzSubscribeView.memberClassNumber)
            }

        }
    }

    override fun initListener() {
        super.initListener()
        binding.tvToolbarCancel.setOnClickListener {  finish() }

        binding.btnAction.setOnClickListener { updateChildName() }

        binding.tvSelectedChildNumber.setOnClickListener { showNumberDialog() }

    }

    private fun setFinishActive(){
        // binding.viewModel is classSettingViewModel, and if the info or its link is null the URL
        // extra is null.
        val clazzSubscribe = binding.viewModel?.mClazzSubscribesInfo?.value
        val intent = Intent()
        intent.putExtra(MainClassFragment.EXTRA_JOIN, true)
        intent.putExtra(MainClassFragment.EXTRA_INFO_URL, clazzSubscribe?._links?.self?.href)
        // EXTRA_JOIN set to true with RESULT_OK tells the caller the member update succeeded.
        setResult(RESULT_OK, intent)
        finish()
    }

    private fun showLoading() {
        binding.loadingSecond.loadingSecond.visibility = View.VISIBLE
    }

    private fun hideLoading() {
        binding.loadingSecond.loadingSecond.visibility = View.GONE
    }

    private fun updateChildName(){
        val subscribeInfo =   classSettingViewModel.mClazzSubscribesInfo.value
        lifecycleScope.launch {

            showLoading()
            // A blank field, left empty or cleared by choosing 0 in the picker, is sent as "-1".
            // For example "" becomes "-1" and "7" stays "7".
            var classNumber=binding.tvSelectedChildNumber.text.toString().ifBlank { "-1" }
            // Suspends inside lifecycleScope. The loading view is hidden on both the success and
            // the failure branch.
            val response=  updateSubscribeUserUseCase.invoke(subscribeInfo?.currentId.toString(),classNumber,binding.etChildName.text.toString(), "ACCEPT", "MEMBER")
            if (response.isSuccess){
                hideLoading()
                setFinishActive()
            }else{
                hideLoading()
                Toast.makeText(
                    this@ParentsAccountActivity,
                    R.string.error_websocket,
                    Toast.LENGTH_SHORT
                ).show()
            }

        }

    }

    private fun showNumberDialog(){
            val classNumber = binding.tvSelectedChildNumber.text.toString().trim()
            var selectValue = 1
            // 1번~99
            if(classNumber.isNotEmpty()){
                // A non-empty field is parsed so the picker opens on the number already chosen.
                selectValue = CommonUtils.getParseInt(classNumber)
            }
            // Builds 100 labels where index 0 is the "no selection" label and indexes 1 to 99 are
            // their own digits, so the picker value equals the class number.
            val nums = (0..99).map { if(it == 0) "선택 안 함" else it.toString() }
            val dialog: NumberPickerDialog = NumberPickerDialog()
            dialog.setMinValue(0)
            dialog.setMaxValue(99)
            dialog.setSelect(selectValue)
            dialog.setDisplayValue(nums.toTypedArray())

            dialog.show(supportFragmentManager, "number")
            dialog.setValueChangeListener { picker, value, _ ->
                if (value == 0){
                    binding.tvSelectedChildNumber.text = ""
                }else
                    binding.tvSelectedChildNumber.text = value.toString()
            }
    }


    companion object{
        /**
         * Anchored at both ends with *, so an empty name passes and every character must be in the
         * listed set.
         */
        private const val PATTERN_CHILD_NAME =
            "^[a-zA-Z0-9가-힣ㄱ-ㅎㅏ-ㅣ\\u318D\\u119E\\u11A2\\u2022\\u2025a\\u00B7\\uFE55]*\$"
    }
}
