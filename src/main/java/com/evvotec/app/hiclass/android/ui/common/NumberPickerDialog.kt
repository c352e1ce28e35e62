/*
 * Shows a dialog with one NumberPicker and yes/no buttons, and passes the chosen value to a
 * caller-supplied OnValueChangeListener. The setters only store the range, starting value and
 * optional labels. onCreateDialog reads them, so they must be set before the dialog is shown.
 */
package com.evvotec.app.hiclass.android.ui.common

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.NumberPicker
import androidx.fragment.app.DialogFragment
import com.evvotec.app.hiclass.android.R

class NumberPickerDialog : DialogFragment() {
    /**
     * The defaults give a range of 0 to 3000 with 3000 preselected.
     */
    private var nMin: Int = 0
    private var nMax: Int = 3000
    private var nSelect: Int = 3000

    private var arrDisplayValue: Array<String>? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(activity)
        val inflater = activity?.layoutInflater
        val view: View? = inflater?.inflate(R.layout.layout_number_picker_dialog, null)
        val arrNum: ArrayList<Int> = ArrayList()


        val numPicker = view?.findViewById<NumberPicker>(R.id.num_picker)
        numPicker?.minValue = nMin
        numPicker?.maxValue = nMax

        // NumberPicker requires the labels array to have at least maxValue - minValue + 1 entries,
        // which is 3001 with the defaults.
        if(arrDisplayValue != null)
            numPicker?.displayedValues = arrDisplayValue



        numPicker?.value = nSelect

        view?.findViewById<Button>(R.id.btn_no)?.setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(v: View) {
                dialog?.dismiss()
            }
        })


        view?.findViewById<Button>(R.id.btn_yes)?.setOnClickListener(object :
            View.OnClickListener {
            // Reports the picked value as both the old and the new value, then dismisses. The no
            // button dismisses without calling the listener.
            override fun onClick(v: View) {
                numPicker?.let {
                    val value = numPicker.value
                    listener?.onValueChange(numPicker, value, value)
                }


                dialog?.dismiss()
            }
        })

        builder.apply {
            setView(view)
        }
        return builder.create()
    }


    fun setMinValue(min: Int) {
        nMin = min

    }

    fun setMaxValue(max: Int) {

        nMax = max

    }
    fun setSelect(select: Int) {

        nSelect = select


    }

    /**
     * Passing null clears the labels, so plain numbers are shown.
     */
    fun setDisplayValue(arrValue: Array<String>? = null) {

        arrDisplayValue = arrValue

    }

    internal var listener: NumberPicker.OnValueChangeListener? = null
    fun setValueChangeListener(listener: NumberPicker.OnValueChangeListener) {
        this.listener = listener
    }
}
