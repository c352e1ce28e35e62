/*
 * A data-binding adapter for isApproval that ignores null and forwards any other value to
 * setApproval.
 */
@file:JvmName("SignatureWrapperViewKt")
@file:JvmMultifileClass

package com.evvotec.app.hiclass.android.ui.common.signature

import androidx.databinding.BindingAdapter

@BindingAdapter("isApproval")
fun setApprovalSignature(view: SignatureWrapperView, isApproval: Boolean?) {
    isApproval?.let {
        view.setApproval(it)
    }
}
