/*
 * Builds the school-and-class label in the apply data from a class read model, choosing the grade
 * format by its content.
 */
package com.evvotec.app.hiclass.android.ui.clazz.applies

import com.evvotec.app.hiclass.android.net.model.ClazzReadModel

class SchoolClassSetter(private val classData: ClazzReadModel) :
    Function1<ClassAppliesData, Unit> {
    override fun invoke(appliesData: ClassAppliesData) {
        val grade = classData.classGrade
        val school = classData.school
        // A blank, null or "ANY" grade is left out, e.g. school S with ban 2 gives "S 2".
        if (grade.isNullOrBlank() || "ANY" == grade) {
            appliesData.schoolClass =
                "${school?.schoolName} ${classData.classBan}"
        } else if (grade.contains("학년")) {
            appliesData.schoolClass =
                "${school?.schoolName} ${grade} ${classData.classBan}"
        } else {
            appliesData.schoolClass =
                "${school?.schoolName} ${grade}학년 ${classData.classBan}"
        }
    }

}
