/*
 * A bottom sheet that lets the user edit a push reminder message and send it to a set of user ids
 * through a view model shared with the hosting activity. The factory stores the survey title and
 * ids in the fragment arguments, and lazy properties read them back. Once the view exists,
 * coroutines that wait for the started state show the keyboard and prefill text built from the
 * title. The send button passes the ids and text to the view model, whose callback either shows an
 * error dialog or notifies the optional listener and dismisses the sheet.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.clazz.survey

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.databinding.FragmentSendPushBottomSheetBinding
import com.evvotec.app.hiclass.android.refactoring.viewmodel.SurveyRespondentListViewModel
import com.evvotec.app.hiclass.android.ui.common.OneButtonDialog
import com.evvotec.app.hiclass.android.ui.showKeyboard
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class SendPushBottomSheet : BottomSheetDialogFragment() {
    /*
        필요 사항
        1. 보내기에 활용될 "발송 문구" 기본값용 surveyTitle
        2. 발송 대상 userIds
     */
    companion object {
        private const val EXTRA_KEY_SURVEY_TITLE = "extra_key_survey_title"
        const val EXTRA_KEY_USER_IDS = "extra_key_user_ids"

        fun create(surveyTitle: String?, userIds: List<String>?): SendPushBottomSheet {
            return SendPushBottomSheet().apply {
                // The ids are copied into an ArrayList so the bundle can hold them as a
                // Serializable; a null list stays null.
                arguments = bundleOf(
                    EXTRA_KEY_SURVEY_TITLE to surveyTitle,
                    EXTRA_KEY_USER_IDS to userIds?.let { ArrayList(it) }
                )
            }
        }
    }

    private val surveyTitle: String? by lazy {
        // Yields null when there are no arguments or the stored value is not a String.
        arguments?.getSerializable(EXTRA_KEY_SURVEY_TITLE) as? String
    }

    private val userIds: ArrayList<String>? by lazy {
        arguments?.getSerializable(EXTRA_KEY_USER_IDS) as? ArrayList<String>
    }

    /**
     * Scoping to the activity makes this sheet use the same view model instance as other screens
     * scoped to that activity.
     */
    private val respondentsViewModel by sharedViewModel<SurveyRespondentListViewModel>(
        owner = {
            ViewModelOwner.from(
                requireActivity(),
                requireActivity()
            )
        }
    )

    lateinit var binding: FragmentSendPushBottomSheetBinding

    /**
     * Held only in memory and not put in the arguments, so nothing restores it if the fragment is
     * recreated.
     */
    private var listener: OnCompletedListener? = null
    fun setOnCompletedListener(l: OnCompletedListener) {
        listener = l
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_send_push_bottom_sheet,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initListener()
        afterViewCreated()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Opens fully expanded and turns off dragging, so the sheet cannot be swiped away.
        val dialog = BottomSheetDialog(requireContext(), theme)
        dialog.behavior.run {
            state = STATE_EXPANDED
            isDraggable = false
        }
        return dialog
    }

    private fun initView() {
        // Waits until the fragment is started, so the field is attached before the keyboard is
        // requested.
        lifecycleScope.launchWhenStarted {
            binding.etMessage.showKeyboard()
        }
    }

    private fun initListener() {
        binding.ivClose.setOnClickListener {
            dismissAllowingStateLoss()
        }

        binding.btnSendPush.setOnClickListener {
            // An empty message does nothing and gives no feedback.
            if (binding.etMessage.length() > 0) {
                respondentsViewModel.sendPushRemind(
                    userIds,
                    binding.etMessage.text.toString()
                ) { error ->
                    if (error != null) {
                        // error alert
                        if (isAdded) OneButtonDialog(requireContext()).apply {
                            setMessage(error)
                            setButtonText(getString(R.string.confirm))
                            setAction { /* nothing */ }
                        }.show()
                    } else {
                        // The listener is notified before dismissal.
                        listener?.onCompleted()
                        dismissAllowingStateLoss()
                    }
                }
            }
        }
    }

    private fun afterViewCreated() {
        lifecycleScope.launchWhenStarted {
            binding.etMessage.setText("${surveyTitle}을 전달드렸습니다. 확인해주세요!")
            // Puts the cursor at the end: for the title "Quiz", the text "Quiz을 전달드렸습니다. 확인해주세요!"
            // is set and the cursor sits after its last character.
            binding.etMessage.setSelection(binding.etMessage.length())
        }
    }

    interface OnCompletedListener {
        /**
         * The default empty body lets implementers leave this method out.
         */
        fun onCompleted() {}
    }
}
