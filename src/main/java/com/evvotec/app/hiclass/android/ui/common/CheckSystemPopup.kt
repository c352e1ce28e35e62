/*
 * Displays a given image in a titleless, transparent-backed dialog that closes only through its
 * close button.
 */
package com.evvotec.app.hiclass.android.ui.common

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.view.Window
import com.evvotec.app.hiclass.android.databinding.DialogCheckSystemBinding

class CheckSystemPopup(context: Context, image: Drawable?) :
    Dialog(context) {
    private lateinit var binding : DialogCheckSystemBinding

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Back presses and outside touches are ignored, so btnClose is the only way to close it.
        setCancelable(false)
        binding = DialogCheckSystemBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // A null image clears the ImageView rather than failing.
        binding.ivThumb.setImageDrawable(image)
        binding.btnClose.setOnClickListener {
            dismiss()
        }
    }
}
