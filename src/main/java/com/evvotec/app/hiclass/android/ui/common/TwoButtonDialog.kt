/*
 * A confirmation dialog with yes and no buttons whose texts and click handlers are pushed into the
 * inflated layout through property setters. Each setter stores its value and updates its view at
 * once, so the binding inflated in init must exist before any property is set. Every button
 * handler runs its callback and then dismisses the dialog. The dialog can't be cancelled with back
 * or an outside touch.
 */
package com.evvotec.app.hiclass.android.ui.common

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.SpannableString
import android.text.Spanned
import android.view.View
import android.view.Window
import com.evvotec.app.hiclass.android.databinding.DialogTwoButtonBinding

open class TwoButtonDialog(context: Context) : Dialog(context) {
    private var binding: DialogTwoButtonBinding

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        binding = DialogTwoButtonBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setCancelable(false)
    }

    /**
     * The JvmName annotations rename these plain setters so their JVM signatures don't clash with
     * the setters Kotlin generates for the same-named properties below.
     */
    @JvmName("setMessageFn") fun setMessage(v: String) { message = v }
    @JvmName("setMessageSpannedFn") fun setMessageSpanned(v: Spanned) { messageSpanned = v }
    @JvmName("setPositiveButtonTextFn") fun setPositiveButtonText(v: String) { positiveButtonText = v }
    @JvmName("setNegativeButtonTextFn") fun setNegativeButtonText(v: String) { negativeButtonText = v }
    @JvmName("setDescriptionFn") fun setDescription(v: String?) { description = v }
    @JvmName("setPositiveButtonFetchFn") fun setPositiveButtonFetch(v: (() -> Unit)?) { positiveButtonFetch = v }
    @JvmName("setNegativeButtonFetchFn") fun setNegativeButtonFetch(v: (() -> Unit)?) { negativeButtonFetch = v }
    @JvmName("setPositiveButtonActionFn") fun setPositiveButtonAction(v: Runnable?) { positiveButtonAction = v }
    @JvmName("setNegativeButtonActionFn") fun setNegativeButtonAction(v: Runnable?) { negativeButtonAction = v }
    var message: String = ""
        set(v) {
            field = v
            binding.tvMessage.text = v
        }

    /**
     * message and messageSpanned both write into tvMessage, so whichever was set last is the text
     * shown.
     */
    var messageSpanned: Spanned = SpannableString("")
        set(v) {
            field = v
            binding.tvMessage.text = v
        }

    var type: Int = 0
        set(v) {
            field = v
            // Only type 1 shows tvMessageKick, and any other value hides it.
            binding.tvMessageKick.visibility = if(v == 1) View.VISIBLE else View.GONE
        }

    var positiveButtonText: String = ""
        set(v) {
            field = v
            binding.btnYes.text = v
        }

    var negativeButtonText: String = ""
        set(v) {
            field = v
            binding.btnNo.text = v
        }

    var description: String? = null
        set(v) {
            field = v
            binding.tvDescription.text = v
            // A null or empty description hides the view instead of leaving a blank line.
            binding.tvDescription.visibility = if (v.isNullOrEmpty()) View.GONE else View.VISIBLE
        }

    var positiveButtonFetch: (() -> Unit)? = null
        set(v) {
            field = v
            // The Fetch and Action setters for the same button replace each other's listener, so
            // only the one set last runs. A null callback still dismisses the dialog on click.
            binding.btnYes.setOnClickListener {
                v?.invoke()
                dismiss()
            }
        }

    var negativeButtonFetch: (() -> Unit)? = null
        set(v) {
            field = v
            binding.btnNo.setOnClickListener {
                v?.invoke()
                dismiss()
            }
        }

    var positiveButtonAction: Runnable? = null
        set(v) {
            field = v
            binding.btnYes.setOnClickListener {
                v?.run()
                dismiss()
            }
        }

    var negativeButtonAction: Runnable? = null
        set(v) {
            field = v
            binding.btnNo.setOnClickListener {
                v?.run()

                dismiss()
            }
        }
}
