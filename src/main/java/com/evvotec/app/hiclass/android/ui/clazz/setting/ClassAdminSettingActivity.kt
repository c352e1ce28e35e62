/*
 * Lets a class owner or manager see the class's teachers, add one through TeacherSearchActivity,
 * and remove one through a chain of unlink requests. Three activity-scoped view models share the
 * work: ClassSettingViewModelV2 holds the class, its teacher list and the class-level requests,
 * ClassViewModel looks up school subscriptions, and SchoolSearchViewModel deletes one. A removal
 * starts in onItemClick, which stores the row position and the teacher's user URL. The observers
 * in initViewModel then either end the chain with removeTeacher(savePosition) or issue the next
 * request. Outcomes reach the caller through setResult and BroadcastManager broadcasts.
 */
package com.evvotec.app.hiclass.android.ui.clazz.setting

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.databinding.ActivityClassAdminSettingBinding
import com.evvotec.app.hiclass.android.net.model.ClazzSubscribeView
import com.evvotec.app.hiclass.android.net.model.userUri
import com.evvotec.app.hiclass.android.ui.BaseActivity
import com.evvotec.app.hiclass.android.ui.clazz.ClassViewModel
import com.evvotec.app.hiclass.android.ui.clazz.detail.ListItemClick
import com.evvotec.app.hiclass.android.ui.clazz.detail.SchoolSearchViewModel
import com.evvotec.app.hiclass.android.ui.clazz.detail.SettingTeacherAdapter
import com.evvotec.app.hiclass.android.ui.clazz.detail.TeacherSearchActivity
import com.evvotec.app.hiclass.android.ui.common.BroadcastManager
import com.evvotec.app.hiclass.android.ui.common.TwoButtonDialog
import com.evvotec.app.hiclass.android.ui.main.MainClassFragment
import com.evvotec.app.hiclass.android.ui.setDivider
import com.evvotec.app.hiclass.android.utils.CommonUtils

class ClassAdminSettingActivity : BaseActivity(), ListItemClick {

    companion object {
        /**
         * Read once in onCreate; without it, setClassId is never called.
         */
        const val EXTRA_CLASS_URI = "extra_class_uri"
        private const val REQUEST_CODE_TEACHER = 3010
        /**
         * Used in both directions: an ArrayList of current teacher ids is sent out, and a single
         * teacher string is read back in onActivityResult.
         */
        const val EXTRA_TEACHER_INFO = "extra_teacher_info"
    }

    private val classSettingViewModelV2 by lazy { ViewModelProvider(this).get(ClassSettingViewModelV2::class.java) }
    private val classViewModel by lazy { ViewModelProvider(this).get(ClassViewModel::class.java) }
    private val schoolSearchViewModel by lazy { ViewModelProvider(this).get(SchoolSearchViewModel::class.java) }

    private lateinit var binding: ActivityClassAdminSettingBinding

    /**
     * Receives this activity, which implements ListItemClick; onItemClick below starts teacher
     * removal.
     */
    private val teacherAdapter by lazy { SettingTeacherAdapter(this) }


    /**
     * Row of the teacher being removed; -1 means none chosen yet, and the deletion observers
     * ignore results while it is negative. It is set before the confirm dialog, so it changes even
     * if the user answers no.
     */
    private var savePosition = -1
    /**
     * Set only when removal is confirmed; it feeds the teacher search and the school-subscription
     * lookup later in the chain.
     */
    private var saveTeacherUserUrl: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_class_admin_setting)

        // Observers are registered before setClassId is called below.
        initView()
        initListener()
        initViewModel()
        intent?.getStringExtra(EXTRA_CLASS_URI)?.let {
            classSettingViewModelV2.setClassId(it)
        }


    }


    private fun initView() {
        binding.rvTeacher.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.rvTeacher.setDivider(R.drawable.divider)
        binding.rvTeacher.adapter = teacherAdapter
    }

    private fun initListener() {
        binding.ivBack.setOnClickListener {
            finish()
        }

        binding.btnAddTeacher.setOnClickListener {
            // The owner-or-manager check runs on every tap; anyone else gets the dialog that
            // closes this screen.
            classSettingViewModelV2.isOwnerOrManager {
                if (!it) {
                    showNoSubscribeDialog()
                } else {
                    goAddTeacher()
                }
            }

        }
    }

    private fun initViewModel() {

        binding.classSettingViewModelV2 = classSettingViewModelV2
        // Needed so LiveData used in the layout's binding expressions updates the views.
        binding.lifecycleOwner = this

        schoolSearchViewModel.m_bSubscribeApply.observe(this, Observer {
            dismissLoadDialog()
            // A null value is treated as failure, so the teacher stays in the list; any other
            // value removes the row at savePosition.
            if (it == null) {
                Toast.makeText(this, R.string.error_websocket, Toast.LENGTH_SHORT).show()
            } else {
                classSettingViewModelV2.removeTeacher(savePosition)
            }
        })

        //선생님을 학교에 요청해서 연결 삭제가 되면 반 연결 삭제를 날린다.
        classViewModel.m_arrSchoolSubscribeData.observe(this, Observer {

            if (it == null) {
                dismissLoadDialog()
            } else {

                // Only the first subscription is deleted. An empty result means there is no school
                // link to remove, so the row is dropped at once.
                if (it.isNotEmpty()) {
                    val singUpData = it[0]
                    val currentId = singUpData.currentId
                    schoolSearchViewModel.requestSchoolSubscribeDelete(currentId)
                } else {
                    dismissLoadDialog()
                    classSettingViewModelV2.removeTeacher(savePosition)

                }
            }

        })


        //학교 연결 삭제. 이 선생님의 연류된 반을 검색
        classSettingViewModelV2.deleteSchoolSubscribe.observe(this, Observer {

            // Ignores results that arrive before any teacher has been picked for removal.
            if (savePosition == -1) {
                return@Observer
            }

            if (it == null) {
                dismissLoadDialog()
                return@Observer
            }

            val num = getSchoolRelationTotalNum(it._embedded?.clazzSubscribeViews)
            // Counts this teacher's remaining subscriptions in this class's school. Example: if
            // two of three match, num is 2 and only the row is removed. The school link is looked
            // up for deletion only when none match.
            if (num <= 0) {
                fetchSchoolSubscribeSearch()
            } else {
                dismissLoadDialog()
                classSettingViewModelV2.removeTeacher(savePosition)

            }
        })

        classSettingViewModelV2.deleteClassSubscribe.observe(this, Observer {

            // False, or no chosen row, stops the chain and hides the loading dialog.
            if (it == false || savePosition < 0) {
                dismissLoadDialog()
            } else {

                setResult(Activity.RESULT_OK)

                // The caller is told the class link is gone before the follow-up search starts.
                BroadcastManager.sendClassScribeExist(bExist = false)

                requestSchoolSubscribeSearch()
            }
        })

        //대성 리스트 파라미터 생성
        classSettingViewModelV2.classUUID.observe(this, Observer {
            classSettingViewModelV2.isOwnerOrManager {
                if (!it) {
                    showNoSubscribeDialog()
                } else {
                    // Loads the class and the teacher list only after the access check passes.
                    classSettingViewModelV2.readClass(false)
                    classSettingViewModelV2.loadSearchData()
                }
            }
        })
    }

    //선생님 삭제
    override fun onItemClick(view: View, position: Int, _item: Any?) {

        // Any item that is not a ClazzSubscribeView throws ClassCastException here.
        val item = _item as ClazzSubscribeView

        savePosition = position

        val twoButtonDialog = TwoButtonDialog(this)
        twoButtonDialog.setMessage(getString(R.string.teach_delete_description, item.userName))
        twoButtonDialog.setPositiveButtonText(getString(R.string.yes))
        twoButtonDialog.setPositiveButtonAction {
            saveTeacherUserUrl = item.userUri()
            // The id passed on is the last path segment of the self link; for a href ending in
            // /subscribes/42 it is "42". If the href or segment is missing, no request is made and
            // no loading dialog is shown.
            item._links?.self?.href?.let {
                val parseUri = Uri.parse(it)
                parseUri.lastPathSegment?.run {
                    showLoadDialog()
                    classSettingViewModelV2.loadClazzSubscribeDelete(this)
                }
            }
        }

        twoButtonDialog.setNegativeButtonText(getString(R.string.no))
        twoButtonDialog.setNegativeButtonAction { }
        twoButtonDialog.show()
    }


    private fun getCurrentTeacherInfo(): List<String>? {
        // Null ids are dropped; the result is null when the teacher list has no value yet.
        return classSettingViewModelV2.teacherList.value?.mapNotNull {
            it.userId
        }
    }

    internal fun goAddTeacher() {

        val classInfo = classSettingViewModelV2.classInfo.value
        // A null classInfo also fails this check, so adding is blocked until the class is loaded.
        if ("ACTIVATE" != classInfo?.classStatus) {
            showMessagePopup(getString(R.string.error_disable_class_not_working))
            return
        }

        val currentTeacherInfo = getCurrentTeacherInfo()
        val intent = Intent(this@ClassAdminSettingActivity, TeacherSearchActivity::class.java)
        // The id list is attached only when non-empty.
        currentTeacherInfo?.let {
            if (it.isNotEmpty()) {
                intent.putStringArrayListExtra(EXTRA_TEACHER_INFO, ArrayList(it))
            }
        }
        intent.putExtra("extra_class_info_url", classSettingViewModelV2.classUri())
        intent.putExtra(MainClassFragment.EXTRA_SCHOOL_INFO_URL, classSettingViewModelV2.classInfo.value?.schoolUrl)
        // The result comes back in onActivityResult under REQUEST_CODE_TEACHER.
        startActivityForResult(intent, REQUEST_CODE_TEACHER)
    }


    private fun requestSchoolSubscribeSearch() {

        // Nothing is searched when no teacher URL was saved.
        saveTeacherUserUrl?.run {
            classSettingViewModelV2.loadSearchData(this)
        }
    }

    private fun getSchoolRelationTotalNum(arrClassSubscribe: ArrayList<ClazzSubscribeView>?): Int {

        if (arrClassSubscribe.isNullOrEmpty()) {
            return 0
        }

        // The school id is whatever CommonUtils.getLastIndexString extracts from schoolUrl after
        // "/"; it is compared with each entry's classSchoolId. Without a schoolUrl the count is 0,
        // which sends the chain on to the school lookup.
        classSettingViewModelV2.classInfo.value?.schoolUrl?.let {
            val schoolUuid = CommonUtils.getLastIndexString(it, "/")

            var retNum = 0
            for (classSubscribeData in arrClassSubscribe!!) {
                if (schoolUuid == classSubscribeData.classSchoolId)
                    retNum++
            }
            return retNum
        }
        return 0
    }


    private fun fetchSchoolSubscribeSearch() {
        // Requires both classInfo and its schoolUrl; otherwise no lookup is made.
        classSettingViewModelV2.classInfo.value?.run {
            schoolUrl?.let {
                classViewModel.fetchSchoolSubscribeSearch(saveTeacherUserUrl, it)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (REQUEST_CODE_TEACHER == requestCode) {
            // Cancelled or failed searches change nothing.
            if (Activity.RESULT_OK != resultCode) {
                return
            }

            val teacher = data?.getStringExtra(EXTRA_TEACHER_INFO)
            // The returned teacher string is cut at its last "/" to give the id used to read the
            // new subscription.
            val userId = CommonUtils.getLastIndexString(teacher, "/")
            BroadcastManager.sendClassScribeExist(bExist = true)
            classSettingViewModelV2.loadClazzSubscribeRead(userId)
            // Lets the caller know the class's teachers changed.
            setResult(Activity.RESULT_OK)
        }


    }


    internal fun showNoSubscribeDialog() {
        // Non-cancelable, so the user can only confirm. Confirming broadcasts the unsubscribe,
        // returns RESULT_OK with "extra.is.finish" set to true, and closes the screen.
        showMessagePopup(getString(R.string.no_subscribe_class), runAction = {

            BroadcastManager.sendClassUnsubscribe()
            val intent = Intent()
            intent.putExtra("extra.is.finish", true)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }, isCancelable = false)
    }

}
