/*
 * Card that shows one requested file's name and has a delete icon that passes the shown file to a
 * callback.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.common.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.google.android.material.card.MaterialCardView
import com.evvotec.app.hiclass.android.databinding.ViewRequestFileBinding
import com.evvotec.app.hiclass.android.refactoring.model.RequestFileModel

class RequestFileView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : MaterialCardView(context, attrs) {

    private val binding = ViewRequestFileBinding.inflate(LayoutInflater.from(context), this, true)

    fun setFile(file: RequestFileModel) {
        binding.item = file
        binding.tvFileName.text = file.fileName
    }

    fun setOnDeleteListener(listener: (RequestFileModel) -> Unit) {
        // The file is read from the binding when the click happens, so it follows later setFile
        // calls. If no file has been set, the tap does nothing.
        binding.ivDelete.setOnClickListener {
            binding.item?.run { listener(this) }
        }
    }
}
