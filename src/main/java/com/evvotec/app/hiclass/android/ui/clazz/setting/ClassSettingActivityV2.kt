/*
 * Runs the class settings screen, where the owner changes the class status and any member can open
 * the admin, board and manager screens or leave the class. ClassSettingViewModelV2 owns the data
 * and LiveData results, and this activity only observes them and updates the views. A new class id
 * triggers loadSearchData, a new teacherList triggers readClass, and a new classInfo sets the
 * button states. Status changes go updateClassStatus → updateStatusComplete. Leaving goes
 * loadSearchDataUnsubscribe → unsubscribeTeacherList → unsubscribeClass → completion dialog. Any
 * path that ends the class for this user returns RESULT_OK with "isFinished" to the caller.
 */
package com.evvotec.app.hiclass.android.ui.clazz.setting

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.databinding.ActivityClassSettingV2Binding
import com.evvotec.app.hiclass.android.net.model.MemberRole
import com.evvotec.app.hiclass.android.net.model.MyInfo
import com.evvotec.app.hiclass.android.refactoring.ui.clazz.settings.board.ClassBoardSettingActivityV2
import com.evvotec.app.hiclass.android.ui.BaseActivity
import com.evvotec.app.hiclass.android.ui.clazz.ClassViewModel
import com.evvotec.app.hiclass.android.ui.common.BroadcastManager
import com.evvotec.app.hiclass.android.ui.common.OnListDialogItemClickListener
import com.evvotec.app.hiclass.android.ui.common.OneButtonDialog
import com.evvotec.app.hiclass.android.ui.common.SelectListDialog
import com.evvotec.app.hiclass.android.ui.common.TwoButtonDialog
import kotlinx.coroutines.launch

class ClassSettingActivityV2 : BaseActivity() {
  private lateinit var binding: ActivityClassSettingV2Binding

  /**
   * Activity-scoped settings view model. initViewModel also puts it into the binding, and the
   * click listeners read it back from there.
   */
  internal val classSettingViewModelV2 by lazy {
    ViewModelProvider(this).get(ClassSettingViewModelV2::class.java)
  }

  /**
   * Used only to reload the user's class and school data after a status change or unsubscription.
   * Its mbSuccess and m_bResponseComplete are each awaited once through observeOnce.
   */
  val classViewModel: ClassViewModel by lazy {
    ViewModelProvider(this).get(ClassViewModel::class.java)
  }

  /**
   * Handles the manager info screen's result. Only RESULT_OK with "extra.is.finish" set passes
   * "isFinished" up and closes this screen; every other result is ignored.
   */
  private val resultFinishActivityLauncher = registerForActivityResult(
    ActivityResultContracts.StartActivityForResult()
  ) { result ->
    if (result.resultCode == RESULT_OK) {
      lifecycleScope.launch {
        if (result.data?.getBooleanExtra("extra.is.finish", false) == true) {
          setResult(
            RESULT_OK,
            Intent().apply {
              putExtra("isFinished", true)
            })
          finish()
        }
      }
    }
  }

  /**
   * Same finish handling as the manager launcher. An OK result without the finish flag reloads the
   * search data instead, so changes made in the admin screen show up here.
   */
  private val adminSettingForResult = registerForActivityResult(
    ActivityResultContracts.StartActivityForResult()
  ) { result ->
    if (result.resultCode == RESULT_OK) {
      lifecycleScope.launch {
        if (result.data?.getBooleanExtra("extra.is.finish", false) == true) {
          setResult(
            RESULT_OK,
            Intent().apply {
              putExtra("isFinished", true)
            })
          finish()
        } else {
          classSettingViewModelV2.loadSearchData()
        }
      }
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = DataBindingUtil.setContentView(this, R.layout.activity_class_setting_v2)

    // Listeners and observers are registered before the class id is passed in. Without the
    // EXTRA_CLASS_URI extra, no id is set here and nothing loads.
    initListener()
    initViewModel()

    intent?.getStringExtra(EXTRA_CLASS_URI)?.let {
      classSettingViewModelV2.setClassId(it)
    }
  }

  private fun initListener() {
    binding.ivBack.setOnClickListener {
      finish()
    }
    binding.clAdminSetting.setOnClickListener {
      goAdminSetting()
    }
    binding.clBoardSetting.setOnClickListener {
      goBoardSetting()
    }
    binding.clManagerClassInfo.setOnClickListener {
      goManagerInfo()
    }
    binding.clDisable.setOnClickListener {
      // The view model is read through the binding. The `== true` check treats a null binding
      // variable as "not owner", which shows the owner-only message.
      if (binding.classSettingViewModelV2?.isClassOwner() == true) {
        changeClassStatusActive()
      } else {
        showMessagePopup(getString(R.string.class_activate_owner_only))
      }
    }
    binding.clClose.setOnClickListener {
      if (binding.classSettingViewModelV2?.isClassOwner() == true) {
        changeClassStatusClose()
      } else {
        showMessagePopup(getString(R.string.class_disable_close_owner_only))
      }
    }
    binding.clWithdrawal.setOnClickListener {
      withdrawalClass()
    }
  }

  // Delivers only the next emission to the observer, then unregisters it.
  private fun <T> LiveData<T>.observeOnce(
    owner: LifecycleOwner,
    observer: Observer<T>
  ) {
    // Captured because `this` inside the anonymous Observer refers to the observer, not the
    // LiveData.
    val liveData = this

    observe(
      owner,
      object : Observer<T> {
        override fun onChanged(value: T) {
          observer.onChanged(value)
          // LiveData replays its current value to a newly active observer, so a value it already
          // holds counts as that single emission.
          liveData.removeObserver(this)
        }
      }
    )
  }

  private fun initViewModel() {
    binding.classSettingViewModelV2 = classSettingViewModelV2
    binding.lifecycleOwner = this

    // pair.first is the success flag and pair.second the new status string. On failure only the
    // loader is hidden and a toast is shown.
    classSettingViewModelV2.updateStatusComplete.observe(this) { pair ->
      if (!pair.first) {
        dismissLoadDialog()
        Toast.makeText(
          this,
          R.string.error_websocket,
          Toast.LENGTH_SHORT
        ).show()
        return@observe
      }

      classSettingViewModelV2.readClass()
      // Registered before loadMyClassData is called, so the reload result cannot be missed. The
      // broadcasts go out only once that result arrives and a class uri exists.
      classViewModel.mbSuccess.observeOnce(this@ClassSettingActivityV2) { _ ->
        classSettingViewModelV2.classUri()?.let { classUri ->
          BroadcastManager.sendBoardClassSettingBase(pair.second)
          // A null status is broadcast as an empty string.
          BroadcastManager.sendClassExist(classUri, strClassStatus = pair.second.orEmpty())
        }
      }
      classViewModel.loadMyClassData()
      // The loader is hidden as soon as the reload starts, not when it finishes.
      dismissLoadDialog()
    }

    classSettingViewModelV2.classUUID.observe(this) { classId ->
      classSettingViewModelV2.loadSearchData()
      // Only the OWNER role gets the owner wording on the withdrawal button. Every other role, or
      // none, gets the plain wording.
      val tvWithdrawal = when (ClassViewModel.getMemberRoleByClassId(classId)) {
        MemberRole.OWNER -> R.string.class_setting_btn_class_withdrawal_owner
        else -> R.string.class_setting_btn_class_withdrawal
      }
      binding.clWithdrawal.text = getString(tvWithdrawal)
    }

    classSettingViewModelV2.unsubscribeTeacherList.observe(this) { list ->
      dismissLoadDialog()

      // With no classInfo loaded, nothing happens beyond hiding the loader.
      val classInfo = classSettingViewModelV2.classInfo.value ?: return@observe

      if (classInfo.isOwner == true) {
        // Candidate new owners are every teacher except the current user, skipping those with no
        // name, each with a fixed suffix on the label. Example: three teachers, one of them the
        // user and one unnamed, leave one candidate.
        val userIdList = list
          .filter { it.userId != MyInfo.getInstance().uuid }
          .filter { it.userName != null }
          .map { it.userId to (it.userName + " 선생님") }
        // With no candidate, ownership cannot be handed over, so the user is told and the data is
        // reloaded.
        if (userIdList.isEmpty()) {
          showMessagePopup(getString(R.string.not_exist_new_owner))
          lifecycleScope.launch {
            classSettingViewModelV2.loadSearchData()
          }
          return@observe
        }

        with(SelectListDialog(this)) {
          setMessage(getString(R.string.select_new_owner))
          setPositiveButtonText(getString(R.string.new_owner_after_unsubscribe))
          setPositiveButtonAction {
            // A negative getSelected() means no row is picked.
            if (getSelected() < 0) {
              Toast.makeText(
                this@ClassSettingActivityV2,
                R.string.select_teacher,
                Toast.LENGTH_SHORT
              ).show()
              return@setPositiveButtonAction
            }

            showLoadDialog()
            // The selected candidate's userId becomes the new owner, and the current user's own
            // currentId is sent as teacherNo. If either id is missing, no request is sent.
            MyInfo.getInstance().uuid?.let { uuid ->
              list.firstOrNull { it.userId == uuid }?.currentId?.let { teacherNo ->
                userIdList[getSelected()].first?.let { userId ->
                  classSettingViewModelV2.unsubscribeClass(
                    userId,
                    teacherNo
                  )
                }
              }
            }
            dismiss()
          }
          setNegativeButtonText(getString(R.string.cancel))
          setNegativeButtonAction {
            dismiss()
          }
          setItemClickListener(object : OnListDialogItemClickListener {
            override fun onItemClick(position: Int) {
              // The Yes button follows the selection. It starts disabled until a row is tapped.
              isEnableYesButton(getSelected() >= 0)
            }
          })

          setItems(ArrayList(userIdList.map {
            it.second
          }))
          isEnableYesButton(false)
          show()
        }
      } else {
        // Non-owners unsubscribe with their own currentId, and only if their entry is not OWNER.
        // The labeled return skips the fallback message. A null uuid does nothing at all.
        MyInfo.getInstance().uuid?.let { uuid ->
          list.firstOrNull { it.userId == uuid && "OWNER" != it.memberRole }?.let {
            it.currentId?.let { userId ->
              classSettingViewModelV2.unsubscribeClass(userId)
              return@observe
            }
          }
          showMessagePopup(getString(R.string.not_exist_new_owner))
          lifecycleScope.launch {
            classSettingViewModelV2.loadSearchData()
          }
        }
      }
    }

    // Every teacher list refresh rereads the class. The classInfo observer then uses this list's
    // size to enable the withdrawal button.
    classSettingViewModelV2.teacherList.observe(this) {
      classSettingViewModelV2.readClass()
    }

    classSettingViewModelV2.unsubscribeClass.observe(this) {
      if (it) {
        // The once-observer is attached before the two loads below, so their completion opens the
        // dialog.
        classViewModel.m_bResponseComplete.observeOnce(this) {
          BroadcastManager.sendClassScribeExist(bExist = false)
          dismissLoadDialog()
          OneButtonDialog(this).run {
            setMessage(getString(R.string.class_unsubscribe_completed))
            setButtonText(getString(R.string.confirm))
            // Confirming only installs a dismiss listener, so the result is set and the screen
            // closes once the non-cancelable dialog goes away. The result rides on the activity's
            // own launching intent.
            setAction {
              setOnDismissListener {
                intent.putExtra("isFinished", true)
                setResult(RESULT_OK, intent)
                finish()
              }
            }
            setCancelable(false)
            show()
          }
        }

        classViewModel.loadMyClassData()
        classViewModel.loadMySchoolData()
      } else {
        showMessagePopup(getString(R.string.error_network_unknown))
        dismissLoadDialog()
      }
    }

    classSettingViewModelV2.classInfo.observe(this) {
      // A null status leaves the views unchanged. The disable button is re-enabled and made white
      // first, which undoes the CLOSING styling when the status changes.
      it.classStatus?.let { status ->
        binding.clDisable.isEnabled = true
        binding.clDisable.setBackgroundColor(Color.WHITE)
        when (status) {
          "ACTIVATE" -> {
            binding.tvDisable.setText(R.string.class_setting_btn_disable)
            binding.tvClose.setText(R.string.class_setting_btn_delete)
            binding.clClose.visibility = View.VISIBLE
            binding.clDisable.visibility = View.VISIBLE
            // `?:` binds tighter than `>`, so this is (size ?: 0) > 1. One teacher or no loaded
            // list leaves withdrawal disabled.
            binding.clWithdrawal.isEnabled = classSettingViewModelV2.teacherList.value?.size ?: 0 > 1
          }
          "CLOSING" -> {
            // While closing, only the cancel-closing action stays meaningful. The disable and
            // close rows are hidden, and withdrawal is blocked.
            binding.tvClose.setText(R.string.class_setting_btn_delete_cancel)
            binding.tvDisable.setText(R.string.class_setting_btn_disable)
            binding.clDisable.isEnabled = false
            binding.clDisable.setBackgroundColor(getColor(R.color.black_op20))
            binding.clClose.visibility = View.GONE
            binding.clDisable.visibility = View.GONE
            binding.clWithdrawal.isEnabled = false
          }
          else -> {
            // Covers DEACTIVATE and any other status: the disable row offers enabling instead.
            binding.tvDisable.setText(R.string.class_setting_btn_enable)
            binding.tvClose.setText(R.string.class_setting_btn_delete)
            binding.clClose.visibility = View.VISIBLE
            binding.clDisable.visibility = View.VISIBLE
            binding.clWithdrawal.isEnabled = classSettingViewModelV2.teacherList.value?.size ?: 0 > 1
          }
        }
      }
    }

    // Any view model error ends the loading state and is shown as-is.
    classSettingViewModelV2.errorMessage.observe(this) {
      dismissLoadDialog()
      showMessagePopup(it)
    }
  }

  private fun goBoardSetting() {
    // Does nothing until a class UUID has been set.
    classSettingViewModelV2.classUUID.value?.let { classUUID ->
      startActivity(ClassBoardSettingActivityV2.create(this, classUUID))
    }
  }

  private fun goAdminSetting() {
    // The admin screen receives the uri under the literal "extra_class_uri" key, while the manager
    // screen gets EXTRA_CLASS_URI.
    classSettingViewModelV2.classUri()?.let {
      val intent = Intent(this, ClassAdminSettingActivity::class.java)
      intent.putExtra("extra_class_uri", it)
      adminSettingForResult.launch(intent)
    }
  }

  private fun goManagerInfo() {
    classSettingViewModelV2.classUri()?.let {
      resultFinishActivityLauncher.launch(
        Intent(this, ClassManagerInfoActivity::class.java).apply {
          putExtra(EXTRA_CLASS_URI, it)
        }
      )
    }
  }

  private fun unsubscribeClass() {
    // The teacher list fetched here comes back through unsubscribeTeacherList, whose observer
    // decides how the user leaves.
    showLoadDialog()
    classSettingViewModelV2.loadSearchDataUnsubscribe()
  }

  private fun unsubscribe() {
    with(TwoButtonDialog(this)) {
      setMessage(getString(R.string.unsubscribe_class))
      setPositiveButtonText(getString(R.string.yes))
      // The request starts only after the confirm dialog has closed, not while it is showing.
      setPositiveButtonAction {
        setOnDismissListener {
          unsubscribeClass()
        }
      }
      setNegativeButtonText(getString(R.string.no))
      setNegativeButtonAction {}
      show()
    }
  }

  private fun withdrawalClass() {
    // Owners may leave only an ACTIVATE class, which then needs a handover. Non-owners go straight
    // to confirmation. Without classInfo, the tap does nothing.
    classSettingViewModelV2.classInfo.value?.let {
      if (it.isOwner == true) {
        if ("ACTIVATE" != it.classStatus) {
          showMessagePopup(getString(R.string.error_disable_class_not_working))
          return
        }
        showDialogClassWithdrawal()
      } else {
        unsubscribe()
      }
    }
  }

  private fun showDialogClassWithdrawal() {
    with(TwoButtonDialog(this)) {
      setMessage(getString(R.string.unsubscribe_class_owner))
      setPositiveButtonText(getString(R.string.confirm))
      setPositiveButtonAction {
        setOnDismissListener {
          unsubscribeClass()
        }
      }
      setNegativeButtonText(getString(R.string.cancel))
      setNegativeButtonAction {}
      show()
    }
  }

  private fun changeClassStatusClose() {
    classSettingViewModelV2.classInfo.value?.let {
      if ("CLOSING" == it.classStatus) {
        // Cancelling a closure skips both the confirmation and the loader.
        classSettingViewModelV2.updateClassStatus("ACTIVATE")
      } else {
        showDialogCloseClass()
      }
    }
  }

  private fun showDialogCloseClass() {
    with(TwoButtonDialog(this)) {
      setMessage(getString(R.string.class_closure_description))
      setPositiveButtonText(getString(R.string.yes))
      setPositiveButtonAction {
        showLoadDialog()
        classSettingViewModelV2.updateClassStatus("CLOSING")
      }
      setNegativeButtonText(getString(R.string.no))
      setNegativeButtonAction {}
      show()
    }
  }

  private fun changeClassStatusActive() {
    classSettingViewModelV2.classInfo.value?.let {
      // Only DEACTIVATE offers enabling. Every other status, CLOSING included, offers disabling.
      if ("DEACTIVATE" == it.classStatus) {
        showDialogEnableClass()
      } else {
        showDialogDisableClass()
      }
    }
  }

  private fun showDialogEnableClass() {
    with(TwoButtonDialog(this)) {
      setMessage(getString(R.string.class_setting_message_enable_class))
      setPositiveButtonText(getString(R.string.yes))
      setPositiveButtonAction {
        showLoadDialog()
        classSettingViewModelV2.updateClassStatus("ACTIVATE")
      }
      setNegativeButtonText(getString(R.string.no))
      setNegativeButtonAction {}
      show()
    }
  }

  private fun showDialogDisableClass() {
    with(TwoButtonDialog(this)) {
      setMessage(getString(R.string.class_deactivation_description))
      setPositiveButtonText(getString(R.string.yes))
      setPositiveButtonAction {
        showLoadDialog()
        classSettingViewModelV2.updateClassStatus("DEACTIVATE")
      }
      setNegativeButtonText(getString(R.string.no))
      setNegativeButtonAction {}
      show()
    }
  }

  companion object {
    /**
     * Intent key for the class uri, both read on start and forwarded to the manager info screen.
     */
    const val EXTRA_CLASS_URI = "EXTRA_CLASS_URI"
  }
}
