/*
 * Shows a list of survey respondents in a fixed-width dialog and reports which one the user taps.
 * setRespondents hands the list to a lazily created ListAdapter, which is attached to the
 * RecyclerView in onCreate, so the list can be supplied before or after the dialog is shown. Each
 * row's ViewHolder keeps the bound Respondent in its binding and, on click, passes it to
 * onItemClicked and then dismisses the dialog.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.common.component

import android.app.Dialog
import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.databinding.DialogSurveyRespondentListBinding
import com.evvotec.app.hiclass.android.databinding.ItemSurveyRespondentListBinding
import com.evvotec.app.hiclass.android.refactoring.api.response.SurveyAnswer
import com.evvotec.app.hiclass.android.refactoring.api.response.SurveyAnswer.GetReadRespondent.Respondent
import com.evvotec.app.hiclass.android.ui.common.DividerItemDecorator

class SurveyRespondentListDialog(
    context: Context,
    private val onItemClicked: ((SurveyAnswer.GetReadRespondent.Respondent) -> Unit)?,
    private val onCancelClicked: (() -> Unit)? = null
) : Dialog(context) {

    private lateinit var binding: DialogSurveyRespondentListBinding

    private val adapter by lazy {
        ItemAdapter()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        // A transparent window background lets only the inflated layout be seen, not the default
        // dialog frame.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        binding = DialogSurveyRespondentListBinding.inflate(LayoutInflater.from(context))
        setContentView(binding.root)

        // Converts 290 dp to pixels with the system display metrics, e.g. 580 px at density 2.0.
        window?.attributes?.width = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            290f,
            Resources.getSystem().displayMetrics
        ).toInt()

        binding.rvList.setHasFixedSize(true)
        binding.rvList.addItemDecoration(DividerItemDecorator(ContextCompat.getDrawable(context, R.drawable.divider)!!))
        binding.rvList.adapter = adapter
        binding.btnCancel.setOnClickListener {
            // Cancel only runs the optional callback; nothing on this line dismisses the dialog.
            onCancelClicked?.invoke()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
    }

    /**
     * DiffUtil uses respondentId to match rows across lists and data-class equality to decide
     * whether a matched row must be rebound.
     */
    inner class ItemAdapter : ListAdapter<Respondent, ItemAdapter.ViewHolder>(object : DiffUtil.ItemCallback<Respondent>(){
        override fun areItemsTheSame(oldItem: Respondent, newItem: Respondent): Boolean = oldItem.respondentId == newItem.respondentId
        override fun areContentsTheSame(oldItem: Respondent, newItem: Respondent): Boolean = oldItem == newItem
    }) {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val binding = ItemSurveyRespondentListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ViewHolder(binding)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder.onBind(getItem(position))
        }

        inner class ViewHolder(private val binding: ItemSurveyRespondentListBinding) : RecyclerView.ViewHolder(binding.root) {
            init {
                itemView.setOnClickListener {
                    // item stays null until onBind has run, and a click on such a row does
                    // nothing.
                    binding.item?.let { item ->
                        onItemClicked?.invoke(item)
                        // Dismisses after the callback, so the callback runs while the dialog is
                        // still showing.
                        dismiss()
                    }
                }
            }

            fun onBind(item: Respondent) {
                binding.item = item
            }
        }
    }

    /**
     * submitList diffs against the previous list, and only changed rows are rebound.
     */
    fun setRespondents(items: List<Respondent>) {
        adapter.submitList(items)
    }
}
