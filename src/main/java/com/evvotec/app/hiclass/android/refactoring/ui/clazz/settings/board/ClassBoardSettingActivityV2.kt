/*
 * Shows one class's boards in a list and lets the user open a board's detail screen, add a board
 * through a bottom sheet, or reorder the boards. The class id comes in as an intent extra and is
 * handed to the Koin-provided view model. The view model's boardList flow fills the adapter, and
 * fetchBoardList runs on start and whenever a local broadcast reports a settings change. A second
 * broadcast closes any open add-board sheet and finishes the screen. The receiver is registered in
 * initListener and unregistered in onDestroy.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.clazz.settings.board

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Resources
import android.util.TypedValue
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.databinding.ActivityClassBoardSettingV2Binding
import com.evvotec.app.hiclass.android.refactoring.model.ClassBoardModel
import com.evvotec.app.hiclass.android.refactoring.ui.base.NewBaseActivity
import com.evvotec.app.hiclass.android.refactoring.viewmodel.ClassBoardSettingViewModel
import com.rubensousa.decorator.LinearDividerDecoration
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class ClassBoardSettingActivityV2(
    private val layoutId: Int = R.layout.activity_class_board_setting_v2
) : NewBaseActivity<ActivityClassBoardSettingV2Binding>(),
    ClassBoardSettingAdapter.OnBoardItemClickListener {
    override fun getLayoutId() = layoutId

    /**
     * This is lazy so the intent is read only once the activity has one. The cast throws if the
     * extra is missing or not a String, so start this screen with the intent from create.
     */
    private val classId by lazy {
        intent.getSerializableExtra("extra.class.id") as String
    }

    /**
     * classId is passed as a Koin parameter, so the first use of the view model also reads the
     * intent extra.
     */
    private val boardSettingViewModel by viewModel<ClassBoardSettingViewModel> {
        parametersOf(classId)
    }

    private val adapter by lazy {
        ClassBoardSettingAdapter(this)
    }

    /**
     * This is registered while the activity is being constructed, because
     * registerForActivityResult must be called before the activity reaches STARTED.
     */
    private val boardSettingDetailLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        it.resultCode
    }

    private val broadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            when (intent?.action) {
                "com.evvotec.app.hiclass.android.INTENT_ACTION_CLASS_SETTING_BASE" -> {
                    // launchWhenResumed holds the fetch until this screen is resumed, so a
                    // broadcast sent while another screen is in front refreshes the list when the
                    // user returns.
                    lifecycleScope.launchWhenResumed {
                        boardSettingViewModel.fetchBoardList()
                    }
                }

                "com.evvotec.app.hiclass.android.INTENT_ACTION_NO_SUBSCRIBE_CLASS" -> { // 구독중인 클래스가 없을 때
                    // 게시판 추가하는 바텀시트 close
                    supportFragmentManager.findFragmentByTag(NewClassBoardBottomSheet::class.simpleName)?.let {
                        // The tag matches the one used in onNewItemClicked.
                        // dismissAllowingStateLoss avoids an exception if the instance state has
                        // already been saved.
                        if (it is BottomSheetDialogFragment) {
                            it.dismissAllowingStateLoss()
                        }
                    }

                    this@ClassBoardSettingActivityV2.finish()
                }
            }
        }
    }

    override fun initView() {
        super.initView()

        // Converts 8dp to pixels with the system display metrics, which gives transparent 8dp gaps
        // between rows.
        binding.rvList.addItemDecoration(
            LinearDividerDecoration.create(
                color = ContextCompat.getColor(this, android.R.color.transparent),
                size = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    8f,
                    Resources.getSystem().displayMetrics
                ).toInt()
            )
        )
        binding.rvList.adapter = adapter
    }

    override fun initViewModel() {
        super.initViewModel()

        binding.lifecycleOwner = this

        // Each list emitted by boardList replaces the adapter contents, with header and footer
        // rows added around it.
        lifecycleScope.launch {
            boardSettingViewModel.boardList.collect {
                adapter.submitWithHeaderAndFooter(it)
            }
        }
    }

    override fun initListener() {
        super.initListener()

        binding.ivBack.setOnClickListener { // 백버튼
            onBackPressed()
        }

        binding.ivChangeList.setOnClickListener {
            startActivity(
                ClassBoardChangeOrderActivity.create(
                    this@ClassBoardSettingActivityV2,
                    boardSettingViewModel.classId
                )
            )
        }

        // One receiver handles both actions. It stays registered until onDestroy.
        LocalBroadcastManager.getInstance(this).registerReceiver(
            broadcastReceiver, IntentFilter().apply {
                addAction("com.evvotec.app.hiclass.android.INTENT_ACTION_CLASS_SETTING_BASE")
                addAction("com.evvotec.app.hiclass.android.INTENT_ACTION_NO_SUBSCRIBE_CLASS")
            }
        )
    }


    override fun afterOnCreate() {
        super.afterOnCreate()

        // The first load of the list runs once the activity reaches STARTED.
        lifecycleScope.launchWhenStarted {
            boardSettingViewModel.fetchBoardList()
        }
    }

    override fun onDestroy() {
        // Unregistering before super.onDestroy stops broadcasts from reaching an activity that is
        // being torn down.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(broadcastReceiver)
        super.onDestroy()
    }

    /**
     * Opens the clicked board's detail screen through the launcher registered at construction.
     */
    override fun onItemClicked(item: ClassBoardModel) {
        boardSettingDetailLauncher.launch(
            ClassBoardSettingDetailActivity.create(
                context = this,
                classId = classId,
                boardId = item.boardId
            )
        )
    }

    override fun onNewItemClicked() {
        // The class's simple name is used as the fragment tag so the broadcast receiver can find
        // this sheet and dismiss it.
        NewClassBoardBottomSheet.create()
            .show(
                supportFragmentManager,
                NewClassBoardBottomSheet::class.simpleName
            )
    }

    companion object {
        /**
         * Builds the launch intent, storing the class id under the key that classId reads back.
         */
        fun create(context: Context, classId: String) =
            Intent(context, ClassBoardSettingActivityV2::class.java).apply {
                putExtra("extra.class.id", classId)
            }
    }

}
