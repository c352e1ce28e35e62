/*
 * A FrameLayout that inflates a signature layout and coordinates a drawing pad, example overlays,
 * an image preview and an apply button supplied by the host. The button is enabled by a drawn
 * stroke or by an image URI observed from UserViewModel, and the reset button clears both and
 * shows the overlays again. The host should call setApplyButton and setViewModel before it relies
 * on the button state.
 */
@file:JvmName("SignatureWrapperViewKt")

package com.evvotec.app.hiclass.android.ui.common.signature

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.FrameLayout

import androidx.lifecycle.ViewTreeLifecycleOwner

import com.evvotec.app.hiclass.android.AppMain
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.databinding.ViewSignatureWrapperBinding
import com.evvotec.app.hiclass.android.ui.login.UserViewModel

import se.warting.signatureview.views.SignedListener

class SignatureWrapperView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Because attachToRoot is true, the layout's views become children of this FrameLayout during
     * construction.
     */
    private val binding = ViewSignatureWrapperBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Stays null until setApplyButton is called, so every enable or disable before then is
     * skipped.
     */
    private var buttonApply: Button? = null
    private var userViewModel: UserViewModel? = null

    private var pickImageClickListener: OnPickImageClickListener? = null

    init {
        initListener()
    }

    /**
     * Only the true case changes anything, so false leaves the title and the add-image button as
     * the layout defines them.
     */
    fun setApproval(isApproval: Boolean) {
        if (isApproval) {
            binding.tvTitle.text = context.getString(R.string.add_approval_signature)
            binding.btnAddImage.visibility = View.VISIBLE
        }
    }

    fun setViewModel(viewModel: UserViewModel) {
        this.userViewModel = viewModel

        // Observation starts only if a lifecycle owner is found when this is called; otherwise
        // picked image URIs are never shown.
        ViewTreeLifecycleOwner.get(this@SignatureWrapperView)?.let { viewLifecycleOwner ->
            this.userViewModel?.userSignLocalUri?.observe(viewLifecycleOwner) { uri ->
                binding.ivImageSignature.setImageURI(uri)
                // A null URI, as set by reset, only clears the preview, while a non-null one
                // replaces any drawn stroke and enables apply.
                uri?.let {
                    binding.signature.clearView()
                    binding.ivSignatureExample.visibility = View.GONE
                    binding.ivSignatureHands.visibility = View.GONE
                    binding.ivImageSignature.visibility = View.VISIBLE
                    buttonApply?.isEnabled = true
                }
            }
        }
    }

    fun setApplyButton(button: Button) {
        buttonApply = button
    }

    fun setOnPickImageClickListener(listener: OnPickImageClickListener) {
        pickImageClickListener = listener
    }


    private fun initListener() {
        // Returning false leaves the touch unconsumed, so the overlays hide and the touch is not
        // blocked from reaching views beneath.
        binding.ivSignatureExample.setOnTouchListener { _, _ ->
            binding.ivImageSignature.visibility = GONE
            binding.ivSignatureExample.visibility = GONE
            binding.ivSignatureHands.visibility = GONE

            false
        }

        binding.signature.setOnSignedListener(object : SignedListener {
            override fun onStartSigning() {

            }

            override fun onSigned() {
                // The button reflects whether the pad holds any content after each stroke.
                buttonApply?.isEnabled = !binding.signature.isEmpty
            }

            override fun onClear() {

            }
        })

        binding.btnResetSignature.setOnClickListener {
            binding.signature.clear()
            // Clearing the URI also makes the observer receive null.
            userViewModel?.setUserSignLocalUri(null)
            binding.ivImageSignature.visibility = View.GONE
            buttonApply?.isEnabled = false
            binding.ivSignatureExample.visibility = View.VISIBLE
            binding.ivSignatureHands.visibility = View.VISIBLE
        }

        binding.btnAddImage.setOnClickListener {
            pickImageClickListener?.onShowImagePicker()
        }
    }

    fun redraw() {
        // Overlays are hidden only when the preference is exactly true; a null or false value
        // shows them.
        binding.ivSignatureExample.visibility = if (AppMain.prefs.isSignatureExample == true) View.GONE else View.VISIBLE
        binding.ivSignatureHands.visibility = if (AppMain.prefs.isSignatureExample == true) View.GONE else View.VISIBLE

        buttonApply?.isEnabled = false
    }

    /**
     * Returns only the drawn pad content, not the picked image.
     */
    fun getSignatureBitmap(): Bitmap = binding.signature.getTransparentSignatureBitmap()

    interface OnPickImageClickListener {
        fun onShowImagePicker()
    }
}
