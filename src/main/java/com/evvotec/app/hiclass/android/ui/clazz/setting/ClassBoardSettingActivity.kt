/*
 * Runs a class's board-settings screen. Each switch pushes its state into ClassSettingViewModelV2,
 * and some switches also expand or collapse a matching option panel. After the first layout pass,
 * the class id from the intent goes to the view model. When the class UUID arrives,
 * isOwnerOrManager decides between the no-subscribe dialog and readClass. Leaving through back or
 * the back icon saves only if the view model reports a change, and the update result then
 * broadcasts which settings differ from the original before the screen finishes.
 */
package com.evvotec.app.hiclass.android.ui.clazz.setting

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.databinding.ActivityClassBoardSettingBinding
import com.evvotec.app.hiclass.android.net.model.PostType
import com.evvotec.app.hiclass.android.ui.BaseActivity
import com.evvotec.app.hiclass.android.ui.collapse
import com.evvotec.app.hiclass.android.ui.expand
import com.evvotec.app.hiclass.android.ui.observerGlobalLayout
import com.evvotec.app.hiclass.android.ui.common.BroadcastManager

class ClassBoardSettingActivity : BaseActivity() {
	companion object {
		const val EXTRA_CLASS_URI = "EXTRA_CLASS_URI"
	}

	private lateinit var binding: ActivityClassBoardSettingBinding
	/**
	 * Lazy, so the view model is created on first use, which is initViewModel after
	 * setContentView.
	 */
	private val classSettingViewModelV2 by lazy { ViewModelProvider(this).get(ClassSettingViewModelV2::class.java) }

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		binding = DataBindingUtil.setContentView(this, R.layout.activity_class_board_setting)
		initListener()
		initViewModel()
		// The dialog is dismissed when originalClassBoardSetting emits or when an update
		// completes.
		showLoadDialog()
		binding.observerGlobalLayout {
			intent?.getStringExtra(EXTRA_CLASS_URI)?.let {
				classSettingViewModelV2.setClassId(it)
			}
		}
	}

	/**
	 * super is not called, so closing happens only through checkUpdate, the update result or the
	 * no-subscribe dialog.
	 */
	override fun onBackPressed() {
		checkUpdate()
	}

	private fun initListener() {
		binding.ivBack.setOnClickListener {
			checkUpdate()
		}

		// The listeners are set before initViewModel assigns binding.classSettingViewModelV2, so
		// the safe call skips any toggle that fires while it is still null.
		binding.switchUseAbsenceAndExperiential.setOnCheckedChangeListener { _, isChecked ->
			binding.classSettingViewModelV2?.checkUseAbsenceAndExperiential(isChecked)
		}

		binding.switchUseAttendance.setOnCheckedChangeListener { _, isChecked ->
			binding.classSettingViewModelV2?.checkUseAttendance(isChecked)
		}

		// The option panel's visibility follows the switch.
		binding.switchUseHomeworkBoard.setOnCheckedChangeListener { _, isChecked ->
			binding.classSettingViewModelV2?.checkUseHomeworkBoard(isChecked)
			if (isChecked) {
				binding.clOptionHomeworkBoard.expand()
			} else {
				binding.clOptionHomeworkBoard.collapse()
			}
		}

		binding.switchUseNoteBoard.setOnCheckedChangeListener { _, isChecked ->
			binding.classSettingViewModelV2?.checkUseNoteBoard(isChecked)
			if (isChecked) {
				binding.clOptionNoteBoard.expand()
			} else {
				binding.clOptionNoteBoard.collapse()
			}
		}

		binding.switchUseAlbumBoard.setOnCheckedChangeListener { _, isChecked ->
			binding.classSettingViewModelV2?.checkUseAlbumBoard(isChecked)
			if (isChecked) {
				binding.clOptionAlbumBoard.expand()
			} else {
				binding.clOptionAlbumBoard.collapse()
			}
		}

		binding.switchUseFreeBoard.setOnCheckedChangeListener { _, isChecked ->
			binding.classSettingViewModelV2?.checkUseFreeBoard(isChecked)
			if (isChecked) {
				binding.clOptionFreeBoard.expand()
			} else {
				binding.clOptionFreeBoard.collapse()
			}
		}
	}

	private fun initViewModel() {
		binding.classSettingViewModelV2 = classSettingViewModelV2
		// The lifecycle owner lets the layout's LiveData expressions refresh, and addObserver
		// passes the activity's lifecycle events to the view model.
		binding.lifecycleOwner = this
		lifecycle.addObserver(classSettingViewModelV2)

		classSettingViewModelV2.apply {
			visiblePresence.observe(this@ClassBoardSettingActivity) {
				// This only hides the attendance title; a true value does not show it again.
				if (!it) {
					binding.clTitleAttendance.visibility = View.GONE
				}
			}
			classUUID.observe(this@ClassBoardSettingActivity) {
				isOwnerOrManager {
					if (!it) {
						showNoSubscribeDialog()
					} else {
						readClass()
					}
				}
			}
			originalClassBoardSetting.observe(this@ClassBoardSettingActivity) {
				dismissLoadDialog()
			}
			classInfo.observe(this@ClassBoardSettingActivity) {

			}
			// The screen finishes whether the update succeeded or not; a failure only adds a
			// toast.
			updateComplete.observe(this@ClassBoardSettingActivity) {
				dismissLoadDialog()
				if (!it) {
					Toast.makeText(
						this@ClassBoardSettingActivity,
						R.string.error_websocket, Toast.LENGTH_SHORT
					).show()
				}
				val originalSetting = originalClassBoardSetting.value
				val settings = classBoardSetting.value
				val classInfo = classSettingViewModelV2.classInfo.value
				// The per-setting change broadcast needs all three values loaded; otherwise only
				// the post-type notices below are sent.
				if (originalSetting != null && settings != null && classInfo != null) {
					val isChangedUsedAttendance = settings.getChangedAttendance(originalSetting.useAttendance)
					val isChangedFreeBoardSetting = settings.freeBoardSetting.getChangedValue(originalSetting.freeBoardSetting)
					val isChangedNoteBoardSetting = settings.noteBoardSetting.getChangedValue(originalSetting.noteBoardSetting)
					val isChangedHomeworkBoardSetting = settings.homeworkBoardSetting.getChangedValue(originalSetting.homeworkBoardSetting)
					val isChangedAlbumBoardSetting = settings.albumBoardSetting.getChangedValue(originalSetting.albumBoardSetting)

					val isChangedAbsenceAndExperiential = settings.getChangedAbsenceAndExperiential(originalSetting.useAbsenceAndExperiential)
					// Each flag compares the current setting with the one first loaded; the first
					// three arguments are passed as null.
					BroadcastManager.sendBoardClassSettingBase(
						null, null, null, isChangedAlbumBoardSetting,
						isChangedFreeBoardSetting, isChangedHomeworkBoardSetting,
						isChangedNoteBoardSetting, isChangedUsedAttendance,
						isChangedAbsenceAndExperiential
					)
				}

				// 보드 설정값 변경 알림
				BroadcastManager.sendCommentUsedForPostType(PostType.HOMEWORK)
				// A notice goes out for each of the four post types, whichever settings changed.
				BroadcastManager.sendCommentUsedForPostType(PostType.NONE)
				BroadcastManager.sendCommentUsedForPostType(PostType.BOARD)
				BroadcastManager.sendCommentUsedForPostType(PostType.ALBUM)

				finish()
			}
		}
	}

	private fun checkUpdate() {
		// If nothing changed, the activity finishes at once; otherwise it waits for updateComplete
		// to finish it.
		if (classSettingViewModelV2.checkUpdateClassBoardSetting()) {
			showLoadDialog()
			classSettingViewModelV2.updateBoardSetting()
		} else {
			finish()
		}
	}

	private fun showNoSubscribeDialog() {
		val title = getString(R.string.no_subscribe_class)
		// Confirming broadcasts the unsubscribe and returns RESULT_OK with "extra.is.finish" set
		// to true, so the caller can close as well.
		showMessagePopup(title, null, null, {
			BroadcastManager.sendClassUnsubscribe()
			val intent = Intent()
			intent.putExtra("extra.is.finish", true)
			setResult(Activity.RESULT_OK, intent)
			finish()
		}, false)
	}
}
