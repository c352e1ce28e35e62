package com.evvotec.app.hiclass.android.ui.clazz.applies

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.evvotec.app.hiclass.android.net.model.File
import com.evvotec.app.hiclass.android.ui.clazz.applies.adapter.ApplyDocumentFilesAdapter

@BindingAdapter("applyAttachFiles")
fun setApplyAttachFiles(view: RecyclerView, files: List<File>?) {
    // Null files or any other adapter type leave the shown list unchanged.
    if (files != null && view.adapter is ApplyDocumentFilesAdapter) {
        (view.adapter as ApplyDocumentFilesAdapter).apply {
            // Copies into a new list so the adapter does not share the caller's list.
            setItems(ArrayList(files))
        }
    }
}
