/*
 * Shows and edits the settings of one class board: its name, whether the board is used, whether
 * folders are used, and its folder list. The class and board ids arrive as intent extras built by
 * create and are passed to the view model. Once the activity is started, afterOnCreate fetches the
 * board detail, then either installs the name checker or shows a not-found dialog. The two switch
 * listeners keep the board and folder switches consistent. Pressing back is the save path: it
 * validates, sends the update, and confirms the board still exists before finishing.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.clazz.settings.board

import android.animation.LayoutTransition
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.text.InputFilter
import android.util.TypedValue
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.widget.doOnTextChanged
import androidx.lifecycle.lifecycleScope
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.databinding.ActivityClassBoardSettingDetailBinding
import com.evvotec.app.hiclass.android.refactoring.model.ClassBoardModel
import com.evvotec.app.hiclass.android.refactoring.ui.base.NewBaseActivity
import com.evvotec.app.hiclass.android.refactoring.util.EmojiFilter
import com.evvotec.app.hiclass.android.refactoring.viewmodel.ClassBoardSettingDetailViewModel
import com.evvotec.app.hiclass.android.ui.common.OnListDialogItemClickListener
import com.evvotec.app.hiclass.android.ui.common.QuickListDialog
import com.evvotec.app.hiclass.android.ui.common.TwoButtonDialog
import com.evvotec.app.hiclass.android.refactoring.ext.extraParamsNotNull
import com.evvotec.app.hiclass.android.ui.showToast
import com.evvotec.app.hiclass.android.utils.ActivityHolder
import com.rubensousa.decorator.LinearDividerDecoration
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * Every parameter has a default, so Kotlin also generates the no-argument constructor that the
 * platform needs to instantiate an activity.
 */
class ClassBoardSettingDetailActivity(
    private val layoutId: Int = R.layout.activity_class_board_setting_detail
) : NewBaseActivity<ActivityClassBoardSettingDetailBinding>() {
    override fun getLayoutId() = layoutId

    internal val classId: String by extraParamsNotNull(EXTRA_CLASS_ID)
    internal val boardId: String by extraParamsNotNull(EXTRA_BOARD_ID)
    /**
     * The Koin viewModel delegate is lazy, so classId and boardId are read from the extras only
     * when the view model is first accessed.
     */
    internal val boardSettingDetailViewModel: ClassBoardSettingDetailViewModel by viewModel {
        parametersOf(classId, boardId)
    }

    /**
     * Built once on first use; every row click is routed to onItemClicked with the clicked view
     * and folder.
     */
    internal val folderAdapter by lazy {
        SimpleFolderListAdapter(::onItemClicked)
    }

    /**
     * Holds the pending debounced name check so that a newer keystroke can cancel it before it
     * runs.
     */
    private var invalidBoardNameJob: Job? = null

    /**
     * Registered as a field initializer because registerForActivityResult must be called before
     * the activity reaches STARTED.
     */
    private val folderSettingsLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        if (it.resultCode == Activity.RESULT_OK) {
            // The result intent carries only a key, and the folder list itself is taken from
            // ActivityHolder; a RESULT_OK without the key throws instead of silently keeping stale
            // data.
            val key = it.data?.getStringExtra(KEY_RESULT_EXTRA_FOLDERS_KEY)
                ?: throw RuntimeException("not found result Key")
            val folderList = ActivityHolder.getData(key) as List<ClassBoardModel.FolderModel>
            // Sorting by sortNo puts folders with sortNo 3, 1, 2 into the order 1, 2, 3 before the
            // view model sees them; a cancelled result leaves the list untouched.
            boardSettingDetailViewModel.updateFolderList(
                folderList.sortedBy { folder -> folder.sortNo }
            )
        }
    }

    override fun initView() {
        super.initView()

        // CHANGING also animates children that resize in place, not only views that appear or
        // disappear.
        binding.clBoardSetting.layoutTransition.enableTransitionType(LayoutTransition.CHANGING)

        // The divider is 1dp converted to pixels with the system display metrics and truncated by
        // toInt, so a density of 3.0 gives 3px and a density of 1.5 gives 1px.
        binding.rvFolders.addItemDecoration(
            LinearDividerDecoration.create(
                ContextCompat.getColor(this@ClassBoardSettingDetailActivity, R.color.border_br_04),
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    1f,
                    Resources.getSystem().displayMetrics
                ).toInt()
            )
        )
        binding.rvFolders.adapter = folderAdapter
    }

    override fun initViewModel() {
        super.initViewModel()
        binding.viewModel = boardSettingDetailViewModel
        binding.lifecycleOwner = this

        // Runs in lifecycleScope, so whatever initViewModelLaunches starts is cancelled when the
        // activity is destroyed.
        lifecycleScope.launch {
            initViewModelLaunches(boardSettingDetailViewModel, this@ClassBoardSettingDetailActivity)
        }
    }

    override fun initListener() {
        super.initListener()

        binding.ivBack.setOnClickListener {
            onBackPressed()
        }

        binding.btnAddFolder.setOnClickListener {
            EditFolderBottomSheet.create { folderName, color ->
                boardSettingDetailViewModel.createFolder(folderName, color)
            }.show(supportFragmentManager, EditFolderBottomSheet::class.simpleName)
        }

        binding.btnChangeOrder.setOnClickListener {
            // Sends the current folders, or an empty list if none are loaded yet; the reordered
            // result comes back through folderSettingsLauncher.
            folderSettingsLauncher.launch(
                ClassBoardFolderListActivity.create(
                    this,
                    boardSettingDetailViewModel.folderList.value ?: emptyList()
                )
            )
        }

        // Deletion runs only from the confirm button; cancel just closes the dialog.
        binding.btnDelete.setOnClickListener {
            TwoButtonDialog(this@ClassBoardSettingDetailActivity).apply {
                setMessage(getString(R.string.do_you_want_delete_board))
                setPositiveButtonText(getString(R.string.confirm))
                setPositiveButtonFetch {
                    DeleteBoardAction(this@ClassBoardSettingDetailActivity)()
                }
                setNegativeButtonText(getString(R.string.cancel))
                setNegativeButtonFetch {}
            }.show()
        }

        // When a click listener fires, the switch has already toggled, so isChecked is the new
        // state.
        binding.swIsBoardUsed.setOnClickListener {
            val isChecked = binding.swIsBoardUsed.isChecked

            boardSettingDetailViewModel.onBoardStatusChanged(isChecked)

            // Turning the board off also turns folders off. A programmatic isChecked change does
            // not fire the click listener, so the view model is told directly, with the first
            // available folder marked as default.
            if (!isChecked && binding.swIsFolderUsed.isChecked) {
                binding.swIsFolderUsed.isChecked = false

                boardSettingDetailViewModel.availableFolderList()?.firstOrNull()?.let { folder ->
                    folder.isDefault = true
                    boardSettingDetailViewModel.onFolderUsedChanged(false, folder)
                }
            }
        }

        binding.swIsFolderUsed.setOnClickListener {
            if (binding.swIsFolderUsed.isChecked) {
                // Turning folders on forces the board on as well, since folders are not allowed
                // without an active board.
                boardSettingDetailViewModel.onFolderUsedChanged(true, null)

                if (!binding.swIsBoardUsed.isChecked) {
                    binding.swIsBoardUsed.isChecked = true
                    boardSettingDetailViewModel.onBoardStatusChanged(true)
                }
            } else {
                val availableFolders = boardSettingDetailViewModel.availableFolderList() ?: emptyList()

                // With exactly one available folder, it becomes the default automatically. With
                // zero or several, the user must choose in the bottom sheet, which cannot be
                // cancelled, and the chosen folder may be null.
                if (availableFolders.size == 1) {
                    availableFolders.firstOrNull()?.let { folder ->
                        folder.isDefault = true
                        boardSettingDetailViewModel.onFolderUsedChanged(false, folder)
                        this.showToast(getString(R.string.message_folder_used_off))
                    }
                } else {
                    SelectDefaultFolderBottomSheet.create { folder ->
                        folder?.isDefault = true
                        boardSettingDetailViewModel.onFolderUsedChanged(false, folder)
                    }.apply {
                        isCancelable = false
                    }.show(supportFragmentManager, SelectDefaultFolderBottomSheet::class.simpleName)
                }
            }
        }
    }

    override fun afterOnCreate() {
        super.afterOnCreate()

        // launchWhenStarted defers the fetch and any dialog it opens until the activity is at
        // least STARTED; the name checker is installed only after the board is found.
        lifecycleScope.launchWhenStarted {
            boardSettingDetailViewModel.fetchBoardDetail { isFound ->
                if (isFound) {
                    initBoardNameChecker()
                } else {
                    showNotFoundBoardDialog()
                }
            }
        }
    }

    internal fun onItemClicked(v: View, item: ClassBoardModel.FolderModel) {
        val dialog = QuickListDialog(v.context)
        val availableFolderList = boardSettingDetailViewModel.availableFolderList()

        // A null list counts as zero, so with fewer than two available folders the delete entry is
        // left out and the last folder cannot be deleted from this menu.
        val items = if ((availableFolderList?.size ?: 0) < 2) {
            arrayListOf(
                getString(R.string.folder_modify),
                getString(R.string.cancel)
            )
        } else {
            arrayListOf(
                getString(R.string.folder_modify),
                getString(R.string.folder_delete),
                getString(R.string.cancel)
            )
        }
        dialog.setItems(items)

        dialog.setItemClickListener(object : OnListDialogItemClickListener {
            override fun onItemClick(position: Int) {
                // Items are matched by their label text; the cancel label matches no branch, so it
                // only dismisses the dialog.
                when (items[position]) {
                    getString(R.string.folder_modify) -> {
                        EditFolderBottomSheet.create(item) { folderName, color ->
                            boardSettingDetailViewModel.updateFolderNameWithColor(item, folderName, color)
                        }.show(supportFragmentManager, EditFolderBottomSheet::class.simpleName)
                    }
                    getString(R.string.folder_delete) -> deleteFolder(item)
                }
                dialog.dismiss()
            }
        })
        dialog.show()
    }

    internal fun deleteFolder(folder: ClassBoardModel.FolderModel) {
        boardSettingDetailViewModel.deleteFolder(folder)
    }

    /**
     * Exposes the base back behavior so callers can bypass the save flow in the override below.
     */
    internal fun accessOnBackPressed() = super.onBackPressed()
    override fun onBackPressed() {
        // 로딩 중이면 빠져나감
        if (boardSettingDetailViewModel.isLoading) return

        // 수정한 항목이 없으면 뒤로가기
        if (!boardSettingDetailViewModel.isSettingsChanged) {
            isBoardDeleteCheck(false)
            return
        }

        // 게시판명을 입력하지 않은 경우 메시지 노출
        val trimmedBoardName = boardSettingDetailViewModel.boardDetail.value?.boardName?.trim()
        if (trimmedBoardName.isNullOrEmpty()) {
            showMessagePopup(getString(R.string.enter_board_name))
            return
        }

        // The default board skips the duplicate-name check and goes straight to the update. Both
        // branches use the same callbacks: a successful save returns RESULT_OK, and not-found
        // verifies the board only when nothing is loading.
        boardSettingDetailViewModel.boardDetail.value?.boardName?.let { boardName ->
            if (boardSettingDetailViewModel.boardDetail.value?.isDefault == true) {
                boardSettingDetailViewModel.updateBoardSetting(
                    onCompleted = {
                        // 게시판 수정 밸리데이션 체크
                        isBoardDeleteCheck(true)
                    },
                    onNotFound = {
                        if (!boardSettingDetailViewModel.isLoading) isBoardDeleteCheck()
                    },
                    invalidError = {
                        showInvalidFolderDialog()
                    },
                    preconditionError = {
                        // 사전조건 체크 실패
                        showPreconditionDialog()
                    }
                )
            } else {
                // The update is sent only after the server accepts the name; a duplicate name
                // flags the field and keeps the user on the screen.
                boardSettingDetailViewModel.isValidateBoardName(
                    boardSettingDetailViewModel.boardId,
                    boardName
                ) { isValid ->
                    if (!isValid) {
                        showMessagePopup(getString(R.string.already_used_board_name))
                        binding.invalidBoardName = true
                    } else {
                        // 설정 데이터 전송
                        boardSettingDetailViewModel.updateBoardSetting(
                            onCompleted = {
                                // 게시판 수정 밸리데이션 체크
                                isBoardDeleteCheck(true)
                            },
                            onNotFound = {
                                if (!boardSettingDetailViewModel.isLoading) isBoardDeleteCheck()
                            },
                            invalidError = {
                                showInvalidFolderDialog()
                            },
                            preconditionError = {
                                // 사전조건 체크 실패
                                showPreconditionDialog()
                            }
                        )
                    }
                }
            }
        }
    }

    internal fun initBoardNameChecker() {
        // Holds the last checked text, so change events that leave the text the same, such as
        // input rejected by a filter, trigger no new check.
        var prevString = ""

        // The emoji filter and the MAX_NAME_LENGTH cap apply together, and the counter starts at 0
        // whatever text the field already holds.
        binding.etName.filters = arrayOf(EmojiFilter.getFilter(), InputFilter.LengthFilter(MAX_NAME_LENGTH))
        binding.textCounter = "0/$MAX_NAME_LENGTH"

        binding.etName.doOnTextChanged { text, _, _, _ ->
            val boardName = text?.toString().orEmpty()
            binding.textCounter = "${boardName.length}/$MAX_NAME_LENGTH"
            if (prevString != boardName) {
                prevString = boardName
                isValidateBoardName(boardName)
            }
        }
    }

    // 중복 게시판명 체크
    internal fun isValidateBoardName(boardName: String) {
        lifecycleScope.launch {
            // 이전 체크를 취소하고 입력이 멈춘 뒤에만 검사
            invalidBoardNameJob?.cancel()
            // The inner job is a child of the outer launch in lifecycleScope, so it also ends with
            // the activity. For example, typing "ab" then "abc" within 500ms checks only "abc".
            invalidBoardNameJob = launch {
                delay(500L)
                boardSettingDetailViewModel.isValidateBoardName(
                    boardSettingDetailViewModel.boardId,
                    boardName
                ) { isValid ->
                    binding.invalidBoardName = !isValid
                }
            }
        }
    }

    internal fun showPreconditionDialog() {
        // After the user acknowledges the message, the board detail is fetched again; if the board
        // no longer exists, the not-found dialog follows.
        showMessagePopup(getString(R.string.folder_has_posts_cannot_delete), runAction = {
            lifecycleScope.launchWhenStarted {
                boardSettingDetailViewModel.fetchBoardDetail { isFound ->
                    if (!isFound) showNotFoundBoardDialog()
                }
            }
        })
    }

    internal fun showInvalidFolderDialog() {
        // Same refresh as showPreconditionDialog, so the screen reloads the folders after one of
        // them turns out to be invalid.
        showMessagePopup(getString(R.string.message_deleted_board_folder), runAction = {
            lifecycleScope.launchWhenStarted {
                boardSettingDetailViewModel.fetchBoardDetail { isFound ->
                    if (!isFound) showNotFoundBoardDialog()
                }
            }
        })
    }

    internal fun showNotFoundBoardDialog() {
        // Calls the base onBackPressed directly, so leaving a deleted board never enters the save
        // flow of the override.
        showMessagePopup(getString(R.string.message_deleted_board), runAction = {
            super.onBackPressed()
        })
    }

    /**
     * When shouldSendEvent is false, the activity closes without setting a result; when true,
     * RESULT_OK tells the caller that settings were saved. A board that fails validation routes to
     * the not-found dialog, which then closes the screen.
     */
    internal fun isBoardDeleteCheck(shouldSendEvent: Boolean = false) {
        lifecycleScope.launch {
            boardSettingDetailViewModel.isValidateBoard { isValid ->
                if (isValid) {
                    if (shouldSendEvent) setResult(Activity.RESULT_OK)
                    super.onBackPressed()
                } else {
                    showNotFoundBoardDialog()
                }
            }
        }
    }

    companion object {
        /**
         * Shared by the length filter and the text counter, so changing it updates both.
         */
        private const val MAX_NAME_LENGTH = 10
        private const val EXTRA_CLASS_ID = "extra.class.id"
        private const val EXTRA_BOARD_ID = "extra.board.id"
        private const val KEY_RESULT_EXTRA_FOLDERS_KEY = "key.result.extra.folders.key"

        /**
         * Both extras must be set, because classId and boardId are read through extraParamsNotNull
         * and feed the view model's parameters.
         */
        fun create(context: Context, classId: String, boardId: String): Intent {
            return Intent(context, ClassBoardSettingDetailActivity::class.java).apply {
                putExtra(EXTRA_CLASS_ID, classId)
                putExtra(EXTRA_BOARD_ID, boardId)
            }
        }
    }
}
