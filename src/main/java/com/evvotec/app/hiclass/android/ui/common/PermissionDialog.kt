/*
 * Shows a notice dialog that cannot be closed with the back key or an outside touch. When the OK
 * button is pressed, it records in AppMain.prefs that the notice has been seen.
 */
package com.evvotec.app.hiclass.android.ui.common

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Window
import com.evvotec.app.hiclass.android.AppMain
import com.evvotec.app.hiclass.android.databinding.DialogPermissionBinding

class PermissionDialog(context: Context) : Dialog(context) {
    private lateinit var binding: DialogPermissionBinding

    var action: Runnable? = null
        set(value) {
            field = value
            // The flag is saved and the dialog closed before the action runs, so the notice is
            // already recorded when the action starts.
            binding.btnOk.setOnClickListener {
                AppMain.prefs.permissionNotice = true
                this@PermissionDialog.dismiss()
                value?.run()
            }
        }

    init {
        this.requestWindowFeature(Window.FEATURE_NO_TITLE)
        this.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        binding = DialogPermissionBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setCancelable(false)
    }
}
