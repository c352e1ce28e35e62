/*
 * Shows a form for subscribing to home letters for the school passed in the launching intent,
 * collecting a class group, a student number and a child name, and submits them through
 * HomeLetterViewModel. onCreate reads the intent extras, fills the views, wires the LiveData
 * observers, registers a local receiver that refreshes the displayed user name, and then asks the
 * view model for the school's class groups once the activity is started. Loaded groups fill
 * classGroupList and preselect the first one, while an empty result shows a popup that closes the
 * screen. A successful subscription shows a closing popup and broadcasts the school uuid.
 */
package com.evvotec.app.hiclass.android.ui.homeletters

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.InputFilter
import android.text.Spanned
import android.text.TextWatcher
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.databinding.ActivityHomeletterSubscriptionBinding
import com.evvotec.app.hiclass.android.net.model.ClassGroup
import com.evvotec.app.hiclass.android.net.model.MyInfo
import com.evvotec.app.hiclass.android.ui.common.BroadcastManager
import com.evvotec.app.hiclass.android.ui.common.ListDialog
import com.evvotec.app.hiclass.android.ui.common.NumberPickerDialog
import com.evvotec.app.hiclass.android.ui.common.OnListDialogItemClickListener
import com.evvotec.app.hiclass.android.ui.common.OneButtonDialog
import com.evvotec.app.hiclass.android.ui.settings.MyInfoActivity

class HomeletterSubscriptionActivity : AppCompatActivity() {

    private val tag by lazy { HomeletterSubscriptionActivity::class.java.simpleName }

    /**
     * Both come from intent extras and stay null when missing; a null schoolUuid means no class
     * groups are fetched and no subscription broadcast is sent.
     */
    private var schoolUuid: String? = null
    private var schoolName: String? = null

    private lateinit var viewmodel: HomeLetterViewModel
    private lateinit var binding: ActivityHomeletterSubscriptionBinding

    /**
     * Assigned only from a non-empty view model result, so index 0 is valid whenever this is
     * non-null.
     */
    private var classGroupList: ArrayList<ClassGroup>? = null

    /**
     * Null until a class group is applied; while null, the confirm click submits nothing.
     */
    private var selectedGroupStudentClassId: String? = null

    /**
     * Anchored with a zero-or-more quantifier, so the empty string matches; the name filter tests
     * both whole insertions and single characters against it.
     */
    private val pattern = "^[a-zA-Z0-9가-힣ㄱ-ㅎㅏ-ㅣ\\u318D\\u119E\\u11A2\\u2022\\u2025a\\u00B7\\uFE55]*$"

    /**
     * Starts at 1 and is always written through updateStudentNumber so the number button label
     * stays in step.
     */
    private var studentNumber: Int = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHomeletterSubscriptionBinding.inflate(layoutInflater)
        setContentView(binding.root)

        intent?.let {
            schoolName = it.getStringExtra("schoolName")
            schoolUuid = it.getStringExtra("schoolUuid")
        }

        initViews()
        initViewModel()

        // The action string must equal the one matched in broadcastReceiver, or name changes are
        // ignored.
        val filter = IntentFilter().apply {
            addAction("com.evvotec.app.hiclass.android.INTENT_ACTION_MY_INFO")
        }
        LocalBroadcastManager.getInstance(this)
            .registerReceiver(broadcastReceiver, filter)

        // launchWhenStarted defers the fetch until the STARTED state, after initViewModel has
        // attached the observers that receive the result.
        lifecycleScope.launchWhenStarted {
            schoolUuid?.let {
                viewmodel.fetchClassGroupList(it)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        LocalBroadcastManager.getInstance(this)
            .unregisterReceiver(broadcastReceiver)
    }

    private fun initViews() {
        binding.tvSchoolName.text = schoolName

        binding.tvName.text = MyInfo.instance.name

        // Input filters run in array order, so characters outside the pattern are stripped before
        // the 20-character cap counts what remains.
        binding.etChildName.filters = arrayOf(fileter_name, InputFilter.LengthFilter(20))
        binding.etChildName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                //nothing to do here.
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                //nothing to do here.
            }

            // Re-checks the confirm button after every edit, including edits already trimmed by
            // the filters.
            override fun afterTextChanged(s: Editable?) {
                updateConfirmButton()
            }
        })

        // Sets the starting number and writes its label to the button.
        updateStudentNumber(1)
    }

    fun onToolbarClicked(v: View) {
        when(v.id) {
            R.id.btn_toolbar_cancel -> {
                onBackPressed()
            }
        }
    }

    private fun initViewModel() {
        viewmodel = ViewModelProvider(this).get(HomeLetterViewModel::class.java)

        viewmodel.isLoading.observe(this) { visible ->
            if (visible) {
                showLoadDialog()
            } else {
                dismissLoadDialog()
            }
        }
        viewmodel.errorMessage.observe(this) { errorMsg ->
            showMessagePopup(errorMsg)
        }
        // A null or empty list cannot be submitted, so the popup finishes the activity when it is
        // dismissed.
        viewmodel.classGroupList.observe(this) { list ->
            if (list != null && list.size > 0) {
                classGroupList = list
                updateClassGroupButton(0)
            } else {
                showMessagePopup(
                    msg = getString(R.string.error_no_subscription_class),
                    runDismiss = Runnable {
                        finish()
                    }
                )
            }
        }
        // Only a true value reacts; the broadcast is sent right away, while finish waits for the
        // popup to be dismissed.
        viewmodel.isSuccessSubscription.observe(this) { isSuccess ->
            if (isSuccess) {
                showMessagePopup(
                    msg = getString(R.string.homeletter_subscription_success),
                    runDismiss = Runnable {
                        finish()
                    }
                )

                schoolUuid?.let {
                    BroadcastManager.sendHomeLetterSubscription(it)
                }
            }
        }
    }

    private val broadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            intent?.let {
                when (it.action) {
                    "com.evvotec.app.hiclass.android.INTENT_ACTION_MY_INFO" -> {
                        binding.tvName.text = MyInfo.instance.name
                    }
                }
            }
        }
    }

    /**
     * Keeps an insertion unchanged when it all matches the pattern, and drops a single rejected
     * character by returning empty text. A longer insertion, such as a paste, is rebuilt from its
     * matching characters only, so pasting "ab!1" leaves "ab1". A null source becomes empty text.
     */
    private val fileter_name =
        InputFilter(function = fun(
            source: CharSequence?,
            start: Int,
            end: Int,
            dest: Spanned?,
            dstart: Int,
            dend: Int,
        ): CharSequence {
            return if (source == null) {
                ""
            } else if (source.matches(Regex(pattern))) {
                source
            } else {
                if (source.length == 1) ""
                else getCharFilterResult(pattern, source)
            }
        })

    /**
     * Each character is tested on its own against the anchored pattern; a Regex is built anew for
     * every character.
     */
    private fun getCharFilterResult(pattern: String, src: CharSequence): StringBuilder {
        val stringBuilder = StringBuilder()
        for (element in src) {
            if (element.toString().matches(Regex(pattern))) {
                stringBuilder.append(element)
            }
        }
        return stringBuilder
    }

    fun onClicked(v: View) {
        when (v.id) {
            R.id.btn_confirm -> {
                // The name is trimmed before sending, and the number is sent as its decimal
                // string.
                selectedGroupStudentClassId?.let {
                    viewmodel.fetchSubscription(
                        elGroupStudentClassId = it,
                        studentNo = studentNumber.toString(),
                        studentName = binding.etChildName.text.trim().toString()
                    )
                }
            }
            R.id.btn_grade -> {
                showClassGroupPicker()
            }
            R.id.btn_number -> {
                // The picker is bounded to 1 through 99 and opens on the current number.
                showNumberPicker(1, 99, studentNumber)
            }
            R.id.btn_do_change_name -> {
                startActivity(Intent(this, MyInfoActivity::class.java))
            }
        }
    }

    /**
     * The position must be inside the list: callers pass 0 after a non-empty load, or a picker
     * index already checked against the size.
     */
    private fun updateClassGroupButton(position: Int) {
        classGroupList?.let { list ->
            binding.btnGrade.text = list[position].displayName
            selectedGroupStudentClassId = list[position].elGroupStudentClassId
        }
    }

    private fun updateStudentNumber(number: Int) {
        studentNumber = number
        binding.btnNumber.text = studentNumber.toString()
    }

    private fun updateConfirmButton() {
        // Requires a selected class id and a trimmed name of at least two characters, so " a "
        // trims to "a", length 1, and keeps the button disabled.
        binding.btnConfirm.isEnabled =
            selectedGroupStudentClassId.isNullOrBlank().not() &&
            binding.etChildName.text.trim().length >= 2
    }

    private fun showClassGroupPicker() {
        val list = arrayListOf<String>()

        classGroupList?.forEach {
            list.add(it.displayName ?: "")
        }

        // The cancel entry is appended last, so its position equals the group count and the size
        // check in onItemClick ignores it.
        list.add(getString(R.string.cancel))

        val dialog = ListDialog(this)
        dialog.setMessage(getString(R.string.select_grade_class))
        dialog.setItems(list)
        dialog.setItemClickListener(object : OnListDialogItemClickListener {
            override fun onItemClick(position: Int) {
                if (classGroupList != null && position < classGroupList!!.size) {
                    updateClassGroupButton(position)
                }
            }
        })
        dialog.show()
    }

    private fun showNumberPicker(min: Int, max: Int, defaultValue: Int) {
        val dialog = NumberPickerDialog()
        dialog.setMinValue(min)
        dialog.setMaxValue(max)
        dialog.setSelect(defaultValue)
        // Each value change from the dialog updates both the field and the button label.
        dialog.setValueChangeListener { _, value, _ ->
            updateStudentNumber(value)
        }
        dialog.show(supportFragmentManager, "number")
    }

    private fun showLoadDialog() {
        binding.layoutLoading.loading.visibility = View.VISIBLE
    }
    private fun dismissLoadDialog() {
        binding.layoutLoading.loading.visibility = View.GONE
    }

    /**
     * Without runAction the button only dismisses the dialog. runDismiss is posted to the main
     * looper, so it runs after the dismiss listener returns rather than inside it.
     */
    private fun showMessagePopup(
        msg: String,
        buttonText: String = getString(R.string.confirm),
        runAction: Runnable? = null,
        runDismiss: Runnable? = null
    ) {
        val dialog = OneButtonDialog(this)
        dialog.setMessage(msg)
        dialog.setButtonText(buttonText)
        dialog.setAction(
            runAction
                ?: Runnable {
                    dialog.dismiss()
                }
        )
        if (runDismiss != null) {
            dialog.setOnDismissListener { _ ->
                Handler(Looper.getMainLooper()).post(runDismiss)
            }
        }
        dialog.show()
    }
}
