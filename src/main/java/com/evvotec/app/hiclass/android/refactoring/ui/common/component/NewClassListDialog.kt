/*
 * Shows a dialog that lists active classes in a RecyclerView and hands the chosen class to a
 * callback. The adapter builds its list once, when the dialog object is constructed. It reads
 * ClassViewModel's newest available classes, keeps those whose classStatus is "ACTIVATE", converts
 * each one and puts a fixed entry with empty links first. A row click invokes the listener set
 * through setOnItemClickListener and then dismisses the dialog. The cancel button only dismisses.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.common.component

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.databinding.DialogNewClassListBinding
import com.evvotec.app.hiclass.android.databinding.DialogNewListClassItemBinding
import com.evvotec.app.hiclass.android.net.model.convertClass
import com.evvotec.app.hiclass.android.net.model.clazz.Clazz
import com.evvotec.app.hiclass.android.net.model.clazz.Linkz
import com.evvotec.app.hiclass.android.ui.clazz.ClassViewModel
import com.evvotec.app.hiclass.android.ui.common.DividerItemDecorator

class NewClassListDialog(context: Context): Dialog(context) {
    private var onItemClickListener: ((Clazz) -> Unit)? = null
    private lateinit var binding: DialogNewClassListBinding

    /**
     * Built as a field initializer, so the class list is computed when the dialog is constructed,
     * not when it is shown, and it does not change afterwards.
     */
    private val adapter = ItemAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        // With a transparent window background, only the inflated layout is drawn, with no default
        // dialog frame behind it.
        window?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))

        binding = DialogNewClassListBinding.inflate(LayoutInflater.from(context))
        setContentView(binding.root)

        binding.rvList.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context)
            // The !! throws at creation if the divider drawable cannot be resolved.
            addItemDecoration(
                DividerItemDecorator(ContextCompat.getDrawable(context, R.drawable.divider)!!)
            )
            adapter = this@NewClassListDialog.adapter
        }

        binding.btnCancel.setOnClickListener {
            this.dismiss()
        }
    }

    inner class ItemAdapter: RecyclerView.Adapter<ItemAdapter.ViewHolder>() {
        /**
         * If getNewestClass returns null, the whole chain yields null and the list shows zero
         * rows, without even the fixed first entry. Otherwise the fixed entry sits at index 0 and
         * real classes start at 1. For example, 3 classes with 2 active give 3 rows.
         */
        val item: List<Clazz>? = let {
            ClassViewModel.getNewestClass(ClassViewModel.getAvailableClass())?.filter {
                it.classStatus == "ACTIVATE"
            }?.map { it.convertClass() }?.toMutableList()?.apply {
                add(0, Clazz(className = "전체", classImagePath = "default_school_thumb", _links = Linkz()))
            }?.toList()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val binding = DialogNewListClassItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ViewHolder(binding)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            item?.let {
                holder.onBind(it[position], position)
            }
        }

        override fun getItemCount(): Int {
            return item?.size ?: 0
        }

        inner class ViewHolder(private val dataBinding: ViewDataBinding): RecyclerView.ViewHolder(dataBinding.root) {
            fun onBind(item: Clazz, position: Int) {
                // 74 is the generated binding variable id for the class item
                dataBinding.setVariable(74, item)
                dataBinding.executePendingBindings()

                // The listener is read at click time, so setting it after show still takes effect.
                // It runs before dismiss.
                itemView.setOnClickListener {
                    onItemClickListener?.invoke(item)
                    dismiss()
                }
            }
        }
    }

    fun setOnItemClickListener(listener: (Clazz) -> (Unit)) {
        onItemClickListener = listener
    }
}
