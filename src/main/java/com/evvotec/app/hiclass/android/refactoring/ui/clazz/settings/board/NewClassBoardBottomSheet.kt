/*
 * Shows a bottom sheet where the user types a new board name, checks it as they type and saves it
 * through the board-settings view model shared with the host. Each text change starts a debounced
 * check that sets the save button's state and the invalid-name flag on the binding. Saving calls
 * createBoard, which either broadcasts the new board and closes the sheet, or flags the name as
 * already used, or, through its second callback, shows a popup that cannot be cancelled. The
 * binding is assigned in onCreateView and must exist before onViewCreated runs initViews and
 * initListener.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.clazz.settings.board

import android.app.Dialog
import android.os.Bundle
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.doOnTextChanged
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.databinding.NewClassBoardBottomSheetBinding
import com.evvotec.app.hiclass.android.net.model.UpdateType
import com.evvotec.app.hiclass.android.refactoring.util.EmojiFilter
import com.evvotec.app.hiclass.android.refactoring.viewmodel.ClassBoardSettingViewModel
import com.evvotec.app.hiclass.android.ui.common.BroadcastManager
import com.evvotec.app.hiclass.android.ui.common.OneButtonDialog
import com.evvotec.app.hiclass.android.ui.showKeyboard
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class NewClassBoardBottomSheet: BottomSheetDialogFragment() {

    lateinit var binding: NewClassBoardBottomSheetBinding
    /**
     * Holds the one pending name check, so only the most recently typed value reaches the view
     * model.
     */
    private var debounceJob: Job? = null

    internal val boardSettingViewModel by sharedViewModel<ClassBoardSettingViewModel>()

    companion object {
        fun create(): NewClassBoardBottomSheet = NewClassBoardBottomSheet()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.new_class_board_bottom_sheet, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initViews()
        initListener()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), theme)
        // Opening fully expanded and turning off dragging keeps a swipe from collapsing or
        // dismissing the sheet while the user types.
        dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        dialog.behavior.isDraggable = false
        return dialog
    }

    private fun initViews() {
        // Waits until the fragment is started before asking for the keyboard.
        lifecycleScope.launchWhenStarted {
            binding.etName.showKeyboard()
        }

        val MAX_COUNT = 10
        // Filters emoji and caps input at 10 characters, so the counter below never reads more
        // than "10/10".
        binding.etName.filters = arrayOf(EmojiFilter.getFilter(), InputFilter.LengthFilter(MAX_COUNT))

        var oldString = ""
        binding.textCounter = "0/$MAX_COUNT"
        // oldString skips the check when a callback reports the same text again, but the counter
        // is still refreshed.
        binding.etName.doOnTextChanged { _, _, _, _ ->
            val text = binding.etName.text?.let {
                if(oldString != it.toString()) {
                    oldString = it.toString()
                    isValidateBoardName(oldString)
                    oldString
                } else {
                    oldString
                }
            } ?: ""

            oldString = text
            binding.textCounter = "${binding.etName.text?.length ?: 0}/$MAX_COUNT"
        }
    }

    private fun initListener() {
        binding.ivClose.setOnClickListener {
            dismissAllowingStateLoss()
        }

        binding.btnSave.setOnClickListener {
            val boardName = binding.etName.text.toString()
            // The success value is compared with true, so both false and null go to the
            // already-used branch.
            boardSettingViewModel.createBoard(boardName, { isSuccess, id ->
                if (isSuccess == true) {
                    BroadcastManager.sendUpdatedBoard(boardSettingViewModel.classId, id, UpdateType.NEW)
                    dismissAllowingStateLoss()
                }
                else {
                    binding.invalidBoardName = true
                    // Save stays disabled until the next text change runs a new check.
                    binding.btnSave.isEnabled = false
                    showMessagePopup(getString(R.string.already_used_board_name))
                }
            }, {
                // The popup cannot be cancelled, and its button sends the no-subscription
                // broadcast instead of only closing.
                showMessagePopup(getString(R.string.no_subscribe_class),
                    runAction = Runnable { BroadcastManager.sendNoSubscribeClass() },
                    isCancelable = false)
            })
        }
    }

    internal fun isValidateBoardName(boardName: String) {
        // Cancelling the previous job before the 200 ms delay means quickly typing "a", "ab",
        // "abc" sends only "abc" for checking.
        lifecycleScope.launch {
            // Debounce: drop the pending check before scheduling a new one
            debounceJob?.cancel()

            debounceJob = launch {
                delay(200L)
                // A blank or whitespace-only name never reaches the view model: save is disabled,
                // but no invalid-name error is shown.
                if ((boardName.trim().isNotEmpty())) {
                    boardSettingViewModel.isValidateBoardName(boardName) { isValidateName ->
                        binding.invalidBoardName = !isValidateName
                        binding.btnSave.isEnabled = isValidateName
                    }
                } else {
                    binding.invalidBoardName = false
                    binding.btnSave.isEnabled = false
                }
            }
        }
    }

    private fun showMessagePopup(msg: String,
                         buttonText: String = getString(R.string.confirm),
                         runAction: Runnable? = null,
                         runDismiss: Runnable? = null,
                         isCancelable: Boolean = true) {

        // requireContext throws once the fragment is detached, so the popup is skipped instead.
        if(!isAdded) return

        OneButtonDialog(requireContext()).apply {
            setMessage(msg)
            setButtonText(buttonText)
            // Without runAction, the button only closes the dialog.
            setAction(runAction ?: Runnable { dismiss() })

            runDismiss?.let { setOnDismissListener { runDismiss.run() } }

            // Checked again because the fragment can detach between the first check and show().
            if(isAdded) {
                setCancelable(isCancelable)
                show()
            }
        }
    }
}
