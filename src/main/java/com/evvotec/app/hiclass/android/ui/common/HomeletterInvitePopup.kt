/*
 * Dialog that presents an invitation with the school name, a thumbnail and queued student names,
 * plus accept and reject buttons. Each setter writes straight into the inflated views, so the
 * setters are usable once construction finishes. Students build up through addStudent and are
 * rendered only when show is called.
 */
package com.evvotec.app.hiclass.android.ui.common

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Window
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.databinding.DialogHomeletterInviteBinding
import com.evvotec.app.hiclass.android.ui.circle

class HomeletterInvitePopup(
    context: Context
) : Dialog(context) {
    private lateinit var binding: DialogHomeletterInviteBinding
    var schoolName: String = ""
        set(value) {
            field = value
            binding.tvTitle.text = getContext().getString(R.string.homeletter_invite_title, value)
        }
    var schoolThumbnail: String = ""
        set(value) {
            field = value
            // A blank value falls back to a bundled placeholder image.
            if (value.isBlank())
                binding.ivThumb.setImageResource(R.drawable.group_29)
            else
                binding.ivThumb.circle(value)
        }
    private var students: StringBuilder = StringBuilder()
    var acceptAction: Runnable? = null
        set(value) {
            field = value
            // Each assignment replaces the click handler; the button still dismisses the dialog
            // when the action is null.
            binding.btnAccept.setOnClickListener {
                value?.run()
                dismiss()
            }
        }
    var rejectAction: Runnable? = null
        set(value) {
            field = value
            binding.btnReject.setOnClickListener {
                value?.run()
                dismiss()
            }
        }

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        binding = DialogHomeletterInviteBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    fun addStudent(student: String?) {
        if(student != null) {
            // Example: adding "A", null, then "B" yields "A\nB". Nulls are skipped, and a newline
            // goes before each name once the text is non-blank.
            if (!students.isBlank())
                students.append("\n")
            students.append(student)
        }
    }

    override fun show() {
        binding.tvStudents.text = students.toString()
        super.show()
    }
}
