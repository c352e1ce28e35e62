/*
 * Binding adapter that sets a button's label to a string resource filled with the number of
 * attached files.
 */
@file:JvmName("ApplyWorksheetActivityKt")

package com.evvotec.app.hiclass.android.ui.clazz.applies

import androidx.appcompat.widget.AppCompatButton
import androidx.databinding.BindingAdapter
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.net.model.File

@BindingAdapter("attachCount")
fun updateAttachFileCount(view: AppCompatButton, files: List<File>?) {
    // A null list shows a count of zero.
    view.text = view.context.getString(R.string.attach_with_count, files?.size ?: 0)
}
