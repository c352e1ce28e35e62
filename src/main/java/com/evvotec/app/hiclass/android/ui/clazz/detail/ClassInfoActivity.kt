/*
 * Shows one class subscription's details and lets the user leave the class. onCreate takes the
 * subscription UUID from a URL extra, shows the leave button for non-hiClass logins and asks a new
 * ClassSettingViewModel to read the subscription, whose observer fills the school, grade, join
 * date and image views. Leaving goes through a confirmation dialog, a delete request, then a
 * reload of school and class data in ClassViewModel, after which a broadcast is sent and the
 * activity finishes with RESULT_OK. The loading dialog shown before each request is dismissed in
 * an observer further down that chain.
 */
package com.evvotec.app.hiclass.android.ui.clazz.detail

import android.os.Bundle
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.databinding.ActivityClassInfoBinding
import com.evvotec.app.hiclass.android.net.model.LoginType
import com.evvotec.app.hiclass.android.net.model.MyInfo
import com.evvotec.app.hiclass.android.ui.BaseActivity
import com.evvotec.app.hiclass.android.ui.circle
import com.evvotec.app.hiclass.android.ui.finishSwipe
import com.evvotec.app.hiclass.android.ui.setOnSwipeListener
import com.evvotec.app.hiclass.android.ui.clazz.ClassViewModel
import com.evvotec.app.hiclass.android.ui.common.BroadcastManager
import com.evvotec.app.hiclass.android.ui.common.TwoButtonDialog
import com.evvotec.app.hiclass.android.ui.main.MainClassFragment
import com.evvotec.app.hiclass.android.utils.CommonUtils
import com.evvotec.app.hiclass.android.utils.DateUtils

class ClassInfoActivity : BaseActivity() {
    private lateinit var binding: ActivityClassInfoBinding
    override fun getToolbarView(): Toolbar = run {
        binding.toolbar.toolbar
    }
    override fun getToolbarTitleView(): TextView = run {
        binding.toolbar.toolbarTitle
    }
    override fun getLoadingView(): View = run {
        binding.layoutLoading.loading
    }

    /**
     * Set in onCreate; stays null when the URL extra yields nothing, in which case no read request
     * is sent.
     */
    var m_strClassSubscribeUUID: String? = null

    /**
     * Taken from the read response and used to match entries in ClassViewModel's shared school and
     * class lists.
     */
    var m_strSchoolUUID: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityClassInfoBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initToolbar(R.string.class_info)

        intent.apply {
            val strURL = getStringExtra(MainClassFragment.EXTRA_SUBSCRIBE_INFO_URL)
            // The UUID is cut from the URL by CommonUtils.getLastIndexString with "/" as the
            // separator.
            m_strClassSubscribeUUID = CommonUtils.getLastIndexString(strURL, "/")
        }


        MyInfo.getInstance().run {
            // The leave button is made visible only when the login type is known and is not
            // hiClass; otherwise it keeps its layout visibility.
            if(loginType != null) {
                if (loginType != LoginType.hiClass) {
                    binding.btnLeaveClass.visibility = View.VISIBLE
                }
            }
        }

        setOnSwipeListener()
        requestClassSubscribeinfoRead()
    }


    override fun onBackPressed() {
        super.onBackPressed();

        // Called after super.onBackPressed so the closing activity slides out to the right.
        overridePendingTransition(R.anim.anim_no_change, R.anim.anim_slide_right_out);
    }

    private fun requestClassSubscribeinfoRead(){
        val classSettingViewModel = ClassSettingViewModel()
        // Without a UUID neither the loading dialog nor the request starts, though the observer
        // below is still registered.
        m_strClassSubscribeUUID?.let{
            showLoadDialog()
            classSettingViewModel.loadclazzSubscribeRead(it)
        }

        classSettingViewModel.mClazzSubscribesInfo.observe(this, { info ->
            dismissLoadDialog()
            // A null result counts as failure: a toast is shown and the views keep their layout
            // values.
            info ?: run {
                Toast.makeText(this@ClassInfoActivity, R.string.error_websocket, Toast.LENGTH_SHORT).show()
                return@observe
            }

            info.classImagePath?.let{
                binding.ivProfile.circle(it)
            }

            m_strSchoolUUID = info.classSchoolId

            binding.run {
                tvSchool.text = ""
                tvGrade.text = ""

                val strSchoolName = info.schoolName
                // Example: grade "3", ban "A" gives "3학년 A"; a null, empty or "ANY" grade (any
                // case) gives just "A", and a null ban becomes "".
                var strClass = "${info.classGrade}학년 ${info.classBan ?: ""}"
                if(info.classGrade.isNullOrEmpty() ||
                    info.classGrade.equals("ANY", true)){
                    strClass = info.classBan ?: ""
                }

                tvSchool.text = strSchoolName
                tvGrade.text = strClass

                var strJoinDate = ""
                info.insertedTimestamp?.let{
                    // toLong throws NumberFormatException if the timestamp string is not a whole
                    // number.
                    val timestamp = it.toLong()
                    strJoinDate = DateUtils.getDateYMD(timestamp) + "에 가입"
                }

                tvJoinDate.text = strJoinDate
            }
        })
    }

    private fun requestWithdrawal(){
        // Returning before showLoadDialog keeps the loading dialog from opening with no request
        // behind it.
        if(m_strClassSubscribeUUID.isNullOrEmpty()) return
        val classSettingViewModel = ClassSettingViewModel()
        showLoadDialog()
        m_strClassSubscribeUUID?.let{
            classSettingViewModel.loadclazzSubscribeDelete(it)
        }

        classSettingViewModel.m_bDeleteSuccess.observe(this, { res ->
            if(res == false){
                dismissLoadDialog()
                Toast.makeText(this@ClassInfoActivity, R.string.error_websocket, Toast.LENGTH_SHORT).show()
                return@observe
            }

            setFinishActive()
        })
    }

    private fun setFinishActive(){
        var schoolViewModel = ClassViewModel()
        schoolViewModel.loadMySchoolData()
        schoolViewModel.loadMyClassData()

        // Fires on any emitted value, so the activity finishes once both reloads report back,
        // returning RESULT_OK to the caller.
        schoolViewModel.m_bResponseComplete.observe(this, {
            BroadcastManager.sendClassScribeExist(bExist = false)
            dismissLoadDialog()
            setResult(RESULT_OK)
            finishSwipe()
        })
    }

    private fun getMyClassRelationMySchoolTotalNum(): Int{
        // With no school UUID the count is 0; otherwise it counts classes whose classSchoolId
        // equals it case-sensitively.
        if(m_strSchoolUUID.isNullOrEmpty()) return 0

        var nCount = 0
        for (classInfo in ClassViewModel.g_arrMyClass){
            if (m_strSchoolUUID.equals(classInfo.classSchoolId, false)) nCount++
        }

        return nCount
    }

    private fun getSchoolSubscribeUUID(): String? {
        // The first exact, case-sensitive schoolId match wins; null is returned when nothing
        // matches.
        for(schoolSubscribeView in ClassViewModel.g_arrMySchool){
            if(schoolSubscribeView.schoolId.equals(m_strSchoolUUID, false)){
                return schoolSubscribeView.currentId
            }
        }

        return null
    }

    /**
     * OnClick Event
     * */
    fun onClicked(view: View) {
        when (view.id) {
            R.id.btn_leave_class -> {
                // Withdrawal starts only from the dialog's positive button; the negative action
                // does nothing.
                val dialog = TwoButtonDialog(this).apply {
                    setMessage(getString(R.string.leave_class_desc))
                    setPositiveButtonText(getString(R.string.yes))
                    setPositiveButtonAction {
                        requestWithdrawal()
                    }
                    setNegativeButtonText(getString(R.string.no))
                    setNegativeButtonAction {}
                }
                dialog.show()
            }
        }
    }
}
