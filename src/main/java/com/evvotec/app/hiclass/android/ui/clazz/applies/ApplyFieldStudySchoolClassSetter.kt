/*
 * Builds the display text for the school and class and stores it in the schoolClass field of the
 * ClassAppliesData it is invoked with.
 */
package com.evvotec.app.hiclass.android.ui.clazz.applies

import com.evvotec.app.hiclass.android.net.model.ClazzReadModel

class ApplyFieldStudySchoolClassSetter(
        private val classData: ClazzReadModel
) : (ClassAppliesData) -> Unit {
    override fun invoke(originalData: ClassAppliesData) {
        originalData.schoolClass = classData.run {
            // A null, blank or ANY grade drops the grade: school A with ban 2 gives "A 2".
            if (classGrade.isNullOrBlank() || "ANY" == classGrade) {
                "${school?.schoolName} $classBan"
            } else {
                // Grade "3학년" is used as is, while a bare "3" gets the 학년 suffix; both give "A 3학년
                // 2".
                if (classGrade.contains("학년")) {
                    "${school?.schoolName} $classGrade $classBan"
                } else {
                    "${school?.schoolName} ${classGrade}학년 $classBan"
                }
            }
        }
    }
}
