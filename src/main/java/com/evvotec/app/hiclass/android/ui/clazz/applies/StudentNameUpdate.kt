/*
 * Copies the text into the student name field of ClassAppliesData; a null text becomes "null".
 */
package com.evvotec.app.hiclass.android.ui.clazz.applies

class StudentNameUpdate(private val text: CharSequence?) : (ClassAppliesData) -> Unit{
    override fun invoke(appliesData: ClassAppliesData) {
        appliesData.studentName = text.toString()
    }

}
